/*
 * After the device starts, re-arms every stored reminder that is still in the future and deletes
 * the ones that are past. Each alarm targets NotificationsAlarmReceiver with the extras keys that
 * receiver reads, so both sides must keep the same keys.
 */
package uk.brinerix.template.mvp.epg

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import java.util.Calendar

import uk.brinerix.template.models.custom.ReminderNotification
import uk.brinerix.template.mvp.base.BasePresenter

/**
 * When device is restarted Alarm manager cancels all the scheduled alarms
 */
class StartRemindersAfterBoot : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val presenter = BasePresenter.getInstance()

        for (item: ReminderNotification in presenter.reminders) {
            // before rescheduling the reminder, check if their fire time is not anymore in the past
            if (item.startTimeMillis >= Calendar.getInstance().timeInMillis) {
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
                val newIntent = Intent(context, NotificationsAlarmReceiver::class.java)
                newIntent.putExtra("title", item.title)
                newIntent.putExtra("description", item.description)
                newIntent.putExtra("channelId", item.channelId)
                // The receiver's "isLive" flag is filled from item.isActive.
                newIntent.putExtra("isLive", item.isActive)
                newIntent.putExtra("id", item.id)
                newIntent.putExtra("reminderId", item.reminderId)
                // The stored bitmap is scaled down here, since the stored copy can be larger than
                // the icon size.
                newIntent.putExtra("bitmap", InsertToDBAfterImageDownloadTask.scaleForIntent(item.bitmap, context.resources))

                // With FLAG_UPDATE_CURRENT, a PendingIntent with this request code and a matching
                // intent gets its extras replaced.
                val pendingIntent: PendingIntent = PendingIntent.getBroadcast(context, item.id, newIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                // set() is inexact on API 19 and later and can be deferred or held back in Doze,
                // unlike the setExactAndAllowWhileIdle call used when the reminder is first
                // scheduled.
                alarmManager?.set(AlarmManager.RTC_WAKEUP, item.startTimeMillis, pendingIntent)
            } else {
                // delete the reminder if it is in the past
                presenter.removeReminder(item.reminderId)
            }
        }
    }
}
