/*
 * Reports a strings api call as "StringsAPI", carrying the base url and language code as
 * parameters, while tracking is left to the CustomEvent default.
 */
package uk.brinerix.template.analytics.library

import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.events.CustomEvent

internal class StringsEvent (
    private val baseUrl: String,
    private val languageCode: String
) : CustomEvent {

    override fun getEventName(analyticsInterface: AnalyticsInterface) = "StringsAPI"

    override fun getParameters(analyticsInterface: AnalyticsInterface): MutableMap<String, Any> {
        return mutableMapOf(
            "Base_url" to baseUrl,
            "Language" to languageCode
        )
    }

    /**
     * Defers to the CustomEvent default, passing the manager name through unchanged.
     */
    override fun shouldBeTracked(manager: String): Boolean {
       return super.shouldBeTracked(manager)
    }

}
