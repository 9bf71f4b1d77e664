/*
 * Clears the shared flag BaseDownloadHandler.isAlreadyDownloadPendingData by setting it to false.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

object ResetPendingFlagAction : () -> Unit {
    override fun invoke() {
        BaseDownloadHandler.isAlreadyDownloadPendingData = false
    }
}
