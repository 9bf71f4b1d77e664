/*
 * Custom event named PLAYBACK_FAIL that skips immediate repeats. Each event compares its details
 * with those of the last event checked, across all instances.
 */
package uk.brinerix.multiplayerview.analytics

import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.events.CustomEvent

class VideoPlaybackFailureEvent(private val details: VideoPlaybackFailureDetails) : CustomEvent {

    companion object {
        /**
         * Shared by every instance, so the last details seen persist from one event to the next.
         */
        private var previousDetails: VideoPlaybackFailureDetails? = null
    }

    constructor(
        videoId: String,
        assetId: String,
        streamId: String,
        apiError: String,
        baseUrl: String,
        languageCode: String
    ) : this(
        VideoPlaybackFailureDetails(
            videoId,
            assetId,
            streamId,
            apiError,
            baseUrl,
            languageCode
        )
    )

    override fun getParameters(analyticsInterface: AnalyticsInterface): Map<String, Any> {
        return mutableMapOf(
            "Video_ID" to details.videoId,
            "Asset_ID" to details.assetId,
            "Stream_ID" to details.streamId,
            "Playback_Error" to details.apiError,
            "Base_url" to details.baseUrl,
            "Language" to details.languageCode
        )
    }

    private var track: Boolean? = null

    override fun shouldBeTracked(manager: String): Boolean {
        // Decided once per instance, so calls for several managers all get the same answer.
        // Example: details A then A gives true then false; A, B, A gives true each time.
        if (track == null) {
            track = previousDetails != details
            previousDetails = details
        }
        return track ?: true
    }

    override fun getEventName(analyticsInterface: AnalyticsInterface): String {
        return "PLAYBACK_FAIL"
    }
}
