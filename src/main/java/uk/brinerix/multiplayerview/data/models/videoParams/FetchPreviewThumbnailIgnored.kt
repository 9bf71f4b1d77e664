/*
 * Shared no-op callback for thumbnail fetch results; the Boolean outcome is discarded.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

internal object FetchPreviewThumbnailIgnored : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) { }
}
