/*
 * Provides the single shared App Center identity object, named "app_center". AppCenterManager
 * hands it to events so they can pick their names and properties for this service.
 */
package uk.brinerix.analytics.managers.appcenter

import uk.brinerix.analytics.AnalyticsInterface

class AppCenterAnalytics private constructor(): AnalyticsInterface {
    override val name = "app_center"

    companion object {
        /**
         * The lazy delegate is synchronized by default, so it evaluates newOrExisting on first
         * access and returns that cached object afterwards.
         */
        val instance: AppCenterAnalytics by lazy { newOrExisting }

        @Volatile
        private var thisInstance: AppCenterAnalytics? = null
        private val newOrExisting: AppCenterAnalytics
            get() {
                return thisInstance ?: synchronized(this) {
                    AppCenterAnalytics().also {
                        thisInstance = it
                    }
                }
            }
    }
}
