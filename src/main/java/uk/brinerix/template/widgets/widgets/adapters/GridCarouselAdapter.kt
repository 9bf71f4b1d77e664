/*
 * Shows a playlist as a row or grid of image tiles in a RecyclerView, with an optional header
 * slot, an optional view-all slot and, for menu-type entries, a top-menu tile that on tablets also
 * shows a logo and a search icon. The constructor or update stores the display options, computes
 * one shared itemWidth and itemHeight from a container width and the column count, and registers a
 * callback through addViewObserver that recomputes both and calls notifyDataSetChanged.
 * getItemCount and getItemViewType lay out the slots, onCreateViewHolder inflates and sizes a
 * holder per view type, and onBindViewHolder maps each adapter position back to a playlist index
 * before filling in the tile. itemWidth, itemHeight, displaymetrics and selectedPosition are
 * fields shared by all of these methods, so size changes reach existing tiles only through a
 * rebind.
 */
package uk.brinerix.template.widgets.widgets.adapters

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.FacebookSdk
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.R
import uk.brinerix.template.extensions.addViewObserver
import uk.brinerix.template.managers.BookmarksManager
import uk.brinerix.template.models.appiumAccessibilityIDs.WidgetAccessibilityIDs
import uk.brinerix.template.models.dto.Bookmark
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter
import uk.brinerix.template.widgets.Globals
import uk.brinerix.template.widgets.utils.ImageUtils
import uk.brinerix.template.widgets.utils.MathUtils
import uk.brinerix.template.widgets.utils.ResourcesUtils
import uk.brinerix.template.widgets.widgets.adapters.holders.CarouselItemViewHolder
import uk.brinerix.template.widgets.widgets.adapters.holders.CarouselItemViewHolder.OnCarouselItemItemClickedListener
import uk.brinerix.template.widgets.widgets.adapters.holders.CarouselViewAllViewHolder
import uk.brinerix.template.widgets.widgets.adapters.holders.CarouselViewAllViewHolder.OnCarouselViewAllClickedListener
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel
import uk.brinerix.template.widgets.widgets.views.basic.RecyclerViewPager
import kotlin.math.roundToInt

/**
 * Each holder it creates is passed to the superclass's onCreateViewHolder, and each bind first
 * calls the superclass's onBindViewHolder, so the base adapter sees every holder before this class
 * styles it.
 */
class GridCarouselAdapter : AppVideoFeaturesRecyclerViewAdapter<Contents, Playlist, AppVideoFeaturesRecyclerViewAdapter.ViewHolder<Contents>> {
    override var context: Context
    private var layout = 0
    private var placeholder: Int
    /**
     * -2 means nothing is selected; selectItem only refreshes the previous position when it is
     * zero or more. It is compared with the raw adapter position, so header and view-all slots
     * count.
     */
    private var selectedPosition = 0
    /**
     * A GridCarousel view-all position; a top position is stored as none, so only start and end
     * ever produce a view-all slot.
     */
    private var viewAll: Int
    private var viewAllTextColor = 0
    private var insideTitleTextColor = 0
    private var insideSubtitleTextColor = 0
    private var viewAllTextSize = 0f
    private var insideTitleTextSize = 0f
    private var viewAllText: String
    private var bookMarkHeight = 0f
    private var orientation = 0
    private var columns = 0f
    private var imageRatio = 0f
    private var onItemClickedListener: OnCarouselItemItemClickedListener
    private var onViewAllClickedListener: OnCarouselViewAllClickedListener
    private var horizontalSpacing = 0
    private var insideTitleBackground = 0
    private var bellowTitleBackground = 0
    private var bookmarkColor = 0
    private var displayImageLoader = false
    private var viewAllBackgroudColor = 0
    private var displayBookmarks = false
    private var displayAssetTitle = false
    private var displayAssetRating = false
    private var displayMetadataBellow = false
    private var addMarginsOnFirstLastItems = false
    /**
     * Filled from BookmarksManager.bookmarks when an init method or update runs; getBookmark scans
     * only this field.
     */
    private var bookmarks: List<Bookmark>? = null
    private var scaleType: String
    /**
     * Metrics last filled by an init method, update or a margin-type onCreateViewHolder; the
     * callback that update registers reads its width as the fallback.
     */
    private var displaymetrics: DisplayMetrics? = null
    /**
     * Tile width in pixels, the same for every tile: container width divided by the column count,
     * minus horizontalSpacing.
     */
    var itemWidth = 0
        private set
    /**
     * Tile height, always itemWidth divided by imageRatio and truncated, e.g. 352 / 1.5 gives 234.
     */
    var itemHeight = 0
        private set
    /**
     * This class never assigns it; when it holds the view with id grid_carousel, binding shows or
     * hides its logo, search icon and search gradient.
     */
    var rootView: View? = null
    /**
     * Its ancestors supply the width used for sizing, its measured height sizes the logo and
     * search container, and binding switches its background between the top-menu colour and
     * transparent.
     */
    private var recyclerView: RecyclerView?
    private val isPager: Boolean
    /**
     * Read only in pager mode, where it multiplies the item count.
     */
    private val isInfinite: Boolean
    /**
     * Background for a tile's relative_layout when Globals.appBackgroundColor is -1; a value of -1
     * here is also skipped in favour of a resource colour.
     */
    private val itemBackgroundColor: Int
    private var widgetAccessibilityIDs: WidgetAccessibilityIDs?
    private val addHeader: Boolean

