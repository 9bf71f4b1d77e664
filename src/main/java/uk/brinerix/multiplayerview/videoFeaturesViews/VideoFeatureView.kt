package uk.brinerix.multiplayerview.videoFeaturesViews

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import uk.brinerix.multiplayerview.data.models.CacheVideoData
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.PreviewThumbnailDataSourceCollection
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.utils.extensions.observeMapUntilKeyIsAvailable
import uk.brinerix.multiplayerview.utils.extensions.observeUntilValueChanges
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionListener
import uk.brinerix.multiplayerview.videoFeaturesViews.viewLifecycleHandler.VideoFeatureHandler
import uk.brinerix.multiplayerview.videoFeaturesViews.viewModels.VideoFeaturesViewModel

/**
 * Extends LifecycleOwner so the default methods can pass this view as the lifecycle owner of every
 * result observer they register.
 */
interface VideoFeatureView : LifecycleOwner {

    /**********************************************************
     * FIELDS
     *********************************************************/

    /**
     * Registry containing lifecycle components
     *
     */
    val lifecycleRegistry: LifecycleRegistry

    /**
     * View model to access and retrieve all data needed for the
     * relative Views.
     *
     */
    val videoFeaturesViewModel: VideoFeaturesViewModel

    /**
     * View context of the current [VideoFeatureView]
     *
     */
    val viewContext: Context?

    /**
     * Current host activity of the Views
     *
     */
    val viewActivity: FragmentActivity?

    /**
     * Check to determine if the Views are currently resumed or not
     *
     */
    var isViewResumed: Boolean

    /**********************************************************
     * INITIALIZER METHODS
     *********************************************************/

    /**
     * Request the View to add additional lifecycle component to its
     * internal [LifecycleRegistry]
     * @param observers Different components which reacts to the lifecycle of the View
     */
    fun addVideoFeatureHandlerLifecycleObserver(vararg observers: VideoFeatureHandler<*, *>?) {
        // Null entries in the vararg are skipped, so callers may pass handlers that were never
        // created.
        observers.forEach { handler ->
            handler?.let {
                // Each handler is added to this view's own registry, so it follows this view's
                // lifecycle rather than the host activity's.
                lifecycleRegistry.addObserver(handler)
            }
        }
    }

    /**
     * Callback listener which is called when the
     * entire video feature layout has been inflated
     *
     */
    fun onLayoutInflated()

    /*******************************************************************
     * LOCAL DATABASE
     *******************************************************************/

    /**
     * Request to delete all CacheVideoData items saved in local storage
     *
     * @return False when cached data is disabled in the player settings, True otherwise
     */
    fun deleteAllCacheVideoData(): Boolean {
        val playerSettings = MultiPlayerViewSettings.playerSettings
        // With cached data disabled, nothing is deleted and the view model is never contacted.
        if(!playerSettings.useCachedData) { return false }
        videoFeaturesViewModel.deleteAllCacheVideoDataOnLocalStorage()
        return true
    }

    /**
     * Get the total count of the videos saved in the device local storage
     *
     * @return True or False depending on whether the request was successful
     */
    fun countAllVideoDataListFromLocalStorage(onResult: (count: Int) -> Unit): Boolean {
        // The observer is registered only after the view model accepts the request; on false,
        // onResult is never called.
        val requestSaved = videoFeaturesViewModel.countAllVideoDataListFromLocalStorage()
        return if(!requestSaved) { false }
        else {
            observeUntilValueChanges(
                videoFeaturesViewModel.onCountAllVideoDataListFromLocalStorage,
                lifecycleOwner = this
            ) {
                onResult(it ?: -1)
            }
            true
        }
    }

