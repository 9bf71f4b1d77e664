package se.melravel.tvepg.epgUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import se.melravel.tvepg.model.Content
import se.melravel.tvepg.model.ScheduleData

/**
 * Utility class for refreshing the EPG and related data based on some basic counting and comparing with current time.
 */
class EpgRefreshUtils {


    private val TAG = "EpgRefreshUtils"
    private var timerSubscription: Disposable?=null

    /**
     * Start checking if the selectedDate is today. If yes, then starts the interval for checking whether the next program of the last selected program has reached or not and
     * if it has reached then there is event callback for persistently refreshing.
     */
    fun startNextProgramCheck(selectedDate: LocalDateTime, content: Content, scheduleList: List<ScheduleData>, isFromDate: Boolean, refreshEpg: RefreshContents) {
        // Only today's schedule is watched. Any other date drops the stored channel and stops
        // polling.
        if (isToday(selectedDate)) {
            val lastContent = LastSelectedDataStore.getInstance().getChannelContents()
            // If the channel is unchanged, the running timer and stored schedule are kept as they
            // are.
            if (lastContent?.id == content.id) {
                return
            }

            //Clear data store if the last selected channel is different from the current selected channel
           clearDataStoreContents()
            cancelTimer()

            //Now store the current information to the data store and start the identifying of whether the next Program has reached
            LastSelectedDataStore.getInstance().storeChannelContents(content, ArrayList(scheduleList), isFromDate)

            checkIntervalHasReached(refreshEpg)
        } else {
            clearDataStoreContents()
            cancelTimer()
        }
    }

    /**
     * Checks if the interval has reached for the next program and launch the callback registered to refresh the data.
     */
    private fun checkIntervalHasReached(refreshEpg: RefreshContents) {
        // No timer starts if nothing is on now, or if the current program is the last in the list.
        val nxtPgm = findNextOnNowPgm()
        var startTime: Long?=null
        if (nxtPgm != null) {
            startTime = nxtPgm.startTime * 1000
        }

        if (startTime != null) {
            startChecking(startTime,refreshEpg)
        }

    }

    /**
     * Checks every 5 seconds whether it's the right time to call the callback
     */
    private fun startChecking(nxtPgmStartTime: Long, refreshEpg: RefreshContents) {
        // Read once here, so the running timer keeps using these values even if the store changes
        // later.
        val channelContents = LastSelectedDataStore.getInstance().getChannelContents()
        val fromDate = LastSelectedDataStore.getInstance().isFromDate()

        // The first tick fires at once. Ticks are handled on the main thread.
        timerSubscription = Observable
            .interval(0, 5, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                    // This is the current moment in epoch millis, with today's date in the default
                    // zone.
                    val currentTimeMillis = LocalTime.now().toDateTimeToday().millis
                    if (nxtPgmStartTime <= currentTimeMillis) {
                        if (channelContents != null && fromDate != null) {
                            refreshEpg.onRefresh(channelContents, fromDate)
                        }
                        // The old interval is disposed before rescheduling, so it cannot fire
                        // again. The program that just started is now the active one, so the next
                        // check targets its successor, which chains refreshes through the day.
                        cancelTimer()
                        checkIntervalHasReached(refreshEpg)
                    }

            }


    }

    /**
     * @return Next program based on the current system time.
     */
    private fun findNextOnNowPgm(): ScheduleData? {
        val schedules = LastSelectedDataStore.getInstance().getSchedule()
        var currentProgram: ScheduleData? = null

        if (schedules != null) {
            currentProgram =
                schedules.firstOrNull { scheduleData: ScheduleData? ->
                    DateUtils.isScheduleActive(
                        scheduleData
                    )
                }

            if (currentProgram != null) {
                // indexOf gives the first equal element, so with duplicates the earliest match is
                // used.
                val index = schedules.indexOf(currentProgram)
                if (index + 1 < schedules.size) {
                    return schedules[index + 1]
                }
            }
        }
        return null
    }

    /**
     * Compare the dates using the joda time utility
     */
    private fun isToday(selectedDate: LocalDateTime): Boolean {
        return selectedDate.dayOfMonth == LocalDate.now().dayOfMonth &&
                selectedDate.year == LocalDate.now().year &&
                selectedDate.monthOfYear == LocalDate.now().monthOfYear
    }

    /**
     * Cancel Timer to prevent the leaks
     */
    private fun cancelTimer() {

        timerSubscription?.dispose()
    }



    /**
     * Clear any data stored in the data store
     */
    private fun clearDataStoreContents() {
        LastSelectedDataStore.getInstance().clearContents()
    }

    /**
     * Clears the stored data and cancels the timer
     */
    fun onDetach() {
        clearDataStoreContents()
        cancelTimer()
    }

    /**
     * Callback interface for refreshing the EPG.
     */
    interface RefreshContents {
        fun onRefresh(content: Content, isFromDate: Boolean)
    }
}
