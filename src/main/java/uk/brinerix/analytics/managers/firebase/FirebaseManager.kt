/*
 * Logs app events to Firebase Analytics. initManager fetches the Firebase Analytics instance, and
 * each track call logs an event with a Bundle of parameters. Names and bundles are resolved
 * through the shared FirebaseAnalytics object. A companion helper also switches Crashlytics
 * collection on or off.
 */
package uk.brinerix.analytics.managers.firebase

import android.content.Context
import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.AnalyticsManager
import uk.brinerix.analytics.AnalyticsSettings
import uk.brinerix.analytics.events.ContentViewEvent
import uk.brinerix.analytics.events.CustomEvent
import uk.brinerix.analytics.extensions.getBundle

class FirebaseManager(
    private val context: Context,
    override val init: Boolean
): AnalyticsManager {
    override val analyticsInterface: AnalyticsInterface
        get() = FirebaseAnalytics.instance

    /**
     * Stays null until initManager runs. The track methods use safe calls, so events sent before
     * that are dropped without error.
     */
    private var firebaseAnalytics: com.google.firebase.analytics.FirebaseAnalytics? = null

    override fun initManager(settings: AnalyticsSettings) {

        firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(context)
    }

    override fun trackCustomEvent(event: CustomEvent) {

        firebaseAnalytics?.logEvent(
            event.getEventName(analyticsInterface),
            event.getBundle(analyticsInterface)
        )
    }

    override fun trackContentView(contentView: ContentViewEvent) {

        // Content views are logged with an empty Bundle under the view name with a "contentView_"
        // prefix.
        firebaseAnalytics?.logEvent(
            "contentView_${contentView.getViewName(analyticsInterface)}",
            Bundle.EMPTY
        )
    }

    companion object {
        const val FIREBASE_MANAGER_NAME = "firebase"

        /**
         * Acts on the shared Crashlytics instance and needs no FirebaseManager object or prior
         * initManager call.
         */
        fun setCrashlyticsEnabled(enabled: Boolean) {

            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled)
        }
    }

    override val managerName = FIREBASE_MANAGER_NAME
}
