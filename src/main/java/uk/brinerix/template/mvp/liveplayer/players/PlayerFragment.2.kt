package uk.brinerix.template.mvp.liveplayer.players

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.PopupWindow
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.tankery.lib.circularseekbar.CircularSeekBar
import uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel
import uk.brinerix.multiplayerview.settings.BasePlayerSettings
import uk.brinerix.template.App
import uk.brinerix.template.adapters.PlayerAAdapter
import uk.brinerix.template.adapters.VideoSettingsAdapter
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData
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
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.BaseLiveEventsPresenter
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.LiveEventsHandler
import uk.brinerix.template.mvp.liveEvents.player.LiveEventPlayerView
import uk.brinerix.template.mvp.liveplayer.LivePlayerPresenter
import uk.brinerix.template.mvp.livetv.LiveTvPlayerFragmentView
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.EntitlementsPresenterFactory
import uk.brinerix.template.utils.ParentalControlPresenterFactory
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.widgets.widgets.decorators.ItemDecorator
import uk.brinerix.template.widgets.widgets.gestures.PlayerGestureControlsView

@AndroidEntryPoint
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
    PlayerGestureControlsView,
    EntitlementsView {

    internal var playerType: PlayerType? = null
    private var assetId: Int = 0
    private var playlistId: Int = 0
    private var lastPlayedPos: Long = 0
    private var isFromEpg: Boolean = false
    private var isFromAutoPlay: Boolean = false
    internal var currentContent: Contents? = null

    /**
     * This is lazy so the injected factory and handler are already set when it is first read.
     */
    override val parentalControlPresenter: ParentalControlPresenter by lazy {
        parentalControlPresenterFactory.create(this, parentalControlHandler)
    }

    @Inject
    override lateinit var liveEventsFactoryProvider: LiveEventsHandler.FactoryProvider
    override var liveEventsFactory: LiveEventsHandler.Factory<*>? = null
    override var liveEventsHandler: LiveEventsHandler? = null
    /**
     * The cast needs a non-null presenter, so this getter can only be used before onDestroy clears
     * it.
     */
    override val liveEventsPresenter: BaseLiveEventsPresenter<*>
        get() = presenter as BaseLiveEventsPresenter<*>

    @Inject
    override lateinit var entitlementsHandler: EntitlementsHandler
    @Inject
    override lateinit var entitlementsPresenterFactory: EntitlementsPresenterFactory
    override val entitlementsPresenter: EntitlementsPresenter by lazy {
        entitlementsPresenterFactory.create(this, entitlementsHandler)
    }

    private var cdrAnalyticsViewModel: CrossDeviceResumeAnalyticsViewModel? = null
    private var previousUiStateManager: PreviousUiStateManager? = null
    private var positionToPlay: Int = 0

    /** the necessary presenter to fetch data from the server */
    internal var presenter: LivePlayerPresenter? =
        LivePlayerPresenter(this, CmsRepositoryImpl(), CrmRepositoryImpl())

    /**
     * the popup window listing the channels
     */
    private var channelsPopupWindow: PopupWindow? = null

    private var controlsTimeout: Long = 0
    override val playerFirebaseAnalyticsData: PlayerFirebaseAnalyticsData by lazy {
        PlayerFirebaseAnalyticsData()
    }

    private var mContext: Context? = null
    private var playerBackPressBroadcastReceiver: BroadcastReceiver? = null

    private lateinit var accessibilityIDs: PlayerLiveAccessibilityIDs

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This stays null when the fragment has no activity, which makes all later UI state calls
        // no-ops.
        previousUiStateManager = activity?.let { PreviousUiStateManager(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The ViewModel is scoped to the activity, so other fragments of the same activity share
        // this instance.
        cdrAnalyticsViewModel =
            activity?.let { ViewModelProvider(it).get(CrossDeviceResumeAnalyticsViewModel::class.java) }
        // This must come before initializePlayerLayout and the accessibility IDs, because both
        // depend on the player type.
        playerType = PlayerType.Companion.valueOf(arguments?.getString("ARG_PLAYER_LAYOUT"))
        positionToPlay = arguments?.getInt("ARG_POSITION_TO_PLAY", 0) ?: 0
        val view = initializePlayerLayout(inflater, container, playerType)
        // A missing argument leaves -1 in the IDs and in lastPlayedPos.
        assetId = arguments?.getInt("ARG_ASSET_ID", -1) ?: -1
        playlistId = arguments?.getInt("ARG_PLAYLIST_ID", -1) ?: -1
        lastPlayedPos = arguments?.getLong("ARG_LAST_PLAYED_POS", -1L) ?: -1L
        isFromEpg = arguments?.getBoolean("ARG_IS_FROM_EPG") ?: false
        isFromAutoPlay = arguments?.getBoolean("ARG_IS_FROM_AUTO_PLAY") ?: false
        accessibilityIDs = PlayerLiveAccessibilityIDs.createAccessibilityIDs(context, playerType)

        // The value is copied once, when the view is created.
        cdrAnalyticsViewModel?.forensicWMT = presenter?.forensicWMT

        getVideoView()?.createPlayerView(this, this,
            playerFirebaseAnalyticsData,
            BasePlayerSettings(App.instance.scaleType, App.instance.currentPlayerType, false)
        )

        // with touch exploration (talkback) enabled the controls stay visible for 60 seconds
        // instead of 3, so talkback users have enough time to interact with them
        controlsTimeout = (if ((activity?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isTouchExplorationEnabled == true) {
            60
        } else {
            // With TalkBack on, the timeout is 60 * 1000 = 60000 ms; otherwise it is 3000 ms.
            3
        }) * 1000L

        // A missing ARG_ASSET_ID gives the string "-1".
        currentlyPlayingChId = assetId.toString()

        // The observer follows the fragment lifecycle, not the view lifecycle.
        observer = BookmarksObserver(lifecycle,BookmarkType.LIVE,false)
        lifecycle.addObserver(observer!!)

        return view
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(mContext).registerReceiver(
            playerBackPressBroadcastReceiver,
            IntentFilter("ORIENTATION_CHANGE_ACTION")
        )

        // Landscape is requested 500 ms later on the current looper, after the toolbar is hidden
        // and full screen is entered below.
        Handler().postDelayed({previousUiStateManager?.requestOrientationLandscape()},500)
        previousUiStateManager?.hideToolbar(this)
        previousUiStateManager?.goFullScreen()

        // if popup window is showing, do not reload data.
        if (channelsPopupWindow?.isShowing == true) {
            // Returning here also skips the loading indicator and setupUIRunnable, so the current
            // screen stays as it is.
            return
        }

        presenter?.loadEpgContent(assetId, playlistId)
        displayLoading(true)

        setupUIRunnable()
    }

    override fun onPause() {
        super.onPause()
        // This pairs with the registration in onResume, so the receiver only gets broadcasts while
        // the fragment is resumed.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(playerBackPressBroadcastReceiver)
        showHideControllers(true)

        // Playback keeps running while the activity is in picture-in-picture. That check needs API
        // 24, so older versions always pause here.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity?.isInPictureInPictureMode == false){
            pausePlayer(false)
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            pausePlayer(false)
        }
        // This is skipped once onDestroy has cleared the presenter.
        presenter?.let { previousUiStateManager?.recoverPreviousActivityState(it) }

        removeUIRunnable()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detach()
        // After this, every presenter?. call becomes a no-op.
        presenter = null
        getVideoView()?.destroy(false)
    }

    @Inject
    override lateinit var parentalControlHandler: ParentalControlHandler

    @Inject
    override lateinit var parentalControlPresenterFactory: ParentalControlPresenterFactory

    private var observer: BookmarksObserver? = null
    /**
     * the id of the currently playing live channel
     */
    private var currentlyPlayingChId: String? = null

    private val relatedItemDecorator: ItemDecorator by lazy {
        ItemDecorator()
    }

    /** returns true if the loaded video supports DVR features */
    private val isDVRFeaturesAllowed: Boolean
        get() = getVideoView()?.dvrData?.run {
            isDVRFeaturesAllowed
        } ?: false

    private val displayCustomPlayerSettingsPopup: Boolean
        get() = (playerType == PlayerType.PLAYER_E) || (playerType == PlayerType.PLAYER_A)

    /**
     * The seek bar needs both PLAYER_E and DVR support on the loaded video.
     */
    private val displaySeekBar: Boolean
        get() = playerType == PlayerType.PLAYER_E && isDVRFeaturesAllowed

    private val displayPlayPause: Boolean
        get() = playerType == PlayerType.PLAYER_E

    private val displayButtonContainer: Boolean
        get() = playerType == PlayerType.PLAYER_E

    /**
     * Metadata is hidden for events. A null currentContent counts as not an event.
     */
    private val displayMetadata: Boolean
        get() = playerType == PlayerType.PLAYER_E && currentContent?.isEvent != true

    private val displayProgramListButton: Boolean
        get() = playerType == PlayerType.PLAYER_E

    internal val displaySettingsButton: Boolean
        get() = playerType == PlayerType.PLAYER_E

    private val layoutPlayerE: Boolean
        get() = playerType == PlayerType.PLAYER_E
}
