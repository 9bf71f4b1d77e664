/*
 * Defines the contract shared by the live TV view component variants and chooses which variant
 * builds the screen. Each variant exposes nullable widget accessors, a binding whose root becomes
 * rootView, and setters for presenter and playback info. FactoryProvider is given all four
 * factories by injection and returns one based on the tablet flag, layout type and orientation.
 * The caller then calls create(layoutInflater, container) on the returned factory to inflate the
 * layout.
 */
package uk.brinerix.template.mvp.livetv.viewComponents

import android.view.LayoutInflater
import android.view.View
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

interface LiveTvViewComponents {

    /**
     * rootView falls back to binding?.root, so it is null whenever an implementation reports no
     * binding.
     */
    val binding: ViewDataBinding?
    val expandPlayerTv: TextView?
    val settingsBt: TextView?
    val playerView: MultiPlayerView?
    val channelsGridCarousel: GridCarousel?
    val playerLoadingPb: ProgressBar?
    val castRootLayout: FrameLayout?
    val castState: TextView?
    val castImage: ImageView?
    val imageSpaceReserverIv: AspectRatioImageView?
    val rootView: View? get() = binding?.root

    /**
     * Implementations take nullable arguments, so each setter must decide what a null value means
     * for its layout.
     */
    fun setPresenter(presenter: LiveTvPresenter?)
    fun setFullscreen(fullscreen: String?)
    fun setScheduleNow(currentSchedule: Scheduling?)
    fun setTimeInfoNow(timeInfo: String?)
    fun setProgress(progress: Int?)
    fun setScheduleNext(nextSchedule: Scheduling?)
    fun setTimeInfoNext(timeInfo: String?)

    /**
     * The chosen factory is returned through this type, so create is the single entry point for
     * building any variant.
     */
    interface Factory<T : LiveTvViewComponents> {
        fun create(layoutInflater: LayoutInflater, container: ViewGroup): T
    }

    /**
     * The four injected factories are kept for the lifetime of the provider, and each provide call
     * returns one of them rather than a new instance.
     */
    class FactoryProvider @Inject constructor(
        private val liveTvPreviewHorizontalComponentsFactory: LiveTvPreviewHorizontalComponents.Factory,
        private val liveTvPreviewVerticalComponentsFactory: LiveTvPreviewVerticalComponents.Factory,
        private val liveTvPreviewMobileComponentsFactory: LiveTvPreviewMobileComponents.Factory,
        private val defaultLiveTvViewComponentsFactory: DefaultLiveTvViewComponents.Factory
    ) {
        /**
         * String matching is exact and case-sensitive, and anything unmatched falls back to the
         * default factory. For example, (true, "preview", "horizontal") gives the horizontal
         * preview and (true, "preview", null) gives the default.
         */
        fun provide(
            isTabletLayout: Boolean,
            layoutType: String?,
            orientation: String?
        ): Factory<out LiveTvViewComponents> {
            return when {
                // On tablets the preview variants also depend on orientation.
                isTabletLayout -> {
                    when (layoutType) {
                        "preview" -> {
                            // An orientation other than "horizontal" or "vertical", including
                            // null, selects the default factory.
                            when (orientation) {
                                "horizontal" -> liveTvPreviewHorizontalComponentsFactory
                                "vertical" -> liveTvPreviewVerticalComponentsFactory
                                else -> defaultLiveTvViewComponentsFactory
                            }
                        }
                        else -> defaultLiveTvViewComponentsFactory
                    }
                }
                else -> {
                    // On phones orientation is ignored, so (false, "preview", "vertical") still
                    // returns the mobile preview factory.
                    when (layoutType) {
                        "preview" -> liveTvPreviewMobileComponentsFactory
                        else -> defaultLiveTvViewComponentsFactory
                    }
                }
            }
        }
    }
}
