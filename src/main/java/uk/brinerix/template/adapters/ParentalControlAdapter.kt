/*
 * Shows age ratings as radio-style rows, with one selected at a time. The selection is held as an
 * index in selectedPos and mirrored onto each AgeRating's isSelected flag by selectItem, while
 * rows draw their checked state from the index. setItems diffs the new list against the current
 * one. setClickable changes the enabled state on every holder created so far, tracked in
 * viewHolderList, without a rebind.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemParentalControlBinding
import uk.brinerix.template.models.dto.AgeRating

class ParentalControlAdapter(private val listener: OnParentalControlClickedListener) :
    RecyclerView.Adapter<ParentalControlAdapter.ViewHolder>() {

    /**
     * Holds every holder this adapter has created, so setClickable can reach rows without a
     * rebind. Holders are only added here, never removed.
     */
    private val viewHolderList = mutableListOf<ViewHolder>()

    private var isClickable = false

    /**
     * Sets whether items are clickable
     * @param isClickable true for every item clickable
     * and false all items unclickable
     */
    fun setClickable(isClickable: Boolean) {
        this.isClickable = isClickable
        updateClickableState()
    }

    /**
     * This is an index, not an id, and setItems resets it only when it falls outside the new list.
     */
    private var selectedPos = 0

    private val items = mutableListOf<AgeRating>()

    /**
     * Each position gets its own view type, so RecyclerView never reuses a holder from one
     * position at another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ListItemParentalControlBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.list_item_parental_control, parent,
                false
            )
        val viewHolder = ViewHolder(binding)
        viewHolderList.add(viewHolder)
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    private fun updateClickableState() {
        viewHolderList.forEach { it.updateClickableState() }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(newItems: List<AgeRating>) {
        // The diff is computed while items still holds the old list, and only then is the list
        // swapped and the updates dispatched. Rows match by id and are redrawn when their equality
        // differs.
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            override fun getOldListSize(): Int {
                return items.size
            }

            override fun getNewListSize(): Int {
                return newItems.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition].id == newItems[newItemPosition].id
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition] == newItems[newItemPosition]
            }
        }).also {
            items.clear()
            items.addAll(newItems)
            // Keeps the index inside the new list. For example, selectedPos 4 with a new list of 3
            // items becomes 0. An empty list still leaves the index at 0.
            if (selectedPos >= items.size) selectedPos = 0
            it.dispatchUpdatesTo(this)
        }
    }

    fun selectItem(selectedAgeRating: AgeRating) {
        selectItem(selectedAgeRating.id)
    }

    /**
     * Expects a non-empty list. If no item has the id, selectedPos keeps its old value and that
     * same item is marked selected again.
     */
    fun selectItem(id: Int) {
        val oldSelectedPos = selectedPos
        items[oldSelectedPos].isSelected = false
        for (i in 0 until items.size) {
            if (items[i].id == id) {
                selectedPos = i
                break
            }
        }
        items[selectedPos].isSelected = true
        // Both rows are redrawn. When the old and new selection are the same row, that row is
        // simply notified twice.
        notifyItemChanged(oldSelectedPos)
        notifyItemChanged(selectedPos)
    }

    fun getSelectedItem() =
        items[selectedPos]

    inner class ViewHolder(private val binding: ListItemParentalControlBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.radioButton.setOnClickListener(this)
            binding.root.setOnClickListener(this)
        }

        fun bind(pos: Int) {
            binding.parentalControlLevel = items[pos]
            binding.radioButton.isEnabled = isClickable
            binding.root.isEnabled = isClickable
            binding.radioButton.isChecked = pos == selectedPos
            binding.root.isSelected = pos == selectedPos
        }

        fun updateClickableState() {
            binding.radioButton.isEnabled = isClickable
            binding.root.isEnabled = isClickable
        }

        /**
         * A click both moves the selection here and reports it, so the listener does not need to
         * call selectItem itself.
         */
        override fun onClick(view: View) {
            val pos = bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return
            selectItem(items[pos])
            listener.onAgeRatingClicked(items[pos])
        }
    }

    interface OnParentalControlClickedListener {
        fun onAgeRatingClicked(ageRating: AgeRating)
    }
}
