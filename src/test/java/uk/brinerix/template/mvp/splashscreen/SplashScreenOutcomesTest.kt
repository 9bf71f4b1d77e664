/*
 * Checks each early exit the splash screen takes. Every test puts a value into BackendData, starts
 * the app with host.launch(), and asserts which activity launch returned and what the screen
 * shows. Robolectric shadows supply the latest popup window and the next started intent. Expected
 * texts come from BasePresenter.loadString with a string resource as the key, the same lookup the
 * app uses for what it displays. stop closes the host and resets BackendData so a setting changed
 * by one test does not reach the next.
 */
package uk.brinerix.template.mvp.splashscreen

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendData
import stubs.host.AppHost
import stubs.host.DeviceRunner
import uk.brinerix.template.R
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.offline.OfflineScreenActivity
import uk.brinerix.template.mvp.settings.staticpages.StaticActivity
import uk.brinerix.template.mvp.update.UpdateActivity
import uk.brinerix.template.utils.LocalConfigUtils

/**
 * What the splash does with what the backend says: force update, update screen, app locked, geo-blocking, and
 * the offline screen when there is no connection.
 */
@RunWith(DeviceRunner::class)
@Config(sdk = [35])
class SplashScreenOutcomesTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost(null)
    }

    @After
    fun stop() {
        host.close()
        BackendData.reset()
    }

    @Test
    fun forceUpdateAsksToGoToTheStore() {
        // Settings are JSON values; 1 switches the flag on.
        BackendData.setSetting("force_update", JsonPrimitive(1))
        val splash = host.launch()
        // The splash stays in front; the message prints whatever launch returned.
        assertTrue("$splash", splash is SplashScreenActivity)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue("no update popup", popup != null && popup.isShowing)
        // The resource string is only a key; loadString gives the text the popup should show.
        val message = BasePresenter.getInstance().loadString(splash!!.getString(R.string.need_to_update_app_key))
        assertTrue(texts(popup.contentView).toString(), texts(popup.contentView).contains(message))

        // Only one of the two confirm buttons is visible, so the visible one is clicked; first
        // throws if neither is.
        listOf(R.id.popup_confirm_large, R.id.popup_confirm_small).map { popup.contentView.findViewById<View>(it) }
            .first { it.visibility == View.VISIBLE }.performClick()
        // The intent the click started, recorded by Robolectric rather than actually launched.
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The data must be the store page whose id is this app's package name.
        assertTrue("${store.data}", store.data.toString().endsWith("details?id=" + splash.packageName))
    }

    /**
     * Collects every text in the tree, depth first. TextView is tested before ViewGroup, so
     * buttons are included, and views of other kinds add nothing. For example, a group holding a
     * TextView "Update" and an ImageView gives ["Update"].
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun appNeedsUpdateOpensTheUpdateScreen() {
        BackendData.setSetting("app_needs_update", JsonPrimitive(1))
        assertTrue(host.launch() is UpdateActivity)
    }

    @Test
    fun lockedAppShowsItsPageOrTheBlockedMessage() {
        BackendData.setSetting("app_locked", JsonPrimitive(1))
        // locked_slug is set twice. The first launch must leave the splash showing the blocked
        // title. The second, on a fresh host, must land on StaticActivity.
        BackendData.setSetting("locked_slug", JsonPrimitive(""))
        val splash = host.launch()
        assertTrue(splash is SplashScreenActivity)
        // The start stops at the lock, before the strings load: the title is what the lookup gives then.
        val blocked = BasePresenter.getInstance().loadString(ApplicationProvider.getApplicationContext<Context>().getString(R.string.app_blocked_title))
        assertTrue(host.describe(), host.describe().contains(blocked))
        // A new host is needed for a second launch. BackendData is not reset in between, so
        // app_locked stays at 1, and stop closes the replacement host.
        host.close()
        BackendData.setSetting("locked_slug", JsonPrimitive("locked"))
        host = AppHost(null)
        assertTrue(host.launch() is StaticActivity)
    }

    @Test
    fun geoBlockedMenuShowsContentNotAvailable() {
        BackendData.setGeoBlocked(true)
        val splash = host.launch() as SplashScreenActivity
        val title = BasePresenter.getInstance().loadString(splash.getString(R.string.content_not_available_title))
        // Geo-blocking hides the main container, and the not-available title appears elsewhere on
        // screen.
        assertEquals(View.GONE, splash.findViewById<View>(R.id.main_container).visibility)
        assertTrue(host.describe(), host.describe().contains(title))
    }

    @Test
    fun noConnectionOpensTheOfflineScreenWithTheLocalTexts() {
        // The device has no network before launch, so no backend call can succeed.
        DeviceRunner.Phone.setNetwork("none")
        assertTrue(host.launch() is OfflineScreenActivity)
        // No strings could load: the screen shows the offline texts of the app's local config.
        val offline = LocalConfigUtils.getOfflineObject()!!
        assertTrue(host.describe(), host.describe().contains(offline.title) && host.describe().contains(offline.description))
    }
}
