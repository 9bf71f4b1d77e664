/*
 * Shows player items in a RecyclerView, where each PlayerContent's isSelected flag picks one of
 * two data-bound row layouts: an expanded selected row with asset info panes, or a compact
 * unselected row. expand and clearAllSelection change those flags and notify the affected rows, so
 * getItemViewType and onCreateViewHolder rebuild them with the other layout. The playing row is
 * tracked apart from selection: setPlayingPosition stores it, and each bind compares it with the
 * holder's bindingAdapterPosition. Binding the last row asks onLoadMoreListener for more data, and
 * addItems appends it. Thumbnail sizes come from screen dimensions that the callback registered in
 * init supplies to Layout.
 */
package uk.brinerix.template.adapters

import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemPlayerASelectedBinding
import uk.brinerix.template.databinding.ListItemPlayerAUnselectedBinding
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.livetv.LiveTvUtils
import uk.brinerix.template.widgets.utils.DimensionUtils
import uk.brinerix.template.widgets.utils.ImageUtils

/**
 * The adapter used on the player A
 */
class PlayerAAdapter(
    content: MutableList<PlayerContent>?,
    private val layout: Layout?,
    private val listener: PlayerItemsClickListener?,
    private val liveMode: Boolean,
    private val onLoadMoreListener: OnLoadMoreListener,
    private val presenter: BasePresenter?,
    private val accessibilityIDs: PlayerRelatedAccessibilityIDs?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BasePlayerAdapter {

    /**
     * Integer codes returned by getItemViewType and matched in onCreateViewHolder to choose the
     * row layout.
     */
    enum class ViewType(val value: Int) {
        SELECTED_VIEW(0),
        UNSELECTED_VIEW(1)
    }

    /**
     * A non-null content list is stored as the same reference, so expand, clearAllSelection and
     * addItems change the caller's list; a null list becomes a new empty one.
     */
    private val items: MutableList<PlayerContent> = content ?: ArrayList()
    /**
     * Stays -1 until setPlayingPosition is called; bind compares it with bindingAdapterPosition to
     * mark the playing row.
     */
    private var playingPosition = -1
    /**
     * Kept from onAttachedToRecyclerView so clicks on unselected rows can scroll the list.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Set only by the secondary constructor; together with assetDescriptionSize it decides in
     * SelectedViewHolder.bind between the overlay pane (size exactly 0.0) and the side pane (size
     * above 0).
     */
    private var showAssetDescription = false
    private var assetDescriptionSize = 0.0

    /**
     * Null until the screen dimension callback runs; while it is null, getItemDimensions and the
     * resize properties are null.
     */
    private var screenDimensions: Size? = null
    private fun getItemDimensions(): Size? {
        return screenDimensions?.let {
            layout?.getItemDimensionsForHorizontalLists(it.width)
        }
    }
    /**
     * Builds resize properties in "fit" mode from the item width and height, or returns null when
     * item dimensions are not yet known.
     */
    private fun getDefaultImageResizeProperties(): ImageUtils.ImageResizeProperties? {
        return getItemDimensions()?.let { itemDimensions ->
            ImageUtils.ImageResizeProperties("", "fit", itemDimensions.width, itemDimensions.height)
        }
    }

    init {
        // The callback stores the screen size; item dimensions derive from its width through the
        // Layout.
        DimensionUtils.getScreenDimensions { width: Int, height: Int -> screenDimensions = Size(width, height) }
    }

    /**
     * Overload constructor for passing down additional asset description pane params.
     */
    constructor(
        content: MutableList<PlayerContent>?,
        layout: Layout?,
        listener: PlayerItemsClickListener?,
        liveMode: Boolean,
        onLoadMoreListener: OnLoadMoreListener,
        presenter: BasePresenter?,
        showAssetDescription: Boolean,
        assetDescriptionSize: Double,
        accessibilityIDs: PlayerRelatedAccessibilityIDs?
    ) : this(content, layout, listener, liveMode, onLoadMoreListener, presenter, accessibilityIDs) {
        // Runs after the primary constructor and init, so only these two fields differ from the
        // primary form.
        this.showAssetDescription = showAssetDescription
        this.assetDescriptionSize = assetDescriptionSize
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, so a selected item always gets the selected layout
        // and any other value gets the unselected one.
        return if (viewType == ViewType.SELECTED_VIEW.value) {
            val binding = DataBindingUtil.inflate<ListItemPlayerASelectedBinding>(
                LayoutInflater.from(parent.context), R.layout.list_item_player_a_selected, parent, false
            )
            SelectedViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ListItemPlayerAUnselectedBinding>(
                LayoutInflater.from(parent.context), R.layout.list_item_player_a_unselected, parent, false
            )
            UnselectedViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Fires every time the last position is bound, including rebinds caused by
        // notifyItemChanged, not only on first scroll to it.
        if (position == items.size - 1) {
            onLoadMoreListener.loadMore()
        }
        if (holder is SelectedViewHolder) {
            holder.bind(items[position])
        } else if (holder is UnselectedViewHolder) {
            holder.bind(items[position])
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For isSelected flags [false, true, false] this returns [1, 0, 1], giving one expanded
        // row among compact ones.
        return if (items[position].isSelected) ViewType.SELECTED_VIEW.value else ViewType.UNSELECTED_VIEW.value
    }

    override fun getItemCount() = items.size

    /**
     * Used to expand the selected item. The last selected item is toggled back to unselected.
     *
     * @param playerContentPosition the position of the selected item
     */
    fun expand(playerContentPosition: Int) {
        // At most one item is expected to be selected; getSelectedItemPosition returns the first
        // selected index or -1.
        val lastItemSelectedPosition = getSelectedItemPosition()
        // With item 2 selected, expand(5) clears item 2 and selects item 5, notifying both so each
        // is rebound with its new layout.
        if (lastItemSelectedPosition in 0..<items.size) {
            items[lastItemSelectedPosition].isSelected = false
            notifyItemChanged(lastItemSelectedPosition)
        }
        // Positions outside 0 until size are ignored, so expand(-1) only clears the previous
        // selection.
        if (playerContentPosition > -1 && playerContentPosition < items.size) {
            items[playerContentPosition].isSelected = true
            notifyItemChanged(playerContentPosition)
        }
    }

    /**
     * Used to reset the item selection state.
     */
    fun clearAllSelection() {
        // Rows that were not selected but are playing are also notified, so the playing row gets
        // bound again.
        for (i in items.indices) {
            if (items[i].isSelected) {
                items[i].isSelected = false
                notifyItemChanged(i)
            } else if (i == playingPosition) {
                notifyItemChanged(playingPosition)
            }
        }
    }

    /**
     * Used to set the current playing position
     *
     * @param videoPosition the position of the playing video
     */
    fun setPlayingPosition(videoPosition: Int) {
        // Nothing is notified here; rows show the new playing state only when they are next bound.
        playingPosition = videoPosition
    }

    /**
     * Used to add new data to the list while scrolling
     *
     * @param newItems the new items received
     */
    override fun addItems(newItems: List<PlayerContent>) {
        // With 10 items, adding 5 notifies an insertion of 5 rows starting at position 10.
        val lastSize = itemCount
        items.addAll(newItems)
        notifyItemRangeInserted(lastSize, newItems.size)
    }

    /**
     * Used to find the position of the current expanded item.
     *
     * @return the position of the expanded item.
     */
    private fun getSelectedItemPosition(): Int {
        for (i in items.indices) {
            if (items[i].isSelected) {
                return i
            }
        }
        return -1
    }

    /**
     * Shared holder that gives the logo and play button container the item size when it is
     * created, before any bind.
     */
    abstract inner class ViewHolder<T : ViewDataBinding>(binding: T) : RecyclerView.ViewHolder(binding.getRoot()) {

        protected var binding: T

        init {
            this.binding = binding
            // When screen dimensions are not yet known, width and height are set to 0.
            getLogoPlayButtonContainer().layoutParams.width = getDefaultImageResizeProperties()?.width ?: 0
            getLogoPlayButtonContainer().layoutParams.height = getDefaultImageResizeProperties()?.height ?: 0
        }

        abstract fun getLogoPlayButtonContainer(): RelativeLayout

        abstract fun getRootLayout(): ConstraintLayout

        abstract fun isVariableHeight(): Boolean

        open fun bind(playerContent: PlayerContent) {
            // Sets resize properties on the model from its thumbnail before the subclass passes
            // the model to its binding.
            playerContent.thumbnailResizeProperties = ImageUtils.ImageResizeProperties(playerContent.thumbnail, getDefaultImageResizeProperties())
        }
    }

    inner class SelectedViewHolder(binding: ListItemPlayerASelectedBinding) : ViewHolder<ListItemPlayerASelectedBinding>(binding) {

        override fun isVariableHeight(): Boolean {
            return true
        }

        override fun getLogoPlayButtonContainer(): RelativeLayout {
            return binding.logoPlayButtonContainer
        }

        override fun getRootLayout(): ConstraintLayout {
            return binding.rootLayout
        }

        override fun bind(playerContent: PlayerContent) {
            super.bind(playerContent)
            binding.setPlayerContent(playerContent)
            // A row counts as playing only when its current adapter position equals
            // playingPosition.
            val isPlaying = bindingAdapterPosition == playingPosition

            binding.accessibilityIDs = accessibilityIDs
            binding.setShowCurrentPlayingItem(isPlaying)
            // The play button is hidden on the playing row and shown on every other row.
            binding.play.visibility = if (isPlaying) View.GONE else View.VISIBLE
            binding.logoPlayButtonContainer.isSelected = isPlaying

            var nowScheduling: Scheduling? = null
            if (liveMode) {
                // In live mode the first entry of the current and next schedule is treated as the
                // current programme; with no entries, nowScheduling stays null and the text fields
                // receive null.
                val currentAndNextSchedule = LiveTvUtils.getCurrentAndNextSchedule(playerContent.scheduling)
                val hasScheduleInformation = currentAndNextSchedule.isNotEmpty()
                nowScheduling = if (hasScheduleInformation) currentAndNextSchedule[0] else null

                binding.nowPlayingLabelTv.visibility = View.GONE
                binding.contentNameTv.text = nowScheduling?.name
                binding.contentAdditionalInfoTv.text = LiveTvUtils.getTimeInfo(nowScheduling)
                binding.contentDescriptionTv.text = nowScheduling?.shortDescription
            } else {
                // Outside live mode an empty Scheduling keeps nowScheduling non-null, so the pane
                // choice below depends only on the flags and the selection.
                nowScheduling = Scheduling()

                binding.vodAssetDescription.visibility = View.VISIBLE
                binding.nowPlayingLabelTv.visibility = if (isPlaying) View.VISIBLE else View.GONE
                binding.nowPlayingLabelTv.setText(presenter?.loadString(itemView.context.getString(R.string.now_playing)) ?: "")
                binding.contentNameTv.text = playerContent.title
                binding.contentAdditionalInfoTv.text = playerContent.subtitle
                binding.contentDescriptionTv.text = playerContent.description
            }

            //This takes care of the Overlay.
            val showOverlay = showAssetDescription && assetDescriptionSize == 0.0 && playerContent.isSelected && nowScheduling != null
            // Overlay example: showAssetDescription true, size 0.0, item selected and a schedule
            // present gives true; any size above 0 gives false.
            binding.setShowOverlayAssetInfoPane(showOverlay)

            //This takes care of the Side.
            val showSide = (showAssetDescription && assetDescriptionSize > 0 && playerContent.isSelected && nowScheduling != null) ||
                                    (!showAssetDescription && nowScheduling != null && playerContent.isSelected)
            // The side pane shows for a selected item with a schedule when the description is on
            // with size above 0, or when the description is off; in live mode with no schedule
            // both panes stay hidden.
            binding.setShowSideAssetInfoPane(showSide)

            //Finally handle the interaction on thumbnail click.
            binding.thumbnail.setOnClickListener {
                // Skips clicks once the holder no longer has an adapter position.
                if (bindingAdapterPosition == -1) return@setOnClickListener
                listener?.play(bindingAdapterPosition, playerContent.assetId.toString())
            }
        }
    }

    inner class UnselectedViewHolder(binding: ListItemPlayerAUnselectedBinding) : ViewHolder<ListItemPlayerAUnselectedBinding>(binding) {

        override fun isVariableHeight(): Boolean {
            return false
        }

        override fun getLogoPlayButtonContainer(): RelativeLayout {
            return binding.logoPlayButtonContainer
        }

        override fun getRootLayout(): ConstraintLayout {
            return binding.rootLayout
        }

        override fun bind(playerContent: PlayerContent) {
            super.bind(playerContent)
            binding.setPlayerContent(playerContent)
            val isPlaying = bindingAdapterPosition == playingPosition

            binding.accessibilityIDs = accessibilityIDs
            binding.setShowCurrentPlayingItem(isPlaying)
            binding.play.visibility = if (isPlaying) View.GONE else View.VISIBLE
            binding.logoPlayButtonContainer.isSelected = isPlaying

            //Finally handle the interaction on thumbnail click.
            binding.thumbnail.setOnClickListener {
                if (bindingAdapterPosition == -1) return@setOnClickListener
                // Scrolls to the clicked row before any selection change or playback request.
                recyclerView?.scrollToPosition(bindingAdapterPosition)

                // Only live mode or an asset description pane expands the row; otherwise the click
                // only requests playback.
                if (liveMode || showAssetDescription) {
                    if (!items[bindingAdapterPosition].isSelected) {
                        listener?.expand(bindingAdapterPosition)
                    }
                }
                // Playback is requested after the optional expand, with the asset id converted to
                // a string.
                listener?.play(bindingAdapterPosition, playerContent.assetId.toString())
            }
        }
    }

    /**
     * Interface for handling clicks on this lists
     */
    interface PlayerItemsClickListener {
        /**
         * Called from both holder types with the clicked adapter position and the item's asset id.
         */
        fun play(playerContentPosition: Int, assetId: String)
        fun expand(playerContentPosition: Int)
        fun onClickSelectedItem(assetId: String)
        fun getFavourites()
        fun addOrRemoveFavourite(playerContent: PlayerContent)
        fun onProgramClicked(scheduling: Scheduling?)
        fun onBackToLiveClicked(scheduling: Scheduling?)
    }
}
