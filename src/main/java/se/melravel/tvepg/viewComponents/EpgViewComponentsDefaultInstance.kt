/*
 * A no-op implementation of EpgViewComponents in which every view, binding and view model getter
 * yields null and the favourites setter ignores its input. Being a Kotlin object, one shared
 * instance serves every caller, which must treat each member as absent.
 */
package se.melravel.tvepg.viewComponents

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import se.melravel.tvepg.viewmodel.EPGMainViewModel

import uk.brinerix.multiplayerview.MultiPlayerView

object EpgViewComponentsDefaultInstance : EpgViewComponents {

    /**
     * Getters create nothing and hold no state, so each read returns null afresh.
     */
    override val btnFavoriteIcon: TextView?
        get() = null
    override val genres: LinearLayout?
        get() = null
    override val expandPlayerTv: TextView?
        get() = null
    override val playerLoadingPb: ProgressBar?
        get() = null
    override val playerView: MultiPlayerView?
        get() = null
    override val binding: ViewDataBinding?
        get() = null
    override val epgViewModel: EPGMainViewModel?
        get() = null
    override val imageSpaceReserver: ImageView?
        get() = null
    override val settingsBt: TextView?
        get() = null
    override val castImage: ImageView?
        get() = null
    override val castState: TextView?
        get() = null
    override val castRootLayout: FrameLayout?
        get() = null

    /**
     * The given string is discarded; nothing is stored or displayed.
     */
    override fun setFavouritesStr(favouriteStr: String) {
    }
}
