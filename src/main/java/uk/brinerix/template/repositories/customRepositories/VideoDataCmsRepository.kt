/*
 * Refreshes a player's video data and loads preview thumbnail lists, using the CMS and CRM
 * repositories plus plain HTTP. fetchVideoDataFromApi finds the container for the requested asset
 * in a copy of the given list and fetches account asset info, plus season episode info for
 * episodes. It then fetches a download or stream response, chosen by entitlement. With that stream
 * it re-fetches asset details for the primary asset (and, for episodes, its season and series),
 * swaps them into the copied list with the new stream, and builds the returned VideoData from the
 * refreshed primary asset. Each repository call is awaited with blockingGet inside Dispatchers.IO,
 * and most failures fall back to returning the input unchanged.
 */
package uk.brinerix.template.repositories.customRepositories

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Date
import uk.brinerix.multiplayerview.data.VideoDataApi
import uk.brinerix.multiplayerview.data.models.AssetContainer
import uk.brinerix.multiplayerview.data.models.PreviewThumbnailDataSourceCollection
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.extensions.isValidUrl
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AccountEpisodesInfoResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.VideoInfo
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl

/**
 * Serves both fetches for the player through VideoDataApi. Callers are expected to share one
 * instance from getInstance.
 */
class VideoDataCmsRepository : VideoDataApi {

    /**
     * Source of the auth token, account token and app language read at the start of each video
     * fetch. It is resolved lazily on first use.
     */
    val presenter: BasePresenter by lazy {
        BasePresenter.getInstance()
    }

    private val cmsRepositoryImpl: CmsRepositoryImpl by lazy {
        CmsRepositoryImpl()
    }

    private val crmRepositoryImpl: CrmRepositoryImpl by lazy {
        CrmRepositoryImpl()
    }

