/*
 * Discards the Boolean a delete reports and calls onNext exactly once.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

internal class DeleteVideoCallback(
    private val onNext: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onNext.invoke()
    }

}
