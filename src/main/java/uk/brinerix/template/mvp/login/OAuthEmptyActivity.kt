/*
 * Runs an OpenID Connect authorization-code login through AppAuth, with no login form of its own.
 * On create it builds an authorization request from the first openid_connect provider and the
 * OAuth credentials, then launches the browser flow through resultLauncher. The returned code is
 * exchanged for tokens in proceedWithLogin, and the result is handed to LoginPresenter as an
 * OpenIDLoginProvider. The presenter answers through the LoginView methods: success leads to
 * subscription or profile selection, a device limit detours through the device list before login
 * resumes, and errors show a toast and finish. AuthStateManager holds the shared AuthState, which
 * is saved after every update, and isLoginInProgress blocks back presses while a login is running.
 */
package uk.brinerix.template.mvp.login

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenResponse
import net.openid.appauth.browser.BrowserDescriptor
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityOauthEmptyBinding
import uk.brinerix.template.extensions.isVisible
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.loadString
import uk.brinerix.template.extensions.setText
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.models.custom.OAuthCredentials
import uk.brinerix.template.models.dto.AuthenticationProvider
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BaseActivityPresenter
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.profiles.selectprofile.SelectProfileActivity
import uk.brinerix.template.mvp.register.SelectSubscriptionPlansActivity
import uk.brinerix.template.mvp.settings.devicemanagement.DeviceListActivity
import uk.brinerix.template.mvp.splashscreen.SplashScreenPresenter
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.utils.login.LoginProvider
import uk.brinerix.template.utils.login.OpenIDLoginProvider

class OAuthEmptyActivity : BaseActivity(), LoginView {

    companion object {
        private const val LOGIN_IN_PROGRESS_BUNDLE_KEY = "LOGIN_IN_PROGRESS_BUNDLE_KEY"
        /**
         * Only presentOAuth reads through this instance; getAuthProvider goes through
         * BasePresenter.getInstance() instead.
         */
        private val basePresenter = BaseActivityPresenter()

        /**
         * Matches authType ignoring case, so "OpenID_Connect" counts too; a null authType never
         * matches.
         */
        fun presentOAuth() = basePresenter.getAuthenticationProviders().any {
            it.authType?.lowercase() == "openid_connect"
        }

        /**
         * Returns the first matching provider or null, and reads the provider list again on every
         * call, so each URI getter below repeats the lookup.
         */
        fun getAuthProvider() = BasePresenter.getInstance().getAuthenticationProviders().firstOrNull {
            it.authType?.lowercase() == "openid_connect"
        }

        /**
         * Joins baseUrl and authorizationUrl as plain text, so base "B" and path "/auth" give
         * "B/auth"; with no provider the template inserts "null" for each part and yields
         * "nullnull".
         */
        fun getAuthorizationUri(): Uri =
            with(Uri.parse("${getAuthProvider()?.openIdConnectSettings?.baseUrl}${getAuthProvider()?.openIdConnectSettings?.authorizationUrl}")) { this }

        fun getTokenUri(): Uri =
            with(Uri.parse("${getAuthProvider()?.openIdConnectSettings?.baseUrl}${getAuthProvider()?.openIdConnectSettings?.accessTokenUrl}")) { this }

        /**
         * Pairs the authorization and token endpoints for AppAuth, parsing both URIs afresh on
         * each call.
         */
        fun getAuthServiceConfig(): AuthorizationServiceConfiguration? =
            if (getAuthorizationUri() != null && getTokenUri() != null)
                AuthorizationServiceConfiguration(getAuthorizationUri(), getTokenUri())
            else null

        /**
         * Opens this screen when an openid_connect provider exists and LoginActivity otherwise.
         */
        fun newOauthOrLoginIntent(context: Context) = Intent(
            context,
            if (presentOAuth())
                OAuthEmptyActivity::class.java
            else
                LoginActivity::class.java
        )

        /**
         * Forcing setNeedsTokenRefresh(true) makes performActionWithFreshTokens go to the token
         * endpoint even when the cached access token has not expired.
         */
        fun refreshAuthToken(onSuccess: (accessToken: String) -> Unit, onError: (ex: java.lang.Exception?) -> Unit) {
            // Built on the application context so the refresh is not tied to an activity; it is
            // disposed inside the callback once the result arrives.
            val authService = AuthorizationService(App.getInstance().context)
            val authState = AuthStateManager.state
            authState.setNeedsTokenRefresh(true)
            authState.performActionWithFreshTokens(authService) { accessToken, _, ex ->
                authService.dispose()
                if (ex != null) {
                    onError(ex)
                } else {
                    // A missing or empty token without an exception still reports failure, with a
                    // null cause.
                    if (!accessToken.isNullOrEmpty()) {
                        // State is saved only after a successful refresh, so a failed attempt
                        // leaves the stored state as it was.
                        AuthStateManager.saveState()
                        onSuccess(accessToken)
                    } else {
                        onError(null)
                    }
                }
            }
        }
    }

