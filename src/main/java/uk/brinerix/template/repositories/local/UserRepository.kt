/*
 * Declares the local user store: the login session and account info, the selected profile and its
 * tokens, language and country, saved bookmarks and reminder notifications. Every method is
 * synchronous except getBookmarkByAssetIdAsync, which suspends.
 */
package uk.brinerix.template.repositories.local

import uk.brinerix.template.models.custom.ReminderNotification
import uk.brinerix.template.models.dto.AccountInfoResponse.AccountData
import uk.brinerix.template.models.dto.Bookmark
import uk.brinerix.template.models.dto.LoginSuccessResponse
import uk.brinerix.template.models.dto.ProfilesResponse.Profile

/**
 * Tokens come back as non-null Strings, except getAuthToken, which may return null. The session is null
 * while nobody is logged in.
 */
interface UserRepository {

    /**
     * Anonymous status and login status are separate checks, so a caller may need both.
     */
    fun isAnonymousUser(): Boolean

    fun isUserLoggedIn(): Boolean

    fun setSession(sessionResponse: LoginSuccessResponse): Long

    fun getUserSession(): LoginSuccessResponse?

    fun getAuthToken(): String?

    fun logout()

    /**
     * setSelectedProfile stores a whole profile, while setSelectedProfileName takes only a new
     * name.
     */
    fun setSelectedProfile(profile: Profile)

    fun hasSelectedProfile(): Boolean

    fun setSelectedProfileName(newProfileName: String)

    fun getSelectedProfile(): Profile?

    fun getSelectedProfileToken(): String

    fun getAccountToken(): String

    fun setLanguage(language: String?)

    fun getEmail(): String

    fun getForensicWMT(): String

    fun setCountry(country: String?)

    fun getNumberOfSlotsAvailable(): Int?

    fun setUserInfo(accountInfoResponse: AccountData): Long

    fun getUserInfo(): AccountData?

    fun insertBookmark(bookmark: Bookmark)

    fun insertBookmarks(bookmarks: List<Bookmark>)

    fun deleteBookmark(bookmark: Bookmark)

    /**
     * The Long result is nullable, so callers must handle a missing bookmark. The suspend variant
     * below takes the same arguments.
     */
    fun getBookmarkByAssetId(assetId: Int, isOfflineMode: Boolean): Long?

    suspend fun getBookmarkByAssetIdAsync(assetId: Int, isOfflineMode: Boolean): Long?

    fun getBookmarkByUniqueId(uniqueId: Long): Long?

    fun getBookmarkByVideoId(videoId: Int): Long?

    fun getCurrentUserBookmarks(profileId: Int): List<Bookmark>

    /**
     * Unlike getCurrentUserBookmarks, this takes no profile id.
     */
    fun getAllBookmarks(): List<Bookmark>

    fun deleteAllBookmarks()

    fun addReminder(reminderNotification: ReminderNotification)

    fun getReminders(): List<ReminderNotification>

    fun removeAllReminders()

    /**
     * Reminders are removed one at a time by their Long id, or all at once with
     * removeAllReminders.
     */
    fun removeReminder(reminderId: Long)
}
