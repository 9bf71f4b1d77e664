/*
 * Resumes playback only when it was playing and the previous and current related-asset positions
 * match.
 */
package uk.brinerix.template.mvp.player

private class WasPlayingResumeAction(
    private val wasPlaying: Boolean,
    private val activity: PlayerActivity,
) : () -> Unit {
    override fun invoke() {
        if (wasPlaying && activity.previousRelatedAssetPosition == activity.relatedAssetPosition) {
            activity.videoView?.resume()
        }
    }
}
