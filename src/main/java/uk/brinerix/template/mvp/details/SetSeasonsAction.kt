/*
 * Runs after the seasons list is bound: scrolls a seasons adapter to the selected season, tells
 * the fragment the adapter is set, and can hide the list when the playlist has exactly one season.
 */
package uk.brinerix.template.mvp.details

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.adapters.SeasonsAdapterA
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment

internal class SetSeasonsAction(
    private val recyclerView: RecyclerView,
    private val finalSelectedSeasonIndex: Int,
    private val baseFragment: DetailsBaseFragment<*>?,
    private val finalPlaylist: Playlist,
    private val assetLayout: AssetLayout?
) : () -> Unit {
    override fun invoke() {
        // A null adapter passes this check, but the nullable cast and safe call then skip
        // scrolling; any other adapter type is left alone.
        if (recyclerView.adapter === null ||
            recyclerView.adapter is SeasonsAdapterA
        ) {
            (recyclerView.adapter as SeasonsAdapterA?)?.scrollToPosition(
                finalSelectedSeasonIndex
            )
        }

        baseFragment?.onSeasonAdapterSet()

        // With a single season, hide the seasons list if the layout asks for it
        if (finalPlaylist.contents != null &&
            finalPlaylist.contents?.size == 1
        ) {
            if (assetLayout != null && assetLayout.isHideSeasonsIfOne()) {
                recyclerView.visibility = View.GONE
            }
        }
    }
}
