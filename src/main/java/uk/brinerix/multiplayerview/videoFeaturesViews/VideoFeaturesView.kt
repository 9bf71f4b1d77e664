/*
 * Merges the player, cast and download view contracts, passing each shared callback to all three
 * parents' defaults in player, cast, download order. It also registers the cast and download
 * handlers as lifecycle observers, and passes menu creation and permission results to those
 * handlers when they are non-null.
 */
package uk.brinerix.multiplayerview.videoFeaturesViews

import android.view.Menu
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionListener

interface VideoFeaturesView : PlayerView, CastView, DownloadView {

    fun addVideoFeatureHandlerLifecycleObservers() {

        addVideoFeatureHandlerLifecycleObserver(
            castHandler,
            downloadHandler
        )
    }

    /**
     * Each parent's default must be named with super<...> because the member is inherited from
     * several interfaces, and all three receive the same listener.
     */
    override fun addNetworkConnectionListener(networkConnectionListener: NetworkConnectionListener) {

        super<PlayerView>.addNetworkConnectionListener(networkConnectionListener)
        super<CastView>.addNetworkConnectionListener(networkConnectionListener)
        super<DownloadView>.addNetworkConnectionListener(networkConnectionListener)
    }

    fun addVideoFeaturesViewObservers() {

        addVideoFeatureHandlerLifecycleObservers()
        // The view itself listens for download state changes
        addDownloadStatesObserver(this)
    }

    fun onVideoFeaturesViewCreateOptionsMenu(menu: Menu) {

        // When castHandler is null, the menu gets no cast items.
        castHandler?.onCreateOptionsMenu(menu)
    }

    override fun removeNetworkConnectionListener(networkConnectionListener: NetworkConnectionListener) {

        super<PlayerView>.removeNetworkConnectionListener(networkConnectionListener)
        super<CastView>.removeNetworkConnectionListener(networkConnectionListener)
        super<DownloadView>.removeNetworkConnectionListener(networkConnectionListener)
    }

    override fun onLayoutInflated() {

        super<PlayerView>.onLayoutInflated()
        super<CastView>.onLayoutInflated()
        super<DownloadView>.onLayoutInflated()
    }

    fun onRequestVideoFeaturesPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        // When downloadHandler is null, the permission result is dropped.
        downloadHandler?.onRequestDownloadPermissionsResult(requestCode, permissions, grantResults)
    }

}
