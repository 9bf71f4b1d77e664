/*
 * Maps the tablet EPG-A layout's binding onto the view-component members, typed to the tablet view
 * model. Unlike the phone variant, it supplies a loading bar and writes the favourites string into
 * the binding. The favourite button stays null. The cast views are resolved by resource name each
 * time they are read.
 */
package se.melravel.tvepg.viewComponents

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import se.melravel.tvepg.databinding.ActivityEpgTabletBinding
import se.melravel.tvepg.viewmodel.EPGTabletViewModel

import uk.brinerix.multiplayerview.MultiPlayerView

class EpgATabletViewComponents(binding: ActivityEpgTabletBinding) : BaseEpgViewComponents<ActivityEpgTabletBinding, EPGTabletViewModel>(binding) {
    override val playerView: MultiPlayerView
        get() = binding.epgPlayerView
    override val settingsBt: TextView?
        get() = binding.settingsBt
    override val expandPlayerTv: TextView
        get() = binding.expandPlayerTv
    override val imageSpaceReserver: ImageView
        get() = binding.imageSpaceReserverIv
    override val castRootLayout: FrameLayout
        get() = binding.castRootLayout
    override val castState: TextView?
        get() = findViewByStringId("cast_state")
    override val castImage: ImageView?
        get() = findViewByStringId("cast_image")
    /**
     * Narrowed to non-null here, so code holding this concrete type needs no null check for the
     * loading bar.
     */
    override val playerLoadingPb: ProgressBar
        get() = binding.playerLoadingPb
    override val genres: LinearLayout
        get() = binding.genres
    override val epgViewModel: EPGTabletViewModel?
        get() = binding.epgTabletViewModel

    override val btnFavoriteIcon: TextView?
        get() = null

    override fun setFavouritesStr(favouriteStr: String) {
        // Sets the binding variable, and the layout's binding expressions that use it pick up the
        // new text on the next binding pass.
        binding.favouritesStr = favouriteStr
    }
}
