/*
 * Defines a player-facing view contract that extends the player callbacks and the video feature
 * view, giving every callback an empty default body so implementers override only the events they
 * care about. Each implementer holds a MultiPlayerView and a PlayerSettings. playVideo forwards
 * requests to the MultiPlayerView, which must be assigned first or playback requests are silently
 * dropped.
 */
package uk.brinerix.multiplayerview.videoFeaturesViews

import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams
import uk.brinerix.multiplayerview.settings.PlayerSettings
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionListener
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks

interface PlayerView : PlayerCallbacks, VideoFeatureView {

    /**
     * While this is null, playVideo does nothing.
     */
    var multiPlayerView: MultiPlayerView?
    var playerSettings: PlayerSettings?

    override fun onLayoutInflated() {
    }

    override fun onPlayerInitialized() {
    }

    override fun onServerStoppedStreamingError(message: String?) {
    }

    override fun onPlayerError(errorCode: String?) {
    }

    override fun onPlayerReady(playOnReady: Boolean) {
    }

    override fun onVideoEnded() {
    }

    override fun onCuePointEnded() {
    }

    override fun onCuePointStarted() {
    }

    override fun onAdBreakStarted() {
    }

    override fun onAdBreakEnded() {
    }

    override fun onAdMarkerListLoaded(
        adMarkerTimeList: List<Long>,
        adMarkerPercentageList: List<Int>
    ) {
    }

    override fun onBuffering() {
    }

    override fun onCuePointsListChanged() {
    }

    override fun onDvrStatusChanged(isDvrSupported: Boolean) {
    }

    override fun updateOptions(
        subtitlesOptions: java.util.ArrayList<VideoSettings>?,
        audioOptions: java.util.ArrayList<VideoSettings>?,
        videoOptions: java.util.ArrayList<VideoSettings>?
    ) {
    }

    /**
     * These defaults ignore the listener, so an implementer that does not override them never
     * tracks network changes.
     */
    override fun addNetworkConnectionListener(networkConnectionListener: NetworkConnectionListener) {}

    override fun removeNetworkConnectionListener(networkConnectionListener: NetworkConnectionListener) {}

    /**
     * The safe call short-circuits, so when multiPlayerView is null createPlayVideoParams is never
     * evaluated; a null videoParams passes null videoData into it.
     */
    fun playVideo(videoParams: VideoParams?) {
        multiPlayerView?.playVideo(PlayVideoParams.createPlayVideoParams(videoParams?.videoData))
    }

    fun setupPlayerView(playerSettings: PlayerSettings?) {
        // A null argument keeps the current settings rather than clearing them.
        playerSettings?.let { this.playerSettings = it }
    }

}
