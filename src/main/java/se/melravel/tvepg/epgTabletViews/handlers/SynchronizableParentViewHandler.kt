/*
 * Keeps several horizontally scrolling RecyclerViews, each found through a registered parent view,
 * at one shared horizontal offset, and turns raw screen coordinates into clicks on time-slot,
 * channel or channel-event items. The item-touch listener stores a copy of each intercepted
 * MotionEvent and the tag of the touched list. The scroll listener then mirrors only that list's
 * scroll deltas onto the other registered lists and adds them to currentHorizontalOffset. The
 * resync methods compare a list with the time-slot list, or with currentHorizontalOffset, and post
 * a scroll by the difference. A counter of pending resyncs backs isSyncing.
 */
package se.melravel.tvepg.epgTabletViews.handlers

import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import se.melravel.tvepg.R
import se.melravel.tvepg.epgTabletViews.LockableScrollLinearLayoutManager
import se.melravel.tvepg.epgTabletViews.extensions.computeHorizontalScroll
import se.melravel.tvepg.epgTabletViews.extensions.getSyncronizableRecyclerView
import se.melravel.tvepg.epgTabletViews.extensions.getTouchedRecyclerViewTag
import se.melravel.tvepg.epgTabletViews.extensions.isPointInsideView
import se.melravel.tvepg.epgTabletViews.extensions.setSyncronizableRecyclerViewID
import se.melravel.tvepg.epgTabletViews.extensions.setTouchedRecyclerViewTag

