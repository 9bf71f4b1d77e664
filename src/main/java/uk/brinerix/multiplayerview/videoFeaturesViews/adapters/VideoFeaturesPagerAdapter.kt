/*
 * Presents playlist items as ViewPager pages while meeting the VideoFeaturesAdapter contract. Each
 * page is tracked by a ViewHolder whose view field ties it to the page view. onCreateVH adds that
 * view to the container, isViewFromObject matches by identity, and destroyItem removes it.
 * Context, activity and the resumed state all come from the VideoFeaturesView given at
 * construction. Setup of both the adapter and its holders runs from init blocks through the
 * inherited implementations.
 */
package uk.brinerix.multiplayerview.videoFeaturesViews.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter

import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionListener
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionObserver
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView

@JvmDefaultWithoutCompatibility
abstract class VideoFeaturesPagerAdapter<U : PlaylistItemData, T : PlaylistData<U>, S : VideoFeaturesPagerAdapter.ViewHolder<U>>(
    playlistData: T, final override var videoFeaturesView: VideoFeaturesView?,
    override val useCachedDataOnLoading: Boolean
) : PagerAdapter(), VideoFeaturesAdapter<U, T, S> {

    /**
     * Both lists start empty, and the two network members stay null in this class.
     */
    final override var playlistData: T = playlistData
    override var onLoadingDataItems: MutableList<U> = arrayListOf()
    override val networkConnectionListenerList: MutableList<NetworkConnectionListener>? = null
    override val networkConnectionObserver: NetworkConnectionObserver? = null
    override var itemStateObservers: MutableList<VideoFeaturesAdapter.ItemStateObserver<U>> = arrayListOf()

    /**
     * These three are read once at construction, so later assignments to videoFeaturesView do not
     * change them.
     */
    override val videoFeatureView: VideoFeatureView? = videoFeaturesView

    override val context: Context? = videoFeaturesView?.viewContext

    override val activity: FragmentActivity? = videoFeaturesView?.viewActivity

    /**
     * Every widget reference starts null, and view is null until the inherited setup assigns it.
     */
    abstract class ViewHolder<U : PlaylistItemData>(itemView: View) :
        VideoFeaturesAdapter.ViewHolder<U> {
        override var view: View? = null
        override val videoThumbnailImage: ImageView? = null
        override val videoTitleText: TextView? = null
        override val videoDurationText: TextView? = null
        override val videoLicenseText: TextView? = null
        override val videoStatusText: TextView? = null
        override val estimatedSizeText: TextView? = null
        override val downloadProgressText: TextView? = null
        override val downloadProgressBar: ProgressBar? = null
        override val buyButton: View? = null
        override val rentButton: View? = null
        override val deleteButton: View? = null
        override val pauseButton: View? = null
        override val resumeButton: View? = null
        override val downloadButton: View? = null
        override var itemData: U? = null

        /**
         * Setup runs as soon as the holder is built around itemView.
         */
        init {
            setupVideoFeatureViewHolder(itemView)
        }

        /**
         * Marked final, so subclasses cannot replace the inherited holder setup.
         */
        final override fun setupVideoFeatureViewHolder(view: View) {
            super.setupVideoFeatureViewHolder(view)
        }
    }

    init {
        setupVideoFeatureAdapter()
    }

    /**
     * Marked final, so subclasses cannot replace the inherited adapter setup, which runs from
     * init.
     */
    final override fun setupVideoFeatureAdapter() {
        super.setupVideoFeatureAdapter()
    }

    override fun isResumed(): Boolean {
        // Returns false when no VideoFeaturesView was supplied.
        return videoFeatureView?.isViewResumed ?: false
    }

    override fun getCount(): Int {
        // The pager shows one page per playlist entry, so the page count follows playlistSize.
        return playlistSize
    }

    override fun isViewFromObject(view: View, mObject: Any): Boolean {
        // Matches only when the object is a holder whose view is this exact instance; any other
        // object gives false.
        return view === (mObject as? VideoFeaturesPagerAdapter.ViewHolder<*>)?.view
    }

    /**
     * Subclasses build their concrete holder here; onCreateVH calls it after the view is attached.
     */
    abstract fun createViewHolder(itemView: View): S

    // Attaches the page view to the container and wraps it in a view holder
    fun onCreateVH(parent: ViewGroup, itemView: View): S {
        parent.addView(itemView)
        // The view must be in the container before the holder is built.
        return super.onCreateVH(parent, -1, createViewHolder(itemView))
    }

    override fun destroyItem(container: ViewGroup, position: Int, mObject: Any) {
        // The page view is found through the holder, just as in isViewFromObject.
        container.removeView((mObject as? VideoFeaturesPagerAdapter.ViewHolder<*>)?.view)
    }

    override fun notifyAllItems() {

    }

    override fun notifyOnItemChanged(position: Int, changePayload: Any?) {

    }
}
