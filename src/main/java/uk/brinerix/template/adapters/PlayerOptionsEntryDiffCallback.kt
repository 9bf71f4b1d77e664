package uk.brinerix.template.adapters

import androidx.recyclerview.widget.DiffUtil
import uk.brinerix.multiplayerview.data.models.PlayerEntrySettings

/**
 * The entries of one player settings group: the same entry object is the same row, and a row
 * changes when its name or selection does.
 */
class PlayerOptionsEntryDiffCallback : DiffUtil.ItemCallback<PlayerEntrySettings>() {
    override fun areItemsTheSame(oldItem: PlayerEntrySettings, newItem: PlayerEntrySettings): Boolean =
        oldItem === newItem

    override fun areContentsTheSame(oldItem: PlayerEntrySettings, newItem: PlayerEntrySettings): Boolean =
        oldItem.displayName == newItem.displayName && oldItem.isSelected == newItem.isSelected
}
