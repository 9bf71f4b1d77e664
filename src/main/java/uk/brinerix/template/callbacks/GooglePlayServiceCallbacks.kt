/*
 * Receives the bound service's binder on connect and a notice on disconnect.
 */
package uk.brinerix.template.callbacks

import android.os.IBinder

interface GooglePlayServiceCallbacks {
    fun onServiceConnected(service: IBinder?)

    fun onServiceDisconnected()
}
