/*
 * Drives a sign-up screen. The activity inflates a data-bound form, fills its labels with strings
 * resolved through the presenter, and watches the name, username and password fields so the
 * register button is enabled only while the name and username checks pass and the terms checkbox
 * is ticked. Pressing register checks the password and passes the values to the presenter, which
 * reports back through the view methods for loading, errors, sign-up and login success. After
 * login, the flow may run biometric auth, open the subscription plans screen for a result, or go
 * straight to finishRegistration, which closes the screen with RESULT_OK. A static binding adapter
 * turns the agreement sentence into text with two tappable links that open static pages loaded by
 * a separate settings presenter.
 */
package uk.brinerix.template.mvp.register

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding.widget.RxTextView
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.parceler.Parcels
import rx.functions.Action1
import uk.brinerix.multiplayerview.settings.CastSettings
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityRegisterBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.models.appiumAccessibilityIDs.FormFieldsAccessibilityIDs
import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.LoginSuccessResponse
import uk.brinerix.template.models.dto.ProfileFeatures
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.profiles.selectprofile.SelectProfileActivity
import uk.brinerix.template.mvp.settings.staticpages.StaticActivity
import uk.brinerix.template.mvp.splashscreen.SplashScreenPresenter
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.LocaleUtils
import uk.brinerix.template.utils.RegisterPresenterFactory
import uk.brinerix.template.utils.StringUtils
import uk.brinerix.template.utils.ValidationUtils
import uk.brinerix.template.widgets.widgets.views.LoadingProgressDialog

/**
 * The class implements RegisterView so the presenter can push state back. It also acts as its own
 * click, date-set and checkbox listener, so one instance handles the register button, the birth
 * date field and the terms checkbox.
 */
