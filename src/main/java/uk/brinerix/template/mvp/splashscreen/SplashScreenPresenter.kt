/*
 * Runs the splash-screen startup sequence as a chain of asynchronous requests, where each step
 * starts the next from its callback on the main thread. loadConfigs may first resolve the API base
 * URL from a stored app code. loadSubConfigs then refreshes the token and fetches subscriptions,
 * after which languages, cache keys, app settings, UI strings (cleared, then rewritten in the
 * local store), menus and the first menu's options follow in that order. The last step either
 * hands the options to the view directly, updates the user profile first, or runs an anonymous
 * login through an inner LoginPresenter. Every subscription is registered with addDisposable, and
 * most error paths first offer the error to handleNonRecoverableSessionError, whose lambda
 * restarts the chain with the stored completion callback.
 */
package uk.brinerix.template.mvp.splashscreen

import android.util.Log

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.CompletableObserver
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView
import uk.brinerix.template.App
import uk.brinerix.template.analytics.library.LanguagesEvent
import uk.brinerix.template.analytics.library.MenuEvents
import uk.brinerix.template.analytics.library.MenuItemEvent
import uk.brinerix.template.analytics.library.SettingsEvent
import uk.brinerix.template.analytics.library.StringsEvent
import uk.brinerix.template.api.RefreshTokenAuthenticator
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AppSettingsResponse
import uk.brinerix.template.models.dto.AppStringsResponse
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.CacheKeysResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.LanguagesResponse
import uk.brinerix.template.models.dto.MenuResponse
import uk.brinerix.template.models.dto.MenusResponse
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.models.dto.UrlInfoResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.base.BaseView
import uk.brinerix.template.mvp.login.LoginPresenter
import uk.brinerix.template.mvp.login.LoginView
import uk.brinerix.template.repositories.CmsRepository
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepository
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.SharedPreferencesUtils

class SplashScreenPresenter : BasePresenter {

    /**
     * Completion callback saved by loadConfigs. The adapter view built by the BaseView constructor
     * runs it when menus arrive or when anonymous login ends, and every restart passes it on to
     * the next run.
     */
    private var onFinishLoadingSettings: Runnable? = null
    private var view : SplashScreenView? =null
    private var repository: CmsRepository
    /**
     * When true, saveStringsIntoDb loads menus whatever the login state, instead of ending with
     * onNotLoggedIn.
     */
    private var ignoreLogin: Boolean = false
    /**
     * Performs the anonymous login in loadMenuOptions. Its view reports back through this
     * presenter's view.
     */
    var loginPresenter : LoginPresenter
    /**
     * Chooses the language that app settings are requested in.
     */
    var splashScreenUtils : SplashScreenUtils

    /**
     * Wraps a plain BaseView. Only errors and loading state are forwarded, and displayAppSettings
     * always lets the chain continue. The menu and anonymous-login outcomes just run the
     * completion callback, so the caller learns only that loading has ended. ignoreLogin is set so
     * that a logged-out user still gets menus.
     */
    constructor(view: BaseView) : super(true) {
        this.view = object : SplashScreenView{
            override fun displayAppSettings(appSettings: AppSettingsResponse.Data?): Boolean {
                return true
            }

            override fun onError(error: Error?) {
                view.onError(error)
            }

            override fun displayLoading(isLoading: Boolean) {
                view.displayLoading(isLoading)
            }

            override fun displayUpdateNeeded() {}
            override fun displayForceUpdate() {}
            override fun onNotLoggedIn() {}
            override fun onMenus(options: List<Options>?) {
                onFinishLoadingSettings?.run()
            }
            override fun onAnonymousLoginError(options: List<Options>?) {
                onFinishLoadingSettings?.run()
            }
            override fun onAnonymousLogin(options: List<Options>?) {
                onFinishLoadingSettings?.run()
            }
            override fun onMissingSelectedProfile(options: List<Options>?) {}

            override fun onGeoBlocked() {}

            override fun onAppLogo(url: String) {}
        }
        repository = CmsRepositoryImpl()
        crmRepository = CrmRepositoryImpl()
        ignoreLogin = true
        loginPresenter = getLoginPresenter(crmRepository)
        splashScreenUtils = SplashScreenUtils()
    }

