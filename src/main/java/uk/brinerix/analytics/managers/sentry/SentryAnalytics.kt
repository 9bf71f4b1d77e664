package uk.brinerix.analytics.managers.sentry

import uk.brinerix.analytics.AnalyticsInterface

class SentryAnalytics private constructor() : AnalyticsInterface {
    override val name: String
        get() = "sentry"

    companion object {
        @Volatile
        private var thisInstance: SentryAnalytics? = null

        /**
         * The lazy delegate runs this block at most once, so every caller gets the same object,
         * also kept in thisInstance.
         */
        val instance by lazy {
            // if the Instance is not null, then return it,
            // if it is, then acquire the lock and create the instance
            thisInstance ?: synchronized(this) {
                SentryAnalytics().also { thisInstance = it }
            }
        }
    }
}
