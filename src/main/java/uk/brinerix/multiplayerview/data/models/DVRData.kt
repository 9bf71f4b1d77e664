/*
 * Tracks a player's seekable window, duration and playhead, and derives percentages and seek times
 * from them. DVR features need both support and the player setting. updateDVRPlaybackData takes
 * each player event. "pause" records a timestamp and, if DVR is allowed, posts a main-looper
 * runnable that shifts the window forward ten seconds every ten seconds; "play" removes it.
 * Negative values leave fields unchanged. destroy removes a pending runnable.
 */
package uk.brinerix.multiplayerview.data.models

import android.os.Handler
import android.os.Looper
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.settings.PlayerSettings
import kotlin.ranges.coerceAtLeast

data class DVRData(
    var maxPosition: Long = -1L,
    var minPosition: Long = -1L,
    var duration: Long = -1L,
    var playheadPosition: Long = -1L,
    var isLive: Boolean = false,
    var isDVRSupported: Boolean = false,
    var isDVREnabled: Boolean = MultiPlayerViewSettings.playerSettings.isDvrEnabled
) {
    private var isPaused: Boolean = false
    internal var hasLaunchedFakeDvrWindowUpdateRunnable: Boolean = false
    /**
     * Zero means not paused, which makes timePaused zero.
     */
    private var pausedTimestamp: Long = 0L
    private var updatedWhilePaused: Boolean = false
    internal val fakeDvrWindowUpdateInterval: Long = 10 * 1000L

    internal val fakeDvrWindowUpdateHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val fakeDvrWindowUpdateRunnable: Runnable by lazy {
        object : Runnable {
            /**
             * Reposts itself only while DVR is allowed and playback is paused; otherwise it clears
             * the flag so setupDVRSeekRunnable can post it again later.
             */
            override fun run() {
                if (useDVRSeekRunnable) {
                    fakeDVRWindowUpdate(fakeDvrWindowUpdateInterval)
                    fakeDvrWindowUpdateHandler.postDelayed(this, fakeDvrWindowUpdateInterval)
                } else {
                    hasLaunchedFakeDvrWindowUpdateRunnable = false
                }
            }
        }
    }

    internal val useDVRSeekRunnable: Boolean get() = isDVRFeaturesAllowed() && isPaused

    /**
     * For live this is the window width, for example 180000 - 60000 = 120000. For anything else it
     * is the duration, and -1 stays -1.
     */
    val maxDurationRange: Long
        get() {
            var maxRangeValue = if (isLive) maxPosition else duration
            if (maxRangeValue != -1L && isLive) {
                maxRangeValue -= minPosition
            }
            return maxRangeValue
        }

    /**
     * The window start, used for live playback only; -1 otherwise.
     */
    val playbackInitialOffset: Long
        get() {
            val minValue = minPosition
            return when {
                maxDurationRange != -1L && isLive -> if (minValue >= 0) minValue else -1L
                else -> -1L
            }
        }

    /**
     * With min 60000, range 120000 and playhead 120000, (120000 - 60000) / 120000 * 100 gives 50.
     */
    val playbackPercentage: Float
        get() = if (isPlaybackPercentageValid()) {
            ((playheadPosition.coerceAtLeast(0L).toFloat() - playbackInitialOffset) / maxDurationRange * 100)
        } else {
            0f
        }

    val playbackPercentageInt: Int
        get() = playbackPercentage.roundToInt()

    fun isPlaybackPercentageValid(): Boolean {
        val timeValue = playheadPosition.coerceAtLeast(0L)
        val maxDurationRangeValue = maxDurationRange
        return timeValue > minPosition && maxDurationRangeValue > 0
    }

    /**
     * When the percentage is invalid it reads 0, so this is then true whenever DVR is allowed.
     */
    fun isPlayingInDVRMode(): Boolean {
        return isDVRFeaturesAllowed() && playbackPercentage <= 100f
    }

    val timeLeftUntilMaxPosition: Long
        get() = maxPosition - playheadPosition.coerceAtLeast(0L)

    fun isDVRFeaturesAllowed(): Boolean {
        return isDVRSupported && isDVREnabled
    }

    /**
     * Paused playback falls outside if it is below the window, or, with no seek since pausing, if
     * the playhead minus the elapsed pause time is below it.
     */
    fun isOutsidePlaybackWindow(): Boolean {
        return isPaused && (playheadPosition < minPosition
                || !updatedWhilePaused && playheadPosition - timePaused < minPosition)
    }

    /**
     * Adds 2000 ms and the time spent paused to the window start.
     */
    val oldestPlaybackPoint: Long
        get() = minPosition + 2000 + timePaused

    private val timePaused: Long
        get() = if (pausedTimestamp > 0) System.currentTimeMillis() - pausedTimestamp else 0L

    /**
     * The flag keeps the runnable from being posted twice and makes removal happen only after a
     * post.
     */
    private fun setupDVRSeekRunnable(useDVRSeekRunnable: Boolean = true) {
        if (useDVRSeekRunnable) {
            if (isDVRFeaturesAllowed() && !hasLaunchedFakeDvrWindowUpdateRunnable) {
                hasLaunchedFakeDvrWindowUpdateRunnable = true
                fakeDvrWindowUpdateHandler.postDelayed(
                    fakeDvrWindowUpdateRunnable,
                    fakeDvrWindowUpdateInterval
                )
            }
        } else {
            if (hasLaunchedFakeDvrWindowUpdateRunnable) {
                hasLaunchedFakeDvrWindowUpdateRunnable = false
                fakeDvrWindowUpdateHandler.removeCallbacks(fakeDvrWindowUpdateRunnable)
            }
        }
    }

    /**
     * Maps a 0 to 100 progress to a position: 50 with range 120000 and offset 60000 gives 60000 +
     * 60000 = 120000.
     */
    fun getPlayerSeekTime(progress: Float): Long = (((progress * .01) * maxDurationRange).roundToLong() + playbackInitialOffset)

    fun getProgressTimeLeftUntilMaxPosition(progress: Float): Long = getTimeLeftUntilMaxPosition(getPlayerSeekTime(progress))

    fun getTimeLeftUntilMaxPosition(valueToCompare: Long = playheadPosition): Long = maxPosition - valueToCompare.coerceAtLeast(0L)

    /**
     * Re-reads isDvrEnabled from the given settings each call.
     */
    fun updateDVRFeaturesAllowed(isDVRSupported: Boolean = this.isDVRSupported, playerSettings: PlayerSettings = MultiPlayerViewSettings.playerSettings) {
        this.isDVRSupported = isDVRSupported
        this.isDVREnabled = playerSettings.isDvrEnabled
    }

    /**
     * No playhead is passed, so the -1 default differs from any real playhead. While paused, this
     * marks updatedWhilePaused.
     */
    internal fun fakeDVRWindowUpdate(valueToIncrement: Long) {
        updateDVRPlaybackData(
            "didSeekTo",
            maxPosition = maxPosition + valueToIncrement,
            minPosition = minPosition + valueToIncrement,
            isLive = isLive
        )
    }

    /**
     * The state checks run first because they compare the new playhead with the stored one. Then
     * the position fields and duration keep their old values when negative, the playhead keeps its
     * old value when it is -1, and isLive is always overwritten.
     */
    fun updateDVRPlaybackData(
        eventType: String,
        maxPosition: Long = -1L,
        minPosition: Long = -1L,
        duration: Long = -1L,
        playheadPosition: Long = -1L,
        isLive: Boolean
    ) {
        if (!isPaused && eventType == "pause") {
            isPaused = true
            pausedTimestamp = System.currentTimeMillis()
            updatedWhilePaused = false
            setupDVRSeekRunnable(useDVRSeekRunnable)
        } else if (isPaused && eventType == "play") {
            isPaused = false
            pausedTimestamp = 0L
            setupDVRSeekRunnable(false)
        } else if (isPaused && eventType == "didSeekTo" && playheadPosition != this.playheadPosition) {
            updatedWhilePaused = true
        }

        this.maxPosition = if (maxPosition >= 0L) maxPosition else this.maxPosition
        this.minPosition = if (minPosition >= 0L) minPosition else this.minPosition
        this.duration = if (duration >= 0L) duration else this.duration
        this.playheadPosition = if (playheadPosition != -1L) playheadPosition else this.playheadPosition
        this.isLive = isLive
    }

    /**
     * Must be called before discarding the object to remove any runnable still posted.
     */
    fun destroy() {
        setupDVRSeekRunnable(false)
    }

    override fun toString(): String {
        return "DVRData(maxPosition=$maxPosition, minPosition=$minPosition, duration=$duration, " +
                "playheadPosition=$playheadPosition, isLive=$isLive, isDVRSupported=$isDVRSupported, " +
                "isDVREnabled=$isDVREnabled, maxDurationRange=$maxDurationRange, " +
                "playbackInitialOffset=$playbackInitialOffset, playbackPercentage=$playbackPercentage, " +
                "playbackPercentageInt=$playbackPercentageInt, " +
                "isPlaybackPercentageValid=${isPlaybackPercentageValid()}, " +
                "isPlayingInDVRMode=${isPlayingInDVRMode()}, timeLeftUntilMaxPosition=$timeLeftUntilMaxPosition, " +
                "isDVRFeaturesAllowed=${isDVRFeaturesAllowed()})"
    }
}
