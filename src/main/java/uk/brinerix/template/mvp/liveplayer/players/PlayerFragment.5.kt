package uk.brinerix.template.mvp.liveplayer.players

import android.os.Handler
import android.view.View
import android.widget.PopupWindow
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import me.tankery.lib.circularseekbar.CircularSeekBar
import uk.brinerix.multiplayerview.utils.extensions.iterate
import uk.brinerix.template.R
import uk.brinerix.template.adapters.PlayerAAdapter
import uk.brinerix.template.adapters.PlayerBAdapter
import uk.brinerix.template.adapters.VideoSettingsAdapter
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsView
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlView
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.managers.Bookmarkable
import uk.brinerix.template.models.custom.ParentalControlPinPopupResponse
import uk.brinerix.template.models.custom.ParentalControlPinValidationResponse
import uk.brinerix.template.models.custom.ParentalPinPopupParams
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.SchedulingResponse
import uk.brinerix.template.mvp.liveEvents.player.LiveEventPlayerView
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity
import uk.brinerix.template.mvp.liveplayer.LivePlayerFragment
import uk.brinerix.template.mvp.liveplayer.LivePlayerPresenter
import uk.brinerix.template.mvp.liveplayer.playerViewComponents.PlayerLiveViewComponents
import uk.brinerix.template.mvp.livetv.LiveTvPlayerFragmentView
import uk.brinerix.template.mvp.player.PlayerActivity
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.widgets.widgets.gestures.PlayerGestureControlsView