    private lateinit var binding: ActivityOauthEmptyBinding
    private val presenter = LoginPresenter(this, CrmRepositoryImpl())
    /**
     * Kept after the token exchange and saved in the bundle, so presenter.login can be repeated
     * after the device list returns, even if the activity was recreated meanwhile.
     */
    private var loginProvider: LoginProvider? = null
    private var popupWindow: PopupWindow? = null
    /**
     * True from a successful authorization until onError or a cancelled device list; while set,
     * onBackPressed does nothing.
     */
    private var isLoginInProgress = false
    /**
     * Lazy so the service exists only once a request is made, and onDestroy can check
     * isInitialized without creating a service just to dispose it.
     */
    private val authServiceDelegate = lazy {
        val browserPackagesToExclude = listOf(
            "org.mozilla.firefox",
            "org.mozilla.klar",
            "org.mozilla.firefox_beta",
            "org.mozilla.fenix"
        )
        // The matcher accepts a browser only if it supports custom tabs and its package is not in
        // the exclusion list above.
        val appAuthConfig = AppAuthConfiguration.Builder()
            .setBrowserMatcher { browser: BrowserDescriptor ->
                val canUseCustomTab = browser.useCustomTab
                val isExcluded = browserPackagesToExclude.contains(browser.packageName)
                canUseCustomTab && !isExcluded
            }
            .build()
        AuthorizationService(this, appAuthConfig)
    }
    private val authService: AuthorizationService by authServiceDelegate
    /**
     * This launcher handles the browser authorization result. Any result other than RESULT_OK
     * is treated as a cancellation and goes back.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {  // Ok
                // The result data may be null; in that case no AuthorizationResponse is parsed and
                // the else branch runs.
                val intent = it?.data
                val response = intent?.let { intent ->
                    AuthorizationResponse.fromIntent(intent)
                }
                val exception = AuthorizationException.fromIntent(intent)
                val authState = AuthStateManager.state
                val authProvider = getAuthProvider()
                // Store authorization response in the auth state
                if (exception == null &&
                    response != null &&
                    authProvider != null &&
                    response.authorizationCode != null
                ) {
                    // Set before the exchange starts, so a back press during the network round
                    // trip is ignored.
                    isLoginInProgress = true
                    // Records the authorization code in the shared state; the exception is known
                    // to be null at this point.
                    authState.update(response, exception)
                    AuthStateManager.saveState()
                    proceedWithLogin(authProvider, authState, response)
                } else {
                    // A general error with code 1 leaves the screen the same way a non-OK result
                    // does, while any other failure keeps the screen open with a retry button.
                    if (exception != null &&
                        exception.type == AuthorizationException.TYPE_GENERAL_ERROR &&
                        exception.code == 1
                    ) {
                        authCancelled()
                    } else {
                        displayLoading(false)
                        binding.retryContainer.setVisible(true)
                    }
                }
            } else {
                authCancelled()
            }
        }

    private val deviceListLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Returning OK from the device list repeats the login with the provider kept from the
            // token exchange.
            if (it.resultCode == RESULT_OK) {
                presenter.login(loginProvider)
            } else {
                isLoginInProgress = false
                authCancelled()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A user already signed in with a regular account leaves at once; the return skips
        // inflating the layout and starting OAuth.
        if (presenter.isUserLoggedInWithRegularAccount()) {
            finish()
            return
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_oauth_empty)
        // Restores the provider and progress flag so a recreated activity keeps its login state.
        savedInstanceState?.let {
            loginProvider = it.getParcelable("SAVED_LOGIN_PROVIDER")
            isLoginInProgress = it.getBoolean(LOGIN_IN_PROGRESS_BUNDLE_KEY)
        }
        setBackground()
        binding.loginFailedTextView.setText(presenter, R.string.login_openid_error_message)
        binding.retryOauthButton.setText(presenter, R.string.try_again_key)
        binding.retryOauthButton.setOnClickListener {
            performOAuth()
        }
        // Runs on every creation that reaches this point, including recreation with a restored
        // bundle.
        performOAuth()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("SAVED_LOGIN_PROVIDER", loginProvider)
        outState.putBoolean(LOGIN_IN_PROGRESS_BUNDLE_KEY, isLoginInProgress)
    }

    override fun onDestroy() {
        // Disposes the service only if it was ever created.
        if (authServiceDelegate.isInitialized()) authService.dispose()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the subscription-plans result is handled: SKIPPED_KEY true completes the login,
        // false cancels, and a missing key or missing extras does nothing.
        if (requestCode == SelectSubscriptionPlansActivity.REQUEST_CODE) {
            with(data?.extras) {
                if (this != null && containsKey("SKIPPED_KEY")) {
                    if (get("SKIPPED_KEY") == true) {
                        startLoginSuccessful()
                    } else {
                        authCancelled()
                    }
                }
            }
        }
    }

    private fun proceedWithLogin(
        authProvider: AuthenticationProvider,
        authState: AuthState,
        authorizationResponse:
        AuthorizationResponse
    ) {
        // Exchanges the authorization code for tokens on AppAuth's background work; the callback
        // updates this activity's state.
        authService.performTokenRequest(
            authorizationResponse.createTokenExchangeRequest(),
            object : AuthorizationService.TokenResponseCallback {
                override fun onTokenRequestCompleted(
                    tokenResponse: TokenResponse?,
                    ex: AuthorizationException?
                ) {
                    val accessToken = tokenResponse?.accessToken
                    // A null access token is treated as failure whatever the exception holds, and
                    // onError then finishes the screen.
                    if (accessToken != null) {
                        authState.update(tokenResponse, ex)
                        AuthStateManager.saveState()
                        // The provider carries the access token, the provider name and the app
                        // language into presenter.login.
                        loginProvider = OpenIDLoginProvider(accessToken, authProvider.provider, presenter.getAppLanguage())
                        presenter.login(loginProvider)
                    } else {
                        onError(uk.brinerix.template.models.dto.Error(this@OAuthEmptyActivity.loadString(presenter, R.string.error_occurred_key)))
                    }
                }
            }
        )
    }

    private fun performOAuth() {
        // Hides the retry controls so a retry click returns the screen to its plain state.
        if (binding.retryContainer.isVisible) binding.retryContainer.setVisible(false)
        val context = this
        // Credentials may be null, in which case the else branch below runs.
        val credentials = OAuthCredentials.createOAuthCredentials(context)
        val authProvider = getAuthProvider()
        val serviceConfig = getAuthServiceConfig()
        if (authProvider != null && credentials != null && serviceConfig != null) {
            var authorizationRequestBuilder =
                AuthorizationRequest.Builder(
                    serviceConfig,
                    credentials.clientId,
                    ResponseTypeValues.CODE,
                    credentials.redirectUri
                )
            // Blank scope entries are dropped; if none remain, setScopes is never called.
            authProvider.openIdConnectSettings?.scopes?.filterNot { it.isNullOrEmpty() }
                .takeIf { !it.isNullOrEmpty() }?.let {
                    authorizationRequestBuilder =
                        authorizationRequestBuilder.setScopes(it)
                }
            // prompt=login asks the identity provider to show its sign-in page again rather than
            // silently reusing an existing session.
            val authorizationRequest = authorizationRequestBuilder.setPrompt("login").also {
                // The hasAudience value is sent as the audience parameter, and only when it is
                // non-empty.
                if (!authProvider.openIdConnectSettings?.hasAudience.isNullOrEmpty())
                    it.setAdditionalParameters(
                        mapOf(
                            "audience" to
                                authProvider.openIdConnectSettings?.hasAudience
                        )
                    )
            }.build()
            performAuthorization(authorizationRequest)
        } else {
            // With no provider, credentials or endpoints, the screen shows an error and leaves
            // through super.onBackPressed, which skips this class's popup and progress checks.
            context.showToast(context.loadString(presenter, R.string.error_occurred_key))
            displayLoading(false)
            super.onBackPressed()
        }
    }

    /**
     * Goes through the overridden onBackPressed, so it has no effect while isLoginInProgress is
     * true or a popup is showing.
     */
    private fun authCancelled() {
        onBackPressed()
    }

