package se.melravel.tvepg.epgUtils

import android.util.Log
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import se.melravel.tvepg.epg.domain.EPGEvent

/**
 * Utility class for refreshing the EPG and related data based on some basic counting and comparing with current time.
 */
class EpgTabletRefreshUtils {


    private var timerSubscription: Disposable?=null
    private val epgRefreshDataStore = EpgRefreshDataStore()
    private var TAG = "EpgTabletRefreshUtils"
    /**
     * Reset on each call and only written to the log.
     */
    private var nxtPgmIndex = 0

    /**
     * Polls every 5 seconds until the program following the one on now starts, then requests focusing it.
     */
    fun findOnNowProgramToFocus(channelIndex: Int, channelEventList: List<EPGEvent>, refreshEpg: RefreshContents) {

        //Clear timers if any from the previous operations
        cancelTimer()
        //Reset the next program index
        nxtPgmIndex = 0

        // No polling starts if nothing is on now, or if the current program is last in the list.
        val nxtPgm = findNextOnNowPgm(channelEventList)
        if (nxtPgm != null) {
            // The first tick is immediate. Polling stops after the next program's start is
            // reached, whether or not a refresh was sent.
            timerSubscription = Observable .interval(0, 5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                val currentTimeMillis = LocalTime.now().toDateTimeToday().millis
                Log.d(TAG, "findOnNowProgramToFocus loop count $it")
                if (nxtPgm.start <= currentTimeMillis) {
                    Log.d(TAG, "findOnNowProgramToFocus Timer checking nextProgram index: $nxtPgmIndex")
                    // Looked up when the timer fires. If the event is no longer in the list (-1),
                    // no refresh is sent but the timer is still cancelled.
                    val indexOfNextProgram = channelEventList.indexOf(nxtPgm)
                    if (indexOfNextProgram != -1) {
                        refreshEpg.onRefresh(channelIndex, indexOfNextProgram)
                    }
                    cancelTimer()
                }

            }

        }

    }

    /**
     * Returns the index of the currently playing program for the selected channel, or -1
     */
    fun focusOnSelectedChannelProgram(channelEventList: List<EPGEvent>): Int {
        // Returns -1 when the list has no program active at this moment.
        val currentPgm = findCurrentProgram(channelEventList)
        if (currentPgm != null) {
            val indexOfCurrentProgram = channelEventList.indexOf(currentPgm)
            return if (indexOfCurrentProgram >= 0) {
                indexOfCurrentProgram
            } else {
                -1
            }
        }
        return -1
    }

    /**
     * Requests a refresh with the selected event index when it differs from the previous one
     */
    fun focusOnCurrentlyPlayingPgm(channelEventList: List<EPGEvent>?, refreshEpg: RefreshContents) {
        if (channelEventList == null) {
            return
        }

        // This call never updates previousChEventIndex, so it fires on every call until
        // saveLastSelectedChannelIndex sets the two indices equal.
        if (epgRefreshDataStore.previousChEventIndex != epgRefreshDataStore.selectedChEventIndex) {
            cancelTimer()
            refreshEpg.onRefresh(epgRefreshDataStore.selectedChEventIndex, epgRefreshDataStore.selectedChEventIndex)
        }
    }

    /**
     * Find the next most Playing Program from the list of EPG Events
     */
    private fun findNextOnNowPgm(eventList: List<EPGEvent>?): EPGEvent? {
        var currentProgram: EPGEvent? = null
        eventList?.let {
            // Null entries are skipped. The first active event wins.
            currentProgram = it.firstOrNull { scheduleData -> scheduleData != null && DateUtils.isScheduleActive(scheduleData) }
            currentProgram?.let {current->
                val index = eventList.indexOf(current)
                if (index + 1 < eventList.size) {
                    return eventList[index + 1]
                }
            }
        }

        return null
    }

    /**
     * Find the current most Playing Program from the list of EPG Events
     */
    private fun findCurrentProgram(eventList: List<EPGEvent>?): EPGEvent? {
        var currentProgram: EPGEvent? = null
        if (eventList != null) {
            currentProgram =
                eventList.firstOrNull { scheduleData -> scheduleData != null && DateUtils.isScheduleActive(scheduleData) }
                    ?: return null
            val index = eventList.indexOf(currentProgram)
            if (index < eventList.size) {
                return eventList[index]
            }

        }
        return null
    }

    /**
     * Check if the today is same as the date
     */
    fun isToday(selectedDate: LocalDateTime): Boolean {
        return selectedDate.dayOfMonth == LocalDate.now().dayOfMonth &&
                selectedDate.year == LocalDate.now().year &&
                selectedDate.monthOfYear == LocalDate.now().monthOfYear
    }

    /**
     * Stores the value that focusOnCurrentlyPlayingPgm compares against selectedChEventIndex.
     */
    fun saveLastSelectedChannelIndex(index: Int) {
        epgRefreshDataStore.previousChEventIndex = index
    }

    fun saveSelectedChannelEventIndex(index: Int) {
        epgRefreshDataStore.selectedChEventIndex = index
    }

    fun getSelectedChannelEventIndex(): Int {
        return epgRefreshDataStore.selectedChEventIndex
    }

    /**
     * Cancel Timer to prevent the leaks
     */
    private fun cancelTimer() {
        timerSubscription?.dispose()
    }

    /**
     * Only stops polling. The saved indices are kept.
     */
    fun onDetach() {
        cancelTimer()
    }
    /**
     * Callback interface for refreshing the EPG.
     */
    interface RefreshContents {
        fun onRefresh(channelIndex: Int, channelEventIndex: Int)
    }
}
