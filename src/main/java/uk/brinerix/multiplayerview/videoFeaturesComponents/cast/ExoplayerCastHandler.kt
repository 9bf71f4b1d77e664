package uk.brinerix.multiplayerview.videoFeaturesComponents.cast

import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams
import uk.brinerix.multiplayerview.videoFeaturesViews.CastView

/**
 * Cast handler for ExoPlayer, where casting is not supported: every cast call does nothing.
 */
class ExoplayerCastHandler(castView: CastView) : BaseCastHandler(castView) {
    override fun castVideo(applyOnCastSession: Boolean) {}

    override fun castVideo(
        applyOnCastSession: Boolean,
        playVideoParams: PlayVideoParams?
    ) {
        // NOT USED METHOD. CAST IS NOT SUPPORTED
    }

    override fun showExpandedController() {
        // NOT USED METHOD. CAST IS NOT SUPPORTED
    }

    /**
     * Always false, so no cast session is ever reported for this player.
     */
    override fun isCastSessionAvailable(): Boolean = false
}
