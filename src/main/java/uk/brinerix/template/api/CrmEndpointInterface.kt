/*
 * Declares the Retrofit contract for the CRM backend's account, profile, login, subscription,
 * purchase, favourite, bookmark, rating and parental-pin calls. Retrofit turns each method into an
 * HTTP request, building the path, query string, headers and body from the annotated arguments.
 * Each call returns an RxJava Completable when only success or failure matters, or a Single that
 * emits the response body decoded into a DTO from the models package. Most calls send an
 * Authorization header, an Accept-Language locale and a device_type query, and address an account
 * or profile by a token in the path. register, the four login calls, both resetPassword forms and
 * getAvatars send no Authorization header. Nothing is sent until the returned Completable or
 * Single is subscribed.
 */
package uk.brinerix.template.api

import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AccountEpisodesInfoResponse
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AccountSessionsResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetListResponse
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.models.dto.AvatarsResponse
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

/**
 * Retrofit implements this interface at runtime through Retrofit.create. Relative paths below
 * resolve against the base URL of that Retrofit instance. A null Path argument fails the call.
 * Null Header, Query, Field and Part arguments are left out of the request.
 */
interface CrmEndpointInterface {

    /**
     * Sends the credentials JsonObject as the PUT body. The Completable completes on a 2xx status
     * and errors otherwise, so the caller sees only success or an error that carries the HTTP
     * status.
     */
    @PUT("account/{account_token}/password")
    fun changePassword(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("account_token") accountToken: String?,
        @Query("device_type") deviceType: String?,
        @Body credentialsPayload: JsonObject
    ): Completable

    /**
     * Targets the same parentalpin path as changeParentalPin further down. This method sends a
     * JSON body and takes the account token as a String, while that one sends form fields and
     * takes an Int.
     */
    @PUT("account/{account_token}/parentalpin")
    fun changePin(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("account_token") accountToken: String?,
        @Query("device_type") deviceType: String?,
        @Body credentialsPayload: JsonObject
    ): Completable

    /**
     * Has no token in the path, so the Authorization header is the only caller-specific value in
     * the request.
     */
    @GET("subscriptions")
    fun getAvailableSubscriptions(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Query("device_type") deviceType: String?
    ): Single<AvailableSubscriptionsResponse>

    /**
     * Decodes the profile list into ProfilesResponse. The same path also receives the multipart
     * POSTs and the DELETEs below, which differ only in HTTP method and in the parts or parameters
     * they send.
     */
    @GET("account/{account_token}/profiles")
    fun getAccountProfiles(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("account_token") accountToken: String?,
        @Query("device_type") deviceType: String?
    ): Single<ProfilesResponse>

    /**
     * Sends a name and an image. The image part has no name in its annotation because a
     * MultipartBody.Part carries its own Content-Disposition header, so the caller sets the form
     * field name when building it, for example with MultipartBody.Part.createFormData.
     */
    @Multipart
    @POST("account/{account_token}/profiles")
    fun createAccountProfile(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("account_token") accountToken: String?,
        @Query("device_type") deviceType: String?,
        @Part("name") profileName: RequestBody?,
        @Part profileImage: MultipartBody.Part?
    ): Completable

    /**
     * Sends the avatar as a named text part instead of a file. Any RequestBody passed as null is
     * left out of the form, so a null email yields a body with only the name and avatar parts.
     */
    @Multipart
    @POST("account/{account_token}/profiles")
    fun createAccountProfile(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("account_token") accountToken: String?,
        @Query("device_type") deviceType: String?,
        @Part("name") profileName: RequestBody?,
        @Part("email") profileEmail: RequestBody?,
        @Part("avatar") avatarName: RequestBody?
    ): Completable

    /**
     * Adds a password part to the name, email and uploaded file. The three createAccountProfile
     * overloads differ only in their parameter lists, so Kotlin picks one from the argument types,
     * and a MultipartBody.Part as the last argument selects a file-upload form.
     */
    @Multipart
    @POST("account/{account_token}/profiles")
    fun createAccountProfile(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("account_token") accountToken: String?,
        @Query("device_type") deviceType: String?,
        @Part("name") profileName: RequestBody?,
        @Part("email") profileEmail: RequestBody?,
        @Part("password") password: RequestBody?,
        @Part profileImage: MultipartBody.Part?
    ): Completable

