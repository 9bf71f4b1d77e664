/*
 * Turns Brightcove player events and playback positions into cue point start, end and list-change
 * notifications. Each processEvent call first updates the ad break and ended flags from the event
 * type and position. It then copies the current cue point state and recomputes that state from the
 * current video, passing no position while the video has ended or an ad break is running. Finally,
 * the shared CuePointsHandler comparison notifies the listener of any difference.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.cuePoints

import com.brightcove.player.event.Event
import com.brightcove.player.event.EventType
import com.brightcove.player.view.BaseVideoView
import uk.brinerix.multiplayerview.data.models.CuePointsData
import uk.brinerix.multiplayerview.utils.extensions.getCuePointsData

/**
 * A concrete CuePointsHandler implementation for Brightcove player.
 */
class BrightcoveCuePointsHandler : CuePointsHandler {

    override val cuePointsData: CuePointsData by lazy { CuePointsData() }

    private var isAdBreakRunning: Boolean = false
    private var hasVideoEnded: Boolean = false

    fun processEvent(
        event: Event?,
        playerView: BaseVideoView?,
        playbackPosition: Long?,
        videoDuration: Long?,
        cuePointsEventListener: CuePointsEventListener
    ) {
        // A missing position becomes -1, so the ended check needs a known positive position. For
        // example, position 60000 with duration 60000 marks the video ended.
        val previousPlaybackPosition = playbackPosition ?: -1L

        // Validate if video has ended
        if (previousPlaybackPosition > 0 && videoDuration == playbackPosition) {
            hasVideoEnded = true
        }

        // Track ad break and playback state from the event type
        when (event?.type) {
            EventType.COMPLETED -> {
                // End ad break and video
                isAdBreakRunning = false
                hasVideoEnded = true
            }
            EventType.START_AD_BREAK -> isAdBreakRunning = true
            EventType.END_AD_BREAK -> isAdBreakRunning = false
            // Only PLAY clears the ended flag, so after completion cue points stay ignored until
            // playback starts again.
            EventType.PLAY -> hasVideoEnded = false
        }

        // Copied into a new list, so that updating cuePointsData cannot change the snapshot it is
        // compared against.
        val previousCuePointList = cuePointsData.cuePointList.toList()
        val previousCuePoint = cuePointsData.currentCuePoint

        // If video is ended or an ad break is running, cue points are not taken into account
        val currentPositionForCuePoints: Long? =
            if (hasVideoEnded || isAdBreakRunning) null else playbackPosition

        updateCuePointsData(playerView, currentPositionForCuePoints)
        processCuePointsStatusChanged(
            previousCuePointList = previousCuePointList,
            previousCuePoint = previousCuePoint,
            cuePointsEventListener = cuePointsEventListener
        )
    }

    private fun updateCuePointsData(playerView: BaseVideoView?, playbackPosition: Long?) {
        // Without a view, cuePointsData is left as it was.
        if (playerView == null) {
            return
        }

        val cuePointsDataUpdated = playerView.currentVideo?.getCuePointsData(playbackPosition)

        this.cuePointsData.updateCuePointsData(cuePointsDataUpdated)
    }
}
