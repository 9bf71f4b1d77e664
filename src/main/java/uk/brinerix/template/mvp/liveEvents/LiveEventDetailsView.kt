/*
 * Gives default implementations of the live-event view callbacks, so a screen implementing this
 * interface only has to expose its widgets. Status, time and layout updates write into nullable
 * widgets and are skipped when a widget is absent. Reminder callbacks update both button lists
 * together, then show a short toast with text from the presenter's loadString.
 */
package uk.brinerix.template.mvp.liveEvents

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.extensions.updateReminderButton
import uk.brinerix.template.models.custom.LiveEventReminder
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.details.DetailsAssetParams
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.BaseLiveEventsPresenter
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.BaseLiveEventsView

interface LiveEventDetailsView : BaseLiveEventsView {

    /**
     * Nullable, so every default below uses safe calls and does nothing when the screen has no
     * such widget.
     */
    val eventsLayout: ViewGroup?

    val eventStatus: TextView?

    val eventScheduledTime: TextView?

    val eventStatusProgressBar: ProgressBar?

    val fabsRecyclerView: RecyclerView
    /**
     * Every reminder callback here updates both lists together, so the two never show different
     * reminder states.
     */
    val fullButtonsRecyclerView: RecyclerView

    override fun changeEventScheduledTimeText(scheduledTimeText: String) {
        eventScheduledTime?.text = scheduledTimeText
    }

    override fun changeEventStatusText(statusText: String) {
        eventStatus?.text = statusText
    }

    override fun changeEventsLayoutVisibility(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden layout also gives up its space.
        eventsLayout?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onProcessingEvent(isProcessing: Boolean) {
        if (isProcessing) {
            eventStatusProgressBar?.visibility = View.VISIBLE
            eventStatus?.visibility = View.VISIBLE
        } else {
            // Stopping only hides the progress bar; the status text stays visible so the last
            // status remains on screen.
            if (eventStatusProgressBar?.visibility == View.VISIBLE) {
                eventStatusProgressBar?.visibility = View.GONE
            }
        }
    }

    override fun showToastMessage(message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT)?.show()
    }

    override fun onReminderAdded() {
        fabsRecyclerView.updateReminderButton(true)
        fullButtonsRecyclerView.updateReminderButton(true)
        // If liveEventsPresenter is null, msg stays null and showToastMessage is still called with
        // it.
        val msg = liveEventsPresenter?.loadString(
            context.resources.getString(R.string.reminder_added)
        )
        showToastMessage(msg)
    }

    override fun onReminderRemoved() {
        fabsRecyclerView.updateReminderButton(false)
        fullButtonsRecyclerView.updateReminderButton(false)
        val msg = liveEventsPresenter?.loadString(
            context.resources.getString(R.string.reminder_removed)
        )
        showToastMessage(msg)
    }

    override fun onReminderExistsUpdateButton(reminderList: List<LiveEventReminder>) {
        reminderList.forEach {
            liveEventsPresenter?.updateReminderIfExist(it)
        }
        // Runs after the loop whatever the list holds, so an empty list still marks both buttons
        // as having a reminder.
        fabsRecyclerView.updateReminderButton(true)
        fullButtonsRecyclerView.updateReminderButton(true)
    }

    /**
     * Empty default, so implementers override it only when they need the video info.
     */
    fun onVideoInfo(
        eventVideoInfo: VideoInfoResponse?,
        vodVideoInfo: VideoInfoResponse?,
    ) {
    }

    fun checkEntitlements(detailsAssetParams: DetailsAssetParams, assetResponse: AssetResponse) {}

    /**
     * Computed from App on each access rather than stored, because an interface cannot hold a
     * backing field.
     */
    private val context: Context
        get() = App.getInstance().context

}
