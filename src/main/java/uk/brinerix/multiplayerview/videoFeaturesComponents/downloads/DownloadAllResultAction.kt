/*
 * Passed to downloadAll as its completion action, and turns that completion into onResult(true).
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

internal class DownloadAllResultAction(
    private val onResult: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        onResult.invoke(true)
    }
}
