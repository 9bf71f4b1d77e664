/*
 * Sets up the process at start: it registers the foreground listener, loads presenter data,
 * records device traits, picks the API base URL, and starts the Twitter SDK, fonts, icons,
 * analytics and the RxJava error handler. The companion holds process-wide flags and the instance
 * that onCreate stores, which several getters read. The class is also the settings source for the
 * player, cast and download features. It answers each setting from a fixed value, shared
 * preferences, or the presenter's app settings and download rules.
 */
package uk.brinerix.template

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import com.joanzapata.iconify.Iconify
import com.twitter.sdk.android.core.DefaultLogger
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import dagger.hilt.android.HiltAndroidApp
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import uk.brinerix.analytics.Analytics
import uk.brinerix.analytics.AnalyticsSettings
import uk.brinerix.analytics.managers.firebase.FirebaseManager
import uk.brinerix.analytics.managers.rollbar.RollbarManager
import uk.brinerix.multiplayerview.customProperties.AppProperties
import uk.brinerix.multiplayerview.settings.CastSettings
import uk.brinerix.multiplayerview.settings.DownloadSettings
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.settings.PlayerSettings
import uk.brinerix.template.analytics.library.UndeliverableExceptionEvent
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.customRepositories.VideoDataCmsRepository
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.widgets.utils.ImageUtils
import uk.brinerix.template.widgets.utils.fontAwesomeDrawables.FontAwesomeModule

@Suppress("EXPOSED_SUPER_CLASS")
@HiltAndroidApp(Application::class)
class App : Hilt_App(), AppProperties, PlayerSettings, CastSettings, DownloadSettings {
    companion object {

        /**
         * Assigned only in onCreate, so it stays null until the application has been created.
         */
        private var appInstance: App? = null

        @JvmStatic
        fun getInstance(): App {
            // Returns the instance stored by onCreate. Before that, each call builds a new App
            // that is never stored.
            return appInstance ?: App()
        }

        @get:JvmName("instance")
        val instance: App
            get() = getInstance()

        var isDebugging = false

        @JvmField
        var showTitleOnScreen: Boolean = false

        @JvmField
        var isRTL: Boolean = false
        @JvmField
        var isTablet: Boolean = false

        @JvmField
        var subscriptionSKU: String? = null

        /**
         * The two literals differ, so this starts as false, and onCreate then overwrites any
         * stored base URL.
         */
        var showApiChooser: Boolean? = "streamco" == "beacon"

        /**
         * Computed once when the companion loads, while isTablet is still false, so it reads true
         * until onCreate recomputes it from resources.
         */
        @JvmField
        var isPhone: Boolean = !isTablet

        @JvmField
        var showSocialIconsOnSideMenu: Boolean = true

        @JvmField
        var currentMenuOption: Options = Options()

        /**
         * Hide pip menu option.
         */
        const val isPipEnabled: Boolean = false

        /**
         * Hide new tab on web views options.
         */
        const val isNewTabBlock: Boolean = true

        /**
         * BasePresenter.getInstance is called only on first access. The download getters below
         * read this cached value.
         */
        val presenter: BasePresenter by lazy {
            BasePresenter.getInstance()
        }
    }

    private lateinit var mAnalytics: Analytics
    private val TAG = "App"

    /**
     * Nothing shown assigns this after construction, so usePlaybackSpeedSettings reports false.
     */
    private var usePlaybackSpeedSettingsValue: Boolean = false

    /**
     * Gives the lateinit field a value from construction on; initAnalytics replaces it during
     * onCreate.
     */
    init {
        mAnalytics = Analytics.defaultInstance
    }

    override fun onCreate() {
        super.onCreate()
        // Lets AppLifecycleListener reload cache keys each time the process comes to the
        // foreground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleListener())

        BasePresenter.getInstance().setAppCode(null, this)
        BasePresenter.getInstance().loadAppStrings()

        // From here on, getInstance, name and context use this running instance instead of their
        // fallbacks.
        appInstance = this
        isTablet = resources.getBoolean(R.bool.isTablet)
        isPhone = !isTablet
        isRTL = resources.getBoolean(R.bool.isRTL)

        FirebaseManager.setCrashlyticsEnabled(BuildConfig.IS_CRASHLYTICS_AVAILABLE)

        if (ApiUtils.getBaseUrl() != null) {
            // A stored URL is replaced only when showApiChooser is exactly false; null or true
            // keeps it. With no stored URL, the default is always set. With the companion's
            // initial false, a stored URL is overwritten.
            if (showApiChooser != null && showApiChooser == false) {
                ApiUtils.setBaseUrl("https://beacon.playback.api.brightcove.com/streamco/api/")
            }
        } else {
            ApiUtils.setBaseUrl("https://beacon.playback.api.brightcove.com/streamco/api/")
        }

        /* This line starts the twitter sdk */
        Twitter.initialize(TwitterConfig.Builder(this)
                .logger(DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(TwitterAuthConfig(getString(R.string.com_twitter_sdk_android_CONSUMER_KEY), getString(R.string.com_twitter_sdk_android_CONSUMER_SECRET)))
                .debug(isDebugging)
                .build())

        // Resets the flag on every process start, so biometric authentication has to happen again
        // after each launch.
        SharedPreferencesUtils.setUserBiometricAuthAfterAppLaunched(false)

        initMultiPlayerViewSettings()

        // Load the custom font and set it default on the whole application
        ViewPump.init(ViewPump.builder()
                .addInterceptor(CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                                .setDefaultFontPath(getString(R.string.font_path_normal))
                                .setFontAttrId(R.attr.fontPath)
                                .build()
                ))
                .build())

        // Icon registration runs on its own thread, so onCreate does not wait for it.
        initFontModule()
        // Runs before the RxJava handler is installed. That handler reads mAnalytics on each
        // error, so it reports through the analytics built here.
        initAnalytics()



        ImageUtils.ImageResizeProperties.createDefaultImageResizeProperties()

        /* Reports errors RxJava could not deliver */
        RxJavaPlugins.setErrorHandler { throwable ->
            if (throwable is UndeliverableException) {
                // report problem
                mAnalytics.track(UndeliverableExceptionEvent(throwable.cause.toString(), ApiUtils.getBaseUrl() ?: ""))
                // Only undeliverable errors are tracked. Any other throwable reaching this handler
                // is logged, not rethrown.
                Log.e(TAG, "Undeliverable exception received " + throwable.cause)
            } else {
                // Logs the full stack trace, while the undeliverable branch above logs only the
                // text of the cause.
                Log.e(TAG, "Error received", throwable)
            }
        }
    }