    /**
     * Values returned by getItemViewType and matched in onCreateViewHolder; the two margin types
     * are ordinary tiles that get an extra left or right margin.
     */
    enum class ViewType(val value: Int) {
        TYPE_ITEM(0), TYPE_VIEW_ALL(1),
        TYPE_ITEM_WITH_MARGINS_ON_FIRST_ITEM(2),
        TYPE_ITEM_WITH_MARGINS_ON_LAST_ITEM(3),
        TYPE_HEADER(4);

    }

    constructor(context: Context,
                playlist: Playlist?,
                videoFeaturesView: VideoFeaturesView,
                layout: Int,
                placeholder: Int,
                viewAllPosition: Int,
                viewAllTextColor: Int,
                insideTitleTextColor: Int,
                insideSubtitleTextColor: Int,
                viewAllTextSize: Float,
                insideTitleTextSize: Float,
                viewAllText: String,
                bookMarkHeight: Float,
                orientation: Int,
                columns: Float,
                imageRatio: Float,
                onItemClickedListener: OnCarouselItemItemClickedListener,
                onViewAllClickedListener: OnCarouselViewAllClickedListener,
                horizontalSpacing: Int,
                insideTitleBackground: Int,
                bellowTitleBackground: Int,
                bookmarkColor: Int,
                displayImageLoader: Boolean,
                viewAllBackgroudColor: Int,
                displayBookmarks: Boolean,
                displayAssetTitle: Boolean,
                displayAssetRating: Boolean,
                displayMetadataBellow: Boolean,
                addMarginsOnFirstLastItems: Boolean,
                scaleType: String, recyclerView: RecyclerView?,
                isPager: Boolean,
                isInfinite: Boolean, itemBackgroundColor: Int,
                widgetAccessibilityIDs: WidgetAccessibilityIDs?,
                addHeader: Boolean) : super(Playlist(playlist), videoFeaturesView, false) {
        this.context = context
        this.layout = layout
        // A default is set first so the field holds a value before setPlaceholder, which uses the
        // context assigned above and keeps this default when the given resource is not one of the
        // app's drawables.
        this.placeholder = R.drawable.placeholder_banner
        // No selection at start.
        selectedPosition = -2
        setPlaceholder(placeholder)
        // Both none and top become none, so start and end are the only positions kept.
        this.viewAll = if (viewAllPosition == GridCarousel.VIEW_ALL_POSITION_NONE || viewAllPosition == GridCarousel.VIEW_ALL_POSITION_TOP) GridCarousel.VIEW_ALL_POSITION_NONE else viewAllPosition
        this.viewAllTextColor = viewAllTextColor
        this.insideTitleTextColor = insideTitleTextColor
        this.insideSubtitleTextColor = insideSubtitleTextColor
        this.viewAllTextSize = viewAllTextSize
        this.insideTitleTextSize = insideTitleTextSize
        this.viewAllText = viewAllText
        this.bookMarkHeight = bookMarkHeight
        this.orientation = orientation
        this.columns = columns
        this.imageRatio = imageRatio
        this.onItemClickedListener = onItemClickedListener
        this.onViewAllClickedListener = onViewAllClickedListener
        this.horizontalSpacing = horizontalSpacing
        this.insideTitleBackground = insideTitleBackground
        this.bellowTitleBackground = bellowTitleBackground
        this.bookmarkColor = bookmarkColor
        this.displayImageLoader = displayImageLoader
        this.viewAllBackgroudColor = viewAllBackgroudColor
        this.displayBookmarks = displayBookmarks
        this.displayAssetTitle = displayAssetTitle
        this.displayAssetRating = displayAssetRating
        this.displayMetadataBellow = displayMetadataBellow
        this.addMarginsOnFirstLastItems = addMarginsOnFirstLastItems
        this.scaleType = scaleType
        this.recyclerView = recyclerView
        this.isPager = isPager
        this.isInfinite = isInfinite
        this.itemBackgroundColor = itemBackgroundColor
        this.widgetAccessibilityIDs = widgetAccessibilityIDs
        this.addHeader = addHeader
        // Runs last because both init methods read orientation, columns, imageRatio,
        // horizontalSpacing and recyclerView assigned above; each sets itemWidth and itemHeight at
        // once and registers a recompute.
        if (isPager) {
            initAdapterForRecyclerViewPager()
        } else {
            initAdapterForGenericGridCarousel()
        }
    }

