/*
 * Takes the catalog's size estimate and records it, or records an error in its place, then checks
 * storage. When room remains, it starts the download, asking for a purchase first for protected
 * content. Otherwise it stops waiting, flags an error and reports it.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

import com.brightcove.player.model.Video

import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView

internal class EstimateSizeCallback(
    private val params: BrightcovePlayVideoParams,
    private val video: Video,
    private val videoFeatureView: DownloadView,
    private val onResult: (Boolean) -> Unit
) : (Long) -> Unit {
    override fun invoke(size: Long) {
        // A negative size means no estimate. The stored size then stays as it was, and only the
        // error text is set.
        if (size >= 0) {
            params.videoSizeResult = size
        } else {
            params.videoSizeError = "Data unavailable"
        }
        if (!params.exceedsMemoryAvailable) {
            val download = StartDownloadAction(
                params,
                video,
                videoFeatureView,
                onResult
            )
            if (!video.isClearContent) {
                // A refused or failed purchase ends the flow with a download error instead of
                // starting the download.
                params.buyVideo(videoFeatureView) { purchased ->
                    if (purchased) {
                        download()
                    } else {
                        params.isWaitingToDownload = false
                        params.updateDownloadErrorState(true)
                        videoFeatureView.notifyDownloadError(
                            params,
                            NotifyDownloadErrorResult(onResult)
                        )
                    }
                }
            } else {
                download()
            }
        } else {
            params.isWaitingToDownload = false
            params.updateDownloadErrorState(true)
            videoFeatureView.notifyDownloadError(
                params,
                NotifyMemoryExceeded(onResult)
            )
        }
    }

}
