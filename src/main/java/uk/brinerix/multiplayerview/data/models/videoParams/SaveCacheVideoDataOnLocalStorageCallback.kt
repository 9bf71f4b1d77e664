/*
 * A reusable (Boolean) -> Unit function object: when invoked, it asks the view to store cache data
 * built from params.video, and it passes the caller's onResult along wrapped in
 * SaveCacheVideoResult.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

import uk.brinerix.multiplayerview.data.models.CacheVideoData
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView

internal class SaveCacheVideoDataOnLocalStorageCallback(
    private val videoFeatureView: VideoFeatureView?,
    private val params: BrightcovePlayVideoParams,
    private val onResult: (Boolean) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(resultFindVideoStreamData: Boolean) {
        // With a null view the safe call skips the whole step, so onResult is never invoked.
        videoFeatureView?.saveCacheVideoDataOnLocalStorage(
            CacheVideoData.createVideoData(video = params.video),
            SaveCacheVideoResult(onResult)
        )
    }
}
