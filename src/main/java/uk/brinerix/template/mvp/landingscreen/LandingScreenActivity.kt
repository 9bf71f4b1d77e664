/*
 * Shows the first screen a signed-out or anonymous user sees. It offers login, registration, a
 * language change, browsing without an account, and Facebook or Twitter sign-in, all shaped by the
 * app settings the landing presenter returns. onCreate fixes the orientation, inflates the
 * binding, hands the launch intent to the notifications handler, then styles the labels and
 * background; onStart sends a fully logged-in, non-anonymous user on to the splash screen. Every
 * button click, and both deeplink callbacks, run through handleItemClick. A device-limit error
 * opens the device list for a result, and a successful removal retries login with the Facebook
 * provider, which is kept across recreation in the saved state.
 */
package uk.brinerix.template.mvp.landingscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry

import com.facebook.CallbackManager
import com.facebook.internal.CallbackManagerImpl

import com.squareup.picasso.Picasso

import dagger.hilt.android.AndroidEntryPoint
import uk.brinerix.template.mvp.base.BaseActivity

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.util.Locale

import javax.inject.Inject

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityLandingScreenBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.LanguagesResponse
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.login.LoginPresenter
import uk.brinerix.template.mvp.login.LoginView
import uk.brinerix.template.mvp.login.OAuthEmptyActivity
import uk.brinerix.template.mvp.register.RegisterActivity
import uk.brinerix.template.mvp.settings.devicemanagement.DeviceListActivity
import uk.brinerix.template.mvp.settings.language.LanguageListActivity
import uk.brinerix.template.mvp.splashscreen.SplashScreenActivity
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.LandingScreenPresenterFactory
import uk.brinerix.template.utils.LoginPresenterFactory
import uk.brinerix.template.utils.login.FacebookLoginProviderImpl
import uk.brinerix.template.utils.login.TwitterLoginProviderImpl