    private fun initFontModule() {
        Thread { Iconify.with(FontAwesomeModule()) }.start()
    }

    private fun initAnalytics() {

        // Uses getApplicationId for the settings and sends events through both the Rollbar and
        // Firebase managers.
        mAnalytics = Analytics(
            AnalyticsSettings(getApplicationId()),
            RollbarManager(this, true),
            FirebaseManager(this, true)
        )
    }

    override val analytics: Analytics?
        get() = mAnalytics

    /**
     * Passes this app several times as a settings provider. The lambda wraps the given context, or
     * the app context when it is null, with ViewPump, so the default font interceptor applies to
     * those views.
     */
    private fun initMultiPlayerViewSettings() {
        MultiPlayerViewSettings.setupMultiPlayerViewSettings(
                this,
                VideoDataCmsRepository.getInstance(),
                this,
                this,
                this,
                { context ->
                    ViewPumpContextWrapper.wrap(context ?: this@App.context)
                })
    }

    /**
     * Empty until onCreate stores appInstance.
     */
    override val name: String
        get() = appInstance?.getString(R.string.app_name) ?: ""

    /**
     * Falls back to this object before onCreate stores appInstance.
     */
    override val context: Context
        get() = appInstance?.applicationContext ?: this

    override val deviceId: String?
        get() = AppUtils.getDeviceId(false)

    /**
     * False whenever the app settings or their external-screen section are missing.
     */
    override val isCastEnabled: Boolean
        get() = BasePresenter.getInstance().appSettings?.externalScreens?.isChromecastActive() ?: false

    override val usePlaybackSpeedSettings: Boolean
        get() = usePlaybackSpeedSettingsValue

    override val useTrickPlayPreview: Boolean
        get() = BasePresenter.getInstance().appSettings?.featureFlags?.supportsPlayerThumbnailScrubbing ?: false

    override val useCachedData: Boolean
        get() = false

    override val scaleType: PlayerSettings.ScaleType
        get() = PlayerSettings.ScaleType.FIT_CENTER

    override val useVideoFeaturesAdapter: Boolean
        get() = false

    override val currentPlayerType: PlayerSettings.PlayerType
        get() = PlayerSettings.PlayerType.BRIGHTCOVE

    override val appLanguage: String
        get() = BasePresenter.getInstance().appLanguage

    /**
     * False when the user profile features are missing.
     */
    override val isDownloadEnabled: Boolean
        get() = BasePresenter.getInstance().userConfigurationsProfileFeatures?.isDownloadsActive ?: false

    override val isDownloadWifiOnly: Boolean
        get() = SharedPreferencesUtils.isWifiOnly()

    /**
     * This getter, autoDeleteAfterWatched and maxPeriod all read the download rules of the lazily
     * created presenter.
     */
    override val enabledSubtitles: Boolean
        get() = presenter.downloadRules.isEnabledSubtitles

    override val autoDeleteAfterWatched: Boolean
        get() = presenter.downloadRules.isAutoDeleteAfterWatched

    override val deleteExpiredVideos: Boolean
        get() = false

    /**
     * A fixed limit of 1000, not read from settings.
     */
    override val maxAssets: Long
        get() = 1000L

    override val maxPeriod: Long
        get() = presenter.downloadRules.maxPeriodInMilliseconds

    override val playbackEnv: String
        get() = BasePresenter.getInstance().appSettings?.playbackEnv ?: ""

    override val isDvrEnabled: Boolean
        get() = presenter.appSettings?.featureFlags?.isDvrEnabled() ?: false

    /**
     * Fixed value, also passed into AnalyticsSettings by initAnalytics.
     */
    override fun getApplicationId(): String = "com.example.streamco"
}
