/*
 * Drives the TV guide menu option end to end through a device runner. Each test first stores a
 * signed-in session and profile through the repositories, then usually launches the app through
 * AppHost, opens the guide from the side menu and taps its views as a user would. waitFor keeps
 * the app running until a condition holds, and openGuide, scheduleRows and tomorrowsFirstRow build
 * on one another to reach a programme still to come. Alarms, notifications, toasts and
 * connectivity are read or driven through Robolectric shadows, and the stub backend is reset after
 * each test.
 */
package uk.brinerix.template.mvp.epg

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.ExpandableListView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast
import se.melravel.tvepg.app.EPGManager
import se.melravel.tvepg.databinding.RecycleItemBinding
import se.melravel.tvepg.dialog.EpgDetailsDialogFragment
import se.melravel.tvepg.epg.EPG
import stubs.backend.BackendData
import stubs.host.AppHost
import stubs.host.DeviceRunner
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.models.custom.ReminderNotification
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity
import uk.brinerix.template.mvp.liveplayer.LivePlayerFragment
import uk.brinerix.template.mvp.livetv.LiveTvUtils
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.repositories.local.UserRepositoryImpl

/**
 * The TV guide menu option, from the app's start: the guide in its three layouts, a programme's details,
 * reminders, a favourite channel, the channel in the preview and full screen, and the guide brought up to
 * date when the connection comes back. The user (Anna) signed in on this phone before.
 */
