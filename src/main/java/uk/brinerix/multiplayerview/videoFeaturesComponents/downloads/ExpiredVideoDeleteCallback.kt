/*
 * Ignores the delete outcome and calls onNext, whatever Boolean it receives.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

internal class ExpiredVideoDeleteCallback(
    private val onNext: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onNext.invoke()
    }

}
