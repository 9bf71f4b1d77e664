package uk.brinerix.template.repositories.local

import uk.brinerix.template.models.dto.OfflineFirebaseAnalyticsEvent

/**
 * Analytics events kept while offline, until they are sent.
 */
interface OfflineFirebaseAnalyticsEventRepository {

    val allEvents: List<OfflineFirebaseAnalyticsEvent?>?

    fun addEvent(event: OfflineFirebaseAnalyticsEvent?)

    fun removeEvent(id: Int)
}
