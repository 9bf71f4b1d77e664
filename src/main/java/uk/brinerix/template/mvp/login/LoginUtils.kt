/*
 * Data-binding adapters that set the margins of the login form's fields and button, each run for
 * the matching attribute in a layout. Each adapter reads the small side margin from resources when
 * it runs and writes it into the view's existing layout params. Some adapters act only on phones
 * or only on tablets.
 */
package uk.brinerix.template.mvp.login

import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.JvmStatic
import uk.brinerix.template.App
import uk.brinerix.template.R

object LoginUtils {
    /**
     * getDimension returns pixels as a float, and toInt truncates, so 12.75 becomes 12.
     */
    private fun getSmallMargins() =
        (App.getInstance().applicationContext.resources.getDimension(R.dimen.login_form_small_margin)).toInt()

    /**
     * This only changes FrameLayout.LayoutParams; for any other params type the cast yields null
     * and the view is left as laid out. Top and bottom margins are set to zero.
     */
    @BindingAdapter("setMarginsForUserName")
    @JvmStatic
    fun setMarginsForUserName(userNameEditText: EditText, text: String?) {
        (userNameEditText.layoutParams as? FrameLayout.LayoutParams)?.let {
            getSmallMargins().let { margin ->
                it.setMargins(margin, 0, margin, 0)
            }
        }
    }

    @BindingAdapter("setMarginsForPassword")
    @JvmStatic
    fun setMarginsForPassword(passwordEditText: EditText, text: String?) {
        // This applies on phones only; on other devices the margins from the layout stay in place.
        if (App.isPhone)
            (passwordEditText.layoutParams as? FrameLayout.LayoutParams)?.let {
                getSmallMargins().let { margin ->
                    it.setMargins(margin, 0, margin, 0)
                }
            }
    }

    @BindingAdapter("setMarginsForPasswordTil")
    @JvmStatic
    fun setMarginsForPasswordTiL(passwordTil: TextInputLayout, text: String?) {
        // This applies on tablets only, and the top margin takes the form field dimension instead
        // of zero.
        if (App.isTablet)
            (passwordTil.layoutParams as? LinearLayout.LayoutParams)?.let {
                getSmallMargins().let { margin ->
                    it.setMargins(
                        margin,
                        App.getInstance().applicationContext.resources.getDimension(R.dimen.form_field_margin).toInt(),
                        margin,
                        0
                    )
                }
            }
    }

    @BindingAdapter("setMarginsForLoginBtn")
    @JvmStatic
    fun setMarginsForLoginBtn(loginBt: Button, text: String?) {
        (loginBt.layoutParams as? LinearLayout.LayoutParams)?.let {
            // The top margin uses the button's own dimension, and this runs on any device whose
            // button params are LinearLayout ones.
            getSmallMargins().let { margin ->
                it.setMargins(
                    margin,
                    App.getInstance().applicationContext.resources.getDimension(R.dimen.login_form_btn_margin_top).toInt(),
                    margin,
                    0
                )
            }
        }
    }

}
