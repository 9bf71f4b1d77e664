/*
 * Holds the view's playlist and ties network observation to the view's resume and pause, leaving
 * the other lifecycle hooks empty for subclasses. Context and activity are read from the view on
 * each access. Playlist additions and removals unwrap container items to their inner item before
 * passing them to the stored playlist.
 */
package uk.brinerix.multiplayerview.videoFeaturesViews.viewLifecycleHandler

import android.content.Context
import android.view.Menu
import androidx.fragment.app.FragmentActivity
import uk.brinerix.multiplayerview.data.models.ContainerPlaylistItemData
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionListener
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionObserver
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView

abstract class BaseVideoFeatureHandler(override val videoFeatureView: VideoFeatureView):
    VideoFeatureHandler<PlaylistData<PlaylistItemData>, PlaylistItemData> {

    override var playlistData: PlaylistData<PlaylistItemData> = PlaylistData.createPlaylistData()
    override val networkConnectionListenerList: MutableList<NetworkConnectionListener> = mutableListOf()
    /**
     * Built on first access, passing this handler to the factory.
     */
    override val networkConnectionObserver: NetworkConnectionObserver by lazy { NetworkConnectionObserver.createNetworkConnectionObserver(this) }
    override val context: Context?
        get() = videoFeatureView.viewContext
    override val activity: FragmentActivity?
        get() = videoFeatureView.viewActivity

    override fun isResumed(): Boolean {
        return videoFeatureView.isViewResumed
    }

    override fun onCreate() {
    }

    override fun onStart() {
    }

    override fun onLayoutInflated() {
    }

    /**
     * Paired with onPause, so each resume registers once and each pause undoes it.
     */
    override fun onResume() {
        registerNetworkConnectionObserver()
    }

    override fun onPause() {
        unregisterNetworkConnectionObserver()
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    /**
     * Passes the change, which may be null, on to notifyNetworkConnectionListeners.
     */
    override fun onNetworkConnectionChange(networkConnection: NetworkConnectionObserver.NetworkConnection?) {
        notifyNetworkConnectionListeners(networkConnection)
    }

    /**
     * A null playlist or null item list becomes an empty list. Container items are unwrapped, so
     * [Container(a), b] is added as [a, b].
     */
    override fun updatePlaylist(playlist: PlaylistData<PlaylistItemData>?) {
        playlistData.addAll(PlaylistData.createPlaylistData(playlist?.playlistItemDataList?.map { playlistItemData ->
            if (playlistItemData is ContainerPlaylistItemData) {
                playlistItemData.playlistItemData
            } else {
                playlistItemData
            }
        } ?: arrayListOf()))
    }

    /**
     * The item goes in as given, without the container unwrapping that updatePlaylist does.
     */
    override fun updatePlaylistItem(playlistItemData: PlaylistItemData?) {
        playlistData.addItem(playlistItemData)
    }

    override fun removePlaylistItem(playlistItemData: PlaylistItemData?) {
        playlistData.removeItem(playlistItemData)
    }

    /**
     * Uses the same unwrapping as updatePlaylist, so the items to remove match the form in which
     * they were added.
     */
    override fun removePlaylist(playlist: PlaylistData<PlaylistItemData>?) {
        playlistData.removeAll(PlaylistData.createPlaylistData(playlist?.playlistItemDataList?.map { playlistItemData ->
            if (playlistItemData is ContainerPlaylistItemData) {
                playlistItemData.playlistItemData
            } else {
                playlistItemData
            }
        } ?: arrayListOf()))
    }

    override fun onCreateOptionsMenu(menu: Menu) {
    }
}