    /**
     * Shares the getAccountProfiles name with the GET above but issues a DELETE, sends profile_id
     * in the query and decodes a SuccessResponse. The Int account token becomes text when the path
     * is filled.
     */
    @DELETE("account/{account_token}/profiles")
    fun getAccountProfiles(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("account_token") accountToken: Int,
        @Query("device_type") deviceType: String?,
        @Query("profile_id") profileId: String?
    ): Single<SuccessResponse>

    /**
     * Form-encoded POST to the profiles path. Field values are URL-encoded into the body, and a
     * null field is dropped rather than sent empty. For example, profileId 7, name Kids and a null
     * image send profile_id=7&name=Kids.
     */
    @FormUrlEncoded
    @POST("account/{account_token}/profiles")
    fun getAccountProfiles(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("account_token") accountToken: Int,
        @Query("device_type") deviceType: String?,
        @Field("profile_id") profileId: String?,
        @Field("name") name: String?,
        @Field("image") image: String?
    ): Single<SuccessResponse>

    /**
     * Reads the account or profile named by the token. Unlike most calls here, it sends no
     * Accept-Language header.
     */
    @GET("account/{profile_token}")
    fun getProfile(
        @Header("Authorization") token: String?,
        @Path("profile_token") profileToken: String?,
        @Query("device_type") deviceType: String?
    ): Single<AccountInfoResponse>

    /**
     * Sends profileData as the PUT body and decodes the reply as AccountInfoResponse. The path
     * token is the first parameter here, so positional callers must pass it before the
     * Authorization value.
     */
    @PUT("account/{profile_token}")
    fun setProfile(
        @Path("profile_token") profileToken: String?,
        @Header("Authorization") token: String?,
        @Query("device_type") deviceType: String?,
        @Header("Accept-Language") locale: String?,
        @Body profileData: JsonObject
    ): Single<AccountInfoResponse>

    /**
     * Uses the same multipart POST path as profile creation, with an added profile_id part. The
     * Int profileId is not a RequestBody, so the configured converter turns it into the part's
     * body.
     */
    @Multipart
    @POST("account/{account_token}/profiles")
    fun renameAccountProfile(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("account_token") accountToken: String?,
        @Query("device_type") deviceType: String?,
        @Part("profile_id") profileId: Int,
        @Part("name") newProfileName: RequestBody?,
        @Part("email") email: RequestBody?
    ): Completable

    /**
     * Names the new avatar in a text part and resends the name and email with it. A null name or
     * email drops that part from the request.
     */
    @Multipart
    @POST("account/{account_token}/profiles")
    fun changeProfileImage(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("account_token") accountToken: String?,
        @Query("device_type") deviceType: String?,
        @Part("profile_id") profileId: Int,
        @Part("name") newProfileName: RequestBody?,
        @Part("email") email: RequestBody?,
        @Part("avatar") avatarName: RequestBody?
    ): Completable

    /**
     * Uploads a new image as a prebuilt MultipartBody.Part instead of naming an avatar. Kotlin
     * chooses between the two changeProfileImage forms by the type of the last argument.
     */
    @Multipart
    @POST("account/{account_token}/profiles")
    fun changeProfileImage(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("account_token") accountToken: String?,
        @Query("device_type") deviceType: String?,
        @Part("profile_id") profileId: Int,
        @Part("name") newProfileName: RequestBody?,
        @Part("email") email: RequestBody?,
        @Part newProfileImage: MultipartBody.Part?
    ): Completable

    /**
     * Removes a profile whose id is sent as a query parameter. The Completable reports only
     * success or an HTTP error, whereas the DELETE overload of getAccountProfiles decodes a
     * SuccessResponse.
     */
    @DELETE("account/{account_token}/profiles")
    fun deleteAccountProfile(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("account_token") accountToken: String?,
        @Query("device_type") deviceType: String?,
        @Query("profile_id") profileId: Int
    ): Completable

    /**
     * Lists the account's live sessions, decoded into AccountSessionsResponse.
     */
    @GET("account/{account_token}/live_sessions")
    fun getLiveSessions(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("account_token") accountToken: String?,
        @Query("device_type") deviceType: String?
    ): Single<AccountSessionsResponse>

