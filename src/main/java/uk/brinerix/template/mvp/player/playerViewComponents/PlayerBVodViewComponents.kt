/*
 * Adapts the generated bindings of player layout B to the VOD view-component contract, so player
 * code can reach this layout's views and text through one interface. The view properties fetch
 * their view from the binding each time they are read. The ad and player sub-layout wrappers are
 * built once, on first use. Controls this layout lacks are fixed nulls. The setters only assign
 * data-binding variables, which the layout applies to its views.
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
import uk.brinerix.template.databinding.ActivityPlayerBBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs
import uk.brinerix.template.mvp.player.MarkedSeekBar
import uk.brinerix.template.widgets.widgets.views.trickPlayView.TrickPlayView

class PlayerBVodViewComponents(binding: ActivityPlayerBBinding) : PlayerBaseVodViewComponents<ActivityPlayerBBinding>(binding), PlayerVodViewComponents {
	/**
	 * Getters resolve through the binding on each access, so they always return views from the
	 * layout this binding inflated; nothing is cached here except the lazy wrappers below.
	 */
	override val streamPlayerLayout: ViewGroup
		get() = binding.vodPlayerLayout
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
	/**
	 * These fixed nulls mean layout B has no such control; callers must null-check rather than
	 * assume every layout provides it.
	 */
	override val relatedVideosButton: TextView? = null
	override val metadata: TextView? = null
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
	 * Created once, on first read, from the ad player sub-layout, and the same wrapper is returned
	 * after that; reading it forces that sub-layout binding.
	 */
	override val adLayoutComponents: AdLayoutComponents by lazy {
		AdLayoutComponents(binding.adPlayerLayout)
	}
	/**
	 * Wraps the whole root view, built lazily once like the ad wrapper.
	 */
	override val playerLayoutComponents: PlayerLayoutComponents by lazy {
		PlayerLayoutComponents(binding.root)
	}
	override val trickPlayView: TrickPlayView? = null
	override val skipCuePointButton: TextView? = null
	override val fastForward: LinearLayout? = null
	override val fastBackward: LinearLayout? = null
	override val forwardVideo: TextView? = null
	override val forwardIndicator: TextView? = null
	override val backwardVideo: TextView? = null
	override val backwardIndicator: TextView? = null
	override val nextVideo: View? = null
	override val previousVideo: View? = null
	override val circularSeekBar: CircularSeekBar? = null
	override val optionsLayout: LinearLayout? = null

	/**
	 * Assigns a layout variable; generated data binding updates bound views on its next rebind
	 * pass, not synchronously inside this call.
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

	override fun setAccessibilityIDs(accessibilityIDs: PlayerVodAccessibilityIDs?) {
		binding.accessibilityIDs = accessibilityIDs
	}
	/**
	 * Does nothing, because this layout's skipCuePointButton is null, so there is no view to
	 * label.
	 */
	override fun setCuePointText(skipCuePointText: String?) {}

}
