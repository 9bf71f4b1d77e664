/*
 * Compares the cue point state in cuePointsData against a snapshot taken before it was updated,
 * and tells a listener what changed. Implementers supply only cuePointsData. Callers must capture
 * the previous list and current cue point, update the data, and then call the default method.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.cuePoints

import uk.brinerix.multiplayerview.data.models.CuePoint
import uk.brinerix.multiplayerview.data.models.CuePointsData
import uk.brinerix.multiplayerview.utils.extensions.areDifferentWithOneNonNull
import uk.brinerix.multiplayerview.utils.extensions.hasDifferentElements

interface CuePointsHandler {
    val cuePointsData: CuePointsData

    fun processCuePointsStatusChanged(
        previousCuePointList: List<CuePoint>,
        previousCuePoint: CuePoint?,
        cuePointsEventListener: CuePointsEventListener
    ) {
        val cuePointList = cuePointsData.cuePointList
        val currentCuePoint = cuePointsData.currentCuePoint

        val areCuePointListsDifferent: Boolean =
            cuePointList.hasDifferentElements(otherList = previousCuePointList)
        val areCuePointsDifferentOneNonNull: Boolean =
            currentCuePoint.areDifferentWithOneNonNull(previousCuePoint)

        // Validate playlist changes
        if (areCuePointListsDifferent) {
            cuePointsEventListener.onCuePointsListChanged()
        }

        // Validate cuepoint changes (started or ended)
        if (areCuePointsDifferentOneNonNull) {
            // A non-null current cue point is reported as a start; a null one means the previous
            // cue point has ended.
            if (currentCuePoint != null) {
                cuePointsEventListener.onCuePointStarted()
            } else {
                cuePointsEventListener.onCuePointEnded()
            }
        }
    }
}
