/*
 * Pairs a playback source with the application id; destination appends .Android to the id, so
 * com.app gives com.app.Android.
 */
package uk.brinerix.analytics.models

data class AppIdentifiers(
    val source: Source,
    val applicationId: String
) {
    val destination = "${applicationId}.Android"

    enum class Source(val value: String) {
        VOD_PLAYER("vod_player"),
        TRAILER("trailer"),
        AUTO_PLAY("auto_play"),
        EPG_PREVIEW("epg_preview"),
        LIVE_TV_PREVIEW("live_tv_preview"),
        LIVE_EVENT("live_event"),
        LIVE_PLAYER("live_player")
    }
}
