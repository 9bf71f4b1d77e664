/*
 * Runs the TV guide library under Robolectric in three set-ups: the phone list, the tablet grid
 * under a wide landscape qualifier, and the epg_b grid. Each test opens a layout through open,
 * then uses waitFor to run the main looper until the schedules fetched from the local backend are
 * bound. It then taps views and checks both the screen and what the click listener and presenter
 * adapter recorded. The recording lists are fields, so each test starts with them empty. setUp
 * starts the backend and initialises EPGManager before each test, and tearDown detaches EPGManager
 * and stops the backend after it.
 */
package se.melravel.tvepg

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import org.joda.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.melravel.tvepg.app.AppGlobalSettings
import se.melravel.tvepg.app.EPGManager
import se.melravel.tvepg.databinding.ActivityEpgBinding
import se.melravel.tvepg.databinding.ActivityEpgNewBinding
import se.melravel.tvepg.databinding.ActivityEpgTabletBinding
import se.melravel.tvepg.databinding.RecycleItemBinding
import se.melravel.tvepg.dialog.EpgDetailsDialogFragment
import se.melravel.tvepg.epgTabletViews.adapters.ChannelEventListAdapter
import se.melravel.tvepg.epgUtils.DateUtils
import se.melravel.tvepg.model.Content
import se.melravel.tvepg.model.Genre
import se.melravel.tvepg.model.ScheduleData
import se.melravel.tvepg.mvpAdapters.presenterAdapters.EpgPresenterAdapter
import se.melravel.tvepg.viewComponents.EpgViewComponents
import stubs.backend.Backend
import uk.brinerix.analytics.Analytics
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.settings.PlayerSettings
import java.time.Duration

