/*
 * Invoked with no arguments, it passes the stored video data to onDownloadSaveData on each of the
 * handler's downloadStatesListeners.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

import uk.brinerix.multiplayerview.data.models.VideoData

internal class DownloadSaveDataListenersNotifier(
    private val handler: BaseDownloadHandler,
    private val videoData: VideoData
) : () -> Unit {
    override fun invoke() {
        handler.downloadStatesListeners.forEach { it.onDownloadSaveData(videoData) }
    }
}
