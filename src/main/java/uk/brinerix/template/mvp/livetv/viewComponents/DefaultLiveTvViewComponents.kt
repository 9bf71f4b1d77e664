/*
 * Null object version of the live TV view components, for screens with no such layout. Every view
 * getter and the binding return null, and every setter ignores its value. Callers therefore have
 * to handle null views, and schedule, time, progress and presenter updates have no effect. Its
 * injectable factory always returns the single shared instance and never inflates anything.
 */
package uk.brinerix.template.mvp.livetv.viewComponents

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.santalu.aspectratioimageview.AspectRatioImageView

import javax.inject.Inject

import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.mvp.livetv.LiveTvPresenter
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel

object DefaultLiveTvViewComponents: LiveTvViewComponents {

    override fun setFullscreen(fullscreen: String?) {
        // do nothing
    }

    override fun setScheduleNow(currentSchedule: Scheduling?) {
        // do nothing
    }

    override fun setTimeInfoNow(timeInfo: String?) {
        // do nothing
    }

    override fun setProgress(progress: Int?) {
        // do nothing
    }

    override fun setScheduleNext(nextSchedule: Scheduling?) {
        // do nothing
    }

    override fun setTimeInfoNext(timeInfo: String?) {
        // do nothing
    }

    override val binding: ViewDataBinding?
        get() = null

    override fun setPresenter(presenter: LiveTvPresenter?) {
        // do nothing
    }

    override val expandPlayerTv: TextView?
        get() = null

    override val settingsBt: TextView?
        get() = null

    override val playerView: MultiPlayerView?
        get() = null

    override val channelsGridCarousel: GridCarousel?
        get() = null

    override val playerLoadingPb: ProgressBar?
        get() = null

    override val castRootLayout: FrameLayout?
        get() = null

    override val castState: TextView?
        get() = null

    override val castImage: ImageView?
        get() = null

    override val imageSpaceReserverIv: AspectRatioImageView?
        get() = null

    class Factory @Inject constructor() : LiveTvViewComponents.Factory<DefaultLiveTvViewComponents> {
        /**
         * The inflater and container are ignored, so the container gets no child views.
         */
        override fun create(layoutInflater: LayoutInflater, container: ViewGroup) = DefaultLiveTvViewComponents
    }
}
