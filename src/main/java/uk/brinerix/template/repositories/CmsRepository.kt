/*
 * Declares the remote content requests the app makes, each returning an RxJava Single of a
 * response object. Most calls take language, device type and device layout as optional strings.
 * Paged lists come in two forms: a first call with page and limit, and a follow-up call that takes
 * a next-page URL. CmsRepositoryImpl implements each method with a single endpoint call.
 */
package uk.brinerix.template.repositories

import io.reactivex.Single

import okhttp3.RequestBody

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

interface CmsRepository {

    /**
     * Takes no arguments; the implementation sends a fixed absolute address with a timestamp query
     * in whole seconds.
     */
    fun fetchApis(): Single<ApisResponse>

    /**
     * buildNumber is sent as is, and the implementation adds the app version without its suffix as
     * a further argument.
     */
    fun fetchAppSettings(
        language: String?,
        deviceType: String?,
        deviceLayout: String?,
        buildNumber: Int
    ): Single<AppSettingsResponse>

    fun fetchAppLanguages(deviceType: String?): Single<LanguagesResponse>

    fun fetchAppStrings(language: String?, deviceType: String?): Single<AppStringsResponse>

    fun fetchAppMenus(
        language: String?,
        deviceType: String?,
        deviceLayout: String?
    ): Single<MenusResponse>

    fun fetchMenuOptions(
        language: String?,
        deviceType: String?,
        deviceLayout: String?,
        menuId: Int
    ): Single<MenuResponse>

    /**
     * profileToken is forwarded unchanged, unlike authToken in other methods, which the
     * implementation turns into a Bearer value.
     */
    fun fetchMenuOption(
        language: String?,
        profileToken: String?,
        deviceType: String?,
        deviceLayout: String?,
        menuId: Int,
        optionId: Int
    ): Single<MenuOptionResponse>

    /**
     * page and limit are strings here, but they are Ints in fetchEpisodes.
     */
    fun fetchPlaylist(
        language: String?,
        profileToken: String?,
        deviceType: String?,
        deviceLayout: String?,
        playlistId: String?,
        genreId: String?,
        page: String?,
        limit: String?,
    ): Single<PlaylistResponse>

    /**
     * A null or empty authToken is sent as null; any other value is prefixed with Bearer.
     */
    fun fetchPlaylistRef(
        authToken: String?,
        language: String?,
        playlistRefUrl: String?
    ): Single<MenuOptionResponse>

    /**
     * deviceType and deviceLayout are accepted, but only language and nextPageUrl reach the
     * endpoint.
     */
    fun fetchPlaylistPage(
        language: String?,
        deviceType: String?,
        deviceLayout: String?,
        nextPageUrl: String?
    ): Single<PlaylistAssetsResponse>

    fun fetchContentRelated(
        language: String?,
        nextPageUrl: String?
    ): Single<PlaylistAssetsResponse>

    fun fetchCacheKeys(
        language: String?,
        deviceType: String?,
        authToken: String?
    ): Single<CacheKeysResponse>

    fun fetchStatic(
        language: String?,
        staticFriendlyUrl: String?,
        deviceType: String?
    ): Single<StaticResponse>

    fun fetchAgeRatings(
        language: String?,
        deviceType: String?,
        userCountry: String?
    ): Single<AgeRatingsResponse>

    /**
     * timestamp is a Long passed unchanged; fetchOnNow takes the same arguments and calls a
     * separate endpoint.
     */
    fun fetchEpg(
        language: String?,
        deviceType: String?,
        deviceLayout: String?,
        timestamp: Long,
        genreId: String?,
        page: String?,
        limit: String?,
    ): Single<EpgResponse>

    fun fetchEpgPage(
        language: String?,
        nextPageUrl: String?
    ): Single<EpgResponse>

    fun fetchOnNow(
        language: String?,
        deviceType: String?,
        deviceLayout: String?,
        timestamp: Long,
        genreId: String?,
        page: String?,
        limit: String?,
    ): Single<EpgResponse>

    fun fetchLiveEventsDetails(
        language: String?,
        assetId: String?,
        eventStatus: String?,
        playlistId: String?
    ): Single<AssetResponse>

    /**
     * seasonId must be null or a decimal integer string. A positive value selects the endpoint
     * overload that takes it, and any other value selects the one without it.
     */
    fun fetchAssetDetails(
        language: String?,
        deviceType: String?,
        deviceLayout: String?,
        assetId: String?,
        seasonId: String?,
        limit: String?,
        playlistId: String?
    ): Single<AssetResponse>

    /**
     * Unlike the string-typed paged calls, seasonId, page, limit and layout_id are Ints here.
     */
    fun fetchEpisodes(
        language: String?,
        showId: String?,
        seasonId: Int,
        deviceType: String?,
        deviceLayout: String?,
        page: Int,
        limit: Int,
        layout_id: Int
    ): Single<EpisodesResponse>

    fun fetchNextEpisodes(
        language: String?,
        url: String?
    ): Single<EpisodesResponse>

    fun search(
        language: String?,
        deviceType: String?,
        deviceLayout: String?,
        assetTypes: String?,
        keyword: String?
    ): Single<SearchResponse>

    /**
     * Returns the same response type as search but adds searchFilters, and the implementation
     * passes keyword before assetTypes.
     */
    fun advancedSearch(
        language: String?,
        deviceType: String?,
        deviceLayout: String?,
        keyword: String?,
        assetTypes: String?,
        searchFilters: String?
    ): Single<SearchResponse>

    fun fetchVideo(
        authToken: String?,
        language: String?,
        deviceType: String?,
        deviceLayout: String?,
        assetId: String?,
        videoId: String?,
        playlistId: String?
    ): Single<VideoInfoResponse>

    /**
     * Takes the same arguments as fetchVideo; the implementation calls a separate download
     * endpoint.
     */
    fun fetchDownloadVideo(
        authToken: String?,
        language: String?,
        deviceType: String?,
        deviceLayout: String?,
        assetId: String?,
        videoId: String?,
        playlistId: String?
    ): Single<VideoInfoResponse>

    /**
     * This is the only nullable return in the interface. The implementation forwards only
     * channelId, datetimestamp and device_layout, fills both language slots from Constants.LANG
     * and fixes the device type to android.
     */
    fun getChannelsData(
        acceptLanguage: String?,
        channelId: Long?,
        datetimestamp: String?,
        device_type: String?,
        device_layout: String?,
        accept_language: String?,
    ): Single<SchedulingResponse>?
    fun getLiveEventStatus(
        language: String?,
        deviceType: String?,
        assetId: String?
    ): Single<LiveEventStatusResponse>

    fun fetchMyStuffCategoryLayout(
        language: String?,
        deviceType: String?,
        deviceLayout: String?,
        assetTypes: String?,
        screenOption: String?
    ): Single<MyStuffLayoutResponse>

    fun fetchMyStuffCategoryAssets(
        authToken: String?,
        language: String?,
        replace: String?
    ): Single<PlaylistAssetsResponse>

    /**
     * Takes a raw OkHttp RequestBody rather than strings, and the implementation sends it against
     * its own fixed base address.
     */
    fun fetchUrlFromApi(
        appCode: RequestBody
    ): Single<UrlInfoResponse>

    /**
     * Returns a PlaylistResponse, not a SearchResponse like search and advancedSearch.
     */
    fun searchListAll(
        language: String?,
        deviceType: String?,
        deviceLayout: String?,
        query: String?,
        searchFiltersCsv: String?,
        assetTypesCsv: String?,
    ): Single<PlaylistResponse>
 }
