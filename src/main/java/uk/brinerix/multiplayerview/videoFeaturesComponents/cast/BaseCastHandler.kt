/*
 * Wraps the Google Cast framework for a cast-capable video view. It fetches the shared CastContext
 * on demand and walks from the session manager to the current session to its remote media client
 * to answer playback queries and send play or pause. On construction it applies the current cast
 * state to the route button and registers for state changes. Lifecycle callbacks switch media
 * route discovery on and off and unregister on destroy. Cast events fan out to a listener list
 * that starts with the cast view, and the companion factory builds a handler for the configured
 * player type, or returns null when casting is disabled or unavailable.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.cast

import android.content.Context
import android.view.View
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.dynamite.DynamiteModule
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.settings.PlayerSettings
import uk.brinerix.multiplayerview.videoFeaturesViews.CastEventsListener
import uk.brinerix.multiplayerview.videoFeaturesViews.CastView
import uk.brinerix.multiplayerview.videoFeaturesViews.viewLifecycleHandler.BaseVideoFeatureHandler

abstract class BaseCastHandler(castView: CastView) : BaseVideoFeatureHandler(castView), CastHandler, CastStateListener {

    /**
     * Assigned first in init because the immediate onCastStateChanged call reads the route button
     * through this view.
     */
    final override var castView: CastView

    /**
     * Local media whose title is matched against the receiver's media to decide whether this
     * handler's stream is the one being cast.
     */
    override var currentMediaInfo: MediaInfo? = null

    private var mediaRouterHandler: MediaRouterHandler? = null

    /**
     * Seeded with the cast view, so the view gets every event without registering; add and remove
     * keep entries unique.
     */
    private val castEventsListenerList: MutableList<CastEventsListener> = mutableListOf(castView)

    init {
        this.castView = castView

        // Applying the current state before registering sets the button's visibility correctly
        // before any change is reported.
        getCastContext()?.apply {
            onCastStateChanged(castState)
            addCastStateListener(this@BaseCastHandler)
        }

        // Until this point the handler is null, which is why the lifecycle methods use safe calls
        // on it.
        mediaRouterHandler = MediaRouterHandler()
    }

    /**
     * A null context makes this null, and every getter chained from it then yields null too.
     */
    final override fun getCastContext(): CastContext? = context?.let { CastContext.getSharedInstance(it) }

    override fun getSessionManager(): SessionManager? = getCastContext()?.sessionManager

    override fun getCurrentCastSession(): CastSession? = getSessionManager()?.currentCastSession

    override fun getRemoteMediaClient(): RemoteMediaClient? = getCurrentCastSession()?.remoteMediaClient

    override fun getRemoteMediaInfo(): MediaInfo? = getRemoteMediaClient()?.mediaInfo

    override fun isPlayingAnyStream(): Boolean {
        val status = getRemoteMediaClient()?.mediaStatus
        // With no media status the state counts as UNKNOWN, so neither the playing nor the loading
        // check can pass.
        val playerState = if (status != null) status.playerState else MediaStatus.PLAYER_STATE_UNKNOWN

        return playerState == MediaStatus.PLAYER_STATE_PLAYING
    }

    override fun isLoadingAnyStream(): Boolean {
        val status = getRemoteMediaClient()?.mediaStatus
        val playerState = if (status != null) status.playerState else MediaStatus.PLAYER_STATE_UNKNOWN
        return playerState == MediaStatus.PLAYER_STATE_LOADING
    }

    /**
     * True only when both hold: a receiver playing a different title gives false even though its
     * state is PLAYING.
     */
    override fun isCurrentStreamPlaying(): Boolean = isCurrentStreamLoaded() && isPlayingAnyStream()

    override fun isCurrentStreamLoaded(): Boolean = compareMediaInfoTitle(currentMediaInfo, getRemoteMediaInfo())

    override fun onStart() {
        super.onStart()
        // Discovery is actively requested only between onStart and onStop.
        mediaRouterHandler?.addCallbackWithRequestDiscovery()
    }

    override fun onStop() {
        // Keeps route callbacks alive while stopped but without active discovery scans.
        mediaRouterHandler?.addCallbackWithoutRequestDiscovery()
        super.onStop()
    }

    override fun onDestroy() {
        mediaRouterHandler?.removeCallback()
        // Undoes both registrations made in init and the start callbacks.
        getCastContext()?.removeCastStateListener(this)
        super.onDestroy()
    }

    override fun onCastStateChanged(state: Int) {
        // Example: NO_DEVICES_AVAILABLE hides the button; NOT_CONNECTED, CONNECTING or CONNECTED
        // show it.
        getMediaRouteButton()?.visibility = if (state == CastState.NO_DEVICES_AVAILABLE) View.GONE else View.VISIBLE
    }

    // A missing title on the first media never matches, even if the second one has none either
    private fun compareMediaInfoTitle(mediaInfo1: MediaInfo?, mediaInfo2: MediaInfo?): Boolean = mediaInfo1?.metadata?.getString(MediaMetadata.KEY_TITLE) ==
            (mediaInfo2?.metadata?.getString(MediaMetadata.KEY_TITLE) ?: false)

    override fun endCastSession() {
        // Passing true also asks the receiver to stop casting, not just disconnect.
        getSessionManager()?.endCurrentSession(true)
    }

    /**
     * Returns null if the view's button is not a MediaRouteButton, and callers then skip the
     * visibility update.
     */
    fun getMediaRouteButton(): MediaRouteButton? = castView.mediaRouteButton as? MediaRouteButton

    override fun resumeCast() {
        getCurrentCastSession()?.remoteMediaClient?.play()
    }


    override fun pauseCast() {
        getCurrentCastSession()?.remoteMediaClient?.pause()
    }

    override fun isPlayingCast(): Boolean = if (isCurrentStreamLoaded()) isCurrentStreamPlaying() else false

    override fun onCastSessionStarted() {
        // Listeners are notified in insertion order, so the cast view is first.
        castEventsListenerList.forEach { it.onCastSessionStarted() }
    }

    override fun onCastSessionEnded() {
        castEventsListenerList.forEach { it.onCastSessionEnded() }
    }

    override fun onCastStreamLoading() {
        castEventsListenerList.forEach { it.onCastStreamLoading() }
    }

    override fun onCastStreamLoaded() {
        castEventsListenerList.forEach { it.onCastStreamLoaded() }
    }

    override fun onCastError() {
        castEventsListenerList.forEach { it.onCastError() }
    }

    override fun addCastEventsListener(listener: CastEventsListener?) {
        // Null listeners and ones already present are ignored.
        if (listener != null && !castEventsListenerList.contains(listener)) {
            castEventsListenerList.add(listener)
        }
    }

    override fun removeCastEventsListener(listener: CastEventsListener?) {
        if (listener != null && castEventsListenerList.contains(listener)) {
            castEventsListenerList.remove(listener)
        }
    }

    companion object {

        const val METADATA_TITLE_KEY = "com.google.android.gms.cast.metadata.TITLE"

        fun createCastHandler(castView: CastView, context: Context?): CastHandler? {
            val castHandler: CastHandler?

            if (
                castView.castSettings.isCastEnabled
                && MultiPlayerViewSettings.castSettings.isCastEnabled
                && isGooglePlayServiceAvailable(context)
                && isGooglePlayVersionValid(context)
            ) {
                // Exhaustive over player types, so each enabled configuration yields a concrete
                // handler.
                castHandler = when (MultiPlayerViewSettings.playerSettings.currentPlayerType) {
                    PlayerSettings.PlayerType.EXOPLAYER -> ExoplayerCastHandler(castView)
                    PlayerSettings.PlayerType.BRIGHTCOVE -> BrightcoveCastHandler(castView)
                }
            } else {
                castHandler = null
            }

            return castHandler
        }

        private fun isGooglePlayServiceAvailable(context: Context?): Boolean {
            val availability = GoogleApiAvailability.getInstance()

            // A null context falls back to the app's context for this check only.
            val context = context ?: MultiPlayerViewSettings.app.context

            return availability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        }

        private fun isGooglePlayVersionValid(context: Context?): Boolean {
            try {
                // Building the shared instance throws if the Cast module cannot load; with a null
                // context nothing is tried and the check passes.
                context?.let {
                    CastContext.getSharedInstance(it)
                }
            }
            catch (e: DynamiteModule.LoadingException)  {
                return false
            }
            catch (e: RuntimeException) {
                return false
            }

            return true
        }
    }
}
