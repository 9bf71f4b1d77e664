/*
 * Declares per-state download callbacks that hand over a view holder, extending the
 * DownloadStatesListener contract for the same item type.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.downloads

import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.videoFeaturesViews.adapters.VideoFeaturesAdapter

/**
 * Bounding T to ViewHolder<S> means an implementation only receives holders whose item type
 * matches its own S.
 */
interface AdapterDownloadStatesListener<S: PlaylistItemData, T : VideoFeaturesAdapter.ViewHolder<S>> : DownloadStatesListener<S> {
    fun onDownloadItemNotQueued(holder: T)
    fun onDownloadItemPending(holder: T)
    /**
     * Pause, progress and complete each pass the percentage twice, as display text and as a
     * Double.
     */
    fun onDownloadItemPause(holder: T, downloadPercentageString: String, downloadPercentage: Double)
    fun onDownloadItemProgress(holder: T, downloadPercentageString: String, downloadPercentage: Double)
    fun onDownloadItemComplete(holder: T, downloadPercentageString: String, downloadPercentage: Double)
    fun onDownloadItemDelete(holder: T)
    fun onDownloadItemCheckingStatus(holder: T)
    fun onDownloadItemRenewLicense(holder: T)
}
