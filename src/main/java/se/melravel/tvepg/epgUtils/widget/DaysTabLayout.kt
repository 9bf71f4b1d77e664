/*
 * Extends TabLayout for day tabs: each tab gets the same content description, start and end
 * margins of 5 dp converted to pixels, and a typeface on every TextView inside its tab view. The
 * typeface is loaded once, when the view is constructed, from an asset path kept in string
 * resources.
 */
package se.melravel.tvepg.epgUtils.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.tabs.TabLayout

import se.melravel.tvepg.R

class DaysTabLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    private var mTypeface: Typeface
    private var sideMargins: Float


    init {
        // Loaded once here and shared by every tab that addTab styles, so no font asset is read
        // again per tab.
        mTypeface = Typeface.createFromAsset(getContext().assets, context?.getString(R.string.font_path_normal)!!)
        sideMargins = 5f
    }

    override fun addTab(tab: Tab) {
        super.addTab(tab)
        tab.contentDescription = context.getString(R.string.appium_epg_day)
        // This must follow super.addTab so the tab's view exists; the first child is taken as the
        // tab strip, and tab.position as that view's index in it.
        val tabStrip: ViewGroup = getChildAt(0) as ViewGroup
        val tabView: ViewGroup = tabStrip.getChildAt(tab.position) as ViewGroup
        val p = tabView.layoutParams as ViewGroup.MarginLayoutParams
        // The pixel value is truncated by toInt, so a 2.5 px margin becomes 2 px.
        p.setMarginStart(convertDpToPixel(sideMargins, context).toInt())
        p.setMarginEnd(convertDpToPixel(sideMargins, context).toInt())
        var i = 0
        val tabChildCount = tabView.childCount
        while (i < tabChildCount) {
            val tabViewChild = tabView.getChildAt(i)
            if (tabViewChild is TextView) {
                tabViewChild.typeface = mTypeface
            }
            i++
        }
    }

    fun convertDpToPixel(dp: Float, context: Context): Float {
        // The dp value is scaled by densityDpi over the 160 baseline, so at 320 dpi 5 dp gives 5 ×
        // 2 = 10f.
        return dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }
}
