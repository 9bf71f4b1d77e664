package uk.brinerix.template.utils

import se.melravel.tvepg.model.Content
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.mvp.base.BasePresenter

object ParentalPinUtils {

    /**
     * Returns true when the caller must not open the channel yet, because a listener callback has
     * been made. A channel with no age rating, or a session where the pin was already inserted,
     * always returns false.
     */
    fun checkForParentalControl(channel: Content, parentalPinListener: ParentalPinListener): Boolean {
        val ageRating = channel.ageRating ?: return false
        val presenter = BasePresenter.instance
        val parentalControls: AccountInfoResponse.ParentalControls? = presenter.userInfo.parentalControls

        if (!AppUtils.hasInsertedParentalPin()) {
            // If controls are inactive or disabled, or the setting is missing or its id is 0, the
            // pin is reported as not active.
            if (presenter.hasParentalControlsActive() && parentalControls?.isEnabled == true && (parentalControls.setting?.id ?: 0) != 0) {
                for (parentalRate in ageRating) {
                    // Only a rating in the setting's country with a strictly higher level triggers
                    // the pin. The first such rating ends the check.
                    if ((parentalRate.countryCode == parentalControls.setting!!.countryCode) && (parentalRate.level > parentalControls.setting!!.level)) {
                        parentalPinListener.askForPin()
                        return true // user needs to input a pin to open channel
                    }
                }
                return false // user does not need to input a pin to open channel
            }
            parentalPinListener.pinNotActive()
            return true
        }
        return false
    }

    interface ParentalPinListener {
        /**
         * If the user can watch the channel depending on its rating, but the pin is not active for any reason.
         */
        fun pinNotActive()

        /**
         * If the user needs to insert the parental pin to watch the channel because the channel is not allowed by the controls.
         */
        fun askForPin()
    }
}
