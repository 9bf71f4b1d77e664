/*
 * Holds a row whose layout must contain a list block view, looked up once when the holder is
 * built.
 */
package uk.brinerix.template.widgets.widgets.adapters.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import uk.brinerix.template.R
import uk.brinerix.template.widgets.widgets.views.blocks.ListBlock

class ListBlockViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Exposed as a plain field to Java callers.
     */
    @JvmField
    var listBlock: ListBlock = itemView.findViewById(R.id.list_block)
}
