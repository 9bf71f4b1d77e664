package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R

/**
 * Every field defaults to an empty string, so an instance built without arguments holds no usable
 * IDs.
 */
data class CreatePinParentalControlAccessibilityIDs(
    /**
     * Encapsulates the accessibility IDs for a Create Pin Parental Control page.
     *
     * @param inputTextField The accessibility ID for the field to input the Pin.
     * @param cancelButton The accessibility ID for the 'Cancel' button.
     * @param nextButton The accessibility ID for the 'Next' button.
     * @param errorSuccessMessage The accessibility ID label for the error or success message shown when one clicks on the "Next" button.
     * @param popupTitle The accessibility ID label for the title of the pop up.
     *
     * @see ChangeParentalControlPinAccessibilityIDs
     */
    val inputTextField: String = "",
    val cancelButton: String = "",
    val nextButton: String = "",
    val errorSuccessMessage: String = "",
    val popupTitle: String = "",
){
    companion object {
        /**
         * Creates an instance of [CreatePinParentalControlAccessibilityIDs] with appropriate accessibility IDs
         * based on the current language settings.
         *
         * This method uses the given context to fetch localized accessibility IDs
         * for various elements on the create pin page.
         *
         * @return A [CreatePinParentalControlAccessibilityIDs] instance with the relevant accessibility IDs,
         * or null when no context is given.
         */
        fun createAccessibilityIDs(context: Context?): CreatePinParentalControlAccessibilityIDs? {
            // A missing context yields null rather than an instance with empty defaults.
            if (context != null) {
                val inputTextField = context.getString(R.string.appium_create_pin_input)
                val cancelButton = context.getString(R.string.appium_create_pin_cancel_button)
                val nextButton = context.getString(R.string.appium_create_pin_next_button)
                // This message ID comes from a resource that is not specific to this page.
                // Changing that resource's value affects every place that reads it.
                val errorSuccessMessage = context.getString(R.string.appium_all_views_success_error_message)
                val popupTitle = context.getString(R.string.appium_create_pin_popup_title)
                // The arguments are positional and must match the constructor order. All of them
                // are Strings, so swapping two still compiles but mislabels the elements.
                return CreatePinParentalControlAccessibilityIDs(inputTextField, cancelButton, nextButton, errorSuccessMessage, popupTitle)
            }
            return null
        }
    }
}
