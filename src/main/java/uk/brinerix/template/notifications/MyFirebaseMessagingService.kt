/*
 * Handles Firebase Cloud Messaging events for the app. A new token is saved, default topic records
 * are written to a local repository, and the app then subscribes to or unsubscribes from the
 * topics that repository returns. An incoming message is shown only when its sender is a topic
 * path. Its payload is parsed into a NotificationResponse, whose checks pick the target activity
 * and extras, and the resulting intent is posted as a tappable notification on one channel.
 * Background topic work runs in coroutines under a single SupervisorJob that is cancelled when the
 * service is destroyed.
 */
package uk.brinerix.template.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.parceler.Parcels
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.models.custom.NotificationResponse
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.custom.PushNotificationsTopicData
import uk.brinerix.template.mvp.details.DetailsActivity
import uk.brinerix.template.mvp.liveEvents.LiveEventDetailsActivity
import uk.brinerix.template.mvp.player.PlayerActivity
import uk.brinerix.template.mvp.viewall.ViewAllActivity
import uk.brinerix.template.repositories.local.PushNotificationsTopicDataRepositoryImpl
import uk.brinerix.template.utils.SharedPreferencesUtils
import java.util.ArrayList
import java.util.Random

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Parent of every coroutine launched by storePushNotificationObjectsToDb; as a SupervisorJob,
     * a failing child does not cancel it, and onDestroy cancels it so pending topic work stops
     * with the service.
     */
    val job: CompletableJob = SupervisorJob()

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        SharedPreferencesUtils.setFirebaseToken(token)
        // The callback runs only after addAllTopics returns in the same coroutine, so the
        // subscribe and unsubscribe lists read below already include the topics just written.
        storePushNotificationObjectsToDb {
            // subscribe
            PushNotificationsTopicDataRepositoryImpl.getInstance().getTopicToSubscribeOnReceivingFirebaseToken()?.forEach {
                FirebaseMessaging.getInstance().subscribeToTopic(it)
            }
            // un-subscribe
            PushNotificationsTopicDataRepositoryImpl.getInstance().getTopicToUnSubscribeOnAppLaunch()?.forEach {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(it)
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages with no sender are ignored; inside run, this is the sender string, so the
        // service has to be named as this@MyFirebaseMessagingService wherever a Context is needed.
        remoteMessage.from?.run {

            //contains all of the topics because everything is prefixed with this
            if(!this.contains(TOPIC_FILTER))
                return

            // If the system service is missing or is not a NotificationManager, the message is
            // dropped without posting anything.
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return

            // Channels exist only from API 26; creating a channel with an existing id again does
            // not reset its importance or other user-visible settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setupChannels(notificationManager)
            }

            // A value from 0 to 59999, used both as the notification id and as the PendingIntent
            // request code.
            val notificationId = Random().nextInt(60000)

            val response = NotificationResponse.createNotificationResponse(remoteMessage)
            val assetType = response.getAssetTypeOrDefault()
            val action = response.action
            val assetId = response.assetId
            val streamId = response.streamId
            val menuId = response.menuId
            val optionId = response.optionId
            val playlistId = response.playlistId
            val seriesId = response.seriesId
            val seasonId = response.seasonId

            val isLive = response.isLive

            Log.d(TAG, "assetId: $assetId")

            // The notification block wins; data-only messages take their title and body from the
            // data keys title and message, and either may be null.
            val notificationTitle = remoteMessage.notification?.title ?: remoteMessage.data["title"]
            val notificationBody = remoteMessage.notification?.body ?: remoteMessage.data["message"]

            // this is the deep linking
            var intent = Intent()
            // Each check below that passes replaces intent, so when several hold the last matching
            // branch picks the target; when none passes, the blank Intent above is used.
            if (response.isValidNotification()) {
                if (response.isValidPlayAssetNotification()) {
                    val videos = ArrayList<PlayerContent>()

                    videos.add(PlayerContent.create(assetId, "not empty", "asset name***", playlistId, isLive, false, false, null))

                    intent = PlayerActivity.createIntent(this@MyFirebaseMessagingService)
                    intent.putExtra("ARG_VIDEOS", Parcels.wrap(videos))
                    intent.putExtra(MainActivity.ARG_NOTIFICATION_ACTION, action)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                if (response.isValidShowAssetNotification()) {
                    // Event notifications open the live event screen; other show-asset
                    // notifications open the regular details screen with the same extras.
                    val activityClass = if (response.isValidShowEventNotification()) LiveEventDetailsActivity::class.java else DetailsActivity::class.java
                    intent = Intent(applicationContext, activityClass)
                    intent.putExtra("ARG_ASSET_ID", assetId.toInt())
                    intent.putExtra("ARG_ASSET_TYPE", assetType)
                    intent.putExtra("ARG_ASSET_NAME", "asset name***")
                    intent.putExtra("ARG_PLAYLIST_ID", playlistId)
                    intent.putExtra("ARG_ASSET_SERIES_ID", seriesId)
                    intent.putExtra("ARG_ASSET_SEASON_ID", seasonId)
                    intent.putExtra(MainActivity.ARG_NOTIFICATION_ACTION, action)
                }
                if (response.isValidOpenPlaylistNotification()) {
                    intent = Intent(applicationContext, ViewAllActivity::class.java)
                    intent.putExtra("ARG_PLAYLIST_ID", playlistId)
                    intent.putExtra("ARG_PLAYLIST_TITLE", "")
                    intent.putExtra(MainActivity.ARG_NOTIFICATION_ACTION, action)
                }
                if (response.isValidOpenMenuOptionNotification()) {
                    intent = Intent(applicationContext, MainActivity::class.java)
                    intent.putExtra(MainActivity.ARG_MENU_TO_OPEN, menuId.toInt())
                    intent.putExtra(MainActivity.ARG_NOTIFICATION_ACTION, action)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                intent.putExtra(MainActivity.ARG_NOTIFICATION_TIMESTAMP, System.currentTimeMillis())
            }

            // The request code is the notification's id, so each notification keeps its own
            // intent and extras. FLAG_IMMUTABLE is required when targeting Android 12 or later.
            // FLAG_ONE_SHOT lets the intent fire once.
            val pendingIntent =
                PendingIntent.getActivity(this@MyFirebaseMessagingService, notificationId, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

            val notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            // CHANNEL_ID must match the channel built in setupChannels; auto-cancel removes the
            // notification once it is tapped.
            val notificationBuilder = NotificationCompat.Builder(this@MyFirebaseMessagingService, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_notification_icon)
                .setColor(ResourcesCompat.getColor(resources, R.color.mainColor, null))
                .setContentTitle(notificationTitle)
                .setContentText(notificationBody)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setSound(notificationSoundUri)

            // With a random id, each new message normally adds a notification rather than
            // replacing an earlier one.
            notificationManager.notify(notificationId, notificationBuilder.build())
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun setupChannels(notificationManager: NotificationManager) {
        val adminChannelName = getString(R.string.notifications_channel_name)
        val adminChannelDescription = getString(R.string.notifications_channel_description)

        val adminChannel = NotificationChannel(CHANNEL_ID, adminChannelName, NotificationManager.IMPORTANCE_DEFAULT).apply {
            description = adminChannelDescription
            enableLights(true)
            lightColor = ResourcesCompat.getColor(resources, R.color.mainColor, null)
            enableVibration(true)
        }
        notificationManager.createNotificationChannel(adminChannel)
    }

    /**
     * The job is cancelled before the superclass teardown, so still-running topic storage and
     * subscription coroutines are stopped.
     */
    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    @Synchronized
    private fun storePushNotificationObjectsToDb(callback: suspend () -> Unit) {
        val coroutineScope = CoroutineScope(job)
        coroutineScope.launch {
            val pushNotifications: MutableList<PushNotificationsTopicData> = mutableListOf()
            // The same two topic records, GENERAL and GENERAL_TESTING, are rebuilt on every token
            // refresh and passed to the repository in one addAllTopics call.
            pushNotifications.add(PushNotificationsTopicData(PushNotificationsTopicData.TopicType.GENERAL.value, false, true, true, false))
            pushNotifications.add(PushNotificationsTopicData(PushNotificationsTopicData.TopicType.GENERAL_TESTING.value, true, false, false, true))
            PushNotificationsTopicDataRepositoryImpl.getInstance().addAllTopics(pushNotifications)
            callback.invoke()
        }
    }

    companion object {
        private const val TAG = "MyFirebaseMessagingService"
        /**
         * A topic message's from field holds this prefix, so messages sent straight to the device
         * token are not shown.
         */
        private const val TOPIC_FILTER = "/topics/"
        private const val CHANNEL_ID = "tv.watchnow"
    }
}
