/*
 * Shows a short toast for a stream failure, picking the no-internet message when AppUtils reports
 * no connection, with the text taken from the presenter's lookup of the chosen resource string.
 */
package uk.brinerix.template.mvp.liveplayer.players

import android.app.Activity
import android.widget.Toast

import uk.brinerix.template.R
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.AppUtils

/**
 * Displays a stream error toast, or a no-internet toast when offline
 */
fun showStreamError(activity: Activity?, presenter: BasePresenter?) {
    // A null activity shows nothing, and a null presenter leaves the toast text null.
    if (activity != null)
        Toast.makeText(
            activity, presenter?.loadString(activity.getString(
            if (AppUtils.hasInternet()) R.string.player_stream_error_key else R.string.no_internet)),
            Toast.LENGTH_SHORT
        ).show()
}
