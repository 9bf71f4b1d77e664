/*
 * A playlist carousel widget that lays out content items in a RecyclerView grid, either
 * horizontally or vertically, or as a two-row slider that mixes large and small cells.
 * Construction runs init, which inflates the layout and finds its views, and then getAttributes,
 * which reads styles, applies them and wires listeners. drawView later picks the layout manager
 * and the decorator. setAdapter needs totalItems set first; it trims the shared items list in
 * place and then either builds or updates a MultiItemAdapter for the slider layouts or a
 * GridCarouselAdapter for the others. Pagination state is spread across customScrollListener,
 * nextPageUrl and onLoadMoreListener, and the builder-style setters return the widget so calls can
 * be chained.
 */
package uk.brinerix.template.widgets.widgets.views.basic

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import kotlin.math.max
import kotlin.math.roundToInt

import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.extensions.addViewObserver
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.widgets.Globals
import uk.brinerix.template.widgets.widgets.adapters.GridCarouselAdapter
import uk.brinerix.template.widgets.widgets.adapters.MultiItemAdapter
import uk.brinerix.template.widgets.widgets.adapters.MultiPagerSnap
import uk.brinerix.template.widgets.widgets.adapters.PlaylistListAdapter
import uk.brinerix.template.widgets.widgets.adapters.holders.CarouselItemViewHolder
import uk.brinerix.template.widgets.widgets.adapters.holders.CarouselViewAllViewHolder
import uk.brinerix.template.widgets.widgets.decorators.ItemDecorator
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.interfaces.OnOptionClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener
import uk.brinerix.template.widgets.widgets.listeners.CustomScrollListener
import uk.brinerix.template.widgets.widgets.listeners.PaginationScrollListener

/**
 * Implements the click callbacks of the carousel item and view-all holders and the load-more
 * callback of CustomScrollListener, so the adapters and the scroll listener all report back to
 * this widget.
 */
