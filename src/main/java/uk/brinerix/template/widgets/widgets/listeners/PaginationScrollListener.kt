/*
 * Default method that lets an implementer hook paging onto a RecyclerView with a
 * LinearLayoutManager. The scroll listener is built once, cached in onScrollListener, and calls
 * loadMore whenever a rightward or downward scroll reaches the end. Removing it before adding
 * means repeated attach calls leave a single registration.
 */
package uk.brinerix.template.widgets.widgets.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

interface PaginationScrollListener : CustomScrollListener.OnLoadMoreListener {

    var onScrollListener: RecyclerView.OnScrollListener?

    fun attachScrollListenerToRecyclerView(recyclerView: RecyclerView?) {
        val onScrollListener = onScrollListener ?: object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                val visibleItemCount = layoutManager?.childCount ?: -1
                val totalItemCount = layoutManager?.itemCount ?: -1
                val firstVisibleItemIndex = layoutManager?.findFirstVisibleItemPosition() ?: -1

                // With 5 children shown from index 15 of 20 items, 5 + 15 >= 20 calls loadMore,
                // and it does so again on every further scroll, since there is no loading flag.
                if ((dx > 0 || dy > 0) && (visibleItemCount + firstVisibleItemIndex) >= totalItemCount) {
                    loadMore()
                }
            }
        }.also { onScrollListener = it }

        recyclerView?.removeOnScrollListener(onScrollListener)
        recyclerView?.addOnScrollListener(onScrollListener)
    }
}
