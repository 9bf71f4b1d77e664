/*
 * Reports the inverse of the error flag fixed at construction and ignores canDownloadVideo, so an
 * isDownloadError of true gives onResult(false).
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

internal class DownloadStateChangeCallbackPrimary(
    private val onResult: (Boolean) -> Unit,
    private val isDownloadError: Boolean
) : (Boolean) -> Unit {
    override fun invoke(canDownloadVideo: Boolean) {
        onResult.invoke(!isDownloadError)
    }

}
