/*
 * Base for live TV view holders built on a data binding. It keeps the binding and makes subclasses
 * supply each view as a non-null value, while the interface itself allows nulls.
 */
package uk.brinerix.template.mvp.livetv.viewComponents

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.santalu.aspectratioimageview.AspectRatioImageView

import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel

abstract class BaseLiveTvViewComponents<T: ViewDataBinding>(override val binding: T): LiveTvViewComponents {

    /**
     * Uses the interface's own default implementation instead of overriding it.
     */
    override val rootView:View?
        get()  = super<LiveTvViewComponents>.rootView
    abstract override val expandPlayerTv: TextView
    abstract override val settingsBt: TextView
    abstract override val playerView: MultiPlayerView
    abstract override val channelsGridCarousel: GridCarousel
    abstract override val playerLoadingPb: ProgressBar
    abstract override val castRootLayout: FrameLayout
    abstract override val castState: TextView
    abstract override val castImage: ImageView
    abstract override val imageSpaceReserverIv: AspectRatioImageView

    /**
     * Limits factories to producing subclasses of this base, which assisted-inject factories can
     * extend.
     */
    interface BaseFactory<T: BaseLiveTvViewComponents<*>> : LiveTvViewComponents.Factory<T>
}
