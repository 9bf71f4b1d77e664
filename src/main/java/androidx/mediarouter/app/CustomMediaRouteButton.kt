/*
 * Hides this media route button when no route other than the default matches its selector, and
 * shows it otherwise. Each constructor takes the MediaRouter instance unless the view is in edit
 * mode. Every enable change re-runs the visibility check.
 */
package androidx.mediarouter.app

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.mediarouter.media.MediaRouter

@SuppressLint("RestrictedApi")
class CustomMediaRouteButton : MediaRouteButton {
    /**
     * Stays null in edit mode, so refreshVisibility skips the route check and shows the button.
     */
    private var mediaRouter: MediaRouter? = null

    constructor(context: Context?) : super(context!!) {
        if (!isInEditMode) {
            mediaRouter = MediaRouter.getInstance(getContext())
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        if (!isInEditMode) {
            mediaRouter = MediaRouter.getInstance(getContext())
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!, attrs, defStyle
    ) {
        if (!isInEditMode) {
            mediaRouter = MediaRouter.getInstance(getContext())
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        refreshVisibility()
    }

    @SuppressLint("RestrictedApi")
    override fun refreshVisibility() {
        // set button to visible only if there is a route available
        if (mediaRouter != null && !mediaRouter!!.isRouteAvailable(
                routeSelector,
                MediaRouter.AVAILABILITY_FLAG_IGNORE_DEFAULT_ROUTE
            )
        ) {
            // Alpha zero hides the button but keeps its layout space; turning off clickable stops
            // taps on it.
            alpha = 0f
            isClickable = false
        } else {
            alpha = 1f
            isClickable = true
            // The base class visibility logic runs only here, that is when a route is available or
            // in edit mode.
            super.refreshVisibility()
        }
    }
}
