/*
 * Shows a horizontal row of playlist tabs above a content area and fills that area with the widget
 * for whichever tab is selected. Styling is read from XML attributes with resource defaults, and
 * the tabs and container views are then inflated. Assigning items or calling setItems copies the
 * list, drops the adapter and installs a new PlaylistTabsAdapter, which selects the default tab. A
 * tab click, from the adapter or from that default selection, runs onTabClicked. It marks the
 * selection, notifies onTabClickListener, builds a GridCarousel or Pager from the tab's layout
 * settings and swaps it into the container.
 */
package uk.brinerix.template.widgets.widgets.views.blocks

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.widgets.Globals
import uk.brinerix.template.widgets.widgets.adapters.PlaylistTabsAdapter
import uk.brinerix.template.widgets.widgets.adapters.holders.TabViewHolder
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.interfaces.OnTabClickListener
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel
import uk.brinerix.template.widgets.widgets.views.basic.Pager
import uk.brinerix.template.widgets.widgets.widgetObserver.WidgetObserver

/**
 * Receives tab clicks from the tab view holders and content refreshes through update.
 */
class TabBlock : LinearLayout, TabViewHolder.OnTabClickedListener, WidgetObserver, TabWidget {

    /**
     * The setter never replaces the backing list: setItems clears it and refills it in place, so
     * the list the adapter holds stays the same object, and the tab index resets to 0.
     */
    var items: ArrayList<Widgets> = ArrayList()
        set(value) {
            setItems(0, value)
        }
    /**
     * Tab selected automatically when a fresh adapter is installed; setItems sets it.
     */
    private var defaultBlockIndex = 0
    private var tabs: RecyclerView? = null
    private var container: RelativeLayout? = null
    private var tabsStartMargin = 0
    var tabsHeight = 0
        private set
    private var tabsContentDistance = 0
    private var tabsBackgroundColor = 0
    var tabSelectedBackgroundColor = 0
        private set
    var tabNotSelectedBackgroundColor = 0
        private set
    var tabsSpacing = 0
        private set
    protected var adapter: PlaylistTabsAdapter? = null
    private var listener: OnItemClickedListener? = null
    private var onViewAllClickListener: OnViewAllClickedListener? = null
    private var onLoadMoreListener: OnLoadMoreListener? = null
    private var onTabClickListener:OnTabClickListener? = null
    /**
     * Index of the last tab passed to onTabClicked; it is stored even if no item exists at that
     * index.
     */
    override var currentPage = 0
    /**
     * Non-null only while the displayed widget is a GridCarousel, since the container holds just
     * that one child.
     */
    override val loadMoreParams: OnLoadMoreListener.LoadMoreParams?
        get() = ((container?.getChildAt(0) as? GridCarousel)?.loadMoreParams)
    var videoFeaturesView: VideoFeaturesView? = null
    var addHeader = false
    var tabHeight: Int? = null

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        // Runs before getAttributes, when tabs and container are still null. The default tab is
        // selected and a content widget built, but the null-safe calls skip attaching anything to
        // views.
        init()
        getAttributes(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init()
        getAttributes(context, attrs)
    }

    private fun init() {
        items = ArrayList()
    }

    private fun getAttributes(context: Context, attrs: AttributeSet?) {
        getAttributes(
            context, attrs, resources.getDimensionPixelSize(R.dimen.title_items_distance),
            0,
            resources.getDimensionPixelSize(R.dimen.tab_height),
            resources.getDimensionPixelSize(R.dimen.tabs_spacing),
            resources.getColor(R.color.tab_default_background_color),
            resources.getColor(R.color.tab_default_selected_background),
            resources.getColor(R.color.tab_default_not_selected_background)
        )
    }

