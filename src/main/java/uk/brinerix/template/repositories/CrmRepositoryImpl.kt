/*
 * Implements the CRM repository as a thin layer over the Retrofit endpoint interface. Every method
 * asks RetrofitUtils for a client bound to ApiUtils.getBaseUrl(), creates a CrmEndpointInterface
 * proxy, forwards its arguments and returns the Rx Single or Completable unchanged. Wherever an
 * auth token is taken, it is sent as "Bearer <token>", or as null when the token is null or empty.
 * JSON bodies are built by JsonUtils from a key array and a value array matched by position, and
 * some key sets are picked by how many values arrive. Only getAccountInfo and getFavourites touch
 * local state, inside doOnSuccess, so BookmarksManager and the stored user info change only after
 * the returned Single is subscribed and succeeds.
 */
package uk.brinerix.template.repositories

import android.util.Pair

import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

import uk.brinerix.template.api.CrmEndpointInterface
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.api.utils.JsonUtils
import uk.brinerix.template.api.utils.RetrofitUtils
import uk.brinerix.template.managers.BookmarksManager
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AccountEpisodesInfoResponse
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AccountSessionsResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetListResponse
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.AvatarsResponse
import uk.brinerix.template.models.dto.Bookmark
import uk.brinerix.template.models.dto.BookmarkBodyRequest
import uk.brinerix.template.models.dto.BookmarkResponse
import uk.brinerix.template.models.dto.DataEnvelope
import uk.brinerix.template.models.dto.GetIsFavouriteResponse
import uk.brinerix.template.models.dto.GetUserRatingResponse
import uk.brinerix.template.models.dto.LoginSuccessResponse
import uk.brinerix.template.models.dto.ProfileSubscriptionsResponse
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.models.dto.RefreshTokenResponse
import uk.brinerix.template.models.dto.RegistrationResponse
import uk.brinerix.template.models.dto.StripeCustomerIdResponse
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.models.dto.SuccessResponseWithData
import uk.brinerix.template.models.dto.UserSubscriptionsResponse
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.repositories.local.UserRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.ListUtils

/**
 * Holds no instance state, so injected instances are interchangeable. The only shared values are
 * the two grant type constants below.
 */
class CrmRepositoryImpl @Inject constructor() : CrmRepository {
    companion object {
        /**
         * Sent as the grant_type body field by loginWithFacebook. socialLogin instead takes the
         * grant type from its caller.
         */
        private const val GRANT_TYPE_FACEBOOK_LOGIN = "facebook_token"
        /**
         * Sent as grant_type by loginWithTwitter, together with the token secret.
         */
        private const val GRANT_TYPE_TWITTER_LOGIN = "twitter_token"
    }

    /**
     * Registers with email, password and name in one JSON body. Unlike register, the key set is
     * fixed, so exactly these three fields are always sent.
     */
    override fun registerWithName(
        language: String,
        deviceType: String,
        deviceId: String,
        email: String,
        password: String,
        name: String
    ): Single<RegistrationResponse> {
        val crmEndpointInterface = RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl()).create(
            CrmEndpointInterface::class.java
        )

        // The keys and values arrays are matched by index, so a new field has to be added at the
        // same position in both.
        val keys = arrayOf("email", "password", "name")
        val values = arrayOf(email, password, name)

