/*
 * Room DAO for the ad-targeting table: inserts overwrite rows with a clashing key, the last row is
 * the one with the highest id, and rows can be fetched or removed by session id.
 */
package uk.brinerix.template.repositories.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import uk.brinerix.template.models.custom.AdTargetingData

@Dao
interface AdTargetingDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(adTargetingData: AdTargetingData): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(adTargetingData: List<AdTargetingData>)

    /**
     * With removeExistingData, the stored rows are replaced by the given ones, in one transaction.
     */
    @Transaction
    fun insertAll(removeExistingData: Boolean, adTargetingData: List<AdTargetingData>) {
        // Without the flag, the new rows join those already stored and overwrite any with the same
        // key.
        if (removeExistingData) {
            deleteAll()
        }
        insertAll(adTargetingData)
    }

    @Query("DELETE FROM AdTargetingData")
    fun deleteAll()

    @Query("DELETE FROM AdTargetingData WHERE sessionId = :sessionId")
    fun remove(sessionId: String?)

    @Query("SELECT * FROM AdTargetingData")
    fun getAll(): List<AdTargetingData>

    /**
     * Null when the table is empty.
     */
    @Query("SELECT * FROM AdTargetingData ORDER BY id DESC LIMIT 1")
    fun getLast(): AdTargetingData?

    @Query("SELECT * FROM AdTargetingData WHERE sessionId = :sessionId")
    fun get(sessionId: String?): AdTargetingData?
}
