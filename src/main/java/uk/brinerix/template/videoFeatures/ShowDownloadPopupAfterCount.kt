package uk.brinerix.template.videoFeatures

import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.template.utils.PopupUtils

internal class ShowDownloadPopupAfterCount(
    private val view: AppVideoFeaturesView,
    private val playlistItemData: PlaylistItemData
) : (Boolean) -> Unit {
    /**
     * Runs once counting ends, whatever granted is, and skips when a popup is already showing.
     */
    override fun invoke(granted: Boolean) {
        if (!view.mPopupWindow.isShowing) {
            view.mPopupWindow = PopupUtils.showPopupDownload(
                view,
                view,
                BasePresenter.getInstance(),
                playlistItemData
            )
        }
    }
}
