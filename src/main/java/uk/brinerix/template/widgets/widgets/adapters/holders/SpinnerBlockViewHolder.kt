/*
 * Holds a row whose layout must contain a spinner block view, looked up once when the holder is
 * built.
 */
package uk.brinerix.template.widgets.widgets.adapters.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import uk.brinerix.template.R
import uk.brinerix.template.widgets.widgets.views.blocks.SpinnerBlock

class SpinnerBlockViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Exposed as a plain field to Java callers.
     */
    @JvmField
    var spinnerBlock: SpinnerBlock = itemView.findViewById(R.id.spinner_block)
}
