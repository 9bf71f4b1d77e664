/*
 * Handles the parental PIN result. An accepted PIN starts downloading the whole playlist, sending
 * state changes to the view and completion through DownloadAllVideosFailure. A rejected PIN toasts
 * the message given.
 */
package uk.brinerix.template.videoFeatures

import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.template.extensions.showToast

internal class ParentalPinResultCallback(
    private val view: AppVideoFeaturesView,
    private val playlist: PlaylistData<PlaylistItemData>,
    private val onResult: (Boolean) -> Unit
) : (Boolean, String?) -> Unit {
    override fun invoke(granted: Boolean, message: String?) {
        if (granted) {
            view.downloadAllVideos(
                playlist,
                HandleDownloadStateChange(view),
                DownloadAllVideosFailure(view, onResult)
            )
        } else {
            // A rejected PIN never calls onResult, and the message may be null.
            view.viewContext?.showToast(message)
        }
    }
}
