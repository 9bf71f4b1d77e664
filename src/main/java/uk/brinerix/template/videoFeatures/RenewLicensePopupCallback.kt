/*
 * Finishes a license renewal request. If granted, it finds the item's row holder and renews its
 * license. If refused, it offers a renew popup whose confirm deletes the selected download. Either
 * way the view's loading flag is cleared.
 */
package uk.brinerix.template.videoFeatures

import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.template.utils.PopupUtils

private class RenewLicensePopupCallback(
    private val view: AppVideoFeaturesView,
    private val recyclerView: RecyclerView,
    private val playlistItemData: PlaylistItemData?
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            view.findViewHolderOnDownloadsList(
                recyclerView,
                playlistItemData,
                RenewLicenseAction(playlistItemData)
            )
        } else if (!view.mPopupWindow.isShowing) {
            view.mPopupWindow = PopupUtils.displayDownloadDeletePopup(
                view.viewContext,
                playlistItemData?.name,
                PopupUtils.DeletePopupType.RENEW
            ) {
                // Deletes the view's currently selected item from the selected list, not this
                // callback's item, and ignores the result.
                view.deleteVideoFromRecyclerView(view.recyclerViewSelected, view.itemSelected, NoOpBooleanCallback)
            }
        }
        // Cleared on every path, including when a popup was already showing.
        view.isLoading = false
    }
}
