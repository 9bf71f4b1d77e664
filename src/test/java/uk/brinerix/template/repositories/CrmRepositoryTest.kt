/*
 * Runs the account calls of CrmRepositoryImpl against a fresh backend for each test. Most tests
 * log in through login() first, then pass the session's authToken and accountToken into every
 * later call. Failures are read through test().await().errors().single() and decoded with
 * ApiUtils. Two flows span several calls. In one, a 428 login hands out tokens that list the
 * account's devices and log one out, which frees a slot for a retried login. In the other, a
 * session stored in UserRepositoryImpl is refreshed when its token has gone stale, and the request
 * is sent again.
 */
package uk.brinerix.template.repositories

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.host.DeviceRunner
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.LoginSuccessResponse
import uk.brinerix.template.repositories.local.UserRepositoryImpl

/**
 * The account jobs of CrmRepositoryImpl against the backend stand-in, and the error answers the callers
 * rely on (401 refresh, 428 device limit).
 */
@RunWith(DeviceRunner::class)
class CrmRepositoryTest {
    @get:Rule
    val server = BackendRule()

    private val crm = CrmRepositoryImpl()

    /**
     * The device defaults to "test-phone". blockingGet rethrows any error, so a refused login
     * fails the calling test at this point.
     */
    private fun login(email: String, password: String, device: String = "test-phone"): LoginSuccessResponse =
        crm.login("en", device, email, password).blockingGet()

    @Test
    fun loginChecksTheCredentials() {
        val session = login("anna@example.com", "anna-secret")
        assertTrue(session.authToken.isNotEmpty())
        // A fresh login leaves one session slot free for this account.
        assertEquals(1, session.sessionSlotsAvailable)
        val error = crm.login("en", "test-phone", "anna@example.com", "wrong").test().await().errors().single()
        assertEquals("Invalid username or password", ApiUtils.getErrorFromThrowable(error).description)
    }

    @Test
    fun accountAndProfilesOfTheLoggedInUser() {
        val session = login("anna@example.com", "anna-secret")
        val account = crm.getAccountInfo(session.authToken, session.accountToken, "android").blockingGet().data!!
        assertEquals("Anna", account.firstName)
        // The account's email must be readable through a new UserRepositoryImpl, so this login and
        // fetch leave the user in local storage, not only in the response.
        assertEquals(account.email, UserRepositoryImpl().getUserInfo()?.email)
        val profiles = crm.getProfiles(session.authToken, "en", session.accountToken, "android").blockingGet().profiles
        assertEquals(listOf("Anna", "Kids"), profiles.map { it.name })
    }

    @Test
    fun favouritesAreStoredAndReadBack() {
        val session = login("anna@example.com", "anna-secret")
        val token = session.accountToken
        // Asset 503 is added and asset 501 removed, so the list read back shows the effect of both
        // calls.
        crm.setFavourite(session.authToken, "en", token, "android", 503L).blockingGet()
        assertEquals(1, crm.getIsFavourite(session.authToken, "en", token, "android", 503).blockingGet().data.favourite)
        crm.removeFavourite(session.authToken, "en", token, "android", 501L).blockingGet()
        // The list is fetched with no paging filters, passing null, null, 0L, null, null.
        val list = crm.getFavourites(session.authToken, "en", token, null, null, 0L, null, null).blockingGet().data!!
        assertEquals(listOf("Harbour Tales", "City Lights"), list.map { it.name })
    }

    @Test
    fun bookmarkIsStoredAndReadBack() {
        val session = login("anna@example.com", "anna-secret")
        // bookmark is a Completable, so blockingAwait waits for it and throws if it fails.
        crm.bookmark(session.authToken, "en", session.accountToken, "android", 2112L, 754L, 0).blockingAwait()
        assertEquals(754L, crm.getBookmark(session.authToken, "en", session.accountToken, 2112, "android").blockingGet().data!!.bookmark.toLong())
    }

