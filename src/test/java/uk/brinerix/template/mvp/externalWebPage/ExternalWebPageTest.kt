package uk.brinerix.template.mvp.externalWebPage

import android.webkit.WebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendData
import stubs.host.DeviceRunner
import uk.brinerix.template.R
import stubs.host.AppHost
import uk.brinerix.template.mvp.login.AccountTestSupport
import uk.brinerix.template.mvp.login.AccountTestSupport.waitFor
import org.junit.Before

/**
 * A menu option that redirects to a web page inside the app ("self"): its page opens in the app's
 * web view under the option's name.
 */
@RunWith(DeviceRunner::class)
@Config(sdk = [35])
class ExternalWebPageTest {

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
    fun aRedirectOptionOpensItsPageInTheApp() {
        // The backend's Help option (data/cms/menus.json) redirects to its page inside the app.
        val main = AccountTestSupport.startApp(host)
        main.clickOnMenu(20)

        val page = host.waitFor<ExternalWebPageActivity>()
        assertEquals(PAGE, shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertEquals("Help", page.title.toString())
    }

    private companion object {
        const val PAGE = "http://localhost/help"
    }
}
