/*
 * Hosts one player fragment inside an inflated scroll layout and forwards playback, track,
 * subtitle and ad queries to it. The createPlayerView overloads resolve a FragmentManager from an
 * activity or an added fragment, build observer lists with this view first, inflate a crop or fit
 * layout and replace its container with a fragment from PlayerFragmentFactory. Each draw pass runs
 * resizeView, which sizes the player for the held scale type; in centre crop the scroll views clip
 * the oversized player and onFragmentResize scrolls it to the centre. As a PlayerCallbacks
 * observer the view tracks three state enums through updatePlayerState, which also caches
 * duration, position and ad data so reads after destroy still return values. refreshPlayer tears
 * the fragment down and rebuilds it, replaying stored params on the next onPlayerReady.
 */
package uk.brinerix.multiplayerview

import android.content.Context
import android.graphics.Canvas
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import kotlin.math.abs
import kotlin.math.roundToInt
import uk.brinerix.multiplayerview.analytics.AnalyticsPlayerEvents
import uk.brinerix.multiplayerview.data.models.CuePointsData
import uk.brinerix.multiplayerview.data.models.DVRData
import uk.brinerix.multiplayerview.data.models.PlayerGroupCollectionSettings
import uk.brinerix.multiplayerview.data.models.SsaiAdData
import uk.brinerix.multiplayerview.data.models.videoParams.BrightcovePlayVideoParams
import uk.brinerix.multiplayerview.data.models.videoParams.ExoplayerPlayVideoParams
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.settings.PlayerSettings
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.BasePlayerFragment
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.BrightcovePlayerFragment
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.PlayerFragmentFactory
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerFragmentCallbacks
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerSettingsCallbacks
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.exoplayer.ExoPlayerFragment

/**
 * Implements both callback interfaces so the hosted fragment can report its lifecycle, sizes and
 * player events back to this view.
 */
class MultiPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PlayerFragmentCallbacks, PlayerCallbacks {

    companion object {
        /**
         * Width-to-height ratio used by centre crop; a 1920 wide view gives a 1080 high player.
         */
        const val DEFAULT_ASPECT_RATIO = 16f / 9f
        const val CURRENT_FRAGMENT = "current_fragment"
    }

    init {
        // Without a background a ViewGroup skips onDraw, where resizeView sizes the player.
        setWillNotDraw(false)
    }

    /**
     * Looked up on every access, so these are null until createPlayerView has added a layout that
     * holds the id, and they follow whichever layout is currently attached.
     */
    private val horizontalScroll: HorizontalScrollView?
        get() {
            return this.findViewById(R.id.horizontal_scroll)
        }
    private val verticalScroll: ScrollView?
        get() {
            return this.findViewById(R.id.vertical_scroll)
        }
    private val multiPlayerViewLayout: FrameLayout?
        get() {
            return this.findViewById(R.id.multiplayerview_layout)
        }

    /**
     * Ad config id of the last params given to playVideo or refreshPlayer; a change between two
     * non-empty ids rebuilds the player.
     */
    private var currentAdConfigId: String? = null
    /**
     * Manager that added the fragment, kept so destroy can remove it and refreshPlayer can rebuild
     * with it.
     */
    private var fragmentManager: FragmentManager? = null
    /**
     * Root of the inflated layout, removed before a new one is added so only one is attached at a
     * time.
     */
    private var view: View? = null

    /**
     * Params replayed once by onPlayerReady after a refresh, then cleared.
     */
    private var playVideoParamsOnRefreshPlayer: PlayVideoParams? = null
    /**
     * Listener given to setOnTouchListener, reapplied to each newly inflated layout root.
     */
    private var touchListener: OnTouchListener? = null
    private var onTouchListener: OnTouchListener? = null

    /**
     * Cached values returned while destroyed or when the player reports nothing; refreshed as a
     * side effect of the getters below.
     */
    private var _lastKnownVideoDuration: Long = 0
    private var _lastKnownPlaybackPosition: Long = 0
    private var _lastKnownCurrentAdData: SsaiAdData? = null

