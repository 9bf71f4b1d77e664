/*
 * Starts the pause request when an earlier step calls it and ignores that step's Boolean.
 * PauseVideoDownloadCallback then records the outcome and calls onResult.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

import com.brightcove.player.model.Video

/**
 * Handler for [BrightcovePlayVideoParams.pauseVideoDownload] event.
 */
internal class PauseVideoDownloadResult(
    private val params: BrightcovePlayVideoParams,
    private val video: Video,
    private val onResult: (result: Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // With a null offlineCatalog nothing is paused and onResult is never called.
        params.offlineCatalog?.pauseVideoDownload(
            video,
            PauseVideoDownloadCallback(params, onResult)
        )
    }
}
