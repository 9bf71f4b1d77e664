package uk.brinerix.template.mvp.liveplayer.players

import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import me.tankery.lib.circularseekbar.CircularSeekBar
import uk.brinerix.template.R
import uk.brinerix.template.adapters.PlayerAAdapter
import uk.brinerix.template.adapters.PlayerBAdapter
import uk.brinerix.template.adapters.PlayerCAdapter
import uk.brinerix.template.adapters.PlayerEAdapter
import uk.brinerix.template.adapters.VideoSettingsAdapter
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.extensions.getChannelTitle
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.extensions.setSelectedContent
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsView
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlView
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.managers.Bookmarkable
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs
import uk.brinerix.template.models.custom.EntitlementsRequestParams
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.mvp.liveEvents.player.LiveEventPlayerView
import uk.brinerix.template.mvp.liveplayer.LivePlayerFragment
import uk.brinerix.template.mvp.liveplayer.LivePlayerPresenter
import uk.brinerix.template.mvp.liveplayer.playerViewComponents.PlayerLiveViewComponents
import uk.brinerix.template.mvp.livetv.LiveTvPlayerFragmentView
import uk.brinerix.template.mvp.livetv.LiveTvUtils
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.widgets.widgets.gestures.PlayerGestureControlsView
import java.util.Calendar
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

