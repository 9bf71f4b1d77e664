/*
 * Hosts the app's main menu and, for each chosen option, either swaps a fragment into the
 * container or starts another screen (player, login, register, web page, full-screen live TV).
 * onCreate sets shared UI values, loads the ordered options from the presenter, starts the EPG and
 * wires the menu listeners. onStart then refreshes the profile in the menu and filters options by
 * login state. onResume reads notification or deep-link data, reselects or opens an option, and
 * starts any screen a notification asks for. Every selection goes through menuListener, whose
 * position guard ignores a repeat of the current index, so callers set position to -1 to force a
 * reload.
 */
package uk.brinerix.template

import android.app.Activity
import android.app.ActivityManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar

import javax.inject.Inject

import kotlin.math.max

import org.parceler.Parcels

import se.melravel.tvepg.app.AppGlobalSettings
import se.melravel.tvepg.app.EPGManager

import uk.brinerix.analytics.events.Event
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.api.utils.RetrofitUtils
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.databinding.ActivityMainBinding
import uk.brinerix.template.extensions.addViewObserver
import uk.brinerix.template.extensions.openBrowserWithUrl
import uk.brinerix.template.listeners.ContentsFavouritesClickListener
import uk.brinerix.template.managers.ColorManager
import uk.brinerix.template.models.custom.ActionBarMenuOptions
import uk.brinerix.template.models.custom.NotificationResponse
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.custom.PlayerViewData
import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.mvp.details.DetailsActivity
import uk.brinerix.template.mvp.details.customDecorators.HorizontalCarouselDecorator
import uk.brinerix.template.mvp.epg.NotificationsAlarmReceiver
import uk.brinerix.template.mvp.externalWebPage.ExternalWebPageActivity
import uk.brinerix.template.mvp.listing.ListingFragment
import uk.brinerix.template.mvp.liveEvents.LiveEventDetailsActivity
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity
import uk.brinerix.template.mvp.livetv.LiveTvFullScreenActivity
import uk.brinerix.template.mvp.login.AuthStateManager
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.login.OAuthEmptyActivity
import uk.brinerix.template.mvp.main.MainPresenter
import uk.brinerix.template.mvp.main.MainView
import uk.brinerix.template.mvp.mystuff.MyStuffFragment
import uk.brinerix.template.mvp.player.PlayerActivity
import uk.brinerix.template.mvp.register.RegisterActivity
import uk.brinerix.template.mvp.search.SearchFragment
import uk.brinerix.template.mvp.viewall.ViewAllActivity
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.utils.MainPresenterFactory
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.widgets.Globals
import uk.brinerix.template.widgets.utils.MenuUtils
import uk.brinerix.template.widgets.widgets.views.menus.BottomMenu
import uk.brinerix.template.widgets.widgets.views.menus.SideMenu