    /**
     * Sends no Authorization header. duid carries the device identifier in the query and, like
     * device_type, is left off the URL when null.
     */
    @POST("account/register")
    fun register(
        @Header("Accept-Language") locale: String?,
        @Query("device_type") deviceType: String?,
        @Query("duid") deviceUniqueID: String?,
        @Body credentialsPayload: JsonObject
    ): Single<RegistrationResponse>

    /**
     * Posts the username-and-password JsonObject to a fixed login path. The reply decodes into
     * LoginSuccessResponse, the same type the other login calls return.
     */
    @POST("account/login")
    fun simpleLogin(
        @Header("Accept-Language") locale: String?,
        @Query("device_type") deviceType: String?,
        @Query("duid") deviceUniqueID: String?,
        @Body usernameAndPassword: JsonObject
    ): Single<LoginSuccessResponse>

    // The full login URL is supplied by the caller
    @POST
    fun loginEmail(
        @Url url: String?,
        @Header("Accept-Language") locale: String?,
        @Query("device_type") deviceType: String?,
        @Query("duid") deviceUniqueID: String?,
        @Query("grant_type") grantType: String?,
        @Body credentialsPayload: JsonObject
    ): Single<LoginSuccessResponse>

    /**
     * Posts with no body, so the request carries only the locale header and the device_type and
     * duid query values.
     */
    @POST("account/anonymous_login")
    fun loginAnonymous(
        @Header("Accept-Language") locale: String?,
        @Query("device_type") deviceType: String?,
        @Query("duid") deviceUniqueID: String?
    ): Single<LoginSuccessResponse>

    /**
     * Takes the same query parameters as simpleLogin and sends the social credentials in the
     * JsonObject body.
     */
    @POST("account/social_login")
    fun loginSocial(
        @Header("Accept-Language") locale: String?,
        @Query("device_type") deviceType: String?,
        @Query("duid") deviceUniqueID: String?,
        @Body credentialsPayload: JsonObject
    ): Single<LoginSuccessResponse>

    /**
     * Sends the current Authorization value and decodes a RefreshTokenResponse. The Kotlin
     * parameter is named accountToken, but it fills the profile_token path segment.
     */
    @POST("account/{profile_token}/refresh")
    fun refreshToken(
        @Header("Authorization") token: String?, @Path("profile_token") accountToken: String?,
        @Query("device_type") deviceType: String?
    ): Single<RefreshTokenResponse>

    /**
     * Completable DELETE to the logout path. It sends no Accept-Language header.
     */
    @DELETE("account/{account_token}/logout")
    fun logout(
        @Header("Authorization") token: String?,
        @Path("account_token") accountToken: String?,
        @Query("device_type") deviceType: String?
    ): Completable

    /**
     * Form-encoded purchase in which each non-null argument becomes one field. product_id and
     * store_product_id are separate fields, filled from product_id and productId respectively. A
     * null payment_method_token or subscription_purchase_id is omitted from the body.
     */
    @FormUrlEncoded
    @POST("account/{profile_token}/purchase")
    fun performPurchase(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("profile_token") accountToken: String?,
        @Query("device_type") deviceType: String?,
        @Field("product_id") product_id: String?,
        @Field("purchase_type") purchaseType: String?,
        @Field("payment_gateway") payment_gateway: String?,
        @Field("store_product_id") productId: String?,
        @Field("payment_method_token") paymentMethodToken: String?,
        @Field("subscription_purchase_id") subscriptionPurchaseId: String?
    ): Single<SuccessResponse>

    @DELETE("account/{profile_token}/subscriptions")
    @FormUrlEncoded
    fun Unsubscribe(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("profile_token") accountToken: Int,
        @Query("device_type") deviceType: String?,
        @Field("plan_id") productId: String?
    ): Single<SuccessResponse>

    /**
     * Form-encoded POST whose plan_id field names the plan. The profile is addressed by an Int
     * token in the path.
     */
    @POST("account/{profile_token}/subscriptions")
    @FormUrlEncoded
    fun Subscribe(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("profile_token") accountToken: Int,
        @Query("device_type") deviceType: String?,
        @Field("plan_id") productId: String?
    ): Single<SuccessResponse>

