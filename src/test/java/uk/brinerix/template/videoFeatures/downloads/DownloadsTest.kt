package uk.brinerix.template.videoFeatures.downloads

import uk.brinerix.template.utils.SharedPreferencesUtils
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import com.google.gson.JsonPrimitive
import stubs.backend.BackendData
import stubs.host.DeviceRunner
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.adapters.ConditionalButtonsAdapter
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.details.DetailsActivity
import uk.brinerix.template.mvp.mystuff.MyStuffFragment
import uk.brinerix.template.mvp.player.PlayerActivity
import uk.brinerix.template.utils.AppUtils
import stubs.host.AppHost
import uk.brinerix.template.mvp.login.AccountTestSupport
import uk.brinerix.template.mvp.login.AccountTestSupport.waitFor
import org.junit.Before
import stubs.backend.Backend
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.Executors

/**
 * Downloads as a signed-in viewer makes them: the details page's download button (queued while
 * only Wi-Fi may download and there is none), then the list in My Stuff with its progress, pause,
 * resume, retry, licence renewal, offline playback and delete.
 */
@RunWith(DeviceRunner::class)
@Config(sdk = [35])
class DownloadsTest {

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

    private fun signedIn(vararg settings: Pair<String, Any>): MainActivity =
        AccountTestSupport.login(host, AccountTestSupport.startApp(host, "user_configurations.enabled_features.downloads" to 1, *settings), "anna@example.com", "anna-secret")

    /** Opens the movie's details and presses its download button. */
    private fun press(main: MainActivity): DetailsActivity {
        AppUtils.dealWithItemClick(activity = main, clickedObject = Contents().apply { setId(DESERT_SONG); setType("movies") })
        val details = host.waitFor<DetailsActivity>()
        // The buttons come with the details template, once the asset has loaded.
        val list = { details.findViewById<RecyclerView>(R.id.full_buttons_recycler_view) }
        val actions = { (list()?.adapter as? ConditionalButtonsAdapter)?.playlistContent.orEmpty().map { it?.action } }
        assertTrue(host.waitUntil { actions().contains("download") })
        val buttons = list()
        val download = actions().indexOf("download")
        // The row of buttons is swiped on to the download button, as a user brings it into view.
        assertTrue(host.waitUntil { buttons.scrollToPosition(download); AccountTestSupport.layout(buttons); buttons.findViewHolderForAdapterPosition(download) != null })
        buttons.findViewHolderForAdapterPosition(download)!!.itemView.performClick()
        return details
    }

    /** Downloads the movie from its details. */
    private fun download(main: MainActivity): DetailsActivity {
        val details = press(main)
        // The download is asked for once the video is found and the copy is on the device's list.
        assertTrue(host.waitUntil(60000) { details.videoFeaturesView?.numberOfDownloads == 1 })
        return details
    }

    /** The downloads tab of My Stuff, once it lists something. */
    private fun downloadsTab(main: MainActivity): DownloadsFragment {
        main.clickOnMenu(MY_STUFF_OPTION)
        assertTrue(host.waitUntil { main.supportFragmentManager.findFragmentById(R.id.container) is MyStuffFragment })
        val myStuff = main.supportFragmentManager.findFragmentById(R.id.container) as MyStuffFragment
        myStuff.requireView().findViewById<RadioButton>(R.id.downloads).performClick()
        var fragment: DownloadsFragment? = null
        assertTrue(host.waitUntil {
            fragment = myStuff.childFragmentManager.findFragmentById(R.id.container) as? DownloadsFragment
            fragment?.isDataLoaded == true && fragment!!.getAllPlaylistItems().isNotEmpty()
        })
        return fragment!!
    }

