/*
 * Maps the phone EPG-A layout's binding onto the view-component members. Most views come straight
 * from generated binding fields. The cast views are looked up by resource name each time they are
 * read. The favourite button and loading bar are null for this layout, and setting the favourites
 * string does nothing.
 */
package se.melravel.tvepg.viewComponents

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import se.melravel.tvepg.databinding.ActivityEpgBinding
import se.melravel.tvepg.viewmodel.EPGViewModel

import uk.brinerix.multiplayerview.MultiPlayerView

class EpgAMobileViewComponents(binding: ActivityEpgBinding) : BaseEpgViewComponents<ActivityEpgBinding, EPGViewModel>(binding) {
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
    /**
     * Resolved by name on every read rather than cached, through the interface's
     * findViewByStringId on the binding root.
     */
    override val castState: TextView?
        get() = findViewByStringId("cast_state")
    override val castImage: ImageView?
        get() = findViewByStringId("cast_image")
    override val genres: LinearLayout
        get() = binding.genres
    override val epgViewModel: EPGViewModel?
        get() = binding.epgViewModel
    override val btnFavoriteIcon: TextView?
        get() = null
    override val playerLoadingPb: ProgressBar?
        get() = null

    /**
     * The body is empty, so callers can pass the favourites string to any layout and this one
     * ignores it.
     */
    override fun setFavouritesStr(favouriteStr: String) {
    }

}
