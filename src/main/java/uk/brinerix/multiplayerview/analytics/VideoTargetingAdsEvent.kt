package uk.brinerix.multiplayerview.analytics

import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.events.CustomEvent

class VideoTargetingAdsEvent(val invalidParams: Map<String, String> = mutableMapOf()): CustomEvent {
    override fun getParameters(analyticsInterface: AnalyticsInterface): Map<String, Any> {
        // Entries with an empty key are dropped; the keys are non-null Strings, so only empty ones
        // are removed.
        return invalidParams.filter { !it.key.isNullOrEmpty() }.mapValues {
            it.value.toString()
        }
    }

    override fun shouldBeTracked(manager: String): Boolean {
        // Checks the unfiltered map, so a map whose keys are all empty is still tracked, with no
        // parameters.
        return invalidParams.isNotEmpty()
    }

    override fun getEventName(analyticsInterface: AnalyticsInterface): String {
        return "VIDEO_TARGETING_ADS"
    }
}
