/*
 * Keeps a list of cue points and the one that matches a playback time. The secondary constructor
 * builds the intro and credits cue points from a Brightcove Video and picks the current one.
 * updateCuePointsData copies another instance's list and selection into this one in place, and a
 * null argument clears both.
 */
package uk.brinerix.multiplayerview.data.models

import com.brightcove.player.model.Video

data class CuePointsData(
    val cuePointList: MutableList<CuePoint> = mutableListOf(),
    var currentCuePoint: CuePoint? = null
) {

    constructor(
        video: Video,
        playbackTime: Long? = null
    ) : this(mutableListOf(SkipIntroCuePoint(video), SkipCreditsCuePoint(video))) {
        currentCuePoint = getCurrentCuePoint(playbackTime)
    }

    /**
     * A missing time counts as -1, so a point matches if the time lies within both bounds, or
     * after a lone start for SKIP_CREDITS, or before a lone end for SKIP_INTRO. The first match
     * wins: an intro with end 30000 and no start matches 12000.
     */
    private fun getCurrentCuePoint(currentPlayBackTime: Long?): CuePoint? {
        if (currentPlayBackTime == null) return null
        return cuePointList.find { cuePoint ->
            val cuePointStartTime = cuePoint.startTime ?: -1L
            val cuePointEndTime = cuePoint.endTime ?: -1L
            when {
                cuePointStartTime >= 0L && cuePointEndTime >= 0L -> {
                    currentPlayBackTime in cuePointStartTime..cuePointEndTime
                }

                cuePointStartTime >= 0L && cuePoint.cuePointType == CuePoint.CuePointType.SKIP_CREDITS ->{
                    currentPlayBackTime >= cuePointStartTime
                }

                cuePointEndTime >= 0L && cuePoint.cuePointType == CuePoint.CuePointType.SKIP_INTRO -> {
                    currentPlayBackTime <= cuePointEndTime
                }

                else -> false
            }
        }
    }

    fun updateCuePointsData(cuePointsData: CuePointsData?) {
        cuePointList.clear()
        cuePointList.addAll(cuePointsData?.cuePointList ?: emptyList())
        currentCuePoint = cuePointsData?.currentCuePoint
    }
}
