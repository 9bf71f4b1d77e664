/*
 * Provides the single shared Rollbar identity object, named "rollbar". RollbarManager hands it to
 * events so they can pick their names and parameters for this service.
 */
package uk.brinerix.analytics.managers.rollbar

import uk.brinerix.analytics.AnalyticsInterface

class RollbarAnalytics private constructor(): AnalyticsInterface {
    override val name = "rollbar"

    companion object {
        /**
         * The lazy delegate is synchronized, so the object is created on first access and reused
         * afterwards.
         */
        val instance: RollbarAnalytics by lazy { newOrExisting }

        @Volatile
        private var thisInstance: RollbarAnalytics? = null
        private val newOrExisting: RollbarAnalytics
            get() {
                return thisInstance ?: synchronized(this) {
                    RollbarAnalytics().also {
                        thisInstance = it
                    }
                }
            }
    }
}
