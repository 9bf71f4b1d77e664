/*
 * Carries the outcome of a parental-control PIN check as one of four states, with an optional
 * message.
 */
package uk.brinerix.template.models.custom

data class ParentalControlPinValidationResponse(
    val parentalControlPinValidationResponseType: ParentalControlPinValidationResponseType,
    val message: String? = null
) {
    enum class ParentalControlPinValidationResponseType {
        SUCCESS,
        FAILED,
        DISMISSED,
        NOT_NEEDED
    }
}
