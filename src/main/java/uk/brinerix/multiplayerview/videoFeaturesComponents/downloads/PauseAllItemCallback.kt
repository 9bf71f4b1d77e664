/*
 * One step of a pause-all chain that ignores its flag: an unfinished item is paused through
 * handler.downloadView with onNext wrapped in PauseAllNextCallback, while a finished item calls
 * onNext at once.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

import uk.brinerix.multiplayerview.data.models.PlaylistItemData

internal class PauseAllItemCallback(
    private val item: PlaylistItemData,
    private val handler: BaseDownloadHandler,
    private val onNext: () -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") flag: Boolean) {
        when {
            !item.isDownloadFinished ->
                item.pauseVideoDownload(handler.downloadView, PauseAllNextCallback(onNext))
            else -> onNext()
        }
    }
}
