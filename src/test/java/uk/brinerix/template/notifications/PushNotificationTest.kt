package uk.brinerix.template.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendData
import stubs.host.AppHost
import stubs.host.DeviceRunner
import uk.brinerix.template.mvp.autoPlay.subtypes.ListingAutoPlayFragment
import uk.brinerix.template.mvp.details.DetailsActivity
import uk.brinerix.template.mvp.listing.ContentTestSupport.FEATURED_OPTION
import uk.brinerix.template.mvp.listing.ContentTestSupport.MOVIES_PLAYLIST
import uk.brinerix.template.mvp.listing.ContentTestSupport.findFragment
import uk.brinerix.template.mvp.login.AccountTestSupport
import uk.brinerix.template.mvp.login.AccountTestSupport.waitFor
import uk.brinerix.template.mvp.player.PlayerActivity
import uk.brinerix.template.mvp.viewall.ViewAllActivity

/**
 * Topic messages that link into the app: the messaging service posts a notification for each, and a tap on it
 * opens the linked screen with the pushed item (an asset's details, a playlist, the player, a menu option).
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

    /** Delivers a topic message with these data keys, as Firebase does, and returns the notification it posted. */
    private fun push(vararg data: Pair<String, String>): Notification {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val before = shadowOf(manager).allNotifications.toSet()
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("from", "/topics/general")
            data.forEach { (key, value) -> putString(key, value) }
        }))
        return (shadowOf(manager).allNotifications - before).single()
    }

    @Test
    fun eachPushedLinkOpensItsScreenWithThePushedItem() {
        val main = AccountTestSupport.startApp(host)

        // Two notifications of one kind: the newer opens its own asset, not the older one's.
        val older = push("action" to "show_asset", "asset_type" to "movie", "asset_id" to "501", "title" to "New this week", "message" to "Ocean Deep")
        assertEquals("New this week", shadowOf(older).contentTitle)
        push("action" to "show_asset", "asset_type" to "movie", "asset_id" to "504").contentIntent.send()
        val details = host.waitFor<DetailsActivity>()
        assertEquals(504, details.intent.getIntExtra("ARG_ASSET_ID", -1))
        assertTrue(host.waitUntil {
            details.assetResponse?.dataAsset?.id == 504 && AccountTestSupport.texts(details.window.decorView).contains("A singer lost in the desert.")
        })

        push("action" to "open_playlist", "playlist_id" to "$MOVIES_PLAYLIST").contentIntent.send()
        val viewAll = host.waitFor<ViewAllActivity>()
        assertTrue(AccountTestSupport.texts(viewAll.window.decorView).toString(), host.waitUntil {
            AccountTestSupport.texts(viewAll.window.decorView).contains("Desert Song")
        })

        push("action" to "play_asset", "asset_id" to "501").contentIntent.send()
        val player = host.waitFor<PlayerActivity>()
        assertTrue(host.waitUntil {
            player.videoView?.playVideoParams?.videoData?.assetId == 501L && player.videoView?.isPlaying == true &&
                player.viewComponents?.title?.text == "Ocean Deep"
        })

        // The menu option opens in the running home screen, the screens above it closing.
        push("action" to "open_menu_option", "menu_id" to "$FEATURED_OPTION").contentIntent.send()
        assertTrue(host.waitUntil { host.current() === main && main.findFragment<ListingAutoPlayFragment>() != null })
        assertSame(main, host.current())
    }
}