        return crmEndpointInterface.register(
            language,
            deviceType,
            deviceId,
            JsonUtils.convertFieldsToJson(keys, *values)
        )
    }

    /**
     * Picks the body keys from the number of values, so the caller's argument order decides which
     * field each value fills. With two values they are email and password; with three, the middle
     * one becomes associatedID.
     */
    override fun register(
        language: String,
        deviceType: String,
        deviceId: String,
        vararg userParamsValues: String
    ): Single<RegistrationResponse> {
        val crmEndpointInterface = RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl()).create(
            CrmEndpointInterface::class.java
        )

        val keys = when (userParamsValues.size) {
            2 -> arrayOf("email", "password")
            3 -> arrayOf("email", "associatedID", "password")
            else -> arrayOf<String>()
        }

        return crmEndpointInterface.register(
            language,
            deviceType,
            deviceId,
            JsonUtils.convertFieldsToJson(keys, *userParamsValues)
        )
    }

    /**
     * Simple username and password login. The body is built from key/value pairs rather than
     * parallel arrays, and the device type is always "android".
     */
    override fun login(
        language: String,
        deviceId: String?,
        username: String,
        password: String
    ): Single<LoginSuccessResponse> {
        val body = JsonUtils.convertPairsJsonValueToJson(
            Pair("username", username),
            Pair("password", password)
        )
        // A null deviceId falls back to AppUtils.getDeviceId(), so callers may leave it out. An
        // empty string is not replaced and is sent as it is.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl()).create(
            CrmEndpointInterface::class.java
        ).simpleLogin(
            language,
            "android",
            deviceId ?: AppUtils.getDeviceId(),
            body
        )
    }

    /**
     * Variant that lets the caller pick the url, device type, device id and grant type. Only
     * username and password go into the JSON body; url and grantType reach loginEmail as separate
     * arguments.
     */
    override fun login(
        url: String,
        language: String,
        deviceType: String,
        deviceId: String,
        grantType: String,
        username: String,
        password: String
    ): Single<LoginSuccessResponse> {
        val keys = arrayOf("username", "password")
        val values = arrayOf(username, password)

        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(
                CrmEndpointInterface::class.java
            )
            .loginEmail(
                url,
                language,
                deviceType,
                deviceId,
                grantType,
                JsonUtils.convertFieldsToJson(keys, *values)
            )
    }

    /**
     * Generic social login in which loginProvider is written into the body as grant_type. Device
     * type and id are fixed to "android" and AppUtils.getDeviceId() instead of coming from the
     * caller.
     */
    override fun socialLogin(
        language: String,
        oauthToken: String,
        loginProvider: String
    ): Single<LoginSuccessResponse> {
        val keys = arrayOf("social_token", "grant_type")
        val values = arrayOf(oauthToken, loginProvider)

        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .loginSocial(
                language,
                "android",
                AppUtils.getDeviceId(),
                JsonUtils.convertFieldsToJson(keys, *values)
            )
    }

    /**
     * Same endpoint as socialLogin, but it uses the caller's device details and always the
     * Facebook grant type constant.
     */
    override fun loginWithFacebook(
        language: String,
        deviceType: String,
        deviceId: String,
        socialToken: String
    ): Single<LoginSuccessResponse> {
        val keys = arrayOf("social_token", "grant_type")
        val values = arrayOf(socialToken, GRANT_TYPE_FACEBOOK_LOGIN)

        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .loginSocial(
                language,
                deviceType,
                deviceId,
                JsonUtils.convertFieldsToJson(keys, *values)
            )
    }

    /**
     * Adds token_secret between social_token and grant_type, and the values array follows the same
     * order.
     */
    override fun loginWithTwitter(
        language: String,
        deviceType: String,
        deviceId: String,
        socialToken: String,
        tokenSecret: String
    ): Single<LoginSuccessResponse> {
        val keys = arrayOf("social_token", "token_secret", "grant_type")
        val values = arrayOf(socialToken, tokenSecret, GRANT_TYPE_TWITTER_LOGIN)

        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .loginSocial(
                language,
                deviceType,
                deviceId,
                JsonUtils.convertFieldsToJson(keys, *values)
            )
    }

    /**
     * Fetches the account profile and, on success, refreshes the local caches from it. Example: an
     * authToken of "abc" is sent as "Bearer abc", while null and "" both send null. profileToken
     * is forwarded unchanged, even when it is empty.
     */
    override fun getAccountInfo(
        authToken: String?,
        profileToken: String?,
        deviceType: String
    ): Single<AccountInfoResponse> {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .getProfile(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                profileToken,
                deviceType
            )
            .doOnSuccess { response ->
                val data = response?.data
                // A response with null data leaves BookmarksManager and the stored user info
                // untouched. If data is present but its bookmarks are null, the bookmarks become
                // an empty list rather than keeping their old value.
                if (data != null) {
                    // Sets the BOOKMARKS
                    BookmarksManager.bookmarks = data.bookmarks.orEmpty()
                    // Store the User Info
                    val userRepo = UserRepositoryImpl()
                    // The whole data object is handed to setUserInfo. getFavourites later reads it
                    // back with getUserInfo and writes it again with its favourites replaced.
                    userRepo.setUserInfo(data)
                }
            }
    }


    /**
     * Sends a caller-built JSON body to the profile update endpoint. It has no override, so it is
     * not part of CrmRepository. The first token argument is profileToken when that is non-empty,
     * else accountToken: ("", "acc") gives "acc", and (null, null) gives null. The device type is
     * fixed to "android".
     */
    fun setProfile(
        accountToken: String?,
        authToken: String?,
        acceptLanguage: String,
        profileToken: String?,
        body: JsonObject
    ): Single<AccountInfoResponse> {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .setProfile(
                profileToken?.takeIf { it.isNotEmpty() } ?: accountToken,
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                "android",
                acceptLanguage,
                body
            )
    }

    /**
     * Like setProfile, but it builds the body from positional values, with keys chosen by their
     * count, and takes the device type from the caller.
     */
    override fun setAccountInfo(
        accountToken: String?,
        authToken: String?,
        deviceType: String,
        acceptLanguage: String,
        profileToken: String?,
        vararg userParamsValues: String
    ): Single<AccountInfoResponse> {
        val crmEndpointInterface = RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl()).create(
            CrmEndpointInterface::class.java
        )

        // Counts 2 and 3 match register. Count 5 is a profile edit without a password, 6 adds
        // password and promotions but drops mobile_number, and 7 has all seven keys. Example: with
        // six values, the third is sent as password and the sixth as promotions. Counts of 0, 1, 4
        // or more than 7 give no keys.
        val keys = when (userParamsValues.size) {
            2 -> arrayOf("email", "password")
            3 -> arrayOf("email", "associatedID", "password")
            5 -> arrayOf("name", "email", "first_name", "last_name", "mobile_number")
            6 -> arrayOf("name", "email", "password", "first_name", "last_name", "promotions")
            7 -> arrayOf(
                "name",
                "email",
                "password",
                "first_name",
                "last_name",
                "promotions",
                "mobile_number"
            )
            else -> arrayOf<String>()
        }

        // Same token choice as setProfile: a non-empty profileToken wins over accountToken.
        return crmEndpointInterface.setProfile(
            profileToken?.takeIf { it.isNotEmpty() } ?: accountToken,
            authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
            deviceType,
            acceptLanguage,
            JsonUtils.convertFieldsToJson(keys, *userParamsValues)
        )
    }

    /**
     * Fetches the profile's favourite assets and, on success, stores a reduced copy of them on the
     * cached user info. Device type is fixed to "android" and the layout comes from
     * ApiUtils.getDeviceLayout(), unlike getBookmarkList, which takes both from the caller.
     */
    override fun getFavourites(
        authToken: String?,
        language: String,
        profileToken: String?,
        assetType: String?,
        genreId: String?,
        layoutId: Long,
        page: String?,
        limit: String?
    ): Single<AssetListResponse> {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .getFavorites(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                language,
                profileToken,
                "android",
                ApiUtils.getDeviceLayout(),
                assetType,
                genreId,
                layoutId,
                page,
                limit
            )
            .doOnSuccess { response ->
                val favouritesList: List<AccountInfoResponse.Favourites> =
                    ListUtils.map(response?.data) {
                        // Each asset becomes a Favourites entry that keeps only the asset id and
                        // the id of its first stream.
                        val favourite = AccountInfoResponse.Favourites()
                        favourite.videoId = it.id
                        // Any exception while reading the first stream or converting its id, such
                        // as index 0 of an empty streams list, sets assetId to -1 for that entry.
                        // Without this catch, the exception would turn the whole successful Single
                        // into an error.
                        try {
                            val streamValue = it.streams[0]
                            favourite.assetId = Integer.valueOf(streamValue.id)
                        } catch (e: Exception) {
                            favourite.assetId = -1
                        }
                        return@map favourite
                    }

                val userRepo = UserRepositoryImpl()
                // The stored user info is read, changed and written back. If nothing is stored
                // yet, there is nothing to attach the new list to.
                userRepo.getUserInfo()?.let { userInfo ->
                    userInfo.favourites = favouritesList
                    userRepo.setUserInfo(userInfo)
                }
            }
    }

    /**
     * Asks whether one asset is a favourite of the profile. assetId is an Int here, while
     * setFavourite and removeFavourite take a Long, and it is passed before deviceType.
     */
    override fun getIsFavourite(
        authToken: String?,
        language: String,
        profileToken: String?,
        deviceType: String,
        assetId: Int
    ): Single<GetIsFavouriteResponse> {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .getIsFavorite(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                language,
                profileToken,
                assetId,
                deviceType
            )
    }

    /**
     * Adds an asset to favourites. The locally stored favourites list is not updated here; it
     * changes only when getFavourites succeeds.
     */
    override fun setFavourite(
        authToken: String?,
        language: String,
        profileToken: String?,
        deviceType: String,
        assetId: Long
    ): Single<SuccessResponseWithData> {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .setFavorite(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                language,
                profileToken,
                assetId,
                deviceType
            )
    }

    /**
     * Mirror of setFavourite with the same argument order, calling removeFavorite. The cached
     * favourites stay as they are until the next getFavourites.
     */
    override fun removeFavourite(
        authToken: String?,
        language: String,
        profileToken: String?,
        deviceType: String,
        assetId: Long
    ): Single<SuccessResponseWithData> {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .removeFavorite(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                language,
                profileToken,
                assetId,
                deviceType
            )
    }

    /**
     * Reads the profile's rating for one asset, with arguments in the same order as
     * getIsFavourite.
     */
    override fun getUserRating(
        authToken: String?,
        language: String,
        profileToken: String?,
        deviceType: String,
        assetId: Int
    ): Single<GetUserRatingResponse> {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .getUserRating(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                language, profileToken, assetId, deviceType
            )
    }

    /**
     * Sends a rating for an asset after deviceType. The rating is forwarded as given, with no
     * range check in this method.
     */
    override fun setUserRating(
        authToken: String?,
        language: String,
        profileToken: String?,
        deviceType: String,
        assetId: Int,
        rating: Int
    ): Single<SuccessResponseWithData> {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .setUserRating(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                language,
                profileToken,
                assetId,
                deviceType,
                rating
            )
    }

    /**
     * Ends the session on the server. Completion or error is the only result, and no local cache
     * is cleared here.
     */
    override fun logout(authToken: String?, profileToken: String?, deviceType: String): Completable {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .logout(authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" }, profileToken, deviceType)
    }

    /**
     * The authorization argument gets the same Bearer prefixing as other auth tokens, and the
     * account token is passed beside it unchanged.
     */
    override fun refreshToken(
        authorization: String?,
        accountToken: String?,
        deviceType: String
    ): Single<RefreshTokenResponse> {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .refreshToken(
                authorization?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                accountToken,
                deviceType
            )
    }

    /**
     * Lists the account's live sessions from getLiveSessions.
     */
    override fun getDevices(
        authToken: String?,
        language: String,
        profileToken: String?,
        deviceType: String
    ): Single<AccountSessionsResponse> {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .getLiveSessions(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                language,
                profileToken,
                deviceType
            )
    }

    /**
     * Asks the server to reset the parental pin. The result is only completion or error.
     */
    override fun recoverParentalPin(
        authToken: String?,
        language: String,
        profileToken: String?,
        deviceType: String
    ): Completable {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .resetParentalPin(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                language,
                profileToken,
                deviceType
            )
    }

    /**
     * Overload that sends only the email and reports success as completion.
     */
    override fun recoverPassword(language: String, email: String): Completable {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .resetPassword(language, email)
    }

    /**
     * Overload that takes a body built by the caller and returns the server's SuccessResponse
     * wrapped in a DataEnvelope.
     */
    override fun recoverPassword(
        language: String,
        jsonObjectBody: JsonObject
    ): Single<DataEnvelope<SuccessResponse>> {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .resetPassword(language, jsonObjectBody)
    }

    /**
     * Lists the profiles under the account token, which is forwarded unchanged even when it is
     * null.
     */
    override fun getProfiles(
        authToken: String?,
        language: String,
        accountToken: String?,
        deviceType: String
    ): Single<ProfilesResponse> {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .getAccountProfiles(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                language,
                accountToken,
                deviceType
            )
    }

    /**
     * Deletes a profile by its numeric id. Nothing cached locally is touched.
     */
    override fun deleteProfile(
        authToken: String?,
        language: String,
        accountToken: String?,
        deviceType: String,
        profileId: Int
    ): Completable {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .deleteAccountProfile(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                language,
                accountToken,
                deviceType,
                profileId
            )
    }

    /**
     * Creates a profile with an uploaded image, sent as multipart parts.
     */
    override fun createProfileWithUploadedImage(
        authToken: String?,
        language: String,
        accountToken: String?,
        deviceType: String,
        profileName: RequestBody,
        email: RequestBody?,
        password: RequestBody?,
        profileImage: MultipartBody.Part
    ): Completable {
        val crmEndpointInterface = RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)

        // The shorter overload is used only when both email and password are null. If either one
        // is set, both are sent, so one of them may still be null in the longer call.
        return if (password == null && email == null)
            crmEndpointInterface.createAccountProfile(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                language,
                accountToken,
                deviceType,
                profileName,
                profileImage
            )
        else
            crmEndpointInterface.createAccountProfile(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                language,
                accountToken,
                deviceType,
                profileName,
                email,
                password,
                profileImage
            )
    }

    /**
     * Creates a profile that uses a named avatar instead of an uploaded file. email may be null
     * and is forwarded as it is.
     */
    override fun createProfileWithAvatar(
        authToken: String?,
        language: String,
        accountToken: String?,
        deviceType: String,
        profileName: RequestBody,
        email: RequestBody?,
        avatarName: RequestBody
    ): Completable {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .createAccountProfile(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                language,
                accountToken,
                deviceType,
                profileName,
                email,
                avatarName
            )
    }

    /**
     * Fetches avatars without any auth or language header, passing the fixed numbers 1000 and 1
     * ahead of the device type.
     */
    override fun getAvatars(deviceType: String): Single<AvatarsResponse> {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .getAvatars(
                1000,
                1,
                deviceType
            )
    }

    /**
     * Renames a profile. The name and email go as request bodies, and email may be null.
     */
    override fun renameProfile(
        authToken: String?,
        appLanguage: String,
        accountToken: String?,
        deviceType: String,
        profileId: Int,
        newProfileName: RequestBody,
        email: RequestBody?
    ): Completable {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .renameAccountProfile(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                appLanguage,
                accountToken,
                deviceType,
                profileId,
                newProfileName,
                email
            )
    }

    /**
     * Replaces the profile image with an uploaded file part, sending profileName and email along
     * with it.
     */
    override fun updateProfileImage(
        authToken: String?,
        appLanguage: String,
        accountToken: String?,
        deviceType: String,
        profileId: Int,
        profileName: RequestBody,
        email: RequestBody?,
        imageFile: MultipartBody.Part
    ): Completable {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .changeProfileImage(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                appLanguage,
                accountToken,
                deviceType,
                profileId,
                profileName,
                email,
                imageFile
            )
    }

    /**
     * Overload that sets a named avatar instead of a file. The two overloads differ only in the
     * type of their last argument.
     */
    override fun updateProfileImage(
        authToken: String?,
        appLanguage: String,
        accountToken: String?,
        deviceType: String,
        profileId: Int,
        profileName: RequestBody,
        email: RequestBody?,
        avatarName: RequestBody?
    ): Completable {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .changeProfileImage(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                appLanguage,
                accountToken,
                deviceType,
                profileId,
                profileName,
                email,
                avatarName
            )
    }

    /**
     * appLanguage is the language of this request, while language is the new preference, sent as
     * the only body field.
     */
    override fun updateUserLanguage(
        authToken: String?,
        appLanguage: String,
        accountToken: String?,
        deviceType: String,
        language: String
    ): Completable {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .updateUserLanguage(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                appLanguage,
                accountToken,
                deviceType,
                JsonUtils.convertFieldsToJson(
                    arrayOf("language"),
                    language
                )
            )
    }

    /**
     * The body keys are oldpassword then password, matched in that order to oldPassword and
     * newPassword.
     */
    override fun changePassword(
        authToken: String?,
        appLanguage: String,
        accountToken: String?,
        deviceType: String,
        oldPassword: String,
        newPassword: String
    ): Completable {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .changePassword(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                appLanguage,
                accountToken,
                deviceType,
                JsonUtils.convertFieldsToJson(
                    arrayOf("oldpassword", "password"),
                    oldPassword,
                    newPassword
                )
            )
    }

    /**
     * Same shape as changePassword, using the keys oldparentalpin and parentalpin.
     */
    override fun changePin(
        authToken: String?,
        appLanguage: String,
        accountToken: String?,
        deviceType: String,
        oldPin: String,
        newPin: String
    ): Completable {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .changePin(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                appLanguage,
                accountToken,
                deviceType,
                JsonUtils.convertFieldsToJson(
                    arrayOf("oldparentalpin", "parentalpin"),
                    oldPin,
                    newPin
                )
            )
    }

    /**
     * Fetches the bookmarked assets. Unlike getFavourites, it takes device type and layout from
     * the caller and layoutId is a String. The result is not cached, so BookmarksManager is set
     * only by getAccountInfo.
     */
    override fun getBookmarkList(
        authToken: String?,
        language: String,
        accountToken: String?,
        deviceType: String,
        deviceLayout: String?,
        assetType: String?,
        genreId: String?,
        layoutId: String?
    ): Single<AssetListResponse> {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .getBookmarks(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                language,
                accountToken,
                deviceType,
                deviceLayout,
                assetType,
                genreId,
                layoutId
            )
    }

    /**
     * Reads the bookmark of one asset, with assetID passed before deviceType.
     */
    override fun getBookmark(
        authToken: String?,
        language: String,
        accountToken: String?,
        assetID: Int,
        deviceType: String
    ): Single<BookmarkResponse> {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .getBookmark(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                language,
                accountToken,
                assetID,
                deviceType
            )
    }

    /**
     * Saves a playback bookmark for an asset. bookmark and releaseStream travel in a
     * BookmarkBodyRequest body, while the ids are separate arguments.
     */
    override fun bookmark(
        authToken: String?,
        appLanguage: String,
        profileToken: String?,
        deviceType: String,
        assetId: Long,
        bookmark: Long,
        releaseStream: Int
    ): Completable {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .setBookmark(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                appLanguage,
                profileToken,
                assetId,
                deviceType,
                // A release stream of 0 is sent as absent
                BookmarkBodyRequest(bookmark, releaseStream.takeIf { it != 0 })
            )
    }

    /**
     * Checks the pin on the server. The outcome is only completion or error, since nothing else is
     * returned.
     */
    override fun checkParentalPin(
        authToken: String?,
        appLanguage: String,
        accountToken: String?,
        deviceType: String,
        pin: String
    ): Completable {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .checkParentalPin(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                appLanguage,
                accountToken,
                deviceType,
                JsonUtils.convertFieldsToJson(
                    arrayOf("parentalpin"),
                    pin
                )
            )
    }

    /**
     * Changes the profile's parental control setting by id. parentalPin may be null and is
     * forwarded unchanged.
     */
    override fun changeParentalControl(
        authToken: String?,
        appLanguage: String,
        profileToken: String?,
        deviceType: String,
        parentalControlId: Int,
        parentalPin: String?
    ): Single<SuccessResponseWithData> {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .changeParentalControl(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                appLanguage,
                profileToken,
                deviceType,
                parentalControlId,
                parentalPin
            )
    }

    /**
     * Six nullable String purchase fields are forwarded by position, so swapping two of them still
     * compiles. Their order here must match the parameters of performPurchase on the endpoint.
     */
    override fun performPurchase(
        authToken: String?,
        appLanguage: String,
        accountToken: String?,
        deviceType: String,
        productId: String?,
        purchaseType: String?,
        paymentGateway: String?,
        storeProductId: String?,
        paymentMethodToken: String?,
        storeProductToken: String?
    ): Single<SuccessResponse> {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .performPurchase(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                appLanguage,
                accountToken,
                deviceType,
                productId,
                purchaseType,
                paymentGateway,
                storeProductId,
                paymentMethodToken,
                storeProductToken
            )
    }

    /**
     * Fetches the Stripe customer id for the account. No body is sent.
     */
    override fun getStripeCustomerId(
        authToken: String?,
        appLanguage: String,
        accountToken: String?,
        deviceType: String
    ): Single<StripeCustomerIdResponse> {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .getStripeCustomerId(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                appLanguage,
                accountToken,
                deviceType
            )
    }

    /**
     * Lists purchasable subscriptions and needs no account or profile token.
     */
    override fun getAvailableSubscriptions(
        authToken: String?,
        appLanguage: String,
        deviceType: String
    ): Single<AvailableSubscriptionsResponse> {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .getAvailableSubscriptions(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                appLanguage,
                deviceType
            )
    }

    /**
     * Always sends the "active" filter, placed before deviceType. fetchUserSubscriptionsWithFilter
     * lets the caller choose the filter, on a different endpoint call.
     */
    override fun getUserSubscriptions(
        authToken: String?,
        appLanguage: String,
        deviceType: String,
        profileToken: String?
    ): Single<UserSubscriptionsResponse> {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .getUserSubscriptions(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                appLanguage,
                profileToken,
                "active",
                deviceType
            )
    }

    /**
     * assetId is a String here, unlike the Int and Long ids used by the favourite and rating
     * calls.
     */
    override fun checkAssetEntitlements(
        authToken: String?,
        appLanguage: String,
        accountToken: String?,
        deviceType: String,
        assetId: String
    ): Single<AssetEntitlementResponse> {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .checkAssetEntitlements(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                appLanguage,
                accountToken,
                assetId,
                deviceType
            )
    }

    /**
     * Requests stream info for one asset and stream. It takes no account or profile token, and
     * deviceLayout may be null.
     */
    override fun fetchStream(
        authToken: String?,
        language: String,
        deviceType: String,
        deviceLayout: String?,
        assetId: String,
        streamId: String
    ): Single<VideoInfoResponse> {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .getStream(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                language,
                assetId,
                streamId,
                deviceType,
                deviceLayout
            )
    }

    // Check subscription status
    override fun fetchUserSubscriptions(
        authToken: String?,
        language: String,
        profileToken: String?,
        deviceType: String
    ): Single<ProfileSubscriptionsResponse> {
        // Unlike fetchUserSubscriptionsWithFilter, no filter value is sent.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .getProfileSubscriptions(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                language,
                profileToken,
                deviceType
            )
    }

    /**
     * filterType is passed before deviceType.
     */
    override fun fetchUserSubscriptionsWithFilter(
        authToken: String?,
        language: String,
        profileToken: String?,
        deviceType: String,
        filterType: String
    ): Single<ProfileSubscriptionsResponse> {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .getProfileSubscriptionsWithFilter(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                language,
                profileToken,
                filterType,
                deviceType
            )
    }

    /**
     * Renews a subscription with the given gateway, product and subscription token, which are
     * required Strings forwarded in that order.
     */
    override fun fetchRenewSubscription(
        authToken: String?,
        appLanguage: String,
        accountToken: String?,
        deviceType: String,
        paymentGateway: String,
        productId: String,
        subscriptionToken: String
    ): Completable {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .renewSubscription(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                appLanguage,
                accountToken,
                deviceType,
                paymentGateway,
                productId,
                subscriptionToken
            )
    }

    // Delete a subscription by plan id
    override fun fetchDeleteSubscription(
        authToken: String?,
        appLanguage: String,
        accountToken: String?,
        deviceType: String,
        planId: String
    ): Completable {
        // The plan id is the only value that picks which subscription is deleted.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .deleteSubscription(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                appLanguage,
                accountToken,
                deviceType,
                planId
            )
    }

    /**
     * Sends the device's Firebase token to the server with the current auth token. No account or
     * profile token is sent.
     */
    override fun sendFirebaseToken(
        authToken: String?,
        appLanguage: String,
        deviceType: String,
        firebaseToken: String
    ): Completable {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .sendFirebaseToken(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                appLanguage,
                deviceType,
                firebaseToken
            )
    }

    /**
     * Logs in without credentials, sending only language, device type and device id. No auth
     * header is involved.
     */
    override fun anonymousLogin(
        appLanguage: String,
        deviceType: String,
        deviceId: String
    ): Single<LoginSuccessResponse> {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .loginAnonymous(
                appLanguage,
                deviceType,
                deviceId
            )
    }

    /**
     * Fetches account-specific info for one asset, keyed by the account token and the asset id
     * given as a String.
     */
    override fun fetchAccountAssetInfo(
        authToken: String?,
        acceptLanguage: String,
        accountToken: String?,
        assetId: String,
        deviceType: String
    ): Single<AccountAssetInfoResponse> {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .getAccountAssetInfo(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                acceptLanguage,
                accountToken,
                assetId,
                deviceType
            )
    }

    /**
     * seasonId may be null and is forwarded as it is.
     */
    override fun fetchAccountEpisodesInfo(
        authToken: String?,
        acceptLanguage: String,
        accountToken: String?,
        seasonId: String?,
        deviceType: String
    ): Single<AccountEpisodesInfoResponse> {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .getAccountEpisodesInfo(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                acceptLanguage,
                accountToken,
                seasonId,
                deviceType
            )
    }

    /**
     * Fetches episode info from a url the caller gives instead of from ids. The auth token and
     * language are the only other inputs.
     */
    override fun fetchNextAccountEpisodesInfo(
        authToken: String?,
        language: String,
        url: String
    ): Single<AccountEpisodesInfoResponse> {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
            .create(CrmEndpointInterface::class.java)
            .getNextAccountEpisodesInfo(
                authToken?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" },
                language,
                url
            )
    }


}
