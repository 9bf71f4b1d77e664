/*
 * Sends playback bookmarks for one asset at a time, driven by player callbacks and the host
 * lifecycle. changeAssetId must run first: it builds a one-shot runnable and a scheduled runnable
 * for the new asset, and it posts a last-played bookmark for the asset being left. changeAsset and
 * newAsset then post the scheduled runnable after the ping interval. pause and
 * releaseStreamSession cancel the scheduled runnable and may post the one-shot one, and resume
 * posts the scheduled runnable again if it was scheduled. All runnables go through one Handler,
 * bound to the looper of the thread that builds the observer.
 */
package uk.brinerix.template.managers

import android.os.Handler
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.util.concurrent.TimeUnit
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.mvp.base.BasePresenter

/**
 * Lifecycle observer that schedules and sends bookmarks for the player's [MultiPlayerView] on pause, resume and destroy
 */
class BookmarksObserver(
    val lifecycle: Lifecycle?,
    private val defaultBookmarkType: BookmarkType = BookmarkType.VOD,
    private val isOfflineMode: Boolean = false
) : LifecycleObserver {

    companion object {
        val TAG = BookmarksObserver::class.simpleName
    }

    private var previousAssetId: Long? = null
    var playerView: MultiPlayerView? = null

    private val handler = Handler()
    private var scheduledRunnable: BookmarksScheduleRunnable? = null
    /**
     * Ping interval from app settings, in seconds, converted to milliseconds and read once at
     * construction. If any link in the settings chain is null it defaults to 30 s, which gives
     * 30,000 ms.
     */
    private val delayInMs = TimeUnit.SECONDS.toMillis(BasePresenter.getInstance().getAppSettings()?.userConfigurations?.profileFeatures?.bookmarkPingInterval?.toLong() ?: 30L)
    /**
     * Only removeScheduledBookmark clears this flag, so it stays true after releaseStreamSession
     * removes the callback. This is how resume knows to post again after a pause.
     */
    private var scheduled = false
    private var singleShotRunnable: BookmarksSingleShotRunnable? = null
    private val playerEndStreamTime =
        BasePresenter.getInstance().getAppSettings()?.featureFlags?.playerEndStreamTime?.toLong()
    private var lastPlayedRunnable: BookmarksSingleShotRunnable? = null

    fun changeAssetId(
        assetId: Long,
        view: MultiPlayerView?,
        bookmarkType: BookmarkType = defaultBookmarkType
    ) {
        Log.d(TAG, "changeAssetId(assetId=$assetId, previousAssetId=$previousAssetId)")
        // The pending callback of the old asset is cancelled before its runnable reference is
        // replaced; after that it could no longer be removed.
        removeScheduledBookmark()
        singleShotRunnable =
            BookmarksSingleShotRunnable(BasePresenter.getInstance(), assetId, view, bookmarkType == BookmarkType.LIVE, isOfflineMode)
        scheduledRunnable =
            BookmarksScheduleRunnable(
                BasePresenter.getInstance(),
                handler,
                delayInMs,
                assetId,
                view,
                bookmarkType == BookmarkType.LIVE,
                isOfflineMode
            )
        // This runs before previousAssetId is overwritten, so the last-played bookmark targets the
        // asset being left.
        sendLastPlayedBookmark(assetId, previousAssetId, view)
        previousAssetId = assetId
        playerView = view
    }

    fun changeAsset() {
        Log.d(TAG, "changeAsset()")
        scheduleBookmark()
    }

    fun newAsset() {
        Log.d(TAG, "newAsset()")
        scheduleBookmark()
    }

    fun releaseStreamSession() {
        Log.d(TAG, "releaseStreamSession()")
        scheduledRunnable?.let { handler.removeCallbacks(it) }
        // A missing player gives -1, which fails both checks below, so nothing is saved.
        val playbackTime: Long = playerView?.playbackPosition ?: -1L
        // Saves only at position 0 or once the position is past one interval. With the 30,000
        // default, a position of 12,000 saves nothing and 45,000 saves.
        if(playbackTime == 0L || playbackTime > delayInMs){
            singleShotRunnable?.saveBookmark()
            bookmark()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        Log.d(TAG, "onPause()")
        releaseStreamSession()
    }

    private fun bookmark() {
        Log.d(TAG, "bookmark()")
        singleShotRunnable?.let { handler.post(it) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        Log.d(TAG, "resume()")
        if (scheduled) {
            scheduleBookmark()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        Log.d(TAG, "destroy()")
        removeScheduledBookmark()
        singleShotRunnable?.assetId = previousAssetId
    }

    private fun removeScheduledBookmark() {
        Log.d(TAG, "removeScheduledBookmark($scheduledRunnable)")
        scheduledRunnable?.let {
            handler.removeCallbacks(it)
            scheduled = false
        }
    }

    private fun scheduleBookmark() {
        removeScheduledBookmark()
        Log.d(TAG, "scheduleBookmark(delay=$delayInMs, runnable=$scheduledRunnable)")
        // A zero or negative interval from settings turns scheduling off completely.
        if (delayInMs <= 0) return
        scheduledRunnable?.let {
            // Posts only while the lifecycle is at least CREATED. A null lifecycle never
            // schedules, which leaves scheduled false.
            if (lifecycle?.currentState?.isAtLeast(Lifecycle.State.CREATED) == true) {
                handler.postDelayed(it, delayInMs)
                scheduled = true
                Log.i(TAG, "scheduled OK")
            }
        }
    }

    private fun sendLastPlayedBookmark(
        currentAssetId: Long?,
        previousAssetId: Long?,
        view: MultiPlayerView?
    ) {
        view?.let { player ->
            previousAssetId?.let { prevId ->
                if (player.playbackPosition > 0 && currentAssetId != previousAssetId) {
                    // The live flag here comes from defaultBookmarkType, not from the bookmarkType
                    // passed to changeAssetId.
                    lastPlayedRunnable = BookmarksSingleShotRunnable(
                        BasePresenter.getInstance(),
                        prevId,
                        player,
                        defaultBookmarkType == BookmarkType.LIVE,
                        isOfflineMode
                    )
                    bookMarkLastPlayed(currentAssetId, previousAssetId)
                }
            }
        }
    }

    private fun bookMarkLastPlayed(currentAssetId: Long?, previousAssetId: Long?) {
        Log.d(TAG, "bookmark currentAssetId $currentAssetId  previousAssetId $previousAssetId")
        lastPlayedRunnable?.let { handler.post(it) }
    }
}