    /**
     * Model method to fetch from the local storage all video data items and
     * convert them to PlayVideoParams
     *
     * @return True or False depending on whether the request was successful
     */
    fun fetchAllPlayVideoParamsFromLocalStorage(onResult: (values: List<PlayVideoParams>?) -> Unit): Boolean {
        return fetchAllVideoDataFromLocalStorage {
            // A null list is passed on as null, while items for which createPlayVideoParams
            // returns null are dropped. For example, 3 stored items with 1 unconvertible item give
            // a list of 2.
            val result = it?.mapNotNull { data ->
                PlayVideoParams.createPlayVideoParams(data)
            }

            onResult(result)
        }
    }

    /**
     * Request to fetch the video data with the given [assetId] from local storage
     * and deliver it as a [PlaylistItemData]
     *
     * @return True or False depending on whether the request was successful
     */
    fun fetchPlaylistItemDataFromLocalStorage(
        assetId: Long,
        onResult:(playlistItemData: PlaylistItemData) -> Unit
    ): Boolean {
        // The lookup uses a default VideoData with only assetId replaced, so the request key is
        // that assetId and every other field keeps its default value.
        return fetchVideoDataFromLocalStorage(
            VideoData.defaultInstance.copy(assetId = assetId),
        ) {
            // onResult receives whatever createPlaylistItemData builds from the fetched value,
            // including when that value is null.
            onResult(
                PlaylistItemData.createPlaylistItemData(it)
            )
        }
    }

    /**
     * Model method to fetch from the local storage all video data items and
     * deliver them as a playlist
     *
     * @return True or False depending on whether the request was successful
     */
    fun fetchAllPlaylistItemDataFromLocalStorage(onResult: (values: PlaylistData<PlaylistItemData>) -> Unit): Boolean {
        return fetchAllVideoDataFromLocalStorage {
            // A null result becomes an empty playlist, so onResult always receives a PlaylistData
            // and never null.
            onResult(
                PlaylistData.createPlaylistData(
                    it?.map {
                        PlaylistItemData.createPlaylistItemData(it)
                    } ?: listOf()
                )
            )
        }
    }

    /**
     * Request to fetch all video data items saved in local storage
     *
     * @param onResult Listener which is called when the
     * result of the request has been processed
     *
     * @return True or False depending on whether the request was successful
     */
    fun fetchAllVideoDataFromLocalStorage(onResult: (values: List<VideoData>?) -> Unit): Boolean {
        // If the request is rejected, no observer is registered and onResult is never called.
        val requestSaved = videoFeaturesViewModel
            .fetchAllVideoDataFromLocalStorage()
            if(!requestSaved) { return false }
        else {
            observeUntilValueChanges(
                videoFeaturesViewModel.onFetchAllVideoDataFromLocalStorage,
                lifecycleOwner = this
            ) {
                onResult(it)
            }
            return true
        }
    }

    /**
     * Request to fetch a cache from the local storage
     *
     * @param videoData [CacheVideoData] instance to fetch from local storage
     * @param onResult Listener which is called when the
     * result of the request has been processed
     *
     * @return True or False depending on whether the request was successful
     */
    fun fetchCacheVideoDataFromLocalStorage(
        videoData: CacheVideoData?,
        onResult: (CacheVideoData?) -> Unit
    ): Boolean {
        var result = false
        // A null videoData falls back to the key 0; the same key is passed both to the request and
        // to the map observer, and the two must match for the result to be delivered.
        val itemId = videoData?.id ?: 0

        val viewModel = videoFeaturesViewModel
        if(viewModel.fetchCacheVideoDataFromLocalStorage(itemId, videoData)) {
            observeMapUntilKeyIsAvailable(
                liveData = videoFeaturesViewModel.onFetchCacheVideoDataFromLocalStorage,
                lifecycleOwner = this,
                key = itemId
            ) {
                onResult(it)
            }

            result = true
        }

        return result
    }

