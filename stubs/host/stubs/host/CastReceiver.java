/*
 * Host's part: a cast receiver on the device's network and the part of Google Play services behind the served Cast
 * framework, which can't run here. The framework's CastContext is set up from the app's manifest as on a device (its
 * OPTIONS_PROVIDER_CLASS_NAME meta-data names the OptionsProvider that gives the receiver application); the receiver
 * shows up in the media router as one route ("Living Room TV") of that application's cast category, so the app's
 * cast button shows; choosing it in the button's route dialog starts a cast session (the route then reports itself
 * connected). Shadows of the framework's session classes report that session, and its media client takes loads,
 * play/pause, seeks and stop as the receiver does, its position running on with the app's clock while it plays (as
 * the framework's expanded controller shows it), and reported to its progress listeners each period while it plays.
 */
package stubs.host;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for a Cast receiver and the Play services side of the Cast framework in Robolectric
 * tests, with static fields shared by every shadow: the connection flag, the player state, the
 * last load request and a stream position anchored to the uptime clock. getSharedInstance builds
 * the options from the manifest's OptionsProvider and publishes one media route; selecting that
 * route calls connect, which tells cast-state and session listeners. The media client shadow
 * changes the player state through setState, which tells client callbacks and listeners. reset
 * clears the connection, player and listener state between tests.
 */
public final class CastReceiver {
    public static boolean connected;
    public static int playerState = MediaStatus.PLAYER_STATE_UNKNOWN;
    public static MediaLoadRequestData request;
    /** The stream position the receiver had at positionAt (the app's uptime clock), in ms. */
    static long position;
    static long positionAt;
    /** What the app's OptionsProvider gave when the framework was set up. */
    public static CastOptions options;
    static final List<CastStateListener> castStateListeners = new ArrayList<>();
    static final List<SessionManagerListener<CastSession>> sessionListeners = new ArrayList<>();
    static final List<RemoteMediaClient.Callback> clientCallbacks = new ArrayList<>();
    static final List<RemoteMediaClient.Listener> listeners = new ArrayList<>();
    /** Each progress listener and the report it has coming next. */
    static final Map<RemoteMediaClient.ProgressListener, Runnable> progressListeners = new HashMap<>();

    private static CastContext context;
    private static SessionManager sessionManager;
    private static CastSession session;
    private static RemoteMediaClient client;
    private static Route route;

    private CastReceiver() {
    }

    public static void reset() {
        connected = false;
        route = null;
        playerState = MediaStatus.PLAYER_STATE_UNKNOWN;
        request = null;
        position = 0;
        options = null;
        castStateListeners.clear();
        sessionListeners.clear();
        clientCallbacks.clear();
        listeners.clear();
        progressListeners.clear();
    }

