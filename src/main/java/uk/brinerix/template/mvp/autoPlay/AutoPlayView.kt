package uk.brinerix.template.mvp.autoPlay

import uk.brinerix.template.models.dto.Blocks
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BaseView

/**
 * Callbacks from the auto-play presenter to the auto-play screen.
 */
interface AutoPlayView : BaseView {
    /**
     * The screen's blocks, and whether the screen is a single block laid out vertically (the hero
     * grid).
     */
    fun displayContent(isVerticalSingleBlockConfigLayout: Boolean, contentBlocks: List<Blocks>?)

    fun displayNoContent()

    fun onVideoInfo(videoInfoResponse: VideoInfoResponse)
}
