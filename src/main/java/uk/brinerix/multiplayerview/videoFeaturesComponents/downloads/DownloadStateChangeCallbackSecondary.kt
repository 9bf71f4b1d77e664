/*
 * Behaves like the primary variant: it ignores canDownloadVideo and reports !isDownloadError, so
 * false gives onResult(true).
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

internal class DownloadStateChangeCallbackSecondary(
    private val onResult: (Boolean) -> Unit,
    private val isDownloadError: Boolean
) : (Boolean) -> Unit {

    override fun invoke(canDownloadVideo: Boolean) {
        onResult.invoke(!isDownloadError)
    }

}
