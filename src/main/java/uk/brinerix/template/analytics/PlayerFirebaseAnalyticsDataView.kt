package uk.brinerix.template.analytics

import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData

/**
 * Exposes the player analytics data held by the implementing class.
 */
interface PlayerFirebaseAnalyticsDataView {

    /**
     * Firebase player Analytics data.
     *
     * @see BaseAnalyticsPlayerFirebaseAnalyticsData
     * @see VodAnalyticsPlayerFirebaseAnalyticsData
     * @see LiveAnalyticsPlayerFirebaseAnalyticsData
     */
    val playerFirebaseAnalyticsData: PlayerFirebaseAnalyticsData
}
