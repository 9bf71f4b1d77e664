package uk.brinerix.template.mvp.liveplayer.players

import uk.brinerix.template.videoFeatures.AppVideoFeaturesFragment
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityManager
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.collections.getOrNull
import kotlin.jvm.JvmStatic
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.tankery.lib.circularseekbar.CircularSeekBar
import org.parceler.Parcels
import uk.brinerix.analytics.models.AppIdentifiers
import uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.multiplayerview.data.models.PlayerGroupSettings
import uk.brinerix.multiplayerview.settings.BasePlayerSettings
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.multiplayerview.utils.extensions.iterate
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.BasePlayerAdapter
import uk.brinerix.template.adapters.LiveTvGridAdapter
import uk.brinerix.template.adapters.PlayerAAdapter
import uk.brinerix.template.adapters.PlayerBAdapter
import uk.brinerix.template.adapters.PlayerCAdapter
import uk.brinerix.template.adapters.PlayerEAdapter
import uk.brinerix.template.adapters.VideoSettingsAdapter
import uk.brinerix.template.analytics.FirebaseAnalyticsDataFactory
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData
import uk.brinerix.template.extensions.getChannelTitle
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.isValidProgramList
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.extensions.setSelectedContent
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandler
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsPresenter
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsView
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlHandler
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlPresenter
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlView
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.managers.BookmarkType
import uk.brinerix.template.managers.Bookmarkable
import uk.brinerix.template.managers.BookmarksObserver
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs
import uk.brinerix.template.models.custom.EntitlementsRequestParams
import uk.brinerix.template.models.custom.EntitlementsResponseParams
import uk.brinerix.template.models.custom.ParentalControlPinPopupResponse
import uk.brinerix.template.models.custom.ParentalControlPinValidationResponse
import uk.brinerix.template.models.custom.ParentalPinPopupParams
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AgeRating
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.models.dto.SchedulingResponse
import uk.brinerix.template.models.dto.VideoInfo
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.details.customDecorators.CarouselDecorator
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.BaseLiveEventsPresenter
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.LiveEventsHandler
import uk.brinerix.template.mvp.liveEvents.player.LiveEventPlayerView
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity
import uk.brinerix.template.mvp.liveplayer.LivePlayerFragment
import uk.brinerix.template.mvp.liveplayer.LivePlayerPresenter
import uk.brinerix.template.mvp.liveplayer.playerViewComponents.PlayerLiveViewComponents
import uk.brinerix.template.mvp.livetv.LiveTvPlayerFragmentView
import uk.brinerix.template.mvp.livetv.LiveTvUtils
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.login.OAuthEmptyActivity
import uk.brinerix.template.mvp.player.PlayerActivity
import uk.brinerix.template.mvp.player.PlayerSettingsDialogFragment
import uk.brinerix.template.mvp.player.playerViewComponents.PlayerGestureControlsViewComponents
import uk.brinerix.template.mvp.register.SelectSubscriptionPlansActivity
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.EntitlementsPresenterFactory
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.ParentalControlPresenterFactory
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.widgets.widgets.decorators.ItemDecorator
import uk.brinerix.template.widgets.widgets.gestures.PlayerGestureControls
import uk.brinerix.template.widgets.widgets.gestures.PlayerGestureControlsView
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

/**
 * PlayerFragment implements the view, adapter, popup, seek bar and gesture listener interfaces
 * itself, so the presenter, the list adapters, the popups and the MultiPlayerView all call
 * straight back into the members below, and much of its state is touched from several of those
 * callbacks.
 */
