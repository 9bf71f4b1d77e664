/*
 * Boolean callback that discards every value it receives and has no effect.
 */
package uk.brinerix.template.mvp.liveplayer.players

class IgnoreBoolean : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // no-op
    }
}
