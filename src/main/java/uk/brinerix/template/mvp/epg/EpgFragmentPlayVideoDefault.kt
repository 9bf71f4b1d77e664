/*
 * The Boolean argument is taken and ignored, and one instance serves every caller.
 */
package uk.brinerix.template.mvp.epg

// No-op callback
internal object EpgFragmentPlayVideoDefault : (Boolean) -> Unit {
    override fun invoke(checkParentalControl: Boolean) {
    }
}
