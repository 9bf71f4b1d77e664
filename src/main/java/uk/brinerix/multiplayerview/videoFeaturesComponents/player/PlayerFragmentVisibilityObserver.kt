/*
 * Turns lifecycle events into one visibility callback: subclasses get true on ON_RESUME and false
 * on ON_PAUSE, but only after the observer is added to a lifecycle.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

abstract class PlayerFragmentVisibilityObserver : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onVisible() {
        onVisibilityChange(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onHidden() {
        onVisibilityChange(false)
    }

    abstract fun onVisibilityChange(isVisible: Boolean)
}
