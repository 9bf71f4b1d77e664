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

/**
 * Binds the E live player layout to the shared live-player interface. Getters that return null
 * tell callers this layout offers no such view, so every caller must handle null.
 */
class PlayerELiveViewComponents(binding: FragmentLivePlayerEBinding) :
    PlayerBaseLiveViewComponents<FragmentLivePlayerEBinding>(binding), PlayerLiveViewComponents {
    /**
     * Lazy, so the ad and player layout wrappers are built on first use and the same instance is
     * returned afterwards.
     */
    private val adLayoutComponents by lazy { AdLayoutComponents(binding.adPlayerLayout) }
    private val playerLayoutComponents by lazy { PlayerLayoutComponents(binding.root) }

    override fun getTrickPlayView(): TrickPlayView? {
        return null
    }

    override fun getRelatedVideos(): RecyclerView? {
        return null
    }

    override fun getSubtitlesRv(): RecyclerView? {
        return null
    }

    override fun getAudioRv(): RecyclerView? {
        return null
    }

    override fun getVideoRv(): RecyclerView? {
        return null
    }

    override fun getCircularSeekBar(): CircularSeekBar? {
        return null
    }

    override fun getLoadingContainer(): RelativeLayout {
        return binding.loadingContainer
    }

    override fun getStreamPlayerLayout(): ViewGroup {
        return binding.livePlayerLayout
    }

    override fun getVideoView(): MultiPlayerView {
        return binding.playerSnippet.playerView
    }

    override fun getBottomContainer(): ViewGroup {
        return binding.bottomContainer
    }

    override fun getButtonsContainer(): ViewGroup {
        return binding.buttonsContainer
    }

    override fun getBackgroundImage(): ImageView {
        return binding.playerSnippet.backgroundImage
    }

    override fun getTopBar(): ConstraintLayout {
        return binding.topBar
    }

    override fun getTitle(): TextView {
        return binding.title
    }

    override fun getMetadata(): TextView {
        return binding.metadata
    }

    override fun getStreamSeekBar(): MarkedSeekBar {
        return binding.seekBar
    }

    override fun getStreamPlayPauseButton(): TextView {
        return binding.playPauseBt
    }

    override fun getStreamBackButton(): ImageView {
        return binding.backBt
    }

    override fun getStreamProgressLabel(): TextView {
        return binding.currentTimeTv
    }

    override fun getStreamDurationLabel(): TextView {
        return binding.totalTimeTv
    }

    override fun getSettingsButton(): TextView {
        return binding.settingsBt
    }

    override fun getSkipCuePointButton(): TextView? {
        return null
    }

    override fun getRelatedVideosButton(): TextView {
        return binding.relatedVideosBt
    }

    override fun getProgramListButton(): TextView {
        return binding.programListBt
    }

    override fun getLiveIndicator(): TextView {
        return binding.liveIndicator
    }

    override fun getAdLayoutComponents(): AdLayoutComponents {
        return adLayoutComponents
    }

    override fun getPlayerLayoutComponents(): PlayerLayoutComponents {
        return playerLayoutComponents
    }

    /**
     * A null argument falls back to the live TV label. With no context the text ends up null
     * rather than empty.
     */
    override fun setLiveIndicatorText(liveIndicatorText: String?) {
        getLiveIndicator().text = liveIndicatorText
            ?: binding.root.context?.loadStringOrEmpty(R.string.live_tv_label)
    }

    /**
     * Only the indicator background changes here; its text is set separately by
     * setLiveIndicatorText.
     */
    override fun updateLiveStatus(isOnLive: Boolean) {
        // If the root view has no context, the background is set to null and the indicator shows
        // no drawable.
        getLiveIndicator().background = if (!isOnLive) {
            binding.root.context?.resources?.getDrawable(R.drawable.player_e_live_indicator_disabled, null)
        } else {
            binding.root.context?.resources?.getDrawable(R.drawable.player_e_live_indicator_enabled, null)
        }

        // Next is enabled only while away from the live edge, so it is disabled whenever isOnLive
        // is true.
        getNextVideo().isEnabled = !isOnLive
    }

    override fun getBackwardVideo(): TextView {
        return binding.backwardVideo
    }

    /**
     * Only next is exposed here. Callers asking for a previous control always get null.
     */
    override fun getPreviousVideo(): View? {
        return null
    }

    override fun getForwardVideo(): TextView {
        return binding.forwardVideo
    }

    override fun getNextVideo(): View {
        return binding.nextVideo
    }

    override fun getForwardIndicator(): TextView {
        return binding.seekForwardIndicator
    }

    override fun getBackwardIndicator(): TextView {
        return binding.seekBackwardIndicator
    }

    override fun getOptionsLayout(): LinearLayout {
        return binding.optionsLayout
    }

    override fun getFastBackward(): LinearLayout? {
        return null
    }

    override fun getFastForward(): LinearLayout? {
        return null
    }

    /**
     * These setters are deliberate no-ops. Passed text, live state and accessibility IDs are
     * ignored by this layout.
     */
    override fun setIsLive(isLive: Boolean) = Unit //Nothing to do

    override fun setAccessibilityIDs(accessibilityIDs: PlayerLiveAccessibilityIDs) = Unit

    override fun setSettings(settingsText: String?) = Unit

    override fun setAudioText(audioText: String?) = Unit

    override fun setSubtitlesText(subtitlesText: String?) = Unit

    override fun setVideoText(videoText: String?) = Unit

    override fun setCuePointText(skipCuePointText: String?) = Unit

    override fun setBack(backText: String?) = Unit
}
