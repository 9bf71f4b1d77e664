package uk.brinerix.template.mvp.player

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.R

/**
 * Space between the video cards of the player B related list: every card but the first is moved
 * away from the one before it by the item spacing dimension (on the left, or on the right in a
 * right-to-left layout).
 */
class PlayerBItemDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position == 0) return
        val spacing = parent.resources.getDimensionPixelSize(R.dimen.item_spacing)
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.right = spacing
        } else {
            outRect.left = spacing
        }
    }
}
