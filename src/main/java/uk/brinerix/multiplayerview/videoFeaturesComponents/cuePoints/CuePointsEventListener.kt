/*
 * Receives the notifications sent by CuePointsHandler.processCuePointsStatusChanged.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.cuePoints

interface CuePointsEventListener {
    fun onCuePointsListChanged()
    fun onCuePointStarted()
    fun onCuePointEnded()
}
