/*
 * Completion step that reports success by passing true to the wrapped onResult.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

internal class RemoveAllDownloadDataDone(
    private val onResult: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onResult(true)
    }
}
