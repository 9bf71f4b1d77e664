/*
 * Drives My Account end to end through AppHost. Most tests sign in with the ANNA credentials, open
 * Settings and then the "My account" row through SettingsTestSupport, and act on the screens its
 * rows lead to by clicking views and polling host.waitUntil. Results are checked in the UI and
 * also outside it. signInElsewhere posts straight to the backend at ApiUtils.getBaseUrl() to prove
 * that changed credentials took effect there. recordRequests hooks a handler onto the OkHttpClient
 * java.util.logging logger to read the request bodies the app sent. tearDown undoes that hook and
 * the debug flag, closes the host and resets BackendData, so every test starts from the same
 * backend.
 */
package uk.brinerix.template.mvp.settings.myaccount

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import uk.brinerix.template.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.host.DeviceRunner
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.settings.SettingsTestSupport
import uk.brinerix.template.mvp.settings.SettingsTestSupport.ANNA
import uk.brinerix.template.mvp.settings.SettingsTestSupport.ANNA_PASSWORD
import uk.brinerix.template.mvp.settings.SettingsTestSupport.ANNA_PIN
import uk.brinerix.template.mvp.settings.SettingsTestSupport.open
import uk.brinerix.template.mvp.settings.SettingsTestSupport.titles
import uk.brinerix.template.mvp.settings.changeinfo.ChangeInfoActivity
import uk.brinerix.template.mvp.settings.changeinfo.changepassword.ChangePasswordOrPinOrPinActivity
import uk.brinerix.template.mvp.settings.devicemanagement.DeviceListActivity
import uk.brinerix.template.mvp.settings.parentalcontrols.ParentalControlsActivity
import uk.brinerix.template.utils.SharedPreferencesUtils
import stubs.host.AppHost
import uk.brinerix.template.mvp.login.AccountTestSupport
import uk.brinerix.template.mvp.login.AccountTestSupport.waitFor
import org.junit.Before
import stubs.backend.BackendData

/**
 * My Account, opened from the settings list once signed in as Anna, and the screens it opens:
 * account details, password and PIN, devices, parental controls and sign-out.
 */
@RunWith(DeviceRunner::class)
@Config(sdk = [35])
class MyAccountTest {

