/*
 * Drives the signed-out launch: each test sets the backend's landing_page setting, launches
 * through the host and checks which landing activity appears and where its buttons lead. The type
 * "default" gives LandingScreenActivity, whose browse, login, register and language buttons are
 * clicked by name; "horizontal_carousel" gives DynamicLandingScreenActivity, whose explore button
 * is the last row of its recycler. Sign-in state is read from the BasePresenter singleton, and
 * after each test the host is closed and the backend data reset.
 */
package uk.brinerix.template.mvp.landingscreen

import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.backend.BackendData
import stubs.host.AppHost
import stubs.host.DeviceRunner
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.mvp.login.AccountTestSupport
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.mvp.login.LoginActivity
import uk.brinerix.template.mvp.register.RegisterActivity
import uk.brinerix.template.mvp.settings.language.LanguageListActivity
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.landingscreen.layouts.DynamicLandingScreenActivity
import uk.brinerix.template.models.dto.Error

/**
 * Signed out, the splash opens the landing screen that the settings' landing_page.type names; "browse" goes on as
 * a guest, signed in anonymously.
 */
@RunWith(DeviceRunner::class)
@Config(sdk = [35])
class LandingScreenTest {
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

    /**
     * Builds the setting's value, so landingPage("default") is the object {"type":"default"}.
     */
    private fun landingPage(type: String) = JsonObject().apply { addProperty("type", type) }

    @Test
    fun landingScreenThenBrowseAsGuestSignsInAnonymously() {
        BackendData.setSetting("landing_page", landingPage("default"))
        assertTrue(host.launch() is LandingScreenActivity)
        // Checked before the click so that the anonymous sign-in asserted after browse can only
        // come from that click.
        assertTrue(!BasePresenter.getInstance().isUserLoggedIn)

        assertTrue(host.click("browse_bt") is MainActivity)
        assertTrue(BasePresenter.getInstance().isUserLoggedIn && BasePresenter.getInstance().isAnonymousUser())
    }

    @Test
    fun carouselLandingTypeOpensTheDynamicLandingScreenWhoseExploreBrowsesAsGuest() {
        BackendData.setSetting("landing_page", landingPage("horizontal_carousel"))
        val landing = host.launch()
        assertTrue(landing is DynamicLandingScreenActivity)
        val buttons = landing.findViewById<RecyclerView>(R.id.landing_buttons_recycler)
        // Explore is the adapter's last position: with three rows it is position 2.
        val explore = buttons.adapter!!.itemCount - 1
        buttons.scrollToPosition(explore)
        // Scrolling only asks for the row; laying the recycler out is what makes
        // findViewHolderForAdapterPosition return it instead of null.
        AccountTestSupport.layout(buttons)
        // Pending bindings are run so that values set by data binding, such as the content
        // description, are on the view before they are read.
        androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(
            buttons.findViewHolderForAdapterPosition(explore)!!.itemView)!!.executePendingBindings()
        // The row's second child is taken as the button whose content description and click are
        // checked.
        val button = (buttons.findViewHolderForAdapterPosition(explore)!!.itemView as ViewGroup).getChildAt(1)
        assertEquals(landing.getString(R.string.appium_landing_b_explore), button.contentDescription)
        button.performClick()
        // The button is clicked on the view itself, so the resulting screen is read once the host
        // has settled.
        assertTrue(host.settle() is MainActivity)
        assertTrue(BasePresenter.getInstance().isUserLoggedIn && BasePresenter.getInstance().isAnonymousUser())
    }

    @Test
    fun aFailedSignInOnTheDynamicLandingScreenShowsItsError() {
        BackendData.setSetting("landing_page", landingPage("horizontal_carousel"))
        val landing = host.launch() as DynamicLandingScreenActivity
        // onError is called directly, so no failing backend call is needed; the message must come
        // out as the latest toast.
        landing.onError(Error("Sign-in with this provider is not available"))
        assertEquals("Sign-in with this provider is not available", AccountTestSupport.lastToast())
    }

    @Test
    fun signInAndSignUpOpenTheirScreens() {
        BackendData.setSetting("landing_page", landingPage("default"))
        val landing = host.launch()
        assertTrue(host.click("login_bt") is LoginActivity)
        host.back()
        // Identity, not type: going back must return to the same landing instance rather than a
        // new one.
        assertTrue(host.current() === landing)
        assertTrue(host.click("register_bt") is RegisterActivity)
    }

    @Test
    fun languageButtonChangesTheAppLanguage() {
        BackendData.setSetting("landing_page", landingPage("default"))
        host.launch()
        val languages = host.click("language_bt")
        assertTrue(languages is LanguageListActivity)
        // Row 1 of the language list is expected to be Spanish, and picking it returns to the
        // landing screen.
        AccountTestSupport.clickRow(host, languages.findViewById(R.id.languages_rv), 1)
        assertEquals("es", BasePresenter.getInstance().getAppLanguage())
        assertTrue(host.current() is LandingScreenActivity)
    }
}
