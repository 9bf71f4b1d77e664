/*
 * Holds one settings button row and fills it from a SettingsItem. The adapter creates it and calls
 * bind for each position. The sizing constructor fixes the button's width and height once, at
 * creation. bind then sets the click handler, icon, label and accessibility description, and shows
 * or hides the start and end spacing views. The five-argument overload also sets the selected
 * state.
 */
package uk.brinerix.template.mvp.settings.types

import androidx.recyclerview.widget.RecyclerView

import uk.brinerix.template.adapters.SettingsAdapter
import uk.brinerix.template.databinding.ViewHolderSettingsButtonBinding
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.models.custom.SettingsItem

class SettingsItemViewHolder(private val binding: ViewHolderSettingsButtonBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * An itemHeight of -1 means height equals maxWidth, e.g. maxWidth 200 gives a 200 by 200
     * button. Any other value is used as the height as given.
     */
    constructor(binding: ViewHolderSettingsButtonBinding, maxWidth: Int, itemHeight: Int) : this(binding) {
        val layoutParams = binding.button.layoutParams
        layoutParams.height = if (itemHeight == -1) maxWidth else itemHeight
        layoutParams.width = maxWidth
    }

    fun bind(
        item: SettingsItem,
        onClickListener: SettingsAdapter.OnSettingsItemClickListener,
        applyOffset: Boolean,
        applyEndOffset: Boolean
    ) {
        // The listener is replaced on every bind, so a recycled row reports the item it now shows.
        binding.button.setOnClickListener { onClickListener.onSettingsItemClicked(item) }
        binding.buttonIcon = item.icon
        binding.buttonLabel = item.title
        binding.button.setLabelContentDescription(item.accessibilityID)

        // Show the start/end offsets
        binding.startOffset.setVisible(applyOffset)
        binding.endOffset.setVisible(applyEndOffset)
    }

    fun bind(
        item: SettingsItem,
        onClickListener: SettingsAdapter.OnSettingsItemClickListener,
        applyOffset: Boolean,
        applyEndOffset: Boolean,
        isPressed: Boolean
    ) {
        // Does the common binding first, then sets the selected state on top.
        bind(item, onClickListener, applyOffset, applyEndOffset)
        binding.button.isSelected = isPressed
    }
}
