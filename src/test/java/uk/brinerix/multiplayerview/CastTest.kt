package uk.brinerix.multiplayerview

import android.app.Application
import android.content.Context
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubs.backend.Backend
import uk.brinerix.multiplayerview.videoFeaturesComponents.cast.BrightcoveCastHandler

/**
 * A cast receiver on the network, standing in for the device behind the Cast framework (Play services can't run
 * here): shadows of the framework's session classes report one device, which takes media loads and play/pause.
 */
object CastReceiver {
    var connected = false
    var playerState = MediaStatus.PLAYER_STATE_UNKNOWN
    var request: MediaLoadRequestData? = null
    val castStateListeners = mutableListOf<CastStateListener>()
    val sessionListeners = mutableListOf<SessionManagerListener<CastSession>>()
    val clientCallbacks = mutableListOf<RemoteMediaClient.Callback>()

    val context: CastContext by lazy { allocate(CastContext::class.java) }
    val sessionManager: SessionManager by lazy { allocate(SessionManager::class.java) }
    /** The framework's session class can't be shadowed here; its base is, and its media client is set in place. */
    val session: CastSession by lazy {
        allocate(CastSession::class.java, Session::class.java).also { session ->
            CastSession::class.java.declaredFields.first { it.type == RemoteMediaClient::class.java }
                .apply { isAccessible = true }.set(session, client)
        }
    }
    val client: RemoteMediaClient by lazy { allocate(RemoteMediaClient::class.java) }

    @Suppress("UNCHECKED_CAST")
    private fun <T> allocate(type: Class<T>, shadowed: Class<in T> = type): T {
        val field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }
        val unsafe = field.get(null)
        val instance = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type) as T
        // The constructor is skipped; this is the part of it that attaches the shadow.
        shadowed.getDeclaredMethod("\$\$robo\$init").apply { isAccessible = true }.invoke(instance)
        return instance
    }

    fun reset() {
        connected = false; playerState = MediaStatus.PLAYER_STATE_UNKNOWN; request = null
        castStateListeners.clear(); sessionListeners.clear(); clientCallbacks.clear()
    }

    fun connect() {
        connected = true
        castStateListeners.toList().forEach { it.onCastStateChanged(CastState.CONNECTED) }
        sessionListeners.toList().forEach { it.onSessionStarted(session, "session-1") }
    }

    fun setState(state: Int) {
        playerState = state
        clientCallbacks.toList().forEach { it.onStatusUpdated() }
    }
}

@Implements(GoogleApiAvailability::class)
class ShadowCastGoogleApiAvailability {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}

@Implements(CastContext::class)
class ShadowCastContext {
    companion object {
        @JvmStatic
        @Implementation
        fun getSharedInstance(context: Context): CastContext = CastReceiver.context
    }

    @Implementation
    fun getCastState(): Int = if (CastReceiver.connected) CastState.CONNECTED else CastState.NOT_CONNECTED

    @Implementation
    fun addCastStateListener(listener: CastStateListener) { CastReceiver.castStateListeners += listener }

    @Implementation
    fun removeCastStateListener(listener: CastStateListener) { CastReceiver.castStateListeners -= listener }

    @Implementation
    fun getSessionManager(): SessionManager = CastReceiver.sessionManager
}

@Implements(SessionManager::class)
class ShadowCastSessionManager {
    @Implementation
    fun getCurrentCastSession(): CastSession? = if (CastReceiver.connected) CastReceiver.session else null

    @Suppress("UNCHECKED_CAST")
    @Implementation
    fun <T : Session> addSessionManagerListener(listener: SessionManagerListener<T>, type: Class<T>) {
        CastReceiver.sessionListeners += listener as SessionManagerListener<CastSession>
    }

    @Implementation
    fun endCurrentSession(stopCasting: Boolean) {
        CastReceiver.connected = false
        CastReceiver.sessionListeners.toList().forEach { it.onSessionEnded(CastReceiver.session, 0) }
    }
}

@Implements(Session::class)
class ShadowCastSessionBase {
    @Implementation
    fun isConnected(): Boolean = CastReceiver.connected
}

@Implements(RemoteMediaClient::class)
class ShadowCastRemoteMediaClient {
    @Implementation
    fun load(request: MediaLoadRequestData): Any? {
        CastReceiver.request = request
        CastReceiver.setState(if (request.autoplay == true) MediaStatus.PLAYER_STATE_PLAYING else MediaStatus.PLAYER_STATE_PAUSED)
        return null
    }

    @Implementation
    fun getMediaInfo(): MediaInfo? = CastReceiver.request?.mediaInfo

    @Implementation
    fun getMediaStatus(): MediaStatus? = CastReceiver.request?.let {
        MediaStatus(it.mediaInfo, 1L, 0, 1.0, CastReceiver.playerState, 0, it.currentTime, 0L, 1.0, false,
            null, 0, 0, null, 0, null, false, null, null, null, null)
    }

    @Implementation
    fun play(): Any? { CastReceiver.setState(MediaStatus.PLAYER_STATE_PLAYING); return null }

    @Implementation
    fun pause(): Any? { CastReceiver.setState(MediaStatus.PLAYER_STATE_PAUSED); return null }

    @Implementation
    fun registerCallback(callback: RemoteMediaClient.Callback) { CastReceiver.clientCallbacks += callback }

    @Implementation
    fun unregisterCallback(callback: RemoteMediaClient.Callback) { CastReceiver.clientCallbacks -= callback }
}

@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [ShadowCastGoogleApiAvailability::class, ShadowCastContext::class, ShadowCastSessionManager::class,
        ShadowCastSessionBase::class, ShadowCastRemoteMediaClient::class]
)
class CastTest {
    private lateinit var backend: Backend
    private lateinit var activity: PlayerHostActivity

    @Before
    fun setUp() {
        CastReceiver.reset()
        val (host, started) = TestHost.start()
        backend = started
        host.isCastEnabled = true
        activity = hostActivity().get()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun castsCatalogVideoToReceiverAndControlsIt() {
        assertTrue(activity.castHandler is BrightcoveCastHandler)
        assertFalse(activity.isCastSessionAvailable())
        CastReceiver.connect()
        assertTrue(activity.isCastSessionAvailable())
        assertTrue(activity.castEvents.contains("sessionStarted"))

        activity.castVideo(TestHost.params("7001"))
        waitFor { activity.castEvents.contains("loaded") }

        val media = CastReceiver.request!!.mediaInfo!!
        assertTrue(media.contentId.endsWith("/playback/v1/media/7001/master.m3u8"))
        assertEquals("Harbour Lights", media.metadata!!.getString(MediaMetadata.KEY_TITLE))
        assertEquals(TestHost.ACCOUNT, media.customData!!.getString("accountId"))
        assertTrue(activity.isCurrentStreamPlaying())

        // The player's transport controls act on the receiver while casting.
        activity.player.createPlayerView(activity)
        waitFor { activity.player.currentFragment?.view != null }
        activity.player.pause()
        assertEquals(MediaStatus.PLAYER_STATE_PAUSED, CastReceiver.playerState)
        activity.player.resume()
        assertEquals(MediaStatus.PLAYER_STATE_PLAYING, CastReceiver.playerState)
    }
}
