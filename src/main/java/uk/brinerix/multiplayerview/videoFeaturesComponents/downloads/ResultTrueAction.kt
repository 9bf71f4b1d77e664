/*
 * Turns a no-argument completion into onResult(true), like DownloadAllResultAction.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

internal class ResultTrueAction(
    private val onResult: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        onResult(true)
    }
}
