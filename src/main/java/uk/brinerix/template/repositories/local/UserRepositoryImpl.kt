/*
 * Answers each question about the user by reading the DAO on every call. Login state comes from
 * the stored session's auth token, tokens and email from the session or account rows, and the
 * selected profile from its own row. A change to one field, such as the profile name, language or
 * country, reads the stored row, changes it and writes it back, and does nothing when no row is
 * stored. Bookmark reads for the current profile use its id, or 0 when none is selected.
 */
package uk.brinerix.template.repositories.local

import uk.brinerix.template.models.custom.ReminderNotification
import uk.brinerix.template.models.dto.AccountInfoResponse.AccountData
import uk.brinerix.template.models.dto.Bookmark
import uk.brinerix.template.models.dto.LoginSuccessResponse
import uk.brinerix.template.models.dto.ProfilesResponse.Profile

/**
 * The logged-in user as kept in the app's database: session, account, selected profile, bookmarks and
 * programme reminders. It holds no state itself, so every instance sees the same user.
 */
class UserRepositoryImpl : BaseRepository(), UserRepository {

    /**
     * A getter, so each use asks getDb() for the database and the DAO again.
     */
    private val userDao
        get() = getDb().userDao()

    /**
     * True only when a session exists and reports itself anonymous; with no session the result is
     * false.
     */
    override fun isAnonymousUser(): Boolean = getUserSession()?.isAnonymousUser() == true

    /**
     * A missing session and an empty auth token both count as logged out.
     */
    override fun isUserLoggedIn(): Boolean = !getUserSession()?.authToken.isNullOrEmpty()

    override fun setSession(sessionResponse: LoginSuccessResponse): Long = userDao.setSession(sessionResponse)

    override fun getUserSession(): LoginSuccessResponse? = userDao.getSession()

    override fun getAuthToken(): String? = getUserSession()?.authToken

    /**
     * Forgets the session, the account and the selected profile.
     */
    override fun logout() {
        // The three deletes share one transaction, so a failure rolls all of them back and none of
        // the session, account or profile rows is lost alone.
        getDb().runInTransaction {
            userDao.deleteSession()
            userDao.deleteUserInfo()
            userDao.deleteSelectedProfile()
        }
    }

    override fun setSelectedProfile(profile: Profile) {
        userDao.setSelectedProfile(profile)
    }

    override fun hasSelectedProfile(): Boolean = getSelectedProfile() != null

    override fun setSelectedProfileName(newProfileName: String) {
        // With no selected profile stored, the new name is dropped.
        getSelectedProfile()?.let {
            it.name = newProfileName
            userDao.setSelectedProfile(it)
        }
    }

    override fun getSelectedProfile(): Profile? = userDao.getSelectedProfile()

    /**
     * Returns an empty string, not null, when no profile is selected.
     */
    override fun getSelectedProfileToken(): String = getSelectedProfile()?.token.orEmpty()

    /**
     * Returns an empty string when there is no session.
     */
    override fun getAccountToken(): String = getUserSession()?.accountToken.orEmpty()

    override fun setLanguage(language: String?) {
        // Only an existing account row is changed, so with none stored the language is not kept;
        // setCountry below works the same way.
        getUserInfo()?.let {
            it.userLanguage = language
            setUserInfo(it)
        }
    }

    override fun getEmail(): String = getUserInfo()?.email.orEmpty()

    override fun getForensicWMT(): String = getUserSession()?.forensicWMT.orEmpty()

    override fun setCountry(country: String?) {
        getUserInfo()?.let {
            it.country = country
            setUserInfo(it)
        }
    }

    /**
     * Null when there is no session.
     */
    override fun getNumberOfSlotsAvailable(): Int? = getUserSession()?.sessionSlotsAvailable

    override fun setUserInfo(accountInfoResponse: AccountData): Long = userDao.setUserInfo(accountInfoResponse)

    override fun getUserInfo(): AccountData? = userDao.getUserInfo()

    override fun insertBookmark(bookmark: Bookmark) {
        userDao.insertBookmark(bookmark)
    }

    override fun insertBookmarks(bookmarks: List<Bookmark>) {
        userDao.insertBookmarks(bookmarks)
    }

    override fun deleteBookmark(bookmark: Bookmark) {
        // Deletes by the bookmark's uniqueId, so the other fields of the bookmark passed in play
        // no part.
        userDao.deleteBookmark(bookmark.uniqueId)
    }

    /**
     * The position, in seconds, saved for the asset by the selected profile; null when none is saved.
     */
    override fun getBookmarkByAssetId(assetId: Int, isOfflineMode: Boolean): Long? =
        userDao.getBookmarkByAssetId(assetId, selectedProfileId, isOfflineMode)

    /**
     * Suspend form of the lookup above, with the same profile id and offline flag.
     */
    override suspend fun getBookmarkByAssetIdAsync(assetId: Int, isOfflineMode: Boolean): Long? =
        userDao.getBookmarkByAssetIdAsync(assetId, selectedProfileId, isOfflineMode)

    override fun getBookmarkByUniqueId(uniqueId: Long): Long? = userDao.getBookmarkByUniqueId(uniqueId)

    /**
     * Filtered by the selected profile like the asset lookups, while getBookmarkByUniqueId is not.
     */
    override fun getBookmarkByVideoId(videoId: Int): Long? = userDao.getBookmarkByVideoId(videoId, selectedProfileId)

    /**
     * Takes the profile id from the caller, not from the selected profile.
     */
    override fun getCurrentUserBookmarks(profileId: Int): List<Bookmark> = userDao.getBookmarksOfProfile(profileId)

    override fun getAllBookmarks(): List<Bookmark> = userDao.getAllBookmarks()

    override fun deleteAllBookmarks() {
        userDao.deleteAllBookmarks()
    }

    override fun addReminder(reminderNotification: ReminderNotification) {
        userDao.addReminder(reminderNotification)
    }

    override fun getReminders(): List<ReminderNotification> = userDao.getReminders()

    override fun removeAllReminders() {
        userDao.removeAllReminders()
    }

    override fun removeReminder(reminderId: Long) {
        userDao.removeReminder(reminderId)
    }

    /**
     * With no selected profile this is 0, and the bookmark lookups then pass 0 as the profile id.
     */
    private val selectedProfileId: Int
        get() = getSelectedProfile()?.id ?: 0
}
