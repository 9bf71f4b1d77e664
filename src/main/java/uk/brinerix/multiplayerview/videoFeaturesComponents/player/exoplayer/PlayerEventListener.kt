package uk.brinerix.multiplayerview.videoFeaturesComponents.player.exoplayer

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray

/**
 * Passes the player's state changes on to the fragment's player callbacks: ready, buffering, ended and errors, and
 * the tracks of new media to [callbacks].
 */
class PlayerEventListener(
    private val fragment: ExoPlayerFragment,
    private val callbacks: PlayerHandlingCallbacks
) : Player.Listener {

    interface PlayerHandlingCallbacks {
        /** The player failed and has to be built again. */
        fun onPlayerInitNeeded()
        fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> fragment.onPlayerReady(fragment.player?.playWhenReady == true)
            Player.STATE_BUFFERING -> fragment.onBuffering()
            Player.STATE_ENDED -> fragment.onVideoEnded()
            else -> {}
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) fragment.onPlayVideo() else fragment.onPauseVideo()
    }

    override fun onPlayerError(error: PlaybackException) {
        fragment.onPlayerError(error.errorCodeName)
        callbacks.onPlayerInitNeeded()
    }

    @Suppress("DEPRECATION")
    override fun onTracksChanged(tracks: Tracks) {
        val player = fragment.player ?: return
        callbacks.onTracksChanged(player.currentTrackGroups, player.currentTrackSelections)
    }
}
