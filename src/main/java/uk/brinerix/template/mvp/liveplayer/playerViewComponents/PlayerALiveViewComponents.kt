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

/**
 * Maps the views of FragmentLivePlayerABinding onto PlayerLiveViewComponents. Controls this layout
 * does not have are returned as null, so callers must null-check every nullable getter.
 */
class PlayerALiveViewComponents(binding: FragmentLivePlayerABinding) :
    PlayerBaseLiveViewComponents<FragmentLivePlayerABinding>(binding),
    PlayerLiveViewComponents {

    /**
     * Built on first use and then kept, so every call to getAdLayoutComponents returns the same
     * AdLayoutComponents instance for this object's lifetime.
     */
    private val adLayoutComponentsDelegate = lazy {
        AdLayoutComponents(binding.adPlayerLayout)
    }

    /**
     * Same single lazily created instance rule as the ad components, here wrapping the whole root
     * view.
     */
    private val playerLayoutComponentsDelegate = lazy {
        PlayerLayoutComponents(binding.root)
    }

    override fun getStreamPlayerLayout(): ViewGroup {
        return binding.livePlayerLayout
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

    /**
     * This layout has no circular seek bar; seeking goes through getStreamSeekBar instead.
     */
    override fun getCircularSeekBar(): CircularSeekBar? {
        return null
    }

    override fun getTopBar(): ConstraintLayout {
        return binding.topBar
    }

    override fun getTitle(): TextView {
        return binding.title
    }

    override fun getRelatedVideos(): RecyclerView {
        return binding.relatedVideosRv
    }

    override fun getVideoRv(): RecyclerView {
        return binding.videoRv
    }

    override fun getAudioRv(): RecyclerView {
        return binding.audioRv
    }

    override fun getSubtitlesRv(): RecyclerView {
        return binding.subtitlesRv
    }

    override fun getVideoView(): MultiPlayerView {
        return binding.playerSnippet.playerView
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

    /**
     * This layout has no fast-seek or trick-play controls, so these getters through
     * getTrickPlayView all return null.
     */
    override fun getFastBackward(): LinearLayout? {
        return  null
    }

    override fun getFastForward(): LinearLayout? {
        return null
    }

    override fun getBackwardIndicator(): TextView? {
        return  null
    }

    override fun getForwardIndicator(): TextView? {
        return null
    }

    override fun getTrickPlayView(): TrickPlayView? {
        return null
    }

    override fun getLoadingContainer(): RelativeLayout {
        return binding.loadingContainer
    }

    override fun getMetadata(): TextView? {
        return null
    }

    override fun getAdLayoutComponents(): AdLayoutComponents {
        return adLayoutComponentsDelegate.value
    }

    override fun getPlayerLayoutComponents(): PlayerLayoutComponents {
        return playerLayoutComponentsDelegate.value
    }

    override fun getForwardVideo(): TextView? {
        return null
    }

    override fun getBackwardVideo(): TextView? {
        return null
    }

    override fun getProgramListButton(): TextView? {
        return null
    }

    override fun getOptionsLayout(): LinearLayout {
        return binding.optionsLayout
    }

    override fun getLiveIndicator(): TextView? {
        return null
    }

    override fun getSkipCuePointButton(): TextView? {
        return null
    }

    override fun getRelatedVideosButton(): TextView? {
        return null
    }

    override fun getNextVideo(): View? {
        return null
    }

    override fun getPreviousVideo(): View? {
        return null
    }

    /**
     * Setters store data binding variables that the layout reads on its next binding pass; null is
     * handed through unchanged.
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

    /**
     * Ignored because getLiveIndicator returns null, so there is no view to show this text.
     */
    override fun setLiveIndicatorText(liveIndicatorText: String?) {
        // No op
    }

    /**
     * Ignored for the same reason: getSkipCuePointButton returns null.
     */
    override fun setCuePointText(skipCuePointText: String?) {
        // No op
    }

    override fun setSettings(settingsText: String?) {
        binding.settings = settingsText
    }

    override fun setIsLive(isLive: Boolean) {
        binding.isLive = isLive
    }

    /**
     * Live state reaches this layout only through setIsLive; this call changes nothing.
     */
    override fun updateLiveStatus(isOnLive: Boolean) {
        // No op
    }

    override fun setAccessibilityIDs(accessibilityIDs: PlayerLiveAccessibilityIDs?) {
        binding.accessibilityIDs = accessibilityIDs
    }


}
