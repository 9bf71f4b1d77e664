/*
 * After a status query, runs at most one operation per item by checking its flags in a fixed
 * order: deleted first, then user-paused, then pending, then finished.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

import uk.brinerix.multiplayerview.data.models.PlaylistItemData

internal class PendingVideoStatusCallback(
    private val videoParams: PlaylistItemData,
    private val handler: BaseDownloadHandler,
    private val onNext: () -> Unit
) : (Boolean) -> Unit {
    // Moves on to the next item whenever no asynchronous delete, download or resume was started
    override fun invoke(p1: Boolean) {
        // The status Boolean p1 is never read, and a deleted download wins over every other flag,
        // even a user pause.
        if (videoParams.isDownloadDeleted) {
            if (!videoParams.deleteVideo(
                    handler.downloadView,
                    PendingDeleteCallback(onNext = onNext)
                )
            ) {
                onNext.invoke()
            }
        } else if (!videoParams.isUserPaused) {
            // A pending item gets a fresh downloadVideo, while an item that is not pending tries
            // resumeVideoDownload instead.
            if (videoParams.isDownloadPending) {
                if (!videoParams.downloadVideo(
                        handler.downloadView,
                        PendingDownloadCallback(onNext = onNext)
                    )) {
                    onNext.invoke()
                }
            } else {
                // A finished item skips the resume and moves straight on to onNext.
                if (
                    videoParams.isDownloadFinished ||
                    (!videoParams.isDownloadFinished && !videoParams.resumeVideoDownload(
                        handler.downloadView,
                        PendingResumeCallback(onNext = onNext)
                    ))
                ) {
                    onNext.invoke()
                }
            }
        } else {
            // A user-paused item that is not deleted is left untouched.
            onNext.invoke()
        }
    }

}
