/*
 * Completion step that clears the shared BaseDownloadHandler resuming-all-downloads flag.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

internal object RetryAllDownloadsDone : () -> Unit {
    override fun invoke() {
        BaseDownloadHandler.isAlreadyResumingAllDownloads = false
    }
}
