/*
 * Per-item step for retrying all downloads. It asks the item for its download status through the
 * handler's DownloadView and hands RetryAllDownloadsResult the handler, the item and onNext, then
 * returns the status call's result.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

import uk.brinerix.multiplayerview.data.models.PlaylistItemData

internal class RetryAllDownloadsItem(
    private val handler: BaseDownloadHandler,
) : (PlaylistItemData, () -> Unit) -> Boolean {
    override fun invoke(playlistItemData: PlaylistItemData, onNext: () -> Unit): Boolean {
        return playlistItemData.getVideoDownloadStatus(
            handler.downloadView,
            RetryAllDownloadsResult(
                handler,
                playlistItemData,
                onNext
            )
        )
    }
}
