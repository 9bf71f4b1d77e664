/*
 * Ignores the value it receives, always sets the error-popup flag, then passes the selected
 * playlist item to handleDownloadStateChange.
 */
package uk.brinerix.template.videoFeatures

import uk.brinerix.multiplayerview.data.models.PlaylistItemData

class ShowErrorThenHandleDownloadCallback(
    private val view: AppVideoFeaturesView,
    private val itemSelected: PlaylistItemData
) : (Boolean) -> Unit {

    override fun invoke(isDownloadAvailable: Boolean) {
        view.showDownloadErrorPopup = true
        view.handleDownloadStateChange(itemSelected)
    }
}
