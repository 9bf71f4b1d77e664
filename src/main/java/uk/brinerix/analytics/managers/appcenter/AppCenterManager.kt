/*
 * Sends app events to App Center. initManager starts the SDK with its Analytics and Crashes
 * services, and each track call then turns an event into one App Center event. Event names and
 * properties are looked up through the shared AppCenterAnalytics object, so an event can word
 * itself differently for each service.
 */
package uk.brinerix.analytics.managers.appcenter

import android.app.Application
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.AnalyticsManager
import uk.brinerix.analytics.AnalyticsSettings
import uk.brinerix.analytics.events.ContentViewEvent
import uk.brinerix.analytics.events.CustomEvent
import uk.brinerix.analytics.extensions.getAppCenterProperties

class AppCenterManager(
    private val application: Application,
    override val init: Boolean,
    private val key: String
): AnalyticsManager {
    override val analyticsInterface: AnalyticsInterface
        get() = AppCenterAnalytics.instance

    override fun initManager(settings: AnalyticsSettings) {
        
        // Needs to run before any track call. The SDK is started with the key given to the
        // constructor.
        AppCenter.start(
            application, 
            key,
            Analytics::class.java, 
            Crashes::class.java
        )
        AppCenter.setEnabled(true)
    }

    override fun trackCustomEvent(event: CustomEvent) {

        Analytics.trackEvent(
            event.getEventName(analyticsInterface),
            event.getAppCenterProperties(analyticsInterface)
        )
    }

    override fun trackContentView(contentView: ContentViewEvent) {

        // Content views carry no properties and only a prefixed name: a view name "home" becomes
        // "contentView_home".
        Analytics.trackEvent("contentView_${contentView.getViewName(analyticsInterface)}")
    }

    override val managerName = "app_center"
}
