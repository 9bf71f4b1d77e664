/*
 * Starts a single item's download once the preceding check passes, then forwards the download's
 * outcome to onResult.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

import uk.brinerix.multiplayerview.data.models.PlaylistItemData

internal class DownloadVideoCallback(
    private val playlistItemData: PlaylistItemData?,
    private val handler: BaseDownloadHandler,
    private val onResult: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // On false, or when playlistItemData is null, no download starts and onResult is never
        // called from here.
        if (p1) {
            playlistItemData?.downloadVideo(
                handler.downloadView,
                DownloadVideoResultCallback(onResult = onResult)
            )
        }
    }

}
