package uk.brinerix.template.extensions

import android.graphics.Point
import android.view.View

/**
 * Call forms of the visibility properties in View.kt: setVisible(false) hides the view (GONE),
 * setGone(false) and setInvisible(false) show it.
 */
fun View.setVisible(visible: Boolean) {
    isVisible = visible
}

fun View.setGone(gone: Boolean) {
    isGone = gone
}

fun View.setInvisible(invisible: Boolean) {
    isInvisible = invisible
}

/**
 * The view's top-left corner in its root view's coordinates (see getLocationOnRootView).
 */
val View.locationOnRootView: Point
    get() = getLocationOnRootView()
