/*
 * Callbacks from the player screen for live-state checks, seeking, controller visibility and
 * indicator animation.
 */
package uk.brinerix.template.widgets.widgets.gestures

interface PlayerGestureControlsView {
    fun isViewInLiveState(): Boolean
    fun seekJumpToPlayer(targetSeekTime: Long)
    fun showHideControllers(hide: Boolean)
    fun onAnimateQuickSeekIndicators()
}
