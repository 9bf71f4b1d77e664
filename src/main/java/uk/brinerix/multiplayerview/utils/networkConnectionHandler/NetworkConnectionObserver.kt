/*
 * Turns connectivity callbacks into NetworkConnection snapshots for one NetworkConnectionHandler.
 * register asks the ConnectivityManager, taken from the handler's context, for callbacks on
 * networks that have internet capability. Each onAvailable, onLost or onCapabilitiesChanged posts
 * a job to the main looper, and that job reads the current state and hands it to the handler. The
 * state comes from the active network info when the job runs, not from the Network that the
 * callback names. isRegistered makes repeated register and unregister calls do nothing.
 */
package uk.brinerix.multiplayerview.utils.networkConnectionHandler

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper

/**
 * Watches the device's network through the ConnectivityManager while registered and passes each change on to its
 * handler, on the main thread.
 */
class NetworkConnectionObserver private constructor(private val handler: NetworkConnectionHandler) :
    ConnectivityManager.NetworkCallback() {

    /**
     * The state of the connection: whether there is one, and whether it is Wi-Fi, metered or roaming.
     */
    data class NetworkConnection(
        val isAvailable: Boolean,
        val isWifi: Boolean,
        val isMetered: Boolean,
        val isRoaming: Boolean
    )

    /**
     * Callbacks may arrive off the main thread, so each change is posted here and the handler's
     * work runs on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var isRegistered = false

    private val connectivityManager: ConnectivityManager?
        get() = handler.context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    /**
     * The connection as it is now.
     */
    val networkConnection: NetworkConnection
        get() {
            val manager = connectivityManager
            @Suppress("DEPRECATION")
            val info = manager?.activeNetworkInfo
            @Suppress("DEPRECATION")
            return NetworkConnection(
                isAvailable = info?.isConnected == true,
                isWifi = info?.isConnected == true && info.type == ConnectivityManager.TYPE_WIFI,
                isMetered = manager?.isActiveNetworkMetered == true,
                isRoaming = info?.isRoaming == true
            )
        }

    fun register() {
        if (isRegistered) return
        // Without a context no callback is registered and isRegistered stays false, so a later
        // call can try again.
        val manager = connectivityManager ?: return
        manager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            this
        )
        isRegistered = true
    }

    fun unregister() {
        if (!isRegistered) return
        // The flag is cleared before unregistering, so it is false even when the manager rejects
        // the callback or can't be reached.
        isRegistered = false
        try {
            connectivityManager?.unregisterNetworkCallback(this)
        } catch (e: IllegalArgumentException) {
            // Already unregistered.
        }
    }

    private fun notifyChange() {
        // The snapshot is taken when the posted job runs, so several quick callbacks may each
        // deliver the same latest state.
        mainHandler.post { handler.onNetworkConnectionChange(networkConnection) }
    }

    override fun onAvailable(network: Network) = notifyChange()

    override fun onLost(network: Network) = notifyChange()

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) = notifyChange()

    companion object {
        fun createNetworkConnectionObserver(handler: NetworkConnectionHandler): NetworkConnectionObserver =
            NetworkConnectionObserver(handler)
    }
}
