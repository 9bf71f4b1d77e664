/*
 * Abstract LinearLayout base for playlist widgets. It holds the styling and display flags, draws
 * the title, and keeps a list of observers. A subclass fills the fields from a general_styling
 * TypedArray through getAttributes or through the chained setters, each of which returns this. It
 * then calls build, which runs loadStyles and then the abstract setAdapter. setItems and addItems
 * replace or extend the playlist inside widget and then call the abstract notifyDataSetChanged.
 * The items property returns that playlist's non-null entries, and notifyWidgetObservers sends a
 * given list to every observer that attach registered.
 */
package uk.brinerix.template.widgets.widgets.views.basic

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.R
import uk.brinerix.template.extensions.setGone
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.widgets.Globals
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnTitleClickedListener
import uk.brinerix.template.widgets.widgets.widgetObserver.WidgetObserver
import uk.brinerix.template.widgets.widgets.widgetObserver.WidgetSubject

abstract class BasicWidget: LinearLayout, View.OnClickListener, WidgetSubject {
    protected var titleStartMargin = 0
    protected var title: String? = null
    protected var insideTitleTextSize = 0f
    protected var insideTitleTextColor = 0
    protected var belowTitleBackground = 0
    protected var titleTextSize = 0f
    protected var titleTextColor = 0
    protected var belowTitleTextSize = 0f
    protected var belowTitleTextColor = 0
    protected var listItem = 0
    protected var imageRatio = 0f
    protected var placeholder = 0

    protected var bookmarkHeight = 0f

    /**
     * Kept as a float, so a fractional count such as the 1.5 default from getAttributes is stored
     * as it is; getColumns and setColumns read and write it.
     */
    protected var _columns = 0f

    protected var _rows = 0f
    /**
     * Flag used to indicate if the number of items must be displayed next to the title.
     * The [title] will be [title] numItemsStartChar + totalItems + numItemsEndChar.
     */
    protected var isDisplayNumItems = false

    /**
     * Flag used to indicate if the title must be shown.
     */
    protected var displayTitle = false

    protected var displayBookmark = false

    protected var displayAssetTitle = false

    protected var displayAssetRating = false

    protected var displayImageLoader = false

    protected var displayMetadataBellow = false

    var totalItems = 0

    protected var scaleType: String? = null

    /**
     * Horizontal spacing between items, in pixels.
     */
    protected var horizontalMargin = 0

    /**
     * Set by setScrollOrientation and read by getWidgetOrientation; nothing in this class
     * interprets the value.
     */
    protected var _widgetOrientation:Int = 0

    /**
     * Vertical spacing between items, in pixels.
     */
    protected var verticalMargin = 0


    /**
     * Save the numberItems character to be displayed at start
     */
    protected var numItemsStartChar: String? = null

    /**
     * Save the numberItems character to be displayed at end
     */
    protected var numItemsEndChar: String? = null

    protected var viewAllPosition = 0

    /**
     * Stays -1 until setMultiItemLayoutType sets it.
     */
    protected var multiItemLayoutType = -1

    /**
     * Item background color
     */
    protected var itemBackgroundColor = Color.WHITE

    /**
     * Id of the playlist
     */
    protected var id: String? = null

    /**
     * The [TextView] displaying the [title] of the items.
     */
    protected var titleTextView: TextView? = TextView(context)

    /**
     * Listener for clicks on the title
     */
    var onTitleClickedListener: OnTitleClickedListener? = null

    /**
     * The container of the [title]. It is gone if the [title] is empty or [displayTitle] is false.
     */
    protected var titleContainer: ViewGroup = RelativeLayout(context)

    /**
     * The [RelativeLayout] containing the playlist.
     */
    protected var dataContainer: RelativeLayout? = RelativeLayout(context)

    /**
     * The OnClickListener associated with items displayed in the [Widgets]
     */
    protected var onItemClickedListener: OnItemClickedListener? = null

    /**
     * The size of the space between the title and the content
     */
    protected var titleContentDistance = 0

    /**
     * Text color for the inside subtitle.
     */
    protected var insideSubtitleTextColor = 0

    /**
     * The background color of the inside title container.
     */
    protected var insideTitleBackground = 0

    /**
     * Reference to widget object used to construct that custom view
     */
    protected var widget: Widgets = Widgets()

    /**
     * attach adds each observer at most once, and notifyWidgetObservers walks the list in the
     * order the observers were attached.
     */
    protected val widgetObserverList: MutableList<WidgetObserver> = ArrayList()

    protected var addHeader = false

    protected var videoFeaturesView: VideoFeaturesView? = null

    protected var bookmarkColor = 0




    /**
     * The constructors only forward to LinearLayout and call neither init nor getAttributes, so
     * every styling field keeps its zero or false default until a subclass fills it.
     */
    protected constructor(context: Context) : super(context)
    protected constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    protected constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Method needed to build the Widget View
     */
    fun build(){
        drawView()
    }

