package uk.brinerix.template.mvp.player.playerViewComponents

import android.widget.ImageView
import android.widget.RelativeLayout
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.mvp.player.MarkedSeekBar

/**
 * Keeps the binding typed as T, so subclasses read generated fields without casting. Redeclaring
 * the interface members as abstract makes every layout subclass supply each view.
 */
abstract class PlayerBaseVodViewComponents<T: ViewDataBinding>(override val binding: T): PlayerVodViewComponents {
	abstract override val streamPlayerLayout: ViewGroup
	abstract override val bottomContainer: ViewGroup
	abstract override val buttonsContainer: ViewGroup
	abstract override val backgroundImage: ImageView
	abstract override val topBar: ConstraintLayout
	abstract override val title: TextView
	abstract override val videoView: MultiPlayerView
	abstract override val streamSeekBar: MarkedSeekBar
	abstract override val streamPlayPauseButton: TextView
	abstract override val streamBackButton: ImageView
	abstract override val streamProgressLabel: TextView
	abstract override val settingsButton: TextView
	abstract override val loadingContainer: RelativeLayout
	abstract override val adLayoutComponents: AdLayoutComponents
	abstract override val playerLayoutComponents: PlayerLayoutComponents
	/**
	 * These are nullable here, so a layout may return null when it lacks them; the related list,
	 * the option lists and the duration label keep the nullable types of PlayerViewComponents.
	 */
	abstract override val relatedVideosButton: TextView?
	abstract override val metadata: TextView?
}
