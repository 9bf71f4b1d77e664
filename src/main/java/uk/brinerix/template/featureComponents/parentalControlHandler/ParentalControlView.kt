/*
 * Defines the view side of parental PIN checks. The view shows a PIN popup and receives dismissed,
 * not-needed, success and failed callbacks. The default methods pass work to the presenter and
 * handler: an entered PIN goes to the presenter's checkParentalPin, and the result comes back
 * through onCheckParentalControlPin, which gives it, with this view, to the handler. The presenter
 * and handler are nullable, so when either is missing the calls do nothing and the Boolean helpers
 * return false.
 */
package uk.brinerix.template.featureComponents.parentalControlHandler

import uk.brinerix.template.models.custom.ParentalControlPinPopupResponse
import uk.brinerix.template.models.custom.ParentalControlPinValidationResponse
import uk.brinerix.template.models.custom.ParentalPinPopupParams
import uk.brinerix.template.mvp.base.BaseView
import uk.brinerix.template.utils.ParentalControlPresenterFactory

interface ParentalControlView : BaseView {

    val parentalControlPresenter: ParentalControlPresenter?

    val parentalControlHandler: ParentalControlHandler?

    val parentalControlPresenterFactory: ParentalControlPresenterFactory?

    fun inflateParentalPinPopup(parentalPinPopupParams: ParentalPinPopupParams?, callback: (ParentalControlPinPopupResponse) -> Unit)

    fun onParentalControlPopupDismissed(parentalPinPopupParams: ParentalPinPopupParams?, parentalControlValidationResponse: ParentalControlPinValidationResponse)

    fun onParentalControlValidationNotNeeded(parentalPinPopupParams: ParentalPinPopupParams?, parentalControlValidationResponse: ParentalControlPinValidationResponse)

    fun onParentalControlValidationSuccess(parentalPinPopupParams: ParentalPinPopupParams?, parentalControlValidationResponse: ParentalControlPinValidationResponse)

    fun onParentalControlValidationFailed(parentalPinPopupParams: ParentalPinPopupParams?, parentalControlValidationResponse: ParentalControlPinValidationResponse)

    /**
     * Only the pin field is passed on, so a null popup response sends a null pin to the presenter.
     */
    fun checkParentalControlPin(parentalControlPinPopupResponse: ParentalControlPinPopupResponse?) {
        parentalControlPresenter?.checkParentalPin(parentalControlPinPopupResponse?.pin)
    }

    fun onCheckParentalControlPin(result: Boolean, message: String?) {
        parentalControlHandler?.onCheckParentalControlPin(this, result, message)
    }

    /**
     * This is a member extension, so it can only be called inside a ParentalControlView scope. The
     * extension receiver is the view that is passed to the handler.
     */
    fun ParentalControlView.handleParentalControlValidation(parentalPinPopupParams: ParentalPinPopupParams?): Boolean =
        parentalControlHandler?.handleParentalControlValidation(this, parentalPinPopupParams) ?: false

    fun ParentalControlView.isParentalPinAlreadyValidated(parentalPinPopupParams: ParentalPinPopupParams?): Boolean =
        parentalControlHandler?.isParentalPinAlreadyValidated(parentalPinPopupParams) ?: false
}
