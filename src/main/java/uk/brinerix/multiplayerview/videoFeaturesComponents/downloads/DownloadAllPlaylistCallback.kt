/*
 * Starts a download of the whole playlist only when the preceding check reports true. In every
 * other case it reports false straight away.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

import uk.brinerix.multiplayerview.data.models.PlaylistData

internal class DownloadAllPlaylistCallback(
    private val playlist: PlaylistData<*>?,
    private val handler: BaseDownloadHandler,
    private val onDownloadError: (MPVError?) -> Unit,
    private val onResult: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(canDownload: Boolean) {
        // A null playlist counts as a refusal, so onResult still gets false. Errors go to
        // onDownloadError, and completion reports true through DownloadAllResultAction.
        if (canDownload && playlist != null) {
            playlist.downloadAll(
                handler.downloadView,
                onDownloadError,
                DownloadAllResultAction(onResult = onResult)
            )
        } else {
            onResult.invoke(false)
        }
    }

}
