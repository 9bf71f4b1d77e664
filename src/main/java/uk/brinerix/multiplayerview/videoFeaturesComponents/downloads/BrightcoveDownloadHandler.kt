/*
 * Bridges Brightcove offline download events to the playlist items this handler holds. When a
 * playlist or item is added, its Brightcove params are set up with the shared event emitter and
 * this handler is registered as their download listener. Removal and onDestroy unregister it. Each
 * incoming event is matched to playlist items by video id and forwarded twice: to the item's
 * BrightcovePlayVideoParams and to the base class hook of the same name. Every event except a
 * request is handled 100 ms later, some after first updating item flags or reloading video data
 * from local storage.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

import android.os.Handler
import android.text.format.Formatter
import android.util.Log

import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventEmitterImpl
import com.brightcove.player.model.Video
import com.brightcove.player.network.DownloadStatus
import com.brightcove.player.offline.MediaDownloadable

import java.io.Serializable

import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.videoParams.BrightcovePlayVideoParams
import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView

class BrightcoveDownloadHandler(override var downloadView: DownloadView) :
    BaseDownloadHandler(downloadView), MediaDownloadable.DownloadEventListener {

    private val TAG = "BrightcoveDownloadHandler"

    //Setup
    var eventEmitter: EventEmitter? = null
        set(newValue) {
            // unregisterCallbacks runs while the field still holds the old emitter, and
            // registerCallbacks runs after the new one is stored.
            unregisterCallbacks()
            field = newValue
            registerCallbacks()
        }

    init {
        // Assigning through the setter means the initial emitter goes through the same
        // unregister/register sequence as any later one.
        eventEmitter = EventEmitterImpl()
    }

    //Download Functions
    override fun updatePlaylist(playlist: PlaylistData<PlaylistItemData>?) {
        super.updatePlaylist(playlist)
        // Two passes over the same list: the first sets up every Brightcove item with the emitter
        // and playlist data, and the second registers this handler once per distinct
        // offlineCatalog. For example, three items sharing one catalog produce a single
        // registration.
        playlist?.playlistItemDataList?.also { playlistItems ->
            playlistItems
                .mapNotNull { it?.videoParams?.let {
                        // Params of any other type become null and are dropped by mapNotNull.
                        if (it !is BrightcovePlayVideoParams) null else it} }
                .onEach { it.setupPlaylistItem(eventEmitter, playlistData) }
            // One listener per offline catalog is enough
            playlistItems
                .map { it?.videoParams }
                .filterIsInstance<BrightcovePlayVideoParams>()
                .distinctBy { it.offlineCatalog }
                .onEach { it.addDownloadEventListener(this) }
        }
    }
    /**
     * Single-item variant: sets up the item and then registers on its catalog, with no distinctBy
     * check against catalogs already registered.
     */
    override fun updatePlaylistItem(playlistItemData: PlaylistItemData?) {
        super.updatePlaylistItem(playlistItemData)
        (playlistItemData?.videoParams as? BrightcovePlayVideoParams)
            ?.apply { setupPlaylistItem(eventEmitter, playlistData) }
            ?.addDownloadEventListener(this)
    }
    override fun removePlaylistItem(playlistItemData: PlaylistItemData?) {
        super.removePlaylistItem(playlistItemData)
        (playlistItemData?.videoParams as? BrightcovePlayVideoParams)
            ?.removeDownloadEventListener(this)
    }
    override fun removePlaylist(playlist: PlaylistData<PlaylistItemData>?) {
        super.removePlaylist(playlist)
        // Each item's callback removes the listener, calls onNext and returns true, and the
        // trailing empty lambda is passed as the second argument.
        playlist?.iterate({ playlistItem, onNext ->
            (playlistItem?.videoParams as? BrightcovePlayVideoParams)
                ?.removeDownloadEventListener(this)
            onNext(); true
        }, {})
    }

    private fun registerCallbacks() {}
    private fun unregisterCallbacks() {}

    /**
     * Matches video.id through the URL filter, so a download can map to several items or to none,
     * and every handler below loops over the result.
     */
    private fun findPlaylistItemByVideo(video: Video): List<PlaylistItemData?> = playlistData
        .filterPlaylistItemsByUrl(video.id)

    /**
     * Walks every item of every playlist rather than only the current one.
     */
    override fun onDestroy() {
        super.onDestroy()
        playlistData
            .fetchAllPlaylistItemsFromAllPlaylists()
            .forEach {
                (it?.videoParams as? BrightcovePlayVideoParams)
                    ?.apply {
                        // Inside apply, `this` is the params object, so this call passes the
                        // params themselves, while the labelled call on the next line removes this
                        // handler.
                        removeDownloadEventListener(this)
                        removeDownloadEventListener(this@BrightcoveDownloadHandler)
                    }
            }
    }
    //-----------------//



    //Download events//
    override fun onDownloadRequested(video: Video) {
        // Unlike the other events, a request is handled immediately with no delayed post.
        Log.i(TAG, String.format("Starting to process '%s' video download request", video.name))
        findPlaylistItemByVideo(video).forEach { playlistItem ->
            playlistItem?.apply {
                // The item's download status is fetched through downloadView before anything is
                // forwarded, so both targets see refreshed state.
                getVideoDownloadStatus(downloadView) {
                    (videoParams as? BrightcovePlayVideoParams)?.onDownloadRequested(video)
                    // The labelled receiver selects the base overload that takes a playlist item,
                    // rather than recursing into this Video overload.
                    this@BrightcoveDownloadHandler.onDownloadRequested(this)
            } }
        }
    }
    override fun onDownloadStarted(
        video: Video,
        estimatedSize: Long,
        mediaProperties: Map<String, Serializable>
    ) {
        // A rendition property missing from the map is printed as "null".
        Log.i(TAG, String.format(
            "Started to download '%s' video. Estimated = %s, width = %s, height = %s, mimeType = %s",
            video.name,
            Formatter.formatFileSize(context, estimatedSize),
            mediaProperties["renditionWidth"],
            mediaProperties["renditionHeight"],
            mediaProperties["renditionMimeType"]))
        // Handler() with no arguments binds to the calling thread's looper, and the work runs
        // after 100 ms.
        Handler().postDelayed({
            findPlaylistItemByVideo(video).forEach { playlistItem ->
                playlistItem?.apply {
                    getVideoDownloadStatus(downloadView) {
                        // The waiting flag is cleared before either target is notified.
                        isWaitingToDownload = false
                        (videoParams as? BrightcovePlayVideoParams)?.onDownloadStarted(video, estimatedSize, mediaProperties)
                        this@BrightcoveDownloadHandler.onDownloadStarted(this)
                } } }
        }, 100L)
    }
    override fun onDownloadProgress(video: Video, status: DownloadStatus) {
        // %3.2f prints progress with two decimals, for example 42.50.
        Log.i(TAG, String.format(
            "Downloaded %s out of %s of '%s' video. Progress %3.2f",
            Formatter.formatFileSize(context, status.bytesDownloaded), Formatter.formatFileSize(context, status.maxSize),
            video.name, status.progress))
        Handler().postDelayed({
            findPlaylistItemByVideo(video).forEach { playlistItem ->
                playlistItem?.apply {
                    (videoParams as? BrightcovePlayVideoParams)?.onDownloadProgress(video, status)
                }
                // This call sits outside the apply block, so the base hook also receives a null
                // playlist item.
                this@BrightcoveDownloadHandler.onDownloadProgress(playlistItem) }
        }, 100L)
    }
    override fun onDownloadPaused(video: Video, status: DownloadStatus) {
        Log.i(TAG, String.format(
                "Paused download of '%s' video: Reason #%d", video.name, status.reason))
        Handler().postDelayed({
            findPlaylistItemByVideo(video).forEach { playlistItem ->
                downloadView.fetchVideoDataFromLocalStorage(playlistItem?.videoData) {
                    playlistItem?.updateVideoParams(it)
                    (playlistItem?.videoParams as? BrightcovePlayVideoParams)?.onDownloadPaused(video, status)
                    this@BrightcoveDownloadHandler.onDownloadPaused(playlistItem)
                } }
        }, 100L)
    }
    override fun onDownloadCompleted(video: Video, status: DownloadStatus) {
        Log.i(TAG, String.format("Successfully saved '%s' video", video.name))
        Handler().postDelayed({
            findPlaylistItemByVideo(video).forEach { playlistItem ->
                playlistItem?.apply {
                    (videoParams as? BrightcovePlayVideoParams)?.onDownloadCompleted(video, status)
                }
                // As with progress, the base hook runs even when the item is null.
                this@BrightcoveDownloadHandler.onDownloadCompleted(playlistItem)
            }
        }, 100L)
    }

    override fun onDownloadCanceled(video: Video) {
        Log.i(TAG, String.format("Cancelled download of '%s' video removed", video.name))
        Handler().postDelayed({
            findPlaylistItemByVideo(video).forEach { playlistItem ->
                playlistItem?.apply {
                    // A cancel is marked with the same isDownloadDeleted flag as a deletion.
                    isDownloadDeleted = true
                    (videoParams as? BrightcovePlayVideoParams)?.onDownloadCanceled(video)
                }
                this@BrightcoveDownloadHandler.onDownloadCanceled(playlistItem)
            }
        }, 100L)
    }
    override fun onDownloadDeleted(video: Video) {
        Log.i(TAG, String.format("Offline copy of '%s' video removed", video.name))
        Handler().postDelayed({
            findPlaylistItemByVideo(video).forEach { playlistItem -> playlistItem
                ?.apply {
                    // The flag is set before the params are notified, so both targets see the item
                    // as deleted.
                    isDownloadDeleted = true
                    (videoParams as? BrightcovePlayVideoParams)?.onDownloadDeleted(video)
                }
                this@BrightcoveDownloadHandler.onDownloadDeleted(playlistItem)
            }
        }, 100L)
    }
    override fun onDownloadFailed(video: Video, status: DownloadStatus) {
        Log.e(TAG, String.format(
            "Failed to download '%s' video: Error #%d", video.name, status.reason))
        Handler().postDelayed({
            findPlaylistItemByVideo(video).forEach { playlistItem ->
                playlistItem?.videoData?.licenseTimestamp = null
                playlistItem?.apply {
                    isDownloadError = true
                    (videoParams as? BrightcovePlayVideoParams)?.onDownloadFailed(video, status)
                }
                this@BrightcoveDownloadHandler.onDownloadFailed(playlistItem)
            }
        }, 100L)
    }
}