    /**
     * Injected form: the view and ignoreLogin come from the assisted factory, and the two
     * repositories come from the dependency graph.
     */
    @AssistedInject
    constructor(
        @Assisted view: SplashScreenView,
        repository: CmsRepository,
        crmRepository: CrmRepository,
        @Assisted ignoreLogin: Boolean
    ) : super(true) {
        this.view = view
        this.repository = repository
        this.crmRepository = crmRepository
        this.ignoreLogin = ignoreLogin
        splashScreenUtils = SplashScreenUtils()
        loginPresenter = getLoginPresenter(crmRepository)
    }

    /*
       START API CALLS
     */

    /**
     * Load app settings from cms
     */
    @JvmOverloads
    fun loadConfigs(onFinishLoadingSettings: Runnable? = null) {
        // Kept so that restarts triggered by session-error handling or by the login presenter can
        // hand the same callback to the next run.
        this.onFinishLoadingSettings = onFinishLoadingSettings
        // Shows the logo from previously stored settings before any network call. A missing logo
        // URL is sent as an empty string.
        if (settingsRepository.hasSettings()) {
            view?.onAppLogo(settingsRepository.getSettings()?.logoImage?.url ?: "")
        }
        view?.displayLoading(true)
        // With a stored app code, the base URL is resolved first and that step then continues to
        // loadSubConfigs. Otherwise the current base URL is kept.
        if (SharedPreferencesUtils.getAppCode()?.isNotEmpty() == true) {
            getUrlsFromApi(SharedPreferencesUtils.getAppCode().toString().toRequestBody())
        } else if ("".isNotEmpty()) {
            getUrlsFromApi("".toRequestBody())
        } else {
            loadSubConfigs()
        }
    }

    /**
     * Starts the steps that need the base URL already set. Cached video data is cleaned up only if
     * the view also implements VideoFeatureView; then the token is refreshed and subscriptions are
     * fetched.
     */
    private fun loadSubConfigs() {
        // Next step after subscriptions: store them, then move on to languages. It is applied
        // directly rather than through Rx, so its null return value is never used.
        val function = Function { subs: List<AvailableSubscriptionsResponse.SubscriptionData?>? ->
            replaceAvailableSubscriptions(subs)
            loadLanguages()
            null
        }
        // Deferred so that it runs only after the token refresh below has finished or failed.
        val runnable = Runnable {
            crmRepository.getAvailableSubscriptions(authToken, appLanguage, "android")
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : SingleObserver<AvailableSubscriptionsResponse> {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(availableSubscriptionsResponse: AvailableSubscriptionsResponse) {
                        try {
                            // A response without data is stored as an empty list. Any exception
                            // while storing or while starting loadLanguages is swallowed.
                            function.apply(availableSubscriptionsResponse.data ?: ArrayList())
                        } catch (ignored: Exception) {

                        }
                    }

                    override fun onError(e: Throwable) {
                        try {
                            // A failed subscriptions request does not stop startup: an empty list
                            // is stored and languages are still loaded.
                            function.apply(ArrayList())
                        } catch (ig: Exception) {

                        }
                    }
                })
        }

        //Check if CacheVideoData is older than 1 week & delete if true
        (view as? VideoFeatureView)?.let { videoFeatureView ->
            videoFeatureView.getOldestCacheVideoDataFromLocalStorage { oldestCacheVideoData ->
                if (oldestCacheVideoData != null && oldestCacheVideoData.isOlderThanOneWeek()) {
                    videoFeatureView.deleteAllCacheVideoData()
                }
            }
        }

