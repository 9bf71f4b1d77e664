/*
 * Schedules, cancels and posts live-event reminders using AlarmManager broadcasts to
 * LiveEventAlarmReceiver. One repeating alarm, with a fixed request code and an extra flag, recurs
 * every 15 minutes while any reminder exists. Each reminder gets its own exact alarm, and its id
 * serves as the PendingIntent request code, which is also how removal finds it again.
 * displayLiveEventNotification fetches event data, picks a details screen, deletes the stored
 * reminder and posts the notification on the high-importance channel that the object's init
 * creates on first access.
 */
package uk.brinerix.template.managers

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import java.util.concurrent.TimeUnit
import uk.brinerix.template.App
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.models.custom.LiveEventReminder
import uk.brinerix.template.models.custom.NotificationResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.details.DetailsActivity
import uk.brinerix.template.mvp.liveEvents.LiveEventAlarmReceiver
import uk.brinerix.template.mvp.liveEvents.LiveEventDetailsActivity

object NotificationManager {

    /**
     * Scheduling and cancelling the repeating alarm must both use this request code, or cancel
     * will not match the scheduled PendingIntent.
     */
    private const val UPDATE_REMINDERS_REQUEST_CODE: Int = 2020
    /**
     * Used both to create the channel and to build notifications, so the two stay tied to one
     * channel.
     */
    private const val CHANNEL_ID = "tv.watchnow"
    const val NOTIFICATION_ID_KEY = "NOTIFICATION_ID_KEY"
    const val NOTIFICATION_ASSET_NAME_KEY = "NOTIFICATION_ASSET_NAME_KEY"
    const val NOTIFICATION_ASSET_DESCRIPTION_KEY = "NOTIFICATION_ASSET_DESCRIPTION_KEY"
    const val UPDATE_REMINDERS_KEY = "UPDATE_REMINDERS_KEY"

    /**
     * Runs on first access to the object, so the channel exists before any notification is built
     * here.
     */
    init {
        createNotificationChannelIfNeeded()
    }

    /**
     * Cancelling first means any earlier repeating alarm is gone before the asynchronous load
     * decides whether to arm it again.
     */
    fun scheduleUpdateReminders() {
        cancelUpdateReminders()
        BasePresenter.getInstance().getAllLiveReminder(::onRemindersLoaded)
    }

    private fun onRemindersLoaded(list: List<LiveEventReminder?>) {
        // Null entries are ignored, and if none remain the alarm stays cancelled.
        if (list.filterNotNull().isNotEmpty()) {
            val context = App.getInstance().applicationContext
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
            val intent = Intent(context, LiveEventAlarmReceiver::class.java)
            intent.putExtra(UPDATE_REMINDERS_KEY, true)
            // PendingIntent matching ignores extras, so this is the same PendingIntent that
            // cancelUpdateReminders builds without the flag. FLAG_UPDATE_CURRENT replaces the
            // stored extras.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                UPDATE_REMINDERS_REQUEST_CODE,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // The first trigger is immediate, because its time is the current elapsed time. After
            // that the alarm repeats every 15 minutes, which Android treats as inexact.
            alarmManager?.setRepeating(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime(),
                15 * 60 * 1000L, // every 15 minutes
                pendingIntent
            )
        }
    }

    fun cancelUpdateReminders() {
        val context = App.getInstance().applicationContext
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        val intent = Intent(context, LiveEventAlarmReceiver::class.java)
        // Matching depends on the receiver class and request code, not extras, so this finds the
        // alarm set in onRemindersLoaded.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            UPDATE_REMINDERS_REQUEST_CODE,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        alarmManager?.cancel(pendingIntent)
    }

    /**
     * The reminder id is the request code, so scheduling the same id again replaces that
     * reminder's earlier alarm instead of adding one.
     */
    fun scheduleNotificationFromLiveEvent(liveEventReminder: LiveEventReminder,
                                          scheduleUpdateReminders: Boolean = true): Int {
        if (scheduleUpdateReminders) {
            this.scheduleUpdateReminders()
        }

        val id = liveEventReminder.id
        val timestamp = liveEventReminder.startTimeInMills

        val context = App.getInstance().applicationContext
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        val intent = Intent(context, LiveEventAlarmReceiver::class.java)
        intent.putExtra(NOTIFICATION_ID_KEY, id)
        val pendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent
            .FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // The wall-clock start time is turned into a delay and added to elapsed realtime.
        // Truncating to seconds drops the remainder: a start 90,750 ms ahead fires 90,000 ms from
        // now. A past start gives a trigger in the past, which AlarmManager fires at once.
        val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(timestamp - System
            .currentTimeMillis())
        alarmManager?.setExactAndAllowWhileIdle(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            SystemClock.elapsedRealtime() + (seconds * 1000),
            pendingIntent
        )

        return id
    }

