/*
 * Maps the EPG-B layout's binding onto the view-component members, typed to EPGNewViewModel. Of
 * the three layouts, only this one has a favourite button, and it has no settings button. Like the
 * tablet variant, it supplies a loading bar and writes the favourites string into the binding.
 */
package se.melravel.tvepg.viewComponents

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import se.melravel.tvepg.databinding.ActivityEpgNewBinding
import se.melravel.tvepg.viewmodel.EPGNewViewModel

import uk.brinerix.multiplayerview.MultiPlayerView

class EpgBViewComponents(binding: ActivityEpgNewBinding) : BaseEpgViewComponents<ActivityEpgNewBinding, EPGNewViewModel>(binding) {
    override val playerView: MultiPlayerView
        get() = binding.epgPlayerView
    override val expandPlayerTv: TextView
        get() = binding.expandPlayerTv
    override val imageSpaceReserver: ImageView
        get() = binding.imageSpaceReserverIv
    /**
     * The only layout here that returns a real favourite button; the others give null.
     */
    override val btnFavoriteIcon: TextView?
        get() = binding.btnFavoriteIcon
    override val castRootLayout: FrameLayout
        get() = binding.castRootLayout
    override val castState: TextView?
        get() = findViewByStringId("cast_state")
    override val castImage: ImageView?
        get() = findViewByStringId("cast_image")
    override val playerLoadingPb: ProgressBar
        get() = binding.playerLoadingPb
    override val genres: LinearLayout
        get() = binding.genres
    /**
     * Read from the binding variable named epgTabletViewModel, and null until that variable has
     * been set on the binding.
     */
    override val epgViewModel: EPGNewViewModel?
        get() = binding.epgTabletViewModel

    override fun setFavouritesStr(favouriteStr: String) {
        binding.favouritesStr = favouriteStr;
    }

    /**
     * Null because this layout has no settings button, so callers must check for null before using
     * it.
     */
    override val settingsBt: TextView?
        get() = null
}
