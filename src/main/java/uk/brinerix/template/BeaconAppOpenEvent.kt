/*
 * Analytics event named "Beacon App Open" whose only parameter is the API base URL. It is tracked
 * by every manager except the one named "rollbar".
 */
package uk.brinerix.template

import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.events.CustomEvent
import uk.brinerix.template.api.utils.ApiUtils

class BeaconAppOpenEvent : CustomEvent {

    override fun getEventName(analyticsInterface: AnalyticsInterface): String {
        return "Beacon App Open"
    }

    override fun getParameters(analyticsInterface: AnalyticsInterface): MutableMap<String, Any> {
        val paramsMap: MutableMap<String, Any> = mutableMapOf()
        // The map holds non-null Any values, so a null base URL is stored as an empty string.
        paramsMap["BASE_URL"] = ApiUtils.getBaseUrl() ?: ""
        return paramsMap
    }

    override fun shouldBeTracked(manager: String): Boolean {
        return manager != "rollbar"
    }
}
