/*
 * Base presenter that links app-wide state to screens. It reads settings, session, profile and
 * local stores through its repository fields, and derives values such as the effective language,
 * account token and user type. It also runs Rx network calls for bookmarks, parental PIN,
 * subscriptions, cache keys, account info and live events, on the io scheduler, and most of them
 * report back on the main thread to callbacks or view interfaces. Each subscription is passed to
 * addDisposable from onSubscribe, so the composite disposable owns it and detach clears them all.
 * The translated-string table lives in the companion, so every instance reads and replaces the
 * same map.
 */
package uk.brinerix.template.mvp.base

import android.app.Application
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.twitter.sdk.android.core.TwitterCore

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.Provides

import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.internal.toLongOrDefault

import org.json.JSONException
import org.json.JSONObject

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.analytics.library.TranslationEvent
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.api.utils.JsonUtils
import uk.brinerix.template.extensions.hasAPaidSubscription
import uk.brinerix.template.extensions.isNonRecoverableSessionError
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.toMap
import uk.brinerix.template.models.custom.AdTargetingData
import uk.brinerix.template.models.custom.LiveEventReminder
import uk.brinerix.template.models.custom.ReminderNotification
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AppSettingsResponse
import uk.brinerix.template.models.dto.AppStringsResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.Bookmark
import uk.brinerix.template.models.dto.CacheKeys
import uk.brinerix.template.models.dto.CacheKeysResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.DownloadRules
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.models.dto.LoginSuccessResponse
import uk.brinerix.template.models.dto.OfflineFirebaseAnalyticsEvent
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.ProfileFeatures
import uk.brinerix.template.models.dto.ProfileSubscriptionsResponse
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.models.dto.Screensaver
import uk.brinerix.template.models.dto.Subscriptions
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.mvp.liveEvents.getNotificationDescription
import uk.brinerix.template.mvp.liveEvents.getScheduleTime
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepository
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.repositories.local.AdTargetingDataRepository
import uk.brinerix.template.repositories.local.AdTargetingDataRepositoryImpl
import uk.brinerix.template.repositories.local.CacheKeysRepository
import uk.brinerix.template.repositories.local.CacheKeysRepositoryImpl
import uk.brinerix.template.repositories.local.LiveEventNotificationRepository
import uk.brinerix.template.repositories.local.LiveEventNotificationRepositoryImpl
import uk.brinerix.template.repositories.local.OfflineFirebaseAnalyticsEventRepository
import uk.brinerix.template.repositories.local.OfflineFirebaseAnalyticsEventRepositoryImpl
import uk.brinerix.template.repositories.local.OptionsRepository
import uk.brinerix.template.repositories.local.OptionsRepositoryImpl
import uk.brinerix.template.repositories.local.SettingsRepository
import uk.brinerix.template.repositories.local.SettingsRepositoryImpl
import uk.brinerix.template.repositories.local.SubscriptionsRepository
import uk.brinerix.template.repositories.local.SubscriptionsRepositoryImpl
import uk.brinerix.template.repositories.local.UserRepository
import uk.brinerix.template.repositories.local.UserRepositoryImpl
import uk.brinerix.template.repositories.local.WidgetsRepository
import uk.brinerix.template.repositories.local.WidgetsRepositoryImpl
import uk.brinerix.template.repositories.repositoryResponses.WidgetsRepositoryResponse
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.utils.TimeUtils
import uk.brinerix.template.utils.login.LoginProvider
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView
import uk.brinerix.template.widgets.utils.MenuUtils

@Module
@InstallIn(ActivityComponent::class)
open class BasePresenter protected constructor(createDisposable: Boolean) {
    /**
     * Holds state shared by all presenters: the string table, and one default instance that Java,
     * Kotlin and Hilt all receive.
     */
    companion object {
        /**
         * LinkedHashMap keeps insertion order. Every read and write locks on the map itself,
         * because loadAppStrings fills it from a background coroutine while UI code reads it.
         */
        private val appStrings: MutableMap<String, String?> = LinkedHashMap()

        /**
         * Built on first access and then reused, so each caller of getInstance or instance gets
         * the same object and the same composite disposable. It is created with createDisposable
         * true, so it keeps its subscriptions.
         */
        private val defaultInstance: BasePresenter by lazy {
            BasePresenter(true)
        }

        /**
         * Hilt uses this as the provider for BasePresenter in the activity component, so injected
         * presenters are the shared default, not new objects.
         */
        @Provides
        @JvmStatic
        fun getInstance() = defaultInstance

        /**
         * Renaming the JVM getter avoids a signature clash with getInstance() above. Both return
         * the same object.
         */
        @get:JvmName("instance")
        val instance: BasePresenter
            get() = defaultInstance
    }

    /**
     * Null when the constructor received false. In that case addDisposable drops every
     * subscription and detach has nothing to clear, so those calls are neither tracked nor
     * cancelled by this presenter.
     */
    @JvmField
    protected var compositeDisposable: CompositeDisposable? =
        when (createDisposable) {
            true -> CompositeDisposable()
            else -> null
        }
    /**
     * Each presenter creates its own repository objects. Subclasses may replace the protected var
     * ones, for example crmRepository, which the bookmark, PIN and subscription calls use.
     */
    protected var crmRepository: CrmRepository = CrmRepositoryImpl()
    var cmsrepository: CmsRepositoryImpl = CmsRepositoryImpl()
    protected var settingsRepository: SettingsRepository = SettingsRepositoryImpl()
    private val subscriptionsRepository: SubscriptionsRepository = SubscriptionsRepositoryImpl()
    val userRepository: UserRepository = UserRepositoryImpl()
    private val offlineFirebaseAnalyticsEventRepository: OfflineFirebaseAnalyticsEventRepository =
        OfflineFirebaseAnalyticsEventRepositoryImpl()
    private val optionsRepository: OptionsRepository = OptionsRepositoryImpl()
    private val widgetsRepository: WidgetsRepository = WidgetsRepositoryImpl()
    protected val liveEventNotificationRepository: LiveEventNotificationRepository =
        LiveEventNotificationRepositoryImpl()
    private val adTargetingDataRepository: AdTargetingDataRepository = AdTargetingDataRepositoryImpl()
    /**
     * Publicly readable, but only this class and its subclasses can swap it. updateAuthToken and
     * loadCacheKeys write through whichever instance is set.
     */
    var cacheKeysRepository: CacheKeysRepository = CacheKeysRepositoryImpl()
        protected set

