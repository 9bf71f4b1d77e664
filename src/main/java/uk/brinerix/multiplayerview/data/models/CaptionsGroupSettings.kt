/*
 * Captions group built on BasePlayerGroupSettings, which forwards the name, entry list and
 * observers to the base constructor.
 */
package uk.brinerix.multiplayerview.data.models

class CaptionsGroupSettings(
    displayName: String = "Captions Settings",
    playerEntrySettingsList: MutableList<CaptionsEntrySettings> = mutableListOf(),
    settingsObserverList: MutableList<SettingsObserver> = mutableListOf()
) : BasePlayerGroupSettings<CaptionsEntrySettings>(displayName, playerEntrySettingsList, settingsObserverList) {

    /**
     * Runs after the base constructor, so init() sees the stored list and observers.
     */
    init {
        init()
    }
}
