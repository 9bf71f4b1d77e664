package uk.brinerix.multiplayerview.videoFeaturesViews.viewLifecycleHandler

import android.content.Context
import android.view.Menu
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionHandler
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView

/**
 * A class implementing the VideoFeatureHandler interface is the lifecycle observer of the
 * class implementing the VideoFeatureView interface
 */
interface VideoFeatureHandler<S: PlaylistData<T>, T : PlaylistItemData>: LifecycleObserver, NetworkConnectionHandler {
	val videoFeatureView: VideoFeatureView?
	/**
	 * Redeclared here to satisfy NetworkConnectionHandler.
	 */
	override val context: Context?
	val activity: FragmentActivity?
	var playlistData: S
	fun isResumed(): Boolean
	/**
	 * These annotated methods run on lifecycle events only once this handler is added as an
	 * observer of the view's lifecycle.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
	fun onCreate()
	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	fun onStart()
	/**
	 * Has no lifecycle annotation, so the owning view must call it itself once its layout is
	 * inflated.
	 */
	fun onLayoutInflated()
	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	fun onResume()
	@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	fun onPause()
	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	fun onStop()
	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	fun onDestroy()
	/**
	 * Not a lifecycle event either; the view has to forward its options-menu creation here.
	 */
	fun onCreateOptionsMenu(menu: Menu)

	/**
	 * Add a new playlist to the already existing one
	 */
	fun updatePlaylist(playlist: S?)

	/**
	 * Add a new playlist item to the playlist contained in the current VideoFeatureView
	 */
	fun updatePlaylistItem(playlistItemData: T?)

	/**
	 * Remove a playlist item from the playlist contained in the current VideoFeatureView
	 */
	fun removePlaylistItem(playlistItemData: T?)

	/**
	 * Remove the items of the given playlist from the one contained in the current VideoFeatureView
	 */
	fun removePlaylist(playlist: S?)
}