    /**
     * Call when the view goes away. It cancels every in-flight request registered through
     * addDisposable, so their callbacks no longer reach a dead view.
     */
    open fun detach() {
        dispose()
    }

    /**
     * clear() disposes current members but leaves the composite usable, so a presenter can be
     * detached and then reused for new requests.
     */
    private fun dispose() {
        compositeDisposable?.clear()
    }

    /**
     * A null disposable, or a presenter without a composite, is ignored silently.
     */
    fun addDisposable(disposable: Disposable?) {
        disposable?.let {
            compositeDisposable?.add(it)
        }
    }

    /**
     * Runs on a GlobalScope coroutine, so it is not tied to any presenter's lifetime or cancelled
     * by detach. If the asset JSON cannot be loaded, the null result becomes an empty map, which
     * clears the table.
     */
    fun loadAppStrings() {
        // GlobalScope.launch with no dispatcher uses Dispatchers.Default, so the asset read
        // happens off the main thread.
        GlobalScope.launch {
            val json = JsonUtils.loadJSONFromAsset()
            // Values of any type are stringified, and null values stay null. loadString later
            // treats a null value as a missing key.
            updateAppStrings(json?.toMap()?.mapValues { it.value?.toString() } ?: emptyMap())
        }
    }

    /**
     * Turns the response's id/value pairs into a map. If an id repeats, associate keeps the later
     * value. A null response or null list clears the table.
     */
    fun updateAppStrings(appStringsResponse: AppStringsResponse?) {
        val dictionary = appStringsResponse
            ?.getStrings()
            ?.associate { it.id to it.value }

        updateAppStrings(dictionary ?: emptyMap())
    }

    /**
     * Replaces the whole table atomically under the lock, so readers never see a mix of old and
     * new strings.
     */
    fun updateAppStrings(stringsMap: Map<String, String?>) {
        synchronized(appStrings) {
            appStrings.clear()
            appStrings.putAll(stringsMap)
        }
    }

    /**
     * Looks up the key under the lock. If the key is missing or its value is null, the key itself
     * is returned, and a null key yields "". For example, loadString("home_title") returns
     * "home_title" until that key is loaded.
     */
    fun loadString(key: String?): String = synchronized(appStrings) { appStrings[key] }
        .also {
            // Report keys missing from a loaded translation set
            if(null == it && synchronized(appStrings) { appStrings.isNotEmpty() }) {
                // Fires only once some table has been loaded, so lookups before loading are not
                // reported. A null key or base URL is sent as an empty string.
                App.instance.analytics?.track(TranslationEvent(getAppLanguage(), key ?: "", ApiUtils.getBaseUrl() ?: ""))
            }
        }
        ?: key ?: ""

    fun getAppCode() = SharedPreferencesUtils.getAppCode()

    fun setAppCode(value: String?) = SharedPreferencesUtils.setAppCode(value)

    fun setAppCode(appCode: String?, app: Application) = SharedPreferencesUtils.setAppCode(appCode, app)

    /**
     * Returns an empty list when the repository holds no cache keys.
     */
    fun getCacheKeys() = cacheKeysRepository.cacheKeys.orEmpty()

    val appSettings: AppSettingsResponse.Data?
        get() = settingsRepository.getSettings()

    /**
     * Returns an empty list when settings or the reminders configuration are absent.
     * createReminderList treats each value as a number of seconds before the event.
     */
    fun getReminderAlarms() = appSettings?.remindersConfig?.alarms.orEmpty()

    /**
     * The settings encode this flag as an integer, and only 1 means true. Missing settings mean
     * false.
     */
    fun canSwitchProfiles() = settingsRepository.getSettings()?.userConfigurations?.profilesCanSwitch == 1

    val isUserLoggedIn: Boolean
        get() = userRepository.isUserLoggedIn()

    /**
     * A regular account means logged in and not the anonymous session type.
     */
    fun isUserLoggedInWithRegularAccount() = isUserLoggedIn && !isAnonymousUser()

    fun isAnonymousLoginActive() = appSettings?.isAnonymousLoginActive() == true

    /**
     * Pending means anonymous login is enabled but no session exists yet, so an anonymous login is
     * still needed.
     */
    fun isAnonymousLoginPending() = isAnonymousLoginActive() && !isUserLoggedIn

    /**
     * All three checks must hold. A stored anonymous flag alone counts only when the settings
     * enable anonymous login and a session exists.
     */
    fun isAnonymousUser() =  isAnonymousLoginActive() && isUserLoggedIn && userRepository.isAnonymousUser()

    fun getProfileName(): String {
        return userRepository.getSelectedProfile()?.name.orEmpty()
    }

    fun getEmail(): String {
        return userRepository.getEmail().orEmpty()
    }

    private val userSession: LoginSuccessResponse?
        get() = userRepository.getUserSession()

    /**
     * A missing session falls back to -1, so with no session this returns true. Zero free slots
     * also returns true.
     */
    fun exceededMaxDevices(): Boolean {
        return (userRepository.getUserSession()?.sessionSlotsAvailable ?: -1) <= 0
    }

    val userSessionProviderType: LoginProvider.ProviderType?
        get() = LoginProvider.ProviderType.getProviderType(userRepository.getUserSession()?.getProviderType())

    /**
     * In milliseconds or seconds as the server sends them. -1 means no session or no value.
     */
    val authTokenExpirationTime: Long
        get() = userRepository.getUserSession()?.authExpires ?: -1

    val authToken: String?
        get() = userRepository.getAuthToken()

    /**
     * Always the account-level token, even when a profile is selected. Compare accountToken.
     */
    val masterAccountToken: String?
        get() = userRepository.getAccountToken()

    fun supportsMultipleProfiles() = settingsRepository.getSettings()?.userConfigurations?.supportsMultipleProfiles() == true

