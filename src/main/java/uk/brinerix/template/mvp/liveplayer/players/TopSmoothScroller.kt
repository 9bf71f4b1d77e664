/*
 * Smooth scroller that aligns a horizontally scrolled target's start with the list's start, rather
 * than using the default snapping.
 */
package uk.brinerix.template.mvp.liveplayer.players

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
