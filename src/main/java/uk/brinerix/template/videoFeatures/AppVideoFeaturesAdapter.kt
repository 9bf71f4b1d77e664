/*
 * Keeps the download-status row of a playlist item in sync with that item's download state. A
 * ViewHolder stores a binding, a VideoFeaturesView, a DownloadLayoutStatusConfig and the current
 * VideoParams. updateDownloadStatusLayout passes these to the companion's static binding adapters,
 * which set row visibility, checkbox, progress bar and status icon. Data-binding layouts can also
 * call those adapters directly through their attributes. setupDownloadStatusLayout and
 * onBindDownloadStatusLayout must run before a refresh, because every adapter leaves its view
 * untouched while params or config are null. DownloadLayoutStatusConfig supplies the flags and
 * string resources that decide what each state shows.
 */
package uk.brinerix.template.videoFeatures

import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.databinding.BindingAdapter
import kotlin.math.roundToInt
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams
import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.multiplayerview.videoFeaturesViews.adapters.VideoFeaturesAdapter
import uk.brinerix.template.R
import uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding
import uk.brinerix.template.extensions.contentsData
import uk.brinerix.template.models.appiumAccessibilityIDs.DownloadsAccessibilityIDs
import uk.brinerix.template.videoFeatures.downloads.DownloadsListAdapter

interface AppVideoFeaturesAdapter<U : PlaylistItemData, T : PlaylistData<U>, S: AppVideoFeaturesAdapter.ViewHolder<U>> : VideoFeaturesAdapter<U, T, S> {

    /**
     * Holder contract whose mutable fields carry everything a refresh needs. Implementations
     * supply the storage; setupDownloadStatusLayout and onBindDownloadStatusLayout fill it.
     */
    interface ViewHolder<U : PlaylistItemData> : VideoFeaturesAdapter.ViewHolder<U> {
        
        var layoutListItemDownloadStatusBinding: LayoutListItemDownloadStatusBinding?
        var downloadsLayoutVideoFeaturesView: VideoFeaturesView?
        var downloadLayoutStatusConfig: DownloadLayoutStatusConfig?
        var videoParams: VideoParams?
        var downloadClickListener: View.OnClickListener?
        var downloadsAccessibilityIDs: DownloadsAccessibilityIDs?

        val downloadStatusLayout: ViewGroup? get() = layoutListItemDownloadStatusBinding?.downloadStatusLayout ?: view?.findViewById(R.id.download_status_layout)
        /**
         * Each accessor prefers the bound view from the binding and falls back to a lookup under
         * the holder's root view. It yields null when neither a binding nor a matching view
         * exists.
         */
        val downloadProgressbarLayout: ViewGroup? get() = layoutListItemDownloadStatusBinding?.downloadProgressbarLayout ?: view?.findViewById(R.id.download_progressbar_layout)
        val downloadStatusIcon: TextView? get() = layoutListItemDownloadStatusBinding?.downloadStatusIcon ?: view?.findViewById(R.id.download_status_icon)
        val downloadProgressbar: ProgressBar? get() = layoutListItemDownloadStatusBinding?.downloadProgressbar ?: view?.findViewById(R.id.download_progressbar)
        val downloadCheckbox: CheckBox? get() = layoutListItemDownloadStatusBinding?.selectItemCheckbox ?: view?.findViewById(R.id.select_item_checkbox)
        
        /**
         * Because of CallSuper, an override that skips super loses this automatic refresh.
         */
        @CallSuper override fun onLoadingItemsChanged(
            hasFinishedLoadingItem: Boolean, hasFinishedLoadingItems: Boolean, isUpdatingPlaylistItemDataState: Boolean
        ) {
            // once an item has finished loading, and its state is not being updated, refresh the download status layout
            if (isUpdatingPlaylistItemDataState.not() && hasFinishedLoadingItem) updateDownloadStatusLayout()
        }

        /**
         * Only records the params and changes no view. The row reflects them after the next
         * updateDownloadStatusLayout, either called directly or triggered by
         * onLoadingItemsChanged.
         */
        @CallSuper fun onBindDownloadStatusLayout(videoParams: VideoParams?) {
            this.videoParams = videoParams
        }