@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(AppVideoFeaturesFragment::class)
class PlayerFragment : Hilt_PlayerFragment(),
    LiveTvPlayerFragmentView,
    ParentalControlView,
    PlayerFirebaseAnalyticsDataView,
    Bookmarkable,
    PlayerAAdapter.PlayerItemsClickListener,
    View.OnTouchListener,
    View.OnClickListener,
    VideoSettingsAdapter.OnVideoOptionClickedListener,
    PopupUtils.ContinueWatchingPopupCallback,
    CircularSeekBar.OnCircularSeekBarChangeListener,
    SeekBar.OnSeekBarChangeListener,
    OnLoadMoreListener,
    LiveEventPlayerView,
    EntitlementsView,
    PlayerGestureControlsView {
    
    // A class for holding references to the various components within the view of
    // the player
    internal var viewComponents: PlayerLiveViewComponents? = null
    /**
     * Layout variant read from ARG_PLAYER_LAYOUT in onCreateView; it must be set before
     * initializePlayerLayout, because it chooses the inflated views, the adapter in loadViewStyles
     * and most of the display flags.
     */
    internal var playerType: PlayerType? = null
    /**
     * Playlist and asset ids from the arguments, -1 when absent; both are sent to loadEpgContent
     * on every resume and to getAssetDetails, and assetId is the last fallback in
     * updatePositionToPlay.
     */
    private var playlistId: Int = 0
    private var assetId: Int = 0
    private var canShowPopup: Boolean = false

    private var isFromEpg = false
    private var isFromAutoPlay = false
    /**
     * Index in contents of the selected channel; -1 means the item is not in the list
     * (displayContent resets it to -1 before searching), and showEntitlePopup and
     * onAssetNotEntitled set it back to the index of currentContent after a refused switch.
     */
    private var positionToPlay = 0
    private var nextPageUrl: String? = null

    /**
     * Last item that was playing before a switch to a different id, set only by setCurrentContent;
     * onPlayerError on layout E replays it when the error popup closes, or exits the player when
     * it is null.
     */
    private var previousContent: Contents? = null
    /**
     * Created in onCreate only when an activity is attached; it locks landscape after resume,
     * hides the toolbar, goes full screen and restores the host's previous state in onPause.
     */
    private var previousUiStateManager: PreviousUiStateManager? = null
    // A field for internal storage of an object implementing the presenter
    // interface.
    internal var presenter: LivePlayerPresenter? = LivePlayerPresenter(this, CmsRepositoryImpl(), CrmRepositoryImpl())
    /**
     * While true, onVideoEnded does not advance to the next channel; onContinueWatching and an
     * inserted PIN clear it.
     */
    private var waitForPopup: Boolean = false
    private var playerSettingsDialogFragment: PlayerSettingsDialogFragment? = null
    private var accessibilityIDs: PlayerLiveAccessibilityIDs? = null
    private var onNowData: EpgResponse.Data? = null
    /**
     * Latest EPG page; displayContent stores it, and loadMore and the pagination in displayContent
     * replace it with each fetched page and read the next page URL from it.
     */
    private var epgData: EpgResponse.Data? = null
    /**
     * String id of the channel being shown, starting as assetId in onCreateView (-1 gives "-1");
     * play, expand and setFocusToPreviousChannelOnClose update it, it marks the selected row in
     * the channels popup and it is passed to LivePlayerActivity on exit.
     */
    private var currentlyPlayingChId: String? = null
    // Adapters
    private var playerAdapter: RecyclerView.Adapter<*>? = null
    private var viewStylesLoaded: Boolean = false
    /**
     * Registered on the lifecycle in onCreateView; onVideoInfo moves it to each newly played asset
     * id with the LIVE or LIVE_EVENT type.
     */
    override var observer: BookmarksObserver? = null
    /**
     * Channel list from the EPG channels block; displayContent replaces it, while
     * updatePlayerContents only appends items whose id is not already present, so indices held in
     * positionToPlay stay valid across pages.
     */
    private val contents: MutableList<Contents> = ArrayList()
    /**
     * Taken from the first successful video info response and used for the list orientation,
     * spans, adapters and the layout E popup; later responses do not replace it.
     */
    private var playerLayout: Layout? = null

    private var assetResponse: AssetResponse? = null
    /**
     * The asset returned by getAssetDetails; it stands in for a list item when the asset is not
     * found in contents, and its isEvent and isChannel flags steer displayContent.
     */
    private val asset: Contents?
        get() = this.assetResponse?.dataAsset
    internal var currentContent: Contents? = null
    /**
     * Records the outgoing item in previousContent only when the id changes: with current id 5, a
     * value with id 7 or a null value sets previousContent to the id 5 item, while a value with id
     * 5 leaves it as it was.
     */
    private fun setCurrentContent(value: Contents?) {
        if (currentContent != null && currentContent!!.getId() != value?.getId()) {
            previousContent = currentContent
        }
        currentContent = value
    }
    /**
     * Programme found by updateChannelScheduling for the reference time; null when the schedule
     * has nothing for that time.
     */
    internal var currentProgram : Scheduling? = null
    /**
     * True only for a channel whose current programme has emptySlot 0; it gates the programme
     * duration label in updateDVRPlaybackTimeText.
     */
    internal val displayCurrentProgramDuration : Boolean get() = currentContent?.isChannel() == true && currentProgram?.emptySlot == 0

    /**
     * The title is hidden only for a channel whose current programme is missing or is an empty
     * slot; for any other content it is shown.
     */
    internal val displayChannelName : Boolean get() = currentContent?.isChannel() != true || currentProgram?.emptySlot == 0
    internal val videoView: MultiPlayerView? get() = viewComponents?.videoView


    /**
     * Initialised only for layout E in loadViewStyles, but onTouch reads isTapping from it on
     * every layout.
     */
    @Inject
    lateinit var gestureControls: PlayerGestureControls

    // Ids of the contents whose playback was already validated with parental control
    private val contentsIdsWithParentalPinChecked: MutableList<Int> = ArrayList()

    // Handlers
    private val controlsHandler = Handler()
    /**
     * Posted 500 ms after each onResume and removed in onPause, so landscape is requested only if
     * the fragment stays resumed that long.
     */
    private val lockLandscapeRunnable = Runnable { previousUiStateManager?.requestOrientationLandscape() }
    /**
     * Hides the controls only when the top bar is visible; restartControlsTimer posts it after the
     * timeout and cancelControlsTimer removes it.
     */
    private val hideControlsRunnable = Runnable {
        val topBarVisible = this.viewComponents?.topBar != null && this.viewComponents!!.topBar!!.visibility == View.VISIBLE
        if (topBarVisible == true) {
            showHideControllers(true)
        }
    }

    /**
     * Cleared by onProgramClicked when it jumps to live, so the popup's dismiss callback skips
     * resumePlayer once; that callback sets it back to true.
     */
    internal var resumePlayerOnDismissChannelsPopup: Boolean = true
    /**
     * Created on first use with the looper of the thread that touches it; setupUIRunnable and
     * removeUIRunnable use this same handler, so removeCallbacks finds what was posted.
     */
    internal val uiHandler: Handler by lazy { Handler() }

    // Periodic UI refresh, rescheduled every second while posted
    // UpdateUiRunnable re-posts itself, so it keeps running every second until removed from
    // uiHandler. Being lazy, the same instance is both posted and removed.
    private val updateUiRunnable: Runnable by lazy { UpdateUiRunnable(this) }

    private var popupWindowEventError: PopupWindow = PopupWindow()
    /**
     * Shared by the PIN popup and the layout E error popup; both return without showing anything
     * while it is already showing, so only one of them is on screen at a time.
     */
    internal var popupWindow: PopupWindow = PopupWindow()
    internal var playerSettingsPopupWindow: PopupWindow? = null
    /**
     * Layout E channels or programmes popup; while it shows, onResume skips reloading the EPG,
     * onPopupDismiss does not go back, and setFocusToPreviousChannelOnClose restores the selection
     * inside it.
     */
    private var channelsPopupWindow: PopupWindow = PopupWindow()
    private var entitlementPopupWindow: PopupWindow = PopupWindow()

    /**
     * Set when the user pauses with the play/pause button and cleared when they resume with it.
     */
    internal var isPauseClicked: Boolean = false
    /**
     * Milliseconds before the controls hide; onCreateView replaces this default with 3000 or
     * 60000.
     */
    private var controlsTimeout: Long = 4000
    /**
     * Shorter hide delay used right after a play/pause tap.
     */
    private var playPauseControlsTimeout: Long = 2000

    /**
     * Pending one-second job in updateDVRPlaybackTimeText that applies the label visibility later;
     * the immediate branch cancels it.
     */
    private var hidePlaybackTimeWithDelayJob: Job? = null
    /**
     * Whether the time-left label is shown instead of the programme duration label; true while the
     * seek bar is the source of progress.
     */
    private var showPlaybackTimeProgress: Boolean = false

    /**
     * Created on first access, which is the createPlayerView call in onCreateView; the lambda
     * reads currentContent on each call, so analytics see the item playing at that moment.
     */
    override val playerFirebaseAnalyticsData: PlayerFirebaseAnalyticsData by lazy { FirebaseAnalyticsDataFactory.createPlayerFirebaseAnalyticsData(FirebaseAnalyticsDataFactory.PlayerType.LIVE, { currentContent }, videoView) }


    override var liveEventsHandler: LiveEventsHandler? = null

    @Inject
    override lateinit var liveEventsFactoryProvider: LiveEventsHandler.FactoryProvider

    override var liveEventsFactory: LiveEventsHandler.Factory<*>? = null

    /**
     * Accepts every item until displayContent replaces it with the parental and entitlement
     * checks. playVideo() restores this default after each accepted item.
     */
    private var isUserAuthorized: ListUtils.Predicate<Contents?> = ListUtils.Predicate { true }

    /**
     * The activity is usually null when the field initializer runs, so the app context is used
     * until onAttach replaces it; the LocalBroadcastManager registration uses this value.
     */
    private var mContext: Context = this.activity ?: App.getInstance().context

    /**
     * Scoped to the activity through ViewModelProvider, so it is shared with other fragments of
     * the same activity; null when no activity is attached.
     */
    private var cdrAnalyticsViewModel: CrossDeviceResumeAnalyticsViewModel? = null

    /**
     * Registered in onResume for ORIENTATION_CHANGE_ACTION broadcasts and unregistered in onPause;
     * only an intent with PLAYER_EXIT set to true closes the player.
     */
    private var playerBackPressBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val playerExitSignalReceived = intent.getBooleanExtra("PLAYER_EXIT", false)
            if (playerExitSignalReceived) {
                exitPlayer()
            }
        }
    }

    @Inject
    override lateinit var parentalControlHandler: ParentalControlHandler

    @Inject
    override lateinit var parentalControlPresenterFactory: ParentalControlPresenterFactory
        
    /**
     * Created on first use from the injected factory, with this fragment as its view.
     */
    override val parentalControlPresenter: ParentalControlPresenter by lazy { parentalControlPresenterFactory.create(this) }

    @Inject
    override lateinit var entitlementsPresenterFactory: EntitlementsPresenterFactory

    override val entitlementsPresenter: EntitlementsPresenter by lazy { entitlementsPresenterFactory.create(this) }

    /**
     * Lazy, so playerLayout and context at the first access, in loadViewStyles, decide the
     * decorator; only layout A, or a missing type, gets one.
     */
    private val relatedItemDecorator: ItemDecorator? by lazy {
        if (playerType == PlayerType.PLAYER_A || playerType == null) {
            CarouselDecorator.createCarouselDecorator(context, playerLayout)
        } else {
            null
        }
    }

    /**
     * When false, onVideoInfo shows the play icon instead of starting playback; onClick sets it on
     * each pause and resume.
     */
    private var autoResumeLiveEvent: Boolean = true

    /**
     * Index of currentContent in contents when the channels popup opens, -1 if absent;
     * setFocusToPreviousChannelOnClose restores the selection from it.
     */
    private var lastPlayedChannel: Long = 0

    @Inject
    override lateinit var entitlementsHandler: EntitlementsHandler

    /**
     * Player percentage reused when the player reports none; it starts at 100, which isLive counts
     * as live.
     */
    private var lastKnownPlaybackPercentage: Float = 100f

    /**
     * Start position for the first playVideo; -1 starts from 0, and play() resets it to -1 so a
     * channel switch never reuses it.
     */
    private var lastPlayedPos: Long = 0

    private var ageRateWithHighestParentalControlLevelValidated : AgeRating = AgeRating.DEFAULT_INSTANCE_AGE_RATE

    companion object {
        const val PLAYER_LAYOUT_A = "player_layout_a"
        const val PLAYER_LAYOUT_B = "player_layout_b"
        const val PLAYER_LAYOUT_C = "player_layout_c"
        const val PLAYER_LAYOUT_D = "player_layout_d"
        const val PLAYER_LAYOUT_E = "player_layout_e"
        const val ARG_OPTION: String = "ARG_OPTION"
        /**
         * Milliseconds; used for the control timeouts, the label delay and the ad layout delays.
         */
        private const val ONE_SECOND: Long = 1000

        // Collection
        private const val COLLECTION_DAYS_INTERVAL_FROM_TODAY = 1
        /**
         * onCreateView reads these keys with the same literal strings, so renaming one means
         * changing both places.
         */
        private const val ARG_PLAYER_LAYOUT = "ARG_PLAYER_LAYOUT"
        private const val ARG_ASSET_ID = "ARG_ASSET_ID"
        private const val ARG_PLAYLIST_ID = "ARG_PLAYLIST_ID"
        private const val ARG_LAST_PLAYED_POS = "ARG_LAST_PLAYED_POS"
        private const val ARG_IS_FROM_EPG = "ARG_IS_FROM_EPG"
        private const val ARG_IS_FROM_AUTO_PLAY = "ARG_IS_FROM_AUTO_PLAY"

        /**
         * Packs every launch parameter into the arguments Bundle; the menu option is wrapped with
         * Parceler so it survives fragment recreation.
         */
        @JvmStatic
        fun newInstance(
            menuOption: Options?,
            playerLayout: String?,
            assetId: Int,
            playlistId: Int,
            lastPlayedPos: Long,
            isFromEpg: Boolean,
            isFromAutoPlay: Boolean
        ): PlayerFragment {
            val args = Bundle()
            args.putParcelable(ARG_OPTION, Parcels.wrap(menuOption))
            args.putString(ARG_PLAYER_LAYOUT, playerLayout)
            args.putInt(ARG_ASSET_ID, assetId)
            args.putInt(ARG_PLAYLIST_ID, playlistId)
            args.putLong(ARG_LAST_PLAYED_POS, lastPlayedPos)
            args.putBoolean(ARG_IS_FROM_EPG, isFromEpg)
            args.putBoolean(ARG_IS_FROM_AUTO_PLAY, isFromAutoPlay)
            val fragment = PlayerFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Opens without a specific asset or playlist: ids -1 and position -1L, which playVideo
         * turns into a start at 0.
         */
        fun newInstance(option: Options, playerLayout: String?): PlayerFragment {
            return newInstance(option, playerLayout, -1, -1, -1L, false, false)
        }
    }

    enum class PlayerType(val value: String) {
        PLAYER_A("player_layout_a"),
        PLAYER_B("player_layout_b"),
        PLAYER_C("player_layout_c"),
        PLAYER_D("player_layout_d"),
        PLAYER_E("player_layout_e");

        companion object {
            /**
             * Case-insensitive match on value; null or an unknown string gives PLAYER_A, e.g.
             * "PLAYER_LAYOUT_C" gives PLAYER_C and "grid" gives PLAYER_A.
             */
            fun valueOf(value: String?): PlayerType {
                return values().firstOrNull { value.equals(it.value, ignoreCase = true) }
                    ?: PLAYER_A
            }
        }
    }



    /**
     * Exposes the same LivePlayerPresenter instance to the live events handling.
     */
    override val liveEventsPresenter: BaseLiveEventsPresenter<*>
        get() = presenter as BaseLiveEventsPresenter<*>


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Replaces the construction-time context so broadcast registration uses the attached
        // activity.
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        previousUiStateManager = activity?.let { PreviousUiStateManager(it) }
    }

    /**
     * Reads the arguments, inflates the layout for playerType and creates the player view;
     * playerType must be read before initializePlayerLayout, and the accessibility IDs depend on
     * it too.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        cdrAnalyticsViewModel =
            activity?.let { ViewModelProvider(it).get(CrossDeviceResumeAnalyticsViewModel::class.java) }
        playerType = PlayerType.Companion.valueOf(arguments?.getString("ARG_PLAYER_LAYOUT"))
        // Defaults to 0 when the argument is absent.
        positionToPlay = arguments?.getInt("ARG_POSITION_TO_PLAY", 0) ?: 0
        val view = initializePlayerLayout(inflater, container, playerType)
        assetId = arguments?.getInt("ARG_ASSET_ID", -1) ?: -1
        playlistId = arguments?.getInt("ARG_PLAYLIST_ID", -1) ?: -1
        lastPlayedPos = arguments?.getLong("ARG_LAST_PLAYED_POS", -1L) ?: -1L
        isFromEpg = arguments?.getBoolean("ARG_IS_FROM_EPG") ?: false
        isFromAutoPlay = arguments?.getBoolean("ARG_IS_FROM_AUTO_PLAY") ?: false
        accessibilityIDs = PlayerLiveAccessibilityIDs.createAccessibilityIDs(context, playerType)

        // Hands the presenter's forensicWMT to the activity-scoped analytics view model before the
        // player view is created.
        cdrAnalyticsViewModel?.forensicWMT = presenter?.forensicWMT

        // The fragment is passed as both listeners, so player events arrive in onPlayerReady,
        // onPlayerError, onVideoEnded and the other player callbacks in this class.
        videoView?.createPlayerView(this, this,
            playerFirebaseAnalyticsData,
            BasePlayerSettings(App.getInstance().scaleType, App.getInstance().currentPlayerType, false)
        )

        // with touch exploration (talkback) enabled the controls stay visible for 60 seconds
        // instead of 3, so talkback users have enough time to interact with them
        controlsTimeout = (if ((activity?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isTouchExplorationEnabled == true) {
            60
        } else {
            3
        }) * ONE_SECOND

        // Uses the same string form of the id that play and expand write.
        currentlyPlayingChId = assetId.toString()

        observer = BookmarksObserver(lifecycle,BookmarkType.LIVE,false)
        lifecycle.addObserver(observer!!)

        return view
    }

    /**
     * Each resume re-registers the exit receiver, schedules the landscape lock and, unless the
     * channels popup is open, reloads the EPG and restarts the periodic UI refresh.
     */
    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(mContext).registerReceiver(
            playerBackPressBroadcastReceiver,
            IntentFilter("ORIENTATION_CHANGE_ACTION")
        )

        controlsHandler.postDelayed(lockLandscapeRunnable, 500)
        previousUiStateManager?.hideToolbar(this)
        previousUiStateManager?.goFullScreen()

        // if popup window is showing, do not reload data.
        if (channelsPopupWindow?.isShowing == true) {
            // This also skips setupUIRunnable, so the periodic refresh stays stopped while the
            // popup is open.
            return
        }

        // The whole load path (EPG, asset details, video info) runs again on each resume, with the
        // loading overlay shown until a result hides it.
        presenter?.loadEpgContent(assetId, playlistId)
        displayLoading(true)

        setupUIRunnable()
    }

    /**
     * Unregisters the receiver, hides the controls, pauses without applying the pause to a cast
     * session unless the activity is in picture-in-picture on API 24 and above, and stops the
     * refresh and the landscape lock.
     */
    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(playerBackPressBroadcastReceiver)
        showHideControllers(true)

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity?.isInPictureInPictureMode == false){
            pausePlayer(false)
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            pausePlayer(false)
        }
        controlsHandler.removeCallbacks(lockLandscapeRunnable)
        // Runs only while a presenter exists, that is before onDestroy clears it.
        presenter?.let { previousUiStateManager?.recoverPreviousActivityState(it) }

        removeUIRunnable()
    }

    /**
     * The presenter is detached and cleared so later callbacks find null, then the video view is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.detach()
        presenter = null
        videoView?.destroy(false)
    }

    /** returns true if the loaded video supports DVR features */
    private val isDVRFeaturesAllowed: Boolean
        get() = videoView?.dvrData?.run {
            // False when there is no video view or no DVR data yet, e.g. before playback starts.
            isDVRFeaturesAllowed()
        } ?: false

    /**
     * Layouts A and E use the popup menus in toggleSettings; every other layout uses
     * PlayerSettingsDialogFragment.
     */
    private val displayCustomPlayerSettingsPopup: Boolean
        get() = (playerType == PlayerType.PLAYER_E) || (playerType == PlayerType.PLAYER_A)

    /**
     * Needs layout E and DVR data, so it can change after playback starts; onDvrStatusChanged and
     * updateDvrUI re-apply it.
     */
    private val displaySeekBar: Boolean
        get() = playerType == PlayerType.PLAYER_E && isDVRFeaturesAllowed

    private val displayPlayPause: Boolean
        get() = playerType == PlayerType.PLAYER_E

    private val displayButtonContainer: Boolean
        get() = playerType == PlayerType.PLAYER_E

    /**
     * Events show their details in the metadata-free title path instead, so metadata is hidden for
     * them.
     */
    private val displayMetadata: Boolean
        get() = playerType == PlayerType.PLAYER_E && currentContent?.isEvent != true

    private val displayProgramListButton: Boolean
        get() = playerType == PlayerType.PLAYER_E

    internal val displaySettingsButton: Boolean
        get() = playerType == PlayerType.PLAYER_E

    private val layoutPlayerE: Boolean
        get() = playerType == PlayerType.PLAYER_E

    /**
     * Runs once, from the first successful onVideoInfo, because it needs playerLayout; it builds
     * the adapter and grid, wires listeners and labels, and selects positionToPlay.
     */
    private fun loadViewStyles() {
        setupUIRunnable()
        val relatedVideos = viewComponents?.relatedVideos
        val orientation: Int
        if (playerLayout != null && playerLayout?.orientation != null) {
            // Any orientation other than "horizontal", compared case-insensitively, gives a
            // vertical list.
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
        // Rows or columns are floats: 3.4 columns gives 3, and 0.4 rows gives 0, which the next
        // line raises to 1; with no layout a horizontal list gets 1 row.
        var spanCount = spanSize.roundToInt()
        spanCount = spanCount.coerceAtLeast(1)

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
                    playerLayout?.assetDescriptionSize?.toDouble() ?: -1.0,
                    accessibilityIDs
                )
            }
            // B and D share PlayerBAdapter; it is the only adapter here that gets a non-null
            // fallback for the accessibility IDs.
            PlayerType.PLAYER_B, PlayerType.PLAYER_D -> {
                playerAdapter = PlayerBAdapter(
                    LivePlayerFragment.getPlayerContentsFrom(contents),
                    this,
                    presenter,
                    playerLayout,
                    this,
                    playerLayout != null && playerLayout?.showAssetDescription == 1,
                    playerLayout?.assetDescriptionSize?.toDouble() ?: -1.0,
                    accessibilityIDs ?: PlayerLiveAccessibilityIDs()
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
                    playerLayout?.assetDescriptionSize?.toDouble() ?: -1.0,
                    accessibilityIDs
                )
            }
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
                    playerLayout?.assetDescriptionSize?.toDouble() ?: -1.0,
                    accessibilityIDs
                )
            }
        }

        // The span count is the number of rows for a horizontal grid and of columns for a vertical
        // one.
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

        // Selects and expands the starting item now that an adapter exists.
        expand(positionToPlay)

        viewComponents?.settingsButton?.visibility = View.INVISIBLE

        viewComponents?.streamSeekBar?.visibility = if (displaySeekBar) View.VISIBLE else View.GONE
        viewComponents?.streamSeekBar?.isIndeterminate = false

        // Any scroll of the list restarts the hide timer so the controls stay up while the user
        // browses.
        val listener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                restartControlsTimer()
            }
        }

        relatedVideos?.removeOnScrollListener(listener)
        relatedVideos?.addOnScrollListener(listener)

        // The same touch and click handlers are set again in the failure branch of onVideoInfo.
        viewComponents?.playerLayoutComponents?.playerView?.setOnTouchListener(this)
        viewComponents?.adLayoutComponents?.learnMoreButton?.setOnClickListener(this)
        viewComponents?.streamBackButton?.setOnClickListener(this)
        viewComponents?.adLayoutComponents?.backButton?.setOnClickListener(this)
        // For nextVideo this replaces the onClick listener set in initializePlayerLayout, so on
        // layouts that show it the button jumps to the live edge rather than to the next channel.
        viewComponents?.settingsButton?.setOnClickListener { toggleSettings() }
        viewComponents?.nextVideo?.setOnClickListener { goToLive() }

        // Labels are looked up by resource key strings through the presenter, so the text comes
        // from the presenter's string source.
        viewComponents?.setAudioText(presenter?.loadString(getString(R.string.audio_key)))
        viewComponents?.setSubtitlesText(presenter?.loadString(getString(R.string.subtitles_key)))
        viewComponents?.setVideoText(presenter?.loadString(getString(R.string.video_key)))
        viewComponents?.setBack(presenter?.loadString(getString(R.string.back)))
        viewComponents?.setSettings(presenter?.loadString(getString(R.string.settings_key)))
        viewComponents?.setAccessibilityIDs(accessibilityIDs)
        viewComponents?.setLiveIndicatorText()

        // Gesture seeking is set up only on layout E; onTouch passes events to it only when DVR is
        // allowed.
        if (playerType == PlayerType.PLAYER_E) {
            videoView?.let { view ->
                gestureControls.init(PlayerGestureControlsViewComponents(viewComponents), view, this)
            }
        }
    }

    /***
     * Set the UI updater
     */
    private fun setupUIRunnable() {
        // Removing first keeps a single self-reposting chain; two posts would run two refresh
        // loops.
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
            // Without DVR data there is no live edge to jump to, so the call does nothing.
            if (isDVRFeaturesAllowed) {
                videoView?.goToLive()
                // Setting the bar to 100 before updateDvrUI(true) makes the labels read from the
                // bar, which isLive treats as live.
                viewComponents?.streamSeekBar?.progress = 100
                updateDvrUI(true)
            }
    }

    private fun updatePlayerUILiveStatus(useSeekBarProgress: Boolean) {
        // While the player is still seeking its position is not settled, so the live state is then
        // taken only from the seek bar.
        if (useSeekBarProgress || videoView?.isSeekingTo == false) {
            val isLive = isLive(useSeekBarProgress)
            // The next button acts as go-to-live, so it is enabled only when playback is behind
            // live.
            viewComponents?.nextVideo?.isEnabled = !isLive
            viewComponents?.updateLiveStatus(isLive)
        }
    }

    /**
     * On layouts A and E this opens a two-level popup: the group list, then one group's entries,
     * whose back action calls toggleSettings again; nothing opens while the PIN or error popup or
     * a settings popup is showing. Other layouts show the settings dialog fragment.
     */
    internal fun toggleSettings() {
        val fragmentActivity = activity
        if (fragmentActivity != null) {

            if (displayCustomPlayerSettingsPopup) {

                if (!(popupWindow != null && popupWindow!!.isShowing)) {

                    if (!(playerSettingsPopupWindow != null && playerSettingsPopupWindow!!.isShowing)) {

                        playerSettingsPopupWindow = PopupUtils.displayPlayerOptionsGroupCollectionPlayerEPopup(context, layoutPlayerE, videoView?.playerGroupCollectionSettings, {
                        }, { settings: PlayerGroupSettings<*> ->
                            playerSettingsPopupWindow?.dismiss()
                            // The group list popup is dismissed and this one takes its place in
                            // playerSettingsPopupWindow.
                            playerSettingsPopupWindow = PopupUtils.displayPlayerOptionsGroupPlayerEPopup(context, layoutPlayerE, settings, {
                                toggleSettings()
                            }, {
                            }, { entry ->
                                // The chosen entry is selected (the player applies it) and the popup closes.
                                DismissAndSelectSettings(this)(entry)
                                restartControlsTimer()
                            })
                        })
                    }
                }

            } else {
                // Restarting the timer keeps the controls visible behind the dialog for the full
                // timeout.
                restartControlsTimer()

                playerSettingsDialogFragment = videoView?.let {
                    PlayerSettingsDialogFragment.newInstance(it)
                }

                playerSettingsDialogFragment?.show(fragmentActivity.supportFragmentManager, "player_settings_dialog")
            }
        }
    }

    /**
     * Inflates the views for the layout type, hooks click listeners and places the related list
     * relative to the top bar; it returns the binding root, or null when no view components were
     * created.
     */
    private fun initializePlayerLayout(inflater: LayoutInflater, container: ViewGroup?, playerType: PlayerType?): View? {
        viewComponents = PlayerLiveViewComponents.createPlayerViewComponents(inflater, container, playerType)
        val topBar = viewComponents?.topBar
        val listView = viewComponents?.relatedVideos

        viewComponents?.backButton?.setOnClickListener(this)
        viewComponents?.settingsButton?.visibility = View.INVISIBLE
        viewComponents?.streamPlayerLayout?.visibility = View.GONE

        // Layout E is the one with the channel and programme list buttons, and C the one with the
        // circular seek bar and the jump buttons; B and D have a top bar over a bottom container,
        // and A the related list under the top bar.
        when (playerType) {
            PlayerType.PLAYER_E -> {
                viewComponents?.playPauseButton?.setOnClickListener(this)
                viewComponents?.relatedVideosButton?.setOnClickListener(this)
                viewComponents?.programListButton?.setOnClickListener(this)
                viewComponents?.backwardVideo?.setOnClickListener(this)
                viewComponents?.forwardVideo?.setOnClickListener(this)
            }

            PlayerType.PLAYER_C -> {
                 val circularSeekBar = viewComponents?.circularSeekBar
                 circularSeekBar?.visibility = if (displaySeekBar) View.VISIBLE else View.GONE
                 // The circular bar only displays progress; it does not take clicks.
                 circularSeekBar?.isClickable = (false)
                 viewComponents?.backwardVideo?.setOnClickListener(this)
                 viewComponents?.forwardVideo?.setOnClickListener(this)
                 viewComponents?.previousVideo?.setOnClickListener(this)
                 viewComponents?.nextVideo?.setOnClickListener(this)
                 if (listView != null) {
                     // Posted so the params are changed once the list is attached and has its
                     // layout params.
                     listView.post {
                         val params = listView.layoutParams as? RelativeLayout.LayoutParams
                         params?.addRule(RelativeLayout.BELOW, R.id.top_bar)
                         params?.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                         listView.layoutParams = params
                     }
                 }
            }

            PlayerType.PLAYER_B, PlayerType.PLAYER_D -> {
                 if (topBar != null) {
                     val vto = topBar.viewTreeObserver
                     vto?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                         override fun onGlobalLayout() {
                             // The listener removes itself first so the margin is set only once,
                             // on the first layout in which the top bar has a measured height (the
                             // player layout starts hidden, and the bar has none until it shows).
                             if (topBar.measuredHeight == 0) return
                             topBar.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                             val heightTopBar = topBar.measuredHeight
                             val paddingBottom = topBar.paddingBottom
                             val params = listView?.layoutParams as? RelativeLayout.LayoutParams
                             if (params != null) {
                                 // With a 120 px bar and 16 px bottom padding the list starts 104
                                 // px down, overlapping the bar's padding.
                                 params.topMargin = heightTopBar - paddingBottom
                                 listView?.layoutParams = params
                             }
                         }
                     })
                 }

                 val buttomContainer = viewComponents?.bottomContainer
                 val params = buttomContainer?.layoutParams as? RelativeLayout.LayoutParams
                 // Places the bottom container above the top bar in the RelativeLayout.
                 params?.addRule(RelativeLayout.ABOVE, R.id.top_bar)
                 buttomContainer?.layoutParams = params
             }

            else -> {
                // Layout A and any other type use the same margin rule as B and D, without moving
                // the bottom container.
                if (topBar != null) {
                    topBar.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            if (topBar.measuredHeight == 0) return
                            topBar.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                            val params = listView?.layoutParams as? RelativeLayout.LayoutParams
                            if (params != null) {
                                params.topMargin = topBar.measuredHeight - topBar.paddingBottom
                                listView?.layoutParams = params
                            }
                        }
                    })
                }
            }
        }

        // Starts in the live state; updatePlayerUILiveStatus changes it once DVR progress is
        // known.
        viewComponents?.setIsLive(true)
        viewComponents?.playPauseButton?.visibility= if (displayPlayPause) View.VISIBLE else View.GONE
        viewComponents?.buttonsContainer?.visibility= if (displayButtonContainer) View.VISIBLE else View.GONE
        // Usually GONE here because no DVR data exists yet; it is re-evaluated once playback
        // reports DVR status.
        viewComponents?.streamSeekBar?.visibility= if (displaySeekBar) View.VISIBLE else View.GONE
        viewComponents?.metadata?.visibility= if (displayMetadata) View.VISIBLE else View.GONE
        viewComponents?.streamSeekBar?.isIndeterminate = (false)
        // Both seek bar kinds are handled through the shared onProgressChanged, onStartTracking
        // and onStopTracking helpers.
        viewComponents?.streamSeekBar?.setOnSeekBarChangeListener(this)
        // The ad seek bar consumes touches so the user cannot seek during ads
        viewComponents?.adLayoutComponents?.seekBar?.setOnTouchListener { _, _ -> true }

        return viewComponents?.binding?.root
    }

    /**
     * Re-applies full screen on every focus change, whatever hasFocus is.
     */
    fun onWindowFocusChanged(hasFocus: Boolean) {
       LivePlayerFragment.goFullScreen(activity)
    }


    override fun updateFavourites(favouritesList: List<AccountInfoResponse.Favourites?>?) {
        if (favouritesList == null || favouritesList.isEmpty()) {
            return  // get out!
        }

        // Parse all favourites and build a list of IDs
        val ids = ArrayList<String>()
        for (favourites in favouritesList) {
            ids.add("" + favourites?.assetId)
        }
    }

    /**
     * Shown on loads and switches; onPlayerReady, onVideoInfo and the error paths hide it.
     */
    override fun displayLoading(isLoading: Boolean) {
        viewComponents?.loadingContainer?.visibility = (if (isLoading) View.VISIBLE else View.GONE)
    }

    /**
     * Starts or resumes the given item unless it is already playing or buffering, first requesting
     * its schedule for the days around today and then consulting isUserAuthorized.
     */
    private fun playVideo(nextVideo: Contents?) {
        LivePlayerFragment.goFullScreen(activity)
        // If the player is currently playing the same channel, do NOT stop and start it again
        if (currentContent != null && currentContent?.id == nextVideo?.id) {
            if (videoView?.isPlaying == true) {
                return
            } else if (videoView?.isBuffering == true) {
                return
            }
        }
        setCurrentContent(nextVideo)

        // With an interval of 1 this requests yesterday, today and tomorrow; non-channel items
        // return early inside.
        updateChannelWithFullSchedulingBetweenDaysIntervalFromToday(currentContent, COLLECTION_DAYS_INTERVAL_FROM_TODAY)

        // The predicate returns false while a PIN prompt or an entitlement check is pending; those
        // flows later call getVideoInfo, which leads back here through onVideoInfo.
        if (isUserAuthorized.apply(nextVideo)) {
            // Set as default predicate
            isUserAuthorized = ListUtils.Predicate { true }
            // Check if the stream has just been paused or it's the first time video is playing
            if (videoView?.playVideoParams == null) {
                videoView?.let { player ->
                    val liveStream = currentContent?.getStreamFromType("live")
                    // A lastPlayedPos of -1 starts the stream at 0; any other value is passed as
                    // the start position, e.g. 45000 starts there.
                    player.playVideo(
                        liveStream?.createPlayVideoParams(
                        if (lastPlayedPos == -1L) 0L else lastPlayedPos,
                        currentContent)
                    )
                }
            } else {
                // cleanPlayerVideoData clears the params before a switch, so resume is reached
                // only for a stream that was already set up, such as after a pause.
                resumePlayer()
            }
        }
        // Selects positionToPlay in the list even when playback was skipped above.
        expand(positionToPlay)
    }

    /**
     * The continue-watching choice and the bookmark are not used: the item at positionToPlay
     * plays, and an out-of-range position passes null to playVideo.
     */
    override fun onContinueWatching(
        continueWatching: Boolean,
        positionToPlay: Int,
        bookmark: Long,
    ) {
        waitForPopup = false
        playVideo(contents.getOrNull(positionToPlay))
    }

    override fun onContinueWatchingDismissed(
        positionToPlay: Int,
        bookmark: Long,
    ) {
        exitPlayer()
    }

    /**
     * Shows the PIN popup for the clicked item's index, or positionToPlay when that item is not in
     * contents, and reports the outcome through callback; returns without a popup while
     * popupWindow is already showing.
     */
    override fun inflateParentalPinPopup(
        parentalPinPopupParams: ParentalPinPopupParams?,
        callback: (ParentalControlPinPopupResponse) -> Unit,
    ) {
        val clickedObject = parentalPinPopupParams?.clickedObject
        if (popupWindow != null && (popupWindow?.isShowing == true)) {
            return
        }
        popupWindow =
            PopupUtils.displayInsertPinPopupFromPlayerFragment(
                activity,
                presenter?.loadString(getString(R.string.insert_pin_key)),
                presenter?.loadString(getString(R.string.pin_key)),
                presenter?.loadString(getString(R.string.confirm)),
                presenter?.loadString(getString(R.string.cancel)),
                presenter?.loadString(getString(R.string.pin_length_wrong_key)),
                if (clickedObject != null && contents.contains(clickedObject)) {
                    contents.indexOf(clickedObject)
                } else {
                    positionToPlay
                },
                object : PopupUtils.ParentalPinPopupFromPlayerFragmentCallbacks {
                    override fun onPinInserted(
                        pin: String,
                        positionToPlay: Int,
                    ) {
                        // Only an inserted PIN clears waitForPopup; dismissing leaves it as it
                        // was.
                        waitForPopup = false
                        callback(
                            ParentalControlPinPopupResponse(
                                ParentalControlPinPopupResponse.ParentalControlPinPopupResponseType.PIN_INSERTED,
                                pin,
                            ),
                        )
                    }

                    override fun onPopupDismiss() {
                        callback(
                            ParentalControlPinPopupResponse(
                                ParentalControlPinPopupResponse.ParentalControlPinPopupResponseType.POPUP_DISMISSED,
                            ),
                        )
                    }
                },
            )

        LivePlayerFragment.goFullScreen(activity)
    }

    override fun onParentalControlPopupDismissed(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse,
    ) {
        onPopupDismiss()
    }

    override fun onParentalControlValidationFailed(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse,
    ) {
        // Failed and successful validations both go through onPinCheckFromPlayerFragment, with the
        // popup's position or, without one, positionToPlay.
        onPinCheckFromPlayerFragment(
            false,
            parentalControlValidationResponse.message,
            parentalPinPopupParams?.positionToShow ?: positionToPlay,
        )
    }

    override fun onParentalControlValidationSuccess(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse,
    ) {
        onPinCheckFromPlayerFragment(
            true,
            null,
            parentalPinPopupParams?.positionToShow ?: positionToPlay,
        )
    }

    /**
     * Restores the channels popup selection, resumes a paused player on layouts other than E,
     * reselects the row on the PlayerBAdapter layouts, and on layout E goes back when the channels
     * popup is not open.
     */
    override fun onPopupDismiss() {
        setFocusToPreviousChannelOnClose()
        if (videoView?.isPaused == true && playerType != PlayerType.PLAYER_E) {
            resumePlayer()
        }
        (playerAdapter as? PlayerBAdapter)?.select(positionToPlay)

        if (playerType == PlayerType.PLAYER_E && channelsPopupWindow?.isShowing == false) {
            activity?.onBackPressed()
        }
    }

    fun resumePlayer() {
        videoView?.resume()
    }

    /**
     * onPause passes false; the flag is forwarded to MultiPlayerView.pause.
     */
    fun pausePlayer(applyOnCastSession: Boolean = true) {
        videoView?.pause(applyOnCastSession)
    }

    /**
     * A negative seekTimeParam is replaced by the current playback position, e.g. -1 becomes that
     * position, so the player seeks to where it already is; refreshUi goes to updateDvrUI before
     * the seek.
     */
    private fun seekToPlayer(
        seekTimeParam: Long,
        refreshUi: Boolean = false,
    ) {
        val seekTime: Long =
            if (seekTimeParam < 0) {
                videoView?.playbackPosition ?: -1
            } else {
                seekTimeParam
            }

        updateDvrUI(refreshUi)
        videoView?.seekTo(seekTime)
    }

    /**
     * Records that the player was closed on purpose, then leaves through the host: PlayerActivity
     * goes back, LivePlayerActivity gets the channel id and position, and any other host goes back
     * when the context is an AppCompatActivity.
     */
    fun exitPlayer() {
        activity?.let {
            val explicitlyClosed = true

            SharedPreferencesUtils.setValidateAutoplayEntitlements(explicitlyClosed)

            if (it is PlayerActivity) {
                val activity = it as? PlayerActivity
                activity?.let {
                    activity.onBackPressed()
                }
            } else if (it is LivePlayerActivity) {
                val activity = it as? LivePlayerActivity
                activity?.let {
                    // A missing channel id is sent as an empty string and an unknown position as
                    // -1.
                    activity.handleBackPress(currentlyPlayingChId ?: "", videoView?.playbackPosition ?: -1)
                }
            } else {
                val activity = context as? AppCompatActivity
                activity?.let {
                    activity.onBackPressed()
                }
            }
        }
    }

    /**
     * Cancel then post, so only one hide is pending; the default is controlsTimeout, and
     * play/pause passes playPauseControlsTimeout.
     */
    private fun restartControlsTimer(controlsTimeout: Long = this.controlsTimeout) {
        cancelControlsTimer()
        controlsHandler.postDelayed(hideControlsRunnable, controlsTimeout)
    }

    private fun cancelControlsTimer() {
        controlsHandler.removeCallbacks(hideControlsRunnable)
    }

    /**
     * hide true hides the top bar, list and bottom container and false shows them; with no current
     * content only the top bar is made visible, whatever hide is.
     */
    override fun showHideControllers(hide: Boolean) {
        if (currentContent != null) {
            viewComponents?.title?.text = currentContent?.name ?: ""
            if (playerType == PlayerType.PLAYER_E) {
                viewComponents?.title?.visibility = if (displayChannelName) View.VISIBLE else View.GONE
            }
            viewComponents?.topBar?.visibility = if (hide) View.INVISIBLE else View.VISIBLE
            viewComponents?.relatedVideos?.visibility = if (hide) View.GONE else View.VISIBLE
            viewComponents?.bottomContainer?.visibility = if (hide) View.GONE else View.VISIBLE
            if (playerType == PlayerType.PLAYER_E) {
                viewComponents?.playPauseButton?.visibility = if (hide) View.GONE else View.VISIBLE
                // Backward needs DVR, and forward needs playback to be behind live.
                viewComponents?.backwardVideo?.visibility = if (!hide && isDVRFeaturesAllowed) View.VISIBLE else View.GONE
                viewComponents?.forwardVideo?.visibility = if (!hide && !isLive(false)) View.VISIBLE else View.GONE
            }
            // Scrolls the list back to the playing item and rebinds every row so the selection is
            // redrawn.
            viewComponents?.relatedVideos?.scrollToPosition(positionToPlay)
            viewComponents?.relatedVideos?.adapter?.let {
                it.notifyItemRangeChanged(0, viewComponents?.relatedVideos?.adapter?.itemCount ?: 0)
            }
            updateDvrUI(false)
        } else {
            viewComponents?.topBar?.visibility = View.VISIBLE
        }
    }

    /**
     * Builds local midnights for today and the days on each side and requests the channel's
     * schedule for each, collecting every response before UpdateContentScheduling applies them to
     * content.
     */
    private fun updateChannelWithFullSchedulingBetweenDaysIntervalFromToday(
        content: Contents?,
        daysIntervalFromToday: Int,
    ) {
        // Non-channel content returns here; null content continues.
        if (content != null && !content.isChannel) {
            return
        }

        val startTime: Calendar = Calendar.getInstance()
        startTime.set(Calendar.HOUR_OF_DAY, 0)
        startTime.set(Calendar.MINUTE, 0)
        startTime.set(Calendar.SECOND, 0)
        startTime.set(Calendar.MILLISECOND, 0)

        val pairs = ArrayList<Calendar>()

        pairs.add(startTime)

        // For interval 1 this adds yesterday and tomorrow at 00:00; Calendar.DATE arithmetic keeps
        // the wall-clock midnight across daylight-saving changes.
        for (i in 1..daysIntervalFromToday) {
            val calendarLower: Calendar = Calendar.getInstance()
            val calendarUpper: Calendar = Calendar.getInstance()
            calendarLower.timeInMillis = startTime.timeInMillis
            calendarUpper.timeInMillis = startTime.timeInMillis
            calendarLower.add(Calendar.DATE, i * -1)
            calendarUpper.add(Calendar.DATE, i)
            pairs.add(calendarLower)
            pairs.add(calendarUpper)
        }

        // iterate then walks the days in the order CalendarTimeComparator gives.
        if (pairs.size > 1) {
            pairs.sortWith(CalendarTimeComparator())
        }

        val updateChannelWithUTCResponses = ArrayList<SchedulingResponse>()
        // Each day is requested with its start in epoch seconds, e.g. 86 400 000 ms gives "86400".
        // The responses accumulate in updateChannelWithUTCResponses and are passed to
        // UpdateContentScheduling when iteration finishes.
        iterate(
            pairs,
            { utcPair, onNext ->

                presenter?.getChannelScheduleData(
                    playerContent = content,
                    dateTimeStamp = (utcPair.timeInMillis / 1000).toString(),
                    callback = AddSchedulingResponse(updateChannelWithUTCResponses, onNext),
                )

                true
            },
            UpdateContentScheduling(content, updateChannelWithUTCResponses),
        )
    }

    /**
     * DOWN stops the hide timer; UP clicks the video view, restarts the timer and toggles the
     * controls.
     */
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            cancelControlsTimer()
        }

        if (motionEvent.action == MotionEvent.ACTION_UP) {
            videoView?.performClick()
            restartControlsTimer()
            // With the top bar visible and no gesture tap in progress, hide is true; a tap in
            // progress keeps the controls shown.
            showHideControllers(viewComponents?.topBar?.visibility == View.VISIBLE && !gestureControls.isTapping)
        }

        // Only layout E with DVR lets the gesture detector decide; every other case consumes the
        // event.
        return if (playerType == PlayerType.PLAYER_E) {
            if (isDVRFeaturesAllowed) gestureControls.gestureDetector.onTouchEvent(motionEvent) else true
        } else {
            true
        }
    }

    /**
     * PlayerGestureControlsView Impl
     */
    override fun seekJumpToPlayer(targetSeekTime: Long) {
        seekToPlayer(targetSeekTime)
    }

    override fun isViewInLiveState(): Boolean {
        return isLive(false)
    }

    /**
     * Quick-seek animations bring the controls up and restart the timer.
     */
    override fun onAnimateQuickSeekIndicators() {
        showHideControllers(false)
        restartControlsTimer()
    }


    /**
     * Change listener methods used for circular and seek bar.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        onProgressChanged(seekBar, fromUser)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        onStartTracking()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        onStopTracking(seekBar)
    }

    override fun onProgressChanged(circularSeekBar: CircularSeekBar, progress: Float, fromUser: Boolean) {
        onProgressChanged(circularSeekBar, fromUser)
    }

    override fun onStopTrackingTouch(seekBar: CircularSeekBar) {
        onStopTracking(seekBar)
    }

    override fun onStartTrackingTouch(seekBar: CircularSeekBar) {
        onStartTracking()
    }

    /**
     * Generic seekbar UI update and seekToPlayer triggers handling
     */
    private fun onProgressChanged(seekbar: View, fromUser: Boolean) {
        var progress = 0
        if (seekbar is SeekBar) {
            progress = seekbar.progress
        } else if (seekbar is CircularSeekBar) {
            progress = seekbar.progress.toInt()
        }

        if (fromUser) {
            updateDvrUI(true, false)
        }
    }

    /**
     * Progress below 100 seeks to the DVR time for that percentage, e.g. 42 seeks to
     * getPlayerSeekTime(42f) with the UI refreshed from the bar, while 100 goes to live; then the
     * refresh loop and hide timer restart.
     */
    private fun onStopTracking(seekbar: View) {
        var progress = 0f
        if (seekbar is SeekBar) {
            progress = seekbar.progress.toFloat()
        } else if (seekbar is CircularSeekBar) {
            progress = seekbar.progress.toFloat()
        }

        if (progress >= 0.0f && progress < 100.0f) {
            // Missing DVR data gives -1, which seekToPlayer turns into the current position.
            seekToPlayer(videoView?.dvrData?.getPlayerSeekTime(progress) ?: -1L, true)
        } else {
            goToLive()
        }

        setupUIRunnable()
        restartControlsTimer()
    }

    /**
     * Stops the periodic refresh and the hide timer during the drag so neither overwrites the bar
     * or hides it.
     */
    private fun onStartTracking() {
        updateDvrUI(true, false)

        removeUIRunnable()
        cancelControlsTimer()
    }

    /**
     * DVR Visual indicator handling and progress calculation methods
     */
    internal fun updateDvrUI(useSeekBarProgress: Boolean, updatePlayerUILiveStatus: Boolean = true) {
        updateDVRPlaybackTimeText(useSeekBarProgress)
        updateChannelScheduling(useSeekBarProgress)

        // update live/next UI enabled
        if (updatePlayerUILiveStatus) {
            updatePlayerUILiveStatus(useSeekBarProgress)
        }

        // nextVideo doubles as the go-to-live button, so it shows with the seek bar.
        viewComponents?.nextVideo?.visibility = if (displaySeekBar) View.VISIBLE else View.GONE
        viewComponents?.streamSeekBar?.visibility = if (displaySeekBar) View.VISIBLE else View.GONE
    }

    private fun updateChannelScheduling(useSeekBarProgress: Boolean) {
        // Runs when reading the bar, or when the player reports it is not seeking; a null player
        // returns as well.
        if (!useSeekBarProgress && videoView?.isSeekingTo != false) return

        // The first of the current and next entries for the reference time.
        currentProgram = getCurrentChannelSchedulingPlaying(useSeekBarProgress).firstOrNull()

        // Events show their own name; channels keep the title set by showHideControllers.
        viewComponents?.title?.text = if (currentContent?.isEvent == true) {
            currentContent?.name
        } else {
            // Keep the current title when not playing an event
            viewComponents?.title?.text
        }

        viewComponents?.metadata?.text = if (currentContent?.isEvent == true) {
            currentContent?.getGenrelessMultipleInfo(true, true, true, true)
        } else {
            currentProgram?.name
        }

        viewComponents?.metadata?.visibility = if (displayMetadata) View.VISIBLE else View.GONE
        viewComponents?.title?.visibility = if (displayChannelName) View.VISIBLE else View.GONE
    }


    /**
     * Formats the time left to live and decides which label shows; skipped during an in-flight
     * seek unless the bar is the source.
     */
    private fun updateDVRPlaybackTimeText(useSeekBarProgress: Boolean) {
        if (!useSeekBarProgress && videoView?.isSeekingTo != false) return

        val isPlayingInDVRMode = isPlayingInDVRMode(useSeekBarProgress)

        showPlaybackTimeProgress = useSeekBarProgress
        // When not dragging and behind live, the label switch waits one second, so the time-left
        // label stays up briefly before the duration label returns.
        val shouldDelayTimeProgressHide = !useSeekBarProgress && isPlayingInDVRMode

        val timeLeft = getTimeLeftUntilLive(useSeekBarProgress)
        // E.g. 3725000 ms gives 01:02:05; without DVR data timeLeft is -1, which truncates to
        // 00:00:00.
        val chronoTextTimeLeft = String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(timeLeft),
                TimeUnit.MILLISECONDS.toMinutes(timeLeft) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(timeLeft) % TimeUnit.MINUTES.toSeconds(1))

        // Time left until live, prefixed with '-'
        val formattedTime = "-$chronoTextTimeLeft"
        val changePlaybackTimeTextVisibility = {
            viewComponents?.streamProgressLabel?.visibility = if (showPlaybackTimeProgress) View.VISIBLE else View.GONE
            viewComponents?.streamDurationLabel?.visibility =
                    if (!showPlaybackTimeProgress && displayCurrentProgramDuration) View.VISIBLE else View.GONE
        }

        if (shouldDelayTimeProgressHide) {
            hidePlaybackTimeWithDelayJob = lifecycleScope.launch {
                delay(ONE_SECOND)

                // Skipped if a new seek started during the delay.
                if (videoView?.isSeekingTo == false) {
                    changePlaybackTimeTextVisibility.invoke()
                }
            }
        } else {
            hidePlaybackTimeWithDelayJob?.cancel()
            changePlaybackTimeTextVisibility.invoke()
        }

        // Update UI elements
        viewComponents?.streamProgressLabel?.text = formattedTime
    }

    private fun isPlayingInDVRMode(useSeekBarProgress: Boolean): Boolean {
        // DVR Mode simply return true or false based on playback percentage, for both seek bar or player progress
        return !isLive(useSeekBarProgress);
    }

    /**
     * E.g. 99.996 counts as live and 99.99 does not.
     */
    private fun isLive(useSeekBarProgress: Boolean): Boolean {
        val progress = getRealPlaybackPercentage(useSeekBarProgress)
        // When dvr is not allowed, always trigger live UI change, so return true always
        // Playback very close to 100% (above 99.995) is treated as live
        return !isDVRFeaturesAllowed || progress > 99.995f
    }

    /**
     * Snaps to 100 when live, e.g. 99.998 reads as 100 while 80 stays 80.
     */
    internal fun getPlayerUIPlaybackPercentage(useSeekBarProgress: Boolean): Float {
        return if (isLive(useSeekBarProgress)) 100f else getRealPlaybackPercentage(useSeekBarProgress); // Depending on wether we are using seekbar progress
    }


    private fun getRealPlaybackPercentage(useSeekBarProgress: Boolean): Float {
        val playingPercentage = videoView?.getPlayingPercentage()?.toFloat();
        // Seekbar percentage update when need update the UI accordingly to user interaction
        val seekBarPercentage = viewComponents?.streamSeekBar?.progress?.toFloat()
        // DVR Allowed with event, need dvr distribution data to get percentage
        val dvrPlaybackPercentage = videoView?.dvrData?.playbackPercentage

        // Priority order: the seek bar while the user is dragging, then DVR distribution data when
        // DVR is allowed, then the player's own percentage. Only the last branch updates
        // lastKnownPlaybackPercentage, which starts at 100 and is reused when the player has no
        // value.
        val percentage = if (useSeekBarProgress && seekBarPercentage != null) {
            seekBarPercentage
        } else if (isDVRFeaturesAllowed && dvrPlaybackPercentage != null) {
            dvrPlaybackPercentage
        } else {
            // E.g. a player with no percentage after 37 was last read returns 37 again.
            val playingPercentageOrLastKnownPercentage = playingPercentage ?: lastKnownPlaybackPercentage
            lastKnownPlaybackPercentage = playingPercentageOrLastKnownPercentage
            playingPercentageOrLastKnownPercentage
        }

        return percentage;
    }

    /**
     * Uses the bar's percentage while dragging, else the DVR data's own time left; -1 when there
     * is no DVR data.
     */
    private fun getTimeLeftUntilLive(useSeekBarProgress: Boolean): Long {
        val seekBarProgress = viewComponents?.streamSeekBar?.progress?.toFloat()
        val defaultTimeLeft = videoView?.dvrData?.getTimeLeftUntilMaxPosition()
        return (if (useSeekBarProgress && seekBarProgress != null) videoView?.dvrData?.getProgressTimeLeftUntilMaxPosition(
            seekBarProgress
        ) else defaultTimeLeft) ?: -1
    }

    /**
     * LiveTvUtils turns the time left into the reference calendar used by the schedule lookups
     * below.
     */
    private fun getTimeCalendarLeftUntilLive(useSeekBarProgress: Boolean): Calendar {
        return LiveTvUtils.getCalendarBasedOnTimeDiffFromNow(getTimeLeftUntilLive(useSeekBarProgress))
    }

    private fun getCurrentChannelSchedulingPlaying(useSeekBarProgress: Boolean): List<Scheduling> {
        return getCurrentChannelSchedulingPlaying(getTimeCalendarLeftUntilLive(useSeekBarProgress))
    }

    /**
     * E.g. with a reference of 20:59:30 a programme ending at 20:59:00 is dropped, while one
     * ending at 21:00 stays.
     */
    private fun getCurrentChannelSchedulingPlaying(timeLeftCalendar: Calendar): List<Scheduling> {
        val schedulings = currentContent?.getSchedulingByDay(timeLeftCalendar)
        return LiveTvUtils.getCurrentAndNextSchedule(schedulings, timeLeftCalendar).filterNot {
            // Drops entries whose end time falls in the same minute as the reference time, so a
            // programme ending within that minute is not picked; the full time is compared at
            // minute precision.
            it.getEndTimeCalendar().timeInMillis / 60000 == timeLeftCalendar.timeInMillis / 60000
        }
    }

    private fun getCurrentChannelSchedulingForAllDay(useSeekBarProgress: Boolean): List<Scheduling> {
        return getCurrentChannelSchedulingForAllDay(getTimeCalendarLeftUntilLive(useSeekBarProgress))
    }


    /**
     * Empty when there is no current content or no schedule for that day.
     */
    private fun getCurrentChannelSchedulingForAllDay(timeLeftCalendar: Calendar): List<Scheduling> {
        return currentContent?.getSchedulingByDay(timeLeftCalendar) ?: emptyList()
    }

    /**
     * Every click restarts the hide timer first; play/pause then shortens it.
     */
    override fun onClick(view: View) {
        restartControlsTimer()
        val viewComponents = viewComponents
        if (view == viewComponents?.topBar) {
            // A visible top bar means the tap hides the controls.
            val showControllers = viewComponents?.topBar?.visibility == View.VISIBLE
            showHideControllers(showControllers)
        } else if (
            view == viewComponents?.streamPlayPauseButton
            || view == viewComponents?.adLayoutComponents?.playPauseButton
        ) {
            restartControlsTimer(playPauseControlsTimeout)
            if (videoView?.isPaused == true) {
                this.autoResumeLiveEvent = true
                isPauseClicked = false
                resumePlayer()
            } else {
                // Pausing an event on layout E turns off auto-resume, so a later onVideoInfo
                // leaves it paused.
                this.autoResumeLiveEvent = if (layoutPlayerE) !(asset?.isEvent == true) else true
                isPauseClicked = true
                pausePlayer()
            }
        } else if (view == viewComponents?.previousVideo) {
            previousVideo()
        } else if (view == viewComponents?.nextVideo) {
            nextVideo()
        } else if (view == viewComponents?.forwardVideo) {
            val videoDuration = videoView?.videoDuration ?: -1L
            // Jumps 10000 ms, capped at the duration: at 50000 of 55000 it seeks to 55000.
            val seekPosition = min(videoDuration, videoView?.playbackPosition?.plus(10000) ?: -1L)
            seekToPlayer(seekPosition)
        } else if (view == viewComponents?.backwardVideo) {
            // At 5000 this seeks to 0 rather than -5000.
            val seekPosition = max(0L, videoView?.playbackPosition?.minus(10000) ?: 0L)
            seekToPlayer(seekPosition)
        } else if (view == viewComponents?.backButton || view == viewComponents?.adLayoutComponents?.backButton) {
            exitPlayer()
        } else if (view == viewComponents?.adLayoutComponents?.learnMoreButton) {
            videoView?.adExternalUrl?.run {
                // Opens the ad's external URL with an ACTION_VIEW intent.
                startActivity(Intent(Intent.ACTION_VIEW, this))
            }
        } else if (view == viewComponents?.relatedVideosButton) {
            openRelatedPopUp(true)
        } else if (view == viewComponents?.programListButton) {
            openRelatedPopUp(false)
        }
    }

    /**
     * A click on the selected item only closes the channels popup.
     */
    override fun onClickSelectedItem(assetId: String) {
        channelsPopupWindow?.dismiss()
    }

    /**
     * Only with DVR: a live programme jumps to live; otherwise a non-negative seek point for the
     * programme start is used, a non-negative one for its end falls back to the DVR window start,
     * and with neither nothing happens and the popup stays open.
     */
    override fun onProgramClicked(scheduling: Scheduling?) {
        var seekToPositionInMillis: Long = -1
        if (isDVRFeaturesAllowed) {
            val dvrData = videoView?.dvrData
            if (scheduling != null && dvrData != null) {
                if (scheduling.isLive) {
                    resumePlayerOnDismissChannelsPopup = false
                    goToLive()
                    channelsPopupWindow?.dismiss()
                    return
                }
                val now = System.currentTimeMillis()
                // Milliseconds since the programme started and ended; a programme that has not
                // started gives a negative start and is not seeked to.
                val playerSeekStart = now - scheduling.getStartTimeInMillis()
                val playerSeekEnd = now - scheduling.getEndTimeInMillis()
                val seekPointStart = dvrData.getTimeLeftUntilMaxPosition(playerSeekStart)
                val seekPointEnd = dvrData.getTimeLeftUntilMaxPosition(playerSeekEnd)
                seekToPositionInMillis =
                    if (playerSeekStart >= 0) {
                        if (seekPointStart >= 0) {
                            seekPointStart
                        } else {
                            if (seekPointEnd >= 0) {
                                // Nearer DVR window start position.
                                dvrData.getPlayerSeekTime(0f)
                            } else {
                                -1
                            }
                        }
                    } else {
                        -1
                    }
                if (seekToPositionInMillis >= 0) {
                    seekToPlayer(seekToPositionInMillis)
                    channelsPopupWindow?.dismiss()
                }
            }
        }
    }

    override fun onBackToLiveClicked(scheduling: Scheduling?) {
        if (isDVRFeaturesAllowed) {
            channelsPopupWindow?.dismiss()
            goToLive()
        }
    }

    /**
     * Opens the layout E popup with today's schedule, the programme being watched, its progress
     * and the DVR flag, as a channel list or programme list depending on the button tapped.
     */
    private fun openRelatedPopUp(isChannelClicked: Boolean) {
        lastPlayedChannel = contents.indexOf(currentContent).toLong()
        val playerContentsAT = LivePlayerFragment.getPlayerContentsFrom(contents)
        playerContentsAT.setSelectedContent(currentlyPlayingChId)
        val todayPlayerBSchedulings = getCurrentChannelSchedulingForAllDay(Calendar.getInstance()).toMutableList()
        // Falls back to today's first programme when the watched one is not in today's schedule;
        // its progress is elapsed over duration in percent, e.g. 900000 over 3600000 gives 25.
        var currentlyPlayedScheduling = getCurrentChannelSchedulingPlaying(false).firstOrNull()
        if (!todayPlayerBSchedulings.contains(currentlyPlayedScheduling)) {
            currentlyPlayedScheduling = todayPlayerBSchedulings.firstOrNull()
        }
        // Elapsed part of the current programme, in percent.
        val seekbarProgress =
            currentlyPlayedScheduling?.let { scheduling ->
                val passedTime = (getTimeCalendarLeftUntilLive(false).timeInMillis - scheduling.startTimeInMillis)
                ((passedTime.toFloat() / scheduling.duration) * 100).roundToInt()
            }
        val tabItemTitle = playerContentsAT.getChannelTitle(currentlyPlayingChId)
        val isDVRAllowed = isDVRFeaturesAllowed
        val title =
            if (isChannelClicked) context.loadStringOrEmpty(R.string.channels_key_player_e)
            else tabItemTitle
        val viewType = if (isChannelClicked)
            // Channels use a grid or list as the presenter chooses; programmes use the list.
            if (presenter?.isPlayerEChannelsPresentationGrid == true) PlayerEAdapter.ViewType.CHANNELS_LIVE_GRID else PlayerEAdapter.ViewType.CHANNELS_LIVE_LIST
        else PlayerEAdapter.ViewType.PROGRAMS_LIVE_LIST
        channelsPopupWindow = PopupUtils.displayPlayerERelatedVideosPopup(
            context,
            accessibilityIDs,
            playerLayout,
            playerContentsAT,
            todayPlayerBSchedulings,
            currentlyPlayedScheduling,
            seekbarProgress,
            isDVRAllowed,
            title,
            this,
            this,
            viewType
        ) {
            // Resumes after the popup closes unless onProgramClicked cleared the flag, then resets
            // it for the next popup.
            lifecycleScope.launch {
                if (resumePlayerOnDismissChannelsPopup) {
                    resumePlayer()
                }
                resumePlayerOnDismissChannelsPopup = true
            }
        }
    }

    /**
     * Switches to the channel at playerContentPosition: nothing happens for the current position,
     * a pending PIN prompt stops here, free items fetch video info directly, and others wait for
     * onAssetEntitled or onAssetNotEntitled.
     */
    override fun play(playerContentPosition: Int, assetId: String) {
        restartControlsTimer()
        if (playerContentPosition == positionToPlay) {
            return
        }
        // A true result means a PIN prompt is under way; the PIN callbacks set positionToPlay
        // later.
        if (validateParental(playerContentPosition)) {
            return
        }
        positionToPlay = playerContentPosition
        // A switched channel starts from 0 rather than a saved position.
        lastPlayedPos = -1
        currentlyPlayingChId = assetId
        val content = contents.getOrNull(playerContentPosition)
        if (content?.isFreeToPlay == true) {
            displayLoading(true)
            canShowPopup = true
            // Pauses and clears the params so playVideo starts the new stream instead of resuming
            // the old one.
            cleanPlayerVideoData()
            // Free items skip the predicate's checks, since the parental check already ran above.
            isUserAuthorized = ListUtils.Predicate { true }
            presenter?.getVideoInfo(contents.getOrNull(playerContentPosition))
        } else {
            val entitlementsRequestParams = EntitlementsRequestParams(contents.getOrNull(playerContentPosition))
            entitlementsHandler.checkEntitlements(this, entitlementsRequestParams)
        }
    }

    private fun cleanPlayerVideoData() {
        videoView?.setPlayVideoParams(null)
        pausePlayer()
    }

    /**
     * Marks the item in the list and updates the current channel ids; -1 returns after restarting
     * the timer, and an out-of-range index keeps the previous ids.
     */
    override fun expand(playerContentPosition: Int) {
        restartControlsTimer()
        if (playerContentPosition == -1) {
            return
        }
        val currentRecyclerView = viewComponents?.relatedVideos
        val content = contents.getOrNull(playerContentPosition)
        currentlyPlayingChId = content?.id?.toString() ?: currentlyPlayingChId
        LiveTvUtils.selectedChannelId = content?.id ?: LiveTvUtils.selectedChannelId
        // Layout A, or no adapter, marks the playing row with positionToPlay and expands the
        // requested one; the B/D and C adapters select now and expand after layout via post.
        if (currentRecyclerView?.adapter == null || currentRecyclerView.adapter is PlayerAAdapter) {
            var adapter: PlayerAAdapter? = null
            if (currentRecyclerView?.adapter is PlayerAAdapter) {
                adapter = currentRecyclerView.adapter as PlayerAAdapter?
            }
            adapter?.setPlayingPosition(positionToPlay)
            (currentRecyclerView?.adapter as PlayerAAdapter?)?.expand(playerContentPosition)
        } else if (currentRecyclerView.adapter == null || currentRecyclerView.adapter is PlayerBAdapter) {
            (currentRecyclerView.adapter as PlayerBAdapter?)?.select(playerContentPosition)
            currentRecyclerView?.post { (currentRecyclerView.adapter as PlayerBAdapter?)?.expand(currentRecyclerView, playerContentPosition) }
        } else if (currentRecyclerView.adapter == null || currentRecyclerView.adapter is PlayerCAdapter) {
            (currentRecyclerView.adapter as PlayerCAdapter?)?.select(playerContentPosition)
            currentRecyclerView?.post { (currentRecyclerView.adapter as PlayerCAdapter?)?.expand(currentRecyclerView, playerContentPosition) }
        }
    }

    /**
     * Re-applies seek bar visibility when DVR support changes.
     */
    override fun onDvrStatusChanged(isDvrSupported: Boolean) {
        viewComponents?.streamSeekBar?.visibility = if (displaySeekBar) View.VISIBLE else View.GONE
    }

    /**
     * The background image covers the player while casting and is hidden when the session ends.
     */
    override fun onCastSessionStarted() {
        viewComponents?.backgroundImage?.visibility = View.VISIBLE
    }

    override fun onCastStreamLoading() {
        onBuffering()
    }

    override fun onCastSessionEnded() {
        viewComponents?.backgroundImage?.visibility = View.GONE
    }

    override fun addOrRemoveFavourite(playerContent: PlayerContent) {
        restartControlsTimer()
        // assetId must be a numeric string; Integer.valueOf throws NumberFormatException
        // otherwise.
        val assetId = Integer.valueOf(playerContent.assetId)
        // The current favourite state picks the call, so each tap toggles it.
        if (playerContent.isFavourite) {
            presenter?.removeFavourite(assetId)
        } else {
            presenter?.setFavourite(assetId)
        }
    }

    override fun getFavourites() {
        presenter?.getFavourites()
    }

    /**
     * Applies the chosen track to the player; other option types are ignored.
     */
    override fun onClick(format: VideoSettings, optionType: VideoSettingsAdapter.OptionType) {
        when (optionType) {
            VideoSettingsAdapter.OptionType.SUBTITLE -> videoView?.selectSubtitleTrack(format)
            VideoSettingsAdapter.OptionType.AUDIO -> videoView?.selectAudioTrack(format)
            VideoSettingsAdapter.OptionType.VIDEO -> videoView?.selectVideoTrack(format)
            else -> {
            }
        }
    }

    /**
     * Sends the cross-device resume analytics once the player is initialized.
     */
    override fun onPlayerInitialized() {
        cdrAnalyticsViewModel?.sendAnalytics(AppIdentifiers(AppIdentifiers.Source.VOD_PLAYER, "tv.watchnow"))
    }

    /**
     * Returns when detached; otherwise hides loading unless a live event retry is running, sets
     * the glyph and description to pause while playing or play while paused, and updates the
     * controls.
     */
    override fun onPlayerReady(playOnReady: Boolean) {
        if (!isAdded) return
        if (liveEventsHandler?.isRetryingPlayEvent != true) {
            displayLoading(false)
        }
        viewComponents?.playPauseButton?.run {
            text = getString(if (playOnReady) R.string.fa_pause else R.string.fa_play)
            contentDescription = presenter?.loadString(getString(if (playOnReady) R.string.pause else R.string.play))
        }
        // playOnReady true hides the controls, false shows them.
        showHideControllers(playOnReady)
        // Pausing here keeps the stream from playing behind an open event error popup.
        if (playOnReady && popupWindowEventError.isShowing) {
            videoView?.pause()
        }
    }

    override fun onBuffering() {
        displayLoading(true)
    }

    fun updateCurrentTime(defaultProgressText: String?) {
        // During ads the counter template gets the ad index and total, e.g. 2 and 3, followed by
        // the default text.
        if (videoView?.isAdRunning == true) {
            viewComponents?.progressLabel?.text = "${
                presenter?.loadString(getString(R.string.player_ads_counter_information))?.replace(
                    "{{AD_COUNTER}}", videoView?.currentAdIndex.toString()
                )?.replace("{{AD_TOTAL}}", videoView?.numberOfAds.toString())
            } $defaultProgressText"
        } else {
            viewComponents?.progressLabel?.text = defaultProgressText
        }
    }

    /**
     * The seek bar draws ad markers from the percentage list.
     */
    override fun onAdMarkerListLoaded(adMarkerTimeList: List<Long>, adMarkerPercentageList: List<Int>) {
        viewComponents?.streamSeekBar?.apply {
            markersPositions = adMarkerPercentageList
        }
    }

    /**
     * After one second: marks the player ready, swaps to the ad layout and hides its play/pause
     * button; the right guideline leaves room for the learn-more button only when the ad has a
     * URL, e.g. 0.75 on a phone with a URL and 0.9 without.
     */
    override fun onAdBreakStarted() {
        Handler().postDelayed({
            onPlayerReady(true)
            viewComponents?.run {
                adLayoutComponents?.adPlayerLayout?.visibility = View.VISIBLE
                streamPlayerLayout?.visibility = View.GONE
                adLayoutComponents?.playPauseButton?.visibility = View.GONE
                adLayoutComponents?.verticalGuideline1?.setGuidelinePercent(if (App.isTablet) {
                    0.05f
                } else {
                    0.1f
                })
            }
            viewComponents?.adLayoutComponents?.learnMoreButton?.text =
                presenter?.loadString(getString(R.string.trial_landing_screen_learn_more))
            viewComponents?.adLayoutComponents?.learnMoreButton?.visibility =
                if (videoView?.adExternalUrl != null) View.VISIBLE else View.GONE
            val guidelinePercent = if (videoView?.adExternalUrl != null) {
                if (App.isTablet) {
                    0.8f
                } else {
                    0.75f
                }
            } else {
                if (App.isTablet) {
                    0.95f
                } else {
                    0.9f
                }
            }
            viewComponents?.adLayoutComponents?.verticalGuideline2?.setGuidelinePercent(guidelinePercent)
        }, ONE_SECOND)
    }

    /**
     * After one second swaps back to the stream layout.
     */
    override fun onAdBreakEnded() {
        Handler().postDelayed({
            viewComponents?.run {
                adLayoutComponents?.adPlayerLayout?.visibility = View.GONE
                streamPlayerLayout?.visibility = View.VISIBLE
            }
        }, ONE_SECOND)
    }

    /**
     * Fetches the next EPG page from the first block's first playlist, appends its items to the
     * adapter and to contents, and recomputes positionToPlay.
     */
    override fun loadMore() {
        // Null when any link of the chain is missing or the lookup throws.
        val next = try {
            epgData?.blocks?.firstOrNull()?.content?.firstOrNull()?.playlist?.pagination?.url?.next
        } catch (e: IndexOutOfBoundsException) {
            null
        } catch (e: NullPointerException) {
            null
        }
        if (next != null) {
            presenter?.fetchEpgPage(epgData?.blocks?.firstOrNull()?.content?.firstOrNull()?.playlist?.pagination?.url?.next) {
                epgData = it?.data
                // Only a BasePlayerAdapter takes the new items; with a null adapter only contents
                // is updated.
                if (playerAdapter == null || playerAdapter is BasePlayerAdapter) {
                    (playerAdapter as? BasePlayerAdapter)?.addItems(
                        LivePlayerFragment.getPlayerContentsFrom(
                            epgData?.blocks?.firstOrNull()?.content?.firstOrNull()?.playlist?.contents
                        )
                    )
                    updatePlayerContents(epgData?.blocks?.firstOrNull()?.content?.firstOrNull()?.playlist?.contents)
                    updatePositionToPlay()
                }
                null
            }
        }
    }

    /**
     * Once the cast stream loads, the background image is set, showExpandedController is called
     * and the host activity is finished.
     */
    override fun onCastStreamLoaded() {
        onPlayerReady(true)
        ImageUtils.setImage(this.viewComponents?.backgroundImage, currentContent?.image?.imageUrl)
        showExpandedController()
        activity?.finish()
    }

    /**
     * Marks the event as finished, then moves to the next channel unless a popup is pending.
     */
    override fun onVideoEnded() {
        SharedPreferencesUtils.addEventIdHasFinishedOnPlayer(this.currentContent)
        if (waitForPopup) return
        displayLoading(false)
        nextVideo()
    }

    /**
     * Next and previous step by one index; previous at 0 gives -1, which playVideo ignores.
     */
    private fun nextVideo() {
        playVideo(positionToPlay + 1)
    }

    private fun previousVideo() {
        playVideo(positionToPlay - 1)
    }

    /**
     * Movies and events exit the player; an index at or beyond the list end also exits, e.g.
     * position 5 with 5 items; otherwise the item is played through play().
     */
    fun playVideo(positionToPlay: Int) {
        if (positionToPlay < 0) return

        if (currentContent?.isMovie == true) {
            exitPlayer()
        } else if (currentContent?.isEvent == true) {
            exitPlayer()
        }
        if (positionToPlay >= this.contents.size) {
            exitPlayer()
        } else if (positionToPlay < this.contents.size) {
            play(positionToPlay, this.contents.getOrNull(positionToPlay)?.id.toString())
        } else {
            exitPlayer()
        }
    }

    /**
     * Ignored unless resumed. Layout E shows an error popup whose dismissal replays
     * previousContent or exits; other layouts show the presenter's stream error and exit when
     * offline.
     */
    override fun onPlayerError(errorCode: String?) {
        if (!isResumed) {
            return
        }
        when (this.playerType) {
            PlayerType.PLAYER_E -> {
                displayLoading(false)
                handlePlayerEError(
                    description = presenter?.loadString(
                        getString(if (AppUtils.hasInternet()) R.string.player_stream_error_key else R.string.no_internet)
                    ),
                    useActionOnDismiss = true
                ) {
                    // previousContent not found in contents gives index -1.
                    previousContent?.let {
                        play(contents.indexOf(it), it.id.toString())
                    } ?: exitPlayer()
                }
            }

            else -> {
                displayLoading(false)
                presenter?.let { presenter ->
                    showStreamError(activity, presenter)
                }
                if (!AppUtils.hasInternet()) {
                    exitPlayer()
                }
            }
        }
    }

    override fun showEventLoadingOverlayPopup() {
        displayLoading(true)
    }

    override fun dismissEventLoadingOverlayPopup() {
        displayLoading(false)
    }

    /**
     * Shown only for a live activity, a non-empty message and no error popup already showing;
     * playback pauses first and the popup's action exits the player.
     */
    override fun displayEventError(message: String?) {
        if (activity?.isFinishing == false &&
            activity?.isDestroyed == false &&
            !popupWindowEventError.isShowing &&
            !message.isNullOrEmpty()
        ) {
            videoView?.pause()

            Handler(Looper.getMainLooper()).post {
                popupWindowEventError = PopupUtils.displayPlayerEEventError(
                    context, message) { exitPlayer() }
            }
        }
    }

    override fun dismissEventError() {
        popupWindowEventError.dismiss()
    }

    override val liveEventPlayerView: MultiPlayerView?
        get() = videoView

    override fun backToDetailsAfterDisconnectionStatus() {
        exitPlayer()
    }

    /**
     * Shows the layout E error popup unless description is empty, the activity is missing or
     * finishing, or popupWindow is already showing. With useActionOnDismiss the button only
     * dismisses and onAction is left to the onDismiss callback passed in; otherwise the button
     * runs onAction.
     */
    private fun handlePlayerEError(
        title: String = context.loadStringOrEmpty(R.string.error),
        description: String? = context.loadStringOrEmpty(R.string.generic_error_message_an_error_ocurred),
        actionText: String = context.loadStringOrEmpty(R.string.button_ok),
        useActionOnDismiss: Boolean = false,
        onAction: () -> Unit = {}
    ) {
        val onDismiss: () -> Unit = { if (useActionOnDismiss) onAction() }
        if (description.isNullOrEmpty()) return
        // A null activity also returns here, since null is not equal to false.
        if (activity?.isFinishing != false || activity?.isDestroyed != false) return
        Handler(Looper.getMainLooper()).post {
            if (popupWindow?.isShowing == true) return@post
            popupWindow = PopupUtils.displayPlayerEGenericErrorPopup(
                activity,
                title,
                description,
                actionText,
                onDismiss
            ) {
                if (useActionOnDismiss)
                    popupWindow?.dismiss()
                else
                    onAction()
            }
        }
    }

    /**
     * Same as passing no on-now data.
     */
    override fun displayContent(epgData: EpgResponse.Data?) {
        displayContent(epgData, null)
    }

    /**
     * E.g. existing ids [1, 2] and a page with [2, 3] give [1, 2, 3].
     */
    private fun updatePlayerContents(contents: List<Contents>?) {
        (contents ?: emptyList()).forEach {
            if (this.contents.none { c -> c.id == it.id })
                this.contents.add(it)
        }
        playerAdapter?.notifyDataSetChanged()
    }

    // Finds the current content in the list, falling back to the asset id
    private fun updatePositionToPlay() {
        // A current item that is not found leaves positionToPlay unchanged, so the assetId
        // fallback runs only when the caller reset it to -1; e.g. ids [10, 20, 30] with no current
        // item and assetId 20 give 1.
        if (this.currentContent != null) {
            for (i in contents.indices) {
                if (contents.getOrNull(i)?.id == currentContent?.id) {
                    positionToPlay = i
                    break
                }
            }
        }

        if (positionToPlay == -1) {
            for (i in contents.indices) {
                if (this.assetId != -1 && contents.getOrNull(i)?.id == assetId) {
                    positionToPlay = i
                    break
                }
            }
        }
    }

    /**
     * Fetches the asset details first; the four-argument overload does the rest.
     */
    override fun displayContent(epgData: EpgResponse.Data?, onNowData: EpgResponse.Data?) {
        presenter?.getAssetDetails(
            assetId.toString(),
            playlistId.toString()
        ) { assetResponse ->
            displayContent(epgData, onNowData, assetResponse, null)
            null
        }
    }


    /**
     * Stores the responses, sets up the event layout for events, rebuilds contents from the
     * channels block for channels, finds positionToPlay, requests video info and installs the
     * authorization predicate that playVideo consults.
     */
    override fun displayContent(
        epgData: EpgResponse.Data?,
        onNowData: EpgResponse.Data?,
        assetResponse: AssetResponse?,
        liveEventStatusResponse: LiveEventStatusResponse?
    ) {
        this.assetResponse = assetResponse
        this.epgData = epgData
        this.onNowData = onNowData

        val isEvent = asset?.isEvent ?: false
        val isChannel = asset?.isChannel ?: false

        if (isEvent) {
            setupLiveEventsLayout(assetResponse, liveEventStatusResponse)
        }

        // Non-channel assets get an empty list, so positionToPlay stays -1 and the asset itself is
        // requested.
        val contents = if (isChannel) epgData?.channelsBlock?.playlist?.contents else null
        this.contents.clear()
        this.contents.addAll(contents ?: emptyList())
        viewComponents?.apply {
            relatedVideos?.adapter?.let {
                it.notifyItemRangeChanged(0, viewComponents?.relatedVideos?.adapter?.itemCount ?: 0)
            }
        }

        // Reset so updatePositionToPlay can fall back to assetId.
        this.positionToPlay = -1
        updatePositionToPlay()

        // Only one extra page is fetched; if the item is still missing the asset itself is
        // requested.
        if (this.positionToPlay < 0 && isChannel && epgData?.channelsBlock?.playlist?.pagination?.url?.next != null) {
            // This path is only taken when a next page URL exists.
            epgData?.channelsBlock?.playlist?.pagination?.url?.next?.let {
                presenter?.let { presenter ->
                    presenter.fetchEpgPage(this.epgData?.channelsBlock?.playlist?.pagination?.url?.next) {
                        this.epgData = it?.data
                        updatePlayerContents(this.epgData?.channelsBlock?.playlist?.contents)
                        updatePositionToPlay()
                        this.presenter?.getVideoInfo(
                            if (this.positionToPlay >= 0)
                                this.contents.getOrNull(this.positionToPlay)
                            else assetResponse?.dataAsset
                        )
                        null
                    }
                }
            }
        } else {
            presenter?.getVideoInfo(
                if (this.positionToPlay >= 0)
                    this.contents.getOrNull(this.positionToPlay)
                else this.assetResponse?.dataAsset,
            )
        }

        // Free items pass when their PIN was already checked or handleParental reports no prompt
        // is needed; paid items start an entitlement check and fail, and the entitlement callbacks
        // continue the flow.
        isUserAuthorized = ListUtils.Predicate { item: Contents? ->
            val assetId = item?.id
            val isFreeToPlay = item?.isFreeToPlay ?: false

            if (isFreeToPlay) {
                if (
                    assetId in contentsIdsWithParentalPinChecked ||
                    !this.handleParental(this.contents.indexOf(item))
                )
                    return@Predicate true
                return@Predicate false
            } else {
                this.entitlementsHandler.checkEntitlements(
                    this@PlayerFragment, EntitlementsRequestParams(
                        item
                    )
                )
            }

            return@Predicate false
        }
    }

    /**
     * On success: loads styles once, scrolls the list to the playing item, updates layout-specific
     * buttons, sets the stream, points bookmarks at the item and plays it. With a missing response
     * or content it shows the controls, rebinds touch and back, and reports an error.
     */
    override fun onVideoInfo(
        videoInfoResponse: VideoInfoResponse?,
        content: Contents?,
    ) {
        if (videoInfoResponse != null && content != null) {
            viewComponents?.backgroundImage?.visibility = View.GONE
            // The layout and styles are read only once, while no adapter exists, so later responses
            // reuse the first layout.
            if (playerAdapter == null && !viewStylesLoaded) {
                playerLayout =
                    videoInfoResponse.data?.screen?.blocks?.firstOrNull()?.content?.firstOrNull()?.layout
                loadViewStyles()
                viewStylesLoaded = true
            }

            val relatedVideos = viewComponents?.relatedVideos
            if (relatedVideos?.layoutManager != null) {
                // Targets positionToPlay when it is a valid index, else 0: with 10 items, 3
                // scrolls to 3 and 12 to 0.
                val smoothScroller = TopSmoothScroller(App.getInstance().applicationContext)
                try {
                    smoothScroller.targetPosition =
                        if ((positionToPlay) >= 0 && ((relatedVideos.adapter?.itemCount?.minus(1)
                                ?: -1) >= (positionToPlay))
                        ) (positionToPlay) else 0
                } catch (nullException: NullPointerException) {
                    smoothScroller.targetPosition = 0
                }
                // Delayed 200 ms so the list has laid out before scrolling.
                relatedVideos.postDelayed({
                    try {
                        relatedVideos.layoutManager
                            ?.startSmoothScroll(smoothScroller)
                    } catch (e: IllegalArgumentException) {
                        // The scroll is skipped if it cannot start
                    }
                }, 200)
            }

            viewComponents?.relatedVideos?.adapter?.notifyItemRangeChanged(
                0,
                viewComponents?.relatedVideos?.adapter?.itemCount ?: 0
            )
            if (playerType == PlayerType.PLAYER_A)
                viewComponents?.title?.visibility = View.GONE
            // The channel button on layout E needs at least two channels.
            if (playerType == PlayerType.PLAYER_E) viewComponents?.relatedVideosButton?.visibility =
                if (contents.size > 1) View.VISIBLE else View.GONE
            // A new stream closes any open channels popup.
            if (channelsPopupWindow != null && channelsPopupWindow?.isShowing == true)
                channelsPopupWindow?.dismiss()
            // The item's streams become the single stream in the response, which playVideo then
            // looks up by type.
            content.streams = ArrayList<VideoInfo?>().apply {
                add(videoInfoResponse.data?.stream)
            }

            observer?.changeAssetId(
                content.id.toLong(),
                videoView, if (content.isEvent) BookmarkType.LIVE_EVENT else BookmarkType.LIVE
            )

            // onClick clears this flag when the user pauses an event on layout E; then only the
            // play icon is shown and playback waits for the user.
            if (autoResumeLiveEvent) {
                playVideo(content)
            } else {
                viewComponents?.playPauseButton?.text = getString(R.string.fa_play)
            }

            this.displayLoading(false)
        } else {
            this.showHideControllers(false)
            viewComponents?.optionsLayout?.visibility = View.GONE
            viewComponents?.playerLayoutComponents?.playerView?.setOnTouchListener(this)
            viewComponents?.streamBackButton?.setOnClickListener(this)
            // The error is built from the presenter's string for the error key.
            this.onError(uk.brinerix.template.models.dto.Error(presenter?.loadString(getString(R.string.error_occurred_key))))
            this.displayLoading(false)
        }
    }

    override fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?) {
        nextPageUrl = null
    }


    /**
     * Shows the layout E not-entitled popup; its action goes to login for SIGN_IN and otherwise
     * restores the previous channel selection, as dismissing does.
     */
    private fun handlePlayerEEntitlementError(
        actionText: String = presenter?.loadString(getString(R.string.btn_close)).toString(),
        type: PopupUtils.PopupPlaybackType?
    ) {
        val title: String = presenter?.loadString(getString(R.string.not_entitled_title)) ?: ""
        val onDismiss = { setFocusToPreviousChannelOnClose() }
        val description: String = presenter?.loadString(getString(R.string.not_entitled)) ?: ""
        val actionButtonCallBack = { _: View? ->
            entitlementPopupWindow?.dismiss()
            if (type == PopupUtils.PopupPlaybackType.SIGN_IN) {
                startLoginActivity()
            } else {
                setFocusToPreviousChannelOnClose()
            }
        }
        if (activity == null || activity?.isFinishing == true || activity?.isDestroyed == true) return
        Handler(Looper.getMainLooper()).post {
            entitlementPopupWindow =
                PopupUtils.displayPlayerEGenericErrorPopup(
                    activity,
                    title,
                    description,
                    actionText,
                    onDismiss,
                    actionButtonCallBack
                )
        }
    }

    /**
     * Only while the channels popup shows: reselects lastPlayedChannel there and restores
     * positionToPlay and the channel id; with lastPlayedChannel -1 the id lookup fails and the id
     * is kept.
     */
    private fun setFocusToPreviousChannelOnClose() {
        if (channelsPopupWindow?.isShowing == true) {
            val rvChannels =
                channelsPopupWindow?.contentView?.findViewById<RecyclerView?>(R.id.related_videos_rv)
            (rvChannels?.adapter as? PlayerEAdapter)?.select(lastPlayedChannel.toInt())
            positionToPlay = lastPlayedChannel.toInt()
            currentlyPlayingChId =
                LivePlayerFragment.getPlayerContentsFrom(contents).getOrNull(positionToPlay)?.assetId ?: currentlyPlayingChId
        }
    }

    /**
     * Moves positionToPlay back to the current item, then shows the layout E popup or, on other
     * layouts, a sign-in or subscribe dialog.
     */
    override fun showEntitlePopup(type: PopupUtils.PopupPlaybackType?) {
        displayLoading(false)
        positionToPlay = contents.indexOf(currentContent)
        if (playerType == PlayerType.PLAYER_E) {
            val actionTextResId = if (type == PopupUtils.PopupPlaybackType.SIGN_IN) {
                R.string.detail_playback_unavailable_login
            } else {
                R.string.btn_close
            }
            val actionText: String = presenter?.loadString(getString(actionTextResId)) ?: ""

            handlePlayerEEntitlementError(actionText, type)
            return
        }

        if (type == PopupUtils.PopupPlaybackType.SIGN_IN) {
            PopupUtils.showPopupPlaybackUnavailable(context, PopupUtils.PopupPlaybackType.SIGN_IN, object : PopupUtils.PlaybackUnavailableCallbacks {
                override fun onAccept() {
                    startLoginActivity()
                }

                override fun onCancel() {
                    //Do nothing
                }
            })

        } else if (type == PopupUtils.PopupPlaybackType.SUBSCRIBE) {
            PopupUtils.showPopupPlaybackUnavailable(context, PopupUtils.PopupPlaybackType.SUBSCRIBE, object : PopupUtils.PlaybackUnavailableCallbacks {
                override fun onAccept() {
                    startSubscribeFlow()
                }

                override fun onCancel() {
                    (playerAdapter as? PlayerBAdapter)?.select(positionToPlay)
                }
            })
        }
    }

    fun startSubscribeFlow() {
        activity?.let {
            SelectSubscriptionPlansActivity.startActivityForResult(it, false, false)
        }
    }

    /**
     * Uses the OAuth screen when presentOAuth() is true; request code 20.
     */
    fun startLoginActivity() {
        val loginActivityIntent = Intent(context, LoginActivity::class.java)
        startActivityForResult(
            when {
                OAuthEmptyActivity.presentOAuth() -> Intent(context, OAuthEmptyActivity::class.java)
                else -> loginActivityIntent
            }, 20
        )
    }

    /**
     * A false from handleParental means no PIN is needed and playback already continued through
     * onPinCheck; a pending PIN leaves the predicate as it was.
     */
    override fun onAssetEntitled(
        requestParams: EntitlementsRequestParams?,
        responseParams: EntitlementsResponseParams?
    ) {
        this.displayLoading(false)
        val pcPassed = handleParental(positionToPlay)
        if (!pcPassed) {
            isUserAuthorized = ListUtils.Predicate {
                true
            }
        }
    }

    /**
     * Anonymous users get the sign-in prompt and, when subscriptions are supported, others get the
     * subscribe prompt; otherwise a toast or the layout E popup, and positionToPlay goes back to
     * the current item.
     */
    override fun onAssetNotEntitled(
        requestParams: EntitlementsRequestParams?,
        responseParams: EntitlementsResponseParams?
    ) {
        when {
            presenter?.isAnonymousUser() == true -> this.showEntitlePopup(PopupUtils.PopupPlaybackType.SIGN_IN)
            presenter?.supportsSubscriptions() == true -> this.showEntitlePopup(PopupUtils.PopupPlaybackType.SUBSCRIBE)
            else -> {
                this.displayLoading(false)
                if (playerType != PlayerType.PLAYER_E) {
                    Toast.makeText(
                        activity,
                        presenter?.loadString(
                            (resources.getString(R.string.not_entitled))
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val actionText: String =
                        presenter?.loadString(getString(R.string.btn_close)) ?: ""
                    handlePlayerEEntitlementError(actionText, PopupUtils.PopupPlaybackType.SUBSCRIBE)
                }

                positionToPlay = contents.indexOf(currentContent)

            }
        }
    }

    /**
     * -1 keeps positionToPlay; on layout E a successful check closes the channels popup before
     * onPinCheck.
     */
    override fun onPinCheckFromPlayerFragment(
        successful: Boolean,
        message: String?,
        positionToPlay: Int
    ) {
        if (positionToPlay != -1){
            this.positionToPlay = positionToPlay
        }

        // This logic is only for PlayerE.
        if (playerType == PlayerType.PLAYER_E){
            if (channelsPopupWindow != null && channelsPopupWindow!!.isShowing && successful ){
                channelsPopupWindow!!.dismiss()
            }
        }

        onPinCheck(successful,message)
    }

    /**
     * Success marks the id checked, restores full screen and refetches video info; failure unmarks
     * it, shows the message and prompts again through handleParental.
     */
    override fun onPinCheck(successful: Boolean, message: String?) {
        // An out-of-range position falls back to asset, so a PIN result still applies when
        // the contents list is empty.
        var contentPinChecked = contents.getOrNull(positionToPlay) ?: asset
        if (successful) {
            // -1 is recorded when there is no item.
            contentsIdsWithParentalPinChecked.add(contentPinChecked?.id ?: -1)
        } else {
            contentsIdsWithParentalPinChecked.remove(contentPinChecked?.id ?: -1)
        }

        if (successful) {
            LivePlayerFragment.goFullScreen(activity)
            cleanPlayerVideoData()
            contentPinChecked?.let {
                presenter?.getVideoInfo(it)
            }
        } else {
            displayLoading(false)
            if (playerType == PlayerType.PLAYER_E){
                handlePlayerEError(description = message, useActionOnDismiss = true) {
                    handleParental(positionToPlay)
                }
            }else{
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                handleParental(positionToPlay)
            }
        }
    }

    /**
     * Message order: the no-video string when the error has no description, else the description,
     * replaced by the no-internet string when offline; layout E's popup exits the player
     * afterwards.
     */
    override fun onError(error: Error?) {
        displayLoading(false)
        var msg: String?
        if (error.getDescriptionOrDefault().isNullOrEmpty()) {
            msg = presenter?.loadString(getString(R.string.player_no_video_key))
        } else {

            msg = error.getDescriptionOrDefault()
            if (!AppUtils.hasInternet()) {
                msg = presenter?.loadString(getString(R.string.no_internet))
            }

        }
        if (playerType == PlayerType.PLAYER_E) {
            handlePlayerEError(description = msg, useActionOnDismiss = true) {
                exitPlayer()
            }
        }else{

            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
        }
    }

    //region Parental functions
    private fun validateParental(positionToPlay: Int): Boolean {
        // An out-of-range position such as -1 validates the current item instead.
        var content = contents.getOrNull(positionToPlay) ?: currentContent
        return handleParentalControlValidation(
            ParentalPinPopupParams(clickedObject = content,
            positionToShow = positionToPlay)
        )
    }
    /**
     * Returns true while a PIN prompt is needed; otherwise it treats the item as checked at once
     * by calling onPinCheck(true), which refetches its video info.
     */
    private fun handleParental(positionToPlay: Int): Boolean {
        if (!validateParental(positionToPlay)) {
            this.positionToPlay = positionToPlay
            onPinCheck(true, null)
            return false
        }
        return true
    }


    /**
     * Obtain the current asset (program) progress as a percentage.
     */
    private fun getProgressOfContent(currentProgram: Scheduling?): Int {
        // startTime and endTime are seconds; e.g. start 1000, end 4600 and now 2800 give 1800000 *
        // 100 / 3600000 = 50.
        return currentProgram?.let {
            val now = Date()
            val startProgram = Date(it.startTime * 1000)
            val endProgram = Date(it.endTime * 1000)
            val programDuration = endProgram.time - startProgram.time
            val currentDuration = now.time - startProgram.time
            (currentDuration * 100 / programDuration).toInt()
        } ?: 0
    }

    /**
     * Attempts to obtain the current asset (program) playing for the current channel being watched.
     */
    internal fun getCurrentProgram(content: Contents?): Scheduling? {
        // content only has to have a non-empty schedule; the programme comes from currentContent
        // through getCurrentChannelSchedulingPlaying.
        var scheduling: Scheduling? = null
        content?.scheduling?.let {
            if (it.isNotEmpty()) {
                val futureProgramList =
                    getCurrentChannelSchedulingPlaying(false)
                scheduling = futureProgramList.takeIf { it.isNotEmpty() }?.firstOrNull()

                // Here goes some logic to display or not the program list button.
                if (futureProgramList.isValidProgramList()) {
                    // The button shows only when the list is valid and
                    // displayProgramListButton allows it.
                    viewComponents?.programListButton?.visibility =
                        if (displayProgramListButton) View.VISIBLE else View.GONE
                } else {
                    viewComponents?.programListButton?.visibility = View.GONE
                }
            }
        }
        return scheduling
    }

    //endregion

    //region Liveplayerview functions
    override fun onCastError() {
        // Cast errors take the player error path with no code.
        onPlayerError(null)
    }
    //endregion

    //region Bookmarkable Functions
    override fun updateFavourite(assetId: Int, isFavourite: Boolean) {}
    //endregion


    override fun onAssetChanged() {
        // Delegates to the Bookmarkable default.
        super<Bookmarkable>.onAssetChanged()
    }

    override fun onNewAsset() {
        super<Bookmarkable>.onNewAsset()
    }


    override fun onParentalControlValidationNotNeeded(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {}

    override fun onServerStoppedStreamingError(message: String?) {}

    override fun showTapToCast() {}


    //region EPG Managment
    override fun displayNoContent() {}

    override fun displayPlaylistPage(widget: BasicWidget?, playlist: Playlist?, nextPageUrl: String?) {}

    override fun displayLoadMoreItems(liveTvGridAdapter: LiveTvGridAdapter?, epgResponse: EpgResponse?) {}

    override fun updateOptions(subtitlesOptions: ArrayList<VideoSettings>?, audioOptions: ArrayList<VideoSettings>?, videoOptions: ArrayList<VideoSettings>?){}
    //endregion
}
