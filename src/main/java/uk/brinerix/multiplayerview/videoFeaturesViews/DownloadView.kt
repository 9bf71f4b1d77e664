/*
 * Defines a download-feature view contract whose default methods forward almost every call to an
 * optional DownloadHandler, so an implementer only has to supply the two properties. When
 * downloadHandler is null, most calls do nothing and return nothing or null, Boolean queries fall
 * back to false, and numberOfDownloads falls back to -1. Two methods, countNumberOfDownloads and
 * removeAllDownloadDataFromLocalStorage, call their callback with false instead, so their callers
 * still get an answer. Nothing here creates a handler, so downloadHandler must be assigned before
 * any of these calls can have an effect.
 */
package uk.brinerix.multiplayerview.videoFeaturesViews

import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams
import uk.brinerix.multiplayerview.settings.DownloadSettings
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionListener
import uk.brinerix.multiplayerview.videoFeaturesComponents.downloads.DownloadHandler
import uk.brinerix.multiplayerview.videoFeaturesComponents.downloads.DownloadStatesListener

interface DownloadView : VideoFeatureView, DownloadStatesListener<PlaylistItemData> {
    companion object {
        const val MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 11
    }

    /**
     * Non-null and never defaulted here, so an implementer must give it an initial value because
     * setupDownloadView may leave it unchanged.
     */
    var downloadSettings : DownloadSettings
    var downloadHandler : DownloadHandler?

    // -1 when there is no download handler
    val numberOfDownloads : Int
        get() = downloadHandler?.numberOfDownloads ?: -1

    /**
     * A missing handler reads as downloads not allowed rather than as an unknown state.
     */
    val areNewDownloadsAllowed : Boolean
        get() = downloadHandler?.areNewDownloadsAllowed ?: false

    /**
     * Null keeps the current settings: setupDownloadView(null) leaves downloadSettings as it was,
     * while any non-null value replaces it.
     */
    fun setupDownloadView(downloadSettings: DownloadSettings?) {
        downloadSettings?.let{
            this.downloadSettings = it
        }
    }

    fun addDownloadStatesObserver(downloadStatesListener: DownloadStatesListener<PlaylistItemData>?) {
        downloadHandler?.addDownloadStatesObserver(downloadStatesListener)
    }

    override fun addNetworkConnectionListener(networkConnectionListener: NetworkConnectionListener) {
        downloadHandler?.addNetworkConnectionListener(networkConnectionListener)
    }

    /**
     * Unlike most callback methods here, onResult is called even without a handler, with false, so
     * a caller waiting on it is never left hanging.
     */
    fun countNumberOfDownloads(onResult: (Boolean) -> Unit) {
        if (downloadHandler != null) {
            downloadHandler?.countNumberOfDownloads(onResult)
        } else {
            onResult(false)
        }
    }

    /**
     * Without a handler, onResult is never called, so callers must not rely on it to continue
     * their flow.
     */
    fun deleteAllVideos(onResult: (Boolean) -> Unit) {
        downloadHandler?.deleteAllVideos(onResult)
    }

    /**
     * This overload passes an empty callback, so the delete result is discarded.
     */
    fun deleteVideo(playlistItemData: PlaylistItemData?) {
        deleteVideo(playlistItemData) {}
    }

    fun deleteVideo(playlistItemData: PlaylistItemData?, onResult: (Boolean) -> Unit) {
        downloadHandler?.deleteVideo(playlistItemData, onResult)
    }

    fun downloadAllPendingVideos() {
        downloadHandler?.downloadAllPendingVideos()
    }

    /**
     * The type parameter lets onDownloadError receive the playlist's concrete item type instead of
     * the base PlaylistItemData.
     */
    fun <T: PlaylistItemData> downloadAllVideos(playlistData: PlaylistData<T>,
                                                onDownloadError: (T) -> Unit,
                                                onResult: (Boolean) -> Unit) {
        downloadHandler?.downloadAllVideos(playlistData, onDownloadError, onResult)
    }

    fun downloadVideo(playlistItemData: PlaylistItemData?) {
        downloadVideo(playlistItemData) {}
    }

    fun downloadVideo(playlistItemData: PlaylistItemData?, onResult: (Boolean) -> Unit) {
        downloadHandler?.downloadVideo(playlistItemData, onResult)
    }

