package uk.brinerix.template

import android.content.ComponentName
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.measurement.AppMeasurementService
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.net.URL
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendData
import stubs.host.AppHost
import stubs.host.DeviceRunner
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.widgets.widgets.adapters.SideMenuAdapter

/**
 * The app's start: launcher, splash (settings, strings, menus from the backend), home with the side menu.
 */
@RunWith(DeviceRunner::class)
@Config(sdk = [35])
class StartTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost(null)
    }

    @After
    fun stop() {
        host.close()
        BackendData.reset()
    }

    /** The options of the side menu (closed, it is hidden, as on a device). */
    private fun sideMenuOptions(): List<Options> {
        val recycler = host.current()!!.findViewById<RecyclerView>(R.id.side_menu_recycler_view)
        return (recycler.adapter as SideMenuAdapter).items.map { it as Options }
    }

    @Test
    fun reachesHomeWithTheBackendsMenuInTheSideMenu() {
        val home = host.launch()
        assertTrue("home screen, not ${home?.javaClass}", home is MainActivity)

        val menuId = JsonParser.parseString(URL(host.backend.baseUrl() + "menus").readText())
            .asJsonObject["data"].asJsonArray[0].asJsonObject["id"].asInt
        val backendNames = JsonParser.parseString(URL(host.backend.baseUrl() + "menus/$menuId").readText())
            .asJsonObject["data"].asJsonObject["options"].asJsonArray.map { it.asJsonObject["name"].asString }
        val shown = sideMenuOptions().map { it.name }
        assertTrue("side menu $shown", shown.isNotEmpty() && backendNames.containsAll(shown))
        assertEquals(backendNames.first(), shown.first())
    }

    /**
     * Firebase Analytics can collect: its start reads Play services' version from the app's manifest (without it, it
     * logs "Data collection startup failed" and collects nothing) and hands events to its measurement service. The
     * SDK's own check is run, as measurement runs it; the measurement singleton outlives a test, so its log is no
     * witness here.
     */
    @Test
    fun analyticsFindsPlayServicesVersionAndItsServiceInTheManifest() {
        val app = host.launch()!!.application
        GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(app)
        assertNotNull(app.packageManager.getServiceInfo(ComponentName(app, AppMeasurementService::class.java), 0))
    }

    /** Opens the side menu as a user does: the toolbar's navigation (drawer) button; the drawer slides open as drawn. */
    private fun openSideMenu() {
        val drawer = host.find("drawer_layout") as DrawerLayout
        val toolbar = host.find("toolbar") as Toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
            .first { it is ImageButton && it.drawable === toolbar.navigationIcon }.performClick()
        host.settle()
        assertTrue("the side menu did not open", drawer.isDrawerOpen(GravityCompat.START))
    }

    private fun findText(view: View, text: String): Boolean = when (view) {
        is TextView -> view.isShown && view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { findText(view.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun eachMenuOptionOpensItsSection() {
        val home = host.launch() as MainActivity
        val sections = sideMenuOptions().filter { it.optionType in listOf("screen", "livetv", "epg", "search", "my_stuff") }
        assertTrue(sections.isNotEmpty())
        var previous = home.supportFragmentManager.findFragmentById(R.id.container)
        for ((index, option) in sections.withIndex()) {
            openSideMenu()
            // The option's row in the side menu (the same name may stand on the screen behind it too).
            val recycler = host.find("side_menu_recycler_view") as RecyclerView
            val position = sideMenuOptions().indexOf(option)
            recycler.scrollToPosition(position)
            host.settle()
            val row = recycler.findViewHolderForAdapterPosition(position)!!.itemView
            assertTrue(row.isShown && findText(row, option.name))
            row.performClick()
            host.settle()
            val fragment = home.supportFragmentManager.findFragmentById(R.id.container)
            assertNotNull("${option.name} opened nothing", fragment)
            // The first option is the one the app opened with; each other one replaces the screen.
            if (index > 0) assertNotSame("${option.name} left the screen as it was", previous, fragment)
            previous = fragment
            val expected = mapOf("screen" to "Listing", "livetv" to "LiveTv", "epg" to "Epg", "search" to "Search", "my_stuff" to "MyStuff")
            assertTrue("${option.name} opened ${fragment?.javaClass?.simpleName}",
                fragment!!.javaClass.simpleName.contains(expected.getValue(option.optionType)))
        }
    }

    /** With the backend's menu at the bottom of the screen, a tapped option opens its own section. */
    @Test
    fun aBottomMenuOptionOpensItsSection() {
        BackendData.setSetting("menu_orientation", JsonPrimitive("bottom"))
        val home = host.launch() as MainActivity
        val recycler = host.find("bottom_menu_recycler_view") as RecyclerView
        host.settle()
        val row = (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { findText(it, "Live TV") }
        row.performClick()
        host.settle()
        val fragment = home.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue("Live TV opened ${fragment?.javaClass?.simpleName}", fragment!!.javaClass.simpleName.contains("LiveTv"))
    }

    /** "Later" on the rate-the-app popup lets it ask again once the app has been used enough since. */
    @Test
    fun theRatePopupAsksAgainAfterLater() {
        BackendData.setSetting("feature_flags.rate_this_app", JsonPrimitive("1"))
        // A user past the first run: more uses than the popup's first threshold (50), over more than a week.
        val day = TimeUnit.DAYS.toMillis(1)
        SharedPreferencesUtils.setRateAppPopupLastTimeWasDisplayed(System.currentTimeMillis() - 8 * day)
        repeat(51) { SharedPreferencesUtils.incrementRateAppPopupInteractionsCounter() }
        host.launch()
        val first = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull()
        assertTrue("the rate popup did not show", first?.isShowing == true)
        first!!.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        host.settle()
        // Shown once, the thresholds double: 100 uses over two weeks.
        SharedPreferencesUtils.setRateAppPopupLastTimeWasDisplayed(System.currentTimeMillis() - 15 * day)
        repeat(101) { SharedPreferencesUtils.incrementRateAppPopupInteractionsCounter() }
        host.launch()
        val second = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull()
        assertTrue("the rate popup did not ask again", second !== first && second?.isShowing == true)
    }
}
