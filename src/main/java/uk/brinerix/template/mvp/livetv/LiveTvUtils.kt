/*
 * Formats and selects live TV schedule entries and reads values out of URL query strings. Schedule
 * start and end times are epoch seconds, so they are multiplied by 1000 before formatting and
 * compared with the current time divided by 1000. The current-and-next overloads all end in the
 * millisecond version, which finds the entry airing at a given instant and adds the entry after
 * it. The object also holds the selected channel id and writes every change of it to shared
 * preferences.
 */
package uk.brinerix.template.mvp.livetv

import android.content.Context
import android.text.format.DateFormat
import android.widget.TextView

import androidx.databinding.BindingAdapter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import se.melravel.tvepg.epgUtils.Constants
import se.melravel.tvepg.epgUtils.SharedPref

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.TimeUtils

object LiveTvUtils{
    var selectedChannelId: Int = 0
        set(id) {
            field = id
            SharedPref.getInstance(App.getInstance().context).lastChannelIDFromFullScreenPlayer = id.toLong()
        }
    private val timeZone = TimeZone.getDefault()

    private fun getTimeFormated(time: Long): String {
        val dateAsString = getDeviceTimeFormat().format(Date(time))
        return dateAsString
    }


    /**
     * Takes the pattern of the device's 12 or 24 hour time setting and rebuilds it with the app's
     * Constants.LANG locale.
     */
    private fun getDeviceTimeFormat(): SimpleDateFormat {
        val sdf = DateFormat.getTimeFormat(App.getInstance().applicationContext)
        var stringPattern: String? = null
        if (sdf is SimpleDateFormat) {
            stringPattern = sdf.toPattern()
        }
        return SimpleDateFormat(stringPattern, Locale(Constants.LANG))
    }

    @JvmStatic
    fun getTimeInfo(schedule: Scheduling?): String{
        val endTime = schedule?.endTime ?: -1
        val startTime = schedule?.startTime ?: -1
        return if(endTime > 0 && startTime > 0) "${getTimeFormated(startTime * 1000)} - ${getTimeFormated(endTime * 1000)}" else ""
    }

    @JvmStatic
    fun getProgress(schedule: Scheduling?): Int{
        val duration = (schedule?.endTime ?: -1) - (schedule?.startTime ?: -1)
        val progress = (Calendar.getInstance(timeZone).timeInMillis/1000) - (schedule?.startTime ?: -1)
        return if(duration == 0L || (schedule?.endTime ?: -1) == 0L || (schedule?.startTime ?: -1) == 0L) 0 else
            ((progress*100)/duration).toInt()
    }

    @JvmStatic
    fun getDuration(schedule: Scheduling?, presenter: BasePresenter, context: Context): String{
        val startTime = Calendar.getInstance(timeZone)
        val endTime = Calendar.getInstance(timeZone)
        startTime.timeInMillis = (schedule?.startTime ?: -1)*1000
        endTime.timeInMillis = (schedule?.endTime ?: -1)*1000
        return TimeUtils.getFormattedAssetDuration(((endTime.timeInMillis-startTime.timeInMillis)/1000)/60)
    }

    @JvmStatic
    fun getCurrentSchedule(schedulingList: List<Scheduling>): Scheduling {
        var to = Scheduling()
        val timeNow = Calendar.getInstance(timeZone).timeInMillis/1000
        for (schedule in schedulingList) {
            if (schedule.startTime <= timeNow && schedule.endTime >= timeNow) {
                to = schedule
                break
            }
        }
        return to
    }

    @JvmStatic
    fun getCurrentAndNextSchedule(schedulingList: List<Scheduling>?): List<Scheduling> {
        return getCurrentAndNextSchedule(schedulingList, getCalendarBasedOnTimeDiffFromNow(0))
    }

    @JvmStatic
    fun getCurrentAndNextSchedule(schedulingList: List<Scheduling>?, timeDiffFromNowCalendar: Calendar): List<Scheduling> {
        return getCurrentAndNextSchedule(schedulingList, timeDiffFromNowCalendar.timeInMillis)
    }

    @JvmStatic
    fun getCurrentAndNextSchedule(schedulingList: List<Scheduling>?, timeDiffFromNow: Long): List<Scheduling> {
        val schedules = schedulingList ?: listOf()
        val to = ArrayList<Scheduling>()
        val timeNow = timeDiffFromNow/1000
        for (schedule in schedules) {
            if (schedule.startTime <= timeNow && schedule.endTime >= timeNow) {
                to.add(schedule)
                if(schedules.indexOf(schedule) < schedules.size-1) {
                    to.add(schedules[schedules.indexOf(schedule) + 1])
                }
                break
            }
        }
        return to
    }

    @JvmStatic
    fun getCalendarBasedOnTimeDiffFromNow(timeDiffFromNow: Long): Calendar {
        val calendar = Calendar.getInstance(timeZone)
        calendar.timeInMillis = (calendar.timeInMillis - timeDiffFromNow)
        return calendar
    }

    /**
     * Data binding calls this only when a view sets both attributes. It picks the on-now or
     * on-next string and passes it through the presenter's loadString.
     */
    @BindingAdapter("setOnNowLabel", "setPresenter")
    @JvmStatic
    fun setOnNowLabel(tv: TextView, isNow: Boolean, presenter: BasePresenter) {
        tv.text = presenter.loadString(tv.resources.getString(if (isNow) R.string.on_now else R.string.on_next))
    }


    @JvmStatic
    fun getStringFromUrl(url: String?, valueString: String): String? {
        for (s in (url?.split("\\?|&".toRegex())?.toTypedArray() ?: arrayOf<String>())) {
            if (s.startsWith(valueString)) {
                return s.substring(valueString.length)
            }
        }
        return null
    }


    @JvmStatic
    fun getLongFromUrl(url: String?, valueString: String): Long {
        for (s in (url?.split("\\?|&".toRegex())?.toTypedArray() ?: arrayOf<String>())) {
            if (s.startsWith(valueString)) {
                return s.substring(valueString.length).toLong()
            }
        }
        return 0
    }
}
