/*
 * Suspends 100 ms, then resumes the fragment's player only if all three checks below pass.
 */
package uk.brinerix.template.mvp.liveplayer.players

import kotlinx.coroutines.delay

suspend fun resumePlayerAfterPopUp(fragment: PlayerFragment) {
    delay(100)
    with(fragment) {
        // A null videoView fails the paused check, so nothing resumes.
        if (videoView?.isPaused == true && !isPauseClicked && resumePlayerOnDismissChannelsPopup) {
            resumePlayer()
        }
    }
}
