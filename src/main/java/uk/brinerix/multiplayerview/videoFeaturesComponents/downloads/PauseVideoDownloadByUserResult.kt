/*
 * Result callback for a user-requested pause that ignores its Boolean outcome.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

internal object PauseVideoDownloadByUserResult : (Boolean) -> Unit {
    override fun invoke(savedSuccessfully: Boolean) {}
}
