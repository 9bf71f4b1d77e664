/*
 * Suspending insert-or-replace and lookup by id for player view data.
 */
package uk.brinerix.template.repositories.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import uk.brinerix.template.models.custom.PlayerViewData

@Dao
interface PlayerViewDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(playerViewData: PlayerViewData): Long

    /**
     * A null id matches no row, since id = NULL is never true, so the result is null.
     */
    @Query("SELECT * FROM player_view_data WHERE id = :id")
    suspend fun getViewData(id: Long?): PlayerViewData?
}
