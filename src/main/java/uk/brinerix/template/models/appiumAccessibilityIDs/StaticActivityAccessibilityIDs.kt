/*
 * Holds two accessibility ID strings for a static content screen built from a SettingsItem,
 * created through Dagger's assisted factory. Each ID comes from a companion extension on a
 * nullable Context. When both the Context and the item are present, that extension compares the
 * item's stringKey against four keys loaded via BasePresenter.instance and loads the matching
 * resource text, then returns a fixed ID.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import uk.brinerix.template.R
import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.mvp.base.BasePresenter

data class StaticActivityAccessibilityIDs(
    val pageTitle: String? = "",
    val description: String? = ""
) {

    /**
     * Both arguments are nullable here, although the factory requires a SettingsItem. A null
     * Context gives null for both fields, while a null item with a Context still gives
     * "page_title" and "page_description".
     */
    @AssistedInject constructor(context: Context?, @Assisted settingsItem: SettingsItem?):
        this(context.pageTitleOf(settingsItem), context.descriptionOf(settingsItem))

    companion object {
        // The matching strings are loaded, but the ID itself is always the fixed "page_title".
        private fun Context?.pageTitleOf(settingsItem: SettingsItem?): String? =
            if(this != null) {
                with(BasePresenter.instance) {
                    if (settingsItem != null) {
                        // Branches are tested top to bottom with case-insensitive equals, so the
                        // first matching key wins and a stringKey that matches none loads nothing.
                        // The value of the when is discarded, and the block goes on to the fixed
                        // ID.
                        when {
                            settingsItem.stringKey.equals(loadString(this@pageTitleOf.getString(R.string.terms_and_conditions_key)), true) -> loadString(this@pageTitleOf.getString(R.string.appium_terms_conditions_page_title))
                            settingsItem.stringKey.equals(loadString(this@pageTitleOf.getString(R.string.settings_privacy)), true) -> loadString(this@pageTitleOf.getString(R.string.appium_privacy_policy_page_title))
                            settingsItem.stringKey.equals(loadString(this@pageTitleOf.getString(R.string.help_key)), true) -> loadString(this@pageTitleOf.getString(R.string.appium_help_page_title))
                            settingsItem.stringKey.equals(loadString(this@pageTitleOf.getString(R.string.faq_key)), true) -> loadString(this@pageTitleOf.getString(R.string.appium_faq))
                        }
                    }
                }
                "page_title"
            }
            else null

        // The matching strings are loaded, but the ID itself is always the fixed "page_description".
        private fun Context?.descriptionOf(settingsItem: SettingsItem?): String? =
            if(this != null) {
                with(BasePresenter.instance) {
                    if (settingsItem != null) {
                        // Uses the same four keys in the same order as pageTitleOf, each paired
                        // with its text resource instead of its title resource, so adding a screen
                        // means adding a branch to both.
                        when {
                            settingsItem.stringKey.equals(loadString(this@descriptionOf.getString(R.string.terms_and_conditions_key)), true) -> loadString(this@descriptionOf.getString(R.string.appium_terms_conditions_text))
                            settingsItem.stringKey.equals(loadString(this@descriptionOf.getString(R.string.settings_privacy)), true) -> loadString(this@descriptionOf.getString(R.string.appium_privacy_policy_text))
                            settingsItem.stringKey.equals(loadString(this@descriptionOf.getString(R.string.help_key)), true) -> loadString(this@descriptionOf.getString(R.string.appium_help_text))
                            settingsItem.stringKey.equals(loadString(this@descriptionOf.getString(R.string.faq_key)), true) -> loadString(this@descriptionOf.getString(R.string.appium_faq_text))
                        }
                    }
                }
                "page_description"
            }
            else null
    }

    /**
     * Dagger provides the Context, and the caller passes the SettingsItem.
     */
    @AssistedFactory interface Factory {
        fun create(settingsItem: SettingsItem): StaticActivityAccessibilityIDs
    }
}
