/*
 * Runs a live TV screen that loads an EPG response through the presenter, inflates a layout picked
 * by the view-components factory, fills a channel carousel and may host an inline preview player.
 * Selecting a channel runs a fixed chain: showInfo asks entitlementsHandler, onAssetEntitled runs
 * parental validation, and onPinCheck either requests video info for the preview player or opens
 * LivePlayerActivity for grid layouts. When video info returns, onVideoInfo starts playVideo.
 * Rotating to landscape or tapping the expand icon opens the full player, and its result comes
 * back through onActivityResult so the same channel resumes at its returned time. Shared state
 * such as data, currentChannel, selectedChannelPosition and the resume flags ties these callbacks
 * together.
 */
package uk.brinerix.template.mvp.livetv

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import org.parceler.Parcels
import java.util.Locale
import javax.inject.Inject
import uk.brinerix.analytics.models.AppIdentifiers
import uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.template.App
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.adapters.LiveTvGridAdapter
import uk.brinerix.template.analytics.LiveFirebaseAnalyticsDataAssistedFactory
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.loadString
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandler
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsPresenter
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsView
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlHandler
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlPresenter
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlView
import uk.brinerix.template.managers.BookmarkType
import uk.brinerix.template.managers.Bookmarkable
import uk.brinerix.template.managers.BookmarksObserver
import uk.brinerix.template.managers.DeviceOrientationManager
import uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.PlaybackPinParentalControlAccessibilityIDs
import uk.brinerix.template.models.custom.EntitlementsRequestParams
import uk.brinerix.template.models.custom.EntitlementsResponseParams
import uk.brinerix.template.models.custom.ParentalControlPinPopupResponse
import uk.brinerix.template.models.custom.ParentalControlPinValidationResponse
import uk.brinerix.template.models.custom.ParentalPinPopupParams
import uk.brinerix.template.models.custom.PlayingStreamData
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.mvp.base.BaseOptionsFragment
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity
import uk.brinerix.template.mvp.livetv.viewComponents.LiveTvViewComponents
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.login.OAuthEmptyActivity
import uk.brinerix.template.mvp.player.PlayerSettingsDialogFragment
import uk.brinerix.template.mvp.register.SelectSubscriptionPlansActivity
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.EntitlementsPresenterFactory
import uk.brinerix.template.utils.LiveTvPresenterFactory
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.ParentalControlPresenterFactory
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.widgets.utils.DimensionUtils
import uk.brinerix.template.widgets.utils.ImageUtils
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel

