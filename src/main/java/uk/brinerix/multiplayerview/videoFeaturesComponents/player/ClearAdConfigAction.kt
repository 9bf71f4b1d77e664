/*
 * Clears the fragment's ad setup by nulling the ad config id on any current play parameters and
 * dropping the HTTP request config.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player

internal class ClearAdConfigAction(
    private val fragment: BrightcovePlayerFragment
) : Function0<Unit> {
    override operator fun invoke() {
        fragment.playVideoParameters?.adConfigId = null
        fragment.httpRequestConfig = null
    }
}
