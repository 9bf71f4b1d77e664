/*
 * Dagger assisted factory that builds live player analytics data through the shared create
 * signature.
 */
package uk.brinerix.template.analytics

import dagger.assisted.AssistedFactory
import uk.brinerix.template.analytics.player.LiveAnalyticsPlayerFirebaseAnalyticsData

@AssistedFactory
interface LiveFirebaseAnalyticsDataAssistedFactory :
    FirebaseAnalyticsDataAssistedFactory<LiveAnalyticsPlayerFirebaseAnalyticsData>
