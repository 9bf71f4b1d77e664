/*
 * Creates a new Handler bound to the main looper on each call.
 */
package uk.brinerix.template.mvp.liveplayer.players

import android.os.Handler
import android.os.Looper

class MainHandlerFactory : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
