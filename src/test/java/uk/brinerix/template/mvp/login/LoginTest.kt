/*
 * Drives sign-in from the app's start with a fresh AppHost for each test. Each test opens the
 * login screen from the side menu and types credentials. It then reads the result from the
 * activity in front, the last toast and the presenter's login state. Backend settings set through
 * BackendData before openLogin change what the login screen offers. The biometric confirm and the
 * password reset forms are looked up as windows by the id of a view they hold. Teardown closes the
 * host and then resets the backend data, so settings and changes from one test do not reach the
 * next.
 */
package uk.brinerix.template.mvp.login

import android.hardware.biometrics.BiometricManager
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import stubs.backend.BackendData
import stubs.host.AppHost
import stubs.host.DeviceRunner
import uk.brinerix.template.R
import uk.brinerix.template.mvp.login.AccountTestSupport.ANNA
import uk.brinerix.template.mvp.login.AccountTestSupport.ANNA_PASSWORD
import uk.brinerix.template.mvp.login.AccountTestSupport.BEN
import uk.brinerix.template.mvp.login.AccountTestSupport.BEN_PASSWORD
import uk.brinerix.template.mvp.login.AccountTestSupport.CARA
import uk.brinerix.template.mvp.login.AccountTestSupport.CARA_PASSWORD
import uk.brinerix.template.mvp.login.AccountTestSupport.presenter
import uk.brinerix.template.mvp.profiles.selectprofile.SelectProfileActivity
import uk.brinerix.template.mvp.settings.devicemanagement.DeviceListActivity

