/*
 * A selectable settings entry that tells every registered observer whenever its selection is set,
 * plus a shared fallback entry named "Off" that starts selected and is created lazily on first
 * use.
 */
package uk.brinerix.multiplayerview.data.models

interface PlayerEntrySettings: PlayerSettings {

    var isSelected: Boolean

    /**
     * Only the observers are dropped; the display name and selection stay as they are.
     */
    override fun clearSettings() {
        settingsObserverList.clear()
    }

    fun updateIsSelected(isSelected: Boolean) {
        // Observers are told even when the new value equals the old one.
        this.isSelected = isSelected
        for (obs in settingsObserverList) {
            obs.onSettingsChanged(this)
        }
    }

    companion object {
        val defaultPlayerEntrySettings: PlayerEntrySettings by lazy {
            object : PlayerEntrySettings {
                override var displayName: String = "Off"
                override var isSelected: Boolean = true
                override val settingsObserverList: MutableList<SettingsObserver> = mutableListOf()
            }
        }
    }

}
