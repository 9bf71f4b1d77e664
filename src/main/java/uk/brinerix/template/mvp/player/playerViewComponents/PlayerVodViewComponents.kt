/*
 * Builds the view holder a video-on-demand player screen works through: the factory inflates one
 * of several activity layouts chosen by player type, binds it, and wraps the binding in the
 * matching components class. When there is no activity it returns a shared object whose every view
 * is null and whose every setter does nothing. Callers can use the same interface with or without
 * an activity, but they must treat each view as possibly absent. Calling the factory again on the
 * same activity inflates and sets the layout again.
 */
package uk.brinerix.template.mvp.player.playerViewComponents

import android.app.Activity
import android.view.View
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
import uk.brinerix.template.databinding.ActivityPlayerBBinding
import uk.brinerix.template.databinding.ActivityPlayerBinding
import uk.brinerix.template.databinding.ActivityPlayerCBinding
import uk.brinerix.template.databinding.ActivityPlayerDBinding
import uk.brinerix.template.databinding.ActivityPlayerEBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs
import uk.brinerix.template.mvp.player.MarkedSeekBar
import uk.brinerix.template.mvp.player.PlayerActivity.PlayerType
import uk.brinerix.template.widgets.widgets.views.trickPlayView.TrickPlayView

/**
 * Adds one member to PlayerViewComponents for this VOD variant: applying accessibility IDs on top
 * of the shared player views.
 */
interface PlayerVodViewComponents : PlayerViewComponents {

    /**
     * Takes a nullable set of IDs; the fallback object ignores the call entirely, so with a null
     * activity no IDs are ever applied.
     */
    fun setAccessibilityIDs(accessibilityIDs: PlayerVodAccessibilityIDs?)

    companion object {
        // Inflation happens here as a side effect. Each branch calls
        // DataBindingUtil.setContentView, which sets the chosen layout as the activity's content
        // view and returns its generated binding, so the activity's current content is replaced
        // before the wrapper is built.
        fun createPlayerViewComponents(
            activity: Activity?,
            playerType: PlayerType?
        ): PlayerVodViewComponents {
            // A null activity short-circuits before playerType is read, so nothing is inflated and
            // the lazily built no-op object is returned. Otherwise playerType picks one of five
            // layout and class pairs; for example, PLAYER_C gives activity_player_c wrapped in
            // PlayerCVodViewComponents. Any other value, null included, falls through to
            // activity_player with PlayerAVodViewComponents.
            return if (activity == null) defaultPlayerViewComponents else when (playerType) {
                PlayerType.PLAYER_E -> PlayerEVodViewComponents(
                    DataBindingUtil.setContentView<ActivityPlayerEBinding>(
                        activity,
                        R.layout.activity_player_e
                    )
                )
                PlayerType.PLAYER_D -> PlayerDVodViewComponents(
                    DataBindingUtil.setContentView<ActivityPlayerDBinding>(
                        activity,
                        R.layout.activity_player_d
                    )
                )
                PlayerType.PLAYER_C -> PlayerCVodViewComponents(
                    DataBindingUtil.setContentView<ActivityPlayerCBinding>(
                        activity,
                        R.layout.activity_player_c
                    )
                )
                PlayerType.PLAYER_B -> PlayerBVodViewComponents(
                    DataBindingUtil.setContentView<ActivityPlayerBBinding>(
                        activity,
                        R.layout.activity_player_b
                    )
                )
                else -> PlayerAVodViewComponents(
                    DataBindingUtil.setContentView<ActivityPlayerBinding>(
                        activity,
                        R.layout.activity_player
                    )
                )
            }
        }

        // Kotlin's lazy builds this on first access and synchronizes that step by default, so
        // every caller shares one instance. The factory hands back this same object for each null
        // activity.
        val defaultPlayerViewComponents: PlayerVodViewComponents by lazy {
            object : PlayerVodViewComponents {
                /**
                 * Every view property here, binding included, returns null. Code holding these
                 * components must handle each view as missing rather than assume a layout exists.
                 */
                override val adLayoutComponents: AdLayoutComponents?
                    get() = null
                override val audioRv: RecyclerView?
                    get() = null
                override val backgroundImage: ImageView?
                    get() = null
                override val backwardIndicator: TextView?
                    get() = null
                override val backwardVideo: TextView?
                    get() = null
                override val binding: ViewDataBinding?
                    get() = null
                override val bottomContainer: ViewGroup?
                    get() = null
                override val buttonsContainer: ViewGroup?
                    get() = null
                override val circularSeekBar: CircularSeekBar?
                    get() = null
                override val fastBackward: LinearLayout?
                    get() = null
                override val fastForward: LinearLayout?
                    get() = null
                override val forwardIndicator: TextView?
                    get() = null
                override val forwardVideo: TextView?
                    get() = null
                override val loadingContainer: RelativeLayout?
                    get() = null
                override val metadata: TextView?
                    get() = null
                override val nextVideo: View?
                    get() = null
                override val optionsLayout: LinearLayout?
                    get() = null
                override val playerLayoutComponents: PlayerLayoutComponents?
                    get() = null
                override val previousVideo: View?
                    get() = null
                override val relatedVideos: RecyclerView?
                    get() = null
                override val relatedVideosButton: TextView?
                    get() = null
                override val settingsButton: TextView?
                    get() = null
                override val skipCuePointButton: TextView?
                    get() = null
                override val streamBackButton: ImageView?
                    get() = null
                override val streamDurationLabel: TextView?
                    get() = null
                override val streamPlayPauseButton: TextView?
                    get() = null
                override val streamPlayerLayout: ViewGroup?
                    get() = null
                override val streamProgressLabel: TextView?
                    get() = null
                override val streamSeekBar: MarkedSeekBar?
                    get() = null
                override val subtitlesRv: RecyclerView?
                    get() = null
                override val title: TextView?
                    get() = null
                override val topBar: ConstraintLayout?
                    get() = null
                override val trickPlayView: TrickPlayView?
                    get() = null
                override val videoRv: RecyclerView?
                    get() = null
                override val videoView: MultiPlayerView?
                    get() = null

                /**
                 * Every setter in this object, the text setters and accessibility IDs alike, has
                 * an empty body, so calls made without an activity have no effect and throw
                 * nothing.
                 */
                override fun setAccessibilityIDs(accessibilityIDs: PlayerVodAccessibilityIDs?) {
                    // NOP
                }

                override fun setAudioText(audioText: String?) {
                    // NOP
                }

                override fun setBack(backText: String?) {
                    // NOP
                }

                override fun setCuePointText(skipCuePointText: String?) {
                    // NOP
                }

                override fun setSettings(settingsText: String?) {
                    // NOP
                }

                override fun setSubtitlesText(subtitlesText: String?) {
                    // NOP
                }

                override fun setVideoText(videoText: String?) {
                    // NOP
                }
            }
        }
    }
}
