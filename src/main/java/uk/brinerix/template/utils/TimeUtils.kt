package uk.brinerix.template.utils

import android.text.format.DateFormat
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import se.melravel.tvepg.epgUtils.Constants
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.mvp.base.BasePresenter

object TimeUtils {

    val defaultFormatPattern = "dd MMM HH:mm"

    private val defaultLocale = Locale.ENGLISH

    private val defaultSimpleDateFormat = SimpleDateFormat(defaultFormatPattern, defaultLocale)

    /**
     * Method that converts time in milliseconds to String that contains diff units:
     * [HH:MM:SS] or [d days and HH:MM:SS].
     *
     * @param mMilliseconds     [Long] value of time in milliseconds.
     * @param showHoursIfZero   Flag indicating that hours should be shown if equals to zero.
     * @return String representing the time difference.
     */
    @JvmStatic
    fun convertMillisecondsToProgressFormatWith3(mMilliseconds: Long?, showHoursIfZero: Boolean?): String {
        if (mMilliseconds == null) {
            return ""
        }

        // Negative input is clamped to zero. Adding 500 ms rounds to the nearest second: 1499 ms
        // gives 1 s, and 1500 ms gives 2 s.
        val milliseconds = (if (mMilliseconds < 0) 0 else mMilliseconds) + 500  /* To round it up */

        val seconds = (milliseconds / 1000).toInt() % 60
        val minutes = (milliseconds / (1000 * 60) % 60).toInt()
        // Hours wrap at 24 and the rest goes to days. 90,061,000 ms becomes 1 day, 01:01:01, which
        // prints as "1 day and 01:01:01".
        val hours = (milliseconds / (1000 * 60 * 60) % 24).toInt()
        val days = (milliseconds / (1000 * 60 * 60 * 24)).toInt()

        val strBuilder = StringBuilder()
        val areSomeDays = days > 0

        if (areSomeDays) {
            strBuilder.append("$days ${if (days > 1) "days" else "day"}")
        }

        val areSomeHours = hours > 0 || minutes > 0 || seconds > 0
        // The clock part shows when any of hours, minutes or seconds is nonzero. With
        // showHoursIfZero true, it also shows when that part is zero or there are no days. So 0 ms
        // gives "00:00:00" with true and "" with false or null, and exactly 2 days with false
        // gives "2 days".
        if (showHoursIfZero == true && !areSomeHours || showHoursIfZero == true && !areSomeDays || areSomeHours) {
            strBuilder.append("${if (areSomeDays) " and " else ""}${if (hours >= 10) hours else "0$hours"}:${if (minutes >= 10) minutes else "0$minutes"}:${if (seconds >= 10) seconds else "0$seconds"}")
        }

        return strBuilder.toString()
    }

    /**
     * Same as [convertMillisecondsToProgressFormatWith3], but omits the hours part
     * when [showHoursIfZero] is false and hours equal zero.
     */
    @JvmStatic
    fun convertMillisecondsToProgressFormatWith3PlayerE(mMilliseconds: Long?, showHoursIfZero: Boolean?): String {
        if (mMilliseconds == null) {
            return ""
        }

        val milliseconds = (if (mMilliseconds < 0) 0 else mMilliseconds) + 500  /* To round it up */

        val seconds = (milliseconds / 1000).toInt() % 60
        val minutes = (milliseconds / (1000 * 60) % 60).toInt()
        val hours = (milliseconds / (1000 * 60 * 60) % 24).toInt()
        val days = (milliseconds / (1000 * 60 * 60 * 24)).toInt()

        val strBuilder = StringBuilder()
        val areSomeDays = days > 0

        if (areSomeDays) {
            strBuilder.append("$days ${if (days > 1) "days" else "day"}")
        }

        val areSomeHours = hours > 0 || minutes > 0 || seconds > 0
        if (showHoursIfZero == true && !areSomeHours || showHoursIfZero == true && !areSomeDays || areSomeHours) {
            // The "HH:" part is dropped only when showHoursIfZero is false and hours are 0. 65,000
            // ms gives "01:05" with false and "00:01:05" with true or null.
            strBuilder.append("${if (areSomeDays) " and " else ""}${if (hours >= 10) "$hours:" else if (showHoursIfZero == false && hours == 0) "" else "0$hours:"}${if (minutes >= 10) minutes else "0$minutes"}:${if (seconds >= 10) seconds else "0$seconds"}")
        }

        return strBuilder.toString()
    }

    /**
     * Converts current device time to string representing
     * the date and time in format defined with [defaultFormatPattern] and default locale.
     */
    @JvmStatic
    fun formatDateAndTimeNow(): String {
        // Uses the device's default time zone and locale.
        return formatDateAndTime(Calendar.getInstance(TimeZone.getDefault()), Locale.getDefault())
    }

