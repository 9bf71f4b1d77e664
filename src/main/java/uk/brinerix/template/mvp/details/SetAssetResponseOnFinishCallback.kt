/*
 * Callback with no arguments that does nothing when invoked.
 */
package uk.brinerix.template.mvp.details

internal object SetAssetResponseOnFinishCallback : () -> Unit {
    override fun invoke() {

    }
}
