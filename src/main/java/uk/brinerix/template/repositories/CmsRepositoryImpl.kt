/*
 * Implements CmsRepository by turning each call into one request on a Retrofit-created
 * CmsEndpointInterface. Every method builds the service at call time with
 * getRetrofit(...).create(...). The class holds no fields, so no state is shared between calls.
 * Most requests use getBaseUrl(). The follow-up page calls pass null instead, and the API-list and
 * URL-lookup calls use fixed addresses. Some methods reorder arguments to match the endpoint's
 * order, turn auth tokens into Bearer values, or replace caller values with fixed ones.
 */
package uk.brinerix.template.repositories

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.RequestBody

import se.melravel.tvepg.epgUtils.Constants

import uk.brinerix.template.api.CmsEndpointInterface
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.api.utils.ApiUtils.getBaseUrl
import uk.brinerix.template.api.utils.RetrofitUtils.getRetrofit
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
import uk.brinerix.template.utils.AppUtils

class CmsRepositoryImpl @Inject constructor() : CmsRepository {

    /**
     * language, deviceType and deviceLayout may be null and are forwarded unchanged; buildNumber
     * is an Int and cannot be null.
     */
    override fun fetchAppSettings(
        language: String?,
        deviceType: String?,
        deviceLayout: String?,
        buildNumber: Int
    ): Single<AppSettingsResponse> {
        // The version comes from AppUtils at request time and is added after buildNumber, so
        // callers cannot override it.
        return getRetrofit(getBaseUrl())
                .create(CmsEndpointInterface::class.java)
                .getAppSettings(
                        language,
                        deviceType,
                        deviceLayout,
                        buildNumber,
                    AppUtils.getVersionWithoutSuffix()
                )
    }

    /**
     * Only deviceType is sent; no language argument is involved.
     */
    override fun fetchAppLanguages(deviceType: String?): Single<LanguagesResponse> {
        return getRetrofit(getBaseUrl())
                .create(CmsEndpointInterface::class.java)
                .getAppLanguages(deviceType)
    }

    override fun fetchAppStrings(
        language: String?,
        deviceType: String?
    ): Single<AppStringsResponse> {
        return getRetrofit(getBaseUrl())
                .create(CmsEndpointInterface::class.java)
                .getAppStrings(language, deviceType)
    }

    override fun fetchAppMenus(
        language: String?,
        deviceType: String?,
        deviceLayout: String?
    ): Single<MenusResponse> {
        // Arguments pass straight through in the same order as the parameters.
        return getRetrofit(getBaseUrl())
                .create(CmsEndpointInterface::class.java)
                .getAppMenus(language, deviceType, deviceLayout)
    }

    override fun fetchMenuOptions(
        language: String?,
        deviceType: String?,
        deviceLayout: String?,
        menuId: Int
    ): Single<MenuResponse> {
        // menuId goes to the endpoint ahead of deviceType and deviceLayout, not last as in this
        // method's parameters.
        return getRetrofit(getBaseUrl())
                .create(CmsEndpointInterface::class.java)
                .getMenuOptions(
                        language,
                        menuId,
                        deviceType,
                        deviceLayout
                )
    }

    override fun fetchMenuOption(
        language: String?,
        profileToken: String?,
        deviceType: String?,
        deviceLayout: String?,
        menuId: Int,
        optionId: Int
    ): Single<MenuOptionResponse> {
        // In the endpoint's order, menuId and optionId sit between profileToken and the device
        // fields; profileToken is passed unchanged.
        return getRetrofit(getBaseUrl())
                .create(CmsEndpointInterface::class.java)
                .getMenuOption(
                        language,
                        profileToken,
                        menuId,
                        optionId,
                        deviceType,
                        deviceLayout
                )
    }

    override fun fetchPlaylistRef(
        authToken: String?,
        language: String?,
        playlistRefUrl: String?
    ): Single<MenuOptionResponse> {
        // Empty and null tokens both become null, and a token abc is sent as Bearer abc.
        return getRetrofit(getBaseUrl())
                .create(CmsEndpointInterface::class.java)
                .getPlaylistRef(
                        if (authToken.isNullOrEmpty()) null else "Bearer $authToken",
                        language,
                        playlistRefUrl
                )
    }