@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(BaseActivity::class)
class RegisterActivity : Hilt_RegisterActivity(), RegisterView, View.OnClickListener,
    DatePickerDialog.OnDateSetListener, CompoundButton.OnCheckedChangeListener {

    companion object {

        /**
         * Data binding calls this when all three attributes are set on a TextView. The first
         * string is the full sentence, and the other two are the phrases inside it that become
         * links.
         */
        @JvmStatic
        @BindingAdapter(
            "setTermsConditionsPrivacyPolicyText",
            "setTermsConditionsText",
            "setPrivacyPolicyText"
        )
        fun setTermsConditionsPrivacyPolicy(
            textView: TextView,
            termsConditionsPrivacyPolicyText: String?,
            termsConditionsText: String?,
            privacyPolicyText: String?
        ) {
            // If any attribute is null, the TextView is left unchanged, because all three are
            // needed to find and build the links.
            termsConditionsPrivacyPolicyText ?: return
            termsConditionsText ?: return
            privacyPolicyText ?: return
            // Slot 0 holds the terms item and slot 1 the privacy item. They are filled only when
            // the presenter calls displayTermsAndCondition or displayPrivacyPolicy. The click
            // handlers read the slot at tap time, not at bind time.
            val settingsRegisterItems = arrayOfNulls<SettingsItem>(2)
            // Only the two display callbacks store anything. The other SettingsRegisterView
            // callbacks do nothing in this adapter.
            val presenter = SettingsRegisterPresenter(object : SettingsRegisterView {
                override fun displayLoading(isLoading: Boolean) {

                }

                override fun displaySettings(settings: List<SettingsItem>) {

                }

                override fun displayTermsAndCondition(termsAndConditions: SettingsItem?) {
                    settingsRegisterItems[0] = termsAndConditions
                }

                override fun displayPrivacyPolicy(privacyPolicy: SettingsItem?) {
                    settingsRegisterItems[1] = privacyPolicy
                }

                override fun onLogout() {

                }

                override fun onError(error: Error?) {

                }

                override fun displayNoSettings() {
                }
            }, CrmRepositoryImpl())
            // Both loads start before the spans are built. The spans capture the array rather than
            // its current contents, so a tap opens whatever the callbacks have stored by then.
            presenter.loadTermsAndConditions()
            presenter.loadPrivacyPolicy()

            val string = SpannableString(termsConditionsPrivacyPolicyText)
            val startIndexTc = termsConditionsPrivacyPolicyText.indexOf(
                termsConditionsText,
                ignoreCase = true
            )
            if (startIndexTc >= 0) {
                val endIndexTc = startIndexTc + termsConditionsText.length

                string.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(view: View) {
                            val item = settingsRegisterItems[0]

                            val context = view.context
                            val intent = Intent(context, StaticActivity::class.java)
                            // The item, which may still be null, is wrapped with Parceler under
                            // the ARG_STATIC extra. The activity is launched from the clicked
                            // view's own context.
                            intent.putExtra("ARG_STATIC", Parcels.wrap(item))
                            context?.startActivity(intent)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // The link is drawn in color_no_44 and underlined, which overrides the
                            // default link colour in the paint.
                            ds.color =
                                ContextCompat.getColor(textView.context, R.color.color_no_44)
                            ds.isUnderlineText = true
                        }
                    },
                    startIndexTc, endIndexTc, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The privacy phrase is searched on its own, case-insensitively. For each phrase, only
            // its first occurrence in the sentence is linked.
            val startIndexPrivacy =
                termsConditionsPrivacyPolicyText.indexOf(
                    privacyPolicyText,
                    ignoreCase = true
                )
            if (startIndexPrivacy >= 0) {
                val endIndexPrivacy = startIndexPrivacy + privacyPolicyText.length

                string.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(view: View) {
                            val item = settingsRegisterItems[1]

                            val context = view.context
                            val intent = Intent(context, StaticActivity::class.java)
                            intent.putExtra("ARG_STATIC", Parcels.wrap(item))
                            context?.startActivity(intent)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color =
                                ContextCompat.getColor(textView.context, R.color.color_no_44)
                            ds.isUnderlineText = true
                        }
                    },
                    startIndexPrivacy, endIndexPrivacy, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // LinkMovementMethod routes taps to the ClickableSpans. The transparent highlight
            // stops the tapped range from showing a selection colour.
            textView.highlightColor = Color.TRANSPARENT
            textView.linksClickable = true
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.text = string
        }
    }

    /**
     * This is nullable because it is assigned only in onCreate. The binding!! calls in onCreate
     * rely on setContentView having run just before them.
     */
    private var binding: ActivityRegisterBinding? = null
    private var disposable: Disposable? = null

    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var presenterFactory: RegisterPresenterFactory
    /**
     * The presenter is created on first use by the injected factory, with this activity as its
     * view. So it is only usable after injection in super.onCreate.
     */
    private val presenter: RegisterPresenter by lazy { presenterFactory.create(this) }

    @Inject
    lateinit var progressDialog: LoadingProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // SENSOR_LANDSCAPE and SENSOR_PORTRAIT lock the screen to one orientation family but still
        // follow the sensor between its two directions.
        requestedOrientation =
            if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        if (LocalConfigUtils.useXAsBack()) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        }

        // This must run before any binding access below, because every later step reads views from
        // this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register)

        binding?.toolbar?.let { setupActionBar(it) }

        // Labels and the password mask are set before the text watchers are subscribed.
        loadViewStyles()

        setupCastView(CastSettings.disabledCastFeatureSettings)

        // RxTextView.textChanges emits the current text when subscribed. So the button state is
        // computed once straight away, then again on every edit of any of the three fields.
        RxTextView.textChanges(binding!!.registerFormContainer.fieldsContainer.nameTiet)
            .subscribe(getFormFieldsObserver())

        RxTextView.textChanges(binding!!.registerFormContainer.fieldsContainer.usernameTiet)
            .subscribe(getFormFieldsObserver())

        RxTextView.textChanges(binding!!.registerFormContainer.fieldsContainer.passwordTiet)
            .subscribe(getFormFieldsObserver())

        // textChangeEvents also emits the initial value. skip(1) drops it, so the name and email
        // errors are not shown before the user types.
        RxTextView.textChangeEvents(binding!!.registerFormContainer.fieldsContainer.nameTiet)
            .skip(1)
            .subscribe(getUserNameErrorObserver())

        RxTextView.textChangeEvents(binding!!.registerFormContainer.fieldsContainer.usernameTiet)
            .skip(1)
            .subscribe(getEmailErrorObserver())

        // Both clicks go to onClick, which tells them apart by view id.
        binding!!.registerFormContainer.registerBt.setOnClickListener(this)
        binding!!.registerFormContainer.fieldsContainer.birthDate.setOnClickListener(this)

        binding!!.registerFormContainer.termsConditionsPrivacyPolicyCheckbox.setOnCheckedChangeListener(
            this
        )

        // Tablets use the horizontal background image and phones the vertical one. Without a
        // background image, a plain colour is used.
        if (presenter.isBackgroundImage()) {
            if (App.isTablet) {
                ImageUtils.setImage(
                    binding!!.backgroundLayout.backgroundIv, presenter.getBackground()
                        ?.horizontalImage?.urlHorizontal, false
                )
            } else {
                ImageUtils.setImage(
                    binding!!.backgroundLayout.backgroundIv, presenter.getBackground()
                        ?.verticalImage?.urlVertical, false
                )
            }
        } else {
            binding!!.registerRl.setBackgroundColor(presenter.backgroundColor)
        }

        binding!!.registerFormContainer.fieldsContainer.setIsRegister(true)
        binding!!.registerFormContainer.setIsRegister(true)
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, not only on create, so returning to the screen requests the
        // terms content again.
        presenter.fetchTermsAndConditionsContent()


        // The title is resolved again through the presenter on each resume.
        title = presenter.loadString(getString(R.string.register_key))
        setToolbarContentDescription(
            binding?.toolbar, getString(R.string.appium_sign_up_page_title), false
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        if (disposable != null && !disposable!!.isDisposed) disposable!!.dispose()

        presenter.detach()
    }

    /**
     * Every label, error text and hint is looked up through presenter.loadString, using a string
     * resource value as the key, rather than shown straight from resources. This method also sets
     * the password mask, the registration link, the country spinner and keyboard dismissal on
     * touch.
     */
    private fun loadViewStyles() {
        if (App.isTablet) {
            // Only tablets load the logo. The URL goes through the widgets-module ImageUtils
            // resize helper, not the imported ImageUtils, before Picasso loads the result into
            // logoIv.
            var imageUrl = presenter.appSettings?.logoImage?.url
            imageUrl = if (imageUrl.isNullOrEmpty()) "not empty" else imageUrl

            if (binding != null) {
                val ivLogo = binding!!.logoIv
                if (ivLogo != null) {
                    uk.brinerix.template.widgets.utils.ImageUtils.getResizeImageUrl(ivLogo, imageUrl) {
                        Picasso.get().load(it).into(ivLogo)
                    }

                }
            }
        }

        binding?.registerFormContainer?.setRegisterText(presenter.loadString(getString(R.string.register_screen_enter_credentials)))
        binding?.registerFormContainer?.fieldsContainer?.setUsernameText(
            presenter.loadString(getString(R.string.username_key))
        )
        binding?.registerFormContainer?.fieldsContainer?.setPasswordText(
            presenter.loadString(getString(R.string.password_key))
        )

        binding?.registerFormContainer?.fieldsContainer?.setNameText(presenter.loadString(getString(R.string.name_key)))

        binding?.registerFormContainer?.fieldsContainer?.setAddressText(
            presenter.loadString(getString(R.string.address_key))
        )
        binding?.registerFormContainer?.setTermsConditionsText(presenter.loadString(resources.getString(R.string.settings_terms_and_conditions)))
        binding?.registerFormContainer?.setPrivacyPolicyText(presenter.loadString(resources.getString(R.string.settings_privacy)))
        binding?.registerFormContainer?.setAgreeTermsText(presenter.loadString(getString(R.string.agree_t_c_key)))
        binding?.registerFormContainer?.setRegisterButtonText(presenter.loadString(getString(R.string.sign_up_key)))

        binding?.registerFormContainer?.fieldsContainer?.setMaleText(
            presenter.loadString(getString(R.string.male_key))
        )
        binding?.registerFormContainer?.fieldsContainer?.setFemaleText(
            presenter.loadString(
                getString(R.string.female_key)
            )
        )
        binding?.registerFormContainer?.fieldsContainer?.setBirthDateText(
            presenter.loadString(
                getString(R.string.birth_date_key)
            )
        )

        binding?.registerFormContainer?.fieldsContainer?.setUserEmailErrorText(
            presenter.loadString(
                getString(R.string.invalid_email_key)
            )
        )
        binding?.registerFormContainer?.fieldsContainer?.setNameErrorText(
            presenter.loadString(
                getString(R.string.invalid_name_empty)
            )
        )
        binding?.registerFormContainer?.fieldsContainer?.setPasswordErrorText(
            presenter.loadString(getString(R.string.invalid_password_key))
        )

        binding?.registerFormContainer?.fieldsContainer?.setAccessibilityIDs(
            FormFieldsAccessibilityIDs.createRegisterActivityAccessibilityIDs(this)
        )

        binding?.registerFormContainer?.fieldsContainer?.passwordTiet?.transformationMethod =
            PasswordTransformationMethod()

        // The registration URL from the local config is turned into an href string for the form.
        binding?.registerFormContainer?.setClientWebsite(StringUtils.createHrefFromString(LocalConfigUtils.getRegistrationUrl()))

        // The country list comes from LocaleUtils for the app language, with the translated
        // country label passed in alongside it.
        val countryAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item,
            LocaleUtils.getCountries(
                presenter.getAppLanguage(), presenter.loadString(
                    getString(R.string.country_key)
                )
            )
        )
        binding?.registerFormContainer?.fieldsContainer?.countrySpinner?.adapter = countryAdapter

        setTouchToCloseKeyboardListener(binding?.root)
    }

    /**
     * Walks the view tree depth-first from rootView. Every view that is not a text input gets a
     * touch listener that hides the keyboard, and the recursion descends into each ViewGroup
     * child.
     */
    private fun setTouchToCloseKeyboardListener(rootView: View?) {
        fun hideShowTouchEvents(child: View) {
            // Text inputs and their layouts keep their normal touch handling, so tapping them
            // still focuses them and opens the keyboard.
            if (child is TextInputEditText || child is TextInputLayout || binding?.registerFormContainer?.registerBt?.id == rootView?.id)
                return

            child.setOnTouchListener { v: View, event: MotionEvent? ->
                val currentTime = System.currentTimeMillis()
                // Each view stores its last handled touch time in its own tag, so the throttle is
                // per view. A touch at 1500 ms after one at 1000 ms gives 500 and is ignored; one
                // at 2100 ms gives 1100 and runs. A missing tag counts as 0, so the first touch
                // always runs.
                val timeDiff = currentTime - (v.getTag(R.id.last_touch_event_timestamp) as? Long
                    ?: 0L)
                if (timeDiff > 1000) {
                    v.setTag(R.id.last_touch_event_timestamp, currentTime)
                    v.performClick()
                    hideKeyboard()
                }
                // Returning false leaves the event unconsumed, so the view's normal touch handling
                // still runs after this listener.
                false
            }
        }

        if (rootView != null) {
            hideShowTouchEvents(rootView)
        }

        if (rootView is ViewGroup) {
            for (i in 0 until rootView.childCount) {
                setTouchToCloseKeyboardListener(rootView.getChildAt(i))
            }
        }
    }

    /**
     * Nothing happens when no view has focus, because the window token is taken from the focused
     * view.
     */
    fun hideKeyboard() {
        val currentFocus = currentFocus
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (currentFocus != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }
    }

    /**
     * Each call returns a new Action1. The text it receives is ignored because the check rereads
     * every field from the binding.
     */
    private fun getFormFieldsObserver(): Action1<CharSequence> = Action1 { _ ->
        checkIfCanEnableRegisterButton()
    }

    private fun getUserNameErrorObserver(): Action1<TextViewTextChangeEvent> = Action1 { event ->
        handleUserNameError(event)
    }

    private fun getEmailErrorObserver(): Action1<TextViewTextChangeEvent> = Action1 { event ->
        handleEmailError(event)
    }

    /**
     * Ticking or unticking the terms box re-runs the same check as editing a field.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        checkIfCanEnableRegisterButton()
    }

    /**
     * The button needs a non-blank name, a username that passes ValidationUtils.isValid with
     * argument 0, and a ticked checkbox. The password does not gate the button; it is checked
     * again only on click.
     */
    private fun checkIfCanEnableRegisterButton() {
        val fieldsContainer = binding?.registerFormContainer?.fieldsContainer ?: return

        binding?.registerFormContainer?.registerBt?.isEnabled =
            fieldsContainer.nameTiet.text != null &&
                fieldsContainer.nameTiet.text.toString().trim { it <= ' ' }.isNotEmpty() &&
                ValidationUtils.isValid(
                    fieldsContainer.usernameTiet,
                    0
                ) && binding?.registerFormContainer?.termsConditionsPrivacyPolicyCheckbox?.isChecked == true


        // An empty field leaves its error visibility as it was. Only non-empty text changes it:
        // the error shows when the text is invalid and hides when it is valid.
        if (fieldsContainer.usernameTiet.text.toString().isNotEmpty() && !ValidationUtils.isValid(
                fieldsContainer.usernameTiet,
                0
            )
        ) {
            fieldsContainer.userEmailError.visibility = View.VISIBLE
        } else if (fieldsContainer.usernameTiet.text.toString().isNotEmpty()) {
            fieldsContainer.userEmailError.visibility = View.INVISIBLE
        }

        // The password error follows the same rule, using ValidationUtils.isValid with argument 2.
        if (fieldsContainer.passwordTiet.text.toString().isNotEmpty() && !ValidationUtils.isValid(
                fieldsContainer.passwordTiet, 2
            )
        ) {
            fieldsContainer.passwordError.visibility = View.VISIBLE
        } else if (fieldsContainer.passwordTiet.text.toString().isNotEmpty()) {
            fieldsContainer.passwordError.visibility = View.INVISIBLE
        }
    }

    /**
     * An empty name swaps the error text to the invalid_name string before showing it, and any
     * text hides the error. INVISIBLE keeps the view's space reserved, so the form does not shift.
     */
    private fun handleUserNameError(textViewTextChangeEvent: TextViewTextChangeEvent) {
        val charSequenceText = textViewTextChangeEvent.text()
        if (charSequenceText.isEmpty()) {

            binding?.registerFormContainer?.fieldsContainer?.setNameErrorText(
                presenter.loadString(getString(R.string.invalid_name))
            )
            binding?.registerFormContainer?.fieldsContainer?.userNameError?.visibility = View.VISIBLE
        } else {
            binding?.registerFormContainer?.fieldsContainer?.userNameError?.visibility = View.INVISIBLE
        }
    }

    /**
     * This only shows the email error when the field is cleared. Hiding it for non-empty input is
     * done by checkIfCanEnableRegisterButton, which is also subscribed to this field.
     */
    private fun handleEmailError(textViewTextChangeEvent: TextViewTextChangeEvent) {
        val charSequenceText = textViewTextChangeEvent.text()
        if (charSequenceText.isEmpty()) {
            binding?.registerFormContainer?.fieldsContainer?.userEmailError?.visibility = View.VISIBLE
        }
    }

    /**
     * A null Editable counts as valid; otherwise ValidationUtils.isValidPassword decides. The
     * error text and visibility are reset on every call, so a valid password on click also hides
     * an earlier password error.
     */
    private fun isPasswordValid(): Boolean {
        val fieldsContainer = binding?.registerFormContainer?.fieldsContainer

        val isValid =
            if (fieldsContainer?.passwordTiet?.text == null) true else ValidationUtils.isValidPassword(
                fieldsContainer.passwordTiet.text.toString()
            )
        fieldsContainer?.setPasswordErrorText(presenter.loadString(getString(R.string.invalid_password_key)))
        fieldsContainer?.passwordError?.visibility = if (isValid) View.INVISIBLE else View.VISIBLE
        return isValid
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.register_bt -> if (isPasswordValid()) {
                // The username and password are trimmed of spaces and control characters, but the
                // name is passed as typed.
                val username = binding?.registerFormContainer?.fieldsContainer?.usernameTiet?.text
                    .toString()
                    .trim { it <= ' ' }
                val pass = binding?.registerFormContainer?.fieldsContainer?.passwordTiet?.text
                    .toString()
                    .trim { it <= ' ' }
                val name = binding?.registerFormContainer?.fieldsContainer?.nameTiet?.text
                    .toString()
                presenter.registerWithName(username, pass, name)
            }

            R.id.birth_date -> {

                val cal = Calendar.getInstance() // creates calendar

                val year = cal.get(Calendar.YEAR) // gets year

                val month = cal.get(Calendar.MONTH) // gets month number,
                // January is 0 not 1

                val day = cal.get(Calendar.DAY_OF_MONTH)

                // The picker opens on today's date. Its max date is now, so a future birth date
                // cannot be picked. The chosen date arrives in onDateSet, because this activity is
                // the listener.
                val picker =
                    DatePickerDialog(this, this, year, month, day)

                picker.datePicker
                    .maxDate = System.currentTimeMillis()

                picker.show()
            }
        }
    }

    /**
     * Shows or dismisses the injected dialog as the presenter reports its loading state.
     */
    override fun displayLoading(isLoading: Boolean) {
        progressDialog ?: return

        if (isLoading)
            progressDialog.show()
        else
            progressDialog.dismiss()
    }

    /**
     * With no connection, the message is the no_internet string, whatever the error says.
     * Otherwise it is what getDescriptionOrDefault gives, or an empty string when that is null.
     */
    override fun onError(error: Error?) {
        fun getErrorMessage(): String {
            return if (!AppUtils.hasInternet()) {
                loadStringOrEmpty(R.string.no_internet)
            } else {
                error.getDescriptionOrDefault() ?: ""
            }
        }
        Toast.makeText(this, getErrorMessage(), Toast.LENGTH_SHORT).show()
    }

    /**
     * Logs a SIGN_UP event with method "mail"; navigation is left to the login callbacks.
     */
    override fun displayRegistrationSuccessful() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.METHOD, "mail")
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle)
    }

    /**
     * Loading is dismissed first. Nothing else happens if the activity is finishing or destroyed.
     * In the block passed to startBiometricAuth, active subscription features go through
     * onLoginSuccess, which may show plans; otherwise registration finishes at once.
     */
    override fun displayLoginSuccessful(hasSubscriptionActive: Boolean) {

        displayLoading(false)

        if (!isFinishing && !isDestroyed) {
            startBiometricAuth {

                val profileFeatures: ProfileFeatures? =
                    presenter.appSettings?.userConfigurations?.getProfileFeatures()

                if (profileFeatures != null && profileFeatures.isSubscriptionsActive()) {
                    onLoginSuccess(null)
                } else {
                    finishRegistration()
                }
            }
        }
    }

    /**
     * Logs the login event first, then has a SplashScreenPresenter bound to this activity reload
     * the configs, passing onFinish through unchanged.
     */
    override fun reloadAppSettings(onFinish: Runnable?) {
        sendLoginAnalytics()
        SplashScreenPresenter(this).loadConfigs(onFinish)
    }

    override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months start at 0, so month + 1 is used. For example, 2000, 0, 5 becomes
        // "2000/1/5", with no zero padding.
        val date = String.format("%d/%d/%d", year, month + 1, dayOfMonth)
        binding?.registerFormContainer?.fieldsContainer?.birthDate?.setText(date)
    }

    /**
     * The presenter adds account and profile token values to the bundle before the LOGIN event is
     * logged.
     */
    private fun sendLoginAnalytics() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.METHOD, "mail")
        presenter.addAccountProfileTokens(bundle)
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle)
    }

    override fun onLoginSuccess(response: LoginSuccessResponse?) {

        val profileFeatures = presenter.getUserConfigurationsProfileFeatures()
        // Finishing is delayed only when startup subscriptions are enabled and plans are
        // available. In every other case registration finishes straight away.
        if (profileFeatures != null && profileFeatures.isShowSubscriptionsStartup) {
            if (presenter.hasAvailableSubscriptions()) {
                // The isInvoked flag stops a second plans screen from opening. Either way this
                // path returns without finishing, and onActivityResult finishes later.
                if (!SelectSubscriptionPlansActivity.isInvoked) {
                    setResult(RESULT_OK)
                    SelectSubscriptionPlansActivity.startActivityForResult(this, true)
                }
                return
            }
        }
        finishRegistration()
    }

    override fun displayTermsAndConditionsPrivacyText(
        terms: String?, policyText: String?
    ) {
        // The agreement sentence is built first, then the fetched link texts are swapped into it.
        val settingsTermsAndConditionsKey = getString(R.string.agree_t_c_macro_key)
        val settingsTermsAndConditionsText = presenter.loadString(settingsTermsAndConditionsKey)
        val termsAndConditionsTitleKey = resources.getString(R.string.terms_and_conditions_page_title)
        val privacyPolicyTitleKey = resources.getString(R.string.privacy_policy_page_title)
        val defaultTermsAndConditionsText = presenter.loadString(termsAndConditionsTitleKey)
        val defaultPrivacyText = presenter.loadString(privacyPolicyTitleKey)

        // The macro string is used only when loadString really resolved it: not empty, not equal
        // to its own key, and not containing the terms page title key. Otherwise the plain
        // agree_t_c string is used.
        var termsAndConditionsPrivacyPolicyText =
            if (settingsTermsAndConditionsText.isNotEmpty() && settingsTermsAndConditionsKey != settingsTermsAndConditionsText &&
                !settingsTermsAndConditionsText.contains(termsAndConditionsTitleKey)
            )
                settingsTermsAndConditionsText else presenter.loadString(
                getString(R.string.agree_t_c_key)
            )

        // The terms placeholder is the resolved terms page title when it differs from its key,
        // otherwise the settings terms label. Every occurrence of it is replaced with terms, or
        // removed when terms is null.
        val defaultSettingsTermsText =
            if (defaultTermsAndConditionsText.isNotEmpty() && termsAndConditionsTitleKey != defaultTermsAndConditionsText)
                defaultTermsAndConditionsText else presenter.loadString(
                resources.getString(R.string.settings_terms_and_conditions)
            )

        termsAndConditionsPrivacyPolicyText = termsAndConditionsPrivacyPolicyText.replace(
            defaultSettingsTermsText, terms ?: ""
        )

        // The privacy placeholder is chosen the same way. The replacement is skipped entirely when
        // the privacy title resolved to an empty string.
        val defaultSettingsPrivacyPolicy =
            if (defaultPrivacyText.isNotEmpty() && privacyPolicyTitleKey != defaultPrivacyText) defaultPrivacyText else presenter.loadString(
                resources.getString(R.string.settings_privacy)
            )

        if (defaultPrivacyText.isNotEmpty()) termsAndConditionsPrivacyPolicyText =
            termsAndConditionsPrivacyPolicyText.replace(
                defaultSettingsPrivacyPolicy, policyText ?: ""
            )

        // After the replacements, the sentence contains terms and policyText word for word, so a
        // case-insensitive search for either one finds it.
        binding?.registerFormContainer?.setTermsConditionsText(terms)
        binding?.registerFormContainer?.setPrivacyPolicyText(policyText)
        binding?.registerFormContainer?.setAgreeTermsText(termsAndConditionsPrivacyPolicyText)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Loading is dismissed after any result, including other request codes and a cancelled
        // plans screen.
        super.onActivityResult(requestCode, resultCode, data)
        // Registration is finished only for the subscription plans request with RESULT_OK.
        if (requestCode == SelectSubscriptionPlansActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            finishRegistration()

        }

        displayLoading(false)
    }

    /**
     * The result is set to RESULT_OK first. With multiple profiles, the login is logged and
     * SelectProfileActivity is opened with ARG_REQUIRE_SELECTION. The success toast and finish
     * below run in both cases.
     */
    private fun finishRegistration() {
        setResult(RESULT_OK)

        val appSettings = presenter.appSettings
        val userConfigurations = appSettings?.userConfigurations
        if (userConfigurations?.supportsMultipleProfiles() == true) {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.METHOD, "mail")
            presenter.addAccountProfileTokens(bundle)
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle)

            val intent = Intent(this, SelectProfileActivity::class.java)
            intent.putExtra("ARG_REQUIRE_SELECTION", true)
            startActivity(intent)
            finish()
        }
        // The toast is posted 1000 ms later on the main looper using the application context, so
        // it still shows after this activity has finished.
        val successMessage = presenter.loadString(getString(R.string.login_successful_key))
        val appContext = applicationContext
        Handler(Looper.getMainLooper()).postDelayed({
            Toast.makeText(
                appContext,
                successMessage,
                Toast.LENGTH_SHORT
            ).show()
        }, 1000)

        finish()
    }
}
