package uk.brinerix.multiplayerview.videoFeaturesComponents.dvr

import android.util.Log
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.event.Event
import com.brightcove.player.view.BaseVideoView
import uk.brinerix.multiplayerview.data.models.DVRData
import uk.brinerix.multiplayerview.settings.PlayerSettings

/**
 * DVR handler for the Brightcove player, detects the DVR changes and updates/informs the rest of the logic.
 * @property dvrData the current DVR data
 */
internal class BrightcoveDVRHandler : DVRHandler {
    /**
     * Created on first access and reused for the handler's lifetime, so every processed event
     * updates the same instance.
     */
    override val dvrData: DVRData by lazy {
        DVRData()
    }

    /**
     * Processes the given event and updates the [dvrData] if necessary.
     * @param event Event to process
     * @param playerView PlayerView to check for DVR
     * @param playerSettings PlayerSettings to check for DVR
     * @param onDvrStatusChanged called with the new status when the DVR support changes
     */
    fun processEvent(
        event: Event?,
        playerView: BaseVideoView?,
        playerSettings: PlayerSettings,
        onDvrStatusChanged: (isDvrSupported: Boolean) -> Unit
    ) {
        // Read before updating, because updateDVRData overwrites the status; reading afterwards
        // would never detect a change.
        val previousIsDVRSupported = dvrData.isDVRSupported
        updateDVRData(event, playerView, playerSettings)
        // The callback fires only when the supported flag flips, not on every event.
        processDVRStatusChanged(previousIsDVRSupported, onDvrStatusChanged)
    }

    /**
     * Accesses the Brightcove player to check if the loaded video has DVR (has [ExoPlayerVideoDisplayComponent]
     * and [ExoPlayerVideoDisplayComponent.hasDvr])
     * @param playerView the player to access
     * @return true if the video has DVR, false otherwise
     */
    private fun isDVRSupported(playerView: BaseVideoView?): Boolean {
        val display = playerView?.videoDisplay
        // A null view, or any display other than ExoPlayerVideoDisplayComponent, reports no DVR.
        return (display as? ExoPlayerVideoDisplayComponent)?.hasDvr() ?: false
    }

    /**
     * Updates the [dvrData] with the given event and player state, then logs it.
     */
    private fun updateDVRData(
        event: Event?,
        playerView: BaseVideoView?,
        playerSettings: PlayerSettings
    ) {
        updateDVRPlaybackData(event, playerView)
        updateDVRFeaturesAllowed(playerView, playerSettings)

        Log.d(TAG, dvrData.toString())
    }

    private fun updateDVRPlaybackData(
        event: Event?,
        playerView: BaseVideoView?,
    ) {
        // A null event leaves the playback data unchanged, while the allowed features are still
        // refreshed from the view.
        if (event == null) return

        //todo - do I really need to receive the event or I can pull what I need directly from playerView.currentVideo?
        dvrData.updateDVRPlaybackData(
            event.type,
            // the Long properties are preferred, falling back to the Integer ones
            when {
                event.properties.contains("maxPositionLong") -> event.getLongProperty("maxPositionLong")
                else -> event.getIntegerProperty("maxPosition").toLong()
            },
            when {
                event.properties.contains("minPositionLong") -> event.getLongProperty("minPositionLong")
                else -> event.getIntegerProperty("minPosition").toLong()
            },
            when {
                event.properties.contains("durationLong") -> event.getLongProperty("durationLong")
                else -> event.getIntegerProperty("duration").toLong()
            },
            when {
                // the progress bar position is used, or the playhead position when it is not set (-1)
                event.properties.contains("progressBarPlayheadPositionLong") -> event.getLongProperty(
                    "progressBarPlayheadPositionLong"
                )

                event.getIntegerProperty("progressBarPlayheadPosition")
                    .toLong() != -1L -> event.getIntegerProperty("progressBarPlayheadPosition")
                    .toLong()

                // Reached only when the progress bar position is -1; the Long playhead value is
                // again preferred over the Integer one.
                event.properties.contains("playheadPositionLong") ->
                    event.getLongProperty("playheadPositionLong")

                else -> event.getIntegerProperty("playheadPosition").toLong()
            },
            playerView?.videoDisplay?.isLive ?: false
        )
    }

    /**
     * Updates the [dvrData] with the features allowed to be applied ([DVRData.isDVRSupported]
     * and current [PlayerSettings] configurations).
     */
    private fun updateDVRFeaturesAllowed(
        playerView: BaseVideoView?,
        playerSettings: PlayerSettings
    ) {
        // Without a view the allowed features keep their previous values.
        if (playerView == null) return
        dvrData.updateDVRFeaturesAllowed(isDVRSupported(playerView), playerSettings)
    }

    internal companion object {
        /**
         * For logging
         */
        val TAG: String? = BrightcoveDVRHandler::class.simpleName
    }
}
