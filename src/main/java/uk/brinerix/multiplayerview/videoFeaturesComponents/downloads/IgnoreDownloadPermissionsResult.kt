/*
 * A single shared (Boolean) -> Unit callback that discards the permission result and does nothing.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

internal object IgnoreDownloadPermissionsResult : (Boolean) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") isGranted: Boolean) {
        // ignore
    }
}
