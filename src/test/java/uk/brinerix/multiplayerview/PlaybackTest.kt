/*
 * Plays catalog videos and a stream address from the test backend through the host activity's
 * player. It checks playback, pause and seek, live DVR, cue points, track selection, speed,
 * preview thumbnails and crop scaling. LooperMode PAUSED runs posted main-thread work only when
 * the looper is advanced, so checks read state only after waitFor or play, and positions are
 * compared within ranges. RecordingCallbacks collects the player's events and track lists for each
 * test's checks.
 */
package uk.brinerix.multiplayerview

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import org.junit.Assert.assertNotNull
import stubs.backend.Backend
import uk.brinerix.multiplayerview.settings.BasePlayerSettings
import uk.brinerix.multiplayerview.settings.PlayerSettings
import uk.brinerix.multiplayerview.data.models.CuePoint
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.BrightcovePlayerFragment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PlaybackTest {
    private lateinit var backend: Backend
    private lateinit var activity: PlayerHostActivity
    private val callbacks = RecordingCallbacks()

    @Before
    fun setUp() {
        backend = TestHost.start().second
        activity = hostActivity().get()
        activity.player.createPlayerView(activity, callbacks)
        // Tests start only once the view is created and its fragment has a view.
        waitFor { activity.player.isPlayerViewCreated && activity.player.currentFragment?.view != null }
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun playsCatalogVideoById() {
        activity.player.playVideo(TestHost.params("7001"))
        waitFor { activity.player.isPlaying }

        assertEquals(60_000L, activity.player.videoDuration)
        assertTrue(callbacks.events.contains("ready"))
        play(5_000)
        // After 5 s of playback the position is allowed about 1 s either way.
        assertTrue(activity.player.playbackPosition in 4_000L..6_000L)
        // 60 s more runs past the 60 s end, so ended must have fired and playback stopped.
        play(60_000)
        assertTrue(callbacks.events.contains("ended"))
        assertFalse(activity.player.isPlaying)
    }

    @Test
    fun unknownVideoIsReportedAsPlayerError() {
        activity.player.playVideo(TestHost.params("9999"))
        waitFor { callbacks.events.contains("error") }

        // An unknown id must surface as an error callback and leave the player stopped.
        assertFalse(activity.player.isPlaying)
    }

    @Test
    fun pausesResumesAndSeeks() {
        val player = activity.player
        player.playVideo(TestHost.params("7001"))
        waitFor { player.isPlaying }
        play(3_000)

        player.pause()
        // One millisecond lets the pause take effect before its position is read.
        play(1)
        val pausedAt = player.playbackPosition
        assertTrue(player.isPaused)
        play(5_000)
        assertEquals(pausedAt, player.playbackPosition)

        player.resume()
        play(2_000)
        assertTrue(player.isPlaying)
        assertTrue(player.playbackPosition >= pausedAt + 1_500)

        player.seekTo(40_000)
        // isSeekingTo is true straight after the call, before any time has passed.
        assertTrue(player.isSeekingTo)
        play(1_000)
        assertTrue(player.playbackPosition in 40_000L..42_000L)
    }

    @Test
    fun playsStreamUrl() {
        val url = backend.baseUrl() + "playback/v1/media/7002/master.m3u8"
        activity.player.playVideo(url, null, 5_000)
        waitFor { activity.player.isPlaying }

        assertEquals(20_000L, activity.player.videoDuration)
        // The third argument starts the 20 s stream 5 s in.
        assertTrue(activity.player.playbackPosition >= 5_000)
    }

    @Test
    fun liveStreamWithDvrGoesBackAndToLive() {
        val player = activity.player
        player.playVideo(TestHost.params("7003"))
        waitFor { player.isPlaying }
        play(1_000)

        assertTrue(player.isLiveStream)
        assertTrue(callbacks.events.contains("dvr:true"))
        val dvr = player.dvrData!!
        assertEquals(120_000L, dvr.maxDurationRange)
        // Seeks one minute behind the live edge of the 120 s window; after 1 s about 60 s remain,
        // within the 55..62 s range.
        player.seekTo(dvr.maxPosition - 60_000)
        play(1_000)
        assertTrue(dvr.timeLeftUntilMaxPosition in 55_000L..62_000L)

        player.goToLive()
        play(1_000)
        // goToLive brings the distance to the live edge under 2 s.
        assertTrue(dvr.timeLeftUntilMaxPosition < 2_000)
    }

    @Test
    fun cuePointsMarkIntroAndCredits() {
        val player = activity.player
        player.playVideo(TestHost.params("7001"))
        waitFor { player.isPlaying }
        play(3_000)

        val cuePoints = player.cuePointsData!!
        // At 3 s the intro cue is current and ends at 10 s. By 13 s no cue is current, and 51 s
        // falls in the credits cue.
        assertEquals(CuePoint.CuePointType.SKIP_INTRO, cuePoints.currentCuePoint?.cuePointType)
        assertEquals(10_000L, cuePoints.currentCuePoint?.endTime)
        play(10_000)
        assertEquals(null, cuePoints.currentCuePoint)
        player.seekTo(51_000)
        play(1_000)
        assertEquals(CuePoint.CuePointType.SKIP_CREDITS, cuePoints.currentCuePoint?.cuePointType)
        assertTrue(callbacks.events.containsAll(listOf("cueList", "cueStarted", "cueEnded")))
    }

    @Test
    fun listsAndSelectsCaptionAudioAndQualityTracks() {
        val player = activity.player
        player.playVideo(TestHost.params("7001"))
        waitFor { player.isPlaying }

        assertEquals(listOf(null, "en", "fr"), callbacks.subtitles.map { it.language })
        assertEquals(listOf("en", "es"), callbacks.audio.map { it.language })
        assertEquals(listOf(0, 360, 720), callbacks.video.map { it.width })
        assertTrue(player.canShowPopup())

        player.selectSubtitleTrack(callbacks.subtitles.first { it.language == "en" })
        // Each poll that finds no caption text yet plays 500 ms more, so the English cue can come
        // up; run returns false to keep waiting.
        waitFor { activity.findViewById<TextView>(R.id.closed_caption_view)?.text == "Welcome aboard." || run { play(500); false } }
        assertEquals(true, player.isSubtitlesEnabled())
        player.hideSubtitles()
        assertEquals(false, player.isSubtitlesEnabled())

        val fragment = player.currentFragment as BrightcovePlayerFragment
        player.selectAudioTrack(callbacks.audio[1])
        // Selection is checked on the fragment's video display, not only through the player's own
        // API.
        assertEquals(callbacks.audio[1].id, fragment.playerView!!.videoDisplay.selectedAudioTrack)
        player.selectVideoTrack(callbacks.video.last())
        assertEquals(callbacks.video.last().id, fragment.playerView!!.videoDisplay.selectedVideoTrack)

        // Playback speed through the settings the app shows.
        val speed = player.playerGroupCollectionSettings!!.playbackSpeedGroupSettings!!
        val start = player.playbackPosition
        speed.playerEntrySettingsList.first { it.playbackSpeed == 2f }.updateIsSelected(true)
        play(2_000)
        // At 2x, 2 s of playback moves the position about 4 s, hence the 3.5..4.5 s range.
        assertTrue(player.playbackPosition - start in 3_500L..4_500L)
    }

    @Test
    fun previewThumbnailsBySeekTime() {
        val player = activity.player
        player.playVideo(TestHost.params("7001"))
        waitFor { player.isPlaying }

        val collection = player.playVideoParams!!.previewThumbnailDataSourceCollection!!
        // Thumbnails arrive after playback starts, so the lookup is polled until it answers.
        waitFor { collection.getPreviewThumbnailDataEntryBySeekTime(25_000) != null }
        val entry = collection.getPreviewThumbnailDataEntryBySeekTime(25_000)!!
        // Seek time 25 s falls in the entry covering 20..30 s; 70 s is past the 60 s video, so no
        // entry matches.
        assertEquals(20_000L, entry.startTime)
        assertEquals(30_000L, entry.endTime)
        assertTrue(entry.imageProperties.defaultUrl.startsWith("data:image/png;base64,"))
        assertEquals(null, collection.getPreviewThumbnailDataEntryBySeekTime(70_000))
    }

    @Test
    fun cropScaleSizesPlayerToFillViewWhenDrawn() {
        val player = activity.player
        player.createPlayerView(activity, callbacks, null, BasePlayerSettings(PlayerSettings.ScaleType.CENTER_CROP, null, null))
        waitFor { player.currentFragment?.view != null }
        play(100)
        val root = activity.window.decorView
        // The crop sizing is expected when the view is drawn, so the whole window is drawn into an
        // offscreen bitmap between two short plays.
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        play(100)

        assertEquals(player.height, player.currentFragment!!.rootView!!.layoutParams.height)
    }

    @Test
    fun recreatingWithoutSettingsKeepsHeldCropLayout() {
        val player = activity.player
        player.createPlayerView(activity, callbacks, null, BasePlayerSettings(PlayerSettings.ScaleType.CENTER_CROP, null, null))
        // A second createPlayerView with no settings must keep the crop layout, whose horizontal
        // scroll view is checked below.
        player.createPlayerView(activity, callbacks)

        assertNotNull(player.findViewById(R.id.horizontal_scroll))
    }
}
