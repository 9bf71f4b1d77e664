/*
 * A resume completion callback that ignores its result; DownloadStateCallback passes it for
 * errored downloads.
 */
package uk.brinerix.template.videoFeatures

object DownloadResumeNoOp : (Boolean) -> Unit {
    override fun invoke(isPrepareSuccessful: Boolean) { }
}
