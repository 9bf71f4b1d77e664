/*
 * First step of a gated playlist download. A granted permission leads to the parental PIN prompt,
 * whose result goes to ParentalPinResultCallback carrying onResult forward. A denial only shows a
 * toast.
 */
package uk.brinerix.template.videoFeatures

import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.template.extensions.showToast

private class ParentalControlPermissionCallback(
    private val view: AppVideoFeaturesView,
    private val playlist: PlaylistData<PlaylistItemData>,
    private val onResult: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            // Permission leads on to the PIN prompt.
            view.requestParentalControlPin(
                playlist,
                ParentalPinResultCallback(view, playlist, onResult)
            )
        } else {
            // onResult is not called on this path, so the caller gets no result for a denial.
            view.viewContext?.showToast("permissions are required")
        }
    }
}
