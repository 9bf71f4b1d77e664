/*
 * Chooses which player analytics data object to build. When the player view is null it returns a
 * base-class instance wrapped around a new MultiPlayerView created from the application context,
 * and that instance's sendVideoAnalytics does nothing. When the view is present it builds the VOD
 * or LIVE subtype according to playerType. Both paths receive the same content supplier.
 */
package uk.brinerix.template.analytics

import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.App
import uk.brinerix.template.analytics.player.BaseAnalyticsPlayerFirebaseAnalyticsData
import uk.brinerix.template.analytics.player.LiveAnalyticsPlayerFirebaseAnalyticsData
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData
import uk.brinerix.template.analytics.player.VodAnalyticsPlayerFirebaseAnalyticsData
import uk.brinerix.template.models.dto.Contents

object FirebaseAnalyticsDataFactory {

    enum class PlayerType {
        VOD, LIVE
    }

    fun createPlayerFirebaseAnalyticsData(
            playerType: PlayerType,
            getCurrentContent: () -> Contents?,
            playerView: MultiPlayerView?,
    ): PlayerFirebaseAnalyticsData {
        with(playerView) {
            if (this == null) {
                // The throwaway view gives the base class a non-null player, and the empty
                // override means no video analytics are sent for it.
                with(MultiPlayerView(App.instance.applicationContext)) {
                    return object : BaseAnalyticsPlayerFirebaseAnalyticsData(
                            playerView = this, getCurrentContent = getCurrentContent
                    ) {
                        override fun sendVideoAnalytics(key: String?, currentContent: Contents?) {}
                    }
                }
            } else {
                // playerType is only consulted when a real view exists.
                return when (playerType) {
                    PlayerType.VOD -> VodAnalyticsPlayerFirebaseAnalyticsData(
                            playerView = this,
                            getCurrentContent = getCurrentContent,
                    )
                    PlayerType.LIVE -> LiveAnalyticsPlayerFirebaseAnalyticsData(
                            playerView = this,
                            getCurrentContent = getCurrentContent,
                    )
                }
            }
        }
    }
}
