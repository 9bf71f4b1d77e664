/*
 * Starts the app: it reads notification deep-link extras from the launching intent into fields and
 * builds the presenter through the injected factory. The factory gets a flag telling it to skip
 * the login check whenever a deep-link target is present. Each onStart runs a downloads and
 * connectivity check and then asks the presenter to load configs. The presenter answers through
 * the SplashScreenView callbacks, which choose the next screen, and addDeeplinkParameters copies
 * the stored fields onto that screen's intent. The companion builds the incoming intent from a
 * NotificationResponse with the same extra keys. Push topic subscriptions are synced from view
 * model LiveData on each start.
 */
package uk.brinerix.template.mvp.splashscreen

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.parceler.Parcels
import uk.brinerix.template.App
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivitySplashScreenBinding
import uk.brinerix.template.databinding.OfflineErrorMessageBinding
import uk.brinerix.template.models.custom.NotificationResponse
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.models.dto.AppSettingsResponse
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.landingscreen.LandingScreenActivity
import uk.brinerix.template.mvp.landingscreen.layouts.DynamicLandingScreenActivity
import uk.brinerix.template.mvp.offline.OfflineScreenActivity
import uk.brinerix.template.mvp.profiles.selectprofile.SelectProfileActivity
import uk.brinerix.template.mvp.settings.staticpages.StaticActivity
import uk.brinerix.template.mvp.update.UpdateActivity
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.utils.SplashScreenPresenterFactory
import uk.brinerix.template.videoFeatures.downloads.DownloadsActivity
import uk.brinerix.template.viewModels.PushNotificationsTopicViewModel
import uk.brinerix.template.widgets.utils.ImageUtils.getResizeImageUrl

@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(BaseActivity::class)
class SplashScreenActivity : SplashScreenView, Hilt_SplashScreenActivity() {

    /**
     * Created in onCreate and replaced by skipLandingScreen, so callers must not hold on to an
     * earlier instance.
     */
    var presenter: SplashScreenPresenter? = null

    private var assetId = -1001
    private var menuIdToOpen = -1001
    /**
     * Counts errors reported through onError. With maxNumberOfRetries at 5, four reloads are
     * scheduled and the fifth error goes to the fallback branch.
     */
    private var attempts = 0
    private val maxNumberOfRetries = 5
    private var isLive = false
    private var videos: Parcelable? = null
    private var action: String? = ""
    private var notificationTimestamp: Long = 0
    private var assetName = ""
    private var playlistId = ""
    private var seriesId = ""
    private var seasonId = ""
    private var assetType = ""
    private var playlistTitle = ""

    /**
     * The viewModels() delegate creates this lazily on first access and keeps it for the life of
     * the activity.
     */
    private val pushNotificationsTopicViewModel: PushNotificationsTopicViewModel by viewModels()

    @Inject
    lateinit var presenterFactory: SplashScreenPresenterFactory

    private var binding: ActivitySplashScreenBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set orientation depending on device type
        this.requestedOrientation = if (App.isTablet)
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        else
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        // Starts from the explicit ARG_IGNORE_LOGIN extra, and each action branch below can only
        // switch it on, never off.
        var bypassLoginCheck = intent.extras?.run {
            containsKey(ARG_IGNORE_LOGIN) && getBoolean(ARG_IGNORE_LOGIN)
        } ?: false

