/*
 * Live TV view components for the horizontal preview layout. Dagger's assisted injection builds
 * the object from the inflater and container passed to Factory.create. The constructor inflates
 * the binding and attaches it to the container at once, so the layout is in the view tree as soon
 * as the object exists. View getters read straight from the generated binding, and each setter
 * writes one binding variable, which the layout's expressions then use.
 */
package uk.brinerix.template.mvp.livetv.viewComponents

import android.view.LayoutInflater
import android.view.ViewGroup

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import uk.brinerix.template.databinding.FragmentLiveTvPreviewHorizontalBinding
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.mvp.livetv.LiveTvPresenter

/**
 * Inflating with attachToParent set to true adds the root to the container, so callers must not
 * add it again.
 */
class LiveTvPreviewHorizontalComponents @AssistedInject constructor(
        @Assisted layoutInflater: LayoutInflater,
        @Assisted container: ViewGroup
) : BaseLiveTvViewComponents<FragmentLiveTvPreviewHorizontalBinding>(
        binding = FragmentLiveTvPreviewHorizontalBinding.inflate(layoutInflater, container, true)
) {

    override val expandPlayerTv get() = binding.expandPlayerTv
    override val settingsBt get() = binding.settingsBt
    override val playerView get() = binding.playerView
    override val channelsGridCarousel get() = binding.channelsGridCarouselWidget
    override val playerLoadingPb get() = binding.playerLoadingPb
    override val castRootLayout get() = binding.castRootLayout
    /**
     * The cast views come from the included cast layout's own binding.
     */
    override val castState get() = binding.castLayout.castState
    override val castImage get() = binding.castLayout.castImage
    override val imageSpaceReserverIv get() = binding.imageSpaceReserverIv

    override fun setPresenter(presenter: LiveTvPresenter?) {binding.presenter = presenter}
    override fun setFullscreen(fullscreen: String?) {binding.fullscreen = fullscreen}
    override fun setScheduleNow(currentSchedule: Scheduling?) {binding.scheduleNow = currentSchedule}
    override fun setTimeInfoNow(timeInfo: String?) {binding.timeInfoNow = timeInfo}
    /**
     * The binding variable is not nullable, so a null progress is stored as -1.
     */
    override fun setProgress(progress: Int?) {binding.progress = progress ?: -1}
    override fun setScheduleNext(nextSchedule: Scheduling?) {binding.scheduleNext = nextSchedule}
    override fun setTimeInfoNext(timeInfo: String?) {binding.timeInfoNext = timeInfo}

    /**
     * Dagger generates this factory, and its create method passes the two assisted arguments to
     * the constructor.
     */
    @AssistedFactory interface Factory : BaseLiveTvViewComponents.BaseFactory<LiveTvPreviewHorizontalComponents>
}
