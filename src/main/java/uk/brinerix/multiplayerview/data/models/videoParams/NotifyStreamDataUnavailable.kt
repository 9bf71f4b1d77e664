/*
 * Reports failure after the missing stream data notice, ignoring its flag.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

internal class NotifyStreamDataUnavailable(
    private val onResult: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onResult(false)
    }
}
