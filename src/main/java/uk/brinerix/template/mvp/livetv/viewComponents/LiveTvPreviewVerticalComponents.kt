/*
 * Supplies the tablet vertical "preview" layout for the live TV screen on top of a
 * FragmentLiveTvPreviewVerticalBinding. Every widget accessor reads straight from that binding,
 * and every setter writes one binding variable. FactoryProvider returns its Factory only when the
 * tablet flag is set, the layout type is "preview" and the orientation is "vertical".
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
import uk.brinerix.template.databinding.FragmentLiveTvPreviewVerticalBinding
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.livetv.LiveTvPresenter
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel

/**
 * The layout is inflated and attached to container as soon as the object is built, so binding is
 * never missing when the overrides run.
 */
class LiveTvPreviewVerticalComponents @AssistedInject constructor(
    @Assisted layoutInflater: LayoutInflater,
    @Assisted container: ViewGroup
) : BaseLiveTvViewComponents<FragmentLiveTvPreviewVerticalBinding>(
    FragmentLiveTvPreviewVerticalBinding.inflate(layoutInflater, container, true)
) {
    /**
     * The overrides return views by their binding ids; channelsGridCarousel, for instance, maps to
     * the channelsGridCarouselWidget id.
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
     * castState and castImage are looked up inside the nested castLayout binding rather than on
     * the top-level layout.
     */
    override val castState: TextView
        get() = binding.castLayout.castState
    override val castImage: ImageView
        get() = binding.castLayout.castImage
    override val imageSpaceReserverIv: AspectRatioImageView
        get() = binding.imageSpaceReserverIv

    /**
     * The presenter is cast to BasePresenter? to match the binding variable's type; a null
     * presenter clears the variable.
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
     * A null progress is replaced by -1 because the binding variable takes a plain Int, for
     * example null gives -1 and 75 stays 75.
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


    /**
     * Dagger implements this assisted factory, filling the inflater and container parameters from
     * the caller.
     */
    @AssistedFactory
    interface Factory : BaseLiveTvViewComponents.BaseFactory<LiveTvPreviewVerticalComponents>
}
