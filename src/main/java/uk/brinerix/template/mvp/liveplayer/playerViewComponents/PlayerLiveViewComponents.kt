/*
 * Supplies the views a live player screen drives, adding a live indicator, a program list button
 * and live-state setters on top of the shared player view contract. The companion's factory turns
 * a player type into an inflated data-binding layout and wraps that binding in a matching
 * components class. When it has no inflater or parent, it returns a single lazily built fallback
 * whose views are all null and whose setters do nothing. Callers therefore have to treat every
 * view as possibly null, whichever instance they receive.
 */
package uk.brinerix.template.mvp.liveplayer.playerViewComponents

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import me.tankery.lib.circularseekbar.CircularSeekBar
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.R
import uk.brinerix.template.databinding.FragmentLivePlayerABinding
import uk.brinerix.template.databinding.FragmentLivePlayerEBinding
import uk.brinerix.template.databinding.FragmentPlayerBBinding
import uk.brinerix.template.databinding.FragmentPlayerCBinding
import uk.brinerix.template.databinding.FragmentPlayerDBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs
import uk.brinerix.template.mvp.liveplayer.players.PlayerFragment.PlayerType
import uk.brinerix.template.mvp.player.MarkedSeekBar
import uk.brinerix.template.mvp.player.playerViewComponents.AdLayoutComponents
import uk.brinerix.template.mvp.player.playerViewComponents.PlayerLayoutComponents
import uk.brinerix.template.mvp.player.playerViewComponents.PlayerViewComponents
import uk.brinerix.template.widgets.widgets.views.trickPlayView.TrickPlayView

/**
 * Live-only members layered over PlayerViewComponents; every view property is nullable, so
 * implementations may leave out views their layout lacks.
 */
interface PlayerLiveViewComponents : PlayerViewComponents {
    val liveIndicator: TextView?
    val programListButton: TextView?

    fun setIsLive(isLive: Boolean)
    /**
     * Calls made through the interface without an argument pass null; overriding implementations
     * inherit this default and cannot declare their own.
     */
    fun setLiveIndicatorText(liveIndicatorText: String? = null)
    /**
     * Calls made through the interface without an argument pass true.
     */
    fun updateLiveStatus(isOnLive: Boolean = true)
    /**
     * Takes a nullable set of IDs, so implementations are called even when no IDs are available.
     */
    fun setAccessibilityIDs(accessibilityIDs: PlayerLiveAccessibilityIDs?)