    /**
     * loadStyles runs before setAdapter, so the title text, its size and its visibility are
     * already set when the subclass builds its content.
     */
    protected open fun drawView() {
        loadStyles()
        setAdapter()
    }

    protected abstract fun notifyDataSetChanged()

    protected open fun loadStyles(){
        // The unit is pixels because getAttributes stores sizes from getDimensionPixelSize; a
        // scaled unit would apply the density a second time.
        titleTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
        titleTextView?.setPadding(titleStartMargin,0,0,0)
        titleTextView?.setTextColor(titleTextColor)
        titleTextView?.contentDescription = widget.accessibilityIDs.playlistTitle
        // TextUtils.isEmpty treats null as empty, so the container is hidden when the title is
        // null, when it is "", or when displayTitle is false.
        titleContainer.setGone(TextUtils.isEmpty(title) || !displayTitle)
        // This overwrites the field itself, so once it is zeroed for an empty title it stays 0 on
        // later calls, even after a title is set, until getAttributes reads it again.
        titleContentDistance = if (!TextUtils.isEmpty(title)) titleContentDistance else 0
        // With title "Movies", start char "(", end char ")" and totalItems 12, the text becomes
        // "Movies (12)". When totalItems is 0 or isDisplayNumItems is false, only the plain title
        // is shown.
        titleTextView?.text = if (totalItems > 0 && isDisplayNumItems) {
            "$title $numItemsStartChar$totalItems$numItemsEndChar"
        } else {
            title
        }
    }

    /**
     * Resets title and id to empty strings; the context parameter is not used here.
     */
    protected open fun init(context: Context?) {
        title = ""
        id = ""
    }

