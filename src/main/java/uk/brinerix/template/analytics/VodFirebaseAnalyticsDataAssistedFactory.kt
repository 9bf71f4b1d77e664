/*
 * Dagger assisted factory that builds VOD player analytics data through the shared create
 * signature.
 */
package uk.brinerix.template.analytics

import dagger.assisted.AssistedFactory
import uk.brinerix.template.analytics.player.VodAnalyticsPlayerFirebaseAnalyticsData

@AssistedFactory
interface VodFirebaseAnalyticsDataAssistedFactory :
    FirebaseAnalyticsDataAssistedFactory<VodAnalyticsPlayerFirebaseAnalyticsData>
