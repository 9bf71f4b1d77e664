/*
 * Shows a horizontal carousel of playlist items as a paged UltraViewPager with a dot indicator,
 * inflated from its own layout. Each constructor inflates the views first and then reads styled
 * attributes, so the views exist before loadStyles and setListeners run. setAdapter trims the item
 * list and attaches a PagerAdapter. drawView then styles the indicator and sizes both the widget
 * and the pager from the screen width, the column count and the image ratio. Clicks on pages come
 * back through the carousel item listener and are passed on together with the matching item.
 */
package uk.brinerix.template.widgets.widgets.views.basic

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.tmall.ultraviewpager.UltraViewPager

import uk.brinerix.template.R
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.widgets.Globals
import uk.brinerix.template.widgets.widgets.adapters.PagerAdapter
import uk.brinerix.template.widgets.widgets.adapters.holders.CarouselItemViewHolder

class Pager : BasicWidget, CarouselItemViewHolder.OnCarouselItemItemClickedListener {

    companion object {

        val TAG = Pager::class.java.simpleName
    }

    private var adapter: PagerAdapter? = null
    private var pager: UltraViewPager? = null
    private var normalColor: Int = 0
    private var focusColor: Int = 0
    private var radius: Int = 0
    /**
     * Stays -1 unless Globals.pagerIndicatorPadding is positive; drawView applies it only when it
     * is above zero, so -1 leaves the indicator's own padding in place.
     */
    private var indicatorPadding: Int = -1

    private var strokeWidth: Int = -1
    private var strokeColor: Int = -1

    private var infiniteLoop: Boolean = false

    /**
     * Pushes the value to the indicator when the pager and indicator already exist, and always
     * records it in the field.
     */
    private fun setStrokeWidth(strokeWidth: Int) {
        pager?.indicator?.setStrokeWidth(strokeWidth)
        this.strokeWidth = strokeWidth
    }

    private fun setStrokeColor(strokeColor: Int) {
        pager?.indicator?.setStrokeColor(strokeColor)
        this.strokeColor = strokeColor
    }

    constructor(context: Context) : super(context) {
        init(context)
        getAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
        getAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
        getAttributes(context, attrs)
    }

    override fun init(context: Context?) {
        super.init(context)

        LayoutInflater.from(context).inflate(R.layout.widget_pager, this)

        titleTextView = findViewById<TextView?>(R.id.playlist_title)
        titleContainer = findViewById<View>(R.id.playlist_metadata_container) as ViewGroup
        dataContainer = findViewById<RelativeLayout?>(R.id.playlist_data_container)
        pager = findViewById(R.id.view_pager)
    }

