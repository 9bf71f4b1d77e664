/*
 * Handles the answer to a download status query. On success it records the status on params
 * through the view, then chains into a size estimate whose EstimateSizeResult gives the final
 * onResult. On failure it stores the error message and reports false.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

import com.brightcove.player.edge.OfflineCallback
import com.brightcove.player.model.Video
import com.brightcove.player.network.DownloadStatus

import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView

/**
 * Callback for [BrightcovePlayVideoParams.getVideoDownloadStatus] event.
 */
class GetVideoDownloadStatusCallback(
    private val params: BrightcovePlayVideoParams,
    private val view: DownloadView,
    private val video: Video,
    private val onResult: (result: Boolean) -> Unit
) : OfflineCallback<DownloadStatus> {

    override fun onSuccess(status: DownloadStatus) {
        params.updateDownloadVideoStatus(view, status)
        // With a null offlineCatalog the estimate is skipped, and onResult is never called on this
        // path.
        params.offlineCatalog?.estimateSize(
            video,
            EstimateSizeResult(params, onResult)
        )
    }

    override fun onFailure(error: Throwable?) {
        params.downloadVideoError = error?.message
        onResult.invoke(false)
    }
}
