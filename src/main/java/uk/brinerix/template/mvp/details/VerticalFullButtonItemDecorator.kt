package uk.brinerix.template.mvp.details

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts verticalSpacing pixels below every full button that has another row under it. In a grid a
 * row is spanCount items, otherwise each item is a row, so the last row gets no spacing.
 */
class VerticalFullButtonItemDecorator(private val verticalSpacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (position == RecyclerView.NO_POSITION || itemCount == 0) return
        val columns = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val lastRowStart = ((itemCount - 1) / columns) * columns
        if (position < lastRowStart) {
            outRect.bottom = verticalSpacing
        }
    }
}
