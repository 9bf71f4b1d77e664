/*
 * Builds the phone "preview" layout for the live TV screen. It inflates a
 * FragmentLiveTvPreviewMobileBinding, exposes its widgets through the shared accessors, and
 * forwards presenter, fullscreen, schedule, time and progress values into the binding's variables.
 * LiveTvViewComponents.FactoryProvider hands out its Factory for non-tablet layouts whose layout
 * type is "preview".
 */
package uk.brinerix.template.mvp.livetv.viewComponents

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.santalu.aspectratioimageview.AspectRatioImageView
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.databinding.FragmentLiveTvPreviewMobileBinding
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.livetv.LiveTvPresenter
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel

/**
 * Passing true for attachToParent adds the inflated root to container during construction, so the
 * view is already in the hierarchy when create returns.
 */
class LiveTvPreviewMobileComponents @AssistedInject constructor(
    @Assisted layoutInflater: LayoutInflater,
    @Assisted container: ViewGroup
) : BaseLiveTvViewComponents<FragmentLiveTvPreviewMobileBinding>(
    FragmentLiveTvPreviewMobileBinding.inflate(layoutInflater, container, true)
) {
    /**
     * Each getter reads the view from the binding on every access instead of caching it.
     */
    override val expandPlayerTv: TextView
        get() = binding.expandPlayerTv
    override val settingsBt: TextView
        get() = binding.settingsBt
    override val playerView: MultiPlayerView
        get() = binding.playerView
    override val channelsGridCarousel: GridCarousel
        get() = binding.channelsGridCarouselWidget
    override val playerLoadingPb: ProgressBar
        get() = binding.playerLoadingPb
    override val castRootLayout: FrameLayout
        get() = binding.castRootLayout
    /**
     * The cast widgets belong to the included castLayout binding, so they are reached through that
     * nested binding.
     */
    override val castState: TextView
        get() = binding.castLayout.castState
    override val castImage: ImageView
        get() = binding.castLayout.castImage
    override val imageSpaceReserverIv: AspectRatioImageView
        get() = binding.imageSpaceReserverIv

    /**
     * The cast lets the presenter be stored in the binding's BasePresenter variable; null passes
     * through, but a non-null value must be a BasePresenter at runtime.
     */
    override fun setPresenter(presenter: LiveTvPresenter?) {
        binding.presenter = presenter as BasePresenter?
    }

    override fun setFullscreen(fullscreen: String?) {
        binding.fullscreen = fullscreen
    }

    override fun setScheduleNow(currentSchedule: Scheduling?) {
        binding.scheduleNow = currentSchedule
    }

    override fun setTimeInfoNow(timeInfo: String?) {
        binding.timeInfoNow = timeInfo
    }

    /**
     * Null becomes -1 before reaching the binding, so setProgress(null) stores -1 while
     * setProgress(40) stores 40.
     */
    override fun setProgress(progress: Int?) {
        binding.progress = progress ?: -1
    }

    override fun setScheduleNext(nextSchedule: Scheduling?) {
        binding.scheduleNext = nextSchedule
    }

    override fun setTimeInfoNext(timeInfo: String?) {
        binding.timeInfoNext = timeInfo
    }

    @AssistedFactory
    interface Factory : BaseLiveTvViewComponents.BaseFactory<LiveTvPreviewMobileComponents>
}