        /**
         * Only stores collaborators for later refreshes. Calling it again replaces all five
         * values, including with nulls.
         */
        @CallSuper fun setupDownloadStatusLayout(binding: LayoutListItemDownloadStatusBinding?, videoFeaturesView: VideoFeaturesView?, downloadLayoutStatusConfig: DownloadLayoutStatusConfig?, onClickListener: View.OnClickListener?, downloadsAccessibilityIDs: DownloadsAccessibilityIDs?) {
            this.layoutListItemDownloadStatusBinding = binding
            this.downloadsLayoutVideoFeaturesView = videoFeaturesView
            this.downloadLayoutStatusConfig = downloadLayoutStatusConfig
            this.downloadsAccessibilityIDs = downloadsAccessibilityIDs
            this.downloadClickListener = onClickListener
        }

        /**
         * Silently does nothing until both a status layout and a VideoFeaturesView are available.
         * The child views are looked up inside downloadStatusLayout itself rather than through the
         * binding accessors.
         */
        @CallSuper fun updateDownloadStatusLayout() {
            downloadStatusLayout?.let { downloadStatusLayout ->
                downloadsLayoutVideoFeaturesView?.let { downloadsLayoutVideoFeaturesView ->
                    updateDownloadsLayoutVisibility(downloadStatusLayout, videoParams, downloadLayoutStatusConfig, downloadsLayoutVideoFeaturesView)
                    updateSelectDownloadableItemCheckbox(downloadStatusLayout.findViewById(R.id.select_item_checkbox), videoParams, downloadLayoutStatusConfig, downloadsLayoutVideoFeaturesView)
                    updateProgressbarLayoutVisibility(downloadStatusLayout.findViewById(R.id.download_progressbar_layout), videoParams, downloadLayoutStatusConfig, downloadsLayoutVideoFeaturesView)
                    updateProgressbar(downloadStatusLayout.findViewById(R.id.download_progressbar), videoParams, downloadLayoutStatusConfig, downloadsLayoutVideoFeaturesView)
                    updateStatusIcon(downloadStatusLayout.findViewById(R.id.download_status_icon), videoParams, downloadLayoutStatusConfig, downloadsLayoutVideoFeaturesView)
                }
            }
        }
    }

