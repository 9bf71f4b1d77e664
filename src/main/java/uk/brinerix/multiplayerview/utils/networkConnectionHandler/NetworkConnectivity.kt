package uk.brinerix.multiplayerview.utils.networkConnectionHandler

/**
 * The state of the network connection, as the listeners receive it.
 */
typealias NetworkConnectivity = NetworkConnectionObserver.NetworkConnection
