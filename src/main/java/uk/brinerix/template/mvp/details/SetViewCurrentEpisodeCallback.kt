/*
 * Callback taking a Boolean that ignores it and does nothing.
 */
package uk.brinerix.template.mvp.details

internal object SetViewCurrentEpisodeCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {

    }
}
