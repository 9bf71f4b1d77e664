/*
 * Settings for one captions language, whose display name defaults to that language's name in the
 * device's default locale.
 */
package uk.brinerix.multiplayerview.data.models

import java.util.Locale

class CaptionsEntrySettings(
    val languageCode: String,
    override var displayName: String = Locale(languageCode).displayLanguage,
    override var isSelected: Boolean = false,
    override val settingsObserverList: MutableList<SettingsObserver> = mutableListOf()) : PlayerEntrySettings
