/*
 * Reports why offline playback could not start. It does nothing on success and otherwise toasts a
 * reason when a context exists.
 */
package uk.brinerix.template.videoFeatures

import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.template.R
import uk.brinerix.template.extensions.showToast

private class OfflinePlaybackToastCallback(
    private val view: AppVideoFeaturesView,
    private val playlistItemData: PlaylistItemData
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // A granted result needs no message.
        if (granted) {
            return
        }

        // With no context, no toast is shown at all.
        view.viewContext?.let {
            // Items that disallow offline playback get a fixed message. Otherwise the generic
            // error string, loaded through the presenter, is shown.
            val toastMessage = if (!playlistItemData.isOfflinePlaybackAllowed) {
                "Offline Playback not allowed for this asset."
            } else {
                BasePresenter.getInstance().loadString(view.viewContext?.getString(R.string.error_occurred_key))
            }
            it.showToast(toastMessage)
        }
    }
}
