/*
 * Each call goes straight to the database's reminder DAO, which is fetched anew through getDb()
 * every time.
 */
package uk.brinerix.template.repositories.local

import io.reactivex.Single
import uk.brinerix.template.models.custom.LiveEventReminder

class LiveEventNotificationRepositoryImpl : BaseRepository(), LiveEventNotificationRepository {

    /**
     * Declared with a getter, so every read of allReminder calls the DAO again.
     */
    override val allReminder: Single<List<LiveEventReminder>>?
        get() = getDb().liveEventReminderDao().getAllReminder()

    override fun searchReminder(id: Int): Single<LiveEventReminder>? = getDb().liveEventReminderDao().searchReminder(id)

    override fun searchReminderList(assetId: Int): Single<List<LiveEventReminder>>? =
        getDb().liveEventReminderDao().searchReminderList(assetId)

    override fun addReminder(liveEventReminder: LiveEventReminder): Long =
        getDb().liveEventReminderDao().addReminder(liveEventReminder)

    override fun updateLiveReminder(id: Int, startTimeInMills: Long) {
        // The DAO takes the start time first and the id second, the reverse of this method's own
        // parameters.
        getDb().liveEventReminderDao().updateLiveReminder(startTimeInMills, id)
    }

    override fun removeReminder(id: Int): Int = getDb().liveEventReminderDao().removeReminder(id)

    override fun removePastReminders(currentTimeInMills: Long) {
        getDb().liveEventReminderDao().removePastReminders(currentTimeInMills)
    }
}
