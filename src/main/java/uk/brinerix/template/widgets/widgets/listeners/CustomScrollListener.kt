/*
 * Triggers paging for a RecyclerView that uses a GridLayoutManager. On each scroll it compares the
 * last visible position with a threshold near the end and calls loadMore once. isLoadingMore is
 * raised before that call and is never cleared here, so the owner must reset it after a page
 * arrives. setCanLoadMore(false) blocks any further calls. Scroll-state changes separately hide
 * the soft keyboard when Globals.hideKeyboardOnScroll is true.
 */
package uk.brinerix.template.widgets.widgets.listeners

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.widgets.Globals
import uk.brinerix.template.widgets.widgets.adapters.MultiItemAdapter

class CustomScrollListener(private val onLoadMoreListener: OnLoadMoreListener) :
    RecyclerView.OnScrollListener() {

    companion object {
        private const val DEFAULT_ANTICIPATION_SPAN = 1
    }

    /**
     * Number of grid rows before the end at which loading starts; nothing here changes it from 1.
     */
    private var loadMoreAnticipationSpan: Int = DEFAULT_ANTICIPATION_SPAN
    /**
     * Public so the owner can set it back to false once loading finishes; until then, no further
     * loadMore calls are made.
     */
    var isLoadingMore = false
    private var canLoadMore = true

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (Globals.hideKeyboardOnScroll == true) {
            ((recyclerView.rootView.context.getSystemService(Context.INPUT_METHOD_SERVICE))
                    as? InputMethodManager)
                ?.hideSoftInputFromWindow(recyclerView.rootView.windowToken, 0)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val lastVisibleItemPosition =
            (recyclerView.layoutManager as? GridLayoutManager)?.findLastVisibleItemPosition()

        // A non-grid layout manager gives null, and position 0 is skipped, so neither case ever
        // loads.
        if (lastVisibleItemPosition != null && lastVisibleItemPosition > 0) {
            val lastPosition = recyclerView.adapter?.itemCount?.minus(1) ?: -1
            // With 20 items and 3 spans, lastPosition is 19 and loading starts at position 19 - 3
            // * 1 = 16.
            val startLoadPosition =
                lastPosition - ((recyclerView.layoutManager as? GridLayoutManager)?.spanCount ?: 0) * loadMoreAnticipationSpan

            // Multi-item lists start loading earlier, about 40% of the items before the end
            val numberOfItems = if (recyclerView.adapter is MultiItemAdapter) {
                (((recyclerView.adapter as? MultiItemAdapter)?.itemCount ?: 0) / 5 * 2)
            } else {
                0
            }
            // For a 20-item MultiItemAdapter with 3 spans, the trigger is 16 - 8 = 8; because of
            // integer division, 23 items also give 23 / 5 * 2 = 8.
            if (lastVisibleItemPosition >= startLoadPosition - numberOfItems && !isLoadingMore && canLoadMore) {
                isLoadingMore = true
                onLoadMoreListener.loadMore()
            }
        }
    }

    fun setCanLoadMore(canLoadMore: Boolean) {
        this.canLoadMore = canLoadMore
    }

    interface OnLoadMoreListener {
        fun loadMore()
    }
}
