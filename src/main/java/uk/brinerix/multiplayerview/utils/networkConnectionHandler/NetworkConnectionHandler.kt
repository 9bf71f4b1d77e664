/*
 * Relays network changes from one NetworkConnectionObserver to a list of
 * NetworkConnectionListeners. The implementer supplies the context, the list and the observer, and
 * calls register and unregister. Each change the observer reports arrives through
 * onNetworkConnectionChange, which forwards it to every listener in the list. The connection
 * queries read the observer's state at the moment of the call, so they give null or false while
 * there is no observer. With a null list, adding, removing and notifying do nothing.
 */
package uk.brinerix.multiplayerview.utils.networkConnectionHandler

import android.content.Context

/**
 * Something that follows the network connection through a [NetworkConnectionObserver] and passes its changes on to
 * its own listeners.
 */
interface NetworkConnectionHandler : NetworkConnectionListener {
    val context: Context?
    val networkConnectionListenerList: MutableList<NetworkConnectionListener>?
    val networkConnectionObserver: NetworkConnectionObserver?

    /**
     * The connection as it is now; null without an observer.
     */
    val networkConnection: NetworkConnectionObserver.NetworkConnection?
        get() = networkConnectionObserver?.networkConnection

    val isNetworkConnectionAvailable: Boolean
        get() = networkConnection?.isAvailable == true

    fun isWifiConnected(): Boolean = networkConnection?.isWifi == true

    fun registerNetworkConnectionObserver() {
        networkConnectionObserver?.register()
    }

    fun unregisterNetworkConnectionObserver() {
        networkConnectionObserver?.unregister()
    }

    fun addNetworkConnectionListener(networkConnectionListener: NetworkConnectionListener) {
        // A listener that is already in the list is skipped, so adding it twice still notifies it
        // once.
        networkConnectionListenerList?.let { if (!it.contains(networkConnectionListener)) it.add(networkConnectionListener) }
    }

    fun removeNetworkConnectionListener(networkConnectionListener: NetworkConnectionListener) {
        networkConnectionListenerList?.remove(networkConnectionListener)
    }

    fun notifyNetworkConnectionListeners(networkConnection: NetworkConnectionObserver.NetworkConnection?) {
        // This loops over a copy of the list, so a listener may add or remove listeners inside its
        // callback without disturbing the loop.
        networkConnectionListenerList?.toList()?.forEach { it.onNetworkConnectionChange(networkConnection) }
    }

    override fun onNetworkConnectionChange(networkConnection: NetworkConnectionObserver.NetworkConnection?) {
        notifyNetworkConnectionListeners(networkConnection)
    }
}
