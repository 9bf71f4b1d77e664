package uk.brinerix.multiplayerview.data.models

import com.brightcove.ssai.ad.Ad
import com.brightcove.ssai.ad.AdPod
import com.brightcove.ssai.timeline.Timeline

/**
 * Util class to delegate the storage of ad-related properties quickly
 * and get information when required.
 */
class SsaiAdData(
  var adType: AdType = AdType.DEFAULT,
  var startTime: Long = 0,
  var endTime: Long = 0L,
  var externalUrl: String = ""
) {
  /**
   * Negative when endTime is before startTime.
   */
  val duration: Long
    get() = endTime - startTime

  companion object {
    /**
     * Create a new instance from the required ssai instances
     * @param timeline [Timeline] instance
     * @param adPod [AdPod] instance
     * @param ad [Ad] instance
     * @return a new instance with some data parsed from the given arguments
     */
    fun createSsaiAdData(
      timeline: Timeline,
      adPod: AdPod,
      ad: Ad<*>
    ): SsaiAdData {
      // Pod position relative to content decides the type: 0 is pre-roll, content length is
      // post-roll, anything else is mid-roll.
      val type = when {
        adPod.relativeStartPosition == 0L -> AdType.PRE_ROLL
        adPod.relativeStartPosition == timeline.contentLength -> AdType.POST_ROLL
        else -> AdType.MID_ROLL
      }
      val absoluteStartPosition = ad.absoluteStartPosition
      val absoluteEndPosition = ad.absoluteEndPosition
      // Any exception while reading the click-through URI yields an empty URL instead of failing
      // ad creation.
      val externalUrl = try {
        if (ad.creativeClicks?.clickThrough?.uri != null) ad.creativeClicks?.clickThrough?.uri.toString() else ""
      } catch (ignored: Exception) {
        ""
      }
      return SsaiAdData(type, absoluteStartPosition, absoluteEndPosition, externalUrl)
    }
  }

  /**
   * Return true if the given ad holds the same data as this one
   */
  fun isSameAd(ssaiAdData: SsaiAdData): Boolean {
    // Compares toString() output, so only start, end and duration count. adType and externalUrl
    // are ignored.
    return ssaiAdData.toString() == this.toString()
  }

  override fun toString(): String {
    return "SsaiAdData(startTime=$startTime, endTime=$endTime, duration=$duration)"
  }

  enum class AdType {
    PRE_ROLL,
    MID_ROLL,
    POST_ROLL,
    DEFAULT
  }
}
