package uk.brinerix.template.mvp.register

import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.mvp.settings.SettingsView

/**
 * This interface declares the functions that are visible from the SettingsRegisterPresenter and implemented in each SettingsRegisterView.
 */
interface SettingsRegisterView : SettingsView {
    /**
     * This method will provide the privacy policy information.
     */
    fun displayPrivacyPolicy(privacyPolicy: SettingsItem?)
}