    /**
     * Fills two path segments, asset_id and stream_id, so a null value for either fails the call.
     * device_layout is added to the query after device_type, and the reply decodes into
     * VideoInfoResponse.
     */
    @POST("assets/{asset_id}/streams/{stream_id}")
    fun getStream(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("asset_id") assetId: String?,
        @Path("stream_id") streamId: String?,
        @Query("device_type") deviceType: String?,
        @Query("device_layout") deviceLayout: String?
    ): Single<VideoInfoResponse>

    /**
     * Fetches the profile's info for one asset, decoded into AccountAssetInfoResponse.
     */
    @GET("account/{profile_token}/asset_info/{asset_id}")
    fun getAccountAssetInfo(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("profile_token") accountToken: String?,
        @Path("asset_id") assetId: String?,
        @Query("device_type") deviceType: String?
    ): Single<AccountAssetInfoResponse>

    /**
     * Fetches the profile's episode info for one season, identified by the id in the path.
     */
    @GET("account/{profile_token}/episodes_info/{season_id}")
    fun getAccountEpisodesInfo(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("profile_token") accountToken: String?,
        @Path("season_id") seasonId: String?,
        @Query("device_type") deviceType: String?
    ): Single<AccountEpisodesInfoResponse>

    @GET
    fun getNextAccountEpisodesInfo(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Url url: String?
    ): Single<AccountEpisodesInfoResponse>

    /**
     * Lists purchased assets filtered by layout, asset type, genre and layout id. Each null filter
     * is left out of the query, so deviceType tv with only assetType movie set gives
     * device_type=tv&asset_type=movie.
     */
    @GET("account/{profile_token}/purchased")
    fun getPurchased(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("profile_token") accountToken: Int,
        @Query("device_type") deviceType: String?,
        @Query("device_layout") deviceLayout: String?,
        @Query("asset_type") assetType: String?,
        @Query("genre_id") genreId: String?,
        @Query("layout_id") layoutId: String?
    ): Single<AssetListResponse>

    /**
     * Applies the same filters as getPurchased to the rented path.
     */
    @GET("account/{profile_token}/rented")
    fun getRented(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("profile_token") accountToken: Int,
        @Query("device_type") deviceType: String?,
        @Query("device_layout") deviceLayout: String?,
        @Query("asset_type") assetType: String?,
        @Query("genre_id") genreId: String?,
        @Query("layout_id") layoutId: String?
    ): Single<AssetListResponse>

    /**
     * Uses the same filter set as getPurchased and getRented, but takes the profile token as a
     * String.
     */
    @GET("account/{profile_token}/bookmarks")
    fun getBookmarks(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("profile_token") accountToken: String?,
        @Query("device_type") deviceType: String?,
        @Query("device_layout") deviceLayout: String?,
        @Query("asset_type") assetType: String?,
        @Query("genre_id") genreId: String?,
        @Query("layout_id") layoutId: String?
    ): Single<AssetListResponse>

    /**
     * Form-encoded PUT that sends parental_control_id together with the pin. The Int id is always
     * sent, because a primitive can't be null.
     */
    @PUT("account/{profile_token}/parental_control")
    @FormUrlEncoded
    fun changeParentalControl(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("profile_token") accountToken: String?,
        @Query("device_type") deviceType: String?,
        @Field("parental_control_id") parentalControlId: Int,
        @Field("parentalpin") parentalPin: String?
    ): Single<SuccessResponseWithData>

    /**
     * Sends the new pin and the old one as form fields. A null oldParentalPin is omitted from the
     * body.
     */
    @PUT("account/{account_token}/parentalpin")
    @FormUrlEncoded
    fun changeParentalPin(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("account_token") accountToken: Int,
        @Query("device_type") deviceType: String?,
        @Field("parentalpin") parentalPin: String?,
        @Field("oldparentalpin") oldParentalPin: String?
    ): Single<SuccessResponse>

