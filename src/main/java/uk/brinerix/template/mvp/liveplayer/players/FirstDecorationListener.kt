/*
 * One-shot layout listener: at the top bar's first global layout it unregisters itself, then
 * inserts a new PlayerBItemDecorator at index zero of the related-videos list.
 */
package uk.brinerix.template.mvp.liveplayer.players

import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import uk.brinerix.template.mvp.player.PlayerBItemDecorator

class FirstDecorationListener(
    private val topBar: ConstraintLayout,
    private val relatedVideos: RecyclerView?,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val obs = topBar.viewTreeObserver
        // Removing itself first stops later layout passes from stacking extra decorators.
        obs?.removeOnGlobalLayoutListener(this)
        val decorator = PlayerBItemDecorator()
        relatedVideos?.addItemDecoration(decorator, 0)
    }
}