@AndroidEntryPoint
class PlayerFragment: Hilt_PlayerFragment(), LiveTvPlayerFragmentView, ParentalControlView, PlayerFirebaseAnalyticsDataView, Bookmarkable, PlayerAAdapter.PlayerItemsClickListener, View.OnTouchListener, View.OnClickListener, VideoSettingsAdapter.OnVideoOptionClickedListener, PopupUtils.ContinueWatchingPopupCallback, CircularSeekBar.OnCircularSeekBarChangeListener, SeekBar.OnSeekBarChangeListener, OnLoadMoreListener,
    LiveEventPlayerView, EntitlementsView, PlayerGestureControlsView {

    private var accessibilityIDs: PlayerLiveAccessibilityIDs? = null
    var currentContent: Contents? = null
    var viewComponents: PlayerLiveViewComponents? = null
    private var playerLayout: Layout? = null
    private val contents: MutableList<Contents> = ArrayList()

    /**
     * The presenter is created at construction with this fragment as its view.
     */
    var presenter: LivePlayerPresenter? = LivePlayerPresenter(this, CmsRepositoryImpl(), CrmRepositoryImpl())

    private var currentlyPlayingChId: String? = null

    var resumePlayerOnDismissChannelsPopup = true
    private var channelsPopupWindow: PopupWindow? = null

    var isPauseClicked = false
    private var canShowPopup = false
    private var positionToPlay = 0
    private var lastPlayedPos: Long = 0
    private var lastPlayedChannel: Long = 0
    private var playPauseControlsTimeout: Long = 0
    private var isUserAuthorized: ListUtils.Predicate<Contents>? = null
    private var autoResumeLiveEvent = false

    /**
     * This is empty when no content is selected.
     */
    private fun getCurrentChannelSchedulingForAllDay(timeLeftCalendar: Calendar): List<Scheduling> {
        return currentContent?.getSchedulingByDay(timeLeftCalendar) ?: emptyList()
    }

    override fun onClick(view: View) {
        restartControlsTimer()
        val viewComponents = viewComponents
        if (view == viewComponents?.topBar) {
            // Passes whether the top bar is currently visible.
            val showControllers = viewComponents?.topBar?.visibility == View.VISIBLE
            showHideControllers(showControllers)
        } else if (
            view == viewComponents?.streamPlayPauseButton
            || view == viewComponents?.adLayoutComponents?.playPauseButton
        ) {
            // Replaces the default timeout set above with the play/pause-specific one.
            restartControlsTimer(playPauseControlsTimeout)
            if (videoView?.isPaused() == true) {
                this.autoResumeLiveEvent = true
                isPauseClicked = false
                resumePlayer()
            } else {
                // On layout E with an event asset, pausing turns auto-resume off. Every other
                // pause leaves it on.
                this.autoResumeLiveEvent = if (layoutPlayerE) !(asset?.isEvent == true) else true
                isPauseClicked = true
                pausePlayer()
            }
        } else if (view == viewComponents?.previousVideo) {
            previousVideo()
        } else if (view == viewComponents?.nextVideo) {
            nextVideo()
        } else if (view == viewComponents?.forwardVideo) {
            val l = videoView?.videoDuration ?: -1L
            // Jumps 10 s forward, capped at the duration, so a 60,000 ms video at 55,000 ms lands
            // on 60,000. It is -1 when there is no video view.
            val l1 = min(l, videoView?.playbackPosition?.plus(10000) ?: -1L)
            seekToPlayer(l1)
        } else if (view == viewComponents?.backwardVideo) {
            // Jumps 10 s back, clamped at 0, and is also 0 when there is no video view.
            val l = max(0L, videoView?.playbackPosition?.minus(10000) ?: 0L)
            seekToPlayer(l)
        } else if (view == viewComponents?.backButton || view == viewComponents?.adLayoutComponents?.backButton) {
            exitPlayer()
        } else if (view == viewComponents?.adLayoutComponents?.learnMoreButton) {
            videoView?.adExternalUrl?.run {
                startActivity(Intent(Intent.ACTION_VIEW, this))
            }
        } else if (view == viewComponents?.relatedVideosButton) {
            openRelatedPopUp(true)
        } else if (view == viewComponents?.programListButton) {
            openRelatedPopUp(false)
        }
    }

    override fun onClickSelectedItem(assetId: String) {
        channelsPopupWindow?.dismiss()
    }

    override fun onProgramClicked(scheduling: Scheduling?) {
        var seekToPositionInMillis: Long = -1
        if (isDVRFeaturesAllowed()) {
            val dvrData = videoView?.getDvrData()
            if (scheduling != null && dvrData != null) {
                if (scheduling.isLive) {
                    // goToLive drives playback here, so the dismiss callback must not resume as
                    // well. The callback sets the flag back to true afterwards.
                    resumePlayerOnDismissChannelsPopup = false
                    goToLive()
                    channelsPopupWindow?.dismiss()
                    return
                }
                val now = System.currentTimeMillis()
                // Milliseconds since the programme started and ended, so a programme still in the
                // future gives a negative start value. For example, a programme that began at
                // 11:30, clicked at 12:00, gives 1,800,000 ms.
                val playerSeekStart = now - scheduling.getStartTimeInMillis()
                val playerSeekEnd = now - scheduling.getEndTimeInMillis()
                val seekPointStart = dvrData.getTimeLeftUntilMaxPosition(playerSeekStart)
                val seekPointEnd = dvrData.getTimeLeftUntilMaxPosition(playerSeekEnd)
                // Seeks to the programme start if it is still inside the DVR window. If only its
                // end is inside, seeks to the window start. Otherwise -1 means no seek, and a
                // programme that hasn't started yet is always -1.
                seekToPositionInMillis =
                    if (playerSeekStart >= 0) {
                        if (seekPointStart >= 0) {
                            seekPointStart
                        } else {
                            if (seekPointEnd >= 0) {
                                // Nearer DVR window start position.
                                dvrData.getPlayerSeekTime(0f)
                            } else {
                                -1
                            }
                        }
                    } else {
                        -1
                    }
                // The popup only closes when a seek happens, so a programme outside the DVR window
                // leaves it open.
                if (seekToPositionInMillis >= 0) {
                    seekToPlayer(seekToPositionInMillis)
                    channelsPopupWindow?.dismiss()
                }
            }
        }
    }

    override fun onBackToLiveClicked(scheduling: Scheduling?) {
        if (isDVRFeaturesAllowed()) {
            channelsPopupWindow?.dismiss()
            goToLive()
        }
    }

    private fun openRelatedPopUp(isChannelClicked: Boolean) {
        // This is -1 when the current content is not in the list.
        lastPlayedChannel = contents.indexOf(currentContent).toLong()
        val playerContentsAT = LivePlayerFragment.getPlayerContentsFrom(contents)
        setSelectedContent(playerContentsAT, currentlyPlayingChId)
        val todayPlayerBSchedulings = getCurrentChannelSchedulingForAllDay(Calendar.getInstance()).toMutableList()
        var currentlyPlayedScheduling = getCurrentChannelSchedulingPlaying(false).firstOrNull()
        // If the playing programme is missing or not in today's list, the first programme of today
        // is highlighted instead.
        if (!todayPlayerBSchedulings.contains(currentlyPlayedScheduling)) {
            currentlyPlayedScheduling = todayPlayerBSchedulings.firstOrNull()
        }
        // Elapsed part of the current programme, in percent.
        val seekbarProgress =
            currentlyPlayedScheduling?.let { scheduling ->
                val passedTime = (getTimeCalendarLeftUntilLive(false).timeInMillis - scheduling.startTimeInMillis)
                ((passedTime.toFloat() / scheduling.duration) * 100).roundToInt()
            }
        val tabItemTitle = getChannelTitle(playerContentsAT, currentlyPlayingChId)
        val isDVRAllowed = isDVRFeaturesAllowed()
        val title =
            if (isChannelClicked) loadStringOrEmpty(context, R.string.channels_key_player_e)
            else tabItemTitle
        val viewType = if (isChannelClicked)
            if (presenter?.isPlayerEChannelsPresentationGrid() == true) PlayerEAdapter.ViewType.CHANNELS_LIVE_GRID else PlayerEAdapter.ViewType.CHANNELS_LIVE_LIST
        else PlayerEAdapter.ViewType.PROGRAMS_LIVE_LIST
        channelsPopupWindow = PopupUtils.displayPlayerERelatedVideosPopup(
            context,
            accessibilityIDs as PlayerRelatedAccessibilityIDs?,
            playerLayout,
            playerContentsAT,
            todayPlayerBSchedulings,
            currentlyPlayedScheduling,
            seekbarProgress,
            isDVRAllowed,
            title,
            this,
            this,
            viewType
        ) {
            // Runs on every dismissal of the popup. The flag is restored so that only the
            // dismissal that cleared it skips the resume.
            lifecycleScope.launch {
                if (resumePlayerOnDismissChannelsPopup) {
                    resumePlayer()
                }
                resumePlayerOnDismissChannelsPopup = true
            }
        }
    }

    override fun play(playerContentPosition: Int, assetId: String) {
        restartControlsTimer()
        // Selecting the position already chosen does nothing.
        if (playerContentPosition == positionToPlay) {
            return
        }
        // When the parental check stops playback, positionToPlay is left unchanged so the same
        // item can be tried again.
        if (validateParental(playerContentPosition)) {
            return
        }
        positionToPlay = playerContentPosition
        lastPlayedPos = -1
        currentlyPlayingChId = assetId
        val content = contents.getOrNull(playerContentPosition)
        // Free content skips the entitlements check and treats the user as authorized. Other
        // content waits for the entitlements result.
        if (content?.isFreeToPlay == true) {
            displayLoading(true)
            canShowPopup = true
            // Clears the previous video parameters and pauses before loading the new video info.
            cleanPlayerVideoData()
            isUserAuthorized = ListUtils.Predicate { true }
            presenter?.getVideoInfo(contents.getOrNull(playerContentPosition))
        } else {
            val entitlementsRequestParams = EntitlementsRequestParams(contents.getOrNull(playerContentPosition))
            entitlementsHandler.checkEntitlements(this, entitlementsRequestParams)
        }
    }

    private fun cleanPlayerVideoData() {
        videoView?.setPlayVideoParams(null)
        pausePlayer()
    }

    override fun expand(playerContentPosition: Int) {
        restartControlsTimer()
        // -1 means there is no item to expand.
        if (playerContentPosition == -1) {
            return
        }
        val currentRecyclerView = viewComponents?.relatedVideos
        val c = contents.getOrNull(playerContentPosition)
        // If the position is out of range, the previously selected channel ids are kept.
        currentlyPlayingChId = c?.id?.toString() ?: currentlyPlayingChId
        LiveTvUtils.selectedChannelId = c?.id ?: LiveTvUtils.selectedChannelId
        // Only the adapter type currently on the list is driven. PlayerAAdapter gets the playing
        // position before expanding.
        if (currentRecyclerView?.adapter == null || currentRecyclerView.adapter is PlayerAAdapter) {
            var adapter: PlayerAAdapter? = null
            if (currentRecyclerView?.adapter is PlayerAAdapter) {
                adapter = currentRecyclerView.adapter as PlayerAAdapter?
            }
            adapter?.playingPosition = positionToPlay
            (currentRecyclerView?.adapter as PlayerAAdapter?)?.expand(playerContentPosition)
        } else if (currentRecyclerView.adapter == null || currentRecyclerView.adapter is PlayerBAdapter) {
            (currentRecyclerView.adapter as PlayerBAdapter?)?.select(playerContentPosition)
            // Deferred with post so expansion runs after the selection change has been handled by
            // the list.
            currentRecyclerView?.post { (currentRecyclerView.adapter as PlayerBAdapter?)?.expand(currentRecyclerView, playerContentPosition) }
        } else if (currentRecyclerView.adapter == null || currentRecyclerView.adapter is PlayerCAdapter) {
            (currentRecyclerView.adapter as PlayerCAdapter?)?.select(playerContentPosition)
            currentRecyclerView?.post { (currentRecyclerView.adapter as PlayerCAdapter?)?.expand(currentRecyclerView, playerContentPosition) }
        }
    }
}
