/*
 * Wraps the view's download state handler as a function value, so a playlist download can report
 * item state changes back to the view.
 */
package uk.brinerix.template.videoFeatures

import uk.brinerix.multiplayerview.data.models.PlaylistItemData

internal class HandleDownloadStateChange(
    private val view: AppVideoFeaturesView
) : (PlaylistItemData) -> Unit {
    override fun invoke(item: PlaylistItemData) {
        view.handleDownloadStateChange(item)
    }
}
