/*
 * Lets a playlist entry act as a VideoParams by forwarding its queries and operations to a
 * delegate that is built lazily. When the delegate is null, reads fall back to fixed defaults: an
 * empty string, -1 for sizes, durations and progress, false for most flags, and true for offline
 * playback. Each callback-based operation refreshes the given feature view with this item before
 * it forwards. It refreshes the view again inside the result callback, then hands the success flag
 * to the caller. Subclasses supply the delegate through createPlayVideoParams, and the companion
 * builds anonymous items from existing data.
 */
package uk.brinerix.multiplayerview.data.models

import uk.brinerix.analytics.Analytics
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams
import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView
import java.net.URI
import java.util.Date

/**
 * Simple [VideoParams] extension to support playlist management and event tracking.
 * */
abstract class PlaylistItemData : VideoParams {

    /**
     * Returns false when the delegate or its videoData is null. Otherwise the comparison,
     * including how a null argument is treated, is left to VideoData.isSameVideoData.
     */
    fun isSameVideoData(videoData: VideoData?): Boolean {
        videoParams?.videoData?.let {
            return it.isSameVideoData(videoData)
        }
        return false
    }

    /**
     * Plain equality on the stream URL. If the delegate or its data is missing, the left side is
     * null, so passing a null url then yields true: null == null.
     */
    fun isSameVideoUrl(url: String?): Boolean {
        return videoParams?.videoData?.videoStreamURL == url
    }

    /**
     * True only when the account comparison returns exactly true. A missing delegate, videoData or
     * accountData gives false.
     */
    fun isSameAccountData(accountData: BrightcoveAccountData?): Boolean {
        videoParams?.videoData?.let {
            return it.accountData?.isSameData(accountData) == true
        }
        return false
    }

    /**
     * Reading videoParams may build the delegate first. If that still yields null, nothing is
     * tracked.
     */
    override fun trackRollbarErrors(analytics: Analytics) {
        videoParams?.trackRollbarErrors(analytics)
    }

    /**
     * Reads and writes go through the delegate's data, so touching this property can trigger the
     * lazy creation of videoParams. A write is dropped when no delegate exists.
     */
    override var videoData: VideoData?
        get() = videoParams?.videoData
        set(value) {
            videoParams?.videoData = value
        }

    override val name: String
        get() = videoParams?.name ?: ""

    override val imageUri: URI?
        get() = videoParams?.imageUri

    /**
     * Defaults to true, unlike the neighbouring flags, so an item without a delegate is treated as
     * allowed for offline playback.
     */
    override val isOfflinePlaybackAllowed: Boolean
        get() = videoParams?.isOfflinePlaybackAllowed ?: true

    override val isPaidItem: Boolean
        get() = videoParams?.isPaidItem ?: false

    override val isAlreadyDownloaded: Boolean
        get() = videoParams?.isAlreadyDownloaded ?: false

    override val isDrmFree: Boolean
        get() = videoParams?.isDrmFree ?: false

    /**
     * -1 marks an unknown size when there is no delegate. videoDuration and downloadProgress use
     * the same sentinel.
     */
    override val videoSize: Long
        get() = videoParams?.videoSize ?: -1L

    override val exceedsMemoryAvailable: Boolean
        get() = videoParams?.exceedsMemoryAvailable ?: false

    /**
     * UNKNOWN and NONE are the neutral values reported when no delegate exists.
     */
    override val downloadStatus: VideoParams.DownloadStatus
        get() = videoParams?.downloadStatus ?: VideoParams.DownloadStatus.UNKNOWN

    override val errorStatus: VideoParams.ErrorStatus
        get() = videoParams?.errorStatus ?: VideoParams.ErrorStatus.NONE

    override val downloadProgress: Double
        get() = videoParams?.downloadProgress ?: -1.0

    override val downloadStatusMessage: String
        get() = videoParams?.downloadStatusMessage ?: ""

    override val isDownloadNotQueued: Boolean
        get() = videoParams?.isDownloadNotQueued ?: false

    override val isDownloadPending: Boolean
        get() = videoParams?.isDownloadPending ?: false

    override val isDownloadInProgress: Boolean
        get() = videoParams?.isDownloadInProgress ?: false

    override val isDownloadPaused: Boolean
        get() = videoParams?.isDownloadPaused ?: false

