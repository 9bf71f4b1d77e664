package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams
import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView
import uk.brinerix.multiplayerview.videoFeaturesViews.viewLifecycleHandler.VideoFeatureHandler

/**
 * The handler is itself a DownloadStatesListener for PlaylistItemData, alongside the observers
 * kept in downloadStatesListeners.
 */
interface DownloadHandler : VideoFeatureHandler<PlaylistData<PlaylistItemData>, PlaylistItemData>,
    DownloadStatesListener<PlaylistItemData> {

    /**
     * The per-item helpers pass this view to getVideoDownloadStatus, deleteVideo and
     * retryVideoDownload, so it must be set before they run.
     */
    var downloadView: DownloadView

    /**
     * countNumberOfDownloads delivers only a Boolean through its callback, not a count.
     */
    var numberOfDownloads: Int

    /**
     * Read-only to callers; implementations decide how network availability for downloads is
     * determined.
     */
    fun isNetworkAvailableToDownloads(): Boolean

    /**
     * Collects download state events so that they can be run at a later time
     */
    val downloadStatesListenerPendingEvents: MutableList<() -> Unit>

    /**
     * The observers that are notified of download state events
     */
    val downloadStatesListeners: MutableList<DownloadStatesListener<PlaylistItemData>>

    /**
     * Read-only flag that callers can check before starting a new download.
     */
    val areNewDownloadsAllowed: Boolean

    /**
     * Handles a single pending event, unlike runDownloadStatesListenerPendingEvents, which runs
     * every queued one; implementations define what the Boolean result means.
     */
    fun runDownloadStatesListenerPendingEvent(onEventPending: () -> Unit): Boolean

    /**
     * Let's run all the waiting download state events
     */
    fun runDownloadStatesListenerPendingEvents()

    /**
     * Observe all download states for the controlled playlistItems
     */
    fun addDownloadStatesObserver(downloadStatesListener: DownloadStatesListener<PlaylistItemData>?)

    /**
     * This function removes the [DownloadStatesListener] from the collected observers
     */
    fun removeDownloadStatesObserver(downloadStatesListener: DownloadStatesListener<PlaylistItemData>?)

    /**
     * Counts the number of downloads
     */
    fun countNumberOfDownloads(onResult: (Boolean) -> Unit)

    /**
     * Save download video data on the local storage
     */
    fun saveDownloadDataOnLocalStorage(
        fetchedVideoParams: VideoParams?,
        onResult: (savedSuccessfully: Boolean) -> Unit,
    )

    /**
     * Get download video data
     */
    fun getDownloadDataFromLocalStorage(
        receivedVideoParams: VideoParams?,
        onResult: (retrievedDownloadedVideoData: VideoData?) -> Unit,
    )

    /**
     * Reports a download error for the given params; onResult receives whether the data was
     * removed.
     */
    fun notifyDownloadError(
        receivedVideoParams: VideoParams?,
        onResult: (removed: Boolean) -> Unit,
    )

    /**
     * Remove download video data from the local storage
     */
    fun removeDownloadDataFromLocalStorage(
        receivedVideoParams: VideoParams?,
        onResult: (deletedSuccessfully: Boolean) -> Unit,
    )

    /**
     * Delete the video and its download data
     */
    fun deleteVideo(playlistItemData: PlaylistItemData?, onResult: (deletedSuccessfully: Boolean) -> Unit)

    /**
     * Remove all video download data from the local storage
     */
    fun removeAllDownloadDataFromLocalStorage(onResult: (deletedSuccessfully: Boolean) -> Unit)

    /**
     * Delete all downloaded videos
     */
    fun deleteAllVideos(onResult: (deletedSuccessfully: Boolean) -> Unit)

    /**
     * Delete all expired videos
     */
    fun deleteAllExpiredVideos()

    /**
     * Pause all downloads
     */
    fun pauseAllDownloads()

    /**
     * Retry all downloads
     */
    fun retryAllDownloads()

    /**
     * Retry downloading the video
     */
    fun retryVideoDownload(playlistItemData: PlaylistItemData?, onResult: (retriedSuccessfully: Boolean) -> Unit)

    /**
     * Pause a video download
     */
    fun pauseVideoDownload(playlistItemData: PlaylistItemData?)

    /**
     * Pause a video download by a user action
     */
    fun pauseVideoDownloadByUser(playlistItemData: PlaylistItemData?)

    /**
     * Resume a paused video download
     */
    fun resumeVideoDownload(playlistItemData: PlaylistItemData?)

    /**
     * Renew the download license of the video
     */
    fun renewLicense(
        playlistItemData: PlaylistItemData?,
        onResult: (retriedSuccessfully: Boolean) -> Unit,
    )

    /**
     * Download all videos in the playlist
     */
    fun <T : PlaylistItemData> downloadAllVideos(
        playlist: PlaylistData<T>,
        onDownloadError: (playlistItemData: T) -> Unit,
        onResult: (allDownloadsHaventStarted: Boolean) -> Unit,
    )

    /**
     * Starts one download; onResult gets only a Boolean, whereas downloadAllVideos also reports
     * errors item by item.
     */
    fun downloadVideo(playlistItemData: PlaylistItemData?, onResult: (Boolean) -> Unit)

    /**
     * Takes no callback, so completion is never reported to the caller.
     */
    fun downloadAllPendingVideos()

    /**
     * Takes no callback, so completion is never reported to the caller.
     */
    fun downloadAllMissingAssetsImages()

    /**
     * This function handles several actions depending on the download state of the item
     */
    fun handleDownloadStateChange(playlistItemData: PlaylistItemData?, result: (canceled: Boolean) -> Unit)

    /**
     * Handles the download state change for the given video data
     */
    fun handleDownloadStateChange(videoData: VideoData?, result: (canceled: Boolean) -> Unit)

    /**
     * Request the permissions needed to download
     */
    fun requestDownloadPermissions(playlistItemData: PlaylistItemData?, onSuccess: (granted: Boolean) -> Unit)

    /**
     * Result of the [requestDownloadPermissions] request
     */
    fun onRequestDownloadPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        results: IntArray,
    )
}
