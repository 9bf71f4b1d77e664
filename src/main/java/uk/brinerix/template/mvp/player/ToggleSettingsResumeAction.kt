/*
 * Resumes video if it was playing before the error popup, and ignores the partial flag.
 */
package uk.brinerix.template.mvp.player

private class ToggleSettingsResumeAction(private val activity: PlayerActivity) : (Boolean) -> Unit {
    override fun invoke(partial: Boolean) {
        if (activity.wasPlayingBeforeShowingErrorPopup) activity.videoView?.resume()
    }
}
