/*
 * Boolean callback with an empty body, so any value passed in is dropped.
 */
package uk.brinerix.template.mvp.liveplayer.players

class IgnoreBooleanValue : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // no-op
    }
}
