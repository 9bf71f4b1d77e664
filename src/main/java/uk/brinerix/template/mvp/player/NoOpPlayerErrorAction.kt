/*
 * Error action that does nothing when invoked, for callers needing no response.
 */
package uk.brinerix.template.mvp.player

private object NoOpPlayerErrorAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
