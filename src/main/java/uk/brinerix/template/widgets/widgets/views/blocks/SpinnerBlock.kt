package uk.brinerix.template.widgets.widgets.views.blocks

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.widgets.widgets.adapters.PlaylistSpinnerAdapter
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel
import uk.brinerix.template.widgets.widgets.views.basic.Pager
import uk.brinerix.template.widgets.widgets.widgetObserver.WidgetObserver

/**
 * This class implements the Spinner Block.
 *
 * It shows one playlist of a list at a time, picked with a spinner.
 */
class SpinnerBlock: LinearLayout, AdapterView.OnItemSelectedListener, WidgetObserver {
    private var onLoadMoreListener: OnLoadMoreListener? = null
    private var onViewAllClickListener: OnViewAllClickedListener? = null
    private var listener: OnItemClickedListener? = null

    private var items = ArrayList<Widgets>()

    private var container: RelativeLayout? = null
    private var spinnerBackground: RelativeLayout? = null
    private var spinner: Spinner? = null

    private var adapter: PlaylistSpinnerAdapter? = null

    private var defaultBlockIndex = 0

    private var spinnerStartMargin = 0
    private var spinnerContentDistance = 0

    private var spinnerTextColor = 0
    private var spinnerBackgroundColor = 0
    private var spinnerItemBackgroundColor = 0

    var videoFeaturesView: VideoFeaturesView? = null
    var addHeader = false

    /**
     * This constructor inflates nothing, so spinner stays null. setItems then stores the
     * playlists, but they are never shown.
     */
    constructor(context: Context?) : super(context)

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

    @SuppressLint("Recycle")
    private fun getAttributes(context: Context, attrs: AttributeSet?) {
        val tv = TypedValue()
        val a = context.obtainStyledAttributes(attrs, R.styleable.pager_styling)
        val color = context.obtainStyledAttributes(tv.data, intArrayOf(R.attr.colorAccent))

        // distance from the block and the contents
        spinnerContentDistance = a.getDimensionPixelSize(
            1, resources.getDimensionPixelSize(
                R.dimen.title_items_distance
            )
        )
        spinnerStartMargin = a.getDimensionPixelSize(3, 0)

        // spinner background
        spinnerTextColor = a.getColor(4,
            resources.getColor(R.color.spinner_default_text_color))

        spinnerBackgroundColor = a.getColor(0,
            resources.getColor(R.color.spinner_default_background_color))

        spinnerItemBackgroundColor = a.getColor(2,
            resources.getColor(R.color.spinner_item_default_background_color))

        val inflater = LayoutInflater.from(context)
        // The layout is attached to this block, and it must be inflated before the findViewById
        // calls below.
        inflater.inflate(R.layout.block_spinner, this)

        spinner = findViewById(R.id.spinner)
        container = findViewById(R.id.widget_container)
        spinnerBackground = findViewById(R.id.background)

        color.recycle()
        a.recycle()

        loadStyles()
        setListeners()
    }

    /**
     * Set the listeners for this spinner.
     *
     * Only the onItemSelected is set by default
     */
    private fun setListeners() {
        spinner?.onItemSelectedListener = this
    }

    /**
     * The margins only apply when the spinner background sits in a LinearLayout. The start margin
     * goes on the left, and the content distance goes below.
     */
    private fun loadStyles() {
        (spinnerBackground?.layoutParams as? LinearLayout.LayoutParams)?.setMargins(
            spinnerStartMargin, 0, 0, spinnerContentDistance
        )

        spinnerBackground?.setBackgroundColor(spinnerBackgroundColor)
    }

    /**
     * Set the list of items to be displayed in this block.
     * @param widgets the list of playlists
     */
    fun setItems(widgets: List<Widgets>?) {
        setItems(0, widgets)
    }

    /**
     * Set the list of items to be displayed in this block, setting also a default item in the spinner from the start.
     * @param defaultBlockIndex The index of the default value
     * @param widgets The list of blocks in this block
     */
    fun setItems(defaultBlockIndex: Int, widgets: List<Widgets>?) {
        // The index is applied through setSelection in setAdapter. The widget shown is always the
        // one for the selected spinner position.
        this.defaultBlockIndex = defaultBlockIndex
        this.items.clear()
        widgets?.let { this.items.addAll(it) }

        drawBlock()
    }

    /**
     * Once the data is set by the setItems method, this will draw it.
     *
     * Can be called to redraw the Block if needed.
     */
    fun build() {
        // Builds a new adapter and resets the spinner to defaultBlockIndex, which drops whatever
        // the user had selected.
        drawBlock()
        invalidate()
        requestLayout()
    }

    private fun drawBlock() {
        setAdapter()
    }

