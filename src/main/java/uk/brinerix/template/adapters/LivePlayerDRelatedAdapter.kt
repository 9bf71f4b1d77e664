/*
 * Shows a grid of related player contents in which the one flagged as selected can carry an asset
 * description, either over its image or as a wider cell beside it. The layout config sets columns,
 * spacing, aspect ratio and description mode. Item size and margins are computed once, on the
 * first view holder creation, and applied to every view type. When the RecyclerView uses a
 * GridLayoutManager, a span lookup widens the horizontal-description cell. Clicks from every
 * holder go through onItemClicked, which records the new selected index and forwards it to the
 * listener.
 */
package uk.brinerix.template.adapters

import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.util.Pair
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ViewHolderHorizontalAssetDescriptionBinding
import uk.brinerix.template.databinding.ViewHolderOverlappingAssetDescriptionBinding
import uk.brinerix.template.databinding.ViewHolderRelatedLivePlayerDBinding
import uk.brinerix.template.extensions.getDisplay
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.livetv.LiveTvUtils
import uk.brinerix.template.widgets.utils.ImageUtils
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener

class LivePlayerDRelatedAdapter(
    related: List<PlayerContent>?,
    private val playerLayout: Layout,
    onItemClickedListener: OnItemClickedListener,
    private val presenter: BasePresenter
) : RecyclerView.Adapter<LivePlayerDRelatedAdapter.BaseRelatedViewHolder>() {

    /**
     * Horizontal and vertical margins in pixels; assigned only by setWidthAndHeight, which
     * onCreateViewHolder calls before it reads them.
     */
    private lateinit var margins: Pair<Int, Int>
    private val relatedContent: MutableList<PlayerContent> = arrayListOf()

    /**
     * Widens only the selected item when it uses the horizontal description: with
     * assetDescriptionSize 2.0 it spans 3 columns, and with 1.5 it spans 2 because the size is
     * truncated. Every other item spans 1.
     */
    private val onSpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (getItemViewType(position) == ViewHolderType.HORIZONTAL.value
                && selectedPosition == position
            ) {
                1 + assetDescriptionSize.toInt()
            } else {
                1
            }
        }
    }

    // Width and height are set dynamically, depending on the screen size and format
    private var width: Int = -1
    /**
     * -1 marks both sizes as not yet computed; once set, they are kept for the adapter's lifetime.
     */
    private var height: Int = -1

    private val clickListener: OnItemClickedListener
    private val showAssetDescription: Boolean
    private var assetDescriptionSize: Float
    /**
     * Index of the item treated as selected; set from the content flags at construction and
     * changed only by onItemClicked.
     */
    private var selectedPosition: Int

    init {
        // A null list gives an empty adapter.
        relatedContent.addAll(related ?: arrayListOf())
        clickListener = onItemClickedListener
        showAssetDescription = playerLayout.showAssetDescription == 1
        assetDescriptionSize = playerLayout.assetDescriptionSize
        selectedPosition = 0

        //  Save the selected channel position
        for (it in relatedContent.indices) {
            if (relatedContent[it].isSelected) {
                selectedPosition = it
                break
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): BaseRelatedViewHolder {

        // First time set the width and height
        if (width == -1 && height == -1) {
            setWidthAndHeight(parent.context)
        }

        val layoutInflater = LayoutInflater.from(parent.context)

        val viewHolder: BaseRelatedViewHolder
        val itemView: View

        // Values other than OVERLAPPING or HORIZONTAL map to NO_ASSET_DESCRIPTION, so the else
        // branch builds the plain item.
        when (ViewHolderType.getByValue(viewType)) {
            ViewHolderType.OVERLAPPING -> {
                val binding = ViewHolderOverlappingAssetDescriptionBinding.inflate(layoutInflater, parent, false)
                viewHolder = OverlappingAssetDescriptionViewHolder(binding)
                itemView = binding.root
            }
            ViewHolderType.HORIZONTAL -> {
                val binding = ViewHolderHorizontalAssetDescriptionBinding.inflate(layoutInflater, parent, false)
                viewHolder = HorizontalAssetDescriptionViewHolder(binding)
                itemView = binding.root
            }
            else -> {
                val binding = ViewHolderRelatedLivePlayerDBinding.inflate(layoutInflater, parent, false)
                viewHolder = ItemViewHolder(binding)
                itemView = binding.root
            }
        }

        // Set item layout params
        val layoutParams = itemView.layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.width = width
        layoutParams?.height = height
        layoutParams?.setMargins(
            margins.first,
            margins.second,
            margins.first,
            margins.second
        )
        itemView.layoutParams = layoutParams

        return viewHolder
    }

    override fun onBindViewHolder(holder: BaseRelatedViewHolder, position: Int) {
        holder.bind(relatedContent[position])
    }

    override fun getItemCount(): Int {
        return relatedContent.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Automatically handle calculating item spanSize if this adapter is used with a GridLayoutManager
        if (recyclerView.layoutManager is GridLayoutManager) {
            (recyclerView.layoutManager as GridLayoutManager?)?.spanSizeLookup = onSpanSizeLookup
        } else {
            Log.e(this::class.java.simpleName,
                "LayoutManager is not a GridLayoutManager so the dynamic asset description to the side won't work properly!")
        }
    }

    /**
     * A plain item is used unless the content is flagged selected and descriptions are enabled; a
     * description size of zero or less picks the overlapping form, and a positive one picks the
     * wider horizontal form.
     */
    override fun getItemViewType(position: Int): Int {
        return if (!relatedContent[position].isSelected || !showAssetDescription) {
            ViewHolderType.NO_ASSET_DESCRIPTION.value
        } else if (assetDescriptionSize <= 0) {
            ViewHolderType.OVERLAPPING.value
        } else {
            ViewHolderType.HORIZONTAL.value
        }
    }

    /**
     * Calculates the width and height of every player item
     */
    @Suppress("DEPRECATION")
    private fun setWidthAndHeight(context: Context) {
        // Real metrics cover the full display. Returns early, leaving both sizes at -1, when no
        // WindowManager is available.
        val displayMetrics = DisplayMetrics()
        val windowService = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return
        windowService.getDisplay(context)?.getRealMetrics(displayMetrics)

        // Spacing values are in dp and are converted to pixels with the display density.
        val marginHorizontal = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            playerLayout.elementHorizontalSpacing.toFloat(), displayMetrics).toInt()
        val marginVertical = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            playerLayout.elementVerticalSpacing.toFloat(), displayMetrics).toInt()

        margins = Pair(marginHorizontal, marginVertical)

        // Example: a 1080 px wide display with 3 columns and 16 px margins gives 360 - 32 = 328 px
        // wide; with a format ratio of 1.5 the height is 218 - 32 = 186 px. Margins are subtracted
        // so each cell plus its margins fills its share of the row.
        width = (displayMetrics.widthPixels / playerLayout.columns).toInt() - (margins.first * 2)
        height = (width / playerLayout.assetsFormatRatio).toInt() - (margins.second * 2)
    }

    /**
     * Finds the clicked item by asset id rather than by holder position. The listener is notified
     * only when that index differs from the current one, so clicking the selected item does
     * nothing. The listener gets null, the playlist id, the index and the content.
     */
    private fun onItemClicked(contentClicked: PlayerContent) {
        // Falls back to the first position when the content is not found
        val index: Int = relatedContent
            .indexOfFirst { it.assetId == contentClicked.assetId }
            .coerceAtLeast(0)
        if (selectedPosition != index) {
            selectedPosition = index
            clickListener.onItemClicked(
                null, contentClicked.playlistId,
                selectedPosition, contentClicked.content
            )
        }
    }

    /**
     * Base for the three holder types. Being inner, the holders share the adapter's size, layout
     * config, presenter and click handling. getCurrentProgram yields the first entry of the
     * current-and-next schedule, or null when there is none.
     */
    abstract inner class BaseRelatedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(content: PlayerContent)

        /**
         * EPG
         */
        protected fun getCurrentProgram(content: PlayerContent): Scheduling? =
            LiveTvUtils.getCurrentAndNextSchedule(content.scheduling).firstOrNull()

        /**
         * Resolves the localized watch label from resources and passes it through the presenter's
         * loadString.
         */
        protected fun getOnNowText(): String {
            return presenter.loadString(itemView.context.getString(R.string.epg_watch))
        }

        protected fun setImageFromContent(content: PlayerContent, imageView: ImageView, dimensions: Pair<Int, Int>, resizeType: String?) {
            // The thumbnail is requested at the item's pixel size with the layout's resize type;
            // when the returned URL is empty, no load starts and the image view is left untouched.
            val thumbnail = ImageUtils.getResizeImageUrl(content.thumbnail,
                dimensions.first,
                dimensions.second,
                resizeType)
            if (thumbnail.isNotEmpty()) {
                Picasso.get()
                    .load(thumbnail)
                    .placeholder(R.drawable.placeholder_featured)
                    .into(imageView)
            }
        }
    }

    inner class ItemViewHolder(private val binding: ViewHolderRelatedLivePlayerDBinding) : BaseRelatedViewHolder(binding.root) {

        override fun bind(content: PlayerContent) {
            // The plain item binds no schedule, unlike the two description holders.
            binding.content = content
            binding.isSelected = content.isSelected

            // Set listener
            binding.root.setOnClickListener { onItemClicked(content) }

            setImageFromContent(content, binding.image, Pair(width, height), playerLayout.imageResizeType)
        }
    }

    inner class OverlappingAssetDescriptionViewHolder(private val binding: ViewHolderOverlappingAssetDescriptionBinding) : BaseRelatedViewHolder(binding.root) {

        override fun bind(content: PlayerContent) {
            binding.content = content
            // Scheduling may be null when there is no current program.
            binding.scheduling = getCurrentProgram(content)
            binding.isSelected = content.isSelected

            // Set listener
            binding.root.setOnClickListener { onItemClicked(content) }

            setImageFromContent(content, binding.itemViewHolderContainer.image, Pair(width, height), playerLayout.imageResizeType)
        }
    }

    inner class HorizontalAssetDescriptionViewHolder(private val binding: ViewHolderHorizontalAssetDescriptionBinding) : BaseRelatedViewHolder(binding.root) {

        override fun bind(content: PlayerContent) {
            binding.content = content
            binding.scheduling = getCurrentProgram(content)
            // Only the horizontal form shows the on-now label.
            binding.onNowText = getOnNowText()
            binding.isSelected = content.isSelected

            // Set listener
            binding.root.setOnClickListener { onItemClicked(content) }

            setImageFromContent(content, binding.itemViewHolderContainer.image, Pair(width, height), playerLayout.imageResizeType)
        }
    }

    /**
     * The values are returned by getItemViewType and mapped back in onCreateViewHolder, so each
     * must be distinct.
     */
    private enum class ViewHolderType(val value: Int) {
        OVERLAPPING(1),
        HORIZONTAL(2),
        NO_ASSET_DESCRIPTION(3);

        companion object {
            fun getByValue(value: Int):ViewHolderType = when (value) {
                OVERLAPPING.value -> OVERLAPPING
                HORIZONTAL.value -> HORIZONTAL
                else -> NO_ASSET_DESCRIPTION
            }
        }
    }
}
