/*
 * Describes one selectable audio track; its default display name comes from
 * Locale(track).displayLanguage, so "fr" yields "French" when the default locale is English.
 */
package uk.brinerix.multiplayerview.data.models

import java.util.Locale

class AudioTrackEntrySettings(
    val track: String,
    override var displayName: String = Locale(track).displayLanguage,
    override var isSelected: Boolean = false,
    override val settingsObserverList: MutableList<SettingsObserver> = mutableListOf()
) : PlayerEntrySettings {
}
