package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R

/**
 * Encapsulates the accessibility IDs for a Change Password page.
 *
 * @param pageTitle The accessibility ID for the change password page title.
 * @param oldPassword The accessibility ID for the field to input the old password.
 * @param newPassword The accessibility ID for the field to input new password.
 * @param changeButton The accessibility ID for the 'Change Password' button.
 *
 * @see ChangePasswordOrPinAccessibilityIDs
 */
data class ChangePasswordAccessibilityIDs(
    val pageTitle: String = "",
    val oldPassword: String = "",
    val newPassword: String = "",
    val changeButton: String = ""
) {
    companion object {
        /**
         * Creates an instance of ChangePasswordAccessibilityIDs with appropriate accessibility IDs
         * based on the current language settings.
         *
         * This method uses the given context to fetch localized accessibility IDs
         * for various elements on the change password page.
         *
         * @return A [ChangePasswordAccessibilityIDs] instance with the relevant accessibility IDs,
         * or null when no context is given.
         */
        fun createAccessibilityIDs(context: Context?): ChangePasswordAccessibilityIDs? {
            // A missing context yields null rather than an instance with empty defaults, so
            // callers must handle null.
            if (context != null) {
                // These IDs are read from string resources, so they follow the current locale.
                // They are resolved only once, so a later locale change does not update an
                // existing instance.
                val pageTitle = context.getString(R.string.appium_change_password_page_title)
                val oldPassword = context.getString(R.string.appium_change_password_old_password)
                val newPassword = context.getString(R.string.appium_change_password_new_password)
                val changeButton = context.getString(R.string.appium_change_password_change_button)
                //return data
                return ChangePasswordAccessibilityIDs(pageTitle, oldPassword, newPassword, changeButton)
            }
            return null
        }
    }
}
