package se.melravel.tvepg.epg.domain

import se.melravel.tvepg.epgUtils.DateUtils
import java.util.TimeZone

/**
 * A column of the guide's time bar: start and end are milliseconds from local midnight.
 */
data class EPGTimeSlot(val start: Long, val end: Long) {

    fun isInsideTimeInterval(time: Long): Boolean = time in start until end

    /**
     * The start as a time of day; the offset from midnight is printed as a UTC time.
     */
    val startInStringFormatInUTC: String
        get() = DateUtils.deviceTimeFormat.apply { timeZone = TimeZone.getTimeZone("UTC") }.format(start)

    companion object {
        private const val DAY_MILLISECONDS = 24 * 60 * 60 * 1000L

        /**
         * The slots of one day; none when the duration is not positive.
         */
        fun createTimeSlotElements(slotDurationMs: Long): List<EPGTimeSlot> {
            if (slotDurationMs <= 0) return emptyList()
            return (0 until DAY_MILLISECONDS step slotDurationMs).map { EPGTimeSlot(it, minOf(it + slotDurationMs, DAY_MILLISECONDS)) }
        }
    }
}