    override fun fetchPlaylist(
        language: String?,
        profileToken: String?,
        deviceType: String?,
        deviceLayout: String?,
        playlistId: String?,
        genreId: String?,
        page: String?,
        limit: String?,
    ): Single<PlaylistResponse> {
        // In the endpoint's order, playlistId goes between profileToken and deviceType, while
        // genreId, page and limit close the list as nullable strings.
        return getRetrofit(getBaseUrl())
                .create(CmsEndpointInterface::class.java)
                .getPlaylist(
                        language,
                        profileToken,
                        playlistId,
                        deviceType,
                        deviceLayout,
                        genreId,
                        page,
                        limit,
                )
    }

    override fun searchListAll(
        language: String?,
        deviceType: String?,
        deviceLayout: String?,
        query: String?,
        searchFiltersCsv: String?,
        assetTypesCsv: String?,
    ): Single<PlaylistResponse> {
        // assetTypesCsv is passed before searchFiltersCsv, the reverse of this method's parameter
        // order, so both must stay aligned with CmsEndpointInterface.searchListAll.
        return getRetrofit(getBaseUrl())
            .create(CmsEndpointInterface::class.java)
            .searchListAll(
                language,
                deviceType,
                deviceLayout,
                query,
                assetTypesCsv,
                searchFiltersCsv,
            )
    }

    override fun fetchPlaylistPage(
        language: String?,
        deviceType: String?,
        deviceLayout: String?,
        nextPageUrl: String?
    ): Single<PlaylistAssetsResponse> {
        // Built with a null base URL instead of getBaseUrl(). Only language and nextPageUrl are
        // sent, so deviceType and deviceLayout have no effect.
        return getRetrofit(null)
                .create(CmsEndpointInterface::class.java)
                .getPlaylistPage(
                        language,
                        nextPageUrl
                )
    }

    override fun fetchStatic(
        language: String?,
        staticFriendlyUrl: String?,
        deviceType: String?
    ): Single<StaticResponse> {
        // staticFriendlyUrl is forwarded as a plain argument between language and deviceType,
        // under getBaseUrl() like most calls.
        return getRetrofit(getBaseUrl())
                .create(CmsEndpointInterface::class.java)
                .getStatic(
                        language,
                        staticFriendlyUrl,
                        deviceType
                )
    }

    override fun fetchAgeRatings(
        language: String?,
        deviceType: String?,
        userCountry: String?
    ): Single<AgeRatingsResponse> {
        // userCountry is placed before deviceType in the endpoint call.
        return getRetrofit(getBaseUrl())
                .create(CmsEndpointInterface::class.java)
                .getAgeRatings(
                        language,
                        userCountry,
                        deviceType
                )
    }

    override fun fetchEpg(
        language: String?,
        deviceType: String?,
        deviceLayout: String?,
        timestamp: Long,
        genreId: String?,
        page: String?,
        limit: String?,
    ): Single<EpgResponse> {
        // timestamp follows language in the endpoint order; genreId, page and limit stay nullable
        // strings and pass through unchanged.
        return getRetrofit(getBaseUrl())
                .create(CmsEndpointInterface::class.java)
                .getEpg(
                        language,
                        timestamp,
                        deviceType,
                        deviceLayout,
                        genreId,
                        page,
                        limit,
                )
    }

    override fun fetchEpgPage(language: String?, nextPageUrl: String?): Single<EpgResponse> {
        // Follows the same null-base pattern as fetchPlaylistPage, sending only language and
        // nextPageUrl.
        return getRetrofit(null)
                .create(CmsEndpointInterface::class.java)
                .getEpgPage(
                    language,
                    nextPageUrl
                )
    }

    override fun fetchOnNow(
        language: String?,
        deviceType: String?,
        deviceLayout: String?,
        timestamp: Long,
        genreId: String?,
        page: String?,
        limit: String?,
    ): Single<EpgResponse> {
        // Uses the same argument order as fetchEpg; only the endpoint method differs.
        return getRetrofit(getBaseUrl())
                .create(CmsEndpointInterface::class.java)
                .getOnNow(
                        language,
                        timestamp,
                        deviceType,
                        deviceLayout,
                        genreId,
                        page,
                        limit,
                )
    }

