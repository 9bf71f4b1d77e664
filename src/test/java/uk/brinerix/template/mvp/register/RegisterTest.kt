/*
 * Registers a new account through the login screen's link and checks, through the shared
 * presenter, that the app ends up signed in with it. A new AppHost is built before the test, and
 * afterwards the host is closed and BackendData reset.
 */
package uk.brinerix.template.mvp.register

import android.widget.CheckBox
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
import uk.brinerix.template.R
import uk.brinerix.template.mvp.login.AccountTestSupport
import uk.brinerix.template.mvp.login.AccountTestSupport.presenter

/** A new account from the login screen's "no account" link: registered, then signed in. */
@RunWith(DeviceRunner::class)
@Config(sdk = [35])
class RegisterTest {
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
    fun registerANewAccountAndBeSignedIn() {
        AccountTestSupport.openLogin(host)
        val register = host.click("no_account_label_tv")
        assertTrue(register is RegisterActivity)
        host.type("name_tiet", "Dora")
        host.type("username_tiet", "dora@example.com")
        host.type("password_tiet", "Dora-secret-1")
        register.findViewById<CheckBox>(R.id.terms_conditions_privacy_policy_checkbox).isChecked = true
        host.click("register_bt")
        // Sign-in after registering happens asynchronously, so this polls. A timeout returns false
        // and fails the assertion.
        assertTrue(AccountTestSupport.waitFor(host) { presenter.isUserLoggedInWithRegularAccount() })
        // The username typed above is the email the account ends up with.
        assertEquals("dora@example.com", presenter.getEmail())
    }
}
