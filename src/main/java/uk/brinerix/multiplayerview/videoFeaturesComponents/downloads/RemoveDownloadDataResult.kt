/*
 * Adapter that forwards the deletion outcome unchanged to the wrapped onResult callback.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

internal class RemoveDownloadDataResult(
    private val onResult: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(deletedSuccessfully: Boolean) {
        onResult(deletedSuccessfully)
    }
}
