/*
 * Entry activity that first checks that the device can run the app and that it is starting a fresh
 * task. It then shows the app code form or the API picker in a fragment container, or hands off to
 * the splash screen. onCreate builds the splash screen intent once and keeps it in _intent, and
 * initSplashScreen later starts that stored intent and finishes this activity. The activity also
 * implements PlayerCallbacks. onPlayerInitialized chooses and plays a launch animation, while
 * onVideoEnded and onPlayerError both continue to the splash screen. Most of the other player
 * callbacks are empty.
 */
package uk.brinerix.template

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.ArrayList
import javax.inject.Inject
import uk.brinerix.analytics.models.AppIdentifiers
import uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.databinding.ActivityLaunchScreenBinding
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.managers.NotificationManager
import uk.brinerix.template.models.custom.NotificationResponse
import uk.brinerix.template.mvp.apiPicker.ApiPickerFragment
import uk.brinerix.template.mvp.appCodeForm.AppCodeFormFragment
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.splashscreen.SplashScreenActivity
import uk.brinerix.template.utils.AppUtils

@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(AppCompatActivity::class)
class LaunchScreenActivity : PlayerCallbacks, Hilt_LaunchScreenActivity() {

    /**
     * Stays null until onCreate inflates the layout. If onCreate finishes early it is never set,
     * which is why the lifecycle methods reach the views through ?. calls.
     */
    private var binding: ActivityLaunchScreenBinding? = null

    /**
     * Splash screen intent built from the launch notification in onCreate. initSplashScreen passes
     * it to startActivity.
     */
    private var _intent: Intent? = null

    @Inject
    lateinit var presenter: BasePresenter

    /**
     * Scoped to this activity by viewModels(). It sends the same AppIdentifiers from onCreate and
     * again from onPlayerInitialized.
     */
    private val cdrAnalyticsViewModel: CrossDeviceResumeAnalyticsViewModel by viewModels()

    companion object {

        private const val TAG = "LaunchScreenActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any layout is inflated, so finishing here leaves binding null.
        if (!AppUtils.isGooglePlayServicesAvailable()) {
            showToast("Google Services not available")
            finish()
            return
        }

        // If this activity is the root activity of the task, the app isn't already running
        if (!isTaskRoot) {
            // Finish the activity and return to the existing task
            finish()
            return
        }

        // Tablets are locked to landscape and other devices to portrait, while either landscape or
        // portrait side may still follow the sensor.
        if (App.isTablet) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        binding = ActivityLaunchScreenBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        Log.d(TAG, "extras: " + intent.extras)
        // Parsed from the launch intent. It feeds the splash screen intent and also decides below
        // whether the API picker may appear.
        val notificationResponse = NotificationResponse.createNotificationResponse(intent)

        presenter.determineAdvertisingInfo()

        Log.d(TAG, "action: " + notificationResponse.action)

        _intent = SplashScreenActivity.createSplashscreenActivityIntent(
            this, notificationResponse
        )

        NotificationManager.scheduleUpdateReminders()

        cdrAnalyticsViewModel.sendAnalytics(
            AppIdentifiers(
                AppIdentifiers.Source.VOD_PLAYER,
                "tv.watchnow"
            )
        )

        // When the build flag is set and no app code is stored, the form is shown and the return
        // skips both the picker and the splash screen. _intent has already been built by this
        // point.
        if (BuildConfig.DISPLAY_APP_CODE_FORM) {
            if (presenter.getAppCode().isNullOrEmpty()) {
                showAppCodeForm()
                return
            }
        }

        // showApiChooser is compared with == true, so a null value counts as false. For example,
        // if the chooser flag is true but the launch came from a valid notification, the picker is
        // skipped and the splash screen starts at once.
        if (App.showApiChooser == true && !notificationResponse.isValidNotification()) {
            showApiPicker()
        } else {
            initSplashScreen()
        }
    }

