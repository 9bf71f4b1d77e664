/*
 * Runs live TV playback in a fragment: while resumed it switches the host activity to a
 * fullscreen, landscape, toolbar-less player, and on pause it restores the toolbar, colours and
 * saved system UI. onCreate reads the arguments and builds the presenter and bookmark observer.
 * onResume either starts the player or shows a Wi-Fi-only alert. onPause undoes the styling and
 * destroys the player, and onDestroy hands the current channel id back to the target fragment. A
 * channel change passes through the entitlement callbacks, then parental-control validation, and
 * ends in the subclass's onPinCheck. Subclasses supply the channel list, the UI subscription and
 * the hide-controls runnable that the shared timer posts.
 */
package uk.brinerix.template.mvp.liveplayer.players

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.PopupWindow
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.disposables.Disposable

import java.io.Serializable

import javax.inject.Inject

import org.parceler.Parcels

import uk.brinerix.analytics.models.AppIdentifiers
import uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.multiplayerview.analytics.AnalyticsPlayerEvents
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.LiveTvDChannelAdapter
import uk.brinerix.template.adapters.LiveTvGridAdapter
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.callbacks.LoadingCallback
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandler
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsView
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlHandler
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
import uk.brinerix.template.models.custom.ReminderNotification
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.epg.NotificationsAlarmReceiver
import uk.brinerix.template.mvp.liveplayer.LivePlayerFragment
import uk.brinerix.template.mvp.livetv.LiveTvPresenter
import uk.brinerix.template.mvp.livetv.LiveTvView
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.EntitlementsPresenterFactory
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.ParentalControlPresenterFactory
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.videoFeatures.AppVideoFeaturesFragment
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel

/**
 * Derived Live Player fragments calling through to:
 *
 *      onCreate -> super.onCreate(): initialization for housekeeping UI and the presenter
 *      onResume -> super.onResume(): will enter player in fullscreen
 *      onPause -> super.onPause(): will exit player from fullscreen
 *      onDestroy -> super.onDestroy(): will detach presenter and report the current channel to the target fragment
 */
