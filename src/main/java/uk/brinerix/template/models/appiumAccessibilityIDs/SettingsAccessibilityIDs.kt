/*
 * Builds the ten accessibility ID strings for a settings screen from string resources, based on a
 * settings layout type. Instances come from Dagger's assisted factory or from the companion
 * helper, which checks for null first. The Parceler annotation lets an instance travel in a Parcel
 * through the `SettingsAccessibilityIDs$$Parcelable` wrapper, which reads and writes these same
 * ten fields.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.parceler.Parcel
import uk.brinerix.template.R
import uk.brinerix.template.extensions.getStringOrEmpty

@Parcel
data class SettingsAccessibilityIDs(
    val pageTitle: String = "",
    val buttonContainer: String = "",
    val login: String = "",
    val register: String = "",
    val myAccount: String = "",
    val changeLanguage: String = "",
    val termsConditions: String = "",
    val privacy: String = "",
    val help: String = "",
    val about: String = ""
) {

    /**
     * Arguments reach the primary constructor by position, so this order must match the property
     * order. The second argument fills buttonContainer and is the only one taken from a
     * grid-specific resource. For "vertical_grid" or "horizontal_carousel" every field gets its
     * resource string, while a type such as "list" sends all ten through the other branch of
     * labelFor.
     */
    @AssistedInject constructor(context: Context, @Assisted settingsType: String): this(
        context.labelFor(settingsType, R.string.appium_settings_all_page_title),
        context.labelFor(settingsType, R.string.appium_settings_grid_buttons_container),
        context.labelFor(settingsType, R.string.appium_settings_all_login),
        context.labelFor(settingsType, R.string.appium_settings_all_register),
        context.labelFor(settingsType, R.string.appium_settings_all_my_account),
        context.labelFor(settingsType, R.string.appium_settings_all_change_language),
        context.labelFor(settingsType, R.string.appium_settings_all_terms_conditions),
        context.labelFor(settingsType, R.string.appium_settings_all_privacy),
        context.labelFor(settingsType, R.string.appium_settings_all_help),
        context.labelFor(settingsType, R.string.appium_settings_all_about)
    )

    companion object {
        // Returns null instead of throwing when either argument is missing, so callers holding
        // nullable values need not check first. With both present it runs the same constructor the
        // Dagger factory uses.
        fun createAccessibilityIDs(context: Context?, settingsType: String?): SettingsAccessibilityIDs? =
            if (context != null && settingsType != null)
                SettingsAccessibilityIDs(context, settingsType)
            else null

        // Only the grid and carousel layouts have accessibility IDs; other types get an empty string.
        private fun Context.labelFor(settingsType: String, id: Int) = getStringOrEmpty(
            if(settingsType == "vertical_grid" || settingsType == "horizontal_carousel") id else null
        )
    }

    /**
     * Dagger supplies the Context from its graph, and the caller passes only settingsType.
     */
    @AssistedFactory interface Factory {
        fun create(settingsType: String): SettingsAccessibilityIDs
    }
}
