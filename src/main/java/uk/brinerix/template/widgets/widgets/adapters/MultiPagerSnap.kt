/*
 * Snaps a horizontally scrolling list so that the chosen item's left edge rests one margin in from
 * the list's left edge. The item is chosen from how the visible range has moved since the previous
 * query. The helper remembers four visible positions from that query: first, first complete, last
 * and last complete. It compares the current ones against them to tell a backward move, a forward
 * move or a move of only the completely visible items. Both findSnapView and
 * findTargetSnapPosition go through the same position logic, so every query reads this remembered
 * state and may update it. Phone and tablet paths step through items in groups of five, and when
 * the chosen item has no laid-out view they scroll the list themselves with smoothScrollBy.
 */
package uk.brinerix.template.widgets.widgets.adapters

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Only snaps when the list uses a GridLayoutManager; with any other layout manager every position
 * query yields no position.
 */
class MultiPagerSnap : PagerSnapHelper() {

    /**
     * Horizontal inset, in pixels, kept between the list's left edge and a snapped item; it also
     * feeds the tablet scroll arithmetic.
     */
    private var margin: Int = 0
    /**
     * Horizontal bound, in both directions, for the simulated fling in calculateScrollDistance.
     */
    private var mMaxFlingDistance: Int = 0
    private var mRecyclerView: RecyclerView? = null

    /**
     * Positions seen on the previous query; -1 means not yet seeded, and the first query with
     * items copies the current positions in.
     */
    private var mPriorFirstPosition = -1
    private var mPriorFirstCompletePosition = -1
    private var mPriorLastPosition = -1
    private var mPriorLastCompletePosition = -1

    /**
     * Compared with PlaylistListAdapter.SLIDER_4_1 to choose between two group-of-five stepping
     * rules.
     */
    private var layoutType: Int = 0
    private var isTablet: Boolean = false

    /**
     * Must be used instead of the single-argument overload so that the fields read during snapping
     * are set before the base class attaches.
     */
    fun attachToRecyclerView(recyclerView: RecyclerView?, layoutType: Int, margin: Int, isTablet: Boolean) {
        mRecyclerView = recyclerView
        // Half the measured width; with a null list this is -1 / 2, which is 0 in integer
        // division, so flings are clamped to zero distance.
        mMaxFlingDistance = (recyclerView?.measuredWidth ?: -1) / 2
        this.layoutType = layoutType
        this.margin = margin
        this.isTablet = isTablet
        super.attachToRecyclerView(recyclerView)
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        // Moving by left minus margin puts the target's left edge exactly at the margin; for
        // example, left 120 with margin 8 scrolls 112 pixels.
        return intArrayOf(targetView.left - margin, 0)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // A non-grid layout manager becomes null here, which getSnapPosition turns into -1, the
        // same value as NO_POSITION.
        val pos = getSnapPosition(layoutManager as? GridLayoutManager)
        return if (pos != RecyclerView.NO_POSITION) {
            layoutManager.findViewByPosition(pos)
        } else null
    }

    private fun getSnapPosition(layoutManager: GridLayoutManager?): Int {
        return if (layoutManager != null) {
            if (isTablet) {
                getSnapPositionTablet(layoutManager)
            } else {
                getSnapPositionPhone(layoutManager)
            }
        } else -1
    }

