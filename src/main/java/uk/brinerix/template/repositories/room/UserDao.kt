/*
 * Declares the Room queries for the logged-in user's data. The session, account data and selected
 * profile each follow the same pattern: a set method writes under the fixed id 1, a get method
 * reads that row or returns null, and a delete method empties the table. Bookmarks are inserted
 * with REPLACE and looked up by asset, video, unique id or profile; each single lookup yields the
 * stored bookmark value or null. Reminders are added, listed, and removed either by reminderId or
 * all at once.
 */
package uk.brinerix.template.repositories.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import uk.brinerix.template.models.custom.ReminderNotification
import uk.brinerix.template.models.dto.AccountInfoResponse.AccountData
import uk.brinerix.template.models.dto.Bookmark
import uk.brinerix.template.models.dto.LoginSuccessResponse
import uk.brinerix.template.models.dto.ProfilesResponse.Profile

/**
 * The logged-in user: session, account, selected profile (one JSON row each, tables UserSession, UserInfo
 * and SelectedProfile), bookmarks and programme reminders.
 */
@Dao
interface UserDao {

    @Query("INSERT OR REPLACE INTO UserSession (id, data) VALUES (1, :session)")
    fun setSession(session: LoginSuccessResponse): Long

    @Query("SELECT data FROM UserSession WHERE id = 1")
    fun getSession(): LoginSuccessResponse?

    @Query("DELETE FROM UserSession")
    fun deleteSession()

    @Query("INSERT OR REPLACE INTO UserInfo (id, data) VALUES (1, :accountData)")
    fun setUserInfo(accountData: AccountData): Long

    @Query("SELECT data FROM UserInfo WHERE id = 1")
    fun getUserInfo(): AccountData?

    @Query("DELETE FROM UserInfo")
    fun deleteUserInfo()

    @Query("INSERT OR REPLACE INTO SelectedProfile (id, data) VALUES (1, :profile)")
    fun setSelectedProfile(profile: Profile): Long

    @Query("SELECT data FROM SelectedProfile WHERE id = 1")
    fun getSelectedProfile(): Profile?

    @Query("DELETE FROM SelectedProfile")
    fun deleteSelectedProfile()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBookmark(bookmark: Bookmark)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBookmarks(bookmarks: List<Bookmark>)

    /**
     * Removes the rows with this uniqueId; an unknown id changes nothing.
     */
    @Query("DELETE FROM Bookmark WHERE uniqueId = :uniqueId")
    fun deleteBookmark(uniqueId: Long)

    /**
     * isOfflineBookmark keeps offline and online entries apart for the same asset and profile.
     * When several rows match, the first row's value is returned.
     */
    @Query("SELECT bookmark FROM Bookmark WHERE assetId = :assetId AND profileId = :profileId AND isOfflineBookmark = :isOfflineBookmark")
    fun getBookmarkByAssetId(assetId: Int, profileId: Int, isOfflineBookmark: Boolean): Long?

    @Query("SELECT bookmark FROM Bookmark WHERE assetId = :assetId AND profileId = :profileId AND isOfflineBookmark = :isOfflineBookmark")
    suspend fun getBookmarkByAssetIdAsync(assetId: Int, profileId: Int, isOfflineBookmark: Boolean): Long?

    @Query("SELECT bookmark FROM Bookmark WHERE uniqueId = :uniqueId")
    fun getBookmarkByUniqueId(uniqueId: Long): Long?

    @Query("SELECT bookmark FROM Bookmark WHERE videoId = :videoId AND profileId = :profileId")
    fun getBookmarkByVideoId(videoId: Int, profileId: Int): Long?

    @Query("SELECT * FROM Bookmark WHERE profileId = :profileId")
    fun getBookmarksOfProfile(profileId: Int): List<Bookmark>

    /**
     * Returns bookmarks of every profile, unlike getBookmarksOfProfile.
     */
    @Query("SELECT * FROM Bookmark")
    fun getAllBookmarks(): List<Bookmark>

    @Query("DELETE FROM Bookmark")
    fun deleteAllBookmarks()

    /**
     * A reminder whose key already exists replaces the stored one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addReminder(reminderNotification: ReminderNotification)

    @Query("SELECT * FROM ReminderNotification")
    fun getReminders(): List<ReminderNotification>

    @Query("DELETE FROM ReminderNotification")
    fun removeAllReminders()

    @Query("DELETE FROM ReminderNotification WHERE reminderId = :reminderId")
    fun removeReminder(reminderId: Long)
}
