/*
 * Extends the live player view with a callback reporting a PIN check result from the player
 * fragment.
 */
package uk.brinerix.template.mvp.livetv

import uk.brinerix.template.mvp.liveplayer.players.LivePlayerView

interface LiveTvPlayerFragmentView:LivePlayerView {
    fun onPinCheckFromPlayerFragment(successful: Boolean, message: String?, positionToPlay: Int)
}
