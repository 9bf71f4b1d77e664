/*
 * Handles the reminder alarm by building a notification from the intent extras and posting it,
 * with a tap that opens MainActivity with play-asset extras. On Android O and later the
 * notification channel is set up on every receive, before anything is posted. Afterwards the
 * reminder is removed from the EPGManager list and from the user repository, so each reminder is
 * shown once.
 */
package uk.brinerix.template.mvp.epg

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.provider.Settings

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat

import se.melravel.tvepg.app.EPGManager

import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.models.custom.NotificationResponse
import uk.brinerix.template.repositories.local.UserRepositoryImpl

class NotificationsAlarmReceiver : BroadcastReceiver() {

    /**
     * setupChannels and the builder must use this same id, or on O and later the notification is
     * posted to a channel that does not exist.
     */
    private val channelId: String = "tv.watchnow"

    override fun onReceive(context: Context, intent: Intent) {
        // Creating a channel that already exists does not reset importance, sound or vibration the
        // user has already set for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupChannels(context)
        }

        // Missing extras fall back to 0 or false, and then asset_id becomes "0".
        val eventChannelId: Int = intent.getIntExtra("channelId", 0)
        val reminderId: Long = intent.getLongExtra("reminderId", 0)
        val isLive: Boolean = intent.getBooleanExtra("isLive", false)

        // The safe cast gives null when the extra is missing or of another type, and
        // setLargeIcon(null) leaves out the large icon.
        val bitmap: Bitmap? = intent.extras?.get("bitmap") as? Bitmap

        val builder = NotificationCompat.Builder(context, channelId).apply {
            setSmallIcon(R.drawable.ic_stat_notification_icon)
            setLargeIcon(bitmap)
            setContentTitle(intent.getStringExtra("title"))
            setContentText(intent.getStringExtra("description"))
            setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
            setAutoCancel(true)
            // The first value is the initial delay, and after that values alternate between on and
            // off times. So 0, 300 on, 300 off, repeated, gives three 300 ms pulses.
            setVibrate(longArrayOf(0, 300, 300, 300, 300, 300, 300))
            // The LED is red, on for 700 ms and off for 3000 ms. On O and later the channel's
            // settings decide lights, sound and vibration instead of these builder calls.
            setLights(Color.RED, 700, 3000)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            priority = NotificationCompat.PRIORITY_HIGH
        }

        // Intent that opens the asset in MainActivity
        val playIntent = Intent(context, MainActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK starts MainActivity in a fresh task and discards
            // any existing one.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra("asset_id", eventChannelId.toString())
            putExtra("isLive", isLive)
            putExtra("action", NotificationResponse.NotificationAction.PLAY_ASSET.value)
            putExtra("timestamp", System.currentTimeMillis())
        }

        // reminderId.toInt() keeps only the low 32 bits, so 4294967297 becomes 1. Reminders whose
        // ids differ by a multiple of 2^32 share a request code and a notification id.
        val pIntent = PendingIntent.getActivity(
            context,
            reminderId.toInt(),
            playIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        builder.setContentIntent(pIntent)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        // Posting with the same id replaces a notification that is already shown for that
        // reminder.
        notificationManager?.notify(reminderId.toInt(), builder.build())

        // Remove reminder from list if it is pushed once
        if (EPGManager.getRemindersList()?.contains(reminderId) == true) {
            EPGManager.getRemindersList()?.remove(reminderId)
            UserRepositoryImpl().removeReminder(reminderId)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun setupChannels(context: Context) {
        val notificationChannelName: CharSequence = context.getString(R.string.notifications_channel_name)
        val notificationChannelDescription: String = context.getString(R.string.notifications_channel_description)

        val notificationChannel: NotificationChannel = NotificationChannel(
            channelId,
            notificationChannelName,
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = notificationChannelDescription
            enableLights(true)
            // The channel light colour comes from a resource, while the builder sets red, which is
            // only used before O.
            lightColor = ResourcesCompat.getColor(context.resources, R.color.mainColor, null)
            enableVibration(true)
        }

        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.createNotificationChannel(notificationChannel)
    }

}
