/*
 * Ends a failed resume by reporting false to onResult, whatever Boolean the error notice passes.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

internal class ResumeDownloadFailedResult(
    private val onResult: (video: Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onResult.invoke(false)
    }
}
