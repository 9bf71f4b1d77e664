/*
 * Routes clicks on a downloads list row to the view: playing, the options popup, opening a series
 * collection screen, and selecting or unselecting. Clicks with no anchor view or no item data are
 * dropped before the action is checked.
 */
package uk.brinerix.template.videoFeatures

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.template.extensions.getSeries
import uk.brinerix.template.videoFeatures.downloads.DownloadsActivity
import uk.brinerix.template.videoFeatures.downloads.DownloadsCollectionViewType
import uk.brinerix.template.videoFeatures.downloads.DownloadsListAdapter

internal class DownloadsItemClickHandler(
    private val view: AppVideoFeaturesView,
    private val recyclerView: RecyclerView
) : (View?, DownloadsListAdapter.ItemClickAction, PlaylistItemData?) -> Unit {
    override fun invoke(anchor: View?, action: DownloadsListAdapter.ItemClickAction, data: PlaylistItemData?) {
        // Every branch needs data, and the options popup also needs the anchor, so both checks
        // come first.
        if (anchor == null || data == null) return

        // Actions with no branch here fall to else and are ignored.
        when (action) {
            DownloadsListAdapter.ItemClickAction.PLAY -> view.playVideo(data)
            DownloadsListAdapter.ItemClickAction.OPTIONS -> view.showDownloadsPopupMenu(recyclerView, data, anchor)
            DownloadsListAdapter.ItemClickAction.SHOW_COLLECTION_ITEMS -> {
                // Only items with a series open the collection screen, set to list all seasons of
                // that series. Items without one do nothing, and viewActivity must be a non-null
                // Activity for the cast to succeed.
                data.getSeries()?.let { series ->
                    DownloadsActivity.startActivity(
                        view.viewActivity as Activity,
                        series.id.toString(),
                        series.name,
                        null,
                        true,
                        DownloadsCollectionViewType.ALL_SEASONS_FROM_SERIES
                    )
                }
            }
            DownloadsListAdapter.ItemClickAction.SELECT -> view.onSelectItem(data)
            DownloadsListAdapter.ItemClickAction.UNSELECT -> view.onUnSelectItem(data)
            else -> Unit
        }
    }
}
