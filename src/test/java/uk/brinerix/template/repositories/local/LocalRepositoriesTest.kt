/*
 * Each test writes through a repository of the app's database and reads the data back, often
 * through a new instance, which shows the data lives in shared storage rather than in the object.
 * The test state builds up step by step within each test, so the order of calls matters: a write,
 * then a replacing write, then a delete or a cleanup, each checked as it happens.
 */
package uk.brinerix.template.repositories.local

import androidx.room.EmptyResultSetException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.host.DeviceRunner
import uk.brinerix.template.models.custom.LiveEventReminder
import uk.brinerix.template.models.dto.AppSettingsResponse
import uk.brinerix.template.models.dto.Bookmark
import uk.brinerix.template.models.dto.CacheKeys
import uk.brinerix.template.models.dto.LoginSuccessResponse
import uk.brinerix.template.models.dto.ProfilesResponse

/**
 * What the app keeps in its database (repositories/room/AppDatabase) is read back the way it was stored.
 */
@RunWith(DeviceRunner::class)
class LocalRepositoriesTest {

    @Test
    fun sessionAndLogout() {
        val users = UserRepositoryImpl()
        // The started app may already hold a session: begin signed out.
        users.logout()
        assertFalse(users.isUserLoggedIn())
        // anonymousUser = 1 is what makes isAnonymousUser return true.
        users.setSession(LoginSuccessResponse().apply { authToken = "t1"; accountToken = "a1"; anonymousUser = 1 })
        assertTrue(users.isUserLoggedIn() && users.isAnonymousUser())
        assertEquals("a1", UserRepositoryImpl().getAccountToken())
        users.logout()
        assertNull(users.getUserSession())
    }

    @Test
    fun settingsAreReplaced() {
        val settings = SettingsRepositoryImpl()
        settings.setSettings(AppSettingsResponse.Data(defaultLanguage = "en"))
        assertTrue(settings.hasSettings())
        // The second write wins for both fields, including menuOrientation, which the first write
        // left unset.
        settings.setSettings(AppSettingsResponse.Data(defaultLanguage = "es", menuOrientation = "top"))
        assertEquals("es", settings.getSettings()?.defaultLanguage)
        assertEquals("top", settings.getSettings()?.menuOrientation)
    }

    @Test
    fun bookmarksOfTheSelectedProfile() {
        val users = UserRepositoryImpl()
        // The bookmarks below are kept and read under the profile selected here.
        users.setSelectedProfile(ProfilesResponse.Profile().apply { name = "Kids" })
        // The two bookmarks of asset 103 differ in the fourth argument, 0 and 7.
        // getCurrentUserBookmarks filters on that value and returns one entry for each.
        users.insertBookmarks(listOf(Bookmark(600, "103", "103", 0, false), Bookmark(50, "103", "103", 7, false)))
        // The lookup with false returns the 600 entry, and the lookup with true finds nothing.
        assertEquals(600L, users.getBookmarkByAssetId(103, false))
        assertNull(users.getBookmarkByAssetId(103, true))
        assertEquals(1, users.getCurrentUserBookmarks(7).size)
        // Once the entry with 0 is deleted, the lookup with false finds nothing, so the entry with
        // 7 is never what that lookup returns.
        users.deleteBookmark(users.getCurrentUserBookmarks(0).single())
        assertNull(users.getBookmarkByAssetId(103, false))
    }



    @Test
    fun cacheKeysAreReplacedAndKeptOnNull() {
        val keys = CacheKeysRepositoryImpl()
        // Each save replaces the whole list, so "lang" is gone after the second save. A null save
        // leaves the list as it was.
        keys.saveCacheKeys(listOf(CacheKeys("cv", "1"), CacheKeys("lang", "en")))
        keys.saveCacheKeys(listOf(CacheKeys("cv", "2")))
        keys.saveCacheKeys(null)
        assertEquals(listOf(CacheKeys("cv", "2")), keys.cacheKeys)
    }

    @Test
    fun liveEventRemindersAreFoundByAssetAndPastOnesRemoved() {
        val reminders = LiveEventNotificationRepositoryImpl()
        reminders.addReminder(LiveEventReminder().apply { id = 1; assetId = 401; startTimeInMills = 1_000L })
        reminders.addReminder(LiveEventReminder().apply { id = 2; assetId = 402; startTimeInMills = 9_000L })
        // searchReminderList matches on the asset id, not on the reminder id.
        assertEquals(listOf(1), reminders.searchReminderList(401)!!.blockingGet().map { it.id })
        // Reminders starting before 5000 are dropped: 1000 goes and 9000 stays.
        reminders.removePastReminders(5_000L)
        assertEquals(listOf(2), reminders.allReminder!!.blockingGet().map { it.id })
        // A lookup for a removed reminder fails with Room's EmptyResultSetException, instead of
        // emitting null.
        assertTrue(reminders.searchReminder(1)!!.test().await().errors().single() is EmptyResultSetException)
    }
}
