package uk.brinerix.template.mvp.player

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt
import uk.brinerix.template.R
import uk.brinerix.template.utils.AppUtils

/**
 * A seekbar bar that allow to add markers to its progress bar
 */
class MarkedSeekBar : AppCompatSeekBar, SeekBar.OnSeekBarChangeListener {

    /* Keeps track of listeners added to the seekbar */
    private val onSeekBarChangeListenerList: MutableList<SeekBar.OnSeekBarChangeListener> = mutableListOf()

    /** This get called when new marker positions need to be added */
    var markersPositions: List<Int> = listOf()
        set(value) {
            // Each new list triggers a redraw so the markers move at once.
            field = value
            invalidate()
        }

    /** This get called when new color needs to be set to the markers */
    var colorResource: Int = 0
        set(value) {
            // Holds an already resolved color value, not a resource id, and repaints on change.
            field = value
            invalidate()
        }

    /* Default paint obj */
    private val paint = Paint()

    // region ====================================================== Initialization =================================================

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    /** Init seekbar markers from resources */
    private fun init(attrs: AttributeSet?) {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MarkedSeekBar, 0, 0)
        // Index 1 is a reference to an int array of marker positions in progress units. 0 means
        // none was set, so the list stays empty.
        val marker: Int = styledAttributes.getResourceId(1, 0) /* Get int array containing list of position of markers*/
        // Index 0 is the marker color. Without the attribute it falls back to R.color.color_no_24.
        val color: Int = styledAttributes.getResourceId(0, R.color.color_no_24) /* Get color of markers */
        styledAttributes.recycle()
        if (marker != 0) {
            val array = resources.getIntArray(marker)
            markersPositions = array.toList() // Set markers positions list
        }
        if(color!= 0) {
            colorResource = ContextCompat.getColor(context, color) // set markers color
        }
        // Registers this view with the base class as its only listener. The override below never
        // calls super, so outside listeners can only join the list this view fans out to.
        super.setOnSeekBarChangeListener(this)
    }

    // endregion ====================================================== Initialization =================================================

    // region ====================================================== Draw Markers =================================================
    /**
     * Draw the marker according to his position and don't draw them on the thumb.
     * Will be re-draw when a new position or a progress value is set to the seekbar.
     */
    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Size
        val width = measuredWidth - paddingStart - paddingEnd
        val height = measuredHeight - paddingBottom - paddingTop
        // Pixels per progress unit. For example, width 1000 px and max 200 give 5 px, so a marker
        // at 40 starts 200 px after paddingStart.
        val markerStep = width.toFloat() / max // determine how many pixels are needed in order to make one increment.
        // Vertical center of the content area, rounded to a whole pixel.
        val centerHeight = paddingTop + (height / 2f).roundToInt()
        val lineHeight = AppUtils.convertDpToPixel(4f, context) // Determine the height of the marker line
        val lineWidth = AppUtils.convertDpToPixel(5f, context) // determine the width of the marker line

        // thumb start position
        val thumbStart = paddingLeft + progress * width / max
        val thumbEnd = thumbStart + thumbOffset
        markersPositions.forEach {
            val markerStart = paddingStart + it * markerStep // The starting x position of this marker
            val markerEnd = markerStart + lineWidth // The ending x position of this marker
            // A marker is drawn only if it stays at least one lineWidth clear of the thumb span on
            // either side. This keeps markers from showing under the thumb.
            if (thumbEnd <= markerStart - lineWidth || thumbStart >= markerEnd + lineWidth) {
                paint.style = Paint.Style.FILL
                paint.color = colorResource
                // The stroke is centered on markerStart, so the bar spans half a lineWidth on each
                // side of it.
                paint.strokeWidth = markerEnd - markerStart

                canvas.drawLine(markerStart, centerHeight - lineHeight / 2f, markerStart, centerHeight + lineHeight / 2f, paint)
            }
        }
    }

    // endregion ====================================================== Draw Markers =================================================

    // region ====================================================== OnSeekBarChangeListener interface ============================================================
    /**
     * Allow to add OnSeekBarChangeListener to the MarkersSeekBar
     * @param l [OnSeekBarChangeListener]
     */
    override fun setOnSeekBarChangeListener(l: OnSeekBarChangeListener?) {
        // Null and duplicate listeners are ignored. Listeners are added, never replaced.
        if (null != l && !onSeekBarChangeListenerList.contains(l))
            onSeekBarChangeListenerList.add(l)
    }

    /**
     * Remove the [OnSeekBarChangeListener] from the list
     * @param l
     */
    fun removeOnSeekBarChangeListener(l: OnSeekBarChangeListener?) {
        // Null or unregistered listeners are ignored.
        if (null != l && onSeekBarChangeListenerList.contains(l))
            onSeekBarChangeListenerList.remove(l)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        onSeekBarChangeListenerList.forEach {
            // Listeners receive this view as the source, whatever seekBar was passed in.
            it.onProgressChanged(this, progress, fromUser)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        onSeekBarChangeListenerList.forEach {
            it.onStartTrackingTouch(seekBar)
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        onSeekBarChangeListenerList.forEach {
            it.onStopTrackingTouch(seekBar)
        }
    }

    // endregion ====================================================== OnSeekBarChangeListener interface ============================================================
}
