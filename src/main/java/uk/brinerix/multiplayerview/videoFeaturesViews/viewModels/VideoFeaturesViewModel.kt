/*
 * Runs video-data repository calls in background coroutines and hands their results to the UI
 * through LiveData. Most requests take a caller-chosen key and mark it pending with null in a
 * shared map. They then store the result under that key on the main thread, so one LiveData serves
 * many concurrent callers who each read their own key. Unkeyed requests instead reset a single
 * value and post the result. Empty or failed lookups become a default instance, -1 or an empty
 * string, so a null entry means only "still pending", and the two network fetches race a timeout.
 */
package uk.brinerix.multiplayerview.videoFeaturesViews.viewModels

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uk.brinerix.multiplayerview.data.models.CacheVideoData
import uk.brinerix.multiplayerview.data.models.PreviewThumbnailDataSourceCollection
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.data.repositories.CacheVideoDataRepository
import uk.brinerix.multiplayerview.data.repositories.VideoDataRepository

/**
 * Each request method returns true when it started background work and false only when its input
 * was null or failed its validity check, so callers know whether to wait for a result.
 */
class VideoFeaturesViewModel(
    private val videoDataRepository: VideoDataRepository,
    private val cacheVideoDataRepository: CacheVideoDataRepository
) : ViewModel() {

    companion object {
        /**
         * Milliseconds, so the two network fetches give up after 30 seconds.
         */
        const val HTTP_REQUEST_TIMEOUT = 30000L
    }

    /**
     * Bound to the main looper, so postResult writes on the same thread that sets the pending
     * marks and delivers LiveData changes.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Stores a keyed result on the main thread, where a request marks its key pending and its caller then
     * starts observing. Set from the request's thread, a quick result could land between the two, and the
     * caller, seeing no change, would never be told.
     */
    private fun <V> MutableLiveData<MutableMap<Any, V?>?>.postResult(resultKey: Any, result: V) {
        mainHandler.post { value = value?.apply { set(resultKey, result) } }
    }

    /**
     * -1 before any count was asked for, null while a count runs, and otherwise the repository's
     * count.
     */
    private val _onCountAllVideoDataListFromLocalStorage = MutableLiveData<Int?>(-1)
    /**
     * The keyed maps start empty and non-null, because both postResult and the pending marks write
     * nothing when a map's value is null.
     */
    private val _onFetchCacheVideoDataFromLocalStorage =
        MutableLiveData<MutableMap<Any, CacheVideoData?>?>(mutableMapOf())
    /**
     * Null means pending or never asked; when there is no oldest entry, the default instance is
     * posted instead.
     */
    private val _onFetchOldestCacheVideoDataFromLocalStorage = MutableLiveData<CacheVideoData?>(null)
    private val _onFetchVideoDataFromLocalStorage =
        MutableLiveData<MutableMap<Any, VideoData?>?>(mutableMapOf())
    private val _onFetchVideoDataFromApi =
        MutableLiveData<MutableMap<Any, VideoData?>?>(mutableMapOf())
    private val _onFetchPreviewThumbnailImageSources =
        MutableLiveData<MutableMap<Any, PreviewThumbnailDataSourceCollection?>?>(mutableMapOf())
    private val _onSaveCacheVideoData = MutableLiveData<MutableMap<Any, String?>?>(mutableMapOf())
    private val _onSavePlayVideoParams = MutableLiveData<MutableMap<Any, Long?>?>(mutableMapOf())
    private val _onRemovePlayVideoParams = MutableLiveData<MutableMap<Any, Long?>?>(mutableMapOf())
    /**
     * Each result replaces the whole list rather than a keyed entry, so overlapping calls share
     * one value.
     */
    private val _onFetchAllVideoDataFromLocalStorage = MutableLiveData<List<VideoData>?>(mutableListOf())
    private val _onFetchAllPendingDownloadVideoData = MutableLiveData<List<VideoData>?>(mutableListOf())

    val onCountAllVideoDataListFromLocalStorage: LiveData<Int?> = _onCountAllVideoDataListFromLocalStorage
    val onFetchCacheVideoDataFromLocalStorage: LiveData<MutableMap<Any, CacheVideoData?>?> = _onFetchCacheVideoDataFromLocalStorage
    val onFetchOldestCacheVideoDataFromLocalStorage: LiveData<CacheVideoData?> = _onFetchOldestCacheVideoDataFromLocalStorage
    val onFetchVideoDataFromLocalStorage: LiveData<MutableMap<Any, VideoData?>?> = _onFetchVideoDataFromLocalStorage
    val onFetchVideoDataFromApi: LiveData<MutableMap<Any, VideoData?>?> = _onFetchVideoDataFromApi
    val onFetchPreviewThumbnailImageSources: LiveData<MutableMap<Any, PreviewThumbnailDataSourceCollection?>?> = _onFetchPreviewThumbnailImageSources
    val onSaveCacheVideoData: LiveData<MutableMap<Any, String?>?> = _onSaveCacheVideoData
    val onSavePlayVideoParams: LiveData<MutableMap<Any, Long?>?> = _onSavePlayVideoParams
    val onRemovePlayVideoParams: LiveData<MutableMap<Any, Long?>?> = _onRemovePlayVideoParams
    val onFetchAllVideoDataFromLocalStorage: LiveData<List<VideoData>?> = _onFetchAllVideoDataFromLocalStorage
    val onFetchAllPendingDownloadVideoData: LiveData<List<VideoData>?> = _onFetchAllPendingDownloadVideoData

    fun fetchCacheVideoDataFromLocalStorage(resultKey: Any, videoData: CacheVideoData?): Boolean {
        if (videoData?.isValidVideoData() == true) {
            // The map is changed in place without setting value, so observers are not told of the
            // pending mark; they see it only when a result re-emits the map.
            _onFetchCacheVideoDataFromLocalStorage.value?.apply {
                set(resultKey, null)
            }
            // A null from the repository becomes the default instance, so the key never stays null
            // once the lookup ends.
            GlobalScope.launch {
                val res = cacheVideoDataRepository.getVideoDataFromLocalStorage(videoData)
                _onFetchCacheVideoDataFromLocalStorage.postResult(resultKey, res ?: CacheVideoData.defaultInstance)
            }
            return true
        }
        return false
    }

    fun fetchOldestCacheVideoDataFromLocalStorage(): Boolean {
        // setValue must run on the main thread, so this method must be called from there;
        // observers see null until the posted result arrives.
        _onFetchOldestCacheVideoDataFromLocalStorage.value = null
        GlobalScope.launch {
            val res = cacheVideoDataRepository.getOldestVideoData()
            _onFetchOldestCacheVideoDataFromLocalStorage.postValue(res ?: CacheVideoData.defaultInstance)
        }
        return true
    }

    fun fetchAllPendingDownloadVideoData(): Boolean {
        // No pending mark is set, so observers keep the previous list until the new one is posted.
        GlobalScope.launch {
            val res = videoDataRepository.getAllPendingDownloadVideoData()
            _onFetchAllPendingDownloadVideoData.postValue(res)
        }
        return true
    }

    /**
     * Nothing reports when or whether the images were saved.
     */
    fun saveAllVideoDataMissingImages() {
        GlobalScope.launch {
            videoDataRepository.saveAllVideoDataMissingImages()
        }
    }

    /**
     * Returns false only for null; unlike the keyed savers, it runs no validity check.
     */
    fun saveVideoDataImages(videoData: VideoData?): Boolean {
        return if (videoData != null) {
            GlobalScope.launch {
                videoDataRepository.saveVideoDataImages(videoData)
            }
            true
        } else {
            false
        }
    }

    fun savePreviewThumbnailImages(videoData: VideoData?): Boolean {
        return if (videoData != null) {
            GlobalScope.launch {
                videoDataRepository.savePreviewThumbnailImages(videoData)
            }
            true
        } else {
            false
        }
    }

    fun saveCacheVideoDataOnLocalStorage(resultKey: Any, videoData: CacheVideoData?): Boolean {
        if (videoData?.isValidVideoData() == true) {
            _onSaveCacheVideoData.value?.apply { set(resultKey, null) }
            GlobalScope.launch {
                // A null id from the insert becomes an empty string, keeping null free to mean
                // pending.
                _onSaveCacheVideoData.postResult(resultKey, cacheVideoDataRepository.insertVideoData(videoData) ?: "")
            }
            return true
        }
        return false
    }

    fun deleteAllCacheVideoDataOnLocalStorage() {
        GlobalScope.launch { cacheVideoDataRepository.deleteAllVideoData() }
    }

    fun saveVideoDataOnLocalStorage(resultKey: Any, videoData: VideoData?): Boolean {
        if (videoData?.isValidVideoData() == true) {
            _onSavePlayVideoParams.value?.apply { set(resultKey, null) }
            GlobalScope.launch {
                // -1 stands in for a null insert result. saveVideoDataImages starts its own
                // coroutine, so this result is queued before image saving even begins.
                _onSavePlayVideoParams.postResult(resultKey, videoDataRepository.insertVideoData(videoData) ?: -1L)
                saveVideoDataImages(videoData)
            }

            return true
        }
        return false
    }

    fun removeVideoDataOnLocalStorage(resultKey: Any, videoData: VideoData?): Boolean {
        if (videoData?.isValidVideoData() == true) {
            _onRemovePlayVideoParams.value?.apply { set(resultKey, null) }
            GlobalScope.launch {
                // -1 stands in for a null removal result, as in the save above.
                _onRemovePlayVideoParams.postResult(resultKey, videoDataRepository.removeVideoData(videoData) ?: -1L)
                saveVideoDataImages(videoData)
            }
            return true
        }
        return false
    }

    fun countAllVideoDataListFromLocalStorage(): Boolean {
        // Setting null here is what moves the count off its initial -1.
        _onCountAllVideoDataListFromLocalStorage.value = null
        GlobalScope.launch {
            val res = videoDataRepository.countAllVideoDataListFromLocalStorage()
            _onCountAllVideoDataListFromLocalStorage.postValue(res)
        }
        return true
    }

    fun fetchAllVideoDataFromLocalStorage(): Boolean {
        // Null marks the list as loading until the posted result replaces it.
        _onFetchAllVideoDataFromLocalStorage.value = null
        GlobalScope.launch {
            val res = videoDataRepository.getAllVideoDataListFromLocalStorage()
            _onFetchAllVideoDataFromLocalStorage.postValue(res)
        }
        return true
    }

    fun fetchVideoDataFromLocalStorage(resultKey: Any, videoData: VideoData?): Boolean {
        if (videoData?.isValidVideoData() == true) {
            _onFetchVideoDataFromLocalStorage.value?.apply {
                set(resultKey, null)
            }
            GlobalScope.launch {
                val res = videoDataRepository.getVideoDataFromLocalStorage(videoData)
                _onFetchVideoDataFromLocalStorage.postResult(resultKey, res ?: VideoData.defaultInstance)
            }
            return true
        }
        return false
    }

    /**
     * Returns true when the request was started. The key is set to null first to mark it as
     * pending, then gets either the fetched data or, after the timeout, the default instance.
     */
    fun fetchVideoDataFromApi(resultKey: Any, videoData: VideoData?): Boolean {
        if (videoData?.isValidVideoData() == true) {
            _onFetchVideoDataFromApi.value?.apply { set(resultKey, null) }
            GlobalScope.launch {
                // A successful request cancels the timeout; otherwise the timeout
                // cancels the request and posts the default instance.
                var timeoutJob: Deferred<Unit>? = null
                // LAZY keeps the request from running, and so from reading timeoutJob, until
                // timeoutJob has been assigned below. Started eagerly, a fast request could find
                // timeoutJob still null and leave the timeout to fire later.
                val requestJob = async(start = CoroutineStart.LAZY) {
                    videoDataRepository.getVideoDataFromApi(videoData)
                        ?.let { data ->
                            timeoutJob?.cancel()
                            // Re-emits the whole map, so every key already stored comes again
                            // along with this one.
                            _onFetchVideoDataFromApi.postResult(resultKey, data)
                        }
                }

                // For example, with HTTP_REQUEST_TIMEOUT at 30000, a request still running after
                // 30 s is cancelled and the key gets VideoData.defaultInstance. A request that
                // returns null never cancels this job, so that key also gets the default once the
                // 30 s are up.
                timeoutJob = async {
                    delay(HTTP_REQUEST_TIMEOUT)
                    requestJob.cancel()
                    _onFetchVideoDataFromApi.postResult(resultKey, VideoData.defaultInstance)
                }
                requestJob.start()
            }
            return true
        }
        return false
    }

    fun fetchPreviewThumbnailImageSources(
        resultKey: Any,
        videoData: VideoData?
    ): Boolean {
        // Returns false when videoData is null, has no collection, or its collection fails
        // isValidData. The repository is given the collection, not the video data.
        videoData?.previewThumbnailDataSourceCollection?.takeIf { it.isValidData() }?.let {
            // Null marks the key as pending, as for the other requests.
            _onFetchPreviewThumbnailImageSources.value?.apply { set(resultKey, null) }
            GlobalScope.launch {
                // A successful request cancels the timeout; otherwise the timeout
                // cancels the request and posts the default instance.
                var timeoutJob: Deferred<Unit>? = null
                val requestJob = async(start = CoroutineStart.LAZY) {
                    videoDataRepository.getPreviewThumbnailImageSources(it)
                        ?.let { dataSources ->
                            timeoutJob?.cancel()
                            _onFetchPreviewThumbnailImageSources.postResult(resultKey, dataSources)
                        }
                }

                // This is the same 30-second race as in fetchVideoDataFromApi. A null from the
                // repository leaves this job running, so the key ends with the default collection
                // when the delay ends.
                timeoutJob = async {
                    delay(HTTP_REQUEST_TIMEOUT)
                    requestJob.cancel()
                    _onFetchPreviewThumbnailImageSources.postResult(resultKey, PreviewThumbnailDataSourceCollection.defaultInstance)
                }
                requestJob.start()
            }
            return true
        }
        return false
    }
}
