/*
 * Second step of resuming. After the stream lookup it asks offlineCatalog to resume downloading
 * params.video. If the lookup failed or no video is set, it records an error and has the view
 * report it.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView

internal class ResumeVideoDownloadResult(
    private val params: BrightcovePlayVideoParams,
    private val view: DownloadView,
    private val onResult: (video: Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // A local copy gives a stable value that can be smart-cast to non-null for the resume call
        // below.
        val workingVideo = params.video
        if (p1 && workingVideo != null) {
            // With a null offlineCatalog no resume starts and onResult is never called.
            params.offlineCatalog?.resumeVideoDownload(
                workingVideo,
                ResumeVideoDownloadCallback(params, view, onResult)
            )
        } else {
            params.apply {
                isWaitingToDownload = false
                pauseVideoDownloadError = videoError
                videoError = null
                updateDownloadErrorState(true)
            }

            view.notifyDownloadError(
                params,
                ResumeVideoErrorResult(onResult)
            )
        }
    }
}
