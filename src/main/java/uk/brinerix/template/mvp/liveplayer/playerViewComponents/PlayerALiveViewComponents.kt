/*
 * Exposes the views of the player B layout binding through the live view component properties, so
 * code using the live player can reach widgets without knowing this layout. Views that exist in
 * the layout are read from the binding each time they are asked for. Controls the layout lacks
 * return null, such as the circular seek bar, fast seek, trick play, live indicator and next or
 * previous video. Ad and player layout helpers are created on first read and reused afterwards.
 * The text and flag setters write data binding variables, and three live-related setters do
 * nothing.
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
import uk.brinerix.template.databinding.FragmentLivePlayerABinding
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs
import uk.brinerix.template.mvp.player.MarkedSeekBar
import uk.brinerix.template.mvp.player.playerViewComponents.AdLayoutComponents
import uk.brinerix.template.mvp.player.playerViewComponents.PlayerLayoutComponents
import uk.brinerix.template.widgets.widgets.views.trickPlayView.TrickPlayView

class PlayerALiveViewComponents(binding: FragmentLivePlayerABinding) :
    PlayerBaseLiveViewComponents<FragmentLivePlayerABinding>(binding),
    PlayerLiveViewComponents {

    private val adLayoutComponentsDelegate = lazy {
        AdLayoutComponents(binding.adPlayerLayout)
    }

    private val playerLayoutComponentsDelegate = lazy {
        PlayerLayoutComponents(binding.root)
    }

    override val streamPlayerLayout: ViewGroup
        get() = binding.livePlayerLayout

    override val bottomContainer: ViewGroup
        get() = binding.bottomContainer

    override val buttonsContainer: ViewGroup
        get() = binding.buttonsContainer

    override val backgroundImage: ImageView
        get() = binding.playerSnippet.backgroundImage

    override val circularSeekBar: CircularSeekBar?
        get() = null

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

    override val fastBackward: LinearLayout?
        get() = null

    override val fastForward: LinearLayout?
        get() = null

    override val backwardIndicator: TextView?
        get() = null

    override val forwardIndicator: TextView?
        get() = null

    override val trickPlayView: TrickPlayView?
        get() = null

    override val loadingContainer: RelativeLayout
        get() = binding.loadingContainer

    override val metadata: TextView?
        get() = null

    override val adLayoutComponents: AdLayoutComponents
        get() = adLayoutComponentsDelegate.value

    override val playerLayoutComponents: PlayerLayoutComponents
        get() = playerLayoutComponentsDelegate.value

    override val forwardVideo: TextView?
        get() = null

    override val backwardVideo: TextView?
        get() = null

    override val programListButton: TextView?
        get() = null

    override val optionsLayout: LinearLayout
        get() = binding.optionsLayout

    override val liveIndicator: TextView?
        get() = null

    override val skipCuePointButton: TextView?
        get() = null

    override val relatedVideosButton: TextView?
        get() = null

    override val nextVideo: View?
        get() = null

    override val previousVideo: View?
        get() = null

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

    override fun setLiveIndicatorText(liveIndicatorText: String?) {
        // No op
    }

    override fun setCuePointText(skipCuePointText: String?) {
        // No op
    }

    override fun setSettings(settingsText: String?) {
        binding.settings = settingsText
    }

    override fun setIsLive(isLive: Boolean) {
        binding.isLive = isLive
    }

    override fun updateLiveStatus(isOnLive: Boolean) {
        // No op
    }

    override fun setAccessibilityIDs(accessibilityIDs: PlayerLiveAccessibilityIDs?) {
        binding.accessibilityIDs = accessibilityIDs
    }


}