    /**
     * Only each reminder's id affects which alarm is cancelled; the name and description extras
     * play no part in matching.
     */
    fun removeAllNotificationsFromAsset(reminderList: List<LiveEventReminder>) {
        for (notification in reminderList) {
            removeNotificationFromLiveEvent(
                notification.id,
                notification.contents?.name,
                notification.contents?.notificationsDescription
            )
        }
    }

    /**
     * Same as the overload above, but all extras come from the asset instead of each reminder.
     */
    fun removeAllNotificationsFromAsset(asset: AssetResponse.Data, reminderList: List<LiveEventReminder>) {
        for (notification in reminderList) {
            removeNotificationFromLiveEvent(
                notification.id,
                asset.asset?.name,
                asset.asset?.notificationsDescription
            )
        }
    }

    /**
     * The cancelled PendingIntent is found by receiver class plus notificationId as request code.
     */
    private fun removeNotificationFromLiveEvent(notificationId: Int, assetName: String?, assetShortDescription: String?) {
        val alarmManager = App.getInstance().getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        alarmManager?.let {
            val intent = Intent(App.getInstance().applicationContext, LiveEventAlarmReceiver::class.java)
            intent.putExtra(NOTIFICATION_ID_KEY, notificationId)
            intent.putExtra(NOTIFICATION_ASSET_NAME_KEY, assetName)
            intent.putExtra(NOTIFICATION_ASSET_DESCRIPTION_KEY, assetShortDescription)
            val pendingIntent = PendingIntent.getBroadcast(App.getInstance().applicationContext, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            alarmManager.cancel(pendingIntent)
        }
    }

    /**
     * Returned unbuilt so callers can add a content intent. BigTextStyle shows the full body when
     * expanded, and the priority only matters below API 26, where channels do not exist.
     */
    fun generateNotification(title: String?, body: String?): NotificationCompat.Builder {
        return NotificationCompat.Builder(App.getInstance().applicationContext, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_notification_icon)
            .setContentTitle(title)
            .setContentText(body)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setPriority((NotificationCompat.PRIORITY_HIGH))
            .setAutoCancel(true)
    }

    /**
     * Returns at once; the notification is posted later in the callback, so the returned id does
     * not mean it was shown.
     */
    fun displayLiveEventNotification(notificationId: Int, liveEventReminder: LiveEventReminder): Int {
        BasePresenter.getInstance().getEventData(liveEventReminder.contents) { response, _, _ ->
            val title = liveEventReminder.name
            val body = liveEventReminder.description

            // A null response or layout falls back to DetailsActivity.
            val detailsClass =
                if (response?.layout != null && response.layout?.isDetailsALive() == true) LiveEventDetailsActivity::class.java
                else DetailsActivity::class.java

            val intent = Intent(App.getInstance().applicationContext, detailsClass)
            // NEW_TASK is required because the activity is started from the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // This extra is null when no event data came back.
            intent.putExtra("ARG_ASSET_ID", response?.let { response.dataAsset?.id })
            intent.putExtra("ARG_ASSET_NAME", title)
            intent.putExtra(MainActivity.ARG_NOTIFICATION_ACTION, NotificationResponse.NotificationAction.SHOW_ASSET.value)
            intent.putExtra("ARG_ASSET_TYPE", NotificationResponse.NotificationAssetType.EVENT.value)
            intent.putExtra("timestamp", System.currentTimeMillis())
            // Using notificationId as the request code keeps separate content intents for
            // different notifications.
            val pendingIntent = PendingIntent.getActivity(App.getInstance().applicationContext, notificationId,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            // The stored reminder is deleted as the notification is posted, whether or not the
            // user taps it.
            BasePresenter.getInstance().removeLiveReminder(notificationId)

            val notification = generateNotification(title, body)
                .setContentIntent(pendingIntent)

            // Posting with the same id replaces any notification already shown with that id.
            NotificationManagerCompat.from(App.getInstance().applicationContext)
                .notify(notificationId, notification.build())
        }

        return notificationId
    }

    private fun createNotificationChannelIfNeeded() {
        // Notification channels exist only from API 26. On older versions nothing is created, and
        // the builder's priority applies instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = App.getInstance().getString(R.string.live_event_notifications_channel_name)
            val descriptionText = App.getInstance().getString(R.string.live_event_notifications_channel_description)
            val importance = android.app.NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
                description = descriptionText
            }
            val notificationManager = App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
}
