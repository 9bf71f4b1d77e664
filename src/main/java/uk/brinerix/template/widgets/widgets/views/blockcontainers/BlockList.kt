/*
 * A LinearLayout that holds a list of Blocks and, on every change, rebuilds a single child inside
 * an inflated RelativeLayout container. The child is a SpinnerBlock when the only block is
 * "combobox", a TabLayoutBlock when it is "tab", and a ListBlock otherwise. Listeners, header
 * flag, video view and tab styling are kept in fields and copied onto the child only when
 * drawBlock runs, so they must be set before setItems or removeItemBlock. Later pages go through
 * addItems, which finds the matching GridCarousel inside the current child, while the listener
 * overrides forward each event to the stored listener.
 */
package uk.brinerix.template.widgets.widgets.views.blockcontainers

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.R
import uk.brinerix.template.databinding.BlockContainerBinding
import uk.brinerix.template.models.dto.Blocks
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.utils.ParsingUtils
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.interfaces.OnTabClickListener
import uk.brinerix.template.widgets.widgets.interfaces.OnTitleClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel
import uk.brinerix.template.widgets.widgets.views.blocks.ListBlock
import uk.brinerix.template.widgets.widgets.views.blocks.SpinnerBlock
import uk.brinerix.template.widgets.widgets.views.blocks.TabBlock
import uk.brinerix.template.widgets.widgets.views.blocks.TabLayoutBlock

class BlockList : LinearLayout, OnItemClickedListener, OnViewAllClickedListener, OnLoadMoreListener {
    /**
     * Blocks from the last setItems call, replaced wholesale each time; drawBlock reads its size
     * and first entry to pick the layout.
     */
    private val items = ArrayList<Blocks>()
    /**
     * The underscore fields are set through the chained setters below and reach a child only on
     * the next drawBlock; _tabHeight is passed only to the tab layout.
     */
    private var _videoFeaturesView: VideoFeaturesView? = null
    private var _addHeader: Boolean = false
    private var _tabHeight: Int? = null

    private var fragment: Fragment? = null
    /**
     * Root of the inflated BlockContainerBinding. drawBlock inflates the chosen block into it, and
     * getMainRecyclerView and addItems inspect its first child. Every constructor assigns it
     * through getAttributes.
     */
    private var rootView: RelativeLayout? = null
    private lateinit var blockContainerBinding: BlockContainerBinding
    /**
     * Pixel gap from the items_distance_carousel attribute, falling back to the
     * title_items_distance dimension; only ListBlock receives it.
     */
    var itemsDistance = 0
        private set

    private var onTabClickListener: OnTabClickListener? = null
    /**
     * The tab colours and backgrounds are public and can change at any time, but they are read
     * only when drawBlock builds a TabLayoutBlock.
     */
    var tabSelectedBackground: Drawable? = ColorDrawable(Color.TRANSPARENT)
    var tabNotSelectedBackground: Drawable? = ColorDrawable(Color.TRANSPARENT)

    var tabSelectedTextColor: Int = Color.WHITE
    var tabNotSelectedTextColor: Int = Color.GRAY

    /**
     * Stored by setItems and handed to spinner and tab blocks; the ListBlock path never receives
     * it.
     */
    private var defaultBlockIndex = 0

    private lateinit var fragmentManager: FragmentManager

    var itemClickListener: OnItemClickedListener? = null
        private set
    var viewAllClickListener: OnViewAllClickedListener? = null
        private set
    var onLoadMoreListener: OnLoadMoreListener? = null

    /**
     * -1 means no tab chosen yet. A tab draw then adopts the TabLayoutBlock's currentPage, and
     * later redraws reuse the stored value.
     */
    var tabSelectedPosition: Int = -1

    private var onTitleClickedListener: OnTitleClickedListener? = null
    var isImage = false
    var tabMode: Int = 0
    var isShowIndicator: Boolean = true
    var isShowTotalResultsNumber = false

