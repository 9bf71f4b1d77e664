/*
 * A RecyclerView that turns end-of-list scrolling into OnLoadMoreListener calls. The scroll
 * listener is created only in setLoadMoreListener, so no load-more events fire before that call.
 * reset() restarts its paging state, for example after the data is replaced.
 */
package se.melravel.tvepg.epgUtils.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomRecycleView extends RecyclerView {

    private EndlessRecyclerViewScrollListener mScrollListener;
    private OnLoadMoreListener loadMoreListener;

    public CustomRecycleView(Context context) {
        super(context);
    }

    public CustomRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void init() {
        // The layout manager must already be set and be a LinearLayoutManager or a subclass. This
        // constructor keeps the threshold at 3 items: with 20 items and the last visible position
        // at 18, 18 + 3 > 20 triggers a load. Loading starts as true, so the item count must grow
        // once before the first load.
        mScrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // An empty or missing adapter suppresses the callback, though the listener has
                // still counted a page.
                if (getAdapter() != null && getAdapter().getItemCount() > 0) {
                    if (CustomRecycleView.this.loadMoreListener != null) {
                        CustomRecycleView.this.loadMoreListener.onLoadMore();
                    }
                }
            }
        };
        addOnScrollListener(mScrollListener);
    }

    /**
     * Set the layout manager before calling this, because init() casts it here.
     */
    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        init();
    }

    /**
     * Does nothing before a load-more listener is set. Otherwise it puts the page and previous
     * item count back to their start values and waits for the item count to grow again.
     */
    public void reset() {
        if (mScrollListener != null) {
            mScrollListener.resetState();
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
