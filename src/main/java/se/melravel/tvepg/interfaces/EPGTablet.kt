/*
 * Contract for a tablet EPG view: it takes the programme data, the hour span with its slot
 * interval and visible channel count, and a click listener.
 */
package se.melravel.tvepg.interfaces

import se.melravel.tvepg.epg.EPGClickListener
import se.melravel.tvepg.epg.EPGData

interface EPGTablet {
    fun setEPGData(epg: EPGData)
    fun setNumHoursWithTimeSlot(numOfHours: Float, timeSlotIntervalHours: Float, visibleNumOfChannels: Int)
    fun setEPGClickListener(epgClickListener: EPGClickListener)
}
