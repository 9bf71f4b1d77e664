/*
 * Handles one pending item in two steps: it queries the item's download status, then
 * PendingVideoStatusCallback picks whether to delete, download, resume or skip.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

import uk.brinerix.multiplayerview.data.models.PlaylistItemData

internal class PendingVideoStatusAction(
    private val handler: BaseDownloadHandler
) : (PlaylistItemData, () -> Unit) -> Boolean {

    override fun invoke(videoParams: PlaylistItemData, onNext: () -> Unit): Boolean {
            videoParams.getVideoDownloadStatus(
                handler.downloadView,
                PendingVideoStatusCallback(
                    videoParams = videoParams,
                    handler = handler,
                    onNext = onNext
                )
            )
            // Returns true without waiting, and onNext is reached only through
            // PendingVideoStatusCallback.
            return true
    }

}
