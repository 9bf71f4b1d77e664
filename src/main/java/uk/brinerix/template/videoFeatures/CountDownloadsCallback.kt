/*
 * A permission callback that ignores its granted flag and always starts a download count, passing
 * a callback that shows the download popup for this item once counting ends.
 */
package uk.brinerix.template.videoFeatures

import uk.brinerix.multiplayerview.data.models.PlaylistItemData

internal class CountDownloadsCallback(
    private val view: AppVideoFeaturesView,
    private val playlistItemData: PlaylistItemData
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        view.countNumberOfDownloads(ShowDownloadPopupAfterCount(view, playlistItemData))
    }
}
