/*
 * Acts as the continuation for the resume branch of PendingVideoStatusCallback and runs onNext
 * regardless of outcome.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

internal class PendingResumeCallback(
    private val onNext: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onNext.invoke()
    }

}
