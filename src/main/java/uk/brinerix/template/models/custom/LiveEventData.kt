/*
 * Holds the latest asset and live-event status for one event and decides when to fetch the status
 * again. Each status has its own polling interval measured from timestamp, and shouldUpdateStatus
 * reports true once the current status has aged past its interval. updateEventData replaces both
 * responses and restarts that clock. startDate and endDate read and write through to the asset's
 * contents.
 */
package uk.brinerix.template.models.custom

import java.util.concurrent.TimeUnit
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.LiveEventStatusResponse

/**
 * equals, hashCode and copy use only these two responses because timestamp is declared in the
 * body, so instances holding the same responses are equal whatever their age.
 */
data class LiveEventData(
    var assetResponse: AssetResponse?,
    var liveEventStatusResponse: LiveEventStatusResponse?
) {
    var timestamp: Long = System.currentTimeMillis()

    val howMuchTimeHasPassedSinceLastUpdateMilliseconds: Long
        get() = System.currentTimeMillis() - timestamp

    /**
     * The conversion truncates: 14,999 ms elapsed reads as 14 s, so the 15-second check is still
     * false.
     */
    val howMuchTimeHasPassedSinceLastUpdateSeconds: Long
        get() = TimeUnit.MILLISECONDS.toSeconds(howMuchTimeHasPassedSinceLastUpdateMilliseconds)

    val hasPassed5MinutesSinceLastUpdate: Boolean
        get() = howMuchTimeHasPassedSinceLastUpdateSeconds >= 300

    val hasPassed1MinuteSinceLastUpdate: Boolean
        get() = howMuchTimeHasPassedSinceLastUpdateSeconds >= 60

    val hasPassed15SecondsSinceLastUpdate: Boolean
        get() = howMuchTimeHasPassedSinceLastUpdateSeconds >= 15

    val hasPassed30SecondsSinceLastUpdate: Boolean
        get() = howMuchTimeHasPassedSinceLastUpdateSeconds >= 30

    val hasPassed10SecondsSinceLastUpdate: Boolean
        get() = howMuchTimeHasPassedSinceLastUpdateSeconds >= 10

    // While waiting, poll less often the further away the event start is
    val updateStatusOnWaiting: Boolean
        get() = if (liveEventStatusResponse?.isEventStatusWaiting == true) {
            // The first true branch wins. For example, with 20 s elapsed, an event more than an
            // hour away needs 300 s (false), one more than 10 minutes away needs 60 s (false), and
            // a nearer one needs 15 s (true).
            when {
                contents?.isPendingMoreThan1HourToStartEvent() == true -> hasPassed5MinutesSinceLastUpdate
                contents?.isPendingMoreThan10MinutesToStartEvent() == true -> hasPassed1MinuteSinceLastUpdate
                else -> hasPassed15SecondsSinceLastUpdate
            }
        } else false

    val updateStatusOnAvailable: Boolean
        get() = if (liveEventStatusResponse?.isEventStatusAvailable == true) hasPassed30SecondsSinceLastUpdate else false

    val updateStatusOnDisconnected: Boolean
        get() = if (liveEventStatusResponse?.isEventStatusDisconnected == true) hasPassed10SecondsSinceLastUpdate else false

    val updateStatusOnProcessingVod: Boolean
        get() = if (liveEventStatusResponse?.isEventStatusProcessingVod == true) hasPassed30SecondsSinceLastUpdate else false

    val updateStatusOnError: Boolean
        get() = if (liveEventStatusResponse?.isEventStatusError == true) hasPassed30SecondsSinceLastUpdate else false

    /**
     * Each term is false unless its own status check is true, so a null status response never
     * requests an update.
     */
    val shouldUpdateStatus: Boolean
        get() = updateStatusOnWaiting || updateStatusOnAvailable || updateStatusOnDisconnected || updateStatusOnProcessingVod || updateStatusOnError

    val contents: Contents?
        get() = assetResponse?.dataAsset

    fun isValidEvent() = contents?.isEvent() == true

    /**
     * Without contents, the getter returns -1 and the setter does nothing.
     */
    var startDate: Long
        get() = contents?.eventStart ?: -1
        set(value) { contents?.eventStart = value }

    var endDate: Long
        get() = contents?.length?.toLong() ?: -1
        set(value) { contents?.length = value.toInt() }

    /**
     * This is the only method that resets timestamp, so every interval above counts from the last
     * call here.
     */
    fun updateEventData(assetResponse: AssetResponse?, eventStatusResponse: LiveEventStatusResponse?) {
        this.assetResponse = assetResponse
        this.liveEventStatusResponse = eventStatusResponse
        this.timestamp = System.currentTimeMillis()
    }
}
