/*
 * Finds the player view by ID under the given root, searching again on each read.
 */
package uk.brinerix.template.mvp.player.playerViewComponents

import android.view.View
import uk.brinerix.template.R

class PlayerLayoutComponents  (val rootView: View?) {

    val playerView: View?
        get() {
            // Null when rootView is null or no view with that ID exists.
            return rootView?.findViewById(R.id.player_view)
        }
}