    private fun performAuthorization(authRequest: AuthorizationRequest) {
        try {
            // AppAuth throws ActivityNotFoundException when no browser can handle the request;
            // onError then shows a message and finishes.
            val authIntent = authService.getAuthorizationRequestIntent(authRequest)
            resultLauncher.launch(authIntent)
        } catch (e: ActivityNotFoundException) {
            onError(uk.brinerix.template.models.dto.Error(this.loadString(presenter, R.string.browser_not_available)))
        }
    }

    private fun setBackground() {
        // Tablets use the horizontal image URL and phones the vertical one; the image path may be
        // null when no background is configured.
        if (presenter.isBackgroundImage()) {
            val path = if (App.isTablet)
                presenter.getBackground()?.horizontalImage?.urlHorizontal
            else
                presenter.getBackground()?.verticalImage?.urlVertical
            ImageUtils.setImage(
                binding.backgroundImage,
                path,
                false
            )
        } else {
            // With no background image, the plain colour from the presenter is applied to the
            // whole layout.
            binding.layoutContainer.setBackgroundColor(presenter.backgroundColor)
        }
    }

    override fun displayLoading(isLoading: Boolean) {
        binding.loadingContainer.setVisible(isLoading)
    }

    /**
     * Uses the same loading overlay as displayLoading.
     */
    override fun displayLoadingSimple(isLoading: Boolean) {
        displayLoading(isLoading)
    }

