package uk.brinerix.template.analytics.library

import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.events.CustomEvent

/**
 * Analytics event for an HTTP status error returned by an api call, tracked only for 5xx codes
 * @param endpoint the name of the endpoint which has created the error
 * @param environment the environment on which we are on
 * @param baseUrl the base url of the api
 * @param languageCode the language code in which the app runs
 * @param httpMethod the HTTP method of the failed call
 * @param statusCode the actual HTTP status code error
 */
internal class GeneralErrorEvent(
    private val endpoint: String,
    private val environment: String,
    private val baseUrl: String,
    private val languageCode: String,
    private val httpMethod: String,
    private val statusCode: Int
) : CustomEvent {

    override fun getEventName(analyticsInterface: AnalyticsInterface) = "General_API"

    override fun getParameters(analyticsInterface: AnalyticsInterface): MutableMap<String, Any> {
        // Key casing is mixed ("status_code" next to "HTTP_Method"), and changing any key changes
        // what gets reported.
        return mutableMapOf(
            "Endpoint" to endpoint,
            "Environment" to environment,
            "Base_url" to baseUrl,
            "Language" to languageCode,
            "HTTP_Method" to httpMethod,
            "status_code" to statusCode
        )
    }

    /**
     * Only server errors are reported: 500 through 599 inclusive, so 404 or 499 are dropped and
     * 503 is sent. The manager argument plays no part.
     */
    override fun shouldBeTracked(manager: String): Boolean = statusCode in 500..599

    companion object {
        /**
         * Candidate values for the environment parameter; the constructor does not force the
         * passed string to be one of them.
         */
        const val DEV = "DEV"
        const val QA = "QA"
        const val PROD = "PROD"
    }
}
