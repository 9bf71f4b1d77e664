/*
 * Casts a catalog video from the host activity to CastReceiver, whose shadows replace the cast
 * framework classes and keep the load request and player state on CastReceiver itself. setUp
 * resets that state first so one test's session does not carry into the next. It then enables
 * casting on the host before building the activity. The test checks the session, the loaded
 * media's address, title and account, and that the player's controls reach the receiver.
 */
package uk.brinerix.multiplayerview

import android.app.Application
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend
import stubs.host.CastReceiver
import stubs.host.ShadowGoogleApiAvailability
import uk.brinerix.multiplayerview.videoFeaturesComponents.cast.BrightcoveCastHandler

/** Casting from the player library to the host's cast receiver (stubs.host.CastReceiver). */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [ShadowGoogleApiAvailability::class, CastReceiver.ShadowCastContext::class, CastReceiver.ShadowCastSessionManager::class,
        CastReceiver.ShadowCastSessionBase::class, CastReceiver.ShadowCastRemoteMediaClient::class]
)
class CastTest {
    private lateinit var backend: Backend
    private lateinit var activity: PlayerHostActivity

    @Before
    fun setUp() {
        CastReceiver.reset()
        val (host, started) = TestHost.start()
        backend = started
        host.isCastEnabled = true
        activity = hostActivity().get()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun castsCatalogVideoToReceiverAndControlsIt() {
        assertTrue(activity.castHandler is BrightcoveCastHandler)
        assertFalse(activity.isCastSessionAvailable())
        CastReceiver.connect()
        assertTrue(activity.isCastSessionAvailable())
        assertTrue(activity.castEvents.contains("sessionStarted"))

        activity.castVideo(TestHost.params("7001"))
        waitFor { activity.castEvents.contains("loaded") }

        // The request's media info carries the stream address for video 7001, the catalog title,
        // and the test account in its custom data.
        val media = CastReceiver.request!!.mediaInfo!!
        assertTrue(media.contentId.endsWith("/playback/v1/media/7001/master.m3u8"))
        assertEquals("Harbour Lights", media.metadata!!.getString(MediaMetadata.KEY_TITLE))
        assertEquals(TestHost.ACCOUNT, media.customData!!.getString("accountId"))
        assertTrue(activity.isCurrentStreamPlaying())

        // The player's transport controls act on the receiver while casting.
        activity.player.createPlayerView(activity)
        waitFor { activity.player.currentFragment?.view != null }
        activity.player.pause()
        assertEquals(MediaStatus.PLAYER_STATE_PAUSED, CastReceiver.playerState)
        activity.player.resume()
        assertEquals(MediaStatus.PLAYER_STATE_PLAYING, CastReceiver.playerState)
    }
}