    override suspend fun fetchVideoDataFromApi(videoData: VideoData): VideoData {
        val requestedVideoData = videoData

        // The string template turns a null id into "null". That never parses as an Int, so
        // primaryContainer ends up null and the method hands back the given video data unchanged.
        val assetId = "${videoData.assetId}"
        val episodeId = "${videoData.videoId}"
        val playlistId = videoData.playlistId
        // Working list that replacements go into, so the caller's list object is not modified. The
        // containers inside it are still the same objects.
        val assetContainerList = videoData.assetContainerList.toMutableList()

        // Matches a container whose Contents id equals the given id parsed as an Int. For example,
        // "42" finds the first container with id 42, while a null or non-numeric id finds nothing.
        val findAssetContainer = { id: Any? ->
            id?.let { value ->
                assetContainerList.find { it.getAssetObject<Contents>()?.id == value.toString().toIntOrNull() }
            }
        }

        val primaryContainer = findAssetContainer(assetId)
        val primaryAssetObj = primaryContainer?.getAssetObject<Contents>()
        val seasonId = primaryAssetObj?.seasonId
        val seriesId = primaryAssetObj?.seriesId
        // False when no primary container was found, so the season and series requests below are
        // skipped.
        val isEpisode = primaryAssetObj?.isEpisode == true

        var accountAssetInfoResponse: AccountAssetInfoResponse? = null
        var accountEpisodeInfoResponse: AccountEpisodesInfoResponse? = null

        // Gives the incoming asset a stream list holding only the new video and attaches the
        // account responses. It then wraps the asset in a new container, which replaces the old
        // container with the same id in place or is appended if none exists. The existing streams
        // list of the asset is cleared in place rather than replaced.
        val replaceAssetContainerStream = { video: VideoInfo?, incomingObj: Contents? ->
            var assetContainer: AssetContainer? = null
            incomingObj?.let {
                val streams = incomingObj.streams ?: ArrayList()
                streams.clear()
                streams.add(video)
                incomingObj.streams = streams
                // The account responses are captured variables read when the lambda runs. So it
                // must only be called after they are assigned, and it is.
                incomingObj.accountAssetInfoResponse = accountAssetInfoResponse
                incomingObj.accountEpisodesInfoResponse = accountEpisodeInfoResponse
                assetContainer = AssetContainer.createAssetContainer(incomingObj)
            }
            assetContainer?.let {
                val oldContainer = findAssetContainer(incomingObj?.id)
                // When no container with this id exists, oldContainer is null and the new
                // container is appended at the end.
                if (assetContainerList.contains(oldContainer)){
                    val index = assetContainerList.indexOf(oldContainer)
                    assetContainerList[index] = it
                } else {
                    assetContainerList.add(it)
                }
            }
        }

        return withContext(Dispatchers.IO) {

            var videoInfoResponse: VideoInfoResponse? = null
            var primaryAssetObject: Contents? = null
            try {
                val authToken = presenter.authToken
                val accountToken = presenter.accountToken
                val appLanguage = presenter.appLanguage
                val layout = ApiUtils.getDeviceLayout()

                if (primaryContainer != null) {
                    // Everything in this block depends on the primary container. Without it
                    // primaryAssetObject stays null and the input comes back unchanged.
                    val accountAssetInfo = crmRepositoryImpl.fetchAccountAssetInfo(authToken, appLanguage, accountToken, assetId, "android")
                    accountAssetInfoResponse = accountAssetInfo?.blockingGet()

                    // Episode info is fetched per season, so it is only requested for episodes,
                    // using the season id of the primary asset.
                    if (isEpisode) {
                        val accountEpisodesInfo = crmRepositoryImpl.fetchAccountEpisodesInfo(authToken, appLanguage, accountToken, seasonId, "android")
                        accountEpisodeInfoResponse = accountEpisodesInfo?.blockingGet()
                    }

                    videoInfoResponse = try {
                        // The download check comes first, so a user who qualifies for both gets
                        // the download endpoint. When neither check passes, the response is null
                        // and no refresh happens.
                        val videoInfoDisposable = if (Contents.isUserDownloadsEnabled(primaryAssetObj, accountEpisodeInfoResponse, accountAssetInfoResponse))
                            cmsRepositoryImpl.fetchDownloadVideo(BasePresenter.getInstance().authToken, BasePresenter.getInstance().appLanguage, "android", layout, assetId, episodeId, playlistId)
                        else if (Contents.isUserEntitled(primaryAssetObj, accountEpisodeInfoResponse, accountAssetInfoResponse))
                            crmRepositoryImpl.fetchStream(BasePresenter.getInstance().authToken, BasePresenter.getInstance().appLanguage, "android", layout, assetId, episodeId)
                        else
                            null

                        videoInfoDisposable?.blockingGet()
                    } catch (e: Exception) {
                        // A failed stream fetch is treated like no stream. The asset refresh below
                        // is skipped, and the method hands back the given video data unchanged.
                        null
                    }

                    // The asset refresh only runs when a stream response arrived. The stream
                    // object may still be null if the response has no data.
                    videoInfoResponse?.let {
                        val updatedVideo = videoInfoResponse.data?.stream
                        //Update primary asset data object
                        val primaryAsset =
                            cmsRepositoryImpl.fetchAssetDetails(
                                appLanguage,
                                "android",
                                layout,
                                assetId,
                                seasonId,
                                null,
                                playlistId
                            )
                        // The primary asset is re-fetched with its season id, and the fresh object
                        // replaces the cached one in the container list.
                        val primaryAssetResponse = primaryAsset?.blockingGet()
                        val primaryAssetObj = primaryAssetResponse?.dataAsset
                        primaryAssetObj?.let {
                            replaceAssetContainerStream(updatedVideo, primaryAssetObj)
                            primaryAssetObject = primaryAssetObj
                        }
                        var seasonAssetObject: Contents? = null
                        var seriesAssetObject: Contents? = null
                        // For episodes, the season and series assets are refreshed too and
                        // replaced in the list with the same new stream. A missing season or
                        // series response is skipped without failing.
                        if (isEpisode) {
                            val seasonAsset =
                                cmsRepositoryImpl.fetchAssetDetails(
                                    appLanguage,
                                    "android",
                                    layout,
                                    seasonId,
                                    null,
                                    null,
                                    playlistId
                                )
                            val seasonAssetResponse = seasonAsset?.blockingGet()
                            val seasonAssetObj = seasonAssetResponse?.dataAsset
                            seasonAssetObj?.let {
                                replaceAssetContainerStream(updatedVideo, seasonAssetObj)
                                seasonAssetObject = seasonAssetObj
                            }
                            val seriesAsset =
                                cmsRepositoryImpl.fetchAssetDetails(
                                    appLanguage,
                                    "android",
                                    layout,
                                    seriesId,
                                    null,
                                    null,
                                    playlistId
                                )
                            val seriesAssetResponse = seriesAsset?.blockingGet()
                            val seriesAssetObj = seriesAssetResponse?.dataAsset
                            seriesAssetObj?.let {
                                replaceAssetContainerStream(updatedVideo, seriesAssetObj)
                                seriesAssetObject = seriesAssetObj
                            }
                        }
                        // These run after all replacements so each VideoData is built against the
                        // final container list. Only the primary asset's VideoData is returned.
                        primaryAssetObject?.videoData = updatedVideo?.createPlayVideoParams(0L, primaryAssetObject, assetContainerList)?.videoData
                        seasonAssetObject?.videoData = updatedVideo?.createPlayVideoParams(0L, seasonAssetObject, assetContainerList)?.videoData
                        seriesAssetObject?.videoData = updatedVideo?.createPlayVideoParams(0L, seriesAssetObject, assetContainerList)?.videoData
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A failure in the account, stream-selection or asset requests discards any
                // partial work and returns the input.
                return@withContext requestedVideoData
            }
            this.run {
                return@withContext try {
                    val _primaryAssetObj = primaryAssetObject
                    // The given video data comes back unchanged when no stream was fetched or the
                    // primary asset details came back empty.
                    if (_primaryAssetObj == null) {
                        return@withContext requestedVideoData
                    } else {
                        val videoData: VideoData? = _primaryAssetObj.videoData
                        if (videoData == null) {
                            return@withContext requestedVideoData
                        } else {
                            // The expiration is either a timestamp in seconds or a formatted date
                            val timestamp: Date? = try {
                                // A numeric value is taken as seconds since the epoch, so 3600
                                // becomes Date(3600000), one hour after the epoch. A null value
                                // gives a null timestamp without reaching the fallback.
                                videoInfoResponse?.data?.downloadExpirationTime?.toLong()
                                    ?.let { value -> return@let Date(value * 1000) }
                            } catch (noPHPTimeStampException: Exception) {
                                try {
                                    // Fallback for non-numeric values, parsed in the default
                                    // locale and time zone. If this parse also fails, the
                                    // timestamp is null.
                                    SimpleDateFormat(
                                        "yyyy-MM-dd HH:mm:ss"
                                    ).parse("${videoInfoResponse?.data?.downloadExpirationTime}")
                                } catch (iSODateException: Exception) {
                                    null
                                }
                            }
                            // Always assigned, so a previous renewal timestamp on this object is
                            // overwritten even with null.
                            videoData.renewLicenseTimestamp = timestamp
                            videoData
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    requestedVideoData
                }
            }

        }
    }

    /**
     * Downloads and parses the thumbnail list from the preferred data source's URI into a new
     * collection built from the given one. On an invalid URL or any failure it returns the default
     * instance.
     */
    override suspend fun fetchPreviewThumbnailImageSources(previewThumbnailDataSourceCollection: PreviewThumbnailDataSourceCollection): PreviewThumbnailDataSourceCollection {
        return withContext(Dispatchers.IO) {
            // Returned as-is whenever the URL is rejected or loading throws.
            var result = PreviewThumbnailDataSourceCollection.defaultInstance
            val stringURL = "${previewThumbnailDataSourceCollection.getPreferredPreviewThumbnailDataSource().thumbnailDataSourceUri}"
            if (stringURL.isValidUrl()) {
                var connection: HttpURLConnection? = null
                try {
                    // The safe cast yields null for non-HTTP connections. The new collection is
                    // then returned without any parsed thumbnail data.
                    connection = URI(stringURL).toURL().openConnection() as? HttpURLConnection
                    val resultNew =
                        PreviewThumbnailDataSourceCollection.create(
                            previewThumbnailDataSourceCollection
                        )
                    // Reading the input stream is what performs the request. Connection and parse
                    // errors surface here and are caught below.
                    connection?.inputStream?.let { resultNew.parseThumbnailDataList(it) }
                    // Only reached when parsing did not throw, so a partly parsed collection is
                    // never returned.
                    result = resultNew
                } catch (e: Throwable) {
                    Log.e(TAG, "Error loading the PreviewThumbnail source:$stringURL", e)
                } finally {
                    // Runs on success and failure alike, and is a no-op when the connection was
                    // never opened.
                    connection?.disconnect()
                }
            } else {
                Log.e(TAG, "Error Invalid URL")
            }
            return@withContext result
        }
    }

    companion object {
        const val TAG: String = "VideoDataCmsRepository"

        private var INSTANCE: VideoDataCmsRepository? = null

        /**
         * The second check inside the lock stops a caller that waited on the lock from creating a
         * second instance.
         */
        fun getInstance()= INSTANCE?: synchronized(this) {
            INSTANCE ?: VideoDataCmsRepository().also { INSTANCE = it }
        }
    }


}
