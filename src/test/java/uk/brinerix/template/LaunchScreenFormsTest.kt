/*
 * Checks the launcher's form screens against an AppHost. Each test sets the global
 * App.showApiChooser flag, launches, and then inspects either the fragment in frame_layout or the
 * latest toast. The After step sets the flag back to false and closes the host, so the flag does
 * not carry into later tests.
 */
package uk.brinerix.template

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.host.AppHost
import stubs.host.DeviceRunner
import uk.brinerix.template.mvp.apiPicker.ApiPickerFragment
import uk.brinerix.template.mvp.appCodeForm.AppCodeFormFragment

/**
 * The launcher's two forms: the API picker when App.showApiChooser says so, and the app-code form
 * (BuildConfig.DISPLAY_APP_CODE_FORM) that checks a code with the vendor's manager API.
 */
@RunWith(DeviceRunner::class)
@Config(sdk = [35])
class LaunchScreenFormsTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost(null)
    }

    @After
    fun stop() {
        // The two literals differ, so this always stores false.
        App.showApiChooser = "streamco" == "beacon"
        host.close()
    }

    @Test
    fun apiPickerOpensWhenTheChooserIsOn() {
        App.showApiChooser = true
        val launch = host.launch() as LaunchScreenActivity
        assertTrue(launch.supportFragmentManager.findFragmentById(R.id.frame_layout) is ApiPickerFragment)
        assertEquals(View.VISIBLE, launch.findViewById<View>(R.id.frame_layout).visibility)
    }

    @Test
    fun appCodeFormRejectsACodeTheManagerDoesNotConfirm() {
        App.showApiChooser = true
        val launch = host.launch() as LaunchScreenActivity
        // commitNow swaps the form in synchronously, so the views that are typed into and clicked
        // next already exist.
        launch.supportFragmentManager.beginTransaction().replace(R.id.frame_layout, AppCodeFormFragment.newInstance()).commitNow()
        host.type("app_code_edit_text", "1234")
        host.click("confirm_button")
        // The form reports the rejected code only through a toast, so the latest toast's text is
        // the witness.
        assertEquals(launch.getString(R.string.invalid_app_code), ShadowToast.getTextOfLatestToast())
    }
}
