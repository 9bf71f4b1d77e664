/*
 * Defines the lifecycle-aware contract for live-event handlers: each handler holds event data and
 * status, and offers derived checks on whether the status should be refreshed. Views obtain a
 * handler through FactoryProvider, then call initEventData, initEventsUI and setupStatusTracker.
 * The default getters all read from eventData, so they give null or false until that is set.
 */
package uk.brinerix.template.mvp.liveEvents.liveEventsHandler

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import uk.brinerix.template.managers.LiveEventsUpdateTracker
import uk.brinerix.template.models.custom.LiveEventData
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.mvp.details.template.views.DetailsBaseLiveEventsView
import uk.brinerix.template.mvp.liveEvents.player.LiveEventPlayerView

interface LiveEventsHandler : DefaultLifecycleObserver {

    val context: Context?
    val liveEventsView: BaseLiveEventsView?
    val presenter: BaseLiveEventsPresenter<*>?
    var eventData: LiveEventData?
    var currentStatus: LiveEventsUpdateTracker.EventStatus?

    val contents: Contents?
        get() = eventData?.contents

    fun initEventData(assetResponse: AssetResponse?, eventStatusResponse: LiveEventStatusResponse?)
    fun initEventsUI()
    fun setupStatusTracker()
    fun destroyStatusTracker()
    fun updateEventScheduledTimeText()
    fun updateEventStatusText(eventStatus: LiveEventsUpdateTracker.EventStatus?)
    fun retryPlayLiveEvent(): Boolean

    val lastKnownEventStatusResponse: LiveEventStatusResponse?
        get() = eventData?.liveEventStatusResponse

    /**
     * Null when the view is not a LifecycleOwner.
     */
    val lifecycleOwner: LifecycleOwner?
        get() = liveEventsView as? LifecycleOwner?

    val shouldUpdateStatus: Boolean
        get() = eventData?.shouldUpdateStatus ?: false || updateStatusOnError

    /**
     * True only when the last status response reports a disconnect and the view's interval flag is
     * set: hasPassed30SecondsSinceLastUpdate for DetailsBaseLiveEventsView and
     * hasPassed10SecondsSinceLastUpdate for LiveEventPlayerView. Any other view type gives false.
     * For example, a disconnected player view whose flag is null yields false. shouldUpdateStatus
     * ORs this with eventData's own flag.
     */
    val updateStatusOnError: Boolean
        get() {
            return lastKnownEventStatusResponse?.isEventStatusDisconnected?.let { isEventStatusDisconnected ->
                if (isEventStatusDisconnected) {
                    when (liveEventsView) {
                        is DetailsBaseLiveEventsView -> eventData?.hasPassed30SecondsSinceLastUpdate
                        is LiveEventPlayerView -> eventData?.hasPassed10SecondsSinceLastUpdate
                        else -> false
                    } ?: false
                } else false
            } ?: false
        }

    /**
     * Does nothing while eventData is null.
     */
    fun updateEventData(assetResponse: AssetResponse?, eventStatusResponse: LiveEventStatusResponse?) {
        eventData?.updateEventData(assetResponse, eventStatusResponse)
    }

    val statusTrackerCurrentState: LiveEventsUpdateTracker.EventStatus?
    var statusTrackerCurrentStatus: LiveEventsUpdateTracker.EventStatus?
    val isRetryingPlayEvent: Boolean
    val isValidEvent: Boolean get() = eventData?.isValidEvent() == true

    /**
     * create may return null, so callers must handle a missing handler.
     */
    interface Factory<out T : LiveEventsHandler> {
        fun create(liveEventsView: BaseLiveEventsView): T?
    }

    class FactoryProvider @Inject constructor(
        private val detailsAFactory: DetailsALiveEventsHandler.Factory,
        private val detailsIFactory: DetailsILiveEventsHandler.Factory
    ) {
        /**
         * Only a layout whose isDetailsILive() is true gets the DetailsI factory; a null layout or
         * false falls back to DetailsA.
         */
        fun provide(layout: AssetLayout?): Factory<*> {
            return if (layout?.isDetailsILive() == true) detailsIFactory
            else detailsAFactory
        }

        fun provide(assetResponse: AssetResponse?): Factory<*> {
            return provide(assetResponse?.layout)
        }
    }
}
