/*
 * Lets the user edit a profile's name, email, address, country, gender and birth date, and submits
 * the changes through ChangeInfoPresenter. onCreate picks the profile to edit, decides whether the
 * email field is shown, fills labels and dropdowns in loadViewStyles, and subscribes the name and
 * email fields so checkIfCanEnableUpdateButton re-runs on every edit. The update button sends
 * master profiles through updateProfileMaster with every field, and other profiles through
 * updateProfile with name and email only. The presenter reports back through displayLoading,
 * onError and displayProfileUpdated, and the last of these leaves through onBackPressed.
 * onBackPressed always returns profileToEdit to the caller, including any image change received in
 * onActivityResult.
 */
package uk.brinerix.template.mvp.settings.changeinfo

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.InputType
import android.util.Pair
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.jakewharton.rxbinding.widget.RxTextView

import java.util.Calendar
import java.util.Locale

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.parceler.Parcels

import rx.functions.Action1

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityChangeInfoBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.FormFieldsAccessibilityIDs
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.profiles.changeprofileimage.ChangeProfileActivity
import uk.brinerix.template.mvp.settings.changeinfo.changepassword.ChangePasswordOrPinOrPinActivity
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.FormUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.LocaleUtils
import uk.brinerix.template.utils.ValidationUtils
import uk.brinerix.template.utils.login.LoginProvider
import uk.brinerix.template.widgets.widgets.views.LoadingProgressDialog

