/*
 * Reports an undeliverable exception as "Undeliverable_Exception", carrying the cause text and
 * base url as parameters, while tracking is left to the CustomEvent default.
 */
package uk.brinerix.template.analytics.library

import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.events.CustomEvent

internal class UndeliverableExceptionEvent (
    private val cause: String,
    private val baseUrl: String
) : CustomEvent {

    override fun getEventName(analyticsInterface: AnalyticsInterface) = "Undeliverable_Exception"

    override fun getParameters(analyticsInterface: AnalyticsInterface): MutableMap<String, Any> {
        // A new map is built on each call, so edits to a returned map do not carry over.
        return mutableMapOf(
            "Cause" to cause,
            "Base_url" to baseUrl
        )
    }

    override fun shouldBeTracked(manager: String): Boolean = super.shouldBeTracked(manager)

}