    /**
     * Inflates the container with default attributes, so drawBlock has a parent to attach to.
     */
    constructor(context: Context?) : super(context) {
        init()
        // The nullable parameter is not passed on; the View's own context is used, and null attrs
        // give the attribute defaults.
        getAttributes(getContext(), null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
        getAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
        getAttributes(context, attrs)
    }

    private fun init() {

    }

    /**
     * Reads the item spacing, then inflates the container layout attached to this view and records
     * its root, which drawBlock needs as a parent.
     */
    private fun getAttributes(context: Context, attrs: AttributeSet?) {


        val typedValue: TypedValue = TypedValue()
        val styledAttributes: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.general_styling)

        val colorAccent: TypedArray =
            context.obtainStyledAttributes(typedValue.data, intArrayOf(R.attr.colorAccent))

        itemsDistance = styledAttributes.getDimensionPixelSize(
            R.styleable.general_styling_items_distance_carousel,
            resources.getDimensionPixelSize(R.dimen.title_items_distance)
        )

        blockContainerBinding =
            BlockContainerBinding.inflate(LayoutInflater.from(context), this, true)
        rootView = blockContainerBinding.root


        // Both arrays are recycled only after itemsDistance has been copied out of them.
        colorAccent.recycle()
        styledAttributes.recycle()

        loadStyles()
    }

    private fun loadStyles() {

    }

    /**
     * Returns the ListBlock's recycler only when it is the container's first child. Spinner or tab
     * layouts, an empty container or a null root give null.
     */
    fun getMainRecyclerView(): RecyclerView? {
        return rootView?.let { viewRoot ->
            if (viewRoot.childCount > 0 && viewRoot.getChildAt(0) is ListBlock) {
                (viewRoot.getChildAt(0) as? ListBlock)?.rv
            } else {
                null
            }
        }
    }

    /**
     * Rebuilds from scratch: the container is emptied, then exactly one block layout is inflated
     * into it with the current field values.
     */
    protected fun drawBlock() {
        // Elvis binds tighter than the comparison, so a null root yields -1 and nothing is
        // removed.
        if (rootView?.childCount ?: -1 > 0) {
            rootView?.removeAllViews()
        }
        // Only a lone block can use the spinner or tab layout. Zero blocks, several blocks or a
        // lone block of another type fall through to ListBlock.
        if (items.size == 1) {
            if (items[0].blockType == "combobox") {
                LayoutInflater.from(context)
                    .inflate(R.layout.list_item_block_spinner, rootView, true)
                    .findViewById<SpinnerBlock>(R.id.spinner_block).run {
                        setOnItemClickListener(this@BlockList.itemClickListener)
                        setOnViewAllClickListener(this@BlockList.viewAllClickListener)
                        setOnLoadMoreListener(this@BlockList.onLoadMoreListener)
                        videoFeaturesView = this@BlockList._videoFeaturesView
                        addHeader = this@BlockList._addHeader
                        // Horizontal orientation is not forced for single-block layouts.
                        setItems(this@BlockList.defaultBlockIndex, this@BlockList.getPlaylistsFromBlocks(false))
                    }
                return
            } else if (items[0].blockType == "tab") {
                LayoutInflater.from(context)
                    .inflate(R.layout.list_item_block_tabs_layout, rootView, true)
                    .findViewById<TabLayoutBlock>(R.id.tab_block_layout).run {
                        videoFeaturesView = this@BlockList._videoFeaturesView
                        addHeader = this@BlockList._addHeader
                        tabHeight = this@BlockList._tabHeight
                        setFragment(this@BlockList.fragment)
                        setOnItemClickListener(this@BlockList.itemClickListener)
                        setOnViewAllClickListener(this@BlockList.viewAllClickListener)
                        setOnLoadMoreListener(this@BlockList.onLoadMoreListener)
                        setOnTabClickListener(this@BlockList.onTabClickListener)
                        tabSelectedBackground = this@BlockList.tabSelectedBackground
                        tabNotSelectedBackground = this@BlockList.tabNotSelectedBackground
                        tabSelectedTextColor = this@BlockList.tabSelectedTextColor
                        tabNotSelectedTextColor = this@BlockList.tabNotSelectedTextColor
                        setOnTitleClickedListener(this@BlockList.onTitleClickedListener)
                        isImage = this@BlockList.isImage
                        tabMode = this@BlockList.tabMode
                        isShowIndicator = this@BlockList.isShowIndicator
                        isShowTotalResultsNumber = this@BlockList.isShowTotalResultsNumber

                        // Example: on the first draw tpos is -1 and currentPage is 0, so 0 is
                        // stored. If a caller later sets 2, the next redraw keeps 2. currentPage
                        // is read before setItems runs on the new layout.
                        val tpos = this@BlockList.tabSelectedPosition
                        this@BlockList.tabSelectedPosition = if (tpos > -1) tpos else currentPage
                        setItems(this@BlockList.defaultBlockIndex, this@BlockList.getPlaylistsFromBlocks(false))
                        // The selection is applied after the items are set.
                        setCurrentFragment(this@BlockList.tabSelectedPosition)
                    }
                return
            }
        }

        // Fallback for every case not returned above, including an empty list.
        val list_block = LayoutInflater.from(context)
            .inflate(R.layout.list_item_block_list, rootView, true)
            .findViewById<ListBlock>(R.id.list_block).apply {
                videoFeaturesView = this@BlockList._videoFeaturesView
                addHeader = this@BlockList._addHeader
                setOnItemClickListener(this@BlockList.itemClickListener)
                setOnViewAllClickListener(this@BlockList.viewAllClickListener)
                setOnLoadMoreListener(this@BlockList.onLoadMoreListener)
                setMarginBetweenItems(this@BlockList.itemsDistance)
                setOnTitleClickedListener(this@BlockList.onTitleClickedListener)
            }
        // Three blocks pass true and force horizontal rows; one block passes false.
        list_block.setItems(getPlaylistsFromBlocks(items.size > 1))
    }

