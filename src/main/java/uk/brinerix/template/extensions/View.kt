/*
 * Extension functions and properties for Android views cover several jobs: checking screen
 * visibility and hit points, finding positions relative to the root, recolouring a state-list
 * background, toggling visibility, running a one-shot layout callback, firing a click after a held
 * press, setting full-screen flags, searching the hierarchy by type, and animating margins. The
 * stroke and colour setters all read the background through getBackgroundStates and treat entry 0
 * as selected and entry 1 as not selected. setMargins runs one animator per margin, and they share
 * local state so that layout is only written when all four margins are known.
 */
package uk.brinerix.template.extensions

import android.animation.ValueAnimator
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import kotlin.reflect.KClass
import uk.brinerix.template.R
import uk.brinerix.template.widgets.utils.DimensionUtils

/**
 * The view's global visible rectangle is clipped against the screen rectangle, and the result is
 * whether any area overlaps. When the screen size is unknown, the screen rectangle collapses to
 * 0,0,0,0.
 */
fun View?.isVisibleOnScreen(): Boolean {
    if (this == null) return false
    val offset = Rect()
    this.getGlobalVisibleRect(offset)
    val screenDimension = DimensionUtils.getScreenDimensions(context)
    return offset.intersect(
        Rect(
            0, 0, screenDimension?.width ?: 0, screenDimension?.height ?: 0
        )
    )
}

/**
 * The x and y values must be screen coordinates. The bounds are exclusive, so for a view at x 100
 * with width 50, x = 100 and x = 150 are outside and x = 101 is inside.
 */
fun View.isPointInsideView(x: Float, y: Float): Boolean {
    val location = IntArray(2)
    getLocationOnScreen(location)
    val viewX = location[0]
    val viewY = location[1]

    return x > viewX && x < viewX + width && y > viewY && y < viewY + height
}

/**
 * The drawing rect starts in the view's own coordinates and is shifted by the root ViewGroup into
 * root coordinates. If the root is not a ViewGroup, the unshifted drawing-rect corner is returned.
 */
fun View.getLocationOnRootView(): Point {
    var floatingButtonRect = Rect()
    this.getDrawingRect(floatingButtonRect)
    (rootView as? ViewGroup)?.offsetDescendantRectToMyCoords(
        this,
        floatingButtonRect
    )
    return Point(floatingButtonRect.left, floatingButtonRect.top)
}

/**
 * Returns an empty array unless the background is a StateListDrawable. The children array can be
 * longer than childCount, so only the first childCount entries are taken, in state-list order.
 */
fun View.getBackgroundStates(): Array<Drawable> {
    val stateListDrawable = (background as? StateListDrawable) ?: return arrayOf()
    val state = stateListDrawable.constantState as DrawableContainer.DrawableContainerState
    return state.children.take(state.childCount).toTypedArray()
}

/**
 * Needs at least two states. Both the first and second states must be GradientDrawables, or the
 * casts throw, and both get the same stroke width and colour.
 */
fun View.setStroke(
    @ColorRes colorRes: Int,
    stroke: Int = context.resources.getDimensionPixelSize(R.dimen.indicator_stroke)
) {
    val drawables = getBackgroundStates()
    if (drawables.size < 2) return
    val selected = drawables[0] as GradientDrawable
    val notSelected = drawables[1] as GradientDrawable
    selected.setStroke(stroke, ContextCompat.getColor(context, colorRes))
    notSelected.setStroke(stroke, ContextCompat.getColor(context, colorRes))
}

/**
 * Only the first state, treated as selected, is recoloured, so one state is enough.
 */
fun View.setBackgroundSelectedStateColor(@ColorRes colorRes: Int) {
    val drawables = getBackgroundStates()
    if (drawables.isEmpty()) return
    val selected = drawables[0] as GradientDrawable
    selected.setColor(ContextCompat.getColor(context, colorRes))
}

/**
 * Only the second state, treated as not selected, is recoloured, so at least two states are
 * needed.
 */
fun View.setBackgroundNotSelectedStateColor(@ColorRes colorRes: Int) {
    val drawables = getBackgroundStates()
    if (drawables.size < 2) return
    val notSelected = drawables[1] as GradientDrawable
    notSelected.setColor(ContextCompat.getColor(context, colorRes))
}

fun View.getColor(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(context, colorRes)
}

/**
 * Setting false hides the view with GONE, not INVISIBLE.
 */
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

/**
 * Goes through isVisible, so setting false makes the view VISIBLE.
 */
var View.isGone: Boolean
    get() = visibility == View.GONE
    set(value) {
        isVisible = !value
    }

var View.isInvisible: Boolean
    get() = visibility == View.INVISIBLE
    set(value) {
        visibility = if (value) View.INVISIBLE else View.VISIBLE
    }

/**
 * The listener removes itself before calling the function, so the function runs once, on the next
 * global layout pass.
 */
fun View.addViewObserver(function: () -> Unit) =
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            function()
        }
    })

/**
 * This replaces any existing touch listener on the view. The click fires once per press: either
 * from the delayed check while the finger is still down, or on ACTION_UP if the check did not
 * fire. Resetting the timestamp to -1 stops the second path from firing again.
 */
