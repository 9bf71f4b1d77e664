/*
 * Permission callback for one content item: if granted, the view shows its download popup, and if
 * refused, a toast asks for permissions.
 */
package uk.brinerix.template.videoFeatures

import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.models.dto.Contents

private class ShowDownloadPopupCallback(
    private val view: AppVideoFeaturesView,
    private val content: Contents
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            view.showPopupDownload(content)
        } else {
            view.viewContext?.showToast("permissions are required")
        }
    }
}
