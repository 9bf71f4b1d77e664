/*
 * Holds a list of setting groups and gives typed lookups that return the first group of each kind,
 * or null if the list has none.
 */
package uk.brinerix.multiplayerview.data.models

interface PlayerGroupCollectionSettings: PlayerSettings {

    var playerGroupSettingsList: MutableList<PlayerGroupSettings<*>>

    override fun clearSettings() {
        // Removes the groups from the list but leaves each group's entries and observers as they
        // are.
        playerGroupSettingsList.clear()
    }

    val captionsGroupSettings: CaptionsGroupSettings? get() {
        // If two caption groups are present, the one earlier in the list wins.
        return playerGroupSettingsList.filterIsInstance<CaptionsGroupSettings>().firstOrNull()
    }

    val audioTrackGroupSettings: AudioTrackGroupSettings? get() {
        return playerGroupSettingsList.filterIsInstance<AudioTrackGroupSettings>().firstOrNull()
    }

    val playbackSpeedGroupSettings: PlaybackSpeedGroupSettings? get() {
        return playerGroupSettingsList.filterIsInstance<PlaybackSpeedGroupSettings>().firstOrNull()
    }

}
