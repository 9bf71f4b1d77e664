/*
 * Sizes an image view from its available height when the scale type is FIT_XY, deriving the width
 * from the drawable's intrinsic aspect ratio, while any other scale type measures normally.
 */
package uk.brinerix.template.widgets.widgets.views.other

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

class ScaleHeightImageView : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (scaleType == ImageView.ScaleType.FIT_XY) {
            val d = drawable
            if (d == null) {
                setMeasuredDimension(0, 0)
            } else {
                val measuredHeight = View.MeasureSpec.getSize(heightMeasureSpec)
                // Integer arithmetic: a height of 200 with a 400 by 100 drawable gives a width of
                // 800, and fractions are truncated.
                val measuredWidth = measuredHeight * d.intrinsicWidth / d.intrinsicHeight
                setMeasuredDimension(measuredWidth, measuredHeight)
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
