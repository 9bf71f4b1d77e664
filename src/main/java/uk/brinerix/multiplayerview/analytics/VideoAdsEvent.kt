/*
 * Custom event named VIDEO_ADS that reports the ids, ad config id, base URL and language code of a
 * video ad request.
 */
package uk.brinerix.multiplayerview.analytics

import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.events.CustomEvent

class VideoAdsEvent(
    private val videoId: String,
    private val adConfigId: String,
    private val assetId: String,
    private val streamId: String,
    private val baseUrl: String,
    private val languageCode: String
): CustomEvent {
    override fun getParameters(analyticsInterface: AnalyticsInterface): Map<String, Any> {
        // The map is the same for every interface; the language code is sent under the key
        // Language rather than its field name.
        return mutableMapOf(
            "Video_ID" to videoId,
            "Ad_config_id" to adConfigId,
            "Asset_ID" to assetId,
            "Stream_ID" to streamId,
            "Base_url" to baseUrl,
            "Language" to languageCode
        )
    }

    override fun getEventName(analyticsInterface: AnalyticsInterface): String {
        return "VIDEO_ADS"
    }
}
