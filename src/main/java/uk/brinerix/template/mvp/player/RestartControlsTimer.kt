/*
 * Waits the given milliseconds, then hides controls unless cancelled first.
 */
package uk.brinerix.template.mvp.player

import kotlinx.coroutines.delay

private suspend fun restartControlsTimer(controlsTimeout: Long, activity: PlayerActivity) {
    delay(controlsTimeout)
    activity.hideControls()
}
