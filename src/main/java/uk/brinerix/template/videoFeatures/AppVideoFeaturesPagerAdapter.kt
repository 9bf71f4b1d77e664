/*
 * Provides an abstract pager adapter and view holder that add a download-status area to each page
 * of the multiplayer-view pager. The view holder keeps each download-related value in two places:
 * the optional data binding of the status layout and its own backing field. Getters prefer the
 * binding's value and fall back to the field. Setters write to the binding when one is attached;
 * otherwise they store the field and either call updateDownloadStatusLayout or update the views
 * directly. View lookups and layout methods are taken from AppVideoFeaturesAdapter.ViewHolder.
 */
package uk.brinerix.template.videoFeatures

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.multiplayerview.videoFeaturesViews.adapters.VideoFeaturesPagerAdapter
import uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.DownloadsAccessibilityIDs

/**
 * Passes its three constructor arguments by name to VideoFeaturesPagerAdapter. Here the
 * videoFeaturesView must be non-null, and subclasses choose the concrete view holder type S.
 */
abstract class AppVideoFeaturesPagerAdapter <
    U : PlaylistItemData,
    T : PlaylistData<U>,
    S : AppVideoFeaturesPagerAdapter.ViewHolder<U>
>(
    videoFeaturesView: VideoFeaturesView,
    playlistData: T,
    useCachedDataOnLoading: Boolean
) : VideoFeaturesPagerAdapter<U, T, S>(
    playlistData = playlistData,
    videoFeaturesView = videoFeaturesView,
    useCachedDataOnLoading = useCachedDataOnLoading
), AppVideoFeaturesAdapter<U, T, S> {
    
    /**
     * Extends the pager holder and also implements AppVideoFeaturesAdapter.ViewHolder. Each shared
     * member below is overridden, and a qualified super call routes it to the
     * AppVideoFeaturesAdapter.ViewHolder version.
     */
    abstract class ViewHolder<U: PlaylistItemData>(
        itemView: View
    ) : VideoFeaturesPagerAdapter.ViewHolder<U>(itemView), AppVideoFeaturesAdapter.ViewHolder<U> {
        
        /**
         * These view getters keep no state of their own. Each returns whatever the interface
         * implementation resolves, so any of them can be null.
         */
        override val downloadCheckbox: CheckBox?
            get() {
                return super<AppVideoFeaturesAdapter.ViewHolder>.downloadCheckbox
            }
        
        override val downloadProgressbar: ProgressBar?
            get() {
                return super<AppVideoFeaturesAdapter.ViewHolder>.downloadProgressbar
            }
        
        override val downloadProgressbarLayout: ViewGroup?
            get() {
                return super<AppVideoFeaturesAdapter.ViewHolder>.downloadProgressbarLayout
            }
        
        override val downloadStatusIcon: TextView?
            get() {
                return super<AppVideoFeaturesAdapter.ViewHolder>.downloadStatusIcon
            }
        
        override val downloadStatusLayout: ViewGroup?
            get() {
                return super<AppVideoFeaturesAdapter.ViewHolder>.downloadStatusLayout
            }
        
        /**
         * Binding and setup of the status layout are left entirely to the interface
         * implementations, and this holder adds no work before or after them.
         */
        override fun onBindDownloadStatusLayout(params: VideoParams?) {
            super<AppVideoFeaturesAdapter.ViewHolder>.onBindDownloadStatusLayout(params)
        }
        
        override fun setupDownloadStatusLayout(
            binding: LayoutListItemDownloadStatusBinding?,
            view: VideoFeaturesView?,
            config: AppVideoFeaturesAdapter.DownloadLayoutStatusConfig?,
            listener: View.OnClickListener?,
            ds: DownloadsAccessibilityIDs?
        ) {
            super<AppVideoFeaturesAdapter.ViewHolder>.setupDownloadStatusLayout(binding, view, config, listener, ds)
        }
        
        override fun updateDownloadStatusLayout() {
            super<AppVideoFeaturesAdapter.ViewHolder>.updateDownloadStatusLayout()
        }
        
        /**
         * While this is non-null it is the first source for the properties below; while null they
         * use their own backing fields. Assigning it does not copy the field values already stored
         * into the binding.
         */
        override var layoutListItemDownloadStatusBinding: LayoutListItemDownloadStatusBinding? = null
        
        override var downloadsLayoutVideoFeaturesView: VideoFeaturesView? = null
            get() {
                // If a binding is attached but holds a null view, the stored field is returned.
                // For example, a view set before the binding existed is still returned after a
                // binding with no view is attached.
                return layoutListItemDownloadStatusBinding?.videoFeaturesView
                    ?: field
            }
            set(value) {
                // Unlike the other setters, this one always stores the field and calls
                // updateDownloadStatusLayout, even when a binding is attached, so the field always
                // matches what was last assigned.
                layoutListItemDownloadStatusBinding?.videoFeaturesView = value
                field = value
                
                updateDownloadStatusLayout()
            }
        
        override var downloadLayoutStatusConfig: AppVideoFeaturesAdapter.DownloadLayoutStatusConfig? = null
            get() {
                return layoutListItemDownloadStatusBinding?.downloadLayoutStatusHandler
                    ?: field
            }
            set(value) {
                // With a binding attached only the binding is written. The field keeps its older
                // value, which the getter returns again if the binding's handler later becomes
                // null.
                if (layoutListItemDownloadStatusBinding != null) {
                    layoutListItemDownloadStatusBinding?.downloadLayoutStatusHandler = value
                }
                else {
                    field = value
                    
                    updateDownloadStatusLayout()
                }
            }
        
        override var videoParams: VideoParams? = null
            get() {
                return layoutListItemDownloadStatusBinding?.videoParams
                    ?: field
            }
            set(value) {
                if (layoutListItemDownloadStatusBinding != null) {
                    layoutListItemDownloadStatusBinding?.videoParams = value
                }
                else {
                    field = value
        
                    updateDownloadStatusLayout()
                }
            }
        
        override var downloadsAccessibilityIDs: DownloadsAccessibilityIDs? = null
            get() {
                return layoutListItemDownloadStatusBinding?.accessibilityIDs
                    ?: field
            }
            set(value) {
                if (layoutListItemDownloadStatusBinding != null) {
                    layoutListItemDownloadStatusBinding?.accessibilityIDs = value
                }
                else {
                    // Without a binding, the content descriptions go straight onto the status icon
                    // and progress bar. A null value clears both, as long as those views exist.
                    downloadStatusIcon?.contentDescription = value?.statusIcon
                    downloadProgressbar?.contentDescription = value?.progressBar
                    
                    field = value
                }
            }
        
        override var downloadClickListener: View.OnClickListener? = null
            get() {
                return layoutListItemDownloadStatusBinding?.onClickListener
                    ?: field
            }
            set(value) {
                if (layoutListItemDownloadStatusBinding != null) {
                    layoutListItemDownloadStatusBinding?.onClickListener = value
                }
                else {
                    // This setter does not call updateDownloadStatusLayout; it attaches the
                    // listener directly to the status layout, and a null value removes any
                    // listener there.
                    downloadStatusLayout?.setOnClickListener(value)
                    
                    field = value
                }
            }
        
        /**
         * Loading-state changes are forwarded unchanged to the interface handling. Named arguments
         * keep the three boolean flags from being swapped.
         */
        override fun onLoadingItemsChanged(
            hasFinishedLoadingItem: Boolean,
            hasFinishedLoadingItems: Boolean,
            isUpdatingPlaylistItemDataState: Boolean,
        ) {
            super<AppVideoFeaturesAdapter.ViewHolder>.onLoadingItemsChanged(
                hasFinishedLoadingItem = hasFinishedLoadingItem,
                hasFinishedLoadingItems = hasFinishedLoadingItems,
                isUpdatingPlaylistItemDataState = isUpdatingPlaylistItemDataState
            )
        }
    
        override fun onRemoveItem(playlistItemData: U) {
    
        }
    
    }
    
}