    override fun fetchLiveEventsDetails(
        language: String?,
        assetId: String?,
        eventStatus: String?,
        playlistId: String?
    ): Single<AssetResponse> {
        // The device type is fixed to android and the layout comes from
        // ApiUtils.getDeviceLayout(), not from the caller. playlistId and eventStatus go last,
        // after two null arguments.
        return getRetrofit(getBaseUrl())
                .create(CmsEndpointInterface::class.java)
                .getLiveEventsDetails(
                    language,
                    assetId,
                    "android",
                    ApiUtils.getDeviceLayout(),
                    null,
                    null,
                    playlistId,
                    eventStatus
                )
    }

    override fun fetchAssetDetails(
        language: String?,
        deviceType: String?,
        deviceLayout: String?,
        assetId: String?,
        seasonId: String?,
        limit: String?,
        playlistId: String?
    ): Single<AssetResponse> {
        with (getRetrofit(getBaseUrl()).create(CmsEndpointInterface::class.java)) {
            // Chooses the overload by seasonId. For example, 3 gives 3 > 0 and takes the call with
            // seasonId, while null maps to -1 and 0 fails the test, so both take the call without
            // it. A non-numeric string such as x throws NumberFormatException from toInt before
            // any request is built.
            return if ((seasonId?.toInt() ?: -1) > 0) {
                getAssetDetails(
                        language,
                        assetId,
                        deviceType,
                        deviceLayout,
                        seasonId,
                        limit,
                        playlistId
                )
            } else {
                // Reached for null, zero or negative seasonId; seasonId is dropped and limit
                // follows deviceLayout directly.
                getAssetDetails(
                        language,
                        assetId,
                        deviceType,
                        deviceLayout,
                        limit,
                        playlistId
                )
            }
        }
    }

    override fun search(
        language: String?,
        deviceType: String?,
        deviceLayout: String?,
        assetTypes: String?,
        keyword: String?
    ): Single<SearchResponse> {
        // The five-argument search takes assetTypes before keyword.
        return getRetrofit(getBaseUrl())
                .create(CmsEndpointInterface::class.java)
                .search(
                        language,
                        deviceType,
                        deviceLayout,
                        assetTypes,
                        keyword
                )
    }

    override fun advancedSearch(
        language: String?,
        deviceType: String?,
        deviceLayout: String?,
        keyword: String?,
        assetTypes: String?,
        searchFilters: String?
    ): Single<SearchResponse> {
        // Calls the six-argument search overload, where keyword comes before assetTypes and
        // searchFilters is added last.
        return getRetrofit(getBaseUrl())
            .create(CmsEndpointInterface::class.java)
            .search(
                language,
                deviceType,
                deviceLayout,
                keyword,
                assetTypes,
                searchFilters
            )
    }

    override fun fetchEpisodes(
        language: String?,
        showId: String?,
        seasonId: Int,
        deviceType: String?,
        deviceLayout: String?,
        page: Int,
        limit: Int,
        layout_id: Int
    ): Single<EpisodesResponse> {
        // Arguments pass straight through in parameter order, with the Int paging values
        // unconverted.
        return getRetrofit(getBaseUrl())
                .create(CmsEndpointInterface::class.java)
                .getEpisodes(
                        language,
                        showId,
                        seasonId,
                        deviceType,
                        deviceLayout,
                        page,
                        limit,
                        layout_id
                )
    }

    override fun fetchNextEpisodes(language: String?, url: String?): Single<EpisodesResponse> {
        // Unlike the other follow-up page calls, this one keeps getBaseUrl() and passes the url
        // argument through.
        return getRetrofit(getBaseUrl())
                .create(CmsEndpointInterface::class.java)
                .getNextEpisodes(
                        language,
                        url
                )
    }

    override fun fetchVideo(
        authToken: String?,
        language: String?,
        deviceType: String?,
        deviceLayout: String?,
        assetId: String?,
        videoId: String?,
        playlistId: String?
    ): Single<VideoInfoResponse> {
        // Uses the same Bearer wrapping as fetchPlaylistRef; the endpoint takes assetId and
        // videoId before the device fields.
        return getRetrofit(getBaseUrl())
                .create(CmsEndpointInterface::class.java)
                .getVideo(
                        if (authToken.isNullOrEmpty()) null else "Bearer $authToken",
                        language,
                        assetId,
                        videoId,
                        deviceType,
                        deviceLayout,
                        playlistId
                    )
    }

