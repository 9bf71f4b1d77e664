/*
 * Shows player content in a RecyclerView using one of four row layouts, fixed by the ViewType
 * given at construction. In the three channel/VOD layouts, each row is one entry of the caller's
 * mutable items list. In the programs layout, each row is one Scheduling entry, all shown against
 * a single PlayerContent. Row clicks change selection through select, expandDescriptionContent and
 * clearAllSelection, which set isSelected on the shared items and call notifyItemChanged. They
 * then report play or selection events to the listener. Binding the last row asks
 * onLoadMoreListener for more data, which the caller appends with addItems.
 */
package uk.brinerix.template.adapters

import android.text.TextUtils
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemChannelsGridLivePlayerEBinding
import uk.brinerix.template.databinding.ListItemChannelsListLivePlayerEBinding
import uk.brinerix.template.databinding.ListItemListVodPlayerEBinding
import uk.brinerix.template.databinding.ListItemProgramsListLivePlayerEBinding
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.extensions.setInvisible
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.livetv.LiveTvUtils
import uk.brinerix.template.widgets.utils.ImageUtils

/**
 * The primary constructor leaves showAssetDescription false and assetDescriptionSize at 0.0. Only
 * the secondary constructor sets them. items is held by reference, so addItems and the selection
 * methods change the caller's list in place.
 */