    private fun getSnapPositionPhone(layoutManager: GridLayoutManager): Int {
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val firstCompleteVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        val lastCompleteVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
        // -1 means the layout manager has no visible item, so there is nothing to snap to.
        if (firstVisiblePosition == -1)
            return RecyclerView.NO_POSITION
        // If all four positions match the previous query, nothing has moved, so no snap is
        // requested and the stored state is left as is.
        if (firstVisiblePosition == mPriorFirstPosition && firstCompleteVisiblePosition == mPriorFirstCompletePosition
            && lastVisiblePosition == mPriorLastPosition && lastCompleteVisiblePosition == mPriorLastCompletePosition)
            return RecyclerView.NO_POSITION
        // On the first query each prior equals the current value, so the comparisons below treat
        // the range as unchanged.
        if (mPriorFirstPosition == -1)
            mPriorFirstPosition = firstVisiblePosition
        if (mPriorFirstCompletePosition == -1)
            mPriorFirstCompletePosition = firstCompleteVisiblePosition
        if (mPriorLastPosition == -1)
            mPriorLastPosition = lastVisiblePosition
        if (mPriorLastCompletePosition == -1)
            mPriorLastCompletePosition = lastCompleteVisiblePosition
        return if (layoutType == PlaylistListAdapter.SLIDER_4_1) {
            // True when both ends stayed put or moved toward the start; the inner check separates
            // "stayed put" from "moved back".
            if (firstVisiblePosition <= mPriorFirstPosition && lastVisiblePosition <= mPriorLastPosition) {
                // Visible range unchanged: only the completely visible items moved
                if (firstVisiblePosition >= mPriorFirstPosition && lastVisiblePosition >= mPriorLastPosition) {
                    // A smaller last-complete position means the items shifted toward the end, so
                    // the first visible item is the target; otherwise the last visible one is.
                    if (lastCompleteVisiblePosition < mPriorLastCompletePosition) firstVisiblePosition else lastVisiblePosition
                } else {
                    when {
                        // Moving back while the first item is only partly visible: if the prior
                        // first is 9, (9 + 1) % 5 is 0 and the target is 5; if it is 7, the target
                        // is 6.
                        firstCompleteVisiblePosition != firstVisiblePosition -> when ((mPriorFirstPosition + 1) % 5 == 0) {
                            true -> mPriorFirstPosition - 4
                            else -> mPriorFirstPosition - 1
                        }
                        else -> firstVisiblePosition
                    }.also {
                        // The target has no laid-out view, so snapping cannot reach it; the list
                        // instead scrolls back by the list width minus the first item's right edge
                        // minus the margin.
                        if (layoutManager.findViewByPosition(it) == null) {
                            val right = layoutManager.findViewByPosition(firstVisiblePosition)?.right ?: 0
                            val diff = mRecyclerView?.width?.minus(right)?.minus(margin) ?: 0
                            mRecyclerView?.smoothScrollBy(-diff, 0)
                        }
                    }
                }
            } else {
                when {
                    // Moving forward while the first item is only partly visible: a prior first of
                    // 4 gives 5, and a prior first of 2 gives 6.
                    firstCompleteVisiblePosition != firstVisiblePosition -> when ((mPriorFirstPosition + 1) % 5 == 0) {
                        true -> mPriorFirstPosition + 1
                        else -> mPriorFirstPosition + 4
                    }
                    else -> firstVisiblePosition
                }
            }
        } else {
            when {
                firstVisiblePosition <= mPriorFirstPosition && lastVisiblePosition <= mPriorLastPosition -> when {
                    // Visible range unchanged: only the completely visible items moved
                    firstVisiblePosition >= mPriorFirstPosition && lastVisiblePosition >= mPriorLastPosition ->
                        if (lastCompleteVisiblePosition < mPriorLastCompletePosition) firstVisiblePosition else lastVisiblePosition
                    else -> when {
                        // This layout tests the prior first itself: with a prior first of 5 the
                        // target is 1, and with 3 it is 2.
                        firstCompleteVisiblePosition != firstVisiblePosition -> when (mPriorFirstPosition % 5 == 0) {
                            true -> mPriorFirstPosition - 4
                            else -> mPriorFirstPosition - 1
                        }
                        else -> firstVisiblePosition
                    }.also {
                        if (layoutManager.findViewByPosition(it) == null) {
                            val right = layoutManager.findViewByPosition(firstVisiblePosition)?.right ?: 0
                            val diff = mRecyclerView?.width?.minus(right)?.minus(margin) ?: 0
                            mRecyclerView?.smoothScrollBy(-diff, 0)
                        }
                    }
                }
                else -> when {
                    // Forward step for this layout: a prior first of 5 gives 6, and a prior first
                    // of 3 gives 7.
                    firstCompleteVisiblePosition != firstVisiblePosition -> when (mPriorFirstPosition % 5 == 0) {
                        true -> mPriorFirstPosition + 1
                        else -> mPriorFirstPosition + 4
                    }
                    else -> firstVisiblePosition
                }
            }
        }.also {
            // Stores this query's four positions as the baseline for the next query's comparison.
            mPriorFirstPosition = firstVisiblePosition
            mPriorFirstCompletePosition = firstCompleteVisiblePosition
            mPriorLastPosition = lastVisiblePosition
            mPriorLastCompletePosition = lastCompleteVisiblePosition
        }
    }

