/*
 * Holds the Appium accessibility IDs for the change-info screen, read from string resources by the
 * companion factory. The defaults give empty IDs when it is built without a Context.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R

data class ChangeInfoAccessibilityIDs(
    val pageTitle: String = "",
    val updateButton: String = "",
    val changePictureButton: String = "",
    val nameField: String = "",
    val emailField: String = "",
    val successErrorMessage: String = ""
) {
    companion object {
        fun createAccessibilityIDs(context: Context?): ChangeInfoAccessibilityIDs? {
            // A null Context yields null instead of an object. Otherwise the arguments bind
            // positionally, so their order must match the constructor's field order, and getString
            // throws if a resource is missing.
            return context?.run {
                ChangeInfoAccessibilityIDs(
                    getString(R.string.appium_change_info_page_title),
                    getString(R.string.appium_change_info_update_button),
                    getString(R.string.appium_change_info_change_picture_button),
                    getString(R.string.appium_change_info_name_field),
                    getString(R.string.appium_change_info_email_field),
                    getString(R.string.appium_all_views_success_error_message)
                )
            }
        }
    }
}
