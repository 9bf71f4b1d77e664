/*
 * Shows a list of SettingsItem entries as settings buttons, each built and filled by
 * SettingsItemViewHolder. The adapter keeps its own copy of the items. setItems diffs that copy
 * against a new list before replacing it, then sends only the changes to the RecyclerView. A
 * positive maxWidth makes every holder use a fixed button size. The offset flag adds spacing views
 * before the first row and after the last.
 */
package uk.brinerix.template.mvp.settings.types

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import uk.brinerix.template.adapters.SettingsAdapter
import uk.brinerix.template.databinding.ViewHolderSettingsButtonBinding
import uk.brinerix.template.models.custom.SettingsItem

class DynamicSettingsRecyclerViewAdapter(
    items: List<SettingsItem>?,
    private val clickListener: SettingsAdapter.OnSettingsItemClickListener?,
    private val applyOffset: Boolean,
    private val wifiIsTurnedOn: Boolean,
    private val maxWidth: Int,
    private var itemHeight: Int
) : RecyclerView.Adapter<SettingsItemViewHolder>() {

    /**
     * A private copy, so later changes to the caller's list do not reach the adapter. setItems is
     * the only method that changes it afterwards.
     */
    private val items: MutableList<SettingsItem> = arrayListOf()

    init {
        items?.let { this.items.addAll(it) }
    }

    /**
     * Leaves offsets off and passes -1 as the height, which the sizing holder treats as "height
     * equals maxWidth", giving square buttons.
     */
    constructor(
        items: List<SettingsItem>?,
        clickListener: SettingsAdapter.OnSettingsItemClickListener?,
        wifiIsTurnedOn: Boolean,
        maxWidth: Int
    ) : this(items, clickListener, false, wifiIsTurnedOn, maxWidth, -1)

    /**
     * A maxWidth of zero or less keeps the layout's own button size. Any positive value routes
     * through the sizing constructor instead.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsItemViewHolder =
        if (maxWidth > 0) {
            SettingsItemViewHolder(
                binding = ViewHolderSettingsButtonBinding.inflate(
                    /* inflater = */ LayoutInflater.from(parent.context),
                    /* parent = */ parent,
                    /* attachToParent = */ false
                ),
                maxWidth = maxWidth,
                itemHeight = itemHeight
            )
        } else {
            SettingsItemViewHolder(
                binding = ViewHolderSettingsButtonBinding.inflate(
                    /* inflater = */ LayoutInflater.from(parent.context),
                    /* parent = */ parent,
                    /* attachToParent = */ false
                )
            )
        }

    override fun onBindViewHolder(holder: SettingsItemViewHolder, position: Int) {
        val item = items[position]
        // With three items and applyOffset set, position 0 gets the start offset and position 2
        // the end offset. A single item gets both.
        val applyEndOffset = applyOffset && position == items.size - 1
        val applyStartOffset = applyOffset && position == 0

        // The holder is bound only when a click listener was supplied. With null, nothing is set
        // on the row.
        clickListener?.also { holder.bind(item, it, applyStartOffset, applyEndOffset) }
    }

    override fun getItemCount(): Int = items.size

    fun setItems(newSettings: List<SettingsItem>) {
        // The diff is calculated while items still holds the old list, because the callbacks read
        // it. So clear and addAll must come after this call.
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = items.size

            override fun getNewListSize() = newSettings.size

            override fun areItemsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                // Rows with the same title and type count as the same row. areContentsTheSame then
                // uses full equality to decide whether that row is redrawn in place.
                return (items[oldItemPosition].title == newSettings[newItemPosition].title)
                        && (items[oldItemPosition].type == newSettings[newItemPosition].type)
            }

            override fun areContentsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean = items[oldItemPosition] == newSettings[newItemPosition]
        })

        items.clear()
        items.addAll(newSettings)
        // Dispatching after the swap keeps getItemCount in step with the new list when the
        // RecyclerView applies the changes.
        result.dispatchUpdatesTo(this)
    }
}
