/*
 * Shared base for the view-component classes of each layout. It holds the data binding passed to
 * the constructor and narrows the view model to the type parameter R. Each subclass maps its
 * binding's views onto the members. rootView and findViewByStringId only delegate to the interface
 * defaults, so a lookup by string id searches the binding's root.
 */
package se.melravel.tvepg.viewComponents

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import se.melravel.tvepg.viewmodel.EPGMainViewModel

import uk.brinerix.multiplayerview.MultiPlayerView

abstract class BaseEpgViewComponents<T : ViewDataBinding, R : EPGMainViewModel>(override val binding: T) : EpgViewComponents {

    override val rootView: View?
        get() = super.rootView

    override fun <T : View> findViewByStringId(idStr: String, rootView: View?): T? {
        return super.findViewByStringId<T>(idStr, rootView)
    }

    /**
     * The interface's nullable type is narrowed to non-null here, so every subclass must return a
     * real player view.
     */
    abstract override val playerView: MultiPlayerView

    abstract override val epgViewModel: R?

    abstract override val settingsBt: TextView?
    abstract override val expandPlayerTv: TextView
    abstract override val castRootLayout: FrameLayout
    abstract override val castState: TextView?
    abstract override val castImage: ImageView?
    abstract override val genres: LinearLayout
    /**
     * Left nullable because some layouts have no loading bar and return null.
     */
    abstract override val playerLoadingPb: ProgressBar?
    abstract override val btnFavoriteIcon: TextView?
    abstract override val imageSpaceReserver: ImageView
}
