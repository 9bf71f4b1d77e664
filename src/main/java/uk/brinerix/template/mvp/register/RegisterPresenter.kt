/*
 * Handles sign-up on top of LoginPresenter's login flow. It loads the terms-and-conditions title
 * and then the privacy-policy title, and shows both together. It registers either with a name or
 * with free-form parameters. After a named registration it logs in, first logging out any current
 * session, then waiting 300 ms. Requests run on the io scheduler and deliver on the main thread,
 * and their subscriptions go to addDisposable. The delayed login is kept in its own field, and
 * detach disposes it.
 */
package uk.brinerix.template.mvp.register

import android.content.Context
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.R
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.LoginSuccessResponse
import uk.brinerix.template.models.dto.RegistrationResponse
import uk.brinerix.template.models.dto.StaticResponse
import uk.brinerix.template.mvp.login.LoginPresenter
import uk.brinerix.template.repositories.CrmRepository
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.login.LoginProvider
import java.util.concurrent.TimeUnit

class RegisterPresenter @AssistedInject constructor(
    @Assisted private val registerView: RegisterView?,
    private val repository: CrmRepository
) : LoginPresenter(registerView, repository) {

    /**
     * Holds only the most recent delayed-login subscription. A second call to doSimpleLogin
     * overwrites it, so detach disposes only the latest one.
     */
    private var disposable: Disposable? = null

    fun fetchTermsAndConditionsContent() {
        // Without a connection no request is made, and the view gets the no-internet error
        // straight away.
        if (AppUtils.hasInternet()) {
            view?.displayLoading(true)
            var termsText: String = ""
            // Loading stays shown after the terms request succeeds. It is hidden only by the
            // policy request's result or by an error.
            cmsrepository.fetchStatic(
                getAppLanguage(),
                appSettings?.termsAndConditionsSlug,
                "android"
            )
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : SingleObserver<StaticResponse> {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(staticResponse: StaticResponse) {
                        // A null title becomes an empty string.
                        termsText = staticResponse.title ?: ""

                        // The policy request is chained here, so both titles reach the view in one
                        // call.
                        fetchPolicyTitle(
                            termsText
                        )
                    }

                    override fun onError(e: Throwable) {
                        // If the base class takes the error, loading is left as it is and nothing
                        // is reported.
                        if (handleNonRecoverableSessionError(e)) {
                            return
                        }
                        view?.displayLoading(false)
                        view?.onError(ApiUtils.getErrorFromThrowable(e))
                    }
                })
        } else {
            // The view is cast to Context to read the no-internet string. A null view gives a null
            // context, and the string passed to loadString is then null.
            var context: Context? = (view as Context?)
            view?.onError(
                uk.brinerix.template.models.dto.Error(
                    loadString(
                        context?.getString(
                            R.string.no_internet
                        )
                    )
                )
            )
        }
    }

    // The request is asynchronous, so the returned value is the initial empty text
    fun fetchPolicyTitle(termsText: String): String {
        var policyText: String = ""
        cmsrepository.fetchStatic(
            getAppLanguage(),
            appSettings?.privacyPolicySlug,
            "android"
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleObserver<StaticResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(staticResponse: StaticResponse) {
                    // This ends the loading indicator that fetchTermsAndConditionsContent turned
                    // on.
                    view?.displayLoading(false)
                    policyText = staticResponse.title ?: ""
                    // This goes through registerView, the constructor reference, which detach does
                    // not clear, unlike view.
                    registerView?.displayTermsAndConditionsPrivacyText(
                        termsText,
                        policyText
                    )
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) {
                        return
                    }
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
        return policyText
    }

    fun registerWithName(email: String, password: String, name: String?) {
        if (AppUtils.hasInternet()) {
            view?.displayLoading(true)
            // The request sends the app language, the "android" platform tag and the device id
            // ahead of the user's details.
            repository.registerWithName(
                getAppLanguage(),
                "android",
                AppUtils.getDeviceId(),
                email,
                password,
                name
            )
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : SingleObserver<RegistrationResponse> {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(registrationResponse: RegistrationResponse) {
                        // Loading stays on because a login follows right away.
                        view?.displayLoading(true)
                        registerView?.displayRegistrationSuccessful()
                        // The email and password just registered are reused as the login
                        // credentials.
                        doLogIn(
                            email,
                            password
                        )
                    }

                    override fun onError(e: Throwable) {
                        if (handleNonRecoverableSessionError(e)) {
                            return
                        }
                        view?.displayLoading(false)
                        view?.onError(ApiUtils.getErrorFromThrowable(e))
                    }
                })
        } else {
            var context: Context? = (view as Context?)
            view?.onError(
                uk.brinerix.template.models.dto.Error(
                    loadString(
                        context?.getString(
                            R.string.no_internet
                        )
                    )
                )
            )
        }
    }


    fun register(vararg userParams: String) {
        if (AppUtils.hasInternet()) {
            view?.displayLoading(true)
            // userParams are spread after the language, platform and device id, in the order the
            // caller gave them.
            repository.register(
                getAppLanguage(),
                "android",
                AppUtils.getDeviceId(),
                *userParams
            )?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
                object : SingleObserver<RegistrationResponse> {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    // Success only notifies the view; unlike registerWithName, no login follows.
                    override fun onSuccess(registrationResponse: RegistrationResponse) {
                        view?.displayLoading(true)
                        registerView?.displayRegistrationSuccessful()
                    }

                    override fun onError(e: Throwable) {
                        if (handleNonRecoverableSessionError(e)) {
                            return
                        }
                        view?.displayLoading(false)
                        view?.onError(ApiUtils.getErrorFromThrowable(e))
                    }
                })
        } else {
            var context: Context? = (view as Context?)
            view?.onError(
                uk.brinerix.template.models.dto.Error(
                    loadString(
                        context?.getString(
                            R.string.no_internet
                        )
                    )
                )
            )
        }
    }

    private fun doLogIn(email: String, password: String) {
        // An existing session is logged out first, and the new login starts only in the logout
        // callback.
        if (isUserLoggedIn) {
            logout(null) {
                doSimpleLogin(
                    email,
                    password
                )
            }
        } else {
            doSimpleLogin(
                email,
                password
            )
        }
    }

    /**
     * The delay operator waits on RxJava's computation scheduler, and observeOn moves the login
     * call back to the main thread.
     */
    fun doSimpleLogin(email: String?, password: String?) {
        view?.displayLoading(true)

        // Log in after a short delay on the main thread
        disposable = Observable.just(1)
            .delay(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                simpleLogin(
                    email,
                    password
                )
            }
    }

    /**
     * Logs in directly with a username and password, without the session logout or delay that
     * doLogIn uses.
     */
    fun login(username: String?, password: String?) {
        view?.displayLoading(true)
        repository.login(
            getAppLanguage(),
            AppUtils.getDeviceId(),
            username,
            password
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe { d -> addDisposable(d) }
            ?.subscribe(object : SingleObserver<LoginSuccessResponse> {
                // The subscription is already registered by doOnSubscribe above, so nothing is
                // needed here.
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(loginSuccessResponse: LoginSuccessResponse) {
                    // Cache keys are saved and the provider type is set to USER_PASSWORD before
                    // the view sees the response.
                    cacheKeysRepository.saveCacheKeys(loginSuccessResponse.cacheKeys)
                    loginSuccessResponse.setProviderType(LoginProvider.ProviderType.USER_PASSWORD)
                    view?.displayLoading(false)
                    registerView?.onLoginSuccess(loginSuccessResponse)
                }

                // Errors go straight to the view, without the session-error check the other
                // handlers here use.
                override fun onError(e: Throwable) {
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    public override fun detach() {
        // The LoginPresenter qualifier names the superclass whose detach runs first.
        super<LoginPresenter>.detach()
        // This cancels a pending delayed login, so simpleLogin is not called after detach.
        disposable?.dispose()
        view?.displayLoading(false)
        // Clearing view silences later callbacks that use view. Calls made through registerView
        // still go through.
        view = null
    }
}
