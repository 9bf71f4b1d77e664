/*
 * Shows key-label pairs as selectable rows, marking a row selected when its key is in a set shared
 * with the caller. Tapping a row passes its key and position to the callback, then redraws that
 * row, so the callback must update the set for the change to show. selectAll adds or removes every
 * key, redrawing only rows whose state changed.
 */
package uk.brinerix.template.mvp.search.filters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.databinding.ViewHolderSearchFilterItemBinding

class SearchFilterItemsAdapter(
    private val allValues: List<Pair<String, String>>,
    private val selectedValues: MutableSet<String>,
    private val onItemClicked: (tool: String, position: Int) -> Unit
) :
    RecyclerView.Adapter<SearchFilterItemsAdapter.ItemViewHolder>() {
    inner class ItemViewHolder(val binding: ViewHolderSearchFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: Pair<String, String>,
            clickListener: (key: String, position: Int) -> Unit,
        ) {
            itemView.setOnClickListener {
                clickListener(data.first, adapterPosition)
                this@SearchFilterItemsAdapter.notifyItemChanged(adapterPosition)
            }
            binding.fieldName.text = data.second.capitalize()
            // Selection is read from the shared set on every bind rather than kept in the holder,
            // so recycled views show the current state.
            itemView.isSelected = selectedValues.contains(data.first)

            // INVISIBLE keeps the icon's space, so the row layout does not shift when toggled.
            binding.checkedIcon.visibility =
                if (itemView.isSelected) View.VISIBLE else View.INVISIBLE
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ViewHolderSearchFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(allValues[position], onItemClicked)
    }

    override fun getItemCount() = allValues.size

    fun selectAll(selectAll: Boolean) {
        allValues.forEachIndexed { i, v ->
            when {
                !selectedValues.contains(v.first) && selectAll -> {
                    selectedValues.add(v.first)
                    notifyItemChanged(i)
                }
                selectedValues.contains(v.first) && !selectAll -> {
                    selectedValues.remove(v.first)
                    notifyItemChanged(i)
                }
            }
        }
    }
}
