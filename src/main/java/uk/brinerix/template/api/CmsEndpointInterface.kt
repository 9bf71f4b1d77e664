/*
 * Declares the CMS HTTP API as a Retrofit service. Retrofit generates the implementation, builds
 * each request from the annotations, resolves relative paths against its configured base URL, and
 * returns an RxJava Single that emits the response body converted to the declared DTO type, or an
 * error. Nothing is sent until the Single is subscribed to. Most calls carry the UI language in
 * the Accept-Language header and describe the client with device_type and device_layout query
 * parameters. Methods taking @Url get their whole address from the caller instead of a fixed path.
 */
package uk.brinerix.template.api

import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import uk.brinerix.template.models.dto.AgeRatingsResponse
import uk.brinerix.template.models.dto.ApisResponse
import uk.brinerix.template.models.dto.AppSettingsResponse
import uk.brinerix.template.models.dto.AppStringsResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.CacheKeysResponse
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.models.dto.LanguagesResponse
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.models.dto.MenuOptionResponse
import uk.brinerix.template.models.dto.MenuResponse
import uk.brinerix.template.models.dto.MenusResponse
import uk.brinerix.template.models.dto.MyStuffLayoutResponse
import uk.brinerix.template.models.dto.PlaylistAssetsResponse
import uk.brinerix.template.models.dto.PlaylistResponse
import uk.brinerix.template.models.dto.SchedulingResponse
import uk.brinerix.template.models.dto.SearchResponse
import uk.brinerix.template.models.dto.StaticResponse
import uk.brinerix.template.models.dto.UrlInfoResponse
import uk.brinerix.template.models.dto.VideoInfoResponse

interface CmsEndpointInterface {

    /**
     * buildVersion is a non-null Int, so build_version is always sent; Retrofit leaves null String
     * values out of the query, e.g. appVersion = null drops app_version entirely.
     */
    @GET("settings")
    fun getAppSettings(
        @Header("Accept-Language") acceptLanguage: String?,
        @Query("device_type") deviceType: String?,
        @Query("device_layout") deviceLayout: String?,
        @Query("build_version") buildVersion: Int,
        @Query("app_version") appVersion: String?
    ) : Single<AppSettingsResponse>

    @GET("menus")
    fun getAppMenus(
        @Header("Accept-Language") acceptLanguage: String?,
        @Query("device_type") deviceType: String?,
        @Query("device_layout") deviceLayout: String?
    ) : Single<MenusResponse>

    @GET("my_stuff")
    fun getMyStuffLayout(
        @Header("Accept-Language") acceptLanguage: String?,
        @Query("device_type") deviceType: String?,
        @Query("device_layout") deviceLayout:
        String?,
        @Query("asset_types") assetTypes: String?,
        @Query("screen_option") screenOption: String?
    ) : Single<MyStuffLayoutResponse>

    /**
     * menuId fills the {menu_id} placeholder through toString, so menuId 12 requests menus/12.
     */
    @GET("menus/{menu_id}")
    fun getMenuOptions(
        @Header("Accept-Language") acceptLanguage: String?,
        @Path("menu_id") menuId: Int,
        @Query("device_type") deviceType: String?,
        @Query("device_layout") deviceLayout: String?
    ) : Single<MenuResponse>

    /**
     * Example: menuId 12 and optionId 3 request menus/12/option/3; the profile_token header is
     * added only when profileToken is not null.
     */
    @GET("menus/{menu_id}/option/{option_id}")
    fun getMenuOption(
        @Header("Accept-Language") acceptLanguage: String?,
        @Header("profile_token") profileToken: String?,
        @Path("menu_id") menuId: Int,
        @Path("option_id") optionId: Int,
        @Query("device_type") deviceType: String?,
        @Query("device_layout") deviceLayout: String?
    ) : Single<MenuOptionResponse>

    /**
     * Although country is typed nullable, Retrofit rejects a null path value with an
     * IllegalArgumentException when it builds the request.
     */
    @GET("age_ratings/{countryCode}")
    fun getAgeRatings(
        @Header("Accept-Language") language: String?,
        @Path("countryCode") country: String?,
        @Query("device_type") deviceType: String?
    ) : Single<AgeRatingsResponse>

    @GET("languages/strings")
    fun getAppStrings(@Header("Accept-Language") acceptLanguage: String?, @Query("device_type") deviceType: String?) : Single<AppStringsResponse>

    /**
     * Unlike the other configuration calls, sends no Accept-Language header; only device_type
     * varies the request.
     */
    @GET("languages")
    fun getAppLanguages(@Query("device_type") deviceType: String?) : Single<LanguagesResponse>

