/*
 * Every SDK event of the listened types goes through processPlayerEvent. It turns the event into
 * the base class's playback, buffering, ad and error callbacks, then hands it to the cue-point and
 * DVR handlers. Each DID_SET_VIDEO rebuilds the caption, audio and quality option lists and the
 * settings collection from the loaded video, and settings the user picks come back through
 * onSettingsChanged. Play requests become BrightcovePlayVideoParams, whose stream data is looked
 * up before playback. The fragment draws captions itself: the chosen language's WebVTT file is
 * parsed on an IO thread, and the cue at the playhead is shown on every PROGRESS.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.createViewModelLazy
import com.brightcove.cast.controller.BrightcoveCastMediaManager
import com.brightcove.player.captioning.BrightcoveClosedCaption
import com.brightcove.player.captioning.WebVTTParser
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventType
import com.brightcove.player.network.HttpRequestConfig
import com.brightcove.player.view.BaseVideoView
import com.brightcove.ssai.SSAIComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URL
import java.util.Locale
import uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel
import uk.brinerix.multiplayerview.R
import uk.brinerix.multiplayerview.analytics.AnalyticsPlayerEvents
import uk.brinerix.multiplayerview.data.models.AudioTrackEntrySettings
import uk.brinerix.multiplayerview.data.models.AudioTrackGroupSettings
import uk.brinerix.multiplayerview.data.models.CaptionsEntrySettings
import uk.brinerix.multiplayerview.data.models.CaptionsGroupSettings
import uk.brinerix.multiplayerview.data.models.CuePointsData
import uk.brinerix.multiplayerview.data.models.DVRData
import uk.brinerix.multiplayerview.data.models.PlaybackSpeedEntrySettings
import uk.brinerix.multiplayerview.data.models.PlaybackSpeedGroupSettings
import uk.brinerix.multiplayerview.data.models.PlayerEntrySettings
import uk.brinerix.multiplayerview.data.models.PlayerSettings
import uk.brinerix.multiplayerview.data.models.SsaiAdData
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.data.models.videoParams.BrightcovePlayVideoParams
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams
import uk.brinerix.multiplayerview.settings.BasePlayerSettings
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.multiplayerview.utils.extensions.getBrightcoveCaptionsData
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerFragmentCallbacks
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerSettingsCallbacks

/**
 * The player of the BRIGHTCOVE player type: a video SDK view that plays catalog videos by id, URLs and downloaded
 * copies, with server-side ads (SSAI), cue points, DVR, captions, audio and quality tracks, playback speed and
 * casting. SDK events are turned into the library's player callbacks and analytics events.
 */
class BrightcovePlayerFragment : BasePlayerFragment() {

    /**
     * This is set in onCreateView. Every use goes through a safe call, so calls made before the
     * view exists do nothing or return a default.
     */
    var playerView: BaseVideoView? = null
        private set
    val eventEmitter: EventEmitter?
        get() = playerView?.eventEmitter

    /** The SSAI plugin: it plays a video whose request carries an ad configuration. */
    var plugin: SSAIComponent? = null
        private set
    /**
     * This is rebuilt from the params on each setPlayVideoParams, and it is null when the params
     * are null.
     */
    var httpRequestConfig: HttpRequestConfig? = null
    var playVideoParameters: BrightcovePlayVideoParams? = null
    var brightcoveCastMediaManager: CastMediaManager? = null
        private set

    /**
     * This is created lazily on first access, with its store and factory taken from the two
     * provider objects.
     */
    val cdrAnalyticsViewModel: CrossDeviceResumeAnalyticsViewModel by createViewModelLazy(
        CrossDeviceResumeAnalyticsViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityViewModelProviderFactoryProvider(this)
    )

    /**
     * Both handlers are created on first use by the factory objects passed to lazy, and
     * processPlayerEvent passes every listened event to both.
     */
    private val cuePointsHandler by lazy(BrightcoveCuePointsHandlerFactory)
    private val dvrHandler by lazy(BrightcoveDVRHandlerFactory)

