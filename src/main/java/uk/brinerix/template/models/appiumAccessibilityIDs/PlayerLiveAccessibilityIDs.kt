/*
 * Builds the Appium accessibility IDs for the live player by reading each ID from string
 * resources, choosing the set by player layout. The single factory fills only the fields that a
 * given player type shows and leaves the rest at their defaults. The related-content IDs are
 * exposed through PlayerRelatedAccessibilityIDs, so code holding that interface can read them
 * without knowing the concrete type.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R
import uk.brinerix.template.mvp.liveplayer.players.PlayerFragment

/**
 * Every field defaults to an empty string, so a layout sets only the IDs its player has; the five
 * related fields override PlayerRelatedAccessibilityIDs.
 */
data class PlayerLiveAccessibilityIDs(
    //Channel Up - Player D,
    val channelUp: String = "",
    //Channel Down - Player D
    val channelDown: String = "",
    //Channel Number - Player D
    val channelNumber: String = "",
    //Live Icon - Player D,
    val liveIcon: String = "",
    //Playback progress bar - Player D
    val progressBar: String = "",
    //Channels Icon - Player D
    val channelsIcon: String = "",
    //Related Title - Player A, Player B, Player D
    override val relatedTitle: String = "",
    //Related Poster - Player A, Player D
    override val relatedPoster: String = "",
    //Related metadata - Player B
    override val relatedMetadata: String = "",
    override val relatedPlayIcon: String = "",
    //Related Time - Player A, Player D
    override val relatedTime: String = ""
) : PlayerRelatedAccessibilityIDs {

    companion object {
        /**
         * Returns null when context is null or when playerType matches no listed branch, including
         * a null playerType; otherwise returns a new instance whose filled fields depend on the
         * type.
         */
        fun createAccessibilityIDs(context: Context?, playerType: PlayerFragment.PlayerType?): PlayerLiveAccessibilityIDs? {
            var output: PlayerLiveAccessibilityIDs? = null

            // This null check guards every getString call below; without a context no resource can
            // be read, so output stays null.
            context?.let {
                when (playerType) {
                    // Player A fills only the related title, poster and time; relatedPlayIcon is
                    // set by no branch.
                    PlayerFragment.PlayerType.PLAYER_A -> {
                        //Player A
                        output = PlayerLiveAccessibilityIDs(
                            relatedTitle = context.getString(R.string.appium_live_player_a_related_title),
                            relatedPoster = context.getString(R.string.appium_live_player_a_related_poster),
                            relatedTime = context.getString(R.string.appium_live_player_a_related_time)
                        )
                    }
                    // Player B uses metadata instead of poster and time, so relatedPoster and
                    // relatedTime keep their defaults.
                    PlayerFragment.PlayerType.PLAYER_B -> {
                        //Player B
                        output = PlayerLiveAccessibilityIDs(
                            relatedTitle = context.getString(R.string.appium_live_player_b_related_title),
                            relatedMetadata = context.getString(R.string.appium_live_player_b_related_metadata)
                        )
                    }
                    // Player C gets a non-null instance with every field at its default, unlike
                    // the null returned for unmatched types.
                    PlayerFragment.PlayerType.PLAYER_C -> {
                        output = PlayerLiveAccessibilityIDs()
                    }
                    PlayerFragment.PlayerType.PLAYER_D -> {
                        //Player D
                        output = PlayerLiveAccessibilityIDs(
                            channelUp = context.getString(R.string.appium_live_player_d_channel_up_arrow),
                            channelDown = context.getString(R.string.appium_live_player_d_channel_down_arrow),
                            channelNumber = context.getString(R.string.appium_live_player_d_channel_number),
                            relatedPoster = context.getString(R.string.appium_live_player_d_related_poster),
                            relatedTitle = context.getString(R.string.appium_live_player_d_related_title),
                            liveIcon = context.getString(R.string.appium_live_player_d_live_icon),
                            progressBar = context.getString(R.string.appium_live_player_d_progressbar),
                            relatedTime = context.getString(R.string.appium_live_player_d_related_time),
                            channelsIcon = context.getString(R.string.appium_live_player_d_channels_icon)
                        )
                    }
                    // Player E is handled like Player C, while the else branch leaves output null.
                    PlayerFragment.PlayerType.PLAYER_E -> {
                        output = PlayerLiveAccessibilityIDs()
                    } else -> {}
                }
            }

            // For example, PLAYER_D with a context yields nine filled fields, and only
            // relatedMetadata and relatedPlayIcon keep their defaults.
            return output
        }
    }
}
