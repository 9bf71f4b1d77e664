/*
 * Shows the program guide screen and drives its inline preview player. Guide clicks go through an
 * entitlement check, then parental PIN validation, then either a video-info request that starts
 * the preview or a launch of the full-screen live player. Shared fields such as currentChannel,
 * scheduleData, canClickAgain and isEntitled link these asynchronous callbacks. canClickAgain is
 * cleared when an entitlement request is sent and set again by later callbacks, by pause and by
 * resume. The player belongs to EPGManager and is reached through its getter, so creating, pausing
 * and destroying it here acts on that shared view. Favourites, reminders, cast states and
 * connectivity are handled alongside, and each favourites load is what sets up the guide view and
 * the player.
 */
package uk.brinerix.template.mvp.epg

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.Subject

import java.util.ArrayList
import java.util.Collections

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.joda.time.LocalDateTime

import se.melravel.tvepg.app.EPGManager
import se.melravel.tvepg.epgUtils.Constants
import se.melravel.tvepg.epgUtils.DateUtils
import se.melravel.tvepg.model.Content
import se.melravel.tvepg.model.EPGProvider
import se.melravel.tvepg.model.Genre
import se.melravel.tvepg.model.Layout.ExpandPreview
import se.melravel.tvepg.model.ScheduleData
import se.melravel.tvepg.mvpAdapters.presenterAdapters.EpgPresenterAdapter
import se.melravel.tvepg.mvpAdapters.viewAdapters.EpgViewAdapter
import se.melravel.tvepg.viewComponents.EpgATabletViewComponents
import se.melravel.tvepg.viewComponents.EpgViewComponents

import uk.brinerix.analytics.models.AppIdentifiers
import uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.template.App
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.analytics.FirebaseAnalyticsDataFactory
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandler
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsView
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlHandler
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlView
import uk.brinerix.template.managers.BookmarkType
import uk.brinerix.template.managers.Bookmarkable
import uk.brinerix.template.managers.BookmarksObserver
import uk.brinerix.template.models.custom.EntitlementsRequestParams
import uk.brinerix.template.models.custom.EntitlementsResponseParams
import uk.brinerix.template.models.custom.ParentalControlPinPopupResponse
import uk.brinerix.template.models.custom.ParentalControlPinValidationResponse
import uk.brinerix.template.models.custom.ParentalPinPopupParams
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Image
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.VideoInfo
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BaseOptionsFragment
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity
import uk.brinerix.template.mvp.livetv.LiveTvUtils
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.login.OAuthEmptyActivity
import uk.brinerix.template.mvp.player.PlayerSettingsDialogFragment
import uk.brinerix.template.mvp.register.SelectSubscriptionPlansActivity
import uk.brinerix.template.receivers.ConnectivityWatcher
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.EntitlementsPresenterFactory
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.ParentalControlPresenterFactory
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.widgets.utils.DimensionUtils
import uk.brinerix.template.widgets.utils.ImageUtils

/**
 * Fragment that shows the EPG
 *
 * @property watcher - utility to check the type of connectivity
 */