    /**
     * Set to a new AppHost in start and closed in tearDown, so no two tests share an app instance.
     */
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost(null)
    }

    @After
    fun tearDown() {
        // These run even when recordRequests was never called. Removing a handler that was never
        // added is a no-op for java.util.logging. BackendData.reset comes last, so changed
        // passwords, PINs and sessions do not leak into the next test.
        App.isDebugging = false
        httpLog.removeHandler(recorder)
        host.close()
        BackendData.reset()
    }

    /**
     * Combines sign-in and navigation so each test begins on My account; it relies on the settings
     * row being titled exactly "My account".
     */
    private fun myAccount(): MyAccountActivity {
        val main = AccountTestSupport.login(host, AccountTestSupport.startApp(host), ANNA, ANNA_PASSWORD)
        return open(host, SettingsTestSupport.openSettings(host, main), "My account")
    }

    private fun rows(account: MyAccountActivity): RecyclerView {
        val list = account.findViewById<RecyclerView>(R.id.my_account_rv)
        // Fails the test if the adapter never gets a row. The list may not be laid out yet;
        // SettingsTestSupport.clickItem handles that when a row is clicked.
        assertTrue(host.waitUntil { (list.adapter?.itemCount ?: 0) > 0 })
        return list
    }

    /** A sign-in to the backend from another device of the account; the HTTP status. */
    private fun signInElsewhere(email: String, password: String): Int {
        // The duid query value gives the backend a second device id, distinct from the app's own
        // session. anotherDeviceIsListedAndRemoved depends on this to see two rows.
        val connection = URL(ApiUtils.getBaseUrl() + "account/login?duid=kitchen-tablet").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // The body is closed by use before responseCode is read, so the whole JSON is sent before
        // the answer is awaited.
        connection.outputStream.use { it.write("""{"email":"$email","password":"$password"}""".toByteArray()) }
        // Reading responseCode performs the request and blocks for the status. A test expects 200
        // when the email and password pair is accepted.
        return connection.responseCode.also { connection.disconnect() }
    }

    /**
     * The recorder attaches to the logger named after OkHttpClient's class; the captured lines are
     * whatever the app's debug HTTP logging writes there.
     */
    private val httpLog = Logger.getLogger(OkHttpClient::class.java.name)
    /**
     * A copy-on-write list, so handler appends from network threads and reads from the test thread
     * do not conflict.
     */
    private val logged = CopyOnWriteArrayList<String>()
    private val recorder = object : Handler() {
        // Only the raw message is kept, without level or logger name; request lines and bodies
        // arrive as separate messages.
        override fun publish(record: LogRecord) { logged += record.message }
        override fun flush() {}
        override fun close() {}
    }

    /** From here on, what the app's HTTP log (on in its debug mode) shows: request lines and bodies. */
    private fun recordRequests(): List<String> {
        // Call this just before the action whose request is to be seen. The returned list is live
        // and fills as the app logs, so it is read only after waiting for the action to finish.
        App.isDebugging = true
        httpLog.addHandler(recorder)
        return logged
    }

    private fun type(field: EditText, text: String) {
        // After setText, a waitUntil whose condition is already true gives queued main-thread
        // work, such as a button's enabled state, a chance to run before the next check.
        field.setText(text)
        host.waitUntil { true }
    }

    @Test
    fun myAccountListsTheAccountsScreens() {
        val account = myAccount()
        // containsAll ignores row order and extra rows. The message prints the actual titles when
        // it fails.
        assertTrue(titles(rows(account)).toString(), titles(rows(account)).containsAll(listOf("Devices", "Sign out")))
    }

    @Test
    fun changingTheEmailSignsInWithTheNewOne() {
        // The details row is picked as the first title containing "info" or "detail",
        // case-insensitively; first throws if no title matches. The titles are read from
        // host.current(), which must still be the My Account screen at that point.
        val info = open<ChangeInfoActivity>(host, rows(myAccount()), SettingsTestSupport.titles(rows(host.current() as MyAccountActivity)).first { it.contains("info", true) || it.contains("detail", true) })
        // The details button is clicked before typing into the name and username fields.
        info.findViewById<View>(R.id.update_details_bt).performClick()
        type(info.findViewById(R.id.name_tiet), "Anna B")
        type(info.findViewById(R.id.username_tiet), "anna.b@example.com")
        val update = info.findViewById<View>(R.id.update_bt)
        // Update must become enabled once both fields change; clicking while it is disabled would
        // do nothing.
        assertTrue(host.waitUntil { update.isEnabled })
        update.performClick()
        // Success means the screen finishes or another activity replaces it.
        assertTrue(host.waitUntil { info.isFinishing || host.current() !is ChangeInfoActivity })
        // A 200 from a separate login with the new email shows the change reached the backend, not
        // just the app's local state.
        assertEquals(200, signInElsewhere("anna.b@example.com", ANNA_PASSWORD))
    }

    @Test
    fun theGenderChosenForAnAccountWithoutOneIsTheOneSent() {
        val info = open<ChangeInfoActivity>(host, rows(myAccount()), titles(rows(host.current() as MyAccountActivity)).first { it.contains("info", true) || it.contains("detail", true) })
        info.findViewById<View>(R.id.update_details_bt).performClick()
        type(info.findViewById(R.id.name_tiet), "Anna B")
        val gender = info.findViewById<Spinner>(R.id.gender_spinner)
        // Chooses the spinner position whose item equals "Female". The comparison assumes string
        // items, and first throws if none matches.
        gender.setSelection((0 until gender.count).first { gender.getItemAtPosition(it) == "Female" })
        host.waitUntil { true }
        // Recording starts after the form is filled, so the captured messages are mainly from the
        // update click onward.
        val sent = recordRequests()
        info.findViewById<View>(R.id.update_bt).performClick()
        assertTrue(host.waitUntil { info.isFinishing || host.current() !is ChangeInfoActivity })
        // The body is the first captured message that starts with "{" and has a "gender" key;
        // request lines and headers never start with a brace.
        val body = sent.first { it.startsWith("{") && it.contains("\"gender\"") }
        // The spinner shows "Female" but the request must carry the lowercase "female".
        assertEquals("female", JsonParser.parseString(body).asJsonObject["gender"].asString)
    }

    @Test
    fun aWrongOrEmptyPasswordIsRefusedAndARightOneChangesIt() {
        val screen = open<ChangePasswordOrPinOrPinActivity>(host, rows(myAccount()), titles(rows(host.current() as MyAccountActivity)).first { it.contains("password", true) })
        val old = screen.findViewById<EditText>(R.id.old_password_tiet)
        val new = screen.findViewById<EditText>(R.id.new_password_tiet)
        val change = screen.findViewById<View>(R.id.change_bt)
        type(old, ANNA_PASSWORD)
        // With only the current password typed, the button stays disabled, so an empty new
        // password is blocked before any request.
        assertFalse("an empty new password", change.isEnabled)
        // A non-empty but wrong current password enables the button; this one is refused only
        // after the request.
        type(old, "not-annas")
        type(new, "anna-new-secret")
        assertTrue(change.isEnabled)
        change.performClick()
        // A bounded wait whose result is ignored: the screen staying open is the expected outcome,
        // which the next line asserts.
        host.waitUntil(3000) { screen.isFinishing }
        assertFalse("a wrong current password", screen.isFinishing)
        // The new-password field still holds its earlier text, so only the current password is
        // retyped.
        type(old, ANNA_PASSWORD)
        change.performClick()
        assertTrue(host.waitUntil { screen.isFinishing })
        // Signing in from another device with the new password proves the backend stored it.
        assertEquals(200, signInElsewhere(ANNA, "anna-new-secret"))
    }

    @Test
    fun aWrongPinIsRefusedAndARightOneChangesIt() {
        val controls = open<ParentalControlsActivity>(host, rows(myAccount()), titles(rows(host.current() as MyAccountActivity)).first { it.contains("parental", true) })
        controls.findViewById<View>(R.id.change_pin_bt).performClick()
        // The PIN change opens the same activity class as the password change and uses the same
        // field ids.
        val screen = host.waitFor<ChangePasswordOrPinOrPinActivity>()
        val old = screen.findViewById<EditText>(R.id.old_password_tiet)
        val new = screen.findViewById<EditText>(R.id.new_password_tiet)
        val change = screen.findViewById<View>(R.id.change_bt)
        // "9999" differs from ANNA_PIN, so this first attempt must be refused.
        type(old, "9999")
        type(new, "5678")
        change.performClick()
        host.waitUntil(3000) { screen.isFinishing }
        assertFalse("a wrong current PIN", screen.isFinishing)
        type(old, ANNA_PIN)
        change.performClick()
        // Only the screen finishing is checked; the new PIN is not read back from the backend.
        assertTrue(host.waitUntil { screen.isFinishing })
    }

    @Test
    fun anotherDeviceIsListedAndRemoved() {
        // The app signs in before the other device, so its session is the older one.
        val main = AccountTestSupport.login(host, AccountTestSupport.startApp(host), ANNA, ANNA_PASSWORD)
        assertEquals(200, signInElsewhere(ANNA, ANNA_PASSWORD))
        val account = open<MyAccountActivity>(host, SettingsTestSupport.openSettings(host, main), "My account")
        val devices = open<DeviceListActivity>(host, rows(account), "Devices")
        val list = devices.findViewById<RecyclerView>(R.id.devices_rv)
        // Exactly two rows: this app's session and the one from signInElsewhere.
        assertTrue(host.waitUntil { list.adapter?.itemCount == 2 })
        // The app's own session came first; the tablet's is the second row.
        SettingsTestSupport.clickItem(host, list, 1, R.id.delete_image_view)
        assertTrue(host.waitUntil { list.adapter?.itemCount == 1 })
        // Removing a device must leave the device list open.
        assertFalse(devices.isFinishing)
    }

    @Test
    fun parentalControlsSaveALevelBehindThePin() {
        val controls = open<ParentalControlsActivity>(host, rows(myAccount()), titles(rows(host.current() as MyAccountActivity)).first { it.contains("parental", true) })
        val levels = controls.findViewById<RecyclerView>(R.id.parental_controls_rv)
        // More than one level row is needed because the click below targets position 1.
        assertTrue(host.waitUntil { (levels.adapter?.itemCount ?: 0) > 1 })
        // The switch is set directly, not clicked, so only its checked state changes before
        // saving.
        controls.findViewById<SwitchCompat>(R.id.status_switch).isChecked = true
        SettingsTestSupport.clickItem(host, levels, 1)
        // Robolectric's shadow triggers the save menu item as if it were chosen from the options
        // menu.
        shadowOf(controls).clickMenuItem(R.id.menu_save)
        // The save shows a PIN popup; !! fails the test if no popup window appeared.
        val popup = shadowOf(controls.application).latestPopupWindow!!
        popup.contentView.findViewById<EditText>(R.id.pin_tiet).setText(ANNA_PIN)
        popup.contentView.findViewById<View>(R.id.popup_confirm).performClick()
        // Passes once the account held by BasePresenter reports parental controls enabled, which
        // happens only after the PIN is confirmed.
        assertTrue(host.waitUntil { BasePresenter.getInstance().getAccount()?.parentalControls?.isEnabled == true })
    }

    @Test
    fun parentalControlsListTheSavedCountrysLevelsWhenTheSettingsNameNoCountry() {
        // An earlier start saved the settings' country of then; the settings now name none.
        SharedPreferencesUtils.setCountry("GB")
        // The country is saved before startApp, so it is already stored when the app reads the
        // settings whose country-code value is overridden here.
        val main = AccountTestSupport.login(host, AccountTestSupport.startApp(host, "default_age_rating_country_code" to "\"\""), ANNA, ANNA_PASSWORD)
        val account = open<MyAccountActivity>(host, SettingsTestSupport.openSettings(host, main), "My account")
        val controls = open<ParentalControlsActivity>(host, rows(account), titles(rows(account)).first { it.contains("parental", true) })
        val levels = controls.findViewById<RecyclerView>(R.id.parental_controls_rv)
        // More than one level row means levels were found through the saved country.
        assertTrue(host.waitUntil { (levels.adapter?.itemCount ?: 0) > 1 })
    }

    @Test
    fun signingOutLeavesTheAccount() {
        val account = myAccount()
        // Clicks the row by its literal English title.
        SettingsTestSupport.clickRow(host, rows(account), "Sign out")
        assertTrue(host.waitUntil { !BasePresenter.getInstance().isUserLoggedInWithRegularAccount() })
        // The result is unused; the call waits until MainActivity is shown after sign-out.
        host.waitFor<MainActivity>()
    }
}
