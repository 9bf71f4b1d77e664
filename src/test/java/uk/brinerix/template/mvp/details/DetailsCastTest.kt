package uk.brinerix.template.mvp.details

import android.widget.TextView
import com.google.android.gms.cast.MediaStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.host.CastReceiver
import stubs.host.DeviceRunner
import uk.brinerix.multiplayerview.videoFeaturesComponents.cast.expandedControllerActivity.BrightcoveExpandedControllerActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.details.DetailsTestSupport.FREE_MOVIE
import uk.brinerix.template.mvp.details.DetailsTestSupport.click
import uk.brinerix.template.mvp.liveplayer.LiveTestSupport
import uk.brinerix.template.repositories.CrmRepositoryImpl

/**
 * Casting from the details screen: the user picks the receiver on the network (the host's) in the cast button's
 * route chooser; play then sends the movie to it and opens the cast expanded controller instead of the player.
 */
@RunWith(DeviceRunner::class)
class DetailsCastTest {

    @After
    fun tearDown() = LiveTestSupport.stop()

    @Test
    fun playCastsTheMovieAndOpensTheExpandedController() {
        val main = DetailsTestSupport.startSignedIn()
        val (details, _) = DetailsTestSupport.openDetails(main, FREE_MOVIE, "movies")
        LiveTestSupport.host.click("Cast. Disconnected")
        LiveTestSupport.host.click("Living Room TV")
        assertTrue(details.isCastSessionAvailable())

        click(details, "play")
        assertTrue(LiveTestSupport.waitUntil { CastReceiver.request != null })
        assertTrue(CastReceiver.request!!.mediaInfo!!.contentId.endsWith("/playback/v1/media/7001/master.m3u8"))
        // The movie plays on the cast device, and the expanded controller opens in place of the player screen.
        assertTrue(LiveTestSupport.waitUntil { CastReceiver.playerState == MediaStatus.PLAYER_STATE_PLAYING })
        val controller = LiveTestSupport.nextActivity() as BrightcoveExpandedControllerActivity
        // The receiver reports its position as it plays: the controller's elapsed time moves on.
        val elapsed = controller.findViewById<TextView>(com.google.android.gms.cast.framework.R.id.start_text)
        assertTrue(LiveTestSupport.waitUntil { elapsed.text.isNotEmpty() })
        val first = elapsed.text.toString()
        assertTrue(first, LiveTestSupport.waitUntil { elapsed.text.toString() != first })
    }

    @Test
    fun castStartsFromTheBookmark() {
        val main = DetailsTestSupport.startSignedIn()
        val presenter = BasePresenter.getInstance()
        CrmRepositoryImpl().bookmark(presenter.authToken, presenter.getAppLanguage(), presenter.selectedProfile?.token,
            "android", FREE_MOVIE.toLong(), 30, 0).blockingAwait()
        val (details, _) = DetailsTestSupport.openDetails(main, FREE_MOVIE, "movies")
        LiveTestSupport.host.click("Cast. Disconnected")
        LiveTestSupport.host.click("Living Room TV")

        click(details, "play")
        // Bookmarks are kept in seconds; the receiver loads from a position in milliseconds.
        assertTrue(LiveTestSupport.waitUntil { CastReceiver.request != null })
        assertEquals(30_000L, CastReceiver.request!!.currentTime)
    }
}
