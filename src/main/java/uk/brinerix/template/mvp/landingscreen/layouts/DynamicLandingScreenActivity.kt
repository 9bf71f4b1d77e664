/*
 * Shows a landing screen whose buttons come from the landing presenter, laid out as a carousel or
 * a three-column grid, and sends each button's action to explore, sign-in, sign-up, Facebook
 * login, about or language screens. onCreate reads the layout type, binds the view, starts the
 * notifications handler and builds buttons, logo and list through loadViewStyles. onStart may skip
 * the screen entirely or forward a logged-in user to the splash screen, and rebuilds the views if
 * the app language changed. A device-limit response opens the device list with request code 1, and
 * onActivityResult retries the Facebook login with the provider kept across recreation in saved
 * state. Both presenters are created lazily from injected factories and detached in onDestroy.
 */
package uk.brinerix.template.mvp.landingscreen.layouts

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.facebook.CallbackManager
import com.facebook.internal.CallbackManagerImpl
import com.squareup.picasso.Picasso

import dagger.hilt.android.AndroidEntryPoint
import uk.brinerix.template.mvp.base.BaseActivity

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import javax.inject.Inject

import kotlin.math.roundToInt

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.DynamicLandingRecyclerAdapter
import uk.brinerix.template.databinding.ActivityDynamicLandingScreenBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.removeOnCondition
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.LandingPage
import uk.brinerix.template.models.dto.LanguagesResponse
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.mvp.landingscreen.LandingScreenNotificationDeeplinkActions
import uk.brinerix.template.mvp.landingscreen.LandingScreenNotificationsHandler
import uk.brinerix.template.mvp.landingscreen.LandingScreenView
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.login.LoginView
import uk.brinerix.template.mvp.login.OAuthEmptyActivity
import uk.brinerix.template.mvp.register.RegisterActivity
import uk.brinerix.template.mvp.settings.about.AboutActivity
import uk.brinerix.template.mvp.settings.devicemanagement.DeviceListActivity
import uk.brinerix.template.mvp.settings.language.LanguageListActivity
import uk.brinerix.template.mvp.splashscreen.SplashScreenActivity
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.LandingScreenPresenterFactory
import uk.brinerix.template.utils.LoginPresenterFactory
import uk.brinerix.template.utils.login.FacebookLoginProviderImpl
import uk.brinerix.template.widgets.utils.DimensionUtils
import uk.brinerix.template.widgets.utils.ImageUtils