    /**
     * Overloaded: this form has no season_id and the next adds it, both against assets/{asset_Id};
     * limit is a String, so callers pass the number already formatted.
     */
    @GET("assets/{asset_Id}")
    fun getAssetDetails(
        @Header("Accept-Language") language: String?,
        @Path("asset_Id") assetId: String?,
        @Query("device_type") deviceType: String?,
        @Query("device_layout") deviceLayout: String?,
        @Query("limit") limit: String?,
        @Query("playlist_id") playlistId: String?
    ) : Single<AssetResponse>

    /**
     * Kotlin picks this overload by its seven arguments, with seasonId between deviceLayout and
     * limit; all are String?, so a shifted argument compiles and lands under the wrong query key.
     */
    @GET("assets/{asset_Id}")
    fun getAssetDetails(
        @Header("Accept-Language") language: String?,
        @Path("asset_Id") assetId: String?,
        @Query("device_type") deviceType: String?,
        @Query("device_layout") deviceLayout: String?,
        @Query("season_id") seasonId: String?,
        @Query("limit") limit: String?,
        @Query("playlist_id") playlistId: String?
    ) : Single<AssetResponse>

    /**
     * An absolute requestUrl replaces the base URL, while a relative one is resolved against it.
     */
    @GET
    fun getApis(@Url requestUrl: String?): Single<ApisResponse>

    /**
     * A POST with no body parameter: language and credentials travel as headers, device_type in
     * the query.
     */
    @POST("cache_keys")
    fun getCacheKeys(
        @Header("Accept-Language") appLanguage: String?,
        @Query("device_type") deviceType: String?,
        @Header("Authorization") authorization: String?
    ) : Single<CacheKeysResponse>

    /**
     * Sends a multipart form with a single part named app_code that carries the given RequestBody.
     */
    @Multipart
    @POST("get_api")
    fun getUrlFromApi(@Part("app_code") appcode: RequestBody?) : Single<UrlInfoResponse>

    /**
     * Same request as the seven-argument getAssetDetails plus a live_event_status query; a null
     * eventStatus leaves it out and makes the two requests identical.
     */
    @GET("assets/{asset_Id}")
    fun getLiveEventsDetails(
        @Header("Accept-Language") language: String?,
        @Path("asset_Id") assetId: String?,
        @Query("device_type") deviceType: String?,
        @Query("device_layout") deviceLayout: String?,
        @Query("season_id") seasonId: String?,
        @Query("limit") limit: String?,
        @Query("playlist_id") playlistId: String?,
        @Query("live_event_status") eventStatus: String?
    ) : Single<AssetResponse>

    /**
     * The language goes twice, as the Accept-Language header and as the accept_language query
     * parameter; channelId fills {channel_id}.
     */
    @GET("channels/{channel_id}/scheduling?")
    fun getChannelsData(
        @Header("Accept-Language") acceptLanguage: String?,
        @Path("channel_id") channelId: Long?,
        @Query("datetimestamp") datetimestamp: String?,
        @Query("device_type") device_type: String?,
        @Query("device_layout") device_layout: String?,
        @Query("accept_language") accept_language:
        String?
    ) : Single<SchedulingResponse>

    /**
     * dateTimestamp is a non-null Long, so datetimestamp is always present, while the String page
     * and limit drop out when null.
     */
    @GET("epg")
    fun getEpg(
        @Header("Accept-Language") language: String?,
        @Query("datetimestamp") dateTimestamp: Long,
        @Query("device_type") deviceType: String?,
        @Query("device_layout") deviceLayout: String?,
        @Query("genre_id") genreId: String?,
        @Query("page") page: String?,
        @Query("limit") limit: String?
    ) : Single<EpgResponse>

    @GET
    fun getEpgPage(@Header("Accept-Language") acceptLanguage: String?, @Url nextPageUrl: String?): Single<EpgResponse>

    @POST("assets/{asset_id}/live_event_status")
    fun getLiveEventStatus(
        @Header("Accept-Language") language: String?,
        @Path("asset_id") assetId: String?,
        @Query("device_type") deviceType: String?): Single<LiveEventStatusResponse>

    /**
     * Same parameters and response type as getEpg, sent to the onnow path.
     */
    @GET("onnow")
    fun getOnNow(
        @Header("Accept-Language") language: String?,
        @Query("datetimestamp") dateTimestamp: Long,
        @Query("device_type") deviceType: String?,
        @Query("device_layout") deviceLayout: String?,
        @Query("genre_id") genreId: String?,
        @Query("page") page: String?,
        @Query("limit") limit: String?
    ) : Single<EpgResponse>

