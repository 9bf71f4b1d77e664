/*
 * A single shared (Boolean) -> Unit callback that discards its flag and does nothing.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

internal object IgnoreResumeResult : (Boolean) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") flag: Boolean) {
        // ignore
    }
}
