/*
 * A base fragment that checks shared presenter state each time it resumes. It runs the anonymous
 * login or logout step, reloads its menu option after a language switch, opens biometric
 * authentication when needed and reports account token changes. It keeps the last language and
 * token it saw so it can compare them. As the LoginView for its own LoginPresenter, it leaves most
 * callbacks empty for subclasses.
 */
package uk.brinerix.template.mvp.base

import android.content.Intent
import uk.brinerix.template.App
import uk.brinerix.template.MainActivity
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.mvp.biometricAuthentication.BiometricAuthenticationActivity
import uk.brinerix.template.mvp.login.LoginPresenter
import uk.brinerix.template.mvp.login.LoginView
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.videoFeatures.AppVideoFeaturesFragment

/**
 * Base class to be used in case the Fragment has menu options
 */
open class BaseOptionsFragment : AppVideoFeaturesFragment(), LoginView {

    private val activityCallbacks: ActivityCallbacks?
        get() = activity as? ActivityCallbacks

    var menuOptions: Options? = null

    /**
     * Reads and writes pass through to the host BaseActivity; with no such activity, reads give
     * false and writes are dropped.
     */
    protected var resetHasInsertedParentalPinOnResume: Boolean
        get() {
            return (activity as? BaseActivity)?.resetHasInsertedParentalPinOnResume ?: false
        }
        set(value) {
            if (activity != null && activity is BaseActivity) {
                (activity as BaseActivity).resetHasInsertedParentalPinOnResume = value
            }
        }

    private val loginPresenter: LoginPresenter by lazy {
        LoginPresenter(this, CrmRepositoryImpl())
    }

    private var presenter = BasePresenter.getInstance()

    /**
     * Set at construction and at each pause, so onResume can tell whether the language changed
     * while the fragment was hidden.
     */
    private var currentLanguage = presenter.appLanguage
    private var hasAccountChanged = false

    private var previousAccountToken = presenter.accountToken


    override fun onPause() {
        super.onPause()
        currentLanguage = presenter.appLanguage
    }

    /**
     * The anonymous login step runs first, then the language, biometric and account token checks,
     * each comparing presenter state with what this fragment last recorded.
     */
    override fun onResume() {
        super.onResume()
        startAnonymousLogin()
        checkLanguageChange()
        startBiometricAuth()
        checkIfAccountTokenHasChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the parental PIN flag only when the host activity asked for it to be reset.
        if (resetHasInsertedParentalPinOnResume) {
            AppUtils.setHasInsertedParentalPin(false)
        }
        (activity as? MainActivity)?.isRefreshFragmentOnResume = false
    }

    override fun displayLoading(isLoading: Boolean) {
    }

    override fun displayLoadingSimple(isLoading: Boolean) {
    }

    override fun onError(error: Error?) {
    }

    open fun onChangeLanguage(language: String) {
        // With no menu option set, nothing happens; otherwise the option is reloaded by id, and
        // the global current option keeps the old one if the lookup gives null.
        menuOptions?.let {
            // Update menu options to the new language
            this.menuOptions = presenter.getOption(it.id)
            // Update current selected menu
            App.currentMenuOption = this.menuOptions ?: it
        }
    }

    override fun displayPasswordRecovered() {
    }

    override fun onPasswordReset(successResponse: SuccessResponse?) {
    }

    override fun onDeviceLimit(temporaryAuthToken: String?, temporaryAccountToken: String?) {
    }

    override fun displayLoginSuccessful(hasSubscriptionActive: Boolean) {
        updateSideMenu()
    }

    override fun reloadAppSettings(onFinish: Runnable?) {
    }

    override fun onCastError() {
        onError(null)
    }

    open fun onAccountChanged(account: AccountInfoResponse.AccountData?) {
    }

    private fun checkLanguageChange() {
        val appLanguage = presenter.appLanguage
        if (currentLanguage != appLanguage) {
            onChangeLanguage(appLanguage)
        }
    }

    private fun startBiometricAuth() {
        // Opens the biometric screen only when it is supported, the user allowed it and it has not
        // run since launch.
        if (presenter.supportsBiometricLogin() && SharedPreferencesUtils.hasUserBiometricAuthPermission() && !SharedPreferencesUtils.didUserBiometricAuthAfterAppLaunched()) {
            startActivity(Intent(activity, BiometricAuthenticationActivity::class.java))
        }
    }

    private fun startAnonymousLogin() {
        // If Anonymous user changes user into non-anonymous
        if (!presenter.isAnonymousLoginActive() && presenter.isUserLoggedIn() && presenter.isAnonymousUser()) {
            loginPresenter.logout(this, null)
            updateSideMenu()
        }
        // Login anonymous user if anonymous is active and a previous anonymous hasn't been created yet
        if (presenter.isAnonymousLoginActive() && !presenter.isUserLoggedIn()) {
            loginPresenter.anonymousLogin()
        }

    }

    private fun updateSideMenu() {
        // Calls the activity's onStart directly to rebuild the side menu; under any other activity
        // nothing happens.
        if (activity != null && activity is MainActivity) {
            (activity as MainActivity).onStart()
        }
    }

    fun runPendingDeeplink() {
        // Calls MainActivity.onResume directly; under any other activity nothing happens.
        if (activity != null && activity is MainActivity) {
            (activity as MainActivity).onResume()
        }
    }

    private fun checkIfAccountTokenHasChanged() {
        val newAccountToken = presenter.accountToken
        // A token going from null to a value after login counts as a change; equal tokens,
        // including null and null, do not.
        hasAccountChanged = newAccountToken != previousAccountToken
        if (hasAccountChanged) {
            onAccountChanged(presenter.account)
        }
        // Stored after the callback so the next resume compares against this token.
        previousAccountToken = newAccountToken
    }
}
