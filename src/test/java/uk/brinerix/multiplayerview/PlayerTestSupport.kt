/*
 * Provides the shared fixtures for player tests. TestHost implements the library's settings and
 * data-API interfaces in one object, and its start() starts a Backend, points the
 * "videoCatalog.url" system property at it and registers the host with MultiPlayerViewSettings, so
 * start() has to run before any player is built. PlayerHostActivity hosts one MultiPlayerView and
 * appends download and cast callbacks to string lists in call order. RecordingCallbacks does the
 * same for player callbacks and keeps the latest option lists, ad markers and error code. waitFor
 * and play drive Robolectric's main looper so that posted and delayed work runs.
 */
package uk.brinerix.multiplayerview

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.Backend
import uk.brinerix.analytics.Analytics
import uk.brinerix.multiplayerview.customProperties.AppProperties
import uk.brinerix.multiplayerview.data.VideoDataApi
import uk.brinerix.multiplayerview.data.models.BrightcoveAccountData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.PreviewThumbnailDataSourceCollection
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams
import uk.brinerix.multiplayerview.settings.CastSettings
import uk.brinerix.multiplayerview.settings.DownloadSettings
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.settings.PlayerSettings
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesActivity
import java.net.URL
import java.util.concurrent.TimeUnit

/** The host's side of the library: its settings, the app API and the catalog account of the backend stand-in. */
class TestHost : AppProperties, PlayerSettings, CastSettings, DownloadSettings, VideoDataApi {
    override val name: String = "Player test"
    override fun getApplicationId(): String = "uk.brinerix.template"
    override val appLanguage: String = "en"
    override val deviceId: String = "device-1"
    /**
     * The getter asks ApplicationProvider on every read, so it follows the application Robolectric
     * currently has rather than one captured when the host was built.
     */
    override val context: Context get() = ApplicationProvider.getApplicationContext()
    override val analytics: Analytics? = null

    override val currentPlayerType = PlayerSettings.PlayerType.BRIGHTCOVE
    override val useTrickPlayPreview = true
    override val scaleType = PlayerSettings.ScaleType.FIT_CENTER
    override val useCachedData = false
    override val isDvrEnabled = true
    override val usePlaybackSpeedSettings = true

    /**
     * This is a var so a test can switch cast on after construction; every other setting here is
     * fixed.
     */
    override var isCastEnabled = false

    override val deleteExpiredVideos = false
    override val isDownloadEnabled = true
    override val useVideoFeaturesAdapter = false
    override val isDownloadWifiOnly = false
    override val enabledSubtitles = true
    override val autoDeleteAfterWatched = false
    /**
     * Thirty days in milliseconds: 30 × 86,400,000 = 2,592,000,000.
     */
    override val maxPeriod: Long = TimeUnit.DAYS.toMillis(30)
    override val maxAssets: Long = 10

    /**
     * Returns the given VideoData unchanged, so the player works only with what the params already
     * carry.
     */
    override suspend fun fetchVideoDataFromApi(videoData: VideoData): VideoData = videoData

    /** Reads the preferred thumbnail track as the app's API does. */
    override suspend fun fetchPreviewThumbnailImageSources(
        previewThumbnailDataSourceCollection: PreviewThumbnailDataSourceCollection
    ): PreviewThumbnailDataSourceCollection = previewThumbnailDataSourceCollection.apply {
        // If the preferred source has no URL, the let is skipped and the collection comes back
        // untouched. Otherwise the URL's stream is parsed into the same collection that apply
        // returns, and use closes the stream even if parsing throws.
        getPreferredPreviewThumbnailDataSource().thumbnailDataSourceUrl?.let { url ->
            URL(url).openStream().use { parseThumbnailDataList(it) }
        }
    }

    companion object {
        const val ACCOUNT = "6001"
        const val POLICY = "BCpk-6001-demo"
        /**
         * Built once and shared by every params() call.
         */
        val account = BrightcoveAccountData(ACCOUNT, POLICY)

        /** Sets the library up against a backend stand-in on this machine; the catalog setting points at it. */
        fun start(): Pair<TestHost, Backend> {
            val backend = Backend.start(0)
            // The property is set before the host is built and registered, so anything that reads
            // it during setup already sees the backend's address.
            System.setProperty("videoCatalog.url", backend.baseUrl())
            val host = TestHost()
            // One host fills all five settings roles because it implements each interface; every
            // context handed to the lambda is wrapped in a plain ContextWrapper.
            MultiPlayerViewSettings.setupMultiPlayerViewSettings(host, host, host, host, host) { ContextWrapper(it) }
            return host to backend
        }

        /** Params as the app builds them; a download entitlement carries its licence time. */
        fun params(videoId: String, adConfigId: String? = null, licenseTimestamp: java.util.Date? = null): PlayVideoParams =
            PlayVideoParams.createPlayVideoParams(
                assetName = "asset $videoId", assetId = "1", videoId = videoId, videoStreamURL = videoId,
                accountData = account, adConfigId = adConfigId, isDownloadableItem = true, licenseTimestamp = licenseTimestamp
            )!!
    }
}

/** A screen with the library's video features and one player; it logs the download and cast events it hears. */
class PlayerHostActivity : VideoFeaturesActivity() {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var player: MultiPlayerView
    /**
     * Kept in the order heard and with repeats, so a test can check a sequence such as requested,
     * started, progress, completed.
     */
    val downloadEvents = mutableListOf<String>()
    val castEvents = mutableListOf<String>()

