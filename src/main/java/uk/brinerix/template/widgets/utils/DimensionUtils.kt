/*
 * Reports screen and view sizes in pixels, mostly through callbacks. The callback overload of
 * getScreenDimensions passes the App instance and a fresh DisplayMetrics to the Application
 * overload. That overload fills the metrics from the default display and calls back synchronously.
 * The Context overload returns a Size, or null when no display can be found. getViewDimensions
 * reads measured sizes after posting to the view and, while a side is still zero, waits for one
 * layout change and tries again.
 */
package uk.brinerix.template.widgets.utils

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.View
import android.view.WindowManager
import uk.brinerix.template.App

/**
 * Calculates the dimensions of the screen and of a view after rendering.
 * Listeners:
 * - onEvaluateDimensions
 *
 * Callers:
 * - ImageUtils.getResizeImageUrl
 */
object DimensionUtils {

    @JvmStatic
    fun getScreenDimensions(onEvaluateDimensions: OnEvaluateDimensions?) {
        val application = App.getInstance()
        val displayMetrics = DisplayMetrics()
        getScreenDimensions(application, displayMetrics, onEvaluateDimensions)
    }

    fun getScreenDimensions(context: Context?): Size? {
        if (context == null) {
            return null
        }
        val displayMetrics = DisplayMetrics()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // A null display returns null, not a zero-sized Size.
            context.display?.getRealMetrics(displayMetrics) ?: return null
        } else {
            @Suppress("DEPRECATION")
            (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)
                ?.defaultDisplay
                ?.getRealMetrics(displayMetrics) ?: return null
        }
        return Size(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    fun getScreenDimensions(application: Application?, displayMetrics: DisplayMetrics?, onEvaluateDimensions: OnEvaluateDimensions?) {
        val applicationContext: Context? = application?.applicationContext
        if (applicationContext == null || displayMetrics == null) {
            // A missing application context or metrics object still calls back, with (0, 0), so
            // the callback always runs once.
            onEvaluateDimensions?.evaluate(0, 0)
        } else {
            (applicationContext.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay?.getRealMetrics(displayMetrics)
            // If the WindowManager lookup fails, the metrics stay as they were passed in. A fresh
            // DisplayMetrics then reports 0 by 0.
            onEvaluateDimensions?.evaluate(displayMetrics.widthPixels, displayMetrics.heightPixels)
        }
    }

    /**
     * Obtains the dimensions of a rendered view, otherwise returns 0.
    */
    @JvmStatic
    fun getViewDimensions(view: View?, onEvaluateDimensions: OnEvaluateDimensions?) {
        view?.apply {
            // The post defers the read until the view's queued work runs, after which a newly
            // attached view may already be measured.
            post {
                val viewWidth = measuredWidth
                val viewHeight = measuredHeight

                if(viewWidth == 0 || viewHeight == 0) {
                    // While a side is still zero, nothing is reported yet. The callback fires only
                    // after a later layout gives a non-zero size.
                    addOnLayoutChangeListener(object: View.OnLayoutChangeListener {
                        override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            // The listener removes itself first, so each retry leaves one listener
                            // at most. The recursive call posts again and re-reads the size.
                            view.removeOnLayoutChangeListener(this)
                            getViewDimensions(view, onEvaluateDimensions)
                        }
                    })
                } else {
                    onEvaluateDimensions?.evaluate(viewWidth, viewHeight)
                }
            }
        } ?: run {
            // A null view reports (0, 0) at once, without posting.
            onEvaluateDimensions?.evaluate(0, 0)
        }
    }

    fun interface OnEvaluateDimensions {
        /**
         * Status of the evaluation made by DimensionUtils
         */
        fun evaluate(width: Int, height: Int)
    }
}
