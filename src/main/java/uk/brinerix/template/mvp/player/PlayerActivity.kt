/*
 * Plays a list of PlayerContent items full screen and keeps the controls, related list and
 * settings panel in step with MultiPlayerView. The steps for one item run asynchronously through
 * PlayerPresenter, EntitlementsHandler and ParentalControlHandler callbacks. The state they share
 * is relatedAssetPosition, currentContent and pendingRequest, which carry the item, its asset and
 * its request from one callback to the next. Two main-looper handlers run the one-second progress
 * refresh and the three-second auto-hide of the controls; both are stopped in onPause and
 * onDestroy. setup must follow a fixed order: view data, then layout, then bookmark observer, then
 * player view, then cue points, and only then playContent.
 */
package uk.brinerix.template.mvp.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import java.util.concurrent.TimeUnit
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.Toast
import androidx.databinding.BindingAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToLong
import org.parceler.Parcels
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.template.R
import uk.brinerix.template.adapters.BasePlayerAdapter
import uk.brinerix.template.adapters.PlayerAAdapter
import uk.brinerix.template.adapters.PlayerBAdapter
import uk.brinerix.template.adapters.PlayerCAdapter
import uk.brinerix.template.adapters.VideoSettingsAdapter
import uk.brinerix.template.analytics.FirebaseAnalyticsDataFactory
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandler
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsPresenter
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlHandler
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlPresenter
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlView
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.managers.BookmarkType
import uk.brinerix.template.managers.Bookmarkable
import uk.brinerix.template.managers.BookmarksObserver
import uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.PlaybackPinParentalControlAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs
import uk.brinerix.template.models.custom.EntitlementsRequestParams
import uk.brinerix.template.models.custom.EntitlementsResponseParams
import uk.brinerix.template.models.custom.ParentalControlPinPopupResponse
import uk.brinerix.template.models.custom.ParentalControlPinValidationResponse
import uk.brinerix.template.models.custom.ParentalPinPopupParams
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.custom.PlayerViewData
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.PlaylistAssetsResponse
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.models.dto.VideoInfo
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.cuePoints.CuePointsHandler
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.player.playerViewComponents.PlayerGestureControlsViewComponents
import uk.brinerix.template.mvp.player.playerViewComponents.PlayerVodViewComponents
import uk.brinerix.template.mvp.register.SelectSubscriptionPlansActivity
import uk.brinerix.template.receivers.ConnectivityWatcher
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.EntitlementsPresenterFactory
import uk.brinerix.template.utils.ParentalControlPresenterFactory
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.utils.TimeUtils
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView
import uk.brinerix.template.widgets.widgets.gestures.PlayerGestureControls
import uk.brinerix.template.widgets.widgets.gestures.PlayerGestureControlsView

/**
 * The VOD player screen. It plays the list of PlayerContent stored in the PlayerViewModel by the
 * screen that started it (details, view all seasons, downloads, notifications), one item at a time
 * from positionToPlay:
 * 1. the asset is fetched (PlayerPresenter.getVideo); a full video then passes the entitlement
 *    check and the parental PIN check, a trailer goes straight on;
 * 2. the stream and the saved bookmark are fetched, and playback resumes from the bookmark;
 * 3. the bookmark observer saves the position while playing;
 * 4. at the end the next item of the list (the next episode) plays, after the last one the screen
 *    closes.
 * The controls are laid out by one of five player layouts (PlayerType), chosen by the player type
 * in the view data.
 */
