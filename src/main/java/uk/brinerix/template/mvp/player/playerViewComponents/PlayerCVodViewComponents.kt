/*
 * Exposes the views of ActivityPlayerCBinding through the shared PlayerVodViewComponents contract,
 * so common VOD player code can drive this layout without knowing its view IDs. Most members are
 * custom getters that read the inherited binding on every access. The two component groups are
 * built lazily, once per instance. Controls this layout lacks are fixed to null. Label and
 * accessibility setters forward straight to the binding, except the cue-point text, which is
 * dropped.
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
import uk.brinerix.template.databinding.ActivityPlayerCBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs
import uk.brinerix.template.mvp.player.MarkedSeekBar
import uk.brinerix.template.widgets.widgets.views.trickPlayView.TrickPlayView

/**
 * The parameter is handed to the base class. Inside the lazy initializers below, the name binding
 * resolves to this constructor parameter, while the getters are not initializers and so read the
 * inherited property.
 */
class PlayerCVodViewComponents(binding: ActivityPlayerCBinding)
    : PlayerBaseVodViewComponents<ActivityPlayerCBinding>(binding), PlayerVodViewComponents {
    /**
     * Created on first access and then cached. The lazy delegate's default synchronized mode means
     * the wrapper is built only once, even if first read from several threads.
     */
    override val adLayoutComponents: AdLayoutComponents
        by lazy {
            AdLayoutComponents(binding.adPlayerLayout)
        }
    /**
     * Wraps the binding root rather than a sub-layout, so it covers the whole screen hierarchy; it
     * is also created only once.
     */
    override val playerLayoutComponents: PlayerLayoutComponents
        by lazy {
            PlayerLayoutComponents(binding.root)
        }

    /**
     * These are getters rather than stored values, so each read goes back to the binding and no
     * view reference is copied at construction.
     */
    override val streamPlayerLayout: ViewGroup
        get() = binding.vodPlayerLayout
    override val bottomContainer: ViewGroup
        get() = binding.bottomContainer
    override val buttonsContainer: ViewGroup
        get() = binding.buttonsContainer
    /**
     * Comes from the nested playerSnippet binding, the same included layout that supplies
     * videoView.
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
    override val circularSeekBar: CircularSeekBar
        get() = binding.circularSeekBar
    /**
     * Null marks a control this layout does not provide, and callers must check each nullable
     * member before use.
     */
    override val metadata: TextView? = null
    override val backwardIndicator: TextView? = null
    override val forwardIndicator: TextView? = null
    /**
     * backwardVideo, forwardVideo, previousVideo, nextVideo, fastForward and fastBackward are real
     * views here but null in the D variant.
     */
    override val backwardVideo: TextView
        get() = binding.backwardVideo
    override val forwardVideo: TextView
        get() = binding.forwardVideo
    override val optionsLayout: LinearLayout? = null
    override val relatedVideosButton: TextView? = null
    override val skipCuePointButton: TextView? = null
    override val previousVideo: View
        get() = binding.previousVideo
    override val nextVideo: View
        get() = binding.nextVideo
    override val fastForward: LinearLayout
        get() = binding.playerCFastForward
    override val fastBackward: LinearLayout
        get() = binding.playerCFastBackward
    /**
     * There is no trick-play preview in this layout.
     */
    override val trickPlayView: TrickPlayView? = null

    /**
     * Each text setter returns whatever the binding's setter of the same name returns, and passes
     * null through unchanged.
     */
    override fun setAudioText(audioText: String?) = binding.setAudioText(audioText)
    override fun setSubtitlesText(subtitlesText: String?) = binding.setSubtitlesText(subtitlesText)
    override fun setVideoText(videoText: String?) = binding.setVideoText(videoText)
    /**
     * A no-op: skipCuePointButton is null here, so any text, including null, is ignored.
     */
    override fun setCuePointText(skipCuePointText: String?) {}
    override fun setBack(backText: String?) = binding.setBack(backText)
    override fun setSettings(settingsText: String?) = binding.setSettings(settingsText)
    /**
     * Hands the whole ID set, or null, to the binding in a single call.
     */
    override fun setAccessibilityIDs(accessibilityIDs: PlayerVodAccessibilityIDs?) = binding.setAccessibilityIDs(accessibilityIDs)
}
