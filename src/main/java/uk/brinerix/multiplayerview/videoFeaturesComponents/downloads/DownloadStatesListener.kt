/*
 * Callback contract for download lifecycle events, typed to a PlaylistItemData subtype. Item
 * events receive a nullable item, while the save, remove and error data events receive a nullable
 * VideoData. DownloadHandler extends this interface and keeps a list of these listeners.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.VideoData

interface DownloadStatesListener<T: PlaylistItemData> {
    fun onDownloadStarted(playlistItemData: T?)
    fun onDownloadProgress(playlistItemData: T?)
    fun onDownloadPaused(playlistItemData: T?)
    fun onDownloadCompleted(playlistItemData: T?)
    fun onDownloadFailed(playlistItemData: T?)
    fun onDownloadCanceled(playlistItemData: T?)
    fun onDownloadDeleted(playlistItemData: T?)
    fun onDownloadSaveData(videoData: VideoData?)
    fun onDownloadRemoveData(videoData: VideoData?)
    fun onDownloadErrorData(videoData: VideoData?)
    fun onDownloadRequested(playlistItemData: T?)
}
