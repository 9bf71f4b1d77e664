/*
 * Contract for parental PIN gating: start a validation, deliver a PIN check result, and test
 * whether a repeated request is already validated.
 */
package uk.brinerix.template.featureComponents.parentalControlHandler

import uk.brinerix.template.models.custom.ParentalPinPopupParams

interface ParentalControlHandler {
    fun isParentalPinAlreadyValidated(parentalPinPopupParams: ParentalPinPopupParams?): Boolean
    fun handleParentalControlValidation(view: ParentalControlView?, parentalPinPopupParams: ParentalPinPopupParams?): Boolean
    fun onCheckParentalControlPin(view: ParentalControlView?, result: Boolean, message: String?)
}
