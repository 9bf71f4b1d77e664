/*
 * Result callback for resuming a download that ignores its Boolean outcome.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

internal object ResumeVideoDownloadResult : (Boolean) -> Unit {
    override fun invoke(savedSuccessfully: Boolean) {}
}
