/*
 * Describes a timed marker with optional start and end times and a type, plus a default
 * field-by-field comparison.
 */
package uk.brinerix.multiplayerview.data.models

interface CuePoint {

    val startTime: Long?

    val endTime: Long?

    val cuePointType: CuePointType

    /**
     * A null argument gives false, and null times match only null.
     */
    fun isSameData(cuePoint: CuePoint?) : Boolean {
        return cuePoint != null &&
                startTime == cuePoint.startTime &&
                endTime == cuePoint.endTime &&
                cuePointType == cuePoint.cuePointType
    }

    enum class CuePointType {
        SKIP_INTRO,
        SKIP_CREDITS,
        UNKNOWN
    }
}
