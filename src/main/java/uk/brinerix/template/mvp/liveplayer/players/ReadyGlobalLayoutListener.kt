/*
 * Shows a group of RecyclerViews together: each listener marks its own view as laid out and, once
 * no view in the shared list is still pending, makes all of them visible.
 */
package uk.brinerix.template.mvp.liveplayer.players

import android.view.View
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.RecyclerView

import uk.brinerix.template.R
import uk.brinerix.template.utils.ListUtils

class ReadyGlobalLayoutListener(
    private val item: RecyclerView?,
    private val owner: RecyclerViewReadyTransformer
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        item?.setTag(R.id.recycler_view_ready, true)
        // Show all the lists only once every one of them has been laid out
        if (!ListUtils.hasElement(owner.recyclerViewList) { recyclerView -> recyclerView.isPending() }) {
            ListUtils.forEach(owner.recyclerViewList) { it.makeVisible() }
        }
        // Removing itself after the first layout means each view is marked and checked only once.
        item?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }

    private fun RecyclerView?.isPending(): Boolean {
        // A missing or non-Boolean tag counts as still pending.
        return this?.getTag(R.id.recycler_view_ready) as? Boolean != true
    }

    private fun RecyclerView.makeVisible() {
        this.visibility = View.VISIBLE
    }
}
