/*
 * Lists the store products of a content item, one row per entry in storeProductIdsList. Each row
 * is drawn as a subscribe, buy or rent card, chosen by the entry's productType. Both the row count
 * and each row's data come from the same list, so the adapter stays in step with it only if that
 * list is not changed after construction. A tap passes the tapped entry, along with the optional
 * popup-dismiss callback, to the listener.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import uk.brinerix.template.databinding.ListItemBuyBinding
import uk.brinerix.template.databinding.ListItemRentBinding
import uk.brinerix.template.databinding.ListItemSubscribeBinding
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.StoreProductIds
import uk.brinerix.template.utils.PopupUtils

class SubscribeBuyRentAdapter @JvmOverloads constructor(
    private val contents: Contents?,
    private val storeProductIdsByProductType: Contents.StoreProductIdsByProductType?,
    private val listener: OnSubscribeBuyRentItemClickListener?,
    private var popUpListener: PopupUtils.PopUpDismissCallBack? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any type other than SUBSCRIBE or BUY gets a rent card, so NOT_DEFINED rows, such as an
     * unknown productType, are drawn as rent cards.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ViewType.SUBSCRIBE.value) {
            SubscribeViewHolder(
                ListItemSubscribeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == ViewType.BUY.value) {
            BuyViewHolder(
                ListItemBuyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            RentViewHolder(
                ListItemRentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Each branch passes the list entry at the row's position. The three branches differ only in
     * holder type, so what each card shows depends on its bind method.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SubscribeViewHolder) {
            holder.bind(
                storeProductIdsByProductType
                    ?.storeProductIdsList?.get(position)
            )
        } else if (holder is BuyViewHolder) {
            holder.bind(
                storeProductIdsByProductType
                    ?.storeProductIdsList
                    ?.get(position)
            )
        } else if (holder is RentViewHolder) {
            holder.bind(
                storeProductIdsByProductType
                    ?.storeProductIdsList
                    ?.get(position)
            )
        }
    }

    /**
     * The `!!` is reached only when getItemCount is non-zero, and that already requires the list
     * to be non-null.
     */
    override fun getItemViewType(position: Int): Int {
        return if (storeProductIdsByProductType != null) {
            // Matching ignores case because the value is lowercased first; for example "SVOD"
            // gives SUBSCRIBE (0).
            when (storeProductIdsByProductType.storeProductIdsList!![position].productType.lowercase(
                Locale.getDefault()
            )) {
                "svod" -> {
                    ViewType.SUBSCRIBE.value
                }

                "rent" -> {
                    ViewType.RENT.value
                }

                "buy" -> {
                    ViewType.BUY.value
                }

                else -> {
                    ViewType.NOT_DEFINED.value
                }
            }
        } else {
            ViewType.NOT_DEFINED.value
        }
    }

    /**
     * Returns 0 when either the grouping object or its list is null, so no rows are created and no
     * view type is asked for.
     */
    override fun getItemCount(): Int {
        return if (storeProductIdsByProductType != null && storeProductIdsByProductType.storeProductIdsList != null)
            storeProductIdsByProductType.storeProductIdsList.size
        else 0
    }

    enum class ViewType(val value: Int) {
        SUBSCRIBE(0), BUY(1), RENT(2), NOT_DEFINED(-1);

    }

    /**
     * Shared base holder that keeps a typed binding for the subclasses and wires the row click
     * once, in init.
     */
    abstract inner class ViewHolder<T : ViewDataBinding>(
        protected var binding: T
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {


        init {
            binding.root.setOnClickListener(View.OnClickListener {
                // No position means the row is being removed or the data is changing, so the click
                // is ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                    return@OnClickListener
                }
                // With a null listener, taps do nothing.
                if (listener != null) {
                    listener.onSubscribeBuyRentItemClicked(
                        storeProductIdsByProductType?.storeProductIdsList?.get(bindingAdapterPosition),
                        popUpListener
                    )
                }
            })
        }

        abstract fun bind(storeProductIds: StoreProductIds?)
    }

    inner class SubscribeViewHolder(binding: ListItemSubscribeBinding) :
        ViewHolder<ListItemSubscribeBinding>(binding) {

        override fun bind(storeProductIds: StoreProductIds?) {
            // Subscribe cards bind only the product entry; buy and rent cards also bind the shared
            // contents.
            binding.storeProductIds = storeProductIds
        }
    }

    inner class BuyViewHolder(binding: ListItemBuyBinding) :
        ViewHolder<ListItemBuyBinding>(binding) {

        override fun bind(storeProductIds: StoreProductIds?) {
            binding.content = contents
            binding.storeProductIds = storeProductIds
        }
    }

    inner class RentViewHolder(binding: ListItemRentBinding) :
        ViewHolder<ListItemRentBinding>(binding) {

        override fun bind(storeProductIds: StoreProductIds?) {
            binding.content = contents
            binding.storeProductIds = storeProductIds
        }
    }

    /**
     * The popup callback is passed through unchanged from the adapter's constructor argument and
     * may be null.
     */
    interface OnSubscribeBuyRentItemClickListener {
        fun onSubscribeBuyRentItemClicked(
            storeProductIds: StoreProductIds?,
            popUpListener: PopupUtils.PopUpDismissCallBack?
        )
    }
}
