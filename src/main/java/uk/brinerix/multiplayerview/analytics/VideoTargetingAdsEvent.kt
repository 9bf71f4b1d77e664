/*
 * Custom event named VIDEO_TARGETING_ADS that reports invalid targeting parameters as string
 * pairs.
 */
package uk.brinerix.multiplayerview.analytics

import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.events.CustomEvent

class VideoTargetingAdsEvent(val invalidParams: MutableMap<String?, String?> = mutableMapOf()): CustomEvent {
    /**
     * A null value becomes the text null, so an entry a to null is sent as a to "null".
     */
    override fun getParameters(analyticsInterface: AnalyticsInterface): Map<String, Any> {
        // Entries with a null or empty key are dropped.
        return invalidParams.filter { !it.key.isNullOrEmpty() }.map { (key, value) ->
            key.orEmpty() to value.toString()
        }.toMap()
    }

    /**
     * Checks the unfiltered map, so a map whose entries all have null keys still counts as
     * non-empty.
     */
    override fun shouldBeTracked(manager: String): Boolean {
        return invalidParams.isNotEmpty()
    }

    override fun getEventName(analyticsInterface: AnalyticsInterface): String {
        return "VIDEO_TARGETING_ADS"
    }
}
