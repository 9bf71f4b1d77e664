/*
 * Status callback that skips, keeps paused or retries one item during a retry-all pass. Each
 * branch reaches onNext, either directly or through the retry callback.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

import uk.brinerix.multiplayerview.data.models.PlaylistItemData

internal class RetryAllDownloadsResult(
    private val handler: BaseDownloadHandler,
    private val playlistItemData: PlaylistItemData,
    private val onNext: () -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(canRetryDownload: Boolean) {
        // Skips the item when the handler is not resumed.
        if (!handler.isResumed()) {
            onNext()
            return
        }

        // User-paused items are paused again instead of being retried.
        if (playlistItemData.isUserPaused) {
            handler.pauseVideoDownload(playlistItemData)
            onNext()
        } else {
            val retried = playlistItemData.retryVideoDownload(
                handler.downloadView,
                RetryVideoDownloadResult(
                    onNext
                )
            )

            // On a false return, onNext is called here directly.
            if (!retried) {
                onNext()
            }
        }
    }
}
