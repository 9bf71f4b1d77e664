/*
 * Binds a VideoData to the PlayVideoParams base class and overrides the video-params properties
 * and actions, using the DownloadStatus and ErrorStatus enums nested in VideoParams. The class
 * holds one stored field of its own, isDownloadDeleted. Every other property override is a getter
 * with no backing field, so it runs on each read and nothing is cached. The action overrides keep
 * the contract's shape: an optional view, a Boolean onResult callback and a Boolean return value.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams.DownloadStatus
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams.ErrorStatus
import java.net.URI
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView

/**
 * videoData is a plain constructor parameter, not a property, so it goes straight to the
 * PlayVideoParams constructor and is not kept as a field of this class.
 */
class ExoplayerPlayVideoParams(videoData: VideoData) : PlayVideoParams(videoData) {

    override val name: String
        get() = TODO("Not yet implemented")
    override val imageUri: URI
        get() = TODO("Not yet implemented")
    override val isOfflinePlaybackAllowed: Boolean
        get() = TODO("Not yet implemented")
    override val isPaidItem: Boolean
        get() = TODO("Not yet implemented")
    override val isAlreadyDownloaded: Boolean
        get() = TODO("Not yet implemented")
    override val isDrmFree: Boolean
        get() = TODO("Not yet implemented")
    override val videoSize: Long
        get() = TODO("Not yet implemented")
    override val downloadStatus: DownloadStatus
        get() = TODO("Not yet implemented")
    override val downloadProgress: Double
        get() = TODO("Not yet implemented")
    override val downloadStatusMessage: String
        get() = TODO("Not yet implemented")
    override val isDownloadNotQueued: Boolean
        get() = TODO("Not yet implemented")
    override val isDownloadPending: Boolean
        get() = TODO("Not yet implemented")
    override val isDownloadInProgress: Boolean
        get() = TODO("Not yet implemented")
    override val isDownloadPaused: Boolean
        get() = TODO()
    override val isDownloadFinished: Boolean
        get() = TODO("Not yet implemented")
    override val isDownloading: Boolean
        get() = TODO("Not yet implemented")
    /**
     * Starts as false and callers can write it; because it is a stored field, later reads on the
     * same instance return whatever was last set.
     */
    override var isDownloadDeleted: Boolean = false
    override val errorStatus: ErrorStatus
        get() = TODO("Not yet implemented")
    override val videoDuration: Int
        get() = TODO("Not yet implemented")

    /**
     * Besides onResult, this override receives onErrorToIgnore, a second callback that the offline
     * counterpart below does not take.
     */
    override fun findOnlineVideoStreamData(
        videoFeatureView: VideoFeatureView?,
        onResult: (Boolean) -> Unit,
        onErrorToIgnore: () -> Unit
    ): Boolean {
        TODO("Not yet implemented")
    }

    override fun findOfflineVideoStreamData(
        videoFeatureView: VideoFeatureView?,
        onResult: (Boolean) -> Unit
    ): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * This override and the delete, pause, resume, rent and download-status overrides take a
     * DownloadView? rather than the VideoFeatureView? used by the lookup, cache, buy and size
     * overrides.
     */
    override fun downloadVideo(videoFeatureView: DownloadView?, onResult: (Boolean) -> Unit): Boolean {
        TODO("Not yet implemented")
    }

    override fun saveCacheVideoDataOnLocalStorage(
        videoFeatureView: VideoFeatureView?,
        onResult: (Boolean) -> Unit
    ): Boolean {
        TODO("Not yet implemented")
    }

    override fun deleteVideo(videoFeatureView: DownloadView?, onResult: (Boolean) -> Unit): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * Overload of the two-argument deleteVideo that adds checkVideoExpiredToDelete; Kotlin chooses
     * between the two by the number of arguments at the call site.
     */
    override fun deleteVideo(
        videoFeatureView: DownloadView?,
        checkVideoExpiredToDelete: Boolean,
        onResult: (Boolean) -> Unit
    ): Boolean {
        TODO("Not yet implemented")
    }

    override fun pauseVideoDownload(videoFeatureView: DownloadView?, onResult: (Boolean) -> Unit): Boolean {
        TODO("Not yet implemented")
    }

    override fun resumeVideoDownload(videoFeatureView: DownloadView?, onResult: (Boolean) -> Unit): Boolean {
        TODO("Not yet implemented")
    }

    override fun buyVideo(videoFeatureView: VideoFeatureView?, onResult: (Boolean) -> Unit): Boolean {
        TODO("Not yet implemented")
    }

    override fun rentVideo(videoFeatureView: DownloadView?, onResult: (Boolean) -> Unit): Boolean {
        TODO("Not yet implemented")
    }

    override fun getVideoSize(videoFeatureView: VideoFeatureView?, onResult: (Boolean) -> Unit): Boolean {
        TODO("Not yet implemented")
    }

    override fun getVideoDownloadStatus(videoFeatureView: DownloadView?, onResult: (Boolean) -> Unit): Boolean {
        TODO("Not yet implemented")
    }

    fun setDownloadPaused(value: Boolean) {}
}
