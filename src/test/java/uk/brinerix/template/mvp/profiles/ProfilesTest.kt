/*
 * Drives the profile screens through the UI and checks each outcome against the backend's own
 * profile list, which is read over HTTP rather than from the screens. Each test signs in with
 * AccountTestSupport, then moves between activities with clickRow, host.click and host.type, each
 * of which hands back the activity in front. A new AppHost is built before each test, and after it
 * the host is closed and BackendData reset, so neither screens nor backend settings carry over.
 * backendProfiles uses the presenter's account and auth tokens, so it only works after sign-in.
 */
package uk.brinerix.template.mvp.profiles

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonPrimitive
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
import uk.brinerix.template.mvp.login.AccountTestSupport.clickRow
import uk.brinerix.template.mvp.login.AccountTestSupport.presenter
import uk.brinerix.template.mvp.profiles.changeprofileimage.ChangeProfileActivity
import uk.brinerix.template.mvp.profiles.createprofile.CreateProfileActivity
import uk.brinerix.template.mvp.profiles.editprofile.EditProfileActivity
import uk.brinerix.template.mvp.profiles.selectprofile.SelectProfileActivity
import uk.brinerix.template.mvp.settings.changeinfo.ChangeInfoActivity

/** Anna's profiles (Anna, Kids) after her sign-in: choose, create, edit and rename, delete, change a picture. */
@RunWith(DeviceRunner::class)
@Config(sdk = [35])
class ProfilesTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        host = AppHost(null)
    }

    @After
    fun stop() {
        host.close()
        // Backend settings are changed through static calls, such as the one in the email test, so
        // they are cleared here before the next test runs.
        BackendData.reset()
    }

    /**
     * The sign-in account has two profiles, so rows 0 and 1 are profiles and row 2 is the row that
     * opens profile creation, as the create tests show.
     */
    private fun profiles(select: android.app.Activity): RecyclerView = select.findViewById(R.id.profiles_rv)

    /**
     * Returns each backend profile as "name/avatar" in the backend's order. For example,
     * {"name":"Grandpa","avatar":{"name":"orange"}} becomes "Grandpa/orange".
     */
    private fun backendProfiles(): List<String> {
        val token = presenter.getAccountToken()
        // baseUrl is joined to the path with no separator, so it has to end in "/".
        val body = java.net.URL(host.backend.baseUrl() + "account/$token/profiles").openConnection().run {
            setRequestProperty("Authorization", "Bearer " + presenter.getAuthToken())
            // An error status from the backend makes getInputStream throw, which fails the test
            // here.
            getInputStream().reader().readText()
        }
        // Every entry must have a name and an avatar object with a name, or the parse throws.
        return com.google.gson.JsonParser.parseString(body).asJsonObject.getAsJsonArray("data").map { it.asJsonObject["name"].asString + "/" + it.asJsonObject["avatar"].asJsonObject["name"].asString }
    }

    @Test
    fun chooseAProfile() {
        val select = AccountTestSupport.signInAnna(host)
        assertTrue(select is SelectProfileActivity)
        // Picking a profile row, unlike the create row, goes straight to MainActivity.
        assertTrue(clickRow(host, profiles(select), 1) is MainActivity)
        // A null selected profile gives null here, which fails the comparison.
        assertEquals(backendProfiles()[1].substringBefore('/'), presenter.getSelectedProfile()?.name)
    }

    @Test
    fun createAProfileWithANameAndAnAvatar() {
        val select = AccountTestSupport.signInAnna(host)
        val create = clickRow(host, profiles(select), 2)
        assertTrue(create is CreateProfileActivity)
        host.type("username_tiet", "Grandpa")
        // The profile image opens the avatar chooser over the create form.
        val change = host.click("profile_iv")
        assertTrue(change is ChangeProfileActivity)
        // The assertion below expects the avatar in cell 2 to be named "orange".
        clickRow(host, change.findViewById(R.id.avatars_rv), 2)
        host.click("done_bt")
        host.click("confirm_bt")
        // The check uses contains because the new profile's place in the list is not fixed.
        assertTrue(backendProfiles().contains("Grandpa/orange"))
    }

    @Test
    fun editAndRenameAProfile() {
        val select = AccountTestSupport.signInAnna(host)
        // The extra id clicks the row's edit button instead of the row itself.
        val edit = clickRow(host, profiles(select), 1, R.id.edit_button)
        assertTrue(edit is EditProfileActivity)
        // Row 0 of the edit list opens the name form.
        val info = clickRow(host, edit.findViewById(R.id.edit_profile_rv), 0)
        assertTrue(info is ChangeInfoActivity)
        info.findViewById<View>(R.id.name_tiet).let { (it as EditText).setText("Children") }
        host.click("update_bt")
        assertEquals("Children", backendProfiles()[1].substringBefore('/'))
    }

    @Test
    fun changeAProfilePicture() {
        val select = AccountTestSupport.signInAnna(host)
        val edit = clickRow(host, profiles(select), 1, R.id.edit_button)
        val info = clickRow(host, edit.findViewById(R.id.edit_profile_rv), 0)
        val change = host.click("change_image_bt")
        assertTrue(change is ChangeProfileActivity)
        // The assertion below expects the avatar in cell 3 to be named "purple".
        clickRow(host, change.findViewById(R.id.avatars_rv), 3)
        host.click("done_bt")
        assertEquals("purple", backendProfiles()[1].substringAfter('/'))
    }

    @Test
    fun deleteAProfile() {
        val select = AccountTestSupport.signInAnna(host)
        val main = clickRow(host, profiles(select), 0)
        // My Account's profiles row opens the profiles for editing.
        main.startActivity(Intent(main, SelectProfileActivity::class.java)
            .putExtra("ARG_REQUIRE_SELECTION", false).putExtra("ARG_FROM_MY_ACCOUNT_TO_EDIT", true))
        // settle hands back the activity that the startActivity call above brought to the front.
        val manage = host.settle()
        // When opened from My Account for editing, tapping a profile row opens the editor
        // directly, with no edit button needed.
        val edit = clickRow(host, profiles(manage), 1)
        assertTrue(edit is EditProfileActivity)
        val rows = edit.findViewById<RecyclerView>(R.id.edit_profile_rv)
        // The delete action is the last row of the edit list.
        clickRow(host, rows, rows.adapter!!.itemCount - 1)
        val confirm = AccountTestSupport.window(R.id.popup_confirm_small)!!
        // The popup has a small and a large confirm button, and whichever one is visible gets
        // clicked. If neither is visible, first throws.
        listOf(R.id.popup_confirm_small, R.id.popup_confirm_large).map { confirm.findViewById<View>(it) }
            .first { it.visibility == View.VISIBLE }.performClick()
        host.settle()
        // Two profiles before the delete, one after.
        assertEquals(1, backendProfiles().size)
    }

    @Test
    fun anInvalidEmailForAProfileWithCredentialsShowsTheEmailError() {
        // With this setting on, the create form also asks for an email and a password.
        BackendData.setSetting("user_configurations.profiles_have_login", JsonPrimitive(1))
        val select = AccountTestSupport.signInAnna(host)
        val create = clickRow(host, profiles(select), 2)
        assertTrue(create is CreateProfileActivity)
        host.type("username_tiet", "Grandpa")
        // The address has no "@".
        host.type("email_tiet", "grandpa.example.com")
        host.type("password_tiet", "grandpa-secret")
        host.click("confirm_bt")
        // The error appears on the create screen, which is still in front.
        val error = create.findViewById<TextView>(R.id.email_error)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("Invalid email", error.text.toString())
    }
}
