/*
 * Holds the Appium accessibility IDs for the parental-control PIN change screen, loaded from
 * string resources by the companion factory.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R

data class ChangeParentalControlPinAccessibilityIDs(
    val pageTitle: String = "",
    val oldPin: String = "",
    val newPin: String = "",
    val changeButton: String = "",
    val successErrorMessage: String = ""
) {
    companion object {
        fun createAccessibilityIDs(context: Context?): ChangeParentalControlPinAccessibilityIDs? {
            // Returns null for a null Context. The success/error message reuses the same resource
            // as ChangeInfoAccessibilityIDs, so both screens expose one shared ID for it.
            return context?.run {
                ChangeParentalControlPinAccessibilityIDs(
                    getString(R.string.appium_change_pc_pin_page_title),
                    getString(R.string.appium_change_pc_pin_old_pin),
                    getString(R.string.appium_change_pc_pin_new_pin),
                    getString(R.string.appium_change_pc_pin_change),
                    getString(R.string.appium_all_views_success_error_message)
                )
            }
        }
    }
}
