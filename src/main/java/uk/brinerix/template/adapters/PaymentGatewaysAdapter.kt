/*
 * Lists payment gateways by name and highlights the one at selectedMethodPosition. A row click
 * only reports its position to the listener. The highlight moves when selectPaymentGateway is
 * called, which redraws the whole list. setItems diffs the new list against the current one,
 * matching rows by id.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemPaymentMethodBinding
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse

class PaymentGatewaysAdapter(val listener: OnPaymentMethodClickedListener) :
    RecyclerView.Adapter<PaymentGatewaysAdapter.ViewHolder>() {

    /**
     * This is an index, not an id, and setItems does not reset it. After a shorter list arrives it
     * can point past the end, and then no row is highlighted.
     */
    private var selectedMethodPosition = 0

    private val items = mutableListOf<AvailableSubscriptionsResponse.PaymentGateways>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ListItemPaymentMethodBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.list_item_payment_method, parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A null list is treated as empty, so every row is removed. The diff is computed against the
     * old items before they are replaced.
     */
    fun setItems(paymentGateways: MutableList<AvailableSubscriptionsResponse.PaymentGateways>?) {
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            override fun getOldListSize(): Int {
                return items.size
            }

            override fun getNewListSize(): Int {
                return paymentGateways?.size ?: 0
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return paymentGateways?.get(newItemPosition)?.let { items[oldItemPosition].id == it.id }
                    ?: false
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return items[oldItemPosition] == (paymentGateways?.get(newItemPosition)
                    ?: -1)
            }
        }).also {
            items.clear()
            items.addAll(paymentGateways ?: mutableListOf())
            it.dispatchUpdatesTo(this)
        }
    }

    /**
     * A full refresh is used because both the previously highlighted row and the newly highlighted
     * row have to change.
     */
    fun selectPaymentGateway(position: Int) {
        selectedMethodPosition = position
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ListItemPaymentMethodBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.root.setOnClickListener(this)
        }

        fun bind(paymentGateway: AvailableSubscriptionsResponse.PaymentGateways) {
            binding.text = paymentGateway.name
            // The highlight is compared by current position, so it follows the index rather than a
            // particular gateway when the list changes.
            binding.isSelected = bindingAdapterPosition == selectedMethodPosition
        }

        override fun onClick(view: View) {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            listener.onPaymentMethodSelected(bindingAdapterPosition)
        }
    }

    interface OnPaymentMethodClickedListener {
        fun onPaymentMethodSelected(position: Int)
    }
}