@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(BaseActivity::class)
class PlayerActivity : Hilt_PlayerActivity(),
    PlayerView,
    ParentalControlView,
    Bookmarkable,
    PlayerFirebaseAnalyticsDataView,
    PlayerAAdapter.PlayerItemsClickListener,
    OnLoadMoreListener,
    PlayerGestureControlsView,
    SeekBar.OnSeekBarChangeListener,
    View.OnClickListener,
    View.OnTouchListener {

    /**
     * Each constant's value is the layout string compared with the player type in the view data. B
     * and D share PlayerBAdapter, C uses PlayerCAdapter, the rest use PlayerAAdapter, and only E
     * sets up gesture controls.
     */
    enum class PlayerType(val value: String) {
        PLAYER_A("player_layout_a"),
        PLAYER_B("player_layout_b"),
        PLAYER_C("player_layout_c"),
        PLAYER_D("player_layout_d"),
        PLAYER_E("player_layout_e");

        /**
         * The lookup compares against the value strings, not the constant names. "Player_Layout_C"
         * gives PLAYER_C, while "PLAYER_C" matches no value and falls back to PLAYER_A.
         */
        companion object {
            /**
             * The match ignores case. A null or unknown layout string gives PLAYER_A.
             */
            fun valueOf(value: String?): PlayerType =
                values().firstOrNull { value.equals(it.value, ignoreCase = true) } ?: PLAYER_A
        }
    }

    /**
     * Initialised only for PLAYER_E, in initializePlayerLayout; other layouts never call it.
     */
    @Inject
    lateinit var gestureControls: PlayerGestureControls

    /**
     * Its connectivity LiveData is observed in onCreate and can close an online player.
     */
    @Inject
    lateinit var watcher: ConnectivityWatcher

    /**
     * Set up in startPlayer, then told about ready-state changes, ad breaks and cue point start
     * and end by the player callbacks.
     */
    @Inject
    lateinit var cuePointsHandler: CuePointsHandler

    /**
     * Injected factories and handlers required by ParentalControlView and the entitlements
     * interface; the presenters below are built from the factories.
     */
    @Inject
    override lateinit var parentalControlPresenterFactory: ParentalControlPresenterFactory

    @Inject
    override lateinit var parentalControlHandler: ParentalControlHandler

    @Inject
    override lateinit var entitlementsPresenterFactory: EntitlementsPresenterFactory

    @Inject
    override lateinit var entitlementsHandler: EntitlementsHandler

    /**
     * Built on first use, which happens after Hilt injection, with this activity as its view.
     */
    override val parentalControlPresenter: ParentalControlPresenter by lazy {
        parentalControlPresenterFactory.create(this)
    }

    override val entitlementsPresenter: EntitlementsPresenter by lazy {
        entitlementsPresenterFactory.create(this)
    }

    /**
     * currentContent is passed as a lambda, so each event reads the item current at that moment.
     * videoView is read once, at creation; the first access is the createPlayerView call in
     * startPlayer, after initializePlayerLayout has set viewComponents.
     */
    override val playerFirebaseAnalyticsData: PlayerFirebaseAnalyticsData by lazy {
        FirebaseAnalyticsDataFactory.createPlayerFirebaseAnalyticsData(
            FirebaseAnalyticsDataFactory.PlayerType.VOD, { currentContent }, videoView
        )
    }

    /**
     * Created in onCreate and set to null in onDestroy. Every use goes through ?. so a callback
     * arriving after destruction does nothing.
     */
    internal var presenter: PlayerPresenter? = null
    /**
     * Null until startPlayer builds the layout, so all UI access is null-safe and does nothing
     * before then.
     */
    internal var viewComponents: PlayerVodViewComponents? = null
    internal var playerType: PlayerType = PlayerType.PLAYER_A
    /**
     * Read through viewComponents on every access, so it is null until the layout exists.
     */
    internal val videoView: MultiPlayerView?
        get() = viewComponents?.videoView

    /**
     * The last popup shown (PIN, playback unavailable); each new popup replaces it.
     */
    internal var popupWindow: PopupWindow? = null

    /**
     * The content playing now, or being prepared.
     */
    internal var currentContent: Contents? = null

    /**
     * Position in contents of the item playing now, and of the one played before it.
     */
    internal var relatedAssetPosition: Int = 0
    /**
     * Takes the old relatedAssetPosition at the start of each playContent call, before the new
     * position is stored.
     */
    internal var previousRelatedAssetPosition: Int = 0

    /**
     * Set by showEntitlePopup just before it pauses the player.
     */
    internal var wasPlayingBeforeShowingErrorPopup: Boolean = false

    /**
     * Holds the default instance until startPlayer stores the data received; isOfflineMode,
     * trailerMode and the PIN state are read from it throughout.
     */
    private var viewData: PlayerViewData = PlayerViewData.defaultInstance
    /**
     * The play list that the related adapters are built with. Its items' isSelected and
     * isFavourite flags are changed in place, and displayRelated can append to it.
     */
    private val contents: MutableList<PlayerContent> = ArrayList()
    private var playerAdapter: RecyclerView.Adapter<*>? = null
    private var accessibilityIDs: PlayerVodAccessibilityIDs? = null
    /**
     * Null or empty when there is no further related page; loadMore then does nothing.
     */
    private var relatedNextPageUrl: String? = null
    /**
     * Set before startPlayer runs, so a later emission of the view data cannot start the player a
     * second time. The connectivity observer only closes the screen once this is true.
     */
    private var isPlayerStarted = false
    /**
     * Set by onPlayerInitialized. An offline playContent waits for it, because a download has no
     * request whose answer could arrive later.
     */
    private var isPlayerInitialized = false
    /**
     * Whether playback was running when the screen paused. onResume only resumes the video when it
     * was.
     */
    private var shouldResumeOnActivityResume = false
    /**
     * True while the user drags the seek bar, so updateProgress does not overwrite the thumb
     * position.
     */
    private var isUserSeeking = false
    override var observer: BookmarksObserver? = null

    private var subtitlesAdapter: VideoSettingsAdapter? = null
    private var audioAdapter: VideoSettingsAdapter? = null
    private var videoAdapter: VideoSettingsAdapter? = null

    /**
     * Milliseconds of inactivity before the controls hide: 3 × 1000 = 3000.
     */
    private var controlsTimeout: Long = 3 * ONE_SECOND
    /**
     * Controls timer and progress loop use separate main-looper handlers and runnables, so
     * cancelling one never stops the other.
     */
    private val controlsHandler = Handler(Looper.getMainLooper())
    private val hideControlsRunnable = Runnable { hideControls() }
    private val uiHandler = Handler(Looper.getMainLooper())
    /**
     * Re-posts itself every second after updating progress. It runs only between onResume and
     * onPause/onDestroy, which remove it.
     */
    private val updateUiRunnable: Runnable = object : Runnable {
        override fun run() {
            updateProgress()
            uiHandler.postDelayed(this, ONE_SECOND)
        }
    }

    /**
     * The details screen sends ACTION_PLAYER_FINISH when it comes back to the front while the
     * player is still open, for example after a notification opened another asset.
     */
    private val playerFinishReceiver = object : BroadcastReceiver() {
        // Any matching broadcast closes the screen, whatever the intent carries.
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Lifecycle
    // ---------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here as well as in onResume, so the flag is true from creation until onDestroy
        // clears it.
        isPlayerScreenActive = true
        // The presenter must exist before the view data arrives, because startPlayer and
        // initializePlayerLayout read strings through it.
        presenter = PlayerPresenter(this, CmsRepositoryImpl(), CrmRepositoryImpl())
        // Local-only registration, matched by unregisterReceiver in onDestroy.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(playerFinishReceiver, IntentFilter(ACTION_PLAYER_FINISH))

        // Bound to this activity's lifecycle, so the observer stops with the screen. A download
        // keeps playing offline; an online player only closes once started.
        watcher.connectivityLiveData.observe(this) { connected: Boolean ->
            // Without a network an online stream cannot go on; downloads play offline.
            if (!connected && !viewData.isOfflineMode && isPlayerStarted) {
                onBackPressed()
            }
        }

        // A push notification starts the player with its videos (ARG_VIDEOS) in the intent.
        val pushedData = intent.getParcelableExtra<Parcelable>("ARG_VIDEOS")?.let {
            // The extra is unwrapped with Parceler into a mutable list; null entries are dropped
            // later in startPlayer.
            PlayerViewData.createInstance(content = Parcels.unwrap<Collection<PlayerContent?>>(it).toMutableList())
        }

        // Otherwise the view data is written by the screen that started the player, then read back here.
        playerViewModel.viewDataLive.observe(this) { stored: PlayerViewData? ->
            val data = pushedData ?: stored
            // Intent data always wins over the stored data. Invalid data is ignored and the screen
            // waits for another emission.
            if (data != null && data.isDataValid && !isPlayerStarted) {
                isPlayerStarted = true
                startPlayer(data)
            }
        }
        // Triggers the emission handled by the observer above.
        playerViewModel.fetchViewData()
    }

    override fun onResume() {
        super.onResume()
        isPlayerScreenActive = true
        // The immersive flags are applied again on every resume, not only once at creation.
        setFullscreen()
        // Only a video that was playing when the screen paused is resumed.
        if (shouldResumeOnActivityResume) {
            videoView?.resume()
        }
        // Removing first keeps a single progress loop even if onResume runs twice without onPause.
        uiHandler.removeCallbacks(updateUiRunnable)
        uiHandler.post(updateUiRunnable)
    }

    override fun onPause() {
        super.onPause()
        // Read before pause(), since after pausing isPlaying would be false.
        shouldResumeOnActivityResume = videoView?.isPlaying == true
        videoView?.pause()
        uiHandler.removeCallbacks(updateUiRunnable)
        cancelControlsTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        isPlayerScreenActive = false
        // Unregistered here so the broadcast can no longer reach a destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(playerFinishReceiver)
        uiHandler.removeCallbacks(updateUiRunnable)
        cancelControlsTimer()
        // Detached before being dropped, so presenter answers stop reaching this view.
        presenter?.detach()
        presenter = null
        // The player view is released last, after the handlers that poll it have been cleared.
        videoView?.destroy()
    }

    /**
     * Also reached when connectivity is lost and after the last item ends, so every normal exit
     * records the episode and RESULT_OK.
     */
    override fun onBackPressed() {
        // The details screen highlights the episode that was played last.
        currentContent?.let { content ->
            if (content.isEpisode) SharedPreferencesUtils.setPlayerEpisodeSelectedId(content.id)
        }
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    private fun setFullscreen() {
        // Immersive sticky full screen: status and navigation bars hidden, layout stable behind
        // them.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    // ---------------------------------------------------------------------------------------------
    // Set up
    // ---------------------------------------------------------------------------------------------

    private fun startPlayer(data: PlayerViewData) {
        viewData = data
        contents.clear()
        // Null items are dropped, so every index in contents refers to a real PlayerContent.
        contents.addAll(data.content?.filterNotNull() ?: emptyList())
        playerType = PlayerType.valueOf(data.playerType)
        // Computed before the layout is built, because initializePlayerLayout and
        // setupRelatedVideos use these IDs.
        accessibilityIDs = PlayerVodAccessibilityIDs.createAccessibilityIDs(this, playerType)
        initializePlayerLayout()

        // The observer is registered for lifecycle events but has no asset until changeAssetId is
        // called in onVideo or playDownload.
        observer = BookmarksObserver(lifecycle, BookmarkType.VOD, data.isOfflineMode).also {
            lifecycle.addObserver(it)
        }
        // Builds the player view; MultiPlayerView later answers with onPlayerInitialized.
        videoView?.createPlayerView(this, this, playerFirebaseAnalyticsData)

        val skipIntro = presenter?.loadString(getString(R.string.skip_intro_key)) ?: ""
        val skipCredits = presenter?.loadString(getString(R.string.skip_credits_key)) ?: ""
        // Cue points are enabled only for full videos, not in trailer mode; a missing string
        // becomes empty.
        cuePointsHandler.init(!data.trailerMode, videoView, viewComponents?.skipCuePointButton,
            true, skipIntro, skipCredits)

        // An empty list closes the screen only after setup, so the layout and observer still exist
        // during finish.
        if (contents.isEmpty()) {
            finish()
            return
        }
        // The start index is clamped: positionToPlay 5 with 3 items plays index 2, and -1 plays
        // index 0.
        playContent(data.positionToPlay.coerceIn(0, contents.size - 1))
    }

    private fun initializePlayerLayout() {
        // The components wrap whichever views the chosen layout has; any of them may be null.
        val components = PlayerVodViewComponents.createPlayerViewComponents(this, playerType)
        viewComponents = components

        // Labels are localized strings loaded through the presenter by resource key.
        components.setBack(presenter?.loadString(getString(R.string.back)))
        components.setSettings(presenter?.loadString(getString(R.string.settings_key)))
        components.setSubtitlesText(presenter?.loadString(getString(R.string.subtitles_key)))
        components.setAudioText(presenter?.loadString(getString(R.string.audio_key)))
        components.setVideoText(presenter?.loadString(getString(R.string.video_key)))
        components.setCuePointText(presenter?.loadString(getString(R.string.skip_intro_key)))
        components.setAccessibilityIDs(accessibilityIDs)

        // All control buttons share onClick, which tells them apart by identity.
        components.streamBackButton?.setOnClickListener(this)
        components.adLayoutComponents?.backButton?.setOnClickListener(this)
        components.streamPlayPauseButton?.setOnClickListener(this)
        components.adLayoutComponents?.playPauseButton?.setOnClickListener(this)
        components.settingsButton?.setOnClickListener(this)
        components.nextVideo?.setOnClickListener(this)
        components.previousVideo?.setOnClickListener(this)
        components.fastForward?.setOnClickListener(this)
        components.fastBackward?.setOnClickListener(this)
        components.forwardVideo?.setOnClickListener(this)
        components.backwardVideo?.setOnClickListener(this)
        components.relatedVideosButton?.setOnClickListener(this)
        components.streamSeekBar?.setOnSeekBarChangeListener(this)
        // The ad seek bar only shows progress: ads cannot be skipped by seeking.
        components.adLayoutComponents?.seekBar?.setOnTouchListener { _, _ -> true }
        // Touches on the video surface go to onTouch, which toggles the controls.
        components.playerLayoutComponents?.playerView?.setOnTouchListener(this)
        // The options panel starts hidden and the settings button stays invisible until
        // updateOptions reports at least one option.
        components.optionsLayout?.visibility = View.GONE
        components.settingsButton?.visibility = View.INVISIBLE

        val disabled = presenter?.loadString(getString(R.string.disabled_key)) ?: ""
        val auto = presenter?.loadString(getString(R.string.auto_key)) ?: ""
        // The three lists share videoOptionListener; the option type decides which track gets
        // selected.
        subtitlesAdapter = VideoSettingsAdapter(videoOptionListener, VideoSettingsAdapter.OptionType.SUBTITLE, disabled, auto)
        audioAdapter = VideoSettingsAdapter(videoOptionListener, VideoSettingsAdapter.OptionType.AUDIO, disabled, auto)
        videoAdapter = VideoSettingsAdapter(videoOptionListener, VideoSettingsAdapter.OptionType.VIDEO, disabled, auto)
        components.subtitlesRv?.setup(subtitlesAdapter)
        components.audioRv?.setup(audioAdapter)
        components.videoRv?.setup(videoAdapter)

        setupRelatedVideos()

        // Gesture controls exist only in layout E and need a player view.
        if (playerType == PlayerType.PLAYER_E) {
            videoView?.let { view ->
                gestureControls.init(PlayerGestureControlsViewComponents(components), view, this)
            }
        }
    }

    /**
     * Gives a settings list a vertical linear layout and its adapter; a null adapter is accepted.
     */
    private fun RecyclerView.setup(settingsAdapter: VideoSettingsAdapter?) {
        layoutManager = LinearLayoutManager(context)
        adapter = settingsAdapter
    }

    /**
     * The related list shows the items of the play list; the player layout decides the adapter and
     * the orientation (vertical only when the layout says so).
     */
    private fun setupRelatedVideos() {
        // Layouts without a related list skip this whole setup.
        val relatedVideos = viewComponents?.relatedVideos ?: return
        val layout = viewData.playerLayout
        // Any orientation other than "vertical", including none, gives a horizontal grid.
        val horizontal = !"vertical".equals(layout?.orientation, ignoreCase = true)
        // A horizontal grid spans by rows and a vertical one by columns. Rows 2 gives 2 spans; 0,
        // a negative value or a missing value gives 1.
        val spanCount = (if (horizontal) layout?.rows else layout?.columns)?.toInt()?.coerceAtLeast(1) ?: 1
        val ids: PlayerRelatedAccessibilityIDs = accessibilityIDs ?: PlayerVodAccessibilityIDs()
        // Every adapter gets the same contents list and this activity as its click and load-more
        // listener.
        playerAdapter = when (playerType) {
            PlayerType.PLAYER_B, PlayerType.PLAYER_D ->
                PlayerBAdapter(contents, this, presenter, layout, this, ids)
            PlayerType.PLAYER_C ->
                PlayerCAdapter(contents, this, presenter, layout, this, ids)
            else ->
                PlayerAAdapter(contents, layout, this, false, this, presenter, ids)
        }
        relatedVideos.layoutManager = GridLayoutManager(
            this, spanCount,
            if (horizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL, false
        )
        relatedVideos.adapter = playerAdapter
        // Layouts B and D register RelatedVideosLayoutListenerOne on the top bar's global layout.
        if (playerType == PlayerType.PLAYER_B || playerType == PlayerType.PLAYER_D) {
            viewComponents?.topBar?.viewTreeObserver?.addOnGlobalLayoutListener(
                RelatedVideosLayoutListenerOne(this)
            )
        }
        // A single item has nothing else to pick, so the list is hidden.
        relatedVideos.visibility = if (contents.size > 1) View.VISIBLE else View.GONE
    }

    // ---------------------------------------------------------------------------------------------
    // Playback
    // ---------------------------------------------------------------------------------------------

    private val isTrailerMode: Boolean
        get() = viewData.trailerMode

    /**
     * Starts the chain for the item at position: asset, entitlement, PIN, stream and bookmark.
     */
    private fun playContent(position: Int) {
        // An out-of-range position changes nothing.
        val playerContent = contents.getOrNull(position) ?: return
        // Positions are updated before any request, so later callbacks such as onPlayerInitialized
        // and the navigation buttons see the new item.
        previousRelatedAssetPosition = relatedAssetPosition
        relatedAssetPosition = position
        // Content is only replaced when the item carries it; otherwise the previous one stays
        // until an asset response sets it.
        playerContent.content?.let { currentContent = it }
        viewComponents?.title?.text = playerContent.title ?: currentContent?.name
        // Exactly one item is marked selected.
        contents.forEachIndexed { index, item -> item.isSelected = index == position }
        playerAdapter?.notifyDataSetChanged()
        // A request still running for the previous item is cancelled so its answer cannot start
        // the wrong video.
        presenter?.cancelVideoRequest()
        if (viewData.isOfflineMode) {
            // Before initialization the download is not played here; onPlayerInitialized plays
            // relatedAssetPosition once the view is ready.
            if (isPlayerInitialized) playDownload(playerContent)
            return
        }
        presenter?.getVideo(
            playerContent,
            if (isTrailerMode) PlayerPresenter.VideoType.TRAILER else PlayerPresenter.VideoType.FULL
        )
    }

    /**
     * A download plays from the device, from its offline bookmark: its licence is its entitlement,
     * so no asset, entitlement or stream request is made (there may be no network).
     */
    private fun playDownload(playerContent: PlayerContent) {
        val view = videoView ?: return
        val content = playerContent.content ?: return
        // The bookmark is in seconds, and -1 stands for none. 90 starts at 90000 ms; no bookmark
        // starts at 0.
        val bookmark = presenter?.getBookmarkByAssetId(content.id, true) ?: -1L
        // Repointed before playVideo, so positions saved from now on belong to this download.
        observer?.changeAssetId(content.id.toLong(), view, BookmarkType.VOD)
        view.playVideo(content.createPlayVideoParams(if (bookmark < 0) 0L else TimeUnit.SECONDS.toMillis(bookmark)))
        updateNavigationButtons()
        restartControlsTimer()
    }

    /**
     * Returns false at the end of the list: with 3 items at position 2, index 3 is out of range
     * and nothing plays.
     */
    internal fun nextVideo(): Boolean {
        if (relatedAssetPosition + 1 >= contents.size) return false
        playContent(relatedAssetPosition + 1)
        return true
    }

    /**
     * Returns false at the first item.
     */
    internal fun previousVideo(): Boolean {
        if (relatedAssetPosition <= 0) return false
        playContent(relatedAssetPosition - 1)
        return true
    }

    override fun checkEntitlements(assetID: String, assetResponse: AssetResponse?, playerContent: PlayerContent?) {
        // The fetched asset becomes currentContent before the check, so popups and analytics refer
        // to it.
        assetResponse?.dataAsset?.let { currentContent = it }
        entitlementsHandler.checkEntitlements(
            this,
            EntitlementsRequestParams(
                assetId = assetID,
                clickedObject = assetResponse?.dataAsset,
                assetResponse = assetResponse,
                playerContent = playerContent,
                goToPlayer = true
            )
        )
    }

    /**
     * An entitled (or free) asset still passes the parental PIN check. A PIN typed on the screen
     * that started the player covers the ratings up to the one it unlocked (the view data answers
     * true for those); otherwise the handler asks for the PIN, or lets the asset through at once
     * when its rating is allowed.
     */
    override fun onAssetEntitled(requestParams: EntitlementsRequestParams?, responseParams: EntitlementsResponseParams?) {
        displayLoading(false)
        // Kept because the parental control callbacks do not return the request; they read it from
        // here.
        pendingRequest = requestParams
        if (viewData.isParentalPinValidationNeeded(requestParams?.playerContent)) {
            playStream(requestParams)
        } else {
            // The outcome arrives in one of the parental control callbacks below.
            handleParentalControlValidation(ParentalPinPopupParams(requestParams?.assetResponse?.dataAsset))
        }
    }

    override fun onAssetNotEntitled(requestParams: EntitlementsRequestParams?, responseParams: EntitlementsResponseParams?) {
        displayLoading(false)
        // A user who is logged in but anonymous counts as signed out and is offered SIGN_IN; only
        // a real account gets SUBSCRIBE.
        val signedIn = presenter?.isUserLoggedIn == true && presenter?.isAnonymousUser() != true
        showEntitlePopup(if (signedIn) PopupUtils.PopupPlaybackType.SUBSCRIBE else PopupUtils.PopupPlaybackType.SIGN_IN)
    }

    override fun onEntitlementsError(e: Throwable, requestParams: EntitlementsRequestParams?) {
        displayLoading(false)
        showToastAndClose(presenter?.loadString(getString(R.string.error_occurred_key)))
    }

    /**
     * Paid content the user may not play: the popup offers sign-in or a subscription, and closing
     * it closes the player, so nothing plays.
     */
    override fun showEntitlePopup(type: PopupUtils.PopupPlaybackType?) {
        // The playing state is noted before pausing, since pause() would reset it.
        wasPlayingBeforeShowingErrorPopup = videoView?.isPlaying == true
        videoView?.pause()
        // Any earlier popup is dismissed first, so at most one is tracked in popupWindow.
        popupWindow?.dismiss()
        popupWindow = PopupUtils.showPopupPlaybackUnavailable(this, type, object : PopupUtils.PlaybackUnavailableCallbacks {
            override fun onAccept() {
                popupWindow?.dismiss()
                if (type == PopupUtils.PopupPlaybackType.SUBSCRIBE) {
                    // Either way the player finishes right after starting the next screen.
                    SelectSubscriptionPlansActivity.startActivityForResult(this@PlayerActivity, false, false)
                } else {
                    startActivity(Intent(this@PlayerActivity, LoginActivity::class.java))
                }
                finish()
            }

            override fun onCancel() {
                popupWindow?.dismiss()
                finish()
            }
        })
    }

    /**
     * The entitled request waiting on the PIN step; replaced on each onAssetEntitled.
     */
    private var pendingRequest: EntitlementsRequestParams? = null

    private fun playStream(requestParams: EntitlementsRequestParams?) {
        val playerContent = requestParams?.playerContent ?: return
        // The ID of the asset's stream of type "stream"; it may be null and is passed on as is.
        val streamId = requestParams.assetResponse?.dataAsset?.getStreamFromType("stream")?.id
        // Loading shows until onPlayerReady or an error hides it.
        displayLoading(true)
        presenter?.getVideoInfo(playerContent, streamId)
    }

    override fun onAssetDetailsForTrailer(assetResponse: AssetResponse?) {
        // A trailer only updates currentContent here; no entitlement or PIN check runs.
        assetResponse?.dataAsset?.let { currentContent = it }
    }

    override fun onVideo(videoInfo: VideoInfo?, assetId: String?, bookmark: Long) {
        val view = videoView ?: return
        if (videoInfo == null) {
            // A missing stream closes the screen with the stream error message.
            displayVideoError(Error(presenter?.loadString(getString(R.string.player_stream_error_key))))
            return
        }
        val content = currentContent
        // Trailers are not bookmarked and always start from the beginning. Bookmarks are kept in
        // seconds; the player seeks in milliseconds.
        val startAt = if (isTrailerMode || bookmark < 0) 0L else TimeUnit.SECONDS.toMillis(bookmark)
        if (!isTrailerMode) {
            // A non-numeric asset ID leaves the bookmark observer on its previous asset.
            assetId?.toLongOrNull()?.let { id -> observer?.changeAssetId(id, view, BookmarkType.VOD) }
        }
        // The episode is recorded when it starts, not only on exit.
        if (content?.isEpisode == true) SharedPreferencesUtils.setPlayerEpisodeSelectedId(content.id)
        view.playVideo(videoInfo.createPlayVideoParams(startAt, content))
        updateNavigationButtons()
        restartControlsTimer()
    }

    private fun updateNavigationButtons() {
        // Enabled states follow the position: index 0 of 3 enables next only; index 2 of 3 enables
        // previous only.
        viewComponents?.nextVideo?.isEnabled = relatedAssetPosition + 1 < contents.size
        viewComponents?.previousVideo?.isEnabled = relatedAssetPosition > 0
    }

    override fun displayLoadingVideo(playerContent: PlayerContent?) {
        displayLoading(true)
    }

    override fun displayVideoLoaded() {
        displayLoading(false)
    }

    override fun displayEpisodeLoading() {}

    override fun displayEpisodeLoaded() {}

    /**
     * The single loading indicator for fetching, buffering and the stream request.
     */
    override fun displayLoading(isLoading: Boolean) {
        viewComponents?.loadingContainer?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun displayVideoError(error: Error?) {
        // The server description is shown when present, else the generic stream error.
        showToastAndClose(error?.description ?: presenter?.loadString(getString(R.string.player_stream_error_key)))
    }

    override fun onError(message: String?) {
        showToastAndClose(message)
    }

    override fun onError(error: Error?) {
        displayLoading(false)
        showToastAndClose(error?.description ?: presenter?.loadString(getString(R.string.error_occurred_key)))
    }

    /**
     * Every error path ends here. An empty message shows no toast, but the screen still closes.
     */
    private fun showToastAndClose(message: String?) {
        displayLoading(false)
        if (!message.isNullOrEmpty()) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun setTitle(content: Contents?) {
        viewComponents?.title?.text = content?.name
    }

    override fun setMetadata(content: Contents?) {
        viewComponents?.metadata?.text = content?.getFormattedMultipleInfoFields(true)
    }

    // ---------------------------------------------------------------------------------------------
    // Related items
    // ---------------------------------------------------------------------------------------------

    override fun onRelatedUrl(relatedUrl: String?) {
        // A single asset gets the related videos of its screen; a play list already has its items.
        if (contents.size <= 1 && !isTrailerMode && !relatedUrl.isNullOrEmpty()) {
            // A play list with more than one item never fetches related videos, and neither does a
            // trailer.
            presenter?.loadContentRelated(relatedUrl)
        }
    }

    override fun displayRelated(assetsResponse: PlaylistAssetsResponse?, nextPageUrl: String?) {
        // Stored before filtering, so paging goes on even if this page adds nothing new.
        relatedNextPageUrl = nextPageUrl
        // Items already in the list are dropped by ID. A page with IDs 7 and 9 when 7 is listed
        // adds only 9.
        val newItems = assetsResponse?.contents.orEmpty()
            .filter { related -> contents.none { it.assetId == related.id.toString() } }
            .map { related ->
                PlayerContent.create(
                    related.id.toString(), related.image?.imageUrl, related.name,
                    related.getFormattedMultipleInfoFields(true), related.playlistId,
                    related.type, false, false, viewData.isOfflineMode, related
                )
            }
        // A page with only duplicates, or none, changes nothing.
        if (newItems.isEmpty()) return
        (playerAdapter as? BasePlayerAdapter)?.addItems(newItems) ?: contents.addAll(newItems)
        playerAdapter?.notifyDataSetChanged()
        viewComponents?.relatedVideos?.visibility = View.VISIBLE
        // The list may have grown past the current item, so the next button is re-evaluated.
        updateNavigationButtons()
    }

    override fun displayNoMoreRelated() {
        relatedNextPageUrl = null
    }

    /**
     * The last related item was shown: the next page of related videos is asked for, if any.
     */
    override fun loadMore() {
        // Asks for the stored next page; once displayNoMoreRelated clears it, further calls do
        // nothing.
        val url = relatedNextPageUrl
        if (!url.isNullOrEmpty()) presenter?.loadContentRelated(url)
    }

    override fun play(playerContentPosition: Int, assetId: String) {
        restartControlsTimer()
        // Tapping the item already playing only keeps the controls up.
        if (playerContentPosition != relatedAssetPosition) playContent(playerContentPosition)
    }

    override fun expand(playerContentPosition: Int) {
        viewComponents?.relatedVideos?.scrollToPosition(playerContentPosition)
    }

    override fun onClickSelectedItem(assetId: String) {
        restartControlsTimer()
    }

    override fun getFavourites() {
        presenter?.getFavourites()
    }

    override fun addOrRemoveFavourite(playerContent: PlayerContent) {
        // A non-numeric asset ID is ignored; otherwise the favourite state is toggled.
        val id = playerContent.assetId?.toIntOrNull() ?: return
        if (playerContent.isFavourite) presenter?.removeFavourite(id) else presenter?.setFavourite(id)
    }

    override fun updateFavourites(favouritesList: List<AccountInfoResponse.Favourites>?) {
        contents.forEach { item ->
            item.isFavourite = favouritesList?.any { it.assetId.toString() == item.assetId } == true
        }
        playerAdapter?.notifyDataSetChanged()
    }

    override fun updateFavourite(assetId: Int, isFavourite: Boolean) {
        // Every entry with that asset ID is updated, duplicates included.
        contents.filter { it.assetId == assetId.toString() }.forEach { it.isFavourite = isFavourite }
        playerAdapter?.notifyDataSetChanged()
    }

    /**
     * Live-only callbacks; a VOD player ignores them.
     */
    override fun onProgramClicked(scheduling: Scheduling?) {}

    override fun onBackToLiveClicked(scheduling: Scheduling?) {}

    override fun onSchedule(epg: List<Contents>?) {}

    override fun onScheduleError() {}

    // ---------------------------------------------------------------------------------------------
    // Parental PIN
    // ---------------------------------------------------------------------------------------------

    override fun inflateParentalPinPopup(
        parentalPinPopupParams: ParentalPinPopupParams?,
        callback: (parentalControlPinPopupResponse: ParentalControlPinPopupResponse) -> Unit
    ) {
        // Replaces any open popup, so a repeated PIN prompt never stacks.
        popupWindow?.dismiss()
        popupWindow = PopupUtils.displayInsertPinPopup(
            this,
            presenter?.loadString(getString(R.string.insert_pin_key)),
            presenter?.loadString(getString(R.string.pin_key)),
            presenter?.loadString(getString(R.string.confirm)),
            presenter?.loadString(getString(R.string.cancel)),
            presenter?.loadString(getString(R.string.pin_length_wrong_key)),
            PopupUtils.createDefaultParentalPinPopupCallbacks(callback),
            ParentalControlPopupAccessibilityIDs.createAccessibilityIDs(
                PlaybackPinParentalControlAccessibilityIDs.createAccessibilityIDs(this)
            )
        )
    }

    /**
     * The asset's rating needs no PIN, so the stored request plays.
     */
    override fun onParentalControlValidationNotNeeded(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        playStream(pendingRequest)
    }

    override fun onParentalControlValidationSuccess(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        popupWindow?.dismiss()
        // The accepted PIN is recorded in the view data against this item, so later items it
        // covers skip the prompt in onAssetEntitled.
        viewData.updateParentalPinValidationNeeded(true, pendingRequest?.playerContent)
        playStream(pendingRequest)
    }

    /**
     * A wrong PIN plays nothing: the message is shown and the PIN is asked again.
     */
    override fun onParentalControlValidationFailed(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        popupWindow?.dismiss()
        val message = parentalControlValidationResponse.message
        if (!message.isNullOrEmpty()) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        // Asks again with the same popup params; only dismissing the popup ends the loop.
        handleParentalControlValidation(parentalPinPopupParams)
    }

    /**
     * Dismissing the PIN popup gives up playing the asset.
     */
    override fun onParentalControlPopupDismissed(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        finish()
    }

    override fun onPinCheck(successful: Boolean, message: String?, assetResponse: AssetResponse?, playerContent: PlayerContent?) {
        if (successful) {
            // A new request is built because playStream reads only playerContent and the asset
            // response.
            playStream(EntitlementsRequestParams(
                assetId = assetResponse?.dataAsset?.id.toString(),
                assetResponse = assetResponse, playerContent = playerContent
            ))
        } else {
            // A failed check shows the message and plays nothing.
            if (!message.isNullOrEmpty()) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Player callbacks
    // ---------------------------------------------------------------------------------------------

    /**
     * The player takes a video once its view is built; a download, which needs no request first,
     * waits for this.
     */
    override fun onPlayerInitialized() {
        isPlayerInitialized = true
        // A download waits for this; online items play when their stream answer arrives.
        if (viewData.isOfflineMode) contents.getOrNull(relatedAssetPosition)?.let { playDownload(it) }
    }

    override fun onPlayerReady(playOnReady: Boolean) {
        displayLoading(false)
        // The button text and its spoken description both follow playOnReady.
        viewComponents?.playPauseButton?.text = getString(if (playOnReady) R.string.fa_pause else R.string.fa_play)
        viewComponents?.playPauseButton?.contentDescription =
            presenter?.loadString(getString(if (playOnReady) R.string.pause else R.string.play))
        cuePointsHandler.updateCuePointsUIonPlayerReadyStateChanged(playOnReady)
        // Playing starts the hide timer. Paused shows the controls, and showing them restarts the
        // same timer.
        if (playOnReady) restartControlsTimer() else showHideControllers(false)
    }

    override fun onBuffering() {
        // Cleared again by onPlayerReady or an error.
        displayLoading(true)
    }

    override fun onAdBreakStarted() {
        // During an ad break only the ad layout shows; onAdBreakEnded swaps back.
        viewComponents?.adLayoutComponents?.adPlayerLayout?.visibility = View.VISIBLE
        viewComponents?.streamPlayerLayout?.visibility = View.GONE
        cuePointsHandler.updateCuePointsUIOnAdBreakStarted()
    }

    override fun onAdBreakEnded() {
        viewComponents?.adLayoutComponents?.adPlayerLayout?.visibility = View.GONE
        viewComponents?.streamPlayerLayout?.visibility = View.VISIBLE
        cuePointsHandler.updateCuePointsUIonAdBreakEnded()
    }

    override fun onAdMarkerListLoaded(adMarkerTimeList: List<Long>, adMarkerPercentageList: List<Int>) {}

    /**
     * At the end of an item the next one of the list plays (the next episode); after the last one
     * the player closes.
     */
    override fun onVideoEnded() {
        // Ending the last item takes the same exit as the back button.
        if (!nextVideo()) onBackPressed()
    }

    override fun onPlayerError(errorCode: String?) {
        // The error code is not shown; the generic stream message is.
        showToastAndClose(presenter?.loadString(getString(R.string.player_stream_error_key)))
    }

    override fun onDvrStatusChanged(isDvrSupported: Boolean) {}

    override fun onServerStoppedStreamingError(message: String?) {
        showToastAndClose(message)
    }

    /**
     * The captions, audio and quality lists of the settings panel. The settings button shows only
     * when there is something to choose.
     */
    override fun updateOptions(
        subtitlesOptions: ArrayList<VideoSettings>?,
        audioOptions: ArrayList<VideoSettings>?,
        videoOptions: ArrayList<VideoSettings>?
    ) {
        subtitlesAdapter?.setItems(subtitlesOptions, 0)
        audioAdapter?.setItems(audioOptions, 0)
        videoAdapter?.setItems(videoOptions, 0)
        // One non-empty list is enough: subtitles only, with empty audio and video lists, still
        // shows the button.
        val hasOptions = !subtitlesOptions.isNullOrEmpty() || !audioOptions.isNullOrEmpty() || !videoOptions.isNullOrEmpty()
        viewComponents?.settingsButton?.visibility = if (hasOptions) View.VISIBLE else View.INVISIBLE
    }

    /**
     * A tapped caption, audio or quality option is applied to the player.
     */
    private val videoOptionListener = object : VideoSettingsAdapter.OnVideoOptionClickedListener {
        override fun onClick(format: VideoSettings, optionType: VideoSettingsAdapter.OptionType) {
            // A choice keeps the controls up for another timeout.
            restartControlsTimer()
            when (optionType) {
                VideoSettingsAdapter.OptionType.SUBTITLE -> videoView?.selectSubtitleTrack(format)
                VideoSettingsAdapter.OptionType.AUDIO -> videoView?.selectAudioTrack(format)
                VideoSettingsAdapter.OptionType.VIDEO -> videoView?.selectVideoTrack(format)
            }
        }
    }

    override fun onCuePointsListChanged() {}

    override fun onCuePointStarted() {
        cuePointsHandler.updateCuePointsUIonCuePointStarted()
    }

    override fun onCuePointEnded() {
        cuePointsHandler.updateCuePointsUIonCuePointEnded()
    }

    // ---------------------------------------------------------------------------------------------
    // Controls
    // ---------------------------------------------------------------------------------------------

    override fun onClick(view: View) {
        // Every click restarts the hide timer first, even when no layout exists.
        restartControlsTimer()
        val components = viewComponents ?: return
        // Matched by view identity; null components never match.
        when (view) {
            components.streamBackButton, components.adLayoutComponents?.backButton -> onBackPressed()
            components.streamPlayPauseButton, components.adLayoutComponents?.playPauseButton -> togglePlayPause()
            components.settingsButton -> toggleSettings()
            // At either end of the list the return value is ignored, so nothing happens.
            components.nextVideo -> nextVideo()
            components.previousVideo -> previousVideo()
            // Both forward buttons jump 10000 ms; both backward buttons jump back by the same.
            components.fastForward, components.forwardVideo -> seekBy(SEEK_STEP)
            components.fastBackward, components.backwardVideo -> seekBy(-SEEK_STEP)
            // The related list is toggled without touching the other controls.
            components.relatedVideosButton -> components.relatedVideos?.let {
                it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
    }

    private fun togglePlayPause() {
        val view = videoView ?: return
        if (view.isPlaying) view.pause() else view.resume()
    }

    /**
     * The target is clamped. At 5000 ms with -10000 the target becomes 0; with a duration of 0
     * only the lower bound applies.
     */
    private fun seekBy(delta: Long) {
        val view = videoView ?: return
        val duration = view.videoDuration
        val target = (view.playbackPosition + delta).coerceIn(0L, if (duration > 0) duration else Long.MAX_VALUE)
        view.seekTo(target)
    }

    /**
     * Shows or hides the captions, audio and quality panel; playback goes on underneath.
     */
    internal fun toggleSettings() {
        // Layouts without an inline panel open the settings as a dialog fragment instead.
        val options = viewComponents?.optionsLayout
        if (options != null) {
            options.visibility = if (options.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        } else {
            videoView?.let { PlayerSettingsDialogFragment.newInstance(it).show(supportFragmentManager, "player_settings_dialog") }
        }
    }

    /**
     * Run by the controls timer.
     */
    internal fun hideControls() {
        // The controls stay while the settings panel is open.
        if (viewComponents?.optionsLayout?.visibility == View.VISIBLE) return
        showHideControllers(true)
    }

    override fun showHideControllers(hide: Boolean) {
        val visibility = if (hide) View.GONE else View.VISIBLE
        // The top bar becomes INVISIBLE rather than GONE, so the layout keeps its space; onTouch
        // reads this state to decide between showing and hiding.
        viewComponents?.topBar?.visibility = if (hide) View.INVISIBLE else View.VISIBLE
        viewComponents?.bottomContainer?.visibility = visibility
        viewComponents?.buttonsContainer?.visibility = visibility
        // The related list is only shown or hidden when there is more than one item.
        if (contents.size > 1) viewComponents?.relatedVideos?.visibility = visibility
        if (!hide) restartControlsTimer()
    }

    /**
     * Cancelling first keeps a single pending hide, so the 3000 ms count starts from the latest
     * interaction.
     */
    private fun restartControlsTimer() {
        cancelControlsTimer()
        controlsHandler.postDelayed(hideControlsRunnable, controlsTimeout)
    }

    private fun cancelControlsTimer() {
        controlsHandler.removeCallbacks(hideControlsRunnable)
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Only the finger lift toggles the controls: visible controls hide, hidden ones show and
        // start the timer.
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            // performClick keeps accessibility click handling for the touched view.
            view.performClick()
            val hidden = viewComponents?.topBar?.visibility != View.VISIBLE
            showHideControllers(!hidden)
        }
        // Every touch event is consumed.
        return true
    }

    /**
     * A VOD player is never in a live state.
     */
    override fun isViewInLiveState(): Boolean = false

    override fun seekJumpToPlayer(targetSeekTime: Long) {
        videoView?.seekTo(targetSeekTime)
    }

    override fun onAnimateQuickSeekIndicators() {}

    /**
     * Skipped while the user drags the seek bar, or before the player view exists.
     */
    private fun updateProgress() {
        val view = videoView ?: return
        if (isUserSeeking || !view.isPlayerViewCreated) return
        val position = view.playbackPosition
        val duration = view.videoDuration
        // Progress is a percentage. 30000 of 120000 ms gives 25, and a zero duration gives 0. The
        // Long multiply cannot overflow an Int.
        val progress = if (duration > 0) ((position * 100) / duration).toInt() else 0
        viewComponents?.seekBar?.progress = progress
        viewComponents?.circularSeekBar?.progress = progress.toFloat()
        // Both labels get !isAdRunning as their second argument.
        viewComponents?.progressLabel?.text = TimeUtils.convertMillisecondsToProgressFormatWith3(position, !view.isAdRunning)
        viewComponents?.totalTimeTextView?.text = TimeUtils.convertMillisecondsToProgressFormatWith3(duration, !view.isAdRunning)
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Only drags update the label, as a preview. 50 on a 600000 ms video shows 300000 ms, and
        // the player seeks only when the drag ends.
        if (fromUser) {
            val duration = videoView?.videoDuration ?: 0
            viewComponents?.progressLabel?.text = TimeUtils.convertMillisecondsToProgressFormatWith3(
                (progress * 0.01 * duration).roundToLong(), true
            )
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Seeking stops progress updates and keeps the controls from hiding during the drag.
        isUserSeeking = true
        cancelControlsTimer()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        isUserSeeking = false
        // The final percentage becomes a position: 25 of 120000 ms seeks to 30000.
        videoView?.let { view -> view.seekTo((seekBar.progress * 0.01 * view.videoDuration).roundToLong()) }
        restartControlsTimer()
    }

    companion object {
        /**
         * The local broadcast action that playerFinishReceiver listens for.
         */
        const val ACTION_PLAYER_FINISH = "ACTION_PLAYER_FINISH"
        private const val ONE_SECOND = 1000L
        /**
         * 10 × 1000 = 10000 ms per skip.
         */
        private const val SEEK_STEP = 10 * ONE_SECOND

        /**
         * True while a player screen exists, so a details screen that comes back to the front can
         * close it (ACTION_PLAYER_FINISH).
         */
        @JvmStatic
        var isPlayerScreenActive: Boolean = false

        /**
         * The intent carries nothing: the items to play are stored in the PlayerViewModel first
         * (a push notification puts them in the intent as ARG_VIDEOS instead).
         */
        @JvmStatic
        fun createIntent(context: Context?): Intent = Intent(context, PlayerActivity::class.java)

        /**
         * Plays one asset, e.g. the VOD of a finished live event.
         */
        @JvmStatic
        fun startActivity(view: AppVideoFeaturesView, assetResponse: AssetResponse?) {
            // The asset plays online; a null asset starts nothing.
            startActivity(view, assetResponse?.dataAsset, false)
        }

        /**
         * Plays one content; isOfflineMode plays a download.
         */
        @JvmStatic
        fun startActivity(view: AppVideoFeaturesView, content: Contents?, isOfflineMode: Boolean) {
            // Without a context or content nothing is stored or started.
            val context = view.viewContext ?: return
            content ?: return
            val playerContent = PlayerContent.create(
                content.id.toString(), content.image?.imageUrl, content.name, content.playlistId,
                content.type, false, false, isOfflineMode, content
            )
            // Stored before the intent is sent, so onCreate's fetchViewData finds it.
            view.storePlayerViewData(
                PlayerViewData.createInstance(
                    content = mutableListOf(playerContent),
                    isOfflineMode = isOfflineMode,
                    assetType = content.type
                )
            )
            context.startActivity(createIntent(context))
        }

        /**
         * Player D lays its seek bar flush with the screen edges.
         */
        @JvmStatic
        @BindingAdapter("seekBarPaddingToZero")
        fun setSeekBarPaddingToZeroPlayerD(seekBar: SeekBar?, ignored: Any?) {
            // The attribute value is ignored; any binding removes all padding.
            seekBar?.setPadding(0, 0, 0, 0)
        }
    }
}
