/*
 * Listener contract reporting fragment readiness and new width and height after resizing.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks

interface PlayerFragmentCallbacks {
    fun onFragmentReady()
    fun onFragmentResize(width: Int, height: Int)
}
