/*
 * Always reports success to onResult, even when the Boolean it receives is false.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

internal class FindOnlineVideoSuccess(private val onResult: (result: Boolean) -> Unit) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onResult.invoke(true)
    }
}
