/*
 * Runs the given download action, ignoring the flag it receives.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

internal class ProceedDownload(
    private val download: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(proceed: Boolean) {
        download()
    }
}
