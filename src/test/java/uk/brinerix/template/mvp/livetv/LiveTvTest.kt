package uk.brinerix.template.mvp.livetv

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.host.DeviceRunner
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity
import uk.brinerix.template.mvp.liveplayer.LivePlayerFragment
import uk.brinerix.template.mvp.liveplayer.LiveTestSupport
import uk.brinerix.template.mvp.liveplayer.LiveTestSupport.findFragment
import java.net.URL

/** The Live TV menu option: the on-now grid with its preview player, and the way to full screen. */
@RunWith(DeviceRunner::class)
class LiveTvTest {

    @After
    fun tearDown() = LiveTestSupport.stop()

    private fun openLiveTv(): Pair<MainActivity, LiveTvFragment> {
        val main = LiveTestSupport.startApp()
        main.clickOnMenu(LIVE_TV_OPTION)
        var fragment: LiveTvFragment? = null
        assertTrue(LiveTestSupport.waitUntil {
            fragment = main.findFragment()
            fragment?.view?.findViewById<MultiPlayerView>(R.id.player_view)?.playVideoParams != null
        })
        return main to fragment!!
    }

    /** The programme on air now on a channel (or, with 1, the one after it), as the backend's on-now list gives it. */
    private fun onAirNow(channelId: Int, index: Int = 0): JsonObject {
        val body = JsonParser.parseString(URL(ApiUtils.getBaseUrl() + "onnow").readText()).asJsonObject
        val contents = body["data"].asJsonObject["blocks"].asJsonArray[0].asJsonObject["widgets"].asJsonArray[0]
            .asJsonObject["playlist"].asJsonObject["contents"].asJsonArray
        val channel = contents.map { it.asJsonObject }.first { it["id"].asInt == channelId }
        return channel["scheduling"].asJsonArray[index].asJsonObject
    }

    @Test
    fun onNowGridShowsTheChannelsAndPreviewsOneWithItsCurrentProgramme() {
        val (_, fragment) = openLiveTv()
        val root = fragment.requireView()

        val grid = LiveTestSupport.texts(root.findViewById(R.id.channels_grid_carousel_widget))
        assertTrue(grid.toString(), grid.containsAll(listOf("Brinerix News", "Arena Sports", "Toon Town")))

        // The first channel plays in the preview, with the programme on air now and the next one beside it.
        assertEquals(101, fragment.currentContent?.id)
        assertTrue(LiveTestSupport.texts(root).contains(onAirNow(101)["name"].asString))
        // The next one shows when it airs today (the app keeps a channel's programmes of the day).
        val next = onAirNow(101, 1)
        val today = Calendar.getInstance()
        val starts = Calendar.getInstance().apply { timeInMillis = next["start_time"].asLong * 1000 }
        if (starts.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
            assertTrue(LiveTestSupport.texts(root).contains(next["name"].asString))
        }
    }

    @Test
    fun expandOpensThePreviewedChannelInTheLivePlayer() {
        val (_, fragment) = openLiveTv()
        fragment.requireView().findViewById<android.view.View>(R.id.expand_player_tv).performClick()

        val player = LiveTestSupport.nextActivity()
        assertTrue(player is LivePlayerActivity)
        assertEquals(101, player!!.intent.getIntExtra(LivePlayerFragment.ARG_ASSET_ID, -1))
    }

    companion object {
        /** The Live TV entry of the backend's menu. */
        const val LIVE_TV_OPTION = 13
    }
}
