/*
 * Groups the six values a playback failure reports; data class equality drives its repeat check.
 */
package uk.brinerix.multiplayerview.analytics

data class VideoPlaybackFailureDetails(
    val videoId: String,
    val assetId: String,
    val streamId: String,
    val apiError: String,
    val baseUrl: String,
    val languageCode: String
)
