package uk.brinerix.multiplayerview.videoFeaturesComponents.player.exoplayer

import com.google.android.exoplayer2.drm.UnsupportedDrmException
import com.google.android.exoplayer2.util.Util
import java.util.UUID

/**
 * Helpers of the ExoPlayer path.
 */
object DemoUtil {
    /**
     * The DRM scheme's UUID ("widevine", "playready", "clearkey" or a UUID string).
     * @throws UnsupportedDrmException when the scheme is unknown
     */
    fun getDrmUuid(drmScheme: String?): UUID =
        drmScheme?.let { Util.getDrmUuid(it) }
            ?: throw UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME)
}
