/*
 * Acts as the continuation for PendingDownloadAction's downloadVideo call and runs onNext whatever
 * Boolean arrives.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

internal class UserPausedDownloadCallback(
    private val onNext: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onNext.invoke()
    }

}
