/*
 * Records the outcome of pausing a download on params, either the returned Int or the error's
 * message, then reports true or false to onResult.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

import com.brightcove.player.edge.OfflineCallback

/**
 * Callback for [BrightcovePlayVideoParams.pauseVideoDownload] event.
 */
class PauseVideoDownloadCallback(
    private val params: BrightcovePlayVideoParams,
    private val onResult: (result: Boolean) -> Unit
) : OfflineCallback<Int> {

    override fun onSuccess(result: Int) {
        params.pauseVideoDownloadResult = result
        onResult.invoke(true)
    }

    override fun onFailure(error: Throwable?) {
        params.pauseVideoDownloadError = error?.message
        onResult.invoke(false)
    }
}
