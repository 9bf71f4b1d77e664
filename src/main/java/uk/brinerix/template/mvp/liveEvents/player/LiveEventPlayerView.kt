package uk.brinerix.template.mvp.liveEvents.player

import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.models.dto.VideoInfoResponse

/**
 * Extends [BaseLiveEventsPlayerView] with video info and status callbacks.
 */
interface LiveEventPlayerView : BaseLiveEventsPlayerView {

    /**
     * Called once video info is loaded.
     */
    fun onVideoInfo(videoInfo: VideoInfoResponse) {}

    /***
     * Called once the event status is updated.
     */
    fun onStatusUpdated(liveEventStatusResponse: LiveEventStatusResponse) {}
}