    /**
     * Sizes tiles for the non-pager carousel from the widest known container and keeps them in
     * step after layout.
     */
    private fun initAdapterForGenericGridCarousel() {
        val recyclerView = this.recyclerView
        bookmarks = BookmarksManager.bookmarks
        val metrics = DisplayMetrics()
        displaymetrics = metrics
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        // Fills metrics with the full display size; when no WindowManager is returned the metrics
        // keep their zero defaults.
        windowManager?.defaultDisplay?.getRealMetrics(metrics)
        // Climbs at most four levels above the list; a GridCarousel found there that has a nonzero
        // measured height gives its measured width, and otherwise the display width is used, as it
        // is before the first layout pass when measured sizes are still 0.
        val farthestParent = getFarthestParentRecursive(recyclerView)
        val width = if (farthestParent is GridCarousel && farthestParent.measuredHeight > 0) {
            farthestParent.measuredWidth
        } else {
            metrics.widthPixels
        }
        // Horizontal layouts keep a fractional column count; other orientations round it, so 2.5
        // columns become 3.
        val col = if (orientation == GridCarousel.ORIENTATION_HORIZONTAL) columns else columns.roundToInt()
            .toFloat()
        // Worked example: width 1080, 2.5 horizontal columns and spacing 8 give 432 - 8 = 424;
        // with imageRatio 1.7778 the height is 238.
        itemWidth = (width / col).toInt() - horizontalSpacing
        itemHeight = (itemWidth / imageRatio).toInt()
        // Whenever addViewObserver invokes this callback it repeats the same width choice, by then
        // possibly with a measured container, and rebinds every slot; onBindViewHolder re-applies
        // itemWidth and itemHeight to the image or menu container, so existing tiles are resized
        // by the rebind.
        recyclerView?.addViewObserver {
            val fp = getFarthestParentRecursive(recyclerView)
            val mWidth = if (fp is GridCarousel && fp.measuredHeight > 0) {
                fp.measuredWidth
            } else {
                metrics.widthPixels
            }
            val mCol = if (orientation == GridCarousel.ORIENTATION_HORIZONTAL) columns else columns.roundToInt()
                .toFloat()
            itemWidth = (mWidth / mCol).toInt() - horizontalSpacing
            itemHeight = (itemWidth / imageRatio).toInt()
            notifyDataSetChanged()
        }
    }

    /**
     * Called from the constructor only when isPager is true, so both width choices below resolve
     * to the display's real width rather than a parent's measured width.
     */
    private fun initAdapterForRecyclerViewPager() {
        bookmarks = BookmarksManager.bookmarks
        val metrics = DisplayMetrics()
        displaymetrics = metrics
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        windowManager?.defaultDisplay?.getRealMetrics(metrics)
        var width: Int
        if (!isPager) {
            val fp = getFarthestParentRecursive(recyclerView)
            width = if (fp is GridCarousel && fp.measuredHeight > 0) {
                fp.measuredWidth
            } else {
                metrics.widthPixels
            }
        } else {
            width = metrics.widthPixels
        }
        val col = if (orientation == GridCarousel.ORIENTATION_HORIZONTAL) columns else columns.roundToInt()
            .toFloat()
        itemWidth = (width / col).toInt() - horizontalSpacing
        itemHeight = (itemWidth / imageRatio).toInt()
        // The callback writes the captured width variable and recomputes the same way before
        // rebinding all slots.
        recyclerView?.addViewObserver {
            if (!isPager) {
                val fp = getFarthestParentRecursive(recyclerView)
                width = if (fp is GridCarousel && fp.measuredHeight > 0) {
                    fp.measuredWidth
                } else {
                    metrics.widthPixels
                }
            } else {
                width = metrics.widthPixels
            }
            val col = if (orientation == GridCarousel.ORIENTATION_HORIZONTAL) columns else columns.roundToInt()
                .toFloat()
            itemWidth = (width / col).toInt() - horizontalSpacing
            itemHeight = (itemWidth / imageRatio).toInt()
            notifyDataSetChanged()
        }
    }

