package uk.brinerix.multiplayerview.data.models

interface PlayerGroupCollectionSettings: PlayerSettings {

    var playerGroupSettingsList: MutableList<PlayerGroupSettings<*>>

    override fun clearSettings() {
        playerGroupSettingsList.clear()
    }

    /**
     * Returns the first group of this type, or null if none; later groups of the same type are
     * never returned.
     */
    fun getCaptionsGroupSettings(): CaptionsGroupSettings? {
        return playerGroupSettingsList.filterIsInstance<CaptionsGroupSettings>().firstOrNull()
    }

    fun getAudioTrackGroupSettings(): AudioTrackGroupSettings? {
        return playerGroupSettingsList.filterIsInstance<AudioTrackGroupSettings>().firstOrNull()
    }

    fun getPlaybackSpeedGroupSettings(): PlaybackSpeedGroupSettings? {
        return playerGroupSettingsList.filterIsInstance<PlaybackSpeedGroupSettings>().firstOrNull()
    }

}
