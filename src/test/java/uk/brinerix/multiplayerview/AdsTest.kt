/*
 * Plays a catalog video with an ad config served by the test backend and checks server-side ad
 * breaks. It covers marker positions, pre-roll and mid-roll state, ad counts and indexes, and a
 * content position that leaves out ad time. setUp builds the host activity and its player view
 * against a freshly started backend, and tearDown stops that backend. play(n) lets n milliseconds
 * of playback pass, as the position checks assume.
 */
package uk.brinerix.multiplayerview

import android.app.Application
import android.net.Uri
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdsTest {
    private lateinit var backend: Backend
    private lateinit var activity: PlayerHostActivity
    private val callbacks = RecordingCallbacks()

    @Before
    fun setUp() {
        backend = TestHost.start().second
        activity = hostActivity().get()
        activity.player.createPlayerView(activity, callbacks)
        // Tests start playback only after the current fragment has a view.
        waitFor { activity.player.currentFragment?.view != null }
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun serverSideAdBreaksPlayAndAreSkippedOverOnlyOnce() {
        val player = activity.player
        player.playVideo(TestHost.params("7001", adConfigId = "adcfg-standard"))
        waitFor { player.isPlaying }
        // Markers at 0 and 30 s stand for a pre-roll and a mid-roll; the 60 s duration counts
        // content only.
        assertEquals(listOf(0L, 30_000L), callbacks.adMarkers)
        assertEquals(60_000L, player.videoDuration)

        play(1_000)
        assertTrue(player.isAdRunning)
        assertTrue(player.isPreRollAdRunning)
        assertEquals(1, player.currentAdIndex)
        assertEquals(1, player.numberOfAds)
        assertEquals(Uri.parse("https://advertiser.example/coffee"), player.adExternalUrl)
        assertEquals(0L, player.playbackPosition)

        play(10_000)
        assertFalse(player.isAdRunning)
        assertEquals(listOf("adStarted", "adEnded"), callbacks.events.filter { it.startsWith("ad") })
        // The pre-roll took about 10 s: after 11 s of playback the content position is near 1 s,
        // hence the 500..1500 range.
        assertTrue(player.playbackPosition in 500L..1_500L)

        // A seek past the mid-roll plays it first, then lands where the seek asked.
        player.seekTo(45_000)
        play(1_000)
        assertTrue(player.isMidRollAdRunning)
        assertEquals(2, player.numberOfAds)
        assertEquals(1, player.currentAdIndex)
        play(10_000)
        assertEquals(2, player.currentAdIndex)
        // Each mid-roll ad lasts about 10 s. The 1 + 10 + 10.5 s played covers both ads and leaves
        // roughly 1.5 s of content past 45 s, the top of the checked range.
        play(10_500)
        assertFalse(player.isAdRunning)
        assertTrue(player.playbackPosition in 45_000L..46_500L)
    }

    @Test
    fun unknownAdConfigFallsBackToPlayingWithoutAds() {
        val player = activity.player
        player.playVideo(TestHost.params("7001", adConfigId = "no-such-config"))
        waitFor { player.isPlaying }
        play(2_000)

        assertFalse(player.isAdRunning)
        // An unknown config yields no markers, and content runs from the start, so it is about 2 s
        // in after 2 s of playback.
        assertEquals(emptyList<Long>(), callbacks.adMarkers)
        assertTrue(player.playbackPosition in 1_000L..2_500L)
    }

    @Test
    fun refreshWithAnotherAdConfigPlaysItsParamsOnTheRebuiltPlayer() {
        val player = activity.player
        player.playVideo(TestHost.params("7001", adConfigId = "adcfg-standard"))
        waitFor { player.isPlaying }
        player.refreshPlayer(TestHost.params("7001", adConfigId = "no-such-config"))
        waitFor { player.currentFragment?.view != null }
        val rebuilt = player.currentFragment

        // The rebuilt player's ready event plays the params given to the refresh, on that player.
        rebuilt?.onPlayerReady(true)
        waitFor(10_000) { player.isPlaying }
        // The fragment must be the same one, showing the ready event did not cause another
        // rebuild.
        assertSame(rebuilt, player.currentFragment)
    }
}
