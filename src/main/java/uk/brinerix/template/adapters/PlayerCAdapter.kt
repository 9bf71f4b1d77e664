/*
 * Shows a list of PlayerContent items as image cards sized from the screen width, the layout's
 * column count and its aspect ratio, and asks for more items when the last one is bound.
 * onCreateViewHolder computes the card size into adapter fields that every bind then reuses to
 * build the resized image URL. Selection is kept twice, in each item's isSelected flag and in
 * selectedPosition. expandDescriptionContent, select and clearAllSelection keep the two in step
 * and notify changed rows so bind redraws them. A selected live channel can show its current live
 * scheduling entry when description display is enabled.
 */
package uk.brinerix.template.adapters

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import kotlin.math.roundToInt
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemPlayerCBinding
import uk.brinerix.template.extensions.getDisplayMetrics
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.widgets.utils.ImageUtils

class PlayerCAdapter(private val items: MutableList<PlayerContent>?,
                     private val listener: PlayerAAdapter.PlayerItemsClickListener?,
                     private val presenter: BasePresenter?,
                     private val layout: Layout?,
                     private val onLoadMoreListener: OnLoadMoreListener?,
                     private val accessibilityIDs: PlayerRelatedAccessibilityIDs?) : RecyclerView.Adapter<PlayerCAdapter.ViewHolder>(),
        BasePlayerAdapter {

    /**
     * Only the secondary constructor sets this. It gates both the expand-on-click step and the
     * scheduling description shown in bind.
     */
    private var showAssetDescription: Boolean = false
    /**
     * Passed unchanged to the binding as assetDirection.
     */
    private var assetDescriptionSize: Double = 0.0

    /**
     * width and height are card sizes in pixels, written by onCreateViewHolder and read by every
     * bind. They stay 0 until a holder is created, or when layout is null.
     */
    private var width = 0
    private var height = 0
    /**
     * -1 means nothing is selected. Otherwise it is the index of the item whose isSelected was
     * last set by this adapter.
     */
    private var selectedPosition = -1

    constructor(items: MutableList<PlayerContent>?,
                listener: PlayerAAdapter.PlayerItemsClickListener?,
                presenter: BasePresenter?,
                layout: Layout?,
                onLoadMoreListener: OnLoadMoreListener?,
                showAssetDescription: Boolean,
                assetDescriptionSize: Double,
                accessibilityIDs: PlayerRelatedAccessibilityIDs?) :
            this(items, listener, presenter, layout, onLoadMoreListener, accessibilityIDs) {
        this.showAssetDescription = showAssetDescription
        this.assetDescriptionSize = assetDescriptionSize
    }

    /**
     * The old count is read before addAll, so the inserted range starts at the old end: 10 items
     * plus 5 new notifies positions 10 to 14.
     */
    override fun addItems(newItems: List<PlayerContent>) {
        val previousSize = itemCount
        items?.addAll(newItems)
        notifyItemRangeInserted(previousSize, newItems.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The getDisplayMetrics extension fills this in. If the service is not a WindowManager,
        // the metrics stay at their defaults.
        val metrics = DisplayMetrics()

        (parent.context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.getDisplayMetrics(parent.context, metrics)

        // Spacing is given in dp and converted to pixels with the metrics' density. It is 0 when
        // layout or the spacing is null.
        val horizontalMargin: Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, layout?.elementHorizontalSpacing?.toFloat() ?: 0f, metrics).toInt()

        layout?.also {
            // Example: 1080 px wide, 3 columns and a margin of 24 px give a width of 360 - 24 =
            // 336. With assetsFormatRatio 1.5 the height is 224.
            width = ((metrics.widthPixels / it.columns) - horizontalMargin).toFloat().roundToInt()
            height = (width / it.assetsFormatRatio).toInt()
        }

        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ListItemPlayerCBinding.inflate(layoutInflater, parent, false)

        binding.image.layoutParams.width = width
        binding.image.layoutParams.height = height
        binding.metadataContainer.layoutParams.width = width

        (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
            it.leftMargin = horizontalMargin
            // viewType is the position (see getItemViewType), so only the last item's holder gets
            // a right margin. Holders are never shared across view types, so the margin stays with
            // that position.
            if (viewType == (items?.size ?: 0) - 1) {
                it.rightMargin = horizontalMargin
            }
        }

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlayerCAdapter.ViewHolder, position: Int) {
        holder.bind(items?.get(position))
    }

    /**
     * Each position gets its own view type. This lets onCreateViewHolder know which position it is
     * creating for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    inner class ViewHolder(private val binding: ListItemPlayerCBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(content: PlayerContent?) {
            // Binding the last position requests more items, which are expected to come back
            // through addItems.
            if (bindingAdapterPosition == (this@PlayerCAdapter.items?.size ?: 0) - 1) {
                onLoadMoreListener?.loadMore()
            }

            val asset = content?.thumbnail

            val url = ImageUtils.getResizeImageUrl(asset,
                    width,
                    height,
                    layout?.imageResizeType)
            // Picasso rejects an empty path, so an empty url is replaced by a non-empty one
            var imageEmpty: String? = url
            if (url != null && url.isEmpty()) {
                imageEmpty = "not empty :P"
            }

            Picasso.get().load(imageEmpty).placeholder(R.drawable.placeholder_featured).into(binding.image)
            binding.playerContent = content
            binding.accessibilityIDs = accessibilityIDs

            // The row is expanded before the listener is told, so its selection is already marked
            // when play runs.
            binding.root.setOnClickListener {
                if (showAssetDescription) {
                    if (selectedPosition != bindingAdapterPosition) {
                        expandDescriptionContent(bindingAdapterPosition)
                    }
                }

                listener?.play(bindingAdapterPosition, content?.assetId.toString())
            }

            binding.assetDescriptionHorizontalLayoutContainer.onNowText = presenter?.loadString(binding.root.context.getString(R.string.epg_watch))

            var currentScheduling: Scheduling? = null
            // The description shows only when all of these hold: the item is a live channel, the
            // feature is on, the item is selected, and it has a live scheduling entry. The first
            // live entry is used.
            if (content?.isLiveChannel == true && showAssetDescription && content.isSelected) {
                if (content.scheduling.any { it.isLive }) {
                    content.scheduling.firstOrNull { it.isLive }?.also {
                        currentScheduling = it
                        binding.scheduling = it

                        binding.startEndTime = it.startEndTimeWithHifen
                        binding.onNowText = presenter?.loadString(itemView.context.getString(R.string.epg_watch))
                    }
                }
            }

            // Stays false unless a live scheduling entry was found above, even with the feature
            // on.
            binding.showAssetDescription = (showAssetDescription && currentScheduling != null)
            binding.assetDirection = assetDescriptionSize

            // The selected flag drives the container's selected state, for example a selected
            // drawable.
            binding.contentContainerRl.isSelected = content?.isSelected == true
        }

    }

    /**
     * Clears the old selection, then marks the new one. selectedPosition starts at -1 and can be -1
     * after select() or clearAllSelection(), hence the range check.
     */
    private fun expandDescriptionContent(position: Int) {
        val items = items ?: return
        // Does nothing when the feature is off or the position is already selected, so clicking a
        // selected row again notifies nothing.
        if (this.showAssetDescription && this.selectedPosition != position) {
            if (items.count() > this.selectedPosition && this.selectedPosition >= 0) {
                items[selectedPosition].isSelected = false
                notifyItemChanged(selectedPosition)
            }

            if (items.count() > position) {
                items[position].isSelected = true
                this.selectedPosition = position
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Clears every flagged item, not just selectedPosition, then resets the index so the next
     * expand has no stale row to clear.
     */
    fun clearAllSelection() {
        val items = items ?: return
        for ((i, _) in items.withIndex()) {
            if (items[i].isSelected) {
                items[i].isSelected = false
                notifyItemChanged(i)
            }
        }

        selectedPosition = -1
        notifyDataSetChanged()
    }

    /**
     * Brings the item into view and expands its description (the player's expand of the playing
     * item).
     */
    fun expand(recyclerView: RecyclerView, playerContentPosition: Int) {
        recyclerView.scrollToPosition(playerContentPosition)
        expandDescriptionContent(playerContentPosition)
    }

    /**
     * Finds the previous selection by scanning the isSelected flags rather than trusting
     * selectedPosition. It works whether or not descriptions are enabled.
     */
    fun select(playerContentPosition: Int) {
        val items = items ?: return
        // Get previous selected Position
        val previousSelectedPosition = items.indexOfFirst { it.isSelected }

        // Unselect the previous selected item if there is any
        if (previousSelectedPosition > -1 && previousSelectedPosition < items.size) {
            items[previousSelectedPosition].isSelected = false
            // Reset here so that an out-of-range new position leaves the state as no selection.
            selectedPosition = -1
            notifyItemChanged(previousSelectedPosition)
        }

        // Select the new item passed as parameter
        if (playerContentPosition > -1 && playerContentPosition < items.size) {
            items[playerContentPosition].isSelected = true
            selectedPosition = playerContentPosition
            notifyItemChanged(playerContentPosition)
        }
    }

}
