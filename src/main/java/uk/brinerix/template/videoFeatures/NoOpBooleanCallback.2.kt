package uk.brinerix.template.videoFeatures

/**
 * Used where a (Boolean) -> Unit is required but the result is ignored.
 */
object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(isDownloadAvailable: Boolean) { }
}
