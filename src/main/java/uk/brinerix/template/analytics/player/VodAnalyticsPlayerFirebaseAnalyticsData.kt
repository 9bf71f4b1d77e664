/*
 * Turns a player event key and the current content into a Firebase bundle of content, login and
 * language fields, then logs it online or stores it offline. A start records a timestamp in the
 * base class's state. A pause or stop that follows a start computes the elapsed span and triggers
 * a recursive time_watched event that resets the timestamp. Stop and time_watched events add
 * streaming time and player duration in seconds.
 */
package uk.brinerix.template.analytics.player

import android.os.Bundle
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.OfflineFirebaseAnalyticsEvent
import uk.brinerix.template.utils.AppUtils

class VodAnalyticsPlayerFirebaseAnalyticsData @AssistedInject constructor(
    @Assisted playerView: MultiPlayerView,
    @Assisted getCurrentContent: () -> Contents?,
) : BaseAnalyticsPlayerFirebaseAnalyticsData(playerView, getCurrentContent) {

    override fun sendVideoAnalytics(key: String?, currentContent: Contents?) {
        // With a null key or no current content nothing is sent and no timing field changes.
        if (key != null && currentContent != null) {
            // A missing genre list is treated as empty; the genre key is written only when a first
            // name exists and is not null.
            val genres: List<String?>? = if (currentContent.genres != null) {
                currentContent.genres?.map { it.name }                                      // Value: genre names
            } else {
                ArrayList()
            }

            val bundle = Bundle()
            // Title keys share the original name, and several id keys below share the content id.
            bundle.putString("item_title", currentContent.originalName)                         // Value: item_title
            bundle.putString("content_type", currentContent.type)                               // Value: content type
            bundle.putString("channel_title", currentContent.originalName)                      // Value: channel_title
            bundle.putString("movie_title", currentContent.originalName)                        // Value: movie_title
            bundle.putInt("program_title", currentContent.id)                                   // Value: content id
            bundle.putString("series_title", currentContent.seriesOriginalName)                  // Value: series_title
            bundle.putInt("season_number", currentContent.seasonNumber)                         // Value: season_number
            bundle.putString("season_title", currentContent.seasonOriginalName)                 // Value: season_title
            bundle.putString("episode_title", currentContent.name)                              // Value: episode_title
            bundle.putInt("episode_number", currentContent.episodeNumber)                       // Value: episode_number
            bundle.putInt("channel_id", currentContent.id)                                      // Value: channel_id
            bundle.putInt("program_id", currentContent.id)                                      // Value: program_id
            genres?.firstOrNull()?.let {                                                        // Value: first genre
                bundle.putString("genre", it)
            }
            bundle.putInt("production_year", currentContent.productionYear)                  // Value: production_year
            bundle.putString("country_origin", currentContent.productionCountry)             // Value: country_origin
            bundle.putInt("asset_id", currentContent.id)                                        // Value: asset_id
            // Encoded as 1 when the presenter reports a logged in user, else 0.
            bundle.putInt("login_state", if (presenter.isUserLoggedIn()) 1 else 0)               // Value: login state
            bundle.putString("language", presenter.getAppLanguageAsReadableName())                        // Value: language
            bundle.putString("user_type", presenter.getUserType())
            // Captured once so the stored start and the computed span share one clock reading.
            val now = System.currentTimeMillis()
            // Decides whether a time_watched follow-up is due; pause and stop return true only
            // when a start timestamp is recorded.
            val trackTimeIfPlaying: Boolean = when (key) {
                "video_start" -> {
                    presenter.addAccountProfileTokens(bundle)
                    videoStartTimestamp = now
                    false
                }
                "video_stop" -> {
                    presenter.addAccountProfileTokens(bundle)
                    // Stop adds profile tokens like start does, while pause sends no tokens.
                    videoStartTimestamp > 0
                }
                "video_pause" -> {
                    videoStartTimestamp > 0
                }
                "time_watched" -> {
                    presenter.addAccountProfileTokens(bundle)
                    // Resetting the start means a second pause without a new start sends no
                    // further time_watched, and the recursion stops here.
                    videoStartTimestamp = 0
                    false
                }
                else -> {
                    false
                }
            }
            // This runs before the span is recomputed below, so a stop reports the earlier stored
            // span and its follow-up reports the fresh one.
            if (key == "video_stop" || key == "time_watched") {
                bundle.putLong(
                    "streaming_time",
                    TimeUnit.MILLISECONDS.toSeconds(streamingTime)
                )       // Value: streaming_time in seconds
                // Millisecond values are truncated to seconds, e.g. 3599999 ms gives 3599.
                bundle.putLong(
                    "asset_duration",
                    TimeUnit.MILLISECONDS.toSeconds(playerView.videoDuration)
                ) // Value: asset_duration in seconds
            }
            // When offline the bundle is kept through OfflineFirebaseAnalyticsEvent rather than
            // logged.
            if (AppUtils.hasInternet()) {
                firebaseAnalytics.logEvent(key, bundle)
            } else {
                OfflineFirebaseAnalyticsEvent(key, bundle).storeEvent()
            }
            if (trackTimeIfPlaying) {
                // Example: a start at 5000 ms and a stop at 125000 ms store 120000, which the
                // recursive time_watched call sends as streaming_time 120.
                streamingTime = now - videoStartTimestamp
                sendVideoAnalytics("time_watched", currentContent)
            }
        }
    }

}
