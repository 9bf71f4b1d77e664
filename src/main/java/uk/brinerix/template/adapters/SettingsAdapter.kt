/*
 * Shows a list of settings entries and reports taps on them to one listener. The list's rows take
 * one of three layouts. Inside MyAccountActivity or EditProfileActivity every row uses the account
 * layout. Elsewhere a row whose type is the cancel-subscription marker uses the bottom layout, and
 * all other rows use the plain settings layout. setItems replaces the backing list in place and
 * sends DiffUtil-computed changes to the RecyclerView. Each click handler reads that same list at
 * click time, so a click always reports the current item at that position.
 */
package uk.brinerix.template.adapters

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.databinding.ListItemCancelSubscriptionBinding
import uk.brinerix.template.databinding.ListItemMyAccountBinding
import uk.brinerix.template.databinding.ListItemSettingsBinding
import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.mvp.profiles.editprofile.EditProfileActivity
import uk.brinerix.template.mvp.settings.myaccount.MyAccountActivity

class SettingsAdapter(items: List<SettingsItem>?, listener: OnSettingsItemClickListener?, isMyAccount: Boolean?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list, owned by the adapter; the caller's list is copied into it, so later changes to
     * that list are not seen here.
     */
    private val items: MutableList<SettingsItem?>
    private val listener: OnSettingsItemClickListener
    private val isMyAccount: Boolean

    /**
     * Null arguments become an empty list, a listener that does nothing and false, so no other
     * member needs a null check.
     */
    init {
        var mItems: MutableList<SettingsItem?>? = null
        items?.let {
            mItems = ArrayList(it)
        }
        this.items = mItems ?: ArrayList()
        this.listener = listener ?: OnSettingsItemClickListener {}
        this.isMyAccount = isMyAccount == true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context: Context? = parent.context
        // This check comes before the viewType check, so inside these two activities a
        // cancel-subscription row is also drawn with the account layout.
        if (context == null || context is MyAccountActivity || context is EditProfileActivity) {
            return MyAccountViewHolder(
                ListItemMyAccountBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        }
        if (viewType == ViewType.BOTTOM.value) return BottomViewHolder(
            ListItemCancelSubscriptionBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
        return BodyViewHolder(
            ListItemSettingsBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    /**
     * Holders built by onCreateViewHolder are always one of these three classes, so one branch
     * always runs; the bottom row binds no item data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: SettingsItem? = items[position]
        if (holder is MyAccountViewHolder) {
            holder.bind(item)
        } else if (holder is BottomViewHolder) {
            holder.bind()
        } else if (holder is BodyViewHolder) {
            holder.bind(item)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The diff is computed before the backing list is cleared, because the callback reads the old
     * contents from it. With old [A, B] and new [B], B matches by title and type, so only A's
     * removal is sent.
     */
    fun setItems(items: List<SettingsItem?>?) {
        val mItems = items ?: listOf<SettingsItem>()
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return this@SettingsAdapter.items.size
            }

            override fun getNewListSize(): Int {
                return mItems.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Two rows count as the same entry when both title and type match, even if other
                // fields differ; two null items also match.
                return this@SettingsAdapter.items[oldItemPosition]?.title == mItems[newItemPosition]?.title && this@SettingsAdapter.items[oldItemPosition]?.type == mItems[newItemPosition]?.type
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Uses SettingsItem equality to decide whether a matched row must be rebound.
                return this@SettingsAdapter.items[oldItemPosition] == mItems[newItemPosition]
            }
        })
        this.items.clear()
        this.items.addAll(mItems)
        result.dispatchUpdatesTo(this)
    }

    /**
     * Returns the adapter's own list, not a copy, so a later setItems call changes what the caller
     * holds.
     */
    fun getItems(): List<SettingsItem?> {
        return items
    }

    /**
     * A null item or a null type compares unequal here, so such rows get BODY.
     */
    override fun getItemViewType(position: Int): Int {
        return (if (items[position]?.type.equals("STATIC_TYPE_CANCEL_SUBSCRIPTION"))
            ViewType.BOTTOM
        else ViewType.BODY).value
    }

    enum class ViewType(val value: Int) {
        BODY(0), BOTTOM(1);

    }

    inner class MyAccountViewHolder(private val binding: ListItemMyAccountBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        init {
            // The listener is set once per holder, not per bind. The position is read when the
            // click happens, so a recycled holder reports the item it currently shows.
            binding.root.setOnClickListener {
                // NO_POSITION occurs when the row has been removed or the adapter's data is
                // changing, and there is no item to report then.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                listener.onSettingsItemClicked(items[bindingAdapterPosition])
            }
        }

        fun bind(item: SettingsItem?) {
            binding.setItem(item)
        }
    }

    inner class BodyViewHolder(private val binding: ListItemSettingsBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                listener.onSettingsItemClicked(items[bindingAdapterPosition])
            }
        }

        fun bind(item: SettingsItem?) {
            binding.setItem(item)
            // Centres the title only when the adapter was built with isMyAccount true; false
            // leaves the layout's own gravity.
            if (isMyAccount) {
                binding.titleLl.gravity = Gravity.CENTER
            }
        }
    }

    inner class BottomViewHolder(private val binding: ListItemCancelSubscriptionBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        init {
            binding.root.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                listener.onSettingsItemClicked(items[bindingAdapterPosition])
            }
        }

        fun bind() {
            // Bind shows no item data; it only hides this text view each time the row is bound.
            binding.itemCancelSubscriptionTv.visibility = View.GONE
        }
    }

    /**
     * Declared as a fun interface so the constructor can supply its no-op listener as a lambda.
     */
    fun interface OnSettingsItemClickListener {
        fun onSettingsItemClicked(settingsItem: SettingsItem?)
    }
}
