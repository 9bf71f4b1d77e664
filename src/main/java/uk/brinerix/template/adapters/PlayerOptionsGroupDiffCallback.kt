package uk.brinerix.template.adapters

import androidx.recyclerview.widget.DiffUtil
import uk.brinerix.multiplayerview.data.models.PlayerGroupSettings

/**
 * The player settings groups: the same group object is the same row, and a row changes when its
 * name or its selected entry does.
 */
class PlayerOptionsGroupDiffCallback : DiffUtil.ItemCallback<PlayerGroupSettings<*>>() {
    override fun areItemsTheSame(oldItem: PlayerGroupSettings<*>, newItem: PlayerGroupSettings<*>): Boolean =
        oldItem === newItem

    override fun areContentsTheSame(oldItem: PlayerGroupSettings<*>, newItem: PlayerGroupSettings<*>): Boolean =
        oldItem.displayName == newItem.displayName &&
            oldItem.getSelectedPlayerEntrySettings()?.displayName == newItem.getSelectedPlayerEntrySettings()?.displayName
}