    /**
     * Re-applies a full configuration to an existing adapter. isPager, isInfinite,
     * itemBackgroundColor and addHeader are vals and keep their constructor values, and sizing
     * here always uses the parent-width path, whatever mode the adapter was built in. Each call
     * registers one more recompute callback on the given list.
     */
    fun update(context: Context,
               playlist: Playlist?,
               videoFeaturesView: VideoFeaturesView,
               layout: Int,
               placeholder: Int,
               viewAllPosition: Int,
               viewAllTextColor: Int,
               insideTitleTextColor: Int,
               insideSubtitleTextColor: Int,
               viewAllTextSize: Float,
               insideTitleTextSize: Float,
               viewAllText: String,
               bookMarkHeight: Float,
               orientation: Int,
               columns: Float,
               imageRatio: Float,
               onItemClickedListener: OnCarouselItemItemClickedListener,
               onViewAllClickedListener: OnCarouselViewAllClickedListener,
               horizontalSpacing: Int,
               insideTitleBackground: Int,
               bellowTitleBackground: Int,
               bookmarkColor: Int, displayImageLoader: Boolean,
               viewAllBackgroudColor: Int,
               displayBookmarks: Boolean,
               displayAssetTitle: Boolean,
               displayAssetRating: Boolean,
               displayMetadataBellow: Boolean,
               addMarginsOnFirstLastItems: Boolean,
               scaleType: String,
               recyclerView: RecyclerView,
               widgetAccessibilityIDs: WidgetAccessibilityIDs?) {
        this.context = context
        updatePlaylist(playlist)
        this.videoFeaturesView = videoFeaturesView
        this.layout = layout
        setPlaceholder(placeholder)
        // Only top is mapped to none here; none already stays none, so the result matches the
        // constructor's rule.
        this.viewAll = if (viewAllPosition == GridCarousel.VIEW_ALL_POSITION_TOP) GridCarousel.VIEW_ALL_POSITION_NONE else viewAllPosition
        this.viewAllTextColor = viewAllTextColor
        this.insideTitleTextColor = insideTitleTextColor
        this.insideSubtitleTextColor = insideSubtitleTextColor
        this.viewAllTextSize = viewAllTextSize
        this.insideTitleTextSize = insideTitleTextSize
        this.viewAllText = viewAllText
        this.bookMarkHeight = bookMarkHeight
        this.orientation = orientation
        this.columns = columns
        this.imageRatio = imageRatio
        this.onItemClickedListener = onItemClickedListener
        this.onViewAllClickedListener = onViewAllClickedListener
        this.horizontalSpacing = horizontalSpacing
        this.insideTitleBackground = insideTitleBackground
        this.bellowTitleBackground = bellowTitleBackground
        this.bookmarkColor = bookmarkColor
        this.displayImageLoader = displayImageLoader
        this.viewAllBackgroudColor = viewAllBackgroudColor
        this.displayBookmarks = displayBookmarks
        this.displayAssetTitle = displayAssetTitle
        this.displayAssetRating = displayAssetRating
        this.displayMetadataBellow = displayMetadataBellow
        this.addMarginsOnFirstLastItems = addMarginsOnFirstLastItems
        this.scaleType = scaleType
        this.recyclerView = recyclerView
        this.widgetAccessibilityIDs = widgetAccessibilityIDs
        // Reads the bookmarks again so progress bars reflect the manager's list at the time of
        // this update.
        bookmarks = BookmarksManager.bookmarks
        val metrics = DisplayMetrics()
        displaymetrics = metrics
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        windowManager?.defaultDisplay?.getRealMetrics(metrics)
        val farthestParent = getFarthestParentRecursive(recyclerView)
        val width = if (farthestParent is GridCarousel && farthestParent.measuredHeight > 0) {
            farthestParent.measuredWidth
        } else {
            metrics.widthPixels
        }
        val col = if (orientation == GridCarousel.ORIENTATION_HORIZONTAL) columns else
            columns.roundToInt().toFloat()
        itemWidth = (width / col).toInt() - horizontalSpacing
        itemHeight = (itemWidth / imageRatio).toInt()
        // Unlike the init methods, this callback falls back to the displaymetrics field rather
        // than the local metrics, so a later onCreateViewHolder that replaces the field changes
        // which metrics it reads.
        recyclerView.addViewObserver {
            val fp = getFarthestParentRecursive(recyclerView)
            val mWidth = if (fp is GridCarousel && fp.measuredHeight > 0) {
                fp.measuredWidth
            } else {
                displaymetrics?.widthPixels ?: -1
            }
            val mCol = if (orientation == GridCarousel.ORIENTATION_HORIZONTAL) columns else columns.roundToInt()
                .toFloat()
            itemWidth = (mWidth / mCol).toInt() - horizontalSpacing
            itemHeight = (itemWidth / imageRatio).toInt()
            notifyDataSetChanged()
        }
    }

