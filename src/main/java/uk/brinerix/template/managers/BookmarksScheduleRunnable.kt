/*
 * Sends bookmarks for one asset through the presenter on a repeating schedule. Each run reports
 * only when the player says its bookmark is valid, then reposts itself on the handler.
 */
package uk.brinerix.template.managers

import android.os.Handler
import android.util.Log
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.multiplayerview.utils.extensions.getBookmarkPosition
import uk.brinerix.multiplayerview.utils.extensions.isBookmarkValid
import uk.brinerix.template.mvp.base.BasePresenter

class BookmarksScheduleRunnable(
    val presenter: BasePresenter?,
    val handler: Handler,
    val delay: Long,
    val assetId: Long,
    val playerView: MultiPlayerView?,
    private val timestamp: Boolean,
    val isOfflineMode: Boolean
) : Runnable {

    override fun run() {
        playerView?.let {
            if (it.isBookmarkValid) {
                Log.d(TAG, "run(assetId=$assetId)")

                // With timestamp set, the overload without a position is used; otherwise the
                // player's bookmark position is sent, or 0 if that yields null.
                if (timestamp) {
                    presenter?.sendBookmark(assetId, isOfflineMode, 0)
                } else {
                    val playbackPos = playerView?.getBookmarkPosition(isOfflineMode = isOfflineMode) ?: 0L
                    presenter?.sendBookmark(assetId, playbackPos, isOfflineMode, 0)
                }
            }
        }
        // Reposted even when the player is null or invalid, so it repeats every delay milliseconds
        // until removed from the handler.
        handler.postDelayed(this, delay)
    }

    companion object {
        val TAG = BookmarksScheduleRunnable::class.simpleName
    }
}