    /**
     * Request to fetch a video data from the local storage
     *
     * @param videoData [VideoData] instance to fetch from local storage
     * @param onResult Listener which is called when the
     * result of the request has been processed
     *
     * @return True or False depending on whether the request was successful
     */
    fun fetchVideoDataFromLocalStorage(
        videoData: VideoData?,
        onResult: (VideoData?) -> Unit
    ): Boolean {
        // A null videoData or assetId falls back to 0L, which is used both as the request key and
        // as the key the map observer waits for.
        val itemId = videoData?.assetId ?: 0L

        val requestSaved = videoFeaturesViewModel
            .fetchVideoDataFromLocalStorage(itemId, videoData)
            if(!requestSaved) { return false }
        else {
            observeMapUntilKeyIsAvailable(
                liveData = videoFeaturesViewModel.onFetchVideoDataFromLocalStorage,
                lifecycleOwner = this,
                key = itemId
            ) {
                onResult(it)
            }

            return true
        }
    }

    /**
     * Request to fetch a video data from the API
     *
     * @param videoData [VideoData] instance to fetch from the API
     * @param onResult Listener which is called when the
     * result of the request has been processed
     *
     * @return True or False depending on whether the request was successful
     */
    fun fetchVideoDataFromApi(
        videoData: VideoData?,
        onResult: (VideoData?) -> Unit
    ): Boolean {
        // The key is the assetId, the same key used by the local-storage fetch, and it must match
        // the key the view model writes its result under.
        val itemId = videoData?.assetId ?: 0L
        val requestSaved = videoFeaturesViewModel
            .fetchVideoDataFromApi(itemId, videoData)
        if(!requestSaved) { return false }
        else {
            observeMapUntilKeyIsAvailable(
                liveData = videoFeaturesViewModel.onFetchVideoDataFromApi,
                lifecycleOwner = this,
                key = itemId
            ) {
                onResult(it)
            }

            return true
        }
    }

    /**
     * Request to fetch a collection of preview thumbnail image sources
     *
     * @param videoData [VideoData] instance whose resources are needed to fetch
     * the appropriate preview thumbnail images
     *
     * @param onResult Listener which is called when the
     * result of the request has been processed
     *
     * @return False when trick play preview is disabled, otherwise whether the request was successful
     */
    fun fetchPreviewThumbnailImageSources(
        videoData: VideoData?,
        onResult: (PreviewThumbnailDataSourceCollection) -> Unit
    ): Boolean {
        // When trick play preview is disabled, the method returns false before any request is
        // sent, and onResult is never called.
        val trickPlayPreview = MultiPlayerViewSettings.playerSettings.useTrickPlayPreview
        if(!trickPlayPreview) { return false }
        var result = false

        // This request is keyed by the video's id rather than its assetId, unlike the other
        // VideoData requests.
        val videoId = videoData?.id ?: ""

        val viewModel = videoFeaturesViewModel
        if(viewModel.fetchPreviewThumbnailImageSources(videoId, videoData)) {
            observeMapUntilKeyIsAvailable(
                liveData = videoFeaturesViewModel.onFetchPreviewThumbnailImageSources,
                lifecycleOwner = this,
                key = videoId
            ) {
                onResult(it ?: PreviewThumbnailDataSourceCollection.defaultInstance)
            }

            result = true
        }

        return result
    }

    /**
     * Request to save a cache on the local storage
     *
     * @param videoData [CacheVideoData] instance to save in local storage
     * @param onResult Listener which is called when the
     * result of the request has been processed
     *
     * @return True or False depending on whether the request was successful
     */
    fun saveCacheVideoDataOnLocalStorage(
        videoData: CacheVideoData?,
        onResult: (String?) -> Unit
    ): Boolean {
        var result = false
        val itemId = videoData?.id ?: 0

        val viewModel = videoFeaturesViewModel
        if(viewModel.saveCacheVideoDataOnLocalStorage(itemId, videoData)) {
            observeMapUntilKeyIsAvailable(
                liveData = viewModel.onSaveCacheVideoData,
                lifecycleOwner = this,
                key = itemId
            ) {
                // The returned id is written back into the caller's videoData before onResult
                // runs, so the callback sees the updated instance; a null id is stored as an empty
                // string.
                videoData?.id = it ?: ""
                onResult(it)
            }

            result = true
        }

        return result
    }

