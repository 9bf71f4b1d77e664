/*
 * Gives callers one lazily built repository over the cached video DAO, since the constructor is
 * private. Lookups are skipped for records that fail their own validity check, and insert results
 * come back as text.
 */
package uk.brinerix.multiplayerview.data.repositories

import uk.brinerix.multiplayerview.data.AppDatabase
import uk.brinerix.multiplayerview.data.dao.CacheVideoDataDao
import uk.brinerix.multiplayerview.data.models.CacheVideoData

/**
 * Manages the locally stored video data.
 */
class CacheVideoDataRepository private constructor(private val videoDataDao: CacheVideoDataDao) {

    /**
     * An invalid record yields null without querying the DAO, and a valid one is looked up by its
     * id alone.
     */
    suspend fun getVideoDataFromLocalStorage(videoData: CacheVideoData) = if (videoData.isValidVideoData()) {
        videoDataDao.getVideoData(videoData.id)
    } else {
        null
    }

    /**
     * A null DAO result stays null instead of becoming text.
     */
    suspend fun insertVideoData(videoData: CacheVideoData) = videoDataDao.insert(videoData)?.toString()

    suspend fun getOldestVideoData() = videoDataDao.getOldestVideoData()

    suspend fun deleteAllVideoData() {
        videoDataDao.deleteAll()
    }

    companion object {
        val instance by lazy { CacheVideoDataRepository(AppDatabase.instance.brightcoveVideoDataDao()) }
    }
}
