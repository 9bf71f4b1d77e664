/*
 * Completion step that clears the shared BaseDownloadHandler pausing-all-downloads flag.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

internal object PauseAllDownloadsDone : () -> Unit {
    override fun invoke() {
        BaseDownloadHandler.isAlreadyPausingAllDownloads = false
    }
}
