/*
 * Maps the player C fragment's generated binding onto the live-player view contract, so shared
 * player code can reach this layout's controls without knowing its structure. Most members are
 * getters that read the binding on each call, and the two sub-component wrappers are built lazily.
 * Members this layout lacks answer null. The setters push text, the live flag and accessibility
 * IDs into binding variables, and the layout's expressions render them from there.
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
import uk.brinerix.template.databinding.FragmentPlayerCBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs
import uk.brinerix.template.mvp.player.MarkedSeekBar
import uk.brinerix.template.mvp.player.playerViewComponents.AdLayoutComponents
import uk.brinerix.template.mvp.player.playerViewComponents.PlayerLayoutComponents
import uk.brinerix.template.widgets.widgets.views.trickPlayView.TrickPlayView

class PlayerCLiveViewComponents(binding: FragmentPlayerCBinding) :
    PlayerBaseLiveViewComponents<FragmentPlayerCBinding>(binding),
    PlayerLiveViewComponents {
    /**
     * Built from the ad player include on first access and then reused; lazy is synchronized by
     * default, so concurrent first reads still create one instance.
     */
    override val adLayoutComponents: AdLayoutComponents by lazy {
        AdLayoutComponents(binding.adPlayerLayout)
    }

    /**
     * Receives the whole root view rather than a single include, and like the ad wrapper it is
     * created only once.
     */
    override val playerLayoutComponents: PlayerLayoutComponents by lazy {
        PlayerLayoutComponents(binding.root)
    }

    /**
     * Non-null types here narrow the nullable base declarations, so code holding this concrete
     * type needs no null checks.
     */
    override val streamPlayerLayout: ViewGroup
        get() = binding.livePlayerLayout

    override val bottomContainer: ViewGroup
        get() = binding.bottomContainer

    override val buttonsContainer: ViewGroup
        get() = binding.buttonsContainer

    /**
     * The background image, and further down the player view, come from the nested playerSnippet
     * binding rather than the top level.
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
     * Accepted and discarded, since this variant has no live indicator to update.
     */
    override fun updateLiveStatus(isOnLive: Boolean) = Unit

    /**
     * This variant offers none of these controls, so code using the contract must handle null for
     * each one rather than assume the view exists.
     */
    override val backwardIndicator: TextView?
        get() = null

    override val forwardIndicator: TextView?
        get() = null

    override val liveIndicator: TextView?
        get() = null

    override val relatedVideosButton: TextView?
        get() = null

    override val programListButton: TextView?
        get() = null

    override val skipCuePointButton: TextView?
        get() = null

    override val metadata: TextView?
        get() = null

    override val trickPlayView: TrickPlayView?
        get() = null

    /**
     * The base class does not redeclare these members, so they come straight from
     * PlayerLiveViewComponents; here each maps to a non-null view.
     */
    override val circularSeekBar: CircularSeekBar
        get() = binding.circularSeekBar

    override val backwardVideo: TextView
        get() = binding.backwardVideo

    override val forwardVideo: TextView
        get() = binding.forwardVideo

    override val previousVideo: View
        get() = binding.previousVideo

    override val nextVideo: View
        get() = binding.nextVideo

    override val fastForward: LinearLayout
        get() = binding.playerCFastForward

    override val fastBackward: LinearLayout
        get() = binding.playerCFastBackward

    override val optionsLayout: LinearLayout
        get() = binding.optionsLayout

    /**
     * Text is dropped, matching the null liveIndicator and skipCuePointButton above.
     */
    override fun setLiveIndicatorText(liveIndicatorText: String?) {
        /*no-op*/
    }

    override fun setCuePointText(skipCuePointText: String?) {
        /*no-op*/
    }

    /**
     * Each setter assigns a data-binding variable; the generated setter schedules a rebind, so the
     * layout's expressions receive the new value, null included.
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
     * Live state reaches the layout only through this flag, because updateLiveStatus above does
     * nothing.
     */
    override fun setIsLive(isLive: Boolean) {
        binding.isLive = isLive
    }

    override fun setAccessibilityIDs(accessibilityIDs: PlayerLiveAccessibilityIDs?) {
        binding.accessibilityIDs = accessibilityIDs
    }
}
