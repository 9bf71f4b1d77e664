/*
 * Drives a live event screen by fetching the event's asset and status through the presenter and
 * refreshing the view's status text, scheduled time, buttons and loading overlay whenever the
 * status or start time changes. setupStatusTracker must run first. It attaches the handler to the
 * lifecycle, builds a LiveEventsUpdateTracker whose listener calls updateEventStatus, and starts a
 * one-second counter on the main thread. Each tick refreshes waiting text, polls the status and
 * checks player errors. eventData is shared with the tracker through its setter. Two timestamps
 * bound the error handling: 90 s before leaving the player, and 60 s of retries.
 */
package uk.brinerix.template.mvp.liveEvents.liveEventsHandler

import android.content.Context
import android.util.Log

import androidx.lifecycle.LifecycleOwner

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import uk.brinerix.template.R
import uk.brinerix.template.extensions.capitalizeEachWord
import uk.brinerix.template.extensions.format
import uk.brinerix.template.extensions.getAttachedActivityLifecycle
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.managers.LiveEventsUpdateTracker
import uk.brinerix.template.managers.LiveEventsUpdateTracker.EventStatus
import uk.brinerix.template.managers.LiveEventsUpdateTracker.EventStatus.ALL
import uk.brinerix.template.managers.LiveEventsUpdateTracker.EventStatus.NOT_DEFINED
import uk.brinerix.template.managers.NotificationManager
import uk.brinerix.template.models.custom.LiveEventData
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.mvp.details.template.views.DetailsBaseLiveEventsView
import uk.brinerix.template.mvp.liveEvents.player.BaseLiveEventsPlayerView
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.SharedPreferencesUtils

/**
 * Every constructor value is nullable and reached only through safe calls; contents, isValidEvent,
 * shouldUpdateStatus, lifecycleOwner and lastKnownEventStatusResponse come through
 * LiveEventsHandler.
 */
