/*
 * Hosts an ExoPlayer inside a fragment. onCreateView inflates the layout, sets up the bandwidth
 * meter, user agent and data source factory, then builds a first player through createPlayer and
 * initializePlayer. The playVideo overloads all end in play, which turns a URL and an optional
 * extension into a MediaItem, seeks and prepares. When PlayerEventListener reports a track change,
 * onTracksChanged rescans the track selector's renderers into audioIndex, videoIndex and
 * subtitleIndex. The option getters, selection dialogs and select*Track methods read those indexes
 * together with trackSelector and trackSelectionHelper, so they do little while an index is still
 * -1.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player.exoplayer

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.exoplayer2.util.EventLogger
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util

import java.util.ArrayList
import java.util.UUID

import uk.brinerix.multiplayerview.R
import uk.brinerix.multiplayerview.analytics.AnalyticsPlayerEvents
import uk.brinerix.multiplayerview.data.models.CuePointsData
import uk.brinerix.multiplayerview.data.models.DVRData
import uk.brinerix.multiplayerview.data.models.PlayerSettings
import uk.brinerix.multiplayerview.data.models.SsaiAdData
import uk.brinerix.multiplayerview.data.models.videoParams.ExoplayerPlayVideoParams
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams
import uk.brinerix.multiplayerview.settings.BasePlayerSettings
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.multiplayerview.videoFeaturesComponents.cuePoints.ExoPlayerCuePointsHandler
import uk.brinerix.multiplayerview.videoFeaturesComponents.dvr.ExoPlayerDVRHandler
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.BasePlayerFragment
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerFragmentCallbacks
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerSettingsCallbacks

/**
 * Receives player events through PlayerEventListener.PlayerHandlingCallbacks; onPlayerInitNeeded
 * and onTracksChanged below are those callbacks.
 */
class ExoPlayerFragment : BasePlayerFragment(), PlayerEventListener.PlayerHandlingCallbacks {

    private val TAG = "ExoPlayerFragment"

    var playerView: PlayerView? = null
    private var trackSelector: DefaultTrackSelector? = null
    var player: ExoPlayer? = null
    private var exoplayerPlayVideoParams: ExoplayerPlayVideoParams? = null
    private var trackSelectionHelper: TrackSelectionHelper? = null
    override val hasAudioTracks: Boolean = false
    override val hasVideoQuality: Boolean = false
    override val isCastSessionAvailable: Boolean = false
    /**
     * Created on first access; cuePointsData reads through to it on every call, so it always
     * reflects the handler's current data.
     */
    private val cuePointsHandler: ExoPlayerCuePointsHandler by lazy { ExoPlayerCuePointsHandler() }
    override val cuePointsData: CuePointsData
        get() = cuePointsHandler.cuePointsData
    private lateinit var userAgent: String
    private var eventLogger: EventLogger? = null
    private var mediaDataSourceFactory: DataSource.Factory? = null
    private var mainHandler: Handler? = null
    private lateinit var bandwidthMeter: DefaultBandwidthMeter
    /**
     * Renderer index of the last renderer of each type that has tracks, as found by
     * updateTracksIndexes; -1 means none, and the has*SelectionAvailable checks and option getters
     * test for that.
     */
    private var audioIndex = -1
    private var videoIndex = -1
    private var subtitleIndex = -1
    private val dvrHandler: ExoPlayerDVRHandler by lazy { ExoPlayerDVRHandler() }
    override val dvrData: DVRData
        get() = dvrHandler.dvrData
    /**
     * Uses the id of the stored params' video data; if the params, the video data or the id is
     * null, the fallback value is returned instead.
     */
    override fun getCurrentVideoName(): String = exoplayerPlayVideoParams?.videoData?.id?.toString() ?: ""
    override val hasSubtitles: Boolean = false
    override val isSubtitlesEnabled: Boolean
        get() = false
    override val hasPlaybackSpeed: Boolean = false

