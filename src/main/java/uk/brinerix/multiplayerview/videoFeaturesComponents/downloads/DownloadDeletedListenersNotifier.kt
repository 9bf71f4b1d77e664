/*
 * Invoked with no arguments, it passes the stored playlist item to onDownloadDeleted on each
 * listener in the handler's downloadStatesListeners.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

import uk.brinerix.multiplayerview.data.models.PlaylistItemData

internal class DownloadDeletedListenersNotifier(
    private val handler: BaseDownloadHandler,
    private val playlistItemData: PlaylistItemData
) : () -> Unit {
    override fun invoke() {
        handler.downloadStatesListeners.forEach { it.onDownloadDeleted(playlistItemData) }
    }
}
