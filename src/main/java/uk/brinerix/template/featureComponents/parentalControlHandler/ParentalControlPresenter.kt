/*
 * Checks a parental PIN through the base presenter for its view, showing loading while the check
 * runs. It then passes the boolean result and optional message to onCheckParentalControlPin.
 */
package uk.brinerix.template.featureComponents.parentalControlHandler

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import uk.brinerix.template.mvp.base.BasePresenter

class ParentalControlPresenter @AssistedInject constructor(@Assisted private val view: ParentalControlView?) : BasePresenter(true) {
    fun checkParentalPin(pin: String?) {
        view?.displayLoading(true)
        super.checkBaseParentalPin(pin) { result: Boolean, message: String? ->
            view?.displayLoading(false)
            view?.onCheckParentalControlPin(result, message)
        }
    }
}
