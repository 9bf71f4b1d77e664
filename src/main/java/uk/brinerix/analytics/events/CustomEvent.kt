package uk.brinerix.analytics.events

import uk.brinerix.analytics.AnalyticsInterface

/**
 * Custom analytics event for analytics managers to manage
 */
interface CustomEvent : Event {
    /**
     * Event name
     * @param analyticsInterface interface for accessing app specific strings
     * @return [String] intended for reporting back to analytics tools
     */
    fun getEventName(analyticsInterface: AnalyticsInterface): String
    /**
     * Event parameters
     * @param analyticsInterface interface for accessing app specific strings
     * @return [Map]<[String], [Any]> where only the basic types 'Int', 'Float', 'Double', 'Long', 'String' and 'Boolean'
     * are supported by analytics servers
     */
    fun getParameters(analyticsInterface: AnalyticsInterface): Map<String, Any> = mutableMapOf()
}
