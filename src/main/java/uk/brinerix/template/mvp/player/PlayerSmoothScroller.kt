/*
 * RecyclerView smooth scroller that horizontally snaps the target item's start to the list's
 * start.
 */
package uk.brinerix.template.mvp.player

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

private class PlayerSmoothScroller internal constructor(context: Context) :
    LinearSmoothScroller(context) {
    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
}
