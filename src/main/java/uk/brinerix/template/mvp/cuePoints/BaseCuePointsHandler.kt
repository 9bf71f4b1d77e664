/*
 * Shows, labels and hides a skip button for the player's current cue point, and seeks past that
 * cue point when the button is tapped. Player events arrive through the interface methods, which
 * update the ready, ad-break and skipping flags. Each then calls updateCuePointsUI, which
 * re-evaluates displayCuePointsUI and sets the button's text and visibility, with or without a
 * fade. One handler delays the reaction to ad-break end and cue-point start by
 * WAIT_NEW_PLAYER_STATUS milliseconds; the other fades the button out after the configured time.
 * Until init supplies the player and button, there is no current cue point, so nothing shows.
 */
package uk.brinerix.template.mvp.cuePoints

import android.animation.ValueAnimator
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import javax.inject.Inject
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.multiplayerview.data.models.CuePoint
import uk.brinerix.multiplayerview.data.models.CuePointsData
import uk.brinerix.template.extensions.fadeInAnimation
import uk.brinerix.template.extensions.fadeOutAnimation
import uk.brinerix.template.mvp.base.BasePresenter

class BaseCuePointsHandler @Inject constructor(
    private val presenter: BasePresenter,
    private val skipButtonAnimationHandler: Handler,
    private val onWaitNewPlayerStatusHandler: Handler
) : CuePointsHandler, View.OnClickListener {

    /**
     * Set only by init; while false, the button stays hidden.
     */
    private var isCuePointsEnabled = false
    private var skipCuePointButton: TextView? = null
    private var skipIntroText: String = ""
    private var skipCreditsText: String = ""
    private var playerView: MultiPlayerView? = null
    /**
     * Changed only through updateCuePointsUIonPlayerReadyStateChanged; it must be true for the
     * button to show.
     */
    private var playOnReady = false
    private var isPlayingAdBreak = false
    /**
     * Set when a tap starts a seek, so that the next cue-point-start callback skips its UI update
     * once; that callback clears it.
     */
    private var isSkippingCuePoint = false
    /**
     * Reassigned on each fade-in. The runnable below reads it only when it runs, so one Runnable
     * instance can be posted and removed by identity while its work changes.
     */
    private var skipButtonAnimationOnComplete: () -> Unit = {}
    private val skipButtonAnimationRunnable by lazy { Runnable { skipButtonAnimationOnComplete() } }

    private val isSkipButtonEnabled: Boolean
        get() = presenter.appSettings?.featureFlags?.isSkipButtonEnabled() == true

    private val cuePointsData: CuePointsData?
        get() = playerView?.cuePointsData

    private val currentCuePoint: CuePoint?
        get() = cuePointsData?.currentCuePoint

    /**
     * True only when all five conditions hold; for example, during an ad break it is false even
     * when a cue point is current.
     */
    private val displayCuePointsUI: Boolean
        get() = isSkipButtonEnabled &&
                currentCuePoint != null &&
                isCuePointsEnabled &&
                playOnReady &&
                !isPlayingAdBreak

    /**
     * Registers this handler as the click listener, so onClick can match the tapped view against
     * the stored button.
     */
    private fun setSkipCuePointButton(value: TextView?) {
        value?.apply {
            setOnClickListener(this@BaseCuePointsHandler)
        }
        skipCuePointButton = value
    }

    /**
     * Each call posts its own runnable without removing earlier ones, so every posted update runs
     * after the delay.
     */
    private fun runOnWaitNewPlayerStatus(onWaitNewPlayerStatusRunnable: Runnable) {
        onWaitNewPlayerStatusHandler
            .postDelayed(
                onWaitNewPlayerStatusRunnable,
                WAIT_NEW_PLAYER_STATUS
            )
    }

    /**
     * The default re-evaluates the condition at call time; callers pass false to force the button
     * hidden.
     */
    private fun updateCuePointsUI(
        displayCuePointsUI: Boolean = this.displayCuePointsUI,
        animateVisibilityChanges: Boolean = false
    ) {
        updateSkipButtonUI(displayCuePointsUI, animateVisibilityChanges)
    }

    /**
     * Visibility is compared before anything changes. When the button is null, changeVisibility is
     * true, but the later calls then do nothing. Skipping an unchanged visibility avoids
     * restarting a fade or the fade-out timer.
     */
    private fun updateSkipButtonUI(visible: Boolean, animateVisibilityChanges: Boolean) {

        //Avoid changing visibility if not necessary
        val changeVisibility = skipCuePointButton?.let {
            (it.isVisible == visible).not()
        } ?: true

        //Update button text
        currentCuePoint?.cuePointType?.let { currentCuePointType ->

            skipCuePointButton?.text = when (currentCuePointType) {
                CuePoint.CuePointType.SKIP_INTRO -> skipIntroText
                CuePoint.CuePointType.SKIP_CREDITS -> skipCreditsText
                CuePoint.CuePointType.UNKNOWN -> ""
            }
        }

        // Even when the caller passes true, the button shows only if a cue point type exists at
        // this moment.
        if (changeVisibility) changeSkipButtonVisibility(
            visible && (currentCuePoint?.cuePointType != null),
            animateVisibilityChanges
        )
    }

    private fun changeSkipButtonVisibility(isVisible: Boolean, animateVisibilityChanges: Boolean) {

        //Time in seconds the button stays shown before fading out
        val duration = presenter.appSettings?.featureFlags?.playerSkipButtonTime ?: 0
        val animationDuration = 250

        if (animateVisibilityChanges) {
            if (isVisible) {
                skipCuePointButton?.fadeInAnimation(animationDuration)

                //Set animation on complete to fade out the button when shown for 'duration' time
                skipButtonAnimationOnComplete = {
                    skipCuePointButton?.fadeOutAnimation(animationDuration)
                }
                skipButtonAnimationHandler.postDelayed(
                    skipButtonAnimationRunnable,
                    (duration * 1000).toLong()
                )
            } else {
                // Cancels the pending fade-out so that it cannot fire after the button is hidden.
                skipButtonAnimationHandler.removeCallbacks(skipButtonAnimationRunnable)
                skipCuePointButton?.fadeOutAnimation(animationDuration)
            }

        } else {
            // The instant path also cancels any pending fade-out. GONE removes the button from
            // layout.
            skipButtonAnimationHandler.removeCallbacks(skipButtonAnimationRunnable)
            skipCuePointButton?.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    //CuePointsHandler
    override fun init(
        isCuePointsEnabled: Boolean,
        playerView: MultiPlayerView?,
        skipCuePointButton: TextView?,
        displayCuePointsUI: Boolean,
        skipIntroText: String,
        skipCreditsText: String
    ) {
        this.isCuePointsEnabled = isCuePointsEnabled
        this.playerView = playerView
        setSkipCuePointButton(skipCuePointButton)
        this.skipIntroText = skipIntroText
        this.skipCreditsText = skipCreditsText
        updateCuePointsUI()
    }

    override fun updateCuePointsUIonPlayerReadyStateChanged(playOnReady: Boolean) {
        // Only a real change triggers an update, and that update is animated.
        if (this.playOnReady != playOnReady) {
            this.playOnReady = playOnReady
            updateCuePointsUI(this.displayCuePointsUI, true)
        }
    }

    override fun updateCuePointsUIOnAdBreakStarted() {
        // displayCuePointsUI is now false, so the button hides at once without animation.
        isPlayingAdBreak = true
        updateCuePointsUI()
    }

    override fun updateCuePointsUIonAdBreakEnded() {
        isPlayingAdBreak = false
        // The flag is read when the runnable runs, so if another ad break has started by then, the
        // button is hidden without animation.
        runOnWaitNewPlayerStatus(
            {
                updateCuePointsUI(animateVisibilityChanges = !isPlayingAdBreak)
            }
        )
    }

    override fun updateCuePointsUIonCuePointStarted() {
        runOnWaitNewPlayerStatus(
            {
                // After a tap-triggered seek, this start event leaves the UI alone and clears the
                // flag, so later starts update normally.
                val wasSkippingCuePoint = isSkippingCuePoint
                isSkippingCuePoint = false
                if (!wasSkippingCuePoint) {
                    updateCuePointsUI(animateVisibilityChanges = !isPlayingAdBreak)
                }
            }
        )
    }

    override fun updateCuePointsUIonCuePointEnded() {
        // Always animated, so the button fades out when the cue point ends and the condition
        // becomes false.
        updateCuePointsUI(animateVisibilityChanges = true)
    }

    override fun updateCuePointsUIonChangingPlayerUIVisibility(
        isVisible: Boolean,
        skipCuePointButtonsParams: SkipCuePointButtonsParams
    ) {
        // A hidden player UI forces the button hidden; a visible one re-evaluates the full
        // condition.
        updateCuePointsUI(isVisible && this.displayCuePointsUI)
        updateSkipCuePointButtonMargins(skipCuePointButtonsParams)
    }

    private fun updateSkipCuePointButtonMargins(skipCuePointButtonsParams: SkipCuePointButtonsParams) {
        val view = skipCuePointButton
        // A null side in the params leaves that margin untouched.
        val (leftMargin, topMargin, rightMargin, bottomMargin) = skipCuePointButtonsParams
        (view?.layoutParams as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->

            val duration = 100L
            //Animates a margin from its current value to the target one
            val startMarginAnimator = { from: Int, to: Int, onUpdate: (Int) -> Unit ->
                ValueAnimator.ofInt(from, to).apply {
                    setDuration(duration)
                    addUpdateListener { onUpdate(it.animatedValue as Int) }
                    start()
                }
                Unit
            }

            //Margins to apply; null while the margin is being animated
            var currentLeftMargin: Int? = layoutParams.leftMargin
            // Each side starts at its current margin. An animated side is nulled until its first
            // frame, and updateMargins then falls back to the layout's value.
            var currentRightMargin: Int? = layoutParams.rightMargin
            var currentTopMargin: Int? = layoutParams.topMargin
            var currentBottomMargin: Int? = layoutParams.bottomMargin

            // Writes all four sides and reassigns layoutParams so that the view lays out again.
            // Each animator frame calls it, so concurrent side animations combine.
            val updateMargins = {
                layoutParams.setMargins(
                    currentLeftMargin ?: layoutParams.leftMargin,
                    currentTopMargin ?: layoutParams.topMargin,
                    currentRightMargin ?: layoutParams.rightMargin,
                    currentBottomMargin ?: layoutParams.bottomMargin
                )
                view?.layoutParams = layoutParams
            }

            // For example, a left margin of 16 with a target of 48 animates 16 to 48 over 100 ms,
            // writing each frame's value.
            leftMargin?.let {
                currentLeftMargin = null
                startMarginAnimator.invoke(
                    layoutParams.leftMargin,
                    it
                ) { value ->
                    currentLeftMargin = value
                    updateMargins()
                }
            }
            rightMargin?.let {
                currentRightMargin = null
                startMarginAnimator.invoke(
                    layoutParams.rightMargin,
                    it
                ) { value ->
                    currentRightMargin = value
                    updateMargins()
                }
            }
            topMargin?.let {
                currentTopMargin = null
                startMarginAnimator.invoke(
                    layoutParams.topMargin,
                    it
                ) { value ->
                    currentTopMargin = value
                    updateMargins()
                }
            }
            bottomMargin?.let {
                currentBottomMargin = null
                startMarginAnimator.invoke(
                    layoutParams.bottomMargin,
                    it
                ) { value ->
                    currentBottomMargin = value
                    updateMargins()
                }
            }

            // Applies once immediately; animated sides keep their current values until their first
            // frame.
            updateMargins.invoke()
        }
    }

    //View.OnClickListener
    override fun onClick(view: View?) {
        when (view) {
            skipCuePointButton -> currentCuePoint?.let { currentCuePoint ->
                val targetTime = currentCuePoint.endTime ?: -1L
                when (currentCuePoint.cuePointType) {
                    CuePoint.CuePointType.SKIP_INTRO ->
                        if (targetTime > -1) {
                            isSkippingCuePoint = true
                            playerView?.seekTo(targetTime + 1)
                        }
                    CuePoint.CuePointType.SKIP_CREDITS -> {
                        val duration = playerView?.videoDuration ?: -1L
                        // Example: end 5000 and duration 6000 give 5001; a missing end with
                        // duration 6000 gives 6000; an unknown duration (-1) with no end gives -1.
                        val seekTo =
                            if (targetTime > -1 && duration > 0 && targetTime <= duration) {
                                targetTime + 1
                            } else if (duration >= 0) {
                                duration
                            } else {
                                -1
                            }
                        // The flag is set only when a seek is actually issued.
                        if (seekTo >= 0) {
                            isSkippingCuePoint = true
                            playerView?.seekTo(seekTo)
                        }
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Milliseconds, passed to postDelayed.
         */
        const val WAIT_NEW_PLAYER_STATUS: Long = 250
    }
}
