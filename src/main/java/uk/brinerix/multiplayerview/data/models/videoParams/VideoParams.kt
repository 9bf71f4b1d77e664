/*
 * Describes one playable video for the player views. Read-only properties expose metadata,
 * download state and error state. Writable flags carry the selection, focus and waiting states
 * that other code sets. Most methods start an action, such as a lookup, download, purchase or
 * deletion; each takes an optional view and reports through an onResult callback as well as
 * returning a Boolean. Two nested enums supply the values that downloadStatus and errorStatus
 * return.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

import java.net.URI
import java.util.Date
import uk.brinerix.analytics.Analytics
import uk.brinerix.multiplayerview.data.models.PreviewThumbnailDataSourceCollection
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView

interface VideoParams {

    val name: String
    /**
     * Nullable here; an implementation may narrow it to a non-null URI, since Kotlin allows a val
     * override to use a subtype.
     */
    val imageUri: URI?
    val isOfflinePlaybackAllowed: Boolean
    val isPaidItem: Boolean
    val isAlreadyDownloaded: Boolean
    val isDrmFree: Boolean
    val videoSize: Long

    /**
     * downloadStatus reports one enum value, while the isDownload flags below expose states as
     * separate Booleans; this interface does not link the two, so each implementation decides how
     * they relate.
     */
    val downloadStatus: DownloadStatus
    val downloadProgress: Double
    val downloadStatusMessage: String
    val isDownloadNotQueued: Boolean
    val isDownloadPending: Boolean
    /**
     * isDownloadError and isDownloadDeleted are the only writable properties in this
     * download-state group, so outside code can set them directly.
     */
    var isDownloadError: Boolean
    val isDownloadInProgress: Boolean
    val isDownloadPaused: Boolean
    val isDownloadFinished: Boolean
    val isDownloading: Boolean
    var isDownloadDeleted: Boolean

    val errorStatus: ErrorStatus
    val videoDuration: Int
    /**
     * These waiting flags and the nullable videoData can be reassigned by any holder of the
     * interface.
     */
    var isWaitingToRenewLicense: Boolean
    var isWaitingToDownload: Boolean
    var videoData: VideoData?

    var isSelectable: Boolean
    /**
     * isSelectable, isSelected and isFocused are plain writable state with no method here that
     * reads or changes them.
     */
    var isSelected: Boolean
    var isFocused: Boolean

    /**
     * Nullable, so callers must handle the case where no preview thumbnail source is available.
     */
    val previewThumbnailDataSourceCollection: PreviewThumbnailDataSourceCollection?

    // Method to get videoParams and videoUrl
    fun findVideoParamsAndStreamData(videoFeatureView: VideoFeatureView?, onResult: (Boolean) -> Unit): Boolean
    fun findVideoParamsData(videoFeatureView: VideoFeatureView?, onResult: (Boolean) -> Unit): Boolean
    fun findOnlineVideoParamsData(videoFeatureView: VideoFeatureView?, onResult: (Boolean) -> Unit): Boolean
    /**
     * Has an overload further down that also takes onErrorToIgnore; Kotlin picks between them by
     * argument count.
     */
    fun findVideoStreamData(videoFeatureView: VideoFeatureView?, onResult: (Boolean) -> Unit): Boolean
    fun findOfflineVideoParamsData(videoFeatureView: VideoFeatureView?, onResult: (Boolean) -> Unit): Boolean
    fun findOfflineVideoParamsAndStreamData(videoFeatureView: VideoFeatureView?, onResult: (Boolean) -> Unit): Boolean

    // Method to get videoParams and videoStreamUrl
    fun findOnlineVideoParamsAndStreamData(videoFeatureView: VideoFeatureView?, onResult: (Boolean) -> Unit): Boolean
    fun findOnlineVideoStreamData(videoFeatureView: VideoFeatureView?, onResult: (Boolean) -> Unit, onErrorToIgnore: () -> Unit): Boolean
    fun findVideoStreamData(videoFeatureView: VideoFeatureView?, onResult: (Boolean) -> Unit, onErrorToIgnore: () -> Unit): Boolean

    /**
     * Unlike findOnlineVideoStreamData, the offline lookup takes no onErrorToIgnore callback.
     */
    fun findOfflineVideoStreamData(videoFeatureView: VideoFeatureView?, onResult: (Boolean) -> Unit): Boolean

    /**
     * Download-related actions take a DownloadView? instead of the VideoFeatureView? used by the
     * lookup and cache methods.
     */
    fun downloadVideo(videoFeatureView: DownloadView?, onResult: (Boolean) -> Unit): Boolean
    fun renewLicense(videoFeatureView: DownloadView?, onResult: (Boolean) -> Unit): Boolean
    fun saveCacheVideoDataOnLocalStorage(
        videoFeatureView: VideoFeatureView?,
        onResult: (Boolean) -> Unit
    ): Boolean
    fun saveVideoParamsDataOnLocalStorage(videoFeatureView: VideoFeatureView?, onResult: (Boolean) -> Unit): Boolean
    fun deleteVideo(videoFeatureView: DownloadView?, onResult: (Boolean) -> Unit): Boolean
    /**
     * Overload of deleteVideo that adds checkVideoExpiredToDelete; the two-argument form above
     * omits it.
     */
    fun deleteVideo(
        videoFeatureView: DownloadView?,
        checkVideoExpiredToDelete: Boolean,
        onResult: (Boolean) -> Unit
    ): Boolean

    fun pauseVideoDownload(videoFeatureView: DownloadView?, onResult: (Boolean) -> Unit): Boolean
    fun resumeVideoDownload(videoFeatureView: DownloadView?, onResult: (Boolean) -> Unit): Boolean

    fun buyVideo(videoFeatureView: VideoFeatureView?, onResult: (Boolean) -> Unit): Boolean
    fun rentVideo(videoFeatureView: DownloadView?, onResult: (Boolean) -> Unit): Boolean

    fun getVideoSize(videoFeatureView: VideoFeatureView?, onResult: (Boolean) -> Unit): Boolean
    fun getVideoDownloadStatus(videoFeatureView: DownloadView?, onResult: (Boolean) -> Unit): Boolean
    val exceedsMemoryAvailable: Boolean

    val isUserPaused: Boolean

    fun pauseVideoDownloadByUser(videoFeatureView: DownloadView?, onResult: (Boolean) -> Unit): Boolean

    fun retryVideoDownload(videoFeatureView: DownloadView?, onResult: (Boolean) -> Unit): Boolean

    /**
     * These expiry queries return their value directly instead of reporting through an onResult
     * callback as the action methods do.
     */
    fun timeLeftToDownloadExpireMilliseconds(videoFeatureView: DownloadView?): Long
    fun timeLeftToDownloadExpireDays(videoFeatureView: DownloadView?): Long
    /**
     * Nullable return, so callers must handle a missing date.
     */
    fun maxDownloadPeriod(videoFeatureView: DownloadView?): Date?
    fun isDownloadExpired(videoFeatureView: DownloadView?): Boolean

    /**
     * Accepts null, so implementations must cope with a missing VideoData.
     */
    fun updateVideoParams(videoData: VideoData?)

    fun trackRollbarErrors(analytics: Analytics)

    /**
     * Nine states; downloadStatus always returns one of them because the property is non-null.
     */
    enum class DownloadStatus {
        NOT_QUEUED,
        PENDING,
        QUEUEING,
        DOWNLOADING,
        COMPLETE,
        PAUSED,
        DELETING,
        ERROR,
        UNKNOWN
    }

    /**
     * errorStatus is non-null, so every implementation returns one of these three constants.
     */
    enum class ErrorStatus {
        INSUFFICIENT_SPACE,
        DEFAULT,
        NONE,
    }
}
