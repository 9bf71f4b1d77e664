/*
 * Tracks a live event's status over time and notifies listeners while the owning lifecycle is
 * alive. Each secondary constructor calls init, which works out a first status from the start date
 * and starts an RxJava interval whose period comes from that status. On each tick, statuses that
 * wait for the start are recomputed from the clock. A changed status replaces the subscription
 * with one tuned to the new status; an unchanged one fires the matching listeners.
 * setCurrentStatus lets callers force a status, and onDestroy clears the listeners and disposes
 * the shared disposable.
 */
package uk.brinerix.template.managers

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import uk.brinerix.template.models.custom.LiveEventData

class LiveEventsUpdateTracker(val lifecycle: Lifecycle) : LifecycleObserver {

    /**
     * amount and timeUnit set the tick period used while in a status, and a negative amount means
     * no ticking. Statuses whose apiValue is WAITING are recomputed from the start date on every
     * tick.
     */
    enum class EventStatus(val string: String,
                           val amount: Long,
                           val timeUnit: TimeUnit,
                           val timeoutAmount: Int?,
                           val apiValue: String?) {
        PRE_1HOUR("pre_1hour", 5, TimeUnit.MINUTES, null, WAITING),
        PRE_10MINUTES("pre_10minutes", 1, TimeUnit.MINUTES, null, WAITING),
        PRE_START("pre_start", 15, TimeUnit.SECONDS, null, WAITING),
        DELAYED("delayed", 15, TimeUnit.SECONDS, null, WAITING),
        AVAILABLE("available", 30, TimeUnit.SECONDS, null, "available"),
        /**
         * timeoutAmount is (60 * 1.5).toInt() = 90 here and null for every other status.
         */
        DISCONNECTED("disconnected", 10, TimeUnit.SECONDS, (60 * 1.5).toInt(), "disconnected"),
        PROCESSING_VOD("processing_vod", 30, TimeUnit.SECONDS, null, "processing_vod"),
        FINISHED("finished", 10, TimeUnit.SECONDS, null, "finished"),
        CANCELLED("cancelled", -1, TimeUnit.DAYS, null, "cancelled"),
        ENDED("ended", -1, TimeUnit.DAYS, null, "ended"),
        ERROR("error", 1, TimeUnit.MINUTES, null, "error"),
        ALL("all", 1, TimeUnit.SECONDS, null, "all"),
        NOT_DEFINED("not_defined", 1, TimeUnit.SECONDS, null, "not_defined")
    }

    companion object {
        const val WAITING = "waiting"

        /**
         * startDate is epoch millis. Example: 30 minutes ahead is 1,800,000 ms, which is at least
         * 600,000 but under 3,600,000, so PRE_10MINUTES. Under one second ahead (0 to 999 ms)
         * gives AVAILABLE, and any past start gives DELAYED.
         */
        fun getStatusBasedOnStartTime(startDate: Long): EventStatus {
            val endTime = Calendar.getInstance(Locale.getDefault()).timeInMillis
            val milliSecsToEvent = startDate - endTime
            return when {
                milliSecsToEvent < 0 -> EventStatus.DELAYED
                milliSecsToEvent >= calculateTimeInMillis(1, TimeUnit.HOURS) -> EventStatus.PRE_1HOUR
                milliSecsToEvent >= calculateTimeInMillis(10, TimeUnit.MINUTES) -> EventStatus.PRE_10MINUTES
                milliSecsToEvent >= calculateTimeInMillis(1, TimeUnit.SECONDS) -> EventStatus.PRE_START
                else -> EventStatus.AVAILABLE
            }
        }

        /**
         * The amount is scaled to seconds first and then multiplied by 1000, so 10 MINUTES gives
         * 600 and then 600,000. Other units log an error and return amount unscaled.
         */
        fun calculateTimeInMillis(amount: Long, unit: TimeUnit) : Long {
            var milliSeconds = amount
            when (unit) {
                TimeUnit.DAYS -> {
                    milliSeconds *= 24 * 60 * 60
                }
                TimeUnit.HOURS -> {
                    milliSeconds *= 60 * 60
                }
                TimeUnit.MINUTES -> {
                    milliSeconds *= 60
                }
                TimeUnit.SECONDS -> {
                    // Already in seconds
                }
                else -> {
                    Log.e(LiveEventsUpdateTracker::class.java.simpleName, "Error: TimeUnit given is [$unit] but we only have DAYS, HOURS, MINUTES and SECONDS")
                    return amount
                }
            }
            milliSeconds *= 1000 // Convert to Millis
            return milliSeconds
        }
    }

    var eventData: LiveEventData? = null

    /**
     * We define all properties here because if the caller doesn't have a LiveEventData object associated to the event they can still use the tracker
     */
    private var startDate: Long = 0L
        get() {
            // eventData keeps the start in seconds, so the getter scales it to millis and the
            // setter divides by 1000. The backing field is used only when there is no eventData.
            return eventData?.startDate?.times(1000) ?: field
        }
        set(value) {
            field = value
            eventData?.startDate = value / 1000
        }

