/*
 * Checks that Analytics hands each event to the managers meant for it, initialises only managers
 * whose init flag is set, honours the settings' enabled flag at each call, and converts event
 * parameters for three tool formats. RecordingManager records events instead of sending them. Play
 * carries one parameter of each checked type plus a Short that every conversion is expected to
 * drop.
 */
package uk.brinerix.analytics

import android.app.Application
import com.microsoft.appcenter.analytics.EventProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uk.brinerix.analytics.events.ContentViewEvent
import uk.brinerix.analytics.events.CustomEvent
import uk.brinerix.analytics.extensions.getAppCenterProperties
import uk.brinerix.analytics.extensions.getBundle
import uk.brinerix.analytics.extensions.getSentryTags

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsTest {

    /**
     * Each entry is a prefixed name built with this manager's own analyticsInterface, so one list
     * shows both the call order and which tool named the event.
     */
    private class RecordingManager(override val managerName: String, override val init: Boolean = true) : AnalyticsManager {
        val received = mutableListOf<String>()
        var initialised = false
        override val analyticsInterface = object : AnalyticsInterface { override val name = managerName }
        override fun initManager(settings: AnalyticsSettings) { initialised = true }
        override fun trackCustomEvent(event: CustomEvent) { received += "custom:" + event.getEventName(analyticsInterface) }
        override fun trackContentView(contentView: ContentViewEvent) { received += "view:" + contentView.getViewName(analyticsInterface) }
    }

    private class Play(private val only: String? = null) : CustomEvent {
        override fun getEventName(analyticsInterface: AnalyticsInterface) = "play_${analyticsInterface.name}"
        override fun getParameters(analyticsInterface: AnalyticsInterface): Map<String, Any> =
            mapOf("count" to 3, "ratio" to 1.5f, "live" to true, "title" to "News", "ignored" to 7.toShort())
        /**
         * With only null every manager accepts the event; otherwise only the manager of that name
         * does.
         */
        override fun shouldBeTracked(manager: String) = only == null || only == manager
    }

    private val home = object : ContentViewEvent {
        override fun getViewName(analyticsInterface: AnalyticsInterface) = "Home"
    }

    @Test
    fun trackedEventReachesEachManagerItIsMeantFor() {
        val firebase = RecordingManager("firebase")
        val rollbar = RecordingManager("rollbar", init = false)
        val analytics = Analytics(AnalyticsSettings("uk.brinerix.template"), firebase, rollbar)

        // Expected result: firebase gets the first Play and home. Rollbar is never initialised,
        // yet it gets all three, because the last Play accepts only its name.
        analytics.track(Play(), home, Play(only = "rollbar"))

        assertTrue(firebase.initialised)
        assertFalse(rollbar.initialised)
        assertEquals(listOf("custom:play_firebase", "view:Home"), firebase.received)
        assertEquals(listOf("custom:play_rollbar", "view:Home", "custom:play_rollbar"), rollbar.received)
    }

    @Test
    fun disablingTheSettingsStopsTracking() {
        val settings = AnalyticsSettings("uk.brinerix.template")
        val manager = RecordingManager("firebase")
        val analytics = Analytics(settings, manager)

        // The flag is read on the shared settings object at each track call, so the Play sent
        // while it is false is dropped and the later home still arrives.
        settings.isEnabled = false
        analytics.track(Play())
        settings.isEnabled = true
        analytics.track(home)

        assertEquals(listOf("view:Home"), manager.received)
    }

    @Test
    fun parametersOfSupportedTypesReachEachTool() {
        val tool = object : AnalyticsInterface { override val name = "x" }

        val bundle = Play().getBundle(tool)
        assertEquals(3, bundle.getInt("count"))
        assertEquals(1.5f, bundle.getFloat("ratio"))
        assertEquals("News", bundle.getString("title"))
        assertFalse(bundle.containsKey("ignored"))

        // EventProperties keeps its map private, so reflection reads it; exactly four keys means
        // the Short was left out.
        val properties = EventProperties::class.java.getDeclaredMethod("getProperties").apply { isAccessible = true }.invoke(Play().getAppCenterProperties(tool)) as Map<*, *>
        assertEquals(setOf("count", "ratio", "live", "title"), properties.keys)

        val sentry = Play().getSentryTags("play", tool).build()
        assertEquals("play", sentry.message)
        // Each kept value is expected in its string form, e.g. 1.5f as "1.5" and true as "true".
        assertEquals(mapOf("count" to "3", "ratio" to "1.5", "live" to "true", "title" to "News"), sentry.tags)
    }
}
