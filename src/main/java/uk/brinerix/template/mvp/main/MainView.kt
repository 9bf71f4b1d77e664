/*
 * Main screen contract, adding a callback for a deleted subscription.
 */
package uk.brinerix.template.mvp.main

import uk.brinerix.template.mvp.base.BaseView

interface MainView : BaseView {
    fun onDeleteSubscription()
}
