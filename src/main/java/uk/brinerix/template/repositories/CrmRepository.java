/*
 * Declares the account backend's calls as RxJava types: a Single where the call returns a body and
 * a Completable where only success or failure is reported. Most calls take an auth token, a
 * language and a device type, plus an account or profile token that picks whose data is read or
 * changed. Many parameters are Strings of the same type, so an argument put in the wrong place
 * still compiles, and callers must keep the order given here. That order differs from method to
 * method.
 */
package uk.brinerix.template.repositories;

import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import uk.brinerix.template.models.dto.AccountAssetInfoResponse;
import uk.brinerix.template.models.dto.AccountEpisodesInfoResponse;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AccountSessionsResponse;
import uk.brinerix.template.models.dto.AssetEntitlementResponse;
import uk.brinerix.template.models.dto.AssetListResponse;
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse;
import uk.brinerix.template.models.dto.AvatarsResponse;
import uk.brinerix.template.models.dto.BookmarkResponse;
import uk.brinerix.template.models.dto.DataEnvelope;
import uk.brinerix.template.models.dto.GetIsFavouriteResponse;
import uk.brinerix.template.models.dto.GetUserRatingResponse;
import uk.brinerix.template.models.dto.LoginSuccessResponse;
import uk.brinerix.template.models.dto.ProfileSubscriptionsResponse;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.models.dto.RefreshTokenResponse;
import uk.brinerix.template.models.dto.RegistrationResponse;
import uk.brinerix.template.models.dto.StripeCustomerIdResponse;
import uk.brinerix.template.models.dto.SuccessResponse;
import uk.brinerix.template.models.dto.SuccessResponseWithData;
import uk.brinerix.template.models.dto.UserSubscriptionsResponse;
import uk.brinerix.template.models.dto.VideoInfoResponse;

/**
 * The account backend (CRM): login and registration, account and profiles, favourites, bookmarks, ratings,
 * parental controls, purchases and subscriptions. CrmRepositoryImpl calls the backend over
 * CrmEndpointInterface. A Java interface: its callers pass values of nullable and platform types.
 */
public interface CrmRepository {

    /**
     * Takes email, password and name as separate arguments, where register below takes its fields
     * as a varargs list.
     */
    Single<RegistrationResponse> registerWithName(String language, String deviceType, String deviceId, String email, String password, String name);

    /**
     * With no extra fields, userParamsValues is an empty array.
     */
    Single<RegistrationResponse> register(String language, String deviceType, String deviceId, String... userParamsValues);

    Single<LoginSuccessResponse> login(String language, String deviceId, String username, String password);

    /**
     * Unlike the overload above, this one also takes a url, a device type and a grant type.
     */
    Single<LoginSuccessResponse> login(String url, String language, String deviceType, String deviceId, String grantType, String username, String password);

    /**
     * Needs no device id or device type, unlike the Facebook and Twitter logins below.
     */
    Single<LoginSuccessResponse> socialLogin(String language, String oauthToken, String loginProvider);

    Single<LoginSuccessResponse> loginWithFacebook(String language, String deviceType, String deviceId, String socialToken);

    /**
     * Twitter login also needs the token secret that goes with the social token.
     */
    Single<LoginSuccessResponse> loginWithTwitter(String language, String deviceType, String deviceId, String socialToken, String tokenSecret);

    /**
     * ParentalControlsPresenter calls this with device type android and a profile token, or with
     * the account token when no profile is given.
     */
    Single<AccountInfoResponse> getAccountInfo(String authToken, String profileToken, String deviceType);

    /**
     * Takes the account token before the auth token, the reverse of most calls here; extra fields
     * come as varargs.
     */
    Single<AccountInfoResponse> setAccountInfo(String accountToken, String authToken, String deviceType, String acceptLanguage, String profileToken, String... userParamsValues);

    /**
     * page and limit are Strings and layoutId a long, while getBookmarkList takes its layoutId as
     * a String.
     */
    Single<AssetListResponse> getFavourites(String authToken, String language, String profileToken, String assetType, String genreId, long layoutId, String page, String limit);

    /**
     * Asset ids are ints for getIsFavourite, getUserRating and setUserRating, and longs for
     * setFavourite and removeFavourite.
     */
    Single<GetIsFavouriteResponse> getIsFavourite(String authToken, String language, String profileToken, String deviceType, int assetId);

    Single<SuccessResponseWithData> setFavourite(String authToken, String language, String profileToken, String deviceType, long assetId);

    Single<SuccessResponseWithData> removeFavourite(String authToken, String language, String profileToken, String deviceType, long assetId);

    Single<GetUserRatingResponse> getUserRating(String authToken, String language, String profileToken, String deviceType, int assetId);

    Single<SuccessResponseWithData> setUserRating(String authToken, String language, String profileToken, String deviceType, int assetId, int rating);

    Completable logout(String authToken, String profileToken, String deviceType);

    /**
     * Takes an authorization value in place of an auth token, with the account token after it.
     */
    Single<RefreshTokenResponse> refreshToken(String authorization, String accountToken, String deviceType);

    Single<AccountSessionsResponse> getDevices(String authToken, String language, String profileToken, String deviceType);

    /**
     * ParentalControlsPresenter.resetPin calls this with the profile's token or the account token.
     */
    Completable recoverParentalPin(String authToken, String language, String profileToken, String deviceType);

    /**
     * There are two overloads: this one sends only an email, and the one below sends a JSON body
     * and returns a DataEnvelope wrapping a SuccessResponse.
     */
    Completable recoverPassword(String language, String email);

    Single<DataEnvelope<SuccessResponse>> recoverPassword(String language, JsonObject jsonObjectBody);

