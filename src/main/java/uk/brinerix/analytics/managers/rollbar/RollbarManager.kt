/*
 * Reports app events to Rollbar as error-level items. initManager creates the client with an
 * environment built from the settings' package name. Each track call then sends the event name,
 * plus its parameters for custom events, resolved through the shared RollbarAnalytics object.
 */
package uk.brinerix.analytics.managers.rollbar

import android.content.Context
import com.rollbar.android.Rollbar
import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.AnalyticsManager
import uk.brinerix.analytics.AnalyticsSettings
import uk.brinerix.analytics.events.ContentViewEvent
import uk.brinerix.analytics.events.CustomEvent

class RollbarManager(
    private val context: Context,
    override val init: Boolean
): AnalyticsManager {
    override val analyticsInterface: AnalyticsInterface
        get() = RollbarAnalytics.instance

    /**
     * Null until initManager runs, and the safe calls skip any event sent before then.
     */
    private var rollbar: Rollbar? = null

    override fun initManager(settings: AnalyticsSettings) {

        // The environment string appends " - release" to the package name, so a packageName of
        // "a.b" gives "a.b - release".
        rollbar = Rollbar.init(context, null, "${settings.packageName} - release")
    }

    override fun trackCustomEvent(event: CustomEvent) {

        rollbar?.error(
            event.getEventName(analyticsInterface),
            event.getParameters(analyticsInterface)
        )
    }

    override fun trackContentView(contentView: ContentViewEvent) {

        // Content views are sent as a bare message with a "contentView_" prefix and no parameters.
        rollbar?.error("contentView_${contentView.getViewName(analyticsInterface)}")
    }

    companion object {
        const val ROLLBAR_MANAGER_NAME = "rollbar"
    }

    override val managerName = ROLLBAR_MANAGER_NAME
}
