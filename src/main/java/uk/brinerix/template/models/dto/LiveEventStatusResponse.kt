/*
 * Holds a live event's status as Gson reads it from a JSON "data" object, and turns the raw status
 * string into boolean checks and a LiveEventsUpdateTracker.EventStatus. The only stored state is
 * the Data instance. Every derived property reads data.eventStatus again on each access, so
 * replacing or mutating data changes all of them at once. The boolean checks ignore case. The
 * parsing in the companion matches exact lowercase strings and hands "waiting" to the tracker's
 * start-time check. Data.getParsedStatus can also fall back to a tracker's current status when the
 * string is not recognised.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import uk.brinerix.template.managers.LiveEventsUpdateTracker

/**
 * Only the data field is carried through a parcel (see LiveEventStatusResponse$$Parcelable); every
 * other property here is computed from it.
 */
@Parcel
data class LiveEventStatusResponse(
    @SerializedName("data") var data: Data = Data()
) {

    /**
     * Not cached: each read goes through to data.eventStatus, so it reflects any later change to
     * data.
     */
    @get:JvmName("getEventStatus") val eventStatus: String
        get() = data.eventStatus

    // Event statuses
    @get:JvmName("isEventStatusWaiting") val isEventStatusWaiting: Boolean
        get() = eventStatus.equals(EVENT_STATUS_WAITING, ignoreCase = true)

    /**
     * This and the checks below compare against the enum's string rather than the private
     * constants, ignoring case.
     */
    @get:JvmName("isEventStatusAvailable") val isEventStatusAvailable: Boolean
        get() = eventStatus.equals(LiveEventsUpdateTracker.EventStatus.AVAILABLE.string, ignoreCase = true)

    @get:JvmName("isEventStatusFinished") val isEventStatusFinished: Boolean
        get() = eventStatus.equals(LiveEventsUpdateTracker.EventStatus.FINISHED.string, ignoreCase = true)

    @get:JvmName("isEventStatusDisconnected") val isEventStatusDisconnected: Boolean
        get() = eventStatus.equals(LiveEventsUpdateTracker.EventStatus.DISCONNECTED.string, ignoreCase = true)

    @get:JvmName("isEventStatusError") val isEventStatusError: Boolean
        get() = eventStatus.equals(LiveEventsUpdateTracker.EventStatus.ERROR.string, ignoreCase = true)

    @get:JvmName("isEventStatusProcessingVod") val isEventStatusProcessingVod: Boolean
        get() = eventStatus.equals(LiveEventsUpdateTracker.EventStatus.PROCESSING_VOD.string, ignoreCase = true)

    @get:JvmName("isEventStatusCanceled") val isEventStatusCanceled: Boolean
        get() = eventStatus.equals(LiveEventsUpdateTracker.EventStatus.CANCELLED.string, ignoreCase = true)

    @get:JvmName("isEventStatusEnded") val isEventStatusEnded: Boolean
        get() = eventStatus.equals(LiveEventsUpdateTracker.EventStatus.ENDED.string, ignoreCase = true)

    /**
     * True for available, finished or disconnected; waiting, error, processing_vod, canceled and
     * ended are not playable.
     */
    @get:JvmName("isEventVideoPlayable") val isEventVideoPlayable: Boolean
        get() = isEventStatusAvailable || isEventStatusFinished || isEventStatusDisconnected

    @get:JvmName("isEventInVodStatus") val isEventInVodStatus: Boolean
        get() = isEventStatusEnded || isEventStatusFinished

    /**
     * Printing reads parsedStatus, so logging a "waiting" response runs the same start-time lookup
     * as parsing it.
     */
    override fun toString(): String {
        return "LiveEventStatusResponse(data=$data," +
                " eventStatus='$eventStatus'," +
                " isEventStatusWaiting=$isEventStatusWaiting," +
                " isEventStatusAvailable=$isEventStatusAvailable," +
                " isEventStatusFinished=$isEventStatusFinished," +
                " isEventStatusDisconnected=$isEventStatusDisconnected," +
                " isEventVideoPlayable=$isEventVideoPlayable," +
                " parsedStatus=$parsedStatus)"
    }

    /**
     * Unlike parsedStatus this can return null: NOT_DEFINED is replaced by the tracker's current
     * status, and a null tracker then gives null.
     */
    fun getParsedStatus(statusTracker: LiveEventsUpdateTracker?): LiveEventsUpdateTracker.EventStatus? = data.getParsedStatus(statusTracker)

    /**
     * Never consults a tracker, so an unrecognised string stays NOT_DEFINED here.
     */
    @get:JvmName("getParsedStatus") val parsedStatus: LiveEventsUpdateTracker.EventStatus
        get() = getParsedStatus(eventStatus, data.eventStart)

    companion object {
        // These are matched exactly and case-sensitively in getParsedStatus below, so "Available"
        // does not match here even though isEventStatusAvailable ignores case.
        private const val EVENT_STATUS_AVAILABLE = "available"
        private const val EVENT_STATUS_WAITING = "waiting"
        private const val EVENT_STATUS_FINISHED = "finished"
        private const val EVENT_STATUS_DISCONNECTED = "disconnected"
        private const val EVENT_STATUS_ERROR = "error"
        private const val EVENT_STATUS_PROCESSING_VOD = "processing_vod"
        private const val EVENT_STATUS_CANCELED = "canceled"
        private const val EVENT_STATUS_ENDED = "ended"

        // One shared instance, created on first access. Its default Data has status
        // "disconnected", so it parses to DISCONNECTED and counts as playable.
        val defaultLiveEventResponse: LiveEventStatusResponse by lazy { LiveEventStatusResponse() }

        // The value is widened to Long before the later * 1000, so large second counts do not
        // overflow Int. For example, 1,700,000,000 s becomes 1,700,000,000,000 ms, which fits only
        // in a Long.
        fun getParsedStatus(eventStatus: String?, eventStart: Int): LiveEventsUpdateTracker.EventStatus =
            getParsedStatus(eventStatus, eventStart.toLong())

        // eventStart is in seconds
        fun getParsedStatus(eventStatus: String?, eventStart: Long): LiveEventsUpdateTracker.EventStatus = when (eventStatus) {
            // Null, an unknown string or a differently cased one ("Waiting") all fall through to
            // NOT_DEFINED.
            EVENT_STATUS_DISCONNECTED -> LiveEventsUpdateTracker.EventStatus.DISCONNECTED
            EVENT_STATUS_AVAILABLE -> LiveEventsUpdateTracker.EventStatus.AVAILABLE
            EVENT_STATUS_FINISHED -> LiveEventsUpdateTracker.EventStatus.FINISHED
            EVENT_STATUS_CANCELED -> LiveEventsUpdateTracker.EventStatus.CANCELLED
            EVENT_STATUS_ENDED -> LiveEventsUpdateTracker.EventStatus.ENDED
            EVENT_STATUS_ERROR -> LiveEventsUpdateTracker.EventStatus.ERROR
            EVENT_STATUS_PROCESSING_VOD -> LiveEventsUpdateTracker.EventStatus.PROCESSING_VOD
            // Only "waiting" depends on time: seconds become milliseconds before the tracker
            // decides, and the default eventStart of -1 arrives as -1000.
            EVENT_STATUS_WAITING -> LiveEventsUpdateTracker.getStatusBasedOnStartTime(eventStart * 1000)
            else -> LiveEventsUpdateTracker.EventStatus.NOT_DEFINED
        }
    }

    /**
     * Its defaults (id -1, eventStart -1, status "disconnected") are what a response holds when
     * the JSON omits them.
     */
    @Parcel
    class Data(
        @SerializedName("id") var id: Int = -1,
        @SerializedName("name") var name: String = "",
        @SerializedName("slug") var slug: String = "",
        @SerializedName("type") var type: String = "",
        @SerializedName("event_start") var eventStart: Int = -1,
        @SerializedName("event_status") var eventStatus: String = EVENT_STATUS_DISCONNECTED
    ) {
        fun getParsedStatus(statusTracker: LiveEventsUpdateTracker?): LiveEventsUpdateTracker.EventStatus? {
            // Local parsing comes first; the tracker is asked only when the string maps to
            // nothing.
            var parsedStatus: LiveEventsUpdateTracker.EventStatus? = LiveEventStatusResponse.getParsedStatus(eventStatus, eventStart)
            if (parsedStatus == LiveEventsUpdateTracker.EventStatus.NOT_DEFINED) {
                parsedStatus = statusTracker?.getCurrentStatus()
            }
            return parsedStatus
        }
        override fun toString(): String {
            return "Data(id=$id, name='$name', slug='$slug', type='$type'," +
                    " eventStart=$eventStart, eventStatus='$eventStatus')"
        }
    }
}
