/*
 * Tells whether the PIN popup was dismissed or a PIN was entered, with an optional PIN.
 */
package uk.brinerix.template.models.custom

data class ParentalControlPinPopupResponse(
    val parentalControlPinPopupResponseType: ParentalControlPinPopupResponseType,
    val pin: String? = null
) {
    enum class ParentalControlPinPopupResponseType {
        PIN_INSERTED,
        POPUP_DISMISSED
    }
}
