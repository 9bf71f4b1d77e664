package uk.brinerix.multiplayerview.data.models.videoParams

import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView

internal class DownloadVideoAction(
    private val videoFeatureView: DownloadView,
    private val params: BrightcovePlayVideoParams,
    private val onResult: (Boolean) -> Unit
) : (Boolean) -> Unit {
    /**
     * Entry point of the chain: network check, stream data lookup, CheckOfflinePlayback, size
     * estimate, optional purchase, download. proceed is ignored.
     */
    override fun invoke(proceed: Boolean) {
        if (videoFeatureView.isNetworkAvailableToDownloads()) {
            val findStreamData = CheckOfflinePlayback(params, videoFeatureView, onResult)
            val streamDataRequested = params.findVideoStreamData(videoFeatureView, findStreamData)
            // A false return means the lookup did not start, so the error is reported here rather
            // than through CheckOfflinePlayback.
            if (!streamDataRequested) {
                params.isWaitingToDownload = false
                params.updateDownloadErrorState(true)
                videoFeatureView.notifyDownloadError(
                    params,
                    NotifyStreamDataUnavailable(onResult)
                )
            }
        } else {
            params.isWaitingToDownload = false
            // Stored first, as a queued download (no licence yet), so that the retry when the network allows downloads
            // again (BaseDownloadHandler.onNetworkConnectionChange) finds it; an error alone is never stored.
            videoFeatureView.saveDownloadDataOnLocalStorage(params) {
                params.updateDownloadErrorState(true)
                videoFeatureView.notifyDownloadError(
                    params,
                    NotifyNoNetwork(onResult)
                )
            }
        }
    }
}
