/*
 * Reports success only when the download status is no longer UNKNOWN, ignoring the flag given.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

internal class DownloadSuccessCheck(
    private val onResult: (Boolean) -> Unit,
    private val params: BrightcovePlayVideoParams
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onResult(params.downloadStatus != VideoParams.DownloadStatus.UNKNOWN)
    }

}
