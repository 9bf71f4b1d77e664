/*
 * Adapts one VideoData item to the Brightcove player SDK. It resolves an online Video, either
 * built straight from a URL or bundled asset or looked up in the online catalog, and an offline
 * Video from the offline catalog. It drives download, pause, resume, delete, purchase, rental,
 * size and status requests through OfflineCatalogContainer. Most operations first run
 * findVideoStreamData, then act on the resolved video, store the outcome and error text in result
 * and error fields, and answer through an onResult callback. Download listener callbacks and
 * license events arrive asynchronously and update downloadVideoStatus or a LiveData. The catalogs
 * and the event emitter are created on demand, or shared from a playlist item with the same
 * account by setupPlaylistItem.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams.DownloadStatus
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams.ErrorStatus
import android.util.Log
import android.webkit.URLUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.brightcove.player.edge.OfflineCallback
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventEmitterImpl
import com.brightcove.player.event.EventListener
import com.brightcove.player.exception.InvalidDownloadPathException
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Video
import com.brightcove.player.network.DownloadStatus as BrightcoveDownloadStatus
import com.brightcove.player.network.HttpRequestConfig
import com.brightcove.player.offline.ExternalFileCreator
import com.brightcove.player.offline.MediaDownloadable
import java.io.Serializable
import java.net.URI
import java.net.URLEncoder
import java.nio.charset.IllegalCharsetNameException
import java.nio.charset.StandardCharsets
import java.util.Date
import java.util.concurrent.TimeUnit
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.PreviewThumbnailDataSourceCollection
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.utils.OfflineCatalogContainer
import uk.brinerix.multiplayerview.utils.OnlineCatalogContainer
import uk.brinerix.multiplayerview.utils.extensions.getAdConfigId
import uk.brinerix.multiplayerview.utils.extensions.previewThumbnailDataSourceCollection
import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView

/**
 * Serves two Brightcove interfaces. As an EventListener it takes the license events passed to the
 * catalog requests in buyVideo and rentVideo. As a DownloadEventListener it is registered by
 * createOfflineCatalog and receives download progress for every video in that catalog, filtered in
 * onChangeDownloadState.
 */
