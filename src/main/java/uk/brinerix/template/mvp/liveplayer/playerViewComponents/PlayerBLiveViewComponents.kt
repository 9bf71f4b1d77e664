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
import uk.brinerix.template.databinding.FragmentPlayerBBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs
import uk.brinerix.template.mvp.player.MarkedSeekBar
import uk.brinerix.template.mvp.player.playerViewComponents.AdLayoutComponents
import uk.brinerix.template.mvp.player.playerViewComponents.PlayerLayoutComponents
import uk.brinerix.template.widgets.widgets.views.trickPlayView.TrickPlayView

/**
 * Maps the views of FragmentPlayerBBinding onto PlayerLiveViewComponents, exposing the same set of
 * views and nulls as PlayerALiveViewComponents. Nullable getters return null here and callers must
 * handle that.
 */
class PlayerBLiveViewComponents(binding: FragmentPlayerBBinding) :
    PlayerBaseLiveViewComponents<FragmentPlayerBBinding>(binding),
    PlayerLiveViewComponents {

    /**
     * Created on the first getAdLayoutComponents call and reused afterwards, so callers always
     * share one instance.
     */
    private val adLayoutComponentsDelegate = lazy {
        AdLayoutComponents(binding.adPlayerLayout)
    }

    /**
     * Also created once on first use, wrapping the binding's root view.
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
     * No circular seek bar in this layout; the linear getStreamSeekBar is the only seek control.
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
     * Fast backward, fast forward, their indicators and the trick-play view are absent here, so
     * these getters return null.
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
     * Each setter writes a data binding variable; the view updates when the binding next executes,
     * and null is stored as given.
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
     * Nothing to update: getLiveIndicator returns null in this layout.
     */
    override fun setLiveIndicatorText(liveIndicatorText: String?) {
        // No op
    }

    /**
     * Nothing to update: getSkipCuePointButton returns null in this layout.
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
     * Live state is applied only via setIsLive here; this call changes nothing.
     */
    override fun updateLiveStatus(isOnLive: Boolean) {
       // No op
    }

    override fun setAccessibilityIDs(accessibilityIDs: PlayerLiveAccessibilityIDs?) {
        binding.accessibilityIDs = accessibilityIDs
    }


}
