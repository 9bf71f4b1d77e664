/*
 * Deletion callback that calls onNext whatever the outcome, so a failed deletion does not halt the
 * sequence.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

internal class RemoveAllDownloadDataResult(
    private val onNext: () -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(deletedSuccessfully: Boolean) {
        onNext()
    }
}
