/*
 * A base fragment for video players. It passes player, analytics and fragment events on to three
 * public observer lists, and it reaches cast state through the parent fragment or activity that
 * hosts it. Each lifecycle callback also pushes its event into the fragment's LifecycleRegistry.
 * This lets the observers added in onCreateView track visibility and announce readiness in step
 * with the fragment. Subclasses supply the video name and the concrete player, while createPlayer
 * and destroyPlayer attach and detach this fragment as a cast events listener. A seek timestamp
 * that expires after 500 ms drives isSeekingTo.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.framework.media.RemoteMediaClient

import uk.brinerix.multiplayerview.analytics.AnalyticsPlayerEvents
import uk.brinerix.multiplayerview.data.models.BasePlayerGroupCollectionSettings
import uk.brinerix.multiplayerview.data.models.PlayerGroupCollectionSettings
import uk.brinerix.multiplayerview.data.models.SettingsObserver
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.settings.PlayerSettings
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.multiplayerview.utils.extensions.currentMediaInfo
import uk.brinerix.multiplayerview.utils.extensions.remoteMediaClient
import uk.brinerix.multiplayerview.videoFeaturesComponents.cast.CastHandler
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerFragmentCallbacks
import uk.brinerix.multiplayerview.videoFeaturesViews.CastEventsListener
import uk.brinerix.multiplayerview.videoFeaturesViews.CastView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesActivity
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesFragment
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView

/**
 * playerSettings defaults to the shared MultiPlayerViewSettings instance. isFragmentVisible is set
 * to true in onCreateView and then follows the visibility observer.
 */