    /**
     * Expects an array obtained for the general_styling styleable. The array is not recycled here,
     * so the caller still owns it.
     */
    protected fun getAttributes(generalTypedArray: TypedArray) {

        // Each fallback applies only when its attribute is absent.
        titleTextSize = generalTypedArray.getDimensionPixelSize(R.styleable.general_styling_titleTextSize, resources.getDimensionPixelSize(R.dimen.title_text_size_default)).toFloat()
        insideTitleTextSize = generalTypedArray.getDimensionPixelSize(R.styleable.general_styling_insideTitleTextSize, resources.getDimensionPixelSize(R.dimen.inside_title_text_size_default)).toFloat()
        // Uses the same default dimension as titleTextSize when the attribute is missing.
        belowTitleTextSize = generalTypedArray.getDimensionPixelSize(R.styleable.general_styling_belowTitleTextSize, resources.getDimensionPixelSize(R.dimen.title_text_size_default)).toFloat()
        bookmarkHeight = generalTypedArray.getDimensionPixelSize(R.styleable.general_styling_bookmarkHeight, resources.getDimensionPixelSize(R.dimen.bookmark_height_default)).toFloat()
        titleStartMargin = generalTypedArray.getDimensionPixelSize(R.styleable.general_styling_titleStartMargin, resources.getDimensionPixelSize(R.dimen.title_start_margin_default))
        titleContentDistance = generalTypedArray.getDimensionPixelSize(R.styleable.general_styling_titleContentDistance, resources.getDimensionPixelSize(R.dimen.title_items_distance))
        // The attribute is read as a plain integer in dp and converted to pixels. For example, 8
        // at density 2.0 gives 16 px. The fallback dimension is already in pixels, which is why
        // hasValue picks the path. verticalMargin below follows the same rule.
        horizontalMargin = if (generalTypedArray.hasValue(R.styleable.general_styling_horizontalMargin)) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, generalTypedArray.getInt(R.styleable.general_styling_horizontalMargin, 0).toFloat(), resources.displayMetrics).toInt() else resources.getDimensionPixelSize(R.dimen.item_spacing)
        verticalMargin = if (generalTypedArray.hasValue(R.styleable.general_styling_topBottomMargin)) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, generalTypedArray.getInt(R.styleable.general_styling_topBottomMargin, 0).toFloat(), resources.displayMetrics).toInt() else resources.getDimensionPixelSize(R.dimen.item_spacing)
        val typedValue = TypedValue()
        // The theme's primary text colour, taken from typedValue.data, is the fallback for the
        // title, inside-title and below-title text colours.
        context.theme.resolveAttribute(android.R.attr.textColorPrimary, typedValue, true)
        titleTextColor = generalTypedArray.getColor(R.styleable.general_styling_titleTextColour, typedValue.data)
        insideTitleTextColor = generalTypedArray.getColor(R.styleable.general_styling_insideTitleTextColor, typedValue.data)
        insideSubtitleTextColor = generalTypedArray.getColor(R.styleable.general_styling_insideSubtitleTextColor, resources.getColor(R.color.subtitle_default_text_color))
        belowTitleTextColor = generalTypedArray.getColor(R.styleable.general_styling_belowTitleTextColor, typedValue.data)
        belowTitleBackground = generalTypedArray.getColor(R.styleable.general_styling_belowTitleBackground, resources.getColor(R.color.metadata_bellow_default_background_color))
        insideTitleBackground = generalTypedArray.getColor(R.styleable.general_styling_insideTitleBackground, ContextCompat.getColor(context, R.color.title_default_background_color))
        bookmarkColor = generalTypedArray.getColor(R.styleable.general_styling_bookmarkColor, ContextCompat.getColor(context, R.color.bookmark_default_color))
        isDisplayNumItems = generalTypedArray.getBoolean(R.styleable.general_styling_displayNumItems, false)
        // getString returns null when the attribute is absent, and only then is the string
        // resource used; an attribute explicitly set to "" is kept as "".
        numItemsStartChar = generalTypedArray.getString(R.styleable.general_styling_numItemsStartChar)
        if (numItemsStartChar == null) {
            numItemsStartChar = resources.getString(R.string.num_items_default_start_char)
        }
        numItemsEndChar = generalTypedArray.getString(R.styleable.general_styling_numItemsEndChar)
        if (numItemsEndChar == null) {
            numItemsEndChar = resources.getString(R.string.num_items_default_end_char)
        }
        // Defaults: 1.5 columns, 1.0 rows and an image ratio of 1.78.
        _columns = generalTypedArray.getFloat(R.styleable.general_styling_columns, 1.5f)
        _rows = generalTypedArray.getFloat(R.styleable.general_styling_rows, 1.0f)
        imageRatio = generalTypedArray.getFloat(R.styleable.general_styling_imageRatio, 1.78f)
        displayImageLoader = generalTypedArray.getBoolean(R.styleable.general_styling_displayImageLoader, true)
        listItem = generalTypedArray.getResourceId(R.styleable.general_styling_listItem, R.layout.list_item_carousel)


        // An explicit placeholderImage attribute wins. Otherwise the ratio just read picks the
        // image: 0.67 gives poster, 2.5 gives banner, exactly 1 gives square, and anything else
        // gives featured. That includes 2.0 and the 1.78 default.
        placeholder = generalTypedArray.getResourceId(R.styleable.general_styling_placeholderImage,
            when {
                imageRatio < 1 -> Globals.placeholderPoster
                imageRatio > 2 -> Globals.placeholderBanner
                imageRatio == 1f -> Globals.placeholderSquare
                else -> Globals.placeholderFeatured
            }
        )
    }

    /**
     * Called by drawView after loadStyles.
     */
    protected abstract fun setAdapter()

    /**
     * Not called anywhere in this class, so title clicks reach onClick only if a subclass calls
     * it.
     */
    protected open fun setListeners() {
        titleTextView?.setOnClickListener(this)
    }


    /**
     * A no-op here; onTitleClickedListener is never invoked by this class, so title clicks have no
     * effect unless a subclass overrides this.
     */
    override fun onClick(v: View?){
        // does nothing by default
    }

    /**
     * Sets the widget, takes the title from its playlist and refreshes the data
     */
    open fun setItems(widget: Widgets):BasicWidget {
        // The title may become null when the playlist or its name is null. The title TextView is
        // not refreshed here; the new text appears only on the next loadStyles.
        this.widget = widget
        this.title = widget.playlist?.name
        notifyDataSetChanged()
        return this
    }

    open fun addItems(playListItems: List<Contents?>?):BasicWidget {
        // A null list is treated as empty and the new entries are appended to the current
        // playlist. When widget has no playlist, the entries are dropped, but notifyDataSetChanged
        // still runs.
        widget.playlist?.addAll(PlaylistData.createPlaylistData(playListItems ?: arrayListOf()))
        notifyDataSetChanged()
        return this
    }

    /**
     * Set the [OnItemClickedListener] which is responsible for behaviour when the items are clicked
     */
    open fun setOnItemClickedListener(onItemClickedListener: OnItemClickedListener?):BasicWidget {
        this.onItemClickedListener = onItemClickedListener
        return this
    }

    fun getColumns():Float{
        return _columns
    }

    open fun setColumns(columns: Float):BasicWidget{
        _columns = columns
        return this
    }

    /**
     * Only stores the value; it is shown after the next loadStyles.
     */
    open fun setTitle(title: String?) :BasicWidget{
        this.title = title
        return this
    }

    fun getPlaylistId(): String {
        // Returns "" when the id is null, so callers always get a non-null string.
        return id ?: ""
    }

    open fun setId(id: String?) :BasicWidget{
        this.id = id
        return this
    }

    /**
     * Recomputes the placeholder with the same thresholds as getAttributes, which replaces any
     * placeholderImage attribute read earlier. For example, setRatio(0.5f) selects the poster
     * placeholder.
     */
    open fun setRatio(ratio: Float):BasicWidget{
        this.imageRatio = ratio

        placeholder = when {
            imageRatio < 1 -> Globals.placeholderPoster
            imageRatio > 2 -> Globals.placeholderBanner
            imageRatio == 1f -> Globals.placeholderSquare
            else -> Globals.placeholderFeatured
        }

        return this
    }

    fun getRows():Float{
        return _rows
    }

    open fun setRows(rows: Float):BasicWidget{
        this._rows = rows
        return this
    }

    open fun setScrollOrientation(o:Int):BasicWidget{
        this._widgetOrientation = o
        return this
    }

    fun getWidgetOrientation():Int{
        return _widgetOrientation
    }

    open fun setViewAllPosition(viewAllPosition: Int):BasicWidget {
        this.viewAllPosition = viewAllPosition
        return this
    }

    /**
     * The value is stored unconverted, while getAttributes converts its attribute from dp to
     * pixels.
     */
    open fun setHorizontalMargin(horizontalMarginRes: Int):BasicWidget {
        this.horizontalMargin = horizontalMarginRes
        return this
    }

    open fun setVerticalMargin(verticalMarginRes: Int):BasicWidget {
        this.verticalMargin = verticalMarginRes
        return this
    }


    open fun setTitleStartMargin(titleStartMargin: Int):BasicWidget {
        this.titleStartMargin = titleStartMargin
        return this
    }

    /**
     * Affects the count suffix only on the next loadStyles, and only when isDisplayNumItems is
     * true.
     */
    open fun setTotalItems(totalItems: Int):BasicWidget {
        this.totalItems = totalItems
        return this
    }

    open fun setDisplayTitle(displayTitle: Boolean):BasicWidget {
        this.displayTitle = displayTitle
        return this
    }

    open fun setDisplayBookmark(displayBookmark: Boolean):BasicWidget {
        this.displayBookmark = displayBookmark
        return this
    }

    open fun setDisplayAssetTitle(displayAssetTitle: Boolean):BasicWidget {
        this.displayAssetTitle = displayAssetTitle
        return this
    }

    open fun setDisplayAssetRating(displayAssetRating: Boolean):BasicWidget {
        this.displayAssetRating = displayAssetRating
        return this
    }

    open fun setDisplayMetadataBellow(displayMetadataBellow: Boolean):BasicWidget {
        this.displayMetadataBellow = displayMetadataBellow
        return this
    }

    open fun setImageScaleType(scaleType: String?):BasicWidget {
        this.scaleType = scaleType
        return this
    }


    /**
     * 0 until setMaxElementsOnScreen is called; this class only stores and returns it.
     */
    protected var _maxElementsOnScreen = 0

    fun getMaxElementsOnScreen() = _maxElementsOnScreen

    open fun setMaxElementsOnScreen(maxElementsOnScreen: Int):BasicWidget {
        this._maxElementsOnScreen = maxElementsOnScreen
        return this
    }


    fun setMultiItemLayoutType(multiItemLayoutType: Int):BasicWidget {
        this.multiItemLayoutType = multiItemLayoutType
        return this
    }

    override fun attach(widgetObserver: WidgetObserver) {
        if (widgetObserver != null) {
            // contains uses equals, so an observer equal to one already in the list is not added
            // again.
            if (!widgetObserverList.contains(widgetObserver)) {
                widgetObserverList.add(widgetObserver)
            }
        }
    }

    /**
     * Each observer receives the same list instance, in the order it was attached.
     */
    override fun notifyWidgetObservers(items: List<Contents>) {
        for (widgetObserver in widgetObserverList) {
            widgetObserver.update(items)
        }
    }

    /***
     * Returns the non-null items of the playlist
     */
    val items: MutableList<Contents>
        get() = widget.playlist?.playlistItemDataList?.filterNotNull()?.toMutableList() ?: arrayListOf()

    /**
     * An empty hook that takes the previous size. It is separate from the abstract
     * notifyDataSetChanged and is not called in this class.
     */
    protected open fun notifyDatasetChanged(oldSize:Int) {
    }

    open fun setItemBackgroundColor(itemBackgroundColor: Int):BasicWidget {
        this.itemBackgroundColor = itemBackgroundColor
        return this
    }

    open fun setAddHeader(addHeader: Boolean):BasicWidget {
        this.addHeader = addHeader
        return this
    }

    open fun setVideoFeaturesView(videoFeaturesView: VideoFeaturesView?):BasicWidget {
        this.videoFeaturesView = videoFeaturesView
        return this
    }

    companion object{
        /**
         * A fixed tag string; nothing in this class reads it.
         */
        val TAG = "BasicWidget"
    }
}
