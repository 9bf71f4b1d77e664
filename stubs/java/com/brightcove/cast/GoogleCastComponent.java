/*
 * Stand-in for the cast plugin's component (no registry serves the SDK), written from the library's callers. It
 * hands the work to the served Cast framework: it follows the framework's cast sessions and tells the player's event
 * bus of them (castSessionStarted, castSessionEnded), and loads media on the session's remote media client.
 * Without a usable Cast framework (no Play services) there is no session.
 */
package com.brightcove.cast;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;

import com.brightcove.cast.controller.BrightcoveCastMediaManager;
import com.brightcove.cast.model.CustomData;
import com.brightcove.player.event.EventEmitter;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.HashMap;
import java.util.Map;

public class GoogleCastComponent {
    private final EventEmitter eventEmitter;
    private final CastContext castContext;
    private final BrightcoveCastMediaManager mediaManager;
    private final boolean queuingSupported;
    private final boolean customDataEnabled;
    private CustomData customData;
    private boolean autoPlay;

    private final SessionManagerListener<CastSession> sessionListener = new SessionManagerListener<CastSession>() {
        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            emit("castSessionStarted", session);
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            emit("castSessionStarted", session);
        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            emit("castSessionEnded", session);
        }

        @Override
        public void onSessionEnding(CastSession session) {
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionStarting(CastSession session) {
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
        }
    };

    private GoogleCastComponent(Builder builder) {
        eventEmitter = builder.eventEmitter;
        mediaManager = builder.mediaManager;
        queuingSupported = builder.queuingSupported;
        customDataEnabled = builder.customDataEnabled;
        customData = builder.customData;
        castContext = sharedCastContext(builder.context);
        if (castContext != null) castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
    }

    private static CastContext sharedCastContext(Context context) {
        try {
            return CastContext.getSharedInstance(context);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void emit(String type, CastSession session) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("castSession", session);
        eventEmitter.emit(type, properties);
    }

    public static class Builder {
        private final EventEmitter eventEmitter;
        private final Context context;
        private BrightcoveCastMediaManager mediaManager;
        private boolean queuingSupported;
        private boolean customDataEnabled;
        private CustomData customData;

        public Builder(EventEmitter eventEmitter, Context context) {
            this.eventEmitter = eventEmitter;
            this.context = context;
        }

        public Builder setQueuingSupported(boolean queuingSupported) {
            this.queuingSupported = queuingSupported;
            return this;
        }

        public Builder setEnableCustomData(boolean enabled) {
            this.customDataEnabled = enabled;
            return this;
        }

        public Builder setBrightcoveCastMediaManager(BrightcoveCastMediaManager mediaManager) {
            this.mediaManager = mediaManager;
            return this;
        }

        public Builder setCustomData(CustomData customData) {
            this.customData = customData;
            return this;
        }

        public GoogleCastComponent build() {
            return new GoogleCastComponent(this);
        }
    }

    /** The menu's one cast button. */
    private static final int MEDIA_ROUTE_ITEM = View.generateViewId();

    /** Adds the cast button to the menu, once (the framework shows it when a device is near). */
    public static void setUpMediaRouteButton(Context context, Menu menu) {
        if (menu.findItem(MEDIA_ROUTE_ITEM) != null) return;
        MenuItem item = menu.add(Menu.NONE, MEDIA_ROUTE_ITEM, Menu.NONE, "Cast");
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        MenuItemCompat.setActionProvider(item, new MediaRouteActionProvider(context));
        try {
            CastButtonFactory.setUpMediaRouteButton(context, menu, item.getItemId());
        } catch (RuntimeException ignored) {
            // Without the Cast framework the button stays without routes.
        }
    }

    public boolean getAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isSessionAvailable() {
        CastSession session = castContext == null ? null : castContext.getSessionManager().getCurrentCastSession();
        return session != null && session.isConnected();
    }

    public CustomData getCustomData() {
        return customData;
    }

    public void setCustomData(CustomData customData) {
        this.customData = customData;
    }

    /** Loads the media on the cast session's receiver from the position (ms); false when there is no session. */
    public boolean loadMediaInfo(MediaInfo mediaInfo, long position) {
        if (!isSessionAvailable() || mediaInfo == null) return false;
        RemoteMediaClient client = castContext.getSessionManager().getCurrentCastSession().getRemoteMediaClient();
        if (client == null) return false;
        client.load(new MediaLoadRequestData.Builder()
                .setMediaInfo(mediaInfo)
                .setAutoplay(autoPlay)
                .setCurrentTime(Math.max(position, 0))
                .setCustomData(customDataEnabled ? mediaInfo.getCustomData() : null)
                .build());
        return true;
    }
}