abstract class BaseLiveEventsHandler(
    override val context: Context?,
    override val liveEventsView: BaseLiveEventsView?,
    override val presenter: BaseLiveEventsPresenter<*>?
) : LiveEventsHandler {

    /**
     * Narrows the factory so it can only produce subclasses of this handler.
     */
    interface BaseFactory<out T : BaseLiveEventsHandler> : LiveEventsHandler.Factory<T>

    /**
     * Held as one instance so that onStop removes the same lambda that setupStatusTracker
     * registered.
     */
    private val updateEventStatusCallback: (EventStatus) -> Unit by lazy {
        { status: EventStatus -> updateEventStatus(status) }
    }
    /**
     * Null until setupStatusTracker finds an attached activity, and again after
     * destroyStatusTracker.
     */
    private var statusTracker: LiveEventsUpdateTracker? = null
    /**
     * Read as the previous status when a fetched status is compared.
     */
    override var currentStatus: EventStatus? = NOT_DEFINED
    /**
     * Keeps one presenter request in flight; the timer calls updateEventStatus every second and
     * returns early while this is set.
     */
    private var isLoadingEventData = false

    //Error or Disconnection in Status = Back to Details After 1,5 min
    private var retryPlayLiveEventTimestamp: Long? = null
    /**
     * Time the current error or disconnection was first seen, null while none is seen;
     * retryPlayLiveEventTimestamp instead marks the first accepted retry.
     */
    private var isBackToDetailsEventStatusTimestamp: Long? = null
    /**
     * Null or disposed means the next setupStatusTracker starts a new counter.
     */
    private var secondsCounterDisposable: Disposable? = null

    /**
     * False for any view that is not a player, because the safe cast yields null and null == false
     * fails.
     */
    override val isRetryingPlayEvent: Boolean
        get() = (liveEventsView as? BaseLiveEventsPlayerView)?.isPlayingLiveEventStream() == false &&
                retryPlayLiveEventTimestamp != null

    /**
     * Goes through the setter, so the tracker receives the new data too.
     */
    override fun initEventData(assetResponse: AssetResponse?, eventStatusResponse: LiveEventStatusResponse?) {
        eventData = LiveEventData(assetResponse, eventStatusResponse)
    }

    /**
     * Requests the status first, then fills the scheduled time and shows or hides the layout by
     * isValidEvent.
     */
    override fun initEventsUI() {
        updateEventStatus()
        updateEventScheduledTimeText()
        updateEventsLayoutVisibility()
    }

    /**
     * The live event data, also handed to the status tracker when set
     */
    override var eventData: LiveEventData? = null
        set(value) {
            field = value
            // Without this the tracker would keep evaluating stale data after each fetch.
            statusTracker?.eventData = value
        }

    override fun updateEventData(assetResponse: AssetResponse?, eventStatusResponse: LiveEventStatusResponse?) {
        // Then the parsed status, or NOT_DEFINED when the response or its status is null, is
        // pushed into the tracker.
        super.updateEventData(assetResponse, eventStatusResponse)
        val status = eventStatusResponse?.parsedStatus ?: NOT_DEFINED
        statusTracker?.setCurrentStatus(status)
    }


    /**
     * Requests and updates the event status.
     * @param triggerStatus the current event status set for the live event update tracker trigger for updates
     */
    fun updateEventStatus(triggerStatus: EventStatus = NOT_DEFINED) {
        // Skipped with no contents, a request already running, or an invalid event.
        if (contents == null || isLoadingEventData || !isValidEvent) return
        Log.d("EVENT_STATUS", "STATUS: $triggerStatus")

        // Set before the request so timer ticks arriving before the answer return early.
        isLoadingEventData = true
        presenter?.getEventData(contents) { assetData, eventStatus, error ->
            isLoadingEventData = false

            // Captured before updateEventData runs, so the comparison below uses the values held
            // before this answer.
            val previousContents = contents
            val newAssetData = assetData?.dataAsset
            val previousEventStatus = currentStatus

            /**
             * Update the event data regardless of a status change
             */
            updateEventData(assetData, eventStatus)

            // Parsed with the tracker, unlike the plain parsedStatus stored into the tracker by
            // updateEventData.
            val newEventStatus = eventStatus?.getParsedStatus(statusTracker) ?: NOT_DEFINED

            /**
             * Update UI
             */
            if (previousEventStatus != newEventStatus || previousContents?.eventStart != newAssetData?.eventStart) {
                // A change of status (PRE_1HOUR to PRE_10MINUTES) or a moved eventStart with the
                // same status both refresh the UI.
                currentStatus = newEventStatus
                onEventStatusChanged(
                    previousEventStatus ?: NOT_DEFINED,
                    eventStatus?.getParsedStatus(statusTracker) ?: NOT_DEFINED
                )
            }
        }

        /**
         * If no status is known yet, update it from the last known status response.
         */
        if (currentStatus == NOT_DEFINED && lastKnownEventStatusResponse != null) {
            // Runs just after the request is issued, not after its answer; if the presenter called
            // back synchronously and set a status, this is skipped.
            currentStatus = lastKnownEventStatusResponse?.parsedStatus ?: NOT_DEFINED

            // NOT_DEFINED as previous status keeps the loading overlay from showing for this first
            // status.
            onEventStatusChanged(NOT_DEFINED, lastKnownEventStatusResponse?.getParsedStatus(statusTracker) ?: NOT_DEFINED)
        }
    }

    private fun updateEventsLayoutVisibility() {
        // Hides the events layout when the event is not valid.
        liveEventsView?.changeEventsLayoutVisibility(isValidEvent)
    }

    /**
     * Set up status tracker.
     */
    override fun setupStatusTracker() {
        // Removing first keeps repeated setups from registering the observer twice.
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner?.lifecycle?.addObserver(this)

        val appCompatActivity = context?.getAttachedActivityLifecycle()
        // Any previous tracker loses its listeners and is destroyed before a new one replaces it.
        destroyStatusTracker()
        statusTracker = if (appCompatActivity != null) {
            // Given the current eventData directly, since the setter only forwards to a tracker
            // that already exists.
            LiveEventsUpdateTracker(appCompatActivity).also { it.eventData = eventData }
        } else null

        // Any status the tracker reports runs updateEventStatus with that status.
        statusTracker?.addListener(ALL, updateEventStatusCallback)

        // Starts the seconds counter when none is running, otherwise keeps the running one
        if (secondsCounterDisposable == null || secondsCounterDisposable?.isDisposed == true) {
            // First tick fires at once, then every second; ticks are counted on the computation
            // scheduler and handled on the main thread.
            secondsCounterDisposable = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only a waiting event needs its countdown text redrawn every second.
                    if (lastKnownEventStatusResponse?.isEventStatusWaiting == true) {
                        updateEventStatusText(statusTracker?.currentState)
                    }
                    // shouldUpdateStatus decides when to poll; the loading flag still drops
                    // overlapping polls.
                    if (shouldUpdateStatus) {
                        updateEventStatus(currentStatus ?: NOT_DEFINED)
                    }
                    // Runs on every tick, so error timers advance in one-second steps.
                    handleEventStatusError()
                }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // The tracker and the seconds counter stay alive; setupStatusTracker registers the
        // listener again.
        statusTracker?.removeListener(updateEventStatusCallback)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Nulled after disposing, so the next setupStatusTracker starts a new counter.
        if (secondsCounterDisposable?.isDisposed == false) {
            // The counter runs until destroy, not stop.
            secondsCounterDisposable?.dispose()
        }
        secondsCounterDisposable = null
    }

    override fun destroyStatusTracker() {
        // Listeners are cleared before the tracker's own teardown.
        statusTracker?.removeAllListeners()
        statusTracker?.onDestroy()
        statusTracker = null
    }

    /**
     * Called when the event status changes in order to inform the view it needs to update its UI accordingly
     * @param previousStatus the previous status of the event before the update
     * @param newStatus the new status of the event after the update
     */
    private fun onEventStatusChanged(
        previousStatus: EventStatus,
        newStatus: EventStatus,
    ) {
        //Show loading overlay and close it after 1 sec
        if (previousStatus != NOT_DEFINED) {
            // Shown only on a real transition; dismissed after 1000 ms on the main dispatcher.
            liveEventsView?.showEventLoadingOverlayPopup()
            GlobalScope.launch(Dispatchers.Main) {
                delay(1000)
                liveEventsView?.dismissEventLoadingOverlayPopup()
            }
        }

        // Release the status tracker once the event has ended or been cancelled
        if (newStatus == EventStatus.ENDED || newStatus == EventStatus.CANCELLED) {
            // After this the tracker is null, so the status set at the end of this method is not
            // stored anywhere.
            destroyStatusTracker()
        }

        // Tells the view whether the event is being processed into a video on demand.
        liveEventsView?.onProcessingEvent(newStatus == EventStatus.PROCESSING_VOD)
        liveEventsView?.refreshViewContent()
        updateEventStatusText(newStatus)
        updateConditionalButtons()
        updateEventScheduledTimeText()
        // Ignored when no tracker exists.
        statusTrackerCurrentStatus = newStatus

        /**
         * Reschedule reminders after a status change
         */
        NotificationManager.scheduleUpdateReminders()
    }

    override val statusTrackerCurrentState: EventStatus?
        get() = statusTracker?.currentState

    override var statusTrackerCurrentStatus: EventStatus?
        get() = statusTracker?.getCurrentStatus()
        set(value) {
            // A null value leaves the tracker's status unchanged.
            value?.let { statusTracker?.setCurrentStatus(it) }
        }

    private fun handleEventStatusError() {
        // Only player views handle stream errors.
        val viewPlayer = liveEventsView as? BaseLiveEventsPlayerView ?: return
        val shouldDisplayEventError = !AppUtils.hasInternet()
                || lastKnownEventStatusResponse?.isEventStatusDisconnected == true
                || lastKnownEventStatusResponse?.isEventStatusError == true
        // Read before the timestamp is cleared below, so the first tick after an error clears
        // triggers one retry.
        val shouldRetryPlayLiveEvent = !shouldDisplayEventError && isBackToDetailsEventStatusTimestamp != null
        val now = System.currentTimeMillis()

        if (shouldDisplayEventError && isBackToDetailsEventStatusTimestamp == null) {
            // Stamped only on the first erroring tick, so later ticks measure from the start of
            // the outage.
            isBackToDetailsEventStatusTimestamp = now
        } else if (!shouldDisplayEventError) {
            isBackToDetailsEventStatusTimestamp = null
        }
        val nowEventStatusTimestamp = isBackToDetailsEventStatusTimestamp

        // In DVR mode no error is shown, but the timestamp still advances.
        if (shouldDisplayEventError && !viewPlayer.isLiveEventStreamInDvrMode()) {
            val shouldBackToDetailsAfterDisconnectionTimestamp = nowEventStatusTimestamp != null &&
                    now - nowEventStatusTimestamp > 90000L
            if (shouldBackToDetailsAfterDisconnectionTimestamp) {
                viewPlayer.backToDetailsAfterDisconnectionStatus()
            } else {
                displayEventError()
            }
        } else if (shouldRetryPlayLiveEvent) {
            // Calls the view directly, without the 60 s limit applied by retryPlayLiveEvent below.
            viewPlayer.retryPlayLiveEvent()
        }
    }

    override fun retryPlayLiveEvent(): Boolean {
        val viewPlayer = liveEventsView as? BaseLiveEventsPlayerView ?: return false
        val now = System.currentTimeMillis()
        val eventAvailable = lastKnownEventStatusResponse?.isEventStatusAvailable == true
        // Allowed with internet and an available event, within 60 s of the first accepted retry:
        // stamped at t0, a call at t0+60 s passes, one at t0+61 s does not.
        val shouldUpdatePlayer = AppUtils.hasInternet() &&
                eventAvailable &&
                (retryPlayLiveEventTimestamp == null ||
                        now - retryPlayLiveEventTimestamp!! <= 60000L)

        if (shouldUpdatePlayer) {
            if (retryPlayLiveEventTimestamp == null)
                // Stamped once; later retries keep measuring from the first one.
                retryPlayLiveEventTimestamp = now

            viewPlayer.retryPlayLiveEvent()
        }

        // Tells the caller whether a retry was started.
        return shouldUpdatePlayer
    }

    /**
     * Displays the matching event error message on the player view.
     */
    private fun displayEventError() {
        val viewPlayer = liveEventsView as? BaseLiveEventsPlayerView ?: return

        // A lost connection takes precedence over whatever the last status response reports.
        val errorStringId = if (!AppUtils.hasInternet()) {
            R.string.no_internet
        } else when {
            lastKnownEventStatusResponse?.isEventStatusError == true -> R.string.event_status_stream_error
            lastKnownEventStatusResponse?.isEventStatusDisconnected == true -> R.string.event_status_stream_disconnected
            else -> R.string.player_stream_error_key
        }

        // Falls back to an empty message when no context exists.
        viewPlayer.displayEventError(context?.loadStringOrEmpty(errorStringId) ?: "")
    }

    /**
     * Helper for updating the live event big status text
     * @param eventStatus the [EventStatus] of the current live event
     */
    override fun updateEventStatusText(eventStatus: EventStatus?) {
        val contents = contents ?: return
        if (!isValidEvent) return

        // Start time in milliseconds, compared against now when the countdown string is built.
        val startDate = contents.eventStartCalendar.timeInMillis
        liveEventsView?.changeEventStatusText(getStatusCountdownString(eventStatus, startDate))
    }

    /**
     * Helper for updating the live event scheduled time text
     */
    override fun updateEventScheduledTimeText() {
        val contents = contents ?: return
        if (!isValidEvent) return

        val startDate = contents.eventStartCalendar
        val dateString = context.loadStringOrEmpty(R.string.event_start_date)
        // The date pattern comes from a string resource and is applied in the default locale.
        val text = SimpleDateFormat(dateString, Locale.getDefault()).format(startDate.time)

        liveEventsView?.changeEventScheduledTimeText(text.capitalizeEachWord())
    }

    /**
     * Evaluate data for conditional buttons
     */
    private fun updateConditionalButtons() {
        val eventData = eventData ?: return
        if (!isValidEvent) return

        // Hands the full event data to the view, which decides which buttons apply.
        liveEventsView?.updateLiveEventConditionalButtons(eventData)
    }

    /**
     * Gets the string for the event text
     * @param state the [EventStatus] status of the event
     * @param startDate the start timestamp of the event
     */
    private fun getStatusCountdownString(state: EventStatus?, startDate: Long): String {
        /**
         * Pick the status string
         */
        var statusStringId: Int? = when (state) {
            // Statuses with fixed wording map straight to a string.
            EventStatus.DELAYED -> R.string.event_status_delayed
            EventStatus.ERROR -> R.string.event_status_error
            EventStatus.CANCELLED -> R.string.event_status_cancelled
            // All three countdown states share one string holding the placeholder filled below.
            EventStatus.PRE_START, EventStatus.PRE_1HOUR, EventStatus.PRE_10MINUTES -> R.string.event_status_countdown
            EventStatus.ENDED -> R.string.event_status_ended
            EventStatus.FINISHED -> R.string.event_status_finished
            EventStatus.PROCESSING_VOD -> R.string.event_status_processing_vod
            else -> {
                // For any other status, including NOT_DEFINED and null: started events read as
                // available, or as stream ended when the player recorded that this event finished;
                // events not yet started read as delayed.
                if (startDate <= System.currentTimeMillis())
                    if (SharedPreferencesUtils.hasEventIdHasFinishedOnPlayer(contents))
                        R.string.event_status_available_stream_ended
                    else
                        R.string.event_status_available
                else
                    R.string.event_status_delayed
            }
        }

        /**
         * Countdown states fill in the time left until the event starts
         */
        var dateCountdownString: String? = presenter?.loadString(context?.getString(statusStringId ?: 0))

        // A countdown with no time left, or no loaded string, yields an empty text.
        if (state == EventStatus.PRE_1HOUR || state == EventStatus.PRE_10MINUTES || state == EventStatus.PRE_START
        ) {
            val today = Calendar.getInstance().time
            val startDateCalendar = Calendar.getInstance()
            startDateCalendar.timeInMillis = startDate
            val startDateTime = startDateCalendar.time

            // Null once the start has passed, since negative differences are rejected.
            val difference = getDifference(today, startDateTime)
            dateCountdownString = if (difference?.isNotEmpty() == true && dateCountdownString != null) {
                dateCountdownString!!.replace("{{DATE_COUNTDOWN}}", difference)
            } else {
                null
            }
        }

        // Empty string rather than null for the view.
        return dateCountdownString?.toString() ?: ""
    }

    /**
     * Properly get the date diff string and format it to display.
     */
    private fun getDifference(startDate: Date, endDate: Date): String? {
        // Milliseconds from now until the start; zero is allowed.
        val different = endDate.time - startDate.time
        if (different < 0) return null
        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24
        // Example: 90061000 ms splits into 1 day, 1 hour, 1 minute and 1 second.
        val elapsedDays = different / daysInMilli
        val elapsedHours = different % daysInMilli / hoursInMilli
        val elapsedMinutes = different % hoursInMilli / minutesInMilli
        val elapsedSeconds = different % minutesInMilli / secondsInMilli
        var stringFormat: String? = null
        presenter?.let {
            context?.let { ctx ->
                val formatStringId: Int =
                    if (elapsedDays > 0)
                        // The largest non-zero unit picks the format string.
                        R.string.event_countdown_days
                    else if (elapsedHours > 0)
                        R.string.event_countdown_hours
                    else if (elapsedMinutes > 0)
                        R.string.event_countdown_minutes
                    else
                        return (if (elapsedSeconds < 0) 0L else elapsedSeconds).format(2)
                stringFormat = ctx.getString(formatStringId)
            }
            // The presenter may rework the chosen resource string before it becomes a date
            // pattern.
            stringFormat = it.loadString(stringFormat)
        }
        val dateFormat: SimpleDateFormat = SimpleDateFormat(stringFormat, Locale.getDefault())
        // UTC keeps the local offset from shifting the span rendered as a time of day.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        // The span is formatted as an instant; with a day or more left one day is subtracted
        // first, so 90061000 ms is formatted as 3661000 ms, 01:01:01 in UTC.
        return dateFormat.format(endDate.time - startDate.time - if (elapsedDays <= 0) 0 else daysInMilli)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Opening a details view clears the stored flag that this event finished on the player.
        removeEventIdHasFinishedOnPlayerOnDetails()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Update status immediately on resume
        updateEventStatus()
    }

    private fun removeEventIdHasFinishedOnPlayerOnDetails() {
        // Only details views clear it; player views keep the flag that selects the stream-ended
        // text.
        if (liveEventsView is DetailsBaseLiveEventsView)
            SharedPreferencesUtils.removeEventIdHasFinishedOnPlayer(contents)
    }

}
