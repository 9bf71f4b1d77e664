package uk.brinerix.template.mvp.register

import uk.brinerix.template.models.dto.LoginSuccessResponse
import uk.brinerix.template.mvp.login.LoginView

/**
 * Extends the login view so registration screens share its callbacks; login success defaults to a
 * no-op here.
 */
interface RegisterView : LoginView {
    /**
     * This method will provide successful message.
     */
    fun displayRegistrationSuccessful()

    /**
     * This method will provide terms and conditions message and privacy.
     */
    fun displayTermsAndConditionsPrivacyText(terms: String?, policyText: String?)

    /**
     * This method will provide successful message.
     * @param response login user response
     */
    override fun onLoginSuccess(response: LoginSuccessResponse?) {
        // Default implementation. can be replaced on the subclass
    }
}
