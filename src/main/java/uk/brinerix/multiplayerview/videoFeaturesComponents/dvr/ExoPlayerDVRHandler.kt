package uk.brinerix.multiplayerview.videoFeaturesComponents.dvr

import uk.brinerix.multiplayerview.data.models.DVRData

/**
 * DVR handler for ExoPlayer, holding the current DVR data.
 * @property dvrData the current DVR data
 */
internal class ExoPlayerDVRHandler : DVRHandler {
    /**
     * Created on first access and reused for the handler's lifetime.
     */
    override val dvrData: DVRData by lazy {
        DVRData()
    }
}