    private var closedCaptionView: TextView? = null
    private var closedCaptionMargin: Int? = null
    /**
     * These are the cues of captionsLanguage. The list is emptied as soon as a language is chosen
     * and filled once that language's file has been parsed.
     */
    private var captions: List<BrightcoveClosedCaption> = emptyList()
    private var captionsLanguage: String? = null
    private var subtitlesEnabled = false
    /**
     * This tells the first DID_PLAY of a video, which calls onPlayVideo, from later ones, which
     * call onResumeVideo. It is reset on DID_SET_VIDEO, COMPLETED and destroyPlayer.
     */
    private var hasPlaybackStarted = false
    /**
     * All three lists are rebuilt on each DID_SET_VIDEO. After that, subtitleOptions starts with
     * an off entry and videoOptions starts with an auto entry.
     */
    private var subtitleOptions = ArrayList<VideoSettings>()
    private var audioOptions = ArrayList<VideoSettings>()
    private var videoOptions = ArrayList<VideoSettings>()

    override val playVideoParams: PlayVideoParams?
        get() = playVideoParameters
    override val cuePointsData: CuePointsData
        get() = cuePointsHandler.cuePointsData
    /** A video on demand has no DVR window, so none is handed out for it. */
    override val dvrData: DVRData?
        get() = dvrHandler.dvrData.takeIf { isLiveStream }

    /**
     * This is the view's raw playhead, which counts ad time when SSAI is in use. playbackPosition
     * maps it to content time through the timeline.
     */
    private val absolutePosition: Long
        get() = playerView?.currentPositionLong ?: 0L

    /**
     * There is one inner list per ad pod of the SSAI timeline, holding the ads of all the pod's
     * breaks in order. The result is empty when the plugin has no timeline.
     */
    override val adDataList: List<List<SsaiAdData>>
        get() {
            val timeline = plugin?.timeline ?: return emptyList()
            return timeline.adPods.map { adPod ->
                adPod.adBreaks.flatMap { it.ads }.map { ad -> SsaiAdData.createSsaiAdData(timeline, adPod, ad) }
            }
        }
    override val currentAdData: SsaiAdData?
        get() {
            val timeline = plugin?.timeline ?: return null
            val position = absolutePosition
            // Pod, break and ad are looked up at the raw playhead, because the timeline places ads
            // in absolute time. The result is null outside an ad.
            val adPod = timeline.getAdPodAt(position) ?: return null
            val ad = adPod.getAdBreakAt(position)?.getAdAt(position) ?: return null
            return SsaiAdData.createSsaiAdData(timeline, adPod, ad)
        }

    override val isLiveStream: Boolean
        get() = playerView?.videoDisplay?.isLive ?: false

    /** Content duration in ms (ads left out); -1 for a live stream. */
    override val videoDuration: Long
        get() = when {
            isLiveStream -> -1L
            // With an SSAI timeline the content length is used. Otherwise the view's duration is
            // used, or 0 when there is no view.
            plugin?.timeline != null -> plugin?.timeline?.contentLength ?: 0L
            else -> playerView?.durationLong ?: 0L
        }

    /** Content position in ms (ads left out). */
    override val playbackPosition: Long
        get() = plugin?.timeline?.getRelativePlayheadPosition(absolutePosition) ?: absolutePosition

    /**
     * The value is all or nothing: 100 while a video is set and not buffering, and 0 otherwise.
     */
    override val bufferedPercentage: Int
        get() = if (playerView?.currentVideo != null && !buffering) 100 else 0
    override val hasSubtitles: Boolean
        get() = subtitleOptions.any { !it.isDisable }
    /**
     * The auto entry is not counted, so quality choice needs at least two real tracks. One track
     * plus auto gives false.
     */
    override val hasVideoQuality: Boolean
        get() = videoOptions.count { !it.isAuto } > 1
    override val hasAudioTracks: Boolean
        get() = audioOptions.size > 1
    override val hasPlaybackSpeed: Boolean
        get() = playerGroupCollectionSettings.playbackSpeedGroupSettings?.getHasEntrySettings() == true
    override val isPlaying: Boolean
        get() = playerView?.isPlaying ?: false
    override val isBuffering: Boolean
        get() = buffering
    override val isPaused: Boolean
        get() = playerView?.currentVideo != null && !isPlaying
    override val isSubtitlesEnabled: Boolean
        get() = subtitlesEnabled

