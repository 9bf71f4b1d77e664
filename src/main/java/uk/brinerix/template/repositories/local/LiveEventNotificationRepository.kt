/*
 * Declares reminder storage. Reads come back as nullable RxJava Singles, while adding, updating
 * and removing run on the caller's thread and return a Long, nothing or an Int.
 */
package uk.brinerix.template.repositories.local

import io.reactivex.Single
import uk.brinerix.template.models.custom.LiveEventReminder

/**
 * Reminders of live events. A search that finds nothing ends in androidx.room.EmptyResultSetException.
 */
interface LiveEventNotificationRepository {

    val allReminder: Single<List<LiveEventReminder>>?

    fun searchReminder(id: Int): Single<LiveEventReminder>?

    fun searchReminderList(assetId: Int): Single<List<LiveEventReminder>>?

    fun addReminder(liveEventReminder: LiveEventReminder): Long

    fun updateLiveReminder(id: Int, startTimeInMills: Long)

    fun removeReminder(id: Int): Int

    fun removePastReminders(currentTimeInMills: Long)
}
