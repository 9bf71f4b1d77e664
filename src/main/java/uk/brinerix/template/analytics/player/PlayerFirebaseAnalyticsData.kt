/*
 * Contract linking a player view and a content supplier to a Firebase Analytics instance, with one
 * entry point that builds and logs an event for a key.
 */
package uk.brinerix.template.analytics.player

import com.google.firebase.analytics.FirebaseAnalytics
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.multiplayerview.analytics.AnalyticsPlayerEvents
import uk.brinerix.template.models.dto.Contents

interface PlayerFirebaseAnalyticsData: AnalyticsPlayerEvents {
    val playerView: MultiPlayerView
    val getCurrentContent: () -> Contents?
    val firebaseAnalytics: FirebaseAnalytics

    fun sendVideoAnalytics(key: String?, currentContent: Contents?)
}
