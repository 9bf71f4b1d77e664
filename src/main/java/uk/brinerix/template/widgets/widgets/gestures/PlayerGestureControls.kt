/*
 * Turns double taps on a player and clicks on forward and backward buttons into ten-second seeks,
 * adding up repeated taps into one jump. init must run first to supply the view components, the
 * player and the view callbacks. A double tap opens a tapping session: each later tap or button
 * click adds plus or minus 10 s to jumpTimeInMillis, redraws an indicator, and reschedules a
 * main-thread runnable 2 s ahead that performs the combined seek and closes the session. Every
 * seek passes through playerFixedSeek, which clamps the target to the playable range and hands it
 * to the view after 500 ms. All scheduled work shares one main-looper handler.
 */
package uk.brinerix.template.widgets.widgets.gestures

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewPropertyAnimator

import javax.inject.Inject

import kotlin.math.max
import kotlin.math.min

import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.mvp.player.playerViewComponents.PlayerGestureControlsViewComponents

class PlayerGestureControls @Inject constructor(context: Context) :
    View.OnClickListener {

    /**
     * Both the delay before a seek is handed to the view and the window used by
     * didCalledFixedSeekQuickly.
     */
    private val fixedSeekDelay = 500L
    private val timeToAcceptNewTap = 2000L // quick repeated click of player controllers within x ms

    /**
     * Signed running total of the current tapping session; skipRunnable sets it back to 0.
     */
    private var jumpTimeInMillis: Long = 0L // get the player to skip based on this var

    private val fixedJumpTimeInMillis = 10000L // ten seconds
    var lastFixedSeekClicked: Long? = null
    private var quickSeekAnimator: ViewPropertyAnimator? = null
    private val quickSeekStartAlfa = 1.0F
    private val quickSeekEndAlfa = 0f

    /**
     * True from an accepted double tap until skipRunnable runs; while true, taps and clicks add to
     * the total instead of seeking at once.
     */
    var isTapping: Boolean = false
        private set
    private var viewComponents: PlayerGestureControlsViewComponents? = null
    private var videoView: MultiPlayerView? = null
    private var view: PlayerGestureControlsView? = null

    /**
     * Lazy because gestureDetectorListener is declared further down, so it is only read on first
     * access, after construction.
     */
    val gestureDetector: GestureDetector by lazy {
        GestureDetector(context, gestureDetectorListener)
    }

    val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Compares against the stamp from the latest playerFixedSeek: stamped at t, a check at t+300
     * gives true and one at t+500 gives false.
     */
    val didCalledFixedSeekQuickly: Boolean
        get() {
            val nowMS = System.currentTimeMillis()
            return this.lastFixedSeekClicked?.let { lastFixedSeekClicked ->
                lastFixedSeekClicked > 0 && nowMS - lastFixedSeekClicked < fixedSeekDelay
            } ?: false
        }

    // Backward jumps are always allowed; forward jumps only when not watching live
    private fun isSeekJumpInsideVideoDuration(jumpTimeInMillis: Long): Boolean =
        jumpTimeInMillis <= 0 || this.view?.isViewInLiveState() == false

    /**
     * Stores the collaborators and registers this object as click listener on both buttons; until
     * this runs, player width reads 0 and the view is null.
     */
    fun init(
        viewComponents: PlayerGestureControlsViewComponents,
        videoView: MultiPlayerView,
        view: PlayerGestureControlsView
    ) {
        this.viewComponents = viewComponents
        this.videoView = videoView
        this.view = view

        viewComponents?.backwardVideo?.setOnClickListener(this)
        this.viewComponents?.forwardVideo?.setOnClickListener(this)
    }

    private var gestureDetectorListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        // Single taps only count inside a session; outside one they fall through to the default
        // handling.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {

            if (isTapping) {
                val playerWidth = viewComponents?.playerView?.width ?: 0
                // E.g. width 1080: x 300 is below 540 and jumps back; with width 0 every tap
                // counts as forward.
                if (e.x < playerWidth / 2) {
                    processTapForSkip(-fixedJumpTimeInMillis)
                } else {
                    processTapForSkip(fixedJumpTimeInMillis)
                }
                return true
            }

            return super.onSingleTapConfirmed(e)
        }

        override fun onDoubleTapEvent(e: MotionEvent): Boolean = true

        // Forward jumps are refused in live state and also while the view is null; the tap is
        // still consumed either way.
        override fun onDoubleTap(e: MotionEvent): Boolean {
            val playerWidth = viewComponents?.playerView?.width ?: 0

            val jump = if (e.x < playerWidth / 2)
                -fixedJumpTimeInMillis
            else
                fixedJumpTimeInMillis

            if (isSeekJumpInsideVideoDuration(jump)) {

                isTapping = true
                processTapForSkip(jump)
            }
            return true
        }
    }

    /**
     * Adds to the session total and shows the total; e.g. a double tap and two single taps on the
     * right make 30000, shown as "+ 30".
     */
    private fun processTapForSkip(jumpTimeInMillis: Long) {
        this.jumpTimeInMillis += jumpTimeInMillis

        animateQuickSeekIndicators(this.jumpTimeInMillis)
        scheduleSkip()
    }

    /**
     * Runs 2 s after the last tap, seeks by the whole total and then closes the session.
     */
    private val skipRunnable = {
        playerFixedSeek(jumpTimeInMillis)
        jumpTimeInMillis = 0L
        isTapping = false
    }

    private fun scheduleSkip() {
        // Clearing every callback restarts the 2 s window on each tap; it also drops any seek
        // playerFixedSeek has not yet delivered.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(skipRunnable, timeToAcceptNewTap)
    }

    /**
     * Stamps the time, works out the target and shows the controllers; the seek is posted 500 ms
     * later and skipped if a newer seek was stamped meanwhile, so of two seeks 200 ms apart only
     * the second is delivered.
     */
    private fun playerFixedSeek(jumpTimeInMillis: Long) {

        lastFixedSeekClicked = System.currentTimeMillis()
        val seek = getSeekingPointFromJump(jumpTimeInMillis)

        view?.showHideControllers(false)

        // Without a view or player the time is still stamped but nothing is posted.
        if (view == null || videoView == null) return
        handler.postDelayed({
            if (!didCalledFixedSeekQuickly) {
                view?.seekJumpToPlayer(seek)
            }
        }, fixedSeekDelay)
    }

    /**
     * Clamps playhead plus jump to at least the oldest DVR point (else 0) and at most
     * videoDuration unless that is -1 or null; e.g. playhead 55000 plus 10000 with duration 60000
     * gives 60000, and playhead 5000 minus 10000 gives 0.
     */
    private fun getSeekingPointFromJump(jumpTimeInMillis: Long): Long {
        val currentSeek = videoView?.dvrData?.oldestPlaybackPoint ?: 0L
        val playHead =
            videoView?.dvrData?.playheadPosition ?: videoView?.playbackPosition ?: 0L
        var seek = max(currentSeek, playHead + jumpTimeInMillis)

        if ((videoView?.videoDuration ?: -1L) != -1L) {
            seek = min(videoView?.videoDuration ?: 0L, seek)
        }

        return seek
    }

    /**
     * A zero total hides both indicators; otherwise the one for the sign is shown, the other
     * hidden, and the shown one slides outward by its own width while fading out.
     */
    private fun animateQuickSeekIndicators(jumpTimeInMillis: Long) {
        view?.onAnimateQuickSeekIndicators()

        if (jumpTimeInMillis == 0L) {
            viewComponents?.backwardIndicator?.visibility = View.GONE
            viewComponents?.forwardIndicator?.visibility = View.GONE
            return
        }

        val isBackward = jumpTimeInMillis < 0
        var quickSeekView = viewComponents?.backwardIndicator
        val quickSeekOtherView = viewComponents?.forwardIndicator

        if (quickSeekView?.visibility == View.VISIBLE && !isBackward) {
            quickSeekView.visibility = View.GONE
        }

        if (quickSeekOtherView?.visibility == View.VISIBLE && isBackward) {
            quickSeekOtherView.visibility = View.GONE
        }

        quickSeekView = if (isBackward) quickSeekView else quickSeekOtherView

        if (quickSeekView != null) {
            // Cancelling first matters: the cancel listener hides both indicators, so this view is
            // made visible only afterwards.
            quickSeekAnimator?.cancel()
            quickSeekView.visibility = View.VISIBLE

            // Whole seconds; 20000 shows "+ 20" and -20000 shows " -20".
            var time = jumpTimeInMillis / 1000
            var symbol = ""
            if (!isBackward) {
                symbol = "+"
            }

            quickSeekView.text = "$symbol ${time}"

            quickSeekAnimator = quickSeekView.animate()
                ?.translationX((quickSeekView.width * if (isBackward) -1 else 1).toFloat())
                ?.alpha(quickSeekEndAlfa)
                ?.setDuration(getQuickSeekIndicatorAnimationDuration())
                ?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        resetQuickSeekIndicatorsAnimation()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationEnd(animation)
                        resetQuickSeekIndicatorsAnimation()
                    }
                })
        }
    }

    /**
     * 1000 ms normally, 3000 ms during a session, so the indicator outlasts the 2 s tap window.
     */
    private fun getQuickSeekIndicatorAnimationDuration(): Long =
        1000L + if (isTapping) timeToAcceptNewTap else 0L

    /**
     * Returns both indicators to hidden, fully opaque and unshifted, so the next animation starts
     * from the same state.
     */
    private fun resetQuickSeekIndicatorsAnimation() {
        val backwardView = viewComponents?.backwardIndicator
        val forwardView = viewComponents?.forwardIndicator

        backwardView?.visibility = View.GONE
        forwardView?.visibility = View.GONE

        backwardView?.alpha = quickSeekStartAlfa
        forwardView?.alpha = quickSeekStartAlfa

        backwardView?.translationX = 0f
        forwardView?.translationX = 0f
    }

    /**
     * Outside a session a click seeks one jump straight away and skips the live-state check that
     * double taps use; inside a session it adds to the running total.
     */
    override fun onClick(v: View?) {
        if (v == viewComponents?.forwardVideo) {
            if (isTapping) {
                processTapForSkip(fixedJumpTimeInMillis)
            } else {
                animateQuickSeekIndicators(fixedJumpTimeInMillis)
                playerFixedSeek(fixedJumpTimeInMillis)
            }
        } else if (v == viewComponents?.backwardVideo) {
            if (isTapping) {
                processTapForSkip(-fixedJumpTimeInMillis)
            } else {
                animateQuickSeekIndicators(-fixedJumpTimeInMillis)
                playerFixedSeek(-fixedJumpTimeInMillis)
            }
        }
    }
}
