/*
 * Adds each RecyclerView to a shared list, marks it not ready, hides it, and returns the listener
 * that later reveals the whole group.
 */
package uk.brinerix.template.mvp.liveplayer.players

import android.view.View
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.RecyclerView

import uk.brinerix.template.R
import uk.brinerix.template.utils.ListUtils

class RecyclerViewReadyTransformer : ListUtils.Transformer<RecyclerView, ViewTreeObserver.OnGlobalLayoutListener> {
    /**
     * Each listener made here checks this list to decide whether every view is ready.
     */
    val recyclerViewList = mutableListOf<RecyclerView>()

    override fun apply(item: RecyclerView): ViewTreeObserver.OnGlobalLayoutListener {
        item?.let { recyclerViewList.add(it) }
        item?.setTag(R.id.recycler_view_ready, false)
        item?.visibility = View.INVISIBLE
        return ReadyGlobalLayoutListener(item, this)
    }
}
