/*
 * Room builds the implementation; reads and writes are blocking calls on the caller's thread.
 */
package uk.brinerix.template.repositories.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import uk.brinerix.template.models.dto.CacheKeys

/**
 * The cache keys the backend handed out last (table CacheKeys).
 */
@Dao
interface CacheKeysDao {

    @Query("SELECT * FROM CacheKeys")
    fun getCacheKeys(): List<CacheKeys>

    @Query("DELETE FROM CacheKeys")
    fun deleteAll()

    /**
     * A name already stored is overwritten, since name is the key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(cacheKeys: List<CacheKeys>)
}
