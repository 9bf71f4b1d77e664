/*
 * Activity setup helpers that lock orientation by device class and hide the system bars.
 */
package uk.brinerix.template.extensions

import android.content.pm.ActivityInfo
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import uk.brinerix.template.App

fun AppCompatActivity.setActivityOrientation() {
    // Tablets follow the sensor between the two landscape orientations, phones between the two
    // portrait orientations.
    requestedOrientation = if (App.isTablet) {
        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    } else {
        ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    }
}

fun AppCompatActivity.setFullscreen() {
    // Hides the status and navigation bars; the immersive sticky flag lets a swipe show them
    // briefly without the app having to hide them again.
    this.window.decorView.systemUiVisibility =
        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LOW_PROFILE
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
}
