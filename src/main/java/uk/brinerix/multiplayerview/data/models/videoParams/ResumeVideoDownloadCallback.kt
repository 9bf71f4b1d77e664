/*
 * Handles the catalog's answer to a resume request. Success clears the waiting flag, stores the
 * returned Int, clears the error state and saves download data through the view. Failure clears
 * the waiting flag, stores the message, sets the error state and has the view report it. In both
 * cases onResult is reached only through the view's follow-up callback.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

import com.brightcove.player.edge.OfflineCallback

import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView

/**
 * Callback for [BrightcovePlayVideoParams.resumeVideoDownload] event.
 */
class ResumeVideoDownloadCallback(
    private val params: BrightcovePlayVideoParams,
    private val view: DownloadView,
    private val onResult: (result: Boolean) -> Unit
) : OfflineCallback<Int> {

    override fun onSuccess(result: Int) {
        params.apply {
            isWaitingToDownload = false
            resumeVideoDownloadResult = result
            updateDownloadErrorState(false)
        }
        view.saveDownloadDataOnLocalStorage(
            params,
            ResumeDownloadSucceededResult(onResult)
        )
    }

    override fun onFailure(error: Throwable?) {
        params.apply {
            isWaitingToDownload = false
            pauseVideoDownloadError = error?.message
            videoError = null
            updateDownloadErrorState(true)
        }

        view.notifyDownloadError(
            params,
            ResumeDownloadFailedResult(onResult)
        )
    }
}
