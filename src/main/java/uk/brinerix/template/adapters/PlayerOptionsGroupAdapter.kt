/*
 * Shows the entries of one PlayerGroupSettings group as option rows, diffed by ListAdapter.
 * updateSettingsData stores the group and submits its entry list; it runs once from init and again
 * whenever callers pass a new group. Every row uses the view type taken from playerOptionsLayout,
 * and onCreateViewHolder maps it back to a layout. Both listed layouts build the E holder. A row
 * click reports the entry most recently bound to that holder.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.multiplayerview.data.models.PlayerEntrySettings
import uk.brinerix.multiplayerview.data.models.PlayerGroupSettings
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemOptionsEntryPlayerEBinding
import uk.brinerix.template.extensions.loadStringOrEmpty

class PlayerOptionsGroupAdapter(
    playerGroupSettings: PlayerGroupSettings<*>,
    val playerOptionsLayout: PlayerOptionsGroupCollectionAdapter.PlayerOptionsLayout,
    val onPlayerOptionsEntryClickedListener: (PlayerEntrySettings) -> Unit,
) :
    ListAdapter<PlayerEntrySettings, PlayerOptionsGroupAdapter.PlayerEntrySettingsViewHolder>(
        PlayerOptionsEntryDiffCallback()
    ) {

    /**
     * Holds the group last passed to updateSettingsData. init assigns it again with the same
     * value.
     */
    var playerGroupSettings: PlayerGroupSettings<*> = playerGroupSettings

    /**
     * Keeps the entry from the last bind so a click listener set once can always reach the current
     * entry.
     */
    abstract class PlayerEntrySettingsViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var playerEntrySettings: PlayerEntrySettings? = null

        open fun bind(playerEntrySettings: PlayerEntrySettings) {
            this.playerEntrySettings = playerEntrySettings
        }
    }

    /**
     * Runs after the property initializers, so the first list is submitted during construction.
     */
    init {
        updateSettingsData(playerGroupSettings)
    }

    /**
     * valueOf turns the int view type from getItemViewType back into the layout enum.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = when (
        PlayerOptionsGroupCollectionAdapter
            .PlayerOptionsLayout
            .Companion
            .valueOf(viewType)
    ) {

        PlayerOptionsGroupCollectionAdapter.PlayerOptionsLayout.PLAYER_OPTIONS_E,
        PlayerOptionsGroupCollectionAdapter.PlayerOptionsLayout.DEFAULT -> createPlayerOptionsEntrySettingsEViewHolder(parent)

    }

    /**
     * Every position shares one type, so holders are recycled freely across rows.
     */
    override fun getItemViewType(position: Int): Int {
        return playerOptionsLayout.value
    }

    override fun onBindViewHolder(holder: PlayerEntrySettingsViewHolder, position: Int) {
        val playerEntrySettings = getItem(position)
        holder.bind(playerEntrySettings)
    }

    fun updateSettingsData(playerGroupSettings: PlayerGroupSettings<*>) {
        this@PlayerOptionsGroupAdapter.playerGroupSettings = playerGroupSettings
        submitList(playerGroupSettings.playerEntrySettingsList)
    }

    private fun createPlayerOptionsEntrySettingsEViewHolder(parent: ViewGroup) =
        PlayerEntrySettingsEViewHolder(
            ListItemOptionsEntryPlayerEBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class PlayerEntrySettingsEViewHolder(val binding: ListItemOptionsEntryPlayerEBinding) :
        PlayerEntrySettingsViewHolder(
            binding
        ) {

        init {
            binding.optionsLayout.setOnClickListener {
                // The non-null assertion depends on bind having run for this holder before the row
                // can be clicked.
                onPlayerOptionsEntryClickedListener(playerEntrySettings!!)
            }
        }

        override fun bind(playerEntrySettings: PlayerEntrySettings) {
            super.bind(playerEntrySettings)

            binding.apply {
                // An entry whose display name equals the default entry's name is shown as the
                // disabled string instead.
                optionName.text =
                    if ((playerEntrySettings.displayName != PlayerEntrySettings.Companion.defaultPlayerEntrySettings.displayName)) {
                        playerEntrySettings.displayName
                    } else {
                        binding.root.context.loadStringOrEmpty(R.string.disabled_key)
                    }

                // The status indicator and the layout's selected state both follow the entry's
                // isSelected flag.
                optionStatus.isVisible = playerEntrySettings.isSelected

                optionsLayout.isSelected = playerEntrySettings.isSelected
            }
        }
    }

}
