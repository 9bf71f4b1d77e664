/*
 * Lists product-type rows taken from a Contents object. Each row holds its own horizontal list,
 * driven by SubscribeBuyRentAdapter. The row list is read from contents once, when the adapter is
 * constructed. Every bind gives its row a fresh inner adapter, the shared view pool, the item
 * listener and the popup-dismiss callback. It also adds a trailing-margin decoration the first
 * time a row view is bound.
 */
package uk.brinerix.template.adapters

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import kotlin.math.roundToInt
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemCategorySubscribeBuyRentBinding
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.PopupUtils

class SubscribeBuyRentListAdapter(private val contents: Contents?, private val listener: SubscribeBuyRentAdapter.OnSubscribeBuyRentItemClickListener?): RecyclerView.Adapter<SubscribeBuyRentListAdapter.ViewHolder>() {
    /**
     * One pool is shared by every row's inner list, so item views from one row can be reused by
     * another instead of being inflated again.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    private val presenter = BasePresenter.getInstance()
    /**
     * Built once at construction from contents. If contents or the list is null, this stays null
     * and getItemCount reports zero rows, so bind is never reached.
     */
    var items = contents?.getStoreProductIdsByProductTypeList(false)
    private var popUpListener: PopupUtils.PopUpDismissCallBack? = null

    /**
     * Only this constructor sets the popup-dismiss callback. The primary one leaves it null, and
     * the value is passed on to every inner adapter either way.
     */
    constructor(contents: Contents?, listener: SubscribeBuyRentAdapter.OnSubscribeBuyRentItemClickListener?, popupDismissListener: PopupUtils.PopUpDismissCallBack) : this(contents, listener) {
        this.popUpListener = popupDismissListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(ListItemCategorySubscribeBuyRentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items?.get(position))

    override fun getItemCount(): Int = items?.size ?: 0

    inner class ViewHolder(private val binding: ListItemCategorySubscribeBuyRentBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(storeProductIdsByProductType: Contents.StoreProductIdsByProductType?) {
            val context: Context = binding.root.context

            // Force custom title if needed
            if (storeProductIdsByProductType?.productType?.lowercase(Locale.getDefault()) == "svod") {
                // Case-insensitive match in the default locale. Other product types clear
                // customProductType.
                binding.customProductType = "subscribe"
            } else {
                binding.customProductType = null
            }

            // No content
            binding.noContentAvailable = presenter.loadString(context.getString(R.string.no_content_key))

            // Assets
            binding.storeProductIdsByProductType = storeProductIdsByProductType

            // A new inner adapter is made on every bind, so a recycled row never keeps the
            // previous row's products.
            val adapter = SubscribeBuyRentAdapter(contents, storeProductIdsByProductType, listener, popUpListener)
            binding.categoryDownloadRv.setRecycledViewPool(viewPool)
            binding.categoryDownloadRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // A recycled holder already carries its decoration
            if (binding.categoryDownloadRv.itemDecorationCount == 0) {
                binding.categoryDownloadRv.addItemDecoration(MarginItemDecoration(context.resources.getDimension(
                    R.dimen.main_margin).roundToInt()))
            }
            binding.categoryDownloadRv.adapter = adapter
        }
    }

    inner class MarginItemDecoration(private val spaceHeight: Int): RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, recyclerView: RecyclerView, state: RecyclerView.State) {
            with(outRect) {
                // Gives every item but the last a right offset, so space appears only between
                // neighbours. With 3 items, positions 0 and 1 get spaceHeight and position 2 gets
                // none.
                if (recyclerView.getChildAdapterPosition(view) < (recyclerView.adapter?.itemCount?: 0)- 1) {
                    right = spaceHeight
                }
            }
        }
    }
}
