/*
 * Sets pixel offsets for a vertical list: spacing below every item except the last, a bottom
 * margin under the last, a top margin over the first, and left and right margins on all items.
 * Passing -1 for any value skips that offset and leaves that side of the rect unchanged.
 */
package uk.brinerix.template.widgets.widgets.decorators

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class VerticalListItemDecorator(
    private val mVerticalSpacing: Int,
    private val mTopMargin: Int,
    private val mBottomMargin: Int,
    private val mLeftMargin: Int,
    private val mRightMargin: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {

        // Spacing and bottom margin need the item count, so they are only set when an adapter is
        // attached; top, left and right are set either way.
        parent.adapter?.let { adapter ->

            if (mVerticalSpacing != -1 && parent.getChildAdapterPosition(view) < adapter.itemCount - 1) {
                outRect.bottom = mVerticalSpacing
            }

            // On the last item the bottom margin replaces the spacing; e.g. with 5 items, position
            // 4 gets mBottomMargin and positions 0 to 3 get mVerticalSpacing.
            if (parent.getChildAdapterPosition(view) == adapter.itemCount - 1) {
                if (mBottomMargin != -1) {
                    outRect.bottom = mBottomMargin
                }
            }
        }

        if (parent.getChildAdapterPosition(view) == 0) {
            if (mTopMargin != -1) {
                outRect.top = mTopMargin
            }
        }

        if (mLeftMargin != -1) {
            outRect.left = mLeftMargin
        }
        if (mRightMargin != -1) {
            outRect.right = mRightMargin
        }
    }
}
