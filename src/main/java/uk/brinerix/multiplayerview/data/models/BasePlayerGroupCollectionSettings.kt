/*
 * Default PlayerGroupCollectionSettings holding mutable group-settings and observer lists, titled
 * "Player Settings" unless a display name is given.
 */
package uk.brinerix.multiplayerview.data.models

class BasePlayerGroupCollectionSettings (
    override var displayName: String = "Player Settings",
    override var playerGroupSettingsList: MutableList<PlayerGroupSettings<out PlayerEntrySettings>> = mutableListOf(),
    override val settingsObserverList: MutableList<SettingsObserver>  = mutableListOf()
) : PlayerGroupCollectionSettings
