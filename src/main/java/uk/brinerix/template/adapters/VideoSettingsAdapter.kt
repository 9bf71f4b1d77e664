/*
 * Shows the options of one OptionType as a list of rows, gives each row a label and highlights at
 * most one selected row. setItems swaps in a new list through DiffUtil. It takes defaultOption as
 * the selection only when the adapter goes from empty to filled. Tapping a row moves the highlight
 * by refreshing the old and new rows, then reports the tapped item together with the adapter's
 * optionType to the listener.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemPlayerSettingsBinding

class VideoSettingsAdapter(
        private val listener: OnVideoOptionClickedListener,
        private val optionType: OptionType,
        private val disabledString: String,
        private val autoString: String,
) : RecyclerView.Adapter<VideoSettingsAdapter.ViewHolder>() {

    /**
     * Backing list for every row, replaced as a whole by setItems and read by position in bind and
     * in the click handler.
     */
    private val items: MutableList<VideoSettings> = mutableListOf()
    /**
     * Adapter position of the highlighted row, or -1 for none; the value passed in as
     * defaultOption is stored without a range check.
     */
    private var selectedPos = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            DataBindingUtil.inflate<ListItemPlayerSettingsBinding>(
                    LayoutInflater.from(parent.context), R.layout.list_item_player_settings, parent, false
            ).run {
                ViewHolder(this)
            }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(private val binding: ListItemPlayerSettingsBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Clicks are ignored while the row has no adapter position, which happens for
                // example while it is being removed.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The old row is refreshed so that its next bind, which compares positions, drops
                // the highlight.
                if (selectedPos > -1) {
                    val itemPos = selectedPos
                    selectedPos = -1
                    notifyItemChanged(itemPos)
                }
                selectedPos = bindingAdapterPosition
                notifyItemChanged(selectedPos)
                // The listener is called only after the selection has been updated, and it
                // receives this adapter's optionType.
                listener.onClick(items[bindingAdapterPosition], optionType)
            }
        }

        fun bind(format: VideoSettings) {

            // isAuto is checked before isDisable, so an option with both flags shows autoString.
            binding.title.text = when {
                format.isAuto -> autoString
                format.isDisable -> disabledString
                else -> {
                    val language = format.language
                    // An empty language falls back to the id; otherwise show the language's display name
                    val label = if (language?.isEmpty() == true) {
                        format.id
                    } else {
                        Locale(format.language ?: Locale.getDefault().language)
                                .getDisplayLanguage(Locale(format.language ?: Locale.getDefault().language))
                    }
                    when (optionType) {
                        OptionType.SUBTITLE -> {
                            label
                        }
                        OptionType.AUDIO -> {
                            label
                        }
                        // Video rows ignore the language label and show the width with a "p"
                        // suffix, so width 1280 becomes "1280p".
                        OptionType.VIDEO -> {
                            "${format.width}p"
                        }
                    }
                }
            }

            // The row is highlighted when its position matches selectedPos at bind time.
            binding.root.isSelected = bindingAdapterPosition == selectedPos
        }
    }

    interface OnVideoOptionClickedListener {
        fun onClick(format: VideoSettings, optionType: OptionType)
    }

    /**
     * A null list is treated as empty; once items exist, selectedPos is kept across later calls
     * even if rows move.
     */
    fun setItems(newItems: List<VideoSettings>?, defaultOption: Int) {
        val withDefaultItem = (newItems ?: emptyList())
        if (items.isEmpty() && withDefaultItem.isNotEmpty()) {
            selectedPos = defaultOption
        }
        // The diff has to be computed before items is cleared, because the callbacks read the old
        // list from items.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = items.size

            override fun getNewListSize(): Int = newItems?.size ?: 0

            // Rows are matched by id, and a matched row is redrawn when equals reports a change.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    items[oldItemPosition].id == newItems?.get(newItemPosition)?.id

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    items[oldItemPosition] == newItems?.get(newItemPosition)
        })

        // The list is replaced before dispatching, so the item count seen by the RecyclerView
        // matches the new list when the updates arrive.
        items.clear()
        newItems?.let { items.addAll(it) }
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Chooses how bind builds the label and is handed back to the listener on each click.
     */
    enum class OptionType {
        SUBTITLE, AUDIO, VIDEO
    }
}