    /**
     * Profiles are listed by account token, not by profile token.
     */
    Single<ProfilesResponse> getProfiles(String authToken, String language, String accountToken, String deviceType);

    /**
     * A profile is deleted by its int id under the account token.
     */
    Completable deleteProfile(String authToken, String language, String accountToken, String deviceType, int profileId);

    /**
     * Text fields come as RequestBody and the image as a MultipartBody.Part;
     * createProfileWithAvatar below takes an avatar name in place of the image.
     */
    Completable createProfileWithUploadedImage(String authToken, String language, String accountToken, String deviceType, RequestBody profileName, RequestBody email, RequestBody password, MultipartBody.Part profileImage);

    Completable createProfileWithAvatar(String authToken, String language, String accountToken, String deviceType, RequestBody profileName, RequestBody email, RequestBody avatarName);

    Single<AvatarsResponse> getAvatars(String deviceType);

    Completable renameProfile(String authToken, String appLanguage, String accountToken, String deviceType, int profileId, RequestBody newProfileName, RequestBody email);

    Completable updateProfileImage(String authToken, String appLanguage, String accountToken, String deviceType, int profileId, RequestBody profileName, RequestBody email, MultipartBody.Part imageFile);

    /**
     * This overload differs from the one above only in its last parameter, an avatar name as
     * RequestBody in place of an image part.
     */
    Completable updateProfileImage(String authToken, String appLanguage, String accountToken, String deviceType, int profileId, RequestBody profileName, RequestBody email, RequestBody avatarName);

    Completable updateUserLanguage(String authToken, String appLanguage, String accountToken, String deviceType, String language);

    Completable changePassword(String authToken, String appLanguage, String accountToken, String deviceType, String oldPassword, String newPassword);

    /**
     * Both the old and the new PIN are needed.
     */
    Completable changePin(String authToken, String appLanguage, String accountToken, String deviceType, String oldPin, String newPin);

    Single<AssetListResponse> getBookmarkList(String authToken, String language, String accountToken, String deviceType, String deviceLayout, String assetType, String genreId, String layoutId);

    /**
     * Here the asset id comes before the device type, unlike in the calls around it.
     */
    Single<BookmarkResponse> getBookmark(String authToken, String language, String accountToken, int assetID, String deviceType);

    /**
     * The asset id and the bookmark are both longs and sit next to each other, so swapping them
     * still compiles.
     */
    Completable bookmark(String authToken, String appLanguage, String profileToken, String deviceType, long assetId, long bookmark, int releaseStream);

    /**
     * ParentalControlsPresenter passes a null pin as an empty string; the Completable reports only
     * success or failure.
     */
    Completable checkParentalPin(String authToken, String appLanguage, String accountToken, String deviceType, String pin);

    /**
     * ParentalControlsPresenter sends 0 as parentalControlId when parental control is switched
     * off.
     */
    Single<SuccessResponseWithData> changeParentalControl(String authToken, String appLanguage, String profileToken, String deviceType, int parentalControlId, String parentalPin);

    /**
     * Six String parameters follow the device type, and their order must match exactly, because a
     * mix-up still compiles.
     */
    Single<SuccessResponse> performPurchase(String authToken, String appLanguage, String accountToken, String deviceType, String productId, String purchaseType, String paymentGateway, String storeProductId, String paymentMethodToken, String storeProductToken);

    Single<StripeCustomerIdResponse> getStripeCustomerId(String authToken, String appLanguage, String accountToken, String deviceType);

    Single<AvailableSubscriptionsResponse> getAvailableSubscriptions(String authToken, String appLanguage, String deviceType);

    /**
     * Here the profile token comes last, after the device type.
     */
    Single<UserSubscriptionsResponse> getUserSubscriptions(String authToken, String appLanguage, String deviceType, String profileToken);

    /**
     * The asset id is a String here, where the favourite and rating calls take numbers.
     */
    Single<AssetEntitlementResponse> checkAssetEntitlements(String authToken, String appLanguage, String accountToken, String deviceType, String assetId);

    Single<VideoInfoResponse> fetchStream(String authToken, String language, String deviceType, String deviceLayout, String assetId, String streamId);

    Single<ProfileSubscriptionsResponse> fetchUserSubscriptions(String authToken, String language, String profileToken, String deviceType);

    /**
     * Same as fetchUserSubscriptions, with an added filter type.
     */
    Single<ProfileSubscriptionsResponse> fetchUserSubscriptionsWithFilter(String authToken, String language, String profileToken, String deviceType, String filterType);

    Completable fetchRenewSubscription(String authToken, String appLanguage, String accountToken, String deviceType, String paymentGateway, String productId, String subscriptionToken);

    Completable fetchDeleteSubscription(String authToken, String appLanguage, String accountToken, String deviceType, String planId);

    /**
     * Sends no account or profile token, only the auth token.
     */
    Completable sendFirebaseToken(String authToken, String appLanguage, String deviceType, String firebaseToken);

    /**
     * Needs no credentials, only the language, device type and device id.
     */
    Single<LoginSuccessResponse> anonymousLogin(String appLanguage, String deviceType, String deviceId);

    Single<AccountAssetInfoResponse> fetchAccountAssetInfo(String authToken, String acceptLanguage, String accountToken, String assetId, String deviceType);

    Single<AccountEpisodesInfoResponse> fetchAccountEpisodesInfo(String authToken, String acceptLanguage, String accountToken, String seasonId, String deviceType);

    /**
     * Takes a ready url in place of an account token and ids.
     */
    Single<AccountEpisodesInfoResponse> fetchNextAccountEpisodesInfo(String authToken, String language, String url);
}
