/*
 * Parameterless action whose invocation has no effect at all.
 */
package uk.brinerix.template.mvp.liveplayer.players

class NoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
