/*
 * Saves, clears and reads the subscription plans kept in the SubscriptionData table.
 */
package uk.brinerix.template.repositories.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.SubscriptionData

@Dao
interface AvailableSubscriptionsDao {

    /**
     * Returns one new rowid per plan, in list order; a plan whose id is already stored replaces
     * that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setAvailableSubscriptions(availableSubscriptions: List<SubscriptionData>): List<Long>

    @Query("DELETE FROM SubscriptionData")
    fun deleteAll()

    @Query("SELECT * FROM SubscriptionData")
    fun getAvailableSubscriptions(): List<SubscriptionData>
}