class BrightcovePlayVideoParams(
    videoData: VideoData
) : PlayVideoParams(videoData), EventListener, MediaDownloadable.DownloadEventListener {

    private val TAG = "BrightcovePlayVideoParams"

    /**
     * Created on first lookup when null, then reused, so the online and offline catalogs made here
     * share one emitter.
     */
    var eventEmitter: EventEmitter? = null
    /**
     * Replaced whenever createCatalog runs, and may be the same instance another playlist item
     * holds (see setupPlaylistItem).
     */
    var catalog: OnlineCatalogContainer? = null
    /**
     * Set by createOfflineCatalog, which also registers this object as its download listener, so
     * swapping it without that call would stop download status updates.
     */
    var offlineCatalog: OfflineCatalogContainer? = null

    /**
     * Offline and online lookups are stored apart so a failed offline lookup does not discard a
     * video already found online, and the reverse.
     */
    private var offlineVideo: Video? = null
    private var offlineVideoError: String? = null

    private var onlineVideo: Video? = null
    private var onlineVideoError: String? = null

    /**
     * Relays each SDK event from processEvent to the one-shot observers that
     * observeAcquireLicenseEventOnce registers.
     */
    private val onAcquireLicenseEventLiveData = MutableLiveData<Event>()

    /**
     * Reads prefer the offline copy and fall back to the online video. A write replaces both, so
     * setting null forgets every resolved video.
     */
    var video: Video?
        get() = offlineVideo ?: onlineVideo
        set(value) {
            offlineVideo = value
            onlineVideo = value
        }

    /**
     * An offline error wins unless it is null or empty. Assigning here, as the operations below do
     * with null after copying the message, clears both sources.
     */
    var videoError: String?
        get() = if (offlineVideoError.isNullOrEmpty()) onlineVideoError else offlineVideoError
        set(value) {
            offlineVideoError = value
            onlineVideoError = value
        }

    /**
     * With no resolved video this answers true, so offline playback counts as allowed until a
     * video says otherwise.
     */
    override val isOfflinePlaybackAllowed: Boolean get() {
        return video?.isOfflinePlaybackAllowed ?: true
    }

    /**
     * True when the resolved video is owned or rented. False when it is neither, or when no video
     * is resolved.
     */
    override val isPaidItem: Boolean get() {
        return video?.isOwned == true || video?.isRented == true
    }

    override val isAlreadyDownloaded: Boolean get() {
        return video?.isOfflineCopy == true
    }

    override val isDrmFree: Boolean get() {
        return video?.isClearContent == true
    }

    /**
     * Filled by getVideoSize from the offline catalog's estimate and reset to null at the start of
     * each estimate.
     */
    var videoSizeResult: Long? = null
    var videoSizeError: String? = null

    /**
     * -1 marks a size not yet estimated, or one whose estimate came back null.
     */
    override val videoSize: Long get() {
        return videoSizeResult ?: -1L
    }


    /**
     * Written only through updateDownloadVideoStatus or set to null when the item is marked
     * deleted. The custom setter runs on every such write.
     */
    private var downloadVideoStatus: BrightcoveDownloadStatus? = null
        private set(value) {
            // A completed download going back to "not queued" means the offline copy is gone
            if (field?.code == 8 && value?.code == 0) {
                offlineVideo = null
                offlineVideoError = null
                // Putting the default id and license timestamp back makes the item look never
                // downloaded, so downloadStatus reports NOT_QUEUED rather than PENDING for a later
                // code 0.
                videoData?.id = VideoData.defaultInstance.id
                licenseTimestamp = VideoData.defaultInstance.licenseTimestamp
            }
            field = value
        }
    private var downloadVideoStatusMessage: String? = null
    private var onDownloadVideo: Video? = null
    private var onDownloadEstimatedSize: Long? = null
    private var onDownloadMediaProperties: Map<String, Serializable>? = null
    var downloadVideoError: String? = null

    /**
     * Flags kept on videoData take precedence over the SDK code. An item pending in local storage
     * reads PENDING, and a deleted one reads DELETING, whatever the last status code says.
     */
    override val downloadStatus: VideoParams.DownloadStatus get() {
        if (videoData?.isPendingToDownload == true)
            return DownloadStatus.PENDING
        if (videoData?.isDeleted == true)
            return DownloadStatus.DELETING

        // Maps the Brightcove download status codes
        return when {
            (downloadVideoStatus?.code == 0) -> {
                // A license timestamp means a purchase or rental has already been set up for this
                // item. So code 0 with a timestamp reads PENDING, and without one it reads
                // NOT_QUEUED.
                if (licenseTimestamp != null)
                    DownloadStatus.PENDING
                else
                    DownloadStatus.NOT_QUEUED
            }
            (downloadVideoStatus?.code == 1) ->
                DownloadStatus.PENDING
            (downloadVideoStatus?.code == -1) ->
                DownloadStatus.QUEUEING
            (downloadVideoStatus?.code == 2) ->
                DownloadStatus.DOWNLOADING
            (downloadVideoStatus?.code == 8) ->
                DownloadStatus.COMPLETE
            (downloadVideoStatus?.code == -4) ->
                DownloadStatus.PAUSED
            (downloadVideoStatus?.code == -3) ->
                DownloadStatus.DELETING
            (isDownloadError) -> DownloadStatus.ERROR
            (downloadVideoStatus != null) -> {
                // Any other SDK code, for example a failure code when isDownloadError is false,
                // falls here. It reads PENDING when a license timestamp exists, otherwise UNKNOWN.
                if (licenseTimestamp != null)
                    DownloadStatus.PENDING
                else
                    DownloadStatus.UNKNOWN
            }
            else -> DownloadStatus.UNKNOWN
        }
    }

    /**
     * A stored error message always gives DEFAULT. Without one, the status code decides: 1006
     * gives INSUFFICIENT_SPACE, the other listed codes give DEFAULT, and anything else, null
     * included, gives NONE.
     */
    override val errorStatus: VideoParams.ErrorStatus get() {
        if (downloadVideoError.isNullOrEmpty()) {
            // Maps the Brightcove download error codes
            return when (downloadVideoStatus?.code) {
                (1006) -> ErrorStatus.INSUFFICIENT_SPACE
                (1000),
                (1001),
                (1002),
                (1004),
                (1005),
                (1007),
                (1008),
                (1009) -> ErrorStatus.DEFAULT
                else -> ErrorStatus.NONE
            }
        }
        return ErrorStatus.DEFAULT
    }

    /**
     * Returns the SDK progress value as it stands. -1 signals that the download is deleted or that
     * no status has arrived yet.
     */
    override val downloadProgress: Double get() {
        return if (isDownloadDeleted)
            -1.0
        else
            downloadVideoStatus?.progress ?: -1.0
    }

    override val downloadStatusMessage: String get() {
        return downloadVideoStatusMessage ?: ""
    }

    override val isDownloadNotQueued: Boolean get() {
        return (downloadStatus == DownloadStatus.NOT_QUEUED)
    }

    override val isDownloadPending: Boolean get() {
        return (downloadStatus == DownloadStatus.PENDING)
    }

    override val isDownloadInProgress: Boolean get() {
        // Pending and finished items are excluded even when progress is known. For example,
        // progress 40.0 with status PAUSED still counts as in progress, and isDownloading below
        // filters out the pause.
        return (downloadProgress >= 0 && !isDownloadFinished && downloadStatus != DownloadStatus.PENDING)
    }

    override val isDownloadPaused: Boolean get() {
        return (downloadStatus == DownloadStatus.PAUSED)
    }

    override val isDownloadFinished: Boolean get() {
        return (downloadStatus == DownloadStatus.COMPLETE)
    }

    override var isDownloadDeleted: Boolean
        get() = super.isDownloadDeleted
        set(value) {
            // Marking the item deleted drops the last SDK status, so downloadProgress,
            // downloadStatus and errorStatus stop reporting the old download. Setting it false
            // keeps whatever status is stored.
            if (value)
                downloadVideoStatus = null
            super.isDownloadDeleted = value
        }

    override val isDownloading: Boolean get() {
        return (isDownloadInProgress && !isDownloadPaused && !isDownloadDeleted)
    }

    /**
     * Without a resolved video the metadata falls back to an empty name, a null image and a
     * duration of -1.
     */
    override val name: String get() {
        return this.video?.name ?: ""
    }

    override val imageUri: URI? get() {
        return this.video?.stillImageUri
    }

    override val videoDuration: Int get() {
        return this.video?.duration ?: -1
    }


    private var deleteVideoResult: Boolean? = null
    var deleteVideoError: String? = null

    /**
     * A null result, used to reset before a delete, clears isDownloadDeleted. True marks the item
     * deleted and so drops its download status.
     */
    internal fun setDeleteVideoResult(value: Boolean?) {
        isDownloadDeleted = value ?: false
        deleteVideoResult = value
    }

    var pauseVideoDownloadResult: Int? = null
    var pauseVideoDownloadError: String? = null

    var resumeVideoDownloadResult: Int? = null
    private var resumeVideoDownloadError: String? = null

    var buyVideoResult: Boolean? = null
    var buyVideoError: String? = null

    var rentVideoResult: Boolean? = null
    var rentVideoError: String? = null

    /**
     * Returns false without registering anything when the view has no context, because the
     * observer needs the view as its lifecycle owner. In that case onResult is never called.
     */
    private fun observeAcquireLicenseEventOnce(
        videoFeatureView: VideoFeatureView?,
        video: Video,
        onResult: (Boolean, String?) -> Unit
    ): Boolean {
        if (videoFeatureView?.viewContext != null) {
            onAcquireLicenseEventLiveData.observe(
                videoFeatureView,
                object : Observer<Event> {
                    override fun onChanged(event: Event?) {
                        val eventVideo = getEventVideo(event)
                        val eventMessage = getEventMessage(event)
                        // Events for other videos pass through and leave the observer in place.
                        // The first event for this video removes it, so onResult fires at most
                        // once per registration. Any event type other than odrmLicenseAcquired
                        // counts as a failure.
                        if (eventVideo?.id == video.id) {
                            onAcquireLicenseEventLiveData.removeObserver(this)
                            onResult(event?.type == "odrmLicenseAcquired", eventMessage)
                        }
                    }
                })
            return true
        }

        return false
    }

    /**
     * The Boolean return says only whether a lookup was completed or started. The final answer
     * arrives through onResult, possibly later on a catalog callback.
     */
    override fun findOnlineVideoStreamData(
        videoFeatureView: VideoFeatureView?,
        onResult: (Boolean) -> Unit,
        onErrorToIgnore: () -> Unit
    ): Boolean {
        var result = false

        // With no stream URL yet, the params data is fetched first. This method then runs again
        // once a URL is known, or reports false if none was found.
        if (videoStreamURL.isEmpty())
            result = findOnlineVideoParamsData(videoFeatureView) {
                if (videoStreamURL.isNotEmpty())
                    findOnlineVideoStreamData(videoFeatureView, onResult, onErrorToIgnore)
                else
                    onResult(false)
            }
        else {
            if (onlineVideo != null) {
                onResult(true)
                result = true
            } else {
                // Starts the lookup with the online fields reset, so a video or error from an
                // earlier request cannot be returned by this one.
                onlineVideo = null
                onlineVideoError = null

                val context = videoFeatureView?.viewContext

                // A valid URL, or a string containing the name of a file at the root of the app's
                // assets, is played directly without any catalog request.
                if (URLUtil.isValidUrl(videoStreamURL)
                    || context?.resources?.assets?.list("")
                        ?.toList()?.firstOrNull { videoStreamURL.contains(it) } != null
                ) {
                    // The video built from a URL or asset uses the URL as its id.
                    // onChangeDownloadState matches on that id, so download events for it still
                    // reach this object.
                    val id = videoStreamURL
                    val extension = getVideoExtension(context)
                    // The extension picks the SDK delivery type, for example a URL whose extension
                    // resolves to m3u8 is played as HLS, and an unrecognised one gets
                    // DeliveryType.UNKNOWN.
                    val deliveryType = when (extension) {
                        "mp4" -> DeliveryType.MP4
                        "mpd" -> DeliveryType.DASH
                        "m3u8" -> DeliveryType.HLS
                        else -> DeliveryType.UNKNOWN
                    }
                    onlineVideo = Video.createVideo(id, deliveryType)
                    onResult(true)
                    result = true
                } else {
                    val videoListener = object : VideoListener() {
                        override fun onVideo(video: Video) {
                            onlineVideo = video
                            // The success callback waits for preview thumbnails to be fetched
                            // before reporting true. The thumbnail outcome itself is not passed
                            // on.
                            fetchPreviewThumbnailImageSources(videoFeatureView) { onResult(true) }
                        }

                        override fun onError(error: String) {
                            // Errors on the ignore list trigger onErrorToIgnore and then repeat
                            // the same lookup by id with this same listener, this time without the
                            // ad config request settings. Any other error is stored and reported
                            // as false.
                            if (isErrorToIgnore(error)) {
                                onErrorToIgnore()
                                catalog?.findVideoByID(
                                    videoFeatureView,
                                    videoStreamURL,
                                    this
                                )
                            } else {
                                onlineVideoError = error
                                onResult(false)
                            }
                        }
                    }

                    // When an ad config id is set, the catalog request carries it as a query
                    // parameter. Otherwise the plain lookup runs.
                    val customHttpRequestConfig = createHttpRequestConfig()

                    eventEmitter = eventEmitter ?: EventEmitterImpl()
                    // Only a catalog created here uses the emitter above. An existing catalog, for
                    // example one shared through setupPlaylistItem, keeps its own.
                    catalog = catalog ?: createCatalog(eventEmitter)
                    catalog?.let { catalog ->
                        customHttpRequestConfig?.let {
                            catalog.findVideoByID(
                                videoFeatureView,
                                videoStreamURL,
                                it,
                                videoListener
                            )
                        } ?: run {
                            catalog.findVideoByID(
                                videoFeatureView,
                                videoStreamURL,
                                videoListener
                            )
                        }

                        // The return value is false only when no catalog could be created, in
                        // which case onResult is never called.
                        result = true
                    }
                }
            }
        }

        return result
    }

    /**
     * Mirrors findOnlineVideoStreamData for downloaded copies. It looks the video up in the
     * offline catalog by the stream URL, which serves as the video id.
     */
    override fun findOfflineVideoStreamData(
        videoFeatureView: VideoFeatureView?,
        onResult: (Boolean) -> Unit
    ): Boolean {
        var result = false

        if (videoStreamURL.isEmpty())
            result = findOfflineVideoParamsData(videoFeatureView) {
                if (videoStreamURL.isNotEmpty())
                    findOfflineVideoStreamData(videoFeatureView, onResult)
                else
                    onResult(false)
            }
        else {
            if (offlineVideo != null) {
                onResult(true)
                result = true
            } else {
                offlineVideo = null
                offlineVideoError = null

                eventEmitter = eventEmitter ?: EventEmitterImpl()
                offlineCatalog = offlineCatalog ?: createOfflineCatalog(eventEmitter)
                offlineCatalog?.let { catalog ->
                    catalog.findOfflineVideoById(
                        videoStreamURL,
                        object : OfflineCallback<Video> {
                            override fun onSuccess(video: Video?) {
                                offlineVideo = video
                                // A successful lookup that finds no downloaded copy stores null
                                // and reports false, leaving any online video in place.
                                onResult(video != null)
                            }

                            override fun onFailure(throwable: Throwable) {
                                offlineVideoError = throwable.message
                                onResult(false)
                            }
                        })

                    result = true
                }
            }
        }

        return result
    }

    /**
     * Calls made while a download is still waiting to start report true at once without starting
     * another. Otherwise the item is marked waiting and not deleted, and its error state is
     * cleared before local storage is read.
     */
    override fun downloadVideo(
        videoFeatureView: DownloadView?,
        onResult: (Boolean) -> Unit
    ): Boolean {
        val result = if (isWaitingToDownload) {
            onResult(true)
            true
        } else {
            isWaitingToDownload = true
            isDownloadDeleted = false
            updateDownloadErrorState(false)
            updateDownloadVideoStatus(videoFeatureView, null)
            // The steps (network, stream data, offline permission, size and space, purchase,
            // download) run in DownloadVideoAction and the classes it hands on to.
            videoFeatureView?.getDownloadDataFromLocalStorage(this) {
                DownloadVideoAction(videoFeatureView, this, onResult)(true)
            }
            // Reports whether an offline catalog exists at call time. The real outcome of the
            // download steps comes later through onResult.
            offlineCatalog != null
        }

        return result
    }

    /**
     * When cached data is turned off in player settings, this returns false without looking
     * anything up and without calling onResult.
     */
    override fun saveCacheVideoDataOnLocalStorage(
        videoFeatureView: VideoFeatureView?,
        onResult: (Boolean) -> Unit
    ) = if (MultiPlayerViewSettings.playerSettings.useCachedData)
        findVideoParamsAndStreamData(videoFeatureView) { findVideoParamsAndStreamDataSuccess ->
            onResult(findVideoParamsAndStreamDataSuccess)
        }
    else
        false

    /**
     * When checkVideoExpiredToDelete is true and the download has not expired, nothing is deleted
     * and onResult is never called.
     */
    override fun deleteVideo(
        videoFeatureView: DownloadView?,
        checkVideoExpiredToDelete: Boolean,
        onResult: (Boolean) -> Unit
    ): Boolean {
        // Resetting with null also clears isDownloadDeleted until the check below decides whether
        // to delete.
        setDeleteVideoResult(null)
        deleteVideoError = null

        var result = findVideoStreamData(videoFeatureView) { findVideoStreamDataSuccess ->
            val video = video
            if (!checkVideoExpiredToDelete || isDownloadExpired(videoFeatureView)) {
                // The item is marked deleted before local storage is touched or the catalog
                // called, so status reads DELETING and progress -1 while the delete runs.
                isDownloadDeleted = true

                videoFeatureView?.removeDownloadDataFromLocalStorage(this) {
                    // The local record is removed even when the stream data lookup failed, in
                    // which case the catalog delete is skipped and the lookup error becomes the
                    // delete error.
                    if (findVideoStreamDataSuccess && video != null) {
                        offlineCatalog?.deleteVideo(
                            video,
                            object : OfflineCallback<Boolean> {
                                override fun onSuccess(deleted: Boolean?) {
                                    setDeleteVideoResult(deleted)
                                    // A success callback carrying null or false counts as not
                                    // deleted. setDeleteVideoResult then also clears
                                    // isDownloadDeleted.
                                    onResult(deleted == true)
                                }

                                override fun onFailure(throwable: Throwable) {
                                    deleteVideoError = throwable.message
                                    onResult(false)
                                }
                            })
                    } else {
                        // The lookup error is moved into this operation's own error field and the
                        // shared error is cleared, so the next operation does not inherit it.
                        // pause, buy, rent, size and status handle failed lookups the same way.
                        deleteVideoError = videoError
                        videoError = null
                        onResult(false)
                    }
                }
            }
        }

        // findVideoStreamData returns false when no catalog lookup could start, and this also
        // requires an offline catalog to exist.
        result = result && offlineCatalog != null

        return result
    }

    override fun pauseVideoDownload(
        videoFeatureView: DownloadView?,
        onResult: (Boolean) -> Unit
    ): Boolean {
        pauseVideoDownloadResult = null
        pauseVideoDownloadError = null

        var result = findVideoStreamData(videoFeatureView) { findVideoStreamDataSuccess ->
            val video = video
            if (findVideoStreamDataSuccess && video != null) {
                // The download data is saved to local storage before the pause request is sent to
                // the catalog.
                videoFeatureView?.saveDownloadDataOnLocalStorage(this) {
                    offlineCatalog?.pauseVideoDownload(
                        video,
                        object : OfflineCallback<Int> {
                            override fun onSuccess(pauseResult: Int?) {
                                pauseVideoDownloadResult = pauseResult
                                // Any success callback reports true, whatever pause code it
                                // carries. The code is kept in pauseVideoDownloadResult.
                                onResult(true)
                            }

                            override fun onFailure(throwable: Throwable) {
                                pauseVideoDownloadError = throwable.message
                                onResult(false)
                            }
                        })
                }
            } else {
                pauseVideoDownloadError = videoError
                videoError = null
                onResult(false)
            }
        }

        result = result && offlineCatalog != null

        return result
    }

    override fun resumeVideoDownload(
        videoFeatureView: DownloadView?,
        onResult: (Boolean) -> Unit
    ): Boolean {
        // Uses the same waiting guard as downloadVideo, so a resume while a start is still pending
        // reports true without a second request.
        val result = if (isWaitingToDownload) {
            onResult(true)
            true
        } else {
            resumeVideoDownloadResult = null
            resumeVideoDownloadError = null

            isWaitingToDownload = true
            // Clearing the user-paused flag before saving lets the stored record show the download
            // as active while the resume is in flight.
            videoData?.isUserPaused = false

            updateDownloadErrorState(false)
            updateDownloadVideoStatus(videoFeatureView, null)

            videoFeatureView?.saveDownloadDataOnLocalStorage(this) {
                findVideoStreamData(videoFeatureView) { findVideoStreamDataSuccess ->
                    val video = video
                    if (findVideoStreamDataSuccess && video != null) {
                        offlineCatalog?.resumeVideoDownload(
                            video,
                            object : OfflineCallback<Int> {
                                override fun onSuccess(resumeResult: Int?) {
                                    resumeVideoDownloadResult = resumeResult
                                    onResult(true)
                                }

                                override fun onFailure(throwable: Throwable) {
                                    // The waiting flag is cleared on each failure path so a later
                                    // download or resume is not swallowed by the guard. On success
                                    // it stays set until a download event for this video arrives
                                    // in onChangeDownloadState.
                                    isWaitingToDownload = false
                                    resumeVideoDownloadError = throwable.message
                                    onResult(false)
                                }
                            })
                    } else {
                        isWaitingToDownload = false
                        resumeVideoDownloadError = videoError
                        videoError = null
                        onResult(false)
                    }
                }
            }

            offlineCatalog != null
        }

        return result
    }

    override fun buyVideo(
        videoFeatureView: VideoFeatureView?,
        onResult: (Boolean) -> Unit
    ): Boolean {
        buyVideoResult = null
        buyVideoError = null

        var result = findVideoStreamData(videoFeatureView) { findVideoStreamDataSuccess ->
            val video = video
            if (findVideoStreamDataSuccess && video != null) {
                // The one-shot observer is registered before the license request is sent, so the
                // license event that processEvent relays cannot arrive unobserved. Without a view
                // context no observer is registered and onResult is never called.
                observeAcquireLicenseEventOnce(
                    videoFeatureView,
                    video
                ) { success, message ->
                    buyVideoResult = success
                    if (!success)
                        buyVideoError = message
                    onResult(success)
                }

                val customHttpRequestConfig = createHttpRequestConfig()
                customHttpRequestConfig?.let {
                    // Passing this object as the event listener routes the license events to
                    // processEvent.
                    offlineCatalog?.requestPurchaseLicense(video, this, it)
                } ?: run {
                    offlineCatalog?.requestPurchaseLicense(video, this)
                }

            } else {
                buyVideoError = videoError
                videoError = null
                onResult(false)
            }
        }

        result = result && offlineCatalog != null

        return result
    }

    override fun rentVideo(
        videoFeatureView: DownloadView?,
        onResult: (Boolean) -> Unit
    ): Boolean {
        rentVideoResult = null
        rentVideoError = null

        var result = findVideoStreamData(videoFeatureView) { findVideoStreamDataSuccess ->
            val video = video
            // Rental needs a maximum download period from the view. Without one the rental is
            // treated like a failed lookup.
            val maxRentPeriod = maxDownloadPeriod(videoFeatureView)
            if (findVideoStreamDataSuccess && video != null && maxRentPeriod != null) {
                // The duration is taken as milliseconds and 10 seconds are added, for example
                // 120000 becomes 130000. A duration of 0 gives 48 hours instead, which is
                // 172800000.
                val playablePeriod = video.duration + TimeUnit.SECONDS.toMillis(10L)
                // Videos without a known duration get a 48 hours playable period
                val playablePeriodMillis =
                    if (video.duration == 0) TimeUnit.HOURS.toMillis(48L) else playablePeriod

                // Unlike buyVideo, this observer stores the outcome and error message but does not
                // call onResult. Only the failure path below calls it.
                observeAcquireLicenseEventOnce(
                    videoFeatureView,
                    video
                ) { success, message ->
                    rentVideoResult = success
                    if (!success)
                        rentVideoError = message
                }

                val customHttpRequestConfig = createHttpRequestConfig()
                customHttpRequestConfig?.let {
                    offlineCatalog?.requestRentalLicense(
                        video,
                        maxRentPeriod,
                        playablePeriodMillis,
                        this,
                        it
                    )
                } ?: run {
                    offlineCatalog?.requestRentalLicense(
                        video,
                        maxRentPeriod,
                        playablePeriodMillis,
                        this
                    )
                }

            } else {
                rentVideoError = videoError
                videoError = null
                onResult(false)
            }
        }

        result = result && offlineCatalog != null

        return result
    }

    override fun getVideoSize(videoFeatureView: VideoFeatureView?, onResult: (Boolean) -> Unit): Boolean {
        videoSizeResult = null
        videoSizeError = null

        var result = findVideoStreamData(videoFeatureView) { findVideoStreamDataSuccess ->
            val video = video
            if (findVideoStreamDataSuccess && video != null) {
                // The size estimate arrives in an asynchronous callback. A null size is stored
                // as-is and reported as false, so videoSize reads -1.
                offlineCatalog?.estimateSize(video) { size ->
                    videoSizeResult = size
                    onResult(size != null)
                }
            } else {
                videoSizeError = videoError
                videoError = null
                onResult(false)
            }
        }

        result = result && offlineCatalog != null

        return result
    }

    override fun getVideoDownloadStatus(
        videoFeatureView: DownloadView?,
        onResult: (Boolean) -> Unit
    ): Boolean {
        // Called with a null status, this leaves the stored status and message as they are.
        updateDownloadVideoStatus(videoFeatureView, null)

        var result = findVideoStreamData(videoFeatureView) { findVideoStreamDataSuccess ->
            val video = video
            if (findVideoStreamDataSuccess && video != null) {
                // A video found online only (its stream URL came with the params) has no offline
                // catalog yet.
                (offlineCatalog ?: createOfflineCatalog(eventEmitter))?.getVideoDownloadStatus(
                    video,
                    object : OfflineCallback<BrightcoveDownloadStatus> {
                        override fun onSuccess(status: BrightcoveDownloadStatus?) {
                            // A null status from the SDK leaves the previous status untouched, yet
                            // the request still reports true.
                            updateDownloadVideoStatus(videoFeatureView, status)
                            onResult(true)
                        }

                        override fun onFailure(throwable: Throwable) {
                            downloadVideoError = throwable.message
                            onResult(false)
                        }
                    })
            } else {
                downloadVideoError = videoError
                videoError = null
                onResult(false)
            }
        }

        result = result && offlineCatalog != null

        return result
    }

    /**
     * The time left is capped by the license expiry. For example, 5 days left from the base
     * calculation with the license ending in 2 days gives 2 days. A negative base value is
     * replaced by the license time, and a past expiry gives 0. An expiry time of 0 is ignored.
     */
    override fun timeLeftToDownloadExpireMilliseconds(videoFeatureView: DownloadView?): Long {
        var milliseconds = super.timeLeftToDownloadExpireMilliseconds(videoFeatureView)
        // The download can not outlive the video license
        video?.licenseExpiryDate?.let { videoLicenseExpirationDate ->
            if (videoLicenseExpirationDate.time != 0L) {
                var timeToExpireMilliseconds = videoLicenseExpirationDate.time - Date().time

                if (timeToExpireMilliseconds < 0)
                    timeToExpireMilliseconds = 0

                if (milliseconds < 0 || milliseconds >= timeToExpireMilliseconds)
                    milliseconds = timeToExpireMilliseconds
            }
        }

        return milliseconds
    }

    /**
     * The default message follows the flag, so updateDownloadErrorState(false) clears both the
     * flag and the message, and errorStatus then falls back to the status code.
     */
    fun updateDownloadErrorState(isError: Boolean, message: String? = if (isError) "download failed" else null) {
        isDownloadError = isError
        downloadVideoError = message
    }

    fun updateDownloadVideoStatus(videoFeatureView: VideoFeatureView?, status: BrightcoveDownloadStatus?) {
        // A null status changes nothing. Otherwise the status and its localized message are
        // replaced together.
        status?.let { status ->
            downloadVideoStatus = status
            // The download callbacks pass no view, so the message is resolved from the application
            // context.
            val context = videoFeatureView?.viewContext ?: MultiPlayerViewSettings.app.context
            downloadVideoStatusMessage = context.getString(status.statusMessage)
        }
    }

    /**
     * Every error passed in is logged, whether or not it is ignored. Only exact matches of the
     * four listed strings are ignored.
     */
    fun isErrorToIgnore(error: String): Boolean {
        Log.e("Player Error", error)
        return (error == "Current video is null")
            || (error == "Ad config not found")
            || (error == "VIDEO_URLS_RETRIEVE_FAILURE")
            || (error == "onLoadError: sourceId: -1")
    }

    /**
     * Returns null when no ad config id is set, and callers then use the request overloads without
     * a config. If encoding throws IllegalCharsetNameException, the raw id is used.
     */
    fun createHttpRequestConfig(): HttpRequestConfig? {
        val adConfigId = this.adConfigId
        return if (adConfigId.isNullOrEmpty()) {
            null
        } else {
            val encoded_id = try {
                URLEncoder.encode(adConfigId, StandardCharsets.UTF_8.name())
            } catch (e: IllegalCharsetNameException) {
                adConfigId
            }
            HttpRequestConfig.Builder().addQueryParameter("ad_config_id", encoded_id).build()
        }
    }

    /**
     * Compares against the id stored in an existing config. A null config matches only when this
     * item has no ad config id.
     */
    fun isSameAdConfigId(field: HttpRequestConfig?): Boolean {
        val adConfigId = this.adConfigId
        return when (field) {
            is HttpRequestConfig -> (field.getAdConfigId() == adConfigId)
            else -> (adConfigId == null)
        }
    }

    /**
     * Matches only when both account id and policy key are equal. A null argument never matches,
     * while two items with null account data do.
     */
    fun isSameVideoCloudCredentials(field: BrightcovePlayVideoParams?): Boolean {
        return when (field) {
            is BrightcovePlayVideoParams ->
                (field.videoData?.accountData?.accountId == videoData?.accountData?.accountId
                        && field.videoData?.accountData?.policyKey == videoData?.accountData?.policyKey)
            else -> false
        }
    }

    /**
     * Builds a fresh container from the account data when an emitter is given and videoData is
     * present. Otherwise it adopts the passed catalog, which may be null and then clears the
     * current one. Either way the result replaces this.catalog.
     */
    fun createCatalog(
        eventEmitter: EventEmitter? = null,
        catalog: OnlineCatalogContainer? = null
    ): OnlineCatalogContainer? {
        this.catalog = if (eventEmitter != null && videoData != null) {
            OnlineCatalogContainer.createCatalogContainer(
                eventEmitter,
                videoData?.accountData
            )
        } else
            catalog

        return this.catalog
    }

    fun createOfflineCatalog(
        eventEmitter: EventEmitter? = null,
        catalog: OfflineCatalogContainer? = null
    ): OfflineCatalogContainer? {
        // The passed container is kept unless a new one can be built. Building needs an emitter,
        // video data and a downloads folder.
        var offlineCatalogContainer = catalog
        try {
            val externalFileCreator = ExternalFileCreator()
            if (eventEmitter != null && videoData != null &&
                externalFileCreator.getDownloadsFolder(MultiPlayerViewSettings.app.context) != null
            ) {
                offlineCatalogContainer = OfflineCatalogContainer.createCatalogContainer(
                    eventEmitter,
                    videoData?.accountData,
                    externalFileCreator
                )
            }
        } catch (e: InvalidDownloadPathException) {
            // An invalid download path is only printed. The method then continues with the passed
            // container, or with null.
            e.printStackTrace()
        }

        offlineCatalog = offlineCatalogContainer
        // Every container set here gets this object as a download listener, including a container
        // shared with another playlist item.
        offlineCatalogContainer?.addDownloadEventListener(this)

        return offlineCatalogContainer
    }

    /**
     * Every event is posted to the LiveData. Only observers waiting for the same video id react to
     * it.
     */
    override fun processEvent(event: Event) {
        getEventMessage(event)?.let { message -> Log.d(TAG, message) }
        onAcquireLicenseEventLiveData.value = event
    }

    /**
     * Reads the "video" entry of the event properties. A missing entry, or a null event, gives
     * null.
     */
    private fun getEventVideo(event: Event?) = event?.properties?.get("video") as Video?

    private fun getEventMessage(event: Event?) = getEventVideo(event).let { video ->
        event?.type?.let { type ->
            when (type) {
                "odrmLicenseAcquired" -> "Successfully downloaded license for ${video?.name} video"
                "odrmLicenseError" -> "Error encountered while downloading license for ${video?.name} video"
                "odrmSourceNotFound", "odrmPlaybackNotAllowed" -> "Failed to downloaded license for ${video?.name} video: $type"
                else -> null
            }
        } ?: event.toString()
    }

    /**
     * These add or remove extra listeners on the current offline catalog only. Without a catalog
     * they do nothing.
     */
    fun addDownloadEventListener(downloadEventListener: MediaDownloadable.DownloadEventListener) {
        offlineCatalog?.addDownloadEventListener(downloadEventListener)
    }

    fun removeDownloadEventListener(downloadEventListener: MediaDownloadable.DownloadEventListener) {
        offlineCatalog?.removeDownloadEventListener(downloadEventListener)
    }

    /**
     * All SDK download callbacks funnel into onChangeDownloadState. Request, cancel and delete
     * carry no status, so they only update the bookkeeping fields and leave downloadVideoStatus as
     * it was.
     */
    override fun onDownloadRequested(video: Video) {
        onChangeDownloadState(video)
    }

    override fun onDownloadStarted(
        video: Video,
        estimatedSizeInBytes: Long,
        mediaProperties: Map<String, Serializable>
    ) {
        onChangeDownloadState(
            video,
            estimatedSize = estimatedSizeInBytes,
            mediaProperties = mediaProperties
        )
    }

    override fun onDownloadProgress(video: Video, status: BrightcoveDownloadStatus) {
        onChangeDownloadState(video, status)
    }

    override fun onDownloadPaused(video: Video, status: BrightcoveDownloadStatus) {
        onChangeDownloadState(video, status)
    }

    override fun onDownloadCompleted(video: Video, status: BrightcoveDownloadStatus) {
        onChangeDownloadState(video, status)
    }

    override fun onDownloadCanceled(video: Video) {
        onChangeDownloadState(video)
    }

    override fun onDownloadDeleted(video: Video) {
        onChangeDownloadState(video)
    }

    override fun onDownloadFailed(video: Video, status: BrightcoveDownloadStatus) {
        onChangeDownloadState(video, status)
    }

    private fun onChangeDownloadState(video: Video? = null, status: BrightcoveDownloadStatus? = null, estimatedSize: Long? = null, mediaProperties: Map<String, Serializable>? = null) {
        // The offline catalog reports events for every video it handles. Only those whose id
        // equals this item's stream URL are applied, and any of them ends the waiting-to-download
        // state.
        if (video?.id == videoStreamURL) {
            isWaitingToDownload = false
            onDownloadVideo = video
            updateDownloadVideoStatus(null, status)
            onDownloadEstimatedSize = estimatedSize
            onDownloadMediaProperties = mediaProperties
        }
    }

    /**
     * Reuses both catalogs of the first playlist item whose account data matches and whose online
     * and offline catalogs both match that account. Otherwise it creates new catalogs on the given
     * emitter.
     */
    fun setupPlaylistItem(
        eventEmitter: EventEmitter?,
        playlist: PlaylistData<PlaylistItemData>
    ) {
        // Reuse the catalogs of a playlist item with the same account data
        val playlistItem = playlist
            .filterPlaylistByAccountData(videoData?.accountData)
            .firstOrNull { playlistItem ->
                (playlistItem?.videoParams as? BrightcovePlayVideoParams)?.let { videoParams ->
                    videoParams.catalog?.isSameAccountData(videoData?.accountData) == true
                            && videoParams.offlineCatalog?.isSameAccountData(videoData?.accountData) == true
                } ?: false
            }

        // The emitter field is not changed here, so when catalogs are shared this item keeps its
        // own emitter.
        val videoParams = playlistItem?.videoParams as? BrightcovePlayVideoParams
        val catalog = videoParams?.catalog
        val offlineCatalog = videoParams?.offlineCatalog

        if (catalog != null)
            // Passing a null emitter makes createCatalog adopt the shared catalog instead of
            // building a new one. The offline catalog below works the same way and also registers
            // this object as a listener on it.
            createCatalog(null, catalog)
        else
            createCatalog(eventEmitter)

        if (offlineCatalog != null)
            createOfflineCatalog(null, offlineCatalog)
        else
            createOfflineCatalog(eventEmitter)
    }

    /**
     * The collection derived from the current video is stored first, then replaced when the view
     * returns fetched sources. Those sources are also saved through the view.
     */
    fun fetchPreviewThumbnailImageSources(
        videoFeatureView: VideoFeatureView?,
        onResult: (Boolean) -> Unit = {}
    ) {
        videoData?.previewThumbnailDataSourceCollection =
            video.previewThumbnailDataSourceCollection

        val thumbnailsResponse = { previewThumbnailDataSourceCollection: PreviewThumbnailDataSourceCollection ->
            videoData?.previewThumbnailDataSourceCollection =
                previewThumbnailDataSourceCollection
            videoFeatureView?.savePreviewThumbnailImages(videoData)
            onResult(true)
        }

        // Only an explicit false from the view reports failure at once. With no view, onResult is
        // never called.
        if (videoFeatureView?.fetchPreviewThumbnailImageSources(videoData, thumbnailsResponse) == false)
            onResult(false)
    }
}