@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(BaseActivity::class)
class LandingScreenActivity : Hilt_LandingScreenActivity(), LandingScreenView, LoginView, View.OnClickListener,
    LandingScreenNotificationDeeplinkActions {

    companion object {
        /**
         * Request code for the device list opened by onDeviceLimit; onActivityResult matches on it
         * to retry or report the removal.
         */
        const val REMOVE_SESSION_REQUEST_CODE = 0x01

        const val LANDING_TYPE_KEY = "LANDING_TYPE"
    }

    /**
     * Null until setContentView in onCreate, so every use goes through a safe call.
     */
    var binding: ActivityLandingScreenBinding? = null
    /**
     * Filled by onLanguages with the list the presenter fetches from loadViewStyles.
     */
    private var availableLanguages: List<LanguagesResponse.Language>? = null

    @Inject
    lateinit var landingPresenterFactory: LandingScreenPresenterFactory

    @Inject
    lateinit var loginPresenterFactory: LoginPresenterFactory

    @Inject
    lateinit var landingScreenNotificationsHandler: LandingScreenNotificationsHandler

    /**
     * Created on first use, which happens in onCreate after super.onCreate has run Hilt injection,
     * so the factory is ready by then.
     */
    private val presenter: LandingScreenPresenter by lazy { landingPresenterFactory.create(this) }
    private val loginPresenter: LoginPresenter by lazy { loginPresenterFactory.create(this) }

    private var facebookCallbackManager: CallbackManager? = null
    /**
     * Replaced on each Facebook tap, restored from the saved state in onCreate, and read in
     * onActivityResult for the retry after a device is removed.
     */
    @set:Inject
    var facebookLoginProvider: FacebookLoginProviderImpl? = null
    @set:Inject
    var twitterLoginProvider: TwitterLoginProviderImpl? = null

    /**
     * True when the landing page type, lowercased, contains "custom"; for example, "Custom_Page"
     * becomes "custom_page" and matches. It stops loadViewStyles from fetching languages.
     */
    private var showCustomLandingScreen = false
    private var skipLandingScreen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the provider saved in onSaveInstanceState under the same key, so a device-limit
        // retry still works after the activity is recreated.
        if (savedInstanceState != null) {
            facebookLoginProvider = savedInstanceState.getParcelable("SAVED_LOGIN_PROVIDER")
        }
        // Tablets are held in landscape and phones in portrait, which matches the horizontal or
        // vertical background image picked below.
        requestedOrientation = if (App.isTablet) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_landing_screen)

        // The handler gets the launch intent, the presenter, this activity as the target for
        // deeplink actions, and the lifecycle, which may be null.
        landingScreenNotificationsHandler.init(intent, presenter, this, lifecycleReg)

        // Must be set before loadViewStyles runs, because that method reads it to decide whether
        // to fetch languages.
        showCustomLandingScreen = (presenter.getAppSettings()?.landingPage?.type?.toLowerCase(Locale.ROOT)
            ?.contains("custom") == true)

        // The "none" landing type is checked, but the landing screen is never skipped
        presenter.getAppSettings()?.landingPage?.type?.toLowerCase(Locale.ROOT)?.contains("none")
        skipLandingScreen = false

        loadViewStyles()
        setOnClickListeners()
        // An image background uses the horizontal URL on tablets and the vertical URL on phones;
        // otherwise landingRl gets a solid colour from the presenter.
        if (presenter.isBackgroundImage) {
            binding?.let {
                val backgroundIv = it.backgroundLayout.backgroundIv
                if (App.isTablet) {
                    ImageUtils.setImage(backgroundIv, presenter.background?.horizontalImage?.urlHorizontal, false)
                } else {
                    ImageUtils.setImage(backgroundIv, presenter.background?.verticalImage?.urlVertical, false)
                }
            }
        } else {
            binding?.landingRl?.setBackgroundColor(presenter.getBackgroundColor())
        }
    }

    /**
     * Re-runs loadViewStyles so every label is looked up again through presenter.loadString for
     * the new language.
     */
    override fun onChangeLanguage(language: String) {
        super.onChangeLanguage(language)
        loadViewStyles()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("SAVED_LOGIN_PROVIDER", facebookLoginProvider)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    override fun onStart() {
        super.onStart()
        // There is no else branch, so a logged-out or anonymous user stays on this screen. The
        // logged-in case calls finish so that Back does not return here.
        when {
            skipLandingScreen -> {
                onClick(binding?.browseBt)
            }
            presenter.isUserLoggedIn && !presenter.isAnonymousUser -> {
                startActivity(Intent(this, SplashScreenActivity::class.java))
                finish()
            }
        }
    }

    private fun loadViewStyles() {
        val appSettings = presenter.getAppSettings()

        // Each label is looked up in two steps: the string resource gives a key, and
        // presenter.loadString turns that key into text. The Facebook and Twitter labels are
        // prefixed with an icon glyph and a space.
        binding?.signInText = presenter.loadString(getString(R.string.login_key))
        binding?.signInFacebookText =
            getString(R.string.fa_facebook) + " " + presenter.loadString(getString(R.string.login_with_facebook_key))
        binding?.signInTwitterText =
            getString(R.string.fa_twitter) + " " + presenter.loadString(getString(R.string.login_with_twitter_key))
        binding?.registerText = presenter.loadString(getString(R.string.register_key))
        binding?.changeLanguageText = presenter.loadString(getString(R.string.change_language_key))
        binding?.browseText = presenter.loadString(getString(R.string.browse_key))

        // When the settings are null, every one of these buttons is hidden.
        binding?.loginBt?.visibility =
            if (appSettings?.userConfigurations?.supportsLogin() == true) View.VISIBLE else View.GONE
        binding?.registerBt?.visibility =
            if (appSettings?.userConfigurations?.supportsRegistration() == true) View.VISIBLE else View.GONE

        binding?.languageBt?.visibility =
            if (appSettings?.isChangeLanguageOptionSupportedOnLandingScreen() == true) View.VISIBLE else View.GONE
        // Browse is shown only when skip is exactly 1.
        binding?.browseBt?.visibility = if (appSettings?.userConfigurations?.authenticationScreens?.skip == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Languages are fetched only when the option is on, the landing page is not custom, and
        // the user is logged out or anonymous. The answer arrives through onLanguages,
        // onNoMoreLanguages or onError.
        if (appSettings?.isChangeLanguageOptionSupportedOnLandingScreen() == true &&
            !showCustomLandingScreen && (!presenter.isUserLoggedIn || presenter.isAnonymousUser)) {
            presenter.getAppLanguages()
        }

        val landingScreenLogoImageView = binding?.landingScreenLogoImageView
        // The logo URL is first resized to fit the image view, and the resized URL is then loaded
        // with Picasso in the callback.
        uk.brinerix.template.widgets.utils.ImageUtils.getResizeImageUrl(
            landingScreenLogoImageView,
            presenter.getAppSettings()?.logoImage?.url) {
            val picasso = Picasso.get()
            picasso.load(it).into(landingScreenLogoImageView)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context with ViewPump lets its inflation interceptors apply to every
        // view in this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onClick(v: View?) {
        // A null view is ignored, because the elvis operator returns before handleItemClick is
        // called.
        handleItemClick(v?.id ?: return)
    }

    private fun handleItemClick(id: Int) {
        // The OAuth check is made only for the login and register ids; for login, a true result
        // opens OAuthEmptyActivity instead of LoginActivity.
        val presentOAuth = when (id) {
                R.id.login_bt, R.id.register_bt -> OAuthEmptyActivity.Companion.presentOAuth()
                else -> false
        }
        when (id) {
                R.id.login_bt ->
                    startActivity(
                        if (presentOAuth) Intent(this, OAuthEmptyActivity::class.java)
                        else Intent(this, LoginActivity::class.java))
                R.id.register_bt ->
                    startActivity(Intent(this, RegisterActivity::class.java))
                R.id.language_bt -> {
                    LanguageListActivity.startActivity(this, this::class.java)
                }
                // Browsing opens the splash screen with the pending notification response and
                // ARG_IGNORE_LOGIN set to true, then finishes this screen.
                R.id.browse_bt -> {
                    val intent =
                        SplashScreenActivity.createSplashscreenActivityIntent(
                            this,
                            landingScreenNotificationsHandler.notificationResponse)
                    intent.putExtra(
                        "ARG_IGNORE_LOGIN",
                        true)
                    startActivity(intent)
                    finish()
                }
                R.id.sign_in_facebook_bt -> {
                    // When getInstance returns null, the field becomes null and no login starts.
                    facebookLoginProvider = FacebookLoginProviderImpl.getInstance()?.also {
                        loginPresenter.login(it)
                    }
                }
                R.id.sign_in_twitter_bt -> {
                    twitterLoginProvider = TwitterLoginProviderImpl.getInstance()?.also {
                        loginPresenter.login(it)
                    }
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a device-removal result, RESULT_OK together with a stored provider retries login;
        // a cancelled result or a missing provider shows the failure toast instead.
        if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            facebookCallbackManager?.onActivityResult(requestCode, resultCode, data)
        } else if (requestCode == REMOVE_SESSION_REQUEST_CODE) {
            val provider = facebookLoginProvider
            if (resultCode == Activity.RESULT_OK && provider != null) {
                loginPresenter.login(provider)
            } else {
                Toast.makeText(
                    this,
                    presenter.loadString(getString(R.string.device_removal_fail_key)),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun setOnClickListeners() {
        binding?.loginBt?.setOnClickListener(this)
        binding?.registerBt?.setOnClickListener(this)
        binding?.languageBt?.setOnClickListener(this)
        binding?.browseBt?.setOnClickListener(this)
        binding?.signInFacebookBt?.setOnClickListener(this)
        binding?.signInTwitterBt?.setOnClickListener(this)
    }

    override fun displayLoading(isLoading: Boolean) {
        // The progress bar takes no space while hidden, because it is set to GONE.
        binding?.loadingPb?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Any reported error is shown and hides the language button, because the language list may be
     * unavailable.
     */
    override fun onError(error: Error?) {
        binding?.languageBt?.visibility = View.GONE
        Toast.makeText(this, error.getDescriptionOrDefault(), Toast.LENGTH_SHORT).show()
    }

    override fun displayLoadingSimple(isLoading: Boolean) {
        // do nothing
    }

    override fun displayLoginSuccessful(hasSubscriptionActive: Boolean) {
        // do nothing
    }

    override fun displayPasswordRecovered() {
        // do nothing
    }

    override fun onPasswordReset(successResponse: SuccessResponse?) {
        // do nothing
    }

    override fun reloadAppSettings(onFinish: Runnable?) {
        // do nothing
    }

    override fun onLanguages(availableLanguages: List<LanguagesResponse.Language>?) {
        this.availableLanguages = availableLanguages
    }

    override fun onNoMoreLanguages() {
        // Hides the language button once the presenter reports that no further languages exist.
        binding?.languageBt?.visibility = View.GONE
    }

    override fun onDeviceLimit(temporaryAuthToken: String?, temporaryAccountToken: String?) {
        // The temporary tokens from the failed login go to the device list, whose result comes
        // back under REMOVE_SESSION_REQUEST_CODE.
        val intent = Intent(this, DeviceListActivity::class.java)
        intent.putExtra("ARG_TEMPORARY_AUTH_TOKEN", temporaryAuthToken)
        intent.putExtra("ARG_TEMPORARY_ACCOUNT_TOKEN", temporaryAccountToken)
        startActivityForResult(intent, REMOVE_SESSION_REQUEST_CODE)
        Toast.makeText(
            this,
            presenter.loadString(getString(R.string.device_limit_key)),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Deeplinks reuse the click handling, so they get the same OAuth choice and the same browse
     * extras as a tap.
     */
    override fun openLoginActivity() {
        handleItemClick(R.id.login_bt)
    }

    override fun deeplinkToSplashScreenActivity() {
        handleItemClick(R.id.browse_bt)
    }

    /**
     * Null when the lifecycle is not a LifecycleRegistry; it is handed to the notifications
     * handler in onCreate.
     */
    private val lifecycleReg: LifecycleRegistry?
        get() = lifecycle as? LifecycleRegistry
}
