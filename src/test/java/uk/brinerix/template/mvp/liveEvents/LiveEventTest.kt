package uk.brinerix.template.mvp.liveEvents

import android.app.AlarmManager
import android.app.NotificationManager as SystemNotificationManager
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.host.DeviceRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendData
import uk.brinerix.template.R
import uk.brinerix.template.adapters.ConditionalButtonsAdapter
import uk.brinerix.template.managers.NotificationManager
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity
import uk.brinerix.template.mvp.liveplayer.LivePlayerFragment
import uk.brinerix.template.mvp.liveplayer.LiveTestSupport
import uk.brinerix.template.mvp.liveplayer.LiveTestSupport.findFragment
import uk.brinerix.template.mvp.liveplayer.players.PlayerFragment
import uk.brinerix.template.utils.AppUtils

/**
 * Live events as the item router opens them: the buttons follow the event's status, a live event
 * plays in the live player, and a reminder set before the start fires its notification.
 */
@RunWith(DeviceRunner::class)
class LiveEventTest {

    @After
    fun tearDown() {
        LiveTestSupport.stop()
        BackendData.reset()
    }

    private fun openEvent(id: Int): Pair<LiveEventDetailsActivity, RecyclerView> {
        // The events' own screen (template A); the shipped data gives the live event the details template I.
        BackendData.setAssetValue(id, "details_layout", "live_event_details_A")
        val main = LiveTestSupport.startApp()
        AppUtils.dealWithItemClick(activity = main, clickedObject = Contents().apply { setId(id); setType("events") })
        val details = LiveTestSupport.nextActivity() as LiveEventDetailsActivity
        val buttons = details.findViewById<RecyclerView>(R.id.full_buttons_recycler_view)
        assertTrue(LiveTestSupport.waitUntil { (buttons.adapter?.itemCount ?: 0) > 0 })
        return details to buttons
    }

    private fun actions(buttons: RecyclerView): List<String?> =
        (buttons.adapter as ConditionalButtonsAdapter).playlistContent.map { it.action }

    private fun click(buttons: RecyclerView, action: String) {
        // A button that follows the event's status may come after the others (a paid event's sign-in).
        assertTrue(LiveTestSupport.waitUntil { action in actions(buttons) })
        buttons.measure(0, 0)
        buttons.layout(0, 0, 1080, 400)
        buttons.findViewHolderForAdapterPosition(actions(buttons).indexOf(action))!!.itemView.performClick()
    }

    @Test
    fun liveEventOffersPlayNotReminderAndPlaysInTheLivePlayer() {
        val (_, buttons) = openEvent(LIVE_EVENT)
        // Play follows the event's status and entitlement, which may come after the other buttons.
        assertTrue(LiveTestSupport.waitUntil { actions(buttons).contains("play") })
        assertFalse(actions(buttons).contains("reminder"))

        click(buttons, "play")
        val player = LiveTestSupport.nextActivity() as LivePlayerActivity
        assertEquals(LIVE_EVENT, player.intent.getIntExtra(LivePlayerFragment.ARG_ASSET_ID, -1))
        assertTrue(LiveTestSupport.waitUntil {
            player.findFragment<PlayerFragment>()?.videoView?.playVideoParams != null
        })
    }

    // Popups take their background from BitmapFactory.decodeResource of a colour, which returns no
    // bitmap on a device; Robolectric's legacy graphics throw there instead.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun moreInfoOpensTheEventsPopup() {
        val (_, buttons) = openEvent(LIVE_EVENT)
        click(buttons, "more_info")
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup != null && popup.isShowing)
        // The event's length, two hours, in the app's runtime format.
        assertTrue(LiveTestSupport.texts(popup.contentView).toString(),
            LiveTestSupport.waitUntil { LiveTestSupport.texts(popup.contentView).any { it.contains("2h 0m") } })
    }

    @Test
    fun reminderSetBeforeTheStartFiresItsNotification() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val (details, buttons) = openEvent(UPCOMING_EVENT)
        assertFalse(actions(buttons).contains("play"))
        click(buttons, "reminder")

        val alarms = shadowOf(details.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // The app also schedules the repeating alarm that refreshes every reminder; the event's own alarm
        // carries its notification id.
        fun isReminder(alarm: ShadowAlarmManager.ScheduledAlarm) =
            alarm.operation?.let { shadowOf(it).savedIntent.hasExtra(NotificationManager.NOTIFICATION_ID_KEY) } == true
        assertTrue(LiveTestSupport.waitUntil { alarms.scheduledAlarms.any(::isReminder) })
        val reminder = alarms.scheduledAlarms.first(::isReminder)
        reminder.operation!!.send()

        val notifications = shadowOf(RuntimeEnvironment.getApplication()
            .getSystemService(Context.NOTIFICATION_SERVICE) as SystemNotificationManager)
        assertTrue(LiveTestSupport.waitUntil { notifications.allNotifications.isNotEmpty() })
        val title = notifications.allNotifications.single().extras.getCharSequence("android.title")
        assertNotNull(title)
        assertTrue(title.toString(), title.toString().contains("Cup Final"))
    }

    @Test
    fun eventTwoHoursAheadIsPolledEveryFiveMinutes() {
        val (details, _) = openEvent(UPCOMING_EVENT)
        val handler = details.liveEventsHandler!!
        assertTrue(LiveTestSupport.waitUntil { handler.eventData?.liveEventStatusResponse?.isEventStatusWaiting == true })
        val event = handler.eventData!!
        // A minute after its last status an event over an hour ahead is not asked again yet.
        event.timestamp -= 60_000
        assertFalse(event.shouldUpdateStatus)
    }

    companion object {
        /** Backend events: on air now, and starting in two hours. */
        const val LIVE_EVENT = 401
        const val UPCOMING_EVENT = 402
    }
}
