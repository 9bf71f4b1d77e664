/*
 * Singleton factory that builds a fresh BrightcoveCuePointsHandler on every call; it keeps no
 * instance, so callers never share one.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player

import uk.brinerix.multiplayerview.videoFeaturesComponents.cuePoints.BrightcoveCuePointsHandler

internal object BrightcoveCuePointsHandlerFactory : Function0<BrightcoveCuePointsHandler> {
    override operator fun invoke(): BrightcoveCuePointsHandler = BrightcoveCuePointsHandler()
}