    /**
     * Checks the profile's entitlements for one asset, decoded into AssetEntitlementResponse.
     */
    @GET("account/{profile_token}/entitlements/{asset_id}")
    fun checkAssetEntitlements(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("profile_token") accountToken: String?,
        @Path("asset_id") assetId: String?,
        @Query("device_type") deviceType: String?
    ): Single<AssetEntitlementResponse>

    /**
     * POST to the parentalpin path with the pin in a JSON body. The Completable completes on a 2xx
     * status and errors with the HTTP status otherwise.
     */
    @POST("account/{account_token}/parentalpin")
    fun checkParentalPin(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("account_token") accountToken: String?,
        @Query("device_type") deviceType: String?,
        @Body parentalPin: JsonObject
    ): Completable

    /**
     * Sends a GET with the email as a query value and no Authorization header. A null email drops
     * the parameter entirely.
     */
    @GET("account/resetpassword")
    fun resetPassword(
        @Header("Accept-Language") locale: String?,
        @Query("email") email: String?,
    ): Completable

    /**
     * PUT overload with a JSON body. The reply is wrapped in DataEnvelope, so callers unwrap the
     * SuccessResponse from it.
     */
    @PUT("account/resetpassword")
    fun resetPassword(
        @Header("Accept-Language") locale: String?,
        @Body jsonObjectBody: JsonObject
    ): Single<DataEnvelope<SuccessResponse>>

    /**
     * Sends no body, so only the path token, the headers and device_type identify the request.
     */
    @PUT("account/{account_token}/recover_parentalpin")
    fun resetParentalPin(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("account_token") accountToken: String?,
        @Query("device_type") deviceType: String?
    ): Completable

    /**
     * Paged favourites listing. layoutId is a non-null Long and so always appears in the query,
     * while page and limit are strings that drop out when null.
     */
    @GET("account/{profile_token}/favourites")
    fun getFavorites(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("profile_token") accountToken: String?,
        @Query("device_type") deviceType: String?,
        @Query("device_layout") deviceLayout: String?,
        @Query("asset_type") assetType: String?,
        @Query("genre_id") genreId: String?,
        @Query("layout_id") layoutId: Long,
        @Query("page") page: String?,
        @Query("limit") limit: String?
    ): Single<AssetListResponse>

    /**
     * asset_id is a Long here and in removeFavorite but an Int in getIsFavorite, so callers must
     * convert when moving between them.
     */
    @POST("account/{profile_token}/favourites/{asset_id}")
    fun setFavorite(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("profile_token") accountToken: String?,
        @Path("asset_id") asset_id: Long,
        @Query("device_type") deviceType: String?
    ): Single<SuccessResponseWithData>

    /**
     * DELETE on the same favourites path that setFavorite posts to, decoded into
     * SuccessResponseWithData.
     */
    @DELETE("account/{profile_token}/favourites/{asset_id}")
    fun removeFavorite(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("profile_token") accountToken: String?,
        @Path("asset_id") asset_id: Long,
        @Query("device_type") deviceType: String?
    ): Single<SuccessResponseWithData>

    // endpoint for check if asset is in the favorites
    @GET("account/{profile_token}/favourites/{asset_id}")
    fun getIsFavorite(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("profile_token") accountToken: String?,
        @Path("asset_id") asset_id: Int,
        @Query("device_type") deviceType: String?
    ): Single<GetIsFavouriteResponse>

    /**
     * Sends the push token as the device_token form field. The path has no account or profile
     * token, so only the Authorization header identifies the caller.
     */
    @FormUrlEncoded
    @POST("notifications/register_token")
    fun sendFirebaseToken(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Query("device_type") deviceType: String?,
        @Field("device_token") firebaseToken: String?
    ): Completable

    /**
     * Sends the BookmarkBodyRequest object, serialized by the configured converter, as the
     * bookmark body for one asset.
     */
    @POST("account/{profile_token}/bookmarks/{asset_id}")
    fun setBookmark(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("profile_token") accountToken: String?,
        @Path("asset_id") asset_id: Long,
        @Query("device_type") deviceType: String?,
        @Body bookmarkBodyRequest: BookmarkBodyRequest
    ): Completable

    /**
     * Reads one asset's bookmark. The asset id is an Int here but a Long in setBookmark.
     */
    @GET("account/{profile_token}/bookmarks/{asset_id}")
    fun getBookmark(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("profile_token") accountToken: String?,
        @Path("asset_id") assetId: Int,
        @Query("device_type") deviceType: String?
    ): Single<BookmarkResponse>