    /** Chooses an entry of the row's options menu, as a tap on its status icon and then on the entry does. */
    private fun choose(fragment: DownloadsFragment, entry: Int) {
        val list = fragment.binding.downloadsRv
        AccountTestSupport.layout(list)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.download_status_layout).performClick()
        val menu = PopupMenu(fragment.requireContext(), row).apply { inflate(R.menu.download_popup_menu) }.menu
        fragment.onMenuItemClick(menu.findItem(entry))
    }

    private fun item(fragment: DownloadsFragment): PlaylistItemData = fragment.getAllPlaylistItems().first()

    /** On Wi-Fi (the device's network as a test starts) with room to spare, signs in, downloads the movie and opens the downloads tab. */
    private fun downloadOnWifi(vararg settings: Pair<String, Any>): DownloadsFragment {
        download(signedIn(*settings)).onBackPressed()
        return downloadsTab(host.waitFor())
    }

    /**
     * The network between the app and the video service, slow to the point of stalling: after the first media
     * segment, the next waits until the test opens it (so a download is still running when the viewer pauses it).
     */
    private class SlowNetwork(private val service: String) : AutoCloseable {
        private val lock = Object()
        private var segmentsLeft = 1
        private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        val url: String get() = "http://localhost:${server.address.port}/"

        init {
            server.executor = Executors.newCachedThreadPool()
            server.createContext("/") { exchange ->
                if (exchange.requestURI.path.endsWith(".ts")) synchronized(lock) {
                    while (segmentsLeft == 0) lock.wait()
                    segmentsLeft--
                }
                val connection = URL(service + exchange.requestURI.toString().removePrefix("/")).openConnection() as HttpURLConnection
                exchange.requestHeaders.filterKeys { it.lowercase() !in setOf("host", "content-length", "connection") }
                    .forEach { (name, values) -> connection.setRequestProperty(name, values.first()) }
                val status = connection.responseCode
                val type = connection.contentType ?: "application/octet-stream"
                var answer = (if (status >= 400) connection.errorStream else connection.inputStream)?.use { it.readBytes() } ?: ByteArray(0)
                // The service's links lead through this network too.
                if (!type.startsWith("video/")) answer = String(answer, Charsets.UTF_8).replace(service, url).toByteArray(Charsets.UTF_8)
                exchange.responseHeaders.add("Content-Type", type)
                exchange.sendResponseHeaders(status, if (answer.isEmpty()) -1 else answer.size.toLong())
                exchange.responseBody.use { it.write(answer) }
            }
            server.start()
        }

        fun open() = synchronized(lock) {
            segmentsLeft = -1
            lock.notifyAll()
        }

        override fun close() {
            open()
            server.stop(0)
        }
    }

    @Test
    fun aDownloadIsPausedResumedRenewedAndDeleted() = SlowNetwork(host.backend.baseUrl()).use { network ->
        System.setProperty("videoCatalog.url", network.url)
        // Licences of this service last a second, so a finished download soon needs renewing.
        val fragment = downloadOnWifi("download_rules.max_period" to 1)

        // Progress, then a pause that holds it, then a resume.
        assertTrue(host.waitUntil { item(fragment).downloadProgress > 0 })
        choose(fragment, R.id.pause_download)
        network.open()
        assertTrue(host.waitUntil { item(fragment).isDownloadPaused && item(fragment).isUserPaused })
        val held = item(fragment).downloadProgress
        host.waitUntil(1500) { false }
        assertEquals(held, item(fragment).downloadProgress, 0.0)
        choose(fragment, R.id.resume_download)
        assertTrue(host.waitUntil { item(fragment).downloadProgress > held })
        assertTrue(host.waitUntil(30000) { item(fragment).isDownloadFinished })

        // The licence runs out; renewing it gives the copy a new licence (now an hour long).
        assertTrue(host.waitUntil { item(fragment).isDownloadExpired(fragment) })
        val licensed = item(fragment).videoData?.licenseTimestamp
        BackendData.setSetting("download_rules.max_period", JsonPrimitive(3600))
        choose(fragment, R.id.renew_download)
        assertTrue(host.waitUntil { !item(fragment).isWaitingToRenewLicense && item(fragment).videoData?.licenseTimestamp != licensed })
        assertFalse(item(fragment).isDownloadExpired(fragment))

        // Deleted after the confirmation popup: the tab has nothing left.
        choose(fragment, R.id.delete_download)
        assertTrue(host.waitUntil { fragment.mPopupWindow.isShowing })
        fragment.mPopupWindow.contentView.findViewById<View>(R.id.popup_confirm).performClick()
        assertTrue(host.waitUntil { fragment.binding.noContentTv.visibility == View.VISIBLE })
    }

    @Test
    fun aFinishedDownloadPlaysOffline() {
        val fragment = downloadOnWifi()
        assertTrue(host.waitUntil(30000) { item(fragment).isDownloadFinished })

        // Played with no service at all.
        host.backend.stop()
        choose(fragment, R.id.play_download)
        val player = host.waitFor<PlayerActivity>()
        assertTrue(host.waitUntil { player.videoView?.isPlaying == true })
        player.onBackPressed()
        host.waitFor<MainActivity>()
    }

    @Test
    fun onlyWifiDownloadsWaitForWifi() {
        DeviceRunner.Phone.setNetwork("mobile")
        SharedPreferencesUtils.setWifiOnly(true)
        // On a mobile network the download is queued: in error until the network allows it.
        val details = press(signedIn())
        assertTrue(host.waitUntil { details.assetResponse?.dataAsset?.isDownloadError == true })

        // When Wi-Fi comes, it downloads, with no failure to tell.
        DeviceRunner.Phone.setNetwork("wifi")
        assertTrue(host.waitUntil(30000) { details.assetResponse?.dataAsset?.isDownloadFinished == true })
        assertFalse(details.videoFeaturesView!!.mPopupWindow.isShowing)
    }

    @Test
    fun aFailedDownloadIsRetried() {
        val fragment = downloadOnWifi()
        assertTrue(host.waitUntil { item(fragment).downloadProgress > 0 })

        // The service goes away mid-download and comes back on its port; the retry entry downloads the rest.
        val port = java.net.URI(System.getProperty("videoCatalog.url")).port
        host.backend.stop()
        assertTrue(host.waitUntil(30000) { item(fragment).isDownloadError })
        host.backend = Backend.start(port)
        choose(fragment, R.id.retry_download)
        assertTrue(host.waitUntil(30000) { item(fragment).isDownloadFinished })
    }

    /** Opens the asset's details, presses its download button and waits until the copy is downloaded and licensed. */
    private fun downloadToTheEnd(main: MainActivity, asset: Int) {
        AppUtils.dealWithItemClick(activity = main, clickedObject = Contents().apply { setId(asset); setType("movies") })
        val details = host.waitFor<DetailsActivity>()
        val list = { details.findViewById<RecyclerView>(R.id.full_buttons_recycler_view) }
        val actions = { (list()?.adapter as? ConditionalButtonsAdapter)?.playlistContent.orEmpty().map { it?.action } }
        assertTrue(host.waitUntil { actions().contains("download") })
        val download = actions().indexOf("download")
        assertTrue(host.waitUntil { list().scrollToPosition(download); AccountTestSupport.layout(list()); list().findViewHolderForAdapterPosition(download) != null })
        list().findViewHolderForAdapterPosition(download)!!.itemView.performClick()
        assertTrue(host.waitUntil(60000) { details.assetResponse?.dataAsset?.isDownloadFinished == true })
        details.onBackPressed()
        host.waitFor<MainActivity>()
    }

    @Test
    fun eachDownloadIsOfTheMoviePressed() {
        val main = signedIn()
        // Ocean Deep, whose page lists the other movies, then Desert Song: each downloads itself alone.
        downloadToTheEnd(main, OCEAN_DEEP)
        downloadToTheEnd(main, DESERT_SONG)
        val fragment = downloadsTab(main)
        assertTrue(host.waitUntil { fragment.getAllPlaylistItems().all { it.isDownloadFinished } })
        assertEquals(setOf("$OCEAN_DEEP", "$DESERT_SONG"), fragment.getAllPlaylistItems().map { it.playlistItemId }.toSet())
        // Each copy carries its movie's name (the delete confirmation names it).
        assertEquals(setOf("Ocean Deep", "Desert Song"), fragment.getAllPlaylistItems().map { it.name }.toSet())
    }

    @Test
    fun aDownloadWithoutRoomSaysSo() {
        DeviceRunner.Phone.setFreeBlocks(0)
        val details = press(signedIn())
        // The refusal reaches the viewer as the "not enough space" popup.
        val title = BasePresenter.getInstance().loadString(details.getString(R.string.download_popup_error_memory_title))
        assertTrue(host.waitUntil(30000) {
            details.videoFeaturesView?.mPopupWindow?.let { it.isShowing && AccountTestSupport.texts(it.contentView).contains(title) } == true
        })
    }

    private companion object {
        const val MY_STUFF_OPTION = 16
        const val OCEAN_DEEP = 501
        const val DESERT_SONG = 504
    }
}