    /**
     * Request to fetch the oldest cache from the local storage
     *
     * @param onResult Listener which is called when the
     * result of the request has been processed
     *
     * @return Always True
     */
    fun getOldestCacheVideoDataFromLocalStorage(onResult: (CacheVideoData?) -> Unit): Boolean {
        val viewModel = videoFeaturesViewModel
        // When the view model rejects the request, no observer is registered and onResult is never
        // called, yet the method still returns true.
        if(viewModel.fetchOldestCacheVideoDataFromLocalStorage()) {
            observeUntilValueChanges(
                viewModel.onFetchOldestCacheVideoDataFromLocalStorage,
                lifecycleOwner = this
            ) {
                onResult(it)
            }
        }

        return true
    }

    /**
     * Request to save a video data on the local storage
     *
     * @param videoData [VideoData] instance to save in local storage
     * @param onResult Listener which is called when the
     * result of the request has been processed
     *
     * @return True or False depending on whether the request was successful
     */
    fun saveVideoDataOnLocalStorage(
        videoData: VideoData?,
        onResult: (Long?) -> Unit
    ): Boolean {
        val itemId = videoData?.assetId ?: 0L

        val requestSaved = videoFeaturesViewModel
            .saveVideoDataOnLocalStorage(itemId, videoData)
        if(!requestSaved) { return false }
        else {
            observeMapUntilKeyIsAvailable(
                liveData = videoFeaturesViewModel.onSavePlayVideoParams,
                lifecycleOwner = this,
                key = itemId
            ) {
                // The saved id is copied into the caller's videoData before onResult, so the
                // instance passed in carries the stored id afterwards.
                videoData?.id = it
                onResult(it)
            }

            return true
        }
    }

    /**
     * Request to fetch all video data items pending download
     *
     * @param onResult Listener which is called when the
     * result of the request has been processed
     *
     * @return True or False depending on whether the request was successful
     */
    fun getAllPendingDownloadVideosVideoData(onResult: (List<VideoData>?) -> Unit): Boolean {
        val viewModel = videoFeaturesViewModel
        // The observer is attached only when the view model accepts the request; otherwise the
        // method returns false and no callback follows.
        return if(viewModel.fetchAllPendingDownloadVideoData()) {
            observeUntilValueChanges(
                viewModel.onFetchAllPendingDownloadVideoData,
                lifecycleOwner = this
            ) {
                onResult(it)
            }

            true
        }
        else {
            false
        }
    }

    /**
     * Request to fetch all video data items pending download as a playlist
     *
     * @param onResult Listener which is called when the
     * result of the request has been processed
     *
     * @return True or False depending on whether the request was successful
     */
    fun getAllPendingPlaylistItemDataVideos(onResult: (values: PlaylistData<PlaylistItemData>) -> Unit): Boolean {
        // A null list of pending downloads becomes an empty playlist, so onResult always receives
        // a PlaylistData.
        return getAllPendingDownloadVideosVideoData {
            onResult(
                PlaylistData.createPlaylistData(
                    it?.map {
                        PlaylistItemData.createPlaylistItemData(it)
                    } ?: listOf()
                )
            )
        }
    }

    /**
     * Request to save the images from all video data items
     *
     */
    fun saveAllVideoDataMissingImages() {
        videoFeaturesViewModel.saveAllVideoDataMissingImages()
    }

    /**
     * Request to save all images of the [videoData]
     * @param videoData Instance containing the video data whose related images
     * need to be saved in local storage
     *
     */
    fun saveVideoDataImages(videoData: VideoData?) {
        videoFeaturesViewModel.saveVideoDataImages(videoData)
    }

