/*
 * Provides default adapter behaviour for a list of playlist items. It binds item views, routes
 * touches on play, download, pause, resume and delete to the video features view, and switches
 * each holder's buttons, progress bar and status text by offline and download state. Binding goes
 * through updateView, which loads each item (recursing into nested playlists) with the holder's
 * getVideo and, on success, applies onPlaylistItemDataStateChanged. Download callbacks all funnel
 * into notifyVideoChanged, which writes the item back and calls notifyOnItemChanged with the
 * download status as payload. onLoadingDataItems and itemStateObservers are shared state, and
 * playlist changes are mirrored to the video features view only when its download settings have
 * useVideoFeaturesAdapter true.
 */
package uk.brinerix.multiplayerview.videoFeaturesViews.adapters

import android.content.Context
import android.graphics.Bitmap
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import uk.brinerix.multiplayerview.R
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams
import uk.brinerix.multiplayerview.utils.ImageProperties
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionObserver
import uk.brinerix.multiplayerview.videoFeaturesComponents.downloads.AdapterDownloadStatesListener
import uk.brinerix.multiplayerview.videoFeaturesComponents.downloads.DownloadStatesListener
import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.multiplayerview.videoFeaturesViews.viewLifecycleHandler.VideoFeatureHandler

/**
 * This interface emulates a [androidx.recyclerview.widget.RecyclerView.Adapter] backed by a
 * [PlaylistData] object. It provides default UI handling for the views of an item, like the
 * download, pause, resume and delete buttons, the download progress and status messages.
 *
 * This interface is also a [VideoFeatureHandler], so it can be registered as lifecycle and
 * download states observer of a [VideoFeaturesView].
 *
 * @param U A [PlaylistItemData] type to be handled by the adapter object.
 * @param S A [VideoFeaturesAdapter.ViewHolder] type to be handled by the adapter object.
 * @param T A [PlaylistData] object type to be handled by the adapter object.
 * */
