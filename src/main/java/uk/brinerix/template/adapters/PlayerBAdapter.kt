/*
 * Adapts a mutable list of player content into fixed-size cells for a RecyclerView, sizing each
 * cell from the screen height, the layout's row count and its aspect ratio. An optional
 * description panel can sit under or beside the image. addItems appends new pages, and binding the
 * last row asks onLoadMoreListener for more. Selection is kept in two places, the isSelected flag
 * on each item and selectedPosition, and select, expand, clearAllSelection and row clicks update
 * both and notify the rows they changed. width and height are computed in onCreateViewHolder and
 * then read by bind to build image resize URLs.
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
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemPlayerBBinding
import uk.brinerix.template.extensions.getDisplayMetrics
import uk.brinerix.template.extensions.loadImage
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.widgets.utils.ImageUtils
import kotlin.math.roundToInt

class PlayerBAdapter : RecyclerView.Adapter<PlayerBAdapter.ViewHolder>, BasePlayerAdapter {

    private val accessibilityIDs: PlayerRelatedAccessibilityIDs
    private val listener: PlayerAAdapter.PlayerItemsClickListener?
    private val items: MutableList<PlayerContent>?
    private var presenter: BasePresenter?
    private var mRecyclerView: RecyclerView? = null
    /**
     * When true, a row shows its description panel only if its item is a live channel with a live
     * scheduling entry; see bind.
     */
    private var showAssetDescription: Boolean = false
    /**
     * 0.0 selects the vertical container at full cell width; any other value selects the
     * horizontal container at that fraction of the cell width.
     */
    private var assetDescriptionSize: Double = 0.0
    /**
     * Shared by every holder and recomputed on each onCreateViewHolder call; bind reads the latest
     * values for image resizing.
     */
    private var width: Int = 0
    private var height: Int = 0
    private var layout: Layout?
    private var selectedPosition: Int = -1

    private var onLoadMoreListener: OnLoadMoreListener? = null

    private var scrollToPosition: Int = 0

    constructor(items: MutableList<PlayerContent>?,
                listener: PlayerAAdapter.PlayerItemsClickListener?,
                presenter: BasePresenter?,
                layout: Layout?,
                onLoadMoreListener: OnLoadMoreListener?,
                accessibilityIDs: PlayerRelatedAccessibilityIDs) {

        this.items = items
        this.listener = listener
        this.presenter = presenter
        this.layout = layout
        this.onLoadMoreListener = onLoadMoreListener
        this.accessibilityIDs = accessibilityIDs
    }

    constructor(items: MutableList<PlayerContent>?,
                listener: PlayerAAdapter.PlayerItemsClickListener?,
                presenter: BasePresenter?,
                layout: Layout?,
                onLoadMoreListener: OnLoadMoreListener?,
                showAssetDescription: Boolean,
                assetDescriptionSize: Double,
                accessibilityIDs: PlayerRelatedAccessibilityIDs) {

        this.items = items
        this.listener = listener
        this.presenter = presenter
        this.layout = layout
        this.onLoadMoreListener = onLoadMoreListener
        this.accessibilityIDs = accessibilityIDs
        this.showAssetDescription = showAssetDescription
        this.assetDescriptionSize = assetDescriptionSize
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun addItems(newItems: List<PlayerContent>) {
        // The count is read before the append, so the inserted range starts at the old end: 10
        // items plus 5 new notifies the range (10, 5).
        val startPosition = getItemCount()
        this.items?.addAll(newItems)
        notifyItemRangeInserted(startPosition, newItems.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mMetrics = DisplayMetrics()
        val window: WindowManager? = parent.context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        // The metrics are filled only when a WindowManager is available; otherwise they keep their
        // default values.
        window?.let {
            it.getDisplayMetrics(parent.context, mMetrics)
        }

        val rowVerticalSpacing = layout?.elementVerticalSpacing
        // COMPLEX_UNIT_PX returns the value unchanged, so the layout spacing is used as raw
        // pixels, and a missing spacing becomes 0.
        val rowVerticalSpacingInPixels =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, rowVerticalSpacing?.toFloat() ?: 0f, mMetrics)
        val itemSpacingInPixels = rowVerticalSpacingInPixels.toInt()

        layout?.let {
            // Example: 1080 px of screen height, 3 rows and 20 px spacing give 360 - 20 = 340 px
            // of height; a ratio of 1.5 then gives a width of 510 px.
            height = (mMetrics.heightPixels / it.rows).toInt() - itemSpacingInPixels
            width = (height * it.assetsFormatRatio).toInt()
        }

        val binding = ListItemPlayerBBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)

        if (showAssetDescription) {
            val assetDescriptionParentView = if (assetDescriptionSize == 0.0) {
                binding.assetDescriptionVerticalLayoutContainer.verticalLayout
            } else {
                binding.assetDescriptionHorizontalLayoutContainer.horizontalLayout
            }

            // With assetDescriptionSize 0.5 and a width of 510, the horizontal panel gets
            // round(255.0) = 255 px; with 0.0 the vertical panel takes the full 510.
            assetDescriptionParentView.layoutParams.width = (width
                * (if (assetDescriptionSize == 0.0) 1.0 else assetDescriptionSize)).roundToInt()
            assetDescriptionParentView.layoutParams.height = height
            binding.image.layoutParams.width = width
            binding.image.layoutParams.height = height
        } else {
            binding.image.layoutParams.width = width
            binding.image.layoutParams.height = height
        }

        (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                // Half the row spacing goes above each row, so 20 px of spacing gives a 10 px top
                // margin.
                it.topMargin = itemSpacingInPixels / 2
        }

        return ViewHolder(binding = binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items?.let {
            holder.bind(it[position])
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * Acts only while descriptions are shown and the row differs from the current selection. It
     * clears the previous row if that index is still inside the list, then marks the new row, so
     * one row stays flagged.
     */
    private fun expandDescriptionContent(selectedPosition: Int) {
        items?.let { items ->
            if (showAssetDescription && this.selectedPosition != selectedPosition) {
                if (this.selectedPosition > -1 && items.size > this.selectedPosition) {
                    items[this.selectedPosition].isSelected = false
                    notifyItemChanged(this.selectedPosition)
                }
                if (items.size > selectedPosition) {
                    items[selectedPosition].isSelected = true
                    this.selectedPosition = selectedPosition
                    notifyItemChanged(selectedPosition)
                }
            }
        }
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
     * Looks for the flagged row by scanning the items rather than trusting selectedPosition, so a
     * flag set elsewhere is still cleared. A position outside the list only clears the selection,
     * and this runs whether or not descriptions are shown.
     */
    fun select(playerContentPosition: Int) {
        items?.let { items ->
            var currentlySelectedItem = -1
            for (i in 0 until items.size) {
                val item = items[i]
                if (item.isSelected) {
                    currentlySelectedItem = i
                    break
                }
            }

            if (currentlySelectedItem > -1) {
                if (currentlySelectedItem > -1 && currentlySelectedItem < items.size) {
                    items[currentlySelectedItem].isSelected = false
                    selectedPosition = -1
                    notifyItemChanged(currentlySelectedItem)
                }
            }

            if (playerContentPosition > -1 && playerContentPosition < items.size) {
                items[playerContentPosition].isSelected = true
                selectedPosition = playerContentPosition
                notifyItemChanged(playerContentPosition)
            }
        }
    }

    /**
     * Every flagged item is cleared and its row is notified, so no row keeps a stale highlight.
     */
    fun clearAllSelection() {
        items?.forEachIndexed { index, playerContent ->
            if (playerContent.isSelected) {
                playerContent.isSelected = false
                notifyItemChanged(index)
            }
        }
        selectedPosition = -1
    }

    fun setScrollPosition(positionToScroll: Int) {
        scrollToPosition = positionToScroll
    }

    inner class ViewHolder(private val binding: ListItemPlayerBBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(content: PlayerContent): Unit = with(binding) {
            // Binding the last row triggers paging; this happens again each time that row is
            // rebound, for example after scrolling away and back.
            if (bindingAdapterPosition == (items?.size ?: 0) - 1) onLoadMoreListener?.loadMore()

            // Uses the cell size from the latest onCreateViewHolder, so the thumbnail is requested
            // at the size the cell is drawn.
            val imageUrl = ImageUtils.getResizeImageUrl(
                content.thumbnail,
                width,
                height,
                layout?.imageResizeType
            )
            // Picasso rejects an empty path, so a dummy non-empty one is passed instead
            Picasso.get().loadImage(if (imageUrl.isEmpty()) "not empty :P" else imageUrl, image)
            this.playerContent = content

            this.accessibilityIDs = this@PlayerBAdapter.accessibilityIDs

            // A bindingAdapterPosition of -1 means the holder has no position in the adapter, for
            // example while its row is being removed, so the click is ignored.
            this.root.setOnClickListener {
                if (bindingAdapterPosition == -1) return@setOnClickListener

                // The row is expanded only if descriptions are on and it is not already selected,
                // but play is called on every valid click.
                if (this@PlayerBAdapter.showAssetDescription && this@PlayerBAdapter.selectedPosition != bindingAdapterPosition) {
                    expandDescriptionContent(bindingAdapterPosition)
                }

                listener?.play(bindingAdapterPosition, content.assetId.toString())
            }

            // The horizontal container's on-now text is set for every row, whether or not that
            // container is visible.
            assetDescriptionHorizontalLayoutContainer.onNowText =
                presenter?.loadString(binding.root.context
                    .getString(R.string.epg_watch))

            var listedScheduling: Scheduling? = null
            if (content.isLiveChannel && this@PlayerBAdapter.showAssetDescription) {
                // Only the first scheduling entry marked live is shown; a live channel with no
                // such entry shows no description.
                listedScheduling = content.scheduling.firstOrNull { it.isLive }
                listedScheduling?.let {
                    scheduling = it
                    startEndTime = it.startEndTimeWithHifen
                    onNowText =
                        presenter?.loadString(itemView.context.getString(R.string.epg_watch))
                }
            }

            // The description is shown only when the feature is on and a live schedule was found.
            this.showAssetDescription = this@PlayerBAdapter.showAssetDescription && listedScheduling != null
            this.assetDirection = assetDescriptionSize
            // Makes the row's selected look match the item's isSelected flag, which select,
            // expandDescriptionContent and clearAllSelection keep up to date.
            this.contentContainerRl.isSelected = content.isSelected
        }
    }
}