    /**
     * Inflates the header layout, the configured item layout for the three item types, or the
     * view-all layout for anything else; a type matching none of the holders throws a
     * RuntimeException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppVideoFeaturesRecyclerViewAdapter.ViewHolder<Contents> {
        val isGridCarouselItem = viewType == ViewType.TYPE_ITEM.value || viewType == ViewType
                .TYPE_ITEM_WITH_MARGINS_ON_FIRST_ITEM.value || viewType == ViewType
                .TYPE_ITEM_WITH_MARGINS_ON_LAST_ITEM.value
        val needsMargins =
            viewType == ViewType.TYPE_ITEM_WITH_MARGINS_ON_FIRST_ITEM.value || viewType == ViewType
                    .TYPE_ITEM_WITH_MARGINS_ON_LAST_ITEM.value
        val isViewAll = viewType == ViewType.TYPE_VIEW_ALL.value
        val isHeader = viewType == ViewType.TYPE_HEADER.value
        val view: View = if (isHeader) {
            LayoutInflater.from(parent.context).inflate(R.layout
                .list_item_carousel_header, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(if (isGridCarouselItem) layout else R
                .layout.list_item_carousel_view_all, parent, false)
        }
        val viewHolder: AppVideoFeaturesRecyclerViewAdapter.ViewHolder<Contents> = if (isGridCarouselItem) CarouselItemViewHolder(view, onItemClickedListener, viewAll, addHeader) else if (isViewAll) CarouselViewAllViewHolder(view, onViewAllClickedListener) else if (isHeader) HeaderViewHolder(view) else throw RuntimeException(
            "there is no type that matches the type $viewType" + ". Make sure you are using types correctly")
        // Item images are sized from the shared fields at creation; onBindViewHolder sets them
        // again so later size changes reach recycled holders.
        if (viewHolder is CarouselItemViewHolder) {
            viewHolder.image.getLayoutParams().width = itemWidth
            viewHolder.image.getLayoutParams().height = itemHeight
            if (needsMargins) {
                // If the item view's params are not RecyclerView.LayoutParams, the cast gives null
                // and no margins are set.
                val layoutParams: RecyclerView.LayoutParams? =
                    viewHolder.itemView.getLayoutParams() as? RecyclerView.LayoutParams
                // Fresh metrics replace the shared displaymetrics field, which update's recompute
                // callback reads.
                val metrics = DisplayMetrics()
                displaymetrics = metrics
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
                windowManager?.defaultDisplay?.getRealMetrics(metrics)
                val farthestParent = getFarthestParentRecursive(recyclerView)
                val width = if (farthestParent is GridCarousel && farthestParent.measuredHeight > 0) {
                    farthestParent.measuredWidth
                } else {
                    metrics.widthPixels
                }
                // Margin that centres the first or last tile: half of the width left beside one
                // tile, minus twice the spacing. With width 1080, itemWidth 352 and spacing 8,
                // (1080 - 352) / 2 = 364 and 364 - 16 = 348, placed on the left for the first tile
                // and on the right for the last.
                val margins = ((width - itemWidth).toFloat() / 2).roundToInt() - horizontalSpacing * 2
                layoutParams?.setMargins(if (ViewType.TYPE_ITEM_WITH_MARGINS_ON_FIRST_ITEM.value ==
                    viewType) margins else 0, 0, if (ViewType
                        .TYPE_ITEM_WITH_MARGINS_ON_LAST_ITEM.value == viewType) margins else 0, 0)
                viewHolder.itemView.setLayoutParams(layoutParams)
            }
        } else if (viewHolder !is HeaderViewHolder) {
            viewHolder.itemView.layoutParams?.width = itemWidth
            viewHolder.itemView.layoutParams?.height = itemHeight
        }
        // The created holder goes through the superclass's three-argument onCreateViewHolder,
        // whose result is returned.
        return super.onCreateViewHolder(parent, viewType, viewHolder)
    }

    /**
     * Binds one slot; header holders get only the superclass bind, view-all holders get text and
     * colours, and item holders get the full tile.
     */
    override fun onBindViewHolder(holder: AppVideoFeaturesRecyclerViewAdapter.ViewHolder<Contents>, position: Int) {
        // Called before the header check, so the superclass binds every holder type.
        super.onBindViewHolder(holder, position)
        val rootView = rootView
        val recyclerView = recyclerView

        if (holder is HeaderViewHolder) return

        // Only the header slot is subtracted for the click tag, so with a header adapter position
        // 1 is tagged 0; a start view-all slot is not subtracted.
        val getPosition = if (addHeader) position - 1 else position

        holder.itemView.setTag(R.string.grid_carousal_click_tag, getPosition)
        if (holder is CarouselItemViewHolder) {
            val relativerLayout: View? = holder.itemView.findViewById<View>(R.id.relative_layout)
            if (holder.itemView.findViewById<View?>(R.id.relative_layout) != null) {
                // Background priority: Globals.appBackgroundColor unless it is -1, then
                // itemBackgroundColor unless it is -1, then the color_no_5 resource.
                relativerLayout?.setBackgroundColor(if (Globals.appBackgroundColor != -1) Globals.appBackgroundColor else if (itemBackgroundColor != -1) itemBackgroundColor
                else context.resources.getColor(R.color.color_no_5))
            }
            // Maps the adapter position to a playlist index. Modulo wraps the positions of an
            // infinite pager, e.g. 10 items and position 205 give 5. With a header or a start
            // view-all, slot 0 is not an item, so position 1 gives 0 and position 10 gives 9.
            val iPosition: Int = if (viewAll != GridCarousel.VIEW_ALL_POSITION_START && !addHeader) position %
                    playlistContent.size else (position - 1) % playlistContent.size
            if (iPosition >= playlistContent.size) return
            // A null entry binds as an empty Contents, so a recycled tile is still reset.
            val contents: Contents = playlistContent[iPosition] ?: Contents()

            if (contents.type.equals("menu", ignoreCase = true)) {
                // The logo and search icon are only shown on tablets and only when rootView is the
                // grid_carousel view.
                if (Globals.isTablet && rootView != null && rootView.id == R.id.grid_carousel) {
                    val logoImage = rootView.findViewById<ImageView>(R.id.logo_image)
                    val searchIconContainer = rootView.findViewById<RelativeLayout>(R.id
                        .search_icon_container)
                    logoImage.visibility = View.VISIBLE
                    searchIconContainer.visibility = View.VISIBLE
                    logoImage.layoutParams.height = itemHeight
                    // Logo width is 2.97 times the tile height, e.g. 238 gives 706 pixels.
                    logoImage.layoutParams.width = (itemHeight * 2.97f).toInt()
                    logoImage.setBackgroundColor(context.resources.getColor(R.color.topMenuLogoBGColor))
                    // These callbacks set logo and search-container height to the list's measured
                    // height, or -1 when there is no list.
                    logoImage.addViewObserver {
                        logoImage.layoutParams.height = recyclerView?.measuredHeight ?: -1
                        logoImage.layoutParams.width = (itemHeight * 2.97f).toInt()
                    }
                    searchIconContainer.addViewObserver {
                        searchIconContainer.layoutParams.height = recyclerView?.measuredHeight ?: -1
                        searchIconContainer.layoutParams.width = itemHeight
                    }


                    val logoUrl = Globals.logoUrl
                    // A missing or empty logo URL is replaced by a fixed non-empty string, since
                    // Picasso rejects an empty path.
                    ImageUtils.getResizeImageUrl(logoImage, if (logoUrl.isNullOrEmpty()) "not empty" else logoUrl) {
                        Picasso.get().load(it).resize(itemWidth, itemHeight).placeholder(placeholder).error(placeholder)
                            .into(rootView.findViewById<View>(R.id.logo_image) as? ImageView)
                    }

                    val searchIcon = rootView.findViewById<ImageView>(R.id.search_icon_iv)
                    // The search container starts as a square with side itemHeight; the callback
                    // above later sets its height to the list's measured height.
                    searchIconContainer.layoutParams.height = itemHeight
                    searchIconContainer.layoutParams.width = itemHeight
                    searchIconContainer.setBackgroundColor(context.resources.getColor(R.color.topMenuColor))


                    searchIcon.setImageResource(Globals.searchDrawable)

                    searchIcon.setOnClickListener { _: View? -> onItemClickedListener.onSearchItemClicked() }
                    rootView.findViewById<View>(R.id.search_gradient).visibility = View.VISIBLE
                    // Registered on each bind of a menu tile; it re-applies the logo width and
                    // background and reloads the logo from the current Globals.logoUrl.
                    recyclerView?.addViewObserver {
                        val logoImageView = rootView.findViewById<ImageView>(R.id.logo_image)
                        logoImageView.layoutParams.width = (itemHeight * 2.97f).toInt()
                        logoImageView.setBackgroundColor(context.resources.getColor(R.color.topMenuLogoBGColor))
                        logoImageView.requestLayout()
                        val currentLogoUrl = Globals.logoUrl
                        ImageUtils.getResizeImageUrl(logoImage, if (currentLogoUrl.isNullOrEmpty()) "not empty" else currentLogoUrl) {
                            Picasso.get().load(it).resize(itemWidth, itemHeight).placeholder(placeholder)
                                .error(placeholder).into(logoImageView)
                        }
                    }
                }
                // Menu tiles hide the normal item container, show the menu container at tile size
                // and colour the whole list with the top-menu colour; the list background is
                // shared, so the last bound tile decides it.
                holder.menuContainer.layoutParams.width = itemWidth
                holder.menuContainer.layoutParams.height = itemHeight
                holder.itemContainer.visibility = View.GONE
                holder.menuContainer.visibility = View.VISIBLE
                holder.menuName.text = contents.name
                holder.menuName.setTextColor(context.resources.getColor(R.color.text_color_primary))
                recyclerView?.setBackgroundColor(context.resources.getColor(R.color.topMenuColor))
                // The menu image URL goes through Uri parsing and back to a string, with the same
                // non-empty replacement; the loader is hidden whether the load succeeds or fails.
                ImageUtils.getResizeImageUrl(holder.menuImage, Uri.parse(contents.image?.imageUrl ?: "not empty").toString()) {
                    Picasso.get().load(it).resize(itemWidth, itemHeight)
                        .placeholder(placeholder).error(placeholder).into(holder.menuImage,
                            object : Callback {
                                override fun onSuccess() {
                                    holder.imageLoader.visibility = View.GONE
                                }

                                override fun onError(e: Exception) {
                                    holder.imageLoader.visibility = View.GONE
                                }
                            })
                }

            } else {
                // Undoes menu state on a recycled holder: item container visible, list
                // transparent, image re-sized to the current itemWidth and itemHeight.
                holder.itemContainer.visibility = View.VISIBLE
                holder.menuContainer.visibility = View.GONE
                recyclerView?.setBackgroundColor(context.resources.getColor(R.color.transparent))
                holder.image.layoutParams.width = itemWidth
                holder.image.layoutParams.height = itemHeight

                // On the grid_carousel root a non-menu tile hides the logo, search container and
                // gradient; the channels padding is applied only when the root is not that view.
                if (rootView != null && rootView.id == R.id.grid_carousel) {
                    rootView.findViewById<View>(R.id.logo_image).visibility = View.GONE
                    rootView.findViewById<View>(R.id.search_icon_container).visibility = View.GONE
                    rootView.findViewById<View>(R.id.search_gradient).visibility = View.GONE
                } else if (contents.type.equals("channels", ignoreCase = true)) {
                    val custom = context.resources.getDimension(R.dimen.live_d_related_item_padding).toInt()
                    holder.image.setPadding(custom, custom, custom, custom)
                }
            }
            holder.image.contentDescription = contents.name
            holder.itemContainerLL.contentDescription = contents.name
            // Selection compares the raw adapter position, so header and view-all slots shift
            // which tile a given selectItem call marks.
            holder.itemContainerLL.isSelected = position == selectedPosition
            // The loader is shown up front only when displayImageLoader is set; the Picasso
            // callbacks below hide it after success or error.
            holder.imageLoader.visibility = if (displayImageLoader) View.VISIBLE else View.GONE
            val imageUrl = contents.image?.imageUrl
            // Downloads resolve their URL through the callback form of
            // ImageUtils.getResizeImageUrl with the image view; other types build a resized URL at
            // once from imageUrl, itemWidth, a height recomputed from itemWidth and imageRatio,
            // and scaleType.
            if (contents.type?.equals("downloads", ignoreCase = true) == true) {
                ImageUtils.getResizeImageUrl(holder.image, Uri.parse(imageUrl ?: "not empty").toString()) {
                    Picasso.get().load(it)
                        .resize(itemWidth, itemHeight)
                        .placeholder(placeholder).error(placeholder)
                        .into(holder.image, object : Callback {
                            override fun onSuccess() {
                                holder.imageLoader.visibility = View.GONE
                            }

                            override fun onError(e: Exception) {
                                holder.imageLoader.visibility = View.GONE
                            }
                        })
                }
            } else {
                val mUrl = ImageUtils.getResizeImageUrl(imageUrl, itemWidth, (itemWidth / imageRatio).toInt(),
                    scaleType)
                // An empty resized URL is replaced by a fixed non-empty string before loading,
                // since Picasso rejects an empty path.
                Picasso.get().load(if (mUrl.isNotEmpty()) mUrl else "not empty")
                    .resize(itemWidth, itemHeight)
                    .placeholder(placeholder).error(placeholder)
                    .into(holder.image, object : Callback {
                                override fun onSuccess() {
                                    holder.imageLoader.visibility = View.GONE
                                }

                                override fun onError(e: Exception) {
                                    holder.imageLoader.visibility = View.GONE
                                }
                            })
            }

            // A positive Globals.itemBackgroundDrawable gives the metadata container's parent half
            // the tile height and that drawable, e.g. itemWidth 352 at ratio 1.5 gives 234 and
            // then 117; otherwise only the metadata container gets the insideTitleBackground
            // colour.
            if (Globals.itemBackgroundDrawable > 0) {
                (holder.metadataContainer.parent as? View)?.layoutParams?.height = ((itemWidth
                / imageRatio).toInt() / 2)
                (holder.metadataContainer.parent as? View)?.background = ContextCompat
                    .getDrawable(holder.metadataContainer.context, Globals.itemBackgroundDrawable)
            } else {
                holder.metadataContainer.setBackgroundColor(insideTitleBackground)
            }
            // When widgetAccessibilityIDs is given, its assetTitle becomes this title's content
            // description; otherwise the holder keeps whatever it had.
            if (widgetAccessibilityIDs != null) holder.insideTitle.contentDescription =
                widgetAccessibilityIDs?.assetTitle
            // Inside and below titles get the same text, colour and size; the container choice at
            // the end decides which one is seen.
            holder.insideTitle.visibility = if (displayAssetTitle) View.VISIBLE else View.GONE
            holder.insideTitle.setTextColor(insideTitleTextColor)
            holder.insideTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize)
            holder.insideTitle.text = contents.name
            // Applied after colour and size, so a style that defines them overrides the values
            // just set.
            if (Globals.textViewStyle > 0) holder.insideTitle.setTextAppearance(Globals.textViewStyle)
            if (widgetAccessibilityIDs != null) holder.bellowTitle.contentDescription =
                widgetAccessibilityIDs?.assetTitle
            holder.bellowTitle.visibility = if (displayAssetTitle) View.VISIBLE else View.GONE
            holder.bellowTitle.setTextColor(insideTitleTextColor)
            holder.bellowTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize)
            holder.bellowTitle.text = contents.name
            if (Globals.textViewStyle > 0) holder.bellowTitle.setTextAppearance(Globals.textViewStyle)
            // The global below-title colour wins unless it is -1.
            holder.bellowContainer.setBackgroundColor(if (Globals.bellowTitleBGColor == -1) bellowTitleBackground else Globals.bellowTitleBGColor)
            // The subtitle is empty unless Globals.showGridCarouselItemSubtitle is set, and a null
            // subtitle becomes empty; both subtitle views are hidden when it is empty or titles
            // are off, and they use the title text size.
            val subTitle = (if (Globals.showGridCarouselItemSubtitle) contents.subtitle else "") ?: ""
            holder.subTitle.visibility = if (subTitle.isEmpty() || !displayAssetTitle) View.GONE else View.VISIBLE
            holder.subTitle.setTextColor(insideSubtitleTextColor)
            holder.subTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize)
            holder.subTitle.text = subTitle
            if (Globals.textViewStyle > 0) holder.subTitle.setTextAppearance(Globals.textViewStyle)
            holder.bellowSubtitle.visibility = if (subTitle.isEmpty() || !displayAssetTitle) View.GONE else View.VISIBLE
            holder.bellowSubtitle.setTextColor(insideSubtitleTextColor)
            holder.bellowSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize)
            holder.bellowSubtitle.text = subTitle
            if (Globals.textViewStyle > 0) holder.bellowSubtitle.setTextAppearance(Globals.textViewStyle)
            // A rating of 0 hides the rating view even when displayAssetRating is set.
            val rating = contents.rating.toFloat()
            holder.rating.visibility = if (rating == 0.0f || !displayAssetRating) View.GONE else View.VISIBLE
            holder.rating.setTextColor(insideTitleTextColor)
            holder.rating.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize)
            holder.rating.text = MathUtils.getScaledRatingAsString(rating)
            if (Globals.textViewStyle > 0) holder.rating.setTextAppearance(Globals.textViewStyle)
            // Progress comes from getBookmark; the bar shows only when bookmarks are enabled and
            // progress is above 0.
            val bookmark = getBookmark(contents.id)
            holder.bookmark.progress = bookmark
            holder.bookmark.minimumHeight = bookMarkHeight.toInt()
            ResourcesUtils.changeProgressBarColor(bookmarkColor, holder.bookmark)
            holder.bookmark.visibility = if (displayBookmarks && bookmark > 0) View.VISIBLE
            else View.GONE
            // Titles on and metadata-below on show the below container; titles on alone show the
            // inside metadata container; titles off hide both.
            if (displayAssetTitle) {
                if (displayMetadataBellow) {
                    holder.bellowContainer.visibility = View.VISIBLE
                    holder.metadataContainer.visibility = View.GONE
                } else {
                    holder.bellowContainer.visibility = View.GONE
                    holder.metadataContainer.visibility = View.VISIBLE
                }
            } else {
                holder.bellowContainer.visibility = View.GONE
                holder.metadataContainer.visibility = View.GONE
            }
        } else if (holder is CarouselViewAllViewHolder) {
            // View-all tiles take their text, colour, size and background from the view-all
            // options, with the global text style applied last.
            holder.title.setTextColor(viewAllTextColor)
            holder.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewAllTextSize)
            holder.title.text = viewAllText
            if (Globals.textViewStyle > 0) holder.title.setTextAppearance(Globals.textViewStyle)
            holder.itemView.setBackgroundColor(viewAllBackgroudColor)
        }
    }

    /**
     * Returns the first bookmark whose assetId equals the id, truncated to Int; a null id, a null
     * list or no match gives 0.
     */
    private fun getBookmark(itemId: Int?): Int {
        if (bookmarks != null) {
            for (bookmark in bookmarks!!) {
                if (itemId != null && bookmark.assetId == itemId) {
                    return bookmark.bookmark.toInt()
                }
            }
        }
        return 0
    }

    /**
     * In pager mode there is never a header or view-all slot. Non-pager mode adds one slot for
     * each of them that is shown. An empty playlist gives 0 items in an infinite pager.
     */
    override fun getItemCount(): Int {
        return if (isPager) if (isInfinite) playlistContent.size * RecyclerViewPager.INFINITE_MULTIPLIER else {
            playlistContent.size
        } else {
            // With 10 items: no slots gives 10; a header alone or a view-all alone gives 11; a
            // header plus an end view-all gives 12; a header plus a start view-all gives 11, since
            // getItemViewType gives position 0 to the header and the start view-all gets no slot.
            if (viewAll == GridCarousel.VIEW_ALL_POSITION_NONE && !addHeader) playlistContent.size else
                playlistContent.size + (if (viewAll == GridCarousel.VIEW_ALL_POSITION_END && addHeader) 2 else 1)
        }
    }

    /**
     * Checks run in order: header at 0, then view-all at 0 for start or just after the last item
     * for end (position 11 for 10 items with a header), then margin types for the first and last
     * positions, so an end view-all slot is never a margin type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && addHeader)
            ViewType.TYPE_HEADER.value else {
            if (viewAll == GridCarousel.VIEW_ALL_POSITION_START && position == 0 ||
                viewAll == GridCarousel.VIEW_ALL_POSITION_END && position == playlistContent.size + (if (addHeader) 1 else 0)) {
                ViewType.TYPE_VIEW_ALL.value
            } else {
                if (addMarginsOnFirstLastItems && position == 0) ViewType
                    .TYPE_ITEM_WITH_MARGINS_ON_FIRST_ITEM.value else if (addMarginsOnFirstLastItems && itemCount - 1 == position)
                ViewType.TYPE_ITEM_WITH_MARGINS_ON_LAST_ITEM.value else ViewType.TYPE_ITEM.value
            }
        }
    }

    /**
     * Refreshes the old slot only if one was selected, then the new one, so both tiles rebind with
     * their isSelected state.
     */
    fun selectItem(position: Int) {
        val previousSelectedPosition = selectedPosition
        selectedPosition = position
        if (previousSelectedPosition >= 0) {
            notifyItemChanged(previousSelectedPosition)
        }
        notifyItemChanged(selectedPosition)
    }

    /**
     * Keeps the given placeholder only if its resource name starts with the app's package name
     * followed by ":drawable/", e.g. "<package>:drawable/banner"; an unknown id throws
     * NotFoundException, which is caught, and both cases fall back to the default drawable.
     */
    private fun setPlaceholder(placeholder: Int) {
        val placeholderName: String? = try {
            context.resources.getResourceName(placeholder)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
            null
        }
        if (placeholderName != null && placeholderName.startsWith(FacebookSdk
                .getApplicationContext().packageName + ":drawable/")) {
            this.placeholder = placeholder
        } else {
            this.placeholder = R.drawable.placeholder_banner
        }
    }

    /**
     * Holds the header view and binds nothing; onBindViewHolder returns right after the superclass
     * bind.
     */
    private class HeaderViewHolder(view: View) : AppVideoFeaturesRecyclerViewAdapter.ViewHolder<Contents>(view)

    companion object {
        val TAG = "GridCarouselAdapter"
        /**
         * Fixes the climb limit at four levels above the given group.
         */
        private fun getFarthestParentRecursive(viewGroup: ViewGroup?): ViewGroup? {
            return getFarthestParentRecursive(viewGroup, 0, 4)
        }

        // Climbs at most parentDegreeLimit levels up the view hierarchy and returns the last group reached
        private fun getFarthestParentRecursive(viewGroup: ViewGroup?, currentParentDegree: Int,
                                               parentDegreeLimit: Int): ViewGroup? {
            // Stops at the limit, at a view with no parent, or when the parent is not a ViewGroup;
            // in that last case the cast gives null and null is returned, so callers fall back to
            // the display width.
            return if (viewGroup != null && viewGroup.parent != null && currentParentDegree <
                parentDegreeLimit) getFarthestParentRecursive(viewGroup.parent as? ViewGroup,
                currentParentDegree + 1, parentDegreeLimit) else viewGroup
        }
    }
}