class PlayerEAdapter(
    val items: MutableList<PlayerContent>?,
    private val scheduling: List<Scheduling>?,
    private val currentPlayingScheduling: Scheduling?,
    private val progressOfPlayingScheduling: Int?,
    private val isDVRFeaturesAllowed: Boolean,
    private val listDimensions: Size,
    private val listener: PlayerAAdapter.PlayerItemsClickListener?,
    private val presenter: BasePresenter?,
    val layout: Layout?,
    private var viewType: ViewType,
    private val onLoadMoreListener: OnLoadMoreListener?,
    private val accessibilityIDs: PlayerRelatedAccessibilityIDs?
) : RecyclerView.Adapter<PlayerEAdapter.BaseViewHolder>(), BasePlayerAdapter {

    private var mRecyclerView: RecyclerView? = null
    private var scrollToPosition: Int = 0
    /**
     * Index of the item last marked selected by select or expandDescriptionContent. select sets it
     * to -1 when given an index outside the list. It starts at 0, so expandDescriptionContent(0)
     * does nothing on a fresh adapter.
     */
    private var selectedPosition: Int = 0

    /**
     * Width and height come from the layout's list sizing for listDimensions. They fall back to -1
     * when layout or its result is null, and -1 is the value of
     * ViewGroup.LayoutParams.MATCH_PARENT when the holders write it into layout params.
     */
    private var itemHeight: Int = layout?.getItemDimensionsForLists(listDimensions)?.height ?: -1
    private var itemWidth: Int = layout?.getItemDimensionsForLists(listDimensions)?.width ?: -1
    /**
     * Template with an empty url. Each bind copies it with the item's thumbnail, so every row
     * shares these width, height and scale values. The scale is "fit" only when layout is present
     * and isImageResizeTypeFit is true, otherwise "crop".
     */
    private var defaultImageResizeProperties: ImageUtils.ImageResizeProperties =
        ImageUtils.ImageResizeProperties(
            url = "",
            scaleType = if (layout != null && layout.isImageResizeTypeFit)
                "fit"
            else
                "crop",
            width = itemWidth,
            height = itemHeight
        )

    //asset description adapter specific
    private var showAssetDescription: Boolean = false
    /**
     * Passed unchanged to every VOD and channel binding as assetDirection.
     */
    private var assetDescriptionSize: Double = 0.0

    /**
     * Delegates to the primary constructor, mapping loadMoreListener to onLoadMoreListener, then
     * sets the two description fields that the primary one cannot take.
     */
    constructor(
        items: MutableList<PlayerContent>?,
        scheduling: List<Scheduling>?,
        currentPlayingScheduling: Scheduling?,
        progressOfPlayingScheduling: Int?,
        isDVRFeaturesAllowed: Boolean,
        listDimensions: Size,
        listener: PlayerAAdapter.PlayerItemsClickListener?,
        presenter: BasePresenter?,
        layout: Layout?,
        loadMoreListener: OnLoadMoreListener?,
        showAssetDescription: Boolean,
        assetDescriptionSize: Double,
        accessibilityIDs: PlayerRelatedAccessibilityIDs?,
        viewType: ViewType
    ) : this(
        items = items,
        scheduling = scheduling,
        currentPlayingScheduling = currentPlayingScheduling,
        progressOfPlayingScheduling = progressOfPlayingScheduling,
        isDVRFeaturesAllowed = isDVRFeaturesAllowed,
        listDimensions = listDimensions,
        listener = listener,
        presenter = presenter,
        layout = layout,
        viewType = viewType,
        onLoadMoreListener = loadMoreListener,
        accessibilityIDs = accessibilityIDs
    ) {
        this.showAssetDescription = showAssetDescription
        this.assetDescriptionSize = assetDescriptionSize
    }

    /**
     * Compares the sizes computed from the layout, e.g. 320x180 gives true and 3 description
     * lines. With both at -1 (no layout) it is false, giving 7 lines.
     */
    private fun isLandscapeThumbnail(): Boolean {
        return itemWidth > itemHeight
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    /**
     * Reads the count before appending so the inserted range starts at the old end, e.g. 20
     * existing and 10 new items notify an insert of 10 at position 20.
     */
    override fun addItems(newItems: List<PlayerContent>) {
        val previousDataSize = itemCount
        items?.addAll(newItems)
        notifyItemRangeInserted(previousDataSize, newItems.size)
    }

    /**
     * The int from getItemViewType is turned back into a ViewType. Any value it does not know
     * becomes VOD_LIST.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (ViewType.getValueOf(viewType)) {
            ViewType.VOD_LIST -> ListVodViewHolder(
                ListItemListVodPlayerEBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ViewType.CHANNELS_LIVE_LIST -> ChannelsListLiveViewHolder(
                ListItemChannelsListLivePlayerEBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ViewType.CHANNELS_LIVE_GRID -> ChannelsGridLiveViewHolder(
                ListItemChannelsGridLivePlayerEBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ViewType.PROGRAMS_LIVE_LIST -> ProgramListLiveViewHolder(
                ListItemProgramsListLivePlayerEBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Every position reports the same type, the one passed at construction, so all rows use one
     * holder class.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType.value
    }


    /**
     * Only items that were selected are cleared and rebound, one notification per index.
     * selectedPosition is not touched here, so callers such as select reset it themselves.
     */
    fun clearAllSelection() {
        items?.apply {
            this.forEachIndexed { i, item ->
                if (item.isSelected) {
                    item.isSelected = false
                    notifyItemChanged(i)
                }
            }
        }
    }


    /**
     * In programs mode the row's Scheduling is read by position, and itemCount is the scheduling
     * size in that mode. The content bound with it is the selected item, else the first item. With
     * an empty items list nothing is bound for that row.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        items ?: return

        // Round-trips viewType through its int value, which yields the same constant.
        if (ViewType.getValueOf(viewType.value) == ViewType.PROGRAMS_LIVE_LIST) {
            val scheduling = scheduling?.get(position)
            val itemToBind =
                items.firstOrNull { it.isSelected } ?: items.firstOrNull()
            itemToBind?.apply {
                holder.bind(this, scheduling)
            }
        } else {
            holder.bind(items[position], null)
        }
    }


    /**
     * The row source depends on the mode: scheduling entries for programs, items otherwise. A null
     * list counts as zero rows.
     */
    override fun getItemCount(): Int {
        return if (ViewType.getValueOf(viewType.value) == ViewType.PROGRAMS_LIVE_LIST) {
            scheduling?.size ?: 0
        } else {
            items?.size ?: 0
        }
    }

    /**
     * Every holder takes both arguments. Only ProgramListLiveViewHolder reads the Scheduling, and
     * the others are bound with null.
     */
    abstract inner class BaseViewHolder constructor(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        abstract fun bind(content: PlayerContent, scheduling: Scheduling?)
    }

    /**
     * Acts only when descriptions are shown and the position differs from the current one.
     * Example: selectedPosition 2 and a click on 5 unselect item 2 and select item 5, and both
     * rows are rebound.
     */
    private fun expandDescriptionContent(selectedPosition: Int) {
        items ?: return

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

    /**
     * Clears every selection first, then selects the given index only if it is within items. An
     * index such as -1 leaves nothing selected and selectedPosition at -1.
     */
    fun select(playerContentPosition: Int) {
        items ?: return
        clearAllSelection()
        selectedPosition = -1
        if (playerContentPosition > -1 && playerContentPosition < items.size) {
            items[playerContentPosition].isSelected = true
            this.selectedPosition = playerContentPosition
            notifyItemChanged(playerContentPosition)
        }
    }

    /**
     * Stores the position only; nothing here scrolls.
     */
    fun setScrollPosition(positionToScroll: Int) {
        this.scrollToPosition = positionToScroll
    }


    /**
     * Row for VOD_LIST. The init block fixes the container height and image width once per holder,
     * so a recycled holder keeps the adapter-wide size.
     */
    inner class ListVodViewHolder(
        private val binding: ListItemListVodPlayerEBinding
    ) : BaseViewHolder(binding) {

        init {
            binding.contentContainerRl.layoutParams.height = itemHeight
            binding.image.layoutParams.width = itemWidth
        }

        override fun bind(content: PlayerContent, scheduling: Scheduling?) {
            // This runs on every bind of the last row, including rebinds from notifyItemChanged,
            // so loadMore can be called more than once for the same end of list.
            if (bindingAdapterPosition == itemCount - 1) {
                onLoadMoreListener?.loadMore()
            }
            // The resize properties are written onto the shared PlayerContent itself, then the
            // whole item is handed to the binding.
            content.apply {
                thumbnailResizeProperties = ImageUtils.ImageResizeProperties(
                    this.thumbnail,
                    defaultImageResizeProperties
                )
                binding.playerContent = this
            }
            binding.accessibilityIDs = accessibilityIDs
            // A click on an already selected item reports onClickSelectedItem. Otherwise the row
            // is selected, and select runs last so the clicked row ends up the only selected one.
            // The -1 check stops play when the holder has no adapter position.
            binding.root.setOnClickListener {
                if (content.isSelected) {
                    listener?.onClickSelectedItem(content.assetId.toString())
                } else {
                    if (showAssetDescription && selectedPosition != bindingAdapterPosition) {
                        expandDescriptionContent(bindingAdapterPosition)
                    }
                    select(bindingAdapterPosition)
                    if (bindingAdapterPosition == -1) return@setOnClickListener
                    listener?.play(bindingAdapterPosition, content.assetId.toString())
                }
            }
            // Uses the first schedule entry flagged live. Nothing is set when the item is not a
            // live channel, descriptions are off, or no entry is live.
            if (content.isLiveChannel && showAssetDescription) {
                content.scheduling.firstOrNull { it.isLive }?.apply {
                    binding.scheduling = this
                    binding.startEndTime = this.startEndTimeWithHifen
                    binding.onNowText = presenter?.loadString(itemView.context.getString(R.string.epg_watch))
                }
            }
            // The bookmark comes from the BasePresenter singleton, keyed by the asset id as an
            // int, with -1 used when the id is null.
            val bookmarkedProgress =
                BasePresenter.getInstance().getBookmarkByAssetId(content.assetId?.toInt() ?: -1, false).toInt()
            val isProgressVisible = bookmarkedProgress > 0
            // The bookmark is divided by 60, then by the content length, then scaled to a
            // percentage. For example, 1800 with length 60 gives 30 / 60 = 0.5, so progress 50.
            if (isProgressVisible) {
                binding.progressBar.progress =
                    ((bookmarkedProgress / 60f / (content.content?.length ?: -1)) * 100).roundToInt()
            }
            binding.progressBar.visibility = View.GONE.takeIf { !isProgressVisible } ?: View.VISIBLE
            binding.defaultAssetDescription =
                binding.root.context.loadStringOrEmpty(R.string.no_description_available_key)
            binding.assetDirection = assetDescriptionSize
            binding.contentContainerRl.isSelected = content.isSelected
            binding.playIconRl.setInvisible(content.isSelected)
            // A landscape thumbnail leaves room for fewer lines, so it gets 3 and portrait gets 7.
            binding.contentDescriptionTv.maxLines = if (isLandscapeThumbnail()) 3 else 7
        }
    }

    /**
     * Row for CHANNELS_LIVE_GRID. Its container width wraps the image instead of taking a fixed
     * width.
     */
    inner class ChannelsGridLiveViewHolder(
        private val binding: ListItemChannelsGridLivePlayerEBinding
    ) : BaseViewHolder(binding) {

        init {
            binding.contentContainerRl.layoutParams.height = itemHeight
            binding.image.layoutParams.width = itemWidth
            binding.contentContainerRl.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        override fun bind(content: PlayerContent, scheduling: Scheduling?) {
            if (bindingAdapterPosition == itemCount - 1) {
                onLoadMoreListener?.loadMore()
            }
            content.apply {
                thumbnailResizeProperties = ImageUtils.ImageResizeProperties(
                    this.thumbnail,
                    defaultImageResizeProperties
                )
                binding.playerContent = this
            }
            binding.accessibilityIDs = accessibilityIDs
            binding.root.setOnClickListener {
                // Counts as a click on the playing item only when the item is selected and its
                // assetId equals the current schedule's channelId as a string. With no current
                // schedule that string is "null".
                if (content.isSelected && content.assetId == currentPlayingScheduling?.channelId.toString()) {
                    listener?.onClickSelectedItem(content.assetId.toString())
                } else {
                    if (showAssetDescription && selectedPosition != bindingAdapterPosition) {
                        expandDescriptionContent(bindingAdapterPosition)
                    }
                    clearAllSelection()
                    select(bindingAdapterPosition)
                    if (bindingAdapterPosition == -1) return@setOnClickListener
                    listener?.play(bindingAdapterPosition, content.assetId.toString())
                }
            }
            if (content.isLiveChannel && showAssetDescription) {
                content.scheduling.firstOrNull { it.isLive }?.apply {
                    binding.scheduling = this
                    binding.startEndTime = this.startEndTimeWithHifen
                    binding.onNowText = presenter?.loadString(itemView.context.getString(R.string.epg_watch))
                }
            }
            val bookmarkedProgress =
                BasePresenter.getInstance().getBookmarkByAssetId(content.assetId?.toInt() ?: -1, false).toInt()
            val isProgressVisible = bookmarkedProgress > 0
            if (isProgressVisible) {
                binding.progressBar.progress =
                    ((bookmarkedProgress / 60f / (content.content?.length ?: -1)) * 100).roundToInt()
            }
            binding.progressBar.visibility = View.VISIBLE.takeIf { isProgressVisible } ?: View.GONE

            binding.defaultAssetDescription =
                binding.root.context.loadStringOrEmpty(R.string.no_description_available_key)
            binding.assetDirection = assetDescriptionSize
            binding.contentContainerRl.isSelected = content.isSelected
            binding.playIconRl.setInvisible(content.isSelected)
            binding.contentDescriptionTv.maxLines = if (isLandscapeThumbnail()) 3 else 7


            // grid items show only the channel image
            binding.progressBar.visibility = View.GONE
            binding.title.visibility = View.GONE
            binding.vodMetadata.visibility = View.GONE
            binding.playIconRl.visibility = View.GONE
            binding.contentDescriptionTv.visibility = View.GONE
            // setPadding takes pixels, so the frame around the image is 5 px at every screen
            // density.
            binding.contentContainerRl.setPadding(5, 5, 5, 5)
            binding.image.setPadding(0, 0, 0, 0)
            binding.contentContainerRl
                .setBackgroundResource(R.drawable.player_e_bg_channel_grid)
        }
    }

    /**
     * Row for CHANNELS_LIVE_LIST. It shows the channel title and its current programme rather than
     * VOD metadata.
     */
    inner class ChannelsListLiveViewHolder(
        private val binding: ListItemChannelsListLivePlayerEBinding
    ) : BaseViewHolder(binding) {

        init {
            binding.contentContainerRl.layoutParams.height = itemHeight
            binding.image.layoutParams.width = itemWidth
        }

        override fun bind(content: PlayerContent, scheduling: Scheduling?) {
            if (bindingAdapterPosition == itemCount - 1) {
                onLoadMoreListener?.loadMore()
            }
            content.apply {
                thumbnailResizeProperties = ImageUtils.ImageResizeProperties(
                    this.thumbnail,
                    defaultImageResizeProperties
                )
                binding.playerContent = this
            }
            binding.accessibilityIDs = accessibilityIDs
            binding.root.setOnClickListener {
                if (content.isSelected) {
                    listener?.onClickSelectedItem(content.assetId.toString())
                } else {
                    if (showAssetDescription && selectedPosition != bindingAdapterPosition) {
                        expandDescriptionContent(bindingAdapterPosition)
                    }
                    clearAllSelection()
                    select(bindingAdapterPosition)
                    if (bindingAdapterPosition == -1) return@setOnClickListener
                    listener?.play(bindingAdapterPosition, content.assetId.toString())
                }
            }
            if (content.isLiveChannel && showAssetDescription) {
                content.scheduling.firstOrNull { it.isLive }?.apply {
                    binding.scheduling = this
                    binding.startEndTime = this.startEndTimeWithHifen
                    binding.onNowText = presenter?.loadString(itemView.context.getString(R.string.epg_watch))
                }
            }
            val bookmarkedProgress =
                BasePresenter.getInstance().getBookmarkByAssetId(content.assetId?.toInt() ?: -1, false).toInt()
            val isProgressVisible = bookmarkedProgress > 0
            if (isProgressVisible) {
                binding.progressBar.progress =
                    ((bookmarkedProgress / 60f / (content.content?.length ?: -1)) * 100).roundToInt()
            }
            binding.progressBar.visibility = View.VISIBLE.takeIf { isProgressVisible } ?: View.GONE

            binding.defaultAssetDescription =
                binding.root.context.loadStringOrEmpty(R.string.no_description_available_key)
            binding.assetDirection = assetDescriptionSize
            binding.contentContainerRl.isSelected = content.isSelected
            binding.playIconRl.setInvisible(content.isSelected)
            binding.contentDescriptionTv.maxLines = if (isLandscapeThumbnail()) 3 else 7


            // All views are made visible here, and several are hidden again below. The net result
            // is title and description shown, with metadata, play icon and progress hidden.
            binding.progressBar.visibility = View.VISIBLE
            binding.title.visibility = View.VISIBLE
            binding.vodMetadata.visibility = View.VISIBLE
            binding.playIconRl.visibility = View.VISIBLE
            binding.contentDescriptionTv.visibility = View.VISIBLE

            // This is the first of the current-and-next schedule entries, or null when the channel
            // has no schedule. In that case the description is cleared and the time text is
            // hidden.
            val composer = if (content.scheduling.isNullOrEmpty()) null else LiveTvUtils.getCurrentAndNextSchedule(content.scheduling).firstOrNull()
            binding.totalTimeTv.visibility = View.GONE

            composer?.let {
                // Schedule times are multiplied by 1000 because Date takes milliseconds.
                val startTime: Date = Date(it.startTime * 1000L)
                val endTime: Date = Date(it.endTime * 1000L)
                val periodFormatter = presenter?.loadString(binding.root.context.getString(R.string.date_formatter_time))
                // The time range is written only when a time pattern string is available.
                // Otherwise totalTimeTv stays hidden.
                if (!periodFormatter.isNullOrEmpty()) {
                    // The pattern is loaded a second time for the formatter. Output is uppercased
                    // with Locale.ROOT, e.g. "8:00 pm - 9:00 pm" becomes "8:00 PM - 9:00 PM".
                    val simpleDateFormat =
                        SimpleDateFormat(presenter?.loadString(binding.root.context.getString(R.string.date_formatter_time)), Locale.getDefault())
                    val totalTime = "${simpleDateFormat.format(startTime)} - ${
                        simpleDateFormat.format(endTime)
                    }".uppercase(Locale.ROOT)
                    binding.totalTimeTv.text = totalTime
                    binding.totalTimeTv.visibility = View.VISIBLE
                }
            }

            // These overrides run after the generic block above, so this holder never shows the
            // bookmark progress bar.
            binding.vodMetadata.visibility = View.GONE
            binding.playIconRl.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.title.text = content.title

            // These settings replace the 3- or 7-line limit set above with two lines ending in an
            // ellipsis.
            binding.contentDescriptionTv.text = composer?.name
            binding.contentDescriptionTv.maxLines = 2
            binding.contentDescriptionTv.ellipsize = TextUtils.TruncateAt.END
        }
    }

    /**
     * Row for PROGRAMS_LIVE_LIST. It has no init sizing and draws everything from the Scheduling
     * passed to bind.
     */
    inner class ProgramListLiveViewHolder(
        private val binding: ListItemProgramsListLivePlayerEBinding
    ) : BaseViewHolder(binding) {
        override fun bind(content: PlayerContent, scheduling: Scheduling?) {
            binding.accessibilityIDs = accessibilityIDs
            binding.programTitle.text = scheduling?.name
            binding.programDescriptionTv.text = scheduling?.shortDescription
            // A null Scheduling gives Date(0), the epoch, for both ends.
            val startTime: Date = Date(if (scheduling != null) scheduling.startTime * 1000L else 0L)
            val endTime: Date = Date(if (scheduling != null) scheduling.endTime * 1000L else 0L)
            // The default text is Date.toString output. It is replaced when a time pattern string
            // is available.
            var totalTime = "$startTime - $endTime".uppercase(Locale.ROOT)

            val periodFormatter = presenter?.loadString(binding.root.context.getString(R.string.date_formatter_time))
            if (!periodFormatter.isNullOrEmpty()) {
                val simpleDateFormat =
                    SimpleDateFormat(presenter?.loadString(binding.root.context.getString(R.string.date_formatter_time)), Locale.getDefault())
                totalTime = "${simpleDateFormat.format(startTime)} - ${
                    simpleDateFormat.format(endTime)
                }".uppercase(Locale.ROOT)
            }
            val isAvailable = scheduling?.isLive == true
            // When a playing Scheduling was given, the row is current only if it equals this row's
            // entry. Otherwise the row's live flag decides it.
            val isCurrentProgram = if (currentPlayingScheduling != null) currentPlayingScheduling == scheduling else isAvailable
            binding.programDuration.text = totalTime
            binding.progressBar.visibility = View.VISIBLE.takeIf { isCurrentProgram } ?: View.GONE
            // Uses the playing progress passed to the adapter first, then the entry's own
            // progress, then 0. The same value goes to every row, but the bar shows only on the
            // current one.
            binding.progressBar.progress = progressOfPlayingScheduling
                ?: scheduling?.progressOfContent
                ?: 0
            binding.contentContainerRl.isSelected = isCurrentProgram
            // The back-to-live control appears only when the entry is live and DVR features are
            // allowed.
            binding.backLive.visibility = View.GONE.takeIf { !isAvailable || !isDVRFeaturesAllowed }
                ?: View.VISIBLE
            // The listener may receive null when the row had no Scheduling.
            binding.backLive.setOnClickListener {
                listener?.onBackToLiveClicked(scheduling)
            }
            binding.root.setOnClickListener {
                listener?.onProgramClicked(scheduling)
            }
        }
    }


    /**
     * The value ints are what getItemViewType returns and onCreateViewHolder maps back.
     */
    enum class ViewType(val value: Int) {
        VOD_LIST(0),
        CHANNELS_LIVE_LIST(1),
        CHANNELS_LIVE_GRID(2),
        PROGRAMS_LIVE_LIST(3);

        companion object {
            /**
             * A null or unknown value falls back to VOD_LIST rather than failing.
             */
            fun getValueOf(value: Int?): ViewType {
                return values().firstOrNull { it.value == value } ?: VOD_LIST
            }
        }
    }

}
