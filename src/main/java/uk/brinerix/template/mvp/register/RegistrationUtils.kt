package uk.brinerix.template.mvp.register

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import uk.brinerix.template.App
import uk.brinerix.template.R

/**
 * This method will set to the input fields the related margins.
 * @param view the target view that must have its margins been setup
 * @param isRegister must be true when user registers and false if not, to leave the layout unchanged.
 */
@BindingAdapter("setUserInputFieldsMargin")
fun setUserInputFieldsMargin(view: View, isRegister : Boolean) {
    if (isRegister) {
        // Margins apply only inside a LinearLayout; any other parent leaves the view untouched
        // instead of throwing.
        val params = (view.layoutParams as? LinearLayout.LayoutParams)
        val inputFieldMargins = getInputFieldMargins()
        params?.setMargins(inputFieldMargins, 0, inputFieldMargins, 0)
    }
}

/**
 * This method will set where is the checkbox margins.
 * @param view the target view that must have its margins been setup
 * @param isRegister must be true when user registers and false if not, to leave the layout unchanged.
 */
@BindingAdapter("setRegistrationCheckBoxMargin")
fun setRegistrationCheckBoxMargin(view: View, isRegister : Boolean) {
    if (isRegister) {
        val params = (view.layoutParams as? LinearLayout.LayoutParams)
        val inputFieldMargins = getInputFieldMargins()
        // Keeps the top margin already set by the layout, changing only the side and bottom
        // margins.
        params?.setMargins(inputFieldMargins, params.topMargin, inputFieldMargins, 0)
    }
}

/**
 * This method will set to the sign up form button the related margins.
 * @param view the target view that must have its margins been setup
 * @param isRegister must be true when user registers and false if not, to leave the layout unchanged.
 */
@BindingAdapter("setRegistrationFieldBtnMargin")
fun setRegistrationFieldBtnMargin(view: View, isRegister : Boolean) {
    if (isRegister) {
        val params = (view.layoutParams as? LinearLayout.LayoutParams)
        val inputFieldMargins = getInputFieldMargins()
        // The top margin comes from its own dimension, so the button is spaced apart from the
        // fields above it.
        params?.setMargins(inputFieldMargins, App.getInstance().applicationContext.resources.getDimension(R.dimen.registration_sign_up_form_btn_margin_top).toInt(), inputFieldMargins, 0)
    }
}

/**
 * Resource dimensions come back in pixels as a float and are truncated to whole pixels, so 12.7px
 * becomes 12.
 */
private fun getInputFieldMargins() = App.getInstance().applicationContext.resources.getDimension(R.dimen.registration_input_field_width).toInt()