    override val isDownloadFinished: Boolean
        get() = videoParams?.isDownloadFinished ?: false

    override val isDownloading: Boolean
        get() = videoParams?.isDownloading ?: false

    /**
     * These writable flags store into the delegate, so their getters read back false after a write
     * made while no delegate existed.
     */
    override var isDownloadDeleted: Boolean
        get() = videoParams?.isDownloadDeleted ?: false
        set(value) {
            videoParams?.isDownloadDeleted = value
        }

    override var isDownloadError: Boolean
        get() = videoParams?.isDownloadError ?: false
        set(value) {
            videoParams?.isDownloadError = value
        }

    override val videoDuration: Int
        get() = videoParams?.videoDuration ?: -1

    override var isWaitingToDownload: Boolean
        get() = videoParams?.isWaitingToDownload ?: false
        set(value) {
            videoParams?.isWaitingToDownload = value
        }

    override var isWaitingToRenewLicense: Boolean
        get() = videoParams?.isWaitingToRenewLicense ?: false
        set(value) {
            videoParams?.isWaitingToRenewLicense = value
        }

    override var isSelected: Boolean
        get() = videoParams?.isSelected ?: false
        set(value) {
            videoParams?.isSelected = value
        }

    override var isFocused: Boolean
        get() = videoParams?.isFocused ?: false
        set(value) {
            videoParams?.isFocused = value
        }

    override var isSelectable: Boolean
        get() = videoParams?.isSelectable ?: false
        set(value) {
            videoParams?.isSelectable = value
        }

    override val isUserPaused: Boolean
        get() = videoParams?.isUserPaused ?: false

    override val previewThumbnailDataSourceCollection: PreviewThumbnailDataSourceCollection?
        get() = videoParams?.previewThumbnailDataSourceCollection


    /**
     * Forwards [videoData] to the current [videoParams].
     */
    override fun updateVideoParams(videoData: VideoData?) {
        videoParams?.updateVideoParams(videoData)
    }

    /**
     * If the delegate is null, this returns false and onResult is never invoked, so callers must
     * not wait on the callback in that case. The same holds for every forwarding operation below.
     */
    override fun findVideoParamsAndStreamData(
        videoFeatureView: VideoFeatureView?,
        onResult: ((isSuccessful: Boolean) -> Unit)
    ): Boolean {
        // Refreshing the view before forwarding lets it show this item while the lookup runs.
        videoFeatureView?.updatePlaylistItem(this)
        return videoParams?.findVideoParamsAndStreamData(videoFeatureView) {
            // The second refresh runs before the caller's callback, so the view reflects any state
            // the operation changed by the time onResult sees the result.
            videoFeatureView?.updatePlaylistItem(this)
            onResult.invoke(it)
        } ?: false
    }

    override fun findOnlineVideoParamsAndStreamData(
        videoFeatureView: VideoFeatureView?,
        onResult: ((isSuccessful: Boolean) -> Unit)
    ): Boolean {
        videoFeatureView?.updatePlaylistItem(this)
        return videoParams?.findOnlineVideoParamsAndStreamData(videoFeatureView) {
            videoFeatureView?.updatePlaylistItem(this)
            onResult.invoke(it)
        } ?: false
    }

    override fun findOfflineVideoParamsAndStreamData(
        videoFeatureView: VideoFeatureView?,
        onResult: ((isSuccessful: Boolean) -> Unit)
    ): Boolean {
        videoFeatureView?.updatePlaylistItem(this)
        return videoParams?.findOfflineVideoParamsAndStreamData(videoFeatureView) {
            videoFeatureView?.updatePlaylistItem(this)
            onResult.invoke(it)
        } ?: false
    }

    override fun findVideoParamsData(
        videoFeatureView: VideoFeatureView?,
        onResult: ((isSuccessful: Boolean) -> Unit)
    ): Boolean {
        videoFeatureView?.updatePlaylistItem(this)
        return videoParams?.findVideoParamsData(videoFeatureView) {
            videoFeatureView?.updatePlaylistItem(this)
            onResult.invoke(it)
        } ?: false
    }

