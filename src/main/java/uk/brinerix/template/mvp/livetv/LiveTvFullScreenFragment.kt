/*
 * Shows live TV full screen in landscape: a horizontal channel strip over a player, with now/next
 * schedule details for the selected channel. Selecting a channel runs a chain of gates: online and
 * login checks, then an entitlements check, then an optional Wi-Fi-only dialog, then parental
 * control validation, then a presenter request for video info. onVideoInfo finally plays the
 * stream if that channel is still selected. Overlay controls hide after a Handler timeout that
 * touches, taps and scrolling restart. onResume makes the app bar transparent and applies
 * immersive flags, and onPause undoes both and destroys the player, so initPlayer runs again on
 * each resume.
 */
package uk.brinerix.template.mvp.livetv

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.view.animation.AccelerateInterpolator
import android.widget.PopupWindow
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import org.parceler.Parcels

import se.melravel.tvepg.epgUtils.CompatibilityUtil

import uk.brinerix.analytics.models.AppIdentifiers
import uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.LiveTvFullScreenAdapter
import uk.brinerix.template.adapters.LiveTvGridAdapter
import uk.brinerix.template.analytics.FirebaseAnalyticsDataFactory
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.databinding.FragmentLiveTvFullScreenBinding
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
import uk.brinerix.template.models.custom.EntitlementsRequestParams
import uk.brinerix.template.models.custom.EntitlementsResponseParams
import uk.brinerix.template.models.custom.ParentalControlPinPopupResponse
import uk.brinerix.template.models.custom.ParentalControlPinValidationResponse
import uk.brinerix.template.models.custom.ParentalPinPopupParams
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.liveplayer.players.showStreamError
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.EntitlementsPresenterFactory
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.ParentalControlPresenterFactory
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.videoFeatures.AppVideoFeaturesFragment
import uk.brinerix.template.widgets.utils.DimensionUtils
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Acts as the view for the live TV presenter, the entitlements and parental control handlers, and
 * the player callbacks. The handler and factory fields are filled by Hilt injection before the
 * lazy presenters that use them are first read.
 */