@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity(), ActivityCallbacks, MainView, MenuItem.OnMenuItemClickListener, ContentsFavouritesClickListener {

    /**
     * Used for the loading, screenview and outbound_links events, and handed to the presenter so
     * it can send events stored while offline.
     */
    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * Handed to getFragmentToLoad on every menu selection so the loaded fragment can set up its
     * action bar entries.
     */
    @Inject
    lateinit var actionBarMenuOptions: ActionBarMenuOptions

    // ************ VARIABLES ************ \\

    // Set the presenter to manage all the logic of this view.
    private val presenter: MainPresenter by lazy { presenterFactory.create(this) }
    /**
     * Read only in onCreateOptionsMenu, so a change shows only when the options menu is rebuilt.
     * It can only make the favourites item visible; false leaves the visibility from the menu
     * resource.
     */
    var isShowFavouritesItem = false
    /**
     * Null until setContentView in onCreate, which is why every view access below goes through
     * safe calls.
     */
    private var binding: ActivityMainBinding? = null

    /**
     * Index into menus of the option shown now. -1 means none, so the next menuListener call for
     * any index passes its guard.
     */
    private var position = -1
    /**
     * Set by menuListener even when the option starts another activity. Read by updateMenu,
     * selectMenu, onChangeLanguage and the notification launch in onResume.
     */
    private var currentMenuOption: Options? = null
    /**
     * Notification action to act on. While it is non-null, onResume tries to build a launch
     * intent, and it is cleared only once an intent has been started.
     */
    private var action: String? = null
    /**
     * Parceler-wrapped collection of PlayerContent for play-asset notifications, unwrapped in
     * onResume.
     */
    private var videos: Parcelable? = null
    /**
     * -1001 is the same default the intent reads use when the extra is missing.
     */
    private var assetId = -1001
    private var assetName: String? = null
    private var assetType: String? = null
    private var seriesId: String? = null
    private var seasonId: String? = null
    /**
     * Fixed value passed as the thumbnail argument when a deep link builds a PlayerContent;
     * nothing reassigns it.
     */
    private val thumbnail = "not empty"
    private var playlistId: String? = null
    /**
     * Starts as an empty string, not null; the deep-link playlist branch also sets it to empty
     * because that source carries no title.
     */
    private var playlistTitle: String? = ""
    private var isLive = false
    val channelList = mutableListOf<Contents>()
    /**
     * Set when sign in or sign up is launched, and on a successful login result. The next onResume
     * uses it to locate lastSelectedMenuId in the menu, then clears it. onAccountChanged also
     * reads it to ask for a fragment refresh.
     */
    private var isLaunchAfterLogin = false
    /**
     * Set when a redirect option opens the external browser, so the next onResume reselects the
     * menu entry by lastSelectedMenuId and then clears the flag.
     */
    private var isRedirectedToExternalBrowser = false
    /**
     * Id of a menu option to open on the next onResume. The launch code compares against -1001 to
     * mean nothing is pending, and resets to it once the option has been opened.
     */
    private var menuIdToOpen = -1001

    /**
     * When true, every onResume reloads the current fragment. It is set before leaving for the
     * live player or the account screen, and after login; nothing in this class sets it back to
     * false.
     */
    var isRefreshFragmentOnResume = false
    private var wasInPictureInPicture = false


    // ************ CONTEXT ************ \\

    private val isActivityAvailable: Boolean
        get() = !isFinishing && !isDestroyed


    // ************ INHERITED ************ \\

    @Inject
    lateinit var presenterFactory: MainPresenterFactory


    /**
     * Injected through the setter. setToolbarTitle(state) also replaces it, so later calls to
     * setToolbarTitle() reuse whichever instance was set last.
     */
    @set:Inject
    lateinit var toolbarTitleState: ToolbarTitleState

    /**
     * The order of steps matters. The binding must exist before the toolbar and the loading view
     * are touched, and menus must be loaded before setupMenu copies them. setMenuListener runs
     * after setupMenu and adds its drawer listener only when MenuUtils.isSideMenu() reports a side
     * menu.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {

        // Call super with the saved instance state.
        super.onCreate(savedInstanceState)

        // Tablets are held to sensor landscape and phones to sensor portrait, so rotation only
        // flips within that orientation.
        requestedOrientation = if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        // The analytics object is nullable, so this tracking call is skipped when the app has
        // none.
        App.instance.analytics?.track(object : Event {})

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // The loading container stays visible until onError or another setIsLoading call hides it.
        displayLoading(true)

        // Every Globals value is set here, before any menu or fragment is created further down in
        // this method.
        Globals.viewAllText = presenter.loadString(getString(R.string.view_all))
        Globals.showSocialIconsOnSideMenu = App.showSocialIconsOnSideMenu
        Globals.tabBlockLayoutGravity = GravityCompat.START
        Globals.placeholderBanner = R.drawable.placeholder_banner
        Globals.placeholderFeatured = R.drawable.placeholder_featured
        Globals.placeholderPoster = R.drawable.placeholder_poster
        Globals.placeholderSquare = R.drawable.placeholder_square
        Globals.pagerIndicatorStrokeWidth = 0
        Globals.pagerIndicatorStrokeColor = R.color.color_no_19
        Globals.isTablet = App.isTablet
        // Falls back to a fixed non-null string when there are no settings or no logo image.
        Globals.logoUrl = presenter.getAppSettings()?.logoImage?.url ?: "not empty"
        Globals.searchDrawable = R.drawable.ic_search
        Globals.fontNormalPath = getString(R.string.font_path_normal)
        Globals.fontBoldPath = getString(R.string.font_path_bold)

        // Set the toolbar as the support action bar.
        val toolbar = binding!!.appBarContainer.toolbar
        // Must run before the options menu is created, so that onCreateOptionsMenu inflates into
        // this toolbar.
        setSupportActionBar(toolbar)

        // The full ordered option list. updateMenu filters a copy for display and leaves this list
        // whole, and onChangeLanguage reloads it.
        menus = presenter.getAllOptionsOrdered()

        // Show pop-up rating app if current activity is available.
        if (isActivityAvailable) PopupUtils.showPopupRateApp(this)

        // Load epg content
        loadEPGContent()

        // Setup menu
        setupMenu()

        // Set menu listener
        setMenuListener()

        // Send the offline firebase analytics events.
        sendOfflineAnalyticsEvents()

        // Passes this activity as the callback target; the login result handler makes the same
        // call again.
        presenter.getActiveSubscriptions(this)

        // Clears the parental pin flag each time the activity is created, so the pin has to be
        // entered again.
        AppUtils.setHasInsertedParentalPin(false)
    }

    /**
     * Reapplies the current option after a configuration change by passing position -1 and
     * openFirstVideoOnTemplate true. The guard lets this through unless the stored position is
     * already -1. Example: at position 2 the option menus[2] is loaded again, and the stored
     * position becomes -1.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (menus.isNotEmpty()) {

            // An out-of-range position, including -1, falls back to the first option. Example:
            // with three options and position 5, menus.first() is used.
            val option = if (menus.size - 1 >= position && position >= 0) menus[position] else menus.firstOrNull()

            // Options of type epg are not reloaded. With Kotlin's nullable equals, a null
            // optionType is not equal to epg, so such an option is reloaded.
            if (!option?.optionType.equals("epg", true)) menuListener(option, -1, {}, false, true)
        }
    }

    /**
     * Writes the in-memory option list back through the presenter whenever state is saved.
     */
    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.replaceLocalOptions(menus)
    }

    /**
     * Load the epg content for the live tv player.
     */
    private fun loadEPGContent() {

        // Reminders whose start time is now or later are kept and passed to the EPG. Past
        // reminders are removed through the presenter. Example: a reminder one minute ago is
        // removed, one an hour ahead is kept.
        val reminders = mutableListOf<Long>()

        for (reminder in presenter.getReminders()) {
            // The current time is read again on each loop pass, so a long loop compares against a
            // moving clock.
            if (reminder.startTimeMillis >= Calendar.getInstance().timeInMillis) reminders.add(reminder.reminderId)
            else presenter.removeReminder(reminder.reminderId)
        }

        // Gives the EPG library translated labels, icon strings, the remaining reminder ids,
        // settings and a cache interceptor. onChangeLanguage calls this again so the labels follow
        // the new language.
        EPGManager.init(
            applicationContext, ApiUtils.getBaseUrl(), presenter.getAppLanguage(),
            presenter.loadString(resources.getString(R.string.yesterday)),
            presenter.loadString(resources.getString(R.string.today)),
            presenter.loadString(resources.getString(R.string.tomorrow)),
            presenter.loadString(resources.getString(R.string.all_channels)),
            presenter.loadString(resources.getString(R.string.add_reminder)),
            presenter.loadString(resources.getString(R.string.remove_reminder)),
            getString(R.string.fa_bell),
            getString(R.string.fa_bell_slash),
            presenter.loadString(resources.getString(R.string.epg_watch)),
            presenter.loadString(resources.getString(R.string.epg_info_label)),
            presenter.loadString(resources.getString(R.string.on_now)),
            presenter.loadString(resources.getString(R.string.favourites_key)),
            getString(R.string.fa_heart_o),
            getString(R.string.fa_heart),
            reminders,
            AppGlobalSettings({
                // Passed as a lambda, so the EPG library reads the tablet flag when it invokes it,
                // not when it is set up.
                App.isTablet
                }, {
                  HorizontalCarouselDecorator(this, 5, 0, 0, 10, 10)
              }), listOf(RetrofitUtils.cacheKeysInterceptor))
    }

    /**
     * Fills the launch fields from one of two sources: explicit notification extras keyed by
     * ARG_NOTIFICATION_ACTION, or a NotificationResponse parsed from the same intent. Either way
     * the timestamp is compared with notificationTimestamp, so onResume handles one notification
     * once even though it runs on every resume.
     */
    private fun handleDeeplinkIntent() {

        val intent = intent

        Log.d(TAG, "intent: ${intent}")

        val deepLink = NotificationResponse.createNotificationResponse(intent)

        if (null != intent) {

            action = intent.getStringExtra(ARG_NOTIFICATION_ACTION)

            // Example: extras with timestamp 500 are handled on the first resume and
            // notificationTimestamp becomes 500. On the next resume the same intent matches and
            // control falls to the deep-link branch. Extras with no timestamp read as 0, which
            // matches the initial value, so they also fall through.
            if (null != action && intent.getLongExtra(ARG_NOTIFICATION_TIMESTAMP, 0) != notificationTimestamp) {

                // Recorded before the fields are read, so this intent is treated as handled even
                // if its action matches none of the four cases.
                notificationTimestamp = intent.getLongExtra(ARG_NOTIFICATION_TIMESTAMP, 0)

                if (action == getString(R.string.notifications_action_play_asset)) {

                    // Play-asset extras set only isLive and the wrapped video list. The asset
                    // fields keep the values from earlier notifications.
                    isLive = intent.getBooleanExtra("ARG_LIVE_MODE", false)
                    videos = intent.getParcelableExtra("ARG_VIDEOS")
                }

                if (action == getString(R.string.notifications_action_show_asset)) {

                    assetId = intent.getIntExtra("ARG_ASSET_ID", -1001)
                    assetName = intent.getStringExtra("ARG_ASSET_NAME")
                    assetType = intent.getStringExtra("ARG_ASSET_TYPE")
                    playlistId = intent.getStringExtra("ARG_PLAYLIST_ID")
                    seriesId = intent.getStringExtra("ARG_ASSET_SERIES_ID")
                    seasonId = intent.getStringExtra("ARG_ASSET_SEASON_ID")
                    isLive = intent.getBooleanExtra("ARG_LIVE_MODE", false)

                }

                if (action == getString(R.string.notifications_action_open_playlist)) {

                    playlistId = intent.getStringExtra("ARG_PLAYLIST_ID")
                    playlistTitle = intent.getStringExtra("ARG_PLAYLIST_TITLE")
                }

                if (action == getString(R.string.notifications_action_open_menu)) {

                    // Only the int form of the extra is read here; onNewIntent also accepts a
                    // string form.
                    menuIdToOpen = intent.getIntExtra(ARG_MENU_TO_OPEN, -1001)
                }

            } else {

                // Overwrites any action read from the extras, including one skipped because its
                // timestamp was already handled.
                action = deepLink.action

                if (deepLink.isValidNotification() && notificationTimestamp != deepLink.timestamp) {

                    notificationTimestamp = deepLink.timestamp

                    if (deepLink.isValidPlayAssetNotification()) {

                        isLive = deepLink.isLive
                        // Builds a one-item list from the deep link's asset and playlist ids.
                        // assetName is the field's current value, not anything taken from the deep
                        // link.
                        videos = Parcels.wrap(arrayListOf(PlayerContent.create(deepLink.assetId, thumbnail, assetName, deepLink.playlistId, false, false, false, null)))
                    }

                    if (deepLink.isValidShowAssetNotification()) {

                        assetId = deepLink.assetId.toInt()
                        assetType = deepLink.getAssetTypeOrDefault()
                        playlistId = deepLink.playlistId
                        seriesId = deepLink.seriesId
                        seasonId = deepLink.seasonId
                        isLive = deepLink.isLive
                    }

                    // A deep link carries no playlist title, so the title is set to empty.
                    if (deepLink.isValidOpenPlaylistNotification()) {

                        playlistId = deepLink.playlistId
                        playlistTitle = ""
                    }

                    if (deepLink.isValidOpenMenuOptionNotification()) {

                        menuIdToOpen = deepLink.menuId.toInt()
                    }

                } else {

                    // Clearing action and menuIdToOpen means the onResume launch and open-menu
                    // steps do nothing for an already handled or invalid link. assetType is not
                    // reset here.
                    action = null
                    videos = null
                    assetId = -1001
                    assetName = ""
                    playlistId = null
                    seriesId = null
                    seasonId = null
                    playlistTitle = ""
                    isLive = false
                    menuIdToOpen = -1001
                }
            }

        }

    }

    /**
     * When the activity is about to become visible.
     */
    public override fun onResume() {

        // Call super.
        super.onResume()

        // Handle intents from notifications or deep links.
        handleDeeplinkIntent()

        // Subscribe to notifications.
        try {
            // Topic subscription runs on every resume. Any exception is printed and ignored, so
            // the rest of onResume still runs.
            FirebaseMessaging.getInstance().subscribeToTopic(NOTIFICATION_TOPIC_GLOBAL)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Get the position of the last menu option selected by the user.
        position = MenuUtils.getSelectedPosition()

        if (isLaunchAfterLogin) {

            // After a login screen returns, the position is recomputed as the index of
            // lastSelectedMenuId among the menu widget's items. It is -1 when the menu is null or
            // the id is missing.
            position = (MenuUtils.menu?.items ?: emptyList()).indexOfFirst { (it as? Options)?.id == lastSelectedMenuId }

            isLaunchAfterLogin = false
        }

        // Same recomputation after the external browser, so the entry that was selected before the
        // redirect is marked again.
        if (isRedirectedToExternalBrowser) {

            position = (MenuUtils.menu?.items ?: emptyList()).indexOfFirst { (it as? Options)?.id == lastSelectedMenuId }

            isRedirectedToExternalBrowser = false
        }

        // If there are menu options.
        if (menus.isNotEmpty()) {

            // When MenuUtils.menu is null, options are opened directly through menuListener or
            // clickOnMenu instead of through the menu widget.
            val mMenu = MenuUtils.menu

            // A pending option is held back while an anonymous login is pending. menuIdToOpen
            // stays set, so a later resume opens it.
            if (menuIdToOpen != -1001 && !presenter.isAnonymousLoginPending()) {

                // An id missing from menus maps to position 0, the first option.
                val positionToOpen = getMenuPositionById(menuIdToOpen)

                // Resetting position first lets menuListener load the option even when
                // positionToOpen equals the current index.
                position = -1

                mMenu?.let {

                    it.setItemSelected(-1)
                    // Uses the index from getMenuPositionById, so an unknown id opens menus[0].
                    menuListener(menus[positionToOpen], positionToOpen, {}, false, false)
                } ?: kotlin.run {

                    // Without a menu widget the option is opened by id. If the id matches no
                    // option nothing opens, yet position is still set below.
                    clickOnMenu(menuIdToOpen)
                }

                // menuListener sets position itself, but the clickOnMenu path may not, so it is
                // assigned here as well.
                position = positionToOpen
                menuIdToOpen = -1001

            } else {

                // Selected the last option that the user had selected before.
                mMenu?.setItemSelected(position)
                // Otherwise, load the option at the stored position.
                    ?: menuListener(menus[position], position, {}, false, false)

            }
        }

        // If needed, refresh the current visible fragment of this activity on resume.
        if (isRefreshFragmentOnResume) {
            // The refresh is handed to addViewObserver on the root view rather than run at once.
            binding?.root?.addViewObserver {
                refreshCurrentFragment()
            }
        }

        Log.d(TAG, "action: ${action}")

        // Checks if user needs to be redirected to a PlayerActivity or DetailsActivity from a notification.
        if (null != action && !presenter.isAnonymousLoginPending()) {

            // A launch intent is built only for the three known actions. For any other action,
            // action stays set and this block runs again on the next resume.
            var intent: Intent? = null

            if (action == getString(R.string.notifications_action_play_asset)) {

                // Open the LivePlayerActivity or PlayerActivity.

                if (isLive) {

                    // If unwrapping fails or the list is empty, video is null and both ids below
                    // become null.
                    val video = try {
                        val contents: Collection<PlayerContent> = Parcels.unwrap(videos)
                        contents.toList().firstOrNull()
                    } catch (e: Exception) {
                        null
                    }

                    // An empty asset id string maps to -1, a non-empty one is parsed with toInt,
                    // and a missing video gives null. Example: "" gives -1 and "42" gives 42.
                    val id = if (null != video?.assetId && video.assetId!!.isEmpty()) -1
                    else video?.assetId?.toInt()

                    val playlistId = if (null != video?.playlistId && video.playlistId!!.isEmpty()) -1
                    else video?.playlistId?.toInt()

                    intent = LivePlayerActivity.getIntentFromData(this, currentMenuOption,
                        presenter.getAppSettings()?.playerLayouts?.channels?.type, id, playlistId, -1L, false, false)
                    // These flags clear the current task before the live player starts, and the
                    // fragment is marked for reload on the next resume.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    isRefreshFragmentOnResume = true

                } else {

                    intent = PlayerActivity.createIntent(this)

                    // The list is unwrapped here without a try block and stored for the player
                    // through storePlayerViewData before the player starts.
                    val data = Parcels.unwrap<Collection<PlayerContent>>(videos)

                    val playerViewData = PlayerViewData.createInstance(content = data.toMutableList())
                    storePlayerViewData(playerViewData)
                }
            }

            if (action == getString(R.string.notifications_action_show_asset)) {

                // Open the DetailsActivity or LiveEventDetailsActivity.

                val activityClass = when(NotificationResponse.NotificationAssetType.Companion.valueOf(assetType.orEmpty())) {

                    NotificationResponse.NotificationAssetType.EVENT -> LiveEventDetailsActivity::class.java
                    else -> DetailsActivity::class.java
                }

                intent = Intent(applicationContext, activityClass)
                // Uses the same extra keys that handleDeeplinkIntent reads, so the details screens
                // get the notification values unchanged.
                intent.putExtra("ARG_ASSET_ID", assetId)
                intent.putExtra("ARG_ASSET_NAME", assetName)
                intent.putExtra("ARG_ASSET_TYPE", assetType)
                intent.putExtra("ARG_PLAYLIST_ID", playlistId)
                intent.putExtra("ARG_ASSET_SERIES_ID", seriesId)
                intent.putExtra("ARG_ASSET_SEASON_ID", seasonId)
            }

            if (action == getString(R.string.notifications_action_open_playlist)) {

                // Open the ViewAllActivity.

                intent = Intent(applicationContext, ViewAllActivity::class.java)
                intent.putExtra("ARG_PLAYLIST_ID", playlistId)
                intent.putExtra("ARG_PLAYLIST_TITLE", playlistTitle)

            }

            if (intent != null) {

                action = null

                // Makes the next onResume reopen the current option after the user returns. With
                // no current option this is -1, which is not -1001, so getMenuPositionById sends
                // the user to position 0.
                menuIdToOpen = currentMenuOption?.id ?: -1

                startActivity(intent)
            }

        }

    }

    /**
     * Reloads the option at the current index. position.also passes the old index and then sets
     * the field to -1, so the guard in menuListener sees a different value. Example: at index 2
     * the argument is 2, the field becomes -1, and the reload runs. An out-of-range index does
     * nothing.
     */
    private fun refreshCurrentFragment() {

        // If it has a current position.
        if (position >= 0 && position < menus.size) {

            // Reload the current fragment.
            menuListener(menus[position], position.also {

                position = -1
            }, {}, false, false)
        }
    }

    /**
     * Initialize the contents of the Activity's options menu.
     */
    public override fun onCreateOptionsMenu(menu: android.view.Menu): Boolean {

        // Inflate the options menu.
        menuInflater.inflate(R.menu.activity_main_top_menu, menu)

        // Get the search menu item.
        searchItem = menu.findItem(R.id.search)
        // The item title goes through presenter.loadString, so it follows the app's language.
        searchItem?.title = presenter.loadString(getString(R.string.search_key_title))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // MenuItem content descriptions need API 26, hence the version check.
            searchItem?.contentDescription = getString(R.string.appium_all_views_search_icon)
        }

        searchItem?.setOnMenuItemClickListener(this)

        // Get the favourites menu item.
        favoritesItem = menu.findItem(R.id.favorite)

        // Only turns the item on; the else case leaves the menu resource's visibility alone.
        if (isShowFavouritesItem){

            favoritesItem?.isVisible = true
        }

        // The favourites click reaches onMenuItemClick, which ignores it and returns false, so
        // normal options-item dispatch still runs.
        favoritesItem?.setOnMenuItemClickListener(this)

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Checks which menu button was clicked.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {

        // If the search button was clicked, show the search view.
        if (item.itemId == R.id.search) AppUtils.showSearchView(this)

        // Returning false leaves the click unconsumed, so the framework's options-item handling
        // still runs after this listener.
        return false
    }

    /**
     * Called when the user presses the back button.
     */
    override fun onBackPressed() {

        // If the side menu is open.
        if (binding?.drawerLayout?.isDrawerOpen(GravityCompat.START) == true) {

            // Close it.
            binding?.drawerLayout?.closeDrawer(GravityCompat.START)

            // Otherwise.
        } else {

            // menuListener pushes an empty "home" entry for any option except index 0. A count of
            // 1 therefore means a non-home option is shown, and back returns to the first option
            // instead of closing. With no entries the default back behaviour runs.
            when (supportFragmentManager.backStackEntryCount) {

                // If the back stack is empty.
                0 -> super.onBackPressed()

                // If only one fragment is left.
                1 -> {

                    // Called before the first option is reloaded, so a pending language change is
                    // applied before that fragment loads.
                    updateLanguageIfRequired()

                    // Select the first position.
                    MenuUtils.menu?.setItemSelected(0)

                    // Reload the first fragment.
                    position = -1

                    // Position is set to -1 first so this call for index 0 passes the guard. Index
                    // 0 pushes no "home" entry, and clearBackStack then removes the old one.
                    if (menus.isNotEmpty()) menuListener(menus.firstOrNull(), 0, {}, false, false)

                    clearBackStack()
                }

                // If we have more than one fragment on the back stack, go back to the previous one.
                else -> supportFragmentManager.popBackStack()
            }
        }

    }


    /**
     * The onStart() method is called by the Android framework when the activity is in the foreground and visible to the user;
     * it is called after {@link #onCreate(Bundle)} and before {@link #onResume()}.
     */
    public override fun onStart() {

        // Call the super method.
        super.onStart()

        // The profile appears in the menu only when a profile, an account and user configuration
        // all exist and the configuration supports side-menu info. Otherwise the menu profile is
        // cleared.
        val profile = presenter.getSelectedProfile()
        val account = presenter.getAccount()
        val settings = presenter.getAppSettings()
        val userConfig = settings?.userConfigurations

        // If there is a selected profile.
        if (null != profile && null != account && userConfig != null && userConfig.supportsSideMenuInfo()) {

            // The profile's name is what gets passed as the avatar argument.
            val avatar = profile.name
            // The username is used when it is non-empty after trimming characters up to the space.
            // Otherwise the email is used. Example: a username of "  " falls back to the email.
            val name = if (!account.username?.trim { it <= ' ' }.isNullOrEmpty()) {

                account.username

            } else {

                account.email
            }

            MenuUtils.setMenuProfile(profile, name, avatar)

        } else MenuUtils.clearProfile()

        // Create and setup the bundle.
        val bundle = Bundle()
        bundle.putString("user_type", presenter.getUserType())
        // The presenter adds its account and profile values to the same bundle before it is
        // logged.
        presenter.addAccountProfileTokens(bundle)

        // Send the firebase analytics loading event.
        mFirebaseAnalytics.logEvent("loading", bundle)

        // Runs on every start, so the visible options follow login changes made on other screens.
        updateMenu()
    }


    /**
     * Initialize the menu bar.
     */
    private fun setupMenu() {

        // Get the list of options.
        val options = menus.toList()

        // With no menuOrientation setting no menu is built at all, and unlisted orientations also
        // build none.
        presenter.getAppSettings()?.menuOrientation?.let {

            // Create the appropriate type of menu.
            when (it) {

                "bottom" -> {

                    // The bottom menu is built in the container from the app bar layout and uses
                    // the MORE navigation mode.
                    MenuUtils.setBottomMenu(
                        this, binding?.appBarContainer?.bottomMenuContainerLl, options,
                        ColorManager.getColor(R.color.color_no_17), -1,
                        ColorManager.getColor(R.color.color_no_11), BottomMenu.NavigationMode.MORE
                    )
                }

                "top", "home_c" -> {

                }

                "left", "default" -> {

                    // Get the screen width.
                    val metrics = DisplayMetrics()
                    // Screen metrics are needed only when a percentage menu width is configured.
                    val windowManager = getSystemService(Context.WINDOW_SERVICE) as? WindowManager
                    windowManager?.defaultDisplay?.getMetrics(metrics)

                    // Side-menu width is the dimension resource when menuSize is 0 or less,
                    // otherwise that percentage of the screen width using integer division.
                    // Example: 1080 px wide and menuSize 80 gives 864 px. Push mode is used when
                    // menuBehaviour is "push".
                    MenuUtils.setSideMenu(
                        this, binding?.drawerLayout, binding?.appBarContainer?.toolbar,
                        binding?.appBarContainer?.coordinatorLayout, options, presenter.getAppSettings()?.menuBehaviour == "push", App.isRTL,
                        ColorManager.getColor(R.color.transparent), SideMenu.SelectionMode.BACKGROUND,
                        if (presenter.getAppSettings()?.menuSize!! <= 0) this.resources.getDimensionPixelSize(R.dimen.side_menu_width) else metrics.widthPixels * presenter.getAppSettings()?.menuSize!! / 100,
                        ColorManager.getColor(R.color.color_no_39),
                        ColorManager.getColor(R.color.color_no_42), ColorManager.getColor(R.color.color_no_2))

                    // Networks are added in the order facebook, twitter, instagram, each only when
                    // its getter returns something other than "".
                    var socialNetworks = mutableListOf<uk.brinerix.template.models.custom.SocialNetwork>()

                    presenter.getAppSettings()?.socialNetwork?.let {

                        if (it.getFacebook() != "") {

                            socialNetworks.add(uk.brinerix.template.models.custom.SocialNetwork("facebook", it.getFacebook(), getString(R.string.appium_home_menu_social_media_facebook)))
                        }
                        if (it.getTwitter() != "") {

                            socialNetworks.add(uk.brinerix.template.models.custom.SocialNetwork("twitter", it.getTwitter(), getString(R.string.appium_home_menu_social_media_twitter)))
                        }
                        if (it.getInstagram() != "") {

                            socialNetworks.add(uk.brinerix.template.models.custom.SocialNetwork("instagram", it.getInstagram(), getString(R.string.appium_home_menu_social_media_instagram)))
                        }

                        // Called only when socialNetwork is non-null, and the list may be empty.
                        MenuUtils.setMenuSocialNetworks(socialNetworks)

                    }
                }

                else -> {}
            }
        }
    }


    /**
     * Called when a user selects a menu option from the app menu.
     */
    private fun menuListener(menuOption: Any?, position: Int,
                             shouldUpdateSideMenuFocus: (Boolean) -> Unit,
                             isFromOrientationChange: Boolean,
                             openFirstVideoOnTemplate: Boolean) {

        // A menuOption that is not an Options yields null, which sends control to the toast branch
        // further down.
        val options = menuOption as? Options

        // Close the side menu, if open, after a short delay.
        Handler(Looper.getMainLooper()).postDelayed({

            // The drawer close is posted 200 ms ahead and runs even when a branch below returns
            // early.
            if (MenuUtils.isSideMenu()) {

                binding?.drawerLayout?.let {

                    if (it.isDrawerOpen(GravityCompat.START)) {

                        it.closeDrawer(GravityCompat.START, true)
                    }
                }
            }

        }, 200)

        // Do nothing if the same option is selected again, unless it is a logout with downloads present.
        if (this.position == position && !(currentMenuOption?.customValue.equals("logout", true) && numberOfDownloads > 0)) {

            // Reselecting the current index does nothing. The exception is a logout option while
            // downloads exist, which can be chosen again.
            return
        }

        // Keep the position and the current option
        this.position = position
        // Both fields are updated before the home_c check, so a skipped reload still changes the
        // stored selection.
        currentMenuOption = options

        // If the menu is set to digital home and the current opened option is of screen type, do not reload anything.
        if (presenter.getAppSettings()?.menuOrientation.equals("home_c", true) && App.currentMenuOption?.optionType.equals("screen", true)) {

            // In home_c orientation with a screen-type option already open, nothing loads and the
            // focus callback is not called.
            return
        }

        val newMenu = menus.toMutableList()
        // Options that start activities or run actions give no fragment, and the else-if chain
        // below handles them.
        val fragment = currentMenuOption?.getFragmentToLoad(this, actionBarMenuOptions, presenter.getAppSettings(), isFromOrientationChange, openFirstVideoOnTemplate)

        /**************** Set top menu fragment if applicable ****************/

        // If it has no fragment OR if it has listing fragment option type (which means it does not have a template) and is top menu orientation.
        if ((presenter.getAppSettings()?.menuOrientation == "top") && (null == fragment || fragment is ListingFragment) && position == 0) {

            (fragment as? ListingFragment)?.setTopMenu(newMenu)
        }

        // If there is a fragment to load.
        if (fragment != null) {

            // Update the current global menu option.
            App.currentMenuOption = currentMenuOption ?: App.currentMenuOption

            // If the background should be loaded from options outside of the options fragment.
            if (currentMenuOption?.loadBackgroundOutsideOptionsFragment() == true) {

                // Set the option background to the entry in the menu.
                Handler(Looper.getMainLooper()).post {

                    // Posted to run after this call returns, so it reads currentMenuOption at that
                    // later time.
                    val backgroundContainerView = binding?.appBarContainer?.containerContainerRl
                    val backgroundImageView = binding?.appBarContainer?.backgroundLayout?.backgroundIv
                    AppUtils.setBackground(backgroundContainerView, backgroundImageView, presenter,
                        currentMenuOption, true)
                }

                // Otherwise set the default background.
            } else {

                // Set default background.
                binding?.appBarContainer?.backgroundLayout?.backgroundIv?.visibility = View.INVISIBLE
                // Hides the background image and paints the container with the presenter's
                // background colour.
                binding?.appBarContainer?.containerContainerRl?.setBackgroundColor(presenter.getBackgroundColor())
            }

            // Replace container with fragment and commit before pushing to the back stack.
            val supportFragmentTransaction = supportFragmentManager.beginTransaction().replace(R.id.container, fragment)

            // Example: at index 3 any old entries are cleared, the replace is committed, then an
            // empty "home" entry is pushed, giving a count of 1 for onBackPressed. At index 0
            // entries are cleared and nothing is pushed.
            var pushToBack = false

            if (this.position != 0) {

                // Clear the back stack manually.
                if ((supportFragmentManager.backStackEntryCount != 0)) {

                    clearBackStack()
                }

                pushToBack = true

                // Otherwise, if current position is 0.
            } else if (supportFragmentManager.backStackEntryCount > 0) {

                clearBackStack()
            }

            supportFragmentTransaction.commit()

            // This second transaction holds only the back stack entry and changes no fragment.
            if (pushToBack) supportFragmentManager.beginTransaction().addToBackStack("home").commit()

            // Send screen view analytics.
            sendScreenViewAnalytics(options?.name)
        }

        // Otherwise, if it should open the live tv full screen player.
        else if (currentMenuOption?.customValue.equals("player", true) && currentMenuOption?.optionType.equals("livetv", true)) {

            // Options that start a screen reset the index to 0 and save
            // presenter.getCurrentMenuId() in menuIdToOpen. The next onResume then opens that
            // option through the pending-menu path.
            this.position = 0

            LiveTvFullScreenActivity.startActivity(this, currentMenuOption)

            // Save current menu id
            menuIdToOpen = presenter.getCurrentMenuId()

            sendScreenViewAnalytics(options?.name)

            // Otherwise, if it should open the sign in screen.
        } else if (currentMenuOption?.optionType == "custom" && currentMenuOption?.customValue == "signin") {

            this.position = 0

            // Launched through loginLauncher, whose RESULT_OK handler marks isLaunchAfterLogin and
            // fetches subscriptions again. OAuthEmptyActivity replaces LoginActivity when
            // presentOAuth() is true.
            loginLauncher?.launch(if (OAuthEmptyActivity.presentOAuth()) Intent(this, OAuthEmptyActivity::class.java)
            else Intent(this, LoginActivity::class.java))

            // Save current menu id
            menuIdToOpen = presenter.getCurrentMenuId()

            // Help handling the login/logout navigation
            lastSelectedMenuId = menuIdToOpen

            isLaunchAfterLogin = true

            sendScreenViewAnalytics(options?.name)

            // Otherwise, if it should open the sign up screen.
        } else if (currentMenuOption?.optionType == "custom" && currentMenuOption?.customValue == "signup") {

            this.position = 0

            // Sign up uses startActivity, so no result callback runs, and isLaunchAfterLogin is
            // set here directly.
            startActivity(if (OAuthEmptyActivity.presentOAuth()) Intent(this, OAuthEmptyActivity::class.java)
            else Intent(this, RegisterActivity::class.java))

            // Save current menu id
            menuIdToOpen = presenter.getCurrentMenuId()

            isLaunchAfterLogin = true

            sendScreenViewAnalytics(options?.name)

            // Otherwise, if it should initialize the logout process.
        } else if (currentMenuOption?.optionType == "custom" && currentMenuOption?.customValue.equals("logout", true)) {
            // Cancel all active notifications.
            cancelRemindersOnSignOut()
            // Initialize logout process.
            presenter.logout(this) { handleLogout() }
            return
        } else if (currentMenuOption?.optionType == "redirect") {

            // A redirect with no URL does nothing beyond the focus update.
            val redirectUrl = currentMenuOption?.customData?.redirectUrl.orEmpty()

            if (redirectUrl.isNotEmpty()) {

                // The value is compared case-sensitively; only "blank" and "self" act, and any
                // other value does nothing.
                if (currentMenuOption?.customValue.equals("blank", false)) {

                    // Open the URL in an external browser
                    this.position = 0
                    // Sets position to 0, saves the current menu id and raises
                    // isRedirectedToExternalBrowser so onResume reselects the entry when the user
                    // comes back.
                    openBrowserWithUrl(redirectUrl)

                    // Save the current menu id
                    menuIdToOpen = presenter.getCurrentMenuId()
                    isRedirectedToExternalBrowser = true


                } else if (currentMenuOption?.customValue.equals("self", false)) {


                    // The in-app page keeps the redirect option's index as position and saves no
                    // menu id.
                    ExternalWebPageActivity.startActivity(this, currentMenuOption?.name, redirectUrl)
                }
            }

            // Otherwise, show the quick message.
        } else {

            // Any option that matches no case above only shows this fixed message.
            Toast.makeText(this, "Coming soon", Toast.LENGTH_SHORT).show()
        }

        // Update the side menu focus.
        shouldUpdateSideMenuFocus(true)
    }

    /**
     * Opens the first option whose id matches, at its index in menus. If no id matches, nothing
     * happens.
     */
    override fun clickOnMenu(menuId: Int) {

        var i = 0
        for (options in menus) {

            if (options.id == menuId) {

                menuListener(options, i, {}, false, false)
                break
            }

            i += 1
        }
    }

    /**
     * Returns the index of the first matching id, or 0 when none matches. Example: ids [10, 20,
     * 30] give 1 for 20 and 0 for 99.
     */
    private fun getMenuPositionById(menuId: Int): Int {

        var menuPosition = -1

        for ((index, menuOption) in menus.withIndex()) {

            if (menuOption.id == menuId) {

                menuPosition = index
                break
            }
        }

        if (menuPosition < 0) menuPosition = 0

        return menuPosition
    }

    override fun onSearchClicked() {

        AppUtils.showSearchView(this)
    }

    /**
     * Set the menu listener.
     */
    private fun setMenuListener() {

        // Set the listener for a menu option click.
        MenuUtils.setOnMenuOptionClickedListener { mOption, mPosition, mShouldUpdateSideMenuFocus, mIsFromOrientationChange, mOpenFirstVideo ->
            menuListener(mOption, mPosition, mShouldUpdateSideMenuFocus ?: {}, mIsFromOrientationChange, false)
        }

        // Set the listener open my account
        MenuUtils.setOnProfileContainerListener {

            // Anonymous users do not get the account screen when they tap the profile area.
            if (!presenter.isAnonymousUser()) {

                // Set before the account screen is looked up, so it stays set even when
                // getActivity returns null and nothing starts.
                isRefreshFragmentOnResume = true

                SettingsItem(
                    presenter.loadString(App.instance.applicationContext.getString(R.string.my_account_key)),
                         presenter.getAccount()?.email, "STATIC_TYPE_MY_ACCOUNT", null).getActivity()?.let { startActivity(Intent(this, it)) }
            }
        }

        // Creates a new firebase analytics event everytime the user clicks on a social network icon.
        MenuUtils.setOnSocialClickListener {

            // Create and setup the bundle.
            val bundle = Bundle()
            // The network name supplied by the menu's social click is logged as the method.
            bundle.putString("method", it)

            // Send the firebase analytics outbound links event.
            mFirebaseAnalytics.logEvent("outbound_links", bundle)
        }

        // Add an onClose listener to side menu if applicable
        if (MenuUtils.isSideMenu()) binding?.drawerLayout?.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerOpened(view: View) {
                // The keyboard is hidden only when the container is empty or holds a
                // SearchFragment, which also loses its search focus.
                val fragment = supportFragmentManager.findFragmentById(R.id.container)
                // Remove focus from the search view and hide the keyboard if it's visible.
                if (null == fragment || fragment is SearchFragment) {
                    (fragment as? SearchFragment)?.removeFocusFromSearchView()
                    hideKeyboard()
                }
                // Opening and closing the drawer both reapply the stored toolbar state.
                setToolbarTitle()
            }

            override fun onDrawerClosed(view: View) {

                setToolbarTitle()
            }

            override fun onDrawerSlide(p0: View, p1: Float) {
            }

            override fun onDrawerStateChanged(p0: Int) {
            }
        })
    }

    /**
     * Send offline firebase analytics events.
     */
    private fun sendOfflineAnalyticsEvents() {

        // The presenter sends its stored events through this analytics instance.
        presenter.sendOfflineFirebaseAnalyticsEvents(mFirebaseAnalytics)
    }

    /**
     * Send the firebase analytics screen view event.
     */
    private fun sendScreenViewAnalytics(optionName: String?) {

        // Create and setup the bundle.
        val params = Bundle()
        // A null option name is logged as an empty string.
        params.putString("screenview", optionName ?: "")
        params.putString("language", presenter.getAppLanguageAsReadableName())
        params.putInt("login_state", if (presenter.isUserLoggedIn()) 1 else 0) // 0 for logged out, 1 for logged in
        // The presenter adds its account and profile values to the screen view bundle.
        presenter.addAccountProfileTokens(params)

        // Send the firebase analytics event.
        mFirebaseAnalytics.logEvent("screenview", params)
    }

    /**
     * Clear the back stack.
     */
    override fun clearBackStack() {

        // If there is anything on the back stack.
        if (supportFragmentManager.backStackEntryCount > 0) {

            // Refresh the options menu.
            invalidateOptionsMenu()

            // Pops up to and including the first entry, which empties the back stack. The options
            // menu is invalidated first.
            supportFragmentManager.popBackStack(supportFragmentManager.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * Set the first option as selected and bring the user to home screen.
     */
    override fun backToHome() {

        // The reload below uses index 0, so when position is already 0 the guard skips it.
        MenuUtils.menu?.setItemSelected(-1001)

        // Reload the first fragment.
        menuListener(menus.firstOrNull(), 0, {}, false, false)
    }

    override fun setToolbarTitle(title: String?, imageUrl: String?, showLogoNavigation: Boolean, showTitleOnScreen: Boolean, contentDescription: String?) {

        // Stores the values in the shared state before applying them, so later setToolbarTitle()
        // calls reuse them.
        toolbarTitleState.updateState(title, imageUrl, showLogoNavigation, showTitleOnScreen, contentDescription)
        setToolbarTitle()
    }

    fun setToolbarTitle() {

        setToolbarTitle(toolbarTitleState)
    }

    fun setToolbarTitle(toolbarTitleState: ToolbarTitleState) {

        // Replaces the held instance, so the no-argument overload uses this state from now on.
        this.toolbarTitleState = toolbarTitleState

        val title: String? = toolbarTitleState.title
        val imageUrl: String? = toolbarTitleState.imageUrl
        val showLogoNavigation: Boolean = toolbarTitleState.isShowLogoNavigation
        val showTitleOnScreen: Boolean = toolbarTitleState.isShowTitleOnScreen
        val contentDescription: String? = toolbarTitleState.contentDescription

        // If we don't have a title.
        if (title == null) {

            // Hide the title and the logo.
            binding?.appBarContainer?.titleTv?.visibility = View.GONE
            binding?.appBarContainer?.imageToolbar?.visibility = View.GONE

            // With no title, both the text view and the logo image are hidden.
            setTitle(title)

            // Otherwise.
        } else {

            // If we need to show logo navigation.
            if (showLogoNavigation) {

                // Clear the title and load the logo navigation image.
                setTitle(null)

                // The toolbar image is loaded from imageUrl, and the title text view is shown only
                // when showTitleOnScreen is set.
                ImageUtils.setImage(binding?.appBarContainer?.imageToolbar, imageUrl)

                if (showTitleOnScreen) {

                    binding?.appBarContainer?.titleTv?.visibility = View.VISIBLE
                    binding?.appBarContainer?.titleTv?.text = title
                } else binding?.appBarContainer?.titleTv?.visibility = View.GONE

                // Otherwise.
            } else {

                // Hide logo navigation.
                binding?.appBarContainer?.titleTv?.visibility = View.GONE
                binding?.appBarContainer?.imageToolbar?.visibility = View.GONE

                // Show the title text view and set the title value.
                setTitle(title)
            }

            // The content description is applied only when there is a title.
            setToolbarContentDescription(binding?.appBarContainer?.toolbar, contentDescription, true)
        }
    }

    override fun hideScreenTitle(shouldHide: Boolean) {

        // Changes only the title text view and leaves the logo image as it is.
        binding?.appBarContainer?.titleTv?.visibility = if (shouldHide) View.GONE else View.VISIBLE
    }

    override fun selectMenu(menuId: Int) {

        // Acts only when a menu widget exists and menuId matches the current option.
        val mMenu = MenuUtils.menu ?: return

        if (null == currentMenuOption || currentMenuOption?.id != menuId) return

        // An id missing from the widget gives -1, which max turns into 0. Example: an id at item 4
        // selects 4, and a missing id selects 0.
        val position = mMenu.items.indexOfFirst { (it as? Options)?.id == menuId }

        // Remembered so onResume can reselect this entry after a login or browser round trip.
        lastSelectedMenuId = menuId

        MenuUtils.menu?.setItemSelected(max(position, 0))
    }

    /**
     * Called when the profile gets changed by the user.
     */
    override fun onProfileChanged(profile: ProfilesResponse.Profile?): Unit {

        super.onProfileChanged(profile)

        // Sends the user to the first option after a profile change, subject to menuListener's
        // guard.
        backToHome()
    }

    /**
     * Called when the account of the current user is updated.
     */
    override fun onAccountChanged(account: AccountInfoResponse.AccountData?): Unit {

        // Only sets the refresh flag when a login launch is still pending; the fragment is
        // reloaded on the next resume.
        super.onAccountChanged(account)

        // If after login needs to reload this view.
        if (isLaunchAfterLogin) isRefreshFragmentOnResume = true
    }

    /**
     * Display loading view.
     */
    override fun setIsLoading(isLoading: Boolean) {

        // Labels the first child of the loading container when there is one. A missing binding
        // counts as -1, so the check fails.
        if ((binding?.appBarContainer?.loadingContainer?.childCount ?: -1) > 0) {

            binding?.appBarContainer?.loadingContainer?.getChildAt(0)?.contentDescription = getString(R.string.appium_all_views_loading_spinner)
        }

        binding?.appBarContainer?.loadingContainer?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * In case of error, hide the loading view.
     */
    override fun onLoadingError(error: uk.brinerix.template.models.dto.Error?) {

        // Errors during loading go to onError, which hides the loading view.
        onError(error)
    }

    /**
     * Clear the profile and the auth state and restart the app.
     */
    override fun handleLogout() {

        // The menu profile and the auth state are cleared before the restart, so the restarted app
        // sees no signed-in state.
        MenuUtils.clearProfile()
        AuthStateManager.clearState()
        AppUtils.restartApp(this)
    }

    /**
     * Hide forced menu items if user is not logged in.
     */
    private fun updateMenu() {

        // Example: a logged-out user who is not anonymous loses my_stuff and logout. An anonymous
        // user keeps my_stuff, sign in and sign up but loses logout. A logged-in user who is not
        // anonymous loses sign in and sign up.
        val newMenuOptions = mutableListOf<Options>()

        for (menuOption in menus) {

            // Exclude my stuff if user is not logged in.
            if ((menuOption.optionType.equals("my_stuff", true) && !presenter.isUserLoggedIn() && !presenter.isAnonymousUser()) ||

                // Exclude logout if user is not logged in or anonymous.
                (menuOption.customValue.equals("logout", true) && (!presenter.isUserLoggedIn() || presenter.isAnonymousUser())) ||

                // Exclude sign up and sign in if user is logged in.
                ((menuOption.customValue.equals("signin", true) || menuOption.customValue.equals("signup", true)) && presenter.isUserLoggedIn() && !presenter.isAnonymousUser())) {

            } else newMenuOptions.add(menuOption)
        }

        // Only the widget gets the filtered list; menus and its indices stay whole.
        MenuUtils.setMenuOptions(newMenuOptions)

        // The current option is marked again unless it is one that opens an activity.
        if (null != currentMenuOption && !currentMenuOption?.isOpenActivityOption!!) {

            MenuUtils.setSelectedMenuOption(currentMenuOption)
        }
    }


    // ************ IMPLEMENTED ************ \\

    /**
     * Hide the keyboard.
     */
    override fun hideKeyboard() {

        // If the current focus is not null and the input method manager exists.
        if (null != currentFocus && getSystemService(Context.INPUT_METHOD_SERVICE) is InputMethodManager) {

            // Hide the keyboard.
            val inputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides the soft keyboard for the focused view's window; nothing happens when no view
            // has focus.
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // Only cancelled results with this request code are logged, and all other results are
        // ignored here.
        if (requestCode == 9102 && resultCode == Activity.RESULT_CANCELED) Log.d(this::class.java.simpleName, "Activity Cancelled")
    }

    override fun onRenewSuccess() {

        // Ignored unless the activity is at least resumed; otherwise it fetches expired
        // subscriptions.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return

        println("Renew successful")
        presenter.getExpiredSubscriptions(this)
    }

    override fun onDeleteSubscription() {

        println("Deleted")
    }

    /**
     * Show or hide the loading container.
     */
    override fun displayLoading(isLoading: Boolean) {

        // Delegates to setIsLoading, so both paths label and toggle the same container.
        setIsLoading(isLoading)
    }


    /**
     * Handle errors from communication with server.
     */
    override fun onError(error: uk.brinerix.template.models.dto.Error?) {

        // Only hides the loading view, with no message shown to the user.
        displayLoading(false)
    }

    /**
     * Unlike handleDeeplinkIntent, this reads the extras with no timestamp check and does not read
     * the live flag.
     */
    override fun onNewIntent(intent: Intent) {

        // onResume's handleDeeplinkIntent reads getIntent(): the notification's intent takes the
        // place of the one that started this activity, or its reset would drop what is set below.
        setIntent(intent)

        // Overwrites action whether or not the new intent carries one, so a null here cancels any
        // pending launch.
        action = intent.getStringExtra(ARG_NOTIFICATION_ACTION)

        if (action != null) {

            if (action == getString(R.string.notifications_action_play_asset)) {

                videos = intent.getParcelableExtra("ARG_VIDEOS")
            }

            if (action == getString(R.string.notifications_action_show_asset)) {

                assetId = intent.getIntExtra("ARG_ASSET_ID", -1001)
                assetName = intent.getStringExtra("ARG_ASSET_NAME")
                assetType = intent.getStringExtra("ARG_ASSET_TYPE")
                playlistId = intent.getStringExtra("ARG_PLAYLIST_ID")
                seriesId = intent.getStringExtra("ARG_ASSET_SERIES_ID")
                seasonId = intent.getStringExtra("ARG_ASSET_SEASON_ID")
            }

            if (action == getString(R.string.notifications_action_open_playlist)) {

                playlistId = intent.getStringExtra("ARG_PLAYLIST_ID")
                playlistTitle = intent.getStringExtra("ARG_PLAYLIST_TITLE")
            }

            if (action == getString(R.string.notifications_action_open_menu)) {

                menuIdToOpen = intent.getIntExtra(ARG_MENU_TO_OPEN, -1001)

                // Falls back to a string form of the menu id. Example: "42" gives 42, and a
                // missing string gives -1001, meaning nothing to open.
                if (menuIdToOpen == -1001) {
                    val dbMenuId = intent.getStringExtra(ARG_MENU_TO_OPEN)
                    menuIdToOpen = Integer.valueOf(dbMenuId ?: "-1001")
                }
            }
        }

        // Called after the fields are filled; onResume follows and acts on them.
        super.onNewIntent(intent)
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {

        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)

        if (isInPictureInPictureMode) wasInPictureInPicture = true
    }

    private fun navigateToPreviousScreen(appContext: Context) {

        val activityManager = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val tasks = activityManager.appTasks

        for (task in tasks.toList()) {

            val baseIntentfromTask = task.taskInfo.baseIntent

            if (baseIntentfromTask.categories?.contains(Intent.CATEGORY_LAUNCHER) == true) {
                task.moveToFront()
            }
        }

        finish()
    }

    /**
     * menus is reloaded from the presenter first. The rest runs only if the current option's id is
     * found again, with -1 used when there is none.
     */
    override fun onChangeLanguage(language: String) {

        super.onChangeLanguage(language)

        menus = presenter.getAllOptionsOrdered()

        presenter.getOption(currentMenuOption?.id ?: -1)?.let {

            currentMenuOption = it
            App.currentMenuOption = it

            // Only the title is replaced, so the image and flags set earlier stay in place.
            toolbarTitleState.title = it.name
            setToolbarTitle()

            Globals.viewAllText = presenter.loadString(getString(R.string.view_all))

            // The EPG is restarted so its labels use the new language.
            loadEPGContent()

            updateMenu()
        }
    }

    /**
     * Cancels the alarms for every stored reminder before logout by rebuilding each PendingIntent
     * from the receiver intent and the reminder id as the request code. A cancel matches only a
     * PendingIntent created with the same request code and an equal intent. toInt keeps the low 32
     * bits of the Long id.
     */
    private fun cancelRemindersOnSignOut() {

        val intent = Intent(this, NotificationsAlarmReceiver::class.java)

        for (reminder in presenter.getReminders()) {

            val pendingIntent = PendingIntent.getBroadcast(this, reminder.reminderId.toInt(),
                intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            pendingIntent.cancel()
        }
    }

    /**
     * With an empty container nothing is refreshed. A MyStuffFragment that is a VideoFeatureView
     * refreshes its own feature view, any other VideoFeatureView triggers a full fragment reload,
     * and other fragments are left alone.
     */
    override fun refreshVideoFeatureView() {

        val fragment = supportFragmentManager.findFragmentById(R.id.container)

        if (null == fragment || fragment is VideoFeatureView) {

            if (null == fragment || fragment is MyStuffFragment) {

                (fragment as? VideoFeatureView)?.refreshVideoFeatureView()

            } else refreshCurrentFragment()
        }
    }

    override fun onContentReady() {}

    override fun onContentsFavouritesClick(contents: Contents) {
    }

    /**
     * Holds the last toolbar settings so they can be reapplied after drawer events or a language
     * change. The title and flags can be set from outside; the image URL and content description
     * change only through updateState.
     */
    class ToolbarTitleState @Inject constructor() {
        var title: String? = null
        var imageUrl: String? = null
            private set
        var contentDescription: String? = null
            private set
        var isShowLogoNavigation: Boolean = false
        var isShowTitleOnScreen: Boolean = false

        /**
         * Replaces all five values together, so a caller cannot leave a mix of old and new
         * settings.
         */
        fun updateState(title: String?, imageUrl: String?, showLogoNavigation : Boolean, showTitleOnScreen : Boolean, contentDescription: String?) {

            this.title = title
            this.imageUrl = imageUrl
            this.contentDescription = contentDescription
            this.isShowLogoNavigation = showLogoNavigation
            this.isShowTitleOnScreen = showTitleOnScreen
        }
    }

    /**
     * Keys for the intent extras read by handleDeeplinkIntent and onNewIntent, plus the topic
     * subscribed to on every resume.
     */
    companion object {
        val TAG = "MainActivity"
        var CONTENT_MENUS_TAG = "CONTENT_MENUS_TAG"
        var ARG_MENU_TO_OPEN = "ARG_MENU_TO_OPEN"
        var ARG_NOTIFICATION_ACTION = "ARG_NOTIFICATION_ACTION"
        var ARG_NOTIFICATION_TIMESTAMP = "ARG_NOTIFICATION_TIMESTAMP"
        var NOTIFICATION_TOPIC_GLOBAL = "global"
    }

    /**
     * Compared with the -1001 marker nowhere; onResume uses it in an indexOfFirst lookup, where an
     * unmatched id gives -1.
     */
    private var lastSelectedMenuId = -1001

    /**
     * Empty until onCreate loads it, so onResume and onConfigurationChanged check for options
     * before indexing.
     */
    private var menus: List<Options> = mutableListOf()

    /**
     * Starts at 0, which equals the value read from an intent that has no timestamp extra.
     */
    private var notificationTimestamp = 0L

    /**
     * Built in the property initializer, when the activity is constructed. A RESULT_OK from the
     * login screen marks isLaunchAfterLogin and fetches the active subscriptions again.
     */
    private var loginLauncher: ActivityResultLauncher<Intent>? =
        AppUtils.createLoginLauncher(this) { result ->

        if (result.resultCode == Activity.RESULT_OK) {
            isLaunchAfterLogin = true
            presenter.getActiveSubscriptions(this)
        }
    }

    /**
     * Both items are set in onCreateOptionsMenu and stay null until the options menu is created.
     */
    private var favoritesItem: MenuItem? = null
    private var searchItem: MenuItem? = null
}
