/*
 * Lists the callbacks a parental controls screen gets: age ratings with account and profile, PIN
 * set results, PIN reset and toast messages.
 */
package uk.brinerix.template.mvp.settings.parentalcontrols

import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AgeRatingsResponse
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.mvp.base.BaseView

interface ParentalControlsView : BaseView {
    /**
     * Any of the three arguments may arrive null.
     */
    fun displayGotAgeRatings(accountData: AccountInfoResponse.AccountData?, response: AgeRatingsResponse?, profile: ProfilesResponse.Profile?)
    fun onPinSetSuccessfully()
    fun onPinSetError(message: String?)
    fun onPinReset()
    fun displayToastMessage(message: String?)
}