@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(BaseOptionsFragment::class)
class EpgFragment : Hilt_EpgFragment(),
    PlayerFirebaseAnalyticsDataView,
    EpgView,
    EPGManager.EPGClickListener,
    Bookmarkable,
    ParentalControlView,
    EPGManager.PlayerHandler,
    EntitlementsView {

    /**
     * Bundle keys and the request code for the full-screen player; newInstance stores only the
     * option id and the layout type, and onCreateView reads both back.
     */
    companion object {
        private const val ARG_OPTION = "ARG_OPTION"
        private const val ARG_LAYOUT_TYPE = "ARG_LAYOUT_TYPE"

        /**
         * Request code passed to LivePlayerActivity.startActivity in goToPlayer.
         */
        private const val EPG_REQUEST_CODE = 301

        val TAG: String = EpgFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(option: Options, layoutType: String?): EpgFragment =
            EpgFragment().apply {
                // Only the option's id is stored; onCreateView turns it back into an Options
                // object through the presenter, using -1 when the arguments are missing.
                arguments = Bundle().apply {
                    putInt(ARG_OPTION, option.id)
                    putString(ARG_LAYOUT_TYPE, layoutType)
                }
            }
    }

    // region class variables
    internal val presenter by lazy { EpgPresenter(this, CmsRepositoryImpl()) }

    /** Used to check if user has an stable connection */
    @Inject
    lateinit var watcher: ConnectivityWatcher
    /**
     * Created on first use, so it must not be read before injection has set
     * parentalControlPresenterFactory.
     */
    override val parentalControlPresenter by lazy { parentalControlPresenterFactory.create(this) }

    @Inject
    override lateinit var entitlementsHandler: EntitlementsHandler

    @Inject
    override lateinit var parentalControlHandler: ParentalControlHandler

    @Inject
    override lateinit var parentalControlPresenterFactory: ParentalControlPresenterFactory

    /**
     * Image URL kept for the preview placeholder. It is set when a video starts or a PIN check
     * succeeds, and reused when a cast session ends or the player fails.
     */
    private var lastImageUrl: String = "not empty"
    /**
     * Program selected together with currentChannel; onVideoPlayed and onScheduleClicked record
     * it, and it is used when entitlements are checked again after an account change.
     */
    private var scheduleData: ScheduleData? = null
    /**
     * Content returned with the last video info; the analytics lambda and the cast image read it.
     */
    internal var currentContent: Contents? = null

    /** Contains the UI layout views to be shown */
    internal var viewContents: EpgViewComponents? = null

    /** Flag that indicates if a new click can be handled */
    private var canClickAgain = true
    /**
     * Parental PIN popup. While it shows, isPinPopupShowing keeps the preview hidden and
     * inflateParentalPinPopup will not open a second one.
     */
    private var popupWindow: PopupWindow? = PopupWindow()
    /**
     * Result of the last entitlement check; reset on an account change so that
     * checkEntitlementsForContentNotEntitled asks again.
     */
    private var isEntitled: Boolean = false
    /**
     * Sign-in or subscribe popup; a new not-entitled result dismisses a showing one before it
     * opens another.
     */
    private var entitlementPopupWindow: PopupWindow? = PopupWindow()
    /**
     * Taken from the activity's ViewModelProvider, so it lives in the activity scope; it stays
     * null if the fragment has no activity in onCreateView.
     */
    private var cdrAnalyticsViewModel: CrossDeviceResumeAnalyticsViewModel? = null

    /**
     * Built on first use. The lambda makes analytics read currentContent at the time of each
     * event, while the player view is taken once, when this is first read.
     */
    override val playerFirebaseAnalyticsData: PlayerFirebaseAnalyticsData by lazy {
        FirebaseAnalyticsDataFactory.createPlayerFirebaseAnalyticsData(
                FirebaseAnalyticsDataFactory.PlayerType.LIVE,
                { currentContent },
                EPGManager.getPlayerView()
        )
    }

    /**
     * Bookmarks observer created in onCreateView and added to the lifecycle; onVideoInfo points it
     * at the current channel id.
     */
    override var observer: BookmarksObserver? = null
        private set
    /**
     * Layout and type of the player screen, taken from the last video info response.
     */
    private var playerLayout: Layout? = null
    private var playerType: String? = null

    /**
     * Read through EPGManager on every access, so it always matches the player view the manager
     * holds at that moment.
     */
    internal val playerView: MultiPlayerView?
        get() = EPGManager.getPlayerView()

    /**
     * Job that refreshes the UI once a second; onResume starts it and onPause cancels it.
     */
    private var playerUIJob: Job? = null
    /**
     * Shows the expand icon and the preview only while the player reports that it is playing; with
     * no current channel nothing changes.
     */
    private val updatePlayerUI = {
        val channel = currentChannel
        val isVisible = playerView?.isPlaying == true
        if (channel != null) {
            showHideExpandIcon(isVisible, channel)
        }
    }

    /** Updates the player UI every second */
    private val updatePlayerUILoop = suspend {
        // Runs until the job is cancelled. delay is a cancellation point, so cancelPlayerUILoop
        // stops the loop within one tick.
        while (true) {
            updatePlayerUI()
            delay(1000)
        }
    }
    private fun initPlayerUiLoop() {
        // Cancelling first means repeated resumes never leave two loops running; lifecycleScope
        // also cancels the job when the lifecycle is destroyed.
        cancelPlayerUILoop()
        playerUIJob = lifecycleScope.launch { updatePlayerUILoop() }
    }

    private fun cancelPlayerUILoop() {
        playerUIJob?.cancel()
    }

    /**
     * Channel selected in the guide; previousChannel holds the one before it so that selecting the
     * same channel id again can be skipped.
     */
    internal var currentChannel: Content? = null
    private var previousChannel: Content? = null
    /**
     * Layout type from the arguments; it decides which view set EPGManager inflates.
     */
    private var layoutType: String? = null

    @Inject
    override lateinit var entitlementsPresenterFactory: EntitlementsPresenterFactory
    /**
     * Created on first use from the injected factory, with this fragment as its view.
     */
    override val entitlementsPresenter by lazy {
        entitlementsPresenterFactory.create(this)
    }

    /**
     * Runs the access decision again for the selected channel and program. Not entitled pauses
     * playback and asks again without opening the full player; entitled goes straight to
     * onAssetEntitled. Nothing happens unless both a channel and a schedule are selected.
     */
    private fun checkEntitlementsForContentNotEntitled() {
        currentChannel?.let { channel ->
            scheduleData?.let { schedule ->
                if (!isEntitled) {
                    pausePlayer()
                    checkEntitlements(channel, schedule, false)
                } else {
                    onAssetEntitled(EntitlementsRequestParams(channel, schedule, false))
                }
            }
        }
    }

    /**
     * Both activity casts return null when the fragment is detached or the host does not implement
     * the type, so callers use ?. calls.
     */
    private val mainActivity: MainActivity?
        get() = activity as? MainActivity

    private val activityCallbacks: ActivityCallbacks?
        get() = activity as? ActivityCallbacks

    /**
     * Local copy of the user's favourites. onFavouritesReceived replaces it as a whole, and the
     * presenter adapter's getFavouritesIDs reads it.
     */
    private val favouritesList: MutableList<Contents> = mutableListOf()

    /** Follows the connectivity changes while the fragment is resumed and resumes the player when back online */
    private val connectivityObserver by lazy {
        EpgFragmentConnectivityObserver(this)
    }

    /**
     * Created in initEpgView for the layout's player view; its closed-captioning state decides
     * whether the settings button shows.
     */
    private var settingsDialogFragment: PlayerSettingsDialogFragment? = null

    // endregion

    // region override functions
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bundle = arguments
        // If arguments exist but hold no layout type, the default empty string is passed on; if
        // there are no arguments at all, the value is null.
        layoutType = bundle?.getString(ARG_LAYOUT_TYPE, "")
        // The view set comes from EPGManager. The rest of the fragment reaches views only through
        // viewContents, which may be null.
        viewContents = EPGManager.inflateView(activity, layoutType)
        cdrAnalyticsViewModel = activity?.let { ViewModelProvider(it).get(CrossDeviceResumeAnalyticsViewModel::class.java) }
        // Loading stays on until a later callback, such as onAssetEntitled or onVideoInfo, turns
        // it off.
        displayLoading(true)
        // With no arguments, -1 goes to the presenter as the option id.
        menuOptions = presenter.getOption(bundle?.getInt(ARG_OPTION) ?: -1)

        // Favourite changes reported by the guide's view adapter are forwarded to EPGManager.
        val adapter = EpgViewAdapter { assetId, isFavourite -> EPGManager.updateFavourite(assetId, isFavourite) }

        // Adapter through which the guide asks which assets are favourites and toggles them. A
        // toggle changes the local working copy at once and sends the change to the presenter.
        val epgPresenterAdapter = object : EpgPresenterAdapter(adapter) {
            // Working copy used between a toggle and the next full favourites load, so quick
            // repeated toggles see each other's changes.
            var favouritesIDList: MutableList<Long> = mutableListOf()

            override fun getFavouritesIDs(): List<Long> =
                favouritesList.map { content -> content.id.toLong() }

            override fun toggleFavorites(assetId: Long, onChangeFavourites: (addedToFavourites: Boolean) -> Unit) {
                // While a toggle is pending, the working copy keeps being edited; otherwise it
                // starts again from the last loaded favouritesList. Example: with favourites [5],
                // toggling 7 gives [5, 7], and toggling 7 again before a reload finds it and
                // removes it.
                favouritesIDList =
                    if (pendingUpdatedFavouritesList) favouritesIDList else getFavouritesIDs().toMutableList()
                // Only onFavouritesReceived clears this again.
                pendingUpdatedFavouritesList = true
                // An id already present is removed and a missing one is added; the callback gets
                // true for an addition and false for a removal.
                if (!favouritesIDList.contains(assetId)) {
                    favouritesIDList.add(assetId)
                    presenter.setFavourite(assetId)
                    onChangeFavourites(true)
                } else {
                    favouritesIDList.remove(assetId)
                    presenter.removeFavourite(assetId)
                    onChangeFavourites(false)
                }
            }
        }
        // Registers the adapter on EPGManager; onScheduleClicked reads it back from there to label
        // the favourite button.
        EPGManager.setEpgPresenterAdapter(epgPresenterAdapter)
        // Bookmarks observer of live type, tied to this fragment's lifecycle.
        val bookmarksObserver = BookmarksObserver(lifecycle, BookmarkType.LIVE, false)
        observer = bookmarksObserver
        lifecycle.addObserver(bookmarksObserver)
        // Adds the connectivity observer to the lifecycle here; it then follows connectivity
        // changes while the fragment is resumed.
        observeConnectivityChange()
        // Null if EPGManager produced no views.
        return viewContents?.rootView
    }

    /**
     * True between a favourites toggle and the next favourites load.
     */
    private var pendingUpdatedFavouritesList: Boolean = false

    internal fun resumePlayer() {
        val playerView = this.playerView
        // Playback resumes only when the shared player exists, has been created and still holds
        // play parameters from an earlier start. Otherwise favourites are reloaded, and their
        // arrival sets up the view and the player through initEpgView.
        if (playerView != null && playerView.isPlayerViewCreated && (playerView.playVideoParams != null)) {
            playerView.playVideo()
        } else presenter.loadFavourites()// favourites are also loaded if video cannot play
    }

    private fun observeConnectivityChange() {
        if (activity != null) {
            // Removing the observer first means a second call does not register it twice.
            lifecycle.removeObserver(connectivityObserver)
            lifecycle.addObserver(connectivityObserver)
        }
    }

    internal fun removeConnectivityChangeObserver() {
        // LiveData ignores the removal of an observer that is not registered, so this may run
        // before any observe call.
        watcher.connectivityLiveData.removeObserver(connectivityObserver)
    }

    internal fun addConnectivityChangeObserver() {
        // The activity is the lifecycle owner, so updates also stop when the activity is
        // destroyed. Removing first prevents the same observer from receiving each change twice.
        activity?.let {
            removeConnectivityChangeObserver()
            watcher.connectivityLiveData.observe(it, connectivityObserver)
        }
    }

    /**
     * Runs after each favourites load. It prepares the guide's view model, the settings dialog and
     * the player, then subscribes again to channel data.
     */
    private fun initEpgView() {
        activity?.let { context ->
            EPGManager.initEpgViewModel(context)
            // Without a player view in the layout the settings dialog stays null, and
            // onSettingsClicked then does nothing.
            settingsDialogFragment = viewContents?.playerView?.let { playerView ->
                PlayerSettingsDialogFragment.newInstance(playerView)
            }

            viewContents?.settingsBt?.let {
                // The settings button shows only when the expand control is visible and the dialog
                // reports closed captions as enabled.
                val showSettings = viewContents?.expandPlayerTv?.visibility == View.VISIBLE && settingsDialogFragment?.isClosedCaptioningEnabled() == true
                it.visibility = if (showSettings) View.VISIBLE else View.GONE
            }
            initPlayer()
            // Disposing the old subscription first keeps a single subscription to channel data
            // across repeated calls.
            epgProviderDisposable?.dispose()
            // Each provider update replaces the activity's channel list with the playlist of the
            // first widget in the first block, converted to Contents. A missing playlist leaves
            // the list empty.
            epgProviderDisposable = epgProviderObserver?.map {
                try {
                    val widget = it.result?.data?.blocks?.firstOrNull()?.widgets?.firstOrNull()
                    mainActivity?.channelList?.clear()
                    (widget?.playlist?.contents ?: emptyList()).forEach { content ->
                        val contents = Contents.createContents(content)
                        mainActivity?.channelList?.add(contents)
                    }
                } catch (e: Exception) {
                    // the channel list is left as it is when the provider data can't be read
                }

                // The provider value passes through unchanged. subscribe gets no consumer, so the
                // map step is all the work done per update.
                it
            }?.subscribe()
        }
    }

    /**
     * Subscription to channel data; disposed and cleared in onDestroy.
     */
    private var epgProviderDisposable: Disposable? = null

    /**
     * Null while viewContents or its view model is missing, and in that case no subscription is
     * made.
     */
    private val epgProviderObserver: Subject<EPGProvider>?
        get() = viewContents?.epgViewModel?.epgProviderObservable

    /** Called when currently displayed fragment is destroyed */
    override fun onDestroy() {
        // Teardown order: the channel subscription, the presenter, the manager, then the shared
        // player if it was created, then the error snackbar.
        super.onDestroy()
        epgProviderDisposable?.dispose()
        epgProviderDisposable = null
        presenter.detach()
        EPGManager.onDetach()
        playerView?.let {
            if (it.isPlayerViewCreated) {
                it.destroy()
            }
        }
        // Only a snackbar that is showing is dismissed and cleared.
        snackbar?.let {
            if (it.isShown) {
                it.dismiss()
                snackbar = null
            }
        }
    }

    override fun onPause() {
        // Reset so clicks work again when the user comes back, even if an entitlement request was
        // still in flight.
        canClickAgain = true
        super.onPause()
        EPGManager.onPause()
        pausePlayer()
        // The refresh loop stops after the player pauses; onResume starts it again.
        cancelPlayerUILoop()
    }

    /**
     * Chooses the cast argument for the next playVideo: false on the first play after a resume,
     * true on later ones.
     */
    private var applyOnCastSession = false

    /** Called when user goes back to currently displayed fragment */
    override fun onResume() {
        // Resetting here makes the first playback after returning go through playVideoDefault with
        // cast set to false.
        applyOnCastSession = false
        canClickAgain = true
        super.onResume()
        // goToPlayer clears this flag before leaving for the full player, and each resume sets it
        // again.
        resetHasInsertedParentalPinOnResume = true
        EPGManager.onResume()
        // Highlights this screen's menu entry, or -1 when no option was resolved.
        activityCallbacks?.selectMenu(menuOptions?.id ?: -1)
        // With a screen configuration, the title shows only if showScreenTitle equals 1; without
        // one, the app-wide App.showTitleOnScreen decides.
        if (menuOptions?.screen != null) {
            activityCallbacks?.setToolbarTitle(
                menuOptions?.name,
                presenter.appSettings?.logoImage?.url,
                presenter.showLogoNavigation(),
                menuOptions?.screen?.layout?.showScreenTitle == 1,
                getString(R.string.appium_epg_page_title)
            )
        } else {
            activityCallbacks?.setToolbarTitle(
                menuOptions?.name,
                presenter.appSettings?.logoImage?.url,
                presenter.showLogoNavigation(),
                App.showTitleOnScreen,
                getString(R.string.appium_epg_page_title)
            )
        }

        // Restarts the UI loop and the player, then points EPGManager's click listener back at
        // this fragment on every resume.
        initPlayerUiLoop()
        resumePlayer()
        EPGManager.setClickListener(this)
    }

    /** called when an error occurs */
    override fun onError(error: uk.brinerix.template.models.dto.Error?) {
        // Errors also enable clicks again and take the player error path, which shows the stream
        // error snackbar.
        canClickAgain = true
        onPlayerError(null)
    }

    /**
     * Only the sign-in and subscribe types open a popup; any other type, or null, just turns
     * loading off.
     */
    override fun showEntitlePopup(type: PopupUtils.PopupPlaybackType?) {
        displayLoading(false)
        if (type == PopupUtils.PopupPlaybackType.SIGN_IN) {
            // Accepting starts login; cancelling hides the preview and shows the current channel's
            // image.
            entitlementPopupWindow = PopupUtils.showPopupPlaybackUnavailable(context, PopupUtils.PopupPlaybackType.SIGN_IN, object : PopupUtils.PlaybackUnavailableCallbacks {
                override fun onAccept() {
                    startLoginActivity()
                }

                override fun onCancel() {
                    showHideExpandIcon(false, currentChannel)
                }
            })
        } else if (type == PopupUtils.PopupPlaybackType.SUBSCRIBE) {
            entitlementPopupWindow = PopupUtils.showPopupPlaybackUnavailable(context, PopupUtils.PopupPlaybackType.SUBSCRIBE, object : PopupUtils.PlaybackUnavailableCallbacks {
                override fun onAccept() {
                    // Accepting opens the subscription plans screen; this needs an attached
                    // activity, otherwise nothing happens.
                    startSubscribeFlow()
                }

                override fun onCancel() {
                    showHideExpandIcon(false, currentChannel)
                }
            })
        }
    }

    fun startSubscribeFlow() {
        activity?.let {
            SelectSubscriptionPlansActivity.startActivityForResult(it, false, false)
        }
    }

    fun startLoginActivity() {
        val intent = Intent(context, LoginActivity::class.java)
        // The OAuth screen takes the place of the normal login screen when
        // OAuthEmptyActivity.presentOAuth() returns true; both are started for a result with
        // request code 20.
        startActivityForResult(if (OAuthEmptyActivity.presentOAuth()) Intent(context, OAuthEmptyActivity::class.java) else intent, 20)
    }

    override fun onAssetEntitled(requestParams: EntitlementsRequestParams?, responseParams: EntitlementsResponseParams?) {
        displayLoading(false)
        isEntitled = true
        val channel = requestParams?.channel
        // Missing request params mean the preview path rather than the full player.
        val goToPlayer = requestParams?.goToPlayer ?: false
        val scheduleData = requestParams?.scheduleData
        // Entitled requests go on to parental validation with the same channel, program and
        // goToPlayer flag; the outcome comes back through the parental callbacks below.
        if (isEntitled) {
            handleParental(channel, scheduleData, goToPlayer)
        } else {
            this.scheduleData = scheduleData
            if (goToPlayer) goToPlayer(channel)
            else getVideoStream(channel)
        }
    }

    override fun onAssetNotEntitled(requestParams: EntitlementsRequestParams?, responseParams: EntitlementsResponseParams?) {
        // Not entitled: playback pauses, clicks work again, and any showing entitlement popup is
        // closed before a new one opens.
        displayLoading(false)
        pausePlayer()
        isEntitled = false
        canClickAgain = true

        entitlementPopupWindow?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }

        // A popup needs the fragment to be added and to have an activity.
        if (activity != null && isAdded) {
            // Signed-in users who are not anonymous are offered a subscription; everyone else is
            // asked to sign in.
            if (presenter.isUserLoggedIn && !presenter.isAnonymousUser()) {
                showEntitlePopup(PopupUtils.PopupPlaybackType.SUBSCRIBE)
            } else {
                showEntitlePopup(PopupUtils.PopupPlaybackType.SIGN_IN)
            }
        }
    }

    override fun inflateParentalPinPopup(parentalPinPopupParams: ParentalPinPopupParams?, callback: (ParentalControlPinPopupResponse) -> Unit) {
        // The preview is paused and hidden before the PIN popup opens, so no video plays behind
        // it.
        pausePlayer()
        val content = parentalPinPopupParams?.channel
        showHideExpandIcon(false, content)
        // If a PIN popup is already showing, this request is dropped, and its callback is never
        // called.
        if (popupWindow != null && popupWindow!!.isShowing) return
        if (activity != null && isAdded) {
            // Popup texts come from the presenter's string store, keyed by resource strings. The
            // popup's callbacks wrap the validation callback and carry the channel, the program
            // and the goToPlayer flag.
            popupWindow = PopupUtils.displayInsertPinPopupFromEPG(
                activity,
                presenter.loadString(getString(R.string.insert_pin_key)),
                presenter.loadString(getString(R.string.pin_key)),
                presenter.loadString(getString(R.string.confirm)),
                presenter.loadString(getString(R.string.cancel)),
                presenter.loadString(getString(R.string.pin_length_wrong_key)),
                EpgFragmentParentalPinPopupCallbacks(callback),
                parentalPinPopupParams?.channel,
                parentalPinPopupParams?.scheduleData,
                parentalPinPopupParams?.goToPlayer == true
            )
        }
    }

    /**
     * showHideExpandIcon uses this to keep the preview hidden while the PIN popup is up.
     */
    internal fun isPinPopupShowing() = popupWindow != null && popupWindow!!.isShowing

    override fun onPopupDismiss() {
        // Every popup dismissal also pauses and hides the preview.
        super.onPopupDismiss()
        pausePlayer()
        showHideExpandIcon(false, currentChannel)
    }

    override fun onParentalControlValidationNotNeeded(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        // When no PIN is needed, the request goes on as a successful check with no message.
        onPinCheck(
            true,
            null,
            parentalPinPopupParams?.channel,
            parentalPinPopupParams?.scheduleData,
            parentalPinPopupParams?.goToPlayer == true
        )
    }

    override fun onParentalControlPopupDismissed(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        // Dismissing the PIN popup enables clicks again and hides the preview, using the channel's
        // unresized image URL.
        canClickAgain = true
        showHideExpandIcon(false, parentalPinPopupParams?.channel?.image?.url ?: "")
    }

    override fun onParentalControlValidationFailed(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        // A failed PIN passes the server message on, so onPinCheck can show it and ask for
        // validation again.
        onPinCheck(
            false,
            parentalControlValidationResponse.message,
            parentalPinPopupParams?.channel,
            parentalPinPopupParams?.scheduleData,
            parentalPinPopupParams?.goToPlayer == true
        )
    }

    override fun onParentalControlValidationSuccess(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        // A successful PIN continues exactly as when no validation is needed.
        onPinCheck(
            true,
            null,
            parentalPinPopupParams?.channel,
            parentalPinPopupParams?.scheduleData,
            parentalPinPopupParams?.goToPlayer == true
        )
    }

    // endregion

    // region click listeners
    /**
     * called when the watch button is clicked from the program and genre detail pages
     *
     * @param channel the channel corresponding to the program being watched
     */
    override fun onWatchNowClicked(channel: Content?, scheduleData: ScheduleData?) {
        if (!AppUtils.hasInternet())
            // Request for the full player from the detail pages; goToPlayer is true.
            showToastMessage(presenter.loadString(getString(R.string.no_internet)))
        else checkEntitlements(channel, scheduleData, true)
    }

    private fun checkEntitlements(channel: Content?, scheduleData: ScheduleData?, goToPlayer: Boolean) {
        // The entitlement request is sent only when the flag allows a new click, the device is
        // online and the login requirement is met.
        if (!canClickAgain) return

        // Every branch returns, so only the first failing condition shows a message. Example: a
        // device that is offline with a logged-out user gets only the no-internet toast.
        when {
            !AppUtils.hasInternet() -> {
                showToastMessage(presenter.loadString(getString(R.string.no_internet)))
                return
            }
            (LocalConfigUtils.requiresAuthToPlayFullVideo() && !presenter.isUserLoggedIn) -> {
                showToastMessage(
                    presenter.loadString(
                        getString(
                            R.string.login_required_playback_key
                        )
                    )
                )
                return
            }
        }

        // Both channel and schedule are required; if either is null the request is dropped
        // silently and clicks stay enabled.
        channel?.let {
            scheduleData?.let {
                // Blocks further clicks until a later callback, pause or resume sets the flag
                // again.
                canClickAgain = false
                entitlementsHandler.checkEntitlements(
                    this@EpgFragment,
                    EntitlementsRequestParams(channel, scheduleData, goToPlayer)
                )
            }
        }
    }

    /**
     * Method called when a channel is clicked and goToPlayer bool is true, meaning go to LivePlayerActivity
     *
     * @param channel the channel to be played
     */
    private fun goToPlayer(channel: Content?) {
        // The flag is reset before leaving so the next click works on return. The preview player
        // is destroyed before the full player starts, and its channel with it, so selecting that
        // channel again on return (the guide does so itself) starts its preview again.
        canClickAgain = true
        playerView?.let {
            if (it.isPlayerViewCreated) it.destroy()
        }
        currentChannel = null

        val playerContent: MutableList<PlayerContent> = ArrayList()
        // The clicked channel is looked up by equality in EPGManager's channel list, and that list
        // entry is what gets played.
        val content = EPGManager.getChannelsList()[EPGManager.getChannelsList().indexOf(channel)]
        val contents = Contents.createContents(content)
        // A single playlist entry built from that channel; when the channel has no image, a fixed
        // text is used as its image value.
        playerContent.add(
            PlayerContent.create(
                content.id.toString(), content.image.let { image -> if (image == null) "no image" else image.url },
                content.name, null, true, false, false, contents
            )
        )

        // Cleared before leaving; onResume sets it to true again on return.
        resetHasInsertedParentalPinOnResume = false

        val playlistId = contents?.playlistId
        val isEmptyPlaylistId = playlistId?.isEmpty() == true
        // An empty playlist id becomes -1, a missing one gives null, and any other text is parsed
        // as an integer. Example: "12" gives 12.
        val playlistIndex = if (isEmptyPlaylistId) -1 else contents?.playlistId?.toInt()

        // Starts the live player with the channels layout type from app settings and
        // EPG_REQUEST_CODE.
        LivePlayerActivity.startActivity(
            activity,
            menuOptions,
            presenter.appSettings?.playerLayouts?.channels?.type,
            contents?.id,
            playlistIndex,
            -1L,
            EPG_REQUEST_CODE,
            true
        )
    }

    /**
     * Image for the cast overlays, taken from the content of the last video info.
     */
    private val castImageUrl: String?
        get() = currentContent?.castImageUrl

    /**
     * Shows or hides the expand player icon and the preview player
     */
    private fun showHideExpandIcon(toShow: Boolean, imageUrl: String?) {
        // toShow has the result of the *playerView*.isPlaying() call
        // but there are cases when the player is gone (pin popup for EPG channel that has blocks)
        // the expand player icon was showed and would not be dynamically gone
        val isVisible = toShow && !isPinPopupShowing() // isPinPopupShowing makes isVisible false
        // Without views or a shared player nothing changes, including the placeholder image.
        if (viewContents == null || EPGManager.getPlayerView() == null) {
            return
        }

        // The expand control, the preview player and the loading bar change together; setIsLoading
        // hides the bar after a delay.
        viewContents?.expandPlayerTv?.visibility = if (isVisible) View.VISIBLE else View.GONE
        setIsLoading(false)

        EPGManager.getPlayerView()?.visibility = if (isVisible) View.VISIBLE else View.GONE
        // A null or empty URL is replaced by a fixed text before resizing.
        val imageUrlNotNull = if (imageUrl.isNullOrEmpty()) "not empty" else imageUrl
        // The placeholder image is resized to the reserver view and loaded with Glide, whether or
        // not the preview is shown.
        viewContents?.imageSpaceReserver?.let { imageSpaceReserver ->
            ImageUtils.getResizeImageUrl(imageSpaceReserver, imageUrlNotNull) { resizedImageUrl ->
                Glide.with(imageSpaceReserver).load(resizedImageUrl).into(imageSpaceReserver)
            }
        }
    }

    /**
     * Shows or hides the expand player icon and the preview player, using the channel image as placeholder
     */
    internal fun showHideExpandIcon(toShow: Boolean, channel: Content?) {
        // An activity is needed because resources are read below.
        if (activity == null) {
            return
        }

        // 320 by 180 dp converted to pixels for the current density; at density 2.0 this gives 640
        // by 360.
        val rbWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 320f, resources.displayMetrics
        ).toInt()
        val rbHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 180f, resources.displayMetrics
        ).toInt()
        // The channel image is resized to fit that box. With no channel the URL is empty and gets
        // replaced before this delegates to the other overload.
        val imageUrl = channel?.let {
            ImageUtils.getResizeImageUrl(it.image.url, rbWidth, rbHeight, "fit")
        } ?: ""

        showHideExpandIcon(toShow, if (imageUrl.isNullOrEmpty()) "not empty" else imageUrl)
    }


    /**
     * Called when the reminder bell icon from the left channel view is clicked
     * If the reminder already exists, it is removed, otherwise, it is created
     * and stored in DB
     *
     * @param channel the EPG channel that needs a reminder
     * @param scheduleData the EPG program that needs a reminder
     */
    override fun onReminderClicked(channel: Content?, scheduleData: ScheduleData?) {
        // setting up reminder
        val intent = Intent(activity, NotificationsAlarmReceiver::class.java)
        // The program image is used first, and the channel image when the program has none.
        val imageUrl: String = scheduleData?.image?.url ?: ""
        val imageUrlNotNull: String = if (imageUrl.isEmpty()) channel?.image?.url ?: "" else imageUrl
        val contentName: String = scheduleData?.name ?: ""
        val channelName: String = channel?.name ?: ""
        // Missing ids become -1.
        val programId = scheduleData?.id?.toInt() ?: -1
        val reminderId = scheduleData?.reminderId ?: -1L
        val channelId = scheduleData?.channelId ?: -1
        // alarm offsets in seconds before the program start
        val alarmsList: List<Int>? = presenter.appSettings?.remindersConfig?.alarms

        // With no alarms configured the click does nothing at all, not even the toggle.
        if (alarmsList.isNullOrEmpty()) return
        // The largest offset is used, converted to milliseconds. Example: alarms [300, 900] give
        // 900000 ms; a program starting at 1000000 s then notifies at 1000000000 - 900000 =
        // 999100000 ms.
        val notifyOffset = Collections.max(alarmsList) * 1000
        val startTime = (scheduleData?.startTime ?: 0L) * 1000
        val notificationTime = startTime - notifyOffset
        val remindersList = EPGManager.getRemindersList()
        // toggle reminder
        if (remindersList?.contains(reminderId) == true) {
            remindersList.remove(reminderId)
            presenter.removeReminder(reminderId)
            showToastMessage(presenter.loadString(resources.getString(R.string.reminder_removed)))
            // remove alarm
            val pendingIntent = PendingIntent.getBroadcast(activity, reminderId.toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            pendingIntent.cancel()
        } else {
            remindersList?.add(reminderId)
            // Extras carried to NotificationsAlarmReceiver with the reminder.
            intent.putExtra("title", contentName)
            intent.putExtra("description", channelName)
            intent.putExtra("reminderId", reminderId)
            intent.putExtra("channelId", channelId)
            intent.putExtra("isLive", true)
            intent.putExtra("id", programId)
            // download image
            val resizedImageUrl = ImageUtils.getResizeImageUrl(
                imageUrlNotNull, 100, 100, "fit"
            )
            val resizedImageUrlNotNull = if (resizedImageUrl.isEmpty()) "not empty" else resizedImageUrl
            showToastMessage(presenter.loadString(resources.getString(R.string.reminder_added)))
            // The task receives the notification time computed above; the "added" toast is shown
            // before the task finishes.
            InsertToDBAfterImageDownloadTask(activity, intent).execute(resizedImageUrlNotNull, reminderId, programId, channelId, contentName, channelName, notificationTime)
        }
    }

    /**
     * Called from the user clicks and selects a specific channel to be played
     *
     * @param channel the channel to be played
     * @param url the url of the video to be played
     */
    override fun onVideoPlayed(channel: Content?, scheduleData: ScheduleData?, url: String?, startPreview: Boolean, toShow: Boolean) {
        // Ignored while the fragment is not visible; toShow becomes the goToPlayer flag.
        if (!isVisible) return
        checkEntitlements(channel, scheduleData, toShow)
    }

    /**
     * Called from the left part of EPG when the user selects a channel but does not move focus to the right section
     * @param channel the channel selected, thus to be played
     */
    override fun onVideoPlayed(channel: Content?, scheduleData: ScheduleData?, url: String?) {
        // Keeps the last known selected channel id when the new channel is null.
        LiveTvUtils.selectedChannelId = channel?.id?.toInt() ?: LiveTvUtils.selectedChannelId
        // The selection is recorded before the same-channel check, so scheduleData is updated even
        // when the same channel is picked again.
        previousChannel = currentChannel
        currentChannel = channel
        this.scheduleData = scheduleData
        channel?.let {
            // if previously set channel is the same, skip the rest
            if (previousChannel != null && it.id == previousChannel?.id) return

            // The preview starts on selection only in layouts with a video preview and program
            // info on top. For a schedule that is not active, the preview is paused and hidden
            // instead.
            if (EPGManager.getLayout().showPreview.equals("video", true)
                && EPGManager.getLayout().showSelectedProgramInfo.equals("top", true)) {
                if (DateUtils.isScheduleActive(scheduleData)) {
                    checkEntitlements(channel, scheduleData, false)
                } else {
                    pausePlayer()
                    showHideExpandIcon(false, it.image?.url ?: "")
                }
            }
        }
    }

    override fun onAccountChanged(account: AccountInfoResponse.AccountData?) {
        // An account change forgets the entitlement and checks the selected channel again, pausing
        // playback first.
        super.onAccountChanged(account)
        isEntitled = false
        checkEntitlementsForContentNotEntitled()
    }

    /**
     * Called when the user selects a channel or when focus is gained to the program detail section from the right side of EPG
     * @param channel the channel selected
     */
    override fun onScheduleClicked(channel: Content?, scheduleData: ScheduleData?) {
        if (!isAdded) return
        // A playing preview that EPGManager reports as not visible is paused, and the click ends
        // there.
        if (playerView != null && playerView!!.isPlayerViewCreated) {
            if (playerView != null && playerView!!.isPlaying && !EPGManager.isPlayerViewVisible()) {
                pausePlayer()
                return
            }
        }

        // if no layout or tablet layout
        if (viewContents == null || viewContents is EpgATabletViewComponents) {
            // The check uses the loaded favourites list, not toggles that are still pending.
            val favouritesResourceStr: String = if (EPGManager.getEpgPresenterAdapter().getFavouritesIDs().contains(channel?.id)) {
                Constants.FAVOURITES_FULL
            } else {
                Constants.FAVOURITES_EMTPY
            }

            val removeOrAddText: Int = if (EPGManager.getEpgPresenterAdapter().getFavouritesIDs().contains(channel?.id)) {
                R.string.appium_epg_info_remove_favorite_icon
            } else {
                R.string.appium_epg_info_add_favorite_icon
            }

            viewContents?.btnFavoriteIcon?.contentDescription = getString(removeOrAddText)
            viewContents?.setFavouritesStr("$favouritesResourceStr  ${Constants.FAVOURITES}")
        }

        // The preview applies to top-info video layouts, or to expand layouts with a video expand
        // preview. && binds tighter than ||, so the last two conditions are evaluated as one pair.
        if ((EPGManager.getLayout().showPreview.equals("video", true) && EPGManager.getLayout().showSelectedProgramInfo.equals("top", true))
                || EPGManager.getLayout().showSelectedProgramInfo.equals("expand", true)
                && EPGManager.getLayout().expandPreviewType == ExpandPreview.VIDEO
        ) {
            // Unlike onVideoPlayed, the selection is recorded here only when a preview layout
            // applies.
            previousChannel = currentChannel
            currentChannel = channel
            this.scheduleData = scheduleData
            channel?.let {
                // if previously set channel is the same, skip the rest
                if (previousChannel != null && it.id == previousChannel?.id) return
            }
            checkEntitlements(channel, scheduleData, false)
        }
    }

    override fun onPlayNowClicked(channel: Content?, scheduleData: ScheduleData?) {
        // Play-now, like expand-player, goes to the full player after the same checks.
        checkEntitlements(channel, scheduleData, true)
    }

    override fun onSettingsClicked() {
        // Shows the dialog created in initEpgView on the activity's fragment manager; nothing
        // happens if either is missing.
        mainActivity?.let {
            val fm = it.supportFragmentManager
            settingsDialogFragment?.show(fm, "settings")
        }
    }

    // region genre & date click
    override fun onChannelClicked(channel: Content?) {
    }

    override fun onGenreClicked(genre: Genre) {
    }

    override fun onDateClicked(localDateTime: LocalDateTime) {
    }
    // endregion

    // endregion

    // region main functionality
    private var toast: Toast? = null
    /**
     * Stream error snackbar; kept so that onPlayerError shows only one at a time and onDestroy can
     * dismiss it.
     */
    private var snackbar: Snackbar? = null

    /** short toast to be used when user needs to see a message and continue afterwards */
    fun showToastMessage(message: String?) {
        if (activity == null) {
            return
        }

        // Cancelling the previous toast keeps messages from queueing up.
        toast?.cancel()
        toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT)
        toast?.show()
    }
    /**
     * Method used to activate/deactivate the loading progress bar (located over the fragment's content)
     *
     * @param showLoading true if the loading progress bar should be displayed or false otherwise
     */
    override fun showLoading(showLoading: Boolean) {
        displayLoading(showLoading)
    }

    override fun displayLoading(isLoading: Boolean) {
        // The loading overlay belongs to the host activity; nothing shows if the host lacks
        // ActivityCallbacks.
        activityCallbacks?.setIsLoading(isLoading)
    }

    /** called when a request fails */
    override fun showError() {
        // Skipped when detached, because getString needs a context.
        if (!isAdded) return
        showToastMessage(presenter.loadString(getString(R.string.no_content_key)))
    }


    override fun onExpandPlayerClicked(channel: Content?, scheduleData: ScheduleData?) {
        checkEntitlements(channel, scheduleData, true)
    }

    // endregion

    // region playing video methods

    private fun getVideoStream(channel: Content?) {
        // Runs the same offline and login checks as checkEntitlements, but only shows messages. If
        // both pass, the preview area is shown and the video info is requested.
        when {
            !AppUtils.hasInternet() -> showToastMessage(presenter.loadString(getString(R.string.no_internet)))
            (LocalConfigUtils.requiresAuthToPlayFullVideo() && !presenter.isUserLoggedIn) -> showToastMessage(
                presenter.loadString(getString(R.string.login_required_playback_key))
            )
            else -> {
                showHideExpandIcon(true, channel)
                val contents = Contents.createContents(channel)
                // A single stream whose id is the channel's stream id; a NullPointerException
                // while reading it falls back to "0".
                contents.streams = listOf(
                    VideoInfo().apply {
                        id = try {
                            channel?.video?.streams?.id
                        } catch (e: NullPointerException) {
                            "0"
                        }
                    }
                )
                contents.image = Image(channel?.image?.url ?: "")
                // Loading stays on until onVideoInfo.
                displayLoading(true)
                presenter.getVideoInfo(contents)
            }
        }
    }

    /**
     * Last video info. While it is null, onPlayerInitialized requests a stream instead of playing.
     */
    private var videoInfo: VideoInfoResponse? = null

    /**
     * Called when the video info of the selected channel is received
     * - it prepares the preview player and starts the playback
     *
     * @param videoInfoResponse holds the video info of the selected channel
     * @param content the video content passed to be played
     */
    override fun onVideoInfo(videoInfoResponse: VideoInfoResponse?, content: Contents?) {
        // Turns loading off, enables clicks again and stores the content and response for later
        // callbacks.
        displayLoading(false)
        canClickAgain = true
        currentContent = content
        videoInfo = videoInfoResponse

        playerType = videoInfoResponse?.data?.screen?.layout?.type
        playerLayout = videoInfo?.data?.screen?.blocks?.firstOrNull()?.content?.firstOrNull()?.layout

        // Only video preview layouts play here; other layouts keep the info and play nothing.
        if (EPGManager.getLayout().showPreview.equals("video", true)
            || EPGManager.getLayout().expandPreviewType == ExpandPreview.VIDEO
        ) {
            // A player that is not yet created is created first; once it is initialized,
            // onPlayerInitialized plays through playVideo.
            if (EPGManager.getPlayerView() != null) {
                if (EPGManager.getPlayerView()?.isPlayerViewCreated == false) {
                    initPlayer()
                }
            }

            content?.let {
                // A null response with a created player pauses and hides the preview; with a
                // player that is not created, the code goes on.
                if (videoInfo == null) {
                    if (EPGManager.getPlayerView()?.isPlayerViewCreated == true) {
                        pausePlayer()
                        EPGManager.getPlayerView()?.visibility = View.GONE
                        showHideExpandIcon(false, it.image.imageUrl)
                        return
                    }
                }

                // Bookmarks follow the current channel id, or -1 when there is none.
                observer?.changeAssetId(currentChannel?.id ?: -1L, EPGManager.getPlayerView())

                // Stored so later callbacks can play the same stream: tap-to-cast passes true, and
                // playVideo passes applyOnCastSession. It calls createPlayVideoParams with 0L and
                // currentContent.
                playVideoDefault = { cast ->
                    EPGManager.getPlayerView()?.playVideo(
                        cast,
                        videoInfo?.data?.stream?.createPlayVideoParams(0L, currentContent)
                    )
                    EPGManager.getPlayerView()?.visibility = View.VISIBLE
                    showHideExpandIcon(true, it.image.imageUrl)
                    lastImageUrl = it.image.imageUrl
                }

                // The first call after a resume passes false and later calls pass true, because
                // the flag is set after the call.
                playVideo = {
                    playVideoDefault(applyOnCastSession)
                    applyOnCastSession = true
                }

                // Plays now only if the player is already created; otherwise the stored lambdas
                // wait for onPlayerInitialized.
                if (EPGManager.getPlayerView()?.isPlayerViewCreated == true) playVideo()
            }
        }
    }

    /**
     * Replaced in onVideoInfo and empty until then, so earlier calls do nothing.
     */
    private var playVideo: () -> Unit = {}
    private var playVideoDefault: (cast: Boolean) -> Unit = {}

    private fun initPlayer() {
        // When offline, a message shows, the preview is hidden and no player is created.
        if (!AppUtils.hasInternet()) {
            showToastMessage(presenter.loadString(getString(R.string.no_internet)))
            showHideExpandIcon(false, currentChannel)
            return
        }

        val playerView = EPGManager.getPlayerView()
        // The player is created once, and only while EPGManager reports it as visible; this
        // fragment is passed as both handler arguments.
        if (playerView != null && !playerView.isPlayerViewCreated && EPGManager.isPlayerViewVisible()) {
            // The presenter's forensicWMT is copied to the analytics view model before the player
            // is created.
            cdrAnalyticsViewModel?.forensicWMT = presenter.forensicWMT
            EPGManager.getPlayerView()?.createPlayerView(
                this,
                this,
                playerFirebaseAnalyticsData
            )
        }
    }

    override fun onPlayerInitialized() {
        // Reports a preview start with the EPG preview source.
        cdrAnalyticsViewModel?.sendAnalytics(
            AppIdentifiers(
                AppIdentifiers.Source.EPG_PREVIEW,
                "tv.watchnow"
            )
        )

        val channel = currentChannel
        // Without video info yet, the selected channel's stream is fetched and plays once
        // onVideoInfo arrives; otherwise the stored playVideo runs.
        if (channel != null && videoInfo == null) {
            getVideoStream(channel)
        } else playVideo()
    }

    override fun onPlayerReady(playOnReady: Boolean) {
        // Hides both the activity overlay and the player's bar; the bar goes after setIsLoading's
        // delay.
        displayLoading(false)
        setIsLoading(false)
    }

    override fun onBuffering() {
        setIsLoading(true)
    }

    override fun onCastSessionStarted() {
        // Cast start and end only toggle the overlay; on end, updateCastLayout also shows the
        // preview again and resumes the player.
        updateCastLayout(true, "", null, null)
    }

    override fun onCastSessionEnded() { updateCastLayout(false, "", null, null) }

    override fun onCastStreamLoaded() {
        // The loading and loaded cast states show their text over the cast image of the current
        // content.
        updateCastLayout(
            true,
            presenter.loadString(getString(R.string.chromecast_already_being_cast)),
            castImageUrl,
            null
        )
    }

    override fun onCastStreamLoading() {
        updateCastLayout(
            true,
            presenter.loadString(getString(R.string.chromecast_sending_to_cast)),
            castImageUrl,
            null
        )
    }

    override fun showTapToCast() {
        updateCastLayout(
            true,
            presenter.loadString(getString(R.string.chromecast_tap_to_cast)),
            castImageUrl,
            View.OnClickListener {
                // Tapping the overlay plays the stored stream again with cast set to true.
                playVideoDefault(true)
            }
        )
    }

    /**
     * Overlay visibility, click listener, text and image are set together; a null listener clears
     * any earlier one.
     */
    private fun updateCastLayout(showCastLayout: Boolean, text: String?, imageUrl: String?, onClickListener: View.OnClickListener?) {
        viewContents?.castRootLayout?.apply {
            visibility = if (showCastLayout) View.VISIBLE else View.GONE
            setOnClickListener(onClickListener)
        }

        viewContents?.castState?.text = text

        val castImage = viewContents?.castImage
        // The image is set once the view's size is known so it can be resized to fit; a null URL
        // leaves the old image in place.
        DimensionUtils.getViewDimensions(castImage) { width, height ->
            imageUrl?.let {
                uk.brinerix.template.utils.ImageUtils.setCastImage(
                    castImage,
                    ImageUtils.ImageResizeProperties(it, "fit", width, height)
                )
            }
        }

        // Hiding the overlay goes back to the local preview with the last image and resumes the
        // player.
        if (!showCastLayout) {
            showHideExpandIcon(true, lastImageUrl)
            EPGManager.getPlayerView()?.resume(false)
        }
    }


    /**
     * Showing is immediate, while hiding waits one second on the main thread. Example: ready at
     * time 0 hides the bar at 1 s.
     */
    private fun setIsLoading(isLoading: Boolean) {
        // only show the progress bar
        if (isLoading) {
            viewContents?.playerLoadingPb?.visibility = View.VISIBLE
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                viewContents?.playerLoadingPb?.visibility = View.GONE
            }, 1000)
        }
    }

    override fun onPlayerError(errorCode: String?) {
        // Nothing is shown while the fragment is detached.
        if (!isAdded) return
        displayLoading(false)
        // Only one snackbar at a time; a visible one is left as it is.
        if (snackbar == null || !snackbar!!.isShown) {
            val resources = context?.resources
            snackbar = resources?.let {
                // Falls back to a bare View when there is no root view.
                val rootView = viewContents?.rootView ?: View(context)
                // Stays until its OK action dismisses it.
                Snackbar.make(rootView, presenter.loadString(getString(R.string.player_stream_error_key)), Snackbar.LENGTH_INDEFINITE)
                    .setAction(presenter.loadString(getString(R.string.ok))) { snackbar?.dismiss() }
                    .setTextColor(it.getColor(R.color.white, null))
            }
            snackbar?.show()
        }
        // The preview is hidden in every case, with the last image as placeholder.
        showHideExpandIcon(false, lastImageUrl)

    }

    /**
     * Pauses the player
     */
    override fun pausePlayer() {
        EPGManager.getPlayerView()?.apply {
            // Pausing is skipped for a player that is not yet created.
            if (isPlayerViewCreated) {
                pause(false)
            }
        }
    }

    // endregion

    // region pin popup methods
    /**
     * Navigate to next screen
     *
     * @param successful - true if the PIN was entered correctly, false otherwise
     * @param message - the content of the message from BE
     * @param channel the selected channel
     * @param scheduleData the selected program keeping program entry info
     * @param goToPlayer true if go to full screen mode, false otherwise
     */
    override fun onPinCheck(successful: Boolean, message: String?, channel: Content?, scheduleData: ScheduleData?, goToPlayer: Boolean) {
        // Success remembers the channel image, closes the PIN popup, then goes on to the full
        // player or to the preview stream.
        if (successful) {
            val url = channel?.image?.url
            if (!url.isNullOrEmpty()) lastImageUrl = url

            popupWindow?.apply {
                if (isShowing) dismiss()
            }
            if (goToPlayer) goToPlayer(channel)
            else getVideoStream(channel)
        } else {
            // Failure pauses playback, asks for parental validation again, hides the preview and
            // shows the server message.
            pausePlayer()
            handleParental(channel, scheduleData, goToPlayer)
            showHideExpandIcon(false, channel)
            showToastMessage(message)
        }
    }

    // endregion

    // region favourites

    /**
     * Updates favourite icon of currently selected program
     *
     * @param assetId the id of program that needs to be added or removed from favourites
     * @param isFavourite
     * @param message to be shown as a toast detailing if the addition or removal from favourites was successful
     */
    override fun updateFavourite(assetId: Long, isFavourite: Boolean, message: String?) {
        // Only shows the message; the favourite state itself is not changed here.
        context?.showToast(message)
    }

    /**
     * Called when teh complete list of favourite programs is received
     *
     * @param data the list of favourite content
     */
    override fun onFavouritesReceived(data: List<Contents>?) {
        // A full load ends any pending toggle, replaces the local list and runs the view and
        // player setup again.
        pendingUpdatedFavouritesList = false
        favouritesList.clear()
        // Null data leaves the list empty.
        favouritesList.addAll(data ?: mutableListOf())
        initEpgView()
    }

    // endregion

    override fun onVideoEnded() {
    }

    // region observe player states that are not used

    override fun onDvrStatusChanged(isDvrSupported: Boolean) {}

    override fun onAdBreakStarted() {}

    override fun onAdBreakEnded() {}

    override fun onAdMarkerListLoaded(adMarkerTimeList: List<Long>, adMarkerPercentageList: List<Int>) {}

    override fun onServerStoppedStreamingError(message: String?) {}

    override fun updateOptions(subtitlesOptions: ArrayList<VideoSettings>?, audioOptions: ArrayList<VideoSettings>?, videoOptions: ArrayList<VideoSettings>?) {
    }

    /**
     * Defaults to the current selection in preview mode and passes the popup params it builds to
     * the overload that takes them.
     */
    private fun isParentalPinAlreadyValidated(
        channel: Content? = currentChannel,
        scheduleData: ScheduleData? = this.scheduleData,
        goToPlayer: Boolean = false
    ): Boolean = isParentalPinAlreadyValidated(
        getParentalPinPopupParams(channel, scheduleData, goToPlayer)
    )

    /**
     * Starts parental validation for the given selection; the results come back through the
     * parental callbacks above.
     */
    private fun handleParental(
        channel: Content?,
        scheduleData: ScheduleData?,
        goToPlayer: Boolean
    ): Boolean = handleParentalControlValidation(
        getParentalPinPopupParams(channel, scheduleData, goToPlayer)
    )

    /**
     * Every parental call uses this shape: the channel converted to Contents as the clicked
     * object, plus the unchanged channel, program and goToPlayer flag.
     */
    private fun getParentalPinPopupParams(
        channel: Content?,
        scheduleData: ScheduleData?,
        goToPlayer: Boolean
    ): ParentalPinPopupParams = ParentalPinPopupParams(
        clickedObject = Contents.createContents(channel),
        channel = channel,
        scheduleData = scheduleData,
        goToPlayer = goToPlayer
    )
}
