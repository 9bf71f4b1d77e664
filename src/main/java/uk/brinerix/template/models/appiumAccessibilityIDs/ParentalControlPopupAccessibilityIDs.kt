/*
 * Maps either of two popup-specific id sets onto one shared shape with title, text-input, cancel
 * and accept slots, so popup code can use a single type. Each overload decides which source field
 * fills which slot, and a null source yields null.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

data class ParentalControlPopupAccessibilityIDs(
    val title: String = "",
    val textInput: String = "",
    val cancelButton: String = "",
    val acceptButton: String = "",
){



    companion object {
        fun createAccessibilityIDs(accessibilityIDs: CreatePinParentalControlAccessibilityIDs?)
                : ParentalControlPopupAccessibilityIDs? {
        // The return inside let leaves the function, so the trailing null is reached only when the
        // input is null.
        accessibilityIDs?.let {
            return ParentalControlPopupAccessibilityIDs(
                title = it.popupTitle,
                textInput = it.inputTextField,
                cancelButton = it.cancelButton,
                acceptButton = it.nextButton)
        }
            return null
        }

        fun createAccessibilityIDs(accessibilityIDs: PlaybackPinParentalControlAccessibilityIDs?)
        : ParentalControlPopupAccessibilityIDs? {
            // For playback, pinInputBox fills textInput and continueButton fills the accept slot.
            accessibilityIDs?.let {
               return ParentalControlPopupAccessibilityIDs(
                    title = it.popupTitle,
                    textInput = it.pinInputBox,
                    cancelButton = it.cancelButton,
                    acceptButton = it.continueButton)
            }
            return null
        }
    }


}
