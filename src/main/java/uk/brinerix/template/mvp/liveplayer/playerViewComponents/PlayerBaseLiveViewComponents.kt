/*
 * Declares an abstract adapter that holds a data-binding object and exposes the live player
 * screen's views through the PlayerLiveViewComponents contract. Five members keep the contract's
 * default getters. The rest are redeclared abstract, so each concrete layout variant must map
 * every one of them, either to a view in its binding or to null.
 */
package uk.brinerix.template.mvp.liveplayer.playerViewComponents

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.mvp.player.MarkedSeekBar
import uk.brinerix.template.mvp.player.playerViewComponents.AdLayoutComponents
import uk.brinerix.template.mvp.player.playerViewComponents.PlayerLayoutComponents

/**
 * binding is final, so subclasses cannot replace it; they read all their views from this one
 * instance, whose generated type T gives typed access to the layout.
 */
abstract class PlayerBaseLiveViewComponents<T : ViewDataBinding>(final override val binding: T) :
    PlayerLiveViewComponents {

    /**
     * These five getters only forward to the inherited default, but as overrides in an abstract
     * class they stay open, so a variant can still replace any of them.
     */
    override val backButton: View?
        get() = super.backButton

    override val playPauseButton: TextView?
        get() = super.playPauseButton

    override val progressLabel: TextView?
        get() = super.progressLabel

    override val seekBar: SeekBar?
        get() = super.seekBar

    override val totalTimeTextView: TextView?
        get() = super.totalTimeTextView

    /**
     * An abstract override drops any default the contract may supply, so a subclass that omits one
     * of the members below fails to compile instead of silently inheriting it.
     */
    abstract override val adLayoutComponents: AdLayoutComponents?

    abstract override val videoView: MultiPlayerView?

    abstract override val liveIndicator: TextView?
    abstract override val metadata: TextView?

    abstract override val topBar: ConstraintLayout?
    abstract override val loadingContainer: RelativeLayout?
    abstract override val buttonsContainer: ViewGroup?
    abstract override val bottomContainer: ViewGroup?
    abstract override val streamPlayerLayout: ViewGroup?
    abstract override val playerLayoutComponents: PlayerLayoutComponents?

    abstract override val backgroundImage: ImageView?
    abstract override val title: TextView?
    abstract override val relatedVideos: RecyclerView?
    abstract override val videoRv: RecyclerView?
    abstract override val audioRv: RecyclerView?
    abstract override val subtitlesRv: RecyclerView?
    abstract override val relatedVideosButton: TextView?
    abstract override val programListButton: TextView?
    abstract override val streamBackButton: ImageView?
    abstract override val streamSeekBar: MarkedSeekBar?
    abstract override val streamPlayPauseButton: TextView?
    abstract override val settingsButton: TextView?
    abstract override val streamProgressLabel: TextView?
    abstract override val streamDurationLabel: TextView?
}