    companion object {
        // Fallback with no views, used when there is no inflater or parent to inflate a layout into
        val defaultPlayerViewComponents by lazy {
            // Anonymous object holding nothing but nulls and empty setter bodies, so every call on
            // it does nothing. Because it sits behind lazy, it is built on first access and then
            // shared by every caller that falls back to it.
            object : PlayerLiveViewComponents {
                /**
                 * A null binding means this instance has no root view for a caller to attach.
                 */
                override val binding: ViewDataBinding? = null
                override val videoView: MultiPlayerView? = null
                override val playerLayoutComponents: PlayerLayoutComponents? = null
                override val adLayoutComponents: AdLayoutComponents? = null
                override val title: TextView? = null
                override val metadata: TextView? = null
                override val liveIndicator: TextView? = null
                override val videoRv: RecyclerView? = null
                override val audioRv: RecyclerView? = null
                override val subtitlesRv: RecyclerView? = null
                override val bottomContainer: ViewGroup? = null
                override val loadingContainer: RelativeLayout? = null
                override val backgroundImage: ImageView? = null
                override val skipCuePointButton: TextView? = null
                override val settingsButton: TextView? = null
                override val relatedVideosButton: TextView? = null
                override val backwardVideo: TextView? = null
                override val forwardVideo: TextView? = null
                override val nextVideo: TextView? = null
                override val previousVideo: TextView? = null
                override val programListButton: TextView? = null
                override val relatedVideos: RecyclerView? = null
                override fun setVideoText(videoText: String?) {}
                override fun setSubtitlesText(subtitlesText: String?) {}
                override fun setAudioText(audioText: String?) {}
                override fun setCuePointText(skipCuePointText: String?) {}
                override fun setSettings(settingsText: String?) {}
                override fun setBack(backText: String?) {}
                override val streamPlayPauseButton: TextView? = null
                override val streamDurationLabel: TextView? = null
                override val streamProgressLabel: TextView? = null
                override val forwardIndicator: TextView? = null
                override val backwardIndicator: TextView? = null
                override val optionsLayout: LinearLayout? = null
                override val streamPlayerLayout: ViewGroup? = null
                override val streamBackButton: ImageView? = null
                override val streamSeekBar: MarkedSeekBar? = null
                override val buttonsContainer: ViewGroup? = null
                override val fastBackward: LinearLayout? = null
                override val fastForward: LinearLayout? = null
                override val circularSeekBar: CircularSeekBar? = null
                override val topBar: ConstraintLayout? = null
                override val trickPlayView: TrickPlayView? = null

                /**
                 * Live-state updates are ignored here, so code that toggles live status on the
                 * fallback has no visible effect.
                 */
                override fun setIsLive(isLive: Boolean) {}
                override fun setLiveIndicatorText(liveIndicatorText: String?) {}
                override fun updateLiveStatus(isOnLive: Boolean) {}
                override fun setAccessibilityIDs(accessibilityIDs: PlayerLiveAccessibilityIDs?) {}
            }
        }

        // Builds the components for one screen. For example, (inflater, parent, PLAYER_C) inflates
        // fragment_player_c and returns PlayerCLiveViewComponents. A null inflater or null parent
        // returns the shared fallback whatever the type is.
        fun createPlayerViewComponents(
                inflater: LayoutInflater?,
                parent: ViewGroup?,
                playerType: PlayerType?
        ): PlayerLiveViewComponents {
            // Both arguments are needed because DataBindingUtil.inflate uses the parent to build
            // the root's layout params.
            return if (inflater != null && parent != null) {
                // The subject is nullable, so a null type ends up in the else branch together with
                // any type that has no branch of its own.
                when (playerType) {
                    PlayerType.PLAYER_B -> {
                        // Passing false for attachToRoot leaves the root unattached, so the caller
                        // has to add binding.root to a view hierarchy itself.
                        val binding = DataBindingUtil.inflate<FragmentPlayerBBinding>(
                                inflater,
                                R.layout.fragment_player_b,
                                parent,
                                false
                        )
                        PlayerBLiveViewComponents(binding)
                    }
                    PlayerType.PLAYER_C -> {
                        val binding = DataBindingUtil.inflate<FragmentPlayerCBinding>(
                                inflater,
                                R.layout.fragment_player_c,
                                parent,
                                false
                        )
                        PlayerCLiveViewComponents(binding)
                    }
                    PlayerType.PLAYER_D -> {
                        val binding = DataBindingUtil.inflate<FragmentPlayerDBinding>(
                                inflater,
                                R.layout.fragment_player_d,
                                parent,
                                false
                        )
                        PlayerDLiveViewComponents(binding)
                    }
                    // This branch inflates fragment_live_player_e, whereas the B, C and D branches
                    // inflate fragment_player_b, fragment_player_c and fragment_player_d.
                    PlayerType.PLAYER_E -> {
                        val binding = DataBindingUtil.inflate<FragmentLivePlayerEBinding>(
                                inflater,
                                R.layout.fragment_live_player_e,
                                parent,
                                false
                        )
                        PlayerELiveViewComponents(binding)
                    }
                    else -> {
                        // Catches every remaining case, including null, and inflates
                        // fragment_live_player_a.
                        val binding = DataBindingUtil.inflate<FragmentLivePlayerABinding>(
                                inflater,
                                R.layout.fragment_live_player_a,
                                parent,
                                false
                        )
                        PlayerALiveViewComponents(binding)
                    }
                }
            } else {
                // Hands back the same instance on every call that reaches it, so state can never
                // differ between two fallback results.
                defaultPlayerViewComponents
            }
        }
    }
}
