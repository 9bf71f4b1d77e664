/*
 * Delays a follow-up action by 350 ms, whatever the granted flag is.
 */
package uk.brinerix.template.videoFeatures

import android.os.Handler

internal class DelayedOnNextCallback(
    private val onNext: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one.
        Handler().postDelayed({ onNext() }, 350L)
    }
}