    companion object {
        /**
         * The three attribute names map to layout, params/config and view in order. The view's
         * visibility stays as it was when params or config are null.
         */
        @BindingAdapter("updateDownloadsLayoutVisibility", "setDownloadLayoutStatusHandler", "setVideoFeaturesView")
        @JvmStatic fun updateDownloadsLayoutVisibility(
            layout: ViewGroup, videoParams: VideoParams?, downloadLayoutStatusConfig: DownloadLayoutStatusConfig?,
            videoFeaturesView: VideoFeaturesView?
        ) {
            if (videoParams != null && downloadLayoutStatusConfig != null) 
                // A null contentsData or a disabled downloads flag hides the whole row with GONE.
                // The config only gates whether this runs at all.
                layout.visibility = if (videoParams.contentsData?.isUserDownloadsEnabled() == true) View.VISIBLE else View.GONE
        }

        @BindingAdapter("updateSelectDownloadableItemCheckbox", "setDownloadLayoutStatusHandler", "setVideoFeaturesView")
        @JvmStatic fun updateSelectDownloadableItemCheckbox(
            checkbox: CheckBox, videoParams: VideoParams?, downloadLayoutStatusConfig: DownloadLayoutStatusConfig?,
            videoFeaturesView: VideoFeaturesView?
        ) {
            if (videoParams != null && downloadLayoutStatusConfig != null) {
                // The checkbox appears only when both the config and the item allow selection. Its
                // checked state is copied even while it is hidden, so it is correct once shown.
                checkbox.visibility = if (downloadLayoutStatusConfig.isSelectableItem && videoParams.isSelectable) View.VISIBLE else View.GONE
                checkbox.isChecked = videoParams.isSelected
            }
        }

        @BindingAdapter("updateProgressbarLayoutVisibility", "setDownloadLayoutStatusHandler", "setVideoFeaturesView")
        @JvmStatic fun updateProgressbarLayoutVisibility(
            layout: ViewGroup, videoParams: VideoParams?, downloadLayoutStatusConfig: DownloadLayoutStatusConfig?,
            videoFeaturesView: VideoFeaturesView?
        ) {
            if (videoParams != null && downloadLayoutStatusConfig != null) 
                // The nested network test reduces to "network unavailable or not downloading". A
                // null VideoFeaturesView counts as unavailable. Example: details config (false,
                // true), downloading with network, not selectable, so every term is false and the
                // layout is VISIBLE. Any selectable item hides it.
                layout.visibility = if (
                    downloadLayoutStatusConfig.alwaysHideProgressbar
                    || (((videoFeaturesView?.isNetworkAvailableToDownloads() == true && !videoParams.isDownloading) 
                            || videoFeaturesView?.isNetworkAvailableToDownloads() != true) 
                        && downloadLayoutStatusConfig.hideProgressbarIfNotDownloading)
                    || videoParams.isSelectable
                ) View.GONE else View.VISIBLE
        }

        @BindingAdapter("updateStatusIcon", "setDownloadLayoutStatusHandler", "setVideoFeaturesView")
        @JvmStatic fun updateStatusIcon(
            statusIcon: TextView, videoParams: VideoParams?, downloadLayoutStatusConfig: DownloadLayoutStatusConfig?,
            videoFeaturesView: VideoFeaturesView?
        ) {
            if (videoParams != null && downloadLayoutStatusConfig != null) {
                // Branches are tried top to bottom, and the first match wins. So an expired
                // download awaiting licence renewal outranks an error, and an error outranks
                // queued or finished.
                val textResourceId = when {
                    // The cast requires videoFeaturesView to be null or a DownloadView; any other
                    // VideoFeaturesView throws ClassCastException here.
                    videoParams.isDownloadExpired(videoFeaturesView as DownloadView?) && videoParams.isWaitingToRenewLicense -> downloadLayoutStatusConfig.onWaitingRenewLicense
                    // Only an explicit false network result turns an error into queued or paused.
                    // A null view or an available network shows the error icon.
                    videoParams.isDownloadError -> if (videoFeaturesView?.isNetworkAvailableToDownloads() == false) {
                        if (!videoParams.isDownloadInProgress) downloadLayoutStatusConfig.onDownloadQueuedStatusIcon else downloadLayoutStatusConfig.onDownloadPausedStatusIcon
                    } else {
                        downloadLayoutStatusConfig.onDownloadErrorStatusIcon
                    }
                    // When the network is not reported available, a downloading item skips the
                    // next branch and falls through to the pending, paused or unknown cases.
                    videoParams.isWaitingToDownload -> downloadLayoutStatusConfig.onDownloadQueuedStatusIcon
                    videoParams.isDownloadFinished -> downloadLayoutStatusConfig.onDownloadFinishedStatusIcon
                    videoParams.isDownloading && videoFeaturesView?.isNetworkAvailableToDownloads() == true -> downloadLayoutStatusConfig.onDownloadingStatusIcon
                    videoParams.isDownloadPending -> downloadLayoutStatusConfig.onDownloadQueuedStatusIcon
                    // A user pause, an available network or a null view (check is not false) gives
                    // the paused icon. With the network explicitly off, an item not in progress
                    // shows as queued and one in progress as paused.
                    videoParams.isDownloadPaused -> if (
                        videoParams.isUserPaused || videoFeaturesView?.isNetworkAvailableToDownloads() != false
                    ) downloadLayoutStatusConfig.onDownloadPausedStatusIcon else if (!videoParams.isDownloadInProgress) downloadLayoutStatusConfig.onDownloadQueuedStatusIcon else downloadLayoutStatusConfig.onDownloadPausedStatusIcon
                    videoParams.isDownloadNotQueued -> downloadLayoutStatusConfig.onDownloadNotQueuedStatusIcon
                    else -> downloadLayoutStatusConfig.onDownloadUnknownStatusIcon
                }
                // The resource text is parsed as HTML, so entities or markup in it render rather
                // than appear literally.
                statusIcon.text = Html.fromHtml(statusIcon.context.resources.getString(textResourceId))
                // Mirrors the checkbox rule at the opposite visibility, so the icon and the
                // checkbox never show together.
                statusIcon.visibility = if (downloadLayoutStatusConfig.isSelectableItem && videoParams.isSelectable) View.GONE else View.VISIBLE
            }
        }

        @BindingAdapter("updateProgressbar", "setDownloadLayoutStatusHandler", "setVideoFeaturesView")
        @JvmStatic fun updateProgressbar(
            progressBar: ProgressBar, videoParams: VideoParams?, downloadLayoutStatusConfig: DownloadLayoutStatusConfig?,
            videoFeaturesView: VideoFeaturesView?
        ) {
            if (videoParams != null && downloadLayoutStatusConfig != null) {
                // Progress counts only while downloading with a confirmed network; otherwise the
                // bar resets to 0. roundToInt turns 42.6 into 43.
                progressBar.progress =
                    if (videoParams.isDownloading && videoFeaturesView?.isNetworkAvailableToDownloads() == true) videoParams.downloadProgress.roundToInt()
                    else 0
            }
        }
        
    }
    