    override fun findOnlineVideoParamsData(
        videoFeatureView: VideoFeatureView?,
        onResult: ((isSuccessful: Boolean) -> Unit)
    ): Boolean {
        videoFeatureView?.updatePlaylistItem(this)
        return videoParams?.findOnlineVideoParamsData(videoFeatureView) {
            videoFeatureView?.updatePlaylistItem(this)
            onResult.invoke(it)
        } ?: false
    }

    override fun findOfflineVideoParamsData(
        videoFeatureView: VideoFeatureView?,
        onResult: ((isSuccessful: Boolean) -> Unit)
    ): Boolean {
        videoFeatureView?.updatePlaylistItem(this)
        return videoParams?.findOfflineVideoParamsData(videoFeatureView) {
            videoFeatureView?.updatePlaylistItem(this)
            onResult.invoke(it)
        } ?: false
    }

    override fun findVideoStreamData(
        videoFeatureView: VideoFeatureView?,
        onResult: ((isSuccessful: Boolean) -> Unit)
    ): Boolean {
        videoFeatureView?.updatePlaylistItem(this)
        return videoParams?.findVideoStreamData(videoFeatureView) {
            videoFeatureView?.updatePlaylistItem(this)
            onResult.invoke(it)
        } ?: false
    }

    /**
     * onErrorToIgnore is passed through unwrapped, so the view is not refreshed on that path; only
     * onResult gets the refresh.
     */
    override fun findVideoStreamData(
        videoFeatureView: VideoFeatureView?,
        onResult: ((isSuccessful: Boolean) -> Unit),
        onErrorToIgnore: () -> Unit
    ): Boolean {
        videoFeatureView?.updatePlaylistItem(this)
        return videoParams?.findVideoStreamData(videoFeatureView, {
            videoFeatureView?.updatePlaylistItem(this)
            onResult.invoke(it)
        }, onErrorToIgnore) ?: false
    }

    override fun findOnlineVideoStreamData(
        videoFeatureView: VideoFeatureView?,
        onResult: ((isSuccessful: Boolean) -> Unit),
        onErrorToIgnore: () -> Unit
    ): Boolean {
        videoFeatureView?.updatePlaylistItem(this)
        return videoParams?.findOnlineVideoStreamData(videoFeatureView, {
            videoFeatureView?.updatePlaylistItem(this)
            onResult.invoke(it)
        }, onErrorToIgnore) ?: false
    }

    override fun findOfflineVideoStreamData(
        videoFeatureView: VideoFeatureView?,
        onResult: ((isSuccessful: Boolean) -> Unit)
    ): Boolean {
        videoFeatureView?.updatePlaylistItem(this)
        return videoParams?.findOfflineVideoStreamData(videoFeatureView) {
            videoFeatureView?.updatePlaylistItem(this)
            onResult.invoke(it)
        } ?: false
    }

    override fun saveVideoParamsDataOnLocalStorage(
        videoFeatureView: VideoFeatureView?,
        onResult: (isSuccessful: Boolean) -> Unit
    ): Boolean {
        videoFeatureView?.updatePlaylistItem(this)
        return videoParams?.saveVideoParamsDataOnLocalStorage(videoFeatureView) {
            videoFeatureView?.updatePlaylistItem(this)
            onResult.invoke(it)
        } ?: false
    }

    override fun saveCacheVideoDataOnLocalStorage(
        videoFeatureView: VideoFeatureView?,
        onResult: (isSuccessful: Boolean) -> Unit
    ): Boolean {
        videoFeatureView?.updatePlaylistItem(this)
        return videoParams?.saveCacheVideoDataOnLocalStorage(
            videoFeatureView
        ) {
            videoFeatureView?.updatePlaylistItem(this)
            onResult.invoke(it)
        } ?: false
    }

    override fun downloadVideo(
        videoFeatureView: DownloadView?,
        onResult: (isSuccessful: Boolean) -> Unit
    ): Boolean {
        videoFeatureView?.updatePlaylistItem(this)
        return videoParams?.downloadVideo(videoFeatureView) {
            videoFeatureView?.updatePlaylistItem(this)
            onResult.invoke(it)
        } ?: false
    }

    /**
     * Shorthand for the three-argument form with checkVideoExpiredToDelete set to false.
     */
    override fun deleteVideo(
        videoFeatureView: DownloadView?,
        onResult: ((isSuccessful: Boolean) -> Unit)
    ): Boolean {
        return deleteVideo(videoFeatureView, false, onResult)
    }

