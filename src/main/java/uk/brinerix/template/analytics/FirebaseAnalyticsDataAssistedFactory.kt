/*
 * Common create signature that builds analytics data of type T from a supplier of the current
 * content and an optional player view.
 */
package uk.brinerix.template.analytics

import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData
import uk.brinerix.template.models.dto.Contents

interface FirebaseAnalyticsDataAssistedFactory<T : PlayerFirebaseAnalyticsData> {
    fun create(
            getCurrentContent: () -> Contents?,
            playerView: MultiPlayerView?,
    ): T
}
