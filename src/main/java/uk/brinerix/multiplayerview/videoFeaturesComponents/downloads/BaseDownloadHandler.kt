/*
 * Coordinates video downloads for a DownloadView: it turns download lifecycle events into listener
 * notifications, keeps the in-memory playlist and local storage in step with each item's state,
 * and runs bulk passes over stored items. Most events first go through handleDownloadStateChange,
 * which sends items flagged with a download error to a pause or an error report. They then either
 * notify listeners at once or, while the handler is not resumed, queue the notification until
 * onResume replays it. Bulk passes walk a playlist with iterate, usually waiting for each item's
 * callback before the next. Flags in the companion object are shared by every handler instance and
 * stop overlapping bulk passes.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams
import uk.brinerix.multiplayerview.settings.DownloadSettings
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.settings.PlayerSettings
import uk.brinerix.multiplayerview.utils.extensions.removeOnCondition
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionObserver
import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView
import uk.brinerix.multiplayerview.videoFeaturesViews.viewLifecycleHandler.BaseVideoFeatureHandler

/**
 * Abstract base for the handlers built by createDownloadHandler; it holds the listener list, the
 * queue of deferred listener events and the download count that the DownloadHandler members share.
 */
abstract class BaseDownloadHandler(override var downloadView: DownloadView) : BaseVideoFeatureHandler(downloadView),
    DownloadHandler {
    private val TAG = "BaseDownloadHandler"

    /**
     * These flags live in the companion object, so they are process-wide and shared by every
     * handler instance rather than kept per view; a bulk pass started by one handler blocks the
     * same pass in another until onResume or onPause clears the flags.
     */
    companion object {
        var isRunningFirstTime = true
        var isAlreadyDownloadPendingData = false
        var isAlreadyResumingAllDownloads = false
        var isAlreadyPausingAllDownloads = false

        fun createDownloadHandler(downloadView: DownloadView): DownloadHandler? {
            // A handler is built only when downloads are enabled both in this view's settings and
            // in the global MultiPlayerViewSettings; if either is off the caller gets null. The
            // when is an expression, so it must cover every PlayerType value, and a new player
            // type needs a branch here.
            return if (downloadView.downloadSettings.isDownloadEnabled && MultiPlayerViewSettings.downloadSettings.isDownloadEnabled) {
                when (MultiPlayerViewSettings.playerSettings.currentPlayerType) {
                    PlayerSettings.PlayerType.EXOPLAYER           -> ExoplayerDownloadHandler(downloadView)
                    PlayerSettings.PlayerType.BRIGHTCOVE          -> BrightcoveDownloadHandler(downloadView)
                }
            } else null
        }
    }

    private val downloadSettings: DownloadSettings
        get() = downloadView.downloadSettings

    /**
     * Holds the callback of the latest permission request until onRequestDownloadPermissionsResult
     * delivers the answer; a second request before the first answer replaces it, so only the
     * latest caller is told. It starts as a no-op, so a result with no request does nothing.
     */
    private var onRequestDownloadPermissions: (Boolean) -> Unit = {}

    override val downloadStatesListeners: MutableList<DownloadStatesListener<PlaylistItemData>> = ArrayList()

    /**
     * Null listeners are ignored and the contains check keeps each listener registered once, so no
     * listener is notified twice for one event.
     */
    override fun addDownloadStatesObserver(downloadStatesListener: DownloadStatesListener<PlaylistItemData>?) {
        if (downloadStatesListener != null && !downloadStatesListeners.contains(downloadStatesListener)) {
            downloadStatesListeners.add(downloadStatesListener)
        }
    }

    override fun removeDownloadStatesObserver(downloadStatesListener: DownloadStatesListener<PlaylistItemData>?) {
        if (downloadStatesListener != null && downloadStatesListeners.contains(downloadStatesListener)) {
            downloadStatesListeners.remove(downloadStatesListener)
        }
    }

    /**
     * The canDownload flag is not read: listeners still hear about the request for an item in
     * error, once handleDownloadStateChange has paused it or reported the error. When resumed, the
     * item is saved first and listeners run only after saving and recounting finish; when not
     * resumed only the notification is queued and local storage is not written here.
     */
    override fun onDownloadRequested(playlistItemData: PlaylistItemData?) {
        handleDownloadStateChange(playlistItemData) { canDownload ->
            if (isResumed()) {
                saveDownloadDataOnLocalStorage(playlistItemData) {
                    for (downloadStatesListener in downloadStatesListeners) {
                        downloadStatesListener.onDownloadRequested(playlistItemData)
                    }
                }
            } else {
                runDownloadStatesListenerPendingEvent {
                    for (downloadStatesListener in downloadStatesListeners) {
                        downloadStatesListener.onDownloadRequested(playlistItemData)
                    }
                }
            }
        }
    }

    override fun onDownloadSaveData(videoData: VideoData?) {
        handleDownloadStateChange(videoData) {
            if (isResumed()) {
                for (downloadStatesListener in downloadStatesListeners) {
                    downloadStatesListener.onDownloadSaveData(videoData)
                }
            } else {
                runDownloadStatesListenerPendingEvent {
                    for (downloadStatesListener in downloadStatesListeners) {
                        downloadStatesListener.onDownloadSaveData(videoData)
                    }
                }
            }
        }
    }

    override fun onDownloadRemoveData(videoData: VideoData?) {
        handleDownloadStateChange(videoData) {
            if (isResumed()) {
                for (downloadStatesListener in downloadStatesListeners) {
                    downloadStatesListener.onDownloadRemoveData(videoData)
                }
            } else {
                runDownloadStatesListenerPendingEvent {
                    for (downloadStatesListener in downloadStatesListeners) {
                        downloadStatesListener.onDownloadRemoveData(videoData)
                    }
                }
            }
        }
    }

    /**
     * This skips handleDownloadStateChange because notifyDownloadError calls it; routing it
     * through that check would call notifyDownloadError again for an item still in error.
     */
    override fun onDownloadErrorData(videoData: VideoData?) {
        if (isResumed()) {
            for (downloadStatesListener in downloadStatesListeners) {
                downloadStatesListener.onDownloadErrorData(videoData)
            }
        } else {
            runDownloadStatesListenerPendingEvent {
                for (downloadStatesListener in downloadStatesListeners) {
                    downloadStatesListener.onDownloadErrorData(videoData)
                }
            }
        }
    }

    /**
     * Only the null check reads playlistItemData; when it is null nothing happens and onResult is
     * never called. With no context or activity, or when the permission is already held, the
     * caller gets true at once.
     */
    override fun requestDownloadPermissions(playlistItemData: PlaylistItemData?, onResult: (Boolean) -> Unit) {
        val context = downloadView.viewContext
        val activity = downloadView.viewActivity
        if (playlistItemData != null) {
            if (context != null && activity != null && ActivityCompat.checkSelfPermission(
                    context, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Stored before either branch because on API 30 and later the result handler below
                // runs synchronously and reads this field straight away.
                onRequestDownloadPermissions = onResult
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // From API 30 the permission is reported as granted without asking
                    onRequestDownloadPermissionsResult(
                        DownloadView.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE, arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        intArrayOf(PackageManager.PERMISSION_GRANTED)
                    )
                } else {
                    // Below API 30 the answer is expected later in
                    // onRequestDownloadPermissionsResult, carrying the same request code.
                    downloadView.requestVideoFeaturePermissions(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ), DownloadView.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE
                    )
                }
            } else {
                onResult(true)
            }
        }
    }

    override fun onRequestDownloadPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first permission and the first grant result are checked, since the request
        // above asks for exactly one permission; an empty array returns early and leaves the
        // stored callback uncalled.
        if (permissions.isEmpty()) {
            return
        }

        when (requestCode) {
            DownloadView.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE -> if (permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                onRequestDownloadPermissions(grantResults[0] == PackageManager.PERMISSION_GRANTED)
            }
        }
    }

    override fun onDownloadStarted(playlistItemData: PlaylistItemData?) {
        handleDownloadStateChange(playlistItemData) {
            if (isResumed()) {
                for (downloadStatesListener in downloadStatesListeners) {
                    downloadStatesListener.onDownloadStarted(playlistItemData)
                }
            } else {
                runDownloadStatesListenerPendingEvent {
                    for (downloadStatesListener in downloadStatesListeners) {
                        downloadStatesListener.onDownloadStarted(playlistItemData)
                    }
                }
            }
        }
    }

    /**
     * Progress is the only event that passes true, so an item in error is paused here instead of
     * being saved and reported through notifyDownloadError.
     */
    override fun onDownloadProgress(playlistItemData: PlaylistItemData?) {
        handleDownloadStateChange(true, playlistItemData) {
            if (isResumed()) {
                for (downloadStatesListener in downloadStatesListeners) {
                    downloadStatesListener.onDownloadProgress(playlistItemData)
                }
            } else {
                runDownloadStatesListenerPendingEvent {
                    for (downloadStatesListener in downloadStatesListeners) {
                        downloadStatesListener.onDownloadProgress(playlistItemData)
                    }
                }
            }
        }
    }

    override fun onDownloadPaused(playlistItemData: PlaylistItemData?) {
        handleDownloadStateChange(playlistItemData) {
            if (isResumed()) {
                saveDownloadDataOnLocalStorage(playlistItemData) {
                    for (downloadStatesListener in downloadStatesListeners) {
                        downloadStatesListener.onDownloadPaused(playlistItemData)
                    }
                }
            } else {
                runDownloadStatesListenerPendingEvent {
                    for (downloadStatesListener in downloadStatesListeners) {
                        downloadStatesListener.onDownloadPaused(playlistItemData)
                    }
                }
            }
        }
    }

    override fun onDownloadCompleted(playlistItemData: PlaylistItemData?) {
        handleDownloadStateChange(playlistItemData) {
            if (isResumed()) {
                saveDownloadDataOnLocalStorage(playlistItemData) {
                    for (downloadStatesListener in downloadStatesListeners) {
                        downloadStatesListener.onDownloadCompleted(playlistItemData)
                    }
                }
            } else {
                runDownloadStatesListenerPendingEvent {
                    for (downloadStatesListener in downloadStatesListeners) {
                        downloadStatesListener.onDownloadCompleted(playlistItemData)
                    }
                }
            }
        }
    }

    /**
     * Canceled and deleted items are removed from local storage, whereas requested, paused,
     * completed and failed items are saved; either way listeners run only after the storage call
     * and the recount finish.
     */
    override fun onDownloadCanceled(playlistItemData: PlaylistItemData?) {
        handleDownloadStateChange(playlistItemData) {
            if (isResumed()) {
                removeDownloadDataFromLocalStorage(playlistItemData) {
                    for (downloadStatesListener in downloadStatesListeners) {
                        downloadStatesListener.onDownloadCanceled(playlistItemData)
                    }
                }
            } else {
                runDownloadStatesListenerPendingEvent {
                    for (downloadStatesListener in downloadStatesListeners) {
                        downloadStatesListener.onDownloadCanceled(playlistItemData)
                    }
                }
            }
        }
    }

    override fun onDownloadDeleted(playlistItemData: PlaylistItemData?) {
        handleDownloadStateChange(playlistItemData) {
            if (isResumed()) {
                removeDownloadDataFromLocalStorage(playlistItemData) {
                    for (downloadStatesListener in downloadStatesListeners) {
                        downloadStatesListener.onDownloadDeleted(playlistItemData)
                    }
                }
            } else {
                runDownloadStatesListenerPendingEvent {
                    for (downloadStatesListener in downloadStatesListeners) {
                        downloadStatesListener.onDownloadDeleted(playlistItemData)
                    }
                }
            }
        }
    }

    override fun onDownloadFailed(playlistItemData: PlaylistItemData?) {
        handleDownloadStateChange(playlistItemData) {
            if (isResumed()) {
                saveDownloadDataOnLocalStorage(playlistItemData) {
                    for (downloadStatesListener in downloadStatesListeners) {
                        downloadStatesListener.onDownloadFailed(playlistItemData)
                    }
                }
            } else {
                runDownloadStatesListenerPendingEvent {
                    for (downloadStatesListener in downloadStatesListeners) {
                        downloadStatesListener.onDownloadFailed(playlistItemData)
                    }
                }
            }
        }
    }

    /**
     * Resolves a VideoData to each playlist item the filter matches and runs the check once per
     * item, so onResult may run several times or not at all; a null videoData runs nothing.
     */
    override fun handleDownloadStateChange(
        videoData: VideoData?,
        onResult: (Boolean) -> Unit
    ) {
        if (videoData != null) {
            val playlistDataFiltered = playlistData.filterPlaylistItemsByVideoData(videoData)
            playlistDataFiltered.forEach { playlistItemData ->
                handleDownloadStateChange(playlistItemData, onResult)
            }
        }
    }

    override fun handleDownloadStateChange(
        playlistItemData: PlaylistItemData?,
        onResult: (Boolean) -> Unit
    ) {
        handleDownloadStateChange(false, playlistItemData, onResult)
    }

    /**
     * Worked case: an item with isDownloadError false calls onResult(true) at once. With the flag
     * true and isDownloadProgressState true, the item is paused and onResult(false) follows the
     * pause callback; with it false, the error goes to analytics when configured, is saved and
     * broadcast by notifyDownloadError, then onResult(false) runs. In the error branch onResult
     * waits on those callbacks, so if one never calls back no listener is notified.
     */
    private fun handleDownloadStateChange(
        isDownloadProgressState: Boolean,
        playlistItemData: PlaylistItemData?,
        onResult: (Boolean) -> Unit
    ) {
        val isError = playlistItemData?.isDownloadError ?: false
        if (isError) {
            if (isDownloadProgressState) {
                playlistItemData?.pauseVideoDownload(
                    downloadView
                ) { onResult(!isError) }
            } else {
                downloadSettings.analytics?.let { playlistItemData?.trackRollbarErrors(it) }
                notifyDownloadError(
                    playlistItemData
                ) { onResult(!isError) }
            }
        } else {
            onResult(!isError)
        }
    }

    override val downloadStatesListenerPendingEvents: MutableList<() -> Unit> = ArrayList()

    /**
     * Returns whether the event ran now. A deferred event is added once, but contains compares
     * function objects, which for lambdas means the same instance, so each new lambda built by an
     * event method is queued separately.
     */
    override fun runDownloadStatesListenerPendingEvent(event: () -> Unit): Boolean {
        return if (isResumed()) {
            event()
            true
        } else {
            if (!downloadStatesListenerPendingEvents.contains(event)) {
                downloadStatesListenerPendingEvents.add(event)
            }
            false
        }
    }

    override fun runDownloadStatesListenerPendingEvents() {
        // Each queued event goes back through runDownloadStatesListenerPendingEvent, and its true
        // result, meaning the event ran, is the condition given to removeOnCondition. If the
        // handler is still not resumed, the contains check there stops an event from being
        // appended again while the list is walked.
        downloadStatesListenerPendingEvents.removeOnCondition { event ->
            runDownloadStatesListenerPendingEvent(event)
        }
    }

    override fun retryVideoDownload(playlistItemData: PlaylistItemData?, onResult: (Boolean) -> Unit) {
        playlistItemData?.retryVideoDownload(
            downloadView,
            onResult
        )
    }

    /**
     * Permission is checked before each download; a refusal reports false without touching the
     * item, and a null item never reaches onResult because requestDownloadPermissions does not
     * call back for null.
     */
    override fun downloadVideo(playlistItemData: PlaylistItemData?, onResult: (Boolean) -> Unit) {
        requestDownloadPermissions(playlistItemData) { isGranted ->
            if (isGranted) {
                playlistItemData?.downloadVideo(downloadView, onResult)
            } else {
                onResult(false)
            }
        }
    }

    /**
     * Used by pauseAllDownloads; the empty callback means callers are not told when the pause
     * finishes.
     */
    override fun pauseVideoDownload(playlistItemData: PlaylistItemData?) {
        playlistItemData?.pauseVideoDownload(
            downloadView
        ) {}
    }

    override fun pauseVideoDownloadByUser(playlistItemData: PlaylistItemData?) {
        playlistItemData?.pauseVideoDownloadByUser(
            downloadView
        ) {}
    }

    override fun resumeVideoDownload(playlistItemData: PlaylistItemData?) {
        playlistItemData?.resumeVideoDownload(
            downloadView
        ) {}
    }

    override fun deleteVideo(playlistItemData: PlaylistItemData?, onResult: (Boolean) -> Unit) {
        playlistItemData?.deleteVideo(downloadView, onResult)
    }

    override fun renewLicense(
        playlistItemData: PlaylistItemData?,
        onResult: (Boolean) -> Unit
    ) {
        playlistItemData?.renewLicense(downloadView, onResult)
    }

    override fun deleteAllVideos(onResult: (Boolean) -> Unit) {
        // Items are deleted one at a time: next() runs only from each delete callback, so a delete
        // that never calls back stops the pass. onResult(true) fires after the last item, and not
        // at all when no stored playlist comes back.
        downloadView.fetchAllPlaylistItemDataFromLocalStorage { playlistData ->
            playlistData?.iterate(
                { playlistItemData, next -> deleteVideo(playlistItemData) { next() }; true },
                { onResult(true) }
            )
        }
    }

    /**
     * next() is called on both branches, so unexpired items are passed over without stopping the
     * walk; expiry is decided per item against downloadView.
     */
    override fun deleteAllExpiredVideos() {
        downloadView.fetchAllPlaylistItemDataFromLocalStorage { playlistData ->
            playlistData?.iterate(
                { playlistItemData, next ->
                    if (playlistItemData.isDownloadExpired(downloadView)) {
                        deleteVideo(playlistItemData) { next() }
                    } else {
                        next()
                    }
                    true
                },
                {}
            )
        }
    }

    override fun pauseAllDownloads() {
        // The two bulk flags exclude each other: starting a pause clears the retry flag so a later
        // network return can retry, and the pause flag blocks repeated pauses until a retry or
        // onResume clears it.
        if (!isAlreadyPausingAllDownloads) {
            isAlreadyResumingAllDownloads = false
            isAlreadyPausingAllDownloads = true
            downloadView.fetchAllPlaylistItemDataFromLocalStorage { playlistData ->
                playlistData?.iterate(
                    { playlistItemData, next ->
                        pauseVideoDownload(playlistItemData)
                        // next() runs straight after the pause is requested rather than from its
                        // callback, so pauses are issued for all items without waiting.
                        next()
                        true
                    },
                    {}
                )
            }
        }
    }

    override fun retryAllDownloads() {
        if (!isAlreadyResumingAllDownloads) {
            isAlreadyPausingAllDownloads = false
            isAlreadyResumingAllDownloads = true
            // Unlike the pause pass, each retry must call back before the next item starts.
            downloadView.fetchAllPlaylistItemDataFromLocalStorage { playlistData ->
                playlistData?.iterate(
                    { playlistItemData, next -> retryVideoDownload(playlistItemData) { next() }; true },
                    {}
                )
            }
        }
    }

    override val areNewDownloadsAllowed: Boolean
        get() {
            // numberOfDownloads is -1 until a count arrives, so an unknown count always passes:
            // with maxAssets 5, -1 < 5 allows a new download, while a count of 5 blocks one.
            return downloadSettings.isDownloadEnabled && numberOfDownloads < downloadSettings.maxAssets
        }

    override fun isNetworkAvailableToDownloads(): Boolean {
        // Example: with isDownloadWifiOnly true and a connection that is not Wi-Fi the result is
        // false; with it false any available connection is enough.
        return isNetworkConnectionAvailable && (!downloadSettings.isDownloadWifiOnly || downloadSettings.isDownloadWifiOnly && isWifiConnected())
    }

    /**
     * -1 marks an unknown count, both at start and whenever storage reports no count.
     */
    override var numberOfDownloads = -1

    override fun countNumberOfDownloads(onResult: (Boolean) -> Unit) {
        // When the storage call returns false, onResult(false) is reported at once and the stored
        // count is left unchanged. Otherwise onResult(true) follows the callback, even if the
        // count came back null and was reset to -1.
        if (!videoFeatureView.countAllVideoDataListFromLocalStorage {
                numberOfDownloads = it ?: -1
                onResult(true)
            }) {
            onResult(false)
        }
    }

    override fun getDownloadDataFromLocalStorage(
        videoParams: VideoParams?,
        onResult: (VideoData?) -> Unit
    ) {
        // The playlist and listeners are updated only for stored data that passes
        // isValidVideoData, but onResult always receives the fetched value, including null or
        // invalid data.
        videoFeatureView.fetchVideoDataFromLocalStorage(videoParams?.videoData) { videoData ->
            if (videoData != null) {
                if (videoData.isValidVideoData()) {
                    updatePlaylistItem(PlaylistItemData.createPlaylistItemData(videoData))
                    for (downloadStatesListener in downloadStatesListeners) {
                        downloadStatesListener.onDownloadSaveData(videoData)
                    }
                }
            }
            onResult(videoData)
        }
    }

    override fun notifyDownloadError(
        videoParams: VideoParams?,
        onResult: (Boolean) -> Unit
    ) {
        // Only items flagged with a download error are handled: the item is saved, the error is
        // broadcast through onDownloadErrorData, then onResult(true) runs; anything else, null
        // included, gets onResult(false) with no side effects.
        if (videoParams != null && videoParams.isDownloadError) {
            saveDownloadDataOnLocalStorage(videoParams) {
                onDownloadErrorData(videoParams.videoData)
                onResult(true)
            }
        } else {
            onResult(false)
        }
    }

    override fun saveDownloadDataOnLocalStorage(
        videoParams: VideoParams?,
        onResult: (Boolean) -> Unit
    ) {
        // The in-memory playlist and listeners are updated before the storage write, so listeners
        // can see the change before it is persisted; onResult carries the result of the recount
        // that follows the write, not of the write itself.
        updatePlaylistItem(PlaylistItemData.createPlaylistItemData(videoParams))
        for (downloadStatesListener in downloadStatesListeners) {
            downloadStatesListener.onDownloadSaveData(videoParams?.videoData)
        }
        videoFeatureView.saveVideoDataOnLocalStorage(videoParams?.videoData) {
            countNumberOfDownloads { onResult(it) }
        }
    }

    override fun removeDownloadDataFromLocalStorage(
        videoParams: VideoParams?,
        onResult: (Boolean) -> Unit
    ) {
        // Same order as saving: the playlist entry is refreshed through updatePlaylistItem and
        // listeners get onDownloadRemoveData before the storage removal and recount.
        updatePlaylistItem(PlaylistItemData.createPlaylistItemData(videoParams))
        for (downloadStatesListener in downloadStatesListeners) {
            downloadStatesListener.onDownloadRemoveData(videoParams?.videoData)
        }
        videoFeatureView.removeVideoDataOnLocalStorage(videoParams?.videoData) {
            countNumberOfDownloads { onResult(it) }
        }
    }

    override fun removeAllDownloadDataFromLocalStorage(onResult: (Boolean) -> Unit) {
        // Storage records are removed one item at a time, each waiting for its removal and recount
        // before the next; onResult(true) follows the last one and never fires when no stored
        // playlist comes back.
        downloadView.fetchAllPlaylistItemDataFromLocalStorage { playlistData ->
            playlistData?.iterate(
                { playlistItemData, next -> removeDownloadDataFromLocalStorage(playlistItemData) { next() }; true },
                { onResult(true) }
            )
        }
    }

    override fun <T : PlaylistItemData> downloadAllVideos(
        playlist: PlaylistData<T>,
        onDownloadError: (T) -> Unit,
        onResult: (Boolean) -> Unit
    ) {
        // The playlist itself is passed as the item for one permission check up front; each
        // downloadVideo then checks again, which returns true at once while permission is held. A
        // failed item is reported through onDownloadError and the walk goes on, so onResult(true)
        // means the walk finished, not that every download succeeded.
        requestDownloadPermissions(playlist) { isGranted ->
            if (isGranted) {
                playlist.iterate(
                    { playlistItemData, next ->
                        downloadVideo(playlistItemData) { isSuccess ->
                            if (!isSuccess) {
                                onDownloadError(playlistItemData)
                            }
                            next()
                        }
                        true
                    },
                    { onResult(true) }
                )
            } else {
                onResult(false)
            }
        }
    }

    override fun downloadAllPendingVideos() {
        // The guard is set here and cleared only in onPause, so this runs at most once per resumed
        // period; without a usable network it stays unset, letting a later call try again.
        if (!isAlreadyDownloadPendingData && isNetworkAvailableToDownloads()) {
            isAlreadyDownloadPendingData = true
            // On the first resume the whole stored playlist replaces the in-memory one and every
            // stored item is submitted for download; later resumes fetch only the items the view
            // reports as pending. Each download waits for its callback before the next.
            if (isRunningFirstTime) {
                videoFeatureView.fetchAllPlaylistItemDataFromLocalStorage { playlistData ->
                    updatePlaylist(playlistData)
                    playlistData?.iterate(
                        { playlistItemData, next -> downloadVideo(playlistItemData) { next() }; true },
                        {}
                    )
                }
            } else {
                videoFeatureView.getAllPendingPlaylistItemDataVideos {
                    it?.iterate(
                        { playlistItemData, next -> downloadVideo(playlistItemData) { next() }; true },
                        {}
                    )
                }
            }
        }
    }

    override fun downloadAllMissingAssetsImages() {
        if (isNetworkAvailableToDownloads()) {
            // Missing images are fetched only when the download network rule allows it, so a
            // Wi-Fi-only setting also holds back image downloads.
            videoFeatureView.saveAllVideoDataMissingImages()
        }
    }

    /**
     * Queued listener events only run if isResumed() is true by this point. isRunningFirstTime is
     * cleared after downloadAllPendingVideos, so the first resume does the full load. The bulk
     * guards reset so the next network change can trigger pause or retry again.
     */
    override fun onResume() {
        super.onResume()
        downloadAllMissingAssetsImages()
        // The result is ignored; the call only refreshes numberOfDownloads for
        // areNewDownloadsAllowed.
        countNumberOfDownloads {}
        downloadAllPendingVideos()
        runDownloadStatesListenerPendingEvents()
        if (downloadSettings.deleteExpiredVideos) {
            deleteAllExpiredVideos()
        }
        isRunningFirstTime = false
        isAlreadyResumingAllDownloads = false
        isAlreadyPausingAllDownloads = false
    }

    override fun onPause() {
        super.onPause()
        // Clearing the guard lets the next onResume run downloadAllPendingVideos again and lets a
        // network return while paused trigger retryAllDownloads.
        isAlreadyDownloadPendingData = false
    }

    override fun onNetworkConnectionChange(networkConnection: NetworkConnectionObserver.NetworkConnection?) {
        super<BaseVideoFeatureHandler>.onNetworkConnectionChange(networkConnection)
        // Losing a usable network pauses every stored download. When it returns, retries run only
        // if no pending-downloads pass has started since the last onPause, so both bulk passes are
        // not started for the same resume.
        if (!isNetworkAvailableToDownloads()) {
            pauseAllDownloads()
        } else {
            if (!isAlreadyDownloadPendingData) {
                retryAllDownloads()
            }
        }
    }
}
