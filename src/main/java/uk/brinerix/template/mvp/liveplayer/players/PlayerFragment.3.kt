package uk.brinerix.template.mvp.liveplayer.players

import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import me.tankery.lib.circularseekbar.CircularSeekBar
import uk.brinerix.template.R
import uk.brinerix.template.adapters.PlayerAAdapter
import uk.brinerix.template.adapters.PlayerBAdapter
import uk.brinerix.template.adapters.PlayerCAdapter
import uk.brinerix.template.adapters.VideoSettingsAdapter
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsView
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlView
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.managers.Bookmarkable
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.mvp.liveEvents.player.LiveEventPlayerView
import uk.brinerix.template.mvp.liveplayer.LivePlayerFragment
import uk.brinerix.template.mvp.liveplayer.LivePlayerPresenter
import uk.brinerix.template.mvp.liveplayer.playerViewComponents.PlayerLiveViewComponents
import uk.brinerix.template.mvp.livetv.LiveTvPlayerFragmentView
import uk.brinerix.template.mvp.player.playerViewComponents.PlayerGestureControlsViewComponents
import uk.brinerix.template.mvp.player.playerViewComponents.PlayerViewComponents
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.widgets.widgets.gestures.PlayerGestureControlsView
import kotlin.math.roundToInt

/**
 * Player screen for live and DVR streams. It shows the stream controls and a grid of related
 * contents whose adapter and shape depend on playerType and playerLayout.
 */
