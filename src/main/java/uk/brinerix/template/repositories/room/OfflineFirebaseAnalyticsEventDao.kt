/*
 * Declares storage for analytics events held while offline. addEvent returns the row id used,
 * getAllEvents reads every stored event synchronously, and removeEvent deletes one event by id.
 */
package uk.brinerix.template.repositories.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import uk.brinerix.template.models.dto.OfflineFirebaseAnalyticsEvent

/**
 * Analytics events kept while offline (table OfflineFirebaseAnalyticsEvent).
 */
@Dao
interface OfflineFirebaseAnalyticsEventDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addEvent(event: OfflineFirebaseAnalyticsEvent): Long

    @Query("DELETE FROM OfflineFirebaseAnalyticsEvent WHERE id = :id")
    fun removeEvent(id: Int)

    @Query("SELECT * FROM OfflineFirebaseAnalyticsEvent")
    fun getAllEvents(): List<OfflineFirebaseAnalyticsEvent>
}
