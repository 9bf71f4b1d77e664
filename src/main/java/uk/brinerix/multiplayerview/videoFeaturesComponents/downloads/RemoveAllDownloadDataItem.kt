/*
 * Per-item step for removing all download data. It deletes the item's video through the handler's
 * DownloadView, with false as the second argument, and continues through onNext once the deletion
 * reports back.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

import uk.brinerix.multiplayerview.data.models.PlaylistItemData

internal class RemoveAllDownloadDataItem(
    private val handler: BaseDownloadHandler,
) : (PlaylistItemData, () -> Unit) -> Boolean {
    override fun invoke(playlistItemData: PlaylistItemData, onNext: () -> Unit): Boolean {
        return playlistItemData.deleteVideo(
            handler.downloadView,
            false,
            RemoveAllDownloadDataResult(onNext)
        )
    }
}
