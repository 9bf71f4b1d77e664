/*
 * Supplies one indicator view per content item and marks the one at selectedPosition as selected.
 * selectPosition moves the mark and rebinds every row. Each bind reapplies the stroke and both
 * state colours from the adapter's current colour fields.
 */
package uk.brinerix.template.widgets.widgets.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.R
import uk.brinerix.template.extensions.inflate
import uk.brinerix.template.extensions.setBackgroundNotSelectedStateColor
import uk.brinerix.template.extensions.setBackgroundSelectedStateColor
import uk.brinerix.template.extensions.setStroke

class PagerIndicatorAdapter(
    private val contentSize: Int,
    var selectedPosition: Int,
    var strokeColorRes : Int,
    var selectedColorRes: Int,
    var notSelectedColorRes: Int) : RecyclerView.Adapter<PagerIndicatorAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun getItemCount(): Int {
        // The count is fixed at construction, so a different number of indicators needs a new
        // adapter.
        return contentSize
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val isSelected = selectedPosition == position

        holder.bind(isSelected)
    }

    fun selectPosition(position: Int) {
        // If  position to be selected is same, do nothing
        if (position == selectedPosition) {
            return
        }

        // Selecting a position
        selectedPosition = position

        // Notifying the adapter that the data has changed.
        // It normally invokes onBindViewHolder method
        notifyDataSetChanged()
    }

    /**
     * Declared inner so bind can read the adapter's colour fields; any change to them applies at
     * the next bind.
     */
    inner class ViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(parent.inflate(R.layout.list_item_recyclerview_indicator)) {

        fun bind(isSelected: Boolean) {
            itemView.apply {
                // Holders are recycled, so the selected flag is set on every bind, both to true
                // and back to false.
                this.isSelected = isSelected
                setStroke(strokeColorRes)
                setBackgroundSelectedStateColor(selectedColorRes)
                setBackgroundNotSelectedStateColor(notSelectedColorRes)
            }
        }
    }
}
