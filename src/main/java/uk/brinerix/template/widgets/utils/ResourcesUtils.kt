/*
 * Tints a progress bar by setting a lighting colour filter, built from the given colour, on its
 * progress drawable.
 */
package uk.brinerix.template.widgets.utils

import android.graphics.LightingColorFilter
import android.widget.ProgressBar
import kotlin.jvm.JvmStatic

object ResourcesUtils {
    @JvmStatic
    fun changeProgressBarColor(color: Int, progressBar: ProgressBar?) {
        // Nothing happens when the bar or its progress drawable is null.
        progressBar?.progressDrawable?.colorFilter = LightingColorFilter(-0x1000000, color)
    }
}
