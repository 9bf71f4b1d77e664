package uk.brinerix.template.mvp.cuePoints

import android.widget.TextView
import uk.brinerix.multiplayerview.MultiPlayerView

/**
 * Drives skip cue point UI from player events. init is expected to run before the other calls,
 * since the others read the player and button it stores.
 */
interface CuePointsHandler {

    /**
     * Initialization of the cuePointsHandler.
     */
    fun init(
        isCuePointsEnabled: Boolean,
        playerView: MultiPlayerView?,
        skipCuePointButton: TextView?,
        displayCuePointsUI: Boolean,
        skipIntroText: String,
        skipCreditsText: String
    )

    /**
     * Update UI CuePoints on Player ReadyState
     */
    fun updateCuePointsUIonPlayerReadyStateChanged(playOnReady: Boolean)

    /**
     * Update UI CuePoints on AdBreak Started
     */
    fun updateCuePointsUIOnAdBreakStarted()

    /**
     * Update UI CuePoints on AdBreak Ended
     */
    fun updateCuePointsUIonAdBreakEnded()

    /**
     * Update UI CuePoints on CuePoint Started
     */
    fun updateCuePointsUIonCuePointStarted()

    /**
     * Update UI CuePoints on CuePoint Ended
     */
    fun updateCuePointsUIonCuePointEnded()

    /**
     * Update UI CuePoints on Player uiVisibility Changed
     */
    fun updateCuePointsUIonChangingPlayerUIVisibility(
        isVisible: Boolean,
        skipCuePointButtonsParams: SkipCuePointButtonsParams
    )
}
