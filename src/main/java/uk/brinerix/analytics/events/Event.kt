package uk.brinerix.analytics.events

/**
 * Override this interface when an [Event] needs to be reported to an analytics server or similar
 * @see [CustomEvent]
 */
interface Event {

    /**
     * Check whether this [Event] should be passed to a specific [AnalyticsManager]
     * @param manager optional String representing the manager which is receiving this event
     * @return [Boolean]
     */
    fun shouldBeTracked(manager: String = ""): Boolean {
        // By default every manager accepts the event. Override to filter by managerName.
        return true
    }

}
