/*
 * Loads the presenter's cache keys each time the process comes to the foreground; stopping does
 * nothing.
 */
package uk.brinerix.template

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AppLifecycleListener : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        App.presenter.loadCacheKeys()
    }

    override fun onStop(owner: LifecycleOwner) {}
}
