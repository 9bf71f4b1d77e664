/*
 * Sends at most one bookmark per run for a changeable asset id and never reschedules itself.
 * saveBookmark records the player's current playback position, which later runs pass to
 * getBookmarkPosition when timestamp is off.
 */
package uk.brinerix.template.managers

import android.util.Log
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.multiplayerview.utils.extensions.getBookmarkPosition
import uk.brinerix.multiplayerview.utils.extensions.isBookmarkValid
import uk.brinerix.template.mvp.base.BasePresenter

class BookmarksSingleShotRunnable(
    val presenter: BasePresenter?,
    var assetId: Long?,
    val playerView: MultiPlayerView?,
    private val timestamp: Boolean,
    val isOfflineMode: Boolean
) : Runnable {

    /**
     * Stays 0 until saveBookmark is called.
     */
    private var savedBookmark: Long = 0

    override fun run() {
        playerView?.let {
            if (it.isBookmarkValid) {
                Log.d(TAG, "run(assetId=$assetId) ${presenter}")
                // A null assetId skips sending; since it is a var, it can be set between runs.
                assetId?.let { assetId ->
                    if (timestamp) {
                        presenter?.sendBookmark(assetId, isOfflineMode, 0)
                    } else {
                        val playbackPos = playerView?.getBookmarkPosition(savedBookmark,isOfflineMode) ?: 0L
                        presenter?.sendBookmark(assetId, playbackPos, isOfflineMode, 0)
                    }
                }
            }
        }
    }

    fun saveBookmark() {
        Log.d(TAG, "saveBookmark()")
        // A null player stores 0.
        savedBookmark = playerView?.playbackPosition ?: 0L
    }

    companion object {
        val TAG = BookmarksSingleShotRunnable::class.simpleName
    }
}
