/*
 * Drives the login flow for a view. Each login entry point logs out any existing session first,
 * then subscribes one shared observer to a repository login call. On success that observer stores
 * the session, fetches account info, saves bookmarks and user info, loads profiles, and finally
 * fetches subscriptions before telling the view that login succeeded; each step starts the next
 * from its own success callback. A language check runs before profiles load and before the final
 * success call, so the view can reload settings first. Password reset and the callback-based
 * provider login are separate paths that stay outside this chain, and every subscription is added
 * to the presenter's disposables and observed on the Android main thread.
 */
package uk.brinerix.template.mvp.login

import com.google.gson.JsonObject

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.managers.BookmarksManager
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.DataEnvelope
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.LoginSuccessResponse
import uk.brinerix.template.models.dto.ProfileSubscriptionsResponse
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepository
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.utils.login.LoginProvider
import uk.brinerix.template.utils.login.LoginProvider.ProviderType

/**
 * The view is assisted-injected and can be set to null on detach, so every call on it is null-safe
 * and becomes a no-op once detached.
 */
open class LoginPresenter @AssistedInject constructor(
    @Assisted var view: LoginView?,
    private val repository: CrmRepository
) :
    BasePresenter(true) {
    /**
     * Set by each login entry point before its request and stamped onto the response in the
     * success handlers, so the stored session records which provider produced it.
     */
    private var currentProvider: ProviderType? = null

    /**
     * Created lazily and shared by both credential logins, the provider login and the anonymous
     * login, so all of them enter the same post-login chain and the same 428 device-limit
     * handling.
     */
    private val loginObserver: SingleObserver<LoginSuccessResponse> by lazy {
        object : SingleObserver<LoginSuccessResponse> {
            override fun onSubscribe(d: Disposable) {
                view?.displayLoading(true)
                addDisposable(d)
            }

            override fun onSuccess(loginSuccessResponse: LoginSuccessResponse) {
                fun onSuccess() {
                    loginSuccessResponse.setProviderType(currentProvider)
                    // Null cache keys are saved as an empty list here, unlike the
                    // provider-callback login, which passes them as they are.
                    cacheKeysRepository.saveCacheKeys(loginSuccessResponse.cacheKeys ?: emptyList())
                    determineAdvertisingInfo()
                    saveUserSessionIntoDb(loginSuccessResponse)
                }

                // A session may exist by the time the response arrives, so the session steps are
                // handed to logout as its runnable rather than run on top of it.
                if (isUserLoggedIn) {
                    logout(null, Runnable {
                        onSuccess()
                    })
                } else {
                    onSuccess()
                }
            }

            override fun onError(t: Throwable) {
                view?.displayLoading(false)
                // Example: tokens "a!b" split into two parts and call onDeviceLimit("a", "b"),
                // while "a" or "a!b!c" give one or three parts and fall back to the generic error.
                if (ApiUtils.isError428(t)) {
                    // The 428 response carries two tokens separated by "!"
                    val tokens = ApiUtils.getTokensFrom428Response(t)
                    val tokenParts = tokens.split(Regex("!"))
                    if (tokenParts.size == 2) {
                        view?.onDeviceLimit(tokenParts[0], tokenParts[1])
                    } else {
                        view?.onError(ApiUtils.getErrorFromThrowable(t))
                    }
                } else {
                    view?.onError(ApiUtils.getErrorFromThrowable(t))
                }
            }
        }
    }

    /**
     * Checks if profiles are on or not - based on that do the respective setup
     * @param authToken - auth token of the session
     * @param accountToken - account token of the session
     */
    fun loadProfiles(authToken: String?, accountToken: String?) {
        // Profiles are requested only through the language check, which may pass this runnable to
        // the view's settings reload instead of running it at once.
        reloadAppSettings(Runnable {
            view?.displayLoading(true)
            repository.getProfiles(authToken, getAppLanguage(), accountToken, "android")
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : SingleObserver<ProfilesResponse> {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    // Only the first profile is used, and its token replaces the account token
                    // only when multiple profiles are supported; a null or empty list skips the
                    // save and keeps accountToken for the subscription request.
                    override fun onSuccess(profilesResponse: ProfilesResponse) {
                        var profileToken = accountToken
                        if (profilesResponse.profiles != null && profilesResponse.profiles.size > 0) {
                            val profile = profilesResponse.profiles[0]
                            if (supportsMultipleProfiles()) {
                                profileToken = profile.token
                            }
                            saveUserProfile(profile)
                        }

                        getActiveSubscriptions(authToken, profileToken)
                    }

                    override fun onError(e: Throwable) {
                        // When this returns true, the remaining handling is skipped, so the
                        // loading indicator is not cleared here.
                        if (handleNonRecoverableSessionError(e)) {
                            return
                        }
                        view?.displayLoading(false)
                        view?.onError(ApiUtils.getErrorFromThrowable(e))
                    }
                })
        })
    }

    /**
     * If a session exists, the request is passed to logout as its runnable; otherwise it runs at
     * once.
     */
    fun simpleLogin(email: String?, password: String?) {
        val r = Runnable {
            currentProvider = ProviderType.USER_PASSWORD
            repository.login(getAppLanguage(), AppUtils.getDeviceId(), email, password)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(loginObserver)
        }

        if (isUserLoggedIn) {
            logout(null, r)
        } else {
            r.run()
        }
    }

    /**
     * Same logout-first pattern as simpleLogin, but the repository call also takes an endpoint URL
     * and a grant type.
     */
    fun login(
        url: String?,
        grantType: String?,
        username: String?,
        password: String?
    ) {
        val r = Runnable {
            currentProvider = ProviderType.USER_PASSWORD
            repository.login(
                url,
                getAppLanguage(),
                "android",
                AppUtils.getDeviceId(),
                grantType,
                username,
                password
            )
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(loginObserver)
        }

        if (isUserLoggedIn) {
            logout(null, r)
        } else {
            r.run()
        }
    }

    /**
     * @param authToken value from {@link LoginSuccessResponse#authToken}
     * @param accountToken account token or the selected profile token
     */
    fun getActiveSubscriptions(authToken: String?, accountToken: String?) {
        // Last step of the login chain. The token passed in is either the account token or the
        // first profile's token, as chosen in loadProfiles.
        repository.fetchUserSubscriptions(authToken, getAppLanguage(), accountToken, "android")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<ProfileSubscriptionsResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)

                }

                override fun onSuccess(profileSubscriptionsResponse: ProfileSubscriptionsResponse) {
                    view?.displayLoading(false)
                    reloadAppSettings(Runnable {
                        // True when the user has at least one subscription. The language check
                        // runs again because the session and user info may have changed since the
                        // previous check.
                        view?.displayLoginSuccessful(profileSubscriptionsResponse.subscriptions.size > 0)
                    })
                }

                override fun onError(e: Throwable) {
                    view?.displayLoading(false)
                    // Uses the throwable's localized message directly rather than ApiUtils
                    // parsing, so server error bodies are not decoded here.
                    view?.onError(Error(e.localizedMessage))
                }

            })
    }

    /**
     * A null provider leaves currentProvider null and sends no request.
     */
    fun login(loginProvider: LoginProvider?) {
        currentProvider = loginProvider?.getProviderType()
        loginProvider?.performLogin(repository, loginObserver)

    }

    /**
     * Stores the session directly, without fetching account info or profiles and without touching
     * the loading indicator, then reports the response to onFinish; any failure reports null
     * instead.
     */
    fun simpleLogin(loginProvider: LoginProvider, onFinish: ((LoginSuccessResponse?) -> Unit)?) {
        currentProvider = loginProvider.getProviderType()
        loginProvider.performLogin(repository, object : SingleObserver<LoginSuccessResponse> {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(loginSuccessResponse: LoginSuccessResponse) {
                loginSuccessResponse.setProviderType(currentProvider)
                cacheKeysRepository.saveCacheKeys(loginSuccessResponse.cacheKeys)
                userRepository.setSession(loginSuccessResponse)
                onFinish?.invoke(loginSuccessResponse)
            }

            override fun onError(t: Throwable) {
                onFinish?.invoke(null)
            }
        })
    }

    /**
     * Saves the session into DB and fetches the user info
     * @param loginSuccessResponse - user login info -> LoginSuccessResponse
     */
    internal fun saveUserSessionIntoDb(loginSuccessResponse: LoginSuccessResponse?) {
        // For a null response nothing is stored, the auth token becomes an empty string, and
        // account info is still requested with a null account token.
        loginSuccessResponse?.let { userRepository.setSession(it) }
        val authToken = loginSuccessResponse?.authToken ?: ""
        getUserProfile(authToken, loginSuccessResponse?.accountToken)
    }

    /**
     * The profile is stored only while a session exists.
     */
    internal fun saveUserProfile(profile: ProfilesResponse.Profile) {
        if (isUserLoggedIn) {
            userRepository.setSelectedProfile(profile)
        }
    }

    /**
     * Fetches the account info and saves it into DB
     * @param authToken - LoginSuccessResponse.authToken
     * @param accountToken - loginSuccessResponse?.accountToken
     */
    private fun getUserProfile(authToken: String, accountToken: String?) {
        repository.getAccountInfo(authToken, accountToken, "android")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<AccountInfoResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(accountInfoResponse: AccountInfoResponse) {
                    saveUserAccountInfoIntoDb(accountInfoResponse.data, authToken, accountToken)
                }

                // Unless the session handler takes the error, a failed account-info fetch logs out
                // the session that was just stored, so a half-finished login does not remain.
                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) {
                        return
                    }

                    userRepository.logout()
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    /**
     * Sets the bookmarks internally
     * Saves the user info into the DB
     * @param userInfo - AccountInfoResponse.AccountData
     * @param authToken - LoginSuccessResponse.authToken
     * @param accountToken - loginSuccessResponse?.accountToken
     */
    private fun saveUserAccountInfoIntoDb(userInfo: AccountInfoResponse.AccountData?, authToken: String, accountToken: String?) {
        // Replaces the in-memory bookmarks. A null userInfo or null bookmarks give an empty list,
        // and an empty list is also inserted into the repository.
        BookmarksManager.bookmarks = userInfo?.bookmarks?.toMutableList() ?: ArrayList()
        userInfo?.let { userRepository.setUserInfo(it) }
        userRepository.insertBookmarks(userInfo?.bookmarks.orEmpty())
        view?.displayLoading(false)
        SharedPreferencesUtils.resetLoggedOnCounter(accountToken)
        // Continues the chain. The auth and account tokens are passed through unchanged from the
        // login response.
        loadProfiles(authToken, accountToken)
    }

    /**
     * Example: user language "fr" with stored "en" hands onFinish to the view and returns without
     * running it here; a null or empty user language, or a match, runs onFinish at once. If the
     * check throws, an error is shown but onFinish still runs.
     */
    private fun reloadAppSettings(onFinish: Runnable) {
        val userInfo = getUserInfo()
        try {
            if (!userInfo.userLanguage.isNullOrEmpty()
                && SharedPreferencesUtils.getLanguage() != userInfo.userLanguage
            ) {
                view?.reloadAppSettings(onFinish)
                return
            }
        } catch (e: Exception) {
            view?.onError(Error(loadString(App.getInstance().resources.getString(R.string.error_occurred_key))))
        }

        onFinish.run()
    }

    /**
     * The view is nulled after super.detach, so callbacks that arrive later do nothing.
     */
    public override fun detach() {
        super.detach()
        view?.displayLoading(false)
        view = null
    }

    fun resetPassword(
        email: String?,
        onSuccess: Runnable? = null,
        onError: Runnable? = null
    ) {
        // Clearing the composite disposes every request still in flight, including any step of a
        // running login chain, before the recovery request starts.
        compositeDisposable?.clear()
        repository.recoverPassword(getAppLanguage(), email)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                // A supplied onSuccess replaces the view's recovered notification instead of
                // running alongside it.
                override fun onComplete() {
                    if (onSuccess != null) {
                        onSuccess.run()
                    } else {
                        view?.displayPasswordRecovered()
                    }
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) {
                        return
                    }
                    // onError runs together with the view's error display, but neither runs when
                    // the session handler takes the error.
                    onError?.run()
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    /**
     * Success is forwarded to the view with no error runnable; errors reach the view through the
     * shared error path.
     */
    fun resetPassword(resetToken: String?, newPassword: String?) {
        // The view is told when the new password is set.
        resetPassword(resetToken, newPassword, object : ListUtils.Applier<SuccessResponse> {
            override fun apply(item: SuccessResponse) {
                view?.onPasswordReset(item)
            }
        }, null)
    }

    fun resetPassword(
        resetToken: String?,
        newPassword: String?,
        onSuccessCallback: ListUtils.Applier<SuccessResponse>?,
        onError: Runnable?,
    ) {
        compositeDisposable?.clear()
        // Gson adds a null token or password to the payload as a JSON null.
        val resetPayload = JsonObject().apply {
            addProperty("reset_token", resetToken)
            addProperty("new_password", newPassword)
        }
        repository.recoverPassword(getAppLanguage(), resetPayload)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<DataEnvelope<SuccessResponse>> {

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(successResponse: DataEnvelope<SuccessResponse>) {
                    onSuccessCallback?.apply(successResponse.data)
                }

                // Unlike the email reset, onError runs before the session check, so it runs even
                // when that handler takes the error.
                override fun onError(e: Throwable) {
                    onError?.run()
                    if (handleNonRecoverableSessionError(e)) {
                        return
                    }

                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    /**
     * The anonymous login records USER_PASSWORD as its provider type and follows the same
     * logout-first pattern.
     */
    fun anonymousLogin() {
        val r = Runnable {
            currentProvider = ProviderType.USER_PASSWORD
            repository.anonymousLogin(getAppLanguage(), "android", AppUtils.getDeviceId())
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(loginObserver)
        }

        if (isUserLoggedIn) {
            logout(null, r)
        } else {
            r.run()
        }
    }

    /**
     * Overload that passes neither callback, so success goes to the view's password-recovered
     * notification.
     */
    fun resetPassword(email: String?) {
        resetPassword(email, null, null)
    }

    /**
     * Overload where the success runnable replaces the view notification and no extra error
     * runnable is used.
     */
    fun resetPassword(email: String?, onSuccess: Runnable?) {
        resetPassword(email, onSuccess, null)
    }
}
