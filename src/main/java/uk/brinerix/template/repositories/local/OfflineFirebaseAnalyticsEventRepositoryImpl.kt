/*
 * Lists, keeps and deletes offline analytics events, with each call going straight to the
 * database's DAO.
 */
package uk.brinerix.template.repositories.local

import uk.brinerix.template.models.dto.OfflineFirebaseAnalyticsEvent

class OfflineFirebaseAnalyticsEventRepositoryImpl : BaseRepository(), OfflineFirebaseAnalyticsEventRepository {

    override val allEvents: List<OfflineFirebaseAnalyticsEvent?>?
        get() = getDb().offlineFirebaseAnalyticsEventDao().getAllEvents()

    /**
     * A null event is not kept.
     */
    override fun addEvent(event: OfflineFirebaseAnalyticsEvent?) {
        event?.let { getDb().offlineFirebaseAnalyticsEventDao().addEvent(it) }
    }

    override fun removeEvent(id: Int) {
        // Deletes a single event by its id, not by the event object that addEvent takes.
        getDb().offlineFirebaseAnalyticsEventDao().removeEvent(id)
    }
}