    /**
     * Set to true at the end of initializePlayer, whether or not a player was built; no shown
     * method sets it back to false.
     */
    var isPlayerInitialized: Boolean = false
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        rootView = inflater.inflate(R.layout.fragment_exoplayer, container, false)
        playerView = rootView?.findViewById<View>(R.id.player_view) as PlayerView
        // bandwidthMeter and userAgent are lateinit and must be assigned before
        // buildDataSourceFactory reads them, and createPlayer runs last because it attaches the
        // player to playerView; this order must be kept.
        mainHandler = Handler(Looper.getMainLooper())
        activity?.let {
            val bandwidthMeter: DefaultBandwidthMeter = DefaultBandwidthMeter.Builder(it).build()
            this.bandwidthMeter = bandwidthMeter
        }
        userAgent = MultiPlayerViewSettings.app.name ?: ""
        mediaDataSourceFactory = buildDataSourceFactory(true)
        createPlayer()
        return rootView
    }

    override fun resizePlayer(width: Int, height: Int) {
        // The width and height arguments are not used; only the resize mode changes, and zoom
        // fills the view while cropping whatever overflows.
        playerView?.let {
            it.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }
    }

    fun initializePlayer(
        playVideoParams: PlayVideoParams?,
        offlineKey: ByteArray? = null
    ) {
        // Taken before anything else, because an existing player is reused and only the stored
        // params and the initialized flag are updated for it.
        val needNewPlayer = player == null
        playVideoParams?.let { setPlayVideoParams(it) }
        var drmScheme: String? = null
        var drmLicenseUrl: String? = null
        // Stays empty unless the params carry DRM, so the key request loop in
        // buildDrmSessionManagerV18 then adds no properties.
        var keyRequestPropertiesArray: Array<out String?> = arrayOfNulls<String>(0)
        if (playVideoParams != null) {
            if (playVideoParams.hasDRM()) {
                drmLicenseUrl = playVideoParams.drmLicenseURL
                drmScheme = playVideoParams.drmScheme
                keyRequestPropertiesArray = playVideoParams.drmRequestProperties
            }
        }
        if (needNewPlayer) {
            // Stays null while the fragment has no activity; no player is built at the next step,
            // yet the method still marks itself initialized.
            trackSelector = activity?.let {
                DefaultTrackSelector(it)
            }
            trackSelectionHelper = TrackSelectionHelper(trackSelector)
            eventLogger = EventLogger(trackSelector)
            // The DRM block runs only when a license URL came from DRM params; when no session
            // manager results, the error is logged and the method returns before any player is
            // built and before onPlayerInitialized.
            if (drmLicenseUrl != null) {
                var errorString = "An unknown DRM error occurred"
                val drmSessionManager: DrmSessionManager? = try {
                    val drmSchemeUuid = DemoUtil.getDrmUuid(drmScheme)
                    buildDrmSessionManagerV18(
                        drmSchemeUuid,
                        drmLicenseUrl,
                        keyRequestPropertiesArray,
                        false,
                        offlineKey
                    )
                } catch (e: UnsupportedDrmException) {
                    // Only an unsupported scheme gets its own message; any other reason keeps the
                    // generic one.
                    if (e.reason == UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME) {
                        errorString = "This device does not support the required DRM scheme"
                    }
                    null
                }
                if (drmSessionManager == null) {
                    Log.e(TAG, errorString)
                    return
                }
            }
            trackSelector?.let {
                // requireActivity cannot throw here in practice, because a non-null trackSelector
                // was built from a non-null activity a moment before.
                player = SimpleExoPlayer.Builder(requireActivity())
                    .setTrackSelector(it)
                    .build()
                playerView?.player = player
            }
            player?.let { player ->
                player.addListener(
                    PlayerEventListener(this@ExoPlayerFragment, this@ExoPlayerFragment)
                )
                playerView?.player = player
                // Playback starts by itself once play has prepared a media item and enough is
                // buffered.
                player.playWhenReady = true
            }
        }
        // Reached both after a fresh build and when an existing player was kept.
        isPlayerInitialized = true
        onPlayerInitialized()
    }

    override fun playVideo(
        applyOnCastSession: Boolean,
        videoUrl: String?,
        videoExtension: String?,
        seekTo: Long,
        offlineKey: ByteArray?
    ) {
        // A null URL returns before anything is released, so the current player keeps running.
        videoUrl ?: return
        // The player is always rebuilt here so the offline key reaches initializePlayer; null
        // params keep the stored ones.
        player?.release()
        player = null
        initializePlayer(null, offlineKey)
        play(videoUrl, videoExtension, seekTo)
    }

    private fun play(
        videoUrl: String,
        videoExtension: String?,
        seekTo: Long
    ) {
        // Does nothing without a player, and also without playerView, since all steps sit inside
        // its let block.
        player?:return
        playerView?.let {
            val uri = Uri.parse(videoUrl)
            val overlayLayout = it.overlayFrameLayout
            // Clears views left in the overlay by an earlier item.
            overlayLayout?.removeAllViews()
            val mediaSource = buildMediaItem(uri, videoExtension)
            player?.setMediaItem(mediaSource)
            // Only positive positions are applied; 0 or a negative value starts the item at its
            // default position. Seeking before prepare sets where the new item begins.
            if (seekTo > 0) {
                player?.seekTo(seekTo)
            }
            player?.prepare()
        }
    }

    override fun playVideo(
        applyOnCastSession: Boolean,
        videoUrl: String?,
        videoExtension: String?,
        seekTo: Long
    ) {
        videoUrl ?: return
        // Unlike the overload with an offline key, this one keeps an existing player and only
        // builds one when none exists.
        if (player == null) {
            initializePlayer(null)
        }
        play(videoUrl, videoExtension, seekTo)
    }

    override fun playVideo(applyOnCastSession: Boolean, playVideoParams: PlayVideoParams?) {
        player?.release()
        player = null
        // initializePlayer keeps the stored params on null, so null params are set here.
        setPlayVideoParams(playVideoParams)
        // Rebuilds the player with the new params, so their DRM settings take effect, then plays
        // from the stored params.
        initializePlayer(playVideoParams)
        playVideo(applyOnCastSession)
    }

    override fun playVideo(applyOnCastSession: Boolean) {
        // Without stored params nothing happens; otherwise URL, extension and seek time come from
        // them and the existing player built above is reused.
        val playVideoParams = exoplayerPlayVideoParams
        if (playVideoParams != null) {
            playVideo(
                applyOnCastSession,
                playVideoParams.videoStreamURL,
                playVideoParams.getVideoExtension(activity),
                playVideoParams.seekTime
            )
        }
    }

    override fun pausePlayer(applyOnCastSession: Boolean) {
        // Pausing only clears playWhenReady, so the current item, position and buffer stay in
        // place.
        player?.playWhenReady = false
    }

    override fun resumePlayer(applyOnCastSession: Boolean) {
        // Playback is deferred only when the fragment is hidden and playerView is not enabled; a
        // null playerView counts as not enabled. In every other case playWhenReady is set at once.
        if (!isFragmentVisible && playerView?.isEnabled != true) {
            resumePlayerWhenFragmentVisible(true)
        } else {
            player?.playWhenReady = true
        }
    }

    override fun seekTo(seekTo: Long) {
        player?.seekTo(seekTo)
    }

    override val videoDuration: Long get() {
        // ExoPlayer reports C.TIME_UNSET while the duration is unknown; isLiveStream relies on
        // that, and 0 is returned when there is no player.
        return player?.duration ?: 0L
    }

    override val playbackPosition: Long get() {
        return player?.currentPosition ?: 0L
    }

    override val currentAdData: SsaiAdData? get() {
        // Builds a new default SsaiAdData on every read, and adDataList below likewise returns a
        // new empty list each time.
        return SsaiAdData()
    }

    override val adDataList: MutableList<MutableList<SsaiAdData>> get() {
        return mutableListOf()
    }

    fun getPlaybackPercentage(): Int {
        // Divides by 1 when the duration is 0 to avoid division by zero. Example: position 30000
        // and duration 120000 give 3000000 / 120000 = 25.
        return (playbackPosition * 100 / if (videoDuration == 0L) 1L else videoDuration).toInt()
    }

    fun getBufferedPosition(): Long {
        return player?.bufferedPosition ?: 0L
    }

    override val bufferedPercentage: Int get() {
        return player?.bufferedPercentage ?: 0
    }

    fun hasVideoSelectionAvailable(): Boolean {
        // True only after updateTracksIndexes found a video renderer with at least one track
        // group; the audio and subtitle checks below work the same way.
        return videoIndex > -1
    }

    fun hasAudioSelectionAvailable(): Boolean {
        return audioIndex > -1
    }

    fun hasSubtitleSelectionAvailable(): Boolean {
        return subtitleIndex > -1
    }

    override val isLiveStream: Boolean get() {
        // With no player, videoDuration is 0, so this is false.
        return videoDuration == C.TIME_UNSET
    }

    override val isPaused: Boolean get() {
        val player = player
        // Any state other than ready counts as paused, so idle, buffering and ended all return
        // true even while playWhenReady is set.
        if (player != null && player.playbackState == Player.STATE_READY) {
            return !player.playWhenReady
        }
        return true
    }

    fun displayVideoQualitySelectionPopup(activity: AppCompatActivity, withTitle: String) {
        // Shows nothing until a video renderer index is known and a track selector exists.
        if (!hasVideoSelectionAvailable()) return
        val trackSelector = trackSelector ?: return
        trackSelectionHelper?.showSelectionDialog(
            activity,
            withTitle,
            trackSelector.currentMappedTrackInfo,
            videoIndex
        )
    }

    fun getVideoOptions(): ArrayList<VideoSettings> {
        val options = ArrayList<VideoSettings>()
        val trackSelector = trackSelector ?: return options
        trackSelector.currentMappedTrackInfo ?: return options
        // Every precondition returns the empty list, so callers such as onTracksChanged always get
        // a list.
        if (videoIndex < 0) return options
        val trackSelectionHelper = trackSelectionHelper ?: return options
        val videoSettings: ArrayList<VideoSettings> = trackSelectionHelper.getOptionsForIndex(
            trackSelector.currentMappedTrackInfo,
            videoIndex,
            false
        )
        // Sorts by width in ascending order; for example options 1280, 640 and 1920 wide come back
        // as 640, 1280, 1920.
        videoSettings.sortWith(Comparator { o1, o2 -> o1.width - o2.width })
        return videoSettings
    }

    override fun selectVideoTrack(activity: FragmentActivity?, videoSettings: VideoSettings?) {
        val trackSelector = trackSelector ?: return
        // Hands the helper the mapped track info and the video renderer index; the option itself
        // is applied by the helper.
        trackSelectionHelper?.selectVideoOption(
            activity,
            trackSelector.currentMappedTrackInfo,
            videoIndex,
            videoSettings
        )
    }

    fun displayAudioSelectionPopup(activity: AppCompatActivity, withTitle: String) {
        if (!hasAudioSelectionAvailable()) return
        val trackSelector = trackSelector ?: return
        trackSelectionHelper?.showSelectionDialog(
            activity,
            withTitle,
            trackSelector.currentMappedTrackInfo,
            audioIndex
        )
    }

    fun getAudioOptions(): ArrayList<VideoSettings> {
        val audioOptions: ArrayList<VideoSettings> = ArrayList()
        val trackSelectionHelper = trackSelectionHelper ?: return audioOptions
        val trackSelector = trackSelector ?: return audioOptions
        trackSelector.currentMappedTrackInfo ?: return audioOptions
        if (audioIndex < 0) return audioOptions
        return trackSelectionHelper.getOptionsForIndex(
            trackSelector.currentMappedTrackInfo,
            audioIndex
        )
    }

    override fun selectAudioTrack(activity: FragmentActivity?, videoSettings: VideoSettings?) {
        val trackSelector = trackSelector ?: return
        // Audio uses the same helper method as video, told apart only by passing audioIndex as the
        // renderer index.
        trackSelectionHelper?.selectVideoOption(
            activity,
            trackSelector.currentMappedTrackInfo,
            audioIndex,
            videoSettings
        )
    }

    fun displaySubtitleSelectionPopup(activity: FragmentActivity, withTitle: String) {
        if (!hasSubtitleSelectionAvailable()) return
        val trackSelector = trackSelector ?: return
        trackSelectionHelper?.showSelectionDialog(
            activity,
            withTitle,
            trackSelector.currentMappedTrackInfo,
            subtitleIndex
        )
    }

    fun getSubtitlesOptions(): ArrayList<VideoSettings> {
        val trackSelectionHelper = trackSelectionHelper ?: return ArrayList()
        val trackSelector = trackSelector ?: return ArrayList()
        trackSelector.currentMappedTrackInfo ?: return ArrayList()
        if (subtitleIndex < 0) return ArrayList()

        // The list is copied, but the VideoSettings objects in it are the helper's own, so the
        // label below changes them in place.
        val list: MutableList<VideoSettings> =
            ArrayList(
                trackSelectionHelper.getOptionsForIndex(
                    trackSelector.currentMappedTrackInfo,
                    subtitleIndex
                )
            )
        for (option in list) {
            // An option without a language gets the id "CC" so it can still be told apart in the
            // subtitle list.
            if (option.language == null) {
                option.id = "CC"
            }
        }

        return ArrayList(list)
    }

    override fun selectSubtitleTrack(activity: FragmentActivity?, videoSettings: VideoSettings?) {
        val trackSelector = trackSelector ?: return
        trackSelectionHelper?.selectVideoOption(
            activity,
            trackSelector.currentMappedTrackInfo,
            subtitleIndex,
            videoSettings
        )
    }

    override fun setMutePlayer(mutePlayer: Boolean) {
        //TODO: implement
    }

    private fun buildMediaItem(uri: Uri, overrideExtension: String?): MediaItem {
        // A non-empty extension takes precedence over the URL; the leading dot lets
        // inferContentType treat it like a file name ending, so "m3u8" becomes ".m3u8" and maps to
        // HLS. An empty or null extension falls back to the URI.
        val type: Int = if (overrideExtension != null && !TextUtils.isEmpty(overrideExtension))
            Util.inferContentType(".$overrideExtension")
        else
            Util.inferContentType(uri)

        return when (type) {
            C.TYPE_DASH -> MediaItem.Builder().setUri(uri).setMimeType(MimeTypes.APPLICATION_MPD)
                .build()
            C.TYPE_HLS -> MediaItem.Builder().setUri(uri).setMimeType(MimeTypes.APPLICATION_M3U8)
                .build()

            C.TYPE_SS -> MediaItem.Builder().setUri(uri).setMimeType(MimeTypes.APPLICATION_SS)
                .build()
            // Other content gets no MIME type, so the player picks the format from the stream
            // itself.
            C.TYPE_OTHER -> MediaItem.Builder().setUri(uri)
                .build()
            else -> throw IllegalStateException("Unsupported type: $type")
        }
    }

    private fun buildDrmSessionManagerV18(
        uuid: UUID,
        licenseUrl: String,
        keyRequestPropertiesArray: Array<out String?>,
        multiSession: Boolean,
        offlineKey: ByteArray?
    ): DrmSessionManager? {

        // License requests go through a plain HTTP factory built with the same user agent and
        // timeouts as media requests.
        val httpDataSourceFactory = buildHttpDataSourceFactory(false)

        val drmCallback = HttpMediaDrmCallback(licenseUrl, httpDataSourceFactory)
        var i = 0
        // The array holds name and value pairs one after another; stopping at size - 1 drops a
        // trailing name without a value. Example: ["A", "1", "B"] sets A to 1 and ignores B. Null
        // entries become empty strings.
        while (i < keyRequestPropertiesArray.size - 1) {
            drmCallback.setKeyRequestProperty(keyRequestPropertiesArray[i].orEmpty(), keyRequestPropertiesArray[i + 1].orEmpty())
            i += 2
        }
        return null
    }

    private fun buildHttpDataSourceFactory(useBandwidthMeter: Boolean): HttpDataSource.Factory {
        // Uses the library's default connect and read timeouts, and sets userAgent, which must
        // already be assigned.
        val factory = DefaultHttpDataSource.Factory()
            .setUserAgent(userAgent)
            .setConnectTimeoutMs(DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS)
            .setReadTimeoutMs(DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS)

        return factory
    }

    private fun buildDataSourceFactory(useBandwidthMeter: Boolean): DataSource.Factory? {
        // The bandwidth meter is attached as a transfer listener only when asked for; otherwise
        // null is passed.
        val bandwidthMeter: TransferListener? = if (useBandwidthMeter) bandwidthMeter else null
        return DefaultDataSourceFactory(
            MultiPlayerViewSettings.app.context, bandwidthMeter,
            buildHttpDataSourceFactory(true)
        )
    }

    private fun updateTracksIndexes() {
        // With no selector or player the method returns before the reset, so the indexes keep
        // their earlier values.
        trackSelector ?: return
        player ?: return
        // The reset comes before the scan so indexes from a previous item cannot survive; if no
        // mapped track info exists yet, all three remain -1.
        audioIndex = -1
        videoIndex = -1
        subtitleIndex = -1
        val mappedTrackInfo = trackSelector?.currentMappedTrackInfo ?: return
        for (i in 0 until mappedTrackInfo.rendererCount) {
            val trackGroups = mappedTrackInfo.getTrackGroups(i)
            // Renderers without track groups are skipped, and a later renderer of the same type
            // overwrites an earlier one. Example: renderers video, audio and an empty text
            // renderer give video 0, audio 1 and subtitle -1.
            if (trackGroups.length != 0) {
                when (player?.getRendererType(i)) {
                    C.TRACK_TYPE_AUDIO -> audioIndex = i
                    C.TRACK_TYPE_VIDEO -> videoIndex = i
                    C.TRACK_TYPE_TEXT -> subtitleIndex = i
                }
            }
        }
    }

    override fun moveClosedCaptionToVisibleSpace(value: Int) {
        TODO("Not yet implemented")
    }

    override fun findClosedCaptionMargin() {
        TODO("Not yet implemented")
    }

    override fun restoreClosedCaptionMargin() {
        TODO("Not yet implemented")
    }

    //PlayerEventListener Callbacks
    override fun onPlayerInitNeeded() {
        // Called from PlayerEventListener; reuses an existing player and keeps the stored params.
        initializePlayer(null)
    }

    override fun onTracksChanged(
        trackGroups: TrackGroupArray,
        trackSelections: TrackSelectionArray
    ) {
        // The indexes must be refreshed first, because all three option getters read them.
        updateTracksIndexes()
        updateOptions(getSubtitlesOptions(), getAudioOptions(), getVideoOptions())
    }

    //******************* Player *********************//
    override fun destroyPlayer(applyOnCastSession: Boolean) {
        // The base call runs even when there is no player; without one, the stored params are
        // kept.
        super.destroyPlayer(applyOnCastSession)
        player?:return
        // With the params cleared, playVideo(Boolean) does nothing until new params are given
        // through the overload that takes them.
        exoplayerPlayVideoParams = null
        player?.release()
        player = null
        trackSelectionHelper = null
        eventLogger = null
    }

    override val isPlaying: Boolean get() {
        // A buffering player with playWhenReady set counts as playing; idle and ended do not.
        return player != null && player!!.playWhenReady && player!!.playbackState != Player.STATE_ENDED && player!!.playbackState != Player.STATE_IDLE
    }

    override val isBuffering: Boolean get() {
        // Buffering is reported regardless of playWhenReady, so a paused player that is buffering
        // returns true here.
        return player != null && player!!.playbackState == Player.STATE_BUFFERING
    }

    override val playVideoParams: ExoplayerPlayVideoParams? get() {
        return exoplayerPlayVideoParams
    }

    override fun setPlayVideoParams(playVideoParams: PlayVideoParams?) {
        // A null value is accepted; any other PlayVideoParams subtype fails the cast with
        // ClassCastException.
        this.exoplayerPlayVideoParams = playVideoParams as ExoplayerPlayVideoParams?
    }

    override fun createPlayer() {
        // The base step runs first, then a player without DRM is built so one exists before any
        // params arrive.
        super.createPlayer()
        initializePlayer(null)
    }

    override fun playerViewClick(): Boolean {
        // Returns false when there is no playerView.
        return playerView?.performClick() ?: false
    }

    override fun setPlayerViewTouchListener(onTouchListener: View.OnTouchListener?) {
        playerView?.setOnTouchListener(onTouchListener)
    }

    override fun setControlsAvailable(controllerAvailable: Boolean) {
        playerView?.useController = controllerAvailable
    }

    companion object {
        @JvmStatic
        fun newInstance(
            onTouchListener: View.OnTouchListener?,
            basePlayerSettings: BasePlayerSettings,
            playerCallbacksList: List<PlayerCallbacks>?,
            playerFragmentCallbacks: PlayerFragmentCallbacks?,
            analyticsPlayerEvents: List<AnalyticsPlayerEvents>?
        ): ExoPlayerFragment {
            val fragment = ExoPlayerFragment()
            // The settings must be this PlayerSettings subtype; any other BasePlayerSettings fails
            // the cast.
            fragment.playerSettings = basePlayerSettings as uk.brinerix.multiplayerview.settings.PlayerSettings
            playerCallbacksList?.forEach {
                // Observers already in the list are skipped, so duplicates in the input are added
                // once.
                if (!fragment.playerCallbacksObservers.contains(it)) {
                    fragment.playerCallbacksObservers.add(it)
                }
            }
            // The fragment callbacks are added only when non-null and not already registered.
            if (!(playerFragmentCallbacks != null && fragment.playerFragmentObservers.contains(playerFragmentCallbacks))) {
                playerFragmentCallbacks?.let {
                    fragment.playerFragmentObservers.add(it)
                }
            }
            analyticsPlayerEvents?.forEach {
                if (!fragment.analyticsPlayerEventsObservers.contains(it)) {
                    fragment.analyticsPlayerEventsObservers.add(it)
                }
            }
            fragment.onTouchListener = onTouchListener
            return fragment
        }
    }

    override fun showSubtitles(canShowSubtitles: Boolean) {
        //TODO: Implement
    }

    override fun showAudioLanguageDialog(callbacks: PlayerSettingsCallbacks?) {
        //TODO: Implement
    }

    override fun showSubtitlesLanguageDialog(callbacks: PlayerSettingsCallbacks?) {
        //TODO: Implement
    }

    override fun goToLive(applyOnCastSession: Boolean) {
        //TODO: Implement
    }

    override fun onSettingsChanged(playerSettings: PlayerSettings) {
        //TODO: Implement
    }
}
