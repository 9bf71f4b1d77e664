/*
 * Declares every view and text setter the player presenters rely on, each nullable so that a
 * layout can leave out any control. Implementations supply the stream-side views and an optional
 * ad layout. The default getters near the end combine them: each read checks videoView.isAdRunning
 * and returns either the ad layout's control or the stream control. Because that choice is made
 * again on every read, a caller that keeps a returned view may be left holding the wrong one after
 * an ad starts or ends.
 */
package uk.brinerix.template.mvp.player.playerViewComponents

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import me.tankery.lib.circularseekbar.CircularSeekBar
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.mvp.player.MarkedSeekBar
import uk.brinerix.template.widgets.widgets.views.trickPlayView.TrickPlayView

interface PlayerViewComponents {
    /**
     * Nullable, so implementations may expose no binding at all.
     */
    val binding: ViewDataBinding?

    val videoView: MultiPlayerView?
    val streamPlayerLayout: ViewGroup?
    val bottomContainer: ViewGroup?
    val buttonsContainer: ViewGroup?
    val backgroundImage: ImageView?
    val loadingContainer: RelativeLayout?
    val topBar: ConstraintLayout?
    val title: TextView?
    val metadata: TextView?
    val streamSeekBar: MarkedSeekBar?
    val streamPlayPauseButton: TextView?
    val streamBackButton: ImageView?
    val streamProgressLabel: TextView?
    val settingsButton: TextView?
    val relatedVideosButton: TextView?
    val optionsLayout: LinearLayout?
    val previousVideo: View?
    val nextVideo: View?
    val circularSeekBar: CircularSeekBar?
    val fastForward: LinearLayout?
    val fastBackward: LinearLayout?
    val relatedVideos: RecyclerView?
    val videoRv: RecyclerView?
    val subtitlesRv: RecyclerView?
    val audioRv: RecyclerView?
    val backwardVideo: TextView?
    val forwardVideo: TextView?
    val forwardIndicator: TextView?
    val backwardIndicator: TextView?
    val playerLayoutComponents: PlayerLayoutComponents?
    val adLayoutComponents: AdLayoutComponents?

    val streamDurationLabel: TextView?

    fun setBack(backText: String?)
    fun setVideoText(videoText: String?)
    fun setAudioText(audioText: String?)
    fun setSubtitlesText(subtitlesText: String?)
    /**
     * Implementations may ignore any of these setters when their layout has no matching label.
     */
    fun setSettings(settingsText: String?)

    // While an ad is running, the controls come from the ad layout instead of the stream layout
    val totalTimeTextView: TextView?
        get() {
            val view: TextView?
            view = if (videoView != null && videoView!!.isAdRunning) {
                if (adLayoutComponents != null) adLayoutComponents!!.durationLabel else null
            } else {
                streamDurationLabel
            }
            return view
        }
    /**
     * Same selection as totalTimeTextView, using the ad layout's progress label during ads.
     */
    val progressLabel: TextView?
        get() {
            val view: TextView?
            view = if (videoView != null && videoView!!.isAdRunning) {
                if (adLayoutComponents != null) adLayoutComponents!!.progressLabel else null
            } else {
                streamProgressLabel
            }
            return view
        }
    /**
     * The result is typed as a plain View because the ad back button and the stream ImageView are
     * different types.
     */
    val backButton: View?
        get() {
            val view: View?
            view = if (videoView != null && videoView!!.isAdRunning) {
                if (adLayoutComponents != null) adLayoutComponents!!.backButton else null
            } else {
                streamBackButton
            }
            return view
        }
    /**
     * streamSeekBar is a MarkedSeekBar, which this getter returns as a plain SeekBar, so callers
     * see only SeekBar behaviour.
     */
    val seekBar: SeekBar?
        get() {
            val view: SeekBar?
            view = if (videoView != null && videoView!!.isAdRunning) {
                if (adLayoutComponents != null) adLayoutComponents!!.seekBar else null
            } else {
                streamSeekBar
            }
            return view
        }
    /**
     * During ads, play/pause goes to the ad layout's button, so taps on the stream button are no
     * longer reached through this getter.
     */
    val playPauseButton: TextView?
        get() {
            val view: TextView?
            view = if (videoView != null && videoView!!.isAdRunning) {
                if (adLayoutComponents != null) adLayoutComponents!!.playPauseButton else null
            } else {
                streamPlayPauseButton
            }
            return view
        }

    /**
     * Unlike the getters above, these have no ad-aware default, so each implementation supplies
     * them directly.
     */
    val skipCuePointButton: TextView?
    val trickPlayView: TrickPlayView?
    fun setCuePointText(skipCuePointText: String?)
}
