/*
 * Action that forwards to the fragment's exitPlayer when invoked.
 */
package uk.brinerix.template.mvp.liveplayer.players

class ExitPlayerAction(private val fragment: PlayerFragment) : () -> Unit {
    override fun invoke() {
        fragment.exitPlayer()
    }
}
