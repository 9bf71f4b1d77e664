/*
 * Holds the playback, DRM, ad and download state for one video and drives its loading through a
 * VideoFeatureView or DownloadView. Most flags and timestamps live on the wrapped VideoData, so
 * reads and writes go through it, and private fields are used only while it is null.
 * updateVideoParams copies a VideoData into the params at construction and each time a params
 * lookup returns valid data. Lookups chain callbacks: local storage is tried before the API, and
 * params are found before stream data, with each Boolean return telling whether a request was
 * started. Concrete instances come from the companion factory, which picks the subclass for the
 * configured player.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import android.webkit.MimeTypeMap
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.max
import uk.brinerix.analytics.Analytics
import uk.brinerix.multiplayerview.analytics.DownloadErrorEvent
import uk.brinerix.multiplayerview.data.models.AdTargetingParameter
import uk.brinerix.multiplayerview.data.models.AssetContainer
import uk.brinerix.multiplayerview.data.models.BrightcoveAccountData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.PreviewThumbnailDataSourceCollection
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.data.models.VideoInfoDrm
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.settings.PlayerSettings
import uk.brinerix.multiplayerview.utils.ImageProperties
import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView

abstract class PlayVideoParams(override var videoData: VideoData?): VideoParams {

    var adConfigId: String? = null
        set(value) {
            // hasSSAI is derived here before the value is stored, so null or empty gives false;
            // updateVideoParams maps a missing id to an empty string, which turns SSAI off.
            hasSSAI = value.isNullOrEmpty().not()
            field = value
        }

    var hasSSAI: Boolean = false

    var adTargetingParametersList: List<AdTargetingParameter>? = null

    /**
     * With DRM the URL lives on videoDRM, and the backing field is only a fallback. For example, a
     * DRM type "widevine" with url "a" reads as "a", while a null url reads the field.
     */
    var videoStreamURL: String = ""
        get() = if (hasDRM()) videoDRM?.url ?: field else field
        set(value) {
            // While DRM is present the backing field is left untouched, so a later switch to
            // non-DRM data exposes whatever value the field last held until updateVideoParams sets
            // it.
            if (hasDRM()) {
                videoDRM?.url = value
            } else {
                field = value
            }
        }
    var videoDRM: VideoInfoDrm? = null
    var seekTime: Long = 0
    var customCastImage: ImageProperties? = null
    var isDownloadableItem: Boolean = false

    /**
     * The three private fields back the selection flags only while videoData is null; otherwise
     * the flag lives on VideoData, so params that share one VideoData see the same value.
     */
    private var isFocusedField: Boolean = false
    override var isFocused: Boolean
        get() = videoData?.isFocused ?: isFocusedField
        set(value) {
            if (videoData != null) videoData?.isFocused = value else isFocusedField = value
        }

    private var isSelectableField: Boolean = false
    override var isSelectable: Boolean
        get() = videoData?.isSelectable ?: isSelectableField
        set(value) {
            if (videoData != null) videoData?.isSelectable = value else isSelectableField = value
        }

    private var isSelectedField: Boolean = false
    override var isSelected: Boolean
        get() = videoData?.isSelected ?: isSelectedField
        set(value) {
            if (videoData != null) videoData?.isSelected = value else isSelectedField = value
        }

    /**
     * Raised by renewLicense for the length of its online refetch and lowered in its callback.
     */
    override var isWaitingToRenewLicense: Boolean = false

    override val isUserPaused: Boolean
        get() = videoData?.isUserPaused ?: false

    override var previewThumbnailDataSourceCollection: PreviewThumbnailDataSourceCollection?
        get() = videoData?.previewThumbnailDataSourceCollection
        set(value) {
            videoData?.previewThumbnailDataSourceCollection = value
        }

    var licenseTimestamp: Date?
        get() = videoData?.licenseTimestamp
        set(value) {
            videoData?.licenseTimestamp = value
        }

    val renewLicenseTimestamp: Date?
        get() = videoData?.renewLicenseTimestamp

    /**
     * Reads false and ignores writes while videoData is null, like the other download flags below.
     */
    override var isWaitingToDownload: Boolean
        get() = videoData?.isWaitingToDownload ?: false
        set(value) {
            videoData?.isWaitingToDownload = value
        }

    override var isDownloadDeleted: Boolean
        get() = videoData?.isDeleted ?: false
        set(value) {
            // A deleted download loses its licence timestamp, so maxDownloadPeriod returns null,
            // the time left becomes -1 and isDownloadExpired reports true.
            if(value) licenseTimestamp = null
            videoData?.isDeleted = value
        }

    override var isDownloadError: Boolean
        get() = videoData?.isError ?: false
        set(value) {
            videoData?.isError = value
        }

    /**
     * Compares videoSize with the free bytes on the data partition, found as available blocks
     * times block size; for example 1000 free blocks of 4096 bytes give 4,096,000 bytes, so any
     * larger video exceeds it.
     */
    override val exceedsMemoryAvailable: Boolean
        get() {
            val mem = Environment.getDataDirectory()
            val stat = StatFs(mem.path)
            val blockSize = stat.blockSizeLong
            val availableBlocks = stat.availableBlocksLong
            return (videoSize > availableBlocks * blockSize)
        }

    private var videoExtension: String? = null

    /**
     * Runs after the property initializers above, so videoDRM is still null here and the empty URL
     * goes into the backing field before the VideoData is copied in.
     */
    init {
        videoStreamURL = ""
        updateVideoParams(videoData)

    }

    /**
     * Final so subclasses cannot change how VideoData is copied. videoData is assigned first,
     * because the delegated setters below write into it.
     */
    final override fun updateVideoParams(videoData: VideoData?){
        this.videoData = videoData
        // The delegated setters here and further down write the value back onto the same
        // VideoData; with a null VideoData they reset the private fallback fields to their
        // defaults instead.
        isDownloadError = videoData?.isError ?: false
        // videoDRM must be set before the hasDRM check below, or a DRM item would have its plain
        // stream URL copied into the backing field.
        videoDRM = videoData?.videoDRM
        // A missing extension becomes an empty string rather than null.
        videoExtension = videoData?.videoExtension ?: ""
        seekTime = videoData?.seekTime ?: 0
        adConfigId = videoData?.adConfigId ?: ""
        adTargetingParametersList = videoData?.adTargetingParametersList
        if(hasDRM().not()) videoStreamURL = videoData?.videoStreamURL ?: ""
        customCastImage = videoData?.customCastImage
        isDownloadableItem = videoData?.isDownloadableItem ?: false
        licenseTimestamp = videoData?.licenseTimestamp
        isWaitingToDownload = videoData?.isWaitingToDownload ?: false
        isFocused = videoData?.isFocused ?: false
        isSelectable = videoData?.isSelectable ?: false
        isSelected = videoData?.isSelected ?: false
        previewThumbnailDataSourceCollection = videoData?.previewThumbnailDataSourceCollection
    }

    /**
     * DRM is recognised only by a non-empty type on videoDRM; a DRM object with a null or empty
     * type counts as no DRM.
     */
    fun hasDRM() = videoDRM?.type.isNullOrEmpty().not()

    /**
     * Returns the stored extension and only derives one from the stream URL when the stored value
     * is null.
     */
    fun getVideoExtension(context: Context?): String? {
        if(videoExtension == null) videoExtension = getMimeType(context, Uri.parse(videoStreamURL))
        return videoExtension
    }
    /**
     * Returns an empty string when the context or uri is null or no extension can be resolved.
     */
    private fun getMimeType(context: Context?, uri: Uri?): String {
        var extension = ""
        if (context != null && uri != null)  {
            // Content URIs have no reliable path suffix, so the MIME type reported by the
            // ContentResolver is mapped back to an extension.
            if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                val mime = MimeTypeMap.getSingleton()
                extension = mime.getExtensionFromMimeType(context.contentResolver.getType(uri)) ?: ""
            } else {
                //If scheme is a File
                //Uri.fromFile encodes white spaces and other special characters in the path before the extension is read.
                extension = MimeTypeMap.getFileExtensionFromUrl(
                    Uri.fromFile(
                        File(uri.path)
                    ).toString()
                ) ?: ""
            }
        }
        return extension
    }
    fun setVideoExtension(extension: String?) {
        videoExtension = extension ?: ""
    }
    val drmLicenseURL: String
        get() = videoDRM?.drmServerUrl ?: ""
    val drmScheme: String
        get() = videoDRM?.type ?: ""
    /**
     * Headers for the licence request, as name and value pairs in one array.
     */
    val drmRequestProperties: Array<String>
        get() {
            return try {
                // Exceptions are used as control flow: no DRM or any scheme other than "widevine"
                // falls to the catch and yields an empty array.
                if(hasDRM().not()) throw Exception("DRM scheme not found")
                if(drmScheme != "widevine") throw Exception("DRM scheme not recognized")
                // A missing content key still returns the header, with an empty string as its
                // value.
                arrayOf("customdata", videoDRM?.contentKey ?: "")
            }catch (e: Exception){
                arrayOf()
            }
        }

    /**
     * Stream data is looked up only after params succeed, because it depends on the URL and DRM
     * data that updateVideoParams has just copied in. The return value only reports whether the
     * params lookup started.
     */
    override fun findVideoParamsAndStreamData(videoFeatureView: VideoFeatureView?, onResult: (data: Boolean) -> Unit): Boolean
            = findVideoParamsData(videoFeatureView) { onComplete ->
        if(onComplete) findVideoStreamData(videoFeatureView, onResult)
        else {
            onResult(false)
        }
    }
    override fun findOfflineVideoParamsAndStreamData(videoFeatureView: VideoFeatureView?, onResult: (data: Boolean) -> Unit): Boolean
            = findOfflineVideoParamsData(videoFeatureView) { onComplete ->
        if(onComplete) findOfflineVideoStreamData(videoFeatureView, onResult)
        else {
            onResult(false)
        }
    }
    /**
     * The online stream lookup is given an empty onErrorToIgnore callback.
     */
    override fun findOnlineVideoParamsAndStreamData(videoFeatureView: VideoFeatureView?, onResult: (data: Boolean) -> Unit): Boolean
            = findOnlineVideoParamsData(videoFeatureView) { onComplete ->
        if(onComplete) findOnlineVideoStreamData(videoFeatureView, onResult) {}
        else {
            onResult(false)
        }
    }


    /**
     * If local storage answers without valid data, the API is tried from inside the callback. If
     * the local lookup cannot start, the right side of || calls the API at once; when it can
     * start, the online call is not made here.
     */
    override fun findVideoParamsData(videoFeatureView: VideoFeatureView?, onResult: (data: Boolean) -> Unit): Boolean
            = findOfflineVideoParamsData(videoFeatureView) { onComplete ->
        if(onComplete) {
            onResult(onComplete)
        } else {
            findOnlineVideoParamsData(videoFeatureView, onResult)
        }
    } || findOnlineVideoParamsData(videoFeatureView, onResult)

    /**
     * Returns false without calling onResult when there is no view or the fetch does not start.
     */
    override fun findOnlineVideoParamsData(videoFeatureView: VideoFeatureView?, onResult: (data: Boolean) -> Unit): Boolean =
        videoFeatureView != null && videoFeatureView.fetchVideoDataFromApi(videoData) { videoNewData ->
            val isValidData = videoNewData?.isValidVideoData() ?: false
            val newAccountData = videoNewData?.accountData
            // A null new account counts as the same account: it defaults to true, and the negation
            // makes the result false, so no playlist update happens.
            val isDifferentAccountData = !(newAccountData?.isSameData(videoData?.accountData) ?: true)
            if (isValidData) {
                updateVideoParams(videoData = videoNewData)
                // Built from this after updateVideoParams, so the playlist item carries the newly
                // fetched data.
                if(isDifferentAccountData && newAccountData != null) videoFeatureView.updatePlaylistItem(PlaylistItemData.createPlaylistItemData(videoParams = this))
            }
            onResult(isValidData)
    }

    /**
     * Invalid local data leaves the current params untouched; the caller decides whether to go
     * online.
     */
    override fun findOfflineVideoParamsData(videoFeatureView: VideoFeatureView?, onResult: (data: Boolean) -> Unit): Boolean
            = videoFeatureView != null && videoFeatureView.fetchVideoDataFromLocalStorage(videoData) { videoNewData ->
        val isValidData = videoNewData?.isValidVideoData() ?: false
        if (isValidData) updateVideoParams(videoData = videoNewData)
        onResult(isValidData)
    }

    override fun findVideoStreamData(videoFeatureView: VideoFeatureView?, onResult: (data: Boolean) -> Unit): Boolean
            = findVideoStreamData(videoFeatureView, onResult) {}

    override fun findVideoStreamData(videoFeatureView: VideoFeatureView?, onResult: (data: Boolean) -> Unit, onErrorToIgnore: () -> Unit): Boolean
            = findOfflineVideoStreamData(videoFeatureView) { onComplete ->
        if(onComplete) {
            onResult(onComplete)
        } else {
            findOnlineVideoStreamData(videoFeatureView, onResult, onErrorToIgnore)
        }
    } || findOnlineVideoStreamData(videoFeatureView, onResult, onErrorToIgnore)

    /**
     * Success means the storage layer returned the asset id and it matches videoData.id; a null or
     * different id reports false.
     */
    override fun saveVideoParamsDataOnLocalStorage(videoFeatureView: VideoFeatureView?, onResult: (data: Boolean) -> Unit): Boolean =
            videoFeatureView!= null && videoFeatureView.saveVideoDataOnLocalStorage(videoData) { assetId ->
                onResult((assetId != null && assetId == videoData?.id))
            }

    override fun deleteVideo(videoFeatureView: DownloadView?, onResult: (data: Boolean) -> Unit): Boolean =
            deleteVideo(videoFeatureView, false, onResult)

    override fun retryVideoDownload(videoFeatureView: DownloadView?, onResult: (data: Boolean) -> Unit): Boolean {
        // Returns false while a download is finished, running or pending. A failed download reads
        // as pending (its licence is cleared), so it is retried. A partly done download is
        // resumed; anything else starts a new download.
        return if(isDownloadFinished || isDownloading || isDownloadPending && !isDownloadError) false
        else if(isDownloadInProgress) resumeVideoDownload(videoFeatureView, onResult)
        else downloadVideo(videoFeatureView, onResult)
    }

    /**
     * The stored licence timestamp is replaced with renewLicenseTimestamp and saved whatever the
     * refetch returned; only onResult tells the caller whether it succeeded.
     */
    override fun renewLicense(videoFeatureView: DownloadView?, onResult: (data: Boolean) -> Unit): Boolean {
        isWaitingToRenewLicense = true
        return findOnlineVideoParamsAndStreamData(videoFeatureView = videoFeatureView) { onComplete ->
            isWaitingToRenewLicense = false
            licenseTimestamp = renewLicenseTimestamp
            videoFeatureView?.saveDownloadDataOnLocalStorage(this) {
                onResult(onComplete)
            }
        }
    }

    /**
     * The error flag is cleared so a download the user stopped on purpose is not reported as
     * failed.
     */
    override fun pauseVideoDownloadByUser(videoFeatureView: DownloadView?, onResult: (data: Boolean) -> Unit): Boolean {
        videoData?.isUserPaused = true
        isDownloadError = false
        pauseVideoDownload(videoFeatureView, onResult)
        // The return is true whatever pauseVideoDownload does; the outcome arrives only through
        // onResult.
        return true
    }

    /**
     * A missing licence gives -1 and an elapsed one gives 0, so both count as expired.
     */
    override fun isDownloadExpired(videoFeatureView: DownloadView?): Boolean =
            (timeLeftToDownloadExpireMilliseconds(videoFeatureView) <= 0)

    /**
     * The licence timestamp is taken as the moment the download stops being playable.
     */
    override fun maxDownloadPeriod(videoFeatureView: DownloadView?): Date? {
        return licenseTimestamp
    }

    override fun timeLeftToDownloadExpireMilliseconds(videoFeatureView: DownloadView?): Long {
        val maxPeriod = maxDownloadPeriod(videoFeatureView)
        return if (maxPeriod != null) {
            // Clamped at zero: an expiry 5000 ms from now gives 5000, and one already past gives 0
            // rather than a negative value.
            max(maxPeriod.time - Date().time, 0)
        } else {
            -1
        }
    }

    /**
     * Returns -1 without a licence timestamp, otherwise a non-negative whole number of days.
     */
    override fun timeLeftToDownloadExpireDays(videoFeatureView: DownloadView?): Long {
        val maxPeriod = maxDownloadPeriod(videoFeatureView)
        return if (maxPeriod != null) {
            // Both dates are truncated to midnight so whole calendar days are counted
            val getCalendar = { timeInMilliseconds: Long? ->
                Calendar.getInstance().apply {
                    timeInMilliseconds?.let { timeInMillis = it }
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }
            }
            val now = getCalendar(null)
            val diffDays = getCalendar(maxPeriod.time)
            // Example: now at 23:00 on day 1 and expiry at 01:00 on day 3 become the two
            // midnights, 48 hours apart, which is 2 days, although only 26 hours remain.
            TimeUnit.MILLISECONDS.toDays(max(diffDays.timeInMillis - now.timeInMillis, 0))
        } else {
            -1
        }
    }

    /**
     * Sends an event only for a failed download. The reason is insufficient memory whenever the
     * video is larger than the current free space, so it reflects space at reporting time rather
     * than at the failure.
     */
    override fun trackRollbarErrors(analytics: Analytics) {
        if (isDownloadError) videoData?.let {
            analytics.track(
                DownloadErrorEvent(
                    videoId = it.videoId.toString(),
                    assetId = it.assetId.toString(),
                    streamId = it.videoStreamURL.toString(),
                    downloadError = if(exceedsMemoryAvailable) "Insufficient memory" else "Generic error"
                )
            )
        }
    }

    companion object {
        /**
         * Builds the VideoData from the loose values, turning each image URL into ImageProperties,
         * then takes the same player-type choice as the VideoData overload.
         */
        fun createPlayVideoParams(assetName: String? = null,
                                  assetId: String? = null,
                                  videoId: String? = null,
                                  playlistId: String? = null,
                                  videoStreamURL: String? = null,
                                  videoDRM: VideoInfoDrm? = null,
                                  accountData: BrightcoveAccountData? = null,
                                  adConfigId: String? = null,
                                  adTargetingParametersList: List<AdTargetingParameter>? = null,
                                  videoExtension: String? = null,
                                  seekTime : Long = 0,
                                  customCastImageUrl: String? = null,
                                  isDownloadableItem: Boolean = false,
                                  licenseTimestamp: Date? = null,
                                  renewLicenseTimestamp: Date? = null,
                                  imagesTimestamp: Date? = null,
                                  portraitImageUrl: String? = null,
                                  landscapeImageUrl: String? = null,
                                  assetContainerList: List<AssetContainer>? = null,
                                  previewThumbnailDataSourceCollection: PreviewThumbnailDataSourceCollection? = null): PlayVideoParams? =
                createPlayVideoParams(
                        videoData = VideoData.createVideoData(
                                assetName = assetName,
                                assetId = assetId,
                                videoId = videoId,
                                videoStreamURL = videoStreamURL,
                                playlistId = playlistId,
                                accountData = accountData,
                                videoDRM = videoDRM,
                                adConfigId = adConfigId,
                                adTargetingParametersList = adTargetingParametersList,
                                videoExtension = videoExtension,
                                seekTime = seekTime,
                                customCastImageUrl = ImageProperties.createImageProperties(customCastImageUrl),
                                isDownloadableItem = isDownloadableItem,
                                licenseTimestamp = licenseTimestamp,
                                renewLicenseTimestamp = renewLicenseTimestamp,
                                imagesTimestamp = imagesTimestamp,
                                portraitImage = ImageProperties.createImageProperties(portraitImageUrl),
                                landscapeImage = ImageProperties.createImageProperties(landscapeImageUrl),
                                assetContainerList = assetContainerList,
                                previewThumbnailDataSourceCollection = previewThumbnailDataSourceCollection
                        )
                )
        /**
         * The new params wrap the same VideoData object, so the flags delegated to it stay shared
         * between the old and the new params.
         */
        fun createPlayVideoParams(videoParams: VideoParams?): PlayVideoParams? =
                createPlayVideoParams(videoData = videoParams?.videoData)
        /**
         * Returns null for a null VideoData. The subclass is chosen from the player type set at
         * call time, so params made before that setting changes keep their old player type.
         */
        fun createPlayVideoParams(videoData: VideoData?): PlayVideoParams? = videoData?.let {
            when(MultiPlayerViewSettings.playerSettings.currentPlayerType) {
                PlayerSettings.PlayerType.EXOPLAYER -> ExoplayerPlayVideoParams(videoData)
                PlayerSettings.PlayerType.BRIGHTCOVE -> BrightcovePlayVideoParams(videoData)
            }
        }
    }
}