        intent.extras?.let { bundle ->

            action = bundle.getString(MainActivity.ARG_NOTIFICATION_ACTION, null)
            notificationTimestamp = bundle.getLong(MainActivity.ARG_NOTIFICATION_TIMESTAMP)

            // The action string is compared with string resources, so the notification sender and
            // these resources must agree on the exact text.
            action?.let {
                //Check for player extra
                if (it == getString(R.string.notifications_action_play_asset)) {
                    isLive = bundle.getBoolean("ARG_LIVE_MODE", false)
                    videos = bundle.getParcelable("ARG_VIDEOS")
                    // A play-asset notification that carries a video payload skips the login
                    // check.
                    bypassLoginCheck = bypassLoginCheck || videos != null
                }

                //Check for show asset extra
                if (action == getString(R.string.notifications_action_show_asset)) {
                    assetId = bundle.getInt("ARG_ASSET_ID", -1001)
                    assetName = bundle.getString("ARG_ASSET_NAME", "")
                    assetType = bundle.getString("ARG_ASSET_TYPE", "")
                    playlistId = bundle.getString("ARG_PLAYLIST_ID", "")
                    seriesId = bundle.getString("ARG_ASSET_SERIES_ID", "")
                    seasonId = bundle.getString("ARG_ASSET_SEASON_ID", "")

                    // The check is skipped as soon as any one asset field is set. For example,
                    // assetId 42 with every string empty makes the negated conjunction true, while
                    // all defaults (-1001 and empty strings) leave the flag unchanged.
                    bypassLoginCheck = bypassLoginCheck || !(assetId == -1001 && assetName.equals("", true) &&
                            playlistId.equals("", true) && seriesId.equals("", true) && seasonId.equals("", true))
                }

                // Check for open Playlist extra
                if (action == getString(R.string.notifications_action_open_playlist)) {
                    playlistId = bundle.getString("ARG_PLAYLIST_ID", "")
                    playlistTitle = bundle.getString("ARG_PLAYLIST_TITLE", "")

                    // Either a non-empty playlist id or a non-empty title is enough to bypass the
                    // login check.
                    bypassLoginCheck = bypassLoginCheck || !(playlistId.equals("", true) && playlistTitle.equals("", true))
                }

                //Check for open menu
                if (action == getString(R.string.notifications_action_open_menu)) {
                    try {
                        // A missing key yields "-1001". A value such as "abc" throws, and the
                        // catch leaves menuIdToOpen at -1001, so no bypass follows.
                        val menuIdString = bundle.getString(MainActivity.ARG_MENU_TO_OPEN, "-1001")
                        menuIdToOpen = menuIdString.toInt()
                    } catch (nfe: NumberFormatException) {
                        // Leave menuId to -1001.
                    }
                    bypassLoginCheck = bypassLoginCheck || (menuIdToOpen != -1001)
                }
            }
        }

        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_splash_screen);

        // Setup presenter and connect it to the view.
        presenter = presenterFactory.create(this, bypassLoginCheck)

        // Setup background from the app settings.
        loadBackground(presenter?.getAppSettings())

        goFullScreen()
    }

    /**
     * Only the presence of a splashScreen section is checked. The colour itself comes from the
     * BasePresenter singleton, not from settings.
     */
    private fun loadBackground(settings: AppSettingsResponse.Data?) {
        if (settings?.splashScreen == null) return

        binding?.backgroundLayout?.backgroundIv?.setBackgroundColor(BasePresenter.getInstance().backgroundColor)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the current presenter only. Any instance replaced earlier by skipLandingScreen
        // is not referenced here.
        presenter?.detach()
    }

    /**
     * onStart runs again each time the activity returns to the foreground, so the whole startup
     * flow below repeats.
     */
    override fun onStart() {
        super.onStart()
        onStartActions()
        subscribeToFirebaseTopicsOnAppLaunch()
        unsubscribeToFirebaseTopicsOnAppLaunch()
    }

    private fun subscribeToFirebaseTopicsOnAppLaunch() {
        // The fetch is requested first, and the observer bound to this activity's lifecycle then
        // subscribes to each topic the LiveData emits.
        pushNotificationsTopicViewModel.fetchTopicsToSubscribeOnAppLaunch(true)
        pushNotificationsTopicViewModel.topicsToSubscribeOnAppLaunchLiveData.observe(this) { listOfTopic ->
            listOfTopic.forEach { topic ->
                FirebaseMessaging.getInstance().subscribeToTopic(topic)
            }
        }
    }

    /**
     * Mirrors the subscribe step: each emitted topic is unsubscribed from Firebase Cloud
     * Messaging.
     */
    private fun unsubscribeToFirebaseTopicsOnAppLaunch() {
        pushNotificationsTopicViewModel.fetchTopicToUnSubscribeOnAppLaunch()
        pushNotificationsTopicViewModel.topicToUnSubscribeOnAppLaunchLiveData.observe(this) { listOfTopic ->
            listOfTopic.forEach { topic ->
                FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
            }
        }
    }

    private fun onStartActions() {
        // The continuation shared by both branches below counts downloads, then either goes to
        // downloads, goes offline, or requests configs.
        val nextFlow = fun(isLoggedOut: Boolean) {
            countNumberOfDownloads  {
                // A logged-in user with no connection and at least one download is sent straight
                // to downloads. Any other case falls through to the else branch.
                if (presenter != null && presenter?.isUserLoggedIn() == true
                    && !AppUtils.hasInternet()
                    && numberOfDownloads > 0) {
                    DownloadsActivity.startActivity(this, false);
                    finish();
                } else {
                    // When offline, the offline screen is started, but execution still continues
                    // to loadConfigs below.
                    if (!AppUtils.hasInternet()) {
                        startActivity(Intent(this, OfflineScreenActivity::class.java))
                        finish()
                    }
                    presenter?.loadConfigs()
                }
            }
        }

        // Only an explicit false from the presenter leads to
        // removeAllDownloadDataFromLocalStorage, with nextFlow passed along. A null presenter
        // yields null and takes the else branch.
        if (presenter?.isUserLoggedIn() == false) {
            removeAllDownloadDataFromLocalStorage(nextFlow)
        } else {
            nextFlow(true)
        }
    }

    override fun displayLoading(isLoading: Boolean) {
        binding?.loadingPb?.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Both anonymous-login outcomes continue exactly like a normal menu result.
     */
    override fun onAnonymousLogin(menus: List<Options>?) {
        onMenus(menus)
    }

    override fun onAnonymousLoginError(menus: List<Options>?) {
        onMenus(menus)
    }

    override fun displayUpdateNeeded() {
        startActivity(Intent(this, UpdateActivity::class.java))
        finish()
    }

    /**
     * Hides the splash content and shows the geo-block layout, with texts resolved through the
     * presenter's loadString.
     */
    override fun onGeoBlocked() {
        binding?.mainContainer?.visibility = View.GONE
        binding?.geoBlockedLayoutContainer?.setTitle(
            presenter?.loadString(getString(R.string.content_not_available_title)))
        binding?.geoBlockedLayoutContainer?.setMessage(
            presenter?.loadString(getString(R.string.content_not_available_message)))
        binding?.geoBlockedLayoutContainer?.root?.visibility = View.VISIBLE
    }

    override fun onError(error: uk.brinerix.template.models.dto.Error?) {
        // Post-increment compares the old count. For example, on the first error 0 < 4 passes and
        // attempts becomes 1, so the toast shows 4 retries left. On the fifth error 4 < 4 fails.
        if (attempts++ < maxNumberOfRetries - 1) {
            Toast.makeText(this, "An error occurred. Retries left: ${maxNumberOfRetries - attempts}", Toast.LENGTH_SHORT).show()
            // With interval and duration both at 3000 ms, no real ticks occur, and onFinish fires
            // once after three seconds to retry.
            val timer = object : CountDownTimer(3000, 3000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    presenter?.loadConfigs()
                }
            }
            timer.start()
        } else {
            // Once retries run out, a lack of connectivity is treated as the cause.
            if (!AppUtils.hasInternet()) {
                startActivity(Intent(this, OfflineScreenActivity::class.java))
                finish()
                presenter?.loadConfigs()
            } else {
                // With a connection, the indefinite snackbar stays until the user taps OK, which
                // closes the activity.
                binding?.splashRl?.let { layout ->
                    val snack = Snackbar.make(layout, "Service not available. Try to clean your app data.", Snackbar.LENGTH_INDEFINITE)
                    snack.setAction("OK") { finish() }
                    snack.setActionTextColor(resources.getColor(R.color.colorPrimary))
                    snack.show()
                }
            }
        }
    }

    override fun onMenus(menus: List<Options>?) {
        // The welcome path needs a logged-in user who is explicitly not anonymous, and a null
        // presenter skips it.
        if (presenter?.isUserLoggedIn() == true && presenter?.isAnonymousUser() == false) {
            var sessionSuccessfulLogin = -1
            try {
                // Keyed by the account token. If the call throws IllegalStateException the value
                // stays -1, so no welcome toast is shown.
                sessionSuccessfulLogin = SharedPreferencesUtils.getAndIncrementLoggedOnCounter(presenter?.getAccountToken())
            } catch (exception: IllegalStateException) {

            }

            if (sessionSuccessfulLogin > 0) {
                // A null or empty profile name gives false, so the toast never shows a blank name.
                val showWelcome = presenter?.getProfileName()?.run { length > 0 } ?: false
                if (showWelcome) {
                    Toast.makeText(this@SplashScreenActivity,
                        "${presenter?.loadString(getString(R.string.welcome_back_key))} ${presenter?.getProfileName()}",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
        val intent = Intent(this@SplashScreenActivity, MainActivity::class.java)
        // The menus are stored through the presenter before MainActivity starts, since that
        // activity is flagged to read them through CONTENT_MENUS_TAG.
        presenter?.replaceLocalOptions(menus)
        // MainActivity becomes the root of a fresh task, and the splash and any activities under
        // it are dropped from the back stack.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra(MainActivity.CONTENT_MENUS_TAG, true)
        // Passes on whatever notification target was parsed in onCreate.
        addDeeplinkParameters(intent)
        this@SplashScreenActivity.startActivity(intent)
        finish()
    }

    override fun displayForceUpdate() {
        // The dialog's action opens the Play Store. The activity is not finished, so it stays
        // behind the dialog.
        PopupUtils.displayAlertDialog(this, presenter?.loadString(getString(R.string.need_to_update_app_key)),
        presenter?.loadString(getString(R.string.go_to_store_key)), null, { AppUtils.openPlayStore(this)}, null)
    }

    override fun onAppLogo(logoUrl: String) {
        // Spaces become %20 before the URL is resized or loaded. For example, "app logo.png" turns
        // into "app%20logo.png".
        val formattedLogoUrl = logoUrl.replace(" ".toRegex(), "%20")
        val drawable: Drawable? = binding?.splashLogoImageView?.drawable
        // Once the image view has a drawable, later logo callbacks are ignored, so the logo loads
        // only once per view.
        if (drawable != null) return

        getResizeImageUrl(binding?.splashLogoImageView, formattedLogoUrl) { baseUrl ->
            ImageUtils.loadImageWithFadeInAnimation(binding?.splashLogoImageView, baseUrl)
        }
    }

    /**
     * The menus argument is unused here, and the splash is not finished, so it stays under
     * SelectProfileActivity.
     */
    override fun onMissingSelectedProfile(menus: List<Options>?) {
        val intent = Intent(this, SelectProfileActivity::class.java)
        intent.putExtra("ARG_REQUIRE_SELECTION", true)
        startActivity(intent)
    }

    override fun onNotLoggedIn() {
        // A missing settings object or landing page leads to the empty string, which matches no
        // case and opens LandingScreenActivity.
        val type = presenter?.getAppSettings()?.landingPage?.type ?: ""
        // This is a substring test on the lowercased type, so "None" and "no_landing_none" both
        // skip the landing screen.
        if (type.lowercase().contains("none")) skipLandingScreen()
        else {
            // The match ignores case: "Vertical_Grid" opens the dynamic landing screen, and any
            // other value opens the static one.
            val intent = when (type.lowercase()) {
                "horizontal_carousel",
                "vertical_grid" -> Intent(this@SplashScreenActivity, DynamicLandingScreenActivity::class.java)

                else -> Intent(this@SplashScreenActivity, LandingScreenActivity::class.java)
            }
            intent.putExtra("LANDING_TYPE", type)
            addDeeplinkParameters(intent)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Builds a new presenter with the login check bypassed and reruns the start flow, so the
     * not-logged-in callback does not route here again.
     */
    private fun skipLandingScreen() {
        presenter = presenterFactory.create(this, true)
        onStartActions()
    }

    fun goFullScreen() {
        val uiOptions = (View.SYSTEM_UI_FLAG_LOW_PROFILE
            // Set the content to appear under the system bars so that the
            // content doesn't resize when the system bars hide and show.
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            // Hide the nav bar and status bar
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN
            // Keep the system bars hidden until swiped in again
            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // Applies the combined flags to the whole window. This is called after setContentView so
        // the decor view already exists.
        window.decorView.systemUiVisibility = uiOptions
    }

    /**
     * Returns true only when the app may continue normally. Both blocked outcomes return false
     * after switching screen or layout.
     */
    override fun displayAppSettings(settings: AppSettingsResponse.Data?): Boolean {
        // Android TV devices are sent through the locked path even when appLocked is not 1.
        if ((settings?.appLocked == 1) || AppUtils.isAndroidTv()) {
            if (settings?.lockedSlug != null && settings.lockedSlug!!.isNotEmpty()) {
                // A non-empty locked slug is opened as a static page, passed as a Parcels-wrapped
                // SettingsItem.
                val intent = Intent(this, StaticActivity::class.java)
                val settingsItem = SettingsItem()
                settingsItem.friendlyUrl= settings.lockedSlug.toString()
                intent.putExtra("ARG_STATIC", Parcels.wrap(settingsItem))
                startActivity(intent)
                finish()
                return false
            } else {
                // Without a slug, the whole content view is replaced by the blocked layout. The
                // existing binding field still points to the old splash views.
                val blockedBinding = DataBindingUtil.setContentView<OfflineErrorMessageBinding>(this@SplashScreenActivity, R.layout.offline_error_message)
                blockedBinding.logoUrl = presenter?.getAppSettings()?.logoImage?.url
                blockedBinding.title = presenter?.loadString(resources.getString(R.string.app_blocked_title))
                blockedBinding.message = presenter?.loadString(resources.getString(R.string.app_blocked_message))
                return false
            }
        } else {
            loadBackground(settings)
            return true
        }
    }

    /**
     * Writes the fields parsed in onCreate back onto the outgoing intent under the same keys, so
     * the receiving activity sees the original deep link. Nothing is added when action is null.
     */
    private fun addDeeplinkParameters(intent: Intent) {
        action?.run {
            //Check for player extra
            if (this == getString(R.string.notifications_action_play_asset)) {
                intent.putExtra("ARG_LIVE_MODE", isLive)
                intent.putExtra("ARG_VIDEOS", videos)
                intent.putExtra(MainActivity.ARG_NOTIFICATION_ACTION, action)
            }

            //Check for show asset extra
            if (action == getString(R.string.notifications_action_show_asset)) {
                intent.putExtra("ARG_ASSET_ID", assetId)
                intent.putExtra("ARG_ASSET_NAME", assetName)
                intent.putExtra("ARG_ASSET_TYPE", assetType)
                intent.putExtra("ARG_PLAYLIST_ID", playlistId)
                intent.putExtra("ARG_ASSET_SERIES_ID", seriesId)
                intent.putExtra("ARG_ASSET_SEASON_ID", seasonId)
                intent.putExtra(MainActivity.ARG_NOTIFICATION_ACTION, action)
            }

            //Check for open Playlist
            if (action == getString(R.string.notifications_action_open_playlist)) {
                intent.putExtra("ARG_PLAYLIST_ID", playlistId)
                intent.putExtra("ARG_PLAYLIST_TITLE", playlistTitle)
                intent.putExtra(MainActivity.ARG_NOTIFICATION_ACTION, action)
            }

            //Check for open menu
            if (action == getString(R.string.notifications_action_open_menu)) {
                intent.putExtra(MainActivity.ARG_MENU_TO_OPEN, menuIdToOpen)
                intent.putExtra(MainActivity.ARG_NOTIFICATION_ACTION, action)
            }

            // Added for any non-null action, even one that matches none of the known branches.
            intent.putExtra(MainActivity.ARG_NOTIFICATION_TIMESTAMP, notificationTimestamp)
        }
    }

    companion object {
        /**
         * Read in onCreate to force the login check to be skipped.
         */
        const val ARG_IGNORE_LOGIN = "ARG_IGNORE_LOGIN"
        private val TAG = "SplashScreenActivity"

        @JvmStatic
        fun createSplashscreenActivityIntent(context: Context, notificationResponse: NotificationResponse?): Intent {
            // Passes null name and thumbnail, so the loading string and the fallback thumbnail are
            // used.
            return createSplashscreenActivityIntent(context, null, null, notificationResponse)
        }

        @JvmStatic
        fun createSplashscreenActivityIntent(context: Context, assetName: String?, thumbnail: String?, notificationResponse: NotificationResponse?): Intent {
            val intent = Intent(context, SplashScreenActivity::class.java)
            // Invalid notifications are ignored.
            if (notificationResponse !== null && notificationResponse.isValidNotification()) {
                // The loaded "loading" string stands in as the title until the real asset name is
                // known.
                val videoContentName = assetName ?: BasePresenter.getInstance().loadString(context.getString(R.string.loading))
                val videoContentThumbnail = thumbnail ?: "not empty"

                if (notificationResponse.isValidPlayAssetNotification()) {
                    // The list is wrapped with Parcels and read back in onCreate as the ARG_VIDEOS
                    // Parcelable, which sets the login bypass.
                    val videoItem: MutableList<PlayerContent> = ArrayList()
                    videoItem.add(
                        PlayerContent.create(
                            notificationResponse.assetId,
                            videoContentThumbnail,
                            videoContentName,
                            notificationResponse.playlistId,
                            false,
                            false,
                            false,
                            null
                        )
                    )
                    intent.putExtra("ARG_LIVE_MODE", notificationResponse.isLive)
                    intent.putExtra("ARG_VIDEOS", Parcels.wrap(videoItem))
                    // If a splash instance is already in the task, the activities above it are
                    // cleared.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }

                if (notificationResponse.isValidShowAssetNotification()) {
                    // parse
                    try {
                        // A non-numeric or null asset id is stored as -1. Because -1 differs from
                        // the -1001 sentinel, onCreate still treats the asset extras as present
                        // and bypasses login.
                        intent.putExtra("ARG_ASSET_ID", Integer.valueOf(notificationResponse.assetId).toInt())
                    } catch (nfe: NumberFormatException) {
                        intent.putExtra("ARG_ASSET_ID", -1)
                    } catch (npe: NullPointerException) {
                        intent.putExtra("ARG_ASSET_ID", -1)
                    }

                    intent.putExtra("ARG_ASSET_NAME", videoContentName)
                    intent.putExtra("ARG_ASSET_TYPE", notificationResponse.getAssetTypeOrDefault())
                    intent.putExtra("ARG_PLAYLIST_ID", notificationResponse.playlistId)
                    intent.putExtra("ARG_ASSET_SERIES_ID", notificationResponse.seriesId)
                    intent.putExtra("ARG_ASSET_SEASON_ID", notificationResponse.seasonId)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }

                if (notificationResponse.isValidOpenPlaylistNotification()) {
                    intent.putExtra("ARG_PLAYLIST_ID", notificationResponse.playlistId)
                    // The title is always empty here, so the bypass in onCreate depends only on a
                    // non-empty playlist id.
                    intent.putExtra("ARG_PLAYLIST_TITLE", "")
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }

                if (notificationResponse.isValidOpenMenuOptionNotification()) {
                    // Stored as whatever type menuId has, while onCreate reads it with getString
                    // and converts it with toInt.
                    intent.putExtra(MainActivity.ARG_MENU_TO_OPEN, notificationResponse.menuId)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }

                // The timestamp is the time this intent is built, not the time the notification
                // was sent.
                intent.putExtra(MainActivity.ARG_NOTIFICATION_TIMESTAMP, System.currentTimeMillis())
                // Always written for valid notifications, and the parsing in onCreate keys on this
                // action value.
                intent.putExtra(MainActivity.ARG_NOTIFICATION_ACTION, notificationResponse.action)
            }
            return intent
        }
    }
}
