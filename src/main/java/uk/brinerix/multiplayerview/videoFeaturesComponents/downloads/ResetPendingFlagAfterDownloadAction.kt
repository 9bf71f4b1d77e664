/*
 * Performs the same reset as ResetPendingFlagAction and sets the shared pending flag to false.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

object ResetPendingFlagAfterDownloadAction : () -> Unit {
    override fun invoke() {
        BaseDownloadHandler.isAlreadyDownloadPendingData = false
    }
}