    /**
     * Converts [calendar] time to string representing
     * the date and time in format defined with [defaultFormatPattern] and given [locale].
     */
    @JvmStatic
    fun formatDateAndTime(calendar: Calendar?, locale: Locale?): String {
        return formatDateAndTime(calendar?.time, locale)
    }

    /**
     * Converts device time in milliseconds to string representing
     * the date and time in format defined with [defaultFormatPattern] and given [locale].
     */
    @JvmStatic
    fun formatDateAndTime(millis: Long?, locale: Locale?): String {
        if (millis == null) {
            return ""
        }
        return formatDateAndTime(Date(millis), locale)
    }

    /**
     * Converts device time in milliseconds to string representing
     * the date and time in format defined with [pattern] and default locale.
     */
    @JvmStatic
    fun formatDateTimeWithPattern(millis: Long?, pattern: String?): String {
        if (millis == null) {
            return ""
        }
        return formatDateTimeWithPattern(Date(millis), pattern)
    }

    /**
     * Converts time [date] to string representing the date and time in format
     * defined with [pattern] and default locale.
     */
    @JvmStatic
    fun formatDateTimeWithPattern(date: Date?, pattern: String?): String {
        return formatDateTimeWithPattern(date, pattern, Locale.getDefault())
    }

    /**
     * Converts time [date] to string representing
     * the date and time in format defined with [defaultFormatPattern] and given [locale].
     */
    @JvmStatic
    fun formatDateAndTime(date: Date?, locale: Locale?): String {
        return formatDateTimeWithPattern(date, defaultFormatPattern, locale = locale)
    }

    /**
     * Converts time [date] to string representing
     * the date and time in format defined with given [pattern] and given [locale].
     */
    @JvmStatic
    fun formatDateTimeWithPattern(date: Date?, pattern: String?, locale: Locale?): String {
        // SimpleDateFormat throws on a null pattern or locale, and on an invalid pattern, even
        // when date is null.
        val dateFormat = SimpleDateFormat(pattern, locale)

        return formatDateTimeWithPattern(dateFormat, date)
    }

    /**
     * Converts time [date] to string representing
     * the date and time with given [simpleDateFormat].
     */
    @JvmStatic
    fun formatDateTimeWithPattern(simpleDateFormat: SimpleDateFormat?, date: Date?): String {
        // A null date or a null format gives an empty string.
        return date?.let { simpleDateFormat?.format(date) } ?: ""
    }

