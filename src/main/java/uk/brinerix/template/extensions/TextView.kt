/*
 * Small TextView helpers that undo the system font scale on a view's text size and attach simple
 * alpha fades.
 */
package uk.brinerix.template.extensions

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.widget.TextView

fun TextView.removeFontScale() {
    val scale = resources.configuration.fontScale
    // textSize is in pixels, and for sp text it already includes fontScale. For example, 30px at
    // scale 1.5 becomes 20px.
    if (scale != 1f) setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize / scale)
}

@SuppressLint("Recycle")
fun <T : TextView> T.fadeInAnimation(
    duration: Int
) {
    visibility = View.GONE
    // Alpha runs from transparent to opaque over duration milliseconds and speeds up toward the
    // end.
    val fadeIn = AlphaAnimation(0.0f, 1.0f)
    fadeIn.interpolator = AccelerateInterpolator()
    fadeIn.duration = duration.toLong()
    animation = fadeIn
    visibility = View.VISIBLE
}

@SuppressLint("Recycle")
fun <T : TextView> T.fadeOutAnimation(
    duration: Int,
) {
    visibility = View.VISIBLE
    val fadeOut = AlphaAnimation(1.0f, 0.0f)
    fadeOut.interpolator = AccelerateInterpolator()
    fadeOut.duration = duration.toLong()
    animation = fadeOut
    visibility = View.GONE
}
