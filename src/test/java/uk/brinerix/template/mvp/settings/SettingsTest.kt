/*
 * Opens the settings list or grid from the side menu and checks its rows and the pages they open.
 * Several tests pass settings to AccountTestSupport.startApp to change how the app behaves, such
 * as the grid layout, a background, or the downloads feature. Backend requests are watched or
 * answered through host.backend. Each test gets a new AppHost, and afterwards the host is closed
 * and BackendData reset, so settings and stub handlers do not carry over. Helpers from
 * SettingsTestSupport find rows by title and open their pages.
 */
package uk.brinerix.template.mvp.settings

import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.host.DeviceRunner
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.adapters.LanguageAdapter
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.settings.SettingsTestSupport.open
import uk.brinerix.template.mvp.settings.SettingsTestSupport.openSettings
import uk.brinerix.template.mvp.settings.SettingsTestSupport.titles
import uk.brinerix.template.mvp.settings.about.AboutActivity
import uk.brinerix.template.mvp.settings.downloads.DownloadsSettingsActivity
import uk.brinerix.template.mvp.settings.language.LanguageListActivity
import uk.brinerix.template.mvp.settings.staticpages.StaticActivity
import uk.brinerix.template.utils.SharedPreferencesUtils
import stubs.host.AppHost
import uk.brinerix.template.mvp.login.AccountTestSupport
import uk.brinerix.template.mvp.login.AccountTestSupport.waitFor
import org.junit.Before
import stubs.backend.Backend
import stubs.backend.BackendData
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The settings list (or grid) from the side menu and the pages it opens without an account: the static
 * pages, About, the app's language; and, signed in, the download settings.
 */
