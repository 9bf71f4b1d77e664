/*
 * Runs a screen that changes either the account password or the PIN. A boolean intent extra, read
 * once in onCreate, sets the mode, and the mode then picks the labels, accessibility IDs, input
 * types and the presenter call used to submit. Text changes in both fields feed one validator,
 * which shows or hides the error labels and enables the change button. Tapping the button, or
 * pressing Done on the keyboard, sends the trimmed field values to the presenter. The presenter
 * answers through displayLoading, onError and onPasswordOrPinChanged. In onCreate the binding and
 * presenter must exist before loadViewStyles and the text observers run, because both read them.
 */
package uk.brinerix.template.mvp.settings.changeinfo.changepassword

import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.jakewharton.rxbinding.widget.RxTextView

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityChangePasswordBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.models.appiumAccessibilityIDs.ChangeParentalControlPinAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.ChangePasswordAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.ChangePasswordOrPinAccessibilityIDs
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.LocalConfigUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.utils.ValidationUtils
import uk.brinerix.template.widgets.widgets.views.LoadingProgressDialog

/**
 * Serves as the presenter's view and as the change button's click listener; every field below is
 * nullable and first set during onCreate, so members reach them through safe calls.
 */
class ChangePasswordOrPinOrPinActivity : BaseActivity(), ChangePasswordOrPinView, View.OnClickListener {

    ///////////////////////////////////////////////////////////////////////////
    // Private members
    ///////////////////////////////////////////////////////////////////////////

    private var presenter: ChangePasswordOrPinPresenter? = null
    /**
     * Set by setContentView in onCreate and read by every other method.
     */
    private var binding: ActivityChangePasswordBinding? = null
    /**
     * Built from the PIN set or the password set depending on editPinMode, then handed to the
     * binding so the layout can read it.
     */
    private var accessibilityIDs: ChangePasswordOrPinAccessibilityIDs? = null
    /**
     * Created in loadViewStyles; until then displayLoading has nothing to show or hide.
     */
    private var progressDialog: LoadingProgressDialog? = null

    /**
     * Stays false unless the launching intent carries CHANGE_PIN_ARG as true, and is not changed
     * after onCreate.
     */
    private var editPinMode: Boolean = false

