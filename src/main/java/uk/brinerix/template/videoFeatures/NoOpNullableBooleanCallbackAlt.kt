package uk.brinerix.template.videoFeatures

/**
 * Behaves exactly like NoOpNullableBooleanCallback; any value, null included, is ignored.
 */
object NoOpNullableBooleanCallbackAlt : (Boolean?) -> Unit {
    override fun invoke(isDownloadAvailable: Boolean?) { }
}