@RunWith(DeviceRunner::class)
@Config(sdk = [35])
class SettingsTest {

    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost(null)
    }

    @After
    fun tearDown() {
        host.close()
        BackendData.reset()
    }

    @Test
    fun settingsListsSignInAndTheInformationPages() {
        val list = openSettings(host, AccountTestSupport.startApp(host))
        // Signed out, the list has exactly these eight rows in this order.
        assertEquals(listOf("Sign in", "Create an account", "Change language", "Terms and conditions", "Privacy policy", "FAQ", "Help", "About"), titles(list))
    }

    @Test
    fun aGridOfSettingsOpensItsPages() {
        // The value is written as JSON text, so a string needs its own quotes, while numbers are
        // passed bare.
        val grid = openSettings(host, AccountTestSupport.startApp(host, "settings_page.type" to "\"vertical_grid\""))
        assertTrue(grid.layoutManager is GridLayoutManager)
        // The grid has the same eight entries as the signed-out list.
        assertEquals(8, grid.adapter!!.itemCount)
        // The last cell is About.
        SettingsTestSupport.clickItem(host, grid, 7, R.id.button)
        host.waitFor<AboutActivity>()
    }

    @Test
    fun aStaticPageShowsItsContent() {
        val page = open<StaticActivity>(host, openSettings(host, AccountTestSupport.startApp(host)), "FAQ")
        // The page text arrives after the activity is up, so this polls for it.
        assertTrue(host.waitUntil { page.findViewById<TextView>(R.id.text).text.contains("How many devices?") })
    }

    @Test
    fun aboutShowsTheAppVersion() {
        val about = open<AboutActivity>(host, openSettings(host, AccountTestSupport.startApp(host)), "About")
        // Only checks that some version is shown, not which one.
        assertTrue(about.findViewById<TextView>(R.id.version_number_tv).text.isNotBlank())
    }

    @Test
    fun aPhoneShowsTheVerticalBackgroundImage() {
        val asked = CopyOnWriteArrayList<String>()
        // Records each background image the app asks for and answers 404 with no body, so only the
        // request itself is checked. The list allows concurrent access because the handler and the
        // test may use it from different threads.
        host.backend.on("GET", "backgrounds/{name}") { r -> asked.add(r.vars["name"]); Backend.Response(404, ByteArray(0), "image/png") }
        // Both image urls point at the handler above, so a request for either one is recorded.
        val background = """{"background_type":"image","horizontal_image":{"url":"{base}backgrounds/horizontal.png"},"vertical_image":{"url":"{base}backgrounds/vertical.png"}}"""
        val list = openSettings(host, AccountTestSupport.startApp(host, "background" to background))
        // Requests made while the app started and the list opened are dropped, so only those made
        // for About count.
        asked.clear()
        open<AboutActivity>(host, list, "About")
        assertTrue(host.waitUntil { asked.isNotEmpty() })
        // distinct allows repeated requests. Only the vertical image may be asked for, and never
        // the horizontal one.
        assertEquals(listOf("vertical.png"), asked.distinct())
    }

    @Test
    fun choosingALanguageReloadsTheAppInIt() {
        val languages = open<LanguageListActivity>(host, openSettings(host, AccountTestSupport.startApp(host)), "Change language")
        val rows = languages.findViewById<RecyclerView>(R.id.languages_rv)
        // Row 1 is expected to be Spanish, as the "es" check below shows.
        SettingsTestSupport.clickItem(host, rows, 1)
        // Choosing a language brings MainActivity back up in that language.
        val main = host.waitFor<MainActivity>()
        assertEquals("es", BasePresenter.getInstance().getAppLanguage())
        // The side menu's options come from the backend in the language too.
        val menu = main.findViewById<RecyclerView>(R.id.side_menu_recycler_view)
        // layout runs a layout pass, so the menu rows are bound before their texts are read. On
        // failure, the message prints the texts that were found.
        assertTrue(AccountTestSupport.texts(menu).toString(), host.waitUntil { AccountTestSupport.layout(menu); AccountTestSupport.texts(menu).containsAll(listOf("Películas", "Ayuda")) })
        // The same eight settings rows, in the same order, now in Spanish.
        assertEquals(listOf("Iniciar sesión", "Crear una cuenta", "Cambiar idioma", "Términos y condiciones", "Privacidad", "Preguntas frecuentes", "Ayuda", "Acerca de"),
            titles(openSettings(host, main)))
    }

    @Test
    fun aLanguageSelectedOrClearedByTheScreenShowsOnItsRow() {
        val languages = open<LanguageListActivity>(host, openSettings(host, AccountTestSupport.startApp(host)), "Change language")
        val rows = languages.findViewById<RecyclerView>(R.id.languages_rv)
        val adapter = rows.adapter as LanguageAdapter
        // The languages load after the screen opens, so this waits until both rows are there.
        assertTrue(host.waitUntil { adapter.itemCount == 2 })
        adapter.selectItem("es")
        // A layout pass rebinds the rows, so isSelected shows the adapter's new state.
        AccountTestSupport.layout(rows)
        // Position 1 is the "es" row. The !! fails if no holder is bound there.
        assertTrue(rows.findViewHolderForAdapterPosition(1)!!.itemView.isSelected)
        adapter.clearSelection()
        AccountTestSupport.layout(rows)
        assertFalse(rows.findViewHolderForAdapterPosition(1)!!.itemView.isSelected)
    }

    @Test
    fun downloadSettingsKeepWifiOnly() {
        // The Downloads row is not in the signed-out list. Here the feature is turned on and a
        // user is signed in before the list opens.
        val main = AccountTestSupport.login(host, AccountTestSupport.startApp(host, "user_configurations.enabled_features.downloads" to 1),
            SettingsTestSupport.ANNA, SettingsTestSupport.ANNA_PASSWORD)
        val settings = open<DownloadsSettingsActivity>(host, openSettings(host, main), "Downloads")
        val wifiOnly = settings.findViewById<SwitchCompat>(R.id.wifi_only_switch)
        // The starting value is read first, so the test does not depend on the stored default.
        val before = SharedPreferencesUtils.isWifiOnly()
        wifiOnly.performClick()
        assertEquals(!before, SharedPreferencesUtils.isWifiOnly())
        wifiOnly.performClick()
        // A second click brings the stored value back to where it started.
        assertFalse(before != SharedPreferencesUtils.isWifiOnly())
    }
}