    private fun getAttributes(
        context: Context, attrs: AttributeSet?, defaultTabsContentDistance: Int,
        defaultTabsStartMargin: Int, defaultTabsHeight: Int, defaultTabsSpacing: Int,
        defaultTabsBackgroundColor: Int, defaultTabSelectedBackgroundColor: Int,
        defaultTabNotSelectedBackgroundColor: Int
    ) {
        // Indexed getters below fall back to the given defaults when an attribute is absent. Both
        // arrays must be recycled only after all reads.
        val generalStyling = context.obtainStyledAttributes(attrs, R.styleable.general_styling)
        val pagerStyling = context.obtainStyledAttributes(attrs, R.styleable.pager_styling)
        val textColor = TypedValue()
        getContext().theme
            .resolveAttribute(android.R.attr.textColorPrimary, textColor, true)
        val accentColor = TypedValue()
        getContext().theme
            .resolveAttribute(R.attr.colorAccent, accentColor, true)
        tabsContentDistance = generalStyling.getDimensionPixelSize(
            3,
            defaultTabsContentDistance
        )
        tabsStartMargin = generalStyling.getDimensionPixelSize(
            6,
            defaultTabsStartMargin
        )
        tabsHeight = generalStyling.getDimensionPixelSize(4, defaultTabsHeight)
        tabsSpacing = generalStyling.getDimensionPixelSize(5, defaultTabsSpacing)
        tabsBackgroundColor = generalStyling.getColor(2, defaultTabsBackgroundColor)
        tabSelectedBackgroundColor = generalStyling.getColor(
            1, defaultTabSelectedBackgroundColor
        )
        tabNotSelectedBackgroundColor = generalStyling.getColor(
            0, defaultTabNotSelectedBackgroundColor
        )
        // Inflating with this as root attaches the layout's children directly to this LinearLayout
        // and returns this.
        val v: View = LayoutInflater.from(context).inflate(R.layout.block_tabs, this)
        tabs = v.findViewById(R.id.tabs)
        val tabLayoutParams = tabs?.layoutParams as? LayoutParams
        tabLayoutParams?.gravity = Globals.tabBlockLayoutGravity
        tabs?.layoutParams = tabLayoutParams
        container = v.findViewById(R.id.widget_container)
        pagerStyling.recycle()
        generalStyling.recycle()
        loadStyles()
    }

    private fun loadStyles() {
        (tabs?.layoutParams as? LayoutParams)?.setMargins(tabsStartMargin, 0, 0, tabsContentDistance)
        tabs?.setBackgroundColor(tabsBackgroundColor)
    }

    fun setItems(defaultBlockIndex: Int, items: ArrayList<Widgets>?) {
        this.defaultBlockIndex = defaultBlockIndex
        // Copied before clearing because the caller may pass this.items itself. Clearing first
        // would empty the source, and addAll would then add nothing.
        val newItems = items?.let { ArrayList(it) }
        this.items.clear()
        newItems?.let { this.items.addAll(it) }
        // A null adapter makes setPlaylistTabsAdapter treat the next adapter as new and reselect
        // defaultBlockIndex.
        this.adapter = null
        drawBlock()
    }

    /**
     * Rebuilds the adapter but keeps the current one until replaced, so the default tab is not
     * reselected and the shown widget stays.
     */
    fun build() {
        drawBlock()
        invalidate()
        requestLayout()
    }

    private fun drawBlock() {
        setAdapter()
    }

    private fun setAdapter() {
        setPlaylistTabsAdapter(
            PlaylistTabsAdapter(items, this, tabsHeight, tabsSpacing,
                tabSelectedBackgroundColor,
                tabNotSelectedBackgroundColor))
    }

    private fun setPlaylistTabsAdapter(adapter: PlaylistTabsAdapter) {
        // Stored before the call so onTabClicked's notifyDataSetChanged reaches the new adapter.
        // Selection happens before the RecyclerView gets the adapter.
        val setDefaultTab = this.adapter == null
        this.adapter = adapter
        if (setDefaultTab) {
            onTabClicked(defaultBlockIndex)
        }
        tabs?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        tabs?.adapter = this.adapter
    }

