/*
 * Adapts the player E layout binding to the shared VOD view contract, so presenters can reach each
 * control through the interface without knowing this layout. Most properties are getters that read
 * binding.layoutPlayerE again on each access. The ad and player-layout helpers are built once, on
 * first access, and then reused. Features this layout lacks resolve to null, and setters for
 * labels it doesn't show do nothing, so callers must handle null for those views.
 */
package uk.brinerix.template.mvp.player.playerViewComponents

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import me.tankery.lib.circularseekbar.CircularSeekBar
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.databinding.ActivityPlayerEBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs
import uk.brinerix.template.mvp.player.MarkedSeekBar
import uk.brinerix.template.widgets.widgets.views.trickPlayView.TrickPlayView

class PlayerEVodViewComponents(binding: ActivityPlayerEBinding) :
    PlayerBaseVodViewComponents<ActivityPlayerEBinding>(binding),
    PlayerVodViewComponents {
    /**
     * Built on the first read of adLayoutComponents and cached afterwards; it wraps only the ad
     * player sub-layout, not the whole screen.
     */
    private val adLayoutComponentsLazy = lazy {
        AdLayoutComponents(binding.layoutPlayerE.adPlayerLayout)
    }
    /**
     * Wraps binding.root rather than layoutPlayerE, so the player view lookup by ID searches the
     * whole activity layout.
     */
    private val playerLayoutComponentsLazy = lazy {
        PlayerLayoutComponents(binding.root)
    }
    /**
     * The interface's ad-aware getters read isAdRunning from this view to choose between ad
     * controls and the stream controls below.
     */
    override val videoView: MultiPlayerView
        get() = binding.layoutPlayerE.playerSnippet.playerView
    override val streamPlayerLayout: ViewGroup
        get() = binding.layoutPlayerE.playerLayout
    override val bottomContainer: ViewGroup
        get() = binding.layoutPlayerE.bottomContainer
    override val buttonsContainer: ViewGroup
        get() = binding.layoutPlayerE.buttonsContainer
    override val loadingContainer: RelativeLayout
        get() = binding.layoutPlayerE.loadingContainer
    override val backgroundImage: ImageView
        get() = binding.layoutPlayerE.playerSnippet.backgroundImage
    override val topBar: ConstraintLayout
        get() = binding.layoutPlayerE.topBar
    override val title: TextView
        get() = binding.layoutPlayerE.title
    override val metadata: TextView
        get() = binding.layoutPlayerE.metadata
    /**
     * Returned by the interface's seekBar getter whenever no ad is running.
     */
    override val streamSeekBar: MarkedSeekBar
        get() = binding.layoutPlayerE.seekBar
    override val streamPlayPauseButton: TextView
        get() = binding.layoutPlayerE.playPauseBt
    override val streamBackButton: ImageView
        get() = binding.layoutPlayerE.backBt
    /**
     * Returned by progressLabel outside ads; during ads the ad layout's label is used instead.
     */
    override val streamProgressLabel: TextView
        get() = binding.layoutPlayerE.currentTimeTv
    override val settingsButton: TextView
        get() = binding.layoutPlayerE.settingsBt
    override val relatedVideosButton: TextView
        get() = binding.layoutPlayerE.relatedVideosBt
    override val adLayoutComponents: AdLayoutComponents
        get() = adLayoutComponentsLazy.value
    override val playerLayoutComponents: PlayerLayoutComponents
        get() = playerLayoutComponentsLazy.value
    override val backwardVideo: TextView
        get() = binding.layoutPlayerE.backwardVideo
    override val forwardVideo: TextView
        get() = binding.layoutPlayerE.forwardVideo
    override val nextVideo: View
        get() = binding.layoutPlayerE.nextVideo
    override val forwardIndicator: TextView
        get() = binding.layoutPlayerE.seekForwardIndicator
    override val backwardIndicator: TextView
        get() = binding.layoutPlayerE.seekBackwardIndicator
    override val trickPlayView: TrickPlayView
        get() = binding.layoutPlayerE.trickPlayView
    /**
     * Lives in the cue points layout nested inside layoutPlayerE, unlike the other controls, which
     * sit directly under it.
     */
    override val skipCuePointButton: TextView
        get() = binding.layoutPlayerE
            .cuePointsLayout
            .skipCuePointButton
    /**
     * Writes straight into the skip button; a null text leaves the button showing empty text.
     */
    override fun setCuePointText(skipCuePointText: String?) {
        skipCuePointButton.text = skipCuePointText
    }

    /**
     * These setters leave the layout unchanged, so their texts and the accessibility IDs are
     * dropped for this layout.
     */
    override fun setBack(backText: String?) {}
    override fun setVideoText(videoText: String?) {}
    override fun setAudioText(audioText: String?) {}
    override fun setSubtitlesText(subtitlesText: String?) {}
    override fun setAccessibilityIDs(accessibilityIDs: PlayerVodAccessibilityIDs?) {}
    override fun setSettings(settingsText: String?) {}
    /**
     * With no duration label here, totalTimeTextView yields null whenever no ad is running.
     */
    override val streamDurationLabel: TextView?
        get() = null
    override val previousVideo: View?
        get() = null
    override val circularSeekBar: CircularSeekBar?
        get() = null
    override val fastForward: LinearLayout?
        get() = null
    override val fastBackward: LinearLayout?
        get() = null
    override val optionsLayout: LinearLayout?
        get() = null
    /**
     * This layout has no related-videos or track lists, so all four list getters return null.
     */
    override val relatedVideos: RecyclerView?
        get() = null
    override val videoRv: RecyclerView?
        get() = null
    override val audioRv: RecyclerView?
        get() = null
    override val subtitlesRv: RecyclerView?
        get() = null
}