    /**
     * Converts the current items each time it is called; nothing is cached.
     */
    private fun getPlaylistsFromBlocks(forceHorizontalOrientation: Boolean): ArrayList<Widgets> {
        return ParsingUtils.getPlaylistsFromBlocks(items, forceHorizontalOrientation)
    }

    /**
     * These setters only store the listener; an already drawn child keeps the old one until the
     * next drawBlock.
     */
    fun setOnItemClickListener(listener: OnItemClickedListener?) {
        itemClickListener = listener
    }

    fun setOnViewAllClickListener(listener: OnViewAllClickedListener?) {
        viewAllClickListener = listener
    }

    fun setOnTitleClickedListener(onTitleClickedListener: OnTitleClickedListener?) {
        this.onTitleClickedListener = onTitleClickedListener
    }


    /**
     * Returns this so calls can be chained. Only the tab layout receives the listener.
     */
    fun setOnTabClickListener(onTabClickListener: OnTabClickListener?): BlockList {
        this.onTabClickListener = onTabClickListener
        return this
    }

    /**
     * The three overrides forward to the stored listener and do nothing when none is set.
     */
    override fun onItemClicked(
        widget: BasicWidget?, playListId: String?, position: Int, clickedObject: Contents?
    ) {
        itemClickListener?.onItemClicked(widget, playListId, position, clickedObject)
    }

    override fun onViewAllClickedClicked(
        playListId: String?,
        playlistTitle: String?,
        widget: Widgets?
    ) {
        viewAllClickListener?.onViewAllClickedClicked(playListId, playlistTitle, widget)
    }

    override fun loadMore(
        widget: BasicWidget?,
        playlistId: String?,
        nextPageUrl: String?
    ) {
        onLoadMoreListener?.loadMore(widget, playlistId, nextPageUrl)
    }

    /**
     * Same as setItems with default block index 0.
     */
    fun setItems(blocks: List<Blocks>?) {
        setItems(0, blocks)
    }

    /**
     * Null clears the list. The redraw happens synchronously, so setItems(2, null) stores index 2
     * and draws an empty ListBlock.
     */
    fun setItems(defaultBlockIndex: Int, blocks: List<Blocks>?) {
        this.defaultBlockIndex = defaultBlockIndex
        items.clear()
        if (blocks != null) {
            items.addAll(blocks)
        }
        drawBlock()
    }

    /**
     * Only a TabLayoutBlock receives the fragment, on the next draw.
     */
    fun setFragment(fragment: Fragment?) {
        this.fragment = fragment
    }

    /**
     * Finds a carousel by playlist ID, appends the items and rebuilds it. If there is no match,
     * the items are dropped without notice.
     */
    fun addItems(playlistId: String, playlistItems: List<Contents>?) {
        var carousel: GridCarousel? = null
        // A null root or a TabLayoutBlock matches no branch, so carousel stays null.
        when (rootView?.getChildAt(0)) {
            is ListBlock -> {
                val rv =
                    rootView?.getChildAt(0)?.findViewById<RecyclerView>(R.id.playlists_rv)
                // RecyclerView children are only the rows currently laid out, so a row that is not
                // on screen is not found.
                rv?.run {
                    for (i in 0 until childCount) {
                        if (getChildAt(i) is GridCarousel) {
                            if ((getChildAt(i) as? GridCarousel)?.getPlaylistId() == playlistId) {
                                carousel = if (rv.getChildAt(i) is GridCarousel) {
                                    rv.getChildAt(i) as GridCarousel
                                } else {
                                    null
                                }
                                break
                            }
                        }
                    }
                }
            }
            is SpinnerBlock, is TabBlock -> {
                (rootView?.getChildAt(0)?.findViewById<RelativeLayout>(R.id.widget_container))?.run {
                    // In spinner and tab blocks, only the first child of widget_container is
                    // checked.
                    if (childCount > 0 && getChildAt(0) is GridCarousel) {
                        if ((getChildAt(0) as? GridCarousel)?.getPlaylistId() == playlistId) {
                            carousel = if (getChildAt(0) is GridCarousel) {
                                getChildAt(0) as GridCarousel
                            } else {
                                null
                            }
                        }
                    }
                }
            }
        }
        carousel?.run {
            addItems(playlistItems)
            build()
        }
    }

