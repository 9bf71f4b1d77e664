/*
 * Holds start and end margins plus a space between items for a list decoration, and uses a
 * Layout's orientation to choose whether to wrap a base ItemDecorator in a horizontal or vertical
 * carousel variant. The factory chain goes from orientation to a spacing value, builds a base
 * decorator from the context and column count, then wraps it. A missing context or layout yields
 * null.
 */
package uk.brinerix.template.mvp.details.customDecorators

import android.content.Context
import kotlin.math.roundToInt
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.widgets.widgets.decorators.ItemDecorator

open class CarouselDecorator : ItemDecorator {

    protected var startMargin: Int = 0
    protected var endMargin: Int = 0
    /**
     * Only the single-argument constructor sets this; every other constructor leaves it at 0.
     */
    protected var spaceSize: Int = 0  // In Dp

    constructor(spaceSize: Int) {
        this.spaceSize = spaceSize
    }

    constructor(horizontalMargin: Int, verticalMargin: Int,
                columns: Int, vertical: Boolean) : super(horizontalMargin, verticalMargin, columns, vertical)

    constructor(context: Context, horizontalMargin: Int, verticalMargin: Int,
                columns: Int, vertical: Boolean, startMargin: Int, endMargin: Int)
        : super(context, horizontalMargin, verticalMargin, columns, vertical) {
        // Unlike the copy constructors below, which store margins as given, this one treats them
        // as dp and stores rounded pixels.
        this.startMargin = convertDpToPixel(startMargin.toFloat(), context).roundToInt()
        this.endMargin = convertDpToPixel(endMargin.toFloat(), context).roundToInt()
    }

    constructor(other: ItemDecorator, margin: Int) : super(other) {
        this.startMargin = margin
        this.endMargin = margin
    }

    constructor(other: ItemDecorator, startMargin: Int, endMargin: Int) : super(other) {
        this.startMargin = startMargin
        this.endMargin = endMargin
    }

    companion object {

        fun createCarouselDecorator(context: Context?, layout: Layout?): ItemDecorator? {
            // The horizontal branch truncates its spacing with toInt; any other or missing
            // orientation passes a margin of 0.
            return when (layout?.orientation) {
                "horizontal" -> createCarouselDecorator(context, layout, layout.horizontalSpacingInPx.toInt())
                "vertical" -> createCarouselDecorator(context, layout, layout.verticalSpacingInPx)
                else -> createCarouselDecorator(context, layout, 0)
            }
        }

        fun createCarouselDecorator(context: Context?, layout: Layout?, margin: Int): ItemDecorator? {
            return context?.let {
                layout?.run {
                    // A column count of 1 makes the base decorator vertical; columns 3 gives a
                    // non-vertical grid. Margins are zero either way.
                    ItemDecorator(it, 0, 0, columns.toInt(), columns.toInt() == 1)
                }
            }?.let {
                createCarouselDecorator(layout, it, margin)
            }
        }

        fun createCarouselDecorator(layout: Layout?, itemDecorator: ItemDecorator, margin: Int): ItemDecorator {
            return when (layout?.orientation) {
                "horizontal" -> {
                    HorizontalCarouselDecorator(itemDecorator, margin)
                }
                "vertical" -> {
                    VerticalCarouselDecorator(itemDecorator, margin)
                }
                else -> itemDecorator
            }
        }
    }
}