    /**
     * Swaps the player for the fragment container and replaces its contents. The transaction is
     * not added to the back stack.
     */
    private fun showAppCodeForm() {
        binding?.frameLayout?.visibility = View.VISIBLE
        binding?.playerView?.visibility = View.GONE
        val fragment = AppCodeFormFragment.newInstance()
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.frame_layout, fragment)
        fragmentTransaction.commit()
    }

    /**
     * Same view swap and replace as showAppCodeForm, but with the picker fragment.
     */
    private fun showApiPicker() {
        binding?.frameLayout?.visibility = View.VISIBLE
        binding?.playerView?.visibility = View.GONE
        val fragment = ApiPickerFragment.newInstance()
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.frame_layout, fragment)
        fragmentTransaction.commit()
    }

    /**
     * Resumes playback paused by onPause, and only when the player reports that it is paused.
     */
    override fun onStart() {
        super.onStart()
        binding?.playerView?.run {
            if (isPaused) {
                resume()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding?.playerView?.pause()
    }

    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("super.onBackPressed()")
    )
    /**
     * Pops one fragment entry if there is one. The default back handling runs in either case.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        }
        super.onBackPressed()
    }

    override fun onPlayerInitialized() {
        cdrAnalyticsViewModel.sendAnalytics(
            AppIdentifiers(
                AppIdentifiers.Source.VOD_PLAYER,
                "tv.watchnow"
            )
        )
        // For example, a base URL containing "vemox" selects launch_animation.mp4. A null URL
        // makes the safe call yield null, which is not true, so that case selects
        // launch_animation_1.mp4 like any other URL.
        val baseUrl = ApiUtils.getBaseUrl()
        val contentUri = if (baseUrl?.contains("vemox") == true) {
            "//android_asset/launch_animation.mp4"
        } else {
            "//android_asset/launch_animation_1.mp4"
        }
        // File collapses the doubled leading slash, so the string passed to the player is a file
        // URI under /android_asset.
        binding?.playerView?.playVideo(
            Uri.fromFile(
                File(contentUri)
            ).toString(),
            null,
            0
        )
    }

    /**
     * Resumes whatever the value of playOnReady.
     */
    override fun onPlayerReady(playOnReady: Boolean) {
        binding?.playerView?.resume()
    }

    /**
     * Both a finished animation and a player error lead to the splash screen, so playback problems
     * do not hold the user on this screen.
     */
    override fun onVideoEnded() {
        initSplashScreen()
    }

    override fun onPlayerError(errorCode: String?) {
        initSplashScreen()
    }

    override fun updateOptions(
        subtitlesOptions: ArrayList<VideoSettings>?,
        audioOptions: ArrayList<VideoSettings>?,
        videoOptions: ArrayList<VideoSettings>?
    ) {

    }

    override fun onBuffering() {

    }

    override fun onAdBreakStarted() {

    }

    override fun onAdBreakEnded() {

    }

    override fun onAdMarkerListLoaded(adMarkerTimeList: List<Long>, adMarkerPercentageList: List<Int>) {

    }

    override fun onDvrStatusChanged(isDvrSupported: Boolean) {

    }

    override fun onServerStoppedStreamingError(message: String?) {

    }

    override fun onCuePointsListChanged() {

    }

    override fun onCuePointStarted() {

    }

    override fun onCuePointEnded() {

    }

    /**
     * Finishing right after the start removes this activity from the task, so pressing back on the
     * splash screen does not return here.
     */
    fun initSplashScreen() {
        startActivity(_intent)
        finish()
    }

    /**
     * Hides the status and navigation bars in sticky immersive mode. The layout flags keep content
     * positioned as if the bars were already hidden.
     */
    fun goFullScreen() {
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // Hide navigation bar
                        or View.SYSTEM_UI_FLAG_FULLSCREEN      // Hide status bar
                        or View.SYSTEM_UI_FLAG_LOW_PROFILE
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
    }

    /**
     * Only logs the call and then delegates. The new intent is not stored and does not change
     * _intent.
     */
    override fun onNewIntent(intent: Intent) {
        Log.d(TAG, "on new intent launchscreen activity")
        super.onNewIntent(intent)
    }

}