    /**
     * page, limit and layoutId are non-null Ints, so all three are always sent, e.g. page 2 and
     * limit 20 add page=2&limit=20.
     */
    @GET("tvshow/{tvshow_id}/season/{season_id}/episodes")
    fun getEpisodes(
        @Header("Accept-Language") language: String?,
        @Path("tvshow_id") tvshowId: String?,
        @Path("season_id") seasonId: Int,
        @Query("device_type") deviceType: String?,
        @Query("device_layout") deviceLayout: String?,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("layout_id") layoutId: Int
    ) : Single<EpisodesResponse>

    @GET
    fun getNextEpisodes(@Header("Accept-Language") language: String?, @Url url: String?) : Single<EpisodesResponse>

    @GET
    fun getContentRelated(@Header("Accept-Language") acceptLanguage: String?, @Url nextPageUrl: String?): Single<PlaylistAssetsResponse>

    /**
     * Like getMenuOption, adds a profile_token header, which is omitted when profileToken is null.
     */
    @GET("playlists/{playlist_id}")
    fun getPlaylist(
        @Header("Accept-Language") language: String?,
        @Header("profile_token") profileToken: String?,
        @Path("playlist_id") playlistId: String?,
        @Query("device_type") deviceType: String?,
        @Query("device_layout") deviceLayout: String?,
        @Query("genre_id") genreId: String?,
        @Query("page") page: String?,
        @Query("limit") limit: String?
    ) : Single<PlaylistResponse>

    @GET
    fun getPlaylistPage(@Header("Accept-Language") acceptLanguage: String?, @Url nextPageUrl: String?): Single<PlaylistAssetsResponse>

    /**
     * staticId fills {static_id}; this request sends no device_layout.
     */
    @GET("static/{static_id}")
    fun getStatic(
        @Header("Accept-Language")  acceptLanguage: String?,
        @Path("static_id") staticId: String?,
        @Query("device_type") deviceType: String?
    ) : Single<StaticResponse>

    /**
     * Takes the same arguments as getVideo and differs only in the download path segment; both are
     * POSTs that pass the Authorization header.
     */
    @POST("assets/{assetId}/download/{videoId}")
    fun getDownloadVideo(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") acceptLanguage: String?,
        @Path("assetId") assetId: String?,
        @Path("videoId") videoId: String?,
        @Query("device_type") deviceType: String?,
        @Query("device_layout") deviceLayout: String?,
        @Query("playlist_id") playlistId: String?
    ): Single<VideoInfoResponse>

    /**
     * The result parses as a MenuOptionResponse, the same type getMenuOption returns.
     */
    @GET
    fun getPlaylistRef(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") acceptLanguage: String?,
        @Url playlistRefUrl: String?
    ): Single<MenuOptionResponse>

    /**
     * Passes the Authorization header like getVideo, but is addressed by a URL the caller
     * supplies.
     */
    @GET
    fun getMyStuffAssets(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") language: String?,
        @Url requestUrl: String?): Single<PlaylistAssetsResponse>

    @POST("assets/{assetId}/streams/{videoId}")
    fun getVideo(
        @Header("Authorization") authorization: String?,
        @Header("Accept-Language") acceptLanguage: String?,
        @Path("assetId") assetId: String?,
        @Path("videoId") videoId: String?,
        @Query("device_type") deviceType: String?,
        @Query("device_layout") deviceLayout: String?,
        @Query("playlist_id") playlistId: String?
    ): Single<VideoInfoResponse>

    /**
     * In this five-argument form asset_types comes before q, while the six-argument overload puts
     * q first; all are String?, so a positional mix-up compiles and swaps the two values.
     */
    @GET("search")
    fun search(
        @Header("Accept-Language") language: String?,
        @Query("device_type") deviceType: String?,
        @Query("device_layout") deviceLayout: String?,
        @Query("asset_types") assetTypes: String?,
        @Query("q") keyword: String?): Single<SearchResponse>

    /**
     * Adds search_filters, which is left off when null.
     */
    @GET("search")
    fun search(
        @Header("Accept-Language") language: String?,
        @Query("device_type") deviceType: String?,
        @Query("device_layout") deviceLayout: String?,
        @Query("q") keyword: String?,
        @Query("asset_types") assetTypes: String?,
        @Query("search_filters") searchFilters: String?
    ): Single<SearchResponse>

    /**
     * Takes the same arguments as the six-argument search but requests search/list_all and parses
     * a PlaylistResponse.
     */
    @GET("search/list_all")
    fun searchListAll(
        @Header("Accept-Language") language: String?,
        @Query("device_type") deviceType: String?,
        @Query("device_layout") deviceLayout: String?,
        @Query("q") keyword: String?,
        @Query("asset_types") assetTypes: String?,
        @Query("search_filters") searchFilters: String?
    ): Single<PlaylistResponse>
}
