/*
 * First step of resuming a download. When the view reports that the network is available, it looks
 * up the video's stream data, with ResumeVideoDownloadResult as the next step; otherwise it
 * records an error.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView

internal class ResumeVideoDownloadRequest(
    private val view: DownloadView,
    private val params: BrightcovePlayVideoParams,
    private val onResult: (video: Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (view.isNetworkAvailableToDownloads()) {
            params.findVideoStreamData(
                view,
                ResumeVideoDownloadResult(params, view, onResult)
            )
        } else {
            params.apply {
                isWaitingToDownload = false
                // videoError must be copied into pauseVideoDownloadError before the next line
                // clears it, or the message would be lost.
                pauseVideoDownloadError = videoError
                videoError = null
                updateDownloadErrorState(true)
            }

            view.notifyDownloadError(
                params,
                ResumeNetworkErrorResult(onResult)
            )
        }
    }
}