@Suppress("UNUSED")
open class GridCarousel : BasicWidget, View.OnClickListener, CarouselItemViewHolder.OnCarouselItemItemClickedListener,
    CarouselViewAllViewHolder.OnCarouselViewAllClickedListener, CustomScrollListener.OnLoadMoreListener,
    PaginationScrollListener {

    /**
     * Receives view-all events from adapter cells and also from the option text when no
     * onOptionClickedListener is set.
     */
    var onViewAllClickedListener: OnViewAllClickedListener? = null

    private var optionTextSize: Float = 0f
    protected var viewAllTextSize: Float = 0f
    /**
     * Used as padding on all four sides of the option text view rather than as a margin.
     */
    private var optionEndMargin: Int = 0
    /**
     * titleTopMargin and titleBottomMargin become the top and bottom margins of the title
     * container in loadStyles.
     */
    private var titleTopMargin: Int = 0
    private var titleBottomMargin: Int = 0
    private var dataBottomMargin: Int = 0
    protected var scrollbarSize: Int = 0
    protected var optionTextColor: Int = 0
    private var viewAllTextColor: Int = 0
    private var viewAllBackgroundColor: Int = 0
    protected var optionText: String? = null
    /**
     * Filled from Globals at declaration and assigned again by every constructor after
     * getAttributes has run.
     */
    private var viewAllText: String? = Globals.viewAllText

    private var onOptionClickedListener: OnOptionClickedListener? = null

    private var optionTextView: TextView? = null
    private var loadingMoreHorizontalPB: ProgressBar? = null
    private var loadingMoreVerticalLayout: LinearLayout? = null

    /**
     * When true, setDecorator builds an ItemDecorator from the margins and the column count.
     */
    protected var useDefaultDecorator: Boolean = false
    protected var adapter: GridCarouselAdapter? = null
    private var multiItemAdapter: MultiItemAdapter? = null
    override var onScrollListener: RecyclerView.OnScrollListener? = null
    protected var decorator: RecyclerView.ItemDecoration? = null
    /**
     * Optional hook that can replace or adjust the default decorator before it is added.
     */
    private var decoratorTransformer: ListUtils.Transformer<ItemDecorator, ItemDecorator>? = null

    var xScrollPosition = 0

    /**
     * Backing value kept apart from the view, so loadStyles can apply it again after the recycler
     * view is found.
     */
    private var _suppressPlaylistRvLayout = false

    var recyclerView: RecyclerView? = null
        protected set
    /**
     * Suppresses layout passes of the playlist recycler view.
     */
    var suppressPlaylistRvLayout: Boolean
        get() = _suppressPlaylistRvLayout
        set(value) {
            // Stores the flag and applies it to the recycler view at once, if one exists.
            _suppressPlaylistRvLayout = value; recyclerView?.suppressLayout(value)
        }

    var customScrollListener: CustomScrollListener? = null

    var onLoadMoreListener: OnLoadMoreListener? = null
    /**
     * The URL of the next page to request; loadMore clears it after handing it to the listener.
     */
    var nextPageUrl: String? = null

    /**
     * A new params object is built on each read, so it always carries the current id and
     * nextPageUrl.
     */
    val loadMoreParams: OnLoadMoreListener.LoadMoreParams
        get() = OnLoadMoreListener.LoadMoreParams(this, id, nextPageUrl)

    /**
     * All three constructors share one order: init inflates and finds views first, so
     * getAttributes, which ends in loadStyles and setListeners, has views to style.
     */
    constructor(context: Context) : super(context) {
        init(context)
        getAttributes(context, null)
        this.viewAllText = Globals.viewAllText
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
        getAttributes(context, attrs)
        this.viewAllText = Globals.viewAllText
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
        getAttributes(context, attrs)
        this.viewAllText = Globals.viewAllText
    }

    override fun init(context: Context?) {
        super.init(context)

        // Inflates into this widget as parent, so the findViewById calls below search the inflated
        // children.
        LayoutInflater.from(context).inflate(getLayoutId(), this)

        titleTextView = findViewById(R.id.playlist_title)
        optionTextView = findViewById(R.id.option_title)
        recyclerView = findViewById(R.id.playlist_rv)
        loadingMoreHorizontalPB = findViewById(R.id.load_more_horizontal_pb)
        loadingMoreVerticalLayout = findViewById(R.id.load_more_vertical_layout)
        titleContainer = findViewById(R.id.playlist_metadata_container)
        dataContainer = findViewById(R.id.playlist_data_container)

        // -1 marks the total as unset, so setAdapter throws until setTotalItems has been called.
        totalItems = -1
    }

    protected open fun getAttributes(mContext: Context?, attrs: AttributeSet?) {
        // A null context falls back to App.getInstance().context, which lets defaultInstance, built
        // with null, read styles.
        val context: Context = mContext ?: App.getInstance().context
        // general_styling holds the options shared with BasicWidget, while the second array holds
        // the values specific to this carousel.
        val generalStyling = context.obtainStyledAttributes(attrs, R.styleable.general_styling)
        val a = context.obtainStyledAttributes(attrs, R.styleable.grid_carousel_styling)

        // get colors
        val aTypedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.colorAccent, aTypedValue, true)
        val colorPrimary = TypedValue()
        context.theme.resolveAttribute(R.attr.colorPrimary, colorPrimary, true)
        // The view-all cell background takes the raw data of the theme's colorPrimary.
        viewAllBackgroundColor = colorPrimary.data

        val colorOnSurface = TypedValue()
        context.theme.resolveAttribute(android.R.attr.textColorPrimary, colorOnSurface, true)

        // The base class reads its shared values, such as margins and columns, before the carousel
        // reads its own values.
        super.getAttributes(generalStyling)

        optionTextSize = a.getDimensionPixelSize(
            R.styleable.grid_carousel_styling_optionTextSize,
            resources.getDimensionPixelSize(R.dimen.option_text_size_default)
        ).toFloat()
        viewAllTextSize = a.getDimensionPixelSize(
            R.styleable.grid_carousel_styling_viewAllTextSize,
            resources.getDimensionPixelSize(R.dimen.view_all_text_size_default)
        ).toFloat()
        optionEndMargin = a.getDimensionPixelSize(
            R.styleable.grid_carousel_styling_optionEndMargin,
            resources.getDimensionPixelSize(R.dimen.option_end_margin_default)
        )
        // The title margins and the data bottom margin fall back to the tenDp and fiveDp
        // dimensions when the attribute is unset.
        titleTopMargin = a.getDimensionPixelSize(
            R.styleable.grid_carousel_styling_optionEndMargin,
            resources.getDimensionPixelSize(R.dimen.tenDp)
        )
        titleBottomMargin = a.getDimensionPixelSize(
            R.styleable.grid_carousel_styling_optionEndMargin,
            resources.getDimensionPixelSize(R.dimen.fiveDp)
        )
        // A size of 0 is the default when no scrollbar size is given.
        scrollbarSize = a.getDimensionPixelSize(R.styleable.grid_carousel_styling_scrollbarSize, 0)
        dataBottomMargin = a.getDimensionPixelSize(
            R.styleable.grid_carousel_styling_optionEndMargin,
            resources.getDimensionPixelSize(R.dimen.tenDp)
        )

        // The option text color falls back to the theme's primary text color when
        // contrastingTextColor is unset.
        optionTextColor = generalStyling.getColor(
            R.styleable.general_styling_contrastingTextColor,
            colorOnSurface.data
        )
        viewAllTextColor =
            a.getColor(
                R.styleable.grid_carousel_styling_viewAllTextColor,
                ContextCompat.getColor(context, R.color.color_no_31)
            )

        optionText = a.getString(R.styleable.grid_carousel_styling_optionText)
        // With the default of VIEW_ALL_POSITION_NONE, drawView hides the option text.
        viewAllPosition = a.getInt(R.styleable.grid_carousel_styling_viewAllPosition, VIEW_ALL_POSITION_NONE)
        // The orientation defaults to horizontal, and setLayoutManager throws for any value other
        // than the two orientation constants.
        _widgetOrientation =
            a.getInt(R.styleable.grid_carousel_styling_scrollOrientation, ORIENTATION_HORIZONTAL)
        // set if it should or not be using the default decorator
        useDefaultDecorator = generalStyling.getBoolean(R.styleable.general_styling_useDefaultDecorator, true)

        a.recycle()
        generalStyling.recycle()

        // Styles are applied only after every value above is read, because loadStyles reads these
        // fields.
        loadStyles()

        setListeners()
    }

    override fun setListeners() {
        super.setListeners()

        optionTextView?.setOnClickListener(this)

        // A new scroll listener is made on each call, with this widget as its load-more callback.
        customScrollListener = CustomScrollListener(this)
    }

    override fun loadStyles() {
        super.loadStyles()

        // Option text View
        optionTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, optionTextSize)

        // One value pads all four sides, so the touch area grows evenly.
        optionTextView?.setPadding(optionEndMargin, optionEndMargin, optionEndMargin, optionEndMargin)

        // The margins apply only when the container sits in a LinearLayout; other parent params
        // are left as they are.
        val metadataContainerParams = titleContainer?.layoutParams as? LinearLayout.LayoutParams
        metadataContainerParams?.setMargins(0, titleTopMargin, 0, titleBottomMargin)

        val dataContainerParams = dataContainer?.layoutParams as? LinearLayout.LayoutParams
        dataContainerParams?.setMargins(0, 0, 0, dataBottomMargin)

        optionTextView?.setTextColor(optionTextColor)
        optionTextView?.text = optionText

        // styling of recycler view
        recyclerView?.apply {
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            setScrollBarSize(scrollbarSize)
            // Applies the suppress flag again, which covers a flag set before the views existed.
            suppressLayout(_suppressPlaylistRvLayout)
            // Nested scrolling is turned off so the carousel does not take part in the scrolling
            // of an enclosing scroll container.
            isNestedScrollingEnabled = false
        }
    }

    override fun drawView() {
        super.drawView()

        // The layout manager is set before the decorator so the grid has its span setup when the
        // decoration is added.
        setLayoutManager()

        setDecorator()

        // In the top position the option text becomes the view-all link, with the view-all color
        // and the accessibility label.
        if (viewAllPosition == VIEW_ALL_POSITION_TOP) {
            optionTextView?.apply {
                text = Globals.viewAllText
                setTextColor(viewAllTextColor)
                contentDescription = widget.accessibilityIDs.playlistViewAll
            }
        }

        // Every other position, including START and END, leaves the option text visible.
        optionTextView?.visibility = if (viewAllPosition == VIEW_ALL_POSITION_NONE) View.GONE else View.VISIBLE
    }

    @Suppress("unused")
    fun setDecoratorTransformer(decoratorTransformer: ListUtils.Transformer<ItemDecorator, ItemDecorator>): GridCarousel {
        // Returns this so the call can be chained; it only has an effect if set before
        // setDecorator first builds a decorator.
        this.decoratorTransformer = decoratorTransformer
        return this
    }

    /**
     * Builds and adds the widget's decorator
     */
    protected open fun setDecorator() {
        // The decorator is built and added only once, because decorator stays set after the first
        // pass and later calls skip this block.
        if (useDefaultDecorator && decorator == null) {
            val context: Context = context
            // Columns are rounded for the decorator, so for example 2.5 columns becomes 3.
            val mDecorator = ItemDecorator(context, horizontalMargin, verticalMargin,
                _columns.roundToInt(), _widgetOrientation == ORIENTATION_VERTICAL
            )
            var transformedDecorator: ItemDecorator? = mDecorator

            if (decoratorTransformer != null) {
                // A null result from the transformer keeps the untransformed decorator.
                if (decoratorTransformer!!.apply(mDecorator) != null) {
                    transformedDecorator = decoratorTransformer!!.apply(mDecorator)
                }
            }

            // If transformedDecorator were null nothing would be added, and decorator would stay
            // null so a later call could try again.
            if (transformedDecorator != null) {
                recyclerView?.addItemDecoration(transformedDecorator)
            }
            decorator = transformedDecorator
        }
    }

    open fun setLayoutManager() {
        // SLIDER_4_1 uses a horizontal grid two rows tall in which every fifth cell spans both
        // rows: (position + 1) % 5 is 0 at positions 4, 9 and 14, so four small cells come before
        // each large cell.
        if (multiItemLayoutType == PlaylistListAdapter.SLIDER_4_1) {
            val multiItemLayoutManager = GridLayoutManager(
                context,
                2,
                RecyclerView.HORIZONTAL,
                false)
            multiItemLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if ((position + 1) % 5 == 0) 2 else 1
                }
            }
            recyclerView?.layoutManager = multiItemLayoutManager
        } else if (multiItemLayoutType == PlaylistListAdapter.SLIDER_1_4) {
            val multiItemLayoutManager = GridLayoutManager(
                context,
                2,
                RecyclerView.HORIZONTAL,
                false)
            // SLIDER_1_4 puts the large cell first: position % 5 is 0 at 0, 5 and 10, so each
            // large cell is followed by four small ones.
            multiItemLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position % 5 == 0) 2 else 1
                }
            }
            recyclerView?.layoutManager = multiItemLayoutManager
        } else if (addHeader) {
            // With a header the span count follows the orientation, rows when horizontal and
            // columns when vertical, clamped to at least 1. For example, _rows of 0.4 rounds to 0
            // and becomes 1.
            var spanCount = 1
            val orientation: Int
            if (_widgetOrientation == ORIENTATION_HORIZONTAL) {
                orientation = RecyclerView.HORIZONTAL
                spanCount = max(1, _rows.roundToInt())
            } else {
                orientation = RecyclerView.VERTICAL
                spanCount = max(1, _columns.roundToInt())
            }
            val gridlayoutManager = GridLayoutManager(
                context, spanCount,
                orientation, false
            )
            // Copied into a val so the anonymous lookup captures a fixed value.
            val finalSpanCount = spanCount
            // the header spans the whole row
            gridlayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position == 0) {
                        finalSpanCount
                    } else {
                        1
                    }
                }
            }
            recyclerView?.layoutManager = gridlayoutManager
        } else {
            // A plain grid with no header, where every cell takes one span.
            when (_widgetOrientation) {
                ORIENTATION_HORIZONTAL -> {
                    val gridLayoutManager = GridLayoutManager(
                        context, max(1, _rows.roundToInt()),
                        RecyclerView.HORIZONTAL, false
                    )
                    recyclerView?.layoutManager = gridLayoutManager
                }
                ORIENTATION_VERTICAL -> {
                    val mLayoutManager = GridLayoutManager(
                        context,
                        max(1, _columns.roundToInt()), RecyclerView.VERTICAL, false
                    )
                    recyclerView?.layoutManager = mLayoutManager
                }
                else -> {
                    // Only ORIENTATION_HORIZONTAL and ORIENTATION_VERTICAL are accepted here.
                    throw RuntimeException("Unknown orientation")
                }
            }
        }
    }

    /**
     * Returns the row count truncated to an Int when there are at least that many items; otherwise
     * it returns totalNumberOfItems / screenColumns in integer division, so 3 items over 2 columns
     * gives 1 and a screenColumns of 0 would throw.
     */
    private fun calcRows(screenColumns: Int, totalNumberOfItems: Int): Int {
        return if (totalNumberOfItems < _rows.toInt()) {
            totalNumberOfItems / screenColumns
        } else {
            _rows.toInt()
        }
    }

    override fun setAdapter() {
        // The default adapter is neither a pager nor infinite.
        setAdapter(false, false)
    }

    /**
     * Sets the adapter after adjusting the playlist depending on the _maxElementsOnScreen and totalItems properties of the widget
     */
    protected fun setAdapter(isPager: Boolean, isInfinite: Boolean) {
        // Fails fast while totalItems still holds the -1 set by init.
        if (totalItems == -1) {
            throw RuntimeException("Total number of items 'totalItems' needs to be set before setting adapter")
        }

        val contents: MutableList<Contents> = ArrayList()
        val playListItems = items

        // Items are cut to _maxElementsOnScreen only when totalItems and the loaded count both
        // exceed it and are equal. For example, 20 of 20 loaded with a max of 12 keeps the first
        // 12, while 15 loaded of 20 keeps all 15. If the list is empty or _maxElementsOnScreen is
        // zero or less, contents stays empty and the list is cleared.
        if (playListItems.size > 0 && _maxElementsOnScreen > 0) {
            if (totalItems > _maxElementsOnScreen && playListItems.size > _maxElementsOnScreen && totalItems == playListItems.size) {
                contents.addAll(playListItems.subList(0, _maxElementsOnScreen))
            } else {
                contents.addAll(playListItems)
            }
        }
        // The shared items list is rewritten in place, so any other holder of the same list sees
        // the trimmed contents.
        playListItems.clear()
        playListItems.addAll(contents)

        // Has no effect once a decorator exists, because setDecorator returns early.
        if (useDefaultDecorator) {
            setDecorator()
        }

        // The slider layouts use MultiItemAdapter; it is created on the first call and updated
        // with fresh values on later calls.
        if (multiItemLayoutType == PlaylistListAdapter.SLIDER_4_1 || multiItemLayoutType == PlaylistListAdapter.SLIDER_1_4) {
            if (multiItemAdapter == null) {
                multiItemAdapter = MultiItemAdapter(
                    context = context,
                    playlist = widget.playlist,
                    videoFeaturesView = videoFeaturesView,
                    layout = listItem,
                    placeholder = placeholder,
                    viewAllPosition = viewAllPosition,
                    viewAllTextColor = viewAllTextColor,
                    insideTitleTextColor = insideTitleTextColor,
                    insideSubtitleTextColor = insideSubtitleTextColor,
                    viewAllTextSize = viewAllTextSize,
                    insideTitleTextSize = insideTitleTextSize,
                    viewAllText = viewAllText,
                    bookMarkHeight = bookmarkHeight,
                    orientation = _widgetOrientation,
                    columns = _columns,
                    imageRatio = imageRatio,
                    onItemClickedListener = this,
                    onViewAllClickedListener = this,
                    horizontalSpacing = horizontalMargin,
                    insideTitleBackground = insideTitleBackground,
                    bookmarkColor = bookmarkColor,
                    displayImageLoader = displayImageLoader,
                    viewAllBackgroudColor = viewAllBackgroundColor,
                    displayBookmarks = displayBookmark,
                    displayAssetTitle = displayAssetTitle,
                    displayAssetRating = displayAssetRating,
                    displayMetadataBellow = displayMetadataBellow,
                    scaleType = scaleType,
                    recyclerView = recyclerView,
                    multiItemLayoutType = multiItemLayoutType,
                    widgetAccessibilityIDs = widget.accessibilityIDs
                )

                recyclerView?.tag = false
                recyclerView?.adapter = multiItemAdapter
                // The scroll listener is attached only when the adapter is first created, not on
                // each update.
                attachScrollListenerToRecyclerView(recyclerView)

                try {
                    // Sets the widget's start and end margins to 10% of the real display width, so
                    // a 1080 px wide display gives 108 px each side. Any exception is printed and
                    // the setup goes on.
                    val displayMetrics = DisplayMetrics()
                    (recyclerView?.context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)
                        ?.defaultDisplay
                        ?.getRealMetrics(displayMetrics)
                    val width = displayMetrics.widthPixels
                    val marginLayoutParams = rootView.layoutParams as? ViewGroup.MarginLayoutParams
                    marginLayoutParams?.marginEnd = (width * 0.10f).toInt()
                    marginLayoutParams?.marginStart = (width * 0.10f).toInt()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                // The previous fling listener is cleared before MultiPagerSnap is attached with
                // the layout type and the spacing.
                recyclerView?.onFlingListener = null
                MultiPagerSnap().attachToRecyclerView(
                    recyclerView,
                    multiItemLayoutType,
                    horizontalMargin,
                    App.isTablet
                )

            } else if (multiItemAdapter != null) {
                // Reuses the existing adapter and passes every current setting, so style or
                // playlist changes reach it without a new adapter being set.
                multiItemAdapter!!.update(
                    context = context,
                    playlist = this.widget.playlist,
                    videoFeaturesView = videoFeaturesView,
                    layout = listItem,
                    placeholder = placeholder,
                    viewAllPosition = viewAllPosition,
                    viewAllTextColor = viewAllTextColor,
                    insideTitleTextColor = insideTitleTextColor,
                    insideSubtitleTextColor = insideSubtitleTextColor,
                    viewAllTextSize = viewAllTextSize,
                    insideTitleTextSize = insideTitleTextSize,
                    viewAllText = viewAllText,
                    bookMarkHeight = bookmarkHeight,
                    orientation = _widgetOrientation,
                    columns = _columns,
                    imageRatio = imageRatio,
                    onItemClickedListener = this,
                    onViewAllClickedListener = this,
                    horizontalSpacing = horizontalMargin,
                    insideTitleBackground = insideTitleBackground,
                    bookmarkColor = bookmarkColor,
                    displayImageLoader = displayImageLoader,
                    viewAllBackgroudColor = viewAllBackgroundColor,
                    displayBookmarks = displayBookmark,
                    displayAssetTitle = displayAssetTitle,
                    displayAssetRating = displayAssetRating,
                    displayMetadataBellow = displayMetadataBellow,
                    scaleType = scaleType,
                    recyclerView = recyclerView,
                    multiItemLayoutType = multiItemLayoutType,
                    widgetAccessibilityIDs = widget.accessibilityIDs
                )

                (recyclerView?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            }

        } else {
            // A local copy lets the null check smart-cast. When videoFeaturesView is null, no
            // GridCarouselAdapter is created or updated.
            val videoFeaturesView = videoFeaturesView
            if (videoFeaturesView != null) {
                if (adapter == null) {
                    adapter = GridCarouselAdapter(
                        context, widget.playlist, videoFeaturesView,
                        listItem, placeholder, viewAllPosition, viewAllTextColor,
                        insideTitleTextColor, insideSubtitleTextColor, viewAllTextSize,
                        insideTitleTextSize, viewAllText ?: "", bookmarkHeight, _widgetOrientation,
                        _columns, imageRatio, this, this, horizontalMargin, insideTitleBackground,
                        belowTitleBackground, bookmarkColor, displayImageLoader,
                        viewAllBackgroundColor, displayBookmark, displayAssetTitle,
                        displayAssetRating, displayMetadataBellow, false, scaleType ?: "",
                        recyclerView, isPager, isInfinite, itemBackgroundColor,
                        widget.accessibilityIDs, addHeader
                    )
                    recyclerView?.tag = false
                    recyclerView?.isNestedScrollingEnabled = false

                    recyclerView?.adapter = adapter
                    attachScrollListenerToRecyclerView(recyclerView)
                } else if (adapter != null) {
                    // On update a recycler view must be passed, so a new empty RecyclerView is
                    // used when none exists.
                    adapter!!.update(
                        context, widget.playlist, videoFeaturesView,
                        listItem, placeholder, viewAllPosition, viewAllTextColor,
                        insideTitleTextColor, insideSubtitleTextColor, viewAllTextSize,
                        insideTitleTextSize, viewAllText ?: "", bookmarkHeight,
                        _widgetOrientation, _columns, imageRatio, this, this,
                        horizontalMargin, insideTitleBackground, belowTitleBackground,
                        bookmarkColor, displayImageLoader, viewAllBackgroundColor,
                        displayBookmark, displayAssetTitle, displayAssetRating,
                        displayMetadataBellow, false, scaleType ?: "", recyclerView
                            ?: RecyclerView(context), widget.accessibilityIDs
                    )
                }
            }
        }

        // Both adapters get the widget's root view after either path, whether new or updated.
        adapter?.rootView = rootView
        multiItemAdapter?.setRootView(rootView)

        (recyclerView?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        recyclerView?.tag = true

        // Clears any load in progress, since the new data has now arrived.
        customScrollListener?.isLoadingMore = false

        setLoadingMoreInterface()

        // Posted so the full refresh runs after the current layout pass rather than during it.
        recyclerView?.post {
            adapter?.notifyDataSetChanged()
            multiItemAdapter?.notifyDataSetChanged()
        }

        // Observers get the list before the trim below, so they can see more than
        // _maxElementsOnScreen items.
        notifyWidgetObservers(playListItems)

        // Caps the list at _maxElementsOnScreen. For example, 15 items with a max of 12 drops items
        // 12 to 14.
        if (playListItems.size > _maxElementsOnScreen)
            playListItems.subList(_maxElementsOnScreen, playListItems.size).clear()

        // re-attaches the adapter when the item size no longer matches the available width
        recyclerView?.addViewObserver {
            // Real metrics include the system bars, so this is the full physical display width.
            val metrics = DisplayMetrics()
            (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)
                ?.defaultDisplay
                ?.getRealMetrics(metrics)

            // Looks four parents up; only when that ancestor is a GridCarousel that has been
            // measured is its width used instead of the display width.
            val container: ViewGroup? = recyclerView?.parent?.parent?.parent?.parent as? ViewGroup
            val width: Int =
                if (container is GridCarousel && container.measuredHeight > 0)
                    container.measuredWidth
                else
                    metrics.widthPixels

            // Horizontal mode divides by the fractional columns while vertical mode rounds them
            // first. For example, with width 1080 and margin 16, 2.5 horizontal columns give 1080
            // / 2.5 - 16 = 416, and vertical gives 1080 / 3 - 16 = 344.
            val columnWidth: Int = (width / (if (_widgetOrientation == ORIENTATION_HORIZONTAL) _columns else _columns.roundToInt().toFloat())).toInt() - horizontalMargin
            adapter?.let {
                val itemHeight: Int = (columnWidth / imageRatio).toInt()
                // Setting the adapter again makes the recycler view rebind its cells with the new
                // size. With a ratio of 1.5, a column of 416 gives an item height of 277.
                if (itemHeight != it.itemHeight || columnWidth != it.itemWidth) {
                    recyclerView?.adapter = it
                    attachScrollListenerToRecyclerView(recyclerView)
                }
            }
        }

        // After the trim the size is at most _maxElementsOnScreen, so more pages load only while
        // the list is strictly shorter than that.
        customScrollListener?.setCanLoadMore(playListItems.size < _maxElementsOnScreen)
    }

    /**
     * Gives both adapters the current playlist before a full refresh, so whichever adapter exists
     * shows the latest items.
     */
    override fun notifyDataSetChanged() {
        adapter?.updatePlaylist(widget.playlist)
        adapter?.notifyDataSetChanged()

        multiItemAdapter?.updatePlaylist(widget.playlist)
        multiItemAdapter?.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {

        // An option listener takes precedence; the view-all listener gets the click only when no
        // option listener is set.
        if (v?.id == R.id.option_title) {
            val onOptionClickedListener = onOptionClickedListener
            val onViewAllClickedListener = onViewAllClickedListener
            if (onOptionClickedListener != null) {
                onOptionClickedListener.onOptionClicked(id)
            } else if (onViewAllClickedListener != null) {
                onViewAllClickedListener.onViewAllClickedClicked(id, title, widget)
            }
        } else if (v?.id == R.id.playlist_title) {
            onTitleClickedListener?.onTitleClicked(id, title, widget)
        }
    }

    /**
     * Adapter positions are mapped back to indexes in items before the click is reported, and
     * positions out of range are dropped.
     */
    override fun onItemClicked(adapterPosition: Int) {
        val items = items
        val onItemClickedListener = onItemClickedListener
        onItemClickedListener?.let {
            // With a header, adapter position 1 is items[0]; for example, position 5 reports index
            // 4.
            if (addHeader && adapterPosition > 0 && adapterPosition <= items.size) {
                onItemClickedListener.onItemClicked(
                    this as BasicWidget, id, adapterPosition -1, items[adapterPosition -1])
            } else if (adapterPosition >= 0 && adapterPosition < items.size) {
                onItemClickedListener.onItemClicked(
                    this as BasicWidget, id, adapterPosition, items[adapterPosition])
            }
        }
    }

    override fun onViewAllClicked() {
        onViewAllClickedListener?.onViewAllClickedClicked(id, title, widget)
    }

    override fun onSearchItemClicked() {
    }

    override fun onItemLongClicked(adapterPosition: Int) {}
    override fun onItemDeleteButtonClicked(adapterPosition: Int) {}

    /**
     * Called by the scroll listener. It marks a load as in progress and then either asks the
     * listener for the next page or stops pagination.
     */
    override fun loadMore() {
        val onLoadMoreListener = onLoadMoreListener
        val customScrollListener = customScrollListener

        customScrollListener?.isLoadingMore = true
        setLoadingMoreInterface()

        if (onLoadMoreListener != null && !nextPageUrl.isNullOrEmpty()) {
            onLoadMoreListener.loadMore(this, id, nextPageUrl)
            // Cleared after the request, so a second trigger before a new URL is set takes the
            // else branch and turns loading off until setAdapter enables it again.
            nextPageUrl = null
        } else {
            // With no listener or no URL, pagination is turned off and the loading state is reset.
            customScrollListener?.setCanLoadMore(false)
            customScrollListener?.isLoadingMore = false
            setLoadingMoreInterface()
        }
    }

    /**
     * Picks the indicator that matches the orientation, the horizontal progress bar or the
     * vertical layout, and hides it. Any other orientation leaves both untouched.
     */
    private fun setLoadingMoreInterface() {
        val loadingMoreViews: View? = when (_widgetOrientation) {
            ORIENTATION_HORIZONTAL -> loadingMoreHorizontalPB
            ORIENTATION_VERTICAL -> loadingMoreVerticalLayout
            else -> null
        }
        loadingMoreViews?.visibility = View.GONE
    }

    fun scrollToPosition(position: Int) {
        recyclerView?.scrollToPosition(position)
    }

    /**
     * Forwards the selection to whichever adapter type is set on the recycler view; any other
     * adapter type ignores it.
     */
    fun selectItem(position: Int) {
        recyclerView?.run {
            if (adapter is GridCarouselAdapter)
                (adapter as GridCarouselAdapter).selectItem(position)
            else (adapter as? MultiItemAdapter)?.selectItem(position)
        }
    }

    // Builder style functions

    override fun setOnItemClickedListener(onItemClickedListener: OnItemClickedListener?): BasicWidget =
        super<BasicWidget>.setOnItemClickedListener(onItemClickedListener)

    /**
     * Notifies the adapter of the datasetChange for the playlist
     * @param oldSize: the old size of the playlist before notifying
     */
    override fun notifyDatasetChanged(oldSize: Int) {
        // Reports only the appended range; with oldSize 10 and 15 items now, it inserts 5 items
        // starting at 10.
        adapter?.apply {
            notifyItemRangeInserted(oldSize, itemCount - oldSize)
            setLoadingMoreInterface()
        }
        multiItemAdapter?.apply {
            notifyItemRangeInserted(oldSize, itemCount - oldSize)
            setLoadingMoreInterface()
        }
    }

    override fun setItems(widget: Widgets) = builder { super.setItems(widget) }

    override fun addItems(playListItems: List<Contents?>?): GridCarousel {
        // Layout is let through while items are added and the stored suppress flag is restored
        // afterwards, so the added items can be laid out.
        recyclerView?.suppressLayout(false)
        super.addItems(playListItems)
        recyclerView?.suppressLayout(_suppressPlaylistRvLayout)
        return this
    }

    override fun setColumns(columns: Float) = builder { super.setColumns(columns) }

    override fun setTitle(title: String?) = builder { super.setTitle(title) }

    override fun setId(id: String?) = builder { super.setId(id) }

    override fun setRatio(ratio: Float)  = builder { super.setRatio(ratio) }

    override fun setRows(rows: Float)  = builder { super.setRows(rows) }

    override fun setScrollOrientation(o: Int)  = builder { super.setScrollOrientation(o) }

    override fun setViewAllPosition(viewAllPosition: Int)  = builder { super.setViewAllPosition(viewAllPosition) }

    override fun setHorizontalMargin(horizontalMargin: Int) = builder { super.setHorizontalMargin(horizontalMargin) }

    override fun setVerticalMargin(verticalMargin: Int) = builder { super.setVerticalMargin(verticalMargin) }

    override fun setTitleStartMargin(titleStartMargin: Int) = builder { super.setTitleStartMargin(titleStartMargin) }

    override fun setTotalItems(totalItems: Int) = builder { super.setTotalItems(totalItems) }

    override fun setDisplayTitle(displayTitle: Boolean) = builder { super.setDisplayTitle(displayTitle) }

    override fun setDisplayBookmark(displayBookmark: Boolean) = builder { super.setDisplayBookmark(displayBookmark) }

    override fun setDisplayAssetTitle(displayAssetTitle: Boolean) = builder { super.setDisplayAssetTitle(displayAssetTitle) }

    override fun setDisplayAssetRating(displaySearchAssetRating: Boolean) = builder { super.setDisplayAssetRating(displaySearchAssetRating) }

    override fun setDisplayMetadataBellow(displayMetadataBellow: Boolean) = builder { super.setDisplayMetadataBellow(displayMetadataBellow) }

    override fun setImageScaleType(scaleType: String?) = builder { super.setImageScaleType(scaleType) }

    override fun setMaxElementsOnScreen(_maxElementsOnScreen: Int) = builder { super.setMaxElementsOnScreen(_maxElementsOnScreen) }

    override fun setItemBackgroundColor(itemBackgroundColor: Int) = builder { super.setItemBackgroundColor(itemBackgroundColor) }

    /**
     * Unlike the other setters, this one returns the BasicWidget result directly, without the
     * builder cast.
     */
    override fun setAddHeader(addHeader: Boolean): BasicWidget = super.setAddHeader(addHeader)

    override fun setVideoFeaturesView(videoFeaturesView: VideoFeaturesView?) = builder { super.setVideoFeaturesView(videoFeaturesView) }

    /**
     * Subclasses can override this to inflate another layout, which must keep the view ids that
     * init looks up.
     */
    open fun getLayoutId(): Int = R.layout.widget_grid_carousel

    // Falls back to the shared default instance when the base builder does not return a GridCarousel
    private inline fun builder(f: () -> BasicWidget): GridCarousel {
        // Returns this widget when the base setter returns a GridCarousel, and otherwise the
        // shared defaultInstance.
        return f() as? GridCarousel ?: defaultInstance
    }

    companion object {
        /**
         * Values for viewAllPosition; NONE hides the option text in drawView.
         */
        const val VIEW_ALL_POSITION_NONE = -1
        const val VIEW_ALL_POSITION_START = 1
        const val VIEW_ALL_POSITION_END = 2
        const val VIEW_ALL_POSITION_TOP = 3

        /**
         * TITLE shares its value with NONE, so it is handled exactly as NONE is.
         */
        const val VIEW_ALL_POSITION_TITLE = VIEW_ALL_POSITION_NONE

        /**
         * Values for _widgetOrientation, matched in setLayoutManager and setLoadingMoreInterface.
         */
        const val ORIENTATION_HORIZONTAL = 1
        const val ORIENTATION_VERTICAL = 2

        val TAG = "GridCarousel"

        /**
         * Created lazily with a null context, so its attributes resolve through
         * App.getInstance().context.
         */
        val defaultInstance: GridCarousel by lazy {
            // Built on first access from the application context and then shared by every builder
            // fallback.
            GridCarousel(App.getInstance().context)
        }

    }
}
