/*
 * Lists account profiles and sends taps on them to an OnProfileClickedListener. setItems replaces
 * the backing list and uses DiffUtil so that only changed rows are redrawn. A profile flagged
 * isDummy acts as the add slot: it shows the add icon instead of the avatar, and a tap on it when
 * it is the last item calls onAddClicked. Other taps go to onEditClicked when fromMyAccount is
 * true, and to onProfileSelected otherwise.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemProfileBinding
import uk.brinerix.template.models.dto.ProfilesResponse

class ProfileAdapter(
    private val listener: OnProfileClickedListener,
    private val span: Int,
    private val showEditButton: Boolean = false,
    private val fromMyAccount: Boolean = true
) : RecyclerView.Adapter<ProfileAdapter.ViewHolder>() {

    /**
     * Backing list that the holders' click handlers read by position; it changes only in setItems.
     */
    private val items = mutableListOf<ProfilesResponse.Profile>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate<ListItemProfileBinding>(
                LayoutInflater.from(parent.context),
                R.layout.list_item_profile,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], showEditButton)
    }

    override fun getItemCount() = items.size

    fun setItems(profiles: List<ProfilesResponse.Profile>) {
        // The diff must be computed before items is replaced, because the callback reads items as
        // the old list.
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            override fun getOldListSize() = items.size

            override fun getNewListSize() = profiles.size

            // Rows match only when both id and isDummy agree, so a real profile and a dummy that
            // share an id count as different rows.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                items[oldItemPosition].id == profiles[newItemPosition].id &&
                        items[oldItemPosition].isDummy == profiles[newItemPosition].isDummy

            // Contents are compared with the profile's equals.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                items[oldItemPosition] == profiles[newItemPosition]
        })

        items.clear()
        items.addAll(profiles)

        // Dispatched after the swap so that the notified insertions and removals agree with
        // getItemCount.
        result.dispatchUpdatesTo(this)
    }

    /**
     * Implementation of {@link androidx.recyclerview.widget.RecyclerView.ViewHolder}
     */
    inner class ViewHolder internal constructor(private val binding: ListItemProfileBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.editButton.setOnClickListener {
                // A holder without a position, such as one being removed, ignores the tap.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) listener.onEditClicked(items[bindingAdapterPosition])
            }
            // The add icon calls onAddClicked with no position check, since it needs no item.
            binding.addIcon.setOnClickListener { listener.onAddClicked() }
            binding.root.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if(fromMyAccount){
                    // Only a dummy in the last slot counts as the add tile, and a dummy anywhere
                    // else is handled like a real profile.
                    if(bindingAdapterPosition == items.lastIndex && items[bindingAdapterPosition].isDummy){
                        listener.onAddClicked()
                    } else{
                        listener.onEditClicked(items[bindingAdapterPosition])
                    }
                } else{
                    if(bindingAdapterPosition == items.lastIndex && items[bindingAdapterPosition].isDummy){
                        listener.onAddClicked()
                    } else{
                        listener.onProfileSelected(items[bindingAdapterPosition])
                    }
                }
            }
        }

        fun bind(profile: ProfilesResponse.Profile, showEditButton: Boolean) {
            binding.profile = profile
            binding.avatar.visibility = if (profile.isDummy) View.GONE else View.VISIBLE
            binding.addIcon.visibility = if (profile.isDummy) View.VISIBLE else View.GONE

            // With editing on, a dummy gets INVISIBLE rather than GONE so its tile keeps the same
            // layout as real ones. With editing off, the button takes no space.
            binding.editButton.visibility = when (showEditButton) {
                true -> {
                    when (profile.isDummy) {
                        true -> View.INVISIBLE
                        false -> View.VISIBLE
                    }
                }

                false -> View.GONE
            }
        }
    }

    interface OnProfileClickedListener {
        fun onProfileSelected(profile: ProfilesResponse.Profile)
        fun onEditClicked(profile: ProfilesResponse.Profile)
        fun onAddClicked()
    }
}