    override fun deleteVideo(
        videoFeatureView: DownloadView?,
        checkVideoExpiredToDelete: Boolean,
        onResult: ((isSuccessful: Boolean) -> Unit)
    ): Boolean {
        videoFeatureView?.updatePlaylistItem(this)
        return videoParams?.deleteVideo(
            videoFeatureView,
            checkVideoExpiredToDelete
        ) {
            videoFeatureView?.updatePlaylistItem(this)
            onResult.invoke(it)
        } ?: false
    }

    /**
     * Unlike the other operations, this one changes state before the first refresh. That way the
     * view already shows the user pause with no error while the delegate's pause is still pending.
     */
    override fun pauseVideoDownloadByUser(
        videoFeatureView: DownloadView?,
        onResult: ((isSuccessful: Boolean) -> Unit)
    ): Boolean {
        // videoData resolves through the delegate above, so this is a no-op when there is no
        // delegate or no data.
        videoData?.isUserPaused = true
        // Writes through the isDownloadError setter, which stores the value on the delegate.
        isDownloadError = false
        videoFeatureView?.updatePlaylistItem(this)
        return videoParams?.pauseVideoDownloadByUser(videoFeatureView) {
            videoFeatureView?.updatePlaylistItem(this)
            onResult.invoke(it)
        } ?: false
    }

    override fun pauseVideoDownload(
        videoFeatureView: DownloadView?,
        onResult: ((isSuccessful: Boolean) -> Unit)
    ): Boolean {
        videoFeatureView?.updatePlaylistItem(this)
        return videoParams?.pauseVideoDownload(videoFeatureView) {
            videoFeatureView?.updatePlaylistItem(this)
            onResult.invoke(it)
        } ?: false
    }

    override fun resumeVideoDownload(
        videoFeatureView: DownloadView?,
        onResult: ((isSuccessful: Boolean) -> Unit)
    ): Boolean {
        videoFeatureView?.updatePlaylistItem(this)
        return videoParams?.resumeVideoDownload(videoFeatureView) {
            videoFeatureView?.updatePlaylistItem(this)
            onResult.invoke(it)
        } ?: false
    }

    override fun retryVideoDownload(
        videoFeatureView: DownloadView?,
        onResult: ((isSuccessful: Boolean) -> Unit)
    ): Boolean {
        videoFeatureView?.updatePlaylistItem(this)
        return videoParams?.retryVideoDownload(videoFeatureView) {
            videoFeatureView?.updatePlaylistItem(this)
            onResult.invoke(it)
        } ?: false
    }

    override fun buyVideo(
        videoFeatureView: VideoFeatureView?,
        onResult: (isSuccessful: Boolean) -> Unit
    ): Boolean {
        videoFeatureView?.updatePlaylistItem(this)
        return videoParams?.buyVideo(videoFeatureView) {
            videoFeatureView?.updatePlaylistItem(this)
            onResult.invoke(it)
        } ?: false
    }

    override fun rentVideo(
        videoFeatureView: DownloadView?,
        onResult: (isSuccessful: Boolean) -> Unit
    ): Boolean {
        videoFeatureView?.updatePlaylistItem(this)
        return videoParams?.rentVideo(videoFeatureView) {
            videoFeatureView?.updatePlaylistItem(this)
            onResult.invoke(it)
        } ?: false
    }

    override fun getVideoSize(
        videoFeatureView: VideoFeatureView?,
        onResult: (isSuccessful: Boolean) -> Unit
    ): Boolean {
        videoFeatureView?.updatePlaylistItem(this)
        return videoParams?.getVideoSize(videoFeatureView) {
            videoFeatureView?.updatePlaylistItem(this)
            onResult.invoke(it)
        } ?: false
    }

    override fun getVideoDownloadStatus(
        videoFeatureView: DownloadView?,
        onResult: (isSuccessful: Boolean) -> Unit
    ): Boolean {
        videoFeatureView?.updatePlaylistItem(this)
        return videoParams?.getVideoDownloadStatus(videoFeatureView) {
            videoFeatureView?.updatePlaylistItem(this)
            onResult.invoke(it)
        } ?: false
    }

