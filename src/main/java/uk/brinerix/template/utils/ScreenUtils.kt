/*
 * Screen helpers: read the display's real metrics, system bars included, and scale a design
 * measurement proportionally to the actual screen.
 */
package uk.brinerix.template.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import kotlin.jvm.JvmStatic

object ScreenUtils {
    @JvmStatic
    fun getScreenMetrics(context: Context?): DisplayMetrics {
        val metrics = DisplayMetrics()
        val display = (context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)
            ?.defaultDisplay

        display?.getRealMetrics(metrics)
        return metrics
    }

    /**
     * Multiplies before dividing in integers: 100 on a 360 base at 1080 gives 108000 / 360 = 300.
     */
    @JvmStatic
    fun convertFromDesign(designMeasure: Int, designBaseMeasurement: Int, screenMeasurement: Int): Int =
        designMeasure * screenMeasurement / designBaseMeasurement
}
