/*
 * A private do-nothing () -> Unit for callers that need an action but have no work to run.
 */
package uk.brinerix.template.videoFeatures

private object NoOpUnitAction : () -> Unit {
    override fun invoke() = Unit
}
