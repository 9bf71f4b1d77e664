/*
 * Runs a full-screen live TV player that plays one channel under two vertical snapping lists: the
 * channels, and the schedule of the channel in focus. displayContent builds both lists and sends
 * the requested channel down the same path a tap takes. onItemClicked checks login and
 * entitlements, onAssetEntitled checks the Wi-Fi-only setting and parental control, and onPinCheck
 * asks the presenter for video info; onVideoInfo turns such a response into playback and an info
 * panel refresh. The assetId field carries the chosen channel across these asynchronous steps, and
 * currentChannel stops the playing channel from being restarted. A handler timer hides the overlay
 * after a few idle seconds, while onResume and onPause move the host into and out of immersive
 * landscape and create and release the player.
 */
package uk.brinerix.template.mvp.liveplayer.players

import uk.brinerix.template.videoFeatures.AppVideoFeaturesFragment
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import dagger.hilt.android.AndroidEntryPoint

import java.util.Collections

import javax.inject.Inject

import org.parceler.Parcels

import se.melravel.tvepg.app.EPGManager

import uk.brinerix.analytics.models.AppIdentifiers
import uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.LiveTvDChannelAdapter
import uk.brinerix.template.adapters.LiveTvDProgramAdapter
import uk.brinerix.template.adapters.LiveTvFullScreenAdapter
import uk.brinerix.template.adapters.LiveTvGridAdapter
import uk.brinerix.template.analytics.FirebaseAnalyticsDataFactory
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.callbacks.LoadingCallback
import uk.brinerix.template.databinding.FragmentLivePlayerDBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandler
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsPresenter
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsView
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlHandler
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlPresenter
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlView
import uk.brinerix.template.managers.BookmarkType
import uk.brinerix.template.managers.Bookmarkable
import uk.brinerix.template.managers.BookmarksObserver
import uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.PlaybackPinParentalControlAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs
import uk.brinerix.template.models.custom.EntitlementsRequestParams
import uk.brinerix.template.models.custom.EntitlementsResponseParams
import uk.brinerix.template.models.custom.ParentalControlPinPopupResponse
import uk.brinerix.template.models.custom.ParentalControlPinValidationResponse
import uk.brinerix.template.models.custom.ParentalPinPopupParams
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.epg.NotificationsAlarmReceiver
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.BaseLiveEventsPresenter
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.LiveEventsHandler
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity
import uk.brinerix.template.mvp.liveplayer.LivePlayerPresenter
import uk.brinerix.template.mvp.liveplayer.dialog.LiveChannelListDialogFragment
import uk.brinerix.template.mvp.liveplayer.dialog.LiveChannelListViewModel
import uk.brinerix.template.mvp.livetv.LiveTvUtils
import uk.brinerix.template.mvp.livetv.LiveTvView
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.login.OAuthEmptyActivity
import uk.brinerix.template.mvp.player.MarkedSeekBar
import uk.brinerix.template.mvp.register.SelectSubscriptionPlansActivity
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.EntitlementsPresenterFactory
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.ParentalControlPresenterFactory
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.PopupUtils.PopupPlaybackType
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel

