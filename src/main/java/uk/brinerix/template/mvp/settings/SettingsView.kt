package uk.brinerix.template.mvp.settings

import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.mvp.base.BaseView

/**
 * View interface around the settings page.
 */
interface SettingsView : BaseView {

    /**
     * Called with the Terms and conditions item fetched from the application settings.
     *
     * @param termsAndConditions SettingsItem
     */
    fun displayTermsAndCondition(termsAndConditions: SettingsItem?)

    /**
     * Displays list of items if any exist in the application settings.
     *
     * @param settings List<SettingsItem>
     */
    fun displaySettings(settings: List<SettingsItem>)

    /** Called when there are no settings items */
    fun displayNoSettings()

    /**
     * SettingsFragment passes this to the hosting activity's handleLogout, if the activity
     * implements ActivityCallbacks.
     */
    fun onLogout()

}