abstract class BaseLivePlayerFragment : AppVideoFeaturesFragment(), PlayerFirebaseAnalyticsDataView, LiveTvView,
    ParentalControlView, View.OnClickListener, Bookmarkable, LiveTvDChannelAdapter.OnLiveDChannelItemClickListener, OnItemClickedListener, OnLoadMoreListener,
    EntitlementsView {

    /**
     * Created in onCreate and detached in onDestroy; most calls reach it through ?., so before
     * onCreate they do nothing.
     */
    @JvmField
    protected var presenter: LiveTvPresenter? = null
    protected var activityCallbacks: ActivityCallbacks? = null
    protected var menuOption: Options? = null
    /**
     * onDestroy returns this channel's id, and getCurrentContentPosition matches list entries
     * against it.
     */
    @JvmField
    protected var _currentChannel: Contents? = null
    @JvmField
    protected var epgData: EpgResponse.Data? = null
    @JvmField
    protected var onNowData: EpgResponse.Data? = null
    @JvmField
    protected var playerView: MultiPlayerView? = null
    /**
     * Stays 0 when the fragment has no arguments bundle, and becomes -2 when the bundle lacks the
     * key.
     */
    @JvmField
    protected var assetId: Int = 0
    @JvmField
    protected var playlistId: Int = 0
    /**
     * onAssetEntitled uses this id to find the channel about to be validated; -1 until a subclass
     * sets it.
     */
    @JvmField
    protected var nextChannelId: Int = -1
    /**
     * Filled from updateUiDisposable in onStart only while null, and disposed and cleared in
     * onStop, so each start/stop pair holds at most one subscription.
     */
    protected var uiHandler: Disposable? = null
    /**
     * A Handler built with no Looper uses the looper of the creating thread, so its runnables run
     * there.
     */
    protected var controlsHandler = Handler()
    /**
     * Recomputed in onCreate: 3 * 1000 = 3000 ms normally, or 60 * 1000 = 60000 ms when touch
     * exploration is on.
     */
    protected var controlsTimeout: Long = ONE_SECOND * 3
    /**
     * Copied from the abstract hideControlsRunnable in onResume, so the timer methods post and
     * remove the same instance.
     */
    protected var _hideControlsRunnable: Runnable? = null
    /**
     * Posted 2 s after onResume and removed in onPause, so a quick pause does not force landscape
     * on whatever screen follows.
     */
    private val orientationHandler = Handler()
    private val landscapeRunnable = Runnable {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }
    /**
     * Captured in onCreate before onResume changes the app bar, and written back in onPause.
     */
    protected var previousElevation = 0f
    /**
     * -1 when there is no window; onPause writes whatever was captured back to the decor view.
     */
    protected var previousUiVisibility = 0
    /**
     * Held so that each new toast first cancels the previous one.
     */
    private var toast: Toast? = null
    private var cdrAnalyticsViewModel: CrossDeviceResumeAnalyticsViewModel? = null
    /**
     * True from the moment the Wi-Fi-only alert is shown until either of its buttons is pressed.
     */
    protected var isShowingWifiPopup = false
    @JvmField
    protected var bookmarksObserver: BookmarksObserver? = null

    @Inject
    override lateinit var parentalControlPresenterFactory: ParentalControlPresenterFactory

    /**
     * Lazy, so the factory is called only on first use, after injection has set
     * parentalControlPresenterFactory.
     */
    override val parentalControlPresenter by lazy {
        parentalControlPresenterFactory.create(this)
    }

    @Inject
    override lateinit var parentalControlHandler: ParentalControlHandler

    @Inject
    override lateinit var entitlementsPresenterFactory: EntitlementsPresenterFactory

    /**
     * Lazy for the same reason: entitlementsPresenterFactory must be injected before first access.
     */
    override val entitlementsPresenter by lazy {
        entitlementsPresenterFactory.create(this)
    }

    @Inject
    override lateinit var entitlementsHandler: EntitlementsHandler

    /**
     * Searched by getCurrentContentPosition and onAssetEntitled to map ids back to channels.
     */
    protected abstract val channelList: List<Contents>?

    protected abstract val currentChannel: Contents?

    protected abstract val playerLayout: Layout?

    protected abstract val updateUiDisposable: Disposable?

    protected abstract val hideControlsRunnable: Runnable?

    protected abstract fun onRecyclerScrolled()
    /**
     * Forwards every scroll event to the subclass's onRecyclerScrolled.
     */
    @JvmField
    protected var recyclerOnScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            onRecyclerScrolled()
        }
    }

    protected abstract fun toggleUiVisibility(hide: Boolean)

    companion object {
        const val ONE_SECOND = 1000L
    }

    /**
     * Replaced by each PIN popup; the initial empty window is not showing, so the first PIN
     * request goes through.
     */
    @JvmField
    protected var popupWindow = PopupWindow()

    /**
     * Hides the search action in the player; the content description is set only on API 26+, where
     * MenuItem.setContentDescription exists.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val searchItem: MenuItem? = menu.findItem(R.id.search)
        if (searchItem != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                searchItem.setContentDescription(getString(R.string.appium_all_views_search_icon))
            }
            searchItem.isVisible = false
        }
    }

    /**
     * Every menu item, including home/up, is treated as back; false is returned after the back
     * press.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        activity?.onBackPressed()
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the view model instance is shared with other fragments of the
        // same activity.
        cdrAnalyticsViewModel = activity?.let { ViewModelProvider(it).get(CrossDeviceResumeAnalyticsViewModel::class.java) }
        if (arguments != null) {
            // Arguments are read once here; the option is later used in onResume to select the
            // matching menu entry.
            menuOption = Parcels.unwrap(arguments!!.getParcelable<Parcelable>("ARG_OPTION"))
            assetId = arguments!!.getInt("ARG_ASSET_ID", -2)
            playlistId = arguments!!.getInt("ARG_PLAYLIST_ID", -2)
        }
        previousElevation = activity?.findViewById<View>(R.id.app_bar_layout)?.elevation ?: 0F
        previousUiVisibility = activity?.window?.decorView?.systemUiVisibility ?: -1
        activityCallbacks = activity as? ActivityCallbacks
        presenter = LiveTvPresenter(this, CmsRepositoryImpl())
        val accessibilityManager = activity?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        // Controls stay visible longer while touch exploration is on
        controlsTimeout = (if (accessibilityManager != null && accessibilityManager.isTouchExplorationEnabled) 60 else 3) * ONE_SECOND

        // Registered on this fragment's lifecycle for live bookmarks, and exposed through the
        // observer property.
        val observer = BookmarksObserver(lifecycle, BookmarkType.LIVE, false)
        lifecycle.addObserver(observer)
        bookmarksObserver = observer
    }

    /**
     * Not an override, so the host must forward focus changes; hasFocus is ignored and fullscreen
     * is reapplied every time.
     */
    fun onWindowFocusChanged(hasFocus: Boolean) {
        LivePlayerFragment.goFullScreen(activity)
    }

    override fun onResume() {
        super.onResume()
        // The hide timer starts before the picture-in-picture check, so it runs even when the
        // styling below is skipped.
        _hideControlsRunnable = hideControlsRunnable
        restartControlsTimer()
        if (activity != null) {
            // In picture-in-picture mode the activity keeps its current chrome and the player is
            // not re-initialised here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity?.isInPictureInPictureMode != false) return
            orientationHandler.postDelayed(landscapeRunnable, 2000)
            setHasOptionsMenu(true)
            activity?.findViewById<View>(R.id.app_bar_layout)?.elevation = 0.1f
            val transparentColor: Int = resources.getColor(R.color.transparent)
            activity?.findViewById<View>(R.id.toolbar)?.setBackgroundColor(transparentColor)
            activity?.findViewById<View>(R.id.app_bar_layout)?.setBackgroundColor(transparentColor)
            if (activity is AppCompatActivity) {
                val actionBar = (activity as AppCompatActivity).supportActionBar
                if (actionBar != null) {
                    actionBar.hide()
                    actionBar.setBackgroundDrawable(ColorDrawable(transparentColor))
                }
            }
            activity?.findViewById<View>(R.id.toolbar)?.setOnClickListener(this)
            activityCallbacks?.setToolbarTitle(null, null, false, false, null)
            LivePlayerFragment.goFullScreen(activity)
            if (menuOption != null) activityCallbacks?.selectMenu(menuOption!!.id)
            // With the Wi-Fi-only setting on and no Wi-Fi, the alert's default positive button
            // does the same initPlayer and resume as the else branch.
            if (SharedPreferencesUtils.isWifiOnly() && !AppUtils.isConnectedToWifi()) {
                displayWifiOnlyAlert(activity)
            } else {
                initPlayer()
                playerView?.resume()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Takes a fresh subscription only when onStop has cleared the previous one.
        if (uiHandler == null) uiHandler = updateUiDisposable
    }

    override fun onStop() {
        super.onStop()
        // Disposes only a live subscription; an already disposed one is left in the field and
        // reused by onStart.
        uiHandler?.let {
            if (!it.isDisposed) {
                uiHandler!!.dispose()
                uiHandler = null
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The orientation and hide timers are cancelled first, and the controls are hidden, before
        // any picture-in-picture return.
        orientationHandler.removeCallbacks(landscapeRunnable)
        cancelControlsTimer()
        showHideControllers(true)
        val hostActivity = activity
        if (hostActivity != null) {
            // Picture-in-picture keeps the player playing and the fullscreen chrome, so nothing
            // else is restored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && hostActivity.isInPictureInPictureMode)
                return
            // Tablets return to sensor landscape and phones to sensor portrait.
            hostActivity.requestedOrientation = if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            val mainColor: Int = resources.getColor(R.color.mainColor)
            hostActivity.findViewById<View>(R.id.toolbar)?.setBackgroundColor(mainColor)
            hostActivity.findViewById<View>(R.id.app_bar_layout)?.setBackgroundColor(mainColor)
            if (hostActivity is AppCompatActivity && hostActivity.supportActionBar != null) {
                hostActivity.supportActionBar!!.setBackgroundDrawable(ColorDrawable(mainColor))
                // The nullable String equals extension yields false when settings or
                // menuOrientation is null, so the action bar is shown in that case.
                if (presenter?.appSettings?.menuOrientation.equals("home_c", ignoreCase = true)) {
                    hostActivity.supportActionBar!!.setDisplayShowHomeEnabled(false)
                    hostActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(false)
                } else {
                    hostActivity.supportActionBar!!.show()
                }
            }
            hostActivity.window?.decorView?.systemUiVisibility = previousUiVisibility
            hostActivity.findViewById<View>(R.id.app_bar_layout)?.elevation = previousElevation
            // The player is paused and then destroyed, so onResume must rebuild it through
            // initPlayer.
            playerView?.pause()
            playerView?.destroy()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detach()
        playerView?.destroy()
        val intent = Intent()
        // Sends the id under "ARG_REQUEST_DATA" with RESULT_OK; the extra is null when no channel
        // was set.
        intent.putExtra("ARG_REQUEST_DATA", _currentChannel?.id as Serializable?)
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
    }

    /**
     * Cancels first so that at most one hide callback is pending; each call restarts the full
     * controlsTimeout.
     */
    protected fun restartControlsTimer() {
        cancelControlsTimer()
        _hideControlsRunnable?.let { controlsHandler.postDelayed(it, controlsTimeout) }
    }

    protected fun cancelControlsTimer() {
        _hideControlsRunnable?.let { controlsHandler.removeCallbacks(it) }
    }

    override fun onDvrStatusChanged(isDvrEnabled: Boolean) {}

    /**
     * Reports the live-player source to the shared cross-device-resume analytics view model.
     */
    override fun onPlayerInitialized() {
        cdrAnalyticsViewModel?.sendAnalytics(AppIdentifiers(AppIdentifiers.Source.LIVE_PLAYER, "com.example.app"))
    }

    /**
     * Hides the loading indicator, restarts auto-hide and reasserts fullscreen, since the player
     * setup may have shown system UI.
     */
    override fun onPlayerReady(playOnReady: Boolean) {
        displayLoading(false)
        restartControlsTimer()
        LivePlayerFragment.goFullScreen(activity)
    }

    override fun onBuffering() {
        displayLoading(true)
    }

    /**
     * No message is shown; the error only triggers another resume of the same player.
     */
    override fun onPlayerError(errorCode: String?) {
        playerView?.resume()
    }

    override fun onVideoEnded() {}

    override fun onAdBreakStarted() {}

    override fun onAdBreakEnded() {}

    override fun onAdMarkerListLoaded(adMarks: List<Long>, markerPoints: List<Int>) {}

    override fun showTapToCast() {}

    override fun onCastStreamLoading() {}

    override fun onCastStreamLoaded() {}

    override fun onCastSessionStarted() {}

    override fun onCastSessionEnded() {}

    override fun updateOptions(
        subs: ArrayList<VideoSettings>?,
        audios: ArrayList<VideoSettings>?,
        quality: ArrayList<VideoSettings>?
    ) {}

    protected fun showHideControllers(hide: Boolean) {
        toggleUiVisibility(hide)
    }

    /**
     * Passes the resource text through presenter.loadString; returns an empty string while there
     * is no presenter.
     */
    protected fun loadStringFromId(id: Int): String {
        return presenter?.loadString(getString(id)) ?: ""
    }

    /**
     * Cancelling the previous toast keeps rapid messages from queueing behind each other.
     */
    protected fun showToastMessage(message: String?) {
        toast?.cancel()
        toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT)
        toast?.show()
    }

    /**
     * Does nothing until a subclass has assigned playerView; the forensic value is copied before
     * the player view is created.
     */
    protected fun initPlayer() {
        if (playerView != null) {
            cdrAnalyticsViewModel?.forensicWMT = presenter?.forensicWMT
            playerView?.createPlayerView(this, this, playerFirebaseAnalyticsData as AnalyticsPlayerEvents)
        }
    }

    /**
     * No validation needed is treated the same as a successful PIN.
     */
    override fun onParentalControlValidationNotNeeded(
        params: ParentalPinPopupParams?,
        response: ParentalControlPinValidationResponse
    ) {
        onPinCheck(true, null)
    }

    /**
     * Dismissing the PIN popup leaves the player through a back press.
     */
    override fun onParentalControlPopupDismissed(
        params: ParentalPinPopupParams?,
        response: ParentalControlPinValidationResponse
    ) {
        activity?.onBackPressed()
    }

    override fun onParentalControlValidationFailed(
        params: ParentalPinPopupParams?,
        response: ParentalControlPinValidationResponse
    ) {
        // The failure message from the validation response is passed to the subclass.
        onPinCheck(false, response.message)
    }

    override fun onParentalControlValidationSuccess(
        params: ParentalPinPopupParams?,
        response: ParentalControlPinValidationResponse
    ) {
        onPinCheck(true, null)
    }

    private fun handleParental(content: Contents?) {
        // Starts parental validation, whose outcome comes back through the four callbacks above.
        handleParentalControlValidation(ParentalPinPopupParams(content))
    }

    abstract override fun onPinCheck(success: Boolean, message: String?)

    override fun inflateParentalPinPopup(params: ParentalPinPopupParams?, callback: (ParentalControlPinPopupResponse) -> Unit) {
        // Returns early while a popup is showing, so repeated requests do not stack PIN dialogs.
        if (popupWindow.isShowing) return
        popupWindow = PopupUtils.displayInsertPinPopup(
            activity,
            loadStringFromId(R.string.insert_pin_key),
            loadStringFromId(R.string.pin_key),
            loadStringFromId(R.string.confirm),
            loadStringFromId(R.string.cancel),
            loadStringFromId(R.string.pin_length_wrong_key),
            PopupUtils.createDefaultParentalPinPopupCallbacks(callback),
            ParentalControlPopupAccessibilityIDs.createAccessibilityIDs(
                PlaybackPinParentalControlAccessibilityIDs.createAccessibilityIDs(context))
        )
        LivePlayerFragment.goFullScreen(activity)
    }

    /**
     * Creates a receiver intent when none is given, fills it from the reminder, and schedules it.
     * The presenter records the reminder even without an alarm manager.
     */
    protected fun addReminderNotification(reminder: ReminderNotification, intent: Intent?, alarmManager: AlarmManager?) {
        var mIntent: Intent? = intent
        if (mIntent == null) {
            mIntent = Intent(activity, NotificationsAlarmReceiver::class.java)
        }
        mIntent!!.putExtra("title", reminder.title)
        mIntent.putExtra("description", reminder.description)
        mIntent.putExtra("reminderId", reminder.reminderId)
        mIntent.putExtra("channelId", reminder.channelId)
        mIntent.putExtra("isLive", reminder.isActive)
        mIntent.putExtra("id", reminder.id)
        mIntent.putExtra("bitmap", reminder.bitmap)
        if (alarmManager != null) {
            // reminder.id is the request code, so each reminder id gets its own PendingIntent, and
            // FLAG_UPDATE_CURRENT replaces the extras of an existing one.
            val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
                activity,
                reminder.id,
                mIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // Kotlin's indexed set calls AlarmManager.set, which fires at wall-clock
            // startTimeMillis and wakes the device.
            alarmManager[AlarmManager.RTC_WAKEUP, reminder.startTimeMillis] = pendingIntent
        }
        presenter?.addReminder(reminder)
    }

    abstract override fun onVideoInfo(videoInfoResponse: VideoInfoResponse?, currentContent: Contents?)

    abstract override fun onClick(view: View)

    abstract override fun onChannelItemClicked(clickedContent: Contents, position: Int)

    abstract override fun onItemClicked(widget: BasicWidget?, playlistId: String?, position: Int, clickedObject: Contents?)

    protected fun getCurrentContentPosition(): Int {
        // When _currentChannel is null the predicate is false for every entry, so no channel
        // matches.
        return ListUtils.indexOf(channelList) { _currentChannel != null && it.id == _currentChannel!!.id }
    }

    override fun displayContent(epgData: EpgResponse.Data?) {
        // The one-argument form delegates with no on-now data.
        this.displayContent(epgData, null)
    }

    abstract override fun displayContent(epgData: EpgResponse.Data?, onNowData: EpgResponse.Data?)

    override fun displayNoContent() {
    }

    /**
     * Builds the widget with an empty list and clears a grid carousel's nextPageUrl.
     */
    override fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?) {
        widget?.setVideoFeaturesView(this)
        widget?.addItems(ArrayList())
        widget?.build()
        (widget as? GridCarousel)?.nextPageUrl = null
    }

    /**
     * Adds the page's contents to the widget and stores the next page URL on grid carousels for
     * the next loadMore.
     */
    override fun displayPlaylistPage(widget: BasicWidget?, playlist: Playlist?, nextPageUrl: String?) {
        widget?.setVideoFeaturesView(this)
        widget?.addItems(playlist?.contents)
        widget?.build()
        (widget as? GridCarousel)?.nextPageUrl = nextPageUrl
    }

    override fun displayLoadMoreItems(adapter: LiveTvGridAdapter?, nextPageUrl: EpgResponse?) {}

    override fun onAssetEntitled(
        requestData: EntitlementsRequestParams?,
        responseData: EntitlementsResponseParams?
    ) {
        // content is null when no channel matches nextChannelId, and it is still passed to the
        // parental check.
        val content = ListUtils.findFirstOrNull(channelList) { it.id == nextChannelId }
        if (SharedPreferencesUtils.isWifiOnly() && !AppUtils.isConnectedToWifi()) {
            this.displayLoading(false)
            // Loading is hidden and the parental check waits for the alert's positive button; the
            // negative button is null, so pressing it only closes the alert.
            displayWifiOnlyAlert(activity, View.OnClickListener { handleParental(content) }, null)
        } else {
            handleParental(content)
        }
    }

    override fun onAssetNotEntitled(requestData: EntitlementsRequestParams?, responseData: EntitlementsResponseParams?) {
        // Checked in order: anonymous users get sign-in, then subscription-capable apps get
        // subscribe, otherwise a not-entitled toast.
        if (presenter?.isAnonymousUser() == true) {
            showEntitlePopup(PopupUtils.PopupPlaybackType.SIGN_IN)
        } else if (presenter?.supportsSubscriptions() == true) {
            showEntitlePopup(PopupUtils.PopupPlaybackType.SUBSCRIBE)
        } else {
            this.displayLoading(false)
            this.showToastMessage(loadStringFromId(R.string.not_entitled))
        }
    }

    /**
     * Works only when the host activity implements LoadingCallback.
     */
    override fun displayLoading(isLoading: Boolean) {
        (activity as? LoadingCallback)?.setIsLoading(isLoading)
    }

    override fun onError(error: Error?) {
        this.displayLoading(false)
        var message: String? = null
        // With a connection the error's description or its default is shown; without one, the
        // localised no-internet string.
        if (AppUtils.hasInternet()) {
            message = error.getDescriptionOrDefault()
        } else {
            message = presenter?.loadString(resources.getString(R.string.no_internet))
        }
        this.showToastMessage(message)
    }

    override fun loadMore(widget: BasicWidget?, playlistId: String?, nextPageUrl: String?) {
        // The playlistId argument is not used; paging relies on the widget and nextPageUrl.
        presenter?.loadMoreForPlaylist(widget, nextPageUrl)
    }

    override val observer: BookmarksObserver?
        get() = bookmarksObserver

    /**
     * By default the positive button starts and resumes the player and the negative button does
     * nothing.
     */
    private fun displayWifiOnlyAlert(
        context: Context?,
        positiveClickListener: View.OnClickListener? = View.OnClickListener {
            initPlayer()
            playerView?.resume()
        },
        negativeClickListener: View.OnClickListener? = View.OnClickListener {}
    ) {
        isShowingWifiPopup = true
        val confirmButtonText: String? = presenter?.loadString(context?.resources?.getString(R.string.wifi_only_key))
        val messageTitle: String? = presenter?.loadString(context?.resources?.getString(R.string.wifi_only_error))
        val buttonText: String? = presenter?.loadString(context?.resources?.getString(R.string.continue_watching))
        val backButtonText: String? = presenter?.loadString(context?.resources?.getString(R.string.back))

        // Both buttons clear isShowingWifiPopup before running their listener, and fullscreen is
        // reapplied after the dialog opens.
        PopupUtils.displayAlertDialog(context, confirmButtonText, messageTitle, buttonText, backButtonText, {
            isShowingWifiPopup = false
            positiveClickListener?.onClick(it)
        }, {
            isShowingWifiPopup = false
            negativeClickListener?.onClick(it)
        }, true)
        LivePlayerFragment.goFullScreen(activity)
    }
}
