/*
 * Uses the same logic as EstimateSizeResult: a non-negative size, including 0, is stored on params
 * and reported as true. A negative value sets videoSizeError and reports false.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

internal class VideoSizeResult(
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