    override fun displayPasswordRecovered() {}

    override fun reloadAppSettings(onFinish: Runnable?) {
        // Reloads the app configuration through the splash presenter and passes onFinish on to it.
        SplashScreenPresenter(this).loadConfigs(onFinish)
    }

    override fun onPasswordReset(successResponse: SuccessResponse?) {}

    override fun displayLoginSuccessful(hasSubscriptionActive: Boolean) {
        // The popup returned by startBiometricAuth is kept so onBackPressed dismisses it first;
        // the block passed in chooses the next screen.
        popupWindow = startBiometricAuth {
            if (presenter.getUserConfigurationsProfileFeatures()?.isShowSubscriptionsStartup == true &&
                presenter.hasAvailableSubscriptions() &&
                !hasSubscriptionActive
            ) {
                // The isInvoked check keeps a second plans screen from opening; RESULT_OK is set
                // first so the caller sees success, and the plans result arrives in
                // onActivityResult.
                if (!SelectSubscriptionPlansActivity.isInvoked) {
                    setResult(Activity.RESULT_OK)
                    SelectSubscriptionPlansActivity.startActivityForResult(this, false)
                }
            } else startLoginSuccessful()
        }
    }

    override fun onDeviceLimit(
        temporaryAuthToken: String?,
        temporaryAccountToken: String?
    ) {
        // The device list goes through deviceListLauncher, which resumes the login on RESULT_OK.
        goForResult(this, temporaryAuthToken, temporaryAccountToken)
        // The toast shows while the device list opens on top of this screen.
        this.showToast(this.loadString(presenter, R.string.device_limit_key))
    }

    private fun goForResult(
        previousActivity: BaseActivity,
        temporaryAuthToken: String?,
        temporaryAccountToken: String?
    ) {
        val intent = Intent(previousActivity, DeviceListActivity::class.java)
        // DeviceListActivity receives both temporary tokens as extras under these keys; either may
        // be null.
        intent.putExtra("ARG_TEMPORARY_ACCOUNT_TOKEN", temporaryAccountToken)
        intent.putExtra(
            "ARG_TEMPORARY_AUTH_TOKEN",
            temporaryAuthToken
        )
        deviceListLauncher.launch(intent)
    }

    override fun onError(error: uk.brinerix.template.models.dto.Error?) {
        // Returns once the lifecycle has dropped below CREATED, i.e. after destruction, so no
        // toast or finish runs on a dead activity.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return
        val errorMessage = error.getDescriptionOrDefault()
        // With no connection, the no-internet text replaces the error's own description.
        val message = if (!AppUtils.hasInternet())
            presenter.loadString(getString(R.string.no_internet))
        else
            errorMessage
        displayLoading(false)

        // Clearing both lets back presses work again and stops a stale provider from being saved
        // into the bundle.
        loginProvider = null
        isLoginInProgress = false
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        finish()
    }

    private fun startLoginSuccessful() {
        SharedPreferencesUtils.setValidateAutoplayEntitlements(true)
        setResult(Activity.RESULT_OK)
        // With multiple profiles, profile selection opens and this screen finishes; the delayed
        // toast below is still posted.
        if (presenter.appSettings?.userConfigurations?.supportsMultipleProfiles() ==
            true
        ) {
            Intent(this, SelectProfileActivity::class.java).let {
                it.putExtra("ARG_REQUIRE_SELECTION", true)
                startActivity(it)
            }
            finish()
        }
        // The toast is posted one second later on the current thread's looper, so it appears after
        // this screen has finished.
        Handler().postDelayed({
            Toast.makeText(
                this,
                presenter.loadString(getString(R.string.login_successful_key)),
                Toast.LENGTH_SHORT
            ).show()
        }, 1000)
        // The check avoids calling finish a second time when the profile branch has already
        // finished the screen.
        if (!this@OAuthEmptyActivity.isFinishing) {
            this@OAuthEmptyActivity.finish()
        }
    }

    override fun onBackPressed() {
        // A visible popup is dismissed first; otherwise an in-progress login swallows the press,
        // and any other case returns RESULT_CANCELED.
        popupWindow?.takeIf { it.isShowing }?.also { it.dismiss() } ?: run {
            if (isLoginInProgress) return
            setResult(Activity.RESULT_CANCELED)
            super.onBackPressed()
        }
    }
}
