/*
 * Two argument-free callbacks that report whether the user accepted or cancelled.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks

interface PlayerSettingsCallbacks {
    fun onAccept()
    fun onCancel()
}
