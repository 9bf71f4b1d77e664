/*
 * Gives live-event screens a shared contract whose default methods build a live-events handler and
 * manage event reminders through the presenter. setupLiveEventsLayout creates the handler only
 * once, using a factory that the injected provider picks from the asset's layout, and attaches it
 * as a lifecycle observer when the view is a LifecycleOwner. Every call then re-runs data, UI and
 * status-tracker setup on that handler, in that order. The reminder methods keep the presenter's
 * stored reminders and scheduled notifications in step, and most UI hooks are empty defaults for
 * implementers to override.
 */
package uk.brinerix.template.mvp.liveEvents.liveEventsHandler

import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import uk.brinerix.template.App
import uk.brinerix.template.managers.NotificationManager
import uk.brinerix.template.models.custom.LiveEventData
import uk.brinerix.template.models.custom.LiveEventReminder
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.mvp.details.BaseDetailsView

interface BaseLiveEventsView : BaseDetailsView {

    val liveEventsPresenter: BaseLiveEventsPresenter<*>?
    var liveEventsHandler: LiveEventsHandler?
    var liveEventsFactoryProvider: LiveEventsHandler.FactoryProvider
    var liveEventsFactory: LiveEventsHandler.Factory<*>?

    //region *** Setup for LiveEvents ***
    fun setupLiveEventsLayout(assetResponse: AssetResponse?, eventStatusResponse: LiveEventStatusResponse?) {
        // Create the handler once and bind it to the view's lifecycle, if it has one
        if (liveEventsHandler == null) {
            liveEventsFactory = liveEventsFactoryProvider.provide(assetResponse)
            // create may return null; the handler then stays null, the steps below are skipped,
            // and the next setup call tries to create it again.
            liveEventsHandler = liveEventsFactory?.create(this)?.also { liveEventsHandler ->
                getLifecycle()?.let { lifecycle -> lifecycle.addObserver(liveEventsHandler) }
            }
        }
        // This runs on every call, so a repeat setup refreshes the existing handler instead of
        // building a new one.
        liveEventsHandler?.initEventData(assetResponse, eventStatusResponse)
        liveEventsHandler?.initEventsUI()
        liveEventsHandler?.setupStatusTracker()
    }

    fun changeEventsLayoutVisibility(isVisible: Boolean) {}
    //endregion

    //region *** Event status updates ***
    fun changeEventScheduledTimeText(scheduledTimeText: String) {}
    fun changeEventStatusText(statusText: String) {}
    fun showEventLoadingOverlayPopup() {}
    fun refreshViewContent() {}
    fun dismissEventLoadingOverlayPopup() {}

    fun updateLiveEventConditionalButtons(eventData: LiveEventData) {}

    fun onProcessingEvent(isProcessing: Boolean) {}
    //endregion

    //region *** Handle reminder notifications ***
    fun displayUserRating(userRating: Int) {}

    /**
     * Fetches fresh event data first, clears the loading state in the callback, and only then asks
     * the presenter to look for existing reminders on that asset.
     */
    fun toggleReminderNotification(response: AssetResponse?) {
        displayLoading(true)
        liveEventsPresenter?.getEventData(response?.dataAsset) { assetResponse, _, _ ->
            displayLoading(false)
            liveEventsPresenter?.searchLiveReminder(assetResponse?.data)
        }
    }

    fun showAssetDetailsFrom(response: AssetResponse?) {}

    fun onReminderAdded() {}

    fun onReminderExistsUpdateButton(reminderList: List<LiveEventReminder>) {}

    /**
     * Drops the reminders from the presenter and cancels their notifications before signalling
     * onReminderRemoved.
     */
    fun onReminderFound(reminderList: List<LiveEventReminder>, assetData: AssetResponse.Data) {
        liveEventsPresenter?.removeLiveReminderList(reminderList)
        NotificationManager.removeAllNotificationsFromAsset(assetData, reminderList)
        onReminderRemoved()
        SystemClock.elapsedRealtime()
    }

    /**
     * Stores and schedules each reminder on the asset; a null asset or list adds none, yet
     * onReminderAdded still runs.
     */
    fun onReminderNotFound(assetData: AssetResponse.Data) {
        assetData.asset?.reminderList?.forEach { reminder ->
            liveEventsPresenter?.addLiveReminder(reminder)
            NotificationManager.scheduleNotificationFromLiveEvent(reminder)
        }
        onReminderAdded()
    }

    fun onReminderRemoved() {}
    //endregion

    //region *** Toast ***
    fun showToastMessage(message: String?) {}
    //endregion

    private fun getContext(): Context? = App.getInstance().context

    private fun getLifecycle(): Lifecycle? = (this as? LifecycleOwner)?.lifecycle
}
