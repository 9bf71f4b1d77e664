/*
 * Acts as the continuation for PendingVideoStatusCallback's delete branch and calls onNext
 * whatever the result.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

internal class PendingDeleteCallback(
    private val onNext: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onNext.invoke()
    }

}