    private fun setAdapter() {
        spinner?.let {
            adapter = PlaylistSpinnerAdapter(context, items, spinnerTextColor, spinnerItemBackgroundColor)
            it.adapter = adapter
            // The spinner reports this selection through onItemSelected, and that is what builds
            // the content widget in the container.
            it.setSelection(defaultBlockIndex)
        }
    }

    /**
     * A new widget is created on every selection. Only "grid" layouts get a GridCarousel with
     * next-page paging and the view-all and load-more listeners. Every other layout type gets a
     * Pager without them.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val playlist = items[position]
        val blockType = playlist.layout?.layoutType
        val oldView = container?.getChildAt(0)

        // block creation
        val blockView: BasicWidget = if (blockType == "grid") {
            val blockView = GridCarousel(context)
            blockView.onViewAllClickedListener = onViewAllClickListener
            blockView.onLoadMoreListener = onLoadMoreListener

            // set next page URL
            val nextPageUrl = playlist.playlist?.pagination?.url?.next
            blockView.nextPageUrl = nextPageUrl
            blockView
        } else {
            Pager(context)
        }

        // view all position, hidden when all the items fit on screen
        val predefinedListSize = playlist.layout?.numberMaxElements ?: -1
        // The paginated total takes priority over the number of contents already loaded.
        val listSize = playlist.playlist?.pagination?.totalSize ?: playlist.playlist?.contents?.size ?: -1
        val position: Int = if (predefinedListSize >= listSize) GridCarousel.VIEW_ALL_POSITION_NONE else when(playlist.layout?.viewAllPosition) {
            "first" -> GridCarousel.VIEW_ALL_POSITION_START
            "last" -> GridCarousel.VIEW_ALL_POSITION_END
            "top" -> GridCarousel.VIEW_ALL_POSITION_TOP
            else -> GridCarousel.VIEW_ALL_POSITION_NONE
        }

        val scrollOrientation = if(playlist.layout?.orientation == "horizontal") GridCarousel.ORIENTATION_HORIZONTAL else GridCarousel.ORIENTATION_VERTICAL

        // The widget is configured and built only when both the layout and the playlist data
        // exist. Otherwise it is added unconfigured and build is never called. A title is shown
        // unless showPlaylistTitle is 0. A flag is on unless its value is "none", and metadata
        // goes below unless it is "inside".
        playlist.layout?.let { layout ->
            playlist.playlist?.let { playlistData ->
                blockView.setVideoFeaturesView(videoFeaturesView)
                    ?.setItems(playlist)
                    ?.setAddHeader(addHeader)
                    ?.setScrollOrientation(scrollOrientation)
                    ?.setHorizontalMargin(layout.elementHorizontalSpacing)
                    ?.setVerticalMargin(layout.elementVerticalSpacing)
                    ?.setViewAllPosition(position)
                    ?.setColumns(layout.columns)
                    ?.setRows(layout.rows)
                    ?.setId(playlistData.id.toString())
                    ?.setRatio(layout.assetsFormatRatio)
                    ?.setTitle(playlistData.name)
                    ?.setTotalItems(listSize)
                    ?.setDisplayTitle(layout.showPlaylistTitle != 0)
                    ?.setOnItemClickedListener(listener)
                    ?.setDisplayBookmark(layout.showElementsViewBookmark != "none")
                    ?.setDisplayAssetTitle(layout.showElementsTitle != "none")
                    ?.setDisplayAssetRating(layout.showElementsRating != "none")
                    ?.setDisplayMetadataBellow(layout.metadataPosition != "inside")
                    ?.setImageScaleType(layout.imageResizeType)
                    ?.setMaxElementsOnScreen(predefinedListSize)
                    ?.build()
            }
        }

        // Only the widget for the current selection stays in the container.
        container?.run {
            removeAllViews()
            addView(blockView)

            oldView?.let {
                if(indexOfChild(it) != -1) {
                    removeView(it)
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Set a listener to handle when an item is selected
     * @param listener the listener
     */
    fun setOnItemClickListener(listener: OnItemClickedListener?) {
        this.listener = listener
    }

    /**
     * Set a listener to handle when the view all button has been clicked
     * @param onViewAllClickListener the listener
     */
    fun setOnViewAllClickListener(onViewAllClickListener: OnViewAllClickedListener?) {
        this.onViewAllClickListener = onViewAllClickListener
    }

    /**
     * Set a listener to handle when the grid has reached its end
     * @param onLoadMoreListener the listener
     */
    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener?) {
        this.onLoadMoreListener = onLoadMoreListener
    }

    /**
     * Only the spinner adapter receives the contents. The widget already in the container is not
     * rebuilt.
     */
    override fun update(items: List<Contents>) {
        adapter?.updateSelectedPlaylist(items)
    }

    companion object {
        val TAG: String = SpinnerBlock::class.java.simpleName
    }
}
