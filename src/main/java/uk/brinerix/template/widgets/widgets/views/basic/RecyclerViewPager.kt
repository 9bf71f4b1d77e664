/*
 * Turns the grid carousel into a one-page-at-a-time horizontal RecyclerView, with a second
 * RecyclerView acting as the dot indicator. A PagerSnapHelper snaps to whole pages, and a scroll
 * listener marks the snapped page in the indicator adapter. In infinite mode, adapter positions
 * are reduced modulo the item count, both for the indicator and for click callbacks. The indicator
 * colour properties update a live indicator adapter, or are stored for when setLayoutManager
 * creates it.
 */
package uk.brinerix.template.widgets.widgets.views.basic

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.widgets.widgets.adapters.PagerIndicatorAdapter
import uk.brinerix.template.widgets.widgets.adapters.holders.CarouselItemViewHolder
import uk.brinerix.template.widgets.widgets.adapters.holders.CarouselViewAllViewHolder
import uk.brinerix.template.widgets.widgets.decorators.ItemDecorator

open class RecyclerViewPager : GridCarousel,
        View.OnClickListener,
        CarouselItemViewHolder.OnCarouselItemItemClickedListener,
        CarouselViewAllViewHolder.OnCarouselViewAllClickedListener {

    companion object {
        const val INFINITE_MULTIPLIER = 1000
    }

    // region Variables

    private var itemsIndicatorRecyclerView: RecyclerView? = null
    private var indicatorAdapter: PagerIndicatorAdapter? = null

    /**
     * Changing the flag redraws the existing adapter, but the starting scroll offset is applied
     * only inside setLayoutManager.
     */
    var isInfinite = false
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    // endregion

    // region Constructor

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        init(context)
        getAttributes(context, attrs)
    }

    // endregion

    // region Lifecycle

    override fun init(context: Context?) {
        super.init(context)
        itemsIndicatorRecyclerView = findViewById(R.id.playlist_rv_indicator)
    }

    override fun getAttributes(mContext: Context?, attrs: AttributeSet?) {
        super.getAttributes(context, attrs)

        // Falls back to the application context when none is passed in.
        @Suppress("NAME_SHADOWING") val mContext = mContext ?: App.getInstance().context
        viewAllTextSize = mContext.resources.getDimensionPixelSize(R.dimen.text_size_body).toFloat()
        insideTitleTextSize = mContext.resources.getDimensionPixelSize(R.dimen.text_size_body).toFloat()
    }

    // endregion

    // region Implementation

    override fun setAdapter() {
        titleContainer.visibility = if (displayTitle) View.VISIBLE else View.GONE

        totalItems = items.size

        val trimmedItems = arrayListOf<Contents>()
        if (totalItems > _maxElementsOnScreen) {
            trimmedItems += items.subList(0, _maxElementsOnScreen)
        } else {
            trimmedItems += items
        }

        items.clear()
        items.addAll(trimmedItems)
        // Recounted after trimming, so the modulo arithmetic and the number of indicator dots
        // match the items actually shown.
        totalItems = items.size

        // The infinite flag is handed to the parent's adapter setup.
        super.setAdapter(true, isInfinite)
    }

    override fun setLayoutManager() {
        val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        this.recyclerView?.apply {
            layoutManager = manager
            adapter = this@RecyclerViewPager.adapter
        }

        // Implementation to get a Pager like behaviour
        val helper = PagerSnapHelper()
        // A SnapHelper throws when the RecyclerView already has a fling listener, so any existing
        // one is cleared before attaching.
        this.recyclerView?.onFlingListener = null
        helper.attachToRecyclerView(this.recyclerView)
        this.recyclerView?.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                val snapView = helper.findSnapView(manager)
                if (snapView != null) {
                    // Reduces the adapter position to a real item index, e.g. position 1999 with 4
                    // items gives dot 3.
                    val position = manager.getPosition(snapView) % totalItems
                    indicatorAdapter?.selectPosition(position)
                }
            }
        })

        if (isInfinite) {
            this.recyclerView?.apply {
                // Starts deep inside the repeated range so the user can scroll either way. For
                // example, 4 items start at position 1999, which maps to the last item.
                scrollToPosition((totalItems * 500) - 1)
                // Runs after the scroll is laid out, when a snap view can be found, then shifts by
                // the remaining horizontal distance so a page sits exactly aligned.
                post {
                    val snapView = helper.findSnapView(manager)
                    if (snapView != null) {
                        val distances = helper.calculateDistanceToFinalSnap(manager, snapView)
                        if (distances != null) {
                            this.scrollBy(distances[0], 0)

                            val snapView = helper.findSnapView(manager)
                            if (snapView != null) {
                                val position = manager.getPosition(snapView) % totalItems
                                indicatorAdapter?.selectPosition(position)
                            }
                        }
                    }
                }
            }
        }

        val indicatorManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Created after the scroll listener is registered; the listener uses safe calls, so scroll
        // events before this point do not select a dot.
        indicatorAdapter = PagerIndicatorAdapter(this.totalItems, 0,
                                                   indicatorStrokeColorRes, indicatorSelectedColorRes, indicatorNotSelectedColor)
        itemsIndicatorRecyclerView?.apply {
            layoutManager = indicatorManager
            adapter = indicatorAdapter
        }
    }

    override fun setDecorator() {
        // The guard adds the decoration only once, so repeated calls do not stack spacing.
        if (useDefaultDecorator && decorator == null) {
            decorator = ItemDecorator(context, this.horizontalMargin, this.verticalMargin, this._columns.roundToInt(), false)
            this.recyclerView?.addItemDecoration(this.decorator as ItemDecorator)
        }
    }

    override fun notifyDataSetChanged() {
        adapter?.apply {
            updatePlaylist(widget.playlist)
            notifyDataSetChanged()
        }
    }

    // endregion

    // region Override methods

    override fun getLayoutId(): Int {
        return R.layout.layout_recyclerview_pager
    }

    override fun onItemClicked(adapterPosition: Int) {
        // Maps a looped adapter position back to an item index before looking up the item.
        val actualPosition = getItemPosition(adapterPosition)
        onItemClickedListener?.onItemClicked(this, id, actualPosition, items[actualPosition])
    }

    override fun onSearchItemClicked() { }

    override fun onViewAllClicked() { }

    override fun onItemLongClicked(adapterPosition: Int) {
        getItemPosition(adapterPosition)
    }

    override fun onItemDeleteButtonClicked(adapterPosition: Int) {
        getItemPosition(adapterPosition)
    }

    private fun getItemPosition(adapterPosition: Int): Int {
        // Only wraps when looping and items exist, e.g. position 2502 with 5 items gives 2;
        // without looping, the position is returned unchanged.
        return if (isInfinite && items.size > 0) adapterPosition % items.size
        else adapterPosition
    }

    // endregion

    // region Indicator Adapter Colors

    var indicatorStrokeColorRes: Int = R.color.pager_default_focus_color
        set(value) {
            // The new colour is stored for when the indicator adapter is created, and an existing
            // indicator adapter gets it at once and is redrawn.
            field = value
            indicatorAdapter?.apply {
                strokeColorRes = value
                notifyDataSetChanged()
            }
        }
    /**
     * Like the stroke colour, this is read when the indicator adapter is created and is pushed to
     * it immediately if it already exists.
     */
    var indicatorSelectedColorRes: Int = R.color.pager_default_focus_color
        set(value) {
            field = value
            indicatorAdapter?.apply {
                selectedColorRes = value
                notifyDataSetChanged()
            }
        }
    /**
     * Follows the same store-or-push rule as the two colours above, for dots that are not
     * selected.
     */
    var indicatorNotSelectedColor: Int = R.color.pager_default_not_focus_color
        set(value) {
            field = value
            indicatorAdapter?.apply {
                notSelectedColorRes = value
                notifyDataSetChanged()
            }
        }

    // endregion
}
