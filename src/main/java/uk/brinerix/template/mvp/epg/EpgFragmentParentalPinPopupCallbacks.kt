/*
 * Turns the EPG parental PIN popup callbacks into a single lambda that receives a typed response.
 * A PIN entry passes on only the typed input and drops the channel, schedule data and goToPlayer.
 * A dismissal carries no input and drops the content.
 */
package uk.brinerix.template.mvp.epg

import se.melravel.tvepg.model.Content
import se.melravel.tvepg.model.ScheduleData
import uk.brinerix.template.models.custom.ParentalControlPinPopupResponse
import uk.brinerix.template.utils.PopupUtils

class EpgFragmentParentalPinPopupCallbacks(private val callback: (ParentalControlPinPopupResponse) -> Unit)
    : PopupUtils.ParentalPinPopupFromEPGCallbacks {

    override fun onPinInserted(
        input: String,
        channel: Content?,
        data: ScheduleData?,
        goToPlayer: Boolean
    ) {
        // This response always has type PIN_INSERTED and holds the raw input string.
        callback(ParentalControlPinPopupResponse(ParentalControlPinPopupResponse.ParentalControlPinPopupResponseType.PIN_INSERTED, input))
    }

    override fun onPopupDismiss(content: Content?) {
        callback(ParentalControlPinPopupResponse(ParentalControlPinPopupResponse.ParentalControlPinPopupResponseType.POPUP_DISMISSED))
    }
}
