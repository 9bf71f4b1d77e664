package uk.brinerix.analytics

import uk.brinerix.analytics.events.Event

/**
 * Generic Analytics implementation intended for clients to use
 * @property settings [AnalyticsSettings] encapsulating any settings required for initialisation
 * @property managers vararg list of [AnalyticsManager] to manage underlying analytics tools
 */
class Analytics(private val settings: AnalyticsSettings, private vararg val managers: AnalyticsManager) {

    companion object {
        /**
         * Built with no managers, so track on this instance never reaches any manager.
         */
        val defaultInstance: Analytics by lazy {
            Analytics(AnalyticsSettings(""))
        }
    }

    init {
        managers.forEach {
            // Managers with init false are skipped here and must be initialised elsewhere before
            // they can track.
            if (it.init) {
                it.initManager(settings)
            }
        }
    }

    /**
     * Track an analytics event
     * @param events vararg list of [Event] to trigger
     */
    fun track(vararg events: Event) {

        // Checked on every call, so changing isEnabled takes effect without building a new
        // Analytics.
        if (!settings.isEnabled) {
            return
        }

        events.forEach {
            // get the managers which should receive this event for processing
            val relevantManagers = managers.filter { manager -> it.shouldBeTracked(manager.managerName) }
            relevantManagers.forEach { manager -> manager.track(it) }
        }
    }
}
