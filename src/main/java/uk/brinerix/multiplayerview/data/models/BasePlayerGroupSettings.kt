/*
 * Base class that holds the state shared by player group settings: a display name, a typed entry
 * list, an observer list and two entry slots.
 */
package uk.brinerix.multiplayerview.data.models

abstract class BasePlayerGroupSettings<T: PlayerEntrySettings>(
    override var displayName: String = "Player Group Settings",
    final override var playerEntrySettingsList: MutableList<T> = mutableListOf(),
    final override val settingsObserverList: MutableList<SettingsObserver> = mutableListOf(),
) : PlayerGroupSettings<T> {

    /**
     * Typed as PlayerEntrySettings rather than T, so it can hold any entry kind.
     */
    override var previousSelectedPlayerEntrySettings: PlayerEntrySettings? = null

    override var defaultPlayerEntrySettings: PlayerEntrySettings? = null
}
