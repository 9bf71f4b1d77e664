/*
 * Maps the data-bound layout of a live-player fragment onto the view roles that the live player
 * expects through PlayerLiveViewComponents, so shared player code can drive this layout. Most
 * views are read straight from the binding on each access. The ad and player layout helpers are
 * built lazily once and then reused. Controls this layout does not have are fixed to null, so
 * callers must null-check them. Text, the live flag and accessibility IDs are stored in the
 * binding's variables, while cue-point text, live-indicator text and live-status updates are
 * ignored.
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
import uk.brinerix.template.databinding.FragmentPlayerDBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs
import uk.brinerix.template.mvp.player.MarkedSeekBar
import uk.brinerix.template.mvp.player.playerViewComponents.AdLayoutComponents
import uk.brinerix.template.mvp.player.playerViewComponents.PlayerLayoutComponents
import uk.brinerix.template.widgets.widgets.views.trickPlayView.TrickPlayView

class PlayerDLiveViewComponents(binding: FragmentPlayerDBinding)
    :
    PlayerBaseLiveViewComponents<FragmentPlayerDBinding>(binding),
    PlayerLiveViewComponents {

    /**
     * Built on first access from the binding's ad player layout; later reads return the same
     * instance.
     */
    override val adLayoutComponents: AdLayoutComponents by lazy {
        AdLayoutComponents(binding.adPlayerLayout)
    }

    /**
     * Wraps the binding's root view, so it can reach any view in this layout.
     */
    override val playerLayoutComponents: PlayerLayoutComponents by lazy {
        PlayerLayoutComponents(binding.root)
    }

    /**
     * These getters return the binding's views on each read instead of caching them.
     */
    override val streamPlayerLayout: ViewGroup
        get() = binding.livePlayerLayout

    override val bottomContainer: ViewGroup
        get() = binding.bottomContainer

    override val buttonsContainer: ViewGroup
        get() = binding.buttonsContainer

    /**
     * The background image and the player view come from the nested playerSnippet binding, not the
     * top-level layout.
     */
    override val backgroundImage: ImageView
        get() = binding.playerSnippet.backgroundImage

    override val topBar: ConstraintLayout
        get() = binding.topBar

    override val title: TextView
        get() = binding.title

    override val relatedVideos: RecyclerView
        get() = binding.relatedVideosRv

    override val videoRv: RecyclerView
        get() = binding.videoRv

    override val audioRv: RecyclerView
        get() = binding.audioRv

    override val subtitlesRv: RecyclerView
        get() = binding.subtitlesRv

    override val videoView: MultiPlayerView
        get() = binding.playerSnippet.playerView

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

    override val loadingContainer: RelativeLayout
        get() = binding.loadingContainer

    /**
     * Declared nullable to match the interface, though here it returns the binding's options
     * layout.
     */
    override val optionsLayout: LinearLayout?
        get() = binding.optionsLayout

    /**
     * These controls are fixed to null because this layout has no matching views, so callers must
     * handle their absence.
     */
    override val backwardIndicator: TextView? = null

    override val forwardIndicator: TextView? = null

    override val circularSeekBar: CircularSeekBar? = null

    override val metadata: TextView? = null

    override val skipCuePointButton: TextView? = null

    override val liveIndicator: TextView? = null

    override val forwardVideo: TextView? = null

    override val programListButton: TextView? = null

    override val nextVideo: View? = null

    override val previousVideo: View? = null

    override val trickPlayView: TrickPlayView? = null

    override val fastForward: LinearLayout? = null

    override val relatedVideosButton: TextView? = null

    override val fastBackward: LinearLayout? = null

    override val backwardVideo: TextView? = null

    /**
     * Does nothing, which matches skipCuePointButton being null here.
     */
    override fun setCuePointText(skipCuePointText: String?) {}

    /**
     * Does nothing, which matches liveIndicator being null here.
     */
    override fun setLiveIndicatorText(liveIndicatorText: String?) {}

    /**
     * Assigns the data-binding variable, and a null value is passed through unchanged.
     */
    override fun setAudioText(audioText: String?) {
        binding.audioText = audioText
    }

    override fun setSubtitlesText(subtitlesText: String?) {
        binding.subtitlesText = subtitlesText
    }

    override fun setVideoText(videoText: String?) {
        binding.videoText = videoText
    }

    override fun setBack(backText: String?) {
        binding.back = backText
    }

    override fun setSettings(settingsText: String?) {
        binding.settings = settingsText
    }

    /**
     * This is the only member here that changes the binding's isLive variable.
     */
    override fun setIsLive(isLive: Boolean) {
        binding.isLive = isLive
    }

    override fun setAccessibilityIDs(accessibilityIDs: PlayerLiveAccessibilityIDs?) {
        binding.accessibilityIDs = accessibilityIDs
    }

    /**
     * Empty, so live-status changes made through this call have no visible effect on this layout.
     */
    override fun updateLiveStatus(isOnLive: Boolean) {
    }
}
