/*
 * Has the same shape as DeleteVideoAction, but passes true as deleteVideo's second argument and
 * wraps onNext in ExpiredVideoDeleteCallback.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

import uk.brinerix.multiplayerview.data.models.PlaylistItemData

internal class ExpiredVideoDeleter(
    private val handler: BaseDownloadHandler
) : (PlaylistItemData, () -> Unit) -> Boolean {
    override fun invoke(videoParams: PlaylistItemData, onNext: () -> Unit): Boolean {
        // The Boolean from deleteVideo goes straight back to the caller.
        return videoParams.deleteVideo(
            handler.downloadView,
            true,
            ExpiredVideoDeleteCallback(onNext = onNext)
        )
    }

}
