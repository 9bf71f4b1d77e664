/*
 * Coordinates a list of selectable entries. When an entry reports itself selected, the group
 * clears the selection on every other entry. init() must run after the entry list is filled. It
 * registers the group as an observer on each entry and stores the entry selected at that moment as
 * the default. updatePlayerEntrySettingsList moves that registration onto a new set of entries.
 */
package uk.brinerix.multiplayerview.data.models

interface PlayerGroupSettings<out T : PlayerEntrySettings>: PlayerSettings, SettingsObserver {

    var playerEntrySettingsList: MutableList<@UnsafeVariance T>
    var defaultPlayerEntrySettings: PlayerEntrySettings?
    var previousSelectedPlayerEntrySettings: PlayerEntrySettings?

    fun getHasEntrySettings(): Boolean {
        return playerEntrySettingsList.isNotEmpty()
    }


    override fun clearSettings() {
        playerEntrySettingsList.clear()
    }

    fun init() {
        for (entrySettings in this.playerEntrySettingsList) {
            entrySettings.settingsObserverList.add(this)
        }
        // This is null when no entry starts selected; with several selected, the first in list
        // order is used.
        this.defaultPlayerEntrySettings = getSelectedPlayerEntrySettings()
    }

    fun getSelectedPlayerEntrySettings(): PlayerEntrySettings? {
        return playerEntrySettingsList.firstOrNull { it.isSelected }
    }

    override fun onSettingsChanged(playerSettings: PlayerSettings) {
        val changedEntrySettings = playerEntrySettingsList.firstOrNull { it == playerSettings }
        // Deselection is ignored here, so turning an entry off never selects another one.
        if (changedEntrySettings?.isSelected == true) {
            for (entrySettings in playerEntrySettingsList) {
                if (entrySettings != changedEntrySettings && entrySettings.isSelected) {
                    // If several others were selected, only the last one in list order is
                    // remembered.
                    previousSelectedPlayerEntrySettings = entrySettings
                    // This calls back into onSettingsChanged for that entry, but because it is now
                    // unselected the nested call does nothing.
                    entrySettings.updateIsSelected(false)
                }
            }
        }
    }

    /**
     * Replaces the entry list and moves this group's observer registration to the new entries
     */
    fun updatePlayerEntrySettingsList(playerEntrySettingsList: List<@UnsafeVariance T>) {
        // Unregister first so the old entries no longer call back into this group after they are
        // replaced.
        for (entrySettings in this.playerEntrySettingsList) {
            entrySettings.settingsObserverList.remove(this)
        }
        this.playerEntrySettingsList.clear()
        this.playerEntrySettingsList.addAll(playerEntrySettingsList)
        for (entrySettings in this.playerEntrySettingsList) {
            entrySettings.settingsObserverList.add(this)
        }
    }

}
