/*
 * Groups audio track entries under a default title and calls the base class init() once the base
 * constructor has stored the arguments.
 */
package uk.brinerix.multiplayerview.data.models

class AudioTrackGroupSettings (
    displayName: String = "Audio Tracks Settings",
    playerEntrySettingsList: MutableList<AudioTrackEntrySettings> = mutableListOf(),
    settingsObserverList: MutableList<SettingsObserver> = mutableListOf()
) : BasePlayerGroupSettings<AudioTrackEntrySettings>(
    displayName,
    playerEntrySettingsList,
    settingsObserverList
){
    init {
        init()
    }
}