abstract class BasePlayerFragment(
    var playerSettings: PlayerSettings = MultiPlayerViewSettings.playerSettings,
    var isFragmentVisible: Boolean = false,
) : Fragment(), PlayerCallbacks, PlayerHandler, AnalyticsPlayerEvents, SettingsObserver, CastEventsListener, LifecycleOwner {

    protected var isVideoEnded = false
    protected var buffering = false
    /**
     * When non-null, this listener is applied again to the player view on every onResume.
     */
    var onTouchListener: View.OnTouchListener? = null
    /**
     * resizeFragment does nothing while this is null.
     */
    var rootView: View? = null


    /**
     * Lazy, so the cast of the fragment's lifecycle to LifecycleRegistry runs on first use.
     */
    private val lifecycleRegistry by lazy {
        lifecycle as LifecycleRegistry
    }

    /**
     * A value of -1 means no seek is pending. Otherwise it holds the wall-clock millis of the last
     * seek, which isSeekingTo reads.
     */
    private var lastSeekToTime = -1L


    /**
     * The ad break handlers below read this object's playback speed group.
     */
    override val playerGroupCollectionSettings: PlayerGroupCollectionSettings by lazy {
        BasePlayerGroupCollectionSettings()
    }

    /**
     * Each event method below calls every entry of its list in list order.
     */
    var playerFragmentObservers: MutableList<PlayerFragmentCallbacks> = mutableListOf()
    var playerCallbacksObservers: MutableList<PlayerCallbacks> = mutableListOf()
    var analyticsPlayerEventsObservers: MutableList<AnalyticsPlayerEvents> = mutableListOf()

    /**
     * Passed to assetChangeController.play when the player becomes ready with playOnReady set.
     */
    abstract fun getCurrentVideoName(): String

    private val assetChangeController = AssetChangeController()

    /**
     * The parent fragment is checked before the activity. With neither host, this returns null and
     * every cast helper below falls back to null or false.
     */
    protected fun getVideoFeaturesView(): VideoFeaturesView? {
        return when {
            parentFragment is VideoFeaturesFragment -> parentFragment as VideoFeaturesView
            activity is VideoFeaturesActivity -> activity as VideoFeaturesActivity
            else -> null
        }
    }

    protected fun getCastView(): CastView? {
        return getVideoFeaturesView()
    }

    protected fun getRemoteClient(): RemoteMediaClient? {
        return getCastView()?.remoteMediaClient
    }

    protected fun getCastHandler(): CastHandler? {
        return getCastView()?.castHandler
    }


    protected fun getCurrentMediaInfo(): MediaInfo? {
        return getCastView()?.currentMediaInfo
    }

    protected fun setCurrentMediaInfo(value: MediaInfo?) {
        getCastView()?.currentMediaInfo = value
    }

    protected fun isPlayingAnyStreamOnReceiverApp(): Boolean {
        return getCastView()?.isPlayingAnyStream() ?: false
    }

    protected fun isCurrentStreamLoadedOnReceiverCastApp(): Boolean {
        return getCastView()?.isCurrentStreamLoaded() ?: false
    }

    protected fun isCurrentStreamPlayingOnReceiverCastApp(): Boolean {
        return getCastView()?.isCurrentStreamPlaying() ?: false
    }

    override val isCastSessionAvailable: Boolean
        get() = getCastView()?.isCastSessionAvailable() ?: false

    protected fun endCastSession() {
        getCastView()?.castHandler?.endCastSession()
    }

    /**
     * Returns 1f only when playback speed settings are enabled, and null otherwise.
     */
    protected fun getDefaultSelectedPlaybackSpeed(): Float? {
        return if (playerSettings.usePlaybackSpeedSettings) {
            1f
        } else {
            null
        }
    }

    /**
     * Seven speeds from 0.5 to 2 in steps of 0.25, including the 1f default.
     */
    protected fun getDefaultPlaybackSpeedList(): List<Float>? {
        return if (playerSettings.usePlaybackSpeedSettings) {
            listOf(
                0.5f,
                0.75f,
                1f,
                1.25f,
                1.5f,
                1.75f,
                2f
            )
        } else {
            null
        }
    }

    /**
     * Marks the fragment visible at once and registers its observers before the view is returned.
     * Each call adds a fresh pair of observers.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.isFragmentVisible = true
        lifecycleRegistry.addObserver(object : PlayerFragmentVisibilityObserver() {
            override fun onVisibilityChange(isVisible: Boolean) {
                this@BasePlayerFragment.isFragmentVisible = isVisible
            }
        })
        lifecycleRegistry.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            private fun onReady() {
                // The observer removes itself first, so onFragmentReady fires only on the first
                // ON_START after it was added.
                lifecycleRegistry.removeObserver(this)
                playerFragmentObservers.forEach {
                    it.onFragmentReady()
                }
            }
        })
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Paired with destroyPlayer, which removes the same listener.
     */
    override fun createPlayer() {
        getCastHandler()?.addCastEventsListener(this)
    }

    override fun destroyPlayer(applyOnCastSession: Boolean) {
        getCastHandler()?.removeCastEventsListener(this)
    }

    /**
     * Resumes only on the first change to visible. It then posts onPlayerReady(true) and removes
     * the observer, so later visibility changes do not resume playback again.
     */
    fun resumePlayerWhenFragmentVisible(applyOnCastSession: Boolean) {
        lifecycleRegistry.addObserver(object : PlayerFragmentVisibilityObserver() {
            override fun onVisibilityChange(isVisible: Boolean) {
                if (isVisible) {
                    resumePlayer(applyOnCastSession)
                    //Sends the ready event a second after the player is resumed
                    Handler().postDelayed({ this@BasePlayerFragment.onPlayerReady(true) }, 1000)
                    lifecycleRegistry.removeObserver(this)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Forwarded after super.onResume, so registry observers see the fragment already resumed.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        if (this.onTouchListener != null) {
            setPlayerViewTouchListener(onTouchListener!!)
        }
    }

    override fun onPause() {
        // Forwarded before super.onPause, mirroring the resume order.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onStop() {
        super.onStop()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    /**
     * For example, resizeFragment(1280, 720) sets the root's layout params to 1280 by 720 and
     * requests a layout. The observers are notified through post, so they run from the view's
     * message queue rather than inside this call.
     */
    fun resizeFragment(width: Int, height: Int) {
        rootView?.let { rootView ->
            rootView.layoutParams.height = height
            rootView.layoutParams.width = width
            rootView.requestLayout()
            rootView.post {
                playerFragmentObservers.forEach {
                    it.onFragmentResize(width, height)
                }
            }
        }
    }

    /**
     * Stamps the seek time that isSeekingTo measures its 500 ms window from.
     */
    protected fun updateLastSeekToTime() {
        lastSeekToTime = System.currentTimeMillis()
    }

    protected fun resetLastSeekTime() {
        lastSeekToTime = -1L
    }

    /**
     * Suppose a seek is stamped at t=1000 ms. A read at 1300 gives 300, which is at most 500, so
     * it returns true. A read at 1600 gives 600, so it resets the stamp to -1 and returns false.
     * With no stamp at all (-1), it returns false.
     */
    override val isSeekingTo: Boolean
        get() {
            val seekToTimedOut =
                (lastSeekToTime > 0 && System.currentTimeMillis() - lastSeekToTime > 500)
            if (seekToTimedOut) {
                resetLastSeekTime()
            }
            return !(lastSeekToTime <= 0 || seekToTimedOut)
        }

    override fun onPlayerInitialized() {
        playerCallbacksObservers.forEach { it.onPlayerInitialized() }
    }

    /**
     * Each observer first gets onPlayerReady. When playOnReady is true, assetChangeController.play
     * is then called with the current video name for that observer, so play runs once per
     * observer.
     */
    override fun onPlayerReady(playOnReady: Boolean) {
        playerCallbacksObservers.forEach {
            it.onPlayerReady(playOnReady)
            if (playOnReady) {
                assetChangeController.play(asset = getCurrentVideoName(), callbacks = it)
            }
        }
    }

    override fun onBuffering() {
        playerCallbacksObservers.forEach { it.onBuffering() }
    }

    override fun onVideoEnded() {
        playerCallbacksObservers.forEach { it.onVideoEnded() }
    }

    /**
     * Every observer gets the error and is then asked to release its stream session.
     */
    override fun onPlayerError(errorCode: String?) {
        playerCallbacksObservers.forEach {
            it.onPlayerError(errorCode)
            it.onReleaseStreamSession()
        }
    }

    /**
     * Handled the same way as a player error: report first, then release the session.
     */
    override fun onServerStoppedStreamingError(message: String?) {
        playerCallbacksObservers.forEach {
            it.onServerStoppedStreamingError(message)
            it.onReleaseStreamSession()
        }
    }

    override fun updateOptions(
        subtitlesOptions: ArrayList<VideoSettings>?,
        audioOptions: ArrayList<VideoSettings>?,
        videoOptions: ArrayList<VideoSettings>?,
    ) {
        playerCallbacksObservers.forEach {
            it.updateOptions(subtitlesOptions, audioOptions, videoOptions)
        }
    }

    override fun onCuePointsListChanged() {
        playerCallbacksObservers.forEach { it.onCuePointsListChanged() }
    }

    override fun onCuePointStarted() {
        playerCallbacksObservers.forEach { it.onCuePointStarted() }
    }

    override fun onCuePointEnded() {
        playerCallbacksObservers.forEach { it.onCuePointEnded() }
    }

    override fun onAdMarkerListLoaded(adMarkerTimeList: List<Long>, adMarkerPercentageList: List<Int>) {
        playerCallbacksObservers.forEach { it.onAdMarkerListLoaded(adMarkerTimeList, adMarkerPercentageList) }
    }

    /**
     * While an ad plays, the default playback speed entry is marked selected.
     */
    override fun onAdBreakStarted() {
        playerGroupCollectionSettings.playbackSpeedGroupSettings?.defaultPlayerEntrySettings?.updateIsSelected(true)
        playerCallbacksObservers.forEach { it.onAdBreakStarted() }
    }

    override fun onAdBreakEnded() {
        // After the ad, the entry that was selected before is marked selected again.
        playerGroupCollectionSettings.playbackSpeedGroupSettings?.previousSelectedPlayerEntrySettings?.updateIsSelected(true)
        playerCallbacksObservers.forEach { it.onAdBreakEnded() }
    }

    override fun onDvrStatusChanged(isDvrSupported: Boolean) {
        playerCallbacksObservers.forEach { it.onDvrStatusChanged(isDvrSupported) }
    }

    /**
     * Analytics events go only to analyticsPlayerEventsObservers, never to the player callback
     * list.
     */
    override fun onPlayVideo() {
        analyticsPlayerEventsObservers.forEach { it.onPlayVideo() }
    }

    override fun onResumeVideo() {
        analyticsPlayerEventsObservers.forEach { it.onResumeVideo() }
    }

    override fun onPauseVideo() {
        analyticsPlayerEventsObservers.forEach { it.onPauseVideo() }
    }

    override fun onStopVideo() {
        analyticsPlayerEventsObservers.forEach { it.onStopVideo() }
    }

    /**
     * When the cast session ends, playback is restarted through playVideo(false).
     */
    override fun onCastSessionEnded() {
        playVideo(false)
    }

}
