/*
 * Reads the screen width, the display and the display metrics. API R and above use window metrics
 * or the context's display, while older versions use the deprecated defaultDisplay.
 */
package uk.brinerix.template.extensions

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowInsets
import android.view.WindowManager

fun WindowManager.getScreenWidth(): Int {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        this.currentWindowMetrics.apply {
            val insets = windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.statusBars())
            // On R and above the width is the window bounds minus the left and right status-bar
            // insets. For example, 1080 bounds with zero side insets give 1080. Older versions
            // report the full real display width.
            return bounds.width() - insets.left - insets.right
        }
    } else {
        return DisplayMetrics().run {
            this@getScreenWidth.defaultDisplay.getRealMetrics(this)
            this.widthPixels
        }
    }
}

fun WindowManager.getDisplay(context: Context): Display? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        context.display
    } else {
        @Suppress("DEPRECATION")
        this.defaultDisplay
    }
}

/**
 * Fills the caller's DisplayMetrics in place. If the display is null, the metrics are left
 * unchanged.
 */
fun WindowManager.getDisplayMetrics(context: Context, displayMetrics: DisplayMetrics) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        context.display
    } else {
        @Suppress("DEPRECATION")
        this.defaultDisplay
    }?.getRealMetrics(displayMetrics)
}
