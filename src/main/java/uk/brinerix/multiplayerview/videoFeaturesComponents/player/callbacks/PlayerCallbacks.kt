package uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks

import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.multiplayerview.videoFeaturesComponents.cuePoints.CuePointsEventListener

/**
 * Extends CuePointsEventListener, so every implementer also has to handle the cue point events.
 */
interface PlayerCallbacks : CuePointsEventListener {
    fun onNewAsset() {} // This callback is used when a new asset is activated for playing
    fun onAssetChanged() {} // This callback is used when a new asset selected is being played
    fun onPlayerInitialized()
    fun onPlayerReady(playOnReady: Boolean)
    fun onBuffering()
    fun onAdBreakStarted()
    fun onAdMarkerListLoaded(adMarkerTimeList: List<Long>, adMarkerPercentageList: List<Int>)
    fun onAdBreakEnded()
    fun onVideoEnded()
    fun onPlayerError(errorCode: String?)
    fun onDvrStatusChanged(isDvrSupported: Boolean)
    fun updateOptions(subtitlesOptions: ArrayList<VideoSettings>?,
                      audioOptions: ArrayList<VideoSettings>?,
                      videoOptions: ArrayList<VideoSettings>?)
    fun onReleaseStreamSession() {} // This callback is used to notify the session should be released
    fun onServerStoppedStreamingError(message: String?)
}
