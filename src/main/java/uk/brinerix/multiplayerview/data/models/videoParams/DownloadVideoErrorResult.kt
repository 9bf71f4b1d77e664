/*
 * Discards the incoming Boolean and always reports failure by passing false to onResult.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

internal class DownloadVideoErrorResult(private val onResult: (video: Boolean) -> Unit) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onResult.invoke(false)
    }
}
