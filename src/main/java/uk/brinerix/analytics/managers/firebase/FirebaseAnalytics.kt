/*
 * Provides the single shared Firebase identity object, named "firebase". FirebaseManager hands it
 * to events so they can pick their names and parameters for this service.
 */
package uk.brinerix.analytics.managers.firebase

import uk.brinerix.analytics.AnalyticsInterface

class FirebaseAnalytics private constructor(): AnalyticsInterface {
    override val name = "firebase"

    companion object {
        /**
         * The lazy delegate is synchronized by default, so newOrExisting runs once and its result
         * is cached.
         */
        val instance: FirebaseAnalytics by lazy { newOrExisting }

        @Volatile
        private var thisInstance: FirebaseAnalytics? = null
        private val newOrExisting: FirebaseAnalytics
            get() {
                return thisInstance ?: synchronized(this) {
                    FirebaseAnalytics().also {
                        thisInstance = it
                    }
                }   
            }
    }
}
