/*
 * Gives listeners the same onDownloadRequested notice with the stored item, but as a (Boolean) ->
 * Unit callback whose flag is ignored.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

import uk.brinerix.multiplayerview.data.models.PlaylistItemData

internal class DownloadRequestedListenersNotifierWithFlag(
    private val handler: BaseDownloadHandler,
    private val playlistItemData: PlaylistItemData
) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        handler.downloadStatesListeners.forEach { it.onDownloadRequested(playlistItemData) }
    }
}