    /**
     * Same preamble and state handling as the phone path, but targets are whole group-of-five
     * boundaries.
     */
    private fun getSnapPositionTablet(layoutManager: GridLayoutManager): Int {
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val firstCompleteVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        val lastCompleteVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
        if (firstVisiblePosition == -1)
            return RecyclerView.NO_POSITION
        if (firstVisiblePosition == mPriorFirstPosition && firstCompleteVisiblePosition == mPriorFirstCompletePosition
            && lastVisiblePosition == mPriorLastPosition && lastCompleteVisiblePosition == mPriorLastCompletePosition)
            return RecyclerView.NO_POSITION
        if (mPriorFirstPosition == -1)
            mPriorFirstPosition = firstVisiblePosition
        if (mPriorFirstCompletePosition == -1)
            mPriorFirstCompletePosition = firstCompleteVisiblePosition
        if (mPriorLastPosition == -1)
            mPriorLastPosition = lastVisiblePosition
        if (mPriorLastCompletePosition == -1)
            mPriorLastCompletePosition = lastCompleteVisiblePosition
        return if (firstVisiblePosition <= mPriorFirstPosition && lastVisiblePosition <= mPriorLastPosition) {
            // Visible range unchanged: snap to the start of the next group of five
            if (firstVisiblePosition >= mPriorFirstPosition && lastVisiblePosition >= mPriorLastPosition) {
                ((mPriorFirstPosition / 5) + 1) * 5
            } else {
                when {
                    // Moving back with a partly visible first item jumps to the group before the
                    // prior last one: a prior last of 12 gives (2 - 1) * 5 = 5.
                    firstCompleteVisiblePosition != firstVisiblePosition -> ((mPriorLastPosition / 5) - 1) * 5
                    else -> firstVisiblePosition
                }.also {
                    // With no laid-out view at the target, the scroll distance is estimated from
                    // the first visible item's width and right edge.
                    if (layoutManager.findViewByPosition(it) == null) {
                        var scrollByValue: Int
                        if (layoutType == PlaylistListAdapter.SLIDER_4_1) {
                            val width = layoutManager.findViewByPosition(firstVisiblePosition)?.width ?: 0
                            val right = layoutManager.findViewByPosition(firstVisiblePosition)?.right ?: 0
                            // Two item widths of extra travel when the target is more than two
                            // positions behind the first visible item, otherwise one.
                            val offset = if ((firstVisiblePosition - it > 2)) 2 else 1
                            // For example, width 100, margin 8, right 60 and offset 1 give 116 -
                            // 60 + 24 + 200 = 280, so the list scrolls 280 pixels toward the
                            // start.
                            scrollByValue = ((offset) * (width + 2 * margin)) - right + (3 * margin) + (2 * width)
                            // When the first visible position leaves remainder 2 modulo 5, the
                            // distance is instead measured from the right edge of the item two
                            // places later.
                            if ((firstVisiblePosition + 3) % 5 == 0) {
                                val rightV2 = layoutManager.findViewByPosition(firstVisiblePosition + 2)?.right ?: 0
                                scrollByValue = mRecyclerView?.width?.minus(rightV2 + margin) ?: 0
                            }
                            // When the first visible position leaves remainder 4 modulo 5, the
                            // distance is the list width minus the first item's right edge and the
                            // margin; this overrides the two values above.
                            if ((firstVisiblePosition + 1) % 5 == 0) {
                                scrollByValue = mRecyclerView?.width?.minus(right + margin) ?: 0
                            }
                        } else {
                            val right = layoutManager.findViewByPosition(firstVisiblePosition)?.right ?: 0
                            val width = layoutManager.findViewByPosition(firstVisiblePosition)?.width ?: 0
                            val offset = if (firstVisiblePosition - it > 2) 2 else 1
                            // Same estimate as the slider case, without the remainder-based
                            // overrides.
                            scrollByValue = (offset * (width + margin * 2)) - right + (margin * 3) + (width * 2)
                        }
                        mRecyclerView?.smoothScrollBy(-scrollByValue, 0)
                    }
                }
            }
        } else {
            when {
                // Moving forward with a partly visible first item targets the next group start: a
                // prior first of 7 gives 10.
                firstCompleteVisiblePosition != firstVisiblePosition -> ((mPriorFirstPosition / 5) + 1) * 5
                else -> firstVisiblePosition
            }
        }.also {
            mPriorFirstPosition = firstVisiblePosition
            mPriorFirstCompletePosition = firstCompleteVisiblePosition
            mPriorLastPosition = lastVisiblePosition
            mPriorLastCompletePosition = lastCompleteVisiblePosition
        }
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        // Ignores the fling velocity; the target depends only on the stored and current visible
        // ranges.
        return getSnapPosition(layoutManager as? GridLayoutManager)
    }

    override fun calculateScrollDistance(velocityX: Int, velocityY: Int): IntArray {
        val outDist = IntArray(2)
        // Builds a decelerating scroller only to read where a fling at this velocity would stop.
        val scroller = Scroller(mRecyclerView?.context, DecelerateInterpolator())
        // Horizontal travel is clamped to plus or minus mMaxFlingDistance while vertical travel is
        // left unbounded; with a 1080-pixel width the limit is 540.
        scroller.fling(0, 0, velocityX, velocityY, -mMaxFlingDistance, mMaxFlingDistance, Integer.MIN_VALUE, Integer.MAX_VALUE)
        outDist[0] = scroller.finalX
        outDist[1] = scroller.finalY
        return outDist
    }
}
