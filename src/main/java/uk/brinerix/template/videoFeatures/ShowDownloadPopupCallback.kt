package uk.brinerix.template.videoFeatures

import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.models.dto.Contents

private class ShowDownloadPopupCallback(
    private val view: AppVideoFeaturesView,
    private val content: Contents
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            // This content must also be a PlaylistItemData, or the cast throws ClassCastException.
            view.showPopupDownload(content as PlaylistItemData)
        } else {
            view.viewContext?.showToast("permissions are required")
        }
    }
}
