/*
 * Mixes download management into a view that shows downloaded videos: a per-item popup menu, the
 * handling of download events, delete and renew actions, list setup and parental PIN checks.
 * `showDownloadsPopupMenu` stores the tapped item and list, and `onMenuItemClick` later reads them
 * to route the chosen action. Every download callback funnels into `handleDownloadStateChange`,
 * which may open an error popup; the one-shot `showDownloadErrorPopup` flag gates that popup. All
 * popups share the single `mPopupWindow` slot, and each is opened only when no popup in that slot
 * is showing. Row animations for delete and license renewal reach the visible view holders through
 * `findViewHolderOnDownloadsList`.
 */
package uk.brinerix.template.videoFeatures

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.utils.extensions.iterate
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.multiplayerview.videoFeaturesViews.adapters.VideoFeaturesAdapter
import uk.brinerix.template.R
import uk.brinerix.template.extensions.loadString
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.extensions.getContentsData
import uk.brinerix.template.extensions.getUserDownloadsEnabledItems
import uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.PlaybackPinParentalControlAccessibilityIDs
import uk.brinerix.template.models.custom.PlayerViewData
import uk.brinerix.template.models.dto.AgeRating
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.player.PlayerViewModel
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.videoFeatures.downloads.DownloadsActivity
import uk.brinerix.template.videoFeatures.downloads.DownloadsCollectionViewType
import uk.brinerix.template.videoFeatures.downloads.DownloadsListAdapter
import uk.brinerix.template.widgets.widgets.decorators.VerticalListItemDecorator

