/*
 * One-shot layout listener that adds a spacing decoration to the related-videos list once a global
 * layout occurs.
 */
package uk.brinerix.template.mvp.player

import android.view.ViewTreeObserver

class RelatedVideosLayoutListenerOne(private val activity: PlayerActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing itself from the top bar's observer first keeps later layouts from adding the
        // decoration again.
        activity.viewComponents?.topBar?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        val spaceBetweenVideoCards = PlayerBItemDecorator()
        activity.viewComponents?.relatedVideos?.addItemDecoration(spaceBetweenVideoCards, 0)
    }
}
