/*
 * Stores integer ids in View tags so that a container view knows which RecyclerView it is
 * synchronized with, and records which RecyclerView and which item were touched. The getters cast
 * the tag straight to Int, so the matching setter must run first. The touched-RecyclerView tag is
 * kept on the synchronized RecyclerView, while the item tag is kept on whatever view it was set
 * on. computeHorizontalScroll turns a channel event list's first visible item into a pixel scroll
 * offset, and isPointInsideView tests screen coordinates against a view's bounds.
 */
package se.melravel.tvepg.epgTabletViews.extensions

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

import se.melravel.tvepg.R
import se.melravel.tvepg.epg.domain.EPGEvent
import se.melravel.tvepg.epgTabletViews.adapters.ChannelEventListAdapter

/**
 * A view is synchronized if it has the synchronized recyclerview id set in its tag.
 * Get the synchronized recyclerview for the view.
 *
 * @return the synchronized recyclerview for the view
 */
fun View.getSyncronizableRecyclerView(): RecyclerView? {
    // findViewById searches this view and its descendants for the stored id.
    return this.findViewById(this.getSyncronizableRecyclerViewID())
}

/**
 * Return the view's recyclerview id
 *
 * @return the view's recyclerview id
 */
fun View.getSyncronizableRecyclerViewID(): Int {
    return this.getTag(R.id.syncronizable_recyclerview_id) as Int
}

fun View.setSyncronizableRecyclerViewID(syncronizableRecyclerViewID: Int) {
    this.setTag(R.id.syncronizable_recyclerview_id, syncronizableRecyclerViewID)
}

fun View.setTouchedRecyclerViewTag(recyclerViewTag: Int) {
    this.getSyncronizableRecyclerView()?.setTag(R.id.touched_recyclerview_id, recyclerViewTag)
}

fun View.getTouchedRecyclerViewTag(): Int {
    val view: RecyclerView?
    if (this is RecyclerView) {
        view = this
    } else {
        view = this.getSyncronizableRecyclerView()
    }

    return view?.getTag(R.id.touched_recyclerview_id) as Int
}

fun View.setTouchedRecyclerViewItemTag(itemTag: Int) {
    this.setTag(R.id.touched_recyclerview_item_id, itemTag)
}

fun View.getTouchedRecyclerViewItemTag(): Int {
    return this.getTag(R.id.touched_recyclerview_item_id) as Int
}

/**
 * The method sums the pixel widths of events 0 through the first visible one, then subtracts the
 * on-screen width of that event, which leaves the pixels scrolled past the left edge. Each event's
 * width is durationInCurrentDay scaled by timeSlotItemWidth / timeSlotItemDuration; for example,
 * 45 at 200 px per 30 gives 300.
 */
fun RecyclerView.computeHorizontalScroll(): Int {

    var timeSlotWidth = 0
    return (this.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition().let {
        var durationSum = 0
        for (index in 0..it) {
            val event: EPGEvent = (adapter as ChannelEventListAdapter).channelEventList[index]
            val duration = (
                    (event.durationInCurrentDay.toFloat() * (adapter as ChannelEventListAdapter).computedProperties.timeSlotItemWidth.toFloat())
                            / (adapter as ChannelEventListAdapter).computedProperties.timeSlotItemDuration.toFloat()
                    ).roundToInt()
            durationSum += duration

            if (index == it) {
                val firstVisiblePosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val firstVisibleItemPositionRect = Rect()

                // One-minute events whose end time was adjusted use the negated right margin; all
                // other events use the standard event margins.
                val endMargin = if (event.isEndTimeForMeasurementModified && event.isEventOfOneMinute)
                    -1 * context.resources.getDimensionPixelSize(R.dimen.channel_event_right_margin)
                else
                    (adapter as ChannelEventListAdapter).computedProperties.channelEventMargins

                (layoutManager as LinearLayoutManager).findViewByPosition(firstVisiblePosition)?.getGlobalVisibleRect(
                    firstVisibleItemPositionRect
                )

                timeSlotWidth = firstVisibleItemPositionRect.right - firstVisibleItemPositionRect.left
                // If the visible width plus the margin falls short of the full width, the event is
                // partly scrolled off, so the right margin is added back to its visible width.
                if (firstVisibleItemPositionRect.right - firstVisibleItemPositionRect.left + endMargin < duration) {
                    timeSlotWidth += context.resources.getDimensionPixelSize(R.dimen.channel_event_right_margin)
                }
                break
            }
        }

        durationSum - timeSlotWidth
    }
}

fun View.isPointInsideView(x: Float, y: Float): Boolean {
    val location = IntArray(2)
    this.getLocationOnScreen(location)
    val viewX = location[0]
    val viewY = location[1]

    // The comparisons are strict, so a point exactly on an edge counts as outside. x and y must be
    // screen coordinates to match getLocationOnScreen.
    return (x > viewX && x < (viewX + this.width) && y > viewY && y < (viewY + this.height))
}
