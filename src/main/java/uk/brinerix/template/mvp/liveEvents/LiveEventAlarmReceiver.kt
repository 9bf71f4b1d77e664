/*
 * Handles alarm broadcasts for live-event reminders. An intent may carry a notification id, which
 * is looked up through the BasePresenter and shown as a notification. It may also carry an update
 * flag, which rebuilds every stored reminder. The rebuild fetches event data for each distinct
 * content through iterate and collects fresh reminders. It then deletes the old reminders and
 * their notifications and stores and schedules the new ones.
 */
package uk.brinerix.template.mvp.liveEvents

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import uk.brinerix.multiplayerview.utils.extensions.iterate
import uk.brinerix.template.managers.NotificationManager
import uk.brinerix.template.models.custom.LiveEventReminder
import uk.brinerix.template.mvp.base.BasePresenter

class LiveEventAlarmReceiver : BroadcastReceiver() {

    /**
     * -1 marks an intent with no notification id, so no lookup runs.
     */
    private val defaultNotificationId = -1

    /**
     * Obtained through getInstance on every access rather than held in a field.
     */
    val presenter: BasePresenter
        get() = BasePresenter.getInstance()

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.extras?.let { extras ->
            val notificationId = extras.getInt("NOTIFICATION_ID_KEY", defaultNotificationId)
            val isUpdateReceiver = extras.getBoolean("UPDATE_REMINDERS_KEY", false)
            if (notificationId != defaultNotificationId) {
                presenter.searchLiveReminderByNotificationId(notificationId) { liveReminder, _ ->
                    liveReminder?.let {
                        NotificationManager.displayLiveEventNotification(notificationId, it)
                    }
                }
            }
            if (isUpdateReceiver) {
                updateReminders()
            }
        }
    }

    private fun updateReminders(scheduleUpdateReminders: Boolean = false) {
        presenter.getAllLiveReminder { result ->
            result.filterNotNull().let { liveReminderList ->
                if (liveReminderList.isNotEmpty()) {
                    // Remove repeated contents, and remove reminder for these contents to create them again
                    val seenIds = HashSet<Int?>()
                    // HashSet.add returns false for an id already seen, so only the first reminder
                    // per content id is kept. Reminders with null contents all share the null id,
                    // so just one of them remains.
                    val uniqueContentList = liveReminderList.filter { seenIds.add(it.contents?.id) }
                    val newReminderList = mutableListOf<LiveEventReminder>()

                    iterate(
                        uniqueContentList.map { liveReminder ->
                            liveReminder.contents
                        },
                        { content, nextItem ->
                            presenter.getEventData(content) { liveEventDetails, _, _ ->
                                newReminderList.addAll(
                                    (liveEventDetails?.dataAsset ?: content)?.reminderList.orEmpty()
                                )
                                // Called from inside the lookup callback, so iterate moves on only
                                // after that content's event data has answered.
                                nextItem()
                            }
                            true
                        },
                        {
                            // Removal uses the full list, duplicates included, while new reminders
                            // come only from the unique contents.
                            presenter.removeLiveReminderList(liveReminderList)
                            NotificationManager.removeAllNotificationsFromAsset(liveReminderList)

                            newReminderList.forEach { newReminder ->
                                presenter.addLiveReminder(newReminder)
                                NotificationManager.scheduleNotificationFromLiveEvent(
                                    newReminder,
                                    scheduleUpdateReminders
                                )
                            }
                        }
                    )
                } else {
                    // With no stored reminders, the update reminders are cancelled.
                    NotificationManager.cancelUpdateReminders()
                }
            }
        }
    }

}