@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(BaseActivity::class)
class DynamicLandingScreenActivity : Hilt_DynamicLandingScreenActivity(),
    LandingScreenView, OnLandingButtonClickListener, LoginView, LandingScreenNotificationDeeplinkActions {

    /**
     * HORIZONTAL_CAROUSEL is the layout used when the launching intent carries no LANDING_TYPE_KEY
     * extra.
     */
    companion object {
        private const val HORIZONTAL_CAROUSEL = "horizontal_carousel"
        const val LANDING_TYPE_KEY = "LANDING_TYPE"
    }

    /**
     * Null until setContentView in onCreate, so every view access goes through safe calls.
     */
    private var binding: ActivityDynamicLandingScreenBinding? = null
    private var layoutType: String? = null

    // Landing Button click
    private var availableButtons: MutableList<LandingPage.Button>? = null

    // Change Language
    private var availableLanguages: List<LanguagesResponse.Language>? = null
    /**
     * Language the buttons were last built with; onStart compares it with the presenter's current
     * language to decide whether to rebuild the views.
     */
    private var appLanguage: String? = null

    // Facebook login
    @set:Inject
    var facebookLoginProvider: FacebookLoginProviderImpl? = null
    private var facebookCallbackManager: CallbackManager? = null

    @Inject
    lateinit var loginPresenterFactory: LoginPresenterFactory
    /**
     * Lazy, so the factory is first used after super.onCreate has run Hilt injection; touching it
     * earlier would hit an uninitialised lateinit.
     */
    private val loginPresenter by lazy { loginPresenterFactory.create(this) }

    @Inject
    lateinit var landingPresenterFactory: LandingScreenPresenterFactory
    private val landingPresenter by lazy { landingPresenterFactory.create(this) }

    @Inject
    lateinit var landingScreenNotificationsHandler: LandingScreenNotificationsHandler

    private val rootView: ViewGroup?
        get() = binding?.root as? ViewGroup

    /**
     * Null when the lifecycle is not a LifecycleRegistry; the notifications handler then receives
     * null.
     */
    private val lifecycleReg: LifecycleRegistry?
        get() = lifecycle as? LifecycleRegistry

    /**
     * Exact, case-sensitive match, while the logo checks compare ignoring case.
     */
    private val isLayoutHorizontal: Boolean
        get() = layoutType == HORIZONTAL_CAROUSEL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restores the provider so a device-list result with request code 1 can still retry the
        // Facebook login after the activity was recreated.
        if (savedInstanceState != null) {
            facebookLoginProvider =
                savedInstanceState.getParcelable("SAVED_LOGIN_PROVIDER")
        }

        requestedOrientation =
            if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        // Any value other than the carousel key selects the grid layout in the recycler setup.
        layoutType = intent.getStringExtra(LANDING_TYPE_KEY) ?: HORIZONTAL_CAROUSEL

        binding = DataBindingUtil.setContentView(this, R.layout.activity_dynamic_landing_screen)
        // The logo is shown only for the carousel layout; setupLogoImage loads it under the same
        // condition.
        binding?.logoIv?.setVisible(layoutType.equals(HORIZONTAL_CAROUSEL, ignoreCase = true))

        appLanguage = loginPresenter.appLanguage
        // Hands the launch intent to the handler; its notificationResponse is later forwarded to
        // every splash-screen intent this class builds.
        landingScreenNotificationsHandler.init(intent, landingPresenter, this, lifecycleReg)
        // Runs after appLanguage is cached so onStart's comparison starts from the language these
        // views were built with.
        loadViewStyles()

        val rootView: ViewGroup? = this.rootView
        val backgroundImageView = binding?.backgroundLayout?.backgroundIv
        // The background is applied only when both the root view and the background image view
        // exist.
        rootView?.let { backgroundImageView?.let { backgroundIv ->
            AppUtils.setBackground(it,
                backgroundIv, landingPresenter, App.currentMenuOption)
        } }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("SAVED_LOGIN_PROVIDER", facebookLoginProvider)
    }
    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with ViewPump so view inflation in this activity passes through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onStart() {
        super.onStart()
        // A landing type containing "none" in any case skips the screen by simulating an explore
        // click; the title only varies with the landing variant, since routing uses just the
        // action.
        if (landingPresenter.appSettings?.landingPage?.type?.lowercase()?.contains("none") == true) {
            val isLandingB: Boolean = (loginPresenter.appSettings?.landingPage?.isDynamicLandingScreen == true)
            val title: String = if (isLandingB) {
                this.getString(R.string.appium_landing_b_explore)
            } else {
                this.getString(R.string.appium_landing_a_explore)
            }
            onItemClicked(LandingPage.Button("explore", null, null, title))
        } else if (landingPresenter.isUserLoggedIn() && !landingPresenter.isAnonymousUser()) {
            startActivity(
                SplashScreenActivity.createSplashscreenActivityIntent(
                    this,
                    landingScreenNotificationsHandler.notificationResponse
                )
            )
            finish()
        }

        // Also runs when one of the branches above has already called finish.
        if (appLanguage != loginPresenter.appLanguage) {
            appLanguage = loginPresenter.appLanguage
            loadViewStyles()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loginPresenter.detach()
        landingPresenter.detach()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Facebook SDK login results go to the callback manager; request code 1 is the device-list
        // screen opened by onDeviceLimit.
        if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            facebookCallbackManager?.onActivityResult(requestCode, resultCode, data)
        } else if (requestCode == 1) {
            // Only a successful device removal with a retained provider retries login; anything
            // else shows the failure message.
            if (resultCode == Activity.RESULT_OK && facebookLoginProvider != null) {
                loginPresenter.login(facebookLoginProvider)
            } else {
                Toast.makeText(this, landingPresenter.loadString(getString(R.string.device_removal_fail_key)), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupAvailableButtons() {
        // Kept mutable so onNoMoreLanguages can later drop the languages button from this list.
        availableButtons = landingPresenter.getButtons(this)
    }

    private fun setupLogoImage() {
        if (layoutType.equals(HORIZONTAL_CAROUSEL, ignoreCase = true)) {
            // The resized URL arrives in a callback, and Picasso loads it into the logo with a
            // placeholder shown meanwhile.
            ImageUtils.getResizeImageUrl(binding?.logoIv, landingPresenter.appSettings?.logoImage?.url) { url ->
                Picasso.get().load(url)
                    .placeholder(R.drawable.placeholder_banner)
                    .into(binding?.logoIv)
            }
        }
    }

    /**
     * For example, on a 1080 px phone with the carousel layout the width is 1080/2 = 540 and the
     * height 540 − 200 = 340, then the width becomes 1080 − 300 = 780. On a 2560 px tablet the
     * carousel gives about 426.67 for both, while the grid subtracts twice the button margin from
     * the width and uses WRAP_CONTENT as the height.
     */
    private fun evaluateButtonsRecyclerViewItemSize(onDimensionsKnown: (width: Float, height: Float) -> Unit) {
        DimensionUtils.getScreenDimensions { screenWidth, _ ->
            val portraitMobileMargins = if (!isLayoutHorizontal)
                resources.getDimensionPixelSize(R.dimen.landing_button_margin) * 2 else 0

            var itemWidth: Float = screenWidth.toFloat() / (if (App.isTablet) 6f else 2f) - portraitMobileMargins
            val itemHeight: Float = when {
                // Phone height is taken from the half-screen width before that width is replaced
                // below, so these two steps must stay in this order.
                !App.isTablet -> itemWidth - 200f
                layoutType.toString().equals(HORIZONTAL_CAROUSEL, ignoreCase = true) -> itemWidth
                else -> ViewGroup.LayoutParams.WRAP_CONTENT.toFloat()
            }
            if (!App.isTablet) {
                itemWidth = screenWidth.toFloat() - 300f
            }
            onDimensionsKnown(itemWidth, itemHeight)
        }
    }

    private fun setupButtonsRecyclerView() {
        evaluateButtonsRecyclerViewItemSize { itemWidth, itemHeight ->
            binding?.landingButtonsRecycler?.let { buttonsRecycler ->
                with(buttonsRecycler) {
                    if (App.isTablet) {
                        setHorizontalFadingEdgeEnabled(true)
                    } else {
                        setVerticalFadingEdgeEnabled(true)
                    }

                    // Carousel uses a linear list, horizontal on tablets and vertical on phones;
                    // any other type uses a three-column grid.
                    layoutManager = if (isLayoutHorizontal) {
                        LinearLayoutManager(this@DynamicLandingScreenActivity,
                            if (App.isTablet) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL, false)
                    } else {
                        GridLayoutManager(this@DynamicLandingScreenActivity, 3)
                    }
                    setHasFixedSize(true)
                    // The adapter receives the availableButtons list; the flag is true only for
                    // the tablet carousel.
                    adapter = DynamicLandingRecyclerAdapter(
                        availableButtons, this@DynamicLandingScreenActivity, isLayoutHorizontal && App.isTablet,
                        itemWidth.roundToInt(), itemHeight.roundToInt()
                    )
                }
            }
        }
    }

    /**
     * Buttons must be fetched before the recycler setup, because the adapter is built from
     * availableButtons.
     */
    private fun loadViewStyles() {
        setupAvailableButtons()
        setupLogoImage()
        setupButtonsRecyclerView()
    }

    override fun onLanguages(languages: List<LanguagesResponse.Language>?) {
        availableLanguages = languages
        showLanguagePopup()
    }

    override fun onNoMoreLanguages() {
        // Drops every button whose action is "languages" from availableButtons.
        availableButtons?.removeOnCondition { it.action == "languages" }
    }

    override fun displayLoading(isLoading: Boolean) {
        binding?.loadingPb?.setVisible(isLoading)
    }

    override fun onError(error: Error?) {
        // Only the login presenter reports errors here, so its message is shown.
        Toast.makeText(this, error.getDescriptionOrDefault(), Toast.LENGTH_SHORT).show()
    }

    /**
     * The temporary tokens let the device list act before login completes; request code 1 routes
     * its result back to onActivityResult.
     */
    override fun onDeviceLimit(temporaryAuthToken: String?, temporaryAccountToken: String?) {
        val deviceListIntent = Intent(this, DeviceListActivity::class.java).apply {
            putExtra("ARG_TEMPORARY_AUTH_TOKEN", temporaryAuthToken)
            putExtra("ARG_TEMPORARY_ACCOUNT_TOKEN", temporaryAccountToken)
        }

        startActivityForResult(deviceListIntent, 1)

        Toast.makeText(this, landingPresenter.loadString(getString(R.string.device_limit_key)), Toast.LENGTH_SHORT).show()
    }

    override fun onItemClicked(button: LandingPage.Button?) {
        handleItemClick(button?.action)
    }

    /**
     * presentOAuth decides whether sign-in and sign-up open the OAuth screen; unknown or null
     * actions do nothing.
     */
    private fun handleItemClick(action: String?) {
        val presentOAuth: Boolean = OAuthEmptyActivity.presentOAuth()
        when (action) {
            "explore" -> {
                val intent: Intent = SplashScreenActivity.createSplashscreenActivityIntent(this,
                    landingScreenNotificationsHandler.notificationResponse)
                // Tells the splash screen to continue without requiring login.
                intent.putExtra("ARG_IGNORE_LOGIN", true)
                startActivity(intent)
                finish()
            }

            "sign_in" ->
                startActivity(
                    Intent(
                        this,
                        if (presentOAuth) OAuthEmptyActivity::class.java else LoginActivity::class.java
                    )
                )

            "sign_up" ->
                startActivity(
                    if (presentOAuth) {
                        Intent(this, OAuthEmptyActivity::class.java)
                    } else {
                        Intent(this, RegisterActivity::class.java)
                    }
                )

            "facebook" -> {
                // Stored in the field so it is saved in onSaveInstanceState and reused when the
                // device-list result retries login.
                facebookLoginProvider = FacebookLoginProviderImpl.getInstance()
                facebookLoginProvider?.let { loginPresenter.login(it) }
            }

            "about" ->
                startActivity(Intent(this, AboutActivity::class.java))

            "languages" ->
                LanguageListActivity.startActivity(this, this::class.java)
        }
    }

    /** Shows a dialog for picking the app language */
    private fun showLanguagePopup() {
        // Unnamed languages are dropped here so that namedLanguages and the displayed names share
        // indices, letting the dialog's which index map back to a language code.
        val namedLanguages: List<LanguagesResponse.Language> = availableLanguages?.filter { it.name != null } ?: emptyList()
        val languagesList: List<String> = namedLanguages.mapNotNull { it.name }

        val languagesArray: Array<String> = languagesList.toTypedArray()

        val builder = AlertDialog.Builder(this, R.style.ThemedAlertDialog)
        // Title joins the localised selected-language label with the current language's readable
        // name.
        builder.setTitle(landingPresenter.loadString(getString(R.string.selected_language_key)) + " " + landingPresenter.getAppLanguageAsReadableName())
        builder.setItems(languagesArray) { _: DialogInterface, which: Int ->
            landingPresenter.setAppLocalLanguage(namedLanguages.getOrNull(which)?.code)
            // After setting the language the app restarts through the splash screen, passing on
            // the pending notification, and this screen closes.
            startActivity(
                SplashScreenActivity.createSplashscreenActivityIntent(
                    this,
                    landingScreenNotificationsHandler.notificationResponse
                )
            )
            finish()
        }
        builder.show()
    }

    /**
     * Deeplink actions reuse the button routing, so they follow the same OAuth and splash-screen
     * rules.
     */
    override fun openLoginActivity() {
        handleItemClick("sign_in")
    }

    override fun deeplinkToSplashScreenActivity() {
        handleItemClick("explore")
    }

    /**
     * These LoginView callbacks have no effect on this screen.
     */
    override fun displayLoadingSimple(isLoading: Boolean) = Unit
    override fun reloadAppSettings(onFinish: Runnable?) = Unit
    override fun displayLoginSuccessful(hasSubscriptionActive: Boolean) = Unit
    override fun displayPasswordRecovered() = Unit
    override fun onPasswordReset(successResponse: SuccessResponse?) {}
}
