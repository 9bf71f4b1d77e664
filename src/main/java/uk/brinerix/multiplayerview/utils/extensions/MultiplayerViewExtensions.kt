package uk.brinerix.multiplayerview.utils.extensions

import java.util.concurrent.TimeUnit
import uk.brinerix.multiplayerview.MultiPlayerView

// Duration in seconds to reach the end of the stream
private const val SECONDS_BEFORE_THE_END_OFFLINE = 15L

private const val SECONDS_BEFORE_THE_END_ONLINE = 5L

/**
 * It returns the saved bookmark (or 0) if the playback has not started, else the playback position,
 * or 0 if the playback is close to the end of the stream
 * @param playerEndStreamTime the remaining amount of time to finish watching the video
 */
fun MultiPlayerView.getBookmarkPosition(
    savedBookmark: Long? = null,
    isOfflineMode: Boolean = false,
    playerEndStreamTime: Long? = null
): Long = if (playbackPosition == 0L) {
    savedBookmark ?: 0L
} else {
    // Offline always allows 15 s; online allows playerEndStreamTime seconds, else 5. E.g. duration
    // 600000, position 590000: online keeps 590000, offline returns 0.
    if (videoDuration - playbackPosition > TimeUnit.SECONDS.toMillis(
            if (isOfflineMode) SECONDS_BEFORE_THE_END_OFFLINE else playerEndStreamTime
                ?: SECONDS_BEFORE_THE_END_ONLINE
        )
    ) {
        playbackPosition
    } else {
        // Too close to the end, so the bookmark resets to the start.
        0L
    }
}

/**
 * It returns true if we are not in an ad and not seeking
 */
fun MultiPlayerView.isBookmarkValid(): Boolean {
    return !isPreRollAdRunning && !isMidRollAdRunning && !isSeekingTo
}