    /**
     * Matches by areEqual instead of playlist ID alone and also covers TabLayoutBlock. Unlike the
     * overload above, it does not call build afterwards.
     */
    fun addItems(widget: BasicWidget?, content: List<Contents>?) {
        var carousel: GridCarousel? = null
        when (rootView?.getChildAt(0)) {
            is ListBlock -> {
                // The when branch already checked the type, so this cast holds.
                val rv: RecyclerView = (rootView?.getChildAt(0) as ListBlock).getBinding().playlistsRv

                for (i in 0 until rv.childCount) {
                    if (rv.getChildAt(i) is GridCarousel) {
                        if (areEqual(widget, rv.getChildAt(i))) {
                            carousel = if (rv.getChildAt(i) is GridCarousel) {
                                rv.getChildAt(i) as GridCarousel
                            } else {
                                null
                            }
                            break
                        }
                    }
                }

                // When no attached row matches, the first grid_carousel found under the ListBlock
                // is used instead, but only if it matches the widget.
                if (carousel == null) {
                    // findViewById returns the first grid_carousel in the ListBlock's hierarchy.
                    carousel = (rootView?.getChildAt(0) as ListBlock).findViewById<GridCarousel>(R.id.grid_carousel)
                        ?.takeIf { areEqual(widget, it) }
                }
            }
            is SpinnerBlock, is TabBlock -> {
                (rootView?.getChildAt(0) as View).findViewById<RelativeLayout>(R.id.widget_container).run {
                    if (childCount > 0 && getChildAt(0) is GridCarousel) {
                        if (areEqual(widget, getChildAt(0))) {
                            carousel = if (getChildAt(0) is GridCarousel) {
                                getChildAt(0) as GridCarousel
                            } else {
                                null
                            }
                        }
                    }
                }
            }
            is TabLayoutBlock -> {
                // ViewPager2's first child is its internal RecyclerView. The first child of the
                // first root_ll inside it is used without an areEqual check, so any GridCarousel
                // there receives the content.
                val viewPager: ViewPager2 =
                    (rootView?.getChildAt(0) as TabLayoutBlock).findViewById(R.id.contents_view_pager)
                viewPager.getChildAt(0).findViewById<LinearLayout>(R.id.root_ll).getChildAt(0)
                    .let { childAt -> carousel = if (childAt is GridCarousel) childAt else null }
            }
        }

        // With no match, the content is dropped.
        carousel?.addItems(content)
    }

    // Same carousel when rows, playlist, columns and orientation all match
    private fun areEqual(widget: BasicWidget?, child: View?): Boolean {
        // A child that is not a BasicWidget never matches.
        if (child !is BasicWidget)
            return false
        // Example: two carousels with the same playlist ID but 2 and 3 columns do not match.
        return widget?.getRows() == child.getRows() && widget.getPlaylistId() == child.getPlaylistId() && widget.getColumns() == child.getColumns() && widget.getWidgetOrientation() == child.getWidgetOrientation()
    }

    /**
     * Chained setters return this. Their values reach the child only on the next drawBlock.
     */
    fun setVideoFeaturesView(videoFeaturesView: VideoFeaturesView?): BlockList {
        this._videoFeaturesView = videoFeaturesView
        return this
    }

    fun setAddHeader(addHeader: Boolean): BlockList {
        this._addHeader = addHeader
        return this
    }

    fun setTabHeight(tabHeight: Int?): BlockList {
        this._tabHeight = tabHeight
        return this
    }

    /**
     * Removes only the first block whose position equals the argument. For positions [0, 1, 1],
     * removing 1 leaves [0, 1]. It redraws even when nothing matched.
     */
    fun removeItemBlock(blockPosition: Int) {
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.position == blockPosition) {
                iterator.remove()
                break
            }
        }
        drawBlock()
    }

    companion object {
        val TAG: String = "BlockList"
    }
}
