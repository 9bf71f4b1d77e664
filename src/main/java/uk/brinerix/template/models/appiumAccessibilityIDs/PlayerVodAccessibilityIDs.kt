/*
 * Builds a set of accessibility ID strings for the VOD player's controls and related items, chosen
 * by player type. The companion factory reads each string from Android string resources through a
 * Context and fills only the fields that the given player type has. Every other field keeps its
 * empty-string default. Callers get null when no Context is supplied or when the player type has
 * no branch, so they must handle a missing result before reading any field.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R
import uk.brinerix.template.mvp.player.PlayerActivity.PlayerType

/**
 * Every property defaults to an empty string, so an empty value means the chosen player type
 * supplies no ID for that control. The five related properties satisfy
 * PlayerRelatedAccessibilityIDs, and relatedTime is not set by any branch of the factory.
 */
data class PlayerVodAccessibilityIDs(
    val progressBar: String = "",
    val progressBarIndicator: String = "",
    val playIcon: String = "",
    val pauseIcon: String = "",
    val currentTime: String = "",
    val durationTime: String = "",
    val settingsIcon: String = "",
    val forwardIcon: String = "",
    val rewindIcon: String = "",
    val nextVideoIcon: String = "",
    val previousVideoIcon: String = "",
    override val relatedTitle: String = "",
    override val relatedPoster: String = "",
    override val relatedMetadata: String = "",
    override val relatedPlayIcon: String = "",
    override val relatedTime: String = ""
) : PlayerRelatedAccessibilityIDs
{
    companion object{
        /**
         * Each call constructs a new instance and resolves its strings through context.getString
         * at that moment, so the values follow the Context's current resources.
         */
        fun createAccessibilityIDs (context: Context?, playerType: PlayerType?): PlayerVodAccessibilityIDs?
        {
            // Without a Context no resource can be read, so the factory returns before looking at
            // the player type.
            if (context == null)
                return null

            // A null playerType falls through to the else branch, as does any value not listed
            // here, and both give null.
            val ids: PlayerVodAccessibilityIDs? = when(playerType)
            {
                // Player A is the only type that sets progressBarIndicator, and it leaves forward,
                // rewind, next, previous and relatedMetadata empty.
                PlayerType.PLAYER_A ->{
                    PlayerVodAccessibilityIDs(
                        progressBar = context.getString(R.string.appium_vod_player_a_progress_bar),
                        progressBarIndicator =  context.getString(R.string.appium_vod_player_a_indicator_icon),
                        playIcon = context.getString(R.string.appium_vod_player_a_play_icon),
                        pauseIcon = context.getString(R.string.appium_vod_player_a_pause_icon),
                        currentTime = context.getString(R.string.appium_vod_player_a_current_time),
                        durationTime = context.getString(R.string.appium_vod_player_a_duration_time),
                        settingsIcon = context.getString(R.string.appium_vod_player_a_settings),
                        relatedTitle = context.getString(R.string.appium_vod_player_a_related_title),
                        relatedPoster = context.getString(R.string.appium_vod_player_a_related_poster),
                        relatedPlayIcon = context.getString(R.string.appium_vod_player_a_related_play_icon),
                    )
                }
                // Player B fills progressBar from its seek bar resource and sets relatedMetadata,
                // but leaves relatedPlayIcon and progressBarIndicator empty.
                PlayerType.PLAYER_B ->{
                    PlayerVodAccessibilityIDs(
                        progressBar = context.getString(R.string.appium_vod_player_b_seek_bar),
                        playIcon = context.getString(R.string.appium_vod_player_b_play_icon),
                        pauseIcon = context.getString(R.string.appium_vod_player_b_pause_icon),
                        currentTime = context.getString(R.string.appium_vod_player_b_current_time),
                        durationTime = context.getString(R.string.appium_vod_player_b_duration_time),
                        settingsIcon = context.getString(R.string.appium_vod_player_b_settings),
                        relatedTitle = context.getString(R.string.appium_vod_player_b_related_title),
                        relatedPoster = context.getString(R.string.appium_vod_player_b_related_poster),
                        relatedMetadata = context.getString(R.string.appium_vod_player_b_related_metadata),
                    )
                }
                // Player C is the only type with forward, rewind, next and previous video IDs. It
                // leaves currentTime, durationTime, settingsIcon and relatedPoster empty, so
                // reading the time labels for this type gives empty strings.
                PlayerType.PLAYER_C ->{
                    PlayerVodAccessibilityIDs(
                        progressBar = context.getString(R.string.appium_vod_player_c_seek_bar),
                        playIcon = context.getString(R.string.appium_vod_player_c_play_icon),
                        pauseIcon = context.getString(R.string.appium_vod_player_c_pause_icon),
                        forwardIcon = context.getString(R.string.appium_vod_player_c_forward_icon),
                        rewindIcon = context.getString(R.string.appium_vod_player_c_rewind_icon),
                        nextVideoIcon = context.getString(R.string.appium_vod_player_c_next_video_icon),
                        previousVideoIcon = context.getString(R.string.appium_vod_player_c_previous_video_icon),
                        relatedTitle = context.getString(R.string.appium_vod_player_c_related_title),
                        relatedMetadata = context.getString(R.string.appium_vod_player_c_related_metadata),
                        relatedPlayIcon = context.getString(R.string.appium_vod_player_c_related_play_icon),
                    )
                }
                // Player D sets the same fields as player B, and naming settingsIcon last does not
                // change the result, because the arguments are named.
                PlayerType.PLAYER_D ->{
                    PlayerVodAccessibilityIDs(
                        progressBar = context.getString(R.string.appium_vod_player_d_seek_bar),
                        playIcon = context.getString(R.string.appium_vod_player_d_play_icon),
                        pauseIcon = context.getString(R.string.appium_vod_player_d_pause_icon),
                        currentTime = context.getString(R.string.appium_vod_player_d_current_time),
                        durationTime = context.getString(R.string.appium_vod_player_d_duration_time),
                        relatedTitle = context.getString(R.string.appium_vod_player_d_related_title),
                        relatedPoster = context.getString(R.string.appium_vod_player_d_related_poster),
                        relatedMetadata = context.getString(R.string.appium_vod_player_d_related_metadata),
                        settingsIcon = context.getString(R.string.appium_vod_player_d_settings)
                    )
                }
                else -> null
            }
            // This may be null from the else branch, which matches the nullable return type.
            return ids
        }
    }
}
