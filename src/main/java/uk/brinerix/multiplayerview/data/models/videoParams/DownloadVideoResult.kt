/*
 * Continues a download once video data has been looked up. It either saves download data through
 * the view or marks a download error on params and has the view report it. The chained callback
 * then calls onResult.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView

internal class DownloadVideoResult(
    private val view: DownloadView,
    private val params: BrightcovePlayVideoParams,
    private val onResult: (video: Boolean) -> Unit
) : (VideoData?) -> Unit {
    override fun invoke(p1: VideoData?) {
        // A null VideoData counts as having no offline data, so in that case only the view's
        // areNewDownloadsAllowed can let the save go ahead.
        if ((p1?.hasOfflineData == true) || view.areNewDownloadsAllowed) {
            view.saveDownloadDataOnLocalStorage(
                params,
                DownloadVideoSaveResult(view, params, onResult)
            )
        } else {
            params.apply {
                isWaitingToDownload = false
                updateDownloadErrorState(true)
            }
            view.notifyDownloadError(
                params,
                DownloadVideoErrorResult(onResult)
            )
        }
    }
}
