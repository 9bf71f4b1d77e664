package uk.brinerix.template

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.backend.BackendData
import stubs.host.AppHost
import stubs.host.DeviceRunner
import uk.brinerix.template.models.dto.Options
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

    private fun sideMenuOptions(): List<Options> {
        val recycler = host.find("side_menu_recycler_view") as RecyclerView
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


}
