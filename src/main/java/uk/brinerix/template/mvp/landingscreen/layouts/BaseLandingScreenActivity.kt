/*
 * Abstract base for landing-screen activities whose layout is bound through a data-binding type T,
 * sharing setup, navigation and login handling. onCreate reads the layout type from the intent,
 * restores the saved Facebook login provider, fixes the orientation and starts the notification
 * handler. onStart either skips straight to explore mode or opens the splash screen for a
 * logged-in non-anonymous user, then applies the background. Action strings are mapped to screens
 * by handleItemClick. A device-limit error opens the device list with request code 1, and
 * onActivityResult uses that code to retry login with the saved provider.
 */
package uk.brinerix.template.mvp.landingscreen.layouts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleRegistry
import com.facebook.CallbackManager
import com.facebook.internal.CallbackManagerImpl
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import javax.inject.Inject
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.LandingPage
import uk.brinerix.template.models.dto.LanguagesResponse
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.landingscreen.BaseLandingScreenNotificationsHandler
import uk.brinerix.template.mvp.landingscreen.LandingScreenNotificationDeeplinkActions
import uk.brinerix.template.mvp.landingscreen.LandingScreenNotificationsHandler
import uk.brinerix.template.mvp.landingscreen.LandingScreenPresenter
import uk.brinerix.template.mvp.landingscreen.LandingScreenView
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.login.LoginPresenter
import uk.brinerix.template.mvp.login.LoginView
import uk.brinerix.template.mvp.login.OAuthEmptyActivity
import uk.brinerix.template.mvp.register.RegisterActivity
import uk.brinerix.template.mvp.settings.about.AboutActivity
import uk.brinerix.template.mvp.settings.devicemanagement.DeviceListActivity
import uk.brinerix.template.mvp.settings.language.LanguageListActivity
import uk.brinerix.template.mvp.splashscreen.SplashScreenActivity
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.login.FacebookLoginProviderImpl

/**
 * Subclasses supply the binding, the Facebook button, the background view, the styles and how
 * loading is shown.
 */