    private fun getAttributes(context: Context, attrs: AttributeSet?) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.general_styling)
        val pagerStyle = context.obtainStyledAttributes(attrs, R.styleable.pager_styling)

        //get colors
        val outValue = TypedValue()
        getContext().theme.resolveAttribute(android.R.attr.colorPrimaryDark, outValue, true)

        super.getAttributes(attributes)

        // Styled XML values win, and the colour resources are the fallback when the attribute is
        // absent.
        this.normalColor = pagerStyle.getColor(R.styleable.pager_styling_indicatorColorNotFocused, ContextCompat.getColor(context, R.color.pager_default_not_focus_color))
        this.focusColor = pagerStyle.getColor(R.styleable.pager_styling_itemColorFocused, ContextCompat.getColor(context, R.color.pager_default_focus_color))
        // The XML default is true, so looping is on unless the layout turns it off, even though
        // the field starts as false.
        this.infiniteLoop = pagerStyle.getBoolean(R.styleable.pager_styling_infiniteLoop, true)
        this.radius = pagerStyle.getInt(3, 3)

        //get adjustable indicator padding from XML
        if (Globals.pagerIndicatorPadding > 0)
            // The XML itemsPadding value takes priority, with the global padding as its default.
            this.indicatorPadding = pagerStyle.getInt(R.styleable.pager_styling_itemsPadding, Globals.pagerIndicatorPadding)

        // Both typed arrays are recycled only after every value has been read from them.
        pagerStyle.recycle()
        attributes.recycle()

        // Runs after the fields above are filled, so the styles and listeners see the XML values.
        this.loadStyles()
        super.setListeners()
    }

    override fun drawView() {
        super.drawView()

        pager?.let { p ->
            val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.radius.toFloat(),
                                                   resources.displayMetrics).toInt()
            // This is the fraction of the screen width that one page takes, e.g. _columns 2 gives
            // 0.5.
            val multiScreen = 1 / _columns

            // The indicator is created fresh before being configured, and build() at the end
            // applies the colour, radius, stroke, padding and gravity settings.
            p.initIndicator()
            p.indicator
                .setFocusColor(this.focusColor)
                .setNormalColor(this.normalColor)
                .setRadius(radius)

            //if the app has custom stroke settings then implement them
            if (Globals.pagerIndicatorStrokeColor != -1)
                setStrokeColor(ContextCompat.getColor(context, Globals.pagerIndicatorStrokeColor))
            if (Globals.pagerIndicatorStrokeWidth != -1)
                setStrokeWidth(Globals.pagerIndicatorStrokeWidth)

            if (indicatorPadding > 0)
                p.indicator.setIndicatorPadding(indicatorPadding)

            p.indicator.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
                .build()

            p.setMultiScreen(multiScreen)
            p.setInfiniteLoop(infiniteLoop)

            val displayMetrics = DisplayMetrics()
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            wm?.defaultDisplay?.getRealMetrics(displayMetrics)

            // Page height is the screen width share divided by the image ratio, plus room for the
            // dots. For example, 1080 px × 1 / 1.5 gives 720, and adding 2 × 9 px gives 738.
            val itemHeight = ((displayMetrics.widthPixels * multiScreen) / imageRatio).toInt() + (radius * 2)

            if (rootView.layoutParams != null) {
                // Adds 4% on top of the page height, e.g. 738 + 29 = 767, and the pager gets the
                // same height.
                this.layoutParams.height = itemHeight + (itemHeight * 0.04).toInt()
                p.layoutParams.height = this.layoutParams.height

                (this.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                    setMargins(0, verticalMargin, 0, verticalMargin)
                }
            } else {
                // When there are no layout params yet, new full-width params with the computed
                // height and vertical margins are created and set on the widget.
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight + (itemHeight * 0.04).toInt()).apply {
                    setMargins(0, verticalMargin, 0, verticalMargin)
                }.apply {
                    this@Pager.setLayoutParams(this)
                    p.layoutParams.height = this.height
                }
            }
        }
    }

    override fun setAdapter() {
        titleContainer.visibility = View.GONE
        // totalItems keeps the count from before trimming, e.g. 12 items with a maximum of 5
        // leaves totalItems at 12 and the list at 5.
        totalItems = items.size

        // subList is a view backed by items, so the slice is copied out first; clearing items
        // while still holding the slice would break it.
        val trimmedItems = arrayListOf<Contents>()
        if (totalItems > _maxElementsOnScreen) {
            trimmedItems += items.subList(0, _maxElementsOnScreen)
        } else {
            trimmedItems += items
        }

        items.clear()
        items.addAll(trimmedItems)

        // The adapter is built only when videoFeaturesView exists; otherwise the previous adapter,
        // or null, is set on the pager.
        videoFeaturesView?.let { featuresView ->
            adapter = PagerAdapter(context, widget.playlist, featuresView, listItem, placeholder, insideTitleTextColor,
                insideSubtitleTextColor, insideTitleTextSize, bookmarkHeight, imageRatio, this, horizontalMargin,
                insideTitleBackground, belowTitleBackground, bookmarkColor, displayImageLoader, displayBookmark,
                displayAssetTitle, displayAssetRating, displayMetadataBellow, scaleType ?: "")
        }

        pager?.adapter = adapter
    }

    override fun notifyDataSetChanged() {
        adapter?.apply {
            // Gives the existing adapter the widget's current playlist before redrawing, instead
            // of rebuilding it.
            updatePlaylist(widget.playlist)
            notifyDataSetChanged()
        }
    }

    // region Override methods

    override fun onItemClicked(adapterPosition: Int) {
        // The position indexes the trimmed items list directly, because this pager does not map
        // looped positions back.
        onItemClickedListener?.onItemClicked(this, id, adapterPosition, items[adapterPosition])
    }
    override fun onItemLongClicked(adapterPosition: Int) { }
    override fun onSearchItemClicked() { }
    override fun onItemDeleteButtonClicked(adapterPosition: Int) { }

    // endregion
}