    /**
     * The video's id comes first, then the stream URL, then an empty string.
     */
    override fun getCurrentVideoName(): String =
        playerView?.currentVideo?.id ?: playVideoParameters?.videoStreamURL ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        rootView = inflater.inflate(R.layout.fragment_brightcove_player, container, false)
        val videoView = rootView?.findViewById<BaseVideoView>(R.id.brightcove_video_view)
        closedCaptionView = rootView?.findViewById(R.id.closed_caption_view)
        playerView = videoView
        videoView?.let {
            // The plugin listens ahead of this fragment, so it sees each event first.
            plugin = SSAIComponent(requireContext(), it)
            brightcoveCastMediaManager = CastMediaManager(it.eventEmitter)
            listenToPlayerEvents(it.eventEmitter)
        }
        createPlayer()
        return rootView
    }

    override fun createPlayer() {
        super.createPlayer()
        onPlayerInitialized()
    }

    private fun listenToPlayerEvents(emitter: EventEmitter) {
        // PLAY, PAUSE, AD_PROGRESS and VIDEO_DURATION_CHANGED have no branch of their own in
        // processPlayerEvent. They are listened to so that the cue-point and DVR handlers still
        // receive them.
        listOf(
            EventType.DID_SET_VIDEO, EventType.PLAY, EventType.DID_PLAY, EventType.PAUSE, EventType.DID_PAUSE,
            EventType.PROGRESS, EventType.AD_PROGRESS, EventType.DID_SEEK_TO, EventType.VIDEO_DURATION_CHANGED,
            EventType.BUFFERING_STARTED, EventType.BUFFERING_COMPLETED, EventType.COMPLETED, EventType.ERROR,
            EventType.START_AD_BREAK, EventType.END_AD_BREAK
        ).forEach { type -> emitter.on(type) { event -> processPlayerEvent(event) } }
    }

    private fun processPlayerEvent(event: Event) {
        when (event.type) {
            EventType.DID_SET_VIDEO -> onVideoSet()
            EventType.DID_PLAY -> {
                // The first DID_PLAY after a video is set or finished counts as its start, and
                // later ones count as resumes.
                if (hasPlaybackStarted) onResumeVideo() else {
                    hasPlaybackStarted = true
                    onPlayVideo()
                }
                onPlayerReady(true)
            }
            EventType.DID_PAUSE -> {
                onPauseVideo()
                onPlayerReady(false)
            }
            EventType.BUFFERING_STARTED -> {
                buffering = true
                onBuffering()
            }
            // Only the flag is cleared here; no callback marks the end of buffering.
            EventType.BUFFERING_COMPLETED -> buffering = false
            EventType.COMPLETED -> {
                onVideoEnded()
                onStopVideo()
                // The flag is cleared so that replaying the same video reports a new start.
                hasPlaybackStarted = false
            }
            // The message comes from the event's errorMessage property and is null when the event
            // carries none.
            EventType.ERROR -> onPlayerError(event.properties["errorMessage"]?.toString())
            EventType.START_AD_BREAK -> onAdBreakStarted()
            EventType.END_AD_BREAK -> onAdBreakEnded()
            // Captions are redrawn on each progress tick, so the shown cue changes only as often
            // as PROGRESS arrives.
            EventType.PROGRESS -> showCaptionAt(playbackPosition)
        }
        // This runs after the when for each listened event, so both handlers see the buffering and
        // playback state that the when has just updated.
        cuePointsHandler.processEvent(event, playerView, playbackPosition, videoDuration, this)
        dvrHandler.processEvent(event, playerView, playerSettings) { onDvrStatusChanged(it) }
    }

    /** A new video is ready: its tracks, settings and ad markers are set up and the callbacks told. */
    private fun onVideoSet() {
        // The flag is reset so that the first DID_PLAY of the new video calls onPlayVideo.
        hasPlaybackStarted = false
        val display = playerView?.videoDisplay
        val video = playerView?.currentVideo
        subtitleOptions = ArrayList<VideoSettings>().apply {
            add(VideoSettings(id = "off", isDisable = true))
            // The set drops a language that both the caption sources and the subtitle tracks name,
            // and it keeps caption sources first. For example, sources en and fr with tracks fr
            // and de give off, en, fr, de.
            val languages = LinkedHashSet<String>()
            video.getCaptionLanguages().forEach { languages.add(it) }
            display?.subtitleTracks?.mapNotNull { it.language }?.forEach { languages.add(it) }
            languages.forEach { add(VideoSettings(id = it, language = it)) }
        }
        // A track without an id uses its language as its id.
        audioOptions = ArrayList(display?.audioTracks.orEmpty().map { VideoSettings(id = it.id ?: it.language, language = it.language) })
        videoOptions = ArrayList<VideoSettings>().apply {
            add(VideoSettings(id = "auto", isAuto = true))
            // The tracks come after auto, sorted by height in ascending order. The height is
            // stored in width, and a negative height counts as 0. Heights 720, 360 and 1080 give
            // auto, 360, 720, 1080.
            addAll(display?.videoTracks.orEmpty().map { VideoSettings(id = it.id ?: it.url, width = maxOf(it.height, 0)) }
                .sortedWith { o1, o2 -> o1.width - o2.width })
        }
        // The settings collection reads the option lists, so it is built only after all three have
        // been filled.
        buildPlayerGroupCollectionSettings()
        updateOptions(subtitleOptions, audioOptions, videoOptions)
        plugin?.timeline?.let { timeline ->
            val times = timeline.adPods.map { it.relativeStartPosition }
            val length = timeline.contentLength
            // Markers are given as content start times and as whole percentages of the content
            // length. A pod at 30000 ms in 120000 ms of content gives 30000 * 100 / 120000 = 25.
            // With no length, every percentage is 0.
            onAdMarkerListLoaded(times, times.map { if (length > 0) (it * 100 / length).toInt() else 0 })
        }
        // Whether the player counts as ready follows whether the fragment is visible.
        onPlayerReady(isFragmentVisible)
    }

    /**
     * Languages are read from the video's captionSources property, keeping only pairs whose second
     * value is a BrightcoveCaptionFormat. Any other entry is skipped, and a null video gives an
     * empty list.
     */
    private fun com.brightcove.player.model.Video?.getCaptionLanguages(): List<String> =
        (this?.properties?.get("captionSources") as? List<*>).orEmpty().mapNotNull {
            ((it as? android.util.Pair<*, *>)?.second as? com.brightcove.player.captioning.BrightcoveCaptionFormat)?.language()
        }

    private fun buildPlayerGroupCollectionSettings() {
        val collection = playerGroupCollectionSettings
        // The collection is cleared first, so each new video's groups replace those of the video
        // before rather than adding to them.
        collection.clearSettings()
        val captionLanguages = subtitleOptions.filter { !it.isDisable }.mapNotNull { it.language }
        if (captionLanguages.isNotEmpty()) {
            // A caption entry is marked selected only when it is the current language and captions
            // are on.
            collection.playerGroupSettingsList.add(CaptionsGroupSettings(
                playerEntrySettingsList = captionLanguages.map { CaptionsEntrySettings(it, isSelected = it == captionsLanguage && subtitlesEnabled) }.toMutableList()
            ))
        }
        if (audioOptions.isNotEmpty()) {
            // The first audio option is the one marked selected.
            collection.playerGroupSettingsList.add(AudioTrackGroupSettings(
                playerEntrySettingsList = audioOptions.mapIndexed { index, option ->
                    AudioTrackEntrySettings(option.language ?: option.id ?: "", isSelected = index == 0)
                }.toMutableList()
            ))
        }
        // No speed group is added when there is no default speed list.
        val speeds = getDefaultPlaybackSpeedList()
        if (speeds != null) {
            val selected = getDefaultSelectedPlaybackSpeed()
            collection.playerGroupSettingsList.add(PlaybackSpeedGroupSettings(
                playerEntrySettingsList = speeds.map { PlaybackSpeedEntrySettings(it, isSelected = it == selected) }.toMutableList()
            ))
        }
        // This fragment applies each entry the user selects.
        collection.playerGroupSettingsList.forEach { group ->
            group.playerEntrySettingsList.forEach { it.settingsObserverList.add(this) }
        }
    }

    override fun onSettingsChanged(playerSettings: PlayerSettings) {
        // Only entries reach the when; any other settings object is ignored.
        val entry = playerSettings as? PlayerEntrySettings ?: return
        when (entry) {
            is CaptionsEntrySettings -> if (entry.isSelected) {
                selectCaptions(entry.languageCode)
            } else if (playerGroupCollectionSettings.captionsGroupSettings?.getSelectedPlayerEntrySettings() == null) {
                // Captions go off only when the deselection leaves no caption entry selected.
                // Switching languages also deselects the old entry, but it doesn't hide captions.
                showSubtitles(false)
            }
            is AudioTrackEntrySettings -> if (entry.isSelected) {
                // The entry's track name matches an option by language or by id, the same two
                // values buildPlayerGroupCollectionSettings used to name it.
                audioOptions.firstOrNull { it.language == entry.track || it.id == entry.track }?.let { selectAudioTrack(activity, it) }
            }
            is PlaybackSpeedEntrySettings -> if (entry.isSelected) {
                playerView?.videoDisplay?.playbackSpeed = entry.playbackSpeed
            }
        }
    }

    // ---- play ----

    override fun setPlayVideoParams(playVideoParams: PlayVideoParams?) {
        // Only BrightcovePlayVideoParams or null are accepted.
        playVideoParameters = playVideoParams as BrightcovePlayVideoParams?
        httpRequestConfig = playVideoParameters?.createHttpRequestConfig()
    }

    override fun playVideo(applyOnCastSession: Boolean, videoParams: PlayVideoParams?) {
        setPlayVideoParams(videoParams)
        playVideo(applyOnCastSession)
    }

    override fun playVideo(applyOnCastSession: Boolean) {
        // Nothing happens without params or a view.
        val params = playVideoParameters ?: return
        val player = playerView ?: return
        // Playback doesn't start here. findVideoStreamData receives the screen's feature view and
        // callback objects that carry this fragment, the params, the view and the cast flag.
        params.findVideoStreamData(
            getVideoFeaturesView(),
            PlayVideoResultCallback(params, CreatedVideoHandler(this, params, player, applyOnCastSession), this),
            ClearAdConfigAction(this)
        )
    }

    override fun playVideo(
        applyOnCastSession: Boolean,
        videoUrl: String?,
        videoExtension: String?,
        initialSeekTime: Long,
        offlineKey: ByteArray?
    ) {
        // The offline key is not passed on, so the URL is played through the same path as a URL
        // without a key.
        playVideo(applyOnCastSession, videoUrl, videoExtension, initialSeekTime)
    }

    override fun playVideo(applyOnCastSession: Boolean, videoUrl: String?, videoExtension: String?, initialSeekTime: Long) {
        // A null URL plays nothing.
        videoUrl ?: return
        val params = BrightcovePlayVideoParams(
            VideoData.createVideoData(videoStreamURL = videoUrl, videoExtension = videoExtension, seekTime = initialSeekTime)
        )
        params.videoStreamURL = videoUrl
        params.seekTime = initialSeekTime
        videoExtension?.let { params.setVideoExtension(it) }
        // This goes through the params overload, so these params replace any that were set before.
        playVideo(applyOnCastSession, params)
    }

    override fun pausePlayer(applyOnCastSession: Boolean) {
        // When asked, and when a cast session exists, the cast is paused too; the local view is
        // paused in every case.
        if (applyOnCastSession && isCastSessionAvailable) getCastHandler()?.pauseCast()
        playerView?.pause()
    }

    override fun resumePlayer(applyOnCastSession: Boolean) {
        // The cast session takes the resume when asked and available. Otherwise, a fragment that
        // isn't visible defers the resume until it is, and only a visible fragment starts the
        // view.
        if (applyOnCastSession && isCastSessionAvailable) {
            getCastHandler()?.resumeCast()
        } else if (!isFragmentVisible) {
            resumePlayerWhenFragmentVisible(applyOnCastSession)
        } else {
            playerView?.start()
        }
    }

    /** Seeks to a content position; across ads the SSAI plugin decides where the seek lands. */
    override fun seekTo(position: Long) {
        // The seek time is recorded before the seek is made.
        updateLastSeekToTime()
        playerView?.seekTo(position)
    }

    override fun goToLive(applyOnCastSession: Boolean) {
        val display = playerView?.videoDisplay ?: return
        // This seeks only on a live stream, to the display's maximum position.
        if (display.isLive) seekTo(display.maxPosition)
    }

    override fun destroyPlayer(applyOnCastSession: Boolean) {
        super.destroyPlayer(applyOnCastSession)
        if (applyOnCastSession && isCastSessionAvailable) endCastSession()
        // The DVR data is destroyed before the view is cleared.
        dvrHandler.dvrData.destroy()
        playerView?.clear()
        // onStopVideo is reported only when playback had started, so destroying an idle player
        // reports no stop.
        if (hasPlaybackStarted) onStopVideo()
        hasPlaybackStarted = false
    }

    override fun resizePlayer(width: Int, height: Int) {
        // The view's layout params are changed in place and assigned back, which makes the view
        // lay out again. This does nothing while the view has no params.
        playerView?.layoutParams = playerView?.layoutParams?.apply {
            this.width = width
            this.height = height
        }
    }

    /** This player draws no controls of its own; the host's controls stay in charge. */
    override fun setControlsAvailable(available: Boolean) {
        // Only clickability changes.
        playerView?.isClickable = available
    }

    override fun setMutePlayer(mute: Boolean) {
        // Muting sets the display volume to 0 and unmuting sets it to 1, so a volume set elsewhere
        // is not restored.
        playerView?.videoDisplay?.volume = if (mute) 0f else 1f
    }

    override fun setPlayerViewTouchListener(onTouchListener: View.OnTouchListener?) {
        playerView?.setOnTouchListener(onTouchListener)
    }

    /**
     * This returns false when there is no view.
     */
    override fun playerViewClick(): Boolean = playerView?.performClick() ?: false

    // ---- tracks ----

    override fun showSubtitles(showSubtitles: Boolean) {
        subtitlesEnabled = showSubtitles
        // Turning captions on with no language chosen picks the first real caption option. With no
        // such option, only the flag changes.
        if (showSubtitles && captionsLanguage == null) {
            subtitleOptions.firstOrNull { !it.isDisable }?.language?.let { selectCaptions(it) }
        }
        // Turning captions off only hides the view. captionsLanguage and the loaded cues stay, so
        // turning captions on again reuses them.
        if (!showSubtitles) closedCaptionView?.visibility = View.GONE
    }

    override fun selectSubtitleTrack(activity: FragmentActivity?, track: VideoSettings?) {
        track ?: return
        // The off entry turns captions off. Other tracks are selected by language, or by id when
        // they have no language.
        if (track.isDisable) {
            showSubtitles(false)
        } else {
            (track.language ?: track.id)?.let { selectCaptions(it) }
        }
    }

    /** Turns captions on in the language and loads its WebVTT file; the caption at the playhead shows once loaded, paused or not. */
    private fun selectCaptions(language: String) {
        captionsLanguage = language
        subtitlesEnabled = true
        // The caption file comes first from the video's caption data and then from a subtitle
        // track with that language. With neither, the cues stay empty and nothing is loaded.
        val source = playerView?.currentVideo.getBrightcoveCaptionsData(CaptionsEntrySettings(language))?.first
            ?: playerView?.videoDisplay?.subtitleTracks?.firstOrNull { it.language == language }?.url?.let { Uri.parse(it) }
        // The cues are emptied before loading, so the old language's cues don't show while the new
        // file loads.
        captions = emptyList()
        source ?: return
        GlobalScope.launch(Dispatchers.IO) {
            val parsed = try {
                // A file URI is read from disk, and any other scheme is opened as a URL.
                val stream = if (source.scheme == "file") java.io.FileInputStream(source.path) else URL(source.toString()).openStream()
                stream.use { WebVTTParser.parse(it, "UTF-8").captions }
            } catch (e: Exception) {
                // Any failure to open or parse the file leaves the language with no cues.
                emptyList<BrightcoveClosedCaption>()
            }
            withContext(Dispatchers.Main) {
                // A load that finishes after another language was chosen is dropped. Choosing en
                // and then fr quickly keeps fr, even if en's file arrives last.
                if (captionsLanguage == language) {
                    captions = parsed
                    showCaptionAt(playbackPosition)
                }
            }
        }
    }

    private fun showCaptionAt(position: Long) {
        val view = closedCaptionView ?: return
        // The first cue whose range holds the position is shown, ends included. A cue from 1000 to
        // 3000 ms shows at 3000 but not at 3001.
        val caption = if (subtitlesEnabled) captions.firstOrNull { position in it.beginTime..it.endTime } else null
        view.text = caption?.caption ?: ""
        // The view hides when no cue matches and also when captions are off.
        view.visibility = if (caption != null) View.VISIBLE else View.GONE
    }

    override fun selectAudioTrack(activity: FragmentActivity?, track: VideoSettings?) {
        track ?: return
        // The track's id is passed to the display as it is.
        playerView?.videoDisplay?.selectAudioTrack(track.id)
    }

    override fun selectVideoTrack(activity: FragmentActivity?, videoSettings: VideoSettings?) {
        videoSettings ?: return
        // The auto option passes null instead of an id.
        playerView?.videoDisplay?.selectVideoTrack(if (videoSettings.isAuto) null else videoSettings.id)
    }

    override fun showAudioLanguageDialog(playerSettingsCallbacks: PlayerSettingsCallbacks?) {
        // When no option matches, indexOfFirst gives -1, and maxOf turns that into a check on the
        // first option.
        val selected = audioOptions.indexOfFirst { it.id == playerView?.videoDisplay?.selectedAudioTrack }
        showLanguageDialog(audioOptions, maxOf(selected, 0), playerSettingsCallbacks) { selectAudioTrack(activity, it) }
    }

    override fun showSubtitlesLanguageDialog(playerSettingsCallbacks: PlayerSettingsCallbacks?) {
        // With captions off, the off entry at index 0 is checked. With captions on and no matching
        // language, the index is -1 and no item is checked.
        val selected = if (subtitlesEnabled) subtitleOptions.indexOfFirst { it.language == captionsLanguage } else 0
        showLanguageDialog(subtitleOptions, selected, playerSettingsCallbacks) { selectSubtitleTrack(activity, it) }
    }

    /** A list of the video's tracks with the one in use checked; the one tapped is selected, as a dismissal cancels. */
    private fun showLanguageDialog(
        options: List<VideoSettings>,
        selected: Int,
        callbacks: PlayerSettingsCallbacks?,
        select: (VideoSettings) -> Unit
    ) {
        // Each label is the language's name in that same language, so de shows as Deutsch. An
        // option without a language shows its id.
        val labels = options.map { option ->
            if (option.isDisable) "Off" else option.language?.let { Locale(it).getDisplayLanguage(Locale(it)) } ?: option.id.orEmpty()
        }.toTypedArray()
        // No dialog is shown without an activity.
        AlertDialog.Builder(activity ?: return)
            .setSingleChoiceItems(labels, selected) { dialog, which ->
                select(options[which])
                // The dialog closes before onAccept is called.
                dialog.dismiss()
                callbacks?.onAccept()
            }
            .setOnCancelListener { callbacks?.onCancel() }
            .show()
    }

    override fun findClosedCaptionMargin() {
        val params = closedCaptionView?.layoutParams as? FrameLayout.LayoutParams ?: return
        // The bottom margin is saved as the base that moveClosedCaptionToVisibleSpace adds to and
        // restoreClosedCaptionMargin returns to.
        closedCaptionMargin = params.bottomMargin
    }

    override fun moveClosedCaptionToVisibleSpace(visibleSpaceAbovePlayer: Int) {
        val view = closedCaptionView ?: return
        // The base is read only once, so repeated moves don't pile up. With a base of 16 and 40 of
        // visible space the margin becomes 56, and a second move with 10 gives 26, not 66.
        if (closedCaptionMargin == null) findClosedCaptionMargin()
        (view.layoutParams as? FrameLayout.LayoutParams)?.let {
            it.bottomMargin = (closedCaptionMargin ?: 0) + visibleSpaceAbovePlayer
            view.layoutParams = it
        }
    }

    override fun restoreClosedCaptionMargin() {
        val view = closedCaptionView ?: return
        // Nothing is restored before a margin has been saved.
        val margin = closedCaptionMargin ?: return
        (view.layoutParams as? FrameLayout.LayoutParams)?.let {
            it.bottomMargin = margin
            view.layoutParams = it
        }
    }

    override fun onCastSessionStarted() {
        // Local playback pauses as soon as casting starts.
        playerView?.pause()
    }

    override fun onCastStreamLoading() {}

    override fun onCastStreamLoaded() {}

    override fun onCastError() {}

    /**
     * Loads the video of this player on the cast session, through the screen's cast view.
     */
    inner class CastMediaManager(emitter: EventEmitter) :
        BrightcoveCastMediaManager(requireContext(), emitter) {

        /**
         * The current params are passed to the screen's cast view; nothing happens without a cast
         * view.
         */
        fun loadMediaInfo(applyOnCastSession: Boolean) {
            getCastView()?.castVideo(applyOnCastSession, playVideoParameters)
        }

        fun loadMediaInfo(applyOnCastSession: Boolean, seekTime: Long) {
            // The seek time is written into the fragment's own params, so it stays there for later
            // plays of those params.
            playVideoParameters?.seekTime = seekTime
            loadMediaInfo(applyOnCastSession)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            onTouchListener: View.OnTouchListener?,
            basePlayerSettings: BasePlayerSettings,
            playerCallbacksList: List<PlayerCallbacks>?,
            playerFragmentCallbacks: PlayerFragmentCallbacks?,
            analyticsPlayerEvents: List<AnalyticsPlayerEvents>?
        ): BrightcovePlayerFragment {
            val fragment = BrightcovePlayerFragment()
            fragment.playerSettings = basePlayerSettings
            playerCallbacksList?.forEach {
                // Each list skips entries that are already present, so a duplicate in the input is
                // added once.
                if (!fragment.playerCallbacksObservers.contains(it)) fragment.playerCallbacksObservers.add(it)
            }
            if (playerFragmentCallbacks != null && !fragment.playerFragmentObservers.contains(playerFragmentCallbacks)) {
                fragment.playerFragmentObservers.add(playerFragmentCallbacks)
            }
            analyticsPlayerEvents?.forEach {
                if (!fragment.analyticsPlayerEventsObservers.contains(it)) fragment.analyticsPlayerEventsObservers.add(it)
            }
            fragment.onTouchListener = onTouchListener
            return fragment
        }
    }
}
