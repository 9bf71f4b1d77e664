/*
 * Receives the outcome of a stream data lookup. It either asks the offline catalog for a size
 * estimate and hands on to EstimateSizeCallback, or stops waiting, flags a download error and
 * reports it.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView

internal class CheckOfflinePlayback(
    private val params: BrightcovePlayVideoParams,
    private val videoFeatureView: DownloadView,
    private val onResult: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(streamDataAvailable: Boolean) {
        val streamVideo = params.video
        // All three must hold: a missing video, or one that does not allow offline playback, takes
        // the same error path as absent stream data.
        if (streamDataAvailable && streamVideo != null && streamVideo.isOfflinePlaybackAllowed) {
            val estimateSize = EstimateSizeCallback(
                params,
                streamVideo,
                videoFeatureView,
                onResult
            )
            // A video found online only has no offline catalog yet.
            (params.offlineCatalog ?: params.createOfflineCatalog(params.eventEmitter))?.estimateSize(
                streamVideo,
                estimateSize
            )
        } else {
            params.isWaitingToDownload = false
            params.updateDownloadErrorState(true)
            videoFeatureView.notifyDownloadError(
                params,
                ClearErrorAndNotify(params, onResult)
            )
        }
    }
}