    override fun onCastSessionStarted() { castEvents += "sessionStarted" }
    override fun onCastSessionEnded() { castEvents += "sessionEnded" }
    override fun onCastStreamLoading() { castEvents += "loading" }
    override fun onCastStreamLoaded() { castEvents += "loaded" }
    override fun onCastError() { castEvents += "error" }

    /**
     * The playlist item is ignored; only the event name is recorded.
     */
    override fun onDownloadRequested(playlistItemData: PlaylistItemData?) { downloadEvents += "requested" }
    override fun onDownloadStarted(playlistItemData: PlaylistItemData?) { downloadEvents += "started" }
    override fun onDownloadProgress(playlistItemData: PlaylistItemData?) { downloadEvents += "progress" }
    override fun onDownloadPaused(playlistItemData: PlaylistItemData?) { downloadEvents += "paused" }
    override fun onDownloadCompleted(playlistItemData: PlaylistItemData?) { downloadEvents += "completed" }
    override fun onDownloadFailed(playlistItemData: PlaylistItemData?) { downloadEvents += "failed" }
    override fun onDownloadCanceled(playlistItemData: PlaylistItemData?) { downloadEvents += "canceled" }
    override fun onDownloadDeleted(playlistItemData: PlaylistItemData?) { downloadEvents += "deleted" }
    override fun onDownloadSaveData(videoData: VideoData?) { downloadEvents += "saveData" }
    override fun onDownloadRemoveData(videoData: VideoData?) { downloadEvents += "removeData" }
    override fun onDownloadErrorData(videoData: VideoData?) { downloadEvents += "errorData" }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the base activity and the player inflate under an AppCompat
        // theme.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        player = MultiPlayerView(this)
        setContentView(player)
    }
}

/** Player callbacks as a log of event names. */
class RecordingCallbacks : PlayerCallbacks {
    val events = mutableListOf<String>()
    /**
     * The four fields below keep only the latest values; each callback overwrites them.
     */
    var subtitles: List<VideoSettings> = emptyList()
    var audio: List<VideoSettings> = emptyList()
    var video: List<VideoSettings> = emptyList()
    var adMarkers: List<Long> = emptyList()
    var error: String? = null

    override fun onPlayerInitialized() { events += "initialized" }
    override fun onPlayerReady(playOnReady: Boolean) { events += "ready" }
    override fun onBuffering() { events += "buffering" }
    override fun onAdBreakStarted() { events += "adStarted" }
    /**
     * Only the marker times are kept and the percentages are dropped; nothing is added to events,
     * so marker loads do not appear in the log.
     */
    override fun onAdMarkerListLoaded(adMarkerTimeList: List<Long>, adMarkerPercentageList: List<Int>) { adMarkers = adMarkerTimeList }
    override fun onAdBreakEnded() { events += "adEnded" }
    override fun onVideoEnded() { events += "ended" }
    /**
     * Logs "error" and keeps the code, which may be null.
     */
    override fun onPlayerError(errorCode: String?) { events += "error"; error = errorCode }
    /**
     * The flag is part of the name, for example "dvr:true".
     */
    override fun onDvrStatusChanged(isDvrSupported: Boolean) { events += "dvr:$isDvrSupported" }
    override fun updateOptions(
        subtitlesOptions: ArrayList<VideoSettings>?, audioOptions: ArrayList<VideoSettings>?, videoOptions: ArrayList<VideoSettings>?
    ) {
        // Null option lists become empty lists, so tests compare against emptyList() and never
        // meet null.
        subtitles = subtitlesOptions.orEmpty(); audio = audioOptions.orEmpty(); video = videoOptions.orEmpty()
    }
    override fun onServerStoppedStreamingError(message: String?) { events += "stopped" }
    override fun onCuePointsListChanged() { events += "cueList" }
    override fun onCuePointStarted() { events += "cueStarted" }
    override fun onCuePointEnded() { events += "cueEnded" }
}

/**
 * Lets background work (HTTP, downloads) finish and the main looper run, until the condition holds. With a clock
 * step the main looper's clock also moves on by that much each turn, for work posted with a delay.
 */
fun waitFor(timeoutMs: Long = 30_000, clockStepMs: Long = 0, condition: () -> Boolean) {
    // The deadline runs on wall-clock time, not the looper clock, so with a clock step the looper
    // can move much further than timeoutMs.
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        // The condition is tested before this check, so a condition that already holds returns at
        // once; otherwise a timeout throws IllegalStateException.
        check(System.currentTimeMillis() < end) { "Timed out waiting" }
        // With a step of 500, each turn moves the looper clock 500 ms and runs the delayed tasks
        // that fall due. Without a step, only tasks already due run.
        if (clockStepMs > 0) play(clockStepMs) else shadowOf(Looper.getMainLooper()).idle()
        // The real sleep gives background threads time to progress. At 10 ms or more per turn, a
        // 30,000 ms timeout allows at most about 3,000 turns, so a 500 ms step can carry the
        // looper up to about 1,500,000 ms.
        Thread.sleep(10)
    }
}

/** Plays for the given time of the main looper's clock. */
fun play(ms: Long) {
    // idleFor moves the shadow clock forward and runs tasks due within that span; it does not wait
    // for background threads.
    shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)
}

/**
 * setup() runs the activity through create, start, resume and visible, so the player exists once
 * this returns.
 */
fun hostActivity(): ActivityController<PlayerHostActivity> =
    Robolectric.buildActivity(PlayerHostActivity::class.java).setup()