    /**
     * Uses the selected profile's token only when the settings allow multiple profiles and a
     * profile is selected. Otherwise it uses the account token. Requests that take accountToken
     * therefore act for the current profile.
     */
    val accountToken: String?
        get() = if (supportsMultipleProfiles() && userRepository.hasSelectedProfile()) {
            userRepository.getSelectedProfileToken()
        } else {
            userRepository.getAccountToken()
        }

    val forensicWMT: String?
        get() = userRepository.getForensicWMT()

    /**
     * Cache keys are saved even when no session exists. The session fields are changed only if a
     * session is stored: a null token becomes "" and a null expiry becomes -1. The changed session
     * is then written back through setSession.
     */
    fun updateAuthToken(authToken: String?, expirationTime: Long?, cacheKeys: List<CacheKeys>?) {
        // Reads the session once, so the same object is changed and saved.
        val userSession = userSession
        cacheKeysRepository.saveCacheKeys(cacheKeys)
        userSession?.run {
            this.authToken = authToken.orEmpty()
            authExpires = expirationTime ?: -1
            userRepository.setSession(userSession)
        }
    }

    /**
     * Puts both tokens under fixed keys. A null token is stored as a null string value in the
     * Bundle.
     */
    fun addAccountProfileTokens(bundle: Bundle) {
        bundle.putString("account_token", userRepository.getAccountToken())
        bundle.putString("profile_token", userRepository.getSelectedProfileToken())
    }

    /**
     * If the view reports downloads, the user first sees the delete prompt, and logout starts only
     * from its callback. With no view, or zero downloads, it starts at once.
     */
    open fun logout(videoFeaturesView: AppVideoFeaturesView?, onFinish: Runnable?) {
        fun logoutAction() = run {
            // The local cleanup. It runs after the server call ends, whether it succeeded or
            // failed, so the device is signed out even when the server is unreachable.
            val runLogout = Runnable {
                if (null != videoFeaturesView) {
                    videoFeaturesView.deleteAllCacheVideoData()
                }

                MenuUtils.clearProfile()

                // Rebuilds ad-targeting data before the session is dropped.
                determineAdvertisingInfo()

                userRepository.logout()
                SharedPreferencesUtils.resetUserBiometricAuthPermissionState()

                // Signs out of Facebook only when a current, unexpired access token exists.
                if (null != LoginManager.getInstance()) {
                    val currentToken = AccessToken.getCurrentAccessToken()
                    if (currentToken != null && !currentToken.isExpired) {
                        LoginManager.getInstance().logOut()
                    }
                }

                TwitterCore.getInstance()?.let {
                    val sessionManager = it.sessionManager
                    sessionManager?.clearActiveSession()
                }

                // Called last, on the main thread, after all local state is cleared.
                onFinish?.run()
            }

            // The server logout uses the tokens that are still stored. That is why this call
            // starts before userRepository.logout runs inside runLogout.
            CrmRepositoryImpl()
                .logout(userRepository.getAuthToken(), this.userRepository.getAccountToken(), "android")
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : CompletableObserver {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onComplete() {
                        runLogout.run()
                    }

                    override fun onError(e: Throwable) {
                        runLogout.run()
                    }
                })
        }

