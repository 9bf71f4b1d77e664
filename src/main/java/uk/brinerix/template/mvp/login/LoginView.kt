/*
 * Callbacks a login presenter sends to its screen. Implementers must provide only the first two;
 * the others do nothing unless overridden.
 */
package uk.brinerix.template.mvp.login

import uk.brinerix.template.models.dto.LoginSuccessResponse
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.mvp.base.BaseView

interface LoginView : BaseView {
    fun displayLoginSuccessful(hasSubscriptionActive : Boolean)
    fun reloadAppSettings(onFinish: Runnable?)
    fun displayLoadingSimple(isLoading: Boolean) {}
    fun displayPasswordRecovered() {}
    fun onPasswordReset(successResponse: SuccessResponse?) {}
    fun onDeviceLimit(temporaryAuthToken: String?, temporaryAccountToken: String?) {}
    fun onLoginSuccess(response: LoginSuccessResponse?) {}
}
