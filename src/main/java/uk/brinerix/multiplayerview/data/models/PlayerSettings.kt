/*
 * Common contract for named settings that carry observers and can be cleared.
 */
package uk.brinerix.multiplayerview.data.models

interface PlayerSettings {

    var displayName: String
    val settingsObserverList: MutableList<SettingsObserver>

    fun clearSettings()
}
