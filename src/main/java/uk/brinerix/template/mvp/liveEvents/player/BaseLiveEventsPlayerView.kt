package uk.brinerix.template.mvp.liveEvents.player

import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.BaseLiveEventsView

/**
 *  Base view for the live events player views, extending the base live events view.
 */
interface BaseLiveEventsPlayerView : BaseLiveEventsView {

    /**
     *  Method used to return the views player view.
     *  @return The [MultiPlayerView] containing the stream.
     */
    val liveEventPlayerView: MultiPlayerView? get() = null

    /**
     *  Method used to check if the live event is being played in DVR mode.
     *  @return A Boolean indicating if the live event stream is playing in DVR mode or not.
     */
    fun isLiveEventStreamInDvrMode(): Boolean {
        // Comparing with true makes a missing player or missing DVR data count as not in DVR mode.
        return liveEventPlayerView?.dvrData?.isPlayingInDVRMode() == true
    }

    /**
     *  Method used to return the live events player play state.
     *  @return A Boolean indicating if the live event is currently playing or not.
     */
    fun isPlayingLiveEventStream(): Boolean {
        // A null player view, which is the default, counts as not playing.
        return liveEventPlayerView?.isPlaying == true
    }

    /**
     *  Operation executed right after obtaining the asset details of the current live event.
     *  @param assetResponse The [AssetResponse] containing the details of the event.
     */
    fun onFetchAssetDetails(assetResponse: AssetResponse) {}

    /**
     *  Method used to retry playing a failed live event.
     */
    fun retryPlayLiveEvent() {
        // The error is cleared before playback restarts, so it does not stay over the new attempt.
        dismissEventError()
        // Does nothing when no player view is provided, so only the error is cleared.
        liveEventPlayerView?.playVideo()
    }

    /**
     *  Method used to return back to the asset details screen of the current live event, indicating
     *  that a disconnection status was triggered.
     */
    fun backToDetailsAfterDisconnectionStatus() {}

    /**
     *  Method used to display the error info regarding the live event failed asset.
     *  @param message The error message string to be displayed.
     */
    fun displayEventError(message: String?) {}

    /**
     *  Method used to dismiss an error displayed for the failed live event asset.
     */
    fun dismissEventError() {}
}
