/*
 * Shows a list of playlist widgets in a RecyclerView, where each row is either a pager or a grid
 * carousel chosen from the row's layout type. getItemViewType maps the layout string to a view
 * type, and onCreateViewHolder inflates the matching binding and adds a bottom margin in dp.
 * onBindViewHolder reads the layout and playlist of the row and configures the widget through a
 * chain of setters that ends in build(). Each carousel's horizontal scroll offset is saved when
 * its row is recycled and restored on the next bind, keyed by adapter position.
 */
package uk.brinerix.template.widgets.widgets.adapters

import android.content.Context
import android.util.SparseIntArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemPlaylistPagerBinding
import uk.brinerix.template.databinding.ListItemPlaylistRvBinding
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.widgets.widgets.adapters.holders.GridCarouselViewHolder
import uk.brinerix.template.widgets.widgets.adapters.holders.PagerViewHolder
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.interfaces.OnTitleClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel
import uk.brinerix.template.widgets.widgets.widgetObserver.WidgetObserverAdapter

/**
 * Holds the caller's list directly, so updateSelectedPlaylist changes the same Widgets objects the
 * caller passed in.
 */
class PlaylistListAdapter(
    private val objects: ArrayList<Widgets>,
    var videoFeaturesView: VideoFeaturesView,
    var addHeader: Boolean,
    private val listener: OnItemClickedListener,
    private val viewAllClickedListener: OnViewAllClickedListener,
    private val onTitleClickedListener: OnTitleClickedListener?,
    private val onLoadMoreListener: OnLoadMoreListener,
    private val marginBetweenPlaylists: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), WidgetObserverAdapter {

    /**
     * Maps a binding adapter position to a horizontal scroll offset in pixels; a position with no
     * entry reads as 0 on bind.
     */
    private val scrollPositions = SparseIntArray()
    /**
     * One pool is shared by every plain grid carousel holder, so their inner lists can reuse item
     * views across rows; slider holders are built without it.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * RecyclerView's entry point uses the parent's context and passes no callback.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        onCreateViewHolder(parent, viewType, parent.context, null)
    
    /**
     * This overload lets a caller supply its own context and receive the inflated root and holder.
     * When parent is null the root is inflated without a parent, so it has no layout params and
     * the margin step is skipped.
     */
    fun onCreateViewHolder(parent: ViewGroup?, viewType: Int, context : Context, createViewHolderCallback: CreateViewHolderCallback?): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        var viewHolder: RecyclerView.ViewHolder
        var view: View
        if (viewType == TYPE_PAGER) {
            val pagerBinding = ListItemPlaylistPagerBinding.inflate(inflater, parent, false)
            viewHolder = PagerViewHolder(pagerBinding)
            view = pagerBinding.root
        } else {
            val rvBinding = ListItemPlaylistRvBinding.inflate(inflater, parent, false)
            // Only the two slider types pass their view type to the holder, which presumably sets
            // its multi-item layout. Every other non-pager type shares viewPool.
            viewHolder = if (viewType == SLIDER_4_1 || viewType == SLIDER_1_4)
                GridCarouselViewHolder(rvBinding, null, viewType)
            else
                GridCarouselViewHolder(rvBinding, viewPool)
            view = rvBinding.root
        }
        // The callback runs before the margin step, so any layout params it sets decide whether
        // that step applies.
        createViewHolderCallback?.onResult(view, viewHolder)
        // The margin is set only for non-null params that are not LinearLayout params and that
        // cast to RecyclerView params. For example, a marginBetweenPlaylists of 8 at density 2.0
        // gives a 16 px bottom margin.
        if (viewHolder.itemView.layoutParams != null && viewHolder.itemView.layoutParams !is LinearLayout.LayoutParams) {
            val layoutParams = viewHolder.itemView.layoutParams as? RecyclerView.LayoutParams
            layoutParams?.setMargins(
                0,
                0,
                0,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    marginBetweenPlaylists.toFloat(),
                    context.resources.displayMetrics
                ).toInt()
            )
        }
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = objects[position]
        val playlist = item.playlist
        val layout = item.layout
        val elementsCount = item.playlist?.contents?.size ?: 0
        val maxElementsOnScreen: Int = layout.numberMaxElements
        // Prefers the paginated total, then the number of loaded contents, and falls back to -1
        // when the playlist is null.
        val totalElementsSize: Int = playlist?.pagination?.totalSize ?: playlist?.contents?.size ?: -1
        // "view all" is only shown when there are more elements than fit on screen
        val viewAllPosition = when (layout.viewAllPosition) {
            "first" ->   GridCarousel.VIEW_ALL_POSITION_START
            "last" ->    GridCarousel.VIEW_ALL_POSITION_END
            "top" ->     GridCarousel.VIEW_ALL_POSITION_TOP
            else ->      GridCarousel.VIEW_ALL_POSITION_NONE
        }.let {
            // The mapped position is kept only when more elements exist than fit on screen. With a
            // max of 5 and a total of 20 it is kept; with a total of 5 or -1 it becomes NONE.
            if (maxElementsOnScreen < totalElementsSize) it else GridCarousel.VIEW_ALL_POSITION_NONE
        }
        val widget: BasicWidget
        if (viewHolder is GridCarouselViewHolder) {
            widget = viewHolder.gridCarousel
            widget.setMultiItemLayoutType(viewHolder.multiItemLayoutType)
            viewHolder.gridCarousel.onViewAllClickedListener = viewAllClickedListener
            // "title" maps to NONE above, so in that case the title becomes clickable instead of
            // showing a view-all element.
            if ("title" == layout.viewAllPosition) {
                viewHolder.gridCarousel.onTitleClickedListener = onTitleClickedListener
            }
            viewHolder.gridCarousel.onLoadMoreListener = onLoadMoreListener
            viewHolder.gridCarousel.setTotalItems(totalElementsSize)
            viewHolder.gridCarousel.nextPageUrl = playlist?.pagination?.url?.next
            // Restores the offset saved in onViewRecycled, or 0 if this position was never saved.
            viewHolder.gridCarousel.xScrollPosition = scrollPositions[viewHolder.bindingAdapterPosition, 0]
        } else if (viewHolder is PagerViewHolder) {
            widget = viewHolder.pager
            // A top margin equal to the vertical element spacing is added only when the playlist
            // has a non-empty name.
            if (playlist?.name.isNullOrEmpty().not()) {
                (viewHolder.pager.layoutParams as? ViewGroup.MarginLayoutParams)
                    ?.setMargins(0, layout.elementVerticalSpacing, 0, 0)
            }

            viewHolder.pager.indicatorStrokeColorRes = R.color.pager_default_focus_color
            viewHolder.pager.indicatorSelectedColorRes = R.color.pager_default_focus_color
            viewHolder.pager.indicatorNotSelectedColor = R.color.pager_default_not_focus_color
            // Both branches must run because holders are reused: a pager bound once as
            // "loop_carousel" would otherwise stay infinite when rebound to a "carousel" row.
            if ("loop_carousel" == layout.layoutType) {
                viewHolder.pager.isInfinite = true
            } else {
                viewHolder.pager.isInfinite = false
            }
        } else {
            // Only the two holder types created in onCreateViewHolder can reach this point; any
            // other holder type fails the bind.
            throw RuntimeException("there is no type that matches the type " + viewHolder.javaClass + ". Make sure you are using types correctly")
        }
        // Because of the safe calls, a setter returning null skips every later setter and build().
        widget
            .setVideoFeaturesView(videoFeaturesView)
            ?.setItems(item)
            ?.setAddHeader(addHeader)
            ?.setScrollOrientation(if (layout.orientation == "horizontal") GridCarousel.ORIENTATION_HORIZONTAL else GridCarousel.ORIENTATION_VERTICAL)
            ?.setHorizontalMargin(layout.elementHorizontalSpacing)
            ?.setVerticalMargin(layout.elementVerticalSpacing)
            ?.setViewAllPosition(viewAllPosition)
            ?.setColumns(layout.columns)
            ?.setRows(layout.rows)
            ?.setId(playlist?.id.toString())
            ?.setRatio(layout.assetsFormatRatio)
            ?.setTitle(playlist?.name)
            ?.setDisplayTitle(layout.showPlaylistTitle != 0)
            ?.setOnItemClickedListener(listener)
            ?.setDisplayBookmark(layout.showElementsViewBookmark != "none")
            ?.setDisplayAssetTitle(layout.showElementsTitle != "none")
            ?.setDisplayAssetRating(layout.showElementsRating != "none")
            ?.setDisplayMetadataBellow(layout.metadataPosition != "inside")
            ?.setImageScaleType(layout.imageResizeType)
            ?.setMaxElementsOnScreen(maxElementsOnScreen)
            ?.build()
    }

    override fun getItemCount(): Int = objects.size

    /**
     * Both "carousel" and "loop_carousel" share the pager holder, and infinite looping is decided
     * later in onBindViewHolder. Unknown layout types fall back to the plain grid carousel.
     */
    override fun getItemViewType(position: Int): Int {
        return when (objects[position].layout.layoutType) {
            "carousel",
            "loop_carousel" -> TYPE_PAGER
            "slider_4_1" -> SLIDER_4_1
            "slider_1_4" -> SLIDER_1_4
            else -> TYPE_RV
        }
    }

    /**
     * The offset is read before super so it is captured while the holder still has its inner list.
     * append overwrites any offset already stored for the same key.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is GridCarouselViewHolder) {
            holder.gridCarousel.recyclerView?.let { recyclerView ->
                scrollPositions.append(holder.bindingAdapterPosition, recyclerView.computeHorizontalScrollOffset())
            }
        }
        super.onViewRecycled(holder)
    }

    /**
     * Replaces the contents of every selected widget with the given list. No change notification
     * is sent here, so rows only show the new contents when they are next bound.
     */
    override fun updateSelectedPlaylist(objects: List<Contents>) {
        for (widget in this.objects) {
            if (widget.isSelected())
                widget.playlist?.contents = objects
        }
    }

    /**
     * Lets the caller of the public onCreateViewHolder overload see the inflated root view and its
     * holder before margins are applied.
     */
    interface CreateViewHolderCallback {
        fun onResult(itemLayoutView: View, viewHolder: RecyclerView.ViewHolder)
    }

    companion object {
        /**
         * The pager and plain grid types are private, while the slider types are public.
         */
        private const val TYPE_RV = 0
        private const val TYPE_PAGER = 1
        const val SLIDER_4_1 = 2
        const val SLIDER_1_4 = 3

        /**
         * Returns null if any required argument is null. Only onTitleClickedListener may be null,
         * because the adapter accepts a nullable title listener.
         */
        fun createPlaylistListAdapter(
            objects: ArrayList<Widgets>?,
            videoFeaturesView: VideoFeaturesView?,
            addHeader: Boolean,
            listener: OnItemClickedListener?,
            viewAllClickedListener: OnViewAllClickedListener?,
            onTitleClickedListener: OnTitleClickedListener?,
            onLoadMoreListener: OnLoadMoreListener?,
            marginBetweenPlaylists: Int?
        ): PlaylistListAdapter? {
            return if (objects == null ||
                videoFeaturesView == null ||
                listener == null ||
                viewAllClickedListener == null ||
                onLoadMoreListener == null ||
                marginBetweenPlaylists == null
            ) null else
                PlaylistListAdapter(
                    objects, videoFeaturesView, addHeader, listener, viewAllClickedListener,
                    onTitleClickedListener, onLoadMoreListener, marginBetweenPlaylists
                )
        }
    }
}
