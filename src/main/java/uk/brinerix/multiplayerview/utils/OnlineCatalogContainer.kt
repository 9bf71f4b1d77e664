/*
 * Looks up Brightcove videos by ID through a Catalog, optionally serving them from a local cache
 * held by a VideoFeatureView. The companion builds the Catalog from account data and the base URL
 * in MultiPlayerViewSettings. Both findVideoByID overloads pass their catalog call into
 * handleCachedVideoData and turn its (data, error) result into VideoListener calls. With caching
 * on and a view given, a valid cached entry is returned without a network call; otherwise the
 * catalog is queried, and a success is written back to the cache before being reported.
 */
package uk.brinerix.multiplayerview.utils

import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.model.Video
import com.brightcove.player.network.HttpRequestConfig
import uk.brinerix.multiplayerview.data.models.BrightcoveAccountData
import uk.brinerix.multiplayerview.data.models.CacheVideoData
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView

class OnlineCatalogContainer(accountData: BrightcoveAccountData, eventEmitter: EventEmitter, catalog: Catalog)
    : CatalogContainer<Catalog>(accountData,eventEmitter,catalog) {

    companion object {
        fun createCatalogContainer(eventEmitter: EventEmitter, accountData: BrightcoveAccountData?): OnlineCatalogContainer {
            // A null account falls back to the shared default account data.
            val resolvedAccountData = accountData ?: BrightcoveAccountData.defaultInstance
            val catalog = createCatalog(eventEmitter, resolvedAccountData)
            return OnlineCatalogContainer(resolvedAccountData, eventEmitter, catalog);
        }

        fun createCatalog(eventEmitter: EventEmitter, accountData: BrightcoveAccountData): Catalog {
            // The base URL comes from global settings, so every catalog built here uses the same
            // endpoint.
            var baseURl = MultiPlayerViewSettings.getBaseUrl()

            val catalog = Catalog.Builder(eventEmitter, accountData.accountId)
                .setBaseURL(baseURl)
                .setPolicy(accountData.policyKey)
                .build()
            return catalog;
        }
    }

    /**
     * Same flow as the overload below, except httpRequestConfig is passed through to the catalog
     * request.
     */
    fun findVideoByID(videoFeatureView: VideoFeatureView?, videoID: String, httpRequestConfig: HttpRequestConfig, videoListener: VideoListener) {

        handleCachedVideoData(videoFeatureView,
            videoID,
            { callback ->
                catalog.findVideoByID(videoID, httpRequestConfig, callback)
            })
        { savedVideoData, error ->
            if (savedVideoData != null) {
                // Reached for both a cache hit and a fresh catalog fetch; the listener cannot tell
                // which.
                videoListener.onVideo(savedVideoData.video)
            } else {
                // A null error is reported as an empty string.
                videoListener.onError(error ?: "")
            }
         }
    }

    fun findVideoByID(videoFeatureView: VideoFeatureView?, videoID: String, videoListener: VideoListener) {

        handleCachedVideoData(videoFeatureView,
            videoID,
            { callback ->
                catalog.findVideoByID(videoID, callback)
            })
        { savedVideoData, error ->
            if (savedVideoData != null) {
                videoListener.onVideo(savedVideoData.video)
            } else {
                videoListener.onError(error ?: "")
            }
         }
    }

    private fun handleCachedVideoData(
        videoFeatureView: VideoFeatureView?,
        videoID: String,
        findVideoById: (VideoListener) -> Unit,
        onResult: (CacheVideoData?, String?) -> Unit
    ) {
        // Cache video data
        val useCachedData = MultiPlayerViewSettings.playerSettings.useCachedData
        // This object is both the key for the cache lookup and the container that receives the
        // fetched video before being saved.
        val queryVideoData = CacheVideoData.createVideoData(videoID)

        // Kept as a deferred lambda so the catalog is queried only when the cache misses or is
        // bypassed.
        val callFindVideoById = {
            findVideoById(object : VideoListener() {
                override fun onVideo(video: Video) {
                    queryVideoData.video = video
                    // Save the data to local storage
                    if(useCachedData)
                        // The save completion is ignored, so onResult below runs without waiting
                        // for the write to finish.
                        videoFeatureView?.saveCacheVideoDataOnLocalStorage(queryVideoData) { _ -> }

                    // Call the callback with success
                    onResult(queryVideoData, null)
                }

                override fun onError(error: String) {
                    // Call the callback with failure
                    onResult(null, error)
                }

            })
        }


        // Fetch CacheVideoData from localStorage
        if(useCachedData) {
            if (videoFeatureView != null) {
                videoFeatureView.fetchCacheVideoDataFromLocalStorage(queryVideoData) { savedVideoData ->
                    if (savedVideoData != null && savedVideoData.isValidVideoData()) {
                        onResult(savedVideoData, null)
                    } else {
                        callFindVideoById()
                    }
                }
            } else {
                // No view to read the cache from, so query the catalog directly
                callFindVideoById()
            }
        } else {
            callFindVideoById()
        }
    }
}
