/*
 * Adapter that forwards the save outcome unchanged to the wrapped onResult callback.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

internal class SaveDownloadDataResult(
    private val onResult: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(savedSuccessfully: Boolean) {
        onResult(savedSuccessfully)
    }
}
