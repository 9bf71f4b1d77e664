/*
 * Exposes the cast view's remote media client and current media info through its castHandler. Both
 * read null, and assignment is ignored, while castHandler is null.
 */
package uk.brinerix.multiplayerview.utils.extensions

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import uk.brinerix.multiplayerview.videoFeaturesViews.CastView

val CastView.remoteMediaClient: RemoteMediaClient? get() = castHandler?.getRemoteMediaClient()
var CastView.currentMediaInfo: MediaInfo?
    get() = castHandler?.currentMediaInfo
    set(value) {
        castHandler?.currentMediaInfo = value
    }
