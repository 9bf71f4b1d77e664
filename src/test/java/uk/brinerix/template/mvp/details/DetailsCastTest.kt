package uk.brinerix.template.mvp.details

import com.google.android.gms.cast.MediaStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.host.CastReceiver
import stubs.host.DeviceRunner
import uk.brinerix.multiplayerview.videoFeaturesComponents.cast.expandedControllerActivity.BrightcoveExpandedControllerActivity
import uk.brinerix.template.mvp.details.DetailsTestSupport.FREE_MOVIE
import uk.brinerix.template.mvp.details.DetailsTestSupport.click
import uk.brinerix.template.mvp.liveplayer.LiveTestSupport

/**
 * Casting from the details screen: with a cast session, play sends the movie to the cast device (the
 * host's receiver on the network) and opens the cast expanded controller instead of the player.
 */
@RunWith(DeviceRunner::class)
class DetailsCastTest {

    @After
    fun tearDown() = LiveTestSupport.stop()

    @Test
    fun playCastsTheMovieAndOpensTheExpandedController() {
        CastReceiver.reset()
        val main = DetailsTestSupport.startSignedIn()
        val (details, _) = DetailsTestSupport.openDetails(main, FREE_MOVIE, "movies")
        CastReceiver.connect()
        assertTrue(details.isCastSessionAvailable())

        click(details, "play")
        assertTrue(LiveTestSupport.waitUntil { CastReceiver.request != null })
        assertTrue(CastReceiver.request!!.mediaInfo!!.contentId.endsWith("/playback/v1/media/7001/master.m3u8"))
        // The movie plays on the cast device, and the expanded controller opens in place of the player screen.
        assertTrue(LiveTestSupport.waitUntil { CastReceiver.playerState == MediaStatus.PLAYER_STATE_PLAYING })
        assertEquals(BrightcoveExpandedControllerActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }
}
