package uk.brinerix.multiplayerview.videoFeaturesComponents.cuePoints

import uk.brinerix.multiplayerview.data.models.CuePointsData

/**
 * A concrete CuePointsHandler implementation for Exoplayer player.
 */
class ExoPlayerCuePointsHandler : CuePointsHandler {
    /**
     * Created empty on first access. This class adds no processing, only the shared comparison.
     */
    override val cuePointsData: CuePointsData by lazy { CuePointsData() }
}