    /**
     * Fetches the profile's Stripe customer id, decoded into StripeCustomerIdResponse.
     */
    @GET("account/{profile_token}/stripe/customer_id")
    fun getStripeCustomerId(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("profile_token") accountToken: String?,
        @Query("device_type") deviceType: String?
    ): Single<StripeCustomerIdResponse>

    /**
     * Sends the language as a JsonObject body. The locale header is a separate argument, so its
     * value is set apart from the body.
     */
    @PUT("account/{account_token}/language")
    fun updateUserLanguage(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("account_token") accountToken: String?,
        @Query("device_type") deviceType: String?,
        @Body bookmarkAsJson: JsonObject
    ): Completable

    /**
     * Paged avatar catalogue sent with no Authorization or Accept-Language header. limit and page
     * are Ints and always sent, so limit 20 and page 1 give limit=20&page=1 ahead of device_type.
     */
    @GET("profile_avatars")
    fun getAvatars(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("device_type") deviceType: String?
    ): Single<AvatarsResponse>

    /**
     * Reads the profile's rating for one asset, decoded into GetUserRatingResponse.
     */
    @GET("account/{profile_token}/rate/{asset_id}")
    fun getUserRating(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("profile_token") accountToken: String?,
        @Path("asset_id") asset_id: Int,
        @Query("device_type") deviceType: String?
    ): Single<GetUserRatingResponse>

    /**
     * Sends the rating in a form-encoded body. The Int rating is always sent, so 4 becomes
     * rating=4.
     */
    @FormUrlEncoded
    @POST("account/{profile_token}/rate/{asset_id}")
    fun setUserRating(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("profile_token") accountToken: String?,
        @Path("asset_id") asset_id: Int,
        @Query("device_type") deviceType: String?,
        @Field("rating") rating: Int
    ): Single<SuccessResponseWithData>

    /**
     * Inserts subscription_filter as one URL-encoded path segment, so a slash in the value is
     * encoded rather than starting a new segment.
     */
    @GET("account/{profile_token}/subscriptions/{subscription_filter}")
    fun getUserSubscriptions(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("profile_token") accountToken: String?,
        @Path("subscription_filter") subscriptionFilter: String?,
        @Query("device_type") deviceType: String?
    ): Single<UserSubscriptionsResponse>

    /**
     * Form-encoded renewal. storeType fills payment_gateway and subscritionToken fills
     * subscription_purchase_id, the same field names performPurchase sends.
     */
    @FormUrlEncoded
    @POST("account/{profile_token}/renew_subscription")
    fun renewSubscription(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("profile_token") accountToken: String?,
        @Query("device_type") deviceType: String?,
        @Field("payment_gateway") storeType: String?,
        @Field("store_product_id") productId: String?,
        @Field("subscription_purchase_id") subscritionToken: String?
    ): Completable

    /**
     * GET on the subscriptions path without a filter, decoded into ProfileSubscriptionsResponse.
     */
    @GET("account/{profile_token}/subscriptions")
    fun getProfileSubscriptions(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("profile_token") accountToken: String?,
        @Query("device_type") deviceType: String?,
    ): Single<ProfileSubscriptionsResponse>

    /**
     * Uses the same path template as getUserSubscriptions but decodes into
     * ProfileSubscriptionsResponse instead of UserSubscriptionsResponse.
     */
    @GET("account/{profile_token}/subscriptions/{subscription_filter}")
    fun getProfileSubscriptionsWithFilter(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("profile_token") accountToken: String?,
        @Path("subscription_filter") type: String?,
        @Query("device_type") deviceType: String?,
    ): Single<ProfileSubscriptionsResponse>

    /**
     * Removes a subscription with plan_id sent as a query parameter and no body. The Completable
     * reports only success or an HTTP error.
     */
    @DELETE("account/{profile_token}/subscriptions")
    fun deleteSubscription(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") locale: String?,
        @Path("profile_token") accountToken: String?,
        @Query("device_type") deviceType: String?,
        @Query("plan_id") productId: String?,
    ): Completable

}
