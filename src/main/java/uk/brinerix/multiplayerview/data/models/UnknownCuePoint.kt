/*
 * Holds a cue point's start and end times, with its type UNKNOWN by default.
 */
package uk.brinerix.multiplayerview.data.models

data class UnknownCuePoint(
    override val startTime: Long,
    override val endTime: Long,
    override val cuePointType: CuePoint.CuePointType = CuePoint.CuePointType.UNKNOWN
) : CuePoint