@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(BaseOptionsFragment::class)
class LiveTvFragment : Hilt_LiveTvFragment(),
    PlayerFirebaseAnalyticsDataView,
    LiveTvView,
    ParentalControlView,
    EntitlementsView,
    OnItemClickedListener,
    LiveTvGridAdapter.LoadMoreItemsListener,
    LiveTvGridAdapter.OnLiveTvItemClickListener,
    Bookmarkable,
    OnLoadMoreListener,
    View.OnClickListener {

    companion object {
        /**
         * Bundle key for the Parceler-wrapped Options that newInstance stores and onCreateView
         * unwraps into menuOptions.
         */
        const val ARG_OPTION = "ARG_OPTION"
        /**
         * Request code for LivePlayerActivity; onActivityResult only reads extras for this code.
         */
        const val REQUEST_CODE = 301
        val TAG: String = LiveTvFragment::class.java.simpleName
        /**
         * Result extras from the player activity: the content id as an Int and the playing time as
         * a Long, both read with -1 as the default.
         */
        const val ARG_REQUEST_DATA = "ARG_REQUEST_DATA"
        const val ARG_REQUEST_DATA_DURATION = "ARG_REQUEST_DATA_DURATION"

        @JvmStatic
        fun newInstance(option: Options): LiveTvFragment {
            val args = Bundle()
            args.putParcelable(ARG_OPTION, Parcels.wrap(option))
            val fragment = LiveTvFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    override lateinit var parentalControlPresenterFactory: ParentalControlPresenterFactory
    /**
     * Built lazily so the injected factory is set before first use; the fragment passes itself as
     * the view.
     */
    override val parentalControlPresenter: ParentalControlPresenter by lazy {
        parentalControlPresenterFactory.create(this)
    }

    /**
     * Null when the host activity does not implement ActivityCallbacks, so toolbar, menu and
     * loading calls are then skipped.
     */
    private val activityCallbacks get() = activity as? ActivityCallbacks

    @Inject
    lateinit var orientationManager: DeviceOrientationManager
    @Inject
    override lateinit var parentalControlHandler: ParentalControlHandler
    override val entitlementsPresenter: EntitlementsPresenter by lazy {
        entitlementsPresenterFactory.create(this)
    }
    @Inject
    override lateinit var entitlementsPresenterFactory: EntitlementsPresenterFactory
    @Inject
    lateinit var presenterFactory: LiveTvPresenterFactory
    /**
     * Created on first access, which happens in onCreateView through loadLiveTvContent.
     */
    private val presenter: LiveTvPresenter by lazy { presenterFactory.create(this) }
    @Inject
    override lateinit var entitlementsHandler: EntitlementsHandler
    @Inject
    lateinit var autoRotationEnabledHandler: Handler
    /**
     * Last auto-rotation setting seen by the polling runnable; a poll only reacts when the current
     * value differs from this one.
     */
    private var previousIsAutoRotationEnabled = AppUtils.isAutoRotationEnabled()

    // Polls the system auto-rotation setting while the fragment is not paused
    private val autoRotationEnabledRunnable: Runnable = object : Runnable {
        override fun run() {
            if (!isFragmentPaused) {
                val isAutoRotationEnabled = AppUtils.isAutoRotationEnabled()
                val hasAutoRotationValueChanged =
                    isAutoRotationEnabled != previousIsAutoRotationEnabled
                previousIsAutoRotationEnabled = isAutoRotationEnabled
                if (hasAutoRotationValueChanged) {
                    // Re-applies the last recorded orientation, so turning auto-rotate on while
                    // held in landscape opens the full player.
                    onScreenConfigChanged(previousScreenOrientationConfig)
                }
                // Polls four times per second; because the repost sits inside the not-paused
                // branch, the chain stops after onPause and onResume starts it again.
                autoRotationEnabledHandler.postDelayed(this, 250)
            }
        }
    }
    /**
     * RelativeLayout root returned from onCreateView; displayContent clears it and inflates the
     * chosen layout into it.
     */
    private var container: ViewGroup? = null
    private var playerSettingsDialogFragment: PlayerSettingsDialogFragment? = null
    private var videoInfo: VideoInfoResponse? = null
    private var data: EpgResponse.Data? = null
    private var nextPageUrl: String? = null
    /**
     * Index into the first block's first playlist contents; the same index is used for the
     * carousel selection.
     */
    private var selectedChannelPosition = 0
    private var toast: Toast? = null
    private var snackbar: Snackbar? = null
    var currentContent: Contents? = null
    /**
     * Set when a returned content id is found in the playlist; playVideo clears it after starting
     * from lastPlayerDuration, and onResume pauses instead of resuming while it is set.
     */
    private var isResumingFromLastPlayedPos = false
    /**
     * Start value passed to the player when resuming; -1 when no playing time was returned or
     * saved.
     */
    private var lastPlayerDuration: Long = 0
    /**
     * Zero means no orientation has been recorded since the last onResume, so the first callback
     * only records a baseline.
     */
    private var previousScreenOrientationConfig: Int = 0
    private var currentChannel: Contents? = null
    private var isFragmentPaused = false
    /**
     * Default cast flag for playVideo; cleared on every resume and set when the user picks a
     * different channel.
     */
    private var applyOnCastSession = false
    /**
     * Content and list tapped in the grid layout; handleParental and onPinCheck use them instead
     * of currentChannel for grid screens.
     */
    private var contentToPlayer: Contents? = null
    private var contentsListToPlayer: List<Contents>? = null
    @Inject
    lateinit var  factoryProvider: LiveTvViewComponents.FactoryProvider
    @Inject
    lateinit var firebaseAnalyticsDataFactory: LiveFirebaseAnalyticsDataAssistedFactory
    @Inject
    lateinit var playerSettingsFactory: PlayerSettingsDialogFragment.Factory
    @Inject
    lateinit var popupWindow : PopupWindow
    private var viewComponents : LiveTvViewComponents? = null
    private var viewComponentsFactory : LiveTvViewComponents.Factory<*>? = null
    /**
     * The lambda reads currentChannel at each call, so analytics follow channel changes without
     * recreating this object.
     */
    override val playerFirebaseAnalyticsData: PlayerFirebaseAnalyticsData by lazy {
        firebaseAnalyticsDataFactory.create({ currentChannel }, playerView)
    }
    /**
     * Replaced on every onCreateView; only the fragment can set it.
     */
    override var observer: BookmarksObserver? = null
        private set
    /**
     * Null until displayContent has created view components with a player.
     */
    private val playerView: MultiPlayerView?
        get() = viewComponents?.playerView
    private val cdrAnalyticsViewModel : CrossDeviceResumeAnalyticsViewModel by activityViewModels()
    /**
     * Channel position that last passed the parental check; -1 until one does.
     */
    private var lastSuccessfulPlayPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers for orientation callbacks only when attached to an activity; the manager
        // delivers Configuration orientation values.
        if (activity != null)
            orientationManager.addOrientationListener(::onScreenOrientationChanged)
    }

    private fun onScreenOrientationChanged(newConfig: Int) {
        Log.d(TAG, "onScreenOrientationChanged in Fragment LANDSACPE ?" + newConfig)
        // Example: just after onResume the previous value is 0, so a LANDSCAPE callback only
        // records it; a later PORTRAIT callback then counts as a change.
        val hasOrientationChanged =
            previousScreenOrientationConfig != newConfig && previousScreenOrientationConfig != 0
        previousScreenOrientationConfig = newConfig
        // A change is acted on only when the system auto-rotation setting is on.
        if (hasOrientationChanged && AppUtils.isAutoRotationEnabled()) onScreenConfigChanged(
            newConfig
        )
    }

    /**
     * Portrait locks the activity to sensor portrait; landscape opens the full player for
     * currentChannel with the first playlist's contents; any other value does nothing.
     */
    private fun onScreenConfigChanged(newConfig: Int) {
        when (newConfig) {
            Configuration.ORIENTATION_PORTRAIT -> {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                // Rotated into landscape mode
                try {
                    val contents = data?.blocks?.firstOrNull()?.content?.firstOrNull()
                        ?.playlist?.contents
                    goToPlayer(currentChannel, contents)
                } catch (npe: NullPointerException) {
                } catch (ioobe: IndexOutOfBoundsException) {
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the parent's context; the real layout is inflated into this root later by
        // displayContent.
        this.container = RelativeLayout(container?.context)
        menuOptions = Parcels.unwrap(arguments?.getParcelable(ARG_OPTION))
        // Each new view triggers a fresh load; results arrive through displayContent or onError.
        presenter.loadLiveTvContent()
        // The fragment lifecycle outlives its view, so the previous bookmark observer is removed
        // before a new one is added, keeping one observer at a time.
        observer?.let { lifecycle.removeObserver(it) }
        observer = BookmarksObserver(lifecycle, BookmarkType.LIVE, false)
        lifecycle.addObserver(observer!!)
        return this.container
    }

    override fun onDestroy() {
        // The inherited parental flag is reset unless MainActivity was asked to refresh on resume,
        // which goToPlayer requests before opening the full player.
        if ((activity as? MainActivity)?.isRefreshFragmentOnResume != true)
            resetHasInsertedParentalPinOnResume = true
        super.onDestroy()
        presenter.detach()
        // Releases the inline player only if it was created; a dismissed snackbar leaves no
        // indefinite message behind.
        if (playerView?.isPlayerViewCreated == true) {
            playerView?.destroy(false)
        }
        if (snackbar?.isShown == true) {
            snackbar?.dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        // The flag stops the auto-rotation polling chain at its next run.
        isFragmentPaused = true
        orientationManager.disable()
        // The player is paused only when the current channel has streams and the player view was
        // created.
        if (!currentChannel?.streams.isNullOrEmpty()) {
            if (playerView?.isPlayerViewCreated == true) {
                playerView?.pause(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A resume never carries over a cast choice; playback started after this uses the cast
        // session only when requested again.
        applyOnCastSession = false
        isFragmentPaused = false
        // Reset so the first orientation callback after resume is treated as a baseline, not a
        // rotation.
        previousScreenOrientationConfig = 0
        autoRotationEnabledHandler.post(autoRotationEnabledRunnable)
        orientationManager.enable()
        // Tablets lock to sensor landscape and phones to sensor portrait.
        activity?.requestedOrientation = if (App.isTablet)
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        // The title is shown only when showScreenTitle equals 1.
        val showScreenTitle = menuOptions?.screen?.layout?.showScreenTitle?.equals(1) == true
        activityCallbacks?.selectMenu(menuOptions?.id ?: -1)
        activityCallbacks?.setToolbarTitle(
            menuOptions?.name,
            presenter.appSettings?.logoImage?.url,
            presenter.showLogoNavigation(),
            showScreenTitle,
            getString(R.string.appium_live_tv_d_page_title)
        )
        if (!currentChannel?.streams.isNullOrEmpty()) {
            if (playerView?.isPlayerViewCreated == true) {
                playerView?.currentFragment?.showSubtitles(false)
                // When a player result set the resume flag, the pending entitlement chain from
                // showInfo will start playback, so the player is only paused here.
                if (!isResumingFromLastPlayedPos) {
                    resumeFromLastPlayedPos()
                } else {
                    playerView?.pause(false)
                }
            }
        }
    }

    /**
     * Picks one of three paths: saved stream data in preferences resumes that content; the same
     * position that last passed the parental check resumes the player; any other case re-runs the
     * entitlement check after 100 ms with the expand icon hidden.
     */
    private fun resumeFromLastPlayedPos() {
        (playerView as? View)?.visibility = View.VISIBLE
        if (SharedPreferencesUtils.getPlayingStreamData() != null) {
            resumePlayerWithNewContent()
        } else if (lastSuccessfulPlayPosition == selectedChannelPosition) {
            playerView?.resume()
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                showHideExpandIcon(false)
                entitlementsHandler.checkEntitlements(this, EntitlementsRequestParams(currentChannel))
            }, 100)
        }
    }

    override fun displayLoading(loading: Boolean) {
        activityCallbacks?.setIsLoading(loading)
    }

    override fun onError(error: Error?) {
        displayLoading(false)
        showHideExpandIcon(false)
        // Online, the error's description is shown; offline, the no-internet text is shown
        // instead.
        showToastMessage(if (AppUtils.hasInternet()) error.getDescriptionOrDefault() else presenter.loadString(resources.getString(R.string.no_internet)))
    }

    /**
     * Stores the EPG data, rebuilds the layout, sets up the carousel and player, then decides
     * whether the settings button is visible.
     */
    override fun displayContent(data: EpgResponse.Data?, liveData: EpgResponse.Data?) {
        this.data = data
        container?.removeAllViews()

        val showPlayerCallback = Runnable {
            // Wiring happens only when the layout was inflated, so a missing binding leaves the
            // player uninitialised.
            if(viewComponents?.binding != null) {
                viewComponents?.setPresenter(presenter)
                viewComponents?.setFullscreen(presenter.loadString(getString(R.string.fullscreen_bt)))
                viewComponents?.expandPlayerTv?.setOnClickListener(this)
                viewComponents?.settingsBt?.setOnClickListener(this)
                initPlayer()
            }
        }

        // The factory is chosen from the tablet flag, the lowercased menu custom value and the
        // lowercased layout orientation of the first block's first content.
        viewComponentsFactory = factoryProvider.provide(
            App.isTablet,
            menuOptions?.customValue?.lowercase(Locale.getDefault()),
            data
                ?.blocks?.firstOrNull()
                ?.content?.firstOrNull()
                ?.layout?.orientation
                ?.lowercase(Locale.getDefault())
        )

        // Without an activity, root container or factory there are no view components, and every
        // later viewComponents call does nothing.
        viewComponents = if(activity == null || container == null || viewComponentsFactory == null) {
            null
        } else {
            viewComponentsFactory!!.create(
                activity!!.layoutInflater,
                container!!
            )
        }

        if(viewComponents?.binding != null) {
            setUpGridCarouselWidget(data)
            showPlayerCallback.run()
        }

        // The settings dialog exists only when the layout provides a player view.
        playerSettingsDialogFragment = playerView
            ?.let { playerSettingsFactory.create(it) }

        viewComponents?.settingsBt?.let { settingsBt ->
            val isExpandVisible = viewComponents?.expandPlayerTv?.isVisible == true
            // The settings button is visible only when the expand icon is visible and closed
            // captioning is enabled.
            val isSettingBtnVisible = isExpandVisible && playerSettingsDialogFragment?.isClosedCaptioningEnabled() == true
            settingsBt.isVisible = isSettingBtnVisible
        }
    }

    override fun displayContent(data: EpgResponse.Data?) {
        displayContent(data, null)
    }

    /**
     * Creates the player only for the "preview" layout and only once; the fragment serves as both
     * callback targets. It then resumes with any playing data saved in preferences.
     */
    private fun initPlayer() {
        if (viewComponents != null) {
            val viewTypeFullscreen = menuOptions?.customValue?.lowercase(Locale.getDefault()) == "preview"
            if (viewTypeFullscreen && playerView?.isPlayerViewCreated == false) {
                cdrAnalyticsViewModel.forensicWMT = presenter.forensicWMT
                playerView?.createPlayerView(
                    this,
                    this,
                    playerFirebaseAnalyticsData
                )
                resumePlayerWithNewContent()
            }
        }
    }

    private fun showInfo(channelPosition: Int) {
        // This yields null for a position outside the loaded contents or when there is no
        // playlist.
        currentChannel = data?.blocks?.firstOrNull()?.content?.firstOrNull()?.playlist?.contents?.getOrNull(channelPosition)
        selectedChannelPosition = channelPosition
        // Keeps the previous selected id when the position has no channel.
        LiveTvUtils.selectedChannelId = currentChannel?.id ?: LiveTvUtils.selectedChannelId
        showHideExpandIcon(false)
        val contentSchedules = LiveTvUtils.getCurrentAndNextSchedule(currentChannel?.scheduling ?: emptyList())
        // The first schedule is the current one and the second the next; a missing one becomes an
        // empty Scheduling.
        val now: Scheduling = contentSchedules.firstOrNull() ?: Scheduling()
        val next: Scheduling =
            if (contentSchedules.count() > 1) contentSchedules.get(1) else Scheduling()
        // Each if guards only the assignment right below it; the schedule, progress and carousel
        // updates run on every call.
        if (now.name == null)
            now.name = presenter.loadString(getString(R.string.no_schedule_text))
            if (next.name == null)
                next.name = presenter.loadString(getString(R.string.no_schedule_text))
                viewComponents?.setScheduleNow(now)
                viewComponents?.setTimeInfoNow(LiveTvUtils.getTimeInfo(now))
                viewComponents?.setProgress(LiveTvUtils.getProgress(now))
                viewComponents?.setScheduleNext(next)
                viewComponents?.setTimeInfoNext(LiveTvUtils.getTimeInfo(next))
                viewComponents?.channelsGridCarousel?.let {
                    it.scrollToPosition(channelPosition)
                    it.selectItem(channelPosition)
                }
        // A channel without streams or without a stream of type "live" only pauses a playing
        // player and gets no entitlement check.
        if (currentChannel == null || currentChannel?.streams.isNullOrEmpty()
            || currentChannel?.getStreamFromType("live")?.id == null
        ) {
            if (playerView?.isPlaying == true)
                playerView?.pause(false)
            return
        }
        playerView?.refreshPlayer()
        // Offline shows a toast; when auth is not required, or it is required and the user is
        // logged in, entitlements are checked; otherwise a login toast is shown. Results come back
        // in onAssetEntitled or onAssetNotEntitled.
        when {
            !AppUtils.hasInternet() -> {
                showToastMessage(presenter.loadString(getString(R.string.no_internet)))
                return
            }
            !LocalConfigUtils.requiresAuthToPlayFullVideo() -> {
                entitlementsHandler.checkEntitlements(this, EntitlementsRequestParams(currentChannel))
            }
            LocalConfigUtils.requiresAuthToPlayFullVideo() && presenter.isUserLoggedIn -> {
                entitlementsHandler.checkEntitlements(this, EntitlementsRequestParams(currentChannel))
            }
            else -> {
                showToastMessage(
                    presenter.loadString(
                        getString(R.string.login_required_playback_key)
                    )
                )
            }
        }
    }

    private fun showToastMessage(message: String?) {
        // Cancels the previous toast so messages replace one another instead of queueing.
        toast?.cancel()
        toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT)
        toast?.show()
    }

    private fun setUpGridCarouselWidget(data: EpgResponse.Data?) {
        // Falls back to an empty Widgets when the response has no first block or content.
        val widgets: Widgets = data?.blocks?.firstOrNull()?.content?.firstOrNull() ?: Widgets()
        val playlist: Playlist? = widgets.playlist
        val layout = widgets.layout
        val maxElementsOnScreen = layout?.numberMaxElements ?: -1
        // Prefers the pagination total and falls back to the loaded item count; -1 when neither
        // exists.
        val totalItems = playlist?.pagination?.totalSize ?: playlist?.contents?.size ?: -1
        val viewAllPosition =
            when (layout?.viewAllPosition) {
                "first" -> GridCarousel.VIEW_ALL_POSITION_START
                "last" -> GridCarousel.VIEW_ALL_POSITION_END
                "top" -> GridCarousel.VIEW_ALL_POSITION_TOP
                else -> GridCarousel.VIEW_ALL_POSITION_NONE
            }
        // Example: a maximum of 10 and a total of 25 keep the configured position; a total of 8
        // hides it; with both missing, -1 < -1 is false, so none is shown.
        val finalViewAllPosition = if (maxElementsOnScreen < totalItems) viewAllPosition else GridCarousel.VIEW_ALL_POSITION_NONE
        // Stored for the adapter paging path and also given to the carousel for its own paging.
        nextPageUrl = playlist?.pagination?.url?.next
        viewComponents?.channelsGridCarousel?.nextPageUrl = playlist?.pagination?.url?.next
        viewComponents?.channelsGridCarousel?.onLoadMoreListener = this
        // Display flags follow the layout: the playlist title shows unless showPlaylistTitle is 0;
        // bookmark, asset title and rating show unless their value is "none"; metadata sits below
        // unless metadataPosition is "inside".
        viewComponents?.channelsGridCarousel?.setVideoFeaturesView(this)
            ?.setItems(widgets)
            ?.setItemBackgroundColor(ContextCompat.getColor(App.getInstance().context, R.color.color_no_5))
            ?.setScrollOrientation(if (layout.orientation == "horizontal") GridCarousel.ORIENTATION_HORIZONTAL else GridCarousel.ORIENTATION_VERTICAL)
            ?.setHorizontalMargin(layout.elementHorizontalSpacing)
            ?.setVerticalMargin(layout.elementVerticalSpacing)
            ?.setViewAllPosition(finalViewAllPosition)
            ?.setColumns(layout.columns)
            ?.setRows(layout.rows)
            ?.setId(playlist?.id.toString())
            ?.setRatio(layout.assetsFormatRatio)
            ?.setTitle(playlist?.name)
            ?.setTotalItems(totalItems)
            ?.setDisplayTitle(layout.showPlaylistTitle != 0)
            ?.setOnItemClickedListener(this)
            ?.setDisplayBookmark(layout.showElementsViewBookmark != "none")
            ?.setDisplayAssetTitle(layout.showElementsTitle != "none")
            ?.setDisplayAssetRating(layout.showElementsRating != "none")
            ?.setDisplayMetadataBellow(layout.metadataPosition != "inside")
            ?.setImageScaleType(layout.imageResizeType)
            ?.setMaxElementsOnScreen(layout.numberMaxElements)
            ?.build()
    }

    /**
     * Appends the new page to the stored playlist so positions passed to showInfo also reach
     * loaded pages; a null next URL stops loadMoreItems.
     */
    override fun displayLoadMoreItems(liveTvGridAdapter: LiveTvGridAdapter?, data: EpgResponse?) {
        val widgets = data?.data?.blocks?.firstOrNull()?.content?.firstOrNull()
        this.data?.blocks?.firstOrNull()?.content?.firstOrNull()?.playlist?.contents?.addAll(
            widgets?.playlist?.contents ?: listOf()
        )
        nextPageUrl = widgets?.playlist?.pagination?.url?.next
        liveTvGridAdapter?.addMoreItems(widgets?.playlist?.contents)
    }

    /**
     * Fields are stored for every response, but the player reacts only when the entitlement id
     * matches the current channel, so replies for a channel left earlier do not start playback.
     */
    override fun onVideoInfo(videoInfo: VideoInfoResponse?, entitlement: Contents?) {
        this.currentContent = entitlement
        this.videoInfo = videoInfo
        val playerView = playerView
        if (entitlement != null && currentChannel?.id == entitlement.id) {
            // No video info pauses the player; otherwise the player is paused if playing, the
            // expand icon and player are shown, and the bookmark observer follows the channel id
            // (-1 when absent).
            if (this.videoInfo == null
                && playerView?.isPlayerViewCreated == true
            ) {
                playerView.pause()
            } else if (playerView?.isPlayerViewCreated == true) {

                if (playerView.isPlaying) {
                    playerView.pause(false)
                }
                showHideExpandIcon(true)

                observer?.changeAssetId(
                    currentChannel?.id?.toLong() ?: -1L,
                    playerView
                )

                // Playback starts only while the fragment is resumed; otherwise onResume handles
                // it.
                if (isResumed) {
                    playVideo()
                }
            }
        }
    }

    @JvmOverloads
    fun playVideo(applyOnCastSession: Boolean = this.applyOnCastSession) {
        val playerView = playerView
        // Example: after the player activity returned a playing time of 42000, the first call
        // passes 42000 and clears the flag; later calls pass 0.
        if (isResumingFromLastPlayedPos) {
            isResumingFromLastPlayedPos = false
            playerView?.pause(applyOnCastSession)
            playerView?.playVideo(
                applyOnCastSession,
                this.videoInfo?.data?.stream?.createPlayVideoParams(
                    lastPlayerDuration,
                    currentContent
                )
            )
        } else {
            playerView?.playVideo(
                applyOnCastSession,
                this.videoInfo?.data?.stream?.createPlayVideoParams(0, currentContent)
            )
        }
    }

    override fun onItemClicked(
        widget: BasicWidget?,
        widgetId: String?,
        position: Int,
        entitlement: Contents?
    ) {
        // Tapping the already-selected channel does nothing; any other tap marks the cast session
        // for use and selects the channel.
        if (!(selectedChannelPosition == position && currentChannel != null)) {
            this.applyOnCastSession = true
            showInfo(position)
        }
    }

    override fun loadMoreItems(liveTvGridAdapter: LiveTvGridAdapter) {
        // Does nothing once no next page URL remains.
        nextPageUrl?.let {
            presenter.loadMoreItems(liveTvGridAdapter, it)
        }
    }

    /**
     * Grid flow: the tapped item is kept for handleParental and goToPlayer, which run after the
     * entitlement check succeeds.
     */
    override fun onLiveTvItemClicked(content: Contents, contentList: List<Contents>) {
        contentToPlayer = content
        contentsListToPlayer = contentList
        entitlementsHandler.checkEntitlements(this, EntitlementsRequestParams(content))
    }

    /**
     * Opens the full live player when online and, if required, logged in; otherwise shows a toast
     * and stays.
     */
    private fun goToPlayer(content: Contents?, contentsList : List<Contents>?) {

        if (!AppUtils.hasInternet()) {
            showToastMessage(presenter.loadString(getString(R.string.no_internet)))
            return
        } else if ((LocalConfigUtils.requiresAuthToPlayFullVideo() && !presenter.isUserLoggedIn)) {
            showToastMessage(
                presenter.loadString(
                    getString(R.string.login_required_playback_key)
                )
            )
            return
        } else {
            playerView?.pause(false)
            (activity as? MainActivity)?.run {
                if (playerView?.isPlayerViewCreated == true) playerView?.destroy()
                isRefreshFragmentOnResume = true
            }
            // Keeps the inherited parental PIN state for the return from the player activity.
            resetHasInsertedParentalPinOnResume = false
            Log.d(TAG, "Play back position ${playerView?.playbackPosition}")
            LivePlayerActivity.startActivity(
                activity,
                menuOptions,
                presenter.appSettings?.playerLayouts?.channels?.type,
                content?.id,
                content?.playlistId?.let {
                    // Example: playlistId "12" gives 12, an empty string gives -1, and a null id
                    // gives null.
                    if (content.playlistId?.isEmpty() == true) -1 else content.playlistId?.toInt()
                },
                playerView?.playbackPosition ?: -1L,
                REQUEST_CODE,
                false
            )
        }
    }

    override fun onPlayerInitialized() {
        // Reports the cross-device resume source as the live TV preview once the player is
        // initialised.
        cdrAnalyticsViewModel.sendAnalytics(
            AppIdentifiers(AppIdentifiers.Source.LIVE_TV_PREVIEW, "tv.watchnow")
        )
    }

    override fun onPlayerReady(playWhenReady: Boolean) {
        // Only a non-null empty streams list without a live stream hides the loader and returns;
        // otherwise the loader shows while playback is not set to start.
        if (currentChannel?.streams?.isEmpty() == true) {
            if (currentChannel?.getStreamFromType("live")?.id == null) {
                hideLoading()
                return
            }
        }
        displayPlayerLoading(!playWhenReady)
    }

    override fun onBuffering() {
       displayPlayerLoading(true)
    }

    private fun displayPlayerLoading(isLoading: Boolean) {
        (playerView as? View)?.isVisible = !isLoading
        viewComponents?.playerLoadingPb?.isVisible = isLoading
    }

    override fun onCastSessionStarted() {
        // Cast start and end only toggle the overlay and clear its text; the loading and loaded
        // states also show the cast image.
        showCastLayout(isEnable = true, text = "")
    }

    override fun onCastSessionEnded() {
        showCastLayout(isEnable = false, text = "")
    }

    override fun onCastStreamLoaded() {
        showCastLayout(
            isEnable = true,
            text = presenter.loadString(getString(R.string.chromecast_already_being_cast)),
            imageUrl = getCastImageUrl()
        )
    }

    override fun onCastStreamLoading() {
        showCastLayout(
            isEnable = true,
            text = presenter.loadString(getString(R.string.chromecast_sending_to_cast)),
            imageUrl = getCastImageUrl()
        )
    }

    /**
     * Tapping the overlay replays on the cast session by passing true.
     */
    override fun showTapToCast() {
        showCastLayout(
            isEnable = true,
            text = presenter.loadString(getString(R.string.chromecast_tap_to_cast)),
            imageUrl = getCastImageUrl(),
            onClickListener = {
                playVideo(true)
            }
        )
    }

    /**
     * While the overlay is shown, orientation callbacks are disabled so rotation does not open the
     * full player; hiding it enables them again.
     */
    private fun showCastLayout(isEnable: Boolean, text: String?, imageUrl: String? = null, onClickListener: View.OnClickListener? = null) {
        if (isEnable)
            orientationManager.disable()
        else
            orientationManager.enable()
        viewComponents?.castRootLayout?.let { castRootLayout ->
            castRootLayout.isVisible = isEnable
            castRootLayout.setOnClickListener (onClickListener)
        }
        viewComponents?.castState?.text = text
        val castImage = viewComponents?.castImage
        // The cast image is loaded only after the view has measured dimensions and only when a URL
        // was given.
        DimensionUtils.getViewDimensions(castImage) { width, height ->
            imageUrl?.let {
                uk.brinerix.template.utils.ImageUtils.setCastImage(castImage, ImageUtils.ImageResizeProperties(imageUrl, "fit", width, height))
            }
        }
    }

    fun getCastImageUrl() : String? {
        return currentContent?.castImageUrl
    }

    override fun onPlayerError(errorCode: String?) {
        // Ignored while detached; only one indefinite snackbar is shown at a time, and its OK
        // action dismisses it.
        if (!isAdded) return
        viewComponents?.rootView?.let { rootView ->
            if (snackbar == null || snackbar?.isShown != true) {
                snackbar = context?.let {
                    Snackbar.make(
                        rootView,
                        presenter.loadString(getString(R.string.player_stream_error_key)),
                        Snackbar.LENGTH_INDEFINITE
                    )
                        .setAction(presenter.loadString(getString(R.string.ok))) {
                            snackbar?.dismiss()
                        }
                        .setTextColor(it.getColor(R.color.white))
                }
                snackbar?.show()
            }
        }
        hideLoading()
    }

    /**
     * Carousel paging; the presenter replies with displayPlaylistPage or
     * displayNoMoreAssetsForPlaylist.
     */
    override fun loadMore(widget: BasicWidget?, id: String?, nextPageUrl: String?) {
        presenter.loadMoreForPlaylist(widget, nextPageUrl)
    }

    override fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?) {
        widget?.run {
            // Rebuilds with no new items and clears the carousel's next URL so it stops asking for
            // more.
            addItems(ArrayList<Contents>())
            build()
            if (widget is GridCarousel) {
                widget.nextPageUrl = null
            }
        }
    }

    override fun displayPlaylistPage(
        widget: BasicWidget?,
        playlist: Playlist?,
        nextPageUrl: String?
    ) {
        widget?.run {
            // Appends the page and stores the next URL, which is null on the last page.
            addItems(playlist?.contents)
            build()
            if (widget is GridCarousel) {
                widget.nextPageUrl = nextPageUrl
            }
        }
    }

    override fun showEntitlePopup(popupPlaybackType: PopupUtils.PopupPlaybackType?) {
        displayLoading(false)
        // Sign-in accept opens login and subscribe accept opens the plans screen; cancel hides the
        // expand icon. Other types only hide loading.
        if (popupPlaybackType == PopupUtils.PopupPlaybackType.SIGN_IN) {
            PopupUtils.showPopupPlaybackUnavailable(
                context,
                PopupUtils.PopupPlaybackType.SIGN_IN,
                object : PopupUtils.PlaybackUnavailableCallbacks {
                    override fun onAccept() {
                        startLoginActivity()
                    }

                    override fun onCancel() {
                        showHideExpandIcon(false)
                    }
                }
            )
        } else if (popupPlaybackType == PopupUtils.PopupPlaybackType.SUBSCRIBE) {
            PopupUtils.showPopupPlaybackUnavailable(
                context,
                PopupUtils.PopupPlaybackType.SUBSCRIBE,
                object : PopupUtils.PlaybackUnavailableCallbacks {
                    override fun onAccept() {
                        startSubscribeFlow()
                    }

                    override fun onCancel() {
                        showHideExpandIcon(false)
                    }
                },
                null,
                context?.loadString(R.string.not_entitled)
            )
        }
    }

    fun startSubscribeFlow() {
        activity?.let {
            SelectSubscriptionPlansActivity.startActivityForResult(it, false, false)
        }
    }

    fun startLoginActivity() {
        // Starts nothing when the activity is missing, finishing or destroyed.
        if (activity != null && activity?.isFinishing == false && activity?.isDestroyed == false) {
            val mainAppActivityStartIntent = Intent(activity, LoginActivity::class.java)
            // The OAuth activity replaces the login screen when presentOAuth returns true.
            val starterActivityIntent =
                if (OAuthEmptyActivity.presentOAuth()) {
                    Intent(
                        activity,
                        OAuthEmptyActivity::class.java
                    )
                } else {
                    mainAppActivityStartIntent
                }
            startActivityForResult(starterActivityIntent, 20)
        }
    }

    override fun onAssetEntitled(
        entitlementsRequestParams: EntitlementsRequestParams?,
        entitlementsResponseParams: EntitlementsResponseParams?
    ) {
        displayLoading(false)
        // With Wi-Fi-only playback set and no Wi-Fi, a dialog lets the user continue to the
        // parental check or go back with the expand icon hidden.
        if (SharedPreferencesUtils.isWifiOnly() && !AppUtils.isConnectedToWifi()) {
            PopupUtils.displayAlertDialog(
                activity,
                presenter.loadString(resources.getString(R.string.wifi_only_key)),
                presenter.loadString(resources.getString(R.string.wifi_only_error)),
                presenter.loadString(resources.getString(R.string.continue_watching)),
                presenter.loadString(resources.getString(R.string.back)),
                { handleParental() }, { showHideExpandIcon(false) }, true
            )
        } else {
            handleParental()
        }
    }

    override fun onAssetNotEntitled(
        entitlementsRequestParams: EntitlementsRequestParams?,
        entitlementsResponseParams: EntitlementsResponseParams?
    ) {
        // Anonymous users get the sign-in popup, users where subscriptions are supported get the
        // subscribe popup, and all others a generic not-entitled error.
        if (presenter.isAnonymousUser()) {
            showEntitlePopup(PopupUtils.PopupPlaybackType.SIGN_IN)
        } else if (presenter.supportsSubscriptions()) {
            showEntitlePopup(PopupUtils.PopupPlaybackType.SUBSCRIBE)
        } else {
            displayLoading(false)
            PopupUtils.displayGenericErrorPopup(
                context,
                presenter.loadString(resources.getString(R.string.not_entitled_title)),
                presenter.loadString(resources.getString(R.string.not_entitled)),
                presenter.loadString(resources.getString(R.string.btn_close)),
                null
            )
        }
    }

    private fun handleParental() {
        // Grid layouts validate the tapped content, falling back to the current channel; other
        // layouts validate the current channel.
        val isGrid = "grid".equals(menuOptions?.customValue?.lowercase(Locale.getDefault()), ignoreCase = true)
        handleParentalControlValidation(
            ParentalPinPopupParams(if (isGrid) contentToPlayer ?: currentChannel else currentChannel)
        )
    }

    override fun inflateParentalPinPopup(parentalPinPopupParams: ParentalPinPopupParams?, callback: (ParentalControlPinPopupResponse) -> Unit) {
        // Stops a second PIN popup while one is visible.
        if (popupWindow.isShowing)
            return
        // The new popup replaces the field so onPinCheck can dismiss it; the callback forwards the
        // entered PIN to the parental handler.
        popupWindow = PopupUtils.displayInsertPinPopup(
            activity,
            presenter.loadString(getString(R.string.insert_pin_key)),
            presenter.loadString(getString(R.string.pin_key)),
            presenter.loadString(getString(R.string.confirm)),
            presenter.loadString(getString(R.string.cancel)),
            presenter.loadString(getString(R.string.pin_length_wrong_key)),
            PopupUtils.createDefaultParentalPinPopupCallbacks(callback),
            ParentalControlPopupAccessibilityIDs.createAccessibilityIDs(
                PlaybackPinParentalControlAccessibilityIDs.createAccessibilityIDs(
                    context
                )
            )
        )
    }

    override fun onParentalControlPopupDismissed(parentalPinPopupParams: ParentalPinPopupParams?, parentalControlValidationResponse: ParentalControlPinValidationResponse) {
        // Dismissal counts as a refusal only for the UI: the expand icon is hidden and nothing
        // plays.
        onPopupDismiss()
    }

    override fun onParentalControlValidationFailed(parentalPinPopupParams: ParentalPinPopupParams?, parentalControlValidationResponse: ParentalControlPinValidationResponse) {
        // Failure reports the handler's message; not-needed and success both allow playback.
        onPinCheck(false, parentalControlValidationResponse.message)
    }

    override fun onParentalControlValidationNotNeeded(parentalPinPopupParams: ParentalPinPopupParams?, parentalControlValidationResponse: ParentalControlPinValidationResponse) {
        onPinCheck(true, null)
    }

    override fun onParentalControlValidationSuccess(parentalPinPopupParams: ParentalPinPopupParams?, parentalControlValidationResponse: ParentalControlPinValidationResponse) {
        onPinCheck(true, null)
    }

    override fun onPopupDismiss () {
        showHideExpandIcon(false)
    }

    private fun showHideExpandIcon(isVisible: Boolean) {
        // Does nothing before view components exist or while detached.
        if (viewComponents == null || !isAdded) {
            return
        }
        viewComponents?.expandPlayerTv?.visibility = if (isVisible) View.VISIBLE else View.GONE
        (playerView as? View)?.visibility = if (isVisible) View.VISIBLE else View.GONE
        // The loader is always hidden here, whether the player is shown or not.
        viewComponents?.playerLoadingPb?.visibility = View.GONE

        var url = if (currentChannel != null) {
            ImageUtils.getResizeImageUrl(currentChannel?.image?.imageUrl, 1080, 607, "fit")
        } else {
            ""
        }.let {
            // An empty URL is swapped for a non-empty string because Picasso rejects an empty
            // path, so the placeholder is shown instead.
            it.ifEmpty { "not empty" }
        }

        viewComponents?.imageSpaceReserverIv?.let {
            Picasso.get()
                .load(url)
                .placeholder(R.drawable.placeholder_featured)
                .into(it)
        }
    }

    /**
     * Allowed: records the position, closes the PIN popup, then preview layouts request video info
     * (answered in onVideoInfo) and grid layouts open the full player. Denied: shows the message
     * and asks for the PIN again.
     */
    override fun onPinCheck(isAllowed: Boolean, message: String?) {
        displayLoading(false)
        showHideExpandIcon(isAllowed)
        if (isAllowed) {
            lastSuccessfulPlayPosition = selectedChannelPosition
            if (popupWindow.isShowing)
                popupWindow.dismiss()
            if ("preview".equals(menuOptions?.customValue?.lowercase(Locale.getDefault()),
                    ignoreCase = true)) {
                presenter.getVideoInfo(currentChannel)
            } else if ("grid".equals(menuOptions?.customValue?.lowercase(Locale.getDefault()),
                    ignoreCase= true)) {
                goToPlayer(contentToPlayer, contentsListToPlayer)
            }
        } else {
            onError(Error(message))
            // Re-running validation repeats the prompt until the PIN is accepted or the popup is
            // dismissed.
            handleParental()
        }
    }

    /**
     * These player callbacks do nothing on this screen.
     */
    override fun onAdBreakStarted() {
    }

    override fun onAdBreakEnded() {
    }

    override fun onAdMarkerListLoaded(
        adMarkerTimeList: List<Long>,
        adMarkerPercentageList: List<Int>
    ) {

    }

    override fun updateOptions(
        subtitlesOptions: ArrayList<VideoSettings>?,
        audioOptions: ArrayList<VideoSettings>?,
        videoOptions: ArrayList<VideoSettings>?
    ) {

    }

    override fun onDvrStatusChanged(dvrSupported: Boolean) {
    }

    override fun onServerStoppedStreamingError(messageHTMl: String?) {
    }

    override fun onVideoEnded() {
    }

    override fun displayNoContent() {
    }

    private fun hideLoading() {
        viewComponents?.playerLoadingPb?.visibility = View.GONE
    }

    override fun onClick(v: View) {
        // The expand icon opens the full player for the current channel; the settings button shows
        // the dialog through the activity's support fragment manager, only when the host is an
        // AppCompatActivity and the dialog exists.
        when (v.getId()) {
            R.id.expand_player_tv -> {
                goToPlayer(currentChannel, data?.blocks?.firstOrNull()?.content?.firstOrNull()?.playlist?.contents)
            }
            R.id.settings_bt -> {
                (activity as? AppCompatActivity)?.supportFragmentManager?.let {
                    playerSettingsDialogFragment?.show(it, "player_settings_dialog")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE -> {
                // Only a successful result with data is used; missing extras become -1.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val mContentId = data.getIntExtra(ARG_REQUEST_DATA, -1)
                    val mPlayingTime: Long = data.getLongExtra(ARG_REQUEST_DATA_DURATION, -1L)
                    resumePlayerWithNewContent(mContentId, mPlayingTime)
                }
            }
        }
    }

    private fun resumePlayerWithNewContent(previousPlayingData: PlayingStreamData? = SharedPreferencesUtils.getPlayingStreamData()) {
        // Defaults to the playing data saved in preferences; with none, both values are null and
        // the -1 path runs.
        resumePlayerWithNewContent(previousPlayingData?.assetId, previousPlayingData?.playingTime)
    }

    private fun resumePlayerWithNewContent(mContentId: Int?, mPlayingTime: Long?) {
        val playingContent = mContentId ?: -1
        lastPlayerDuration = mPlayingTime ?: -1L
        // Without a content id the current position is shown again and the resume flag stays
        // unchanged.
        if (playingContent == -1) {
            showInfo(selectedChannelPosition)
            return
        }
        val contents = data?.blocks?.firstOrNull()?.content?.firstOrNull()?.playlist?.contents ?: emptyList()
        // Example: ids [5, 9, 14] and a returned id 9 select index 1 with the resume flag set; an
        // id of 7 falls through to the current position without it.
        for ((index, content) in contents.withIndex()) {
            if (content.id == playingContent) {
                isResumingFromLastPlayedPos = true
                showInfo(index)
                return
            }
        }
        showInfo(selectedChannelPosition)
    }
}
