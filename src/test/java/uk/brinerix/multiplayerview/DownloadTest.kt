/*
 * Exercises offline downloads through the host activity against the test backend. It covers a full
 * download with offline playback and deletion, pausing, resuming and recovering from a backend
 * outage, repeated video data lookups, a save observed late, and the suspended list walk. Waits
 * poll with waitFor(clockStepMs = 50). folder is recomputed on each read. The backend field is
 * replaced whenever a test restarts the server, so tearDown stops whichever instance is live.
 */
package uk.brinerix.multiplayerview

import android.app.Application
import android.net.Uri
import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import com.brightcove.player.offline.ExternalFileCreator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import stubs.backend.Backend
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams
import uk.brinerix.multiplayerview.utils.extensions.iterateSuspended
import uk.brinerix.multiplayerview.utils.extensions.observeMapUntilKeyIsAvailable
import java.io.File
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadTest {
    private lateinit var backend: Backend
    /**
     * Kept beside activity so a test can pause and resume the activity's lifecycle.
     */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<PlayerHostActivity>
    private lateinit var activity: PlayerHostActivity
    private val folder: File
        get() = File(ExternalFileCreator().getDownloadsFolder(ApplicationProvider.getApplicationContext()), "6001/7001")

    @Before
    fun setUp() {
        // A device with 1 GB free (Robolectric's file system reports none), as a download checks.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 262144, 262144, 262144)
        backend = TestHost.start().second
        controller = hostActivity()
        activity = controller.get()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    // A started download takes its licence from the renewal time (the app's API gives it).
    private fun item() = PlaylistItemData.createPlaylistItemData(videoParams = TestHost.params("7001", licenseTimestamp = Date())
        .apply { videoData?.renewLicenseTimestamp = Date() })

    /**
     * Turns the callback-based fetch into a return value by polling until the callback has stored
     * a result; the !! relies on the wait ending only once it has.
     */
    private fun storedItems(): PlaylistData<PlaylistItemData> {
        var stored: PlaylistData<PlaylistItemData>? = null
        activity.fetchAllPlaylistItemDataFromLocalStorage { stored = it }
        waitFor(clockStepMs = 50) { stored != null }
        return stored!!
    }

    @Test
    fun downloadsListsPlaysOfflineAndDeletes() {
        val item = item()
        activity.downloadVideo(item)
        // Completion is taken from the activity's recorded download events rather than from files
        // on disk.
        waitFor(clockStepMs = 50) { activity.downloadEvents.contains("completed") }

        // Progress is a percentage, so a finished download reads 100.0.
        assertEquals(100.0, item.downloadProgress, 0.01)
        assertTrue(activity.downloadEvents.containsAll(listOf("started", "progress", "completed")))
        val master = File(folder, "media/master.m3u8")
        assertTrue(master.isFile)
        assertTrue(File(folder, "media/video_720_5.ts").isFile)
        assertTrue(File(folder, "media/audio_es_0.ts").isFile)
        assertEquals(listOf(1L), storedItems().playlistItemDataList.map { it?.videoData?.assetId })

        // The copy plays without the service.
        backend.stop()
        activity.player.createPlayerView(activity)
        waitFor(clockStepMs = 50) { activity.player.currentFragment?.view != null }
        activity.player.playVideo(Uri.fromFile(master).toString(), null, 0)
        waitFor(clockStepMs = 50) { activity.player.isPlaying }
        assertEquals(60_000L, activity.player.videoDuration)
        // A fresh backend is started so that the delete below runs with the service back and
        // tearDown has a live server to stop.
        backend = TestHost.start().second

        activity.deleteVideo(item) {}
        waitFor(clockStepMs = 50) { !folder.exists() }
        // storedItems is fetched again on each poll, since the removal from the store may land
        // after the folder is gone.
        waitFor(clockStepMs = 50) { storedItems().playlistItemDataList.isEmpty() }
    }

    @Test
    fun pausedDownloadResumesAndFailedDownloadIsRetried() {
        val item = item()
        activity.downloadVideo(item)
        waitFor(clockStepMs = 50) { activity.downloadEvents.contains("progress") }
        activity.pauseVideoDownloadByUser(item)
        waitFor(clockStepMs = 50) { item.isDownloadPaused && activity.downloadEvents.contains("paused") }
        // Counts the files on disk when paused; the count must not change while 2 s pass.
        val copied = folder.walk().count { it.isFile }
        play(2_000)
        assertEquals(copied, folder.walk().count { it.isFile })
        assertTrue(item.isUserPaused)

        activity.resumeVideoDownload(item)
        // More than two new files shows the resumed download is writing again.
        waitFor(clockStepMs = 50) { folder.walk().count { it.isFile } > copied + 2 }
        // The port is kept so the restarted backend answers at the same address the download
        // already uses.
        val port = Uri.parse(backend.baseUrl()).port
        backend.stop()
        waitFor(clockStepMs = 50) { item.isDownloadError }
        assertEquals(VideoParams.ErrorStatus.DEFAULT, item.errorStatus)
        assertFalse(item.isDownloadFinished)

        backend = Backend.start(port)
        // A failed download goes back to pending; the next resume of the screen downloads it again.
        assertTrue(item.isDownloadPending)
        controller.pause().resume()
        waitFor(clockStepMs = 50) { activity.downloadEvents.contains("completed") }
        assertTrue(File(folder, "media/master.m3u8").isFile)
    }

    @Test
    fun aSecondLookupOfTheSameVideoReportsBack() {
        // A download looks its video's data up again for each status check and renewal; the same answer must come back.
        val data = item().videoData
        repeat(2) {
            var found: VideoData? = null
            // true means the lookup was started; the callback must fire on the second pass too,
            // not just the first.
            assertTrue(activity.fetchVideoDataFromApi(data) { found = it })
            waitFor(clockStepMs = 50) { found != null }
        }
    }

    @Test
    fun aSaveThatEndsBeforeItsCallerObservesStillReportsBack() {
        // The main thread is held up (as a busy or slow device holds it) until the store has answered.
        val data = item().videoData!!
        val model = activity.videoFeaturesViewModel
        assertTrue(model.saveVideoDataOnLocalStorage(data.assetId, data))
        // Blocks the test's main thread so the save finishes before anything observes it; the
        // observer must then pick up a value that is already there.
        Thread.sleep(1000)
        var saved: Long? = null
        observeMapUntilKeyIsAvailable(model.onSavePlayVideoParams, activity, data.assetId) { saved = it }
        waitFor(clockStepMs = 50) { saved != null }
    }

    @Test
    fun aSuspendedWalkWaitsForAnItemThatCallsNextLater() = runBlocking {
        // An action that returns true calls next when its own work is done, as the walk's contract allows.
        val order = mutableListOf<String>()
        listOf(1, 2).iterateSuspended({ item, next ->
            launch { delay(10); order.add("done $item"); next() }
            // Returning true tells the walk this item calls next itself, so item 2 starts only
            // after item 1's delayed next, and the finish block runs last.
            true
        }) { order.add("finish") }
        assertEquals(listOf("done 1", "done 2", "finish"), order)
    }
}
