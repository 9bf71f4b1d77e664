/*
 * A resume completion callback that ignores its result; DownloadStateCallback passes it for paused
 * downloads.
 */
package uk.brinerix.template.videoFeatures

object DownloadPausedNoOp : (Boolean) -> Unit {
    override fun invoke(isPrepareSuccessful: Boolean) { }
}
