/*
 * Sends analytics to Sentry. initManager starts the Sentry client with the key, and then each
 * tracked content view or custom event becomes one Sentry capture. The names for both come from
 * the shared SentryAnalytics instance.
 */
package uk.brinerix.analytics.managers.sentry

import android.app.Application
import io.sentry.Sentry
import io.sentry.android.AndroidSentryClientFactory
import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.AnalyticsManager
import uk.brinerix.analytics.AnalyticsSettings
import uk.brinerix.analytics.events.ContentViewEvent
import uk.brinerix.analytics.events.CustomEvent
import uk.brinerix.analytics.extensions.getSentryTags

class SentryManager(private val application: Application,
                    override val init: Boolean,
                    private val key: String): AnalyticsManager {

    override val analyticsInterface: AnalyticsInterface
        get() = SentryAnalytics.instance

    override val managerName: String
        get() = "sentry"

    override fun initManager(settings: AnalyticsSettings) {
        // The settings argument is not read; the client is built only from the key and a factory
        // made on the application.
        Sentry.init(key, AndroidSentryClientFactory(application))
    }

    override fun trackContentView(contentView: ContentViewEvent) {
        // Example: a view name of Home is captured as the message contentView_Home.
        Sentry.capture("contentView_${contentView.getViewName(analyticsInterface)}")
    }

    override fun trackCustomEvent(event: CustomEvent) {
        val eventName = event.getEventName(analyticsInterface)
        Sentry.capture(event.getSentryTags(eventName, analyticsInterface))
    }
}
