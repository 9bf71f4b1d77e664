/*
 * Retry callback that calls onNext whether or not the retry succeeded.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

internal class RetryVideoDownloadResult(
    private val onNext: () -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(retriedSuccessfully: Boolean) {
        onNext()
    }
}