    /**
     * Calls [consumerAction] on the main thread at each full minute, starting with the next one.
     */
    @JvmStatic
    fun onEachMinuteChanged(consumerAction: Consumer<Long>): Disposable {
        // Waits until the next full minute. At hh:mm:45 the first tick comes after 15 s, and at
        // second 0 after a full 60 s. Milliseconds are ignored, so at 45.7 s the tick lands at
        // about 0.7 s past the minute.
        val timeLeft = 60L - Calendar.getInstance(TimeZone.getDefault()).get(Calendar.SECOND)

        // The interval emits the tick count 0, 1, 2… to consumerAction on the main thread. It runs
        // until the returned Disposable is disposed.
        return Observable.interval(timeLeft, 60L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(consumerAction)
    }

    /**
     * Converts provided [time], which is Epoch in milliseconds,
     * to String with device date format.
     */
    @JvmStatic
    fun getDateFormated(time: Long?): String {
        return if (time == null) {
            ""
        } else getDeviceDateFormat().format(Date(time))
    }

    /**
     * Provides device-specific time format, from System settings,
     * or default one, if the System one is not valid.
     */
    @JvmStatic
    fun getDeviceTimeFormat(): SimpleDateFormat {
        var simpleDateFormat: SimpleDateFormat? = null
        val systemTimeFormat = DateFormat.getTimeFormat(App.getInstance().applicationContext)
        if (systemTimeFormat != null) {
            // Only a SimpleDateFormat exposes a pattern, and any other DateFormat falls back to
            // the default. Names of months and days follow Locale(Constants.LANG), not the device
            // locale.
            val deviceFormatted = if (systemTimeFormat is SimpleDateFormat) systemTimeFormat.toPattern() else null
            simpleDateFormat = if (deviceFormatted != null) SimpleDateFormat(deviceFormatted, Locale(Constants.LANG)) else null

            if (simpleDateFormat != null) {
                return simpleDateFormat
            }
        }

        // The shared default instance uses "dd MMM HH:mm" in English.
        return defaultSimpleDateFormat
    }

    /**
     * Provides date format with the pattern loaded for [R.string.date_time_formatter],
     * or default one, if the System date format is not valid or no pattern is loaded.
     *
     * @return [SimpleDateFormat]
     */
    @JvmStatic
    fun getDeviceDateFormat(): SimpleDateFormat {
        var simpleDateFormat: SimpleDateFormat? = null
        val systemDateFormat = DateFormat.getDateFormat(App.getInstance().applicationContext)
        if (systemDateFormat != null) {
            // The system format only gates this branch. The pattern actually used is the string
            // loaded for R.string.date_time_formatter.
            val deviceFormatted = (systemDateFormat as? SimpleDateFormat)?.run {
                BasePresenter.getInstance().loadString(App.getInstance().applicationContext.getString(R.string.date_time_formatter))
            }

            // If no pattern is loaded, the default format is returned.
            simpleDateFormat = deviceFormatted?.let { SimpleDateFormat(it, Locale(Constants.LANG)) }

            if (simpleDateFormat != null) {
                return simpleDateFormat
            }
        }

        return defaultSimpleDateFormat
    }

    /**
     * Converts provided [timeInMills] to seconds.
     *
     * @return [Int] with amount of seconds.
     */
    @JvmStatic
    fun convertToSeconds(timeInMills: Long): Int = convertToSeconds(timeInMills as Long?)

    /**
     * Converts provided [timeInMills] to seconds.
     *
     * @return [Int] with amount of seconds.
     */
    @JvmStatic
    fun convertToSeconds(timeInMills: Long?): Int {
        if (timeInMills == null) {
            return 0
        }

        // Division truncates, so 1999 ms gives 1 second.
        return try {
            (timeInMills / 1000L).toInt()
        } catch (e: NumberFormatException) {
            0
        }

    }

    @JvmStatic
    fun getCurrentDateAfterNDays(locale: Locale?, afterDays: Int?): String {
        // Prints today's local date plus afterDays in the locale's short date style. A null
        // afterDays gives "".
        return if (afterDays == null) {
            ""
        } else getDeviceDateFormat(locale).print(LocalDate.now().plusDays(afterDays))
    }

    /**
     * Provides short date format for given [locale].
     *
     * @return [DateTimeFormatter]
     */
    @JvmStatic
    fun getDeviceDateFormat(locale: Locale?): DateTimeFormatter {
        return DateTimeFormat.shortDate().withLocale(locale)
    }

    /**
     * Converts provided [time], which is Epoch in milliseconds,
     * to String with short date format of given [locale].
     */
    @JvmStatic
    fun getFormattedDate(locale: Locale?, time: Long?): String {
        // The instant is read in the default time zone, and Joda treats a null time as now.
        return getDeviceDateFormat(locale).print(LocalDate(time))
    }

    /**
     * Returns asset duration in string format.
     */
    @JvmStatic
    fun getFormattedAssetDuration(duration: Long): String {
        // duration is in minutes, as the TimeUnit.MINUTES conversions below assume.
        val context = App.getInstance().context

        val durationString = context.loadStringOrEmpty(R.string.asset_details_duration)
        val hasDurationGreaterThan1Hour = context.loadStringOrEmpty(R.string.video_duration_greater_1_hour)
        val hasDurationLessThan1Hour = context.loadStringOrEmpty(R.string.video_duration_less_1_hour)

        // 60 minutes or more use the over-an-hour template, and 1 to 59 use the under-an-hour
        // template. Each applies only if its text is loaded.
        val isDurationOverAnHour = duration >= 60 && hasDurationGreaterThan1Hour.isNotEmpty()
        val isDurationOverAMinute = duration in 1..59 && hasDurationLessThan1Hour.isNotEmpty()
        val isDurationTranslated = duration > 0 && durationString.isNotEmpty()
        val isDurationValid = isDurationOverAnHour || isDurationOverAMinute
        // If neither template applies but the duration label is loaded, the number is shown with
        // that label. Zero or negative durations always give "".
        val shouldDurationBeShown = isDurationTranslated || isDurationValid

        val durationHours = TimeUnit.MINUTES.toHours(duration)
        val durationMinutes = TimeUnit.MINUTES.toMinutes(duration) % 60

        var finalDuration = ""

        if (shouldDurationBeShown) {
            if (isDurationValid) {
                finalDuration = if (isDurationOverAMinute) {
                    val minutes = durationMinutes.toString()

                    hasDurationLessThan1Hour.replace("{{m}}", minutes)
                } else { // over an hour
                    // For 135 minutes, {{h}} becomes "2" and {{m}} becomes "15".
                    val hours = durationHours.toString()
                    val minutes = durationMinutes.toString()

                    hasDurationGreaterThan1Hour
                            .replace("{{h}}", hours)
                            .replace("{{m}}", minutes)
                }
            } else { // isDurationTranslated
                // With no usable template, 135 prints as "135 " followed by the loaded label.
                finalDuration = "$duration $durationString"
            }
        }

        return finalDuration

    }
}
