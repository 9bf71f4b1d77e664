package uk.brinerix.template.mvp.screensaver

import android.provider.Settings
import androidx.viewpager.widget.ViewPager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.host.DeviceRunner
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import stubs.host.AppHost
import uk.brinerix.template.mvp.login.AccountTestSupport
import uk.brinerix.template.mvp.login.AccountTestSupport.waitFor
import org.junit.Before
import stubs.backend.BackendData

/**
 * The screensaver of the served settings: after the inactivity time with no touch, it opens over the
 * app with one page per item of its playlist, and a touch closes it.
 */
@RunWith(DeviceRunner::class)
@Config(sdk = [35])
class ScreensaverTest {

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
    fun startsAfterIdleShowsItsPlaylistAndATouchEndsIt() {
        val main = AccountTestSupport.startApp(host,
            "screensaver.enabled" to 1,
            "screensaver.inactivity_time" to 1500,
            "screensaver.autoscroll_timeout" to 60000
        )
        // The device turns its screen off no sooner than the screensaver starts; the next touch arms it.
        Settings.System.putInt(main.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 1000)
        main.onUserInteraction()

        val screensaver = host.waitFor<ScreensaverActivity>(10000)
        val pages = screensaver.findViewById<ViewPager>(R.id.screensaver_images_vp)
        assertTrue(host.waitUntil { pages.adapter?.count == FEATURED_ITEMS })
        assertEquals(0, pages.currentItem)

        screensaver.onUserInteraction()
        host.waitFor<MainActivity>()
    }

    private companion object {
        /** The items of the "featured" playlist in the backend's data. */
        const val FEATURED_ITEMS = 5
    }
}
