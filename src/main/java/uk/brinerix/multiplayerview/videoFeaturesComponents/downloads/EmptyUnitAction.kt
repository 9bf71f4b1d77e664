/*
 * A single shared no-op for parameters that require a () -> Unit callback.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

object EmptyUnitAction : () -> Unit {
    override fun invoke() {}
}