    /**
     * Follows the same refresh, forward and refresh pattern as the download operations, and also
     * returns false without a callback when there is no delegate.
     */
    override fun renewLicense(videoFeatureView: DownloadView?, onResult: (isSuccessful: Boolean) -> Unit): Boolean {
        videoFeatureView?.updatePlaylistItem(this)
        return videoParams?.renewLicense(videoFeatureView) {
            videoFeatureView?.updatePlaylistItem(this)
            onResult.invoke(it)
        } ?: false
    }

    /**
     * Null when there is no delegate.
     */
    override fun maxDownloadPeriod(videoFeatureView: DownloadView?): Date? {
        return videoParams?.maxDownloadPeriod(videoFeatureView)
    }

    override fun isDownloadExpired(videoFeatureView: DownloadView?): Boolean {
        return videoParams?.isDownloadExpired(videoFeatureView) ?: false
    }

    /**
     * Both expiry-time queries return -1 when there is no delegate, matching the other size and
     * time sentinels.
     */
    override fun timeLeftToDownloadExpireMilliseconds(videoFeatureView: DownloadView?): Long {
        return videoParams?.timeLeftToDownloadExpireMilliseconds(videoFeatureView) ?: -1L
    }

    override fun timeLeftToDownloadExpireDays(videoFeatureView: DownloadView?): Long {
        return videoParams?.timeLeftToDownloadExpireDays(videoFeatureView) ?: -1L
    }

    companion object {
        /**
         * Only the videoData of the given params is kept, so the new item builds a fresh delegate
         * instead of reusing the passed instance and its other state. A null argument produces an
         * item with null data.
         */
        fun createPlaylistItemData(videoParams: VideoParams?): PlaylistItemData {
            val videoData = videoParams?.videoData
            return createPlaylistItemData(videoData)
        }

        /**
         * The anonymous item captures videoData. Its delegate is not built here but on the first
         * read of videoParams, through createPlayVideoParams.
         */
        fun createPlaylistItemData(videoData: VideoData?): PlaylistItemData {
            return object : PlaylistItemData() {
                /**
                 * toString on a nullable assetId gives the text "null" when the data or id is
                 * absent. For example, two such items both report "null" and compare as the same
                 * in isSameItemId.
                 */
                override val playlistItemId: String
                    get() = videoParams?.videoData?.assetId.toString()

                /**
                 * seekTime is ignored here. The lazy getter passes 0 anyway, and the result
                 * depends only on the captured videoData.
                 */
                override fun createPlayVideoParams(seekTime: Long): PlayVideoParams? {
                    return PlayVideoParams.createPlayVideoParams(videoData)
                }
            }
        }
    }

    /**
     * Transient keeps the delegate out of Java serialization, so a restored item starts with null
     * and rebuilds it on the next access.
     */
    @Transient
    internal var videoParams: VideoParams? = null
        get() {
            // If createPlayVideoParams returns null, the field stays null and creation is retried
            // on every later access. Every forwarding member then takes its fallback path.
            if (field == null) {
                // The custom video params should be used
                field = createPlayVideoParams(0)
            }

            return field
        }

    /**
     * Playlist item id used to compare playlist items.
     * */
    abstract val playlistItemId: String

    /**
     * Build a new [PlayVideoParams] to be played in video view.
     * Used to lazily initialize [videoParams] when it is not set.
     * */
    abstract fun createPlayVideoParams(seekTime: Long): PlayVideoParams?

    /**
     * Check if the given item has the same playlist item id as this one.
     * */
    open fun isSameItemId(playlistItemData: PlaylistItemData?): Boolean {
        // A null argument compares null with this item's non-null id, so the result is false.
        return playlistItemData?.playlistItemId == playlistItemId
    }

    /**
     * Check if the video data of this item has offline data.
     * */
    val hasOfflineData: Boolean
        get() = videoParams?.videoData?.hasOfflineData == true

    /**
     * False when there is no delegate or data. Otherwise this returns the data's own validity
     * check.
     */
    fun isValidVideoData(): Boolean {
        return videoParams?.videoData?.isValidVideoData() == true
    }

    /**
     * Builds from this item itself rather than from the current delegate, then applies seekTime to
     * the result. The safe call skips the assignment when the factory returns null.
     */
    fun createPlayVideoParamsFromVideoData(seekTime: Long): PlayVideoParams? {
        return PlayVideoParams.createPlayVideoParams(this)?.apply {
            this.seekTime = seekTime
        }
    }
}
