/*
 * Collects the views that gesture handling needs from a PlayerViewComponents, reading each one
 * once at construction. A null source leaves every field null. Later changes in the source are not
 * picked up.
 */
package uk.brinerix.template.mvp.player.playerViewComponents

import android.view.View
import android.widget.TextView

class PlayerGestureControlsViewComponents(playerViewComponents: PlayerViewComponents?) {
    var playerView: View?
    var backwardVideo: TextView?
    var forwardVideo: TextView?
    var backwardIndicator: TextView?
    var forwardIndicator: TextView?

    init {
        // Null when either the source or its layout helper is null; otherwise the result of that
        // helper's ID lookup.
        playerView =
            if (playerViewComponents?.playerLayoutComponents != null) playerViewComponents?.playerLayoutComponents?.playerView else null
        backwardVideo = playerViewComponents?.backwardVideo
        forwardVideo = playerViewComponents?.forwardVideo
        backwardIndicator = playerViewComponents?.backwardIndicator
        forwardIndicator = playerViewComponents?.forwardIndicator
    }
}