abstract class BaseLandingScreenActivity<T : ViewDataBinding> :
    BaseActivity(),
    LandingScreenView,
    LoginView,
    OnLandingButtonClickListener,
    LandingScreenNotificationDeeplinkActions {

    companion object {
        /** Base Class constants  */
        const val LANDING_TYPE_KEY = "LANDING_TYPE"
        const val BASE_FRAGMENT_DISPLAY_SETTINGS_TAG = "@ displaySettings"
        const val TOO_MANY_BUTTONS = "There are too many buttons to be shown"
    }

    /**
     * Stays null until a subclass assigns it, so getRootView returns null until then, and also
     * when the root is not a ViewGroup.
     */
    protected var binding: T? = null
    private var facebookCallbackManager: CallbackManager? = null
    /**
     * Both presenters are created lazily on first use, so the calls in onDestroy create one if it
     * was never touched.
     */
    private val landingPresenter: LandingScreenPresenter by lazy {
        LandingScreenPresenter(this, CmsRepositoryImpl())
    }

    protected val loginPresenter: LoginPresenter by lazy {
        LoginPresenter(this, CrmRepositoryImpl())
    }

    /**
     * Receives the launch intent, the presenter, this activity and the lifecycle in onCreate.
     */
    private val landingScreenNotificationsHandler: LandingScreenNotificationsHandler by lazy {
        BaseLandingScreenNotificationsHandler.createBaseLandingScreenNotificationsHandler()
    }

    /**
     * Injected through its setter, then overwritten by the saved value on recreation and by the
     * "facebook" action, and saved again in onSaveInstanceState.
     */
    @set:Inject
    var facebookLoginProvider: FacebookLoginProviderImpl? = null

    /**
     * Taken from the LANDING_TYPE_KEY extra in onCreate and null when the launching intent lacks
     * it.
     */
    protected var layoutType: String? = null

    protected fun getRootView() = binding?.root as? ViewGroup

    abstract fun getFacebookLoginButton(): View?

    abstract fun getBackgroundIv(): ImageView?

    abstract override fun onNoMoreLanguages()

    /**
     * Also called after every language change, so styles must be safe to apply more than once.
     */
    protected abstract fun loadViewStyles()

    /**
     * Null when the lifecycle is not a LifecycleRegistry, and that null is passed to the
     * notification handler.
     */
    private val lifecycleReg: LifecycleRegistry?
        get() = (lifecycle as? LifecycleRegistry)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restore the login provider after the activity was recreated.
        savedInstanceState?.let {
            // Uses the same key that onSaveInstanceState writes, so the two must stay in step.
            facebookLoginProvider = savedInstanceState.getParcelable("SAVED_LOGIN_PROVIDER")
        }

        layoutType = intent.getStringExtra(LANDING_TYPE_KEY)

        // Tablets use landscape, phones use portrait
        requestedOrientation = if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        // Runs after layoutType and the orientation are set, on the same intent that carried the
        // layout type.
        landingScreenNotificationsHandler.init(intent, landingPresenter, this, lifecycleReg)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putParcelable("SAVED_LOGIN_PROVIDER", facebookLoginProvider)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the context with ViewPump before the activity uses it, so view inflation goes
        // through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onChangeLanguage(language: String) {
        super.onChangeLanguage(language)
        loadViewStyles()
    }

    override fun onStart() {
        super.onStart()
        // Verify if we need to auto go to another screen
        if (landingPresenter.getAppSettings()?.landingPage?.type?.lowercase()?.contains("none") == true) {
            // This reads the login presenter's settings, while the check above reads the landing
            // presenter's, and it falls back to the "a" explore label when the landing page is
            // missing.
            val landingType = loginPresenter.getAppSettings()?.landingPage?.let {
                if (it.isDynamicLandingScreen()) {
                    getString(R.string.appium_landing_b_explore)
                } else {
                    getString(R.string.appium_landing_a_explore)
                }
            } ?: getString(R.string.appium_landing_a_explore)

            // This only forwards a synthetic explore button to onItemClicked, so any navigation
            // depends on a subclass override.
            onItemClicked(LandingPage.Button("explore", null, null, landingType))
        } else if (landingPresenter.isUserLoggedIn() && !landingPresenter.isAnonymousUser()) {
            startActivity(Intent(this, SplashScreenActivity::class.java))
            finish()
        }

        // The background is applied on every start, whichever branch ran above, and is skipped
        // when either view is null.
        val rootView = getRootView()
        val backgroundIv = getBackgroundIv()
        if (rootView != null && backgroundIv != null) {
            AppUtils.setBackground(rootView, backgroundIv, landingPresenter, App.currentMenuOption)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loginPresenter.detach()
        landingPresenter.detach()
    }

    abstract override fun displayLoading(loading: Boolean)

    override fun displayLoadingSimple(loading: Boolean) {
        // Both parent types declare this method, so the LoginView version is chosen explicitly.
        super<LoginView>.displayLoadingSimple(loading)
    }

    override fun displayLoginSuccessful(subscriptionActive: Boolean) { }

    override fun displayPasswordRecovered() { }

    override fun onLanguages(languages: List<LanguagesResponse.Language>?) { }

    override fun onPasswordReset(response: SuccessResponse?) { }

    override fun reloadAppSettings(reloadScreensCallback: Runnable?) { }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Facebook login results are passed on only when a callback manager has been set.
            CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode() -> {
                if (facebookCallbackManager != null) {
                    facebookCallbackManager?.onActivityResult(requestCode, resultCode, data)
                }
            }

            // Matches the request code used by onDeviceLimit, so an OK result from the device list
            // retries login with the saved provider, while any other result or a null provider
            // shows the failure message.
            1 -> {
                val provider = facebookLoginProvider
                if (resultCode == Activity.RESULT_OK && provider != null) {
                    loginPresenter.login(provider)
                } else {
                    Toast.makeText(this, landingPresenter.loadString(getString(R.string.device_removal_fail_key)), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun handleItemClick(action: String?) {
        // Decides OIDC only for sign-in and sign-up: for example, a provider whose authType is
        // "OpenID_Connect" gives true, and any other action, or a null action, gives false.
        val useOidcAuth = action?.let {
            if (action == "sign_in" || action == "sign_up") {
                ListUtils.hasElement(loginPresenter.getAppSettings()?.userConfigurations?.authenticationProviders) { item ->
                    item.authType.equals("openid_connect", ignoreCase = true)
                }
            } else {
                null
            }
        } ?: false

        when (action) {
            "about" -> {
                startActivity(Intent(this, AboutActivity::class.java))
            }
            "explore" -> {
                // ARG_IGNORE_LOGIN is set to true so the splash screen is opened in explore mode,
                // and this activity is then finished.
                Intent(this, SplashScreenActivity::class.java).apply {
                    putExtra("ARG_IGNORE_LOGIN", true)
                    startActivity(this)
                }
                finish()
            }
            "facebook" -> {
                // Try to recover the Singleton
                val instance = FacebookLoginProviderImpl.getInstance()
                if (instance != null) {
                    loginPresenter.login(instance)
                } else {
                    // Without a stored instance, login starts through the subclass's Facebook
                    // button instead.
                    getFacebookLoginButton()?.performClick()
                }
                // Stored even when null, so a later device-limit retry finds no provider and shows
                // the failure message.
                facebookLoginProvider = instance
            }
            "languages" -> {
                LanguageListActivity.startActivity(this, this.javaClass)
            }
            "sign_in" ->                     // Go to Login Screen or start OAuth if needed
                startActivity(if (useOidcAuth) Intent(this, OAuthEmptyActivity::class.java) else Intent(this, LoginActivity::class.java))
            "sign_up" -> {
                // Go to Registration Screen or start OAuth if needed
                startActivity(if (useOidcAuth) Intent(this, OAuthEmptyActivity::class.java) else Intent(this, RegisterActivity::class.java))
            }
        }
    }

    override fun onItemClicked(button: LandingPage.Button?) {
    }

    override fun onError(error: Error?) {
        // Only the login presenter reports errors here, so its message is shown.
        Toast.makeText(this, error.getDescriptionOrDefault(), Toast.LENGTH_SHORT).show()
    }

    /**
     * Both temporary tokens are passed on unchanged, and the request code 1 ties the result back
     * to onActivityResult.
     */
    override fun onDeviceLimit(temporaryAuthToken: String?, temporaryAccountToken: String?) {
        val intent = Intent(this, DeviceListActivity::class.java)
        intent.putExtra("ARG_TEMPORARY_AUTH_TOKEN", temporaryAuthToken)
        intent.putExtra("ARG_TEMPORARY_ACCOUNT_TOKEN", temporaryAccountToken)
        startActivityForResult(intent, 1)
        Toast.makeText(this, landingPresenter.loadString(getString(R.string.device_limit_key)), Toast.LENGTH_SHORT).show()
    }

    /**
     * The deeplink handler's two actions reuse the same routing as the landing buttons.
     */
    override fun openLoginActivity() {
        handleItemClick("sign_in")
    }

    override fun deeplinkToSplashScreenActivity() {
        handleItemClick("explore")
    }
}
