package uk.brinerix.template.managers

import android.content.Context
import android.content.res.Configuration
import android.view.OrientationEventListener
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * Follows the physical orientation of the device (from its sensor, whatever orientation the screen is locked to)
 * and reports it to the listeners as Configuration.ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE while enabled.
 */
class DeviceOrientationManager @Inject constructor(@ActivityContext context: Context) {

    private val listeners = mutableListOf<(Int) -> Unit>()

    private val orientationEventListener = object : OrientationEventListener(context) {
        override fun onOrientationChanged(degrees: Int) {
            if (degrees == ORIENTATION_UNKNOWN) return
            val orientation = if (degrees in 45..134 || degrees in 225..314)
                Configuration.ORIENTATION_LANDSCAPE
            else
                Configuration.ORIENTATION_PORTRAIT
            listeners.forEach { it(orientation) }
        }
    }

    fun addOrientationListener(listener: (Int) -> Unit) {
        listeners.add(listener)
    }

    fun enable() {
        if (orientationEventListener.canDetectOrientation()) orientationEventListener.enable()
    }

    fun disable() {
        orientationEventListener.disable()
    }
}
