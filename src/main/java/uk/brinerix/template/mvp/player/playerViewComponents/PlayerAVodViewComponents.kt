/*
 * Maps the player activity binding onto the view slots that PlayerBaseVodViewComponents declares,
 * so shared VOD player code can drive this particular layout. The ad overlay and player layout
 * wrappers are built lazily from the same binding, while the other getters hand back binding views
 * on each access. Several optional controls always come back as null here. The text and
 * accessibility setters push values into data-binding variables that the layout reads.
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
import uk.brinerix.template.databinding.ActivityPlayerBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs
import uk.brinerix.template.mvp.player.MarkedSeekBar
import uk.brinerix.template.widgets.widgets.views.trickPlayView.TrickPlayView

class PlayerAVodViewComponents(binding: ActivityPlayerBinding) : PlayerBaseVodViewComponents<ActivityPlayerBinding>(binding) {

    /**
     * Built once on first access and then reused, so every caller shares one AdLayoutComponents
     * that wraps the included ad player layout binding.
     */
    override val adLayoutComponents: AdLayoutComponents by lazy {
        AdLayoutComponents(binding.adPlayerLayout)
    }

    /**
     * Wraps the root view of the same activity binding, and is lazy, so it is constructed only
     * when something first asks for it.
     */
    override val playerLayoutComponents: PlayerLayoutComponents by lazy {
        PlayerLayoutComponents(binding.root)
    }

    override val streamPlayerLayout: ViewGroup
        get() {
            return binding.vodPlayerLayout
        }

    override val bottomContainer: ViewGroup
        get() {
            return binding.bottomContainer
        }

    override val buttonsContainer: ViewGroup
        get() {
            return binding.buttonsContainer
        }

    override val backgroundImage: ImageView
        get() {
            // The background image and the video view both come from the nested playerSnippet
            // binding, not from the activity layout's own views.
            return binding.playerSnippet.backgroundImage
        }

    override val topBar: ConstraintLayout
        get() {
            return binding.topBar
        }

    override val title: TextView
        get() {
            return binding.title
        }

    override val relatedVideos: RecyclerView
        get() {
            return binding.relatedVideosRv
        }

    override val videoRv: RecyclerView
        get() {
            return binding.videoRv
        }

    override val audioRv: RecyclerView
        get() {
            return binding.audioRv
        }

    override val subtitlesRv: RecyclerView
        get() {
            return binding.subtitlesRv
        }

    override val videoView: MultiPlayerView
        get() {
            return binding.playerSnippet.playerView
        }

    override val streamSeekBar: MarkedSeekBar
        get() {
            return binding.seekBar
        }

    override val streamPlayPauseButton: TextView
        get() {
            return binding.playPauseBt
        }

    override val streamBackButton: ImageView
        get() {
            return binding.backBt
        }

    override val streamProgressLabel: TextView
        get() {
            return binding.currentTimeTv
        }

    override val streamDurationLabel: TextView
        get() {
            return binding.totalTimeTv
        }

    override val settingsButton: TextView
        get() {
            return binding.settingsBt
        }

    override val loadingContainer: RelativeLayout
        get() {
            return binding.loadingContainer
        }

    /**
     * From here on each nullable slot returns null, so code written against the base type must
     * skip skip-cue, circular seek, fast seek, previous and next, metadata and options handling
     * for this layout.
     */
    override val skipCuePointButton: TextView?
        get() = null

    override val circularSeekBar: CircularSeekBar?
        get() = null

    override val fastForward: LinearLayout?
        get() = null

    override val fastBackward: LinearLayout?
        get() = null

    override val backwardIndicator: TextView?
        get() = null

    override val forwardIndicator: TextView?
        get() = null

    override val backwardVideo: TextView?
        get() = null

    override val forwardVideo: TextView?
        get() = null

    override val previousVideo: View?
        get() = null

    override val nextVideo: View?
        get() = null

    override val metadata: TextView?
        get() = null

    override val optionsLayout: LinearLayout?
        get() = null

    /**
     * These setters only assign data-binding variables, and the generated binding then refreshes
     * any layout expressions that read them on its next binding pass.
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

    override fun setCuePointText(skipCuePointText: String?) {
        // No cue point text handling available on this layout
    }

    override fun setBack(backText: String?) {
        binding.back = backText
    }

    override fun setSettings(settingsText: String?) {
        binding.settings = settingsText
    }

    /**
     * The IDs object, or null, goes into the binding unchanged, and any use of it is left to the
     * layout's expressions.
     */
    override fun setAccessibilityIDs(accessibilityIDs: PlayerVodAccessibilityIDs?) {
        binding.accessibilityIDs = accessibilityIDs
    }

    /**
     * No related-videos button or trick-play view is supplied by this mapping, so both return null
     * like the slots above.
     */
    override val relatedVideosButton: TextView?
        get() = null

    override val trickPlayView: TrickPlayView?
        get() = null

}
