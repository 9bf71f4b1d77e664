/*
 * Builds the privacy policy entry as a SettingsItem and hands it to SettingsRegisterView. It
 * reuses SettingsPresenter's loadString and settingsRepository.
 */
package uk.brinerix.template.mvp.register

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.mvp.settings.SettingsPresenter
import uk.brinerix.template.repositories.CrmRepository

class SettingsRegisterPresenter(val view: SettingsRegisterView, val repository: CrmRepository) : SettingsPresenter(view, repository) {

    /**
     * Load static page data and update the UI.
     */
    fun loadPrivacyPolicy() {
        val context = App.getInstance().applicationContext
        // The slug comes from the stored settings and is null when no settings are returned. The
        // settings_privacy text fills three fields, and the last field is empty.
        val item = SettingsItem(settingsRepository.getSettings()?.privacyPolicySlug, loadString(context.getString(R.string.settings_privacy)),
                "STATIC_TYPE_INFORMATIVE", loadString(context.getString(R.string.read_key)),
                loadString(context.getString(R.string.settings_privacy)), loadString(App.getInstance().applicationContext.getString(R.string.settings_privacy)), "")
        this.view.displayPrivacyPolicy(item)
    }
}