interface VideoFeaturesAdapter<U, T, S> : AdapterDownloadStatesListener<U, S>, VideoFeatureHandler<T, U>
        where U : PlaylistItemData, T : PlaylistData<U>, S : VideoFeaturesAdapter.ViewHolder<U> {

    /**
     * Holds the size constant and the duration formatter shared by every implementation of the
     * interface.
     */
    companion object {
        /**
         * This is 1024 * 1024. Integer division by it truncates, so 5,500,000 bytes is shown as "5
         * MB".
         */
        private const val MEGABYTE_IN_BYTES = 1048576L
        private val TAG = "VideoFeaturesRecyclerViewAdapter"

        // Formats a duration as "[N day(s) ][HH:]MM:SS"
        private fun millisecondsToString(duration: Long): String {
            // Worked example: 90,061,000 ms is 1 day (86,400,000 ms), which leaves 3,661,000 ms,
            // or 1 hour, 1 minute and 1 second. The result is "1 day 01:01:01". For 125,000 ms the
            // day and hour parts are skipped, giving "02:05".
            val unit = TimeUnit.MILLISECONDS
            val builder = StringBuilder()
            val days = unit.toDays(duration)
            // Each unit is subtracted before the next one is converted, so later fields hold only
            // the remainder and minutes stay below 60.
            val remainingAfterDays = duration - TimeUnit.DAYS.toMillis(days)
            if (days > 0L) {
                builder.append(days)
                // Any count above one takes the plural form. The trailing space separates the day
                // part from the clock part.
                builder.append(if (days > 1L) " days " else " day ")
            }
            val hours = unit.toHours(remainingAfterDays)
            val remainingAfterHours = remainingAfterDays - TimeUnit.HOURS.toMillis(hours)
            if (hours > 0L) {
                // The hours segment appears only when it is nonzero, so durations under an hour
                // render as MM:SS.
                builder.append(String.format(Locale.getDefault(), "%02d:", hours))
            }
            val minutes = unit.toMinutes(remainingAfterHours)
            val seconds = unit.toSeconds(remainingAfterHours - TimeUnit.MINUTES.toMillis(minutes))
            return builder.append(String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)).toString()
        }
    }
    
    /**
     * Counts only the visible items, that is, the result of the playlistContent filter, not the
     * raw playlist size.
     */
    val playlistSize: Int get() = playlistContent.size
    
    /**
     * When true, onBindVH only attaches the item at the position to the holder. It does not load
     * the item or restyle the holder. When false, onBindVH runs updateView instead.
     */
    val useCachedDataOnLoading: Boolean
    
    /**
     * A [MutableList] containing the items currently being loaded.
     * */
    var onLoadingDataItems: MutableList<U>
    
    /**
     * Rebuilt from the playlist on every access. An entry is dropped only when it has video params
     * and its download is deleted. Null entries and entries without video params are always kept.
     */
    val playlistContent: List<U> get() {
        return playlistData.playlistItemDataList
            .filter { playlistItemData ->
                playlistItemData?.videoParams == null || !playlistItemData.isDownloadDeleted
            } as List<U>
    }
    
    /**
     * True while at least one item added by updateView has not yet had its loading callback fire.
     */
    val isLoadingDataItems: Boolean get() {
        return onLoadingDataItems.size > 0
    }
    
    /**
     * A reference to the [VideoFeaturesView] handling the videos of this adapter.
     * */
    var videoFeaturesView: VideoFeaturesView?
    
    /**
     * A [MutableList] of [ItemStateObserver] that must be notified whenever items start or finish
     * loading, or are removed.
     * */
    var itemStateObservers: MutableList<ItemStateObserver<U>>

    fun notifyAllItems()

    /**
     * notifyVideoChanged calls this with a playlist index and the item's download status, or
     * UNKNOWN, as the payload.
     */
    fun notifyOnItemChanged(position: Int, payload: Any?)
    
    /**
     * Each item reported by the playlist is written back through updatePlaylistItem. Only items
     * whose selection state actually changed go on to notifyVideoChanged, so unchanged items raise
     * no item-change notification.
     */
    fun changeAllItemsSelectableState(isSelectable: Boolean) {
        playlistData.changeAllItemsSelectedState(isSelectable) { playlistItemData, isSelectableStateChanged ->
            // If we changed the selection state, we need to notify some changes on the view, so RecyclerView
            // can handle it properly.
            updatePlaylistItem(playlistItemData)
            if (isSelectableStateChanged) {
                notifyVideoChanged(playlistItemData)
            }
        }
    }

    /**
     * Sets the flag and writes the item back, which also mirrors it to the video features view
     * when enabled. Unlike changeAllItemsSelectableState, this raises no item-change notification.
     */
    fun selectItem(playlistItemData: U?, isSelected: Boolean) {
        playlistItemData?.isSelected = isSelected
        updatePlaylistItem(playlistItemData)
    }
    
    /**
     * Observers in this list receive the loading and removal events sent by addLoadingDataItem,
     * removeLoadingDataItem and onRemoveItemNotifyObservers. onCreateVH registers every holder
     * here, and the list does not reject duplicates.
     */
    fun addItemStateObserver(observer: ItemStateObserver<U>) {
        itemStateObservers.add(observer)
    }
    
    /**
     * MutableList.remove drops only the first matching occurrence, so an observer added twice must
     * be removed twice.
     */
    fun removeItemStateObserver(observer: ItemStateObserver<U>) {
        itemStateObservers.remove(observer)
    }

    /**
     * Items not found in the playlist are ignored entirely: nothing is written back and no
     * notification is sent for them.
     */
    fun notifyVideoChanged(playlistItemData: U?) {
        // Only update item views that are contained at the playlist item data. Ignore the others
        if (playlistData.containsPlaylistItem(playlistItemData, true)) {
            updatePlaylistItem(playlistItemData)
            // An item can sit at several indices. Every index receives its own notification
            // carrying the same payload.
            playlistData.getPlaylistItemIndexOf(playlistItemData).forEach { index ->
                notifyOnItemChanged(index.toInt(), playlistItemData?.downloadStatus ?: VideoParams.DownloadStatus.UNKNOWN)
            }
        }
    }

    /**
     * A null video is ignored. Otherwise, every playlist item that references this video gets its
     * params refreshed from it, is written back, and is notified at each of its indices.
     */
    fun notifyVideoChanged(videoData: VideoData?) {
        videoData?.let {
            playlistData.filterPlaylistItemsByVideoData(videoData).forEach { playlistItemData ->
                playlistItemData?.updateVideoParams(videoData)
                updatePlaylistItem(playlistItemData)
                playlistData.getPlaylistItemIndexOf(playlistItemData).forEach { index ->
                    notifyOnItemChanged(index.toInt(), playlistItemData?.downloadStatus ?: VideoParams.DownloadStatus.UNKNOWN)
                }
            }
        }
    }

    /**
     * Every listener captures position at bind time. A touch looks up whatever item sits at that
     * index when the touch happens, not the item that was bound.
     */
    fun onBindVH(holder: S, position: Int) { // position is the recyclerview adapter position.
        // With cached data, the holder only receives the item. Its views keep the state they
        // already showed until a payload bind runs updateView.
        if (!useCachedDataOnLoading) {
            updateView(holder, position)
        } else {
            playlistData.findPlaylistItemByIndex(position)?.let { playlistItemData ->
                holder.itemData = playlistItemData
            }
        }
        // Also, create the user click listeners
        holder.videoThumbnailImage?.setOnTouchListener {
                view, motionEvent ->
            var isTouchHandled = false
            // Consuming ACTION_DOWN lets the view go on to receive ACTION_UP for the same gesture.
            // Other actions, such as MOVE or CANCEL, return false.
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                isTouchHandled = true
            }
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                isTouchHandled = true
                playlistData.findPlaylistItemByIndex(position)?.let { playlistItemData ->
                    if (playlistItemData is PlayVideoParams) {
                        // Playback starts only when the item implements PlayVideoParams. Other
                        // items are ignored here.
                        videoFeaturesView?.playVideo(playlistItemData)
                    }
                }
            }
            isTouchHandled
        }
        // This listener and the pause, resume and delete listeners return true for every event, so
        // the view's own click handling never runs. Each acts only on ACTION_UP.
        holder.downloadButton?.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                playlistData.findPlaylistItemByIndex(position)?.let { playlistItemData ->
                    videoFeaturesView?.downloadVideo(playlistItemData)
                }
            }
            true
        }

        holder.pauseButton?.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                playlistData.findPlaylistItemByIndex(position)?.let { playlistItemData ->
                    videoFeaturesView?.pauseVideoDownloadByUser(playlistItemData)
                }
            }
            true
        }

        holder.resumeButton?.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                playlistData.findPlaylistItemByIndex(position)?.let { playlistItemData ->
                    videoFeaturesView?.resumeVideoDownload(playlistItemData)
                }
            }
            true
        }

        holder.deleteButton?.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                // The text is set before the lookup, so it shows even when no item is found at the
                // position.
                holder.videoStatusText?.text = "Deleting video..."
                playlistData.findPlaylistItemByIndex(position)?.let { playlistItemData ->
                    videoFeaturesView?.deleteVideo(playlistItemData)
                }
            }
            true
        }
    }

    /**
     * An empty payload list means a full bind: listeners are attached and the holder is updated or
     * given cached data. Any payload, such as the status sent by notifyVideoChanged, only reruns
     * updateView and keeps the listeners already attached.
     */
    fun onBindVH(holder: S, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindVH(holder, position)
        } else {
            updateView(holder, position)
        }
    }
    
    /**
     * Updates the views of the [holder] according to the offline state of the item: online only,
     * not downloaded yet or already downloaded, and its current download status.
     *
     * @param holder the [VideoFeaturesAdapter.ViewHolder] to be updated
     * @param playlistItemData the playlistItemData data regarding which UI state to show
     * */
    fun onPlaylistItemDataStateChanged(
        videoFeaturesView: VideoFeatureView?, holder: S,
        playlistItemData: U
    ) {
        // The layout is built in layers. First a base layout is chosen by paid and downloaded
        // state, then updateDownloadStatus adjusts the controls to the current download status.
        // Running them in the other order would let the base layout hide the progress controls.
        // Metadata and duration are shown in every case, including online-only items.
        if (playlistItemData.isOfflinePlaybackAllowed) {
            playlistItemData.videoData?.let { videoData ->
                if (videoData.hasOfflineData) {
                    holder.estimatedSizeText?.visibility = View.VISIBLE
                    // The size is shown only when the video has offline data. Otherwise the size
                    // text keeps whatever visibility and text it already had. With 3,145,728 bytes
                    // the text reads "3 MB".
                    val totalMegaBytes = playlistItemData.videoSize / MEGABYTE_IN_BYTES
                    holder.estimatedSizeText?.text = "$totalMegaBytes MB"
                }
            }
            if (playlistItemData.isPaidItem) {
                if (playlistItemData.isAlreadyDownloaded) {
                    showItemAlreadyDownloadedPaid(holder)
                } else {
                    showItemNotDownloadedPaid(holder)
                }
            } else {
                if (playlistItemData.isAlreadyDownloaded) {
                    showItemAlreadyDownloadedFree(holder)
                } else {
                    showItemNotDownloadedFree(holder)
                }
            }
            updateDownloadStatus(holder, playlistItemData)
        } else {
            showItemOnlineOnly(holder)
        }
        showItemMetadata(holder)
        showItemDownloadDuration(holder)
    }

    /**
     * The flags are checked in a fixed priority: pending, downloading, finished, paused, deleted,
     * then not queued, and the first true one wins. If none is true, the base layout stays. The
     * status text is then made visible, overriding the GONE set by the base layout functions.
     */
    private fun updateDownloadStatus(holder: S, params: VideoParams) {
        val downloadStatusMessage = params.downloadStatusMessage
        val downloadProgress = params.downloadProgress
        if (params.isDownloadPending) {
            onDownloadItemPending(holder)
        } else if (params.isDownloading) {
            onDownloadItemProgress(holder, downloadStatusMessage, downloadProgress)
        } else if (params.isDownloadFinished) {
            onDownloadItemComplete(holder, downloadStatusMessage, downloadProgress)
        } else if (params.isDownloadPaused) {
            onDownloadItemPause(holder, downloadStatusMessage, downloadProgress)
        } else if (params.isDownloadDeleted) {
            onDownloadItemDelete(holder)
        } else if (params.isDownloadNotQueued) {
            onDownloadItemNotQueued(holder)
        }
        holder.videoStatusText?.visibility = View.VISIBLE
    }
    
    /**
     * Leaves only the delete button visible. The status text is hidden but preloaded with the
     * clear-offline-copy string, which appears once updateDownloadStatus makes it visible, unless
     * the chosen state handler sets its own text.
     */
    fun showItemAlreadyDownloadedFree(holder: S) {
        holder.videoLicenseText?.setText(R.string.press_to_save)
        holder.videoStatusText?.visibility = View.GONE
        holder.videoStatusText?.setText(R.string.video_download_clear_offline_copy)
        holder.rentButton?.visibility = View.GONE
        holder.buyButton?.visibility = View.GONE
        holder.downloadProgressBar?.visibility = View.GONE
        holder.downloadProgressText?.visibility = View.GONE
        holder.pauseButton?.visibility = View.GONE
        holder.resumeButton?.visibility = View.GONE
        holder.downloadButton?.visibility = View.GONE
        holder.deleteButton?.visibility = View.VISIBLE
    }
    
    /**
     * Delegates to the free variant, so paid and free downloaded items share one layout unless an
     * implementation overrides this.
     */
    fun showItemAlreadyDownloadedPaid(holder: S) {
        showItemAlreadyDownloadedFree(holder)
    }
    
    /**
     * A missing duration defaults to -1, so both null and non-positive durations clear and hide
     * the text. The value is read from holder.itemData, which updateView sets before loading
     * starts.
     */
    fun showItemDownloadDuration(holder: S) {
        val durationInMills = holder.itemData?.videoDuration ?: -1
        if (durationInMills > 0) {
            val durationString = millisecondsToString(durationInMills.toLong())
            holder.videoDurationText?.text = durationString
            holder.videoDurationText?.visibility = View.VISIBLE
        } else {
            holder.videoDurationText?.text = null
            holder.videoDurationText?.visibility = View.GONE
        }
    }
    
    /**
     * The title and thumbnail come from holder.itemData, not from a passed item. A null bitmap
     * falls back to the movie drawable. If createImageProperties returns null, no image is set and
     * the previous one stays.
     */
    fun showItemMetadata(holder: S) {
        // Update vh title text and thumbnail image
        holder.videoTitleText?.text = holder.itemData?.name
        if (holder.videoThumbnailImage != null) {
            val videoImageUriString = holder.itemData?.imageUri?.toASCIIString()
            ImageProperties.createImageProperties(videoImageUriString)?.loadBitmap(true) { bitmap: Bitmap? ->
                if (bitmap == null) {
                    holder.videoThumbnailImage?.setImageResource(R.drawable.movie)
                } else {
                    holder.videoThumbnailImage?.setImageBitmap(bitmap)
                }
            }
        }
    }
    
    /**
     * Leaves only the download button visible, with all progress and pause or resume controls
     * hidden.
     */
    fun showItemNotDownloadedFree(holder: S) {
        holder.videoLicenseText?.setText(R.string.press_to_save)
        holder.videoStatusText?.visibility = View.GONE
        holder.downloadButton?.visibility = View.VISIBLE
        holder.rentButton?.visibility = View.GONE
        holder.buyButton?.visibility = View.GONE
        holder.deleteButton?.visibility = View.GONE
        holder.downloadProgressBar?.visibility = View.GONE
        holder.downloadProgressText?.visibility = View.GONE
        holder.pauseButton?.visibility = View.GONE
        holder.resumeButton?.visibility = View.GONE
    }
    
    /**
     * Delegates to the free variant, so paid and free items that are not yet downloaded share one
     * layout.
     */
    fun showItemNotDownloadedPaid(holder: S) {
        showItemNotDownloadedFree(holder)
    }
    
    /**
     * INVISIBLE on the size text keeps its layout space, unlike GONE. Every action and progress
     * control is hidden, and only the online-only status is shown.
     */
    fun showItemOnlineOnly(holder: S) {
        holder.estimatedSizeText?.visibility = View.INVISIBLE
        holder.videoLicenseText?.visibility = View.GONE
        holder.videoStatusText?.setText(R.string.online_only)
        holder.videoStatusText?.visibility = View.VISIBLE
        holder.rentButton?.visibility = View.GONE
        holder.buyButton?.visibility = View.GONE
        holder.downloadButton?.visibility = View.GONE
        holder.deleteButton?.visibility = View.GONE
        holder.downloadProgressBar?.visibility = View.GONE
        holder.downloadProgressText?.visibility = View.GONE
        holder.pauseButton?.visibility = View.GONE
        holder.resumeButton?.visibility = View.GONE
    }

    /**
     * Hides progress, pause, resume and delete. The download button keeps whatever visibility the
     * base layout gave it.
     */
    override fun onDownloadItemNotQueued(viewHolder: S) {
        viewHolder.videoStatusText?.setText(R.string.press_to_save)
        viewHolder.downloadProgressBar?.visibility = View.GONE
        viewHolder.downloadProgressText?.visibility = View.GONE
        viewHolder.pauseButton?.visibility = View.GONE
        viewHolder.resumeButton?.visibility = View.GONE
        viewHolder.deleteButton?.visibility = View.GONE
    }

    /**
     * The delete button stays visible so that a queued download can still be removed.
     */
    override fun onDownloadItemPending(viewHolder: S) {
        viewHolder.videoStatusText?.setText(R.string.queueing_download)
        viewHolder.downloadButton?.visibility = View.GONE
        viewHolder.downloadProgressBar?.visibility = View.GONE
        viewHolder.downloadProgressText?.visibility = View.GONE
        viewHolder.pauseButton?.visibility = View.GONE
        viewHolder.resumeButton?.visibility = View.GONE
        viewHolder.deleteButton?.visibility = View.VISIBLE
    }

    /**
     * The bar truncates the value while the text rounds it, so 49.6 gives a bar at 49 and the text
     * "50 %". The pause button shows because the download is active.
     */
    override fun onDownloadItemProgress(viewHolder: S, status: String, progress: Double) {
        viewHolder.videoStatusText?.text = status
        viewHolder.downloadProgressBar?.visibility = View.VISIBLE
        viewHolder.downloadProgressBar?.progress = progress.toInt()
        viewHolder.downloadProgressText?.visibility = View.VISIBLE
        viewHolder.downloadProgressText?.text = "${progress.roundToInt()} %"
        viewHolder.downloadButton?.visibility = View.GONE
        viewHolder.pauseButton?.visibility = View.VISIBLE
        viewHolder.resumeButton?.visibility = View.GONE
        viewHolder.deleteButton?.visibility = View.VISIBLE
    }

    /**
     * Same as the progress state, except that resume replaces pause.
     */
    override fun onDownloadItemPause(viewHolder: S, status: String, progress: Double) {
        viewHolder.videoStatusText?.text = status
        viewHolder.downloadProgressBar?.visibility = View.VISIBLE
        viewHolder.downloadProgressBar?.progress = progress.toInt()
        viewHolder.downloadProgressText?.visibility = View.VISIBLE
        viewHolder.downloadProgressText?.text = "${progress.roundToInt()} %"
        viewHolder.downloadButton?.visibility = View.GONE
        viewHolder.pauseButton?.visibility = View.GONE
        viewHolder.resumeButton?.visibility = View.VISIBLE
        viewHolder.deleteButton?.visibility = View.VISIBLE
    }

    /**
     * Observers are told about the removal first, then the action controls are hidden. The
     * progress bar and status text are left untouched here.
     */
    override fun onDownloadItemDelete(viewHolder: S) {
        onRemoveItemNotifyObservers(viewHolder.itemData)
        viewHolder.videoLicenseText?.visibility = View.GONE
        viewHolder.rentButton?.visibility = View.GONE
        viewHolder.buyButton?.visibility = View.GONE
        viewHolder.downloadButton?.visibility = View.GONE
        viewHolder.deleteButton?.visibility = View.GONE
        viewHolder.pauseButton?.visibility = View.GONE
        viewHolder.resumeButton?.visibility = View.GONE
    }

    /**
     * The progress values are still written while the progress views are hidden. Only delete
     * remains as an action.
     */
    override fun onDownloadItemComplete(viewHolder: S, status: String, progress: Double) {
        viewHolder.videoStatusText?.text = status
        viewHolder.downloadProgressBar?.visibility = View.GONE
        viewHolder.downloadProgressBar?.progress = progress.toInt()
        viewHolder.downloadProgressText?.visibility = View.GONE
        viewHolder.downloadProgressText?.text = "${progress.roundToInt()} %"
        viewHolder.downloadButton?.visibility = View.GONE
        viewHolder.pauseButton?.visibility = View.GONE
        viewHolder.resumeButton?.visibility = View.GONE
        viewHolder.deleteButton?.visibility = View.VISIBLE
    }

    /**
     * updateDownloadStatus never calls this. It runs only when the download states source reports
     * it.
     */
    override fun onDownloadItemCheckingStatus(viewHolder: S) {
        viewHolder.videoStatusText?.setText(R.string.checking_download_status)
        viewHolder.videoStatusText?.visibility = View.VISIBLE
    }

    override fun onDownloadItemRenewLicense(viewHolder: S) {}

    /**
     * Data-level callbacks use the VideoData overload, so every playlist item that references the
     * video is refreshed.
     */
    override fun onDownloadSaveData(videoData: VideoData?) {
        notifyVideoChanged(videoData)
    }

    override fun onDownloadRemoveData(videoData: VideoData?) {
        notifyVideoChanged(videoData)
    }

    override fun onDownloadErrorData(videoData: VideoData?) {
        notifyVideoChanged(videoData)
    }

    /**
     * Item-level callbacks use the item overload, which ignores items not contained in the
     * playlist.
     */
    override fun onDownloadRequested(playlistItemData: U?) {
        notifyVideoChanged(playlistItemData)
    }

    override fun onDownloadStarted(playlistItemData: U?) {
        notifyVideoChanged(playlistItemData)
    }

    override fun onDownloadProgress(playlistItemData: U?) {
        notifyVideoChanged(playlistItemData)
    }

    override fun onDownloadPaused(playlistItemData: U?) {
        notifyVideoChanged(playlistItemData)
    }

    override fun onDownloadCompleted(playlistItemData: U?) {
        notifyVideoChanged(playlistItemData)
    }

    override fun onDownloadCanceled(playlistItemData: U?) {
        notifyVideoChanged(playlistItemData)
    }

    override fun onDownloadDeleted(playlistItemData: U?) {
        notifyVideoChanged(playlistItemData)
    }

    override fun onDownloadFailed(playlistItemData: U?) {
        notifyVideoChanged(playlistItemData)
    }
    
    /**
     * The lifecycle, menu and network hooks below do nothing by default. Implementations override
     * the ones they need.
     */
    override fun onLayoutInflated() {}
    
    override fun onCreate() {}
    
    override fun onStart() {}

    override fun onResume() {}

    override fun onPause() {}

    override fun onStop() {}

    override fun onDestroy() {}

    override fun onCreateOptionsMenu(menu: Menu) {}

    override fun onNetworkConnectionChange(networkConnection: NetworkConnectionObserver.NetworkConnection?) {}

    /**
     * Both lists are replaced, which drops any observers and loading entries already registered.
     * Holders registered by onCreateVH before this call are therefore lost. Registration with the
     * view happens only when its download settings exist and enable the adapter.
     */
    fun setupVideoFeatureAdapter() {
        onLoadingDataItems = mutableListOf()
        itemStateObservers = mutableListOf()
        // When the download settings enable it, register this adapter as a lifecycle and
        // download states observer of the video features view, and share its playlist.
        videoFeaturesView?.downloadSettings?.let { settings ->
            if (settings.useVideoFeaturesAdapter) {
                videoFeaturesView?.addVideoFeatureHandlerLifecycleObserver(this)
                videoFeaturesView?.addDownloadStatesObserver(this as DownloadStatesListener<PlaylistItemData>)
                videoFeaturesView?.updatePlaylist(playlistData as PlaylistData<PlaylistItemData>)
            }
        }
    }

    /**
     * Registers the [viewHolder] as an [ItemStateObserver] and returns it.
     * */
    fun onCreateVH(parent: ViewGroup, viewType: Int, viewHolder: S): S {
        // Every created holder is registered, so each holder receives loading and removal events
        // for all items, not only its own.
        addItemStateObserver(viewHolder)
        return viewHolder
    }

    /**
     * The item is removed locally first and then mirrored to the video features view when enabled.
     */
    override fun removePlaylistItem(playlistItemData: U?) {
        playlistData.removeItem(playlistItemData)
        if (videoFeaturesView?.downloadSettings?.useVideoFeaturesAdapter == true) {
            videoFeaturesView?.removePlaylistItem(playlistItemData)
        }
    }
    
    /**
     * A null item reaches no observer. Otherwise every observer receives the same item.
     */
    private fun onRemoveItemNotifyObservers(playlistItemData: U?) {
        itemStateObservers.forEach { observer ->
            if (playlistItemData != null) {
                observer.onRemoveItem(playlistItemData)
            }
        }
    }

    /**
     * Observers get hasFinishedLoadingItem false. The second flag, !isLoadingDataItems, is always
     * false right after an add.
     */
    private fun addLoadingDataItem(playlistItemData: U, isUpdatingPlaylistItemData: Boolean) {
        onLoadingDataItems.add(playlistItemData)
        itemStateObservers.forEach { observer ->
            observer.onLoadingItemsChanged(false, !isLoadingDataItems, isUpdatingPlaylistItemData)
        }
    }

    /**
     * The second flag turns true only once the list is empty. With two items loading, the first to
     * finish reports (true, false, …) and the second (true, true, …).
     */
    private fun removeLoadingDataItem(playlistItemData: U, isUpdatingPlaylistItemData: Boolean) {
        onLoadingDataItems.remove(playlistItemData)
        itemStateObservers.forEach { observer ->
            observer.onLoadingItemsChanged(true, !isLoadingDataItems, isUpdatingPlaylistItemData)
        }
    }
    
    /**
     * The item is written into the playlist data through addItem and then mirrored to the video
     * features view when enabled.
     */
    override fun updatePlaylistItem(playlistItemData: U?) {
        playlistData.addItem(playlistItemData)
        if (videoFeaturesView?.downloadSettings?.useVideoFeaturesAdapter == true) {
            videoFeaturesView?.updatePlaylistItem(playlistItemData)
        }
    }

    /**
     * The current contents are cleared before the new playlist is added, so the result holds only
     * the new playlist.
     */
    override fun updatePlaylist(playlist: T?) {
        playlistData.removeAll()
        playlistData.addAll(playlist)
        if (videoFeaturesView?.downloadSettings?.useVideoFeaturesAdapter == true) {
            videoFeaturesView?.updatePlaylist(playlist as PlaylistData<PlaylistItemData>)
        }
    }
    
    /**
     * Removes the given playlist's items from the local data and mirrors the removal when enabled.
     */
    override fun removePlaylist(playlist: T?) {
        playlistData.removeAll(playlist)
        if (videoFeaturesView?.downloadSettings?.useVideoFeaturesAdapter == true) {
            videoFeaturesView?.removePlaylist(playlist as PlaylistData<PlaylistItemData>)
        }
    }
    
    /**
     * Does nothing unless the view's download settings enable the adapter, and nothing when no
     * item exists at the position. isUpdatingPlaylistItemData is true when the holder already held
     * item data before this bind.
     */
    fun updateView(holder: S, position: Int) {
        if (videoFeaturesView?.downloadSettings?.useVideoFeaturesAdapter == true) {
            playlistData.findPlaylistItemByIndex(position)?.also { playlistItemData ->
                val isUpdatingPlaylistItemData = holder.itemData != null
                // Set viewholder item data to keep track of selected item, downloading, deleting, playing
                holder.itemData = playlistItemData
                // Keep track of all updating items for further modification of their data sources (ie videoData)
                addLoadingDataItem(playlistItemData, isUpdatingPlaylistItemData)
                // Built as an anonymous function object so that it can call itself through invoke.
                // For a nested playlist, iterate visits each child; each child's load calls onNext
                // when it completes, and the completion handler then reports the playlist itself
                // with no error.
                val loadItemData = object : (PlaylistItemData?, (PlaylistItemData?, String?) -> Unit) -> Unit {
                    override fun invoke(item: PlaylistItemData?, next: (PlaylistItemData?, String?) -> Unit) {
                        // If item is a playlist, iterate over its items and load their data
                        if (item is PlaylistData<*>) {
                            val items = item as? PlaylistData<*>
                            items?.iterate(
                                { data, onNext ->
                                    invoke(data) { _, _ ->
                                        onNext()
                                    }
                                    true
                                },
                                {
                                    next(item, null)
                                })
                        } else if (item != null) {
                            // If not playlist, just load the data for this item
                            holder.getVideo(videoFeaturesView, item, next)
                        } else {
                            // A null item completes at once. The final callback then skips the
                            // view update because the item is null, but it still removes the
                            // loading entry.
                            next(item, null)
                        }
                    }
                }
                // The UI state is applied to the bound playlistItemData, not to the loaded item,
                // and only when loading returned an item with no error while the holder still
                // shows playlistItemData. The loading entry is
                // removed in every case, so observers always see each add paired with a removal,
                // as long as this callback fires.
                loadItemData(playlistItemData) { item, error ->
                    if (item != null && error.isNullOrEmpty() && holder.itemData == playlistItemData) {
                        onPlaylistItemDataStateChanged(videoFeaturesView, holder, playlistItemData)
                    }
                    removeLoadingDataItem(playlistItemData, isUpdatingPlaylistItemData)
                }
            }
        }
    }
    
    /**
     * Every view reference is nullable, so a layout may leave out any control. All UI code reaches
     * them through safe calls.
     */
    interface ViewHolder<U> : ItemStateObserver<U>
            where U : PlaylistItemData {

        /**
         * Set by setupVideoFeatureViewHolder. context is derived from it and stays null until this
         * is set.
         */
        var view: View?
        val context: Context? get() = view?.context

        val videoThumbnailImage: ImageView?
        val videoTitleText: TextView?
        val videoLicenseText: TextView?
        val videoStatusText: TextView?
        val videoDurationText: TextView?
        val estimatedSizeText: TextView?
        val downloadButton: View?
        val deleteButton: View?
        val rentButton: View?
        val buyButton: View?
        val downloadProgressBar: ProgressBar?
        val downloadProgressText: TextView?
        val pauseButton: View?
        val resumeButton: View?
        // use this if the data must be cached here (ie downloads views)
        var itemData: U?

        fun setupVideoFeatureViewHolder(view: View) {
            // Must run before context is read or any UI function touches the holder's views.
            this.view = view
        }

        /**
         * Checks the download status of [playlistItemData] when downloads are enabled and invokes
         * [callback] once the item data is available.
         * */
        fun <U : PlaylistItemData> getVideo(
            videoFeaturesView: VideoFeaturesView?,
            playlistItemData: U,
            callback: (U?, String?) -> Unit
        ) {
            // There are three outcomes. If downloads are disabled, the callback fires at once with
            // the holder's itemData rather than the passed item. If they are enabled and
            // getVideoDownloadStatus returns false, it also fires at once with itemData. If it
            // returns true, the callback fires with the passed item once the status check calls
            // back. When the view or its download settings are null, the callback never fires.
            if (videoFeaturesView?.downloadSettings?.isDownloadEnabled == false ||
                (videoFeaturesView?.downloadSettings?.isDownloadEnabled == true &&
                        !playlistItemData.getVideoDownloadStatus(videoFeaturesView as DownloadView) { _: Boolean ->
                            callback(playlistItemData, null)
                        })
            ) {
                callback(itemData as U?, null)
            }
        }
    }

    /**
     * The first flag is true when an item finished loading and false when one started. The second
     * is true when no items remain loading. The third tells whether the holder already held item
     * data when that load began.
     */
    interface ItemStateObserver<U : PlaylistItemData> {
        fun onLoadingItemsChanged(
            hasFinishedLoadingItem: Boolean,
            hasFinishedLoadingItems: Boolean,
            isUpdatingPlaylistItemDataState: Boolean
        )

        /**
         * Called from onDownloadItemDelete with the holder's item, and only when that item is not
         * null.
         */
        fun onRemoveItem(playlistItemData: U)
    }
}
