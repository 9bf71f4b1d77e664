/*
 * Accepts a nullable download-availability result, including null, and does nothing.
 */
package uk.brinerix.template.videoFeatures

object NoOpDownloadAvailabilityCallback : (Boolean?) -> Unit {
    override fun invoke(isDownloadAvailable: Boolean?) { }
}