    /**
     * A null return means there was no handler and onResult was never called; a non-null Unit
     * means the call was delegated.
     */
    fun getDownloadDataFromLocalStorage(videoParams: VideoParams?, onResult: (VideoData?) -> Unit): Unit? {
        return downloadHandler?.getDownloadDataFromLocalStorage(videoParams, onResult)
    }

    fun isNetworkAvailableToDownloads(): Boolean {
        return downloadHandler?.isNetworkAvailableToDownloads() ?: false
    }

    fun isWifiConnected(): Boolean {
        return downloadHandler?.isWifiConnected() ?: false
    }

    /**
     * Follows the same Unit? convention: null signals that no handler received the error.
     */
    fun notifyDownloadError(videoParams: VideoParams?, onResult: (Boolean) -> Unit): Unit? {
        return downloadHandler?.notifyDownloadError(videoParams, onResult)
    }

    override fun onLayoutInflated() {
        downloadHandler?.onLayoutInflated()
    }

    fun pauseVideoDownload(playlistItemData: PlaylistItemData?) {
        downloadHandler?.pauseVideoDownload(playlistItemData)
    }

    fun pauseVideoDownloadByUser(playlistItemData: PlaylistItemData?) {
        downloadHandler?.pauseVideoDownloadByUser(playlistItemData)
    }

    fun removeAllDownloadDataFromLocalStorage(onResult: (Boolean) -> Unit): Unit? {
        // Both branches yield Unit, but the else branch returns a non-null Unit from
        // onResult(false), so a non-null result here does not prove that a handler ran.
        return if (downloadHandler != null) {
            downloadHandler?.removeAllDownloadDataFromLocalStorage(onResult)
        } else {
            onResult(false)
        }
    }

    fun removeDownloadDataFromLocalStorage(videoParams: VideoParams?, onResult: (Boolean) -> Unit): Unit? {
        return downloadHandler?.removeDownloadDataFromLocalStorage(videoParams, onResult)
    }

    fun removeDownloadStatesObserver(downloadStatesListener: DownloadStatesListener<PlaylistItemData>?) {
        downloadHandler?.removeDownloadStatesObserver(downloadStatesListener)
    }

    override fun removeNetworkConnectionListener(networkConnectionListener: NetworkConnectionListener) {
        downloadHandler?.removeNetworkConnectionListener(networkConnectionListener)
    }

    /**
     * These overrides from the inherited interfaces are forwarded as is; without a handler,
     * playlist changes are silently dropped.
     */
    override fun removePlaylist(playlist: PlaylistData<PlaylistItemData>?) {
        downloadHandler?.removePlaylist(playlist)
    }

    override fun removePlaylistItem(playlistItemData: PlaylistItemData?) {
        downloadHandler?.removePlaylistItem(playlistItemData)
    }

    /**
     * Like the other nullable forwards, a missing handler means onResult is never called.
     */
    fun renewLicense(playlistItemData: PlaylistItemData?, onResult: (Boolean) -> Unit) {
        downloadHandler?.renewLicense(playlistItemData, onResult)
    }

    fun requestDownloadPermissions(playlistItemData: PlaylistItemData?, onResult: (Boolean) -> Unit) {
        downloadHandler?.requestDownloadPermissions(playlistItemData, onResult)
    }

    fun resumeVideoDownload(playlistItemData: PlaylistItemData?) {
        downloadHandler?.resumeVideoDownload(playlistItemData)
    }

    fun retryVideoDownload(playlistItemData: PlaylistItemData?, onResult: (Boolean) -> Unit) {
        downloadHandler?.retryVideoDownload(playlistItemData, onResult)
    }

    /**
     * Without a handler, nothing is saved, this returns null and onResult is never called.
     */
    fun saveDownloadDataOnLocalStorage(videoParams: VideoParams?, onResult: (Boolean) -> Unit): Unit? {
        return downloadHandler?.saveDownloadDataOnLocalStorage(videoParams, onResult)
    }

    override fun updatePlaylist(playlist: PlaylistData<PlaylistItemData>?) {
        downloadHandler?.updatePlaylist(playlist)
    }

    override fun updatePlaylistItem(playlistItemData: PlaylistItemData?) {
        downloadHandler?.updatePlaylistItem(playlistItemData)
    }

}