@AndroidEntryPoint
class PlayerFragment : Hilt_PlayerFragment(), LiveTvPlayerFragmentView, ParentalControlView,
    PlayerFirebaseAnalyticsDataView, Bookmarkable,
    PlayerAAdapter.PlayerItemsClickListener, View.OnTouchListener, View.OnClickListener,
    VideoSettingsAdapter.OnVideoOptionClickedListener, PopupUtils.ContinueWatchingPopupCallback,
    CircularSeekBar.OnCircularSeekBarChangeListener, SeekBar.OnSeekBarChangeListener,
    OnLoadMoreListener, LiveEventPlayerView, EntitlementsView,
    PlayerGestureControlsView {

    private var accessibilityIDs: PlayerLiveAccessibilityIDs? = null

    private var playerAdapter: RecyclerView.Adapter<*>? = null
    private var playerLayout: Layout? = null

    internal var playerType: PlayerType? = null
    private var positionToPlay = 0

    internal var viewComponents: PlayerLiveViewComponents? = null

    /**
     * The presenter is created together with the fragment and holds this fragment as its view.
     */
    internal var presenter: LivePlayerPresenter? = LivePlayerPresenter(this, CmsRepositoryImpl(), CrmRepositoryImpl())

    private val contents: MutableList<Contents> = mutableListOf()
    
    private fun loadViewStyles() {
        setupUIRunnable()
        val relatedVideos = viewComponents?.relatedVideos
        val orientation: Int
        // Any orientation other than "horizontal" (case-insensitive) gives a vertical list. A
        // missing layout or orientation gives a horizontal one.
        if (playerLayout != null && playerLayout?.orientation != null) {
            val isNotHorizontal = !"horizontal".equals(playerLayout?.orientation, true)
            orientation = if (isNotHorizontal)
                RecyclerView.VERTICAL else RecyclerView.HORIZONTAL
        } else {
            orientation = RecyclerView.HORIZONTAL
        }

        val isHorizontal = (orientation == RecyclerView.HORIZONTAL)
        // Horizontal lists span by rows, vertical ones by columns
        val spanSize = playerLayout?.let { if (isHorizontal) it.rows else it.columns }
            ?: if (isHorizontal) 1.0f else 3.4f
        // Rounds the span to a whole number, so the vertical default of 3.4 gives 3 columns, and a
        // value such as 0.4 gives 0.
        var spanCount = spanSize.roundToInt()
        // GridLayoutManager rejects a span count below 1, so a zero or negative layout value is
        // raised to 1.
        spanCount = spanCount.coerceAtLeast(1)

        // A null playerType falls through to else and gets the same PlayerAAdapter as PLAYER_A.
        when (playerType) {
            PlayerType.PLAYER_A -> {
                playerAdapter = PlayerAAdapter(
                    LivePlayerFragment.getPlayerContentsFrom(contents),
                    playerLayout,
                    this,
                    true,
                    this,
                    presenter,
                    playerLayout != null && playerLayout?.showAssetDescription == 1,
                    playerLayout?.assetDescriptionSize ?: -1.0,
                    accessibilityIDs as PlayerRelatedAccessibilityIDs?
                )
            }
            PlayerType.PLAYER_B, PlayerType.PLAYER_D -> {
                playerAdapter = PlayerBAdapter(
                    LivePlayerFragment.getPlayerContentsFrom(contents),
                    this,
                    presenter,
                    playerLayout,
                    this,
                    playerLayout != null && playerLayout?.showAssetDescription == 1,
                    playerLayout?.assetDescriptionSize ?: -1.0,
                    accessibilityIDs as PlayerRelatedAccessibilityIDs?
                )
            }
            PlayerType.PLAYER_C -> {
                playerAdapter = PlayerCAdapter(
                    LivePlayerFragment.getPlayerContentsFrom(contents),
                    this,
                    presenter,
                    playerLayout,
                    this,
                    playerLayout != null && playerLayout?.showAssetDescription == 1,
                    playerLayout?.assetDescriptionSize ?: -1.0,
                    accessibilityIDs as PlayerRelatedAccessibilityIDs?
                )
            }
            // No adapter is built here, so playerAdapter keeps its earlier value (null on the
            // first call) and that value is what gets attached below.
            PlayerType.PLAYER_E -> {
            }
            else -> {
                playerAdapter = PlayerAAdapter(
                    LivePlayerFragment.getPlayerContentsFrom(contents),
                    playerLayout,
                    this,
                    true,
                    this,
                    presenter,
                    playerLayout != null && playerLayout?.showAssetDescription == 1,
                    playerLayout?.assetDescriptionSize ?: -1.0,
                    accessibilityIDs as PlayerRelatedAccessibilityIDs?
                )
            }
        }

        relatedVideos?.layoutManager = GridLayoutManager(
            activity,
            spanCount,
            orientation,
            false
        )

        relatedItemDecorator?.let { gridMarginItemDecorations ->
            relatedVideos?.let { recyclerView ->
                recyclerView.addItemDecoration(gridMarginItemDecorations)
            }
        }
        relatedVideos?.adapter = playerAdapter

        // Runs after the layout manager and adapter are attached, so the item at positionToPlay
        // can be found.
        expand(positionToPlay)

        viewComponents?.settingsButton?.visibility = View.INVISIBLE

        viewComponents?.streamSeekBar?.visibility = if (displaySeekBar) View.VISIBLE else View.GONE
        // Turns off indeterminate mode so the progress values set elsewhere are drawn.
        viewComponents?.streamSeekBar?.isIndeterminate = false

        val listener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                restartControlsTimer()
            }
        }

        relatedVideos?.removeOnScrollListener(listener)
        relatedVideos?.addOnScrollListener(listener)

        viewComponents?.playerLayoutComponents?.playerView?.setOnTouchListener(this)
        viewComponents?.adLayoutComponents?.learnMoreButton?.setOnClickListener(this)
        viewComponents?.streamBackButton?.setOnClickListener(this)
        viewComponents?.adLayoutComponents?.backButton?.setOnClickListener(this)
        viewComponents?.settingsButton?.setOnClickListener { toggleSettings() }
        viewComponents?.nextVideo?.setOnClickListener { goToLive() }

        viewComponents?.setAudioText(presenter?.loadString(getString(R.string.audio_key)))
        viewComponents?.setSubtitlesText(presenter?.loadString(getString(R.string.subtitles_key)))
        viewComponents?.setVideoText(presenter?.loadString(getString(R.string.video_key)))
        viewComponents?.setBack(presenter?.loadString(getString(R.string.back)))
        viewComponents?.setSettings(presenter?.loadString(getString(R.string.settings_key)))
        viewComponents?.setAccessibilityIDs(accessibilityIDs)
        viewComponents?.setLiveIndicatorText()

        // Gesture controls are set up only for PLAYER_E, and only when a videoView exists.
        if (playerType == PlayerType.PLAYER_E) {
            videoView?.let { view ->
                gestureControls.init(PlayerGestureControlsViewComponents(viewComponents as PlayerViewComponents?), view, this)
            }
        }
    }

    /***
     * Set the UI updater
     */
    private fun setupUIRunnable() {
        // Cancelling any pending post first leaves at most one queued copy of updateUiRunnable, so
        // repeated setup calls do not stack updaters.
        removeUIRunnable()
        uiHandler.post(updateUiRunnable)
    }

    /***
     * Remove the UI updater
     */
    private fun removeUIRunnable() {
        uiHandler.removeCallbacks(updateUiRunnable)
    }

    /**
     * Used in DVR mode
     * Go to streaming - skip to max values
     */
    private fun goToLive() {
            // Does nothing unless DVR features are allowed.
            if (isDVRFeaturesAllowed) {
                videoView?.goToLive()
                // Moves the seek bar to 100 to match the jump to the live edge, before the DVR UI
                // is redrawn in its live state.
                viewComponents?.streamSeekBar?.progress = 100
                updateDvrUI(true)
            }
    }

    /**
     * A true argument makes the live check use the seek bar progress. The next-video button is
     * enabled only when the stream is not live.
     */
    private fun updatePlayerUILiveStatus(useSeekBarProgress: Boolean) {
        // Outside a seek-bar update, the status is refreshed only while no seek is in progress.
        // When videoView is null, isSeekingTo is null, which is not false, so nothing is
        // refreshed.
        if (useSeekBarProgress || videoView?.isSeekingTo == false) {
            val isLive = isLive(useSeekBarProgress)
            viewComponents?.nextVideo?.isEnabled = !isLive
            viewComponents?.updateLiveStatus(isLive)
        }
    }
}
