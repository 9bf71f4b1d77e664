/*
 * Forwards the download's Boolean outcome unchanged to onResult, so true stays true and false
 * stays false.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

internal class DownloadVideoResultCallback(
    private val onResult: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onResult.invoke(p1)
    }
}
