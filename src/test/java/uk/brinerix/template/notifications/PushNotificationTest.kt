package uk.brinerix.template.notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.host.DeviceRunner
import uk.brinerix.template.mvp.details.DetailsActivity
import stubs.host.AppHost
import uk.brinerix.template.mvp.login.AccountTestSupport
import uk.brinerix.template.mvp.login.AccountTestSupport.waitFor
import org.junit.Before
import stubs.backend.BackendData

/**
 * A topic message that links to an asset: the messaging service posts its notification, and the
 * notification opens that asset's details.
 */
@RunWith(DeviceRunner::class)
@Config(sdk = [35])
class PushNotificationTest {

    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost(null)
    }

    @After
    fun tearDown() {
        host.close()
        BackendData.reset()
    }

    @Test
    fun aNotificationLinkingToAnAssetOpensItsDetails() {
        AccountTestSupport.startApp(host)
        val message = RemoteMessage(Bundle().apply {
            putString("from", "/topics/general")
            putString("action", "show_asset")
            putString("asset_type", "movie")
            putString("asset_id", "501")
            putString("title", "New this week")
            putString("message", "Ocean Deep")
        })
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(message)

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("New this week", shadowOf(notification).contentTitle)
        notification.contentIntent.send()

        val details = host.waitFor<DetailsActivity>()
        assertEquals(501, details.intent.getIntExtra("ARG_ASSET_ID", -1))
        // The movie's page (its template shows no title) once its details have loaded.
        assertTrue(host.waitUntil {
            details.assetResponse?.dataAsset?.id == 501 && AccountTestSupport.texts(details.window.decorView).contains("A dive to the bottom of the sea.")
        })
    }
}
