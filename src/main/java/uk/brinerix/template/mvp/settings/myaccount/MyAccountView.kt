/*
 * Defines the callbacks the my-account presenter uses to send settings, subscription availability
 * and logout to the screen.
 */
package uk.brinerix.template.mvp.settings.myaccount

import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.mvp.base.BaseView

interface MyAccountView : BaseView {

    fun displayMyAccountSettings(settingsItems: MutableList<SettingsItem>)
    fun displayNoSettings()
    fun hasSubscriptionAvailable(isSubscriptionAvailable: Boolean)
    fun onLogout()
}