@RunWith(DeviceRunner::class)
@Config(sdk = [35])
class EpgTest {
    /**
     * A fresh host is made in start and closed in stop, and front() reads its current activity, so
     * it is only usable between those two.
     */
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost(null)
        // The shadow alarm manager allows exact alarms before anything runs, so the reminder tests
        // find the guide's alarm among the scheduled alarms.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val crm = CrmRepositoryImpl()
        // The sign-in blocks until the answer is in, so the session exists before the app is
        // launched and finds the user already signed in.
        val session = crm.login("en", "test-phone", "anna@example.com", "anna-secret").blockingGet()
        val users = UserRepositoryImpl()
        users.setSession(session)
        // The session is stored before the profile, because the profile request uses its auth and
        // account tokens; the first profile returned is the one chosen.
        users.setSelectedProfile(crm.getProfiles(session.authToken, "en", session.accountToken, "android").blockingGet().profiles.first())
    }

    @After
    fun stop() {
        // The host is closed first and the backend reset after, so a menu option or layout value a
        // test added does not carry into the next test.
        host.close()
        BackendData.reset()
    }

    /**
     * Throws if no activity is current, such as before launch or after the last one finishes.
     */
    private fun front(): Activity = host.current()!!

    /** Runs the app until the condition holds. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // host.waitUntil returns false when it gives up, and the message then names what never
        // happened.
        assertTrue("timed out waiting for $what", host.waitUntil(condition))
    }

    /** Starts the app and opens the TV guide from the side menu's option. */
    private fun openGuide(option: Int = TV_GUIDE): Pair<MainActivity, EpgFragment> {
        host.launch()
        waitFor("the home screen") { front() is MainActivity }
        val main = front() as MainActivity
        // The option is the id of a backend menu option: TV_GUIDE (14) by default, or one a test
        // added, such as 20.
        main.clickOnMenu(option)
        var guide: EpgFragment? = null
        // The fragment is captured inside the condition, so the value returned is the one that
        // satisfied it; a non-null view means its layout has been created.
        waitFor("the guide") { (main.supportFragmentManager.findFragmentById(R.id.container) as? EpgFragment).also { guide = it }?.view != null }
        return main to guide!!
    }

    private fun scheduleRows(guide: EpgFragment): List<RecycleItemBinding> {
        // Only rows laid out as children are read, not every programme in the adapter; the
        // non-null assertion fails if a child carries no data binding.
        val list = guide.requireView().findViewById<RecyclerView>(R.id.scheduleList)
        return (0 until list.childCount).map { DataBindingUtil.getBinding<RecycleItemBinding>(list.getChildAt(it))!! }
    }

    /** The first programme of tomorrow on the phone guide's first channel: one that is still to come. */
    private fun tomorrowsFirstRow(guide: EpgFragment): RecycleItemBinding {
        waitFor("the schedule") { scheduleRows(guide).isNotEmpty() }
        // The guide selects today's tab (after yesterday's) once its day tabs are laid out, and listens from then on.
        val tabs = guide.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs)
        // Tab 0 is yesterday and 1 is today, so index 2 selects tomorrow once the guide has
        // settled on today.
        waitFor("today's tab") { tabs.selectedTabPosition == 1 }
        tabs.getTabAt(2)!!.select()
        // Seconds since the epoch, the unit of the programmes' startTime, which is multiplied by
        // 1000 later to compare with alarm times.
        val now = System.currentTimeMillis() / 1000
        // Waiting for every visible row to start after now keeps today's rows from being taken
        // before tomorrow's replace them.
        waitFor("tomorrow's schedule") { scheduleRows(guide).let { rows -> rows.isNotEmpty() && rows.all { it.channelDataListViewModel!!.mData.startTime > now } } }
        return scheduleRows(guide).first()
    }

    @Test
    fun tvGuideOptionOpensThePhoneGuideOnTheFirstChannel() {
        val (_, guide) = openGuide()
        waitFor("the schedule") { scheduleRows(guide).isNotEmpty() }
        // Six channels in the channel column; the schedule shows only the first channel, 101.
        assertEquals(6, guide.requireView().findViewById<RecyclerView>(R.id.channelView).adapter!!.itemCount)
        assertTrue(scheduleRows(guide).all { it.channelDataListViewModel!!.mData.channelId == 101 })
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    fun tvGuideOptionOpensTheTabletGridAndListsItsChannels() {
        val (main, guide) = openGuide()
        val grid = guide.requireView().findViewById<ExpandableListView>(R.id.channel_list)
        waitFor("the grid") { grid.expandableListAdapter?.groupCount == 6 }
        // The app keeps the guide's channels for its players.
        waitFor("the app's channel list") { main.channelList.size == 6 }
        assertEquals(listOf(101, 102, 103, 104, 105, 106), main.channelList.map { it.id })
    }

    @Test
    fun tvGuideOptionOfLayoutEpgBOpensTheCanvasGuide() {
        // Adds a guide option whose custom value is epg_b, which the next line opens by its id,
        // 20.
        BackendData.addMenuOption(JsonParser.parseString(
            """{"id": 20, "name": "Guide", "slug": "guide", "position": 11, "option_type": "epg", "custom_value": "epg_b"}"""
        ).asJsonObject)
        val (main, guide) = openGuide(20)
        assertTrue(guide.requireView().findViewById<View>(R.id.epg) is EPG)
        val title = guide.requireView().findViewById<android.widget.TextView>(R.id.title)
        // The canvas guide's title is filled once a programme on air is known.
        waitFor("the programme on air") { title.text.isNotEmpty() }
        waitFor("the app's channel list") { main.channelList.size == 6 }
    }

    @Test
    fun programmeInfoOpensItsDetailsDialog() {
        val (main, guide) = openGuide()
        val row = tomorrowsFirstRow(guide)
        // The row's main area is tapped before its info button, the same order the reminder tests
        // use before the reminder button.
        row.mainCommentLayout.performClick()
        row.infoLayout.performClick()
        waitFor("the details dialog") { main.supportFragmentManager.findFragmentByTag("dialog") is EpgDetailsDialogFragment }
        val dialog = main.supportFragmentManager.findFragmentByTag("dialog") as EpgDetailsDialogFragment
        // The dialog is found by its "dialog" tag and must show the name of the programme in the
        // tapped row.
        assertEquals(row.channelDataListViewModel!!.mData.name,
            dialog.requireView().findViewById<android.widget.TextView>(R.id.title).text.toString())
    }

    @Test
    fun channelPlaysInThePreviewThenFullScreenAndAgainOnTheWayBack() {
        // With the preview set to video, the guide holds a player that starts the on-air channel.
        BackendData.setLayoutValue("epg", "show_preview", "video")
        val (main, guide) = openGuide()
        val preview = guide.requireView().findViewById<MultiPlayerView>(R.id.epg_player_view)
        waitFor("the on-air channel in the preview") { preview.playVideoParams != null }
        assertEquals(101, LiveTvUtils.selectedChannelId)

        guide.requireView().findViewById<View>(R.id.expand_player_tv).performClick()
        waitFor("the full-screen player") { front() is LivePlayerActivity }
        assertEquals(101, front().intent.getIntExtra(LivePlayerFragment.ARG_ASSET_ID, -1))

        front().finish()
        // Identity with the first MainActivity shows the full-screen player returned to the same
        // screen rather than a new one.
        waitFor("the guide again") { front() === main }
        // The fragment is looked up again rather than reusing guide, and the preview must both
        // have its parameters and be playing.
        val again = (main.supportFragmentManager.findFragmentById(R.id.container) as EpgFragment)
            .requireView().findViewById<MultiPlayerView>(R.id.epg_player_view)
        waitFor("the channel in the preview again") { again.playVideoParams != null && again.isPlaying }
        assertEquals(101, LiveTvUtils.selectedChannelId)
    }

    @Test
    fun reminderIsSetAndFiresItsNotification() {
        val (main, guide) = openGuide()
        val row = tomorrowsFirstRow(guide)
        val programme = row.channelDataListViewModel!!.mData
        row.mainCommentLayout.performClick()
        row.reminderLayout.performClick()

        // The alarm goes off the configured 300 s before the start, and the reminder is kept.
        val alarms = shadowOf(main.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // The guide's alarm, not the app's own (such as the live events' reminder updates).
        fun reminderAlarm() = alarms.scheduledAlarms.firstOrNull {
            // Picks the guide's alarm by the receiver class of the PendingIntent's saved intent,
            // skipping any other alarm the app sets.
            it.operation?.let { op -> shadowOf(op).savedIntent.component?.className } == NotificationsAlarmReceiver::class.java.name
        }
        // The image loader holds what waits for the image only weakly; a collection meanwhile must not lose the reminder.
        waitFor("the reminder's alarm") { System.gc(); reminderAlarm() != null }
        // The trigger is 300 s before the start, in milliseconds: a start of 1_000_000 s gives
        // 1_000_000_000 - 300_000 = 999_700_000 ms.
        assertEquals(programme.startTime * 1000 - 300_000, reminderAlarm()!!.triggerAtTime)
        assertTrue(EPGManager.getRemindersList()!!.contains(programme.reminderId))
        assertTrue(BasePresenter.getInstance().getReminders().any { it.reminderId == programme.reminderId })

        // Firing the PendingIntent delivers the broadcast as the alarm would.
        reminderAlarm()!!.operation!!.send()
        val notifications = shadowOf(main.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitFor("the notification") { notifications.allNotifications.isNotEmpty() }
        // single() also checks that exactly one notification was posted; "android.title" is the
        // standard notification title extra.
        assertEquals(programme.name, notifications.allNotifications.single().extras.getCharSequence("android.title").toString())
        // A reminder that went off is gone.
        assertFalse(EPGManager.getRemindersList()!!.contains(programme.reminderId))
        assertTrue(BasePresenter.getInstance().getReminders().none { it.reminderId == programme.reminderId })
    }

    @Test
    fun reminderIsRemovedOnTheSecondTap() {
        val (_, guide) = openGuide()
        val row = tomorrowsFirstRow(guide)
        val programme = row.channelDataListViewModel!!.mData
        row.mainCommentLayout.performClick()
        row.reminderLayout.performClick()
        waitFor("the stored reminder") { BasePresenter.getInstance().getReminders().any { it.reminderId == programme.reminderId } }

        row.mainCommentLayout.performClick()
        row.reminderLayout.performClick()
        // Waiting for an empty list holds only because this test stored no other reminder.
        waitFor("the reminder removed") { BasePresenter.getInstance().getReminders().isEmpty() }
        assertFalse(EPGManager.getRemindersList()!!.contains(programme.reminderId))
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    fun favouriteChannelIsStoredInTheAccount() {
        val (_, guide) = openGuide()
        val preview = guide.requireView().findViewById<View>(R.id.btn_favorite)
        waitFor("the preview") { guide.requireView().findViewById<android.widget.TextView>(R.id.title).text.isNotEmpty() }
        // Pressed only once the preview's title is filled, so a channel is showing in the preview.
        preview.performClick()

        val users = UserRepositoryImpl()
        waitFor("the favourite in the account") {
            // The backend itself is asked for the profile's channel favourites, so the test checks
            // the account, not the app's copy.
            CrmRepositoryImpl().getFavourites(users.getAuthToken(), "en", users.getSelectedProfileToken(), "channels", "", 1, "1", "1000")
                .blockingGet().data.orEmpty().any { it.id == 101 }
        }
        // The guide's adapter keeps favourite ids as Long, hence 101L.
        waitFor("the guide told") { EPGManager.getEpgPresenterAdapter().getFavouritesIDs().contains(101L) }
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    fun favouriteThatFailsIsReportedOnce() {
        val (_, guide) = openGuide()
        waitFor("the preview") { guide.requireView().findViewById<android.widget.TextView>(R.id.title).text.isNotEmpty() }
        // The session ends elsewhere, so the account refuses the favourite (and would refuse its removal too).
        val users = UserRepositoryImpl()
        // Logging out directly on the backend invalidates the tokens the app still holds, so the
        // favourite request is refused.
        CrmRepositoryImpl().logout(users.getAuthToken(), users.getAccountToken(), "android").blockingAwait()

        guide.requireView().findViewById<View>(R.id.btn_favorite).performClick()
        waitFor("the failure reported") { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().toString(), ShadowToast.getTextOfLatestToast().contains("401"))
        // One toast in all: the refusal, carrying its 401 code, is reported a single time.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    fun guideIsBroughtUpToDateWhenTheConnectionComesBack() {
        val (_, guide) = openGuide()
        waitFor("the guide") { guide.requireView().findViewById<ExpandableListView>(R.id.channel_list).expandableListAdapter?.groupCount == 6 }
        // Meanwhile the channel is made a favourite on another device.
        val users = UserRepositoryImpl()
        CrmRepositoryImpl().setFavourite(users.getAuthToken(), "en", users.getSelectedProfileToken(), "android", 102L).blockingGet()
        // The guide has not yet seen the favourite set elsewhere.
        assertFalse(EPGManager.getEpgPresenterAdapter().getFavouritesIDs().contains(102L))

        // The phone loses its network and gets it back.
        val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // A shadow network with id 1 is handed to every registered callback.
        val network = ShadowNetwork.newInstance(1)
        // The callbacks are copied first, so one that unregisters while being called does not
        // disturb the loop.
        connectivity.networkCallbacks.toList().forEach { it.onLost(network) }
        // The loss is handled on the main looper before the network returns, keeping the order of
        // a real drop and recovery.
        shadowOf(Looper.getMainLooper()).idle()
        connectivity.networkCallbacks.toList().forEach { it.onAvailable(network) }
        waitFor("the guide reloaded with the account's favourites") { EPGManager.getEpgPresenterAdapter().getFavouritesIDs().contains(102L) }
    }

    @Test
    fun rebootSetsTheAlarmsOfComingRemindersAgainAndDropsPastOnes() {
        val presenter = BasePresenter.getInstance()
        // The coming reminder is an hour ahead, and the second is set two hours earlier, one hour
        // in the past.
        val inAnHour = System.currentTimeMillis() + 3600_000
        presenter.addReminder(ReminderNotification(1011L, 11, 101, "Coming", "Brinerix News", null, inAnHour, true))
        presenter.addReminder(ReminderNotification(1012L, 12, 101, "Past", "Brinerix News", null, inAnHour - 7200_000, true))

        val app = RuntimeEnvironment.getApplication()
        // The app is never launched here, so the only alarms come from handling the boot
        // broadcast.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()

        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        // One alarm, set at the stored time itself, with no 300 s offset applied; the past
        // reminder gets none.
        assertEquals(listOf(inAnHour), alarms.map { it.triggerAtTime })
        // The past reminder is also deleted from the stored list.
        assertEquals(listOf(1011L), presenter.getReminders().map { it.reminderId })
    }

    companion object {
        /** The backend's "TV Guide" menu option (type epg, layout epg_a). */
        const val TV_GUIDE = 14
    }
}