    /**
     * Flags and string resource ids for each download state; the Int fields are passed to
     * getString and so must be valid string resources. isSelectableItem is a var on shared lazy
     * instances, so changing it affects every holder using that instance.
     */
    data class DownloadLayoutStatusConfig(
        var isSelectableItem: Boolean, val alwaysHideProgressbar: Boolean, val hideProgressbarIfNotDownloading: Boolean, 
        val onDownloadFinishedStatusIcon: Int, val onDownloadingStatusIcon: Int, val onDownloadPausedStatusIcon: Int,
        val onDownloadQueuedStatusIcon: Int, val onDownloadNotQueuedStatusIcon: Int, val onDownloadErrorStatusIcon: Int,
        val onDownloadUnknownStatusIcon: Int, val onWaitingRenewLicense: Int
    ) {
        companion object {
            /**
             * Each config is built once, on first use, and then shared. Only this asset variant
             * starts selectable, so its checkbox can replace the status icon.
             */
            private val downloadListSingleItemAssetLayoutStatusHandler: DownloadLayoutStatusConfig by lazy {
                DownloadLayoutStatusConfig(
                    true, true, true, R.string.fa_options, R.string.fa_options, R.string.fa_options, 
                    R.string.fa_options, R.string.fa_options, R.string.fa_options, R.string.fa_options, R.string.fa_options
                )
            }
            private val downloadListSingleItemCollectionLayoutStatusHandler: DownloadLayoutStatusConfig by lazy {
                DownloadLayoutStatusConfig(
                    false, true, true, R.string.fa_check, R.string.fa_options, R.string.fa_pause, R.string.fa_options,
                    R.string.fa_options, R.string.fa_options, R.string.fa_options, R.string.fa_options
                )
            }
            private val downloadListGroupItemAssetLayoutStatusHandler: DownloadLayoutStatusConfig by lazy {
                DownloadLayoutStatusConfig(
                    false, true, true, R.string.fa_check, R.string.fa_options, R.string.fa_pause, R.string.fa_options,
                    R.string.fa_options, R.string.fa_options, R.string.fa_options, R.string.fa_options
                )
            }
            /**
             * Public variant and the only one with alwaysHideProgressbar false, so only rows using
             * it can ever show the progress bar.
             */
            val detailsDownloadLayoutStatusHandler: DownloadLayoutStatusConfig by lazy {
                DownloadLayoutStatusConfig(
                    false, false, true, R.string.fa_check, R.string.empty, R.string.fa_pause, R.string.fa_clock_o,
                    R.string.fa_download, R.string.fa_warning, R.string.fa_download, R.string.fa_options
                )
            }
            /**
             * Chooses a config by the holder's runtime subclass. An unrecognised holder gets null,
             * which makes every adapter above leave its views unchanged.
             */
            fun getDownloadListLayoutStatusHandler(viewHolder: DownloadsListAdapter.BaseViewHolder): DownloadLayoutStatusConfig? {
                return when (viewHolder) {
                    is DownloadsListAdapter.SingleItemAssetViewHolder -> downloadListSingleItemAssetLayoutStatusHandler
                    is DownloadsListAdapter.SingleItemCollectionViewHolder -> downloadListSingleItemCollectionLayoutStatusHandler
                    is DownloadsListAdapter.GroupItemAssetViewHolder -> downloadListGroupItemAssetLayoutStatusHandler
                    else -> null
                }
            }
            
        }
    }
    
}
