/*
 * A playback speed option whose display name defaults to the speed followed by "x", such as
 * "1.5x".
 */
package uk.brinerix.multiplayerview.data.models

class PlaybackSpeedEntrySettings(
    val playbackSpeed: Float,
    override var displayName: String = "${playbackSpeed}x",
    override var isSelected: Boolean = false,
    override val settingsObserverList: MutableList<SettingsObserver> = mutableListOf(),
): PlayerEntrySettings