        // A null view counts as zero downloads.
        if(videoFeaturesView?.numberOfDownloads ?: 0 > 0) {
            videoFeaturesView?.showLogoutDeletePopup { logoutAction() }
        } else {
            logoutAction()
        }
    }

    /**
     * The account's language wins only for a logged-in, non-anonymous user with a non-empty value.
     * Otherwise the language saved in preferences is used, and "" if neither exists.
     */
    fun getAppLanguage(): String {
        var userLanguage = getUserInfo().userLanguage

        if (!isUserLoggedIn || userLanguage.isNullOrEmpty() || isAnonymousUser()) {
            userLanguage = SharedPreferencesUtils.getLanguage()
        }

        return userLanguage.orEmpty()
    }

    /**
     * Names the language in that language and capitalises the first letter. For example, code "fr"
     * gives "Français". An empty name is returned unchanged.
     */
    fun getAppLanguageAsReadableName(): String {
        return with(Locale(getAppLanguage())) {
            var name = getDisplayName(this)
            if (name.isNotEmpty()) {
                name = name.substring(0, 1).uppercase(Locale.ROOT) + name.substring(1)
            }
            name
        }
    }

    fun getDeviceLanguage(): String {
        return Locale.getDefault().language
    }

    fun getScreensaverInfo(): Screensaver? {
        return settingsRepository.getSettings()?.screensaver
    }

    /**
     * Writes the account copy only when logged in, but always writes preferences. getAppLanguage
     * therefore gives the same value whichever source it reads.
     */
    fun setAppLocalLanguage(language: String?) {
        if(isUserLoggedIn) {
            userRepository.setLanguage(language)
        }

        SharedPreferencesUtils.setLanguage(language)
    }

    /**
     * Never null: a missing account gives a default AccountData, so callers can read fields
     * safely.
     */
    fun getUserInfo(): AccountInfoResponse.AccountData {
        return userRepository.getUserInfo() ?: AccountInfoResponse.AccountData()
    }

    /**
     * Priority is the parental-controls country of a logged-in user, then the settings default
     * age-rating country. When that default is empty, the stored country is returned instead, or
     * the stored language value while no country is stored.
     */
    fun getUserCountry(): String? {
        val userInfo = getUserInfo()
        val appSettings = settingsRepository.getSettings()
        return when {
            isUserLoggedIn && userInfo.parentalControls?.setting?.countryCode.isNullOrEmpty().not() -> userInfo.parentalControls?.setting?.countryCode
            appSettings?.defaultAgeRatingCountryCode.isNullOrEmpty() -> SharedPreferencesUtils.getCountry().takeUnless { it.isNullOrEmpty() } ?: SharedPreferencesUtils.getLanguage()
            else -> appSettings?.defaultAgeRatingCountryCode
        }
    }

    /**
     * Same two-place write as setAppLocalLanguage, so the country survives logout through
     * preferences.
     */
    fun setUserCountry(country: String?) {
        if(isUserLoggedIn) {
            userRepository.setCountry(country)
        }

        SharedPreferencesUtils.setCountry(country)
    }

    fun getDefaultLanguage(): String {
        return settingsRepository.getSettings()?.defaultLanguage.orEmpty()
    }

    val selectedProfile: ProfilesResponse.Profile?
        get() = userRepository.getSelectedProfile()

    /**
     * Ad-targeting data is refreshed on every call, even when nothing is stored. The profile is
     * saved only when logged in and non-null.
     */
    fun setSelectedProfile(profile: ProfilesResponse.Profile?) {
        determineAdvertisingInfo()

        if(isUserLoggedIn) {
            profile?.let { userRepository.setSelectedProfile(it) }
        }
    }

    fun getAccount(): AccountInfoResponse.AccountData? {
        return userRepository.getUserInfo()
    }

    /**
     * -1 means no selected profile. Bookmarks store this value, and processBookMark uses it to
     * decide whether to build a combined id.
     */
    fun getSelectedProfileId(): Int {
        return userRepository.getSelectedProfile()?.id ?: -1
    }

    fun renameSelectedProfileName(newProfileName: String?) {
        newProfileName?.let { userRepository.setSelectedProfileName(it) }
    }

    fun updateBookmark(bookmark: Bookmark?) {
        bookmark?.let { userRepository.insertBookmark(it) }
    }

    private fun deleteBookmarkFromLocalStorage(bookmark: Bookmark?) {
        bookmark?.let { userRepository.deleteBookmark(it) }
    }

    /**
     * Null contents gives -1. Events go through the event variant, which subtracts the event
     * start. Other content returns the stored bookmark as is.
     */
    fun getBookmarkByAssetId(contents: Contents?, isOfflineMode: Boolean): Long {
        val seconds = when (contents) {
            null -> -1L
            else -> when (contents.isEvent) {
                true -> getBookmarkByAssetIdForEvents(contents.id, contents.eventStart, isOfflineMode)
                else -> getBookmarkByAssetId(contents.id, isOfflineMode)
            }
        }
        return seconds
    }

    /**
     * The difference is returned in seconds, the same unit as the non-event path; 150 gives 150.
     */
    fun getBookmarkByAssetIdForEvents(assetId: Int, eventStart: Long, isOfflineMode: Boolean): Long {
        val bookmark = getBookmarkByAssetId(assetId, isOfflineMode)

        val seconds = (bookmark - eventStart)

        return seconds
    }

    /**
     * -1 means no stored bookmark for this asset in the given online or offline store.
     */
    fun getBookmarkByAssetId(assetId: Int, isOfflineMode: Boolean): Long {
        return userRepository.getBookmarkByAssetId(assetId, isOfflineMode) ?: -1
    }

    /**
     * Suspending form of the lookup above, with the same -1 fallback.
     */
    suspend fun getBookmarkByAssetIdAsync(assetId: Int, isOfflineMode: Boolean): Long {
        return userRepository.getBookmarkByAssetIdAsync(assetId, isOfflineMode) ?: -1
    }

    fun addReminder(reminderNotification: ReminderNotification?) {
        reminderNotification?.let { userRepository.addReminder(it) }
    }

    fun removeReminder(reminderId: Long) {
        userRepository.removeReminder(reminderId)
    }

    /**
     * Drops null entries and gives an empty list when the repository returns null.
     */
    fun getReminders(): List<ReminderNotification> {
        return userRepository.getReminders().orEmpty().filterNotNull()
    }

    fun hasParentalControlsActive(): Boolean {
        return userRepository.getUserInfo()?.isParentalControlsEnabled == true
    }

    /**
     * Default reaction to a session error: log out, then restart the app from the application
     * context.
     */
    fun handleNonRecoverableSessionError(throwable: Throwable?): Boolean {
        return handleNonRecoverableSessionError(throwable) {
            AppUtils.restartApp(App.instance.applicationContext)
        }
    }

    /**
     * Returns whether the error is non-recoverable. The logout happens only when onFinish is
     * non-null. It passes no video view, so the download prompt and video-cache deletion are
     * skipped. With a null onFinish, this only reports the result.
     */
    fun handleNonRecoverableSessionError(throwable: Throwable?, onFinish: Runnable?): Boolean {
        val isNonRecoverableSessionError = throwable.isNonRecoverableSessionError()

        if(isNonRecoverableSessionError) {
            onFinish?.run { logout(null, onFinish) }
        }

        return isNonRecoverableSessionError
    }

    fun getAuthenticationProviders() = appSettings?.userConfigurations?.authenticationProviders.orEmpty()

    /**
     * Compares the type string exactly with "image". Missing settings count as false.
     */
    fun isBackgroundImage() = settingsRepository.getSettings()?.background?.backgroundType == "image"

    fun getBackground() = settingsRepository.getSettings()?.background

    val isPlayerEChannelsPresentationGrid: Boolean
        get() = appSettings?.featureFlags?.isPlayerEChannelsPresentationGrid() == true

    val isPlayerEChannelsPresentationList: Boolean
        get() = appSettings?.featureFlags?.isPlayerEChannelsPresentationList() == true

    /**
     * Resolved from resources on each read, not cached.
     */
    val backgroundColor: Int
        get() = ContextCompat.getColor(App.instance.context, R.color.color_no_9)

    fun showLogoNavigation(): Boolean = settingsRepository.getSettings()?.showLogoNavigation() == true

    /**
     * Classifies the user in order: not logged in, then an empty subscription list, then by trial
     * state. A null subscription list skips the "free_user" check and ends up as "".
     */
    val userType: String
        get() {
            val noUserType = ""

            if (!isUserLoggedIn) {
                return "visitor"
            }

            if (getUserInfo().subscriptions?.isEmpty() == true) {
                return "free_user"
            }

            val activeTrialSubscriptions = ArrayList<Subscriptions>()
            // Trial end times are compared in epoch seconds.
            val currentTimeInSeconds = System.currentTimeMillis() / 1000
            val paidSubscriptions = ArrayList<Subscriptions>()

            for (subscription in getUserInfo().subscriptions ?: listOf()) {
                val trialEndTime = subscription.trialEndTime
                // A null or unparsable trial end becomes "now". Since now is not earlier than now,
                // such a subscription counts as an active trial.
                val trialExpirationTime = trialEndTime?.toLongOrDefault(currentTimeInSeconds)
                    ?: currentTimeInSeconds

                // A trial that ended in the past counts as paid. For example, trialEndTime "100"
                // is long before now, so the subscription becomes paid.
                if (trialExpirationTime < currentTimeInSeconds) {
                    paidSubscriptions.add(subscription)
                } else {
                    activeTrialSubscriptions.add(subscription)
                }
            }

            // Paid takes priority. One paid and one trial subscription together give "subscriber".
            return when {
                paidSubscriptions.isNotEmpty() -> "subscriber"
                activeTrialSubscriptions.isNotEmpty() -> "trialist"
                else -> noUserType
            }
        }

    fun addOfflineFirebaseAnalyticsEvent(event: OfflineFirebaseAnalyticsEvent?) {
        offlineFirebaseAnalyticsEventRepository.addEvent(event)
    }

    fun removeOfflineFirebaseAnalyticsEvent(event: OfflineFirebaseAnalyticsEvent) {
        offlineFirebaseAnalyticsEventRepository.removeEvent(event.id)
    }

    /**
     * Sends each stored event, skipping null entries. Sending leaves the event stored;
     * removeOfflineFirebaseAnalyticsEvent deletes one by id.
     */
    fun sendOfflineFirebaseAnalyticsEvents(firebaseAnalytics: FirebaseAnalytics?) {
        offlineFirebaseAnalyticsEventRepository.allEvents.orEmpty().forEach { event ->
            event?.sendEvent(firebaseAnalytics)
        }
    }

    fun getUserConfigurationsProfileFeatures(): ProfileFeatures? {
        return appSettings?.userConfigurations?.profileFeatures
    }

    /**
     * Both settings flags use integers, and only 1 means enabled.
     */
    fun isParentalRatingPresented(): Boolean = appSettings?.userConfigurations?.parentalRatingPresented == 1

    fun isParentalPinEnabled(): Boolean = appSettings?.userConfigurations?.parentalControlEnabled == 1

    /**
     * Builds the parameters for bookmark requests. The inner parameters are stored as a JSON
     * string, not a nested object. If a JSONException occurs, the object built so far is returned.
     */
    fun getBookmarkEndpointParams(assetId: String?): JSONObject {
        val jsonObject = JSONObject()

        try {
            val jsonObjectParams = JSONObject()
            jsonObjectParams.put("authorization", "Bearer " + authToken)
            jsonObjectParams.put("accept_language", getAppLanguage())
            // org.json's put with a null value removes the key, so a missing account token leaves
            // account_token out of the parameters.
            jsonObjectParams.put("account_token", accountToken)
            jsonObjectParams.put("asset_id", assetId)
            jsonObjectParams.put("device_type", "android")

            jsonObject.put("base_url", ApiUtils.getBaseUrl())
            jsonObject.put("bookmark_params", jsonObjectParams.toString())
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }

        return jsonObject
    }

    /**
     * If nothing is stored, it saves the default instance before returning it, so the next call
     * reads a stored record instead of building the default again.
     */
    fun getLastAdTargetingData(): AdTargetingData = adTargetingDataRepository.lastAdTargetingData.let {
            if (it == null) {
                val defaultInstance = AdTargetingData.defaultInstance
                replaceAllAdTargetingData(defaultInstance)
                defaultInstance
            } else {
                it
            }
    }

    /**
     * Drops null entries and passes the rest to the repository in one call, with true as its first
     * argument.
     */
    private fun replaceAllAdTargetingData(vararg adTargetingData: AdTargetingData?) {
        adTargetingDataRepository.addAllAdTargetingData(true, adTargetingData.asList().filterNotNull())
    }

    fun getOption(optionId: Int) = optionsRepository.getOption(optionId)

    /**
     * Keeps only Android options. Download options also need downloads enabled in the app. For
     * example, a download option is hidden when App.instance.isDownloadEnabled is false.
     */
    private val allOptions: List<Options>
        get() {
            return ListUtils.filter(optionsRepository.getAllOptions()) {
                when {
                    !it.isAndroidOption -> false
                    it.isDownloadsOption -> App.instance.isDownloadEnabled
                    else -> true
                }
            }
        }

    /**
     * Applies the filter above before ordering by position, so filtered options never reach the
     * menu.
     */
    fun getAllOptionsOrdered(): List<Options> {
        return Options.orderByPosition(allOptions)
    }

    /**
     * Clears the store before adding, so options missing from the new list disappear. Incoming
     * options go through the auth filter first.
     */
    fun replaceLocalOptions(optionsList: List<Options?>?) {
        optionsRepository.deleteAllOptions()
        optionsRepository.addAllOptions(filterOptionsUsingAuthSettings(optionsList?.filterNotNull()))
    }

    /**
     * Adds without clearing, after the same null removal and auth filtering as a full replace.
     */
    fun insertLocalOptions(vararg optionsArray: Options?) {
        optionsRepository.addAllOptions(filterOptionsUsingAuthSettings(optionsArray.asList().filterNotNull()))
    }

    /**
     * Drops a "signin" option unless login is supported, and a "signup" option unless registration
     * is supported, ignoring case. Missing settings count as unsupported, so "SignIn" is dropped
     * when settings are null.
     */
    private fun filterOptionsUsingAuthSettings(optionsList: List<Options>?): List<Options> {
        return ListUtils.filter(optionsList) {
            when {
                (appSettings?.userConfigurations?.supportsLogin() != true && it.customValue.equals("signin", ignoreCase = true)) -> false
                (appSettings?.userConfigurations?.supportsRegistration() != true && it.customValue.equals("signup", ignoreCase = true)) -> false
                else -> true
            }
        }
    }

    /**
     * Looks the option up by id first, so removing an option that is not stored does nothing.
     */
    fun deleteLocalOptions(optionToDelete: Options) {
        optionsRepository.getOption(optionToDelete.id)?.let {
            optionsRepository.removeOption(it.id)
        }
    }

    /**
     * A null widgets value is stored as an empty Widgets object. The response callback is optional
     * for Java callers through the generated overloads.
     */
    @JvmOverloads
    fun addWidgets(widgets: Widgets?, response: WidgetsRepositoryResponse? = null) {
        widgetsRepository.addWidget(widgets ?: Widgets(), response)
    }

    fun getWidgetsAndRemove(widgetId: Long, response: WidgetsRepositoryResponse?) {
        widgetsRepository.getAndRemove(widgetId, response)
    }

    /**
     * Replaces the stored list. Nulls are dropped, and a null input stores an empty list.
     */
    fun replaceAvailableSubscriptions(availableSubscriptions: List<AvailableSubscriptionsResponse.SubscriptionData?>?) {
        subscriptionsRepository.setAvailableSubscriptions(availableSubscriptions.orEmpty().filterNotNull())
    }

    private val availableSubscriptionsLocally: List<AvailableSubscriptionsResponse.SubscriptionData>
        get() = subscriptionsRepository.getAvailableSubscriptions()

    fun hasAvailableSubscriptions() = availableSubscriptionsLocally.isNotEmpty()

    fun supportsBiometricLogin(): Boolean {
        return appSettings?.userConfigurations?.supportsBiometricLogin() == true
    }

    /**
     * True only when the profile feature is active and replaceAvailableSubscriptions has stored at
     * least one subscription.
     */
    fun supportsSubscriptions() = appSettings?.userConfigurations?.profileFeatures?.isSubscriptionsActive == true && hasAvailableSubscriptions()

    /**
     * The listener runs on the main thread only on success. A failed query is ignored, and the
     * listener is never called.
     */
    fun getAllLiveReminder(listener: LiveReminderListener) {
        liveEventNotificationRepository.allReminder
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<List<LiveEventReminder>> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(liveEventReminders: List<LiveEventReminder>) {
                    listener.onReminder(liveEventReminders)
                }

                override fun onError(e: Throwable) {
                    // Do nothing
                }
            })
    }

    val isMyStuffPurchases: Boolean
        get() = appSettings?.featureFlags?.isMyStuffPurchases() == true

    /**
     * A null id returns at once, without calling the callback. Otherwise the callback receives
     * either the reminder or the error, on the main thread.
     */
    fun searchLiveReminderByNotificationId(
        notificationId: Int?,
        callback: (liveEventReminder: LiveEventReminder?, e: Throwable?) -> Unit
    ) {
        if(null == notificationId) {
            return
        }

        liveEventNotificationRepository.searchReminder(notificationId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<LiveEventReminder> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(reminder: LiveEventReminder) {
                    callback(reminder, null)
                }

                override fun onError(e: Throwable) {
                    callback(null, e)
                }
            })
    }

    /**
     * Same contract as the notification-id search. A null asset id skips the callback.
     */
    fun searchLiveReminderListByAssetId(assetId: Int?, callback: (reminderList: List<LiveEventReminder?>?, e: Throwable?) -> Unit) {
        if(null == assetId) {
            return
        }

       liveEventNotificationRepository.searchReminderList(assetId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<List<LiveEventReminder?>?> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(reminderList: List<LiveEventReminder?>) {
                    callback(reminderList, null)
                }

                override fun onError(e: Throwable) {
                    callback(null, e)
                }
            })
    }

    /**
     * Synchronous. Returns the id the repository assigns to the new reminder.
     */
    fun addLiveReminder(liveEventReminder: LiveEventReminder): Long {
        return liveEventNotificationRepository.addReminder(liveEventReminder)
    }

    /**
     * Updates only the start time of the reminder with this id.
     */
    fun updateReminderIfExist(liveEventReminder: LiveEventReminder) {
        liveEventNotificationRepository.updateLiveReminder(liveEventReminder.id, liveEventReminder.startTimeInMills)
    }

    /**
     * Returns the repository's result for the removal.
     */
    fun removeLiveReminder(rId: Int): Int {
        return liveEventNotificationRepository.removeReminder(rId)
    }

    /**
     * Removes each reminder by id, one call per item, and ignores the individual results.
     */
    fun removeLiveReminderList(reminderList: List<LiveEventReminder>) {
        reminderList.forEach {
            removeLiveReminder(it.id)
        }
    }

    /**
     * Builds ad-targeting data asynchronously through the callback, then replaces the stored
     * record with it. Called on logout and on profile change.
     */
    fun determineAdvertisingInfo() {
        AdTargetingData.createAdTargetingData {
            replaceAllAdTargetingData(it)
        }
    }

    /**
     * Empty when no device id is available.
     */
    fun getDeviceId(): String = AppUtils.getDeviceId().orEmpty()

    /**
     * Does nothing unless the profile feature enables bookmarks. Success and failure are both
     * ignored, and the callbacks run on the computation scheduler because nothing touches the UI.
     */
    private fun sendBookmarkToCms(assetId: Long, playBackDuration: Long, releaseStream: Int = 0) {
        if (getUserConfigurationsProfileFeatures()?.isBookmarksActive != true) {
            return
        }

        crmRepository.bookmark(
            authToken,
            getAppLanguage(),
            selectedProfile?.token,
            "android",
            assetId,
            TimeUnit.MILLISECONDS.toSeconds(playBackDuration),
            releaseStream
        )?.delay(0L, TimeUnit.SECONDS)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.computation())
            ?.subscribeWith(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onComplete() {
                    //Do nothing
                }

                override fun onError(e: Throwable) {
                    //Do nothing
                }
            })
    }

    /**
     * Stores the bookmark locally first, in both modes, under the current profile id. It is sent
     * to the server only when online.
     */
    fun sendBookmark(assetId: Long, playBackDuration: Long, isOfflineMode: Boolean, releaseStream: Int) {
        updateBookmark(Bookmark(TimeUtils.convertToSeconds(playBackDuration), "1", assetId.toString(), getSelectedProfileId(), isOfflineMode))

        if (!isOfflineMode) {
            sendBookmarkToCms(assetId, playBackDuration, releaseStream)
        }
    }

    /**
     * The local record is matched by asset, profile and offline flag. The server gets the
     * zero-position bookmark's value, with release stream 0 by default.
     */
    fun deleteBookmark(assetId: Long, isOfflineMode: Boolean) {
        val bookmark = Bookmark(TimeUtils.convertToSeconds(0), "1", assetId.toString(), getSelectedProfileId(), isOfflineMode)

        deleteBookmarkFromLocalStorage(bookmark)

        if (!isOfflineMode) {
            sendBookmarkToCms(assetId, bookmark.bookmark)
        }
    }

    /**
     * Uses the current clock time as the playback value.
     */
    fun sendBookmark(assetId: Long, isOfflineMode: Boolean, releaseStream: Int) {
        sendBookmark(assetId, System.currentTimeMillis(), isOfflineMode, releaseStream)
    }

    fun sendBookmark(assetId: Int, isOfflineMode: Boolean) {
        sendBookmark(assetId.toLong(), System.currentTimeMillis(), isOfflineMode, 0)
    }

    /**
     * Changes the bookmarks in place and returns the same list. Each gets the current profile id,
     * and its unique id joins asset id and profile id as text. For example, asset 12 with profile
     * 3 gives 123. With no profile (-1) the unique id is the asset id, or 0 if there is none.
     */
    fun processBookMark(bookmarks: List<Bookmark?>?): List<Bookmark?>? {
        bookmarks?.forEach {
            it?.profileId = getSelectedProfileId()
            it?.uniqueId = when {
                it?.profileId ?: 0 > 0 -> "${it?.assetId}${it?.profileId}".toLong()
                else -> it?.assetId?.toLong() ?: 0
            }
        }

        return bookmarks
    }

    /**
     * On success it records, app-wide, that the PIN was entered, then reports true. A
     * non-recoverable session error triggers logout and app restart without calling the callback.
     * Any other error reports false with the server's description or a default.
     */
    fun checkBaseParentalPin(pin: String?, callback: (isSuccess: Boolean, errorMessage: String?) -> Unit) {
        crmRepository.checkParentalPin(authToken, getAppLanguage(), accountToken, "android", pin)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onComplete() {
                    AppUtils.setHasInsertedParentalPin(true)
                    callback(true, null)
                }

                override fun onError(e: Throwable) {
                    if(handleNonRecoverableSessionError(e)) {
                        return
                    }

                    callback(false, ApiUtils.getErrorFromThrowable(e).getDescriptionOrDefault())
                }
            })
    }

    /**
     * Null contents pass null for every id.
     */
    fun getAssetDetails(contents: Contents?, callback: (assetResponse: AssetResponse?, e: Throwable?) -> Unit) = getAssetDetails(contents?.id?.toString(), contents?.playlistId, contents?.seasonId, callback)

    /**
     * Uses the current language and device layout. The callback receives the result or the error,
     * on the main thread.
     */
    fun getAssetDetails(assetId: String?, playlistId: String?, seasonId: String?, callback: (assetResponse: AssetResponse?, e: Throwable?) -> Unit) {
        cmsrepository.fetchAssetDetails(getAppLanguage(), "android", ApiUtils.getDeviceLayout(), assetId, seasonId, null, playlistId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<AssetResponse?> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(assetResponse: AssetResponse) {
                    callback(assetResponse, null)
                }

                override fun onError(e: Throwable) {
                    callback(null, e)
                }
            })
    }

    open fun getEventStatus(contents: Contents?, callback: (liveEventStatusResponse: LiveEventStatusResponse?, e: Throwable?) -> Unit) {
        cmsrepository.getLiveEventStatus(getAppLanguage(), "android", contents?.id.toString())
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<LiveEventStatusResponse?> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: LiveEventStatusResponse) {
                    callback(response, null)
                }

                override fun onError(e: Throwable) {
                    callback(null, e)
                }
            })
    }

    /**
     * Runs the two requests one after the other, not in parallel. The status request runs even if
     * the details failed. The asset error takes priority over the status error in the combined
     * callback.
     */
    fun getEventData(contents: Contents?, callback: (assetResponse: AssetResponse?, liveEventStatusResponse: LiveEventStatusResponse?, e: Throwable?) -> Unit) {

        getAssetDetails(contents) { assetResponse, e ->
            getEventStatus(contents) { liveEventStatusResponse, statusError ->
                callback(assetResponse, liveEventStatusResponse, e ?: statusError)
            }
        }
    }

    /**
     * Falls back to the default rules when settings or their download rules are missing, so the
     * result is never null.
     */
    val downloadRules: DownloadRules
        get() = appSettings?.downloadRules ?: DownloadRules.getDownloadRulesDefaultInstance()

    /**
     * The view is asked to restore subscriptions only when none is paid and the user is not
     * anonymous. Otherwise the success path returns without calling the view. On error, loading is
     * hidden and the localized message is shown.
     */
    fun getActiveSubscriptions(view: RestoreSubscriptionsView) {
        crmRepository.fetchUserSubscriptions(authToken, getAppLanguage(), accountToken, "android")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<ProfileSubscriptionsResponse?> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(profileSubscriptionsResponse: ProfileSubscriptionsResponse) {
                    when {
                        profileSubscriptionsResponse.subscriptions.hasAPaidSubscription() -> return
                        isAnonymousUser() -> return
                        else -> view.restoreSubscriptions(profileSubscriptionsResponse.subscriptions)
                    }
                }

                override fun onError(e: Throwable) {
                    view.displayLoading(false)
                    view.onError(Error(e.localizedMessage))
                }
            })
    }

    /**
     * Creates one reminder per configured alarm offset (seconds before the start), skipping any
     * time already past. The event start is in seconds and becomes milliseconds. For example,
     * start 1000 with alarm 300 gives 1000000 - 300000 = 700000 ms. Offset 0 uses the "now" text;
     * other offsets use the text with the scheduled time.
     */
    fun createReminderList(asset: Contents): List<LiveEventReminder> {
        val app = App.instance
        val context = app.context
        val alarmList = getReminderAlarms()
        // Each resource string is used as a key into the loaded table, so loaded translations
        // replace the built-in text.
        val notificationReminder = loadString(context.resources.getString(R.string.live_event_notification_reminder))
        val notificationReminderNow = loadString(context.resources.getString(R.string.live_event_notification_reminder_now))
        val liveEventTime = asset.eventStart * 1000
        // Captured once, so every alarm is compared against the same moment.
        val calendarInstance = Calendar.getInstance()

        return alarmList.mapNotNull {
            Calendar.getInstance().apply {
                timeInMillis = liveEventTime - it * 1000
            }
            .takeIf { it >= calendarInstance }
            ?.let { calendar ->

                val notificationDescription = when(it) {
                    0 -> notificationReminderNow.getNotificationDescription(asset.name)
                    else -> {
                        notificationReminder.getNotificationDescription(
                            asset.name,
                            asset.eventStart.getScheduleTime())
                    }
                }

                LiveEventReminder(asset.name, notificationDescription, asset, calendar.timeInMillis)
            }
        }
    }

    /**
     * Asks the server only for subscriptions with the "expired" filter. Both outcomes hide the
     * loading indicator.
     */
    fun getExpiredSubscriptions(view: RestoreSubscriptionsView) {
        crmRepository.fetchUserSubscriptionsWithFilter(authToken, getAppLanguage(), accountToken, "android", "expired")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<ProfileSubscriptionsResponse?> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(profileSubscriptionsResponse: ProfileSubscriptionsResponse) {
                    view.displayLoading(false)
                    view.onExpiredSubscriptions(profileSubscriptionsResponse.subscriptions)
                }

                override fun onError(e: Throwable) {
                    view.displayLoading(false)
                    view.onError(Error(e.localizedMessage))
                }
            })
    }

    /**
     * Reports success or the localized error message to the view. Loading state is left to the
     * caller.
     */
    fun renewSubscription(view: RestoreSubscriptionsView, paymentGateway: String?, productId: String?, subscriptionToken: String?) {
        crmRepository.fetchRenewSubscription(authToken, getAppLanguage(), accountToken, "android", paymentGateway, productId, subscriptionToken)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onComplete() {
                    view.onRenewSuccess()
                }

                override fun onError(e: Throwable) {
                    view.onError(Error(e.localizedMessage))
                }
            })
    }

    /**
     * Saves the cache keys returned by the server. Where subscribeOn appears in the chain does not
     * matter, so the request still runs on io and the result arrives on the main thread. Errors
     * are ignored, and the stored keys stay as they were.
     */
    fun loadCacheKeys() {
        cmsrepository.fetchCacheKeys(getAppLanguage(), "android", authToken)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribeWith(object : SingleObserver<CacheKeysResponse?> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(cacheKeysResponse: CacheKeysResponse) {
                    cacheKeysRepository.saveCacheKeys(cacheKeysResponse.data)
                }

                override fun onError(e: Throwable) {}
            })
    }

    /**
     * Downloads account info and stores its bookmarks for the current profile, after
     * processBookMark tags them and nulls are dropped. Only non-recoverable session errors are
     * handled, through logout and restart.
     */
    fun updateProfileBookmarks() {
        crmRepository.getAccountInfo(authToken, accountToken, "android")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<AccountInfoResponse?> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(accountInfoResponse: AccountInfoResponse) {
                    userRepository.insertBookmarks(processBookMark(accountInfoResponse.data?.bookmarks.orEmpty()).orEmpty().filterNotNull())
                }

                override fun onError(e: Throwable) {
                    handleNonRecoverableSessionError(e)
                }
            })
    }

    /**
     * A fun interface, so Kotlin callers can pass a lambda to getAllLiveReminder.
     */
    fun interface LiveReminderListener {
        fun onReminder(liveEventReminders: List<LiveEventReminder>)
    }

    /*
     * The same members in the other form (function or property) that callers use.
     */
    @JvmName("appSettingsValue") fun getAppSettings() = appSettings
    /**
     * Each function has a JVM name different from the property getter it mirrors, such as
     * getAuthToken or isUserLoggedIn. Without that, the two would compile to the same signature
     * and clash.
     */
    @JvmName("userLoggedIn") fun isUserLoggedIn() = isUserLoggedIn
    @JvmName("authTokenValue") fun getAuthToken() = authToken
    @JvmName("accountTokenValue") fun getAccountToken() = accountToken
    @JvmName("masterAccountTokenValue") fun getMasterAccountToken() = masterAccountToken
    @JvmName("forensicWMTValue") fun getForensicWMT() = forensicWMT
    @JvmName("selectedProfileValue") fun getSelectedProfile() = selectedProfile
    @JvmName("backgroundColorValue") fun getBackgroundColor() = backgroundColor
    @JvmName("userTypeValue") fun getUserType() = userType
    /**
     * These properties mirror existing functions, such as getAppLanguage. Their getters are
     * renamed on the JVM so they do not clash with those functions.
     */
    @get:JvmName("appLanguageValue") val appLanguage get() = getAppLanguage()
    @get:JvmName("deviceLanguageValue") val deviceLanguage get() = getDeviceLanguage()
    @get:JvmName("emailValue") val email get() = getEmail()
    @get:JvmName("userInfoValue") val userInfo get() = getUserInfo()
    @get:JvmName("accountValue") val account get() = getAccount()
    @get:JvmName("backgroundValue") val background get() = getBackground()
    @get:JvmName("backgroundImage") val isBackgroundImage get() = isBackgroundImage()
    @get:JvmName("anonymousUser") val isAnonymousUser get() = isAnonymousUser()
    @get:JvmName("anonymousLoginActive") val isAnonymousLoginActive get() = isAnonymousLoginActive()
    @get:JvmName("authenticationProvidersValue") val authenticationProviders get() = getAuthenticationProviders()
    @get:JvmName("userConfigurationsProfileFeaturesValue") val userConfigurationsProfileFeatures get() = getUserConfigurationsProfileFeatures()
    @get:JvmName("deviceIdValue") val deviceId get() = getDeviceId()
    @get:JvmName("cacheKeysValue") val cacheKeys get() = getCacheKeys()
    @get:JvmName("defaultLanguageValue") val defaultLanguage get() = getDefaultLanguage()
    @get:JvmName("remindersValue") val reminders get() = getReminders()
}
