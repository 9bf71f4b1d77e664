/*
 * Acts as the Picasso target for a reminder image. When loading ends, it uses the fetched bitmap,
 * or the launcher icon if loading failed. It attaches that bitmap to the intent, schedules a
 * wake-up broadcast alarm at startTime, and records a ReminderNotification with the presenter.
 */
package uk.brinerix.template.mvp.liveplayer.players

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import se.melravel.tvepg.app.EPGManager

import uk.brinerix.template.R
import uk.brinerix.template.models.custom.ReminderNotification

class ReminderBitmapTarget(
    private val intent: Intent,
    private val fragment: LivePlayerDFragment,
    private val id: Int,
    private val alarmMgr: AlarmManager?,
    private val startTime: Long,
    private val reminderId: Long,
    private val channelId: Int,
    private val title: String,
    private val description: String
) : Target {
    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
        // Whatever receives the broadcast reads the image from the "bitmap" extra.
        intent.putExtra("bitmap", bitmap)
        // Request code id with FLAG_UPDATE_CURRENT replaces the extras of an existing broadcast
        // with the same id and intent, so scheduling the same reminder again keeps a single alarm.
        val pendingIntent = PendingIntent.getBroadcast(
            fragment.activity,
            id,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // If alarmMgr is null, no alarm is set, but the reminder is still recorded below.
        alarmMgr?.set(AlarmManager.RTC_WAKEUP, startTime, pendingIntent)
        fragment.presenter?.addReminder(
            ReminderNotification(
                reminderId,
                id,
                channelId,
                title,
                description,
                bitmap,
                startTime,
                true
            )
        )
    }

    override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
        // On failure, the app's launcher icon stands in as the image, so the reminder is still
        // scheduled.
        val errorBitmap = BitmapFactory.decodeResource(
            EPGManager.AppContext.resources,
            R.mipmap.ic_launcher
        )
        intent.putExtra("bitmap", errorBitmap)
        val pendingIntent = PendingIntent.getBroadcast(
            fragment.activity,
            id,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        alarmMgr?.set(AlarmManager.RTC_WAKEUP, startTime, pendingIntent)
        fragment.presenter?.addReminder(
            ReminderNotification(
                reminderId,
                id,
                channelId,
                title,
                description,
                errorBitmap,
                startTime,
                true
            )
        )
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        /*Do nothing*/
    }
}
