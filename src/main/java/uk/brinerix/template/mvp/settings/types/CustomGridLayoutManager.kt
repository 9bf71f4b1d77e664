/*
 * A GridLayoutManager whose scrolling can be turned off for each axis, or for both at once through
 * a lock flag. Each override returns false when the lock is set or when that axis's flag is
 * cleared. Otherwise it defers to GridLayoutManager. With the initial flag values it scrolls like
 * a plain grid.
 */
package uk.brinerix.template.mvp.settings.types

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

class CustomGridLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {

    private var isLockScrolling: Boolean = false
    private var isAbleToScrollVertically: Boolean = true
    private var isAbleToScrollHorizontally: Boolean = true

    override fun canScrollVertically(): Boolean {
        return if (isLockScrolling) false else {
            return if (!isAbleToScrollVertically) false else super.canScrollVertically()
        }
    }

    override fun canScrollHorizontally(): Boolean {
        return if (isLockScrolling) false else {
            return if (!isAbleToScrollHorizontally) false else super.canScrollHorizontally()
        }
    }
}
