package uk.brinerix.template.mvp.liveplayer.players

import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.tankery.lib.circularseekbar.CircularSeekBar
import uk.brinerix.template.adapters.PlayerAAdapter
import uk.brinerix.template.adapters.VideoSettingsAdapter
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsView
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlView
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.managers.Bookmarkable
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.mvp.liveEvents.player.LiveEventPlayerView
import uk.brinerix.template.mvp.liveplayer.playerViewComponents.PlayerLiveViewComponents
import uk.brinerix.template.mvp.livetv.LiveTvPlayerFragmentView
import uk.brinerix.template.mvp.livetv.LiveTvUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.widgets.widgets.gestures.PlayerGestureControlsView

@AndroidEntryPoint
class PlayerFragment : Hilt_PlayerFragment(), LiveTvPlayerFragmentView, ParentalControlView,
    EntitlementsView, View.OnClickListener, View.OnTouchListener, Bookmarkable,
    OnLoadMoreListener, PlayerAAdapter.PlayerItemsClickListener,
    VideoSettingsAdapter.OnVideoOptionClickedListener, SeekBar.OnSeekBarChangeListener,
    CircularSeekBar.OnCircularSeekBarChangeListener,
    LiveEventPlayerView, PopupUtils.ContinueWatchingPopupCallback, PlayerFirebaseAnalyticsDataView,
    PlayerGestureControlsView {

    private lateinit var playerType: PlayerType

    private var currentProgram: Scheduling? = null
    private var currentContent: Contents? = null

    private var viewComponents: PlayerLiveViewComponents? = null

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Holding a finger down keeps the controls from auto-hiding; lifting it restarts the
        // timer.
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            cancelControlsTimer()
        }

        if (motionEvent.action == MotionEvent.ACTION_UP) {
            videoView?.performClick()
            restartControlsTimer()
            showHideControllers(viewComponents?.topBar?.visibility == View.VISIBLE && !gestureControls.isTapping)
        }

        // Only PLAYER_E with DVR allowed lets the gesture detector decide whether the event is
        // consumed; all other cases consume it.
        return if (playerType == PlayerType.PLAYER_E) {
            if (isDVRFeaturesAllowed) gestureControls.gestureDetector.onTouchEvent(motionEvent) else true
        } else {
            true
        }
    }

    /**
     * PlayerGestureControlsView Impl
     */
    override fun seekJumpToPlayer(targetSeekTime: Long) {
        seekToPlayer(targetSeekTime)
    }

    override fun isViewInLiveState(): Boolean {
        return isLive(false)
    }

    override fun onAnimateQuickSeekIndicators() {
        showHideControllers(false)
        restartControlsTimer()
    }


    /**
     * Change listener methods used for circular and seek bar.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        onProgressChanged((seekBar as View), fromUser)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        onStartTracking()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        onStopTracking((seekBar as View))
    }

    override fun onProgressChanged(circularSeekBar: CircularSeekBar, progress: Float, fromUser: Boolean) {
        onProgressChanged((circularSeekBar as View), fromUser)
    }

    override fun onStopTrackingTouch(seekBar: CircularSeekBar) {
        onStopTracking((seekBar as View))
    }

    override fun onStartTrackingTouch(seekBar: CircularSeekBar) {
        onStartTracking()
    }

    /**
     * Generic seekbar UI update and seekToPlayer triggers handling
     */
    private fun onProgressChanged(seekbar: View, fromUser: Boolean) {
        var progress = 0
        if (seekbar is SeekBar) {
            progress = seekbar.progress
        } else if (seekbar is CircularSeekBar) {
            progress = seekbar.progress.toInt()
        }

        // Only user drags refresh the DVR labels, and they skip the live/next status update that
        // is done when the drag ends.
        if (fromUser) {
            updateDvrUI(true, false)
        }
    }

    private fun onStopTracking(seekbar: View) {
        var progress = 0f
        if (seekbar is SeekBar) {
            progress = seekbar.progress.toFloat()
        } else if (seekbar is CircularSeekBar) {
            progress = seekbar.progress.toFloat()
        }

        // Progress in 0 until 100 maps to a DVR seek time, or -1 with no DVR data. 100 or more
        // jumps to the live edge instead.
        if (progress >= 0.0f && progress < 100.0f) {
            seekToPlayer(videoView?.dvrData?.getPlayerSeekTime(progress) ?: -1L, true)
        } else {
            goToLive()
        }

        // Restores the periodic UI refresh and controls timer that onStartTracking stopped.
        setupUIRunnable()
        restartControlsTimer()
    }

    private fun onStartTracking() {
        updateDvrUI(true, false)

        // Stops the periodic refresh and auto-hide while dragging, so neither overwrites the seek
        // preview or hides the controls under the finger.
        removeUIRunnable()
        cancelControlsTimer()
    }

    /**
     * DVR Visual indicator handling and progress calculation methods
     */
    private fun updateDvrUI(useSeekBarProgress: Boolean, updatePlayerUILiveStatus: Boolean = true) {
        updateDVRPlaybackTimeText(useSeekBarProgress)
        updateChannelScheduling(useSeekBarProgress)

        // update live/next UI enabled
        if (updatePlayerUILiveStatus) {
            updatePlayerUILiveStatus(useSeekBarProgress)
        }

        viewComponents?.nextVideo?.visibility = if (displaySeekBar) View.VISIBLE else View.GONE
        viewComponents?.streamSeekBar?.visibility = if (displaySeekBar) View.VISIBLE else View.GONE
    }

    private fun updateChannelScheduling(useSeekBarProgress: Boolean) {
        // Periodic (non-seek-bar) refreshes are skipped while the player is seeking or videoView
        // is null, because isSeekingTo != false also holds for null; this keeps the old programme
        // until the seek lands.
        if (!useSeekBarProgress && videoView?.isSeekingTo != false) return

        currentProgram = getCurrentChannelSchedulingPlaying(useSeekBarProgress).firstOrNull()

        viewComponents?.title?.text = if (currentContent?.isEvent == true) {
            currentContent?.name
        } else {
            // Keep the current title when not playing an event
            viewComponents?.title?.text
        }

        viewComponents?.metadata?.text = if (currentContent?.isEvent == true) {
            currentContent?.getGenrelessMultipleInfo(true, true, true, true)
        } else {
            currentProgram?.name
        }

        viewComponents?.metadata?.visibility = if (displayMetadata) View.VISIBLE else View.GONE
        viewComponents?.title?.visibility = if (displayChannelName) View.VISIBLE else View.GONE
    }

    private var showPlaybackTimeProgress = false
    private var hidePlaybackTimeWithDelayJob: Job? = null

    private fun updateDVRPlaybackTimeText(useSeekBarProgress: Boolean) {
        // Same guard as updateChannelScheduling: player-driven refreshes are ignored mid-seek so
        // the label doesn't jump back to the pre-seek time.
        if (!useSeekBarProgress && videoView?.isSeekingTo != false) return

        val isPlayingInDVRMode = isPlayingInDVRMode(useSeekBarProgress)

        showPlaybackTimeProgress = useSeekBarProgress
        // After a drag ends in DVR mode the progress label stays visible for a second before
        // switching to the duration label; a new drag or going live hides it at once by cancelling
        // the job.
        val shouldDelayTimeProgressHide = !useSeekBarProgress && isPlayingInDVRMode

        val timeLeft = getTimeLeftUntilLive(useSeekBarProgress)
        // For example, 3,725,000 ms left gives "01:02:05", shown as "-01:02:05". When there is no
        // DVR data timeLeft is -1, which truncates to "00:00:00".
        val chronoTextTimeLeft = String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(timeLeft),
                TimeUnit.MILLISECONDS.toMinutes(timeLeft) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(timeLeft) % TimeUnit.MINUTES.toSeconds(1))

        // Time left until live, prefixed with '-'
        val formattedTime = "-$chronoTextTimeLeft"
        val changePlaybackTimeTextVisibility = {
            viewComponents?.streamProgressLabel?.visibility = if (showPlaybackTimeProgress) View.VISIBLE else View.GONE
            viewComponents?.streamDurationLabel?.visibility =
                    if (!showPlaybackTimeProgress && displayCurrentProgramDuration) View.VISIBLE else View.GONE
        }

        if (shouldDelayTimeProgressHide) {
            hidePlaybackTimeWithDelayJob = lifecycleScope.launch {
                delay(1000)

                // Re-checked after the delay so a seek started in the meantime keeps the progress
                // label on screen.
                if (videoView?.isSeekingTo == false) {
                    changePlaybackTimeTextVisibility.invoke()
                }
            }
        } else {
            hidePlaybackTimeWithDelayJob?.cancel()
            changePlaybackTimeTextVisibility.invoke()
        }

        // Update UI elements
        viewComponents?.streamProgressLabel?.text = formattedTime
    }

    private fun isPlayingInDVRMode(useSeekBarProgress: Boolean): Boolean {
        // DVR Mode simply return true or false based on playback percentage, for both seek bar or player progress
        return !isLive(useSeekBarProgress);
    }

    private fun isLive(useSeekBarProgress: Boolean): Boolean {
        val progress = getRealPlaybackPercentage(useSeekBarProgress)
        // When dvr is not allowed, always trigger live UI change, so return true always
        // Playback very close to 100% (above 99.995) is treated as live
        return !isDVRFeaturesAllowed || progress > 99.995f
    }

    private fun getPlayerUIPlaybackPercentage(useSeekBarProgress: Boolean): Float {
        // Snaps to 100 when live so the UI shows the live edge, not a value like 99.998.
        return if (isLive(useSeekBarProgress)) 100f else getRealPlaybackPercentage(useSeekBarProgress); // Depending on wether we are using seekbar progress
    }

    private var lastKnownPlaybackPercentage = 0f
    private fun getRealPlaybackPercentage(useSeekBarProgress: Boolean): Float {
        val playingPercentage = videoView?.playingPercentage?.toFloat();
        // Seekbar percentage update when need update the UI accordingly to user interaction
        val seekBarPercentage = viewComponents?.streamSeekBar?.progress?.toFloat()
        // DVR Allowed with event, need dvr distribution data to get percentage
        val dvrPlaybackPercentage = videoView?.dvrData?.getPlaybackPercentage()

        // Priority order: the seek bar while the user is dragging, then DVR distribution data when
        // DVR is allowed, then the player's own percentage. Only the last branch updates
        // lastKnownPlaybackPercentage, which starts at 0 and is reused when the player has no
        // value.
        val percentage = if (useSeekBarProgress && seekBarPercentage != null) {
            seekBarPercentage
        } else if (isDVRFeaturesAllowed && dvrPlaybackPercentage != null) {
            dvrPlaybackPercentage
        } else {
            val playingPercentageOrLastKnownPercentage = playingPercentage ?: lastKnownPlaybackPercentage
            lastKnownPlaybackPercentage = playingPercentageOrLastKnownPercentage
            playingPercentageOrLastKnownPercentage
        }

        return percentage;
    }

    private fun getTimeLeftUntilLive(useSeekBarProgress: Boolean): Long {
        val seekBarProgress = viewComponents?.streamSeekBar?.progress?.toFloat()
        val defaultTimeLeft = videoView?.dvrData?.getTimeLeftUntilMaxPosition()
        // Returns -1 when there is no DVR data, or when the seek bar is in use and DVR data is
        // missing.
        return (if (useSeekBarProgress && seekBarProgress != null) videoView?.dvrData?.getProgressTimeLeftUntilMaxPosition(
            seekBarProgress
        ) else defaultTimeLeft) ?: -1
    }

    private fun getTimeCalendarLeftUntilLive(useSeekBarProgress: Boolean): Calendar {
        return LiveTvUtils.getCalendarBasedOnTimeDiffFromNow(getTimeLeftUntilLive(useSeekBarProgress))
    }

    private fun getCurrentChannelSchedulingPlaying(useSeekBarProgress: Boolean): List<Scheduling> {
        return getCurrentChannelSchedulingPlaying(getTimeCalendarLeftUntilLive(useSeekBarProgress))
    }

    private fun getCurrentChannelSchedulingPlaying(timeLeftCalendar: Calendar): List<Scheduling> {
        val schedulings = currentContent?.getSchedulingByDay(timeLeftCalendar)
        return LiveTvUtils.getCurrentAndNextSchedule(schedulings, timeLeftCalendar).filterNot {
            // Drops entries whose end time has the same MINUTE field as the reference time, so a
            // programme ending within that minute is not picked; only the minute of the hour is
            // compared, not the hour or day.
            it.getEndTimeCalendar().get(Calendar.MINUTE) == timeLeftCalendar.get(Calendar.MINUTE) ?: false
        }
    }

    private fun getCurrentChannelSchedulingForAllDay(useSeekBarProgress: Boolean): List<Scheduling> {
        return getCurrentChannelSchedulingForAllDay(getTimeCalendarLeftUntilLive(useSeekBarProgress))
    }

}
