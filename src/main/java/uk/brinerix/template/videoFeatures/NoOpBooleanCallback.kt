package uk.brinerix.template.videoFeatures

/**
 * Ignores the result, for deletes that need no follow-up.
 * Used where a (Boolean) -> Unit is required but the result is ignored.
 */
object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) = Unit
}
