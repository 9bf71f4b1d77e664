/*
 * Formats and compares dates for the program guide: relative day labels or localized day strings,
 * midnight epoch-second stamps, checks of whether a schedule is running or upcoming, and time
 * formats that follow the device pattern. Day comparisons go through localDateTime, which
 * truncates to midnight so only calendar days count. ScheduleData times are treated as seconds and
 * multiplied by 1000, while EPGEvent start and end are used as milliseconds.
 */
package se.melravel.tvepg.epgUtils

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.joda.time.Days
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import se.melravel.tvepg.app.EPGManager
import se.melravel.tvepg.epg.domain.EPGEvent
import se.melravel.tvepg.model.ScheduleData

/**
 * Date util
 */
object DateUtils {

    /**
     * Get Localized DateTime
     */
    @JvmStatic
    fun getFormattedDate(ctx: Context?, dateTime: LocalDateTime): String {
        return getFormattedDate(ctx, dateTime, true)
    }

    /**
     * get Formatted Date
     */
    @JvmStatic
    fun getFormattedDate(ctx: Context?, dateTime: LocalDateTime, useToday: Boolean): String {

        // Both sides are truncated to midnight so daysBetween counts calendar days; for example,
        // 23:00 on the 10th against 01:00 on the 11th gives 1, not 0.
        val today = localDateTime(LocalDateTime.now())
        val selectDay = localDateTime(dateTime)

        // If useToday is false, or the day is more than one day away, the date is printed with the
        // day format pattern instead.
        if (useToday) {
            if (Days.daysBetween(today, selectDay).days == 1) {
                return Constants.TOMORROW
            }

            if (Days.daysBetween(today, selectDay).days == -1) {
                return Constants.YESTERDAY
            }

            if (Days.daysBetween(today, selectDay).days == 0) {
                return Constants.TODAY
            }
        }
        // A LANG of br, in any letter case, is mapped to the pt locale; other values are used as
        // they are.
        val dtfOut = DateTimeFormat.forPattern(Constants.EPG_DAYS_DATE_FORMAT)
            .withLocale(Locale(if (Constants.LANG.equals("br", true)) "pt" else Constants.LANG))
        return dtfOut.print(selectDay)
    }

    /**
     * Get localDateTime set Hours, minutes, seconds and millies to zero
     */
    @JvmStatic
    private fun localDateTime(dateTime: LocalDateTime): LocalDateTime {
        return dateTime.withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0)
    }

    /**
     * return the server timestamp
     */
    @JvmStatic
    fun getServerTimeStamp(localDateTime: LocalDateTime): String {
        // Returns the epoch seconds of that day's midnight in the default time zone, as a string;
        // the millis are integer-divided by 1000.
        return (localDateTime.toDateTime().withYear(localDateTime.year).withMonthOfYear(localDateTime.monthOfYear).withDayOfMonth(localDateTime.dayOfMonth).withHourOfDay(0).withMinuteOfHour(0)
            .withSecondOfMinute(0).withMillisOfSecond(0).millis / 1000).toString()
    }

    @JvmStatic
    fun isScheduleActive(schedule: ScheduleData?): Boolean {
        // A null schedule gives epoch 0 for both ends, so it is reported as not active.
        val startTime = LocalDateTime((schedule?.startTime ?: 0L) * 1000)
        val endTime = LocalDateTime((schedule?.endTime ?: 0L) * 1000)
        // Active means the start is at or before now and the end is strictly after now.
        return ((startTime.isEqual(LocalDateTime.now()) || startTime.isBefore(LocalDateTime.now())) && endTime.isAfter(LocalDateTime.now()))
    }

    @JvmStatic
    fun isScheduleActive(schedule: EPGEvent): Boolean {
        // Unlike the ScheduleData overload, start and end are used as milliseconds without
        // scaling.
        val startTime = LocalDateTime(schedule.start)
        val endTime = LocalDateTime(schedule.end)
        return ((startTime.isEqual(LocalDateTime.now()) || startTime.isBefore(LocalDateTime.now())) && endTime.isAfter(LocalDateTime.now()))
    }

    @JvmStatic
    fun isFutureSchedule(scheduleData: ScheduleData): Boolean {
        val startTime = LocalDateTime(scheduleData.startTime * 1000)
        return startTime.isAfter(LocalDateTime.now())
    }

    /**
     * Check whether both calendars fall on the same date
     */
    @JvmStatic
    fun isDateSame(c1: Calendar, c2: Calendar): Boolean {
        // Each field is read in its own calendar's time zone.
        return (c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH)
                && c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH))
    }

    @JvmStatic
    fun getTimeFormated(time: Long): String {
        val sdf = deviceTimeFormat
        return sdf.format(Date(time))
    }

    @JvmStatic
    val deviceTimeFormat: SimpleDateFormat
        get() {
            // Takes the device's time pattern but formats with the app language locale; a new
            // formatter is built on every access.
            val timeFormat = android.text.format.DateFormat.getTimeFormat(EPGManager.AppContext) as SimpleDateFormat
            val timePattern: String = timeFormat.toPattern()
            return SimpleDateFormat(timePattern, Locale(Constants.LANG))
        }

    @JvmStatic
    val deviceDateFormat: SimpleDateFormat
        get() {
            val timeFormat = android.text.format.DateFormat.getDateFormat(EPGManager.AppContext) as SimpleDateFormat
            val timePattern: String = timeFormat.toPattern()
            return SimpleDateFormat(timePattern, Locale(Constants.LANG))
        }

    @JvmStatic
    fun isSameDate(l1: LocalDateTime, l2: LocalDateTime): Boolean {
        return (Days.daysBetween(localDateTime(l1), localDateTime(l2)).days == 0)
    }
}
