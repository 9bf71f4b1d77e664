/*
 * Reports a page load as "Page_Load", carrying the page name, base url and language code as
 * parameters, while tracking is left to the CustomEvent default.
 */
package uk.brinerix.template.analytics.library

import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.events.CustomEvent

internal class MenuItemEvent(
    private val pageName: String,
    private val baseUrl: String,
    private val languageCode: String
) : CustomEvent {

    override fun getEventName(analyticsInterface: AnalyticsInterface) = "Page_Load"

    override fun getParameters(analyticsInterface: AnalyticsInterface): MutableMap<String, Any> {
        // A new map is built on each call, so a caller that edits the returned map does not change
        // later results.
        return mutableMapOf(
            "page" to pageName,
            "Base_url" to baseUrl,
            "Language" to languageCode
        )
    }

    override fun shouldBeTracked(manager: String): Boolean {
        return super.shouldBeTracked(manager)
    }
}