    /**
     * Clears every selection flag, then sets only the clicked one. An out-of-range position leaves
     * no tab selected and an unconfigured widget in the container.
     */
    override fun onTabClicked(position: Int) {
        currentPage = position
        val playlistWidget = items.getOrNull(position)
        items.forEach {
            it.setIsSelected(false)
        }
        playlistWidget?.setIsSelected(true)
        adapter?.notifyDataSetChanged()
        val playlist = playlistWidget?.playlist
        // query and layout both hold playlistWidget.layout.
        val query = playlistWidget?.layout
        val layout = playlistWidget?.layout
        val layoutType = layout?.layoutType
        val core = playlist?.contents as? ArrayList<Contents>
        onTabClickListener?.onTabClicked(position, core, this)
        // Listeners are copied into the GridCarousel at creation, so setting them later only
        // affects widgets built by later tab clicks.
        val widget: BasicWidget =
            if (layoutType == "grid") {
                GridCarousel(context).apply {
                    onViewAllClickedListener = onViewAllClickListener
                    onLoadMoreListener = this@TabBlock.onLoadMoreListener
                    nextPageUrl = playlist?.pagination?.url?.next
                }
            } else {
                Pager(context)
            }
        widget.attach(this)
        // -1 means no limit was given.
        val numberMaxElements =
                query?.numberMaxElements ?: -1
        // Prefers the server's pagination total, then the loaded content count, then -1.
        val totalItems: Int = playlist?.pagination?.totalSize
            ?: (playlist?.contents?.size ?: -1)
        val viewAll = when (layout?.viewAllPosition) {
            "top" -> GridCarousel.VIEW_ALL_POSITION_TOP
            "last" -> GridCarousel.VIEW_ALL_POSITION_END
            "first" -> GridCarousel.VIEW_ALL_POSITION_START
            else -> GridCarousel.VIEW_ALL_POSITION_NONE
        }.run {
            // View-all is hidden when everything fits. For example, a limit of 10 with 25 items
            // keeps the chosen position, while 10 with 8 gives NONE. Two missing values give -1 >=
            // -1, which is also NONE.
            if (numberMaxElements >= totalItems) {
                GridCarousel.VIEW_ALL_POSITION_NONE
            } else this
        }
        // Configuration only happens when the widget, its layout and its playlist all exist. Each
        // builder step is a safe call, so a null result ends the chain before build.
        if (playlistWidget != null) query?.run {
            playlist?.let {
                widget
                    .setVideoFeaturesView(videoFeaturesView)
                    ?.setItems(playlistWidget)
                    ?.setAddHeader(addHeader)
                    ?.setScrollOrientation(orientation.run {
                        // Any value other than "horizontal", including null, maps to vertical.
                        if (this == "horizontal") GridCarousel.ORIENTATION_HORIZONTAL
                        else GridCarousel.ORIENTATION_VERTICAL
                    })
                    ?.setHorizontalMargin(elementHorizontalSpacing)
                    ?.setVerticalMargin(elementVerticalSpacing)
                    ?.setViewAllPosition(viewAll)
                    ?.setColumns(columns)
                    ?.setRows(rows)
                    ?.setId("${it.id}")
                    ?.setRatio(assetsFormatRatio)
                    ?.setTitle(it.name)
                    ?.setTotalItems(totalItems)
                    ?.setDisplayTitle(showPlaylistTitle != 0)
                    ?.setOnItemClickedListener(listener)
                    ?.setDisplayBookmark(showElementsViewBookmark != "none")
                    ?.setDisplayAssetTitle(showElementsTitle != "none")
                    ?.setDisplayAssetRating(showElementsRating != "none")
                    ?.setDisplayMetadataBellow(metadataPosition != "inside")
                    ?.setImageScaleType(imageResizeType)
                    ?.setMaxElementsOnScreen(numberMaxElements)
                    ?.build()
            }
        }
        container?.run {
            // Clearing first keeps the container to one child, which loadMoreParams relies on.
            removeAllViews()
            addView(widget)
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickedListener?) {
        listener = onItemClickListener
    }

    fun setOnViewAllClickListener(onViewAllClickListener: OnViewAllClickedListener?) {
        this.onViewAllClickListener = onViewAllClickListener
    }

    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener?) {
        this.onLoadMoreListener = onLoadMoreListener
    }

    fun setOnTabClickListener(onTabClickListener: OnTabClickListener?) {
        this.onTabClickListener = onTabClickListener
    }

    /**
     * Pushes newly loaded contents into the adapter's selected playlist and redraws the tabs; does
     * nothing before an adapter exists.
     */
    override fun update(items: List<Contents>) {
        adapter?.run {
            updateSelectedPlaylist(items)
            notifyDataSetChanged()
        }
    }

    companion object {
        val TAG: String = "TabBlock"
    }
}
