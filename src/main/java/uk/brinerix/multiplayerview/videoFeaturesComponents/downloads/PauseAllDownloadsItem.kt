/*
 * Per-item step for pausing all downloads. For an item and an onNext continuation, it queries the
 * item's download status through the handler's DownloadView, passing PauseAllItemCallback the
 * item, the handler and onNext, and returns that call's result.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

import uk.brinerix.multiplayerview.data.models.PlaylistItemData

internal class PauseAllDownloadsItem(
    private val handler: BaseDownloadHandler,
) : (PlaylistItemData, () -> Unit) -> Boolean {
    override fun invoke(playlistItemData: PlaylistItemData, onNext: () -> Unit): Boolean {
        return playlistItemData.getVideoDownloadStatus(
            handler.downloadView,
            PauseAllItemCallback(
                playlistItemData,
                handler,
                onNext
            )
        )
    }
}
