/*
 * Accepts any nullable Boolean, including null, and returns without acting.
 */
package uk.brinerix.template.videoFeatures

object NoOpNullableBooleanCallback : (Boolean?) -> Unit {
    override fun invoke(isDownloadAvailable: Boolean?) { }
}
