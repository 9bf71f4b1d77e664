/*
 * Adapts the generated view binding of the live player "E" layout to the live player component
 * interface, so shared player logic can reach this layout's views without knowing its structure.
 * Most members are getters that read the matching view from the binding on each access. Controls
 * this layout does not provide return null, and several text and ID setters are no-ops. The ad and
 * player layout wrappers are created lazily from the binding. updateLiveStatus changes the live
 * indicator's look and the next-video control together.
 */
package uk.brinerix.template.mvp.liveplayer.playerViewComponents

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
import uk.brinerix.template.R
import uk.brinerix.template.databinding.FragmentLivePlayerEBinding
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs
import uk.brinerix.template.mvp.player.MarkedSeekBar
import uk.brinerix.template.mvp.player.playerViewComponents.AdLayoutComponents
import uk.brinerix.template.mvp.player.playerViewComponents.PlayerLayoutComponents
import uk.brinerix.template.widgets.widgets.views.trickPlayView.TrickPlayView

class PlayerELiveViewComponents(binding: FragmentLivePlayerEBinding) :
    PlayerBaseLiveViewComponents<FragmentLivePlayerEBinding>(binding), PlayerLiveViewComponents {
    /**
     * Lazy delegation builds the wrapper once, on first access, from the ad sub-layout, and later
     * reads return that same instance.
     */
    override val adLayoutComponents by lazy { AdLayoutComponents(binding.adPlayerLayout) }
    override val playerLayoutComponents by lazy { PlayerLayoutComponents(binding.root) }

    /**
     * A null result here tells callers that this layout has no trick-play view, so they must
     * null-check before using it; the lists and the circular seek bar below follow the same
     * pattern.
     */
    override val trickPlayView: TrickPlayView?
        get() = null

    override val relatedVideos: RecyclerView?
        get() = null

    override val subtitlesRv: RecyclerView?
        get() = null

    override val audioRv: RecyclerView?
        get() = null

    override val videoRv: RecyclerView?
        get() = null

    override val circularSeekBar: CircularSeekBar?
        get() = null

    override val loadingContainer: RelativeLayout
        get() = binding.loadingContainer

    override val streamPlayerLayout: ViewGroup
        get() = binding.livePlayerLayout

    override val videoView: MultiPlayerView
        get() = binding.playerSnippet.playerView

    override val bottomContainer: ViewGroup
        get() = binding.bottomContainer

    override val buttonsContainer: ViewGroup
        get() = binding.buttonsContainer

    override val backgroundImage: ImageView
        get() = binding.playerSnippet.backgroundImage

    override val topBar: ConstraintLayout
        get() = binding.topBar

    override val title: TextView
        get() = binding.title

    override val metadata: TextView
        get() = binding.metadata

    override val streamSeekBar: MarkedSeekBar
        get() = binding.seekBar

    override val streamPlayPauseButton: TextView
        get() = binding.playPauseBt

    override val streamBackButton: ImageView
        get() = binding.backBt

    override val streamProgressLabel: TextView
        get() = binding.currentTimeTv

    override val streamDurationLabel: TextView
        get() = binding.totalTimeTv

    override val settingsButton: TextView
        get() = binding.settingsBt

    /**
     * There is no skip-cue-point button, which is why setCuePointText below changes nothing.
     */
    override val skipCuePointButton: TextView?
        get() = null

    override val relatedVideosButton: TextView
        get() = binding.relatedVideosBt

    override val programListButton: TextView
        get() = binding.programListBt

    override val liveIndicator: TextView
        get() = binding.liveIndicator

    /**
     * A non-null argument is shown as given, and a null one falls back to the live label resource.
     * If the root view has no context, the fallback is also null, so the indicator ends up with
     * null text.
     */
    override fun setLiveIndicatorText(liveIndicatorText: String?) {
        liveIndicator.text = liveIndicatorText
            ?: binding.root.context?.loadStringOrEmpty(R.string.live_tv_label)
    }

    /**
     * Both the drawable choice and the nextVideo state depend only on isOnLive. For example, false
     * gives the disabled indicator drawable and enables nextVideo, while true gives the enabled
     * drawable and disables nextVideo.
     */
    override fun updateLiveStatus(isOnLive: Boolean) {
        liveIndicator.background = if (!isOnLive) {
            // getDrawable is called with a null theme. A missing context or resources makes the
            // whole expression null, which clears the background.
            binding.root.context?.resources?.getDrawable(R.drawable.player_e_live_indicator_disabled, null)
        } else {
            binding.root.context?.resources?.getDrawable(R.drawable.player_e_live_indicator_enabled, null)
        }

        // This goes through the nextVideo getter, so it always targets the binding's nextVideo
        // view.
        nextVideo.isEnabled = !isOnLive
    }

    override val backwardVideo: TextView
        get() = binding.backwardVideo

    /**
     * Unlike nextVideo, this layout provides no previous-video control.
     */
    override val previousVideo: View?
        get() = null

    override val forwardVideo: TextView
        get() = binding.forwardVideo

    override val nextVideo: View
        get() = binding.nextVideo

    override val forwardIndicator: TextView
        get() = binding.seekForwardIndicator

    override val backwardIndicator: TextView
        get() = binding.seekBackwardIndicator

    override val optionsLayout: LinearLayout
        get() = binding.optionsLayout

    /**
     * Neither fast-seek layout exists here, so both are reported as null.
     */
    override val fastBackward: LinearLayout?
        get() = null

    override val fastForward: LinearLayout?
        get() = null

    override fun setIsLive(isLive: Boolean) = Unit //Nothing to do

    /**
     * These setters accept their arguments but change no view, so any text or accessibility IDs
     * passed to them have no effect on this layout.
     */
    override fun setAccessibilityIDs(accessibilityIDs: PlayerLiveAccessibilityIDs?) = Unit

    override fun setSettings(settingsText: String?) = Unit

    override fun setAudioText(audioText: String?) = Unit

    override fun setSubtitlesText(subtitlesText: String?) = Unit

    override fun setVideoText(videoText: String?) = Unit

    override fun setCuePointText(skipCuePointText: String?) = Unit

    override fun setBack(backText: String?) = Unit
}
