/*
 * Runs the sign-in screen: it builds the form from presenter-supplied strings, logo, background
 * and authentication providers, and enables the login button only while both fields pass
 * validation. A button click becomes a LoginProvider, which is handed to presenter.login. The
 * presenter answers through the LoginView callbacks. Success passes a biometric step, then opens
 * either the subscription plans screen or startLoginSuccess. A device limit opens the device list,
 * whose result retries the kept provider, and errors show a toast or log out on a 401.
 * loginProvider survives recreation under "SAVED_LOGIN_PROVIDER", and popupWindow holds whichever
 * popup back and password reset must dismiss.
 */
package uk.brinerix.template.mvp.login

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.facebook.CallbackManager
import com.facebook.internal.CallbackManagerImpl
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding.widget.RxTextView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject
import uk.brinerix.multiplayerview.settings.CastSettings
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.databinding.ActivityLoginBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.loadImageWithoutPlaceholder
import uk.brinerix.template.models.dto.AuthenticationProvider
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.models.dto.UserConfigurations
import uk.brinerix.template.mvp.profiles.selectprofile.SelectProfileActivity
import uk.brinerix.template.mvp.register.RegisterActivity
import uk.brinerix.template.mvp.register.SelectSubscriptionPlansActivity
import uk.brinerix.template.mvp.settings.devicemanagement.DeviceListActivity
import uk.brinerix.template.mvp.splashscreen.SplashScreenPresenter
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.LoginPresenterFactory
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.utils.ValidationUtils
import uk.brinerix.template.utils.login.FacebookLoginProviderImpl
import uk.brinerix.template.utils.login.LoginProvider
import uk.brinerix.template.utils.login.TwitterLoginProviderImpl
import uk.brinerix.template.utils.login.UsernamePasswordLoginProviderImpl
import uk.brinerix.template.widgets.widgets.views.LoadingProgressDialog

@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(BaseActivity::class)
class LoginActivity : Hilt_LoginActivity(), LoginView, View.OnClickListener, PopupUtils.ResetPasswordCallbacks {

    /**
     * Injected during super.onCreate, so presenter must not be touched before that call.
     */
    @Inject
    lateinit var loginPresenterFactory: LoginPresenterFactory

    /**
     * Optional injected dialog; displayLoading does nothing while it is null.
     */
    @set:Inject
    var progressDialog: LoadingProgressDialog? = null

    /**
     * Built on first use with this activity as its view, so every later call shares one presenter
     * until onDestroy detaches it.
     */
    private val presenter: LoginPresenter by lazy {
        loginPresenterFactory.create(this)
    }

    private var binding: ActivityLoginBinding? = null

    /**
     * Stops displayLoginSuccessful from running its flow twice; onResume clears it so a later
     * login can succeed again.
     */
    private var hasFinishedRegister = false
    /**
     * Last provider handed to the presenter, kept so a device-list result can retry the same
     * login; onError clears it.
     */
    private var loginProvider: LoginProvider? = null
    /**
     * Password provider whose endpoint and provider name the login button uses; set directly when
     * only one exists, otherwise by the spinner.
     */
    private var providerSelected: AuthenticationProvider? = null

    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    private val localConfigUtils = LocalConfigUtils
    private var popupWindow: PopupWindow? = null

    private var callbackManager: CallbackManager? = null

    private var grantType: String = ""

    /**
     * Full auth URL for the selected provider; the login button falls back to it only when
     * providerSelected is null.
     */
    private var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restores the provider so a device-list result after recreation can still retry login.
        if (savedInstanceState != null) {
            loginProvider = savedInstanceState.getParcelable("SAVED_LOGIN_PROVIDER")
        }

        // Tablets are held to landscape and phones to portrait, matching the horizontal and
        // vertical background images chosen below.
        requestedOrientation = if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        setupCastView(CastSettings.disabledCastFeatureSettings)

