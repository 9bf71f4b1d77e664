/*
 * A single shared instance, so every caller uses the same object.
 */
package uk.brinerix.template.mvp.epg

// No-op callback
internal object EpgFragmentPlayVideo : () -> Unit {
    override fun invoke() {
    }
}