@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(AppVideoFeaturesFragment::class)
class LivePlayerDFragment : Hilt_LivePlayerDFragment(), PlayerFirebaseAnalyticsDataView,
    LivePlayerView, LiveTvView, Bookmarkable, View.OnClickListener, ParentalControlView,
    EntitlementsView, LiveTvFullScreenAdapter.OnHomeCMenuItemClickListener, View.OnTouchListener,
    LiveTvDChannelAdapter.OnLiveDChannelItemClickListener, LiveTvDProgramAdapter.OnLiveDProgramItemClickListener,
    OnItemClickedListener, OnLoadMoreListener {

    companion object {

        /**
         * Base unit for every delay here, in milliseconds: the 3 s control timeout, 60 s with
         * touch exploration, and the 1 s ad-layout delay.
         */
        private const val ONE_SECOND = 1000L

        /**
         * Wraps the menu option with Parceler under ARG_OPTION; onResume later uses it to
         * highlight the matching menu entry. No ids are stored, so assetId and playlistId stay at
         * -2 when read in onCreateView.
         */
        @JvmStatic
        fun newInstance(option: Options?): LivePlayerDFragment {
            val fragment = LivePlayerDFragment()
            val args = Bundle()
            args.putParcelable(
                "ARG_OPTION",
                Parcels.wrap(option)
            )
            fragment.arguments = args
            return fragment
        }

        /**
         * Stores only the channel and playlist ids. onCreateView passes both to loadEpgContent,
         * and assetId later decides which channel displayContent selects.
         */
        @JvmStatic
        fun newInstance(assetId: Int, playlistId: Int): LivePlayerDFragment {
            val fragment = LivePlayerDFragment()
            val args = Bundle()
            args.putInt("ARG_ASSET_ID", assetId)
            args.putInt("ARG_PLAYLIST_ID", playlistId)
            fragment.arguments = args
            return fragment
        }
    }

    var presenter: LivePlayerPresenter? = null
    var binding: FragmentLivePlayerDBinding? = null
    /**
     * Content of the video info received last; updated even when playback is skipped, and read
     * lazily by the analytics data and for the cast background image.
     */
    var currentContent: Contents? = null

    private var accessibilityIDs: PlayerLiveAccessibilityIDs? = null
    private var activityCallbacks: ActivityCallbacks? = null
    /**
     * Channel that onVideoInfo last accepted for playback; compared by id to avoid restarting the
     * same channel, and cleared in onResume so the recreated player can start it again.
     */
    private var currentChannel: Contents? = null
    /**
     * Second EPG payload given to displayContent; onVideoInfo and the related button edit its
     * first playlist before it is handed to the channel list dialog's view model.
     */
    private var onNowData: EpgResponse.Data? = null
    private var playerView: MultiPlayerView? = null
    /**
     * Saved in onCreateView and written back in onPause, so leaving the player restores the host's
     * app bar elevation and system UI flags.
     */
    private var previousElevation: Float = 0f
    private var previousUiVisibility: Int = 0
    /**
     * Starts as an empty PopupWindow, so the isShowing checks return false until
     * inflateParentalPinPopup replaces it with the PIN popup.
     */
    private var popupWindow: PopupWindow? = PopupWindow()
    /**
     * Backing list for the program adapter; displayContent clears and refills this same instance
     * before building the adapter around it.
     */
    private val programsList = ArrayList<Scheduling>()

    private val liveChannelListViewModel: LiveChannelListViewModel by viewModels()
    private var toast: Toast? = null

    private var menuOption: Options? = null
    /**
     * Constant -1, so onResume always takes the branch that computes a centred start position for
     * the channel list.
     */
    private val selectedPosition = -1
    /**
     * Index into channelAdapter.items of the selected channel. Only showInfo with updateChannels
     * true changes it; hiding the controls, reminders, onDestroy and the activity result read it.
     */
    private var selectedChannelPosition = 0
    private var epgData: EpgResponse.Data? = null

    /**
     * Id of the channel being chosen, read by the entitlement and PIN callbacks. -2 means no id
     * came in the arguments; -1 is written after a failed PIN or a missing content.
     */
    private var assetId = -2
    private var playlistId = -2
    private var channelAdapter: LiveTvDChannelAdapter? = null
    var programAdapter: LiveTvDProgramAdapter? = null
    internal var uiHandler: Handler? = null


    /**
     * Last channel snap position the scroll listener accepted. The channel arrow buttons step from
     * it, and hiding the controls resets it to selectedChannelPosition.
     */
    private var previousChannelSnapPosition = -1
    /**
     * Program snap position seen last; the program arrow buttons step from it, and hiding the
     * controls resets it to the live program.
     */
    private var programSnapPosition = -1
    /**
     * Previews the channel that settles in the snap slot, without tuning to it.
     */
    private val channelsScrollListener = object : RecyclerView.OnScrollListener() {

        @Override
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val layoutManager = recyclerView.layoutManager
            // With no snap view, as before the list is laid out, position 0 is used.
            val snapView = channelsSnapHelper.findSnapView(layoutManager)
            var snapPosition = 0
            if (snapView != null) {
                snapPosition = layoutManager?.getPosition(snapView) ?: 0
            }
            val nextPosition = snapPosition + 1

            // Accepts only a one-row move from the last accepted snap. Example: previous 4, snap
            // now 5 or 3, so the panel shows that channel's schedule and previous becomes 5 or 3;
            // a jump from 4 to 7 is ignored and previous stays 4. updateChannels is false, so
            // selection, assetId and playback stay unchanged.
            if (previousChannelSnapPosition == nextPosition || previousChannelSnapPosition == snapPosition - 1) {
                updateChannelItem(snapPosition)
                showInfo(
                    true,
                    false,
                    snapPosition,
                    channelAdapter?.items?.get(snapPosition)
                )

                previousChannelSnapPosition = snapPosition
            }

            // Every scroll, including one filtered out above, keeps the controls on screen for
            // another timeout period.
            restartControlsTimer()
        }
    }

    /**
     * Only records the program snap position, so the program arrow buttons step from the row the
     * user sees.
     */
    private val programsScrollListener = object : RecyclerView.OnScrollListener() {

        @Override
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val layoutManager = recyclerView.layoutManager
            val snapView = programsSnapHelper.findSnapView(layoutManager)
            var snapPosition = 0
            if (snapView != null) {
                snapPosition = layoutManager?.getPosition(snapView) ?: 0
            }
            programSnapPosition = snapPosition

            restartControlsTimer()
        }
    }


    /**
     * One handler for both the delayed landscape lock and the auto-hide timer; each is cancelled
     * through its own runnable.
     */
    private val controlsHandler = Handler()
    /**
     * Posted from onResume with a 2 s delay and removed in onPause, so a pause within those 2 s
     * never locks the orientation afterwards.
     */
    private val lockLandscapeRunnable = Runnable {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }
    /**
     * Keeps each Picasso target for reminder icons reachable. Picasso holds targets only weakly,
     * so without this set a target could be collected before its alarm is set; scheduleAlarm
     * removes it again.
     */
    private val reminderIconTargets = mutableSetOf<Target>()
    /**
     * Fires after controlsTimeout of inactivity and hides the overlay only while it is visible, so
     * a late timer never shows hidden controls.
     */
    private val hideControlsRunnable = Runnable {
        if (binding?.topBar?.visibility == View.VISIBLE) {
            showHideControllers(true)
        }
    }

    /**
     * Replaced in onCreateView: 3000 ms normally, 60000 ms while touch exploration is on.
     */
    private var controlsTimeout: Long = (ONE_SECOND * 3)

    /**
     * Created on first access. The content is read through a lambda, so it always reflects the
     * latest currentContent; playerView is captured at that moment, which is initPlayer's first
     * call after onCreateView has set it.
     */
    override val playerFirebaseAnalyticsData: PlayerFirebaseAnalyticsData by lazy {
        FirebaseAnalyticsDataFactory.createPlayerFirebaseAnalyticsData(
            FirebaseAnalyticsDataFactory.PlayerType.LIVE,
            { currentContent }, playerView
        )
    }

    /**
     * Posted once from onCreateView and does not re-post itself, so it refreshes the program list
     * a single time.
     */
    private val updateUI: Runnable by lazy {
        object : Runnable {
            override fun run() {
                // Refreshes the program list
                programAdapter?.notifyDataSetChanged()
            }
        }
    }

    override var liveEventsFactory: LiveEventsHandler.Factory<*>? = null

    override var liveEventsHandler: LiveEventsHandler? = null

    @Inject
    override lateinit var liveEventsFactoryProvider: LiveEventsHandler.FactoryProvider

    /**
     * The same LivePlayerPresenter instance serves as live events presenter, so this is null
     * before onCreateView.
     */
    override val liveEventsPresenter: BaseLiveEventsPresenter<*>?
        get() = presenter

    @Inject
    override lateinit var parentalControlHandler: ParentalControlHandler

    @Inject
    override lateinit var parentalControlPresenterFactory: ParentalControlPresenterFactory

    /**
     * Built lazily because the factory is injected; first access must come after injection.
     */
    override val parentalControlPresenter: ParentalControlPresenter by lazy {
        parentalControlPresenterFactory.create(this)
    }

    @Inject
    override lateinit var entitlementsHandler: EntitlementsHandler

    @Inject
    override lateinit var entitlementsPresenterFactory: EntitlementsPresenterFactory

    override val entitlementsPresenter: EntitlementsPresenter by lazy {
        entitlementsPresenterFactory.create(this)
    }

    /**
     * Created in onCreateView and tied to the fragment lifecycle; onVideoInfo tells it which asset
     * and player to track.
     */
    override var observer: BookmarksObserver? = null
        private set

    /**
     * Two snap helpers keep one channel row and one program row centred. displayContent attaches
     * them, and the scroll listeners ask them for the centred view.
     */
    private val channelsSnapHelper = PagerSnapHelper()

    private val programsSnapHelper = PagerSnapHelper()
    /**
     * Width of a menu list item; used only as a fallback x position when onResume re-selects a
     * channel.
     */
    private var itemWidth: Int = 0
    /**
     * Taken from the activity's ViewModelProvider, so it is shared with the host. initPlayer fills
     * it and onPlayerInitialized sends its analytics.
     */
    private var cdrAnalyticsViewModel : CrossDeviceResumeAnalyticsViewModel? = null

    /**
     * Builds the view, records host UI state for onPause, starts the EPG load and wires listeners;
     * the player itself is created later, in onResume.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_player_d, container, false)
        cdrAnalyticsViewModel = activity?.let { ViewModelProvider(it).get(CrossDeviceResumeAnalyticsViewModel::class.java) }
        // -1 when there is no activity; onPause writes this value back only when an activity is
        // present.
        previousUiVisibility = activity?.window?.decorView?.systemUiVisibility ?: -1
        previousElevation = activity?.findViewById<View>(R.id.app_bar_layout)
            ?.elevation ?: 0f
        itemWidth =
            activity?.resources?.getDimension(R.dimen.list_item_home_c_menu_width)?.toInt() ?: 0


        val touchExplorationEnabled =
            (activity?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isTouchExplorationEnabled
        // A missing accessibility manager gives null, which counts as touch exploration off.
        controlsTimeout = if (touchExplorationEnabled == true)
            ONE_SECOND * 60
        else
            ONE_SECOND * 3

        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getRealMetrics(metrics)

        activityCallbacks = activity as? ActivityCallbacks

        // The presenter gets this fragment as its view, so its loading, error and display calls
        // arrive on the methods below.
        presenter = LivePlayerPresenter(this, CmsRepositoryImpl(), CrmRepositoryImpl())

        accessibilityIDs = PlayerLiveAccessibilityIDs.createAccessibilityIDs(
            context,
            PlayerFragment.PlayerType.PLAYER_D
        )

        // Arguments come from either factory; absent keys leave assetId and playlistId at -2 and
        // menuOption null.
        val args = arguments
        if (args != null) {
            menuOption = Parcels.unwrap(args.getParcelable("ARG_OPTION"))
            assetId = args.getInt("ARG_ASSET_ID", -2)
            playlistId = args.getInt("ARG_PLAYLIST_ID", -2)
        }
        // Starts the EPG request with the ids read above, passing -2 unchanged when they were not
        // given.
        presenter?.loadEpgContent(assetId, playlistId)

        playerView = binding?.playerSnippet?.playerView
        // Data binding variable ids: presenter and the fullscreen button text
        binding?.setVariable(163, presenter)
        binding?.setVariable(91, presenter?.loadString(getString(R.string.fullscreen_bt)))
        binding?.setAccessibilityIDs(accessibilityIDs)

        playerView?.setOnTouchListener(this)
        playerView?.setOnClickListener(this)
        binding?.backBt?.setOnClickListener(this)
        binding?.relatedButtonContainer?.setOnClickListener(this)
        binding?.channelUp?.setOnClickListener(this)
        binding?.channelDown?.setOnClickListener(this)
        binding?.programsUp?.setOnClickListener(this)
        binding?.programsDown?.setOnClickListener(this)

        // Removing first keeps a single registration if this runs again; displayContent repeats
        // the same pair.
        binding?.channelsRv?.removeOnScrollListener(channelsScrollListener)
        binding?.channelsRv?.addOnScrollListener(channelsScrollListener)

        binding?.relatedLabel?.text = presenter?.loadString(getString(R.string.live_player_d_channels))

        // Created during onCreateView, so it runs the one-off program refresh on the main thread.
        uiHandler = Handler()
        uiHandler?.post(updateUI)

        // Registered on the fragment lifecycle, so it follows the fragment's state; the false flag
        // is passed as is.
        val observer = BookmarksObserver(lifecycle, BookmarkType.LIVE, false)
        lifecycle.addObserver(observer)
        this.observer = observer
        return binding?.getRoot()
    }

    /**
     * Marks the channel list as selected only when the given snap position is the adapter's
     * selected channel, so the list styling shows whether the centred row is the chosen one.
     */
    fun updateChannelItem(snapPosition: Int) {
        if (channelAdapter != null) {
            binding?.channelsRv?.isSelected = channelAdapter?.selectedPosition == snapPosition
        }
    }

    /**
     * Hides the search action while the player is shown; the content description is set only from
     * API 26, where MenuItem supports it.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // hides search menu
        val searchItem = menu.findItem(R.id.search)
        if (searchItem != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                searchItem.contentDescription = getString(R.string.appium_all_views_search_icon)
            }
            searchItem.isVisible = false
        }
    }

    /**
     * Fragment has no window-focus callback, so this runs only when the host forwards it. It
     * ignores hasFocus and re-applies immersive mode every time.
     */
    fun onWindowFocusChanged(hasFocus: Boolean) {
        goFullScreen()
    }

    /**
     * When opened for a fragment result, sends the selected channel's id back as ARG_REQUEST_DATA
     * with RESULT_OK; -1 when no channel list was built.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.detach()
        playerView?.destroy()

        if (targetFragment != null) {
            val returnIntent = Intent()

            val data = channelAdapter?.items?.get(selectedChannelPosition)?.id ?: -1

            returnIntent.putExtra("ARG_REQUEST_DATA", data)

            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, returnIntent)
        }
    }

    /**
     * Undoes what onResume set up, except in picture-in-picture (checked from API 24), where the
     * player keeps running and the layout is left alone.
     */
    override fun onPause() {
        super.onPause()

        // Hiding the overlay first also stores the selected channel in assetId and resets both
        // lists.
        showHideControllers(true)

        val activity = activity
        if (activity != null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !activity.isInPictureInPictureMode)) {

            // Cancels a pending landscape lock before setting the resting orientation: sensor
            // landscape on tablets, sensor portrait on phones.
            controlsHandler.removeCallbacks(lockLandscapeRunnable)
            activity.requestedOrientation =
                if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            activity.findViewById<View>(R.id.toolbar)?.setBackgroundColor(
                activity.resources.getColor(
                    R.color.mainColor
                )
            )
            activity.findViewById<View>(R.id.app_bar_layout)?.setBackgroundColor(
                activity.resources.getColor(
                    R.color.mainColor
                )
            )
            val appCompatActivity = activity as? AppCompatActivity
            val supportActionBar = appCompatActivity?.getSupportActionBar()
            if (supportActionBar != null) {
                supportActionBar?.setBackgroundDrawable(
                    ColorDrawable(
                        activity.resources.getColor(
                            R.color.mainColor
                        ))
                )
                // With the home_c menu layout, only the home icons are hidden; for other layouts
                // the action bar is shown again.
                if (presenter?.appSettings?.menuOrientation.equals("home_c",ignoreCase = true)) {
                    supportActionBar?.setDisplayShowHomeEnabled(false)
                    supportActionBar?.setDisplayHomeAsUpEnabled(false)
                } else {
                    supportActionBar?.show()
                }
            }
            // Playback stops and the player is released here; onResume creates it again through
            // initPlayer.
            playerView?.pause()
            playerView?.destroy()
            activity.window?.decorView?.setSystemUiVisibility(previousUiVisibility)
            activity.findViewById<View>(R.id.app_bar_layout)?.setElevation(previousElevation)
        }
    }

    /**
     * Hides the status and navigation bars with sticky immersive flags, so a swipe shows them only
     * briefly. It is re-applied on resume, on focus change, when the player is ready and after the
     * PIN popup.
     */
    fun goFullScreen() {
        val window = activity?.window ?: return
        val decorView = window.decorView
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LOW_PROFILE)
    }

    /**
     * Skipped in picture-in-picture. Otherwise it hides and clears the action bar, enters
     * immersive mode, creates the player, and re-centres the channel list. When a channel was
     * playing before the pause, it checks that channel's entitlements again.
     */
    @Override
    override fun onResume() {
        super.onResume()
        val activity = activity
        if (activity != null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !activity.isInPictureInPictureMode)) {

            // Lock to landscape after 2 seconds
            controlsHandler.postDelayed(lockLandscapeRunnable, 2000)

            setHasOptionsMenu(true)

            val appCompatActivity = activity as? AppCompatActivity
            val supportActionBar = appCompatActivity?.getSupportActionBar()
            supportActionBar?.hide()
            activity.findViewById<View>(R.id.app_bar_layout)?.elevation = 0.1f
            activity.findViewById<View>(R.id.toolbar)
                ?.setBackgroundColor(activity.resources.getColor(R.color.transparent))
            activity.findViewById<View>(R.id.app_bar_layout)
                ?.setBackgroundColor(activity.resources.getColor(R.color.transparent))
            supportActionBar?.setBackgroundDrawable(
                ColorDrawable(
                    activity.resources.getColor(
                        R.color.transparent
                    ))
            )

            // Taps on the toolbar area toggle the overlay through onClick.
            activity.findViewById<View>(R.id.toolbar)?.setOnClickListener(this)

            activityCallbacks?.setToolbarTitle(null, null, false, false, null)
            goFullScreen()
            initPlayer()

            // Runs only after displayContent has stored the EPG; a resume before the data arrives
            // skips this block.
            if (epgData != null) {
                var position = selectedPosition
                val playlist = epgData?.blocks?.get(0)?.content?.get(0)?.playlist
                val items = playlist?.contents
                val selectedItem =
                    if (channelAdapter != null) items?.get(channelAdapter?.selectedPosition ?: -1) else null

                // Example with 10 channels: Int.MAX_VALUE / 2 / 10 * 10 = 1073741820, plus 10
                // gives 1073741830, which is a multiple of the channel count.
                if (position <= -1) {
                    // Starts in the middle of the list, aligned to the item count
                    position = (Int.MAX_VALUE / 2 / (items?.size ?: -1)) * (items?.size ?: -1)
                    position += items?.size ?: -1
                }

                binding?.channelsRv?.scrollToPosition(position)
                // Runs after layout so the child views exist. It looks for the first visible row
                // marked selected and returns without action when none is visible.
                binding?.channelsRv?.post {
                    var selectedChild = 0
                    while (true) {
                        if (selectedChild >= (binding?.channelsRv?.childCount ?: -1)) {
                            return@post
                        }
                        if (binding?.channelsRv?.getChildAt(selectedChild)?.isSelected() == true) {
                            break
                        }
                        selectedChild++
                    }

                    // Sends the selected channel through the click path again; the x position and
                    // selectedPosition are ignored by the override that receives them.
                    val channelPosition = getChannelPosition(selectedItem)
                    val childAt = binding?.channelsRv?.getChildAt(selectedChild)

                    onChannelItemClicked(
                        selectedItem,
                        channelPosition, childAt?.left ?: (itemWidth / 2 - 1), selectedPosition
                    )
                }
            }

            // Highlights the host menu entry for the option this fragment was opened from.
            if (menuOption != null) {
                activityCallbacks?.selectMenu(menuOption?.id ?: -1)
            }
            // currentChannel still holds the channel from before the pause. Its entitlements are
            // checked again for the new player, and clearing it lets onVideoInfo accept that
            // channel as new.
            if (currentChannel != null) {
               entitlementsHandler.checkEntitlements(
                    this, EntitlementsRequestParams(currentChannel)
                )
                currentChannel = null
            }
        }
    }
    /**
     * Linear search of the first playlist for the item's id. It returns 0 when the item is null or
     * absent or there is no EPG, so a miss looks the same as the first channel.
     */
    private fun getChannelPosition(selectedItem: Contents?): Int {
        val blocks = epgData?.blocks?.get(0)
        val content = blocks?.content?.get(0)
        val items = content?.playlist?.getContents()
        val position = 0
        if (items != null) {
            for ((count, item) in items.withIndex()) {
               if (selectedItem?.id == item.id) {
                   return count
               }
            }
        }
        return position

    }

    /**
     * Prefers the ActivityCallbacks host; otherwise it falls back to a host implementing
     * LoadingCallback, and does nothing for any other host.
     */
    @Override
    override fun displayLoading(isLoading: Boolean) {
        if (activityCallbacks != null) {
            activityCallbacks?.setIsLoading(isLoading)
        } else if (activity == null || activity is LoadingCallback) {
            (activity as? LoadingCallback)?.setIsLoading(isLoading)
        }
    }

    /**
     * Ends loading and shows a toast: the error's description when online, or the localized
     * no-internet text when offline.
     */
    @Override
    override fun onError(error: Error?) {
        displayLoading(false)

        val messageToShow = if (AppUtils.hasInternet()) {
            error.getDescriptionOrDefault()
        } else {
            presenter?.loadString(resources.getString(R.string.no_internet))
        }

        showToastMessage(messageToShow)
    }

    /**
     * Two-step load: fetches asset details for the current ids, then builds the screen through the
     * four-argument variant with no live event status.
     */
    @Override
    override fun displayContent(epgData: EpgResponse.Data?, onNowData: EpgResponse.Data?) {
        presenter?.getAssetDetails(assetId.toString(), playlistId.toString()) {
            assetResponse: AssetResponse? ->
            this.displayContent(
                epgData,
                onNowData,
                assetResponse,
                null
            )
            null
        }
    }

    /**
     * Rebuilds both lists from the first playlist of the first block and selects the channel whose
     * id is assetId. That channel then goes through the click path, which starts the entitlement
     * and playback chain.
     */
    @Override
    override fun displayContent(
        epgData: EpgResponse.Data?, onNowData: EpgResponse.Data?, assetResponse: AssetResponse?,
        liveEventStatusResponse: LiveEventStatusResponse?
    ) {


        this.epgData = epgData
        this.onNowData = onNowData

        // Produces one layout listener per list, bound to that list.
        val listenerTransformer =
            object : ListUtils.Transformer<RecyclerView?, ViewTreeObserver.OnGlobalLayoutListener> {
                override fun apply(recyclerView: RecyclerView?): ViewTreeObserver.OnGlobalLayoutListener {
                    return ViewTreeObserver.OnGlobalLayoutListener {
                        // Pads the list so the first and last items can snap to the centre
                        val itemHeight = recyclerView?.getChildAt(0)?.height ?: 0
                        // Example: a 600 px list with 100 px rows gets 250 px of padding above and
                        // below, so the first row can sit in the middle.
                        val padding = ((recyclerView?.height ?: 0) - itemHeight) / 2
                        recyclerView?.setPadding(0, padding, 0, padding)
                    }
                }
            }

        val blocks = epgData?.blocks?.get(0)
        val content = blocks?.content?.get(0)
        val playlist = content?.playlist
        val items = playlist?.contents

        // Index of the requested channel; -1 when assetId is not listed, and then getOrNull yields
        // null and the program list starts empty.
        val indexfirstSelected =
            ListUtils.indexOf(items) { channel: Contents -> channel.id == assetId }

        this.programsList.clear()
        this.programsList.addAll(epgData?.blocks?.get(0)?.content?.get(0)?.playlist?.contents?.getOrNull(indexfirstSelected)?.scheduling ?: emptyList())

        binding?.channelsRv?.layoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.VERTICAL,
            false
        )
        channelAdapter = LiveTvDChannelAdapter(this.epgData?.blocks?.get(0)?.content?.get(0)?.playlist?.contents,
            this, accessibilityIDs)

        binding?.channelsRv?.adapter = channelAdapter
        // PagerSnapHelper refuses to attach while another fling listener is set, so the listener
        // is cleared first; the program list does the same below.
        binding?.channelsRv?.onFlingListener = null
        binding?.channelsRv?.viewTreeObserver?.addOnGlobalLayoutListener(listenerTransformer.apply(binding?.channelsRv))

        channelsSnapHelper.attachToRecyclerView(binding?.channelsRv)

        binding?.programsRv?.layoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.VERTICAL,
            false
        )
        programAdapter = LiveTvDProgramAdapter(this.programsList, this, accessibilityIDs)

        binding?.programsRv?.adapter = programAdapter
        (binding?.programsRv?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding?.programsRv?.onFlingListener = null
        binding?.programsRv?.viewTreeObserver?.addOnGlobalLayoutListener(listenerTransformer.apply(binding?.programsRv))

        programsSnapHelper.attachToRecyclerView(binding?.programsRv)


        binding?.channelsRv?.removeOnScrollListener(channelsScrollListener)
        binding?.channelsRv?.addOnScrollListener(channelsScrollListener)

        binding?.programsRv?.removeOnScrollListener(programsScrollListener)
        binding?.programsRv?.addOnScrollListener(programsScrollListener)

        // Selects and scrolls to the requested channel; the item at the same index in the playlist
        // enters the click path, and nothing starts when assetId is not found.
        val position = channelAdapter?.getItemPositionById(assetId) ?: -1
        channelAdapter?.selectedPosition = position
        binding?.channelsRv?.scrollToPosition(position)
        val selectedItem = epgData?.blocks?.get(0)?.content?.get(0)?.playlist?.contents?.getOrNull(position)


        selectedItem?.let { onChannelItemClicked(it, position) }

        if (channelAdapter != null) {
            channelAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * The arrow buttons step one row from the last accepted snap; the channel scroll listener then
     * updates the info panel when the new row settles.
     */
    private fun scrollToNextChannel() {
        scrollToChannelByIndex(previousChannelSnapPosition + 1)
    }

    private fun scrollToPreviousChannel() {
        scrollToChannelByIndex(previousChannelSnapPosition - 1)
    }

    private fun scrollToNextProgram() {
        scrollToProgramByIndex(programSnapPosition + 1)
    }

    private fun scrollToPreviousProgram() {
        scrollToProgramByIndex(programSnapPosition - 1)
    }

    /**
     * Ignores indexes outside the list, so stepping past either end does nothing.
     */
    private fun scrollToChannelByIndex(channelIndex: Int) {
        val items = channelAdapter?.items ?: null
        if (channelIndex >= 0 && channelIndex < (items?.size ?: -1)) {
            items?.get(channelIndex)?.let { scrollToChannel(it) }
        }
    }

    private fun scrollToProgramByIndex(programIndex: Int) {
        val schedulingList = programAdapter?.schedulingList
        if (programIndex >= 0 && programIndex < (schedulingList?.size ?: -1)) {
            schedulingList?.get(programIndex)?.let { scrollToProgram(it) }
        }
    }

    /**
     * Looks the row up by the schedule's id rather than using the index directly, then refreshes
     * the whole list.
     */
    private fun scrollToProgram(scheduleData: Scheduling) {
        val scheduleId = scheduleData.id
        val itemPosition = programAdapter?.getItemPositionById(scheduleId.toInt()) ?: -1
        binding?.programsRv?.smoothScrollToPosition(itemPosition)
        if (programAdapter != null) {
            programAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Changes assetId and scrolls without starting playback; playback starts only through the
     * click path.
     */
    private fun scrollToChannel(contents: Contents) {
        assetId = contents.id
        binding?.channelsRv?.smoothScrollToPosition(
            channelAdapter?.getItemPositionById(
                assetId
            )?: -1)
        if (channelAdapter != null) {
            channelAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Single-payload variant with no on-now data, so the related-channels button does nothing
     * until onNowData is set.
     */
    @Override
    override fun displayContent(data: EpgResponse.Data?) {
        displayContent(data, null)
    }

    //region View logic methods
    private fun initPlayer() {
        if (playerView != null) {
            cdrAnalyticsViewModel?.forensicWMT = presenter?.forensicWMT
            playerView?.createPlayerView(this, this, playerFirebaseAnalyticsData
            )
        }
    }

    /**
     * Full update for the playing channel: programs, channel selection and activity result.
     */
    private fun showInfo(channelPosition: Int) {
        showInfo(true, true, channelPosition, currentChannel)
    }

    /**
     * Fills the info panel with the channel's current and next programmes, and does nothing before
     * EPG data exists. updatePrograms re-highlights and scrolls to the live programme.
     * updateChannels makes the channel the selection, setting assetId and selectedChannelPosition.
     */
    private fun showInfo(updatePrograms : Boolean, updateChannels: Boolean, channelPosition: Int, channel: Contents?) {
        if (epgData == null) {
            return
        }

        channel?.let { programAdapter?.updateProgramList(it.scheduling) }

        if (updateChannels) {
            assetId = channel?.id ?: -1
            selectedChannelPosition = channelPosition
        }

        // Yields up to two entries, current first; a missing entry becomes a new Scheduling object
        // whose name is filled below.
        val schedulings: List<Scheduling?>? =
            LiveTvUtils.getCurrentAndNextSchedule(channel?.scheduling)

        var current: Scheduling = if (!schedulings!!.isEmpty()) schedulings[0]!! else Scheduling()
        var next: Scheduling = if (schedulings.size > 1) schedulings[1]!! else Scheduling()

        // Only a programme with a positive id repositions the list, to its index in the schedule,
        // or to 0 when it is not found there.
        if (current.id > 0) {
            binding?.programsRv?.let {
                val indexfirstSelected = channel?.scheduling?.indexOf(
                    current
                ) ?: -1
                val indexSelected = if (indexfirstSelected >= 0) channel?.scheduling?.indexOf(current) ?: 0 else 0
                it.scrollToPosition(
                    indexSelected
                )

            }
        }

        // Missing titles get the localized no-schedule text; this writes into the Scheduling
        // object itself, so the text stays on it.
        if (current.name == null) {
            val description = App.getInstance().resources.getString(R.string.no_schedule_text)
            current.name = presenter?.loadString(description)
        }
        if (next.name == null) {
            val description = App.getInstance().resources.getString(R.string.no_schedule_text)
            next.name = presenter?.loadString(description)
        }

        // Data binding variable ids: current and next program title, time and progress
        binding?.setVariable(190, current)
        binding?.setVariable(238, LiveTvUtils.getTimeInfo(current))
        binding?.setVariable(167, LiveTvUtils.getProgress(current))
        binding?.setVariable(189, next)
        binding?.setVariable(237, LiveTvUtils.getTimeInfo(next))

        val title = current.name
        // The live row is refreshed and scrolled to only when the current programme has a
        // non-empty title.
        if (updatePrograms && title != null && title.isNotEmpty()) {
            val livePosition = (binding?.programsRv?.getAdapter() as? LiveTvDProgramAdapter)?.getLivePosition()?: -1
            binding?.programsRv?.adapter?.notifyItemChanged(livePosition)
            binding?.programsRv?.smoothScrollToPosition(livePosition)
        }

        if (updateChannels) {
            (binding?.channelsRv?.getAdapter() as? LiveTvDChannelAdapter)?.selectedPosition = channelPosition
            binding?.channelsRv?.scrollToPosition(channelPosition)

            updateChannelItem(channelPosition)

            (binding?.channelsRv?.getAdapter() as? LiveTvDChannelAdapter)?.notifyDataSetChanged()
        }

        // When the host activity was started for a result, its result is kept pointing at the
        // selected channel id, so the result is current whenever the activity finishes.
        if (activity?.callingActivity != null) {
            val returnIntent = Intent()

            val data = channelAdapter?.items?.get(selectedChannelPosition)?.id ?: -1
            returnIntent.putExtra("ARG_REQUEST_DATA", data)
            activity?.setResult(Activity.RESULT_OK, returnIntent)
        }
    }

    @Override
    override fun showToastMessage(message: String?) {
        // Cancels the previous toast so quick messages replace each other instead of queueing.
        if (toast != null) {
            toast?.cancel()
        }
        toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT)
        toast?.show()
    }

    @Override
    override fun onVideoInfo(videoInfoResponse: VideoInfoResponse?, content: Contents?) {
        // Clears the playlist name and copies the layout of the video info screen
        if (this.onNowData != null) {
            val dataOnClick = onNowData?.blocks?.get(0)
            val contentOnClick = dataOnClick?.content?.get(0)
            val playlistOnClick = contentOnClick?.playlist
            if (playlistOnClick != null) {
                playlistOnClick.setName("")
            }

            val dtoDataObject = videoInfoResponse?.data
            val screen = dtoDataObject?.screen
            val blocks = screen?.blocks
            val blocksItem = blocks?.get(0)
            val blockContent = blocksItem?.content
            val blockItem = blockContent?.get(0)

            val dataOnNow = this.onNowData?.blocks?.get(0)
            val onNowContent = dataOnNow?.content?.get(0)

            if (onNowContent != null) {
                onNowContent.layout = blockItem?.layout
            }
        }

        // Example: playing id 5 and content id 5 skips playback; content id 7 replaces it, as does
        // any content after onResume cleared currentChannel. With currentChannel set, a null
        // playerView also skips.
        currentContent = content

        // Only play if the content is actually different
        if (currentChannel == null || (content != null && currentChannel?.id != content.id && playerView != null)) {
            // Recorded before the stream checks, so a response without a URL still marks this
            // channel as current.
            currentChannel = content

            if (videoInfoResponse != null && videoInfoResponse.data != null && videoInfoResponse.data?.stream != null && videoInfoResponse.data?.stream?.url != null) {

                // Tells the bookmarks observer the new asset and player before playback starts; -1
                // when content is null.
                observer?.changeAssetId(content?.id?.toLong() ?: -1L, playerView)

                val streamObject = videoInfoResponse.data?.stream
                // Builds the play parameters with start position 0 and the current content.
                val streamParams = streamObject?.createPlayVideoParams(0, currentContent)
                playerView?.playVideo(streamParams)

                val currentChannelData =
                    epgData?.blocks?.get(0)?.content?.get(0)?.playlist?.contents
                // Finds the playing channel's index in the EPG playlist so showInfo can select it;
                // -1 when it is not listed.
                val index =
                    ListUtils.indexOf(currentChannelData) { channel: Contents -> currentChannel != null && channel.id == currentChannel?.id }

                showInfo(index)
            } else {
                // A response without a stream URL is shown as a generic error toast.
                onError(Error(presenter?.loadString(getString(R.string.error_occurred_key))))
            }
        }
    }

    @Override
    override fun onPlayerInitialized() {
        // Sends the cross-device-resume analytics, tagged as the live player, through the view
        // model obtained in onCreateView.
        cdrAnalyticsViewModel!!.sendAnalytics(AppIdentifiers(AppIdentifiers.Source.LIVE_PLAYER, "YOUR_APP_ID"))

    }

    @Override
    override fun onPlayerReady(playOnReady: Boolean) {
        // Stops the spinner, starts the auto-hide timer and re-applies immersive mode; ad, cast
        // and live playback all call this.
        displayLoading(false)
        restartControlsTimer()
        goFullScreen()
    }

    @Override
    override fun onBuffering() {
        displayLoading(true)
    }

    /**
     * Favourite, option, grid paging, end-of-video, DVR, server-stop and cast prompt callbacks
     * have no effect on this screen.
     */
    @Override
    override fun updateFavourite(assetId: Int, wasSuccessful: Boolean) {}

    @Override
    override fun updateFavourites(favourites: List<AccountInfoResponse.Favourites?>?) {}

    @Override
    override fun updateOptions(
        subtitlesOptions: ArrayList<VideoSettings>?,
        audioOptions: ArrayList<VideoSettings>?,
        videoOptions: ArrayList<VideoSettings>?
    ) {
    }

    @Override
    override fun displayLoadMoreItems(liveTvGridAdapter: LiveTvGridAdapter?, epgResponse: EpgResponse?) {}

    @Override
    override fun onVideoEnded() {}

    @Override
    override fun displayNoContent() {}

    @Override
    override fun onDvrStatusChanged(isDvrSupported: Boolean) {
    }

    @Override
    override fun onServerStoppedStreamingError(message: String?) {
    }

    @Override
    override fun showTapToCast() {
    }

    fun getSeekBar(): SeekBar? {
        // Returns the ad progress bar only while an ad runs and null otherwise, so ad markers are
        // applied only during ads.
        val isToutingAd = playerView?.isAdRunning == true
        return if (isToutingAd) binding?.adPlayerLayout?.adProgressBar else null
    }

    @Override
    override fun onAdMarkerListLoaded(
        adMarkerTimeList: List<Long>,
        adMarkerPercentageList: List<Int>
    ) {

        // Markers reach only a MarkedSeekBar; a null bar passes the check, but the as? cast then
        // makes the call do nothing.
        if (getSeekBar() == null || getSeekBar() is MarkedSeekBar) {
            (getSeekBar() as? MarkedSeekBar)?.markersPositions = adMarkerPercentageList
        }

    }

    @Override
    override fun onAdBreakStarted() {

        // After one second, swaps the live layout for the ad layout, hides the ad play/pause
        // button and places the guidelines. The right guideline sits at 0.80 on tablets or 0.75 on
        // phones when an external ad link gives room for Learn More, and at 0.95 or 0.90 without
        // it.
        Handler().postDelayed({
            onPlayerReady(true)

            binding?.adPlayerLayout?.root?.visibility = View.VISIBLE
            binding?.livePlayerLayout?.visibility = View.GONE

            // Hide PlayPause Button
            binding?.adPlayerLayout?.playPauseAdBt?.visibility = View.GONE
            (binding?.adPlayerLayout?.adPlayerControlsVerticalGuideline1)
                ?.setGuidelinePercent(if (App.isTablet) 0.05f else 0.10f)

            // Set the Learn More
            binding?.adPlayerLayout?.adLearnMoreButton?.text = presenter?.loadString(
                getString(
                    R.string.trial_landing_screen_learn_more
                )
            )
            binding?.adPlayerLayout?.adLearnMoreButton?.visibility = if (playerView?.adExternalUrl == null) View.GONE else View.VISIBLE

            val guidelinePercent = if (playerView?.adExternalUrl != null) {
                if (App.isTablet) 0.80f else 0.75f
            } else {
                if (App.isTablet) 0.95f else 0.90f
            }
            binding?.adPlayerLayout?.adPlayerControlsVerticalGuideline2
                ?.setGuidelinePercent(guidelinePercent)
            binding?.adPlayerLayout?.adPlayerControlsVerticalGuideline2
                ?.setGuidelinePercent(guidelinePercent)

        }, ONE_SECOND)


    }

    @Override
    override fun onAdBreakEnded() {
        // Restores the live layout after the same one-second delay used when the break started, so
        // the two swaps keep their order.
        Handler().postDelayed({
            binding?.adPlayerLayout?.root?.visibility = View.GONE
            binding?.livePlayerLayout?.visibility = View.VISIBLE
        }, ONE_SECOND)
    }

    // Cast Methods
    @Override
    override fun onCastSessionStarted() {
        // The background image covers the player area while the video plays on the cast device.
        binding?.playerSnippet?.backgroundImage?.visibility = View.VISIBLE
    }

    @Override
    override fun onCastSessionEnded() {
        binding?.playerSnippet?.backgroundImage?.visibility = View.GONE
    }

    @Override
    override fun onCastStreamLoading() {
        onBuffering()
    }

    @Override
    override fun onCastStreamLoaded() {
        // Shows the content image behind the player, opens the expanded cast controller and
        // finishes the host activity, leaving playback to the cast device.
        onPlayerReady(true)

        val activity = getActivity()
        val backgroundImage: ImageView? = binding?.getRoot()?.findViewById(R.id.background_image)
        val imageUrl = currentContent?.image?.imageUrl
        ImageUtils.setImage(backgroundImage, imageUrl)

        // Move to Expanded Controller activity
        showExpandedController()
        activity?.finish()
    }

    @Override
    override fun onPlayerError(errorCode: String?) {
        // Stops the loading indicator and shows the stream error using the presenter's strings.
        displayLoading(false)
        showStreamError(activity, presenter)
    }

    // Grid Methods
    @Override
    override fun displayNoMoreAssetsForPlaylist(
        widget: BasicWidget?
    ) {
        // Ends paging: rebuilds the widget with no new items and, for a GridCarousel, clears
        // nextPageUrl so no further page is requested.
        widget?.addItems(emptyList<Any>() as List<Nothing>);
        widget?.build();

        if (widget == null || widget is GridCarousel) {
            (widget as? GridCarousel)?.nextPageUrl = null
        }
    }

    @Override
    override fun displayPlaylistPage(widget: BasicWidget?, playlist: Playlist?, nextPageUrl: String?) {

        // Appends the page and stores the next page URL on a GridCarousel; loadMore later hands
        // that URL back to the presenter.
        widget?.addItems(playlist?.contents);
        widget?.build();

        if (widget == null || widget is GridCarousel) {
            (widget as? GridCarousel)?.nextPageUrl = nextPageUrl
        }
    }

    // Popup Methods
    @Override
    override fun showEntitlePopup(type: PopupPlaybackType?) {
        // Only SIGN_IN and SUBSCRIBE show a popup; any other type just stops the loading
        // indicator. Cancelling either popup does nothing.
        displayLoading(false)

        if (type === PopupPlaybackType.SIGN_IN) {
            PopupUtils.showPopupPlaybackUnavailable(context, PopupPlaybackType.SIGN_IN,
                object : PopupUtils.PlaybackUnavailableCallbacks {
                    @Override
                    override fun onAccept() {
                        startLoginActivity()
                    }

                    @Override
                    override fun onCancel() {

                    }
                })


        } else if (type === PopupPlaybackType.SUBSCRIBE) {
            PopupUtils.showPopupPlaybackUnavailable(context, PopupPlaybackType.SUBSCRIBE,
                object : PopupUtils.PlaybackUnavailableCallbacks {
                    @Override
                    override fun onAccept() {
                        startSubscribeFlow()
                    }

                    @Override
                    override fun onCancel() {

                    }
                })
        }
    }

    fun startSubscribeFlow() {
        val activity = getActivity()
        // Opens plan selection for a result from the host activity; without an activity nothing
        // happens.
        if (activity != null) {
            SelectSubscriptionPlansActivity.startActivityForResult(activity, false, false)
        }
    }

    fun startLoginActivity() {
        val intent = Intent(context, LoginActivity::class.java)
        // Opens the OAuth activity when presentOAuth says so, otherwise the regular login screen,
        // both for a result with request code 20.
        startActivityForResult(if (OAuthEmptyActivity.presentOAuth()) Intent(
            context,
            OAuthEmptyActivity::class.java
        ) else intent, 20)
    }

    @Override
    override fun onAssetEntitled(
        requestParams: EntitlementsRequestParams?,
        responseParams: EntitlementsResponseParams?
    ) {
        displayLoading(false)
        val items = epgData?.blocks?.get(0)?.content?.get(0)?.playlist?.contents
        // The channel is looked up again by assetId rather than taken from requestParams, so
        // assetId must still hold the picked channel here.
        val contentItem = ListUtils.findFirstOrNull(items) { item: Contents -> item.id == assetId }

        // Check if wifi only is enabled
        if (SharedPreferencesUtils.isWifiOnly() && !AppUtils.isConnectedToWifi()) {
            val title = presenter?.loadString(resources.getString(R.string.wifi_only_key))
            val message = presenter?.loadString(resources.getString(R.string.wifi_only_error))
            val acceptText = presenter?.loadString(resources.getString(R.string.continue_watching))
            val cancelText = presenter?.loadString(resources.getString(R.string.back))

            // With Wi-Fi-only on and no Wi-Fi, playback continues only if the user accepts; the
            // cancel action has no listener, so declining stops the chain.
            PopupUtils.displayAlertDialog(activity, title, message, acceptText, cancelText,
                View.OnClickListener { handleParental(contentItem) },
                null,
                true)
        } else {
            handleParental(contentItem)
        }
    }

    @Override
    override fun onAssetNotEntitled(
        requestParams: EntitlementsRequestParams?,
        responseParams: EntitlementsResponseParams?
    ) {
        // A failed entitlement leads to a sign-in popup for anonymous users, a subscription popup
        // when the app supports subscriptions, and a not-entitled toast otherwise. A null
        // presenter counts as false in both checks.
        if (presenter?.isAnonymousUser() ?: false) {
            // User is anonymous, show popup to sign in
            showEntitlePopup(PopupPlaybackType.SIGN_IN)
        } else if (presenter?.supportsSubscriptions() ?: false) {
            // User is not anonymous, show popup to subscribe

            showEntitlePopup(PopupPlaybackType.SUBSCRIBE)
        } else {
            // User does not have subscription and app does not support subscriptions, show dialog saying that user is not entitled

            displayLoading(false)
            showToastMessage(presenter?.loadString(resources.getString(R.string.not_entitled)))
        }
    }

    // Pin Methods
    @Override
    override fun onPinCheck(successful: Boolean, message: String?) {
        // Last gate before playback. On success it closes any PIN popup and requests video info
        // for the channel with id assetId. On failure it shows the message and sets assetId to -1,
        // so later lookups by id find nothing.
        displayLoading(false)

        if (successful) {
            if (popupWindow?.isShowing() ?: false) {
                popupWindow?.dismiss()
            }

            val items = epgData?.blocks?.get(0)?.content?.get(0)?.playlist?.contents
            val item = ListUtils.findFirstOrNull(items) { item: Contents -> item.id == assetId }

            presenter?.getVideoInfo(item)
        } else {
            onError(Error(message))
            assetId = -1
        }
    }

    private fun handleParental(nextChannel: Contents?) {
        // Starts parental-control validation for the channel; the outcomes are handled by the
        // ParentalControlView callbacks below.
        handleParentalControlValidation(ParentalPinPopupParams(nextChannel))
    }

    @Override
    override fun inflateParentalPinPopup(
        parentalPinPopupParams: ParentalPinPopupParams?,
        callback: (ParentalControlPinPopupResponse) -> Unit
    ) {
        // Popup is already open, return
        if (popupWindow?.isShowing() ?: false) {
            // Ignores a second request while the popup is open. Otherwise it keeps the new window
            // so onPinCheck can dismiss it; the given callback is wrapped with the default PIN
            // popup callbacks.
            return
        }

        val insertPin = presenter?.loadString(getString(R.string.insert_pin_key))
        val pinText = presenter?.loadString(getString(R.string.pin_key))
        val acceptText = presenter?.loadString(getString(R.string.confirm))
        val cancelText = presenter?.loadString(getString(R.string.cancel))
        val lengthWrongText = presenter?.loadString(getString(R.string.pin_length_wrong_key))
        popupWindow = PopupUtils.displayInsertPinPopup(
            activity, insertPin, pinText, acceptText, cancelText,
            lengthWrongText,  PopupUtils.createDefaultParentalPinPopupCallbacks(callback),
            ParentalControlPopupAccessibilityIDs.createAccessibilityIDs(
                PlaybackPinParentalControlAccessibilityIDs.createAccessibilityIDs(context)))

        // Re-applies immersive mode once the popup is shown.
        goFullScreen()
    }

    @Override
    override fun onParentalControlValidationNotNeeded(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        // No PIN needed and a correct PIN both take the success path. A wrong PIN passes the
        // handler's message to the failure path, and dismissing the popup leaves through
        // onPopupDismiss.
        onPinCheck(true, null)
    }

    @Override
    override fun onParentalControlPopupDismissed(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        onPopupDismiss()
    }

    @Override
    override fun onParentalControlValidationFailed(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        onPinCheck(false, parentalControlValidationResponse.message)
    }

    @Override
    override fun onParentalControlValidationSuccess(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        onPinCheck(true, null)
    }
    //endregion

    //region Events methods

    override fun onClick(view: View) {
        // Routes taps on the back button, the related channels button, the toolbar and the four
        // arrow buttons.
        val activity: Activity? = activity
        val playerView = playerView
        when (view.id) {
            R.id.back_bt -> {
                val currentChannel = currentChannel
                // Inside LivePlayerActivity with a channel and player present, the activity
                // handles back with the channel id and playback position; otherwise it is an
                // ordinary back press.
                if ((activity == null || activity is LivePlayerActivity) && currentChannel != null && playerView != null) {
                    (activity as LivePlayerActivity?)?.handleBackPress(
                        currentChannel.id.toString(),
                        playerView.playbackPosition
                    )
                } else {
                    activity?.onBackPressed()
                }
            }
            R.id.related_button_container -> {
                // Opens the channel list dialog only once a channel is playing and on-now data
                // exists.
                if (activity != null && currentChannel != null && onNowData != null) {
                    restartControlsTimer()
                    // Copies the current channel schedule into the on-now list
                    val items = onNowData?.blocks?.get(0)?.content?.get(0)?.playlist?.contents
                    val index = ListUtils.indexOf(items) { item: Contents -> currentChannel != null && item.id == currentChannel?.id }
                    if (index > -1) {
                        items?.get(index)?.scheduling = currentChannel?.scheduling
                    }
                    // Hides the overlay, then fills the fragment-scoped view model before the
                    // dialog is shown as a child fragment.
                    showHideControllers(true)
                    liveChannelListViewModel.content = currentChannel
                    liveChannelListViewModel.data = onNowData
                    liveChannelListViewModel.onItemClickedListener = this
                    LiveChannelListDialogFragment().show(childFragmentManager, "LiveChannelListDialogFragment")
                }
            }
            R.id.toolbar -> {
                restartControlsTimer()
                // Toggles: a visible top bar is hidden, a hidden one is shown.
                val topBarVisible = binding?.topBar?.visibility == View.VISIBLE
                showHideControllers(topBarVisible)
            }
            // Up means the previous row and down the next one, both counted from the last accepted
            // snap.
            R.id.channel_up -> scrollToPreviousChannel()
            R.id.channel_down -> scrollToNextChannel()
            R.id.programs_up -> scrollToPreviousProgram()
            R.id.programs_down -> scrollToNextProgram()
        }
    }

    override fun onPopupDismiss() {
        // Leaving the PIN popup without a result closes the player screen through a back press.
        activity?.onBackPressed()
    }

    override fun onChannelItemClicked(content: Contents?, position: Int, middlePoint: Int, largePosition: Int) {
        // Adapter variant with extra layout data; only content and position are used, and a null
        // content is ignored.
        content?.let { onChannelItemClicked(it, position) }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Consumes every touch on the player. Pressing down stops the hide timer so the controls
        // stay while the finger is down; lifting clicks the player, restarts the timer and toggles
        // the overlay.
        if (event.action == MotionEvent.ACTION_DOWN) {
            cancelControlsTimer()
        }
        if (event.action == MotionEvent.ACTION_UP) {
            playerView?.performClick()
            restartControlsTimer()
            val visible = binding?.topBar?.visibility == View.VISIBLE
            showHideControllers(visible)
        }
        return true
    }

    private fun restartControlsTimer() {
        // Cancels first so at most one hide is pending.
        cancelControlsTimer()
        controlsHandler.postDelayed(hideControlsRunnable, controlsTimeout)
    }

    private fun cancelControlsTimer() {
        controlsHandler.removeCallbacks(hideControlsRunnable)
    }

    private fun showHideControllers(hide: Boolean) {
        // true hides the overlay, false shows it.
        toggleUiVisibility(hide)
    }

    private fun toggleUiVisibility(hide: Boolean) {
        // Does nothing unless the host is an AppCompatActivity. Hiding snaps both lists back to
        // the selected channel and its live programme and stores that channel in assetId, so a
        // channel only previewed while browsing is dropped. Showing reloads the playing channel's
        // schedule.
        if (activity is AppCompatActivity) {
            val activity = activity as AppCompatActivity
            // check if it is to hide UI
            if (hide) {
                // adjusts app menu
                if (presenter?.appSettings?.menuOrientation
                        .equals("home_c", ignoreCase = true)
                ) {
                    if (activity?.getSupportActionBar() != null) {
                        activity?.getSupportActionBar()?.setDisplayShowHomeEnabled(false)
                        activity?.getSupportActionBar()?.setDisplayHomeAsUpEnabled(false)
                    }
                }
                // Remember scroll position
                if (channelAdapter != null && channelAdapter?.items != null) {
                    val item = channelAdapter?.items?.get(selectedChannelPosition)
                    assetId = item?.id ?: -1
                }
                // Resets the arrow buttons' starting points to the selected channel and the live
                // programme.
                previousChannelSnapPosition = selectedChannelPosition
                programSnapPosition = programAdapter?.getLivePosition() ?: -1
                binding?.channelsRv?.scrollToPosition(selectedChannelPosition)
                programAdapter?.let { binding?.programsRv?.smoothScrollToPosition(it.getLivePosition()) }

                if (channelAdapter != null) {
                    updateChannelItem(selectedChannelPosition)
                }

                binding?.topBar?.visibility = View.GONE
                binding?.infoContainerRl?.visibility = View.GONE

            } else {
                binding?.topBar?.visibility = View.VISIBLE
                binding?.infoContainerRl?.visibility = View.VISIBLE
                // Reloads currentChannel's schedule, replacing any channel previewed while the
                // overlay was hidden.
                if (currentChannel != null) {
                    programAdapter?.updateProgramList(currentChannel?.scheduling)
                    programAdapter?.let {
                        binding?.programsRv?.smoothScrollToPosition(
                            it.getLivePosition()
                        )
                    }
                }
                // adjusts app menu
                if (presenter?.appSettings?.menuOrientation
                        .equals("home_c", ignoreCase = true)
                ) {
                    if (activity?.getSupportActionBar() != null) {
                        activity?.getSupportActionBar()?.setDisplayShowHomeEnabled(true)
                        activity?.getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
                        // Uses a close icon for up navigation when the local config asks for X as
                        // back.
                        if (LocalConfigUtils.useXAsBack()) {
                            activity?.getSupportActionBar()
                                ?.setHomeAsUpIndicator(R.drawable.ic_close)
                        }

                    }
                }
            }
        }
    }

    override fun onChannelItemClicked(content: Contents, position: Int) {
        // Channel adapter taps go through the same path as widget item clicks; widget and playlist
        // id are null here.
        onItemClicked(
            null,
            null,
            position,
            content
        )
    }

    override fun onProgramItemClicked(scheduling: Scheduling, position: Int) {
        // Only future programmes act, toggling a reminder for the selected channel. The count
        // check guards the index, and a missing adapter gives -1, so nothing happens. The list is
        // refreshed afterwards in every case.
        restartControlsTimer()

        if (scheduling != null && scheduling.isFuture()) {
            val count = channelAdapter?.getItemCount() ?: -1
            if (count > selectedChannelPosition) {
                val item: Contents? = channelAdapter?.items?.get(
                    selectedChannelPosition
                )
                if (item != null) {
                    onReminderClicked(item, scheduling)
                }
            }
        }
        programAdapter?.notifyDataSetChanged()
    }

    private fun onReminderClicked(selectedChannel: Contents?, scheduleData: Scheduling?) {
        // Toggles a programme reminder, keyed by its reminderId in the EPG manager's list, only
        // when reminder alarm offsets are configured. Adding sets an RTC wake-up alarm for
        // NotificationsAlarmReceiver once the icon loads; removing cancels the PendingIntent with
        // the same request code.
        val alarmManager =
            activity?.getSystemService(Context.ALARM_SERVICE) as? AlarmManager


        val intent = Intent(activity, NotificationsAlarmReceiver::class.java)

        // The programme image comes first; the channel image is the fallback when it is missing or
        // empty.
        var iconUrl = scheduleData?.image?.imageUrl
        // Check if scheduling has image, otherwise use the channel image
        if (iconUrl == null || iconUrl.isEmpty()) {
            iconUrl = selectedChannel?.image?.imageUrl
        }

        val title = scheduleData?.name ?: ""
        val description = selectedChannel?.name ?: ""
        val reminderId = scheduleData?.reminderId ?: -1L
        val id = (scheduleData?.id ?: -1).toInt()
        val channelId = scheduleData?.channelId ?: -1
        val startTime = scheduleData?.startTime ?: -1L

        if (presenter?.appSettings?.remindersConfig != null && presenter?.appSettings?.remindersConfig?.alarms?.isNotEmpty() == true) {
            val minTimeInSeconds = presenter?.appSettings?.remindersConfig?.alarms ?: emptyList()

            // Takes the largest configured offset in seconds, skipping nulls, so the alarm uses
            // the longest lead time.
            val minTimeAlarm = minTimeInSeconds.filterNotNull().maxOrNull() ?: 0

            // startTime is in seconds and the alarm time in milliseconds. Example: startTime 5000
            // and offsets [60, 300] give (5000 - 300) * 1000 = 4700000 ms.
            val startTimeAlarm = startTime * 1000 - minTimeAlarm * 1000
            if (EPGManager.getRemindersList()?.contains(reminderId) == true) {
                // it shall be removed from reminderList and alarm
                EPGManager.getRemindersList()?.remove(reminderId)
                presenter?.removeReminder(reminderId)
                showToastMessage(presenter?.loadString(resources.getString(R.string.reminder_removed)))
                // Same receiver intent and request code as when the reminder was scheduled; that
                // is how the PendingIntent is matched, since extras do not take part in the match.
                val pendingIntent = PendingIntent.getBroadcast(
                    activity,
                    id,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                pendingIntent.cancel()
            } else {
                // it shall be added from reminderList and alarm
                EPGManager.getRemindersList()?.add(reminderId)
                intent.putExtra("title", title)
                intent.putExtra("description", description)
                intent.putExtra("reminderId", reminderId)
                intent.putExtra("channelId", channelId)
                intent.putExtra("isLive", true)
                intent.putExtra("id", id)
                // Asks for a 100x100 "fit" resized URL for the notification icon.
                val resizeImageUrl = uk.brinerix.template.widgets.utils.ImageUtils.getResizeImageUrl(iconUrl, 100, 100, "fit");
                if (resizeImageUrl != null && !resizeImageUrl.isEmpty()) {
                    iconUrl = resizeImageUrl;
                } else {
                    iconUrl = "not empty"
                }
                showToastMessage(presenter?.loadString(resources.getString(R.string.reminder_added)))
                // The alarm is set whether the icon loads or fails; the bitmap is added to the
                // intent only on success.
                Picasso.get()
                    .load(iconUrl)
                    .into(
                        object : Target {
                            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                                intent.putExtra("icon", bitmap)
                                scheduleAlarm()
                            }

                            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                                scheduleAlarm()
                            }

                            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                            }

                            // Sets the reminder alarm before the program starts
                            private fun scheduleAlarm() {
                                // FLAG_UPDATE_CURRENT writes the new extras into any existing
                                // PendingIntent with this id; from Android 12 a mutability flag
                                // must be given.
                                val pendingIntent = PendingIntent.getBroadcast(
                                    activity,
                                    id,
                                    intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                )
                                // AlarmManager.set is inexact on modern API levels, so the
                                // reminder can arrive somewhat after startTimeAlarm.
                                alarmManager?.set(AlarmManager.RTC_WAKEUP, startTimeAlarm, pendingIntent)
                                reminderIconTargets.remove(this)
                            }
                        }.also { reminderIconTargets.add(it) }
                    )

            }
        }


    }

    override fun onItemClicked(widget: BasicWidget?, playListId: String?, position: Int, content: Contents?) {

        // Records the picked channel in LiveTvUtils, keeping the previous id when content is null.
        LiveTvUtils.selectedChannelId = content?.id ?: LiveTvUtils.selectedChannelId

        // Only play if the currently playing content is not the same
        if (currentChannel == null || currentChannel?.id != content?.id) {

            // Entry to playback for every channel pick. It skips the channel already playing,
            // blocks with a toast when login is required but missing, then stores assetId. Finally
            // it starts the entitlement check whose callbacks continue the chain.
            if (LocalConfigUtils.requiresAuthToPlayFullVideo()) {
                // Check if is user is logged in
                if (presenter?.isUserLoggedIn == false) {

                    // Show message informing the user
                    val message = getString(R.string.login_required_playback_key)
                    showToastMessage(presenter?.loadString(message))
                    return
                }
            }

            assetId = content?.id ?: -1
            entitlementsHandler.checkEntitlements(
                this,
                EntitlementsRequestParams(content)
            )
        }
    }

    override fun loadMore(widget: BasicWidget?, playlistId: String?, nextPageUrl: String?) {
        // Forwards paging to the presenter with the URL stored by displayPlaylistPage.
        presenter?.loadMoreForPlaylist(widget, nextPageUrl)
    }

    override fun onCastError() {
        // Handles a cast failure as a player error, then resumes local playback.
        onPlayerError(null)

        playerView?.resume()
    }
}
