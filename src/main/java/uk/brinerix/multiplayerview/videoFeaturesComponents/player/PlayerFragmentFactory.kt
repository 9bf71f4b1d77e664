/*
 * Picks the playback fragment for the player type held in the settings, either ExoPlayer or
 * Brightcove. Both branches get the same arguments, with the settings wrapped in a
 * BasePlayerSettings. Callers therefore always receive a BasePlayerFragment, whichever engine
 * backs it.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player

import android.view.View

import uk.brinerix.multiplayerview.analytics.AnalyticsPlayerEvents
import uk.brinerix.multiplayerview.settings.BasePlayerSettings
import uk.brinerix.multiplayerview.settings.PlayerSettings
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerFragmentCallbacks
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.exoplayer.ExoPlayerFragment

object PlayerFragmentFactory {

    /**
     * The nullable listener, callback lists and analytics events pass unchanged to newInstance. As
     * a when expression with no else, it needs a branch for every PlayerType or it does not
     * compile.
     */
    fun createPlayerFragment(
        onTouchListener: View.OnTouchListener?,
        playerSettings: PlayerSettings,
        playerCallbacksList: List<PlayerCallbacks>?,
        playerFragmentCallbacks: PlayerFragmentCallbacks?,
        analyticsPlayerEvents: List<AnalyticsPlayerEvents>?
    ): BasePlayerFragment = when (playerSettings.currentPlayerType) {
        // Each branch builds its own BasePlayerSettings from playerSettings on every call.
        PlayerSettings.PlayerType.EXOPLAYER ->
            ExoPlayerFragment.newInstance(
                onTouchListener,
                BasePlayerSettings(playerSettings),
                playerCallbacksList,
                playerFragmentCallbacks,
                analyticsPlayerEvents
            )

        PlayerSettings.PlayerType.BRIGHTCOVE ->
            BrightcovePlayerFragment.newInstance(
                onTouchListener,
                BasePlayerSettings(playerSettings),
                playerCallbacksList,
                playerFragmentCallbacks,
                analyticsPlayerEvents
            )
    }
}
