package uk.brinerix.template.videoFeatures

/**
 * Ignores the result, for deletes that need no follow-up.
 */
private object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) = Unit
}
