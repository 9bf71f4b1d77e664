/*
 * Shows a menu of channel Contents in which selection is stored on each item's isSelected flag;
 * the list is not copied. The first item starts selected. A click clears the flag on the previous
 * item, sets it on the tapped one, records both positions in restorePositionHolderMap and notifies
 * the listener. restorePreviousPosition uses the recorded positions to put the highlight back on
 * the earlier item. It also arms parentalPinCancelTapped so that the next tap is handled even on
 * the current selectedPosition.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.databinding.ListItemHomeCMenuBinding
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.utils.ImageUtils

class LiveTvFullScreenAdapter(
    private val items: List<Contents>?, private val listener: OnHomeCMenuItemClickListener?
) : RecyclerView.Adapter<LiveTvFullScreenAdapter.ViewHolder>() {


    companion object {
        private const val KEY_RESTORE_PREVIOUS_POS = "restore_previous_pos"
        private const val KEY_RESTORE_SELECTED_POS = "restore_selected_pos"
    }

    /**
     * -1 means nothing is selected, which is the case when the list is null or empty.
     */
    var selectedPosition = -1
    /**
     * When true, the next click skips both the same-position check and the update of
     * previousPosition. The click then clears the flag again.
     */
    private var parentalPinCancelTapped = false
    private var previousPosition = -1
    /**
     * Holds the last non-negative previous and selected positions under the two companion keys. A
     * missing key reads back as -1.
     */
    private val restorePositionHolderMap: MutableMap<String, Int> = mutableMapOf()

    init {
        this.setInitialSelection()
    }

    private fun setInitialSelection() {
        if (!items.isNullOrEmpty()) {
            selectItem(0, true)
            selectedPosition = 0
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemHomeCMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items?.let {
            holder.bind(it[position])
        }
    }

    fun restorePreviousPosition() {
        parentalPinCancelTapped = true
        previousPosition = getRestorePositionHolderMapValue(KEY_RESTORE_PREVIOUS_POS)
        selectedPosition = getRestorePositionHolderMapValue(KEY_RESTORE_SELECTED_POS)
        // Example: after a tap moves the selection from 2 to 5, this sets item 2 back to selected
        // and clears item 5. selectedPosition stays 5, which is why the flag lets a later tap on 5
        // go through.
        selectItem(previousPosition, true)
        selectItem(selectedPosition, false)
        notifyDataSetChanged()
    }

    private fun getRestorePositionHolderMapValue(key: String): Int {
        return restorePositionHolderMap[key] ?: -1
    }

    fun setRestorePositionHolderMapValue(key: String, value: Int) {
        if (value >= 0) {
            restorePositionHolderMap[key] = value
        }
    }

    /**
     * Ignores a negative or out-of-range index and an empty or null list, so -1 positions pass
     * through harmlessly.
     */
    fun selectItem(positionIndex: Int, isSelected: Boolean) {
        if (positionIndex < 0 || items.isNullOrEmpty() || items.size - 1 < positionIndex) return
        items[positionIndex].isSelected = isSelected
    }

    inner class ViewHolder(private val binding: ListItemHomeCMenuBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(content: Contents) {
            binding.labelTv.text = content.name
            binding.menuIconIv.setVisible(content.isSelected)

            ImageUtils.setImageNoPlaceholder(binding.menuIconIv, content.image.imageUrl)

            binding.labelTv.isSelected = content.isSelected

            // The rebind after each notify points previousPosition at whichever item is flagged.
            // After a restore, that is the earlier item.
            if (content.isSelected) {
                previousPosition = bindingAdapterPosition
            }

            binding.root.setOnClickListener {
                if (!parentalPinCancelTapped) {
                    if (selectedPosition == bindingAdapterPosition) return@setOnClickListener

                    previousPosition = selectedPosition
                }

                selectedPosition = bindingAdapterPosition
                setRestorePositionHolderMapValue(KEY_RESTORE_PREVIOUS_POS, previousPosition)
                setRestorePositionHolderMapValue(KEY_RESTORE_SELECTED_POS, selectedPosition)
                selectItem(previousPosition, false)
                selectItem(selectedPosition, true)
                // middlePoint is the row's left edge plus half its layout width, and the adapter
                // position is passed again as largePosition.
                listener?.onChannelItemClicked(items?.get(bindingAdapterPosition), bindingAdapterPosition, binding.root.left + (binding.root.layoutParams.width / 2), bindingAdapterPosition)
                parentalPinCancelTapped = false

                notifyDataSetChanged()
            }
        }
    }

    interface OnHomeCMenuItemClickListener {
        fun onChannelItemClicked(content: Contents?, position: Int, middlePoint: Int, largePosition: Int)
    }
}
