/*
 * Ends a resumed download by reporting true to onResult once the local save calls back, ignoring
 * its Boolean.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

internal class ResumeDownloadSucceededResult(
    private val onResult: (video: Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onResult.invoke(true)
    }
}
