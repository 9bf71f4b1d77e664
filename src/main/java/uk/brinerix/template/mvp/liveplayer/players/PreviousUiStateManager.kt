/*
 * Switches a host activity between a full-screen, landscape player look and the look it had
 * before. The constructor captures the system UI flags and app bar elevation. goFullScreen,
 * requestOrientationLandscape and hideToolbar change the screen: the toolbar turns transparent and
 * its clicks go to a supplied listener. recoverPreviousActivityState undoes these steps. It
 * restores the orientation for the device type and the main colour, clears the toolbar listener if
 * one was set, and writes back the captured flags and elevation. The manager must be built while
 * the activity still shows its normal look, because those values are read only once, in init.
 */
package uk.brinerix.template.mvp.liveplayer.players

import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.mvp.base.BasePresenter

class PreviousUiStateManager(private val currentActivity: FragmentActivity) {
    /**
     * Set only when the activity implements ActivityCallbacks; hideToolbar uses it to clear the
     * toolbar title.
     */
    private var activityCallbacks: ActivityCallbacks? = null
    /**
     * System UI flags captured at construction and written back unchanged by
     * recoverPreviousActivityState.
     */
    private val uiVisibility: Int
    /**
     * Stays 0 when no app bar layout existed at construction.
     */
    private var appbarElevation = 0f
    /**
     * Records that hideToolbar installed a click listener, so recovery removes it once and leaves
     * an untouched toolbar's own listener alone.
     */
    private var toolbarListenerSet = false

    init {
        if (currentActivity is ActivityCallbacks) {
            this.activityCallbacks = currentActivity
        }

        uiVisibility = currentActivity.window.decorView.systemUiVisibility

        // Store old appbar elevation for later show.
        val appBarLayout = currentActivity.findViewById<View>(R.id.app_bar_layout)
        if (appBarLayout != null) {
            appbarElevation = appBarLayout.elevation
        }
    }

    fun requestOrientationLandscape() {
        setRequestOrientation( ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
    }

    /**
     * Tablets go back to sensor landscape and other devices to sensor portrait, so a tablet stays
     * in landscape after leaving the player.
     */
    private fun requestOrientationNormal() {
        setRequestOrientation(
            if (App.isTablet)
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            else
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        )
    }

    private fun setRequestOrientation(activityInfo: Int) {
        currentActivity.requestedOrientation = activityInfo
    }

    /**
     * Reverses hideToolbar and goFullScreen in one pass: orientation, colours, listener, action
     * bar, system UI flags, then elevation.
     */
    fun recoverPreviousActivityState(presenter: BasePresenter) {
        requestOrientationNormal()

        val color = ContextCompat.getColor(
            currentActivity.applicationContext,
            R.color.mainColor
        )

        var toolbar: View? = currentActivity.findViewById(R.id.toolbar)
        toolbar?.setBackgroundColor(color)
        // Without this flag check, recovery would clear a listener that hideToolbar never set.
        if (toolbarListenerSet) {
            toolbar?.setOnClickListener(null)
            toolbarListenerSet = false
        }

        val appBarLayout: View? = currentActivity.findViewById(R.id.app_bar_layout)
        appBarLayout?.setBackgroundColor(color)

        // The action bar steps need an AppCompatActivity that actually has a support action bar;
        // otherwise only the views found by id are restored.
        if (this.currentActivity is AppCompatActivity
            && this.currentActivity.supportActionBar != null
        ) {
            val activity = this.currentActivity

            val actionBar = activity.supportActionBar
            actionBar?.setBackgroundDrawable(ColorDrawable(color))

            // With menuOrientation equal to home_c in any case, the home and up icons are turned
            // off and show() is not called here. A null appSettings or menuOrientation makes the
            // Kotlin null-safe equals return false, so the bar is shown.
            if (presenter.appSettings?.menuOrientation.equals("home_c", ignoreCase = true)) {
                activity.supportActionBar?.setDisplayShowHomeEnabled(false)
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
            } else {
                activity.supportActionBar?.show()
            }
        }

        // Puts back the flags captured in init, replacing the immersive flags set by goFullScreen.
        currentActivity.window.decorView.systemUiVisibility = uiVisibility

        // Restore appbar elevation
        val appBarLayout2 = currentActivity.findViewById<View>(R.id.app_bar_layout)
        // Replaces the 0.1f set by hideToolbar with the elevation saved in init.
        if (appBarLayout2 != null) {
            appBarLayout2.elevation = appbarElevation
        }
    }

    /**
     * Immersive sticky mode with a hidden status bar and navigation bar; the layout-stable and
     * hide-navigation layout flags keep content from resizing when the bars come and go.
     */
    fun goFullScreen() {
        currentActivity.window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            )
    }

    fun hideToolbar(clickListener: View.OnClickListener?) {
        // Hide toolbar
        if (currentActivity is AppCompatActivity
            && currentActivity.supportActionBar != null
        ) {
            val activity = currentActivity
            val actionBar = activity.supportActionBar
            actionBar?.hide()
            actionBar?.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        activity.applicationContext,
                        R.color.transparent
                    )
                )
            )
        }

        // Elevation is set to 0.1f rather than 0; recovery later restores the saved value.
        val appBarLayout2 = currentActivity.findViewById<View>(R.id.app_bar_layout)
        if (appBarLayout2 != null) {
            appBarLayout2.elevation = 0.1f
        }

        val appBarLayout = currentActivity.findViewById<View>(R.id.app_bar_layout)
        appBarLayout?.setBackgroundColor(
            ContextCompat.getColor(
                currentActivity.applicationContext,
                R.color.transparent
            )
        )

        currentActivity.findViewById<View>(R.id.toolbar)
            ?.setBackgroundColor(
                ContextCompat.getColor(
                    currentActivity.applicationContext,
                    R.color.transparent
                )
            )

        // Forward toolbar clicks to the given listener
        currentActivity.findViewById<View>(R.id.toolbar)?.setOnClickListener(clickListener)
        // Set even when no toolbar view exists, so recovery will then call
        // setOnClickListener(null) only on a toolbar it finds.
        toolbarListenerSet = true

        // Clears the title through the activity callbacks; nothing happens when the activity does
        // not implement ActivityCallbacks.
        activityCallbacks?.setToolbarTitle(null, null, false, false, null)
    }
}