    ///////////////////////////////////////////////////////////////////////////
    // Protected members
    ///////////////////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets are locked to landscape and phones to portrait, which matches the horizontal or
        // vertical background URL chosen later in onCreate.
        requestedOrientation = if (App.isTablet)
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        else
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password)

        val extras = intent.extras
        // A missing extra or a missing key leaves the mode false, so the screen opens as a
        // password change.
        if (extras != null && extras.containsKey(CHANGE_PIN_ARG)) {
            editPinMode = extras.getBoolean(CHANGE_PIN_ARG, false)
        }

        // Both branches wrap the screen-specific IDs in the shared
        // ChangePasswordOrPinAccessibilityIDs type, so the rest of the class need not know which
        // screen they came from.
        accessibilityIDs = if (editPinMode)
            ChangePasswordOrPinAccessibilityIDs.createAccessibilityIDs(
                ChangeParentalControlPinAccessibilityIDs.createAccessibilityIDs(this)
            )
        else
            ChangePasswordOrPinAccessibilityIDs.createAccessibilityIDs(
                ChangePasswordAccessibilityIDs.createAccessibilityIDs(this)
            )

        binding?.toolbar?.let { setupActionBar(it) }
        binding?.let {
            setToolbarContentDescription(
                it.toolbar,
                accessibilityIDs?.pageTitle,
                false
            )
            it.accessibilityIDs = accessibilityIDs
        }

        // One font from the asset path in a string resource is applied to both fields.
        val tf = Typeface.createFromAsset(
            assets,
            resources.getString(R.string.font_path_normal)
        )
        // Both fields start as plain text with dot masking; in PIN mode loadViewStyles later
        // replaces the input type and adds a length filter.
        binding?.oldPasswordTiet?.setInputType(InputType.TYPE_CLASS_TEXT)
        binding?.oldPasswordTiet?.transformationMethod = PasswordTransformationMethod()
        binding?.oldPasswordTiet?.typeface = tf

        binding?.newPasswordTiet?.setInputType(InputType.TYPE_CLASS_TEXT)
        binding?.newPasswordTiet?.transformationMethod = PasswordTransformationMethod()
        binding?.newPasswordTiet?.typeface = tf

        if (LocalConfigUtils.useXAsBack()) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        }

        // Must come before loadViewStyles and the observers below, since both call into the
        // presenter.
        presenter = ChangePasswordOrPinPresenter(this, CrmRepositoryImpl())

        loadViewStyles()

        // Check for fields changes
        RxTextView.textChanges(binding?.newPasswordTiet!!).subscribe(getFormFieldsObserver())
        // Each field gets its own observer, but every observer re-checks both fields, so editing
        // either one refreshes the whole form. textChanges also emits the current text when
        // subscribed, so the button state is set at once.
        RxTextView.textChanges(binding?.oldPasswordTiet!!).subscribe(getFormFieldsObserver())

        // Register click listeners
        binding?.changeBt?.setOnClickListener(this)

        // The Done action on the new-value field runs the same path as tapping the button.
        // Returning true consumes that action; any other action is left to the default handling.
        binding?.newPasswordTiet?.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                binding?.changeBt?.performClick()
                true
            } else false
        }

        // If the presenter supplies a background image, tablets use its horizontal URL and phones
        // its vertical one; otherwise the layout gets the solid colour from the shared
        // BasePresenter instance.
        if (presenter?.isBackgroundImage() == true) {
            if (App.isTablet) {
                ImageUtils.setImage(
                    binding?.backgroundLayout?.backgroundIv,
                    presenter?.getBackground()?.horizontalImage?.urlHorizontal,
                    false
                )
            } else {
                ImageUtils.setImage(
                    binding?.backgroundLayout?.backgroundIv,
                    presenter?.getBackground()?.verticalImage?.urlVertical,
                    false
                )
            }
        } else {
            binding?.changePasswordRl?.setBackgroundColor(
                BasePresenter.getInstance().backgroundColor
            )
        }

        // Load profile image
        if (App.isTablet) {
            // The profile image is loaded only on tablets.
            ImageUtils.setProfileImage(binding?.uploadedImageIv, presenter?.selectedProfile)
        }
    }


    /**
     * The heading is rebuilt on every resume. In logo mode the activity title is cleared, the logo
     * shows in the toolbar and the localised heading goes into titleTv; otherwise the logo view is
     * hidden and the heading becomes the activity title.
     */
    override fun onResume() {
        super.onResume()
        if (presenter?.showLogoNavigation() == true) {
            title = null
            ImageUtils.setImage(binding?.imageToolbar, presenter?.appSettings?.logoImage?.url)
            binding?.titleTv?.visibility = View.VISIBLE
            binding?.titleTv?.text = presenter?.loadString(
                getString(
                    if (editPinMode) R.string.change_pin_key
                    else R.string.change_password_key
                )
            )
        } else {
            if (binding != null) {
                binding?.imageToolbar?.visibility = View.GONE
            }
            title = presenter?.loadString(
                getString(
                    if (editPinMode) R.string.change_pin_key
                    else R.string.change_password_key
                )
            )
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Detaches the presenter from this view; the presenter field itself is not cleared.
        presenter?.detach()
    }


    ///////////////////////////////////////////////////////////////////////////
    // Private methods
    ///////////////////////////////////////////////////////////////////////////

    private fun loadViewStyles() {
        // Every label is resolved through presenter.loadString, using a resource string as the
        // key, and each mode-dependent label has a PIN key and a password key.
        binding?.setChangeButtonText(presenter?.loadString(getString(R.string.change_key)))
        binding?.setOldPasswordText(
            presenter?.loadString(
                getString(
                    if (editPinMode) R.string.old_pin_key
                    else R.string.old_password_key
                )
            )
        )
        binding?.setNewPasswordText(
            presenter?.loadString(
                getString(
                    if (editPinMode) R.string.new_pin_key
                    else R.string.new_password_key
                )
            )
        )
        binding?.setVisitText(presenter?.loadString(getString(R.string.visit_key)))
        binding?.setEnterPasswordText(
            presenter?.loadString(
                getString(
                    if (editPinMode) R.string.enter_pin_key
                    else R.string.enter_password_key
                )
            )
        )
        if (editPinMode) {
            // The PIN error text has its {{size}} placeholder replaced with the configured PIN
            // length, so a length of 4 puts "4" where {{size}} was.
            binding?.setErrorText(
                presenter?.loadString(getString(R.string.pin_length_wrong_key))
                    ?.replace("{{size}}", LocalConfigUtils.getPinLength().toString())
            )
        } else binding?.setErrorText(presenter?.loadString(getString(R.string.password_too_short_key)))

        // In PIN mode both fields switch to a numeric password keyboard, and LengthFilter(4)
        // rejects input beyond four characters, so a fifth digit typed is dropped.
        if (editPinMode) {
            binding?.oldPasswordTiet?.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            binding?.oldPasswordTiet?.filters = arrayOf(InputFilter.LengthFilter(4))
            binding?.newPasswordTiet?.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            binding?.newPasswordTiet?.filters = arrayOf(InputFilter.LengthFilter(4))
        }
        progressDialog = LoadingProgressDialog(this)

        // On tablets in PIN mode the profile image column is hidden and the outer container fills
        // its parent, while the inner field column takes the standard tablet input width.
        if (editPinMode && App.isTablet) {
            binding?.profileImageLl?.setVisible(false)
            binding?.fieldsContainerLl?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding?.fieldsContainerLl?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Assigning the same params object back makes the view request a new layout, so the
            // changed width and height take effect; editing the params alone does not do this.
            binding?.fieldsContainerLl?.layoutParams = binding?.fieldsContainerLl?.layoutParams
            val width =
                resources.getDimensionPixelSize(R.dimen.text_input_layout_standard_width_tablet)
            binding?.fieldsContainerFieldsLl?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding?.fieldsContainerFieldsLl?.layoutParams?.width = width
            binding?.fieldsContainerFieldsLl?.layoutParams = binding?.fieldsContainerFieldsLl?.layoutParams
        }
    }


    // Validates both fields on each change: shows the error labels and enables the change button
    private fun getFormFieldsObserver(): (CharSequence) -> Unit {
        // The returned lambda ignores the emitted text and reads both fields from the binding each
        // time, so it works the same whichever field fired.
        return {
            val enabled: Boolean
            // PIN mode passes 7 to ValidationUtils.isValid and password mode passes 2; within each
            // mode, that one value decides both the button state and the error labels.
            if (editPinMode) {
                enabled = ValidationUtils.isValid(
                    binding?.oldPasswordTiet,
                    7
                ) && ValidationUtils.isValid(
                    binding?.newPasswordTiet,
                    7
                )
                // An error label shows only when its field is non-empty and fails the check. An
                // empty field therefore hides its label but still keeps the button disabled.
                // INVISIBLE keeps the label's space, so the layout does not shift.
                if (binding?.oldPasswordTiet?.text?.isNotEmpty() == true
                    && !ValidationUtils.isValid(binding?.oldPasswordTiet, 7)
                ) {
                    binding?.oldError?.visibility = View.VISIBLE
                } else binding?.oldError?.visibility = View.INVISIBLE
                if (binding?.newPasswordTiet?.text?.isNotEmpty() == true
                    && !ValidationUtils.isValid(binding?.newPasswordTiet, 7)
                ) {
                    binding?.newError?.visibility = View.VISIBLE
                } else binding?.newError?.visibility = View.INVISIBLE
            } else {
                enabled = ValidationUtils.isValid(
                    binding?.oldPasswordTiet, 2
                ) && ValidationUtils.isValid(
                    binding?.newPasswordTiet, 2
                )
                if (binding?.oldPasswordTiet?.text?.isNotEmpty() == true
                    && !ValidationUtils.isValid(binding?.oldPasswordTiet, 2)
                ) {
                    binding?.oldError?.visibility = View.VISIBLE
                } else binding?.oldError?.visibility = View.INVISIBLE
                if (binding?.newPasswordTiet?.text?.isNotEmpty() == true
                    && !ValidationUtils.isValid(binding?.newPasswordTiet, 2)
                ) {
                    binding?.newError?.visibility = View.VISIBLE
                } else binding?.newError?.visibility = View.INVISIBLE
            }
            binding?.changeBt?.isEnabled = enabled
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Public methods
    ///////////////////////////////////////////////////////////////////////////

    override fun onClick(view: View) {
        // Only the change button is handled; clicks from any other view are ignored.
        when (view.id) {
            R.id.change_bt -> {
                presenter?.let {
                    // The trim predicate strips every leading and trailing character whose code is
                    // 32 or lower, so " 1234\n" becomes "1234" before it reaches the presenter.
                    val oldPassword = binding?.oldPasswordTiet?.text.toString().trim { c -> c <= ' ' }
                    val newPassword = binding?.newPasswordTiet?.text.toString().trim { c -> c <= ' ' }

                    // The mode chosen in onCreate decides whether the presenter's PIN call or
                    // password call receives the old and new values.
                    if (editPinMode)
                        it.changePin(oldPassword, newPassword)
                    else it.changePassword(oldPassword, newPassword)
                }
            }
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // Implement ChangePasswordOrPinView

    override fun displayLoading(isLoading: Boolean) {
        // Does nothing until loadViewStyles has created the dialog.
        progressDialog?.let {
            if (isLoading) {
                it.show()

            } else {
                it.hide()

            }
        }
    }

    override fun onError(error: Error?) {
        // Starts from the error's own description or the default. With no connection, it is
        // swapped for the localised no-internet text, and the original is kept if loadString
        // returns null.
        var errorMessage = error.getDescriptionOrDefault()
        if (!AppUtils.hasInternet()) {
            presenter?.let {
                errorMessage =
                    it.loadString(getString(R.string.no_internet)) ?: errorMessage
            }
        }
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    /**
     * Saves editPinMode through setValidateAutoplayEntitlements, which stores true after a PIN
     * change and false after a password change. It then shows the mode's success toast and closes
     * the screen.
     */
    override fun onPasswordOrPinChanged() {
        SharedPreferencesUtils.setValidateAutoplayEntitlements(editPinMode)
        Toast.makeText(this, presenter?.loadString(getString(
            if (editPinMode) R.string.pin_changed_key
            else R.string.password_changed_key
        )), Toast.LENGTH_SHORT).show()
        finish()
    }

    ///////////////////////////////////////////////////////////////////////////
    // Inner and Anonymous Classes
    ///////////////////////////////////////////////////////////////////////////
    companion object {
        /**
         * The intent extra key; callers set it to true to open the screen in PIN mode.
         */
        const val CHANGE_PIN_ARG = "CHANGE_PIN_ARG"
    }

}