    @Test
    fun parentalPinIsCheckedAndChanged() {
        val session = login("anna@example.com", "anna-secret")
        // A wrong pin must produce an error, rather than completing.
        assertFalse(crm.checkParentalPin(session.authToken, "en", session.accountToken, "android", "9999").test().await().errors().isEmpty())
        // The pin is changed from 1234 to 2468. The check below completes only if the new pin took
        // effect, because blockingAwait would throw otherwise.
        crm.changePin(session.authToken, "en", session.accountToken, "android", "1234", "2468").blockingAwait()
        crm.checkParentalPin(session.authToken, "en", session.accountToken, "android", "2468").blockingAwait()
    }

    @Test
    fun profileIsCreated() {
        val session = login("anna@example.com", "anna-secret")
        // The name and colour go as multipart bodies with no media type, and no avatar is sent.
        crm.createProfileWithAvatar(session.authToken, "en", session.accountToken, "android",
            okhttp3.RequestBody.create(null, "Grandpa"), null, okhttp3.RequestBody.create(null, "green")).blockingAwait()
        val profiles = crm.getProfiles(session.authToken, "en", session.accountToken, "android").blockingGet().profiles
        // The new profile is appended after the existing ones.
        assertEquals("Grandpa", profiles.last().name)
    }

    @Test
    fun subscriptionsOfTheUserAndThePlans() {
        val anna = login("anna@example.com", "anna-secret")
        val active = crm.fetchUserSubscriptions(anna.authToken, "en", anna.accountToken, "android").blockingGet().subscriptions
        assertEquals(listOf("Monthly"), active.map { it.planName })
        // A second account signs in on a device that its backend data already lists, so this login
        // does not hit the device limit.
        val ben = login("ben@example.com", "ben-secret", "living-room-tv")
        val expired = crm.fetchUserSubscriptionsWithFilter(ben.authToken, "en", ben.accountToken, "android", "expired").blockingGet().subscriptions
        assertEquals(listOf("Yearly"), expired.map { it.planName })
        // The list of plans is fetched with no auth token.
        assertEquals(2, crm.getAvailableSubscriptions(null, "en", "android").blockingGet().data?.size)
    }

    @Test
    fun deviceLimitHandsOutTokensToFreeASlot() {
        // This account has no free slot, so a login from a new device is refused with a 428.
        val error = crm.login("en", "new-phone", "ben@example.com", "ben-secret").test().await().errors().single()
        assertTrue(ApiUtils.isError428(error))
        // The 428 body carries an auth token and an account token joined by "!"; if it split into
        // fewer than two parts, the destructuring would throw.
        val (token, accountToken) = ApiUtils.getTokensFrom428Response(error).split("!")
        val devices = crm.getDevices(token, "en", accountToken, "android").blockingGet().data!!
        assertEquals(listOf("Living room TV"), devices.map { it.name })
        // Logging out with the listed device's own auth token ends that session and frees its
        // slot, so the next login succeeds.
        crm.logout(devices[0].authToken, accountToken, "android").blockingAwait()
        assertTrue(login("ben@example.com", "ben-secret", "new-phone").authToken.isNotEmpty())
    }

    @Test
    fun expiredTokenIsRefreshedAndTheRequestSentAgain() {
        val session = login("cara@example.com", "cara-secret")
        // The session must be stored locally, because the refresh reads it from there and writes
        // the new token back.
        UserRepositoryImpl().setSession(session)
        // The 1.1 s sleep is meant to outlast this account's token. The old token then gets
        // refused, which makes the repository refresh it and repeat the request.
        Thread.sleep(1100)
        val profiles = crm.getProfiles(session.authToken, "en", session.accountToken, "android").blockingGet().profiles
        assertEquals(listOf("Cara"), profiles.map { it.name })
        assertNotEquals(session.authToken, UserRepositoryImpl().getAuthToken())
    }
}
