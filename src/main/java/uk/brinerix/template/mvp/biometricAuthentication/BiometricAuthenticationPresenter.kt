package uk.brinerix.template.mvp.biometricAuthentication

import uk.brinerix.template.mvp.base.BasePresenter

/**
 * Presenter of the biometric screen: strings, the signed-in user's e-mail and logout come from
 * BasePresenter.
 */
class BiometricAuthenticationPresenter : BasePresenter(true) {

    public override fun detach() {
        super.detach()
    }
}
