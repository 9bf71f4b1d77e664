/*
 * Receives the requestDownloadPermissions result from DownloadStateCallback. When the result is
 * true, it requests the parental-control PIN and passes DownloadResultCallback as the next step.
 */
package uk.brinerix.template.videoFeatures

import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.models.dto.Contents

class ParentalControlCallback(
    private val view: AppVideoFeaturesView,
    private val contents: Contents,
    private val wasPreviouslyInError: Boolean
) : (Boolean) -> Unit {

    override fun invoke(isParentalControlsGranted: Boolean) {
        if (isParentalControlsGranted) {
            view.requestParentalControlPin(
                contents,
                DownloadResultCallback(view, contents, wasPreviouslyInError)
            )
        } else {
            // A false result shows a fixed literal toast, and only when viewContext is non-null.
            view.viewContext?.run { showToast("permissions are required") }
        }
    }
}