@AndroidEntryPoint
class PlayerFragment :
    Hilt_PlayerFragment(),
    LiveTvPlayerFragmentView,
    ParentalControlView,
    PlayerFirebaseAnalyticsDataView,
    Bookmarkable,
    PlayerAAdapter.PlayerItemsClickListener,
    View.OnTouchListener,
    View.OnClickListener,
    VideoSettingsAdapter.OnVideoOptionClickedListener,
    PopupUtils.ContinueWatchingPopupCallback,
    CircularSeekBar.OnCircularSeekBarChangeListener,
    SeekBar.OnSeekBarChangeListener,
    OnLoadMoreListener,
    LiveEventPlayerView,
    EntitlementsView,
    PlayerGestureControlsView {
    private val contents = ArrayList<Contents>()

    @JvmField
    var viewComponents: PlayerLiveViewComponents? = null

    var presenter: LivePlayerPresenter? = LivePlayerPresenter(this, CmsRepositoryImpl(), CrmRepositoryImpl())

    @JvmField
    var currentContent: Contents? = null

    private var positionToPlay: Int = 0
    var playerType: PlayerType? = null

    var popupWindow: PopupWindow? = null
    private var channelsPopupWindow: PopupWindow? = null
    private var controlsTimeout: Long = 0L

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this fragment, so
     * the hide runnable runs on that thread.
     */
    private val controlsHandler = Handler()

    // Hides the player controls once the controls timer expires
    private val hideControlsRunnable = Runnable { showHideControllers(true) }

    private var currentlyPlayingChId: String? = null

    private var playerAdapter: RecyclerView.Adapter<*>? = null

    private var waitForPopup: Boolean = false

    /**
     * The continueWatching and bookmark arguments are not read here; playback starts from the
     * stored contents at positionToPlay.
     */
    override fun onContinueWatching(
        continueWatching: Boolean,
        positionToPlay: Int,
        bookmark: Long,
    ) {
        waitForPopup = false
        // getOrNull passes null to playVideo when positionToPlay is outside contents, instead of
        // throwing.
        playVideo(contents.getOrNull(positionToPlay))
    }

    override fun onContinueWatchingDismissed(
        positionToPlay: Int,
        bookmark: Long,
    ) {
        // Declining the continue-watching prompt leaves the player entirely rather than starting
        // from the beginning.
        exitPlayer()
    }

    override fun inflateParentalPinPopup(
        parentalPinPopupParams: ParentalPinPopupParams?,
        callback: (ParentalControlPinPopupResponse) -> Unit,
    ) {
        val clickedObject = parentalPinPopupParams?.clickedObject
        // A second request while a popup is showing is ignored, and its callback is never invoked.
        if (popupWindow != null && (popupWindow?.isShowing == true)) {
            return
        }
        // The popup gets the index of the clicked object when it is in contents, and falls back to
        // positionToPlay otherwise.
        popupWindow =
            PopupUtils.displayInsertPinPopupFromPlayerFragment(
                activity,
                presenter?.loadString(getString(R.string.insert_pin_key)),
                presenter?.loadString(getString(R.string.pin_key)),
                presenter?.loadString(getString(R.string.confirm)),
                presenter?.loadString(getString(R.string.cancel)),
                presenter?.loadString(getString(R.string.pin_length_wrong_key)),
                if (clickedObject != null && contents.contains(clickedObject)) {
                    contents.indexOf(clickedObject)
                } else {
                    positionToPlay
                },
                object : PopupUtils.ParentalPinPopupFromPlayerFragmentCallbacks {
                    override fun onPinInserted(
                        pin: String?,
                        positionToPlay: Int,
                    ) {
                        // Only a PIN entry clears waitForPopup here; the dismiss path leaves it
                        // unchanged.
                        waitForPopup = false
                        callback(
                            ParentalControlPinPopupResponse(
                                ParentalControlPinPopupResponse.ParentalControlPinPopupResponseType.PIN_INSERTED,
                                pin,
                            ),
                        )
                    }

                    override fun onPopupDismiss() {
                        callback(
                            ParentalControlPinPopupResponse(
                                ParentalControlPinPopupResponse.ParentalControlPinPopupResponseType.POPUP_DISMISSED,
                            ),
                        )
                    }
                },
            )

        // Full screen is applied after the popup is created, including when the popup helper
        // returns null.
        LivePlayerFragment.goFullScreen(activity)
    }

    override fun onParentalControlPopupDismissed(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse,
    ) {
        onPopupDismiss()
    }

    override fun onParentalControlValidationFailed(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse,
    ) {
        onPinCheckFromPlayerFragment(
            false,
            parentalControlValidationResponse.message,
            parentalPinPopupParams?.positionToShow ?: positionToPlay,
        )
    }

    override fun onParentalControlValidationSuccess(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse,
    ) {
        onPinCheckFromPlayerFragment(
            true,
            null,
            parentalPinPopupParams?.positionToShow ?: positionToPlay,
        )
    }

    override fun onPopupDismiss() {
        setFocusToPreviousChannelOnClose()
        // Playback resumes after a dismissal for every player type except PLAYER_E.
        if (videoView?.isPaused == true && playerType != PlayerType.PLAYER_E) {
            resumePlayer()
        }
        (playerAdapter as? PlayerBAdapter)?.select(positionToPlay)

        // When channelsPopupWindow is null, the comparison is false, so no back press happens; it
        // only fires when that popup exists and is hidden.
        if (playerType == PlayerType.PLAYER_E && channelsPopupWindow?.isShowing == false) {
            activity?.onBackPressed()
        }
    }

    fun resumePlayer() {
        videoView?.resume()
    }

    fun pausePlayer(applyOnCastSession: Boolean = true) {
        videoView?.pause(applyOnCastSession)
    }

    private fun seekToPlayer(
        seekTimeParam: Long,
        refreshUi: Boolean = false,
    ) {
        // A negative seek time means "stay at the current position", or -1 when there is no
        // videoView.
        val seekTime: Long =
            if (seekTimeParam < 0) {
                videoView?.playbackPosition ?: -1
            } else {
                seekTimeParam
            }

        // The DVR UI is refreshed before the seek is issued, so it reflects the state before the
        // new position takes effect.
        updateDvrUI(refreshUi)
        videoView?.seekTo(seekTime)
    }

    fun exitPlayer() {
        activity?.let {
            val explicitlyClosed = true

            // The explicit-close flag is stored before any navigation runs.
            SharedPreferencesUtils.setValidateAutoplayEntitlements(explicitlyClosed)

            if (it is PlayerActivity) {
                val activity = it as? PlayerActivity
                activity?.let {
                    activity.onBackPressed()
                }
            } else if (it is LivePlayerActivity) {
                val activity = it as? LivePlayerActivity
                activity?.let {
                    // Fallbacks are an empty id when no channel is playing and -1 when there is no
                    // videoView.
                    activity.handleBackPress(currentlyPlayingChId ?: "", videoView?.playbackPosition ?: -1)
                }
            } else {
                // Activities that are neither player type go through the fragment's context
                // instead.
                val activity = context as? AppCompatActivity
                activity?.let {
                    activity.onBackPressed()
                }
            }
        }
    }

    /**
     * The timer is cancelled first, so at most one hide is pending; the default delay is the
     * controlsTimeout field.
     */
    private fun restartControlsTimer(controlsTimeout: Long = this.controlsTimeout) {
        cancelControlsTimer()
        controlsHandler.postDelayed(hideControlsRunnable, controlsTimeout)
    }

    private fun cancelControlsTimer() {
        controlsHandler.removeCallbacks(hideControlsRunnable)
    }

    override fun showHideControllers(hide: Boolean) {
        if (currentContent != null) {
            viewComponents?.title?.text = currentContent?.name ?: ""
            if (playerType == PlayerType.PLAYER_E) {
                viewComponents?.title?.visibility = if (displayChannelName) View.VISIBLE else View.GONE
            }
            // The top bar is INVISIBLE rather than GONE, so it keeps its layout space while
            // hidden.
            viewComponents?.topBar?.visibility = if (hide) View.INVISIBLE else View.VISIBLE
            viewComponents?.relatedVideos?.visibility = if (hide) View.GONE else View.VISIBLE
            viewComponents?.bottomContainer?.visibility = if (hide) View.GONE else View.VISIBLE
            if (playerType == PlayerType.PLAYER_E) {
                viewComponents?.playPauseButton?.visibility = if (hide) View.GONE else View.VISIBLE
                viewComponents?.backwardVideo?.visibility = if (!hide && isDVRFeaturesAllowed()) View.VISIBLE else View.GONE
                viewComponents?.forwardVideo?.visibility = if (!hide && !isLive(false)) View.VISIBLE else View.GONE
            }
            viewComponents?.relatedVideos?.scrollToPosition(positionToPlay)
            viewComponents?.relatedVideos?.adapter?.let {
                // Every item is rebound so rows reflect the current positionToPlay.
                it.notifyItemRangeChanged(0, viewComponents?.relatedVideos?.adapter?.itemCount ?: 0)
            }
            updateDvrUI(false)
        } else {
            // Without content, the top bar stays visible whatever hide is.
            viewComponents?.topBar?.visibility = View.VISIBLE
        }
    }

    private fun updateChannelWithFullSchedulingBetweenDaysIntervalFromToday(
        content: Contents?,
        daysIntervalFromToday: Int,
    ) {
        // Null content is not rejected here; only non-null content that is not a channel returns
        // early.
        if (content != null && !content.isChannel) {
            return
        }

        // Local midnight of today; all other days are offset from this instant.
        val startTime: Calendar = Calendar.getInstance()
        startTime.set(Calendar.HOUR_OF_DAY, 0)
        startTime.set(Calendar.MINUTE, 0)
        startTime.set(Calendar.SECOND, 0)
        startTime.set(Calendar.MILLISECOND, 0)

        val pairs = ArrayList<Calendar>()

        pairs.add(startTime)

        // With daysIntervalFromToday = 2, pairs holds today, today-1, today+1, today-2 and
        // today+2, five entries. With zero or a negative value, the range is empty and only today
        // remains.
        for (i in 1..daysIntervalFromToday) {
            val calendarLower: Calendar = Calendar.getInstance()
            val calendarUpper: Calendar = Calendar.getInstance()
            calendarLower.timeInMillis = startTime.timeInMillis
            calendarUpper.timeInMillis = startTime.timeInMillis
            calendarLower.add(Calendar.DATE, i * -1)
            calendarUpper.add(Calendar.DATE, i)
            pairs.add(calendarLower)
            pairs.add(calendarUpper)
        }

        // A single entry needs no sorting.
        if (pairs.size > 1) {
            pairs.sortWith(UpdateChannelSortByComparator())
        }

        val updateChannelWithUTCResponses = ArrayList<SchedulingResponse>()
        // Each day is requested with its start in epoch seconds, e.g. 86 400 000 ms gives "86400".
        // The responses accumulate in updateChannelWithUTCResponses and are passed to
        // UpdateChannelOnDone when iteration finishes.
        iterate(
            inputArray = pairs,
            processor = { utcPair, onNext ->

                presenter?.getChannelScheduleData(
                    content = content,
                    timePeriod = (utcPair.timeInMillis / 1000).toString(),
                    getChannelScheduleData = UpdateChannelScheduleCallback(updateChannelWithUTCResponses, onNext),
                )

                true
            },
            onComplete = UpdateChannelOnDone(content, updateChannelWithUTCResponses),
        )
    }
}
