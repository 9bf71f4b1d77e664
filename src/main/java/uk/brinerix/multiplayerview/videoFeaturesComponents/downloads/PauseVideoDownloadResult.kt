/*
 * Result callback for a pause request that discards its Boolean outcome.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

internal object PauseVideoDownloadResult : (Boolean) -> Unit {
    override fun invoke(savedSuccessfully: Boolean) {}
}
