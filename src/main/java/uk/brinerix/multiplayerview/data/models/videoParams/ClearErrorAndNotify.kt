/*
 * Clears the stored video error and reports failure, ignoring the flag it is given.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

internal class ClearErrorAndNotify(
    private val params: BrightcovePlayVideoParams,
    private val onResult: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        params.videoError = null
        onResult(false)
    }
}
