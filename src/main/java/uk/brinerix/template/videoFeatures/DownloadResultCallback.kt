/*
 * Handles the result of the parental-control PIN request. On success it sets the error-popup flag
 * and starts downloadVideo with DownloadErrorRetryCallback, passing wasPreviouslyInError along.
 */
package uk.brinerix.template.videoFeatures

import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.models.dto.Contents

class DownloadResultCallback(
    private val view: AppVideoFeaturesView,
    private val contents: Contents,
    private val wasPreviouslyInError: Boolean
) : (Boolean, String?) -> Unit {

    override fun invoke(success: Boolean, errorMessage: String?) {
        if (success) {
            view.showDownloadErrorPopup = true
            view.run {
                contents.downloadVideo(this, DownloadErrorRetryCallback(view, contents, wasPreviouslyInError))
            }
        } else {
            // No toast appears when viewContext is null.
            view.viewContext?.run { showToast(errorMessage) }
        }
    }
}
