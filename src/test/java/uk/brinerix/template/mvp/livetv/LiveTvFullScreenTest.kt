/*
 * Checks that a Live TV menu option whose custom value is "player" opens the full-screen channel
 * screen and that its player starts playing. The option is added to the backend data before the
 * app starts, and teardown closes the app before resetting that data, so the next test sees the
 * stock menu.
 */
package uk.brinerix.template.mvp.livetv

import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendData
import stubs.host.DeviceRunner
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.R
import uk.brinerix.template.mvp.liveplayer.LiveTestSupport

/** A Live TV menu option whose custom value is "player": the full-screen channel player instead of the grid. */
@RunWith(DeviceRunner::class)
class LiveTvFullScreenTest {

    @After
    fun tearDown() {
        LiveTestSupport.stop()
        BackendData.reset()
    }

    @Test
    fun playerOptionOpensTheFullScreenPlayerOnAChannel() {
        // Id 31 is both the option's id and what clickOnMenu is given below.
        BackendData.addMenuOption(JsonParser.parseString("""{"id": 31, "name": "Watch TV", "slug": "watch-tv",
            "position": 31, "option_type": "livetv", "custom_value": "player"}""").asJsonObject)
        val main = LiveTestSupport.startApp()
        main.clickOnMenu(31)

        val screen = LiveTestSupport.nextActivity()
        assertTrue(screen.toString(), screen is LiveTvFullScreenActivity)
        // The screen can be found before its player exists, so the check is retried until the
        // player view reports that it is playing.
        assertTrue(LiveTestSupport.waitUntil {
            screen!!.findViewById<MultiPlayerView>(R.id.player_view)?.isPlaying == true
        })
    }
}