    val dvrData: DVRData?
        get() = this.currentFragment?.dvrData
    val cuePointsData: CuePointsData?
        get() = this.currentFragment?.cuePointsData
    val isPlayerViewCreated: Boolean
        get() = this.currentFragment != null

    /**
     * Starts from the global defaults and is replaced only by non-null settings passed to
     * createPlayerView; layout choice, resizeView and onFragmentReady all read it.
     */
    private var playerSettings: PlayerSettings = MultiPlayerViewSettings.playerSettings
    /**
     * The single hosted fragment, set after the add transaction and cleared by destroy before
     * removal.
     */
    var videoFragment: BasePlayerFragment? = null
    val currentFragment: BasePlayerFragment?
        get() {
            return this.videoFragment
        }

    /**
     * Does nothing unless the context is a FragmentActivity. Only the first vararg settings entry
     * is used; none or null keeps the held settings.
     */
    fun createPlayerView(
        context: Context,
        playerCallbacks: PlayerCallbacks? = null,
        analyticsPlayerEvents: AnalyticsPlayerEvents? = null,
        vararg playerSettings: PlayerSettings?
    ) {
        if (context is FragmentActivity) {
            createPlayerView(
                playerSettings = playerSettings.firstOrNull(),
                activity = context,
                fragment = null,
                playerCallbacks = playerCallbacks,
                analyticsPlayerEvents = analyticsPlayerEvents
            )
        }
    }

    fun createPlayerView(
        activity: FragmentActivity,
        playerCallbacks: PlayerCallbacks? = null,
        analyticsPlayerEvents: AnalyticsPlayerEvents? = null,
        vararg playerSettings: PlayerSettings?
    ) {
        createPlayerView(
            playerSettings = playerSettings.firstOrNull(),
            activity = activity,
            fragment = null,
            playerCallbacks = playerCallbacks,
            analyticsPlayerEvents = analyticsPlayerEvents
        )
    }

    /**
     * The fragment must already be added; otherwise no manager is found, the layout is still
     * inflated but no player fragment is created.
     */
    fun createPlayerView(
        fragment: Fragment,
        playerCallbacks: PlayerCallbacks? = null,
        analyticsPlayerEvents: AnalyticsPlayerEvents? = null,
        vararg playerSettings: PlayerSettings?
    ) {
        createPlayerView(
            playerSettings = playerSettings.firstOrNull(),
            activity = null,
            fragment = fragment,
            playerCallbacks = playerCallbacks,
            analyticsPlayerEvents = analyticsPlayerEvents
        )
    }

    private fun createPlayerView(
        playerSettings: PlayerSettings?,
        activity: FragmentActivity?,
        fragment: Fragment?,
        playerCallbacks: PlayerCallbacks?,
        analyticsPlayerEvents: AnalyticsPlayerEvents?
    ) {
        // An activity takes precedence; a fragment contributes its child manager only when added.
        val fragmentManager = if (activity != null) {
            activity.supportFragmentManager
        } else if (fragment != null && fragment.isAdded) {
            fragment.childFragmentManager
        } else {
            null
        }
        // This view is always placed first, ahead of the caller's callbacks, so its state tracking
        // is among the observers.
        val playerCallbacksList = ArrayList<PlayerCallbacks>().apply {
            add(this@MultiPlayerView)
            if (playerCallbacks != null) {
                add(playerCallbacks)
            }
        }
        val analyticsPlayerEventsList = ArrayList<AnalyticsPlayerEvents>().apply {
            if (analyticsPlayerEvents != null) {
                add(analyticsPlayerEvents)
            }
        }
        this.createPlayerView(
            playerSettings,
            fragmentManager,
            playerCallbacksList,
            analyticsPlayerEventsList
        )
    }

