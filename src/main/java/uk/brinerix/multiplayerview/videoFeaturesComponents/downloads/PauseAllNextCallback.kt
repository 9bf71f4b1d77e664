/*
 * Wraps onNext as a (Boolean) -> Unit callback that ignores the flag and runs onNext.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

internal class PauseAllNextCallback(
    private val onNext: () -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") flag: Boolean) {
        onNext()
    }
}