class ChangeInfoActivity :
        BaseActivity(),
        ChangeInfoView,
        View.OnClickListener,
        DatePickerDialog.OnDateSetListener,
        RadioGroup.OnCheckedChangeListener,
        AdapterView.OnItemSelectedListener {
    /**
     * Created on first use; only the non-master update path turns text into request bodies with
     * it.
     */
    private val textMediaType: MediaType by lazy {
        "text/plain".toMediaType()
    }
    /**
     * Set in onCreate before anything else reads it; onCreate dereferences it with !!, and later
     * methods use safe calls.
     */
    private var binding: ActivityChangeInfoBinding? = null
    private var presenter: ChangeInfoPresenter? = null
    private var progressDialog: LoadingProgressDialog? = null
    private var profileToEdit: ProfilesResponse.Profile? = null
    private var userInfo: AccountInfoResponse.AccountData? = null
    /**
     * Computed only when a profile is found, otherwise it stays false; it must be final before
     * loadViewStyles, which uses it to show or hide the username input.
     */
    private var isEmailEditable = false
    /**
     * Each pair holds the key sent to the presenter (first) and the localized label shown in the
     * spinner (second); spinner position p maps to index p - 1 because position 0 is the title.
     */
    private var genderPairs: MutableList<Pair<String, String?>>? = null
    private var accessibilityIDs: ChangeInfoAccessibilityIDs? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestedOrientation = if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_info)
        accessibilityIDs = ChangeInfoAccessibilityIDs.createAccessibilityIDs(this)
        binding!!.accessibilityIDs = accessibilityIDs
        binding!!.myAccountFormContainer.accessibilityIDs = accessibilityIDs
        binding!!.myAccountFormContainer.fieldsContainer.accessibilityIDs = FormFieldsAccessibilityIDs.createAccessibilityIDs(accessibilityIDs)
        setupActionBar(binding!!.toolbar)
        if (LocalConfigUtils.useXAsBack()) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        }
        presenter = ChangeInfoPresenter(this, CrmRepositoryImpl())
        val extras = intent.extras
        // An explicit profile in the launching intent takes precedence over the presenter's
        // currently selected profile.
        profileToEdit = if (extras?.containsKey(PROFILE_TO_EDIT_EXTRA) == true) {
            Parcels.unwrap(extras.getParcelable(PROFILE_TO_EDIT_EXTRA))
        } else {
            presenter?.selectedProfile
        }
        if (profileToEdit != null) {
            val isAppSupportsManageProfiles =
                    presenter?.appSettings?.userConfigurations?.profileFeatures?.isManageAccountActive
                            ?: false
            // Stays false whenever manage-account is inactive, even if the session provider is
            // beacon.
            val isProviderBeacon =
                    isAppSupportsManageProfiles && LoginProvider.ProviderType.isBeaconAuth(
                            presenter?.userSessionProviderType
                    )
            val isAppSupportsProfilesWithLogin =
                    presenter?.appSettings?.userConfigurations?.supportsProfilesWithLogin() ?: false

            // Email is editable only with beacon auth, and only for the master profile unless profiles support login
            isEmailEditable =
                    if (!isAppSupportsProfilesWithLogin && !profileToEdit!!.isMaster) {
                        false
                    } else {
                        isProviderBeacon
                    }
        }
        // Must be loaded before loadViewStyles, which reads its country to preselect the country
        // spinner.
        userInfo = presenter?.getUserInfo()

        loadViewStyles()
        binding!!.myAccountFormContainer.fieldsContainer.usernameTiet.inputType =
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        // Subscribing after loadViewStyles matters: RxTextView.textChanges emits the current text
        // on subscribe, so the check overrides the update button that setInputsEnabled(true) just
        // turned on.
        RxTextView.textChanges(binding!!.myAccountFormContainer.fieldsContainer.usernameTiet)
                .subscribe(formFieldsObserver)
        RxTextView.textChanges(binding!!.myAccountFormContainer.fieldsContainer.nameTiet)
                .subscribe(formFieldsObserver)
        // Keyboard Done acts like tapping Update only while the button is enabled; returning false
        // otherwise lets the default editor action run.
        binding!!.myAccountFormContainer.fieldsContainer.usernameTiet.setOnEditorActionListener(
                TextView.OnEditorActionListener { textView, actionId, keyEvent ->
                    if (actionId == EditorInfo.IME_ACTION_DONE && binding!!.myAccountFormContainer.updateBt.isEnabled) {
                        binding!!.myAccountFormContainer.updateBt.performClick()
                        return@OnEditorActionListener true
                    }
                    return@OnEditorActionListener false
                }
        )
        binding!!.myAccountFormContainer.updateDetailsBt.setOnClickListener(this)
        binding!!.myAccountFormContainer.updateBt.setOnClickListener(this)
        binding!!.myAccountFormContainer.changePasswordBt.setOnClickListener(this)
        binding!!.myAccountFormContainer.fieldsContainer.birthDate.setOnClickListener(this)
        binding!!.changeImageBt.setOnClickListener(this)

        // Tablets use the horizontal image and phones the vertical one. Without a background
        // image, a plain colour is applied instead.
        if (presenter?.isBackgroundImage() == true) {
            if (App.isTablet) {
                ImageUtils.setImage(
                        binding!!.backgroundLayout.backgroundIv,
                        presenter?.getBackground()?.horizontalImage?.urlHorizontal,
                        false
                )
            } else {
                ImageUtils.setImage(
                        binding!!.backgroundLayout.backgroundIv,
                        presenter?.getBackground()?.verticalImage?.urlVertical,
                        false
                )
            }
        } else {
            binding!!.accountRl.setBackgroundColor(BasePresenter.getInstance().backgroundColor)
        }
    }

    /**
     * Title and profile image are refreshed on every resume, so an image changed in
     * ChangeProfileActivity (stored by onActivityResult, which runs first) is shown on return.
     */
    override fun onResume() {
        super.onResume()
        if (presenter?.showLogoNavigation() == true) {
            title = null
            ImageUtils.setImage(binding?.imageToolbar, presenter?.appSettings?.logoImage?.url)
            binding?.titleTv?.visibility = View.VISIBLE
            binding?.titleTv?.text =
                    presenter?.loadString(getString(R.string.my_account_change_info))
        } else {
            binding?.titleTv?.visibility = View.GONE
            binding?.imageToolbar?.visibility = View.GONE
            title = presenter?.loadString(getString(R.string.my_account_change_info))
        }
        setToolbarContentDescription(
            binding?.toolbar,
            accessibilityIDs?.pageTitle,
            false
        )
        ImageUtils.setProfileImage(binding?.myAccountProfileIv, profileToEdit)
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window is not left attached to a
        // finished activity.
        progressDialog?.dismiss()
        super.onDestroy()
        presenter?.detach()
    }

    /**
     * Reads profileToEdit, isEmailEditable and userInfo, so it must run after onCreate has set
     * them.
     */
    private fun loadViewStyles() {
        setInputsEnabled(true)
        binding?.buttonText = presenter?.loadString(getString(R.string.change_image_account_key))
        binding?.changeImageBt?.transformationMethod = null
        binding?.myAccountFormContainer?.fieldsContainer?.usernameText = presenter?.loadString(getString(R.string.username_key))
        binding?.myAccountFormContainer?.fieldsContainer?.nameText = presenter?.loadString(getString(R.string.name_key))
        binding?.myAccountFormContainer?.fieldsContainer?.addressText = presenter?.loadString(getString(R.string.address_key))
        binding?.myAccountFormContainer?.visitText = presenter?.loadString(getString(R.string.visit_key))
        binding?.myAccountFormContainer?.updateDetailsButtonText = presenter?.loadString(getString(R.string.update_details_key))
        binding?.myAccountFormContainer?.changePasswordButtonText = presenter?.loadString(getString(R.string.change_password_key))
        binding?.myAccountFormContainer?.updateButtonText = presenter?.loadString(getString(R.string.update_key))
        binding?.myAccountFormContainer?.fieldsContainer?.userEmailErrorText = presenter?.loadString(getString(R.string.invalid_email_key))
        binding?.myAccountFormContainer?.updateBt?.isAllCaps = false
        binding?.myAccountFormContainer?.fieldsContainer?.usernameTextInput?.visibility = if (isEmailEditable) View.VISIBLE else View.GONE
        // Keys "male" and "female" are what selectedGenderKey sends; the labels are localized.
        genderPairs = ArrayList()
        genderPairs?.add(Pair("male", presenter?.loadString(getString(R.string.male_key))))
        genderPairs?.add(Pair("female", presenter?.loadString(getString(R.string.female_key))))
        setupGenderDropdown(genderPairs)
        binding?.myAccountFormContainer?.fieldsContainer?.maleText = presenter?.loadString(getString(R.string.male_key))
        binding?.myAccountFormContainer?.fieldsContainer?.femaleText = presenter?.loadString(getString(R.string.female_key))
        binding?.myAccountFormContainer?.fieldsContainer?.birthDateText = presenter?.loadString(getString(R.string.birth_date_key))
        binding?.myAccountFormContainer?.clientWebsite = ""
        binding?.myAccountFormContainer?.visitWebsiteLabelTv?.visibility = View.GONE
        binding?.myAccountFormContainer?.fieldsContainer?.setProfile(profileToEdit)
        // Account-level data is filled in only for the master profile; other profiles show only
        // their own profile fields.
        if (profileToEdit?.isMaster == true) {
            binding?.myAccountFormContainer?.fieldsContainer?.setAccount(presenter?.getAccount())
        }
        val language = presenter?.getAppLanguage()
        val countries =
                LocaleUtils.getCountries(language, presenter?.loadString(getString(R.string.country_key)))
        val adapterCountry = ArrayAdapter(this, android.R.layout.simple_spinner_item, countries)
        adapterCountry.setDropDownViewResource(R.layout.spinner_dropdown_item)
        binding?.myAccountFormContainer?.fieldsContainer?.countrySpinner?.adapter = adapterCountry
        binding?.myAccountFormContainer?.fieldsContainer?.countrySpinner?.onItemSelectedListener =
                this
        // Finds the first country whose name matches the user's country ignoring case; with no
        // match or no userInfo the index stays -1 and the spinner keeps its initial selection.
        var selectedCountryIndex = -1
        for ((i, item) in countries.withIndex()) {
            if (item.equals(userInfo?.country?.toLowerCase(Locale.ROOT), ignoreCase = true)) {
                selectedCountryIndex = i
                break
            }
        }
        if (selectedCountryIndex != -1) {
            binding?.myAccountFormContainer?.fieldsContainer?.countrySpinner?.setSelection(
                    selectedCountryIndex
            )
        }

        // Created last; displayLoading ignores calls until this is set.
        progressDialog = LoadingProgressDialog(this)
    }

    /**
     * Each access builds a new Action1, so the two subscriptions hold separate instances with the
     * same effect.
     */
    private val formFieldsObserver: Action1<CharSequence>
        get() = Action1 { checkIfCanEnableUpdateButton() }

    /**
     * Enables Update only when the email is valid and the name or email differs from the stored
     * value, taken from profileToEdit, else userInfo, else an empty string.
     */
    private fun checkIfCanEnableUpdateButton() {
        val previousEmail = (if (profileToEdit != null) profileToEdit!!.email else (if (userInfo == null) "" else userInfo!!.email))
        val previousName = (if (profileToEdit != null) profileToEdit!!.name else (if (userInfo == null) "" else userInfo!!.firstName))
        // Comparison uses the text with leading and trailing characters up to a space removed.
        // Example: stored name "Ann", field " Ann " is not a change, "Anna" is. An empty field
        // never counts as a change, and a null stored value makes the comparison null, so that
        // field never counts as changed.
        val isEmailDifferent =
                (binding?.myAccountFormContainer?.fieldsContainer?.usernameTiet?.text.toString()
                        .trim { it <= ' ' }.length > 0 && previousEmail?.equals(
                        binding?.myAccountFormContainer?.fieldsContainer?.usernameTiet?.text.toString()
                                .trim { it <= ' ' }) == false)
        val isNameDifferent = (binding?.myAccountFormContainer?.fieldsContainer?.nameTiet?.text.toString()
                .trim { it <= ' ' }.length > 0 && previousName?.equals(
                binding?.myAccountFormContainer?.fieldsContainer?.nameTiet?.text.toString().trim { it <= ' ' }) == false)
        // Uses the untrimmed length, so an empty email field is never flagged invalid.
        val isEmailNotValid =
                binding?.myAccountFormContainer?.fieldsContainer?.usernameTiet?.text.toString()
                        .length > 0 && !ValidationUtils.isValid(
                        binding?.myAccountFormContainer?.fieldsContainer?.usernameTiet, 0
                )
        // INVISIBLE rather than GONE keeps the error's space reserved so the layout does not jump.
        binding?.myAccountFormContainer?.fieldsContainer?.userEmailError?.visibility =
                if (isEmailNotValid) View.VISIBLE else View.INVISIBLE
        // Address, country, gender and birth date changes alone never enable the button.
        binding?.myAccountFormContainer?.updateBt?.isEnabled =
                !isEmailNotValid && (isEmailDifferent || isNameDifferent)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Hides the top buttons and reveals the update button with inputs enabled.
            R.id.update_details_bt -> {
                binding?.myAccountFormContainer?.topButtonsContainer?.visibility = View.INVISIBLE
                binding?.myAccountFormContainer?.updateBt?.visibility = View.VISIBLE
                setInputsEnabled(true)
            }
            // Without a profile nothing is sent; a generic error is shown instead.
            R.id.update_bt -> if (profileToEdit == null) {
                onError(
                        Error(
                                presenter?.loadString(
                                        getString(R.string.error_occurred_key)
                                )
                        )
                )
            } else if (profileToEdit!!.isMaster) {
                val gender = selectedGenderKey
                val birthDate = birthDate
                // Fields are passed untrimmed; the country is the spinner's display text and the
                // gender the stored key.
                presenter?.updateProfileMaster(
                        binding?.myAccountFormContainer?.fieldsContainer?.usernameTiet?.text.toString(),
                        binding?.myAccountFormContainer?.fieldsContainer?.nameTiet?.text.toString(),
                        binding?.myAccountFormContainer?.fieldsContainer?.addressTiet?.text.toString(),
                        binding?.myAccountFormContainer?.fieldsContainer?.countrySpinner?.selectedItem.toString(),
                        gender,
                        birthDate
                )
            } else {
                // Non-master profiles send only id, name and email, each as text/plain bodies.
                presenter?.updateProfile(
                        profileToEdit?.id,
                        binding?.myAccountFormContainer?.fieldsContainer?.nameTiet?.text.toString()
                                .toRequestBody(textMediaType),
                        binding?.myAccountFormContainer?.fieldsContainer?.usernameTiet?.text.toString()
                                .toRequestBody(textMediaType),
                        null
                )
            }
            R.id.change_image_bt -> {
                val changeProfileIntent = Intent(this, ChangeProfileActivity::class.java)
                // The same extra key is read back in onActivityResult, and request code 1
                // identifies this result there.
                changeProfileIntent.putExtra("ARG_PROFILE_TO_EDIT", Parcels.wrap(profileToEdit))
                changeProfileIntent.putExtra("EDIT_MODE_INTENT", true)
                startActivityForResult(changeProfileIntent, 1)
            }
            R.id.change_password_bt -> {
                val changePasswordIntent =
                        Intent(
                                this,
                                ChangePasswordOrPinOrPinActivity::class.java
                        )
                startActivity(changePasswordIntent)
            }
            R.id.birth_date -> {
                // The picker always opens on today's date, not on the date already in the field;
                // the result arrives in onDateSet.
                val calendar = Calendar.getInstance()
                val mYear = calendar[Calendar.YEAR]
                val mMonth = calendar[Calendar.MONTH]
                val mDay = calendar[Calendar.DAY_OF_MONTH]
                val mDatePickerDialog =
                        DatePickerDialog(
                                this,
                                R.style.datepicker,
                                this,
                                mYear,
                                mMonth,
                                mDay
                        )
                mDatePickerDialog.show()
            }
            else -> {
            }
        }
    }

    /**
     * When the field text equals the localized birth-date label, no date counts as chosen and an
     * empty string is returned.
     */
    private val birthDate: String
        get() {
            val result =
                    binding?.myAccountFormContainer?.fieldsContainer?.birthDate?.text.toString()
            val prefix = presenter?.loadString(getString(R.string.birth_date_key))
            return if (result == prefix) "" else result
        }
    /**
     * Position 0 is the title and yields "". Example: position 2 maps to genderPairs[1], giving
     * "female".
     */
    private val selectedGenderKey: String
        get() {
            val selectedPosition =
                    binding?.myAccountFormContainer?.fieldsContainer?.genderSpinner?.selectedItemPosition
            if (selectedPosition == null || selectedPosition == 0) {
                return ""
            }
            return genderPairs?.get(selectedPosition-1)?.first ?: ""
        }

    /**
     * Uses hide rather than dismiss so the same dialog can be shown again; inputs are disabled
     * while a request runs.
     */
    override fun displayLoading(isLoading: Boolean) {
        if (progressDialog == null) {
            return
        }
        if (isLoading) {
            progressDialog!!.show()
        } else {
            progressDialog!!.hide()
        }
        setInputsEnabled(!isLoading)
    }

    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the image screen is handled; if it carries no profile, the
        // current one is kept.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val extras = data?.extras
            profileToEdit = if (extras?.containsKey("ARG_PROFILE_TO_EDIT") == true) {
                Parcels.unwrap(extras.getParcelable("ARG_PROFILE_TO_EDIT"))
            } else {
                profileToEdit
            }
        }
    }

    /**
     * Always finishes with RESULT_FIRST_USER and the current profile, even when nothing changed;
     * super is not called, so finish does the closing.
     */
    override fun onBackPressed() {
        val data = Intent()
        data.putExtra(PROFILE_TO_EDIT_EXTRA, Parcels.wrap(profileToEdit))
        setResult(Activity.RESULT_FIRST_USER, data)
        finish()
    }

    /**
     * Home goes through onBackPressed so the caller still receives the profile; every item returns
     * true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    override fun onError(error: Error?) {
        // With no connection, the localized no-internet text replaces the error's description if
        // that string is available.
        var errorMessage = error.getDescriptionOrDefault()
        if (!AppUtils.hasInternet()) {
            val errorText = presenter?.loadString(getString(R.string.no_internet))
            errorText?.let { errorMessage = it }
        }
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun displayProfileUpdated(profile: ProfilesResponse.Profile?) {
        // Stores the server's profile before leaving so onBackPressed returns the updated version.
        profileToEdit = profile
        Toast.makeText(
                this,
                presenter?.loadString(getString(R.string.profile_edited_key)),
                Toast.LENGTH_SHORT
        )
                .show()
        onBackPressed()
    }

    /**
     * Covers form inputs, the update button and the change-image button together.
     */
    private fun setInputsEnabled(enabled: Boolean) {
        binding?.myAccountFormContainer?.fieldsContainer?.addressTiet?.isEnabled = enabled
        binding?.myAccountFormContainer?.fieldsContainer?.nameTiet?.isEnabled = enabled
        binding?.myAccountFormContainer?.fieldsContainer?.usernameTiet?.isEnabled = enabled
        binding?.myAccountFormContainer?.fieldsContainer?.addressTiet?.isEnabled = enabled
        binding?.myAccountFormContainer?.fieldsContainer?.genderSpinner?.isEnabled = enabled
        binding?.myAccountFormContainer?.fieldsContainer?.countrySpinner?.isEnabled = enabled
        binding?.myAccountFormContainer?.fieldsContainer?.birthDateInputLayout?.isEnabled = enabled
        binding?.myAccountFormContainer?.updateBt?.isEnabled = enabled
        binding?.changeImageBt?.isEnabled = enabled
    }

    private fun setupGenderDropdown(genders: List<Pair<String, String?>>?) {
        val genderOptions = ArrayList<String>()

        val dropDownTitle = presenter?.loadString(getString(R.string.gender_key))
        // The title entry is always added first, so position 0 is the title.
        genderOptions.add(dropDownTitle ?: "")

        // Only non-null labels are listed after the title.
        val otherGendersValues = genders?.mapNotNull { it.second } ?: emptyList()
        genderOptions.addAll(otherGendersValues)

        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, genderOptions)
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        binding?.myAccountFormContainer?.fieldsContainer?.genderSpinner?.adapter = adapter
        // Gender selection goes only to the FormUtils helper with the title; it does not re-run
        // the update-button check.
        binding?.myAccountFormContainer?.fieldsContainer?.genderSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                FormUtils.handleSpinnerSelectionWithDefault(parent, position, dropDownTitle)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun onDateSet(
            datePicker: DatePicker,
            year: Int,
            month: Int,
            dayOfMonth: Int
    ) {
        // month is zero-based. Nothing is zero-padded, so month index 2 and day 5 end in "/3/5".
        binding?.myAccountFormContainer?.fieldsContainer?.birthDate?.setText(
                String.format(
                        "%d/%d/%d",
                        year,
                        month + 1,
                        dayOfMonth
                )
        )
    }

    /**
     * Re-evaluates the update button whenever a registered radio group changes.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
        checkIfCanEnableUpdateButton()
    }

    /**
     * Registered on the country spinner in loadViewStyles, so it also fires after the preselection
     * there.
     */
    override fun onItemSelected(
            adapterView: AdapterView<*>?,
            view: View,
            i: Int,
            l: Long
    ) {
        FormUtils.handleSpinnerSelectionWithDefault(
                adapterView,
                i,
                presenter?.loadString(getString(R.string.country_key))
        )
        checkIfCanEnableUpdateButton()
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}

    companion object {
        /**
         * Used both to receive the profile in onCreate and to return it in onBackPressed.
         */
        const val PROFILE_TO_EDIT_EXTRA = "PROFILE_TO_EDIT_EXTRA"
    }
}
