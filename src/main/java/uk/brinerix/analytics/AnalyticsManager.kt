package uk.brinerix.analytics

import uk.brinerix.analytics.events.ContentViewEvent
import uk.brinerix.analytics.events.CustomEvent
import uk.brinerix.analytics.events.Event

/**
 * Analytics management of underlying tools, such as App Center, Sentry etc.
 */
interface AnalyticsManager {

    /**
     * If this manager should be initialised during start up of [Analytics]
     */
    val init: Boolean

    /**
     * Initialise this manager with application [AnalyticsSettings]
     * @param settings
     */
    fun initManager(settings: AnalyticsSettings)

    /**
     * Name of this manager which can be used to determine if an [Event] is intended for tracking
     */
    val managerName: String

    /**
     * Interface with app specific functionality
     */
    val analyticsInterface: AnalyticsInterface

    /**
     * Track method which handles an [Event] by extracting and recording all relevant underlying data
     * @param event [Event] which triggered this recording
     */
    fun track(event: Event) {
        // Events that are neither CustomEvent nor ContentViewEvent are ignored. An event
        // implementing both goes only to trackCustomEvent, because the first matching branch wins.
        when (event) {
            is CustomEvent -> trackCustomEvent(event)
            is ContentViewEvent -> trackContentView(event)
        }
    }

    /**
     * Track a custom analytics event
     * @param event [CustomEvent]
     */
    fun trackCustomEvent(event: CustomEvent)

    /**
     * Track a content view analytics event
     * @param contentView [ContentViewEvent]
     */
    fun trackContentView(contentView: ContentViewEvent)

}