    override fun fetchDownloadVideo(
        authToken: String?,
        language: String?,
        deviceType: String?,
        deviceLayout: String?,
        assetId: String?,
        videoId: String?,
        playlistId: String?
    ): Single<VideoInfoResponse> {
        // Mirrors fetchVideo argument for argument but calls getDownloadVideo instead.
        return getRetrofit(getBaseUrl())
            .create(CmsEndpointInterface::class.java)
            .getDownloadVideo(
                if (authToken.isNullOrEmpty()) null else "Bearer $authToken",
                language,
                assetId,
                videoId,
                deviceType,
                deviceLayout,
                playlistId
            )
    }

    override fun getChannelsData(
        acceptLanguage: String?,
        channelId: Long?,
        datetimestamp: String?,
        device_type: String?,
        device_layout: String?,
        accept_language: String?,
    ): Single<SchedulingResponse>? {
        // acceptLanguage, accept_language and device_type are not forwarded. Constants.LANG fills
        // both language slots and the device type is fixed to android. The return value is never
        // null here despite the nullable type.
        return getRetrofit(getBaseUrl())
            .create(CmsEndpointInterface::class.java)
            .getChannelsData(
                Constants.LANG,
                channelId,
                datetimestamp,
                "android",
                device_layout,
                Constants.LANG
            )
    }

    override fun getLiveEventStatus(
        language: String?,
        deviceType: String?,
        assetId: String?
    ): Single<LiveEventStatusResponse> {
        // assetId is placed before deviceType in the endpoint call.
        return getRetrofit(getBaseUrl())
            .create(CmsEndpointInterface::class.java)
            .getLiveEventStatus(language, assetId, deviceType)
    }

    override fun fetchMyStuffCategoryLayout(
        language: String?,
        deviceType: String?,
        deviceLayout: String?,
        assetTypes: String?,
        screenOption: String?
    ): Single<MyStuffLayoutResponse> {
        // Arguments pass in parameter order, and unlike fetchMyStuffCategoryAssets no auth token
        // is involved.
        return getRetrofit(getBaseUrl())
            .create(CmsEndpointInterface::class.java)
            .getMyStuffLayout(
                language,
                deviceType,
                deviceLayout,
                assetTypes,
                screenOption
            )
    }

    override fun fetchMyStuffCategoryAssets(
        authToken: String?,
        language: String?,
        replace: String?
    ): Single<PlaylistAssetsResponse> {
        // Uses the same Bearer wrapping as fetchPlaylistRef; replace is passed unchanged as the
        // last argument.
        return getRetrofit(getBaseUrl())
            .create(CmsEndpointInterface::class.java)
            .getMyStuffAssets(
                if (authToken.isNullOrEmpty()) null else "Bearer $authToken",
                language,
                replace
            )
    }

    override fun fetchApis(): Single<ApisResponse> {
        // Passes a fixed absolute address to getApis, built on getRetrofit(getBaseUrl()). Its
        // timestamp query is whole seconds from integer division, so 12,345,678 ms becomes 12345,
        // and calls within the same second produce the same address.
        return getRetrofit(getBaseUrl())
            .create(CmsEndpointInterface::class.java)
            .getApis("https://testapps.vendor.example/hackweek/manager/api/apis_sections?timestamp=${System.currentTimeMillis()/1000}")
    }

    override fun fetchContentRelated(
        language: String?,
        nextPageUrl: String?
    ): Single<PlaylistAssetsResponse> {
        // Uses a null base URL and sends only language and nextPageUrl, as in fetchPlaylistPage.
        return getRetrofit(null)
                .create(CmsEndpointInterface::class.java)
                .getContentRelated(
                        language,
                        nextPageUrl
                )
    }

    override fun fetchCacheKeys(
        language: String?,
        deviceType: String?,
        authToken: String?
    ): Single<CacheKeysResponse> {
        // Here the Bearer value is the last argument, after language and deviceType; null or empty
        // tokens become null.
        return getRetrofit(getBaseUrl())
            .create(CmsEndpointInterface::class.java)
            .getCacheKeys(
                language,
                deviceType,
                if (authToken.isNullOrEmpty()) null else "Bearer $authToken"
            )
    }

    override fun fetchUrlFromApi(appCode: RequestBody): Single<UrlInfoResponse> {
        // This is the only call built on a fixed base address rather than getBaseUrl(); appCode is
        // forwarded unchanged.
        return getRetrofit("https://testapps.vendor.example/hackweek/manager/api/")
            .create(CmsEndpointInterface::class.java)
            .getUrlFromApi(appCode)
    }
}
