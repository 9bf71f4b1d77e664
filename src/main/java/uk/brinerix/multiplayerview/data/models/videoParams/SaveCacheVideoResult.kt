/*
 * Reports success to onResult once the cache save returns, whatever String or null it passes.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

/**
 * Handler for [BrightcovePlayVideoParams.saveCacheVideoDataOnLocalStorage] result.
 */
class SaveCacheVideoResult(private val onResult: (video: Boolean) -> Unit) : (String?) -> Unit {
    override fun invoke(result: String?) {
        onResult.invoke(true)
    }
}
