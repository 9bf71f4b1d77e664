package uk.brinerix.analytics.events

import uk.brinerix.analytics.AnalyticsInterface

/**
 * Represents some content being viewed
 */
interface ContentViewEvent : Event {
    /**
     * Get a name for the actual content being shown
     * @param analyticsInterface
     * @return [String] representing this content
     */
    fun getViewName(analyticsInterface: AnalyticsInterface): String
}