        if (localConfigUtils.useXAsBack()) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        }

        // All later view access goes through this binding, so nothing may touch binding before
        // this line.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        binding?.toolbar?.let { setupActionBar(it) }

        loadViewStyles()

        // Only email_password and login_password providers (case ignored) are collected here;
        // facebook and twitter entries just reveal their buttons.
        val authProviders: MutableList<AuthenticationProvider> = mutableListOf()

        if (presenter.getAuthenticationProviders().isNotEmpty()) {

            presenter.getAuthenticationProviders()?.forEach {
                if (it != null) {
                    when (it.provider) {
                        "facebook" -> binding?.loginFormContainer?.loginFacebookBt?.visibility = View.VISIBLE
                        "twitter" -> binding?.loginFormContainer?.loginTwitterBt?.visibility = View.VISIBLE
                    }
                    if (it.authType.equals("email_password", true) ||
                        it.authType.equals("login_password", true)
                    ) authProviders.add(it)
                    grantType = it.provider.toString()
                }
            }

            // With exactly one password provider no spinner is shown, so it is selected at once
            // and url is built from its endpoint.
            if (authProviders.size == 1) {
                providerSelected = authProviders[0]
                // substring(1) drops the endpoint's first character before joining it to the base
                // URL, e.g. "/signin" is appended as "signin".
                url = ApiUtils.getBaseUrl() + providerSelected?.authEndpoint?.substring(1)
            }
        }

        // Two or more password providers show the spinner; with none, providerSelected and url
        // stay null.
        if (authProviders.size > 1) {
            binding?.loginFormContainer?.providersSpinner?.visibility = View.VISIBLE
            val adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, authProviders)
            binding?.loginFormContainer?.providersSpinner?.adapter = adapter
            binding?.loginFormContainer?.providersSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>, view: View, pos: Int, id: Long) {
                    // Items that are not an AuthenticationProvider leave providerSelected null, so
                    // the login click then falls back to url.
                    providerSelected = if (adapterView.getItemAtPosition(pos) is AuthenticationProvider) adapterView.getItemAtPosition(pos) as AuthenticationProvider
                    else null
                    url = ApiUtils.getBaseUrl() + providerSelected?.authEndpoint?.substring(1)

                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
        }

        // Each field gets its own observer, but both recompute the whole form state, so a change
        // in either field refreshes everything.
        val usernameObserver = getFormFieldsObserver()
        // The !! throws if the binding or the field is missing; subscriptions are not stored, so
        // they stay alive as long as the views do.
        RxTextView.textChanges(binding?.loginFormContainer?.usernameTiet!!).subscribe {
            usernameObserver(it)
        }

        val passwordObserver = getFormFieldsObserver()
        RxTextView.textChanges(binding?.loginFormContainer?.passwordTiet!!).subscribe {
            passwordObserver(it)
        }

        binding?.loginFormContainer?.loginBt?.setOnClickListener(this)
        binding?.loginFormContainer?.loginFacebookBt?.setOnClickListener(this)
        binding?.loginFormContainer?.loginTwitterBt?.setOnClickListener(this)
        binding?.loginFormContainer?.forgotPasswordLabelTv?.setOnClickListener(this)
        binding?.loginFormContainer?.noAccountLabelTv?.setOnClickListener(this)

        binding?.loginFormContainer?.passwordTiet?.transformationMethod = PasswordTransformationMethod()

        // Done on the password keyboard clicks the login button and consumes the action; other
        // actions return false and get default handling.
        binding?.loginFormContainer?.passwordTiet?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding?.loginFormContainer?.loginBt?.performClick()
                true
            } else {
                false
            }
        }

        // The background image's orientation follows the device type; without an image the root
        // layout gets the presenter's solid colour.
        if (presenter.isBackgroundImage()) {
            if (App.isTablet) {
                ImageUtils.setImage(
                    binding?.backgroundLayout?.backgroundIv,
                    presenter.getBackground()?.horizontalImage?.urlHorizontal, false
                )
            } else {
                ImageUtils.setImage(
                    binding?.backgroundLayout?.backgroundIv,
                    presenter.getBackground()?.verticalImage?.urlVertical, false
                )
            }
        } else {
            binding?.loginRl?.setBackgroundColor(presenter.backgroundColor)
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared on every return so a later success callback is not ignored.
        hasFinishedRegister = false

        // The resource string is used as a lookup key, and presenter.loadString returns the text
        // shown.
        title = presenter.loadString(getString(R.string.login_key))

        setToolbarContentDescription(binding?.toolbar, getString(R.string.appium_sign_in_page_title), false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("SAVED_LOGIN_PROVIDER", loginProvider)
    }

    /**
     * All labels come from presenter.loadString keyed by resource strings; the Facebook and
     * Twitter labels are prefixed with an icon string and three spaces.
     */
    private fun loadViewStyles() {
        if (App.isTablet) {
            // Tablets show the logo in the outer layout too, besides the one inside the form.
            binding?.logoIv.loadImageWithoutPlaceholder(presenter.appSettings?.logoImage?.url)
        }

        binding?.loginFormContainer?.logoImage.loadImageWithoutPlaceholder(presenter.appSettings?.logoImage?.url)
        binding?.loginFormContainer?.setLoginText(presenter.loadString(getString(R.string.login_key)))
        binding?.loginFormContainer?.setLoginWithFacebookText("${getString(R.string.fa_facebook)}   ${presenter.loadString(getString(R.string.login_with_facebook_key))}")
        binding?.loginFormContainer?.setLoginWithTwitterText("${getString(R.string.fa_twitter)}   ${presenter.loadString(getString(R.string.login_with_twitter_key))}")
        binding?.loginFormContainer?.setEnterYourCredentialsText(presenter.loadString(getString(R.string.enter_your_credentials_key)))
        binding?.loginFormContainer?.setUsernameText(presenter.loadString(getString(R.string.username_key)))
        binding?.loginFormContainer?.setPasswordText(presenter.loadString(getString(R.string.password_key)))
        binding?.loginFormContainer?.setForgotPasswordText(presenter.loadString(getString(R.string.forgot_password_key)))
        binding?.loginFormContainer?.setDontHaveAccountText(presenter.loadString(getString(R.string.dont_have_an_account_key)))
        binding?.loginFormContainer?.setUsernameErrorText(presenter.loadString(getString(R.string.invalid_email_key)))
        binding?.loginFormContainer?.setPasswordErrorText(presenter.loadString(getString(R.string.invalid_password_key)))
    }

    /**
     * The returned lambda ignores its argument and reads both fields directly, so either observer
     * yields the same state. The login button is enabled only when ValidationUtils.isValid passes
     * for the username with 9 and the password with 2.
     */
    private fun getFormFieldsObserver(): (CharSequence) -> Unit = {
        val isUsernameOk: Boolean = ValidationUtils.isValid(binding?.loginFormContainer?.usernameTiet, 9)
        binding?.loginFormContainer?.loginBt?.isEnabled = isUsernameOk &&
                ValidationUtils.isValid(binding?.loginFormContainer?.passwordTiet, 2)

        binding?.loginFormContainer?.forgotPasswordLabelTv?.apply {
            // Shown for any recovery method other than NONE, so null settings also show it;
            // registration below needs an explicit true.
            visibility = if (presenter.appSettings?.userConfigurations?.getRecoverPasswordMethodEnum() != UserConfigurations.RecoverPasswordMethod.NONE) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        binding?.loginFormContainer?.noAccountLabelTv?.apply {
            visibility = if (presenter.appSettings?.userConfigurations?.supportsRegistration() == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        if (binding?.loginFormContainer?.usernameTiet?.text.toString().isNotEmpty()) {
            if (!ValidationUtils.isValid(binding?.loginFormContainer?.usernameTiet, 9)) {
                binding?.loginFormContainer?.usernameError?.visibility = View.VISIBLE
            } else {
                binding?.loginFormContainer?.usernameError?.visibility = View.INVISIBLE
            }
        } else {
            binding?.loginFormContainer?.usernameError?.visibility = View.INVISIBLE
        }
    }

    /**
     * Dispatches by view id; the listener is set on the login, Facebook, Twitter, forgot-password
     * and no-account views in onCreate.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.login_bt -> {
                // A selected provider with an endpoint gets a freshly built URL, one without an
                // endpoint gets "", and with no selection url is used, which may be null.
                val urlToUse = if (providerSelected != null) {
                    if (providerSelected?.authEndpoint != null) {
                        ApiUtils.getBaseUrl() + providerSelected?.authEndpoint?.substring(1)
                    } else ""
                } else url

                // The selected provider's name is the grant type, or "" when there is none.
                val grantTypeToUse = if (providerSelected != null && providerSelected?.provider != null) {
                    providerSelected?.provider
                } else ""

                loginProvider = UsernamePasswordLoginProviderImpl.getInstance(
                    urlToUse,
                    grantTypeToUse,
                    // Strips leading and trailing spaces and control characters
                    binding?.loginFormContainer?.usernameTiet?.text.toString().trim { it <= ' ' },
                    binding?.loginFormContainer?.passwordTiet?.text.toString(),
                    presenter.getAppLanguage()
                )

                // The presenter reports back through displayLoginSuccessful, onDeviceLimit or
                // onError.
                presenter.login(loginProvider)
            }

            // Login starts only if an instance exists, but loginProvider is assigned either way,
            // so it may become null here.
            R.id.login_facebook_bt -> {
                val instance = FacebookLoginProviderImpl.getInstance()
                instance?.let {
                    presenter.login(it)
                }
                loginProvider = instance
            }

            R.id.login_twitter_bt -> {
                val instance = TwitterLoginProviderImpl.getInstance()
                instance?.let {
                    presenter.login(it)
                }
                loginProvider = instance
            }

            // INTERNAL recovery shows the in-app forgot-password alert; any other method,
            // including missing settings, shows the recovery message popup.
            R.id.forgot_password_label_tv -> {
                if (presenter.appSettings?.userConfigurations?.getRecoverPasswordMethodEnum() == UserConfigurations.RecoverPasswordMethod.INTERNAL) {
                    PopupUtils.showForgotPasswordAlert(this, presenter)
                } else {
                    PopupUtils.showPopupRecoveryPasswordMessage(this, presenter)
                }
            }

            // Registration replaces this screen instead of stacking above it.
            R.id.no_account_label_tv -> {
                startActivity(Intent(this, RegisterActivity::class.java))
                finish()
            }

            else -> {}
        }
    }

    /**
     * Uses hide, not dismiss, so the same dialog can be shown again; nothing is done once the
     * activity is finishing.
     */
    override fun displayLoading(isLoading: Boolean) {
        if (progressDialog == null) return

        if (!isFinishing) {
            if (isLoading) {
                progressDialog?.show()
            } else {
                progressDialog?.hide()
            }
        }
    }

    override fun displayLoadingSimple(isLoading: Boolean) {
        binding?.loadingContainer?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * The error's description, or its default, is replaced by the no-internet text when offline.
     */
    override fun onError(error: Error?) {
        var message = error.getDescriptionOrDefault()

        if (!AppUtils.hasInternet()) message = presenter.loadString(getString(R.string.no_internet))

        // A 401 whose message differs, case ignored, from the invalid credentials text logs out
        // and restarts the app, skipping the toast. A null error counts as code -1.
        if ((error?.getCode() ?: -1) == 401 && !message.equals(
                getString(R.string.invalid_username_or_password), true
            )
        ) {
            presenter.logout(null) { AppUtils.restartApp(applicationContext) }
            return
        }

        displayLoading(false)
        // Cleared so a later device-list result does not retry a failed login.
        loginProvider = null
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Whatever popup popupWindow holds (biometric or reset) closes first, so back never leaves the
     * screen while one is open.
     */
    override fun onBackPressed() {
        // An open popup is only dismissed; otherwise the cancelled result is set before the
        // default back handling finishes the screen.
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
        } else {
            setResult(Activity.RESULT_CANCELED)
            super.onBackPressed()
        }
    }

    /**
     * Sets the autoplay entitlement flag and RESULT_OK before leaving. With multiple profiles the
     * user goes to profile selection, where a choice is required, and analytics are sent only on
     * that path.
     */
    private fun startLoginSuccess() {
        SharedPreferencesUtils.setValidateAutoplayEntitlements(true)
        setResult(Activity.RESULT_OK)

        if (presenter.appSettings?.userConfigurations?.supportsMultipleProfiles() == true) {
            sendLoginAnalytics()
            startActivity(Intent(this, SelectProfileActivity::class.java).putExtra("ARG_REQUIRE_SELECTION", true))
            finish()
        }

        // The toast is posted from lifecycleScope after a 1000 ms delay; lifecycleScope cancels
        // the coroutine once the activity is destroyed.
        lifecycleScope.launch {
            delay(1000)

            Toast.makeText(
                this@LoginActivity,
                presenter.loadString(getString(R.string.login_successful_key)),
                Toast.LENGTH_SHORT
            ).show()
        }

        // Avoids a second finish when the profile branch above already finished.
        if (!isFinishing) {
            finish()
        }
    }

    /**
     * Runs once per resume, guarded by hasFinishedRegister. The biometric popup is kept in
     * popupWindow so back can dismiss it, and its callback picks the next step.
     */
    override fun displayLoginSuccessful(hasSubscriptionActive: Boolean) {
        if (hasFinishedRegister) return
        hasFinishedRegister = true

        popupWindow = super.startBiometricAuth {
            // Subscription plans open only when startup subscriptions are enabled, some are
            // available and the user has none active; isInvoked prevents a second launch.
            if (presenter.getUserConfigurationsProfileFeatures()?.isShowSubscriptionsStartup() == true &&
                presenter.hasAvailableSubscriptions() && !hasSubscriptionActive
            ) {
                if (!SelectSubscriptionPlansActivity.isInvoked) {

                    // The result is set before the plans screen opens, so the caller sees
                    // RESULT_OK however this activity later finishes, unless backed out of.
                    setResult(Activity.RESULT_OK)

                    // Its RESULT_OK comes back in onActivityResult under
                    // SelectSubscriptionPlansActivity.REQUEST_CODE and completes login there.
                    SelectSubscriptionPlansActivity.startActivityForResult(this, true)
                }
            } else {
                startLoginSuccess()
            }
        }
    }

    /**
     * The method is always reported as "mail", whatever provider was used; the presenter adds its
     * account and profile tokens to the same bundle.
     */
    private fun sendLoginAnalytics() {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.METHOD, "mail")
        }

        presenter.addAccountProfileTokens(bundle)

        mFirebaseAnalytics?.logEvent(FirebaseAnalytics.Event.LOGIN, bundle)
    }

    /**
     * This activity is passed as the reset callbacks, so submitting the popup calls
     * submitPasswordReset; the popup is kept for back and onPasswordReset to dismiss.
     */
    override fun displayPasswordRecovered() {
        displayLoading(false)
        popupWindow = PopupUtils.displayResetPasswordPopup(this, presenter, this)
    }

    /**
     * The temporary tokens let the device list remove a session before full login; its result
     * arrives under REMOVE_SESSION_REQUEST_CODE.
     */
    override fun onDeviceLimit(temporaryAuthToken: String?, temporaryAccountToken: String?) {
        startActivityForResult(Intent(this, DeviceListActivity::class.java)
            .putExtra("ARG_TEMPORARY_AUTH_TOKEN", temporaryAuthToken)
            .putExtra("ARG_TEMPORARY_ACCOUNT_TOKEN", temporaryAccountToken),
            REMOVE_SESSION_REQUEST_CODE
        )
        Toast.makeText(
            this, presenter.loadString(getString(R.string.device_limit_key)),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Analytics are sent before configs reload, and onFinish is handed to
     * SplashScreenPresenter.loadConfigs.
     */
    override fun reloadAppSettings(onFinish: Runnable?) {
        sendLoginAnalytics()
        SplashScreenPresenter(this).loadConfigs(onFinish)
    }

    /**
     * Requests land here from three flows. The Facebook login code goes to callbackManager, which
     * does nothing while it is null. REMOVE_SESSION_REQUEST_CODE retries login. The subscription
     * plans request with RESULT_OK completes login. The loading dialog is hidden afterwards
     * whatever the request was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            callbackManager?.onActivityResult(requestCode, resultCode, data)
        } else if (requestCode == REMOVE_SESSION_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK &&
                loginProvider != null
            ) {
                // Retries with the same provider, so the original credentials are reused.
                presenter.login(loginProvider!!)
            } else {
                // Shown when removal failed or was cancelled, or no provider is kept to retry.
                Toast.makeText(
                    this,
                    presenter.loadString(getString(R.string.device_removal_fail_key)),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else if (requestCode == SelectSubscriptionPlansActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            startLoginSuccess()
        }

        displayLoading(false)
    }

    /**
     * The popup's own loading indicator is turned on first; the presenter answers through
     * onPasswordReset or onError.
     */
    override fun submitPasswordReset(
        displayLoading: ListUtils.Applier<Boolean>,
        resetToken: String,
        newPassword: String
    ) {
        displayLoading?.apply(true)

        presenter.resetPassword(resetToken, newPassword)
    }

    override fun onPasswordReset(successResponse: SuccessResponse?) {
        // The loaded "success" text is used unless the response carries a non-empty description.
        var successMessage = presenter.loadString(getString(R.string.success))

        if (successResponse?.getDescription() != null &&
            successResponse.getDescription()?.isNotEmpty() == true
        ) {
            successMessage = successResponse.getDescription()
        }

        displayLoading(false)
        Toast.makeText(this, successMessage, Toast.LENGTH_LONG).show()

        // Closes the reset popup only after the toast, so the user sees the result first.
        popupWindow?.dismiss()
    }

    /**
     * A dialog still showing is dismissed and dropped; the presenter is detached last.
     */
    override fun onDestroy() {
        super.onDestroy()

        progressDialog?.let { progress ->

            if (progress.isShowing) {
                progress.dismiss()

                progressDialog = null
            }
        }

        presenter.detach()
    }

    companion object {
        /**
         * Request code for the device list opened from onDeviceLimit.
         */
        const val REMOVE_SESSION_REQUEST_CODE = 1

        /**
         * Data binding attribute: the whole text becomes one span drawn in color_no_44 and
         * underlined; the transparent highlight avoids a tint on press. LinkMovementMethod is
         * needed for the span to receive touches.
         */
        @JvmStatic
        @BindingAdapter("setForgotPasswordText")
        fun setForgotPasswordText(textView: TextView, forgotPasswordText: String) {
            val span: Spannable = SpannableString(forgotPasswordText)

            span.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(textView.context, R.color.color_no_44)
                    ds.isUnderlineText = true
                }

                override fun onClick(view: View) {
                }
            }, 0, forgotPasswordText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            textView.highlightColor = Color.TRANSPARENT
            textView.linksClickable = true
            textView.movementMethod = LinkMovementMethod.getInstance()

            textView.text = span
        }

        @JvmStatic
        @BindingAdapter("setDontHaveAccountText")
        fun setDontHaveAccountText(textView: TextView, dontHaveAccountText: String) {
            val span: Spannable = SpannableString(dontHaveAccountText)

            span.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)

                    ds.color = ContextCompat.getColor(textView.context, R.color.color_no_44)
                    ds.isUnderlineText = true
                }

                override fun onClick(view: View) {

                }
            }, 0, dontHaveAccountText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            textView.highlightColor = Color.TRANSPARENT
            textView.linksClickable = true
            textView.movementMethod = LinkMovementMethod.getInstance()

            textView.text = span
        }
    }
}
