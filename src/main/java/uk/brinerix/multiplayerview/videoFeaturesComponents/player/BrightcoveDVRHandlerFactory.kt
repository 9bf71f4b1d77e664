/*
 * Singleton factory that creates a new BrightcoveDVRHandler on every invocation and caches nothing
 * between calls.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player

import uk.brinerix.multiplayerview.videoFeaturesComponents.dvr.BrightcoveDVRHandler

internal object BrightcoveDVRHandlerFactory : Function0<BrightcoveDVRHandler> {
    override operator fun invoke(): BrightcoveDVRHandler = BrightcoveDVRHandler()
}