        // Logged-in users get a token refresh first, and the subscriptions request runs whether
        // the refresh completes or fails, so both outcomes continue the chain. Other users go
        // straight to the request.
        if (isUserLoggedIn()) {
            RefreshTokenAuthenticator.refreshToken(object: Observer<Any>{
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: Any) {

                }

                override fun onError(e: Throwable) {
                    runnable.run()
                }

                override fun onComplete() {
                    runnable.run()
                }

            })
        } else {
            runnable.run()
        }
    }
    
    /**
     * Cache keys are optional. On success they are saved; on either outcome settings load with
     * fallbackSuggested false and the languages passed through unchanged.
     */
    private fun loadCacheKeys(languagesResponse: LanguagesResponse){
        repository.fetchCacheKeys(appLanguage, "android", authToken)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(object : SingleObserver<CacheKeysResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(cacheKeysResponse: CacheKeysResponse) {
                    cacheKeysRepository.saveCacheKeys(cacheKeysResponse.data)
                    loadAppSettings(false, languagesResponse)
                }

                override fun onError(e: Throwable) {
                    loadAppSettings(false, languagesResponse)
                }
            })
    }

    /**
     * Get cms url end point from the api
     */
    private fun getUrlsFromApi(appCode: RequestBody) {
        // The app code is sent as the request body, and the response decides the base URL that
        // every later request in the chain uses.
        repository.fetchUrlFromApi(appCode)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(object : SingleObserver<UrlInfoResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(urlResponse: UrlInfoResponse) {
                    // Any exception while reading the response or starting loadSubConfigs is
                    // routed to onError below, which applies the default URL and runs
                    // loadSubConfigs.
                    try {
                        // Use the returned url when it is valid, otherwise the default one
                        val endpoint =
                            if (urlResponse.isValidUrlInfo)
                                urlResponse.data.url.toString()
                            else
                                "https://beacon.playback.api.brightcove.com/watchnow/api/"
                        ApiUtils.setBaseUrl(endpoint)
                        loadSubConfigs()
                    } catch (ignored: Exception) {
                        onError(Throwable())
                    }
                }

                override fun onError(e: Throwable) {
                    // A failed lookup is not fatal: the same default base URL used for an invalid
                    // response is set, and startup continues.
                    ApiUtils.setBaseUrl("https://beacon.playback.api.brightcove.com/watchnow/api/")
                    loadSubConfigs()
                }
            })

    }

    /**
     * fallbackSuggested is false on the first request and true only on the retry made after an
     * empty language.
     */
    private fun loadAppSettings(
        fallbackSuggested: Boolean,
        languagesResponse: LanguagesResponse
    ) {
        // Captured before the request so that a failure is tracked with the language in effect
        // when the call began.
        val currentAppLanguage = appLanguage
        val currentLanguage = splashScreenUtils.getCurrentLanguage(
            fallbackSuggested,
            languagesResponse,
            currentAppLanguage,
            deviceLanguage
        )
        repository.fetchAppSettings(
            currentLanguage,
            "android",
            ApiUtils.getDeviceLayout(),
            AppUtils.getAppBuildNumber()
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<AppSettingsResponse> {
                override fun onSubscribe(disposable: Disposable) {
                    addDisposable(disposable)
                }

                override fun onSuccess(settingsResponse: AppSettingsResponse) {
                    // An empty language means none could be chosen yet. These settings are used
                    // only to read their default language, and the request is repeated with
                    // fallbackSuggested true and a languages list holding just that one entry.
                    // Nothing is stored and the view is not called on this pass.
                    if (currentLanguage == "") {
                        loadAppSettings(
                            true, LanguagesResponse(
                                null, listOf(
                                    LanguagesResponse.Language(
                                        settingsResponse.data?.defaultLanguage, null
                                    )
                                )
                            )
                        )
                        return
                    }
                    // Settings are stored and the locale is set before the view sees them, so the
                    // force-update check and all later steps read the new settings.
                    settingsRepository.setSettings(settingsResponse.data)
                    setAppLocalLanguage(currentLanguage)
                    // A false answer from the view ends the chain here. A detached, null view lets
                    // the chain continue.
                    if (view == null || view?.displayAppSettings(settingsResponse.data) == true) {
                        // A forced update stops the chain, so strings and menus are not loaded.
                        if (settingsRepository.getSettings()?.forceUpdate() == true) {
                            view?.displayForceUpdate()
                        } else {
                            settingsResponse.data?.logoImage?.url?.let { logoUrl ->
                                view?.onAppLogo(
                                    logoUrl
                                )
                            }
                            // A pending language-change request is cleared once settings for the
                            // chosen language are in place.
                            if (SharedPreferencesUtils.isChangeLanguageRequested()){
                                SharedPreferencesUtils.setOnLanguageUpdateRequest(false)
                            }
                            loadLanguageStrings(currentLanguage)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    App.getInstance().analytics?.track(SettingsEvent(ApiUtils.getBaseUrl() ?: "", currentAppLanguage))
                    // If handleNonRecoverableSessionError returns true, this handler stops, and
                    // the lambda it receives restarts loadConfigs with the stored callback.
                    // Otherwise loading is hidden and the mapped error is shown.
                    if (handleNonRecoverableSessionError(e) {
                            loadConfigs(
                                onFinishLoadingSettings
                            )
                        }) return
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }

            })
    }

    private fun loadLanguages() {
        repository.fetchAppLanguages("android")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<LanguagesResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(languagesResponse: LanguagesResponse) {
                    // Languages are not used at this step. They travel through loadCacheKeys into
                    // loadAppSettings for language selection.
                    loadCacheKeys(languagesResponse)
                }

                override fun onError(e: Throwable) {
                    // Same failure handling as for settings, tracked as a languages event with the
                    // current app language.
                    App.getInstance().analytics?.track(LanguagesEvent(ApiUtils.getBaseUrl() ?: "", appLanguage))
                    if (handleNonRecoverableSessionError(e) {
                            loadConfigs(
                                onFinishLoadingSettings
                            )
                        }) return
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    /**
     * Fetches the UI strings for the language that the settings were just loaded in.
     */
    private fun loadLanguageStrings(language: String) {
        repository.fetchAppStrings(language, "android")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<AppStringsResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(appStringsResponse: AppStringsResponse) {
                    // Old strings are deleted before the new set is written, so strings absent
                    // from the response do not remain.
                    removeAllStringsFromDb(appStringsResponse, language)
                }

                override fun onError(e: Throwable) {
                    App.getInstance().analytics?.track(StringsEvent(ApiUtils.getBaseUrl() ?: "", language))
                    if (handleNonRecoverableSessionError(e) {
                            loadConfigs(
                                onFinishLoadingSettings
                            )
                        }) return
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    private fun removeAllStringsFromDb(
        appStringsResponse: AppStringsResponse,
        language: String
    ) {
        settingsRepository.removeAllStrings()?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onComplete() {
                    saveStringsIntoDb(appStringsResponse, language)
                }

                override fun onError(error: Throwable) {
                    if (handleNonRecoverableSessionError(error) {
                            loadConfigs(
                                onFinishLoadingSettings
                            )
                        }) return
                    // Unless the error is a session error, a failed delete is not fatal: the new
                    // strings are still written.
                    saveStringsIntoDb(appStringsResponse, language)
                }
            })
    }

    private fun saveStringsIntoDb(appStringsResponse: AppStringsResponse, language: String) {
        settingsRepository.addStrings(appStringsResponse)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onComplete() {
                    // Order of checks: an available update comes first. Then menus load if login
                    // is ignored or a non-anonymous user is logged in. Anonymous or logged-out
                    // users otherwise end with onNotLoggedIn.
                    if (settingsRepository.getSettings()?.isUpdatedNeeded() == true) {
                        view?.displayUpdateNeeded()
                    } else if (ignoreLogin || (isUserLoggedIn() && !isAnonymousUser())) {
                        loadMenus(language)
                    } else {
                        view?.displayLoading(false)
                        view?.onNotLoggedIn()
                    }
                }

                override fun onError(error: Throwable) {
                    if (handleNonRecoverableSessionError(error) {
                            loadConfigs(
                                onFinishLoadingSettings
                            )
                        }) return
                    // When saving fails, menus load without the update and login checks made in
                    // onComplete.
                    Log.w(TAG, "Wasn't able to save strings on local DB")
                    loadMenus(language)
                }
            })
    }

    private fun loadMenus(language: String) {
        repository.fetchAppMenus(
            language,
            "android",
            ApiUtils.getDeviceLayout()
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<MenusResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(menusResponse: MenusResponse) {
                    // The user's country defaults to the settings' age-rating country only when no
                    // country is stored yet.
                    if (!SharedPreferencesUtils.hasCountry()) setUserCountry(appSettings?.defaultAgeRatingCountryCode)
                    // Only the first menu's options are requested. With no menus the id falls back
                    // to 0; for example, an empty data list leads to fetchMenuOptions with menuId
                    // 0.
                    loadMenuOptions(language, menusResponse.data?.firstOrNull()?.id ?: 0)
                }

                override fun onError(e: Throwable) {
                    App.getInstance().analytics?.track(MenuEvents(ApiUtils.getBaseUrl() ?: "", language))
                    if (handleNonRecoverableSessionError(e) {
                            loadConfigs(
                                onFinishLoadingSettings
                            )
                        }) return
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    private fun loadMenuOptions(language: String, menuId: Int) {
        repository.fetchMenuOptions(
            language,
            "android",
            ApiUtils.getDeviceLayout(),
            menuId
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<MenuResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(menuResponse: MenuResponse) {
                    // Options are stored locally first, whichever branch follows.
                    replaceLocalOptions(menuResponse.data?.options)
                    when {
                        // isAnonymousLoginRequired is read first in this branch, so any logout its
                        // getter performs happens before isUserLoggedIn() is called.
                        !isAnonymousLoginRequired && isUserLoggedIn() -> {
                            updateUserProfile(menuResponse.data?.options)
                        }

                        isAnonymousLoginRequired -> {
                            // Saved so that the login presenter's view can hand the same options
                            // to onAnonymousLogin or onAnonymousLoginError once the login ends.
                            SharedPreferencesUtils.saveMenuOptions(menuResponse.data?.options)
                            loginPresenter.anonymousLogin()
                        }

                        else -> {
                            view?.displayLoading(false)
                            view?.onMenus(menuResponse.data?.options)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    App.getInstance().analytics?.track(
                        MenuItemEvent(
                            menuId.toString(),
                            ApiUtils.getBaseUrl() ?: "",
                            appLanguage
                        )
                    )
                    if (handleNonRecoverableSessionError(e) {
                            loadConfigs(
                                onFinishLoadingSettings
                            )
                        }) return
                    view?.displayLoading(false)
                    // A 404 on the menu options is reported as geo-blocking rather than as a
                    // generic error.
                    if (ApiUtils.isError404(e)) {
                        view?.onGeoBlocked()
                    } else {
                        view?.onError(ApiUtils.getErrorFromThrowable(e))
                    }
                }
            })

    }

    private val isAnonymousLoginRequired: Boolean
        get() {
            // Reading this property has a side effect: a user still logged in as anonymous after
            // anonymous login was turned off is logged out. The property is true only when
            // anonymous login is active and no user is logged in.
            if (!isAnonymousLoginActive() && isUserLoggedIn && loginPresenter.isAnonymousUser()) {
                logout(null, null)
            }
            return isAnonymousLoginActive() && !isUserLoggedIn
        }

    /**
     * Fetches master account info, the selected profile's account info and the profile list
     * together with Single.zip. If any of the three fails, onError below runs and none of the
     * results are used.
     */
    private fun updateUserProfile(menus: List<Options>?) {
        // Get account information
        Single.zip(
            crmRepository.getAccountInfo(authToken, masterAccountToken, "android"),
            crmRepository.getAccountInfo(authToken, accountToken, "android"),
            crmRepository.getProfiles(authToken, appLanguage, masterAccountToken, "android")
        )
        { masterAccountInfo: AccountInfoResponse?, profileAccountInfo: AccountInfoResponse?, profilesInfo: ProfilesResponse? ->
            return@zip object : OnUpdateUserProfileResponse {
                override val masterAccountInfoResponse: AccountInfoResponse?
                    get() = masterAccountInfo

                override val profileAccountInfoResponse: AccountInfoResponse?
                    get() = profileAccountInfo

                override val profilesInfoResponse: ProfilesResponse?
                    get() = profilesInfo
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<OnUpdateUserProfileResponse> {
                override fun onSubscribe(disposable: Disposable) {
                    addDisposable(disposable)
                }

                override fun onSuccess(onUpdateUserProfileResponse: OnUpdateUserProfileResponse) {
                    // Update repository information
                    onUpdateUserProfileResponse.profileAccountInfoResponse?.data?.let { userRepository.setUserInfo(it) }
                    // Update the selected profile
                    setSelectedProfile(
                        onUpdateUserProfileResponse.profilesInfoResponse
                            ?.getProfileByToken(accountToken))
                    // Insert bookmarks
                    userRepository.insertBookmarks(processBookMark(onUpdateUserProfileResponse.profileAccountInfoResponse?.data?.bookmarks ?: emptyList()).orEmpty().filterNotNull())
                    // trigger the on menu callback
                    view?.let { view ->
                        view.displayLoading(false)
                        // With multiple profiles enabled, a missing selected profile is reported
                        // through onMissingSelectedProfile. In every other case the menus are
                        // delivered directly.
                        val multipleProfilesEnabled = settingsRepository.getSettings()?.userConfigurations?.supportsMultipleProfiles() ?: false
                        if (multipleProfilesEnabled) {
                            if (userRepository?.hasSelectedProfile() == true) {
                                view.onMenus(menus)
                            } else {
                                view.onMissingSelectedProfile(menus)
                            }
                        } else {
                            view.onMenus(menus)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e) { loadConfigs(onFinishLoadingSettings) }) return
                    // Unless the error is a session error, a failed profile refresh logs the user
                    // out but still delivers the menus.
                    userRepository.logout()
                    // trigger the on menu callback
                    view?.let { view ->
                        view.displayLoading(false)
                        view.onMenus(menus)
                    }
                }
            })
    }

    /**
     * Carries the three zipped results to the subscriber as one value.
     */
    interface OnUpdateUserProfileResponse{
        val masterAccountInfoResponse: AccountInfoResponse?
        val profileAccountInfoResponse: AccountInfoResponse?
        val profilesInfoResponse: ProfilesResponse?
    }

    /*
        END API CALLS
     */

    /**
     * Get instance of LoginPresenter
     *
     * @return new instance of LoginPresenter
     */
    private fun getLoginPresenter(crmRepository: CrmRepository) : LoginPresenter {
        // Adapter that turns the login presenter's callbacks into calls on this presenter's view.
        // Only loading, reload, error and success have an effect.
        return LoginPresenter(object : LoginView {
            override fun displayLoadingSimple(loading: Boolean) {}
            override fun displayLoading(loading: Boolean) {
                view?.displayLoading(loading)
            }

            override fun reloadAppSettings(onFinish: Runnable?) {
                // Restarts the whole chain with the callback stored by loadConfigs.
                loadConfigs(onFinishLoadingSettings)
            }

            override fun onDeviceLimit(token: String?, accountToken: String?) {

            }

            override fun onPasswordReset(response: SuccessResponse?) {}
            override fun onError(error: Error?) {
                // Both anonymous-login outcomes hand the view the options saved in
                // loadMenuOptions, with null entries removed.
                view?.onAnonymousLoginError(SharedPreferencesUtils.getMenuOptions()?.filterNotNull())
            }

            override fun displayLoginSuccessful(hasSubscriptionOrEbook: Boolean) {
                view?.onAnonymousLogin(SharedPreferencesUtils.getMenuOptions()?.filterNotNull())
            }

            override fun displayPasswordRecovered() {}
        }, crmRepository)
    }

    public override fun detach() {
        // Loading is hidden before the view reference is dropped. After that, any callbacks that
        // still run call nothing on the view, and at the settings step a null view lets the chain
        // proceed.
        super.detach()
        view?.displayLoading(false)
        view = null
    }

    companion object {
        private const val TAG = "SplashScreenPresenter"
    }

}
