/*
 * Declares what a player implementation exposes to the surrounding view. It offers read-only
 * playback state and content data such as cue points, DVR data and grouped server-side ad entries.
 * It also takes commands to create, play, pause, seek, resize, mute, pick tracks and destroy the
 * player. Most lifecycle and playback commands take applyOnCastSession, which says whether the
 * action applies to a cast session.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player

import android.view.View

import androidx.fragment.app.FragmentActivity

import uk.brinerix.multiplayerview.data.models.CuePointsData
import uk.brinerix.multiplayerview.data.models.DVRData
import uk.brinerix.multiplayerview.data.models.PlayerGroupCollectionSettings
import uk.brinerix.multiplayerview.data.models.SsaiAdData
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerSettingsCallbacks

interface PlayerHandler {
    val playVideoParams: PlayVideoParams?
    val cuePointsData: CuePointsData?
    val dvrData: DVRData?
    val adDataList: List<List<SsaiAdData>>?
    val currentAdData: SsaiAdData?
    val playerGroupCollectionSettings: PlayerGroupCollectionSettings?
    val isLiveStream: Boolean
    val videoDuration: Long
    val playbackPosition: Long
    val bufferedPercentage: Int
    val hasSubtitles: Boolean
    val hasVideoQuality: Boolean
    val hasAudioTracks: Boolean
    val hasPlaybackSpeed: Boolean

    val isCastSessionAvailable: Boolean
    val isPlaying: Boolean
    val isBuffering: Boolean
    val isSeekingTo: Boolean
    val isPaused: Boolean
    val isSubtitlesEnabled: Boolean

    fun createPlayer()

    /**
     * Stores parameters without a play call; playing is a separate step through one of the
     * playVideo overloads.
     */
    fun setPlayVideoParams(playVideoParams: PlayVideoParams?)

    /**
     * The playVideo overloads start playback from params, from no arguments beyond the cast flag,
     * or from a URL with its extension and a starting seek time.
     */
    fun playVideo(
        applyOnCastSession: Boolean,
        videoParams: PlayVideoParams?
    )

    fun playVideo(applyOnCastSession: Boolean)

    /**
     * This URL overload alone carries offlineKey; the four-argument variant below has no key.
     */
    fun playVideo(
        applyOnCastSession: Boolean,
        videoUrl: String?,
        videoExtension: String?,
        initialSeekTime: Long,
        offlineKey: ByteArray?
    )

    fun playVideo(
        applyOnCastSession: Boolean,
        videoUrl: String?,
        videoExtension: String?,
        initialSeekTime: Long
    )

    fun pausePlayer(applyOnCastSession: Boolean)
    fun resumePlayer(applyOnCastSession: Boolean)
    fun seekTo(position: Long)
    fun resizePlayer(width: Int, height: Int)

    fun setControlsAvailable(available: Boolean)

    fun restoreClosedCaptionMargin()

    fun moveClosedCaptionToVisibleSpace(visibleSpaceAbovePlayer: Int)

    fun setMutePlayer(mute: Boolean)

    fun findClosedCaptionMargin()

    /**
     * Like play, pause and resume, destroy takes the cast flag, so callers choose whether a cast
     * session is affected.
     */
    fun destroyPlayer(applyOnCastSession: Boolean)

    fun setPlayerViewTouchListener(onTouchListener: View.OnTouchListener?)

    fun showSubtitles(showSubtitles: Boolean)

    /**
     * The track selectors take a nullable activity and a nullable VideoSettings, so
     * implementations must handle either being null.
     */
    fun selectSubtitleTrack(activity: FragmentActivity?, track: VideoSettings?)

    fun selectAudioTrack(activity: FragmentActivity?, track: VideoSettings?)

    fun selectVideoTrack(activity: FragmentActivity?, videoSettings: VideoSettings?)

    fun showAudioLanguageDialog(playerSettingsCallbacks: PlayerSettingsCallbacks?)

    fun showSubtitlesLanguageDialog(playerSettingsCallbacks: PlayerSettingsCallbacks?)

    fun playerViewClick(): Boolean

    /**
     * goToLive also takes the cast flag, matching the other playback commands.
     */
    fun goToLive(applyOnCastSession: Boolean)
}