class SynchronizableParentViewHandler(currentHorizontalOffset: Int,
                                      private val timeSlotListID: Int,
                                      private val channelEventListID: Int) {
    /**
     * Registered parent views in insertion order; the lookup helpers treat a RecyclerView id that
     * matches more than one entry as ambiguous.
     */
    private val syncronizableViewParentList: MutableList<View> = ArrayList()
    /**
     * Tag of the list whose scrolls drive the others; -1 is the value the scroll methods store
     * when the other lists should not follow.
     */
    private var touchedRvTag: Any = -1
    private var isFling = false
    private var isBlockingScroll = false
    /**
     * Count of resyncs posted but not yet finished; raised in resyncRecyclerViewHorizontally and
     * lowered two posts later.
     */
    private var nRecyclerViewsSync = 0
    /**
     * The id is stored on the parent before its RecyclerView is looked up; listeners are attached
     * only if that list exists, but the parent is registered either way.
     */
    fun addParentView(parentView: View, recyclerViewId: Int, useRecyclerViewIdAsTag: Boolean = false) {
        parentView.setSyncronizableRecyclerViewID(recyclerViewId)
        val recyclerView = parentView.getSyncronizableRecyclerView()
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener)
            recyclerView.addOnItemTouchListener(touchListener)
            if (useRecyclerViewIdAsTag) {
                parentView.setTouchedRecyclerViewTag(recyclerViewId)
            }
        }
        syncronizableViewParentList.add(parentView)
    }

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(rv, dx, dy)
            // currentMotionEvent is the last event the touch listener intercepted, so a scroll
            // arriving after ACTION_UP counts as a fling and one arriving while the finger has
            // just gone down counts as blocked.
            isFling = currentMotionEvent?.action == MotionEvent.ACTION_UP
            isBlockingScroll = currentMotionEvent?.action == MotionEvent.ACTION_DOWN
            // While blocked the list is not mirrored; it is only pulled back to the shared offset.
            if (isBlockingScroll) {
                resyncRecyclerViewHorizontally(rv, false)
                return
            }
            val rvTag = rv.getTouchedRecyclerViewTag()
            // Only the list whose tag matches touchedRvTag drives the others, so the scrollBy
            // calls below fire onScrolled on lists whose tags differ and do not spread further.
            if (touchedRvTag is Int && rvTag == touchedRvTag) {
                // The running sum of the driving list's dx is the reference offset for
                // isRecyclerViewOutOfSyncHorizontally, and for resyncs when no single time-slot
                // list is registered.
                this@SynchronizableParentViewHandler.currentHorizontalOffset += dx
                for (v in syncronizableViewParentList) {
                    val recyclerView = v.getSyncronizableRecyclerView()
                    if (recyclerView != null && recyclerView.getTouchedRecyclerViewTag() != rv.getTouchedRecyclerViewTag()) {
                        recyclerView.scrollBy(dx, dy)
                    }
                }
            }
        }
    }
    /**
     * Declared after scrollListener but only read when a scroll event runs, so it is already set
     * from the constructor argument by then.
     */
    var currentHorizontalOffset = currentHorizontalOffset

    private var currentMotionEvent: MotionEvent? = null
    private val touchListener: RecyclerView.OnItemTouchListener = object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // The stored event is a pooled copy from MotionEvent.obtain, so the previous copy is
            // recycled before it is replaced.
            currentMotionEvent?.recycle()
            currentMotionEvent = MotionEvent.obtain(e)
            if (e.action == MotionEvent.ACTION_DOWN) {
                val layoutManager = rv.layoutManager as LockableScrollLinearLayoutManager

                // A touch-down that follows a fling turns off scrolling on this list's layout
                // manager, which stops the fling; the next resync turns it back on.
                when (isFling) {
                    true -> layoutManager.scrollEnabled = false
                    false -> layoutManager.scrollEnabled = true
                }
            }
            isFling = false
            isBlockingScroll = false
            touchedRvTag = rv.getTouchedRecyclerViewTag()
            // Returning false leaves every event to the RecyclerView itself; the listener only
            // observes.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(
            disallowIntercept: Boolean) {
        }
    }

    /**
     * True while any posted resync has not reached its final post, e.g. during a fling follow-up.
     */
    fun isSyncing(): Boolean {
        return nRecyclerViewsSync > 0
    }

    /**
     * The second flag is passed on as resyncWithComputeHorizontalScroll, so when it is true the
     * lists are not first reset to position 0.
     */
    fun resyncAllRecyclerViewsHorizontally(useSmoothScroll: Boolean, resyncWithoutScrollToPositionWithOffset: Boolean) {
        for (v in syncronizableViewParentList) {
            val recyclerView = v.getSyncronizableRecyclerView()
            if (recyclerView != null) {
                resyncRecyclerViewHorizontally(recyclerView, useSmoothScroll, resyncWithoutScrollToPositionWithOffset)
            }
        }
    }

    /**
     * Takes a registered parent view, not a RecyclerView, and resyncs its list only if that view
     * appears exactly once in the registry.
     */
    fun resyncRecyclerViewHorizontally(view: View, useSmoothScroll: Boolean) {
        var outOfSyncView: View? = null
        var rvFound = false
        for (v in syncronizableViewParentList) {
            if (v === view) {
                when (rvFound) {
                    // The view must be registered exactly once
                    true -> {
                        outOfSyncView = null
                        break
                    }
                    false -> {
                        rvFound = true
                        outOfSyncView = v
                    }
                }
            }
        }
        outOfSyncView?.getSyncronizableRecyclerView()?.let {
            // Lists already at currentHorizontalOffset are left alone, so no scroll is posted and
            // the sync counter is unchanged.
            if (isRecyclerViewOutOfSyncHorizontally(it)) {
                resyncRecyclerViewHorizontally(it, useSmoothScroll)
            }
        }
    }

    private fun isRecyclerViewOutOfSyncHorizontally(rv: RecyclerView): Boolean {
        // Compares with the accumulated offset, not with the time-slot list's live offset.
        return rv.computeHorizontalScrollOffset() != currentHorizontalOffset
    }

    fun clickViewByCoordinates(absoluteX: Float, absoluteY: Float) {
        // The first matching branch wins, so a point in a time-slot item is never treated as a
        // channel or event click, and a point on a row's channel_item goes to the channel click.
        when {
            isPointInsideTimeSlotListItemLayout(absoluteX, absoluteY) -> clickTimeSlotItemLayoutByCoordinates(absoluteX, absoluteY)
            isPointInsideChannelList(absoluteX, absoluteY) -> clickChannelItemByCoordinates(absoluteX, absoluteY)
            isPointInsideChannelEventList(absoluteX, absoluteY) -> clickChannelEventItemByCoordinates(absoluteX, absoluteY)
        }
    }

    private fun isPointInsideTimeSlotListItemLayout(absoluteX: Float, absoluteY: Float): Boolean {
        return getTimeSlotItemLayoutByCoordinates(absoluteX, absoluteY) != null
    }

    private fun getTimeSlotListParentView(): View? {
        var timeSlotListParentView: View? = null
        for (syncronizableView in syncronizableViewParentList) {
            if (syncronizableView.getSyncronizableRecyclerView()?.id == timeSlotListID) {
                // More than one match is treated as no match
                if (timeSlotListParentView != null) {
                    return null
                }
                timeSlotListParentView = syncronizableView
            }
        }
        return timeSlotListParentView
    }

    /**
     * Hit-tests each registered RecyclerView's bounds and returns its parent view only when
     * exactly one list contains the point.
     */
    private fun getViewByCoordinates(absoluteX: Float, absoluteY: Float): View? {
        var viewByCoordinates: View? = null
        for (syncronizableView in syncronizableViewParentList) {
            syncronizableView.getSyncronizableRecyclerView()?.let {
                if (it.isPointInsideView(absoluteX, absoluteY)) {
                    // More than one match is treated as no match
                    if (viewByCoordinates != null) {
                        return null
                    }
                    viewByCoordinates = syncronizableView
                }
            }
        }
        return viewByCoordinates
    }

    /**
     * Only items between the first and last visible positions are scanned, and the result is the
     * time_slot_item_layout of the first item whose layout contains the point.
     */
    private fun getTimeSlotItemLayoutByCoordinates(absoluteX: Float, absoluteY: Float): View? {
        getTimeSlotListParentView()?.let {
            if (it.isPointInsideView(absoluteX, absoluteY)) {
                it.getSyncronizableRecyclerView()?.let {
                    val lm = it.layoutManager as LockableScrollLinearLayoutManager
                    val firstPos = lm.findFirstVisibleItemPosition()
                    val lastPos = lm.findLastVisibleItemPosition()
                    for (i in firstPos..lastPos) {
                        val childVH = it.findViewHolderForAdapterPosition(i)
                        // A position in the visible range can still have no bound view holder, so
                        // such items are skipped.
                        if (childVH?.itemView != null) {
                            val timeSlotHorizontalLayout =
                            childVH.itemView.findViewById<LinearLayout>(R.id.time_slot_item_layout)
                            if (timeSlotHorizontalLayout.isPointInsideView(absoluteX, absoluteY)) {
                                return childVH.itemView.findViewById(R.id.time_slot_item_layout)
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    private fun clickTimeSlotItemLayoutByCoordinates(absoluteX: Float, absoluteY: Float) {
        getTimeSlotItemLayoutByCoordinates(absoluteX, absoluteY)?.performClick()
    }

    private fun isPointInsideChannelEventList(absoluteX: Float, absoluteY: Float): Boolean {
        // Every parent whose list has channelEventListID is a candidate; unlike the time-slot
        // lookup, several matches are allowed here.
        val channelEventListParents = syncronizableViewParentList.filter {
            it.getSyncronizableRecyclerView()?.id == channelEventListID
        }
        for (parentView in channelEventListParents) {
            parentView.getSyncronizableRecyclerView()?.let {
                if (it.isPointInsideView(absoluteX, absoluteY)) {
                    return true
                }
            }
        }
        return false
    }

    private fun clickChannelEventItemByCoordinates(absoluteX: Float, absoluteY: Float) {
        // Points on a time-slot item are left to the time-slot click.
        if (!isPointInsideTimeSlotListItemLayout(absoluteX, absoluteY)) {
            val channelEventListParents = syncronizableViewParentList.filter {
                (it.getSyncronizableRecyclerView()?.id) == channelEventListID
            }
            for (parentView in channelEventListParents) {
                parentView.getSyncronizableRecyclerView()?.let {
                    val lm = it.layoutManager as LockableScrollLinearLayoutManager
                    val firstPos = lm.findFirstVisibleItemPosition()
                    val lastPos = lm.findLastVisibleItemPosition()
                    for (i in firstPos..lastPos) {
                        val childVH = it.findViewHolderForAdapterPosition(i)
                        // The hit item is clicked only if the point is outside the row's
                        // channel_item, and the search stops at the first click.
                        if (childVH?.itemView?.isPointInsideView(absoluteX, absoluteY) == true) {
                            val channelItemView =
                            parentView.findViewById<RelativeLayout>(R.id.channel_item)
                            if (!channelItemView.isPointInsideView(absoluteX, absoluteY)) {
                                childVH.itemView.performClick()
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    private fun isPointInsideChannelList(absoluteX: Float, absoluteY: Float): Boolean {
        val channelEventListParents = syncronizableViewParentList.filter {
            (it.getSyncronizableRecyclerView()?.id) == channelEventListID
        }
        for (parentView in channelEventListParents) {
            // findViewById returns the first channel_item under each event-list parent, so one
            // hit-test is made per parent.
            val channelItemView = parentView.findViewById<RelativeLayout>(R.id.channel_item)
            if (channelItemView.isPointInsideView(absoluteX, absoluteY)) {
                return true
            }
        }
        return false
    }

    private fun clickChannelItemByCoordinates(absoluteX: Float, absoluteY: Float) {
        // Nothing is clicked unless a single time-slot list is registered and the point lies
        // outside it.
        getTimeSlotListParentView()?.let { timeSlotListParentView ->
            timeSlotListParentView.getSyncronizableRecyclerView()?.let {
                if (!it.isPointInsideView(absoluteX, absoluteY)) {
                    val channelEventListParents = syncronizableViewParentList.filter {
                        (it.getSyncronizableRecyclerView()?.id) == channelEventListID
                    }
                    for (parentView in channelEventListParents) {
                        val channelItemView =
                        parentView.findViewById<RelativeLayout>(R.id.channel_item)
                        // There is no early return, so every parent whose channel_item contains
                        // the point gets a click.
                        if (channelItemView.isPointInsideView(absoluteX, absoluteY)) {
                            parentView.findViewById<RelativeLayout>(R.id.channel_item)
                                    .performClick()
                        }

                    }
                }
            }
        }
    }

    /**
     * Fling the time slot RecyclerView using vX as fling velocity.
     * Set syncOtherViews to true to let the other views follow the scroll.
     */
    fun flingSyncronizableViewHorizontallyByIndex(useSmoothScroll: Boolean, absoluteX: Float, absoluteY: Float, syncOtherViews: Boolean, vX: Int) {
        getTimeSlotListParentView()?.let {
            it.getSyncronizableRecyclerView()?.let {
                // With syncOtherViews the time-slot list becomes the driving list, so the scroll
                // listener mirrors its fling onto the other lists.
                touchedRvTag = when(syncOtherViews) {
                    true -> it.getTouchedRecyclerViewTag()
                    false -> -1
                }
                it.fling(vX, 0)

                // Declared as a var so the runnable assigned below can post itself again.
                var runnable = Runnable {}
                when {
                    else -> runnable = Runnable {
                        // Each pass scrolls the time-slot list by the gap between its offset and
                        // currentHorizontalOffset and posts itself again until the gap is zero.
                        when (isRecyclerViewOutOfSyncHorizontally(it)) {
                            true -> {

                                resyncRecyclerViewHorizontally(it, useSmoothScroll)
                                it.post(runnable)
                            }
                            false -> {
                            }
                        }
                    }
                }
                it.post(runnable)

            }
        }
    }

    /**
     * Scroll synchronizable RecyclerView by dx, determined by absoluteX,absoluteY or TimeSlotListParentView.
     * Set syncOtherViews to true to let the other views follow the scroll.
     */
    fun scrollSynchronizableViewHorizontally(useTimeSlotListAsReference: Boolean, absoluteX: Float, absoluteY: Float, syncOtherViews: Boolean, dx: Int) {
        // With coordinates the list under the point is used, falling back to the time-slot list
        // when no single list contains the point.
        val parentView = when(useTimeSlotListAsReference) {
            true -> getTimeSlotListParentView()
            false -> getViewByCoordinates(absoluteX, absoluteY) ?: getTimeSlotListParentView()
        }
        parentView?.let {
            it.getSyncronizableRecyclerView()?.let {
                touchedRvTag = when(syncOtherViews) {
                    true -> it.getTouchedRecyclerViewTag()
                    false -> -1
                }
                // Scrolling this way goes through onScrolled, so currentHorizontalOffset and the
                // followers change only when this list is the driving one.
                it.scrollBy(dx, 0)
            }
        }
    }

    fun resyncRecyclerViewHorizontally(recyclerView: RecyclerView, useSmoothScroll: Boolean) {
        resyncRecyclerViewHorizontally(recyclerView, useSmoothScroll, false)
    }

    fun resyncRecyclerViewHorizontally(recyclerView: RecyclerView, useSmoothScroll: Boolean, resyncWithComputeHorizontalScroll: Boolean) {
        // Without a single time-slot list the fallback is false, which no RecyclerView is
        // identical to, so every list is then treated as a follower.
        val referenceRecyclerView = getTimeSlotListParentView()?.getSyncronizableRecyclerView() ?: false
        val useReferenceView = recyclerView !== referenceRecyclerView
        // Followers are first reset to position 0 offset 0, so after the post their scroll offset
        // starts from zero and dx equals the whole reference offset.
        if (useReferenceView && !resyncWithComputeHorizontalScroll) {
            (recyclerView.layoutManager as LockableScrollLinearLayoutManager).scrollToPositionWithOffset(0, 0)
        }
        // Raised before posting, so isSyncing is true from this call until the second post below
        // has run.
        nRecyclerViewsSync++
        recyclerView.post {
            (recyclerView.layoutManager as LockableScrollLinearLayoutManager).scrollEnabled = true
            // Followers copy the time-slot list's offset; the time-slot list itself copies
            // currentHorizontalOffset. Example: reference 600 and a reset follower at 0 give dx =
            // 600; the time-slot list at 450 with currentHorizontalOffset 500 gives scrollBy(50).
            val scrollXPosReference = when(useReferenceView) {
                true -> when(resyncWithComputeHorizontalScroll) {
                    true -> {
                        (getTimeSlotListParentView()?.getSyncronizableRecyclerView()?.computeHorizontalScrollOffset() ?: currentHorizontalOffset)
                    }
                    false -> {
                        (getTimeSlotListParentView()?.getSyncronizableRecyclerView()?.computeHorizontalScrollOffset() ?: currentHorizontalOffset)
                    }
                }
                false -> currentHorizontalOffset
            }

            val scrollXPosRv = when(useReferenceView) {
                true -> when(resyncWithComputeHorizontalScroll) {
                    true -> recyclerView.computeHorizontalScroll()
                    false -> recyclerView.computeHorizontalScrollOffset()
                }
                false -> recyclerView.computeHorizontalScrollOffset()
            }

            val dx = scrollXPosReference - scrollXPosRv
            when(useSmoothScroll) {
                true -> recyclerView.smoothScrollBy(dx, 0)
                false -> recyclerView.scrollBy(dx, 0)
            }
            // The counter is lowered one frame later, after the scroll above has been handled.
            recyclerView.post {
                nRecyclerViewsSync--
            }
        }
    }
}
