package uk.brinerix.multiplayerview.utils.networkConnectionHandler

/**
 * Told of every change of the device's network connection; null when there is no connection information.
 */
interface NetworkConnectionListener {
    fun onNetworkConnectionChange(networkConnection: NetworkConnectionObserver.NetworkConnection?)
}
