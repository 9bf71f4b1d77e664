package uk.brinerix.template.mvp.autoPlay

import android.net.ConnectivityManager
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import stubs.host.DeviceRunner
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.R
import uk.brinerix.template.mvp.autoPlay.subtypes.ListingAutoPlayFragment
import uk.brinerix.template.mvp.listing.ContentTestSupport
import uk.brinerix.template.mvp.listing.ContentTestSupport.FEATURED_OPTION
import uk.brinerix.template.mvp.listing.ContentTestSupport.SERIES_PLAYLIST
import uk.brinerix.template.mvp.listing.ContentTestSupport.findFragment
import uk.brinerix.template.mvp.listing.ListingFragment

/** An auto-play screen: the first item of its first block plays as a preview above the screen's other blocks. */
@RunWith(DeviceRunner::class)
class AutoPlayTest {

    @After
    fun tearDown() = ContentTestSupport.stop()

    @Test
    fun autoPlayScreenPlaysItsPreview() {
        val main = ContentTestSupport.startApp()
        main.clickOnMenu(FEATURED_OPTION)

        var autoPlay: ListingAutoPlayFragment? = null
        var player: MultiPlayerView? = null
        assertTrue("the auto-play screen played nothing", ContentTestSupport.waitUntil {
            autoPlay = main.findFragment()
            player = autoPlay?.view?.findViewById(R.id.player_view)
            player?.playVideoParams != null
        })

        // It shows: the player and the screens around it are visible.
        assertTrue("the preview is hidden", ContentTestSupport.waitUntil { player!!.isShown })

        // The preview is the first item of the hero block's playlist (Featured): Ocean Deep, with its stream (the
        // video catalog's id of the movie).
        val video = player!!.playVideoParams!!.videoData!!
        assertEquals(501L, video.assetId)
        assertEquals("Ocean Deep", video.assetName)
        assertTrue(video.videoStreamURL.orEmpty().isNotEmpty())

        // Below it, the screen's listing shows the other block's rows.
        val listing = autoPlay!!.childFragmentManager.fragments.filterIsInstance<ListingFragment>().single()
        val series = listOf("Harbour Tales", "Night Shift")
        ContentTestSupport.waitUntil { ContentTestSupport.names(ContentTestSupport.widget(listing.view, SERIES_PLAYLIST)) == series }
        assertEquals(series, ContentTestSupport.names(ContentTestSupport.widget(listing.view, SERIES_PLAYLIST)))
    }

    @Test
    fun theMobileNetworkDroppingWhileWifiStaysUpLeavesTheScreenOnline() {
        val main = ContentTestSupport.startApp()
        main.clickOnMenu(FEATURED_OPTION)
        var autoPlay: ListingAutoPlayFragment? = null
        assertTrue(ContentTestSupport.waitUntil {
            autoPlay = main.findFragment()
            autoPlay?.watcher?.connectivityLiveData?.value == true
        })

        autoPlay!!.watcher.onLost(ShadowNetwork.newInstance(ConnectivityManager.TYPE_MOBILE))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, autoPlay!!.watcher.connectivityLiveData.value)
    }
}
