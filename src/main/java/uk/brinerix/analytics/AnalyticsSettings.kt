package uk.brinerix.analytics

/**
 * Basic analytics settings for initialisation of app dependencies and [AnalyticsManager]s
 * @property packageName app package name
 */
class AnalyticsSettings(
        val packageName: String
) {
    /**
     * Mutable and read on each track call, so turning it off stops all tracking at once.
     */
    var isEnabled:Boolean = true
}
