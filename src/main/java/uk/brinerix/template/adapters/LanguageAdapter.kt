/*
 * Lists languages and marks the chosen ones, updating the rows through DiffUtil. Selection changes
 * build new Language copies with fresh flags and pass them to setItems, which diffs them against
 * the current rows before replacing them. A click then flags the new row, tells the listener and
 * redraws all rows.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemLanguageBinding
import uk.brinerix.template.models.dto.LanguagesResponse

class LanguageAdapter(private val listener:OnLanguageClickedListener) :
    RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    private val items = ArrayList<LanguagesResponse.Language>()

    interface OnLanguageClickedListener {
        fun onLanguageSelected(language: LanguagesResponse.Language)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_language, parent, false) as ListItemLanguageBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    fun setItems(languages: List<LanguagesResponse.Language>) {
        // The callback reads items, so the diff must be computed before items is cleared;
        // calculateDiff runs at once on the calling thread.
        val diffResult =   DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            override fun getOldListSize(): Int {
                return items.size
            }

            override fun getNewListSize(): Int {
                return languages.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition].code == languages[newItemPosition].code
            }

            // Name is not compared, so a name change alone under the same code does not rebind the
            // row.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = items[oldItemPosition]
                val newItem = languages[newItemPosition]
                return (oldItem.code == newItem.code && oldItem.isSelected == newItem.isSelected)
            }
        })

        items.clear()
        items.addAll(languages)
        diffResult.dispatchUpdatesTo(this)
    }

    fun selectItem(code: String) {
        // Passes copies of the rows because setItems clears the items before adding, and the
        // diff compares the old rows with the new ones. Passing the items themselves would empty
        // the list, and flags set on the shared rows would leave the diff no change to show.
        val languages = items.map { LanguagesResponse.Language(it.code, it.name) }
        languages.forEach {
            it.isSelected = it.code == code
        }
        setItems(languages)
    }

    fun clearSelection() {
        val languages = items.map { LanguagesResponse.Language(it.code, it.name) }
        languages.forEach {
                it.isSelected = false
        }
        setItems(languages)
    }

    inner class ViewHolder(private val binding: ListItemLanguageBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.root.setOnClickListener(this)
            binding.radioButton.setOnClickListener(this)
        }

        fun bind(language: LanguagesResponse.Language) {
            binding.language = language
            // Sets the root view's selected state from the flag on each bind, since rows are
            // reused.
            binding.root.isSelected = language.isSelected
            val name = language.name
            binding.name.text = name
        }

        override fun onClick(view: View) {
            // A holder not bound to a position reports -1, and clicks are then ignored.
            if(bindingAdapterPosition == -1) return
            clearSelection()
            // clearSelection has already replaced items with unselected copies, so the flag is set
            // on the new row, and that row is what the listener receives.
            items[bindingAdapterPosition].isSelected = true
            listener.onLanguageSelected(items[bindingAdapterPosition])
            // The flag was set after the diff ran, so the diff never saw it, and every row is
            // redrawn instead.
            notifyDataSetChanged()
        }
    }
}
