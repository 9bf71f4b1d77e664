/*
 * Adapter that shows a row of season tiles, sizes each tile from the parent's width and the
 * `layout` settings, highlights the selected season, and passes selection, share and download
 * clicks to `listener`. `onCreateViewHolder` computes the tile `width` and `height` and stores
 * them in adapter fields. Each holder's `bind` later reads those fields to build a resized image
 * URL for Picasso. Clicks update the shared `selectedSeasonIndex`, which `bind`,
 * `onBindViewHolder` and `getSelectedSeason` all read. `scrollToPosition` only has an effect after
 * `onAttachedToRecyclerView` has stored the list.
 */
package uk.brinerix.template.adapters

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Display
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import kotlin.math.roundToInt

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemSeasonABinding
import uk.brinerix.template.extensions.getDisplay
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.DownloadsAccessibilityIDs
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.videoFeatures.AppVideoFeaturesAdapter
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter
import uk.brinerix.template.widgets.utils.ImageUtils

/**
 * `selectedSeasonIndex` is changed by tile clicks, and any nonzero `isExpandable` lets the
 * selected tile show expanded.
 */
class SeasonsAdapterA(
    playlist: Playlist?,
    videoFeaturesView: VideoFeaturesView?,
    private var detailsAccessibilityIDs: DetailsAccessibilityIDs?,
    private val listener: SeasonsAdapter.OnSeasonItemClickListener?,
    private val presenter: BasePresenter?,
    private val layout: Layout,
    private val selectionType: String,
    private val isExpandable: Int,
    private var selectedSeasonIndex: Int,
    private val underlined: Boolean
) : AppVideoFeaturesRecyclerViewAdapter<Contents, Playlist, SeasonsAdapterA.ViewHolder>(
    Playlist(playlist),
    videoFeaturesView,
    false
) {

    /**
     * Tile size in pixels is shared by all holders: the latest `onCreateViewHolder` call sets it,
     * and `bind` uses it for the image resize URL.
     */
    private var height: Int = 0
    private var width: Int = 0
    private val downloadsAccessibilityIDs =
        DownloadsAccessibilityIDs.createAccessibilityIDs(videoFeaturesView?.viewContext)
    /**
     * Stays null until `onAttachedToRecyclerView`, and `scrollToPosition` does nothing while it is
     * null.
     */
    private var recyclerView: RecyclerView? = null

    // Scrolls the target item so that it aligns with the start of the list
    private val smoothScroller: RecyclerView.SmoothScroller =
        object : LinearSmoothScroller(App.getInstance().applicationContext) {
            override fun getHorizontalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }

    /**
     * The download status icon label is set to the presenter's string for the download resource,
     * or an empty string when the presenter or its result is null.
     */
    init {
        downloadsAccessibilityIDs?.statusIcon = (
            presenter?.loadString(
                App.getInstance().resources.getString(R.string.download)
            ).orEmpty()
        )
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Worked example: parent width 1080 px, 3 columns, 16 dp spacing at density 2 gives 32 px, so
     * width = 1080 / 3 − 32 = 328. With a ratio of 1.5, height = 218. On a tablet each value then
     * grows by half, giving 492 × 327.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val displayMetrics = DisplayMetrics()
        (parent.context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.let {
            val display: Display? = it.getDisplay(parent.context)
            // If the window manager or display is unavailable, `displayMetrics` keeps its initial
            // values, and they are only used when the parent has not been measured yet.
            display?.getRealMetrics(displayMetrics)
        }
        val elementHorizontalSpacing =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                layout.elementHorizontalSpacing.toFloat(),
                displayMetrics
            ).toInt()
        width =
            ((if (parent.measuredWidth > 0) parent.measuredWidth else displayMetrics.widthPixels) / layout.columns - elementHorizontalSpacing).toInt()
        height = (width / layout.assetsFormatRatio).toInt()
        val binding = ListItemSeasonABinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = ViewHolder(binding)
        // The tablet enlargement happens after `height` is derived, so both sides grow by the same
        // half and the ratio stays about the same.
        if (App.isTablet) {
            height += height / 2
            width += width / 2
        }
        binding.seasonImage.layoutParams.height = height
        binding.seasonImage.setAspectRatio(layout.assetsFormatRatio)
        binding.seasonsBorderBgContainer.layoutParams.width = width
        binding.seasonsBorderBgContainer.layoutParams.height = height
        (binding.getRoot().getLayoutParams() as? ViewGroup.MarginLayoutParams)?.setMarginEnd(
            elementHorizontalSpacing / 2
        )

        // The info container takes the fraction `assetDescriptionSize` of the final tile width,
        // rounded to the nearest pixel.
        binding.seasonInfoContainerLl.layoutParams.width = (width * layout.assetDescriptionSize).roundToInt()

        // The prebuilt holder is passed to the base class, which finishes creating it.
        return super.onCreateViewHolder(parent, viewType, viewHolder)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(playlistContent[position])
        // The frame drawable reflects `selectedSeasonIndex` as of this bind.
        holder.binding.seasonsBorderBgContainer.background = if (this.selectedSeasonIndex == position)
            AppCompatResources.getDrawable(holder.itemView.context, R.drawable.episode_g_selected)
        else
            AppCompatResources.getDrawable(holder.itemView.context, R.drawable.episode_g_unselected)
    }

    /**
     * When the base class reports new state for an item, the holder is rebound with the updated
     * item data.
     */
    override fun onPlaylistItemDataStateChanged(videoFeaturesView: VideoFeatureView?, holder: ViewHolder, playlistItemData: Contents) {
        super.onPlaylistItemDataStateChanged(videoFeaturesView, holder, playlistItemData)
        holder.bind(playlistItemData)
    }

    override fun getItemCount(): Int {
        return playlistContent.size
    }

    /**
     * An offset of 0 places the item at the start edge, and this only works when the layout
     * manager is a `LinearLayoutManager`.
     */
    fun scrollToPosition(position: Int) {
        (recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
    }

    /**
     * Indexes the content directly with no bounds check, so an empty list or an out-of-range index
     * throws.
     */
    fun getSelectedSeason(): Contents {
        return playlistContent[selectedSeasonIndex]
    }

    inner class ViewHolder(val binding: ListItemSeasonABinding) : AppVideoFeaturesRecyclerViewAdapter.ViewHolder<Contents>(binding.root) {
        init {
            // The download click handler skips positions of −1, which means the holder has no
            // adapter position.
            setupDownloadStatusLayout(
                null,
                videoFeaturesView,
                AppVideoFeaturesAdapter.DownloadLayoutStatusConfig.detailsDownloadLayoutStatusHandler,
                { if (bindingAdapterPosition == -1) return@setupDownloadStatusLayout
                    listener?.onDownloadSeasonItemClicked(playlistContent[bindingAdapterPosition]) },
                downloadsAccessibilityIDs
            )
        }

        fun bind(content: Contents?) {
            binding.setContent(content)
            binding.setPresenter(presenter)
            // A tile shows expanded only when it is the selected one and `isExpandable` is
            // nonzero.
            binding.setIsExpanded(isExpandable != 0 && bindingAdapterPosition == selectedSeasonIndex)
            binding.setIsSelected(bindingAdapterPosition == selectedSeasonIndex)
            binding.setSelectionType(selectionType)
            // Both checks ignore case: titles show unless the setting is "none", and metadata goes
            // inside only for "inside".
            binding.setShowElementsTitle(!layout.showElementsTitle.equals("none", ignoreCase = true))
            binding.setMetadataPositionInside(layout.metadataPosition.equals("inside", ignoreCase = true))
            binding.setIsUnderlined(underlined)
            binding.setAccessibilityIDs(detailsAccessibilityIDs)

            binding.root.setSelected(bindingAdapterPosition == selectedSeasonIndex)

            val img = ImageUtils.getResizeImageUrl(
                content?.image?.imageUrl,
                width,
                height,
                layout.imageResizeType
            )
            // An empty resized URL starts no load, so any pending load is cancelled and the image cleared.
            if (img.isNotEmpty()) {
                Picasso.get().load(img).into(this.binding.seasonImage)
            } else {
                Picasso.get().cancelRequest(this.binding.seasonImage)
                this.binding.seasonImage.setImageDrawable(null)
            }

            // Clicking an already selected tile, or one with no position, does nothing. Otherwise
            // the new index is stored first, and then the listener gets the item, its position and
            // the shared start-snapping scroller.
            this.binding.root.setOnClickListener {
                if (bindingAdapterPosition != -1 && selectedSeasonIndex != bindingAdapterPosition) {
                    this@SeasonsAdapterA.selectedSeasonIndex = bindingAdapterPosition
                    this@SeasonsAdapterA.listener?.onLoadSeasonAItemClicked(playlistContent[bindingAdapterPosition], bindingAdapterPosition, this@SeasonsAdapterA.smoothScroller)
                }
            }

            // A share click listener is attached only when the selection type matches the playlist
            // selection type string.
            if (selectionType.equals(binding.root.resources.getString(R.string.season_selection_type_playlist), ignoreCase = true)) {
                this.binding.shareIconTv.setOnClickListener { if (bindingAdapterPosition == -1) return@setOnClickListener
                    this@SeasonsAdapterA.listener?.onShareSeasonItemClicked(playlistContent[bindingAdapterPosition]) }
            }
            // The base class refreshes the download status views for this content.
            onBindDownloadStatusLayout(content)
        }
    }
}
