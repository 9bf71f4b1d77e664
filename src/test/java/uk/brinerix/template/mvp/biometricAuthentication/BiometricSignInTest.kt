/*
 * Drives one biometric flow from start to finish. BackendData turns the feature on and the login
 * screen opens. The biometric shadow then reports that it can authenticate, the login is submitted
 * and the popup confirmed. DeviceBiometricPrompt.recognise() answers the prompt twice: once at
 * enrolment and once at the relaunch. The After step closes the host and resets BackendData, so
 * the setting does not leak into other tests.
 */
package uk.brinerix.template.mvp.biometricAuthentication

import android.hardware.biometrics.BiometricManager
import android.view.View
import com.google.gson.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.annotation.Config
import stubs.backend.BackendData
import stubs.host.AppHost
import stubs.host.DeviceBiometricPrompt
import stubs.host.DeviceRunner
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.mvp.login.AccountTestSupport
import uk.brinerix.template.mvp.login.AccountTestSupport.ANNA
import uk.brinerix.template.mvp.login.AccountTestSupport.ANNA_PASSWORD
import uk.brinerix.template.mvp.login.AccountTestSupport.presenter
import uk.brinerix.template.mvp.profiles.selectprofile.SelectProfileActivity
import uk.brinerix.template.utils.SharedPreferencesUtils

/**
 * Biometric sign-in where the settings enable it, on a device with enrolled biometrics (Robolectric's biometric
 * shadows) and the host's key store and biometric prompt (DeviceKeyStore, DeviceBiometricPrompt): taken up after the
 * login, then asked for on the app's next start.
 */
@RunWith(DeviceRunner::class)
@Config(sdk = [35])
class BiometricSignInTest {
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
     * The popup is found by its small button's id. Whichever of the small or large confirm buttons
     * is visible gets clicked, and first throws NoSuchElementException if neither is.
     */
    private fun confirmPopup() {
        val popup = AccountTestSupport.window(R.id.popup_confirm_small)!!
        listOf(R.id.popup_confirm_small, R.id.popup_confirm_large).map { popup.findViewById<View>(it) }
            .first { it.visibility == View.VISIBLE }.performClick()
    }

    @Test
    fun biometricSignInIsTakenUpAfterLoginAndAskedForOnTheNextStart() {
        BackendData.setSetting("user_configurations.biometric_login", JsonPrimitive(1))
        val login = AccountTestSupport.openLogin(host)
        // Set after the login screen exists and before the login is submitted, so the check made
        // on success finds biometrics available.
        Shadow.extract<ShadowBiometricManager>(login.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        AccountTestSupport.submitLogin(host, ANNA, ANNA_PASSWORD)
        confirmPopup()
        // settle returns the activity that ends up in front, which here must be the enrolment
        // screen.
        val enrol = host.settle()
        assertTrue(enrol is BiometricAuthenticationActivity)
        assertTrue(DeviceBiometricPrompt.isShowing())
        DeviceBiometricPrompt.recognise()
        assertTrue(host.settle() is SelectProfileActivity)
        assertTrue(SharedPreferencesUtils.hasUserBiometricAuthPermission())

        // The next start of the app (App.onCreate clears what was checked since the last one).
        SharedPreferencesUtils.setUserBiometricAuthAfterAppLaunched(false)
        // With the permission stored above, the launch stops at the biometric check instead of
        // going straight home.
        val check = host.launch()
        assertTrue(check is BiometricAuthenticationActivity)
        assertTrue(DeviceBiometricPrompt.isShowing())
        DeviceBiometricPrompt.recognise()
        assertTrue(host.settle() is MainActivity)
        // After recognition, the regular-account session from the first login is still in place
        // and no second password is asked for.
        assertTrue(presenter.isUserLoggedInWithRegularAccount())
        assertTrue(SharedPreferencesUtils.didUserBiometricAuthAfterAppLaunched())
    }
}
