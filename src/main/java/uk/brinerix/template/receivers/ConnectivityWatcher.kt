/*
 * Exposes whether a wifi, cellular or ethernet network is usable as Boolean LiveData, tied to the
 * lifecycle of the activity behind the given context. The instance is both the lifecycle observer
 * and the network callback. onResume registers it and posts the current state, onPause unregisters
 * it, and onAvailable and onLost post changes in between.
 */
package uk.brinerix.template.receivers

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import uk.brinerix.template.extensions.getAttachedActivityLifecycle

class ConnectivityWatcher @Inject constructor(
    context: Context
) : ConnectivityManager.NetworkCallback(), DefaultLifecycleObserver {

    private val manager: ConnectivityManager? by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }

    private val _connectivityLiveData = MutableLiveData<Boolean>()
    val connectivityLiveData: LiveData<Boolean>
        get() = _connectivityLiveData

    init {
        // With no attached activity lifecycle the observer is not added, so the callback is never
        // registered and the LiveData never receives a value.
        context.getAttachedActivityLifecycle()?.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
        // Registration happens only while resumed and is undone in onPause, so at most one
        // registration of this callback is live at a time.
        manager?.registerNetworkCallback(buildNetworkRequest(),this)
        _connectivityLiveData.postValue(isConnectionAvailable())
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
        unregisterNetworkCallBacks()
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        _connectivityLiveData.postValue(true)
    }

    /**
     * Posts false only when no other matching network is left active, so with wifi and cellular up,
     * losing one of them keeps connectivity true.
     */
    override fun onLost(network: Network) {
        super.onLost(network)
        // If the lost network is still reported as the active one, false is posted without
        // checking any capabilities.
        _connectivityLiveData.postValue(manager?.activeNetwork != network && isConnectionAvailable())
    }

    private fun buildNetworkRequest(): NetworkRequest {
        // With several transports, a network having any one of them matches, and it must also
        // offer the internet capability.
        return NetworkRequest.Builder().apply {
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }.build()
    }

    private fun isConnectionAvailable(): Boolean {
        // A missing manager, active network or capabilities object ends in the let branch and
        // gives false.
        return manager?.getNetworkCapabilities(manager?.activeNetwork)?.run {
            hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    || hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        }?: let {
            false
        }
    }

    private fun unregisterNetworkCallBacks() {
        manager?.unregisterNetworkCallback(this)
    }
}
