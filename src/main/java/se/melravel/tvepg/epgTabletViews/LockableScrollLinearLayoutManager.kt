package se.melravel.tvepg.epgTabletViews

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A LinearLayoutManager whose horizontal scrolling can be switched off, so that the grid's rows
 * and time bar move only together, by the synchronising handler.
 */
class LockableScrollLinearLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    var scrollEnabled: Boolean = true

    override fun canScrollHorizontally(): Boolean {
        return scrollEnabled && super.canScrollHorizontally()
    }
}
