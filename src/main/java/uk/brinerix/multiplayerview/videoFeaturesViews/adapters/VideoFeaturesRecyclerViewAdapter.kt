/*
 * Connects a playlist model to RecyclerView through the shared VideoFeaturesAdapter behaviour, and
 * keeps the playlist, the host view and two lists, loading items and item-state observers, as
 * mutable state. The adapter constructor runs setupVideoFeatureAdapter, and each ViewHolder
 * constructor runs setupVideoFeatureViewHolder. Binding, item count and change notifications are
 * passed to interface members such as onBindVH, onCreateVH and playlistSize, so concrete
 * subclasses supply only layouts and binding details.
 */
package uk.brinerix.multiplayerview.videoFeaturesViews.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionListener
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionObserver
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView

@JvmDefaultWithoutCompatibility
abstract class VideoFeaturesRecyclerViewAdapter<U : PlaylistItemData, T : PlaylistData<U>, S : VideoFeaturesRecyclerViewAdapter.ViewHolder<U>>(playlistData: T, videoFeaturesView: VideoFeaturesView?, useCachedDataOnLoading: Boolean) : RecyclerView.Adapter<S>(), VideoFeaturesAdapter<U, T, S> {

    final override var playlistData: T = playlistData
    final override var videoFeaturesView: VideoFeaturesView? = videoFeaturesView
    override var onLoadingDataItems: MutableList<U> = ArrayList()
    override var itemStateObservers: MutableList<VideoFeaturesAdapter.ItemStateObserver<U>> = ArrayList()

    override val useCachedDataOnLoading: Boolean = useCachedDataOnLoading
    /**
     * These three values are read once at construction, so assigning a new videoFeaturesView later
     * does not change videoFeatureView, context or activity.
     */
    override val videoFeatureView: VideoFeatureView? = this.videoFeaturesView
    override val context: Context? = this.videoFeaturesView?.viewContext
    override val activity: FragmentActivity? = this.videoFeaturesView?.viewActivity
    /**
     * This adapter provides no network observer or listener list, because both are fixed to null.
     */
    override val networkConnectionObserver: NetworkConnectionObserver? = null
    override val networkConnectionListenerList: MutableList<NetworkConnectionListener>? = null
    /**
     * With no host view this returns false, because null == true is false.
     */
    override fun isResumed(): Boolean = videoFeatureView?.isViewResumed == true

    /**
     * This runs inside the base constructor, so properties declared in a subclass are not yet
     * initialised while setup runs.
     */
    init {
        setupVideoFeatureAdapter()
    }

    /**
     * Every widget slot defaults to null, so a subclass overrides only the slots its layout
     * actually has.
     */
    abstract class ViewHolder<U : PlaylistItemData> : RecyclerView.ViewHolder, VideoFeaturesAdapter.ViewHolder<U> {

        override var view: View? = null
        override var itemData: U? = null

        override val videoThumbnailImage: ImageView? = null
        override val videoTitleText: TextView? = null
        override val videoStatusText: TextView? = null
        override val estimatedSizeText: TextView? = null
        override val videoLicenseText: TextView? = null
        override val videoDurationText: TextView? = null
        override val rentButton: View? = null
        override val buyButton: View? = null
        override val downloadButton: View? = null
        override val pauseButton: View? = null
        override val resumeButton: View? = null
        override val deleteButton: View? = null
        override val downloadProgressBar: ProgressBar? = null
        override val downloadProgressText: TextView? = null

        /**
         * Setup runs before the subclass constructor body, so it sees only the widget values that
         * are already initialised.
         */
        constructor(itemView: View) : super(itemView) {
            setupVideoFeatureViewHolder(itemView)
        }

        // Final because it is called from the constructor
        final override fun setupVideoFeatureViewHolder(view: View) {
            super.setupVideoFeatureViewHolder(view)
        }
    }

    // Final because it is called from the constructor
    final override fun setupVideoFeatureAdapter() {
        super.setupVideoFeatureAdapter()
    }

    /**
     * This overload is not the RecyclerView callback, and it passes a holder that the caller has
     * already built to onCreateVH.
     */
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int, viewHolder: S): S {
        return onCreateVH(parent, viewType, viewHolder)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: S, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind: the superclass forwards to the two-argument
        // overload, which calls onBindVH without payloads, while any non-empty payload goes to the
        // partial bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            onBindVH(holder, position, payloads)
        }
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: S, position: Int) {
        onBindVH(holder, position)
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount(): Int = playlistSize

    /**
     * This rebinds every item with no change animations.
     */
    override fun notifyAllItems(): Unit = notifyDataSetChanged()

    /**
     * A null payload reaches binding as an empty payload list, so it causes a full rebind through
     * the empty-payload branch above.
     */
    override fun notifyOnItemChanged(position: Int, payload: Any?) : Unit = notifyItemChanged(position, payload)
}
