/*
 * Lists account sessions, one row per device, each with a delete icon that reports the tapped
 * session to the listener. setItems diffs old and new lists by session id and then swaps them.
 * removeItem rebuilds the list without the matching id and passes it to setItems, so a removal is
 * animated like any other update. When a presenter is given, each row compares its session token
 * with the presenter's token to mark the active device and to choose its label text.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemDeviceBinding
import uk.brinerix.template.models.dto.AccountSessionsResponse
import uk.brinerix.template.mvp.base.BasePresenter

class DeviceAdapter(
    private val presenter: BasePresenter?,
    private val listener: OnDeviceRemovedClickListener
) : RecyclerView.Adapter<DeviceAdapter.ViewHolder>() {

    private val items = mutableListOf<AccountSessionsResponse.Data>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ListItemDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    fun setItems(items: List<AccountSessionsResponse.Data>) {
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            override fun getOldListSize(): Int = this@DeviceAdapter.items.size

            override fun getNewListSize(): Int = items.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return this@DeviceAdapter.items[oldItemPosition].id == items[newItemPosition].id
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return this@DeviceAdapter.items[oldItemPosition] == items[newItemPosition]
            }
        })
        this.items.clear()
        this.items.addAll(items)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Drops every entry sharing the device's id. If none matches, setItems gets an equal list and
     * dispatches no changes.
     */
    fun removeItem(device: AccountSessionsResponse.Data) {
        val newList = mutableListOf<AccountSessionsResponse.Data>()
        items.forEach { if (it.id != device.id) newList.add(it) }
        setItems(newList)
    }

    interface OnDeviceRemovedClickListener {
        fun onDeviceRemoved(device: AccountSessionsResponse.Data)
    }

    inner class ViewHolder(private val binding: ListItemDeviceBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.deleteImageView.setOnClickListener {
                // bindingAdapterPosition is negative when the holder has no position, so the click
                // is ignored rather than indexing the list with -1.
                if (bindingAdapterPosition >= 0) {
                    listener.onDeviceRemoved(items[bindingAdapterPosition])
                }
            }
        }

        fun bind(item: AccountSessionsResponse.Data?) {
            // The device is bound before the presenter check, so rows still show the session when
            // the presenter is null.
            binding.device = item

            // Do not continue if presenter is null
            presenter ?: return

            // If the user's token equals the device token, it means it's the active device
            binding.showActiveLabel = presenter.authToken != null && item != null && item.authToken != null
                    && presenter.authToken.equals(item.authToken, true)
            // The same case-insensitive token test as above decides the label. For example, tokens
            // "Abc" and "abc" count as the active device, and a null token on either side never
            // does.
            binding.lastTimeUsed = if (presenter.authToken != null && item != null && item.authToken != null
                && presenter.authToken.equals(item.authToken, true)
            ) {
                presenter.loadString(binding.root.context.getString(R.string.device_active_now))
            } else {
                presenter.loadString(binding.root.context.getString(R.string.devices_last_time_used))
            }

            binding.closeIcon = binding.root.context.getString(R.string.fa_times)
        }
    }
}
