/*
 * Room queries on the cacheVideoData table, keyed by string id: list, single lookup, oldest row by
 * timestamp, insert and deletes.
 */
package uk.brinerix.multiplayerview.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import uk.brinerix.multiplayerview.data.models.CacheVideoData

@Dao
interface CacheVideoDataDao {

    @Query("SELECT * FROM cacheVideoData ORDER BY id DESC")
    suspend fun getVideoDataList(): List<CacheVideoData?>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM cacheVideoData WHERE id =:id ORDER BY id DESC, id LIMIT 1")
    suspend fun getVideoData(id: String): CacheVideoData?

    @Query("SELECT * FROM cacheVideoData ORDER BY timestamp ASC LIMIT 1")
    suspend fun getOldestVideoData(): CacheVideoData?

    @Insert
    suspend fun insert(videoData: CacheVideoData): Long

    /**
     * Not a suspend function, so callers must run it off the main thread; returns the number of
     * rows removed.
     */
    @Query("DELETE FROM cacheVideoData WHERE id =:id")
    fun delete(id: String?): Int

    @Query("DELETE FROM cacheVideoData")
    fun deleteAll()

}
