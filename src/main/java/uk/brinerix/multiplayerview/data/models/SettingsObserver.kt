package uk.brinerix.multiplayerview.data.models

/**
 * Interface for settings observers
 */
interface SettingsObserver {
  /**
   * Triggered when the player settings change,
   * providing the [PlayerSettings] instance.
   */
  fun onSettingsChanged(playerSettings: PlayerSettings)
}