    /** The receiver chosen on the device: the cast session starts. */
    public static void connect() {
        if (connected) return;
        connected = true;
        if (route != null) route.publish();
        for (CastStateListener listener : new ArrayList<>(castStateListeners)) listener.onCastStateChanged(CastState.CONNECTED);
        // Every start reports the fixed session ID session-1, where the real framework passes the
        // receiver's own session ID.
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(sessionListeners)) listener.onSessionStarted(session(), "session-1");
    }

    /** The cast session ends (the user stops casting). */
    public static void disconnect() {
        if (!connected) return;
        connected = false;
        if (route != null) route.publish();
        for (CastStateListener listener : new ArrayList<>(castStateListeners)) listener.onCastStateChanged(CastState.NOT_CONNECTED);
        // The end always reports error code 0, whatever ended the session.
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(sessionListeners)) listener.onSessionEnded(session(), 0);
    }

    static void setState(int state) {
        long now = SystemClock.uptimeMillis();
        if (playerState == MediaStatus.PLAYER_STATE_PLAYING) position += now - positionAt;
        positionAt = now;
        playerState = state;
        for (RemoteMediaClient.Callback callback : new ArrayList<>(clientCallbacks)) callback.onStatusUpdated();
        for (RemoteMediaClient.Listener listener : new ArrayList<>(listeners)) listener.onStatusUpdated();
    }

    static CastSession session() {
        if (session == null) {
            session = allocate(CastSession.class, Session.class);
            // The framework's session class can't be shadowed here (Robolectric's rewrite of its constructor does not
            // verify); its base is, and its media client and listener set are set in place.
            try {
                for (Field field : CastSession.class.getDeclaredFields()) {
                    field.setAccessible(true);
                    if (field.getType() == RemoteMediaClient.class) field.set(session, client());
                    if (field.getType() == Set.class) field.set(session, new HashSet<>());
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return session;
    }

    static RemoteMediaClient client() {
        if (client == null) client = allocate(RemoteMediaClient.class, RemoteMediaClient.class);
        return client;
    }

    /** The framework's objects without their Play services connection: the constructor is skipped. */
    @SuppressWarnings("unchecked")
    private static <T> T allocate(Class<T> type, Class<? super T> shadowed) {
        try {
            Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            field.setAccessible(true);
            Object unsafe = field.get(null);
            T instance = (T) unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, type);
            // The part of the constructor that attaches the shadow.
            Method init = shadowed.getDeclaredMethod("$$robo$init");
            init.setAccessible(true);
            init.invoke(instance);
            return instance;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The receiver's cast category: the receiver application the app's options name. */
    static MediaRouteSelector selector() {
        return new MediaRouteSelector.Builder()
                .addControlCategory(CastMediaControlIntent.categoryForCast(options.getReceiverApplicationId()))
                .build();
    }

    /** The receiver as the device's media router finds it on the network. */
    static final class Route extends MediaRouteProvider {
        Route(Context context) {
            super(context);
        }

        void publish() {
            if (options == null) return;
            IntentFilter filter = new IntentFilter();
            filter.addCategory(CastMediaControlIntent.categoryForCast(options.getReceiverApplicationId()));
            setDescriptor(new MediaRouteProviderDescriptor.Builder()
                    .addRoute(new MediaRouteDescriptor.Builder("living-room-tv", "Living Room TV")
                            .addControlFilter(filter)
                            .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE)
                            .setDeviceType(MediaRouter.RouteInfo.DEVICE_TYPE_TV)
                            .setConnectionState(connected ? MediaRouter.RouteInfo.CONNECTION_STATE_CONNECTED
                                    : MediaRouter.RouteInfo.CONNECTION_STATE_DISCONNECTED)
                            .build())
                    .build());
        }

        @Override
        public RouteController onCreateRouteController(String routeId) {
            return new RouteController() {
                @Override
                public void onSelect() {
                    connect();
                }

                @Override
                public void onUnselect(int reason) {
                    disconnect();
                }
            };
        }
    }

    @Implements(CastContext.class)
    public static class ShadowCastContext {
        /** Sets the framework up from the app's manifest, as Play services does on a device. */
        @Implementation
        protected static CastContext getSharedInstance(Context appContext) {
            if (options == null) {
                try {
                    ApplicationInfo info = appContext.getPackageManager()
                            .getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
                    Bundle metaData = info.metaData;
                    String name = metaData == null ? null : metaData.getString(CastContext.OPTIONS_PROVIDER_CLASS_NAME_KEY);
                    if (name == null) {
                        throw new IllegalStateException("The fully qualified name of the implementation of OptionsProvider must be"
                                + " provided as a metadata in the AndroidManifest.xml with key " + CastContext.OPTIONS_PROVIDER_CLASS_NAME_KEY + ".");
                    }
                    OptionsProvider provider = (OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance();
                    options = provider.getCastOptions(appContext.getApplicationContext());
                } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                if (route == null) route = new Route(appContext.getApplicationContext());
                route.publish();
                MediaRouter.getInstance(appContext.getApplicationContext()).addProvider(route);
            }
            if (context == null) context = allocate(CastContext.class, CastContext.class);
            return context;
        }

        @Implementation
        protected CastOptions getCastOptions() {
            return options;
        }

        @Implementation
        protected MediaRouteSelector getMergedSelector() {
            return selector();
        }

        @Implementation
        protected int getCastState() {
            // Only CONNECTED or NOT_CONNECTED comes back here, never NO_DEVICES_AVAILABLE or
            // CONNECTING, which the real CastContext also reports.
            return connected ? CastState.CONNECTED : CastState.NOT_CONNECTED;
        }

        @Implementation
        protected void addCastStateListener(CastStateListener listener) {
            castStateListeners.add(listener);
        }

        @Implementation
        protected void removeCastStateListener(CastStateListener listener) {
            castStateListeners.remove(listener);
        }

        @Implementation
        protected SessionManager getSessionManager() {
            if (sessionManager == null) sessionManager = allocate(SessionManager.class, SessionManager.class);
            return sessionManager;
        }

        @Resetter
        public static void resetReceiver() {
            reset();
        }
    }

    @Implements(SessionManager.class)
    public static class ShadowCastSessionManager {
        @Implementation
        protected CastSession getCurrentCastSession() {
            return connected ? session() : null;
        }

        @SuppressWarnings("unchecked")
        @Implementation
        protected <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
            // The type argument is ignored, so the listener hears CastSession events whatever
            // session class it asked for; the real manager filters by that class.
            sessionListeners.add((SessionManagerListener<CastSession>) (SessionManagerListener<?>) listener);
        }

        @Implementation
        protected void endCurrentSession(boolean stopCasting) {
            // stopCasting is ignored and the session always ends the same way, whereas the real
            // manager stops the receiver app only when it is true.
            disconnect();
        }
    }

    @Implements(Session.class)
    public static class ShadowCastSessionBase {
        @Implementation
        protected boolean isConnected() {
            return connected;
        }
    }

    @Implements(RemoteMediaClient.class)
    public static class ShadowCastRemoteMediaClient {
        @Implementation
        protected Object load(MediaLoadRequestData loadRequest) {
            // load, play, pause, seek and stop take effect at once and return null here, where the
            // real client returns a PendingResult that completes when the receiver answers.
            request = loadRequest;
            position = loadRequest.getCurrentTime();
            positionAt = SystemClock.uptimeMillis();
            setState(Boolean.TRUE.equals(loadRequest.getAutoplay()) ? MediaStatus.PLAYER_STATE_PLAYING : MediaStatus.PLAYER_STATE_PAUSED);
            return null;
        }

        @Implementation
        protected MediaInfo getMediaInfo() {
            return request == null ? null : request.getMediaInfo();
        }

        @Implementation
        protected MediaStatus getMediaStatus() {
            if (request == null) return null;
            // A new status is built on each call, and its stream position is the load request's
            // start time, not the running position that getApproximateStreamPosition gives; the
            // other fields hold fixed values.
            return new MediaStatus(request.getMediaInfo(), 1L, 0, 1.0, playerState, 0, request.getCurrentTime(), 0L, 1.0, false,
                    null, 0, 0, null, 0, null, false, null, null, null, null);
        }

        @Implementation
        protected Object play() {
            setState(MediaStatus.PLAYER_STATE_PLAYING);
            return null;
        }

        @Implementation
        protected Object pause() {
            setState(MediaStatus.PLAYER_STATE_PAUSED);
            return null;
        }

        @Implementation
        protected int getPlayerState() {
            return playerState;
        }

        /** Where the receiver is in the stream: where it was told to be, plus the time it has played since. */
        @Implementation
        protected long getApproximateStreamPosition() {
            return position + (playerState == MediaStatus.PLAYER_STATE_PLAYING ? SystemClock.uptimeMillis() - positionAt : 0);
        }

        @Implementation
        protected long getStreamDuration() {
            return request == null || request.getMediaInfo() == null ? 0 : request.getMediaInfo().getStreamDuration();
        }

        @Implementation
        protected long getApproximateLiveSeekableRangeStart() {
            return 0;
        }

        @Implementation
        protected long getApproximateLiveSeekableRangeEnd() {
            return getApproximateStreamPosition();
        }

        @Implementation
        protected boolean isLiveStream() {
            return request != null && request.getMediaInfo() != null && request.getMediaInfo().getStreamType() == MediaInfo.STREAM_TYPE_LIVE;
        }

        @Implementation
        protected boolean isPlayingAd() {
            // Always false here, as is isLoadingNextItem, whatever media is loaded.
            return false;
        }

        @Implementation
        protected boolean isLoadingNextItem() {
            return false;
        }

        @Implementation
        protected Object seek(MediaSeekOptions options) {
            position = options.getPosition();
            positionAt = SystemClock.uptimeMillis();
            setState(options.getResumeState() == MediaSeekOptions.RESUME_STATE_PLAY ? MediaStatus.PLAYER_STATE_PLAYING
                    : options.getResumeState() == MediaSeekOptions.RESUME_STATE_PAUSE ? MediaStatus.PLAYER_STATE_PAUSED : playerState);
            return null;
        }

        @Implementation
        protected Object stop() {
            request = null;
            setState(MediaStatus.PLAYER_STATE_IDLE);
            return null;
        }

        @Implementation
        protected boolean isPlaying() {
            return playerState == MediaStatus.PLAYER_STATE_PLAYING;
        }

        @Implementation
        protected boolean isPaused() {
            return playerState == MediaStatus.PLAYER_STATE_PAUSED;
        }

        @Implementation
        protected boolean isBuffering() {
            return playerState == MediaStatus.PLAYER_STATE_BUFFERING;
        }

        @Implementation
        protected boolean hasMediaSession() {
            return request != null;
        }

        @Implementation
        protected void togglePlayback() {
            setState(playerState == MediaStatus.PLAYER_STATE_PLAYING ? MediaStatus.PLAYER_STATE_PAUSED : MediaStatus.PLAYER_STATE_PLAYING);
        }

        @Implementation
        protected void addListener(RemoteMediaClient.Listener listener) {
            listeners.add(listener);
        }

        @Implementation
        protected void removeListener(RemoteMediaClient.Listener listener) {
            listeners.remove(listener);
        }

        /** The listener hears the position and duration each period while the receiver plays. */
        @Implementation
        protected boolean addProgressListener(RemoteMediaClient.ProgressListener listener, long periodMillis) {
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable report = new Runnable() {
                @Override
                public void run() {
                    if (progressListeners.get(listener) != this) return;
                    if (isPlaying()) listener.onProgressUpdated(getApproximateStreamPosition(), getStreamDuration());
                    handler.postDelayed(this, periodMillis);
                }
            };
            progressListeners.put(listener, report);
            handler.postDelayed(report, periodMillis);
            // Always true here, even for a listener that is already registered; its earlier report
            // then stops, since the map now holds the new one.
            return true;
        }

        @Implementation
        protected void removeProgressListener(RemoteMediaClient.ProgressListener listener) {
            progressListeners.remove(listener);
        }

        @Implementation
        protected void registerCallback(RemoteMediaClient.Callback callback) {
            clientCallbacks.add(callback);
        }

        @Implementation
        protected void unregisterCallback(RemoteMediaClient.Callback callback) {
            clientCallbacks.remove(callback);
        }
    }
}