fun View.setOnLongClickListener(duration: Long, onClickListener: View.OnClickListener) {
    setOnTouchListener(object : View.OnTouchListener {
        private var then: Long = -1
        private var lastKnownAction: Int? = null

        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            lastKnownAction = event?.action

            when (lastKnownAction) {
                MotionEvent.ACTION_DOWN -> {
                    then = System.currentTimeMillis()
                    val pressedAt = then
                    // Fires the click once the press has been held for the given duration
                    postDelayed({
                        val keepLastKnownAction = lastKnownAction
                        // The timestamp comparison skips the check if a newer press has started.
                        // With a duration of 500, releasing at 300 ms leaves the last action as
                        // UP, so nothing fires. Holding for 600 ms fires at 500 ms, and the later
                        // UP then sees -1.
                        if ((keepLastKnownAction == null || keepLastKnownAction != MotionEvent.ACTION_UP) && then == pressedAt) {
                            then = -1
                            onClickListener.onClick(this@setOnLongClickListener)
                        }
                    }, duration)
                    // Returning true on DOWN makes the view keep receiving the rest of the
                    // gesture.
                    return true
                }

                MotionEvent.ACTION_UP -> {
                    if (then > 0 && System.currentTimeMillis() - then > duration) {
                        then = -1
                        onClickListener.onClick(this@setOnLongClickListener)
                        return true
                    }
                }
            }
            return false
        }

    })
}

/**
 * Sticky immersive mode hides the status and navigation bars, lets a swipe show them for a while,
 * and keeps the layout laid out as if the bars were absent.
 */
fun View.launchInFullScreenMode() {
    systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LOW_PROFILE
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
}

fun View?.getViewDimensions(callback: (Size) -> Unit) =
    DimensionUtils.getViewDimensions(this) { width, height ->
        callback(Size(width, height))
    }

/**
 * findViewById only searches this view's subtree, so the receiver must contain the content frame.
 * The result is the frame's first child, or null.
 */
fun View?.getRootElement() = (this?.findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)

/**
 * The search is depth-first, in pre-order. A matching ViewGroup is added without searching its
 * children, so searching for ViewGroup returns only the top view.
 */
fun <T : View> View?.getAllChildrenByType(clazz: KClass<T>): List<T> {
    this ?: return listOf()
    val result = mutableListOf<T>()
    if (clazz.isInstance(this)) {
        result.add(this as T)
    } else if (this is ViewGroup) {
        for (i in 0 until childCount) result.addAll(getChildAt(i).getAllChildrenByType(clazz))
    }
    return result
}

/**
 * The search starts from the root, so it covers the whole window hierarchy, not only this view's
 * descendants.
 */
inline fun <reified T: View> View?.getAllChildrenByType() = this
    ?.rootView
    ?.getAllChildrenByType(T::class)
    ?: listOf()

/**
 * A root view's rootView is itself, so this returns the same list as the function above.
 */
inline fun <reified T : View> View?.getAllViewsByTypeInRootView() = this
    ?.rootView
    ?.rootView
    ?.getAllChildrenByType(T::class)
    ?: listOf()

fun <T: View> T?.setMargins(
    animationDuration: Int,
    leftMargin: Int?,
    topMargin: Int?,
    rightMargin: Int?,
    bottomMargin: Int?
) {
    // Does nothing unless the layout params carry margins.
    val layoutParams = this?.layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {

        fun startMarginAnimator(
            startMargin: Int,
            endMargin: Int,
            setMarginOnEndingAnimation: (margin: Int) -> Unit
        ) {
            ValueAnimator.ofInt(startMargin, endMargin).apply {
                // A missing animated value falls back to margin 0.
                addUpdateListener { setMarginOnEndingAnimation(it.animatedValue as? Int ?: 0) }
                duration = animationDuration.toLong()
                start()
            }
        }

        // A null margin is still waiting for its animator to report a value
        var currentLeftMargin: Int? = layoutParams.leftMargin
        var currentTopMargin: Int? = layoutParams.topMargin
        var currentRightMargin: Int? = layoutParams.rightMargin
        var currentBottomMargin: Int? = layoutParams.bottomMargin

        // Every update from any animator writes all four current margins and requests layout.
        // Margins with a null target keep their starting value.
        fun applyMargins() {
            if (currentLeftMargin != null && currentTopMargin != null &&
                currentRightMargin != null && currentBottomMargin != null) {
                layoutParams.setMargins(
                    currentLeftMargin ?: layoutParams.leftMargin,
                    currentTopMargin ?: layoutParams.topMargin,
                    currentRightMargin ?: layoutParams.rightMargin,
                    currentBottomMargin ?: layoutParams.bottomMargin
                )
                this@setMargins?.requestLayout()
            }
        }

        if (leftMargin != null) {
            currentLeftMargin = null
            startMarginAnimator(layoutParams.leftMargin, leftMargin) {
                currentLeftMargin = it
                applyMargins()
            }
        }

        if (rightMargin != null) {
            currentRightMargin = null
            startMarginAnimator(layoutParams.rightMargin, rightMargin) {
                currentRightMargin = it
                applyMargins()
            }
        }

        if (topMargin != null) {
            currentTopMargin = null
            startMarginAnimator(layoutParams.topMargin, topMargin) {
                currentTopMargin = it
                applyMargins()
            }
        }

        if (bottomMargin != null) {
            currentBottomMargin = null
            startMarginAnimator(layoutParams.bottomMargin, bottomMargin) {
                currentBottomMargin = it
                applyMargins()
            }
        }

        // When no margin is animated, this reapplies the unchanged margins and requests layout.
        // Otherwise a margin is still null, so this call does nothing.
        applyMargins()
    }
}
