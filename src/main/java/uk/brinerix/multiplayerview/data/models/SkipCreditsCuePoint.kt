/*
 * Models the skip-credits span of a Video as start and end positions taken from its cue points,
 * typed SKIP_CREDITS.
 */
package uk.brinerix.multiplayerview.data.models

import com.brightcove.player.model.Video

import uk.brinerix.multiplayerview.utils.extensions.getCuePointByProperty

internal data class SkipCreditsCuePoint(
  override val startTime: Long,
  override val endTime: Long,
  override val cuePointType: CuePoint.CuePointType = CuePoint.CuePointType.SKIP_CREDITS
) : CuePoint {
  /**
   * When no cue point is found for a property, that end alone becomes -1L.
   */
  constructor(video: Video) : this(
    startTime = video.getCuePointByProperty("skip_credits_start")?.positionLong ?: -1L,
    endTime = video.getCuePointByProperty("skip_credits_end")?.positionLong ?: -1L,
  )
}
