package uk.brinerix.template.mvp.appCodeForm

import uk.brinerix.template.mvp.base.BaseView

/**
 * Implemented by AppCodeFormFragment; the presenter reports its checks here.
 */
interface AppCodeFormView : BaseView {

    /**
     * Called once the submitted app code has been checked.
     *
     * If the payload is false, the app code is invalid.
     */
    fun onSubmitAppCode(isAppCodeValid: Boolean)
}
