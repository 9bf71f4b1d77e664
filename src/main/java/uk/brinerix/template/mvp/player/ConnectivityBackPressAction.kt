/*
 * Callable that forwards to the player activity's back-press handling when invoked.
 */
package uk.brinerix.template.mvp.player

private class ConnectivityBackPressAction(private val activity: PlayerActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
