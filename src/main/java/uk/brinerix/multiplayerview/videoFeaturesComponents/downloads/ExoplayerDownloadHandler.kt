/*
 * Concrete BaseDownloadHandler that passes its DownloadView to the base class and implements the
 * playlist-item update and remove hooks as empty bodies.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView

class ExoplayerDownloadHandler(
    downloadView: DownloadView,
) : BaseDownloadHandler(
    downloadView,
) {

    override fun updatePlaylistItem(videoPayload: PlaylistItemData?) {
    }

    override fun removePlaylistItem(videoPayload: PlaylistItemData?) {
    }
}
