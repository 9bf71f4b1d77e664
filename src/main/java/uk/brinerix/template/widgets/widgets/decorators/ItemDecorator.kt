/*
 * Spaces RecyclerView items by giving each one half of a horizontal and a vertical margin per
 * padded side, so two neighbours together show the full margin between them. Margins are given in
 * dp and converted with the screen density, given as raw pixels, or copied from another decorator.
 * In vertical mode all four sides are padded; in horizontal mode only left and right are.
 */
package uk.brinerix.template.widgets.widgets.decorators

import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.max
import kotlin.math.roundToInt

open class ItemDecorator() : RecyclerView.ItemDecoration() {

    companion object {
        /**
         * Scales dp by densityDpi over DENSITY_DEFAULT (160); e.g. 8 dp on a 480 dpi screen gives
         * 8 * 3 = 24 px.
         */
        fun convertDpToPixel(dp: Float, context: Context): Float {
            return dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        }
    }

    private var horizontalMarginPx: Int = 0
    private var verticalMarginPx: Int = 0
    private var columns: Int = 0
    private var isVertical = true

    constructor(
        context: Context,
        horizontalMargin: Int,
        verticalMargin: Int,
        columns: Int,
        isVertical: Boolean
    ) : this() {
        // Rounds to the nearest pixel; e.g. 5 dp at 240 dpi is 7.5 and becomes 8.
        this.horizontalMarginPx =
            convertDpToPixel(horizontalMargin.toFloat(), context).roundToInt()
        this.verticalMarginPx = convertDpToPixel(verticalMargin.toFloat(), context).roundToInt()
        // Column counts of zero or below become 1.
        this.columns = max(1, columns)
        this.isVertical = isVertical
    }

    constructor(horizontalMargin: Int, verticalMargin: Int, columns: Int, isVertical: Boolean) : this() {
        this.horizontalMarginPx = horizontalMargin
        this.verticalMarginPx = verticalMargin
        this.columns = max(1, columns)
        this.isVertical = isVertical
    }

    constructor(other: ItemDecorator) : this() {
        this.horizontalMarginPx = other.horizontalMarginPx
        this.verticalMarginPx = other.verticalMarginPx
        this.columns = other.columns
        this.isVertical = other.isVertical
    }

    /**
     * Falls back to 0 when the params are not RecyclerView.LayoutParams, so such a view reads as
     * the first item.
     */
    fun getItemPosition(view: View): Int {
        return (view.layoutParams as? RecyclerView.LayoutParams)?.viewAdapterPosition ?: 0
    }

    /**
     * Gives 0 both when no adapter is attached and when reading itemCount throws
     * NullPointerException, so it never actually returns null.
     */
    fun getItemCount(recyclerView: RecyclerView): Int? {
        return try {
            recyclerView.adapter?.itemCount ?: 0
        } catch (npException: NullPointerException) {
            return 0
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Integer halving drops odd remainders: a 7 px margin gives 3 px per side, 6 px between
        // neighbours.
        if (this.isVertical) {
            outRect.top = verticalMarginPx / 2
            outRect.bottom = verticalMarginPx / 2
            outRect.right = horizontalMarginPx / 2
            outRect.left = horizontalMarginPx / 2

        } else { // horizontal list
            // Top and bottom are left as they came in.
            outRect.right = horizontalMarginPx / 2
            outRect.left = horizontalMarginPx / 2
        }
    }
}