/** Login, its refusals, the device limit, log out and the password reset, from the app's start. */
@RunWith(DeviceRunner::class)
@Config(sdk = [35])
class LoginTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        // Only creates the host; each test launches the app through the helpers it calls.
        host = AppHost(null)
    }

    @After
    fun stop() {
        host.close()
        // Clears the settings and changes this test made, so every test starts from the same
        // backend data.
        BackendData.reset()
    }

    @Test
    fun loginWithEmailAndPasswordThenChooseAProfile() {
        AccountTestSupport.openLogin(host)
        // submitLogin returns the activity in front once the app has settled; for Anna that is the
        // profile choice, and the presenter then holds her email.
        val select = AccountTestSupport.submitLogin(host, ANNA, ANNA_PASSWORD)
        assertTrue(select is SelectProfileActivity)
        assertTrue(presenter.isUserLoggedInWithRegularAccount())
        assertEquals(ANNA, presenter.getEmail())
    }

    @Test
    fun twoSignInProvidersAreOfferedInTheProviderChoice() {
        // Two providers of non-social auth types make the login screen show a provider spinner;
        // both use the same login endpoint, so Anna's credentials work with either.
        BackendData.setSetting("user_configurations.authentication_providers", JsonParser.parseString(
            "[{\"provider\": \"email\", \"auth_type\": \"email_password\", \"auth_endpoint\": \"/account/login\"}," +
                "{\"provider\": \"login\", \"auth_type\": \"login_password\", \"auth_endpoint\": \"/account/login\"}]"))
        val login = AccountTestSupport.openLogin(host)
        assertTrue(login.findViewById<View>(R.id.providers_spinner).isShown)
        assertTrue(AccountTestSupport.submitLogin(host, ANNA, ANNA_PASSWORD) is SelectProfileActivity)
    }

    @Test
    fun aConfiguredSocialSignInShowsItsButtonAndAnotherNot() {
        // Only facebook is configured as a social provider, so only its button shows and twitter's
        // stays hidden.
        BackendData.setSetting("user_configurations.authentication_providers", JsonParser.parseString(
            "[{\"provider\": \"email\", \"auth_type\": \"email_password\", \"auth_endpoint\": \"/account/login\"}," +
                "{\"provider\": \"facebook\", \"auth_type\": \"social\", \"auth_endpoint\": \"/account/facebook\"}]"))
        val login = AccountTestSupport.openLogin(host)
        assertTrue(login.findViewById<View>(R.id.login_facebook_bt).isShown)
        assertFalse(login.findViewById<View>(R.id.login_twitter_bt).isShown)
    }

    @Test
    fun wrongPasswordAndEmptyFieldAreRefused() {
        val login = AccountTestSupport.openLogin(host)
        host.type("username_tiet", CARA)
        // With only the email filled, the button stays disabled; the second check covers the
        // opposite case.
        assertFalse(login.findViewById<View>(R.id.login_bt).isEnabled)
        // Typing "" replaces the email, so only the password is filled for the next check.
        host.type("username_tiet", "")
        host.type("password_tiet", CARA_PASSWORD)
        assertFalse(login.findViewById<View>(R.id.login_bt).isEnabled)

        // A wrong password keeps the login screen in front, shows the backend's refusal as a toast
        // and leaves nobody logged in.
        assertTrue(AccountTestSupport.submitLogin(host, CARA, "not-her-password") is LoginActivity)
        assertEquals("Invalid username or password", AccountTestSupport.lastToast())
        assertFalse(presenter.isUserLoggedInWithRegularAccount())
    }

    @Test
    fun deviceLimitListsTheDevicesAndRemovingOneLetsTheLoginThrough() {
        AccountTestSupport.openLogin(host)
        // Ben's login answers with the device list instead of a profile choice, and he is not
        // logged in until a device is removed.
        val devices = AccountTestSupport.submitLogin(host, BEN, BEN_PASSWORD)
        assertTrue(devices is DeviceListActivity)
        assertFalse(presenter.isUserLoggedInWithRegularAccount())

        // Taps the delete icon inside the first device row rather than the row itself. The list
        // screen then finishes and the login completes as Ben.
        AccountTestSupport.clickRow(host, devices.findViewById(R.id.devices_rv), 0, R.id.delete_image_view)
        assertTrue(devices.isFinishing)
        assertTrue(presenter.isUserLoggedInWithRegularAccount())
        assertEquals(BEN, presenter.getEmail())
    }

    @Test
    fun logOutFromTheProfileChoice() {
        AccountTestSupport.openLogin(host)
        assertTrue(AccountTestSupport.submitLogin(host, CARA, CARA_PASSWORD) is SelectProfileActivity)
        assertTrue(presenter.isUserLoggedInWithRegularAccount())
        // The profile choice screen has its own logout button, which clears the login state.
        host.click("logout_bt")
        assertFalse(presenter.isUserLoggedInWithRegularAccount())
    }

    @Test
    fun signingOutForgetsTheOpenIdTokens() {
        val main = AccountTestSupport.login(host, AccountTestSupport.startApp(host), ANNA, ANNA_PASSWORD)
        // The endpoints, client id and code only satisfy AppAuth's builders; the test checks just
        // the refresh token.
        val config = AuthorizationServiceConfiguration(Uri.parse("http://localhost/authorize"), Uri.parse("http://localhost/token"))
        val request = TokenRequest.Builder(config, "app").setGrantType(GrantTypeValues.AUTHORIZATION_CODE)
            .setAuthorizationCode("code").setRedirectUri(Uri.parse("app://callback")).build()
        // A null exception marks the response as a successful token exchange. The tokens are then
        // saved, as a completed OpenID sign-in would leave them.
        AuthStateManager.state.update(TokenResponse.Builder(request).setAccessToken("access").setRefreshToken("refresh").build(), null)
        AuthStateManager.saveState()

        // Logging out from the home screen has to clear the saved auth state, so no refresh token
        // is left.
        main.handleLogout()
        assertNull(AuthStateManager.state.refreshToken)
    }

    @Test
    fun backClosesTheBiometricPopupAndKeepsTheLoginScreen() {
        // A biometric_login value of 1 turns on the biometric offer after a successful login.
        BackendData.setSetting("user_configurations.biometric_login", JsonPrimitive(1))
        val login = AccountTestSupport.openLogin(host)
        // Set after the login screen exists and before submitting, so the check after login finds
        // a device able to authenticate and shows the confirm popup.
        Shadow.extract<ShadowBiometricManager>(login.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        AccountTestSupport.submitLogin(host, ANNA, ANNA_PASSWORD)
        val popup = AccountTestSupport.window(R.id.popup_confirm_small)!!

        // The first back only closes the popup; the second one reaches the login screen and
        // finishes it.
        host.back()
        assertFalse(popup.isShown)
        assertFalse(login.isFinishing)
        host.back()
        assertTrue(login.isFinishing)
    }

    @Test
    fun forgotPasswordSendsACodeAndTheCodeSetsANewPassword() {
        val login = AccountTestSupport.openLogin(host)
        host.click("forgot_password_label_tv")
        // The forgot-password form is a window over the login screen, found by its email field.
        val forgot = AccountTestSupport.window(R.id.email_tiet)!!
        forgot.findViewById<EditText>(R.id.email_tiet).setText(CARA)
        forgot.findViewById<View>(R.id.submit).performClick()
        host.settle()
        // The backend records the mails it sends. Exactly one is expected, and the code is the
        // text after its last space.
        val mail = host.backend.sentMail.single()
        val code = mail.substringAfterLast(' ')

        // After the code is requested, a second window appears with the reset form, found by its
        // token field.
        val reset = AccountTestSupport.window(R.id.reset_token_tiet)!!
        reset.findViewById<EditText>(R.id.reset_token_tiet).setText(code)
        reset.findViewById<EditText>(R.id.password_tiet).setText("cara-new-secret")
        reset.findViewById<EditText>(R.id.confirm_password_tiet).setText("cara-new-secret")
        reset.findViewById<View>(R.id.submit_bt).performClick()
        host.settle()
        assertEquals("Your password has been changed", AccountTestSupport.lastToast())

        // Signing in with the new password finishes the login screen, which shows the reset
        // reached the backend.
        AccountTestSupport.submitLogin(host, CARA, "cara-new-secret")
        assertTrue(login.isFinishing)
        assertTrue(presenter.isUserLoggedInWithRegularAccount())
    }
}