interface AppVideoFeaturesView : PopupUtils.DownloadPopupCallbacks, VideoFeaturesView,
    PopupMenu.OnMenuItemClickListener {

    /**
     * Item chosen in the last popup menu; `onMenuItemClick` acts on it and returns false when it
     * is null.
     */
    var itemSelected: PlaylistItemData?
    var recyclerViewSelected: RecyclerView?
    var mPopupWindow: PopupWindow
    /**
     * One-shot gate for the download error popup. It is cleared when that popup shows or when an
     * error happens with no network, and set again by `handleDownloadButtonClick` and
     * `downloadAllVideos`.
     */
    var showDownloadErrorPopup: Boolean
    /**
     * True while a license renewal started by `renewLicenseFromRecyclerView` is in progress.
     */
    var isLoading: Boolean

    val playerViewModel: PlayerViewModel

    /**
     * Shared presenter singleton, used for localized strings, login state, bookmarks and parental
     * control checks.
     */
    private fun getPresenter(): BasePresenter = BasePresenter.getInstance()

    /**
     * Hands the view data to the player view model, which keeps it.
     */
    fun storePlayerViewData(viewData: PlayerViewData) {
        playerViewModel.storeViewData(viewData)
    }

    /**
     * No-op by default; implementers override it to react to selection.
     */
    fun onSelectItem(playlistItemData: PlaylistItemData?) {}

    fun onUnSelectItem(playlistItemData: PlaylistItemData?) {}

    /**
     * Does nothing, and stores nothing, when `viewContext` is null. Each menu entry's visibility
     * follows the item's download state and network availability. Each title is the presenter's
     * `loadString` of the resource text.
     */
    fun showDownloadsPopupMenu(recyclerView: RecyclerView, playlistItemData: PlaylistItemData, anchorView: View) {
        viewContext?.let {
            // 1. Store the properties
            recyclerViewSelected = recyclerView
            // Stored before the popup shows, because the click arrives later through
            // `onMenuItemClick` with only the `MenuItem`.
            itemSelected = playlistItemData

            //2. Create popup menu
            val popup = PopupMenu(it, anchorView)

            //3. Handle popup items onClick
            popup.setOnMenuItemClickListener(this)

            //4. Inflate menu and process all the required items
            popup.inflate(R.menu.download_popup_menu)
            popup.menu.apply {
                //PLAY
                findItem(R.id.play_download).apply {
                    // Play is offered only for a finished download whose license has not expired.
                    isVisible = playlistItemData.isDownloadFinished && !playlistItemData.isDownloadExpired(this@AppVideoFeaturesView)
                    title = getPresenter().loadString(
                        recyclerView.context.getString(R.string.download_options_play)
                    )
                }

                //RETRY
                findItem(R.id.retry_download).apply {
                    // Retry needs both a failed download and a network that allows downloads.
                    isVisible = playlistItemData.isDownloadError && isNetworkAvailableToDownloads()
                    title = getPresenter().loadString(
                        recyclerView.context.getString(R.string.download_options_retry)
                    )
                }

                //RESUME
                findItem(R.id.resume_download).apply {
                    // Resume is for a user-paused download that is not in error, and only with a
                    // usable network.
                    isVisible =
                        playlistItemData.isUserPaused && !playlistItemData.isDownloadError && isNetworkAvailableToDownloads()
                    title = getPresenter().loadString(
                        recyclerView.context.getString(R.string.download_options_resume)
                    )
                }

                //PAUSE
                findItem(R.id.pause_download).apply {
                    // Pause is shown whenever the item is actively downloading.
                    isVisible = playlistItemData.isDownloading
                    title = getPresenter().loadString(
                        recyclerView.context.getString(R.string.download_options_pause)
                    )
                }

                //DELETE
                findItem(R.id.delete_download).apply {
                    // Delete is offered in every state.
                    isVisible = true
                    title = getPresenter().loadString(
                        recyclerView.context.getString(R.string.download_options_delete)
                    )
                }

                // RENEW LICENSE
                findItem(R.id.renew_download).apply {
                    // Renew needs a network and an expired license, and is hidden while a renewal
                    // is already waiting.
                    isVisible = isNetworkAvailableToDownloads()
                            && playlistItemData.isDownloadExpired(this@AppVideoFeaturesView)
                            && !playlistItemData.isWaitingToRenewLicense
                    title = getPresenter().loadString(
                        recyclerView.context.getString(R.string.download_options_renew)
                    )
                }
            }

            //5. Show
            popup.show()
        }
    }

    /**
     * Refreshes the feature view only when all three hold: the request code matches, the result is
     * OK, and the extra is true. A null intent or a missing extra (default false) leaves the view
     * untouched.
     */
    fun onDownloadsActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == DownloadsActivity.DOWNLOADS_ACTIVITY_RESPONSE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data?.getBooleanExtra("refresh_previous_downloads_view", false) == true) {
                    refreshVideoFeatureView()
                }
            }
        }
    }

    /**
     * Returns true for each handled menu id. It returns false for unknown ids or when no item was
     * stored.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        itemSelected?.let {
            when (item.itemId) {
                R.id.play_download -> {
                    // Playback starts at position 0; if no play parameters can be built, nothing
                    // happens.
                    val playParams = it.createPlayVideoParams(0L)
                    playParams?.let { p ->
                        playVideo(p)
                    }
                }
                R.id.retry_download -> {
                    // The retry result is ignored; the item's state is checked again so that an
                    // error popup can follow a failed retry.
                    retryVideoDownload(it) { _ ->
                        handleDownloadStateChange(it)
                    }
                }
                R.id.resume_download -> {
                    resumeVideoDownload(it)
                }
                R.id.pause_download -> {
                    pauseVideoDownloadByUser(it)
                }
                R.id.delete_download -> {
                    //If there is no popup is open with the download delete we proceed to open the new one
                    if (!mPopupWindow.isShowing) {
                        // Asks for confirmation first. Confirming removes the row's view and the
                        // download, along with its bookmark through the overridden `deleteVideo`.
                        mPopupWindow = PopupUtils.displayDownloadDeletePopup(
                            context = viewContext,
                            assetName = it.name,
                            deletePopupType = PopupUtils.DeletePopupType.SINGLE,
                            onClickListener = { _ ->
                                deleteVideoFromRecyclerView(
                                    recyclerViewSelected,
                                    it
                                ) { }
                            }
                        )
                    }
                }

                R.id.renew_download -> {
                    // Uses the list stored when the menu opened, so the matching row can show the
                    // renewing state.
                    renewLicenseFromRecyclerView(recyclerViewSelected, it)
                }

                else -> return false
            }
            return true
        }
        return false
    }

    /**
     * Each download callback below only forwards to `handleDownloadStateChange`. Callbacks that
     * carry `VideoData` go through the overload that expands the video to its playlist items.
     */
    override fun onDownloadSaveData(videoData: VideoData?) {
        handleDownloadStateChange(videoData)
    }

    override fun onDownloadStarted(playlistItemData: PlaylistItemData?) {
        handleDownloadStateChange(playlistItemData)
    }

    override fun onDownloadProgress(playlistItemData: PlaylistItemData?) {
        handleDownloadStateChange(playlistItemData)
    }

    override fun onDownloadCompleted(playlistItemData: PlaylistItemData?) {
        handleDownloadStateChange(playlistItemData)

    }

    override fun onDownloadRemoveData(videoData: VideoData?) {
        handleDownloadStateChange(videoData)
    }

    override fun onDownloadDeleted(playlistItemData: PlaylistItemData?) {
        handleDownloadStateChange(playlistItemData)
    }

    override fun onDownloadCanceled(playlistItemData: PlaylistItemData?) {
        handleDownloadStateChange(playlistItemData)

    }

    override fun onDownloadFailed(playlistItemData: PlaylistItemData?) {
        handleDownloadStateChange(playlistItemData)
    }

    override fun onDownloadPaused(playlistItemData: PlaylistItemData?) {
        handleDownloadStateChange(playlistItemData)
    }

    override fun onDownloadErrorData(videoData: VideoData?) {
        handleDownloadStateChange(videoData)
    }

    override fun onDownloadRequested(playlistItemData: PlaylistItemData?) {
        handleDownloadStateChange(playlistItemData)
    }

    /**
     * Finds every item in the download handler's playlist that matches this video and handles each
     * one. Nothing happens when the video, handler or playlist is null.
     */
    fun handleDownloadStateChange(videoData: VideoData?) {
        videoData?.let {
            downloadHandler?.playlistData?.filterPlaylistItemsByVideoData(videoData)?.let {
                it.forEach {
                    handleDownloadStateChange(it)
                }
            }
        }
    }

    /**
     * Opens at most one error popup per arming of `showDownloadErrorPopup`. Example: with a
     * download error, a network, a resumed view, the flag set and no popup open, the flag is
     * cleared and the generic error popup appears. A memory-limit error instead selects the memory
     * title, text and action, even if a download error is also set. A null item counts as no
     * error.
     */
    fun handleDownloadStateChange(playlistItemData: PlaylistItemData?) {
        val isDownloadError = playlistItemData?.isDownloadError ?: false
        val exceedsMemoryError = playlistItemData?.exceedsMemoryAvailable ?: false
        // An error with no network for downloads leaves the download queued (retried when the network allows), and the
        // popup is allowed only for content not yet queued.
        if (isDownloadError && !isNetworkAvailableToDownloads()) showDownloadErrorPopup = false
        if ((isDownloadError || exceedsMemoryError)
            && isNetworkAvailableToDownloads()
            && isViewResumed
            && showDownloadErrorPopup
        ){
            if(!mPopupWindow.isShowing) {
                val resources = viewContext?.resources

                // Cleared before showing, so repeated progress or failure callbacks cannot stack
                // popups until the flag is set again.
                showDownloadErrorPopup = false
                mPopupWindow = PopupUtils.displayDownloadErrorPopup(
                    context = viewContext,
                    title = getPresenter().loadString(
                        resources?.getString(if (!exceedsMemoryError) R.string.download_popup_error_generic_title else R.string.download_popup_error_memory_title)
                    ),
                    message = getPresenter().loadString(
                        resources?.getString(if (!exceedsMemoryError) R.string.download_popup_error_generic_description else R.string.download_popup_error_memory_description)
                    ),
                    actionText = getPresenter().loadString(
                        resources?.getString(if (!exceedsMemoryError) R.string.download_popup_error_generic_action else R.string.download_popup_error_memory_action)
                    ),
                    onClickListener = { _ ->
                        if (mPopupWindow.isShowing) {
                            // The action button only closes the popup.
                            mPopupWindow.dismiss()
                        }
                    }
                )
            }
        }
    }

    /**
     * Resumes a paused download and starts any other one afresh. In both cases the item's state is
     * rechecked once the result arrives.
     */
    override fun onStartDownload(playlistItemData: PlaylistItemData) {
        // The same result handler is used whether the download is resumed or started
        val startDownloadCallback: (Boolean) -> Unit = {
            handleDownloadStateChange(playlistItemData)
        }
        if (playlistItemData.isDownloadPaused) {
            playlistItemData.resumeVideoDownload(this, startDownloadCallback)
        } else {
            playlistItemData.downloadVideo(this, startDownloadCallback)
        }
    }

    /**
     * The pause result is not used.
     */
    override fun onPauseDownload(playlistItemData: PlaylistItemData) {
        playlistItemData.pauseVideoDownloadByUser(this) { }
    }
    
    /**
     * The resume result is not used.
     */
    override fun onResumeDownload(playlistItemData: PlaylistItemData) {
        playlistItemData.resumeVideoDownload(this) { }
    }

    /**
     * Plays the delete state on each visible row of the item first, then deletes the download.
     * `deleteVideo` also removes the bookmark and reports through `onResult`.
     */
    fun deleteVideoFromRecyclerView(
        recyclerView: RecyclerView?,
        playlistItemData: PlaylistItemData?,
        onResult: (res: Boolean) -> Unit
    ) {
        findViewHolderOnDownloadsList(recyclerView, playlistItemData) {
            it.deleteItem(playlistItemData)
        }
        deleteVideo(playlistItemData, onResult)
    }

    /**
     * Used to renew the license of a [playlistItemData] and animate the state of the view within the recyclerview
     * [recyclerView]
     */
    fun renewLicenseFromRecyclerView(recyclerView: RecyclerView?, playlistItemData: PlaylistItemData?) {
        // Marks loading and puts the visible rows into the renewing state, whatever the renewal's
        // result. When it completes, loading ends and the rows are looked up again, since
        // RecyclerView may have rebound them meanwhile.
        isLoading = true
        findViewHolderOnDownloadsList(recyclerView, playlistItemData) {
            it.renewLicense(playlistItemData, true)
        }
        renewLicense(playlistItemData) { _ ->
            isLoading = false
            findViewHolderOnDownloadsList(recyclerView, playlistItemData) {
                it.renewLicense(playlistItemData, false)
            }
        }
    }

    /**
     * Runs the `VideoFeaturesView` implementation, then removes the item's bookmark; the qualified
     * `super` names which supertype's body runs.
     */
    override fun deleteVideo(playlistItemData: PlaylistItemData?, onResult: (res: Boolean) -> Unit) {
        super<VideoFeaturesView>.deleteVideo(playlistItemData, onResult)
        deleteVideoBookmark(playlistItemData)
    }

    /**
     * Same as the overload above, without a result callback.
     */
    override fun deleteVideo(playlistItemData: PlaylistItemData?) {
        super<VideoFeaturesView>.deleteVideo(playlistItemData)
        deleteVideoBookmark(playlistItemData)
    }

    /**
     * The bookmark id is the playlist item id parsed as a Long. For example, "123" deletes
     * bookmark 123, while a non-numeric id or a null item deletes nothing.
     */
    private fun deleteVideoBookmark(playlistItemData: PlaylistItemData?) {
        val playlistItemId = try {
            playlistItemData?.playlistItemId?.toLong()
        } catch (numberFormatException: NumberFormatException) {
            /** do nothing */
            null
        }
        playlistItemId?.let {
            getPresenter().deleteBookmark(playlistItemId, true)
        }
    }

    /**
     * An item can sit at several adapter positions, so every position is checked. Only positions
     * that currently have a bound holder yield one, and off-screen rows are skipped. Nothing runs
     * unless the adapter is a `DownloadsListAdapter` holding a playlist.
     */
    fun findViewHolderOnDownloadsList(
        recyclerView: RecyclerView?,
        playlistItemData: PlaylistItemData?,
        onFindViewHolder: (DownloadsListAdapter.BaseViewHolder) -> Unit
    ) {
        val indexList = (recyclerView?.adapter as? DownloadsListAdapter)?.playlistData?.getPlaylistItemIndexOf(playlistItemData)
        indexList?.let {
            val viewHolderList = ArrayList<DownloadsListAdapter.BaseViewHolder>()
            indexList.forEach { index ->
                recyclerView?.findViewHolderForAdapterPosition(index.toInt())?.let { viewHolder ->
                    (viewHolder as? DownloadsListAdapter.BaseViewHolder)?.let {
                        viewHolderList.add(it)
                    }
                }
            }
            viewHolderList.forEach { viewHolderFound ->
                onFindViewHolder(viewHolderFound)
            }
        }
    }

    /**
     * Adapters of any other type, or a missing adapter, are left as they are.
     */
    fun changeSelectableModeClickState(recyclerView: RecyclerView?, selectableMode: Boolean) {
        recyclerView?.takeIf { it.adapter != null }?.let {
            if (it.adapter is DownloadsListAdapter) {
                (it.adapter as DownloadsListAdapter).changeSelectableModeClickState(selectableMode)
            }
        }
    }

    /**
     * Nothing happens, and `onResult` is never called, if a popup is already showing. On
     * confirmation the selected items are deleted one after another, each step advancing only when
     * its deletion reports back. `onResult(true)` is then posted 2000 ms later on the calling
     * thread's looper, whatever the individual results were.
     */
    fun deleteSelectedItems(recyclerView: RecyclerView?, onResult: (res: Boolean) -> Unit) {
        if (!mPopupWindow.isShowing) {
            mPopupWindow = PopupUtils.displayDownloadDeletePopup(
                context = viewContext,
                assetName = null,
                deletePopupType = PopupUtils.DeletePopupType.COLLECTION,
                onClickListener = { _ ->
                    iterate(
                        getAllSelectedItems(recyclerView),
                        { playlistItemData, onNext ->
                            deleteVideoFromRecyclerView(recyclerView, playlistItemData) {
                                onNext()
                            }
                            true
                        },
                        onFinish = {
                            // Result is reported two seconds after all the items have been processed
                            Handler().postDelayed({
                                onResult(true)
                            }, 2000)
                        }
                    )
                }
            )
        }
    }

    /**
     * Confirming deletes every downloaded video and forwards the result; if a popup is already
     * showing, `onResult` is never called.
     */
    fun showLogoutDeletePopup(onResult: (res: Boolean) -> Unit) {
        if (!mPopupWindow.isShowing) {
            mPopupWindow = PopupUtils.displayDownloadDeletePopup(
                context = viewContext,
                assetName = null,
                deletePopupType = PopupUtils.DeletePopupType.LOGOUT,
                onClickListener = { _ ->
                    deleteAllVideos(onResult)
                }
            )
        }
    }

    /**
     * Returns an empty list when the list has no `DownloadsListAdapter` or playlist; null entries
     * are dropped.
     */
    fun getAllPlaylistItems(recyclerView: RecyclerView?): List<PlaylistItemData> {
        return (recyclerView?.adapter as? DownloadsListAdapter)?.playlistData?.fetchAllPlaylistItemsFromAllPlaylists()?.filterNotNull()
            ?: ArrayList()
    }

    /**
     * Same fallback and null filtering as `getAllPlaylistItems`, over the items not marked
     * deleted.
     */
    fun getAllNotDeletedItems(recyclerView: RecyclerView?): List<PlaylistItemData> {
        return (recyclerView?.adapter as? DownloadsListAdapter)?.playlistData?.fetchAllNotDeletedItemsFromAllPlaylists()?.filterNotNull()
            ?: ArrayList()
    }

    /**
     * Same fallback and null filtering, over the items currently selected; `deleteSelectedItems`
     * deletes this set.
     */
    fun getAllSelectedItems(recyclerView: RecyclerView?): List<PlaylistItemData> {
        return (recyclerView?.adapter as? DownloadsListAdapter)?.playlistData?.fetchAllSelectedItemsFromAllPlaylists()?.filterNotNull()
            ?: ArrayList()
    }

    /**
     * Safe to call repeatedly. The layout manager and the spacing decorator are added only when
     * absent, so decorations do not stack. An existing `DownloadsListAdapter` just receives the
     * new playlist. A new adapter is created only when none exists and `playlistData` is non-null.
     */
    fun setDownloadsAdapter(
        recyclerView: RecyclerView?,
        playlistData: PlaylistData<PlaylistItemData>?,
        viewType: DownloadsCollectionViewType,
        listHeight: Int,
        itemHeight: Int,
        itemSpacing: Int,
        verticalSpacing: Int,
        horizontalSpacing: Int,
        itemStateObserver: VideoFeaturesAdapter.ItemStateObserver<PlaylistItemData>?
    ) {
        recyclerView?.let { recyclerViewNotNull ->
            if (recyclerViewNotNull.layoutManager == null) {
                recyclerViewNotNull.layoutManager =
                    LinearLayoutManager(viewContext, LinearLayoutManager.VERTICAL, false)
            }

            // Spacing values are given in dp and converted to pixels; the vertical and horizontal
            // values are each passed twice.
            if (recyclerViewNotNull.itemDecorationCount == 0) {
                recyclerViewNotNull.addItemDecoration(
                    VerticalListItemDecorator(
                        AppUtils.convertDpToPixel(itemSpacing, viewContext),
                        AppUtils.convertDpToPixel(verticalSpacing, viewContext),
                        AppUtils.convertDpToPixel(verticalSpacing, viewContext),
                        AppUtils.convertDpToPixel(horizontalSpacing, viewContext),
                        AppUtils.convertDpToPixel(horizontalSpacing, viewContext)
                    )
                )
            }
            (recyclerViewNotNull.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
                false

            // An existing adapter of another type is neither updated nor replaced.
            recyclerViewNotNull.adapter?.let {

                //If adapter is created we add the data
                if (it is DownloadsListAdapter) {
                    it.updatePlaylist(playlistData)
                    it.notifyDataSetChanged()
                }
            }
                ?: run {

                    //If adapter is not created we create a new one and we assign it
                    playlistData?.let {
                        // The adapter's item state events are forwarded to `itemStateObserver`,
                        // which may be null. Clicks go to a `DownloadsItemClickHandler` bound to
                        // this view and list.
                        recyclerViewNotNull.adapter = DownloadsListAdapter(
                            playlist = playlistData,
                            appVideoFeaturesView = this,
                            collectionViewType = viewType,
                            itemHeight = itemHeight,
                            itemWidth = listHeight,
                            viewItemStateObserver = object :
                                VideoFeaturesAdapter.ItemStateObserver<PlaylistItemData> {
                                override fun onLoadingItemsChanged(
                                    hasFinishedLoadingItem: Boolean,
                                    hasFinishedLoadingItems: Boolean,
                                    isUpdatingPlaylistItemDataState: Boolean
                                ) {
                                    itemStateObserver?.onLoadingItemsChanged(
                                        hasFinishedLoadingItem = hasFinishedLoadingItem,
                                        hasFinishedLoadingItems = hasFinishedLoadingItems,
                                        isUpdatingPlaylistItemDataState = isUpdatingPlaylistItemDataState
                                    )
                                }

                                override fun onRemoveItem(playlistItemData: PlaylistItemData) {
                                    itemStateObserver?.onRemoveItem(playlistItemData)
                                }
                            },
                            onItemClicked = DownloadsItemClickHandler(this, recyclerViewNotNull)
                        )
                    }
                }
        }
    }

    /**
     * Offline playback with no-op callbacks for an unavailable download and for completion.
     */
    fun playVideoOffline(contents: Contents) {
        playVideoOffline(
            contents = contents,
            onResourceUnavailable = { },
            onFinish = { }
        )
    }

    /**
     * Refreshes the download status first, and plays only when the download has finished and play
     * parameters exist. `onFinish` runs after either outcome.
     */
    fun playVideoOffline(
        contents: Contents,
        onResourceUnavailable: () -> Unit,
        onFinish: () -> Unit
    ) {
        contents.getVideoDownloadStatus(this) {
            val playVideoParams = contents.createPlayVideoParams(0L)
            if (contents.isDownloadFinished && playVideoParams != null) {
                playVideo(playVideoParams)
            } else {
                onResourceUnavailable()
            }
            onFinish()
        }
    }

    /**
     * After the status refresh, the status result is passed to a `CountDownloadsCallback` built
     * for this item.
     */
    fun showPopupDownload(playlistItemData: PlaylistItemData) {
        // An error popup, when one is due, is shown first; the download popup then opens only if
        // no popup is showing.
        playlistItemData.getVideoDownloadStatus(this) {
            handleDownloadStateChange(playlistItemData)
            CountDownloadsCallback(this, playlistItemData)(it)
        }
    }

    /**
     * Clicks on content already waiting to download are ignored.
     */
    fun handleDownloadButtonClick(contents: Contents) {
        if(contents.isWaitingToDownload) {
           return
        }

        // The error state is read before the download status is refreshed
        val downloadError = contents.isDownloadError
        // A previously failed download is retried; any other content goes through the login and
        // permission checks before the download popup.
        contents.getVideoDownloadStatus(this) {
            // The error popup is allowed only for content that is not yet queued, as the status
            // lookup has just found it.
            showDownloadErrorPopup = contents.isDownloadNotQueued
            if (downloadError) {
                retryVideoDownload(contents) { }
            } else {
                requestPermissionsAndShowPopup(contents)
            }
        }
    }

    /**
     * Requests the download permissions for [content] when the user is logged in,
     * otherwise a login required message is shown.
     */
    fun requestPermissionsAndShowPopup(content: Contents) {
        if (getPresenter().isUserLoggedIn()) {
            requestDownloadPermissions(content) { isGranted ->
                if (isGranted) {
                    showPopupDownload(content)
                }
            }

        } else {
            // Shown when no user is logged in; nothing is requested.
            viewContext?.showToast(getPresenter().loadString(viewContext?.getString(R.string.login_required_key)))
        }
    }

    /**
     * Arms the error popup as the caller asks. Only the items that allow user downloads are put
     * into a new playlist with the same id, and that playlist is downloaded once permissions are
     * granted. A denial reports false. When no user is logged in, only a toast is shown and
     * `onResult` is never called.
     */
    fun <T : PlaylistItemData> downloadAllVideos(
        playlistData: PlaylistData<T>,
        showDownloadErrorPopup: Boolean,
        onResult: (res: Boolean) -> Unit
    ) {
        this.showDownloadErrorPopup = showDownloadErrorPopup
        if(getPresenter().isUserLoggedIn()) {
            // This local `playlistData` shadows the parameter, so everything below uses the
            // filtered playlist.
            val playlistData = PlaylistData.createPlaylistData(
                playlistData.playlistItemId,
                playlistData.getUserDownloadsEnabledItems()
            )

            requestDownloadPermissions(playlistData) { isGranted ->
                if (isGranted) {
                    downloadAllVideos(playlistData, { }, onResult)
                } else {
                    onResult(false)
                }
            }
        }else{
            viewContext?.showToast(getPresenter().loadString(viewContext?.getString(R.string.login_required_key)))
        }
    }

    /**
     * Collects the age ratings of every child of a playlist, or of the single item. Approval is
     * immediate when parental controls are off or the setting id is 0. Otherwise the first rating
     * matching the user's country must have a level at or below the user's level. Example: user
     * level 12 and rating 16 are not allowed, so a PIN is required unless one was already entered.
     */
    fun requestParentalControlPin(
        playlistItemData: PlaylistItemData?,
        callback: (approved: Boolean, ageRating: String?) -> Unit
    ) {
        val ageRatings: ArrayList<AgeRating> = arrayListOf()
        if(playlistItemData is PlaylistData<*>){
            val items = playlistItemData.playlistItemDataList.map { playlistItemData ->
                playlistItemData?.getContentsData()?.ageRating
            }.filterNotNull()
            items.forEach {
                ageRatings.addAll(it)
            }
        }else{
            ageRatings.addAll(playlistItemData?.getContentsData()?.ageRating?: arrayListOf())
        }
        if (getPresenter().hasParentalControlsActive()) {
            val parentalSetting =
                getPresenter().userInfo.parentalControls?.setting
            val isDefaultLevel = parentalSetting?.id == 0

            // Default level contents are played without any pin
            if (isDefaultLevel) {
                callback(true, null)
                return
            } else {
                val userInfo = getPresenter().userInfo
                val parentalLevel = userInfo.parentalControls?.setting
                // The first age rating of the user's country decides whether the content is allowed
                val currentParentalSetting =
                    ageRatings.firstOrNull { ageRating ->
                        ageRating.countryCode == parentalLevel?.countryCode
                    }?.let { ageRating ->
                        ageRating.level <= (parentalLevel?.level ?: 0)
                    } == true

                if (!currentParentalSetting && !AppUtils.hasInsertedParentalPin()) {
                    // If a popup is already showing, the method returns without calling
                    // `callback`.
                    if (!mPopupWindow.isShowing) {
                        //A specific pop up is shown when parental config is active and missing pin
                        mPopupWindow = PopupUtils.displayInsertPinPopup(
                            context = viewActivity as Context,
                            insertPinText = viewContext?.loadString(getPresenter(), R.string.insert_pin_key),
                            pinText = viewContext?.loadString(getPresenter(), R.string.pin_key),
                            confirmText = viewContext?.loadString(getPresenter(), R.string.confirm),
                            cancelText = viewContext?.loadString(getPresenter(), R.string.cancel),
                            pinErrorText = viewContext?.loadString(getPresenter(), R.string.pin_length_wrong_key),
                            parentalPinPopupCallbacks = object : PopupUtils.ParentalPinPopupCallbacks {
                                override fun onPinInserted(pin: String) {
                                    // The presenter checks the PIN and reports to `callback`
                                    // itself.
                                    getPresenter().checkBaseParentalPin(pin, callback)
                                }

                                override fun onPopupDismiss() {
                                    // Closing the popup without a PIN counts as a refusal.
                                    callback(false, null)
                                }
                            },
                            accessibilityIDs = ParentalControlPopupAccessibilityIDs.createAccessibilityIDs(
                                accessibilityIDs = PlaybackPinParentalControlAccessibilityIDs.createAccessibilityIDs(
                                    context = viewContext
                                )
                            )
                        )
                    }
                    return
                } else {
                    // Allowed content, or a PIN already entered, is approved without a prompt.
                    callback(true, null)
                    return
                }
            }
        }else{
            callback(true, null)
            return
        }
    }
}
