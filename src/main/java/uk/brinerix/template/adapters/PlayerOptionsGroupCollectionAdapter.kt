/*
 * Shows the groups of a player settings collection (audio track, captions, playback speed and
 * others) as rows in a diffing list, one row per group. The constructor and updateSettingsData
 * both store the collection and submit its group list, so callers refresh the rows by passing a
 * new collection. Every row uses one view type taken from playerOptionsLayout. Each row holder
 * reports a tap by passing its currently bound group to onPlayerOptionsGroupClickedListener.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.multiplayerview.data.models.AudioTrackGroupSettings
import uk.brinerix.multiplayerview.data.models.CaptionsGroupSettings
import uk.brinerix.multiplayerview.data.models.PlaybackSpeedGroupSettings
import uk.brinerix.multiplayerview.data.models.PlayerEntrySettings
import uk.brinerix.multiplayerview.data.models.PlayerGroupCollectionSettings
import uk.brinerix.multiplayerview.data.models.PlayerGroupSettings
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemOptionsGroupPlayerEBinding
import uk.brinerix.template.extensions.loadStringOrEmpty

class PlayerOptionsGroupCollectionAdapter(
    playerGroupCollectionSettings: PlayerGroupCollectionSettings,
    val playerOptionsLayout: PlayerOptionsLayout,
    val onPlayerOptionsGroupClickedListener: (PlayerGroupSettings<*>) -> Unit
) :
    ListAdapter<PlayerGroupSettings<*>, PlayerOptionsGroupCollectionAdapter.PlayerOptionsGroupViewHolder>(
        PlayerOptionsGroupDiffCallback()
    ) {
        /**
         * Maps the integer view type to a row layout, and value is what getItemViewType returns.
         */
        enum class PlayerOptionsLayout(val value: Int) {
            PLAYER_OPTIONS_E(1),
            DEFAULT(0);

            companion object {
                /**
                 * Overloads the enum's name-based valueOf with a lookup by number: valueOf(1)
                 * gives PLAYER_OPTIONS_E, while null or an unmatched number such as 7 gives
                 * DEFAULT.
                 */
                fun valueOf(value: Int?): PlayerOptionsLayout {
                    val playerOptionsLayout = PlayerOptionsLayout.values().firstOrNull { it.value == value }
                    return playerOptionsLayout ?: DEFAULT
                }
            }
        }

    var playerGroupCollectionSettings: PlayerGroupCollectionSettings = playerGroupCollectionSettings

    /**
     * The property above is already set from the same argument by this point, so this call is what
     * submits the first group list.
     */
    init {
        updateSettingsData(playerGroupCollectionSettings)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlayerOptionsGroupViewHolder {
        // Every layout value, DEFAULT included, is inflated with the E row binding.
        return when (PlayerOptionsLayout.valueOf(viewType)) {
            PlayerOptionsLayout.PLAYER_OPTIONS_E -> createPlayerOptionsGroupEViewHolder(parent)
            else -> createPlayerOptionsGroupEViewHolder(parent)
        }
    }

    /**
     * Each position returns the same type, so all rows share one holder kind chosen at
     * construction.
     */
    override fun getItemViewType(position: Int): Int = playerOptionsLayout.value

    override fun onBindViewHolder(holder: PlayerOptionsGroupViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * ListAdapter diffs the submitted list against the one shown, using the diff callback, and
     * updates only the rows that changed.
     */
    fun updateSettingsData(playerGroupCollectionSettings: PlayerGroupCollectionSettings) {
        this.playerGroupCollectionSettings = playerGroupCollectionSettings
        submitList(playerGroupCollectionSettings.playerGroupSettingsList)
    }

    private fun createPlayerOptionsGroupEViewHolder(parent: ViewGroup): PlayerOptionsGroupEViewHolder =
        PlayerOptionsGroupEViewHolder(
            ListItemOptionsGroupPlayerEBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Remembers the last group bound to it, so click handlers that are set up once in init can
     * reach the current item.
     */
    abstract class PlayerOptionsGroupViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var playerGroupSettings: PlayerGroupSettings<*>? = null

        open fun bind(playerGroupSettings: PlayerGroupSettings<*>) {
            this.playerGroupSettings = playerGroupSettings
        }
    }

    inner class PlayerOptionsGroupEViewHolder(val binding: ListItemOptionsGroupPlayerEBinding) :
        PlayerOptionsGroupViewHolder(binding) {
        init {
            with(binding) {
                // Registered once per holder, it reads the field set by bind at tap time, so a
                // recycled holder forwards its new group and a holder that was never bound ignores
                // taps.
                currentOptionLayout.setOnClickListener {
                    with(playerGroupSettings) {
                        if (this != null) onPlayerOptionsGroupClickedListener(this)
                    }
                }
            }
        }

        override fun bind(playerGroupSettings: PlayerGroupSettings<*>) {
            super.bind(playerGroupSettings)
            with(binding) {
                // Known group types get a localized title, and -1 marks all other types, which
                // fall back to the group's own displayName.
                val titleKeyStringResId = when (playerGroupSettings) {
                    is AudioTrackGroupSettings -> R.string.audio_settings_title
                    is CaptionsGroupSettings -> R.string.subtitles_settings_title
                    is PlaybackSpeedGroupSettings -> R.string.speed_settings_title
                    else -> -1
                }
                // Resource ids are positive, so > 0 separates the matched cases from -1; for
                // example, a CaptionsGroupSettings row shows subtitles_settings_title.
                playerOptionsGroupTitle.text =
                    if (titleKeyStringResId > 0) root.context.loadStringOrEmpty(
                        titleKeyStringResId
                    ) else playerGroupSettings.displayName
                // When the selected entry's display name equals the default entry's display name,
                // the row shows the disabled string instead of a name.
                currentOptionLabel.text =
                    if (playerGroupSettings.getSelectedPlayerEntrySettings()?.displayName != PlayerEntrySettings.defaultPlayerEntrySettings.displayName) {
                        playerGroupSettings.getSelectedPlayerEntrySettings()?.displayName
                    } else {
                        root.context.loadStringOrEmpty(R.string.disabled_key)
                    }
            }
        }
    }
}
