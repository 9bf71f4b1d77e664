package uk.brinerix.template.mvp.liveplayer.players

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.PopupWindow
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import me.tankery.lib.circularseekbar.CircularSeekBar
import uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.App
import uk.brinerix.template.adapters.PlayerAAdapter
import uk.brinerix.template.adapters.VideoSettingsAdapter
import uk.brinerix.template.analytics.FirebaseAnalyticsDataFactory
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandler
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsPresenter
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsView
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlHandler
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlPresenter
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlView
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.managers.Bookmarkable
import uk.brinerix.template.managers.BookmarksObserver
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs
import uk.brinerix.template.models.dto.AgeRating
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.mvp.details.customDecorators.CarouselDecorator
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.LiveEventsHandler
import uk.brinerix.template.mvp.liveEvents.player.LiveEventPlayerView
import uk.brinerix.template.mvp.liveplayer.LivePlayerPresenter
import uk.brinerix.template.mvp.liveplayer.playerViewComponents.PlayerLiveViewComponents
import uk.brinerix.template.mvp.livetv.LiveTvPlayerFragmentView
import uk.brinerix.template.mvp.player.PlayerSettingsDialogFragment
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.EntitlementsPresenterFactory
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.ParentalControlPresenterFactory
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.widgets.widgets.decorators.ItemDecorator
import uk.brinerix.template.widgets.widgets.gestures.PlayerGestureControls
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
    EntitlementsView,
    PlayerGestureControlsView {
    
    // A class for holding references to the various components within the view of
    // the player
    internal var viewComponents: PlayerLiveViewComponents? = null
    internal var playerType: PlayerType? = null
    private var playlistId: Int = 0
    private var assetId: Int = 0
    private var canShowPopup: Boolean = false

    private var isFromEpg = false
    private var isFromAutoPlay = false
    private var positionToPlay = 0
    private var nextPageUrl: String? = null

    private var previousContent: Contents? = null
    private var previousUiStateManager: PreviousUiStateManager? = null
    // A field for internal storage of an object implementing the presenter
    // interface.
    internal var presenter: LivePlayerPresenter = LivePlayerPresenter(this, CmsRepositoryImpl(), CrmRepositoryImpl())
    private var waitForPopup: Boolean = false
    private var playerSettingsDialogFragment: PlayerSettingsDialogFragment? = null
    private var accessibilityIDs: PlayerLiveAccessibilityIDs? = null
    private var onNowData: EpgResponse.Data? = null
    private var epgData: EpgResponse.Data? = null
    private var currentlyPlayingChId: String? = null
    // Adapters
    private var playerAdapter: RecyclerView.Adapter<*>? = null
    private var observer: BookmarksObserver? = null
    private val contents: MutableList<Contents> = ArrayList()
    private var playerLayout: Layout? = null

    private var assetResponse: AssetResponse? = null
    /**
     * Null whenever no asset response has been loaded.
     */
    private val asset: Contents?
        get() = this.assetResponse?.dataAsset
    internal var currentContent: Contents? = null
    private fun setCurrentContent(value: Contents?) {
        // Records the outgoing content only when the id actually changes, so re-setting the same
        // content keeps the older previous entry. Clearing to null while something is playing also
        // records it, because a null id never equals a real one.
        if (currentContent != null && currentContent!!.getId() != value?.getId()) {
            previousContent = currentContent
        }
        currentContent = value
    }
    internal var currentProgram : Scheduling? = null
    /**
     * True only for a channel whose current program exists and has emptySlot 0. A null program
     * gives false.
     */
    internal val displayCurrentProgramDuration : Boolean get() = currentContent?.isChannel() == true && currentProgram?.emptySlot == 0

    /**
     * Non-channel content, including no content at all, always shows the name. A channel shows it
     * only while its current program has emptySlot 0.
     */
    internal val displayChannelName : Boolean get() = currentContent?.isChannel() != true || currentProgram?.emptySlot == 0
    internal val videoView: MultiPlayerView? get() = viewComponents?.videoView


    @Inject
    lateinit var gestureControls: PlayerGestureControls

    // Ids of the contents whose playback was already validated with parental control
    private val contentsIdsWithParentalPinChecked: MutableList<Int> = ArrayList()

    // Handlers
    private val controlsHandler = Handler()
    private val hideControlsRunnable = Runnable {
        // Null viewComponents or a missing top bar counts as hidden, so nothing changes.
        val topBarVisible = this.viewComponents?.topBar != null && this.viewComponents!!.topBar!!.visibility == View.VISIBLE
        if (topBarVisible == true) {
            showHideControllers(true)
        }
    }

    internal var resumePlayerOnDismissChannelsPopup: Boolean = true
    internal val uiHandler: Handler by lazy { Handler() }

    // Periodic UI refresh, rescheduled every second while posted
    private val updateUiRunnable: Runnable by lazy {
        object : Runnable {
            override fun run() {
                // Re-posts itself, so it keeps running every second until removed from uiHandler.
                // Being lazy, the same instance is both posted and removed.
                uiHandler.postDelayed(this, ONE_SECOND)
            }
        }
    }

    private var popupWindowEventError: PopupWindow = PopupWindow()
    internal var popupWindow: PopupWindow = PopupWindow()
    internal var playerSettingsPopupWindow: PopupWindow? = null
    private var channelsPopupWindow: PopupWindow = PopupWindow()
    private var entitlementPopupWindow: PopupWindow = PopupWindow()

    internal var isPauseClicked: Boolean = false
    /**
     * Milliseconds before the controls auto-hide.
     */
    private var controlsTimeout: Long = 4000
    /**
     * Shorter timeout, in milliseconds, used around play and pause.
     */
    private var playPauseControlsTimeout: Long = 2000

    private var hidePlaybackTimeWithDelayJob: Job? = null
    private var showPlaybackTimeProgress: Boolean = false

    /**
     * Created on first access. The content lambda reads currentContent on every call, but
     * videoView is read only once at that moment, so a null viewComponents then leaves the
     * analytics without a player view.
     */
    private val playerFirebaseAnalyticsData: PlayerFirebaseAnalyticsData by lazy { FirebaseAnalyticsDataFactory.createPlayerFirebaseAnalyticsData(FirebaseAnalyticsDataFactory.PlayerType.LIVE, { currentContent }, videoView) }


    private var liveEventsHandler: LiveEventsHandler? = null

    @Inject
    lateinit var liveEventsFactoryProvider: LiveEventsHandler.FactoryProvider

    private var liveEventsFactory: LiveEventsHandler.Factory<*>? = null

    @Suppress("RedundantLambdaArrow")
    private var isUserAuthorized: ListUtils.Predicate<Contents> = ListUtils.Predicate<Contents> { contents -> contents.isUserAuthorized }

    /**
     * Captured once when the fragment object is constructed. No activity is attached at that
     * point, so this falls back to the application context.
     */
    private var mContext: Context = this.activity ?: App.getInstance().context

    private var cdrAnalyticsViewModel: CrossDeviceResumeAnalyticsViewModel? = null

    private var playerBackPressBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra reads as false, so only an explicit true exits.
            val playerExitSignalReceived = intent.getBooleanExtra("PLAYER_EXIT", false)
            if (playerExitSignalReceived) {
                exitPlayer()
            }
        }
    }

    @Inject
    lateinit var parentalControlHandler: ParentalControlHandler

    @Inject
    lateinit var parentalControlPresenterFactory: ParentalControlPresenterFactory
        
    /**
     * Built on first use from the injected factory. Touching it before injection throws, as the
     * factory is lateinit.
     */
    private val parentalControlPresenter: ParentalControlPresenter by lazy { parentalControlPresenterFactory.create(this) }

    @Inject
    lateinit var entitlementsPresenterFactory: EntitlementsPresenterFactory

    /**
     * Same as above: created on first use, and only valid once injection has run.
     */
    private val entitlementsPresenter: EntitlementsPresenter by lazy { entitlementsPresenterFactory.create(this) }

    private val relatedItemDecorator: ItemDecorator? by lazy {
        // Evaluated once, on first access, so a later change of playerType or playerLayout has no
        // effect. A null playerType is treated like layout A.
        if (playerType == PlayerType.PLAYER_A || playerType == null) {
            CarouselDecorator.createCarouselDecorator(context, playerLayout)
        } else {
            null
        }
    }

    private var autoResumeLiveEvent: Boolean = true

    private var lastPlayedChannel: Long = 0

    @Inject
    lateinit var entitlementsHandler: EntitlementsHandler

    /**
     * Starts at 100 percent until playback reports a position.
     */
    private var lastKnownPlaybackPercentage: Float = 100f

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
         * Interval, in milliseconds, for the periodic UI refresh.
         */
        private const val ONE_SECOND: Long = 1000

    }

}
