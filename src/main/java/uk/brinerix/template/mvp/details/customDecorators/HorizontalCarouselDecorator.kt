/*
 * Adds carousel spacing along the horizontal axis on top of the base offsets. The first item gets
 * the start margin on its left, the last gets the end margin on its right, and each earlier item
 * gets the converted space on its right.
 */
package uk.brinerix.template.mvp.details.customDecorators

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import uk.brinerix.template.widgets.widgets.decorators.ItemDecorator

class HorizontalCarouselDecorator : CarouselDecorator {

    constructor(spaceSize: Int) : super(spaceSize)

    constructor(context: Context, horizontalMargin: Int, verticalMargin: Int,
                columns: Int, startMargin: Int, endMargin: Int)
            : super(context, horizontalMargin, verticalMargin, columns, false, startMargin, endMargin)

    constructor(horizontalMargin: Int, verticalMargin: Int, columns: Int)
            : super(horizontalMargin, verticalMargin, columns, false)

    constructor(other: ItemDecorator, margin: Int) : super(other, margin)

    constructor(other: ItemDecorator, startMargin: Int, endMargin: Int) : super(other, startMargin, endMargin)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                                state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = getItemPosition(view)
        val itemCount = getItemCount(parent)
        // Margin only to the start and last
        if (position == 0) {
            outRect.left = startMargin
        }

        // With a null count the last index is taken as 0. With a count of 1, item 0 gets both the
        // left and the right margin.
        if (position == (itemCount?.minus(1) ?: 0)) {
            outRect.right = endMargin
        }
        // Spacing between items, except after the last one
        if (position < (itemCount?.minus(1) ?: 0)) {
            outRect.right = convertDpToPixel(spaceSize.toFloat(), parent.context).roundToInt()
        }
    }
}
