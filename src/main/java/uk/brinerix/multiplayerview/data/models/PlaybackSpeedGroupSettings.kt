/*
 * Groups playback speed entries under a display name and finishes setup by running init() once
 * constructed.
 */
package uk.brinerix.multiplayerview.data.models

class PlaybackSpeedGroupSettings(
    displayName: String = "Playback Speed Settings",
    playerEntrySettingsList: MutableList<PlaybackSpeedEntrySettings> = mutableListOf(),
    settingsObserverList: MutableList<SettingsObserver> = mutableListOf()
):
    BasePlayerGroupSettings<PlaybackSpeedEntrySettings>(displayName, playerEntrySettingsList, settingsObserverList) {

    init {
        // This runs after the base constructor has stored the entry list, so init() sees the
        // entries passed in.
        init()
    }
}