    private fun createPlayerView(
        playerSettings: PlayerSettings?,
        fragmentManager: FragmentManager?,
        playerCallbacks: List<PlayerCallbacks>,
        analyticsPlayerEvents: List<AnalyticsPlayerEvents>
    ) {
        // Recorded before anything else, while the ad break state is kept as it was.
        this.updatePlayerState(playerControls = PlayerControlsState.CREATE)

        if (playerSettings != null) {
            this.playerSettings = playerSettings
        }

        // The layout follows the settings held, the same ones resizeView sizes the player by.
        val scaleType = this.playerSettings.scaleType
        val layoutResource = if (scaleType == PlayerSettings.ScaleType.CENTER_CROP) {
            R.layout.multiplayerview_layout_crop
        } else {
            R.layout.multiplayerview_layout_fit
        }
        if (this.view != null) {
            this.removeView(this.view)
        }
        // Inflated without a parent so it is attached exactly once by addView below.
        this.view = FrameLayout.inflate(this.context, layoutResource, null)?.let {
            this.addView(it)
            it.setOnTouchListener(this.touchListener)
            // Both scroll views consume every touch, so the cropped player cannot be dragged by
            // hand; only onFragmentResize scrolls them.
            this.verticalScroll?.setOnTouchListener { _, _ -> true }
            this.horizontalScroll?.setOnTouchListener { _, _ -> true }

            if (fragmentManager != null) {
                val playerFragment = PlayerFragmentFactory.createPlayerFragment(
                    this.onTouchListener,
                    this.playerSettings,
                    playerCallbacks,
                    this,
                    analyticsPlayerEvents
                )
                // Any throwable from the transaction is printed and not rethrown, and the fragment
                // is stored below either way. Committing allowing state loss lets this run after
                // the host saved its state without throwing.
                try {
                    fragmentManager.beginTransaction()
                        .replace(this.multiPlayerViewLayout?.id ?: -1, playerFragment)
                        .commitAllowingStateLoss()
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
                videoFragment = playerFragment
            } else {
                this.fragmentManager = null
            }

            this.fragmentManager = fragmentManager
            it
        }
    }

    /**
     * Every draw pass recomputes the player size, so layout changes are picked up without extra
     * listeners.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        this.resizeView()
    }

    private fun resizeView() {
        val scaleType = this.playerSettings.scaleType
        // All bounds are zero before the first layout, so there is nothing to size yet.
        if (this.left == 0 && this.top == 0 && this.right == 0 && this.bottom == 0) {
            return
        }
        val height = abs(this.bottom - this.top)
        val width = abs(this.right - this.left)
        var playerWidth = 0
        var playerHeight = 0
        when (scaleType) {
            PlayerSettings.ScaleType.FIT_CENTER -> {
                playerWidth = width
                playerHeight = height
                // Passes -1, -1, the same values onFragmentReady uses to force a resize.
                this.currentFragment?.resizeFragment(-1, -1)
            }

            PlayerSettings.ScaleType.FIT_XY -> {
                playerWidth = width
                playerHeight = height
                // The player takes the view's exact size, stretching if the ratios differ.
                this.currentFragment?.resizePlayer(playerWidth, playerHeight)
            }

            // Example: a 1920x1200 view gives height 1080, which is below 1200, so the width
            // becomes 2133 and the player is 2133x1200. A 1920x1000 view keeps 1920x1080 and
            // overflows vertically.
            PlayerSettings.ScaleType.CENTER_CROP -> {
                playerWidth = width
                playerHeight = (width / MultiPlayerView.DEFAULT_ASPECT_RATIO).roundToInt()
                if (height > playerHeight) {
                    // Too high, so the width grows to keep the aspect ratio.
                    playerWidth = (height * MultiPlayerView.DEFAULT_ASPECT_RATIO).roundToInt()
                    playerHeight = height
                }
                // The new sizes are applied later through "post", outside the current draw pass.
                this.post {
                    // The horizontal scroll keeps the view width but takes the player height; the
                    // vertical scroll clips to the view size.
                    this@MultiPlayerView.horizontalScroll?.let {
                        it.layoutParams.width = width
                        it.layoutParams.height = playerHeight
                    }
                    this@MultiPlayerView.verticalScroll?.let {
                        it.layoutParams.width = width
                        it.layoutParams.height = height
                    }

                    this@MultiPlayerView.currentFragment?.resizeFragment(playerWidth, playerHeight)
                }
            }
        }
    }

    // PlayerFragmentCallbacks
    override fun onFragmentReady() {
        // In crop mode the fragment gets 1x1 here, and the posted resize from the next resizeView
        // supplies the real crop size.
        if (this.playerSettings.scaleType == PlayerSettings.ScaleType.CENTER_CROP) {
            this.currentFragment?.resizeFragment(1, 1)
        } else {
            // We force the resize.
            this.currentFragment?.resizeFragment(-1, -1)
        }
    }

    /**
     * Scrolls by half the overflow so the player is centred. Example: a 2133 wide player in a 1920
     * wide view overflows by 213 and scrolls to 106 by integer division.
     */
    override fun onFragmentResize(width: Int, height: Int) {
        val wExceeded = width - this.width
        val hExceeded = height - this.height

        this.verticalScroll?.scrollTo(0, hExceeded / 2)
        this.horizontalScroll?.scrollTo(wExceeded / 2, 0)
    }

    /**
     * Returns the fragment for chaining, or null when no player exists and nothing is muted.
     */
    fun setMutePlayer(mutePlayer: Boolean): BasePlayerFragment? {
        return this.currentFragment?.also { it.setMutePlayer(mutePlayer) }
    }

    val isBuffering: Boolean
        get() = this.currentFragment?.isBuffering ?: false
    val isSeekingTo: Boolean
        get() = this.currentFragment?.isSeekingTo ?: false

    fun playVideo() {
        this.playVideo(true)
    }

    /**
     * The PLAY state is recorded even when no fragment exists to play.
     */
    fun playVideo(applyOnCastSession: Boolean) {
        updatePlayerState(playerControls = PlayerControlsState.PLAY)
        this.currentFragment?.playVideo(applyOnCastSession)
    }

    /**
     * Defaults applyOnCastSession to false, unlike the no-argument playVideo which passes true.
     */
    fun playVideo(videoUrl: String, videoExtension: String?, seekTo: Long, offlineKey: ByteArray) {
        this.playVideo(false, videoUrl, videoExtension, seekTo, offlineKey)
    }

    fun playVideo(
        applyOnCastSession: Boolean,
        videoUrl: String,
        videoExtension: String?,
        seekTo: Long,
        offlineKey: ByteArray
    ) {
        updatePlayerState(playerControls = PlayerControlsState.PLAY)
        this.currentFragment?.playVideo(applyOnCastSession, videoUrl, videoExtension, seekTo, offlineKey)
    }

    fun playVideo(videoUrl: String, videoExtension: String?, seekTo: Long) {
        this.playVideo(false, videoUrl, videoExtension, seekTo)
    }

    fun playVideo(applyOnCastSession: Boolean, videoUrl: String, videoExtension: String?, seekTo: Long) {
        updatePlayerState(playerControls = PlayerControlsState.PLAY)
        this.currentFragment?.playVideo(applyOnCastSession, videoUrl, videoExtension, seekTo)
    }

    fun playVideo(playVideoParams: PlayVideoParams?) {
        this.playVideo(true, playVideoParams)
    }

    /**
     * Example: previous id "a" and new id "b" rebuild through refreshPlayer and return; a null or
     * empty id on either side skips the rebuild, and null params clear the stored id.
     */
    fun playVideo(applyOnCastSession: Boolean, playVideoParams: PlayVideoParams?) {
        updatePlayerState(playerControls = PlayerControlsState.PLAY)
        val fragment = this.currentFragment
        val prevAdConfigId = this.currentAdConfigId
        this.currentAdConfigId = playVideoParams?.adConfigId
        if ((prevAdConfigId?.isNotEmpty() == true) && (this.currentAdConfigId?.isNotEmpty() == true)
            && prevAdConfigId != this.currentAdConfigId
        ) {
            this.refreshPlayer(playVideoParams)
            return
        }
        // Fragment and params must belong to the same player family; a mismatched pair is ignored.
        // With no fragment nothing plays, though the ad config id is still updated.
        if ((fragment == null || fragment is ExoPlayerFragment) &&
            (playVideoParams == null || playVideoParams is ExoplayerPlayVideoParams)
        ) {
            fragment?.playVideo(applyOnCastSession, playVideoParams)
        } else if ((fragment == null || fragment is BrightcovePlayerFragment) &&
            (playVideoParams == null || playVideoParams is BrightcovePlayVideoParams)
        ) {
            fragment?.playVideo(applyOnCastSession, playVideoParams)
        }
    }

    val playVideoParams: PlayVideoParams? get() {
        return this.currentFragment?.playVideoParams
    }

    fun pause() {
        this.pause(true)
    }

    fun pause(applyOnCastSession: Boolean) {
        this.updatePlayerState(playerControls = PlayerControlsState.PAUSE)
        this.currentFragment?.pausePlayer(applyOnCastSession)
    }

    fun destroy() {
        this.destroy(true)
    }

    /**
     * DESTROY is set first so duration, position and ad data getters return their cached values
     * from now on.
     */
    fun destroy(applyOnCastSession: Boolean) {
        this.updatePlayerState(playerControls = PlayerControlsState.DESTROY)
        val currentFragment = this.currentFragment
        if (currentFragment != null) {
            // Cleared before the player is destroyed, so getters that go through currentFragment
            // see no player during teardown. Without a stored manager the fragment is not removed.
            this.videoFragment = null
            currentFragment.destroyPlayer(applyOnCastSession)
            fragmentManager?.beginTransaction()?.remove(currentFragment)?.commitAllowingStateLoss()
        }
    }

    fun goToLive() {
        this.goToLive(true)
    }

    fun goToLive(applyOnCastSession: Boolean) {
        this.currentFragment?.goToLive(applyOnCastSession)
    }

    fun resume() {
        this.resume(true)
    }

    fun resume(applyOnCastSession: Boolean) {
        this.currentFragment?.resumePlayer(applyOnCastSession)
    }

    fun refreshPlayer(playVideoParamsOnRefreshPlayer: PlayVideoParams? = null) {
        // Stored even without a fragment, and played on the next onPlayerReady with playOnReady
        // set. Their ad config id is recorded now, so playing them there does not rebuild again.
        this.playVideoParamsOnRefreshPlayer = playVideoParamsOnRefreshPlayer
        playVideoParamsOnRefreshPlayer?.also { this.currentAdConfigId = it.adConfigId }
        // With no fragment nothing is rebuilt and the params wait. The fragment's own settings and
        // observer lists are passed as they stand, without adding this view again as the public
        // overloads do.
        val currentFragment = this.videoFragment
        if (currentFragment != null) {
            this.destroy(false)
            this.createPlayerView(
                currentFragment.playerSettings,
                this.fragmentManager,
                currentFragment.playerCallbacksObservers,
                currentFragment.analyticsPlayerEventsObservers
            )
        }
    }

    val isPlaying: Boolean get() {
        return this.currentFragment?.isPlaying ?: false
    }

    fun seekTo(seekTo: Long) {
        this.currentFragment?.seekTo(seekTo)
    }

    val isPaused: Boolean get() {
        return this.currentFragment?.isPaused ?: false
    }

    fun getLastKnownVideoDuration(): Long {
        // Falls back to the cache when the player reports zero or is absent.
        return if (this.videoDuration > 0) this.videoDuration else _lastKnownVideoDuration
    }

    /**
     * Reading this stores any duration the fragment reports; without a fragment it returns 0 and
     * leaves the cache untouched.
     */
    val videoDuration: Long get() {
        return if (playerControlsState == PlayerControlsState.DESTROY) {
            _lastKnownVideoDuration
        } else {
            this.currentFragment?.videoDuration?.also { _lastKnownVideoDuration = it } ?: 0L
        }
    }

    /**
     * A bookmark is sent only for a video that has a duration (one that is loaded).
     */
    val isBookmarkValid: Boolean get() = videoDuration > 0

    /**
     * The position to bookmark: the player's, else one saved before the player stopped, else the last known.
     * Offline playback keeps its position the same way.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getBookmarkPosition(savedBookmark: Long = 0L, isOfflineMode: Boolean = false): Long = when {
        // After ENDED the position reads 0, so the saved bookmark and then the last known position
        // are used.
        playbackPosition > 0 -> playbackPosition
        savedBookmark > 0 -> savedBookmark
        else -> getLastKnownPlaybackPosition()
    }

    fun getLastKnownPlaybackPosition(): Long {
        return if (this.playbackPosition > 0) this.playbackPosition else _lastKnownPlaybackPosition
    }

    val playbackPosition: Long get() {
        // ENDED always reads 0 without touching the cache, so a finished video reports no
        // position.
        if (playerCallbacksState == PlayerCallbacksState.ENDED) {
            return 0
        }
        return if (playerControlsState == PlayerControlsState.DESTROY) {
            _lastKnownPlaybackPosition
        } else {
            this.currentFragment?.playbackPosition?.also { _lastKnownPlaybackPosition = it } ?: 0L
        }
    }

    // The player progress is not updated while the user is seeking.
    fun shouldUpdatePlayerProgress(): Boolean {
        return this.isSeekingTo.not()
    }

    fun getLastKnownCurrentAdData(): SsaiAdData? {
        return (this.getCurrentAdData() ?: _lastKnownCurrentAdData)
    }

    /**
     * Any non-null ad data is cached here; a null result does not clear the cache, which only
     * updateCurrentPlayerAdData does.
     */
    private fun getCurrentAdData(): SsaiAdData? {
        return if (playerControlsState == PlayerControlsState.DESTROY) {
            _lastKnownCurrentAdData
        } else {
            this.currentFragment?.currentAdData?.also { adData ->
                _lastKnownCurrentAdData = adData
            } ?: null
        }
    }

    /**
     * While destroyed this reads the cached ad, so it can stay true after the player is gone.
     */
    val isAdRunning: Boolean
        get() = this.getCurrentAdData() != null

    val adExternalUrl: Uri?
        get() = try {
            if (this.getCurrentAdData()?.externalUrl.isNullOrEmpty()) throw Exception()
            Uri.parse(this.getCurrentAdData()?.externalUrl)
        } catch (_: Exception) {
            null
        }

    // 1 based position of the current ad, 0 if it isn't in its list, -1 without ad data or list.
    val currentAdIndex: Int
        get() {
            val currentAdData = this.getCurrentAdData() ?: return -1
            // Example: list [A, B, C] with current ad B gives 2. After destroy the list comes from
            // no fragment, so this yields -1 even with cached ad data.
            return this.adListOfCurrentAd?.indexOfFirst { it.isSameAd(currentAdData) }?.plus(1) ?: -1
        }
    val numberOfAds: Int
        get() = this.adListOfCurrentAd?.size ?: 0

    val adListOfCurrentAd: List<SsaiAdData>?
        get() {
            // Reads the fragment directly, not the cache, and returns the first ad group that
            // contains the current ad.
            val currentAd = this.currentFragment?.currentAdData ?: return null
            return this.currentFragment?.adDataList?.find { it.any { ad -> ad.isSameAd(currentAd) } }
        }

    val isLiveStream: Boolean
        get() = this.currentFragment?.isLiveStream ?: false
    /**
     * These read the last known ad, so the type can still be reported while destroyed.
     */
    val isPreRollAdRunning: Boolean
        get() = getLastKnownCurrentAdData()?.adType == SsaiAdData.AdType.PRE_ROLL
    val isMidRollAdRunning: Boolean
        get() = getLastKnownCurrentAdData()?.adType == SsaiAdData.AdType.MID_ROLL
    val isPostRollAdRunning: Boolean
        get() = getLastKnownCurrentAdData()?.adType == SsaiAdData.AdType.POST_ROLL
    val bufferedPercentage: Int
        get() = this.currentFragment?.bufferedPercentage ?: 0

    /**
     * Same family matching as playVideo, but without the ad config rebuild or any state change.
     */
    fun setPlayVideoParams(playVideoParams: PlayVideoParams?) {
        val fragment = this.currentFragment
        if ((fragment == null || fragment is ExoPlayerFragment) &&
            (playVideoParams == null || playVideoParams is ExoplayerPlayVideoParams)
        ) {
            fragment?.setPlayVideoParams(playVideoParams)
        } else if ((fragment == null || fragment is BrightcovePlayerFragment) &&
            (playVideoParams == null || playVideoParams is BrightcovePlayVideoParams)
        ) {
            fragment?.setPlayVideoParams(playVideoParams)
        }
    }

    fun selectSubtitleTrack(format: VideoSettings?) {
        currentFragment?.selectSubtitleTrack(currentFragment?.activity, format)
    }

    fun selectAudioTrack(format: VideoSettings?) {
        currentFragment?.selectAudioTrack(currentFragment?.activity, format)
    }

    fun selectVideoTrack(format: VideoSettings?) {
        currentFragment?.selectVideoTrack(currentFragment?.activity, format)
    }

    /**
     * True when the fragment offers any track, quality or speed option; false without a fragment.
     */
    fun canShowPopup(): Boolean {
        return this.currentFragment?.let {
            it.hasSubtitles || it.hasAudioTracks || it.hasVideoQuality || it.hasAudioTracks || it.hasPlaybackSpeed
        } ?: false
    }

    /**
     * The listener is not applied to this view itself, only to the container and, through
     * touchListener, to the next inflated layout root.
     */
    override fun setOnTouchListener(l: OnTouchListener?) {
        this.touchListener = l
        this.multiPlayerViewLayout?.setOnTouchListener(l)
    }

    fun setControlsAvailable(controllerAvailable: Boolean) {
        this.currentFragment?.setControlsAvailable(controllerAvailable)
    }

    /**
     * With a fragment the result is the fragment's click handling; otherwise the container's
     * click, or false when there is no container.
     */
    override fun performClick(): Boolean {
        this.currentFragment?.let {
            return it.playerViewClick()
        }
        return this.multiPlayerViewLayout?.performClick() ?: false
    }

    // Returns the percentage of the video we have visualized. For example, 0% for the beginning of the video and 100% for the end of the video.
    fun getPlayingPercentage(): Long {
        // Example: position 30000 of duration 120000 gives 25, with integer division truncating.
        // Reading it also refreshes the cached position and duration.
        return if (this.playbackPosition > 0 && this.videoDuration > 0) this.playbackPosition * 100 / this.videoDuration else 0
    }

    fun showAudioLanguageDialog(callbacks: PlayerSettingsCallbacks) {
        this.currentFragment?.showAudioLanguageDialog(callbacks)
    }

    fun showSubtitlesLanguageDialog(callbacks: PlayerSettingsCallbacks) {
        this.currentFragment?.showSubtitlesLanguageDialog(callbacks)
    }

    fun isSubtitlesEnabled(): Boolean? {
        return this.currentFragment?.isSubtitlesEnabled ?: false
    }

    fun findClosedCaptionMargin() {
        this.currentFragment?.findClosedCaptionMargin()
    }

    fun moveClosedCaptionToVisibleSpace(marginBottom: Int) {
        this.currentFragment?.moveClosedCaptionToVisibleSpace(marginBottom)
    }

    fun restoreClosedCaptionPosition() {
        this.currentFragment?.restoreClosedCaptionMargin()
    }

    fun showSubtitles() {
        this.currentFragment?.showSubtitles(true)
    }

    fun hideSubtitles() {
        this.currentFragment?.showSubtitles(false)
    }

    val playerGroupCollectionSettings: PlayerGroupCollectionSettings?
        get() {
            return this.currentFragment?.playerGroupCollectionSettings
        }
    val hasAudioTracks: Boolean
        get() {
            return this.currentFragment?.hasAudioTracks ?: false
        }
    val hasSubtitles: Boolean
        get() {
            return this.currentFragment?.hasSubtitles ?: false
        }
    val hasVideoQuality: Boolean
        get() {
            return this.currentFragment?.hasVideoQuality ?: false
        }

    // PlayerCallbacks for state.
    enum class PlayerControlsState {
        CREATE,
        PLAY,
        PAUSE,
        DESTROY,
        UNKNOWN
    }

    /**
     * Last player event received through PlayerCallbacks.
     */
    enum class PlayerCallbacksState {
        INITIALIZED,
        READY,
        BUFFERING,
        ENDED,
        ERROR,
        UNKNOWN
    }

    /**
     * Whether an ad break is in progress, which decides if ad data is cached.
     */
    enum class PlayerAdBreakState {
        AD_BREAK_STARTED,
        AD_BREAK_ENDED,
        UNKNOWN
    }

    private var playerControlsState = PlayerControlsState.UNKNOWN
    private var playerCallbacksState = PlayerCallbacksState.UNKNOWN
    private var playerAdBreakState = PlayerAdBreakState.UNKNOWN

    override fun onPlayerInitialized() {
        this.updatePlayerState(playerCallbacks = PlayerCallbacksState.INITIALIZED)
    }

    /**
     * This runs before READY is recorded, so the replayed playVideo sees the previous callback
     * state.
     */
    override fun onPlayerReady(playOnReady: Boolean) {
        if (playOnReady) {
            // Played once, then dropped. Their ad config id was already stored by refreshPlayer,
            // so playVideo sees no change and does not rebuild again.
            this.playVideoParamsOnRefreshPlayer?.also {
                this.playVideo(it)
                this.playVideoParamsOnRefreshPlayer = null
            }
        }
        this.updatePlayerState(playerCallbacks = PlayerCallbacksState.READY)
    }

    override fun onBuffering() {
        this.updatePlayerState(playerCallbacks = PlayerCallbacksState.BUFFERING)
    }

    override fun onVideoEnded() {
        this.updatePlayerState(playerCallbacks = PlayerCallbacksState.ENDED)
    }

    override fun onPlayerError(errorCode: String?) {
        this.updatePlayerState(playerCallbacks = PlayerCallbacksState.ERROR)
    }

    override fun onServerStoppedStreamingError(message: String?) {
        // States are unchanged; the call only refreshes the cached duration, position and ad data.
        this.updatePlayerState()
    }

    override fun onAdMarkerListLoaded(adMarkerTimeList: List<Long>, adMarkerPercentageList: List<Int>) {
        this.updatePlayerState()
    }

    override fun onAdBreakStarted() {
        this.updatePlayerState(playerAdBreak = PlayerAdBreakState.AD_BREAK_STARTED)
    }

    override fun onAdBreakEnded() {
        this.updatePlayerState(playerAdBreak = PlayerAdBreakState.AD_BREAK_ENDED)
    }

    override fun onCuePointsListChanged() {
        // Not needed
    }

    override fun onCuePointStarted() {
        // Not needed
    }

    override fun onCuePointEnded() {
        // Not needed
    }

    override fun updateOptions(
        subtitlesOptions: ArrayList<VideoSettings>?,
        audioOptions: ArrayList<VideoSettings>?,
        videoOptions: ArrayList<VideoSettings>?
    ) {
        this.updatePlayerState()
    }

    override fun onDvrStatusChanged(isDvrSupported: Boolean) {
        // Not needed
    }

    /**
     * Each parameter defaults to its current value, so callers change only the dimension they
     * name.
     */
    private fun updatePlayerState(
        playerControls: PlayerControlsState = this.playerControlsState,
        playerCallbacks: PlayerCallbacksState = this.playerCallbacksState,
        playerAdBreak: PlayerAdBreakState = this.playerAdBreakState,
    ) {
        this.playerAdBreakState = playerAdBreak
        this.playerControlsState = playerControls
        this.playerCallbacksState = playerCallbacks
        // States are stored before the caches refresh, so a new DESTROY already makes the getters
        // return cached values. The two reads below are made only for their caching side effects.
        this.updateCurrentPlayerAdData()
        this.videoDuration
        this.getPlayingPercentage()
    }

    private fun updateCurrentPlayerAdData() {
        // Ad data is cached only while an ad break has started; any other state clears the cache.
        if (playerAdBreakState == PlayerAdBreakState.AD_BREAK_STARTED) {
            this.getCurrentAdData()
        } else {
            _lastKnownCurrentAdData = null
        }
    }
}
