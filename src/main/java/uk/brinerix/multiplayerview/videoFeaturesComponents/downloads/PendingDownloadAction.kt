/*
 * Restarts one pending item's download unless the user paused it. In each case onNext runs, either
 * immediately or later from the download callback.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

import uk.brinerix.multiplayerview.data.models.PlaylistItemData

internal class PendingDownloadAction(
    private val handler: BaseDownloadHandler
) : (PlaylistItemData, () -> Unit) -> Boolean {

    override fun invoke(
        playlistItemData: PlaylistItemData,
        onNext: () -> Unit
    ): Boolean {
        // onNext runs here when the item is user-paused or when downloadVideo returns false;
        // otherwise only UserPausedDownloadCallback calls it.
        if (
            playlistItemData.isUserPaused ||
            (!playlistItemData.isUserPaused &&
                    !playlistItemData.downloadVideo(
                        handler.downloadView,
                        UserPausedDownloadCallback(onNext = onNext)
                    ))
        ) {
            onNext.invoke()
        }
        // Always returns true, unlike the delete wrappers, which return deleteVideo's result.
        return true
    }
}