    /**
     * Request to save all spritesheets from a video data item
     * @param videoData Instance containing the video data whose related images
     * need to be saved in local storage
     *
     */
    fun savePreviewThumbnailImages(videoData: VideoData?) {
        val activity = viewActivity

        // Thumbnail saving is skipped when there is no host activity, or when it is finishing or
        // destroyed.
        if(activity == null || activity.isFinishing || activity.isDestroyed) { return }
        videoFeaturesViewModel.savePreviewThumbnailImages(videoData)
    }

    /**
     * Request to remove a video data from the local storage
     *
     * @param videoData [VideoData] instance to remove from local storage
     * @param onResult Listener which is called when the
     * result of the request has been processed
     *
     * @return True or False depending on whether the request was successful
     */
    fun removeVideoDataOnLocalStorage(
        videoData: VideoData?,
        onResult: (Long?) -> Unit
    ): Boolean {
        val itemId = videoData?.assetId ?: 0L

        val requestSent = videoFeaturesViewModel
            .removeVideoDataOnLocalStorage(itemId, videoData)
        // Unlike the other requests, a rejected removal still calls onResult with null before
        // returning false, so callers always get exactly one callback.
        if(!requestSent) {
            onResult(null)
            return false
        }
        else {
            // The observer waits for the entry keyed by the same itemId that was sent with the
            // removal request.
            observeMapUntilKeyIsAvailable(
                liveData = videoFeaturesViewModel.onRemovePlayVideoParams,
                lifecycleOwner = this,
                key = itemId
            ) {
                onResult(it)
            }

            return true
        }
    }

    /**
     * Requests to save the data values related to [playlist] on local storage
     *
     * @param playlist Instance of [PlaylistData] containing all the video data instances
     */
    fun updatePlaylist(playlist: PlaylistData<PlaylistItemData>?)

    /**
     * Requests to save the data values related to [playlistItemData] on local storage
     *
     * @param playlistItemData Instance of [PlaylistItemData] containing the video data
     * whose values should be updated on local storage.
     */
    fun updatePlaylistItem(playlistItemData: PlaylistItemData?)

    /**
     * Request to remove the data values related to [playlistItemData] from local storage
     *
     * @param playlistItemData Instance of [PlaylistItemData] containing the video data
     * which should be removed from local storage
     */
    fun removePlaylistItem(playlistItemData: PlaylistItemData?)

    /**
     * Requests to remove all [PlaylistItemData] items which are contained inside the [playlist]
     *
     * @param playlist Instance of [PlaylistData] containing all the video data instances
     */
    fun removePlaylist(playlist: PlaylistData<PlaylistItemData>?)

    /**********************************************************
     * PERMISSIONS
     *********************************************************/

    /**
     * Method inquiring the permissions needed from the user in order to
     * perform the necessary action desired by the method
     *
     * @param permissions Array of permissions strings to check
     *
     */
    fun requestVideoFeaturePermissions(permissions: Array<String>, requestCode: Int)

    /*******************************************************************
     * NETWORK CONNECTION
     *******************************************************************/
    /**
     * Requests to start listening to the state of the device
     * network connection by adding the [networkConnectionListener] to
     * the set of observers
     *
     * @param networkConnectionListener Listener which is notified
     * whenever the network connectivity state has changed
     */
    fun addNetworkConnectionListener(networkConnectionListener: NetworkConnectionListener)

    /**
     * Requests to stop listening to the state of the device
     * network connection by removing the [networkConnectionListener] from
     * the set of observers
     *
     * @param networkConnectionListener Listener which is notified
     * whenever the network connectivity state has changed
     */
    fun removeNetworkConnectionListener(networkConnectionListener: NetworkConnectionListener)

    /**********************************************************
     * VIEW STATE
     *********************************************************/

    /**
     * Request to refresh the current [VideoFeatureView]
     *
     */
    fun refreshVideoFeatureView()
}
