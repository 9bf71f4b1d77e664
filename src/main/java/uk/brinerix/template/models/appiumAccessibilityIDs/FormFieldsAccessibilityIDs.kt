/*
 * Builds FormFieldsAccessibilityIDs for form fields from one of two sources: the name and email
 * fields of a ChangeInfoAccessibilityIDs, or four Android string resources for the sign-up screen.
 * Both companion factories return null when their input is null, so callers must handle a missing
 * result.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R

data class FormFieldsAccessibilityIDs (
    val name: String = "",
    val email: String = "",
    val password: String = "",
    val showPassword: String = ""
) {
    companion object {
        /**
         * Only name and email are copied, so password and showPassword keep their empty-string
         * defaults.
         */
        fun createAccessibilityIDs(accessibilityIDs: ChangeInfoAccessibilityIDs?): FormFieldsAccessibilityIDs? {
            if (accessibilityIDs != null) {
                return FormFieldsAccessibilityIDs(
                    name = accessibilityIDs.nameField,
                    email = accessibilityIDs.emailField
                )
            }
            return null
        }

        fun createRegisterActivityAccessibilityIDs(context: Context?): FormFieldsAccessibilityIDs? {
            if (context != null) {
                return FormFieldsAccessibilityIDs(
                    name = context.getString(R.string.appium_sign_up_name),
                    email = context.getString(R.string.appium_sign_up_email),
                    password = context.getString(R.string.appium_sign_up_password),
                    showPassword = context.getString(R.string.appium_sign_up_show_password)
                )
            }
            return null
        }
    }
}
