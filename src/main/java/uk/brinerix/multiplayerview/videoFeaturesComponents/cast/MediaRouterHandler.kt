/*
 * Keeps one no-op MediaRouter callback registered for routes that support live audio or remote
 * playback, so that route discovery can be switched on and off. Construction registers it without
 * requesting discovery. Later calls register the same callback again, with or without the
 * discovery flag, and removeCallback unregisters it.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.cast

import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings

/**
 * Handles media routing for multi-player view operations.
 *
 * @property mRouter The [MediaRouter] instance used for media routing.
 * @property mCallback The [MediaRouter.Callback] used for media routing callbacks.
 * @property mSelector The [MediaRouteSelector] used for media route selection.
 */
internal class MediaRouterHandler {
    private val mRouter: MediaRouter? =
        MediaRouter.getInstance(MultiPlayerViewSettings.app.context)

    /**
     * The same instance is passed to every add and remove call, so that removeCallback unregisters
     * what the add methods registered.
     */
    private val mCallback: MediaRouter.Callback? = EmptyMediaRouterCallback()

    /**
     * Routes qualify if they support either control category.
     */
    private val mSelector: MediaRouteSelector? =
        MediaRouteSelector.Builder()
            .addControlCategory(MediaControlIntent.CATEGORY_LIVE_AUDIO)
            .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
            .build()

    init {
        mCallback?.let { callback ->
            mSelector?.let { selector ->
                mRouter?.addCallback(selector, callback, 0)
            }
        }
    }

    /**
     * Passes CALLBACK_FLAG_REQUEST_DISCOVERY so that MediaRouter actively scans for matching
     * routes.
     */
    fun addCallbackWithRequestDiscovery() {
        if (mRouter != null && mSelector != null && mCallback != null) {
            mRouter.addCallback(
                mSelector,
                mCallback,
                MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY
            )
        }
    }

    fun addCallbackWithoutRequestDiscovery() {
        if (mRouter != null && mSelector != null && mCallback != null) {
            mRouter.addCallback(mSelector, mCallback, 0)
        }
    }

    /**
     * The null checks are only there because the fields are declared nullable.
     */
    fun removeCallback() {
        if (mRouter != null && mCallback != null)
            mRouter.removeCallback(mCallback)
    }

    private class EmptyMediaRouterCallback : MediaRouter.Callback()
}