/**
 * The guide library as the app drives it: EPGManager.init, inflateView(activity, layoutType),
 * initEpgViewModel, then the user's taps, against the backend stand-in; what the guide does comes
 * back through EPGManager.EPGClickListener.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EpgGuideTest {

    class HostActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // Set before super.onCreate, since a theme must be in place before any view is
            // created.
            setTheme(uk.brinerix.template.R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    private lateinit var backend: Backend
    private lateinit var activity: HostActivity
    /**
     * The same list is passed to EPGManager.init and changed by onReminderClicked, so a reminder
     * toggled from the guide shows up here.
     */
    private val reminders = mutableListOf<Long>()
    /**
     * Changed only through the presenter adapter's toggleFavorites and read back by
     * getFavouritesIDs.
     */
    private val favourites = mutableListOf<Long>()
    private val scheduleClicks = mutableListOf<Pair<Content?, ScheduleData?>>()
    private val reminderClicks = mutableListOf<ScheduleData?>()
    private val genreClicks = mutableListOf<Genre>()
    private val dateClicks = mutableListOf<LocalDateTime>()
    private val watchClicks = mutableListOf<Pair<Content?, ScheduleData?>>()

    /** Toggles reminders the way the app's EpgFragment does. */
    private val listener = object : EPGManager.EPGClickListener {
        override fun onChannelClicked(channel: Content?) {}
        override fun onGenreClicked(genre: Genre) { genreClicks += genre }
        override fun onScheduleClicked(channel: Content?, lastItem: ScheduleData?) { scheduleClicks += channel to lastItem }
        override fun onReminderClicked(channel: Content?, schedule: ScheduleData?) {
            reminderClicks += schedule
            // remove returns false when the id was absent, so the first click adds it and the
            // second removes it. A null schedule throws and fails the test.
            val id = schedule!!.reminderId
            if (!reminders.remove(id)) reminders += id
        }
        override fun onWatchNowClicked(channel: Content?, schedule: ScheduleData?) { watchClicks += channel to schedule }
        override fun onPlayNowClicked(channel: Content?, schedule: ScheduleData?) {}
        override fun onExpandPlayerClicked(content: Content?, schedule: ScheduleData?) {}
        override fun onVideoPlayed(channel: Content?, schedule: ScheduleData?, videoUrl: String?) {}
        override fun onVideoPlayed(channel: Content?, schedule: ScheduleData?, videoUrl: String?, downloadable: Boolean, videoOnDemand: Boolean) {}
        override fun showLoading(showLoading: Boolean) {}
        override fun showError() {}
        override fun onDateClicked(newDate: LocalDateTime) { dateClicks += newDate }
        override fun onSettingsClicked() {}
    }

    @Before
    fun setUp() {
        backend = Backend.start(0)
        // The host app's part: the player library's settings, read by each MultiPlayerView the guide holds.
        MultiPlayerViewSettings.playerSettings = object : PlayerSettings {
            override val analytics: Analytics? = null
            override val currentPlayerType = PlayerSettings.PlayerType.EXOPLAYER
            override val useTrickPlayPreview = false
            override val scaleType = PlayerSettings.ScaleType.FIT_CENTER
            override val useCachedData = false
            override val isDvrEnabled = false
            override val usePlaybackSpeedSettings = false
        }
        val app = RuntimeEnvironment.getApplication()
        // These labels are the texts the assertions expect later, such as "Add reminder", "Remove
        // reminder", and the "o" and "*" that prefix Favourites.
        EPGManager.init(app, backend.baseUrl(), "en", "Yesterday", "Today", "Tomorrow", "All channels",
            "Add reminder", "Remove reminder", "+", "-", "Watch", "Info", "On now",
            "Favourites", "o", "*", reminders,
            AppGlobalSettings({ true }, { object : RecyclerView.ItemDecoration() {} }), listOf())
        EPGManager.setClickListener(listener)
        // Favourite state lives in the favourites list: toggleFavorites flips membership and
        // reports the new state to the guide through the callback.
        EPGManager.setEpgPresenterAdapter(object : EpgPresenterAdapter({ _, _ -> }) {
            override fun getFavouritesIDs(): List<Long> = favourites
            override fun toggleFavorites(assetId: Long, isFavourite: Function1<in Boolean, Unit>) {
                val added = !favourites.remove(assetId)
                if (added) favourites += assetId
                isFavourite(added)
            }
        })
        // Built last, after the library is set up. setup() takes the activity through create,
        // start and resume.
        activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // EPGManager is called as a single shared object, so it is detached after every test along
        // with stopping the backend.
        EPGManager.onDetach()
        backend.stop()
    }

    private fun open(layoutType: String): EpgViewComponents {
        // Which binding comes back depends on layoutType and the configuration; the tests cast it
        // to the class they expect. initEpgViewModel runs only after the inflated root is the
        // activity's content.
        val views = EPGManager.inflateView(activity, layoutType)
        activity.setContentView(views.rootView)
        EPGManager.initEpgViewModel(activity)
        return views
    }

    /** Runs the main looper (and its clock) until the condition holds; the network answers meanwhile. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // The deadline is 15 s of real time. Each pass moves the looper's clock 100 ms and sleeps
        // 10 ms of real time, so responses produced on other threads can arrive.
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        // After the condition holds, another 600 ms of looper time runs whatever work the change
        // posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    private fun dayBounds(day: LocalDateTime): LongRange {
        // Treats getServerTimeStamp(day) as the day's first second. until excludes the end, so a
        // start of 1000 gives 1000..87399.
        val start = DateUtils.getServerTimeStamp(day).toLong()
        return start until start + 24 * 3600
    }

    /**
     * In seconds, like the schedule's startTime and endTime as the tests compare them.
     */
    private fun nowSeconds() = System.currentTimeMillis() / 1000

    /**
     * Only rows currently attached as children, not every adapter item.
     */
    private fun rows(list: RecyclerView): List<RecyclerView.ViewHolder> =
        (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }

    private fun rowBindings(binding: ActivityEpgBinding) =
        rows(binding.scheduleList).map { DataBindingUtil.getBinding<RecycleItemBinding>(it.itemView)!! }

    /** A row of tomorrow's schedule, whose programmes are all still to come. */
    private fun tomorrowsRow(binding: ActivityEpgBinding): RecycleItemBinding {
        waitFor("the schedule") { binding.scheduleList.adapter!!.itemCount > 0 }
        binding.tabs.getTabAt(2)!!.select()
        waitFor("tomorrow's schedule") {
            // Every bound row must start after now, which is false while today's rows are still
            // shown.
            rowBindings(binding).let { it.isNotEmpty() && it.all { row -> row.channelDataListViewModel!!.mData.startTime > nowSeconds() } }
        }
        return rowBindings(binding).first()
    }

    @Test
    fun phoneGuideShowsTheChannelsAndTodaysProgrammesOfTheFirst() {
        val binding = open("epg_a").binding as ActivityEpgBinding
        waitFor("the schedule") { binding.scheduleList.adapter!!.itemCount > 0 }

        // Six channels, "All channels" and the four genres they carry, a day back and three ahead.
        assertEquals(6, binding.channelView.adapter!!.itemCount)
        assertEquals(5, binding.genresList.adapter!!.itemCount)
        assertEquals(5, binding.tabs.tabCount)
        val today = dayBounds(LocalDateTime.now())
        val programmes = rowBindings(binding).map { it.channelDataListViewModel!!.mData }
        // Overlap test: a programme counts for today if it ends after the day's first second and
        // starts no later than its last, so shows that cross midnight are included. All rows
        // belong to channel 101.
        assertTrue(programmes.all { it.channelId == 101 && it.endTime > today.first && it.startTime <= today.last })
        // The programme on air is selected by itself and reported.
        val (channel, onNow) = scheduleClicks.last()
        assertEquals(101L, channel!!.id)
        assertTrue(onNow!!.startTime <= nowSeconds() && nowSeconds() < onNow.endTime)
    }

    @Test
    fun phoneDayTabAndGenreChangeWhatIsShown() {
        val binding = open("epg_a").binding as ActivityEpgBinding
        waitFor("the schedule") { binding.scheduleList.adapter!!.itemCount > 0 }
        val tomorrow = LocalDateTime.now().plusDays(1)
        binding.tabs.getTabAt(2)!!.select()
        waitFor("tomorrow's schedule") {
            // Waits until every bound row ends after tomorrow begins, so the rows are no longer
            // today's.
            rowBindings(binding).let { it.isNotEmpty() && it.all { row -> row.channelDataListViewModel!!.mData.endTime > dayBounds(tomorrow).first } }
        }
        // single() also checks that exactly one date change was reported.
        assertTrue(DateUtils.isSameDate(tomorrow, dateClicks.single()))
        assertTrue(rowBindings(binding).all { it.channelDataListViewModel!!.mData.startTime <= dayBounds(tomorrow).last })

        // The "Sports" chip (after "All channels" and "News") keeps the sports channels only.
        binding.genresList.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor("the sports channels") { binding.channelView.adapter!!.itemCount == 2 }
        assertEquals("sports", genreClicks.single().slug)
        // getChannelsList returns the filtered channels, not the full list.
        assertEquals(listOf(102L, 106L), EPGManager.getChannelsList().map { it.id })
    }

    @Test
    fun phoneProgrammeInfoOpensItsDetailsDialog() {
        val binding = open("epg_a").binding as ActivityEpgBinding
        val row = tomorrowsRow(binding)
        val programme = row.channelDataListViewModel!!.mData

        // The row itself is clicked first, then its info action. Idling the looper lets the
        // fragment transaction that adds the dialog run.
        row.mainCommentLayout.performClick()
        row.infoLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The guide adds the dialog under the tag "dialog".
        val dialog = activity.supportFragmentManager.findFragmentByTag("dialog") as EpgDetailsDialogFragment
        val title = dialog.requireView().findViewById<android.widget.TextView>(R.id.title)!!
        assertEquals(programme.name, title.text.toString())
        // The dialog's reminder button reaches the app for the same programme.
        dialog.requireView().findViewById<View>(R.id.btn_reminder)!!.performClick()
        // The listener recorded the same ScheduleData the row was showing.
        assertEquals(programme, reminderClicks.last())
    }

    @Test
    fun phoneReminderIsSetThenRemovedFromTheRow() {
        val binding = open("epg_a").binding as ActivityEpgBinding
        val row = tomorrowsRow(binding)
        val programme = row.channelDataListViewModel!!.mData
        // Tomorrow's programmes are all still to come, so the reminder action is visible.
        assertEquals(View.VISIBLE, row.reminderLayout.visibility)

        row.mainCommentLayout.performClick()
        row.reminderLayout.performClick()
        // The listener added the programme's reminderId to the list shared with the guide.
        assertEquals(listOf(programme.reminderId), reminders)
        // The row is clicked again before its label is read, both after setting and after removing
        // the reminder.
        row.mainCommentLayout.performClick()
        assertEquals("Remove reminder", row.reminderText.text.toString())

        row.reminderLayout.performClick()
        assertTrue(reminders.isEmpty())
        row.mainCommentLayout.performClick()
        assertEquals("Add reminder", row.reminderText.text.toString())
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    fun tabletGridShowsTheDayAndAProgrammeClickFillsThePreview() {
        // Under this wide landscape configuration, epg_a inflates the tablet binding.
        val binding = open("epg_a").binding as ActivityEpgTabletBinding
        waitFor("the preview") { binding.previewInfoId.title.text.isNotEmpty() }
        val grid = binding.epg.findViewById<ExpandableListView>(R.id.channel_list)!!
        // One group per channel.
        assertEquals(6, grid.expandableListAdapter.groupCount)
        val onNow = scheduleClicks.last().second!!
        assertEquals(onNow.name, binding.previewInfoId.title.text.toString())

        val events = grid.getChildAt(0).findViewById<RecyclerView>(R.id.channel_event_list)!!
        val cells = (events.adapter as ChannelEventListAdapter).channelEventList
        val today = dayBounds(LocalDateTime.now())
        // Cell times are in milliseconds, hence /1000. The cells must reach from the day's first
        // second to the next day's start (last + 1).
        assertTrue(cells.first().start / 1000 <= today.first && cells.last().end / 1000 >= today.last + 1)
        // The first cell other than the programme on air. It is scrolled into view so a view
        // holder exists to click.
        val next = cells.indexOfFirst { it.id != onNow.id }
        events.scrollToPosition(next)
        waitFor("the next programme's cell") { events.findViewHolderForAdapterPosition(next) != null }
        events.findViewHolderForAdapterPosition(next)!!.itemView.performClick()
        waitFor("the next programme in the preview") { binding.previewInfoId.title.text.toString() == cells[next].title }
        assertEquals(cells[next].id, scheduleClicks.last().second!!.id)
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    fun tabletGenreFilterAndFavouriteChannel() {
        val binding = open("epg_a").binding as ActivityEpgTabletBinding
        waitFor("the preview") { binding.previewInfoId.title.text.isNotEmpty() }

        // Each tap toggles the channel in the preview, 101. The label prefix switches between the
        // "*" and "o" given to init.
        binding.previewInfoId.btnFavorite.performClick()
        assertEquals(listOf(101L), favourites)
        assertEquals("*  Favourites", binding.favouritesStr)
        binding.previewInfoId.btnFavorite.performClick()
        assertTrue(favourites.isEmpty())
        assertEquals("o  Favourites", binding.favouritesStr)

        // Position 3 is the kids genre, as the slug check below confirms.
        binding.genresList.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // The channel list and the grid are waited for separately, because the grid's group count
        // is read from its own adapter.
        waitFor("the kids channels") { EPGManager.getChannelsList().size == 2 }
        assertEquals("kids", genreClicks.single().slug)
        val grid = binding.epg.findViewById<ExpandableListView>(R.id.channel_list)!!
        waitFor("the kids grid") { grid.expandableListAdapter.groupCount == 2 }
        assertEquals(listOf(103L, 105L), EPGManager.getChannelsList().map { it.id })
    }

    private fun tap(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point 50 ms apart, with nothing between them, form a tap.
        // Idling afterwards runs the work the tap posted.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun epgBGuideShowsTheDayAndTappingAProgrammeSelectsIt() {
        val binding = open("epg_b").binding as ActivityEpgNewBinding
        waitFor("the preview") { binding.title.text.isNotEmpty() }
        val onNow = scheduleClicks.last().second!!
        assertEquals(101L, scheduleClicks.last().first!!.id)
        assertEquals(onNow.name, binding.title.text.toString())

        // Where now stands on the second channel's row: the programme on air there.
        val density = activity.resources.displayMetrics.density
        // y is the middle of the second row below the first 32 dp, each row a tenth of the
        // remaining height.
        val rowTop = 32 * density
        val rowHeight = (binding.epg.height - rowTop) / 10
        val midnight = DateUtils.getServerTimeStamp(LocalDateTime.now()).toLong() * 1000
        // x maps the milliseconds since the day's start onto the width right of the first 80 dp,
        // at three hours per that width, then subtracts the scroll. For example, at density 2,
        // width 1280, 1.5 h after midnight and scrollX 0: 160 + 5400000 × 1120 / 10800000 = 720.
        val nowX = 80 * density + (System.currentTimeMillis() - midnight) * (binding.epg.width - 80 * density) / (3 * 3600_000f) - binding.epg.scrollX
        tap(binding.epg, nowX, rowTop + rowHeight * 1.5f)
        val (channel, programme) = scheduleClicks.last()
        assertEquals(102L, channel!!.id)
        assertTrue(programme!!.startTime <= nowSeconds() && nowSeconds() < programme.endTime)
        assertEquals(programme.name, binding.title.text.toString())
        // The programme is on air, so it can be watched.
        assertEquals(View.VISIBLE, binding.btnWatchNow.visibility)
        binding.btnWatchNow.performClick()
        // single() also checks that the button reported exactly one watch click.
        assertEquals(102L to programme, watchClicks.single().let { it.first!!.id to it.second })

        val clicks = scheduleClicks.size
        // Tab 0 is yesterday, as the date check below confirms.
        binding.tabs.getTabAt(0)!!.select()
        // The guide reports a new schedule click once the other day has loaded, so a growing count
        // marks the switch.
        waitFor("yesterday's guide") { scheduleClicks.size > clicks }
        assertTrue(DateUtils.isSameDate(LocalDateTime.now().minusDays(1), dateClicks.single()))
        assertEquals(scheduleClicks.last().second!!.name, binding.title.text.toString())
        val yesterday = dayBounds(LocalDateTime.now().minusDays(1))
        val shown = scheduleClicks.last().second!!
        assertTrue(shown.endTime > yesterday.first && shown.startTime <= yesterday.last)
    }

    @Test
    fun epgBResetButtonBringsTheGridBackToNow() {
        val binding = open("epg_b").binding as ActivityEpgNewBinding
        waitFor("the preview") { binding.title.text.isNotEmpty() }
        // The scroll position the grid chose on load, kept as the reference for now.
        val centred = binding.epg.scrollX

        // Scrolls toward the side away from centred; the next assertion checks that the position
        // moved.
        binding.epg.scrollTo(if (centred > 0) 0 else Int.MAX_VALUE, 0)
        assertTrue(binding.epg.scrollX != centred)
        val density = activity.resources.displayMetrics.density
        // Taps 40 dp in from the bottom-right corner of the grid, where the test expects the reset
        // control.
        tap(binding.epg, binding.epg.width - 40 * density, binding.epg.height - 40 * density)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Allows 3 dp of difference, measured in pixels, between the restored position and the one
        // chosen on load.
        assertEquals(centred.toFloat(), binding.epg.scrollX.toFloat(), 3 * density)
    }
}
