package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R

/**
 * Encapsulates the accessibility IDs for a Downloads page or screen.
 *
 * @param statusIcon The accessibility ID for the status icon to identify downloads' status.
 * @param progressBar The accessibility ID for the progressBar.
 *
 */
data class DownloadsAccessibilityIDs(
var statusIcon: String = "",
var progressBar: String = ""
) {
    /**
     * These properties are var, so IDs can be reassigned after creation.
     */
    companion object {
        /**
         * Creates an instance of DownloadsAccessibilityIDs with appropriate accessibility IDs.
         *
         * This method uses the given context to fetch localized accessibility IDs
         * for various elements on the page.
         *
         * @return A [DownloadsAccessibilityIDs] instance with the relevant accessibility IDs,
         * or null when no context is given.
         */
        fun createAccessibilityIDs(context: Context?): DownloadsAccessibilityIDs? {
            if (context != null) {
                // The status icon ID is read from the general download string rather than a
                // dedicated appium resource, so it changes with that text's translation.
                val statusIcon = context.getString(R.string.download)
                // The progress bar has no resource and stays empty, matching the default.
                val progressBar = ""
                return DownloadsAccessibilityIDs(statusIcon, progressBar)
            }
            return null
        }
    }
}
