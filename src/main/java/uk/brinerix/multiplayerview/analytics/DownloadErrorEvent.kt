/*
 * Custom event named DOWNLOAD_ERROR that reports the video, asset and stream ids together with the
 * download error text.
 */
package uk.brinerix.multiplayerview.analytics

import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.events.CustomEvent

class DownloadErrorEvent(
    private val videoId: String,
    private val assetId: String,
    private val streamId: String,
    private val downloadError: String
) : CustomEvent {
    override fun getParameters(analyticsInterface: AnalyticsInterface): Map<String, Any> {
        // The same four keys and values are returned whatever interface is passed; these key
        // spellings are what the tracker receives.
        return mutableMapOf<String, Any>(
            "Video_ID" to videoId,
            "Asset_ID" to assetId,
            "Stream_ID" to streamId,
            "Download_Error" to downloadError
        )

    }

    override fun getEventName(analyticsInterface: AnalyticsInterface): String {
        return "DOWNLOAD_ERROR"
    }
}
