/*
 * Adds carousel margins along the vertical axis on top of the base offsets. The first item's top
 * becomes the start margin and the last item's bottom becomes the end margin, with no extra space
 * set between items.
 */
package uk.brinerix.template.mvp.details.customDecorators

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.widgets.widgets.decorators.ItemDecorator

class VerticalCarouselDecorator : CarouselDecorator {

    constructor(context: Context, horizontalMargin: Int, verticalMargin: Int,
                columns: Int, startMargin: Int, endMargin: Int)
            : super(context, horizontalMargin, verticalMargin, columns, true, startMargin, endMargin)

    constructor(horizontalMargin: Int, verticalMargin: Int, columns: Int)
            : super(horizontalMargin, verticalMargin, columns, true)

    constructor(other: ItemDecorator, margin: Int) : super(other, margin)

    constructor(other: ItemDecorator, startMargin: Int, endMargin: Int) : super(other, startMargin, endMargin)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                                state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = getItemPosition(view)
        val itemCount = getItemCount(parent)
        // Margin only to the start and last
        if (position == 0) {
            outRect.top = startMargin
        }

        // A null item count makes the last index 0. For 4 items, position 3 gets endMargin, and a
        // single item gets both a top and a bottom margin.
        if (position == (itemCount?.minus(1) ?: 0)) {
            outRect.bottom = endMargin
        }
    }
}
