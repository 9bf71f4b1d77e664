/*
 * Keeps video data in step between a local database DAO and a remote API, and caches each video's
 * images. A stored row is looked up by its database id when the data says it has offline data, by
 * asset id and video id when it is only valid, and otherwise not at all. Inserts, deletes and
 * image saves all use that same lookup rule. Inserts are serialized by a mutex, and one shared
 * instance is reached through getInstance.
 */
package uk.brinerix.multiplayerview.data.repositories

import android.graphics.Bitmap
import uk.brinerix.multiplayerview.data.AppDatabase
import uk.brinerix.multiplayerview.data.VideoDataApi
import uk.brinerix.multiplayerview.data.dao.VideoDataDao
import uk.brinerix.multiplayerview.data.models.PreviewThumbnailDataSourceCollection
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.utils.extensions.iterateSuspended
import java.util.Date
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The constructor is private, so callers get the single lazily built instance from the companion.
 */
class VideoDataRepository private constructor(
    private val videoDataDao: VideoDataDao,
    private val videoDataApi: VideoDataApi
) {
    suspend fun countAllVideoDataListFromLocalStorage(): Int =
        videoDataDao.countVideoData()

    suspend fun getAllVideoDataListFromLocalStorage(): List<VideoData> =
        videoDataDao.getVideoDataList()

    suspend fun getAllVideoDataListFromLocalStorageWithMissingImages(): List<VideoData>? {
        return videoDataDao.getVideoDataWithMissingImages()
    }

    /**
     * Returns null both when no row matches and when the data has neither offline data nor a valid
     * asset and video id pair.
     */
    suspend fun getVideoDataFromLocalStorage(videoData: VideoData): VideoData? {
        return when {
            videoData.hasOfflineData -> videoDataDao.getVideoData(videoData.id)
            videoData.isValidVideoData() -> videoDataDao.getVideoData(videoData.assetId, videoData.videoId)
            else -> null
        }
    }

    suspend fun getAllPendingDownloadVideoData(): List<VideoData> =
        videoDataDao.getAllPendingDownloadVideoData()

    suspend fun saveAllVideoDataMissingImages() {
        this.getAllVideoDataListFromLocalStorageWithMissingImages()?.forEach { videoData ->
            this.saveVideoDataImages(videoData)
        }
    }

    /**
     * Each cache call adds its result to the list, and a null result counts as a failed or skipped
     * image.
     */
    suspend fun saveVideoDataImages(videoData: VideoData) {
        val imageTaskList: MutableList<Bitmap?> = mutableListOf()

        videoData.assetContainerList.forEach { assetContainer ->
            assetContainer.getAssetObject<VideoParams>()?.videoData?.also { progVideoData ->
                imageTaskList.apply {
                    add(progVideoData.customCastImage?.saveImageUrlOnCacheIfMissing(true))
                    add(progVideoData.portraitImage?.saveImageUrlOnCacheIfMissing(true))
                    add(progVideoData.landscapeImage?.saveImageUrlOnCacheIfMissing(true))
                }
            }
        }

        // Images may still be cached when no stored row exists, but nothing is written back.
        val currentLocalVideoData = getVideoDataFromLocalStorage(videoData) ?: return

        // Only a full success restamps the data. Three non-null bitmaps set the timestamp, while
        // one null leaves it unchanged. An empty list also passes, because it holds no null.
        if (currentLocalVideoData.hasOfflineData && !imageTaskList.contains(null)) {
            videoData.imagesTimestamp = Date()
            this.insertVideoData(videoData)
        }
    }

    suspend fun savePreviewThumbnailImages(videoData: VideoData) {
        videoData
            .previewThumbnailDataSourceCollection
            ?.getPreferredPreviewThumbnailDataSource()
            ?.thumbnailDataList?.also { thumbnailDataList ->
                thumbnailDataList.iterateSuspended({ thumbnailData, callback ->
                    thumbnailData.imageProperties.saveImageUrlOnCacheIfMissing(false)
                    callback()
                    true
                })
            }
    }

    // One insert at a time: a download's start and its requested event save the same new data at
    // once, and each must see the row the other wrote rather than add a second one.
    private val insertLock = Mutex()

    /**
     * The lookup runs inside the lock, so a concurrent insert for the same data is already visible
     * here.
     */
    suspend fun insertVideoData(videoData: VideoData): Long = insertLock.withLock {
        val localVideoData = getVideoDataFromLocalStorage(videoData)

        // Deleted or errored data is never added as a new row; -1 reports that nothing was
        // inserted.
        if (localVideoData == null && (videoData.isDeleted || videoData.isError))
            return@withLock -1

        videoDataDao.insert(
            when {
                localVideoData == null -> videoData
                // Reuses the stored row's id so the write targets that row, not a fresh one.
                localVideoData.hasOfflineData -> videoData.copy(id = localVideoData.id)
                else -> videoData
            }
        )
    }

    /**
     * Cached bitmaps are dropped before the row is deleted, whether or not a matching row is
     * found.
     */
    suspend fun removeVideoData(videoData: VideoData): Long? {
        videoData.customCastImage?.removeBitmapOnCache(true)
        videoData.portraitImage?.removeBitmapOnCache(true)
        videoData.landscapeImage?.removeBitmapOnCache(true)

        return when {
            // The DAO's Int result is widened to Long. The return is null when the data offers no
            // key to delete by.
            videoData.hasOfflineData -> videoDataDao.delete(videoData.id).toLong()

            videoData.isValidVideoData() -> videoDataDao.delete(videoData.assetId, videoData.videoId).toLong()

            else -> null
        }
    }

    suspend fun getVideoDataFromApi(videoData: VideoData): VideoData =
        videoDataApi.fetchVideoDataFromApi(videoData)

    suspend fun getPreviewThumbnailImageSources(previewThumbnailDataSourceCollection: PreviewThumbnailDataSourceCollection): PreviewThumbnailDataSourceCollection =
        videoDataApi.fetchPreviewThumbnailImageSources(previewThumbnailDataSourceCollection)

    companion object {
        // Kotlin's default lazy is synchronized, so the database and API are read once, on first
        // use.
        private val sharedInstance: VideoDataRepository by lazy {
            VideoDataRepository(
                AppDatabase.instance.videoDataDao(),
                MultiPlayerViewSettings.videoDataApi
            )
        }

        fun getInstance() = sharedInstance
    }
}
