/*
 * Callback contract for a completed password or PIN change.
 */
package uk.brinerix.template.mvp.settings.changeinfo.changepassword

import uk.brinerix.template.mvp.base.BaseView

interface ChangePasswordOrPinView: BaseView {
    fun onPasswordOrPinChanged()
}
