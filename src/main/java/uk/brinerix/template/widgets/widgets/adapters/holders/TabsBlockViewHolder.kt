/*
 * Holds a row's tab block view, which is looked up once when the holder is built.
 */
package uk.brinerix.template.widgets.widgets.adapters.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import uk.brinerix.template.R
import uk.brinerix.template.widgets.widgets.views.blocks.TabBlock

class TabsBlockViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The field is nullable, so a layout without this id leaves it null instead of failing at
     * construction.
     */
    @JvmField
    var tabBlock: TabBlock? = itemView.findViewById(R.id.tab_block)
}
