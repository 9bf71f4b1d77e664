/*
 * Handles the catalog's download outcome. It updates the shared params' error flag and status
 * before the view either saves download data or shows an error, and the caller's onResult is
 * reached last in both paths.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

import com.brightcove.player.edge.OfflineCallback
import com.brightcove.player.network.DownloadStatus

import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView

internal class DownloadCallback(
    private val params: BrightcovePlayVideoParams,
    private val videoFeatureView: DownloadView,
    private val onResult: (Boolean) -> Unit
) : OfflineCallback<DownloadStatus> {
    override fun onSuccess(response: DownloadStatus) {
        // The renewed licence timestamp becomes current only once the download request succeeds.
        params.licenseTimestamp = params.renewLicenseTimestamp
        params.updateDownloadErrorState(false)
        params.updateDownloadVideoStatus(videoFeatureView, response)
        videoFeatureView.saveDownloadDataOnLocalStorage(
            params,
            DownloadSuccessCheck(onResult, params)
        )
    }

    override fun onFailure(error: Throwable?) {
        params.isWaitingToDownload = false
        params.updateDownloadErrorState(true)
        // No status is passed on failure.
        params.updateDownloadVideoStatus(videoFeatureView, null)
        videoFeatureView.notifyDownloadError(
            params,
            NotifyDownloadErrorResult(onResult)
        )
    }

}