@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(AppVideoFeaturesFragment::class)
class LiveTvFullScreenFragment : Hilt_LiveTvFullScreenFragment(),
    PlayerFirebaseAnalyticsDataView,
    LiveTvView,
    ParentalControlView, EntitlementsView,
    Bookmarkable,
    View.OnClickListener,
    LiveTvFullScreenAdapter.OnHomeCMenuItemClickListener,
    View.OnTouchListener {

    /**
     * Set in onCreateView; every use goes through ?. so calls made without a binding do nothing.
     */
    private var binding: FragmentLiveTvFullScreenBinding? = null
    private var cdrAnalyticsViewModel: CrossDeviceResumeAnalyticsViewModel? = null
    /**
     * The channel last chosen by showInfo; parental validation and video info requests use it, and
     * onVideoInfo compares against it.
     */
    private var currentChannel: Contents? = null
    /**
     * Set on every onVideoInfo call, even for a stale channel; the analytics lambda and the cast
     * background image read it.
     */
    private var currentContent: Contents? = null
    /**
     * Stays null until displayContent; showInfo returns early while it is null, so no playback
     * starts before content arrives.
     */
    private var data: EpgResponse.Data? = null
    @Inject
    override lateinit var entitlementsHandler: EntitlementsHandler
    @Inject
    override lateinit var entitlementsPresenterFactory: EntitlementsPresenterFactory
    private var itemWidth: Int = 0
    private var menuOption: Options? = null
    override var observer: BookmarksObserver? = null
        private set
    @Inject
    override lateinit var parentalControlHandler: ParentalControlHandler
    @Inject
    override lateinit var parentalControlPresenterFactory: ParentalControlPresenterFactory
    /**
     * Saved in onCreateView and written back in onPause, so the activity's chrome and system UI
     * look as they did before this screen.
     */
    private var previousElevation: Float = 0.0f
    /**
     * Holds -1 when there is no window to read from.
     */
    private var previousUiVisibility = 0
    /**
     * Index into contentsList. selectedPosition below is the adapter position of the clicked item,
     * which starts far into the list.
     */
    private var selectedChannelPosition = 0
    private var toast: Toast? = null

    /**
     * Created on first use, which is the loadLiveTvContent call in onCreateView.
     */
    private val presenter: LiveTvPresenter by lazy {
        LiveTvPresenter(this, CmsRepositoryImpl())
    }

    override val entitlementsPresenter: EntitlementsPresenter by lazy {
        entitlementsPresenterFactory.create(this)
    }

    private var adapter: LiveTvFullScreenAdapter? = null

    private val appContext: Context
        get() = App.getInstance().context

    /**
     * currentContent is read through a lambda, so analytics always sees the latest asset.
     * playerView is evaluated only once, when the lazy value is first read in initPlayer.
     */
    override val playerFirebaseAnalyticsData: PlayerFirebaseAnalyticsData by lazy {
        FirebaseAnalyticsDataFactory.createPlayerFirebaseAnalyticsData(
            FirebaseAnalyticsDataFactory.PlayerType.LIVE,
            { currentContent },
            playerView)
    }

    override val parentalControlPresenter: ParentalControlPresenter by lazy {
        parentalControlPresenterFactory.create(this)
    }

    private var middleScreen = 0

    private val activityCallbacks: ActivityCallbacks?
        get() = activity as? ActivityCallbacks

    private val playerView: MultiPlayerView?
        get() = binding?.playerSnippet?.playerView

    private val appBarLayout: View?
        get() = activity?.findViewById(R.id.app_bar_layout)

    private val toolbar: View?
        get() = activity?.findViewById(R.id.toolbar)

    private val containerContainerRl: View?
        get() = activity?.findViewById(R.id.container_container_rl)

    private val topBar: View?
        get() = activity?.findViewById(R.id.top_bar)

    private val appCompatActivity: AppCompatActivity?
        get() = activity as? AppCompatActivity

    /**
     * Starts as an empty PopupWindow, so the isShowing guard is false until a PIN popup replaces
     * it.
     */
    private var popupWindow: PopupWindow? = PopupWindow()

    private var selectedPosition = -1
    /**
     * Channels come from the first content of the first block. The result is null if any link in
     * that chain is missing.
     */
    private val contentsList: List<Contents>?
        get() = data?.blocks?.firstOrNull()
            ?.content?.firstOrNull()
            ?.playlist?.contents

    /**
     * Scrolling the channel strip counts as activity, so the controls stay up while the user
     * browses.
     */
    private val myScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            restartControlsTimer()
        }
    }
    /**
     * Created with the thread's looper at construction, which is the main thread for a fragment.
     * The hide runnable therefore runs on the UI thread.
     */
    private val controlsHandler = Handler()
    /**
     * Only hides; passing true to showHideControllers means hide. Controls that are already gone
     * are left alone.
     */
    private val hideControlsRunnable = Runnable {
        if (binding?.containerRl?.visibility == View.VISIBLE) {
            showHideControllers(true)
        }
    }
    /**
     * Recomputed in onCreateView from the accessibility state.
     */
    private var controlsTimeout: Long = 3000

    /**
     * Matches by id and falls back to 0 for a null or unknown channel. For example, with ids [5,
     * 8, 9], channel 8 gives 1 and channel 7 gives 0.
     */
    private fun getChannelPosition(channel: Contents?): Int {
        val index = contentsList.orEmpty().indexOfFirst { channel != null && channel.id == it.id }
        return if (index >= 0) index else 0
    }

    /**
     * Uses an activity-scoped ViewModel so the cross-device resume analytics state is shared with
     * the activity. Also locks the screen to sensor landscape for as long as this fragment exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            cdrAnalyticsViewModel = ViewModelProvider(it).get(CrossDeviceResumeAnalyticsViewModel::class.java)
            it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentLiveTvFullScreenBinding>(inflater, R.layout.fragment_live_tv_full_screen, container, false)
        this.binding = binding
        // Read before goFullScreen changes the flags, so onPause can restore the original value.
        previousUiVisibility = activity?.window?.decorView?.systemUiVisibility ?: -1
        previousElevation = appBarLayout?.elevation ?: previousElevation
        itemWidth = resources.getDimension(R.dimen.list_item_home_c_menu_width).toInt()
        val accessibilityManager = activity?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        // With touch exploration on, this is 60 × 1000 = 60000 ms; otherwise it is 3000 ms.
        controlsTimeout = ONE_SECOND * (if (accessibilityManager?.isTouchExplorationEnabled == true) 60 else 3)
        // Half the screen width is the target for centring a clicked channel in
        // onChannelItemClicked.
        DimensionUtils.getScreenDimensions { width, _ -> middleScreen = width / 2 }
        // The menu option comes from newInstance; onResume sends its id to selectMenu.
        menuOption = Parcels.unwrap(arguments?.getParcelable(ARG_OPTION))
        // The load is asynchronous; results arrive in displayContent, or in onError on failure.
        presenter.loadLiveTvContent()
        binding.setPresenter(presenter)
        binding.fullscreen = presenter.loadString(getString(R.string.fullscreen_bt))
        playerView?.setOnTouchListener(this)
        playerView?.setOnClickListener(this)
        binding.channelsRv.apply {
            // Removing before adding keeps a single registration if the view is created again.
            removeOnScrollListener(myScrollListener)
            addOnScrollListener(myScrollListener)
        }
        binding.backBt.setOnClickListener(this)
        // At this point data is still null, so the showInfo call inside only sets up the player
        // and does not start playback.
        initPlayer()
        observer = BookmarksObserver(lifecycle, BookmarkType.LIVE, false)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Hides the search action on this screen. The content description is set only on API 26
        // and above, where MenuItem supports it.
        menu.findItem(R.id.search)?.apply {
            isVisible = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) contentDescription =
                getString(R.string.appium_all_views_search_icon)
        }
    }

    /**
     * Every options item, including home/up, acts as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        activity?.onBackPressed()
        return false
    }

    /**
     * Phones get portrait back on exit. On tablets the requested orientation is left as onCreate
     * set it.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
        playerView?.destroy(false)
        if (!CompatibilityUtil.isTablet(activity)) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }

    /**
     * Undoes onResume: container margin, app bar elevation and colours. With the home_c menu
     * orientation the home/up buttons are turned off; otherwise the action bar is shown again.
     */
    override fun onPause() {
        super.onPause()
        cancelControlsTimer()
        if (appBarLayout != null && toolbar != null) {
            val params = containerContainerRl?.layoutParams as? CoordinatorLayout.LayoutParams
            params?.setMargins(0, 0, 0, 0)
            appBarLayout?.elevation = previousElevation
            toolbar?.setBackgroundColor(ContextCompat.getColor(appContext, R.color.color_no_11))
            appBarLayout?.setBackgroundColor(ContextCompat.getColor(appContext, R.color.color_no_11))
            appCompatActivity?.supportActionBar?.setBackgroundDrawable(ColorDrawable(
                ContextCompat.getColor(appContext, R.color.color_no_11)))
            val appSettings = presenter.appSettings
            if (appSettings?.menuOrientation.equals("home_c", ignoreCase = true)) {
                appCompatActivity?.supportActionBar?.setDisplayShowHomeEnabled(false)
                appCompatActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
            } else {
                appCompatActivity?.supportActionBar?.show()
            }
        }
        // The player is destroyed here, so onResume must call initPlayer before resuming it.
        playerView?.pause(false)
        playerView?.destroy(false)
        activity?.window?.decorView?.systemUiVisibility = previousUiVisibility
    }


    /**
     * Sticky immersive mode hides the status and navigation bars; they come back only briefly on a
     * swipe.
     */
    fun goFullScreen() {
        activity?.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            or View.SYSTEM_UI_FLAG_LOW_PROFILE)
    }

    /**
     * Makes the app bar transparent and pulls the container up by the toolbar height, so the
     * player draws under the toolbar. A toolbar click then toggles the controls through onClick.
     */
    override fun onResume() {
        super.onResume()
        val appBarLayout = this.appBarLayout
        val toolbar = this.toolbar
        if (appBarLayout != null && toolbar != null) {
            appBarLayout.elevation = 0.1f
            val params = containerContainerRl?.layoutParams as? CoordinatorLayout.LayoutParams
            params?.setMargins(0, toolbar.height * -1, 0, 0)
            toolbar.setBackgroundColor(ContextCompat.getColor(appContext, R.color.transparent))
            appBarLayout.setBackgroundColor(ContextCompat.getColor(appContext, R.color.transparent))
            appCompatActivity?.supportActionBar?.setBackgroundDrawable(ColorDrawable(
                ContextCompat.getColor(appContext, R.color.transparent)))
            toolbar.setOnClickListener(this)
            activityCallbacks?.setToolbarTitle(null, null, false, false,
                getString(R.string.appium_live_tv_d_page_title))
        }
        goFullScreen()
        // Starts invisible and fades in once the strip has been scrolled and re-centred in the
        // post block.
        binding?.containerRl?.alpha = 0f
        if (data != null) {
            val contentsList: List<Contents> = this.contentsList.orEmpty()
            // Returns null if the adapter's selected position is outside the channel list.
            val currentContent: Contents? = adapter?.let { contentsList.getOrNull(it.selectedPosition) }
            var position = selectedPosition
            // Example: Int.MAX_VALUE / 2 = 1073741823. For 10 channels that gives 107374182 × 10 +
            // 10 = 1073741830, a multiple of the size, so position % size is 0.
            if (position <= -1 && contentsList.isNotEmpty()) {
                // Start far into the list so the channels can be scrolled in both directions
                position = (Int.MAX_VALUE / 2) / contentsList.size * contentsList.size + contentsList.size
            }
            binding?.channelsRv?.scrollToPosition(position)
            // Runs after layout so the strip's children exist. It replays a click on the selected
            // child to re-centre it and reload its info.
            binding?.channelsRv?.post {
                // Without a RecyclerView the bound is -1, giving an empty range.
                for (i in 0 until (binding?.channelsRv?.childCount ?: -1)) {
                    val view = binding?.channelsRv?.getChildAt(i)
                    if (view != null && view.isSelected) {
                        val channelPosition = getChannelPosition(currentContent)
                        onChannelItemClicked(currentContent, channelPosition, view.left, selectedPosition)
                        binding?.containerRl?.animate()?.alpha(1f)?.setDuration(2000)?.start()
                        break
                    }
                }
                binding?.containerRl?.animate()?.alpha(1f)?.setDuration(2000)?.start()
            }
        }
        // Sends -1 when no menu option was passed.
        activityCallbacks?.selectMenu(menuOption?.id ?: -1)
        initPlayer()
        playerView?.resume()
        restartControlsTimer()
    }

    override fun displayLoading(isLoading: Boolean) {
        activityCallbacks?.setIsLoading(isLoading)
    }

    /**
     * Shows the error's description when online, otherwise the no-internet text.
     */
    override fun onError(error: Error?) {
        displayLoading(false)
        val message = if (AppUtils.hasInternet()) error.getDescriptionOrDefault() else presenter.loadString(resources.getString(R.string.no_internet))
        showToastMessage(message)
    }

    /**
     * Stores the EPG data, then builds a horizontal adapter over contentsList and scrolls to the
     * saved or starting position. It re-centres the selected child and shows info for
     * selectedChannelPosition, which is 0 on the first load. onNowData is not used here.
     */
    override fun displayContent(epgData: EpgResponse.Data?, onNowData: EpgResponse.Data?) {
        data = epgData
        binding?.containerRl?.animate()?.alpha(1f)?.setDuration(1000)?.start()
        binding?.channelsRv?.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        adapter = LiveTvFullScreenAdapter(contentsList.orEmpty(), this@LiveTvFullScreenFragment)
        binding?.channelsRv?.adapter = adapter

        val currentContent: Contents? = adapter?.let { contentsList?.getOrNull(it.selectedPosition) }

        // A null list gives -1, which passes the != 0 test below; an empty list leaves the
        // position at -1.
        val listSize = contentsList?.size ?: -1
        var position = selectedPosition
        if (position <= -1 && listSize != 0) {
            // Start far into the list so the channels can be scrolled in both directions
            position = (Int.MAX_VALUE / 2) / listSize * listSize + listSize
        }
        binding?.channelsRv?.scrollToPosition(position)
        binding?.channelsRv?.post {
            for (i in 0 until (binding?.channelsRv?.childCount ?: -1)) {
                val view = binding?.channelsRv?.getChildAt(i)
                if (view != null && view.isSelected) {
                    val channelPosition = getChannelPosition(currentContent)
                    onChannelItemClicked(currentContent, channelPosition, view.left, selectedPosition)
                    binding?.containerRl?.animate()?.alpha(1f)?.setDuration(2000)?.start()
                    // Unlike onResume, the first load hides the controls as soon as the selected
                    // channel is centred.
                    toggleUiVisibility(true)
                    break
                }
            }
            binding?.containerRl?.animate()?.alpha(1f)?.setDuration(2000)?.start()
        }
        // Runs the playback chain for the channel index, independent of whether the post block
        // found a selected child.
        showInfo(selectedChannelPosition)
    }

    override fun displayContent(data: EpgResponse.Data?) {
        displayContent(data, null)
    }

    /**
     * Does nothing without a player view. It gives the presenter's watermark value to the shared
     * analytics ViewModel and registers this fragment for player callbacks. showInfo then resumes
     * the selected channel.
     */
    private fun initPlayer() {
        playerView?.let {
            cdrAnalyticsViewModel?.forensicWMT = presenter.forensicWMT
            it.createPlayerView(this, this, playerFirebaseAnalyticsData)
            showInfo(selectedChannelPosition)
        }
    }

    /**
     * Fills the now/next bindings for the channel at position and, if it has a live stream, starts
     * the entitlement chain. An out-of-range position gives a null channel with placeholder
     * schedules.
     */
    private fun showInfo(position: Int) {
        if (data == null) return

        val currentContent: Contents? = contentsList?.getOrNull(position)

        currentChannel = currentContent
        selectedChannelPosition = position
        val schedulingList = currentContent?.scheduling.orEmpty()
        val nowAndNext = LiveTvUtils.getCurrentAndNextSchedule(schedulingList)
        var nowSchedule = nowAndNext.firstOrNull() ?: Scheduling()
        // Missing now or next entries become empty Scheduling objects whose name is filled with
        // the no-schedule text below.
        var nextSchedule = if (nowAndNext.size > 1) nowAndNext[1] else Scheduling()
        if (nowSchedule.name == null) nowSchedule.name = presenter.loadString(getString(R.string.no_schedule_text))
        if (nextSchedule.name == null) nextSchedule.name = presenter.loadString(getString(R.string.no_schedule_text))
        binding?.scheduleNow = nowSchedule
        binding?.timeInfoNow = LiveTvUtils.getTimeInfo(nowSchedule)
        binding?.progress = LiveTvUtils.getProgress(nowSchedule)
        binding?.scheduleNext = nextSchedule
        binding?.timeInfoNext = LiveTvUtils.getTimeInfo(nextSchedule)

        // The player is hidden and paused until the entitlement and parental steps end in
        // onVideoInfo.
        if (playerView != null) {
            if (!currentContent?.streams.isNullOrEmpty()) {
                val liveStream = currentContent?.getStreamFromType("live")
                if (liveStream?.id != null) {
                    playerView?.pause()
                    playerView?.visibility = View.GONE
                    if (AppUtils.hasInternet()) {
                        // Together these two branches mean the check runs when login is not
                        // required or the user is logged in. The result arrives in onAssetEntitled
                        // or onAssetNotEntitled.
                        if (!LocalConfigUtils.requiresAuthToPlayFullVideo()) {
                            entitlementsHandler.checkEntitlements(this, EntitlementsRequestParams(currentContent))
                        } else if (LocalConfigUtils.requiresAuthToPlayFullVideo() && presenter.isUserLoggedIn) {
                            entitlementsHandler.checkEntitlements(this, EntitlementsRequestParams(currentContent))
                        } else {
                            showToastMessage(presenter.loadString(getString(R.string.login_required_playback_key)))
                        }
                    } else {
                        showToastMessage(presenter.loadString(getString(R.string.no_internet)))
                    }
                    // Returning here keeps the login toast below from showing a second time.
                    return
                }
            }
        }
        // Reached when there is no player or no live stream with an id.
        if (LocalConfigUtils.requiresAuthToPlayFullVideo() && !presenter.isUserLoggedIn) {
            showToastMessage(presenter.loadString(getString(R.string.login_required_playback_key)))
        }
    }

    /**
     * Cancels the previous toast so quick messages replace each other instead of queueing.
     */
    private fun showToastMessage(message: String?) {
        toast?.cancel()
        toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT)
        toast?.show()
    }

    override fun onVideoInfo(videoInfoResponse: VideoInfoResponse?, content: Contents?) {
        currentContent = content
        // Ignores responses for a channel that is no longer selected, so a slow reply cannot start
        // the wrong stream. A null response hides the player.
        if (content != null && currentChannel != null && currentChannel!!.id == content.id) {
            if (videoInfoResponse == null && playerView != null) {
                playerView?.pause()
                playerView?.visibility = View.GONE
            } else if (playerView != null) {
                // Bookmarks are keyed by the channel id, with -1 when it is missing.
                observer?.changeAssetId((currentChannel?.id ?: -1).toLong(), playerView)
                playerView?.playVideo(videoInfoResponse?.data?.stream?.createPlayVideoParams(0, currentContent))
                playerView?.resume()
                playerView?.visibility = View.VISIBLE
            }
        }
    }

    override fun onPlayerInitialized() {
        cdrAnalyticsViewModel?.sendAnalytics(AppIdentifiers(AppIdentifiers.Source.LIVE_TV_PREVIEW, "tv.watchnow"))
    }

    /**
     * Clears the loading state and reapplies the immersive flags.
     */
    override fun onPlayerReady(playOnReady: Boolean) {
        activityCallbacks?.setIsLoading(false)
        goFullScreen()
    }

    override fun onBuffering() {
        activityCallbacks?.setIsLoading(true)
    }

    override fun onPlayerError(errorCode: String?) {
        displayLoading(isLoading = false)
        showStreamError(activity, presenter)
    }

    /**
     * Builds with no new items. For a grid carousel it clears nextPageUrl so no further pages are
     * requested.
     */
    override fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?) {
        widget?.addItems(ArrayList())
        widget?.build()
        if (widget == null || widget is GridCarousel) {
            (widget as? GridCarousel)?.nextPageUrl = null
        }
    }

    /**
     * Appends the page's contents and, for a grid carousel, stores the next page URL for the
     * following request.
     */
    override fun displayPlaylistPage(widget: BasicWidget?, playlist: Playlist?, nextPageUrl: String?) {
        widget?.addItems(playlist?.contents)
        widget?.build()
        if (widget == null || widget is GridCarousel) {
            (widget as? GridCarousel)?.nextPageUrl = nextPageUrl
        }
    }

    /**
     * With the Wi-Fi-only preference on and no Wi-Fi, a dialog is shown with handleParental as its
     * only action, so playback goes on only through that choice. Otherwise parental validation
     * starts at once.
     */
    override fun onAssetEntitled(requestParams: EntitlementsRequestParams?, responseParams: EntitlementsResponseParams?) {
        displayLoading(false)
        if (SharedPreferencesUtils.isWifiOnly() && !AppUtils.isConnectedToWifi()) {
            PopupUtils.displayAlertDialog(activity,
                presenter.loadString(resources.getString(R.string.wifi_only_key)),
                presenter.loadString(resources.getString(R.string.wifi_only_error)),
                (presenter.loadString(resources.getString(R.string.continue_watching))),
                (presenter.loadString(resources.getString(R.string.back))),
                { handleParental() }, null, true)
        } else {
            handleParental()
        }
    }

    override fun showEntitlePopup(type: PopupUtils.PopupPlaybackType?) {}

    /**
     * Anonymous users get the sign-in popup type and users who can subscribe get the subscribe
     * type. Everyone else gets the loading state cleared and a not-entitled toast.
     */
    override fun onAssetNotEntitled(requestParams: EntitlementsRequestParams?, responseParams: EntitlementsResponseParams?) {
        if (presenter.isAnonymousUser()) {
            showEntitlePopup(PopupUtils.PopupPlaybackType.SIGN_IN)
        } else if (presenter.supportsSubscriptions()) {
            showEntitlePopup(PopupUtils.PopupPlaybackType.SUBSCRIBE)
        } else {
            displayLoading(false)
            showToastMessage(presenter.loadString(getString(R.string.not_entitled)))
        }
    }

    /**
     * Validation always targets currentChannel, the channel last set by showInfo.
     */
    private fun handleParental() {
        handleParentalControlValidation(ParentalPinPopupParams(currentChannel))
    }

    /**
     * Returns early while a PIN popup is showing, so repeated validation never stacks popups. The
     * immersive flags are reapplied after the popup opens.
     */
    override fun inflateParentalPinPopup(parentalPinPopupParams: ParentalPinPopupParams?, callback: (ParentalControlPinPopupResponse) -> Unit) {
        if (popupWindow?.isShowing == true) return
        popupWindow = PopupUtils.displayInsertPinPopup(activity,
            presenter.loadString(getString(R.string.insert_pin_key)),
            presenter.loadString(getString(R.string.pin_key)),
            presenter.loadString(getString(R.string.confirm)),
            presenter.loadString(getString(R.string.cancel)),
            presenter.loadString(getString(R.string.pin_length_wrong_key)),
            PopupUtils.createDefaultParentalPinPopupCallbacks(callback), ParentalControlPopupAccessibilityIDs.createAccessibilityIDs(PlaybackPinParentalControlAccessibilityIDs.createAccessibilityIDs(context)))
        goFullScreen()
    }

    /**
     * No PIN needed is handled the same way as a correct PIN.
     */
    override fun onParentalControlValidationNotNeeded(parentalPinPopupParams: ParentalPinPopupParams?, parentalControlValidationResponse: ParentalControlPinValidationResponse) {
        onPinCheck(true, null)
    }

    override fun onParentalControlPopupDismissed(parentalPinPopupParams: ParentalPinPopupParams?, parentalControlValidationResponse: ParentalControlPinValidationResponse) {
        onPopupDismiss()
    }

    override fun onParentalControlValidationFailed(parentalPinPopupParams: ParentalPinPopupParams?, parentalControlValidationResponse: ParentalControlPinValidationResponse) {
        onPinCheck(false, parentalControlValidationResponse.message)
    }

    override fun onParentalControlValidationSuccess(parentalPinPopupParams: ParentalPinPopupParams?, parentalControlValidationResponse: ParentalControlPinValidationResponse) {
        onPinCheck(true, null)
    }
    /**
     * On success, closes any PIN popup and asks the presenter for video info, which comes back in
     * onVideoInfo. On failure, shows the message and restarts validation; if the popup is still
     * open, inflateParentalPinPopup returns without opening another.
     */
    override fun onPinCheck(successful: Boolean, message: String?) {
        displayLoading(false)
        if (successful) {
            popupWindow?.apply { if (isShowing) dismiss() }
            presenter.getVideoInfoAndResumeFromLastPlayedPosition(currentChannel)
            Log.d(javaClass.simpleName, " Current playing channel position : $currentChannel")
        } else {
            onError(Error(message))
            handleParental()
        }
    }

    override fun updateOptions(subtitlesOptions: ArrayList<VideoSettings>?, audioOptions: ArrayList<VideoSettings>?, videoOptions: ArrayList<VideoSettings>?) {}

    override fun onClick(view: View) {
        val id = view.id
        // The toolbar passes its current visibility, so visible controls are hidden and hidden
        // ones are shown. Either way the hide timer restarts.
        when (id) {
            R.id.toolbar -> {
                restartControlsTimer()
                val rlVisible = binding?.containerRl?.visibility == View.VISIBLE
                showHideControllers(rlVisible)
            }
            R.id.back_bt -> {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Makes the player visible and resumes it, and tells the adapter to go back to its previous
     * selection.
     */
    override fun onPopupDismiss() {
        restorePlayBack()
        adapter?.restorePreviousPosition()
    }

    /**
     * middlePoint is the item's left edge. Each branch of the expression equals middlePoint -
     * middleScreen: with a centre of 540, an item at 800 scrolls by 260 and one at 300 by -240.
     */
    override fun onChannelItemClicked(content: Contents?, position: Int, middlePoint: Int, largePosition: Int) {
        selectedPosition = largePosition
        selectedChannelPosition = position
        showInfo(position)
        val scrollToPosition = if (middlePoint > middleScreen) middlePoint - middleScreen else if (middlePoint < middleScreen) -1 * (middleScreen - middlePoint) else 0
        binding?.channelsRv?.smoothScrollBy(scrollToPosition, 0, AccelerateInterpolator())
    }

    /**
     * A press cancels the hide timer so the controls don't disappear mid-touch. A release clicks
     * the player, restarts the timer and toggles the controls. Returning true consumes every
     * event, so performClick is called here by hand.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            cancelControlsTimer()
        }
        if (event.action == MotionEvent.ACTION_UP) {
            playerView?.performClick()
            restartControlsTimer()
            val rlVisible = binding?.containerRl?.visibility == View.VISIBLE
            showHideControllers(rlVisible)
        }
        return true
    }

    /**
     * Cancelling first leaves at most one pending hide at a time.
     */
    private fun restartControlsTimer() {
        cancelControlsTimer()
        controlsHandler.postDelayed(hideControlsRunnable, controlsTimeout)
    }

    private fun cancelControlsTimer() {
        controlsHandler.removeCallbacks(hideControlsRunnable)
    }

    /**
     * true hides the controls and false shows them.
     */
    private fun showHideControllers(state: Boolean) {
        toggleUiVisibility(state)
    }

    /**
     * Hiding removes the overlay, action bar and top bar and zeroes the container margin. Showing
     * restores them, with a top margin of the toolbar height (1 if there is no toolbar). Under
     * home_c it also turns on home/up, with a close icon when X-as-back is configured.
     */
    private fun toggleUiVisibility(state: Boolean) {
        val supportActionBar = appCompatActivity?.supportActionBar
        if (state) {
            binding?.containerRl?.visibility = View.GONE
            appCompatActivity?.supportActionBar?.hide()
            val params = containerContainerRl?.layoutParams as? CoordinatorLayout.LayoutParams
            params?.setMargins(0, 0, 0, 0)
            topBar?.visibility = View.GONE

            if (supportActionBar != null) {
                val appSettings = presenter.appSettings
                if (appSettings?.menuOrientation.equals("home_c", ignoreCase = true)) {
                    supportActionBar.setDisplayShowHomeEnabled(false)
                    supportActionBar.setDisplayHomeAsUpEnabled(false)
                }
            }
        } else {
            binding?.containerRl?.visibility = View.VISIBLE
            supportActionBar?.show()
            val params = containerContainerRl?.layoutParams as? CoordinatorLayout.LayoutParams
            params?.setMargins(0, toolbar?.height ?: 1, 0, 0)
            topBar?.visibility = View.VISIBLE
            if (supportActionBar != null) {
                val appSettings = presenter.appSettings
                if (appSettings?.menuOrientation.equals("home_c", ignoreCase = true)) {
                    supportActionBar.setDisplayShowHomeEnabled(true)
                    supportActionBar.setDisplayHomeAsUpEnabled(true)
                    if (LocalConfigUtils.useXAsBack()) {
                        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_close)
                    }
                }
            }
        }
    }

    override fun onAssetChanged() {
        // Calls the Bookmarkable implementation explicitly.
        super<Bookmarkable>.onAssetChanged()
    }

    override fun onAdBreakStarted() {}

    override fun onAdBreakEnded() {}

    override fun onAdMarkerListLoaded(adMarkerTimeList: List<Long>, adMarkerPercentageList: List<Int>) {}

    /**
     * While casting, a background image stands in for the local video.
     */
    override fun onCastSessionStarted() {
        binding?.playerSnippet?.backgroundImage?.visibility = View.VISIBLE
    }

    override fun onCastStreamLoading() { onBuffering() }

    override fun onNewAsset() {
        super<Bookmarkable>.onNewAsset()
    }

    override fun onCastSessionEnded() {
        binding?.playerSnippet?.backgroundImage?.visibility = View.GONE
    }

    /**
     * Puts the cast background image in place, shows the expanded controller, then leaves this
     * screen with back.
     */
    override fun onCastStreamLoaded() {
        onPlayerReady(true)
        ImageUtils.setImage(binding?.playerSnippet?.backgroundImage, currentContent?.image?.imageUrl)
        showExpandedController()
        activity?.onBackPressed()
    }

    override fun onReleaseStreamSession() {
        super<Bookmarkable>.onReleaseStreamSession()
    }

    override fun onDvrStatusChanged(isDvrSupported: Boolean) {}

    override fun onVideoEnded() {}

    /**
     * Used when the PIN popup is dismissed, to bring back the player that showInfo hid.
     */
    private fun restorePlayBack() {
        playerView?.visibility = View.VISIBLE
        playerView?.resume()
    }

    override fun onServerStoppedStreamingError(message: String?) {}

    /**
     * newInstance wraps the option with Parceler under ARG_OPTION, and onCreateView unwraps it.
     */
    companion object {

        const val ARG_OPTION = "ARG_OPTION"

        /**
         * Multiplied by 3 or 60 to get the controls timeout.
         */
        private const val ONE_SECOND = 1000L

        fun newInstance(option: Options): LiveTvFullScreenFragment {
            val fragment = LiveTvFullScreenFragment()
            val args = Bundle()
            args.putParcelable(ARG_OPTION, Parcels.wrap(option))
            fragment.arguments = args
            return fragment
        }
    }

    override fun displayNoContent() {}

    override fun displayLoadMoreItems(liveTvGridAdapter: LiveTvGridAdapter?, epgResponse: EpgResponse?) {}
}
