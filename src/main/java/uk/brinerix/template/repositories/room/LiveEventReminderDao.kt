/*
 * Declares the reads and writes on stored live-event reminders. The three SELECTs return RxJava
 * Singles that query only when subscribed, while the insert, the update and the deletes run at
 * once on the calling thread. Reminders are found by id or by assetId, and pruned by start time.
 */
package uk.brinerix.template.repositories.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import uk.brinerix.template.models.custom.LiveEventReminder

/**
 * Reminders of live events (table LiveEventReminder).
 */
@Dao
interface LiveEventReminderDao {

    @Query("SELECT * FROM LiveEventReminder")
    fun getAllReminder(): Single<List<LiveEventReminder>>

    /**
     * Errors rather than emitting null when no row has the id.
     */
    @Query("SELECT * FROM LiveEventReminder WHERE id = :id")
    fun searchReminder(id: Int): Single<LiveEventReminder>

    @Query("SELECT * FROM LiveEventReminder WHERE assetId = :assetId")
    fun searchReminderList(assetId: Int): Single<List<LiveEventReminder>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addReminder(reminder: LiveEventReminder): Long

    @Query("UPDATE LiveEventReminder SET startTimeInMills = :startTimeInMills WHERE id = :id")
    fun updateLiveReminder(startTimeInMills: Long, id: Int)

    @Query("DELETE FROM LiveEventReminder WHERE id = :id")
    fun removeReminder(id: Int): Int

    /**
     * The comparison is strict: with 1000 passed, a reminder at 999 is deleted and one at 1000
     * stays.
     */
    @Query("DELETE FROM LiveEventReminder WHERE startTimeInMills < :currentTimeInMills")
    fun removePastReminders(currentTimeInMills: Long)
}
