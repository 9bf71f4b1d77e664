package uk.brinerix.multiplayerview.videoFeaturesComponents.dvr

import uk.brinerix.multiplayerview.data.models.DVRData

internal interface DVRHandler {
    /**
     * Data related to the DVR feature.
     */
    val dvrData: DVRData

    /**
     * Checks if the DVR status has changed and calls [onDvrStatusChanged] with the new status if necessary.
     */
    fun processDVRStatusChanged(
        previousIsDVRSupported: Boolean,
        onDvrStatusChanged: (isDvrSupported: Boolean) -> Unit
    ) {
        val isDvrSupported = dvrData.isDVRSupported

        // Repeated events with the same status stay silent; only a true-to-false or false-to-true
        // change is reported.
        if (previousIsDVRSupported != isDvrSupported) {
            onDvrStatusChanged(isDvrSupported)
        }
    }
}
