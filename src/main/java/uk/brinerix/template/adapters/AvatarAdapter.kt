/*
 * Shows avatars in a RecyclerView and tracks a single selected position. setItems replaces the
 * list through a DiffUtil update. A row tap or selectAvatar by URL goes through selectPosition,
 * which moves the isSelected flag from the old item to the new one and refreshes both rows. Taps
 * are also reported to the listener. Each row's height is derived from the parent height passed in
 * at construction.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemAvatarBinding
import uk.brinerix.template.models.dto.AvatarsResponse.Avatar

class AvatarAdapter(
    private val parentHeight: Int,
    private val listener: OnAvatarSelectedListener
) : RecyclerView.Adapter<AvatarAdapter.ViewHolder>() {

    private val items = mutableListOf<Avatar>()
    /**
     * -1 means nothing is selected; getSelectedAvatar and selectPosition treat any value outside
     * items.indices as no selection.
     */
    private var selectedPos: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ListItemAvatarBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.list_item_avatar, parent, false
        )
        // The avatar height is a fraction of the parent height (11% on tablets, 12% otherwise)
        binding.root.layoutParams.height = (parentHeight * if (App.isTablet) 0.11f else 0.12f).roundToInt()
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    /**
     * A null list is treated as empty and clears the adapter. The diff must be calculated while
     * items still holds the old list, because the callbacks read old entries from it; only then is
     * the list swapped and the changes dispatched.
     */
    fun setItems(newItems: List<Avatar>?) {
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            override fun getOldListSize(): Int = items.size

            override fun getNewListSize(): Int = newItems?.size ?: 0

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Two avatars count as the same row only when both name and url match.
                return items[oldItemPosition].name == newItems?.get(newItemPosition)?.name
                        && items[oldItemPosition].url == newItems?.get(newItemPosition)?.url
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition] == (newItems?.get(newItemPosition) ?: -1)
            }
        })
        items.clear()
        newItems?.let { items.addAll(it) }
        diffResult.dispatchUpdatesTo(this)
    }

    fun clearSelection() = selectPosition(-1)

    /**
     * Passing -1 clears the selection, as clearSelection does. Flags are changed only for
     * positions inside items.indices.
     */
    private fun selectPosition(avatarPosition: Int) {
        val previousPos = selectedPos
        previousPos.takeIf { it in items.indices }?.apply { items[this].isSelected = false }
        selectedPos = avatarPosition
        selectedPos.takeIf { it in items.indices }?.apply { items[this].isSelected = true }
        // The previous row is refreshed only when there was one, so clearing an already empty
        // selection does not refresh a stale row.
        if (previousPos > -1) {
            notifyItemChanged(previousPos)
        }
        notifyItemChanged(selectedPos)
    }

    /**
     * The first avatar with a matching URL wins. When no avatar matches, the current selection is
     * left unchanged.
     */
    fun selectAvatar(avatarImageUrl: String) {
        items.forEachIndexed { index, avatar ->
            if (avatar.url == avatarImageUrl) {
                selectPosition(index)
                return
            }
        }
    }

    fun getSelectedAvatar(): Avatar? = if (selectedPos in items.indices) {
        items[selectedPos]
    } else {
        null
    }

    interface OnAvatarSelectedListener {
        fun onAvatarSelected(avatar: Avatar)
    }

    inner class ViewHolder(var binding: ListItemAvatarBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                val pos = bindingAdapterPosition
                // The holder can be tapped while it has no adapter position, for example during a
                // removal animation, so such clicks are ignored.
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                selectPosition(pos)
                listener.onAvatarSelected(items[pos])
            }
        }

        fun bind(avatar: Avatar?) {
            binding.avatar = avatar
            // The highlight is derived from the adapter's selectedPos, not from the avatar's
            // isSelected flag.
            binding.root.isSelected = bindingAdapterPosition == selectedPos
            binding.profileImage.setBorderColor(
                if (binding.root.isSelected) {
                    binding.root.context.getColor(R.color.color_no_20)
                } else {
                    binding.root.context.getColor(R.color.transparent)
                }
            )
        }
    }
}