    private var endDate: Long = 0L
        get() {
            // Unlike startDate, endDate passes through with no unit scaling either way.
            return eventData?.endDate ?: field
        }
        set(value) {
            field = value
            eventData?.endDate = value
        }

    /**
     * Shared by the consumer, setCurrentStatus and getCurrentStatus, which reads it to decide
     * whether to recompute.
     */
    var currentState: EventStatus = EventStatus.NOT_DEFINED
        private set

    private var disposable: Disposable? = null

    /**
     * Each pair fires when its status equals currentState or is ALL; duplicate registrations each
     * fire.
     */
    private val listeners = mutableListOf<Pair<EventStatus, (currentState: EventStatus) -> Unit>>()

    /**
     * Constructors
     */

    constructor(lifecycle: Lifecycle, eventStartDate: Long, eventEndDate: Long) : this(lifecycle) {
        this.startDate = eventStartDate
        this.endDate = eventEndDate
        init()
    }

    constructor(lifecycle: Lifecycle, eventData: LiveEventData) : this(lifecycle) {
        this.eventData = eventData
        init()
    }

    /**
     * Initialize observers and objects related to this observer lifecycle
     */
    private fun init() {
        // Registration is what lets onDestroy run on ON_DESTROY.
        lifecycle.addObserver(this)
        // currentState is still NOT_DEFINED here, so this always computes from the start date.
        currentState = getCurrentStatus()
        disposable =
            generateIntervalObserver(currentState).subscribe(generateConsumerSubscriber(currentState))
    }

    /**
     * Add listener
     */
    fun addListener(eventStatus: EventStatus, callback: (currentState: EventStatus) -> Unit) {
        this.listeners.add(Pair(eventStatus, callback))
    }

    /**
     * Remove listener
     */
    fun removeListener(callback: (currentState: EventStatus) -> Unit) {
        // Only the first pair whose callback equals the given one is removed.
        val callback = this.listeners.indexOfFirst { it.second == callback }
        if (callback >= 0 && callback < this.listeners.size) {
            this.listeners.removeAt(callback)
        }
    }

    /**
     * Remove all listeners
     */
    fun removeAllListeners(){
        this.listeners.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        removeAllListeners()
        disposable?.let {
            if (!it.isDisposed) {
                disposable?.dispose()
            }
        }
    }

    /**
     * Generate observer that triggers an event each x amount of time depending on the status
     */
    private fun generateIntervalObserver(status: EventStatus): Observable<Long> {
        // A zero initial delay makes the first tick arrive at once. Ticks are delivered on the
        // main thread, so listeners run there.
        return Observable.interval(0, status.amount, status.timeUnit).subscribeOn(
            Schedulers.computation()
        ).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns the current status without updating it
     */
    fun getCurrentStatus(): EventStatus {
        val currentDate = Calendar.getInstance().timeInMillis
        return when {
            // DELAYED, DISCONNECTED, PROCESSING_VOD, FINISHED, CANCELLED, ENDED and ERROR are
            // returned as they are. The rest are recomputed from the start date.
            currentState != EventStatus.NOT_DEFINED && currentState != EventStatus.ALL&& currentState != EventStatus.AVAILABLE && currentState != EventStatus.PRE_START && currentState != EventStatus.PRE_1HOUR && currentState != EventStatus.PRE_10MINUTES ->  currentState
            else -> getStatusBasedOnStartTime(startDate)
        }
    }

    /**
     * Sets current status if is different to current state and callbacks are triggered
     */
    fun setCurrentStatus(status: EventStatus) {
        // Returning early keeps the running interval for an unchanged status.
        if(status == currentState) return
        currentState = status
        disposable?.let {
            if (!it.isDisposed) {
                disposable?.dispose()
            }
        }
        disposable = null
        // CANCELLED and ENDED have amount -1, so no interval runs and the status holds until set
        // again.
        if(status.amount >= 0) {
            disposable =
                generateIntervalObserver(currentState).subscribe(generateConsumerSubscriber(status))
        }
    }

    /**
     * Generate consumer
     */
    private fun generateConsumerSubscriber(initialState: EventStatus): Consumer<Long> {
        return Consumer {
            // Non-waiting statuses never change here, only through setCurrentStatus.
            val newState = if (initialState.apiValue == WAITING) getCurrentStatus() else initialState
            // Example: a PRE_START tick 500 ms before the start yields AVAILABLE, so the
            // subscription is rebuilt. Listeners hear nothing on that tick, but the new interval's
            // immediate first tick fires them.
            if (initialState != currentState || newState != initialState) {
                currentState = newState
                disposable?.let {
                    if (!it.isDisposed) {
                        disposable?.dispose()
                    }
                }
                disposable = null
                disposable =
                    generateIntervalObserver(currentState).subscribe(generateConsumerSubscriber(newState))
            } else {
                // Reached only when the status is unchanged, so each tick of a stable status
                // re-notifies its listeners.
                listeners.filter { it.first == currentState || it.first == EventStatus.ALL }
                    .forEach { it.second.invoke(currentState) }
            }
        }
    }
}
