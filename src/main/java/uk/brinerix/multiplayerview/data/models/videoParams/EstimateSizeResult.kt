/*
 * Stores a size estimate on params and treats any negative value as unavailable. For example, -1
 * sets videoSizeError and reports false, while 0 is kept as a valid size.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

internal class EstimateSizeResult(
    private val params: BrightcovePlayVideoParams,
    private val onResult: (result: Boolean) -> Unit
) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        val result = p1 >= 0L
        if (result) params.videoSizeResult = p1
        else params.videoSizeError = "Data unavailable"
        onResult.invoke(result)
    }
}
