/*
 * Adapts the popup callback interface to one function: each popup event becomes a
 * ParentalControlPinPopupResponse of the matching type and is passed to callback.
 */
package uk.brinerix.template.mvp.listing

import uk.brinerix.template.models.custom.ParentalControlPinPopupResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.utils.PopupUtils

/**
 * Forwards the parental PIN popup events to [callback] as [ParentalControlPinPopupResponse]s.
 */
internal class ListingFragmentParentalPinPopupCallbacks(private val
                                                        callback:
                                                        (ParentalControlPinPopupResponse) -> Unit)
    : PopupUtils.ParentalPinPopupFromWidgetsItemClickCallbacks {

    override fun onPopupDismiss() {
        // A dismissal carries only its type and no PIN.
        callback(ParentalControlPinPopupResponse(ParentalControlPinPopupResponse.ParentalControlPinPopupResponseType.POPUP_DISMISSED))
    }

    override fun onPinInserted(pin: String, clickedObject: Contents?, listItems: List<Contents>?) {
        // Only the PIN is forwarded; clickedObject and listItems are dropped, so callback never
        // learns which item was clicked.
        callback(ParentalControlPinPopupResponse(ParentalControlPinPopupResponse.ParentalControlPinPopupResponseType.PIN_INSERTED, pin))
    }

}
