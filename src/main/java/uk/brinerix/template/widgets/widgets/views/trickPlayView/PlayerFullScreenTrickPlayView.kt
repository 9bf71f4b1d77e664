/*
 * Shows a preview thumbnail card while the user drags a MarkedSeekBar found elsewhere in the
 * window, loading the frame for the dragged time from the first MultiPlayerView's preview data.
 * After inflation it takes over the seek bar's change listener. Touch start notifies listeners and
 * shows the card if the app preference allows, each user progress change loads a bitmap and
 * repositions the card above the thumb, and touch stop notifies listeners and hides the card.
 * Start, update and stop events fan out to the registered translation listeners only while the
 * preference is on.
 */
package uk.brinerix.template.widgets.widgets.views.trickPlayView

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar

import androidx.cardview.widget.CardView

import kotlin.math.roundToLong

import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.App
import uk.brinerix.template.databinding.TrickPlayViewBinding
import uk.brinerix.template.extensions.addViewObserver
import uk.brinerix.template.extensions.getAllChildrenByType
import uk.brinerix.template.extensions.getLocationOnRootView
import uk.brinerix.template.mvp.player.MarkedSeekBar

class PlayerFullScreenTrickPlayView @JvmOverloads constructor (
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), TrickPlayView, TrickPlayView.OnThumbnailTranslationListener, View.OnTouchListener {
    private var binding: TrickPlayViewBinding? = null

    /**
     * Read from the application on every access, so a preference change takes effect at the next
     * drag.
     */
    internal val useTrickPlayView: Boolean
        get() = App.getInstance().useTrickPlayPreview

    private val previewThumbnailCardView: CardView?
        get() = binding?.previewThumbnailCardView

    internal val previewThumbnailImage: ImageView?
        get() = binding?.previewThumbnailImage

    /**
     * Reflects the preview card rather than this layout, and hides it with GONE so it takes no
     * space.
     */
    override var isVisible: Boolean
        get() = previewThumbnailCardView?.visibility == View.VISIBLE
        set(value) {
            previewThumbnailCardView?.visibility = if (value) View.VISIBLE else View.GONE
        }

    private val markedSeekBarLocation: Point?
        get() = markedSeekBar?.getLocationOnRootView()

    private val markedSeekBarThumbBounds: Rect?
        get() = markedSeekBar?.thumb?.bounds

    private val markedSeekBarThumbOffset: Int
        get() = markedSeekBar?.thumbOffset ?: -1

    /**
     * Centre of the thumb's drawable bounds, offset by the seek bar's root position. For example,
     * a seek bar at x 10 with thumb bounds from 40 to 60 gives x 60, and missing parts fall back
     * to -1.
     */
    private val markedSeekBarThumbLocation: Point
        get() {
            val bounds = markedSeekBarThumbBounds
            val location = markedSeekBarLocation

            val l = location?.let { it.x + (bounds?.left ?: -1) } ?: -1
            val r = location?.let { it.x + (bounds?.right ?: -1) } ?: -1
            val t = location?.let { it.y + (bounds?.top ?: -1) } ?: -1
            val b = location?.let { it.y + (bounds?.bottom ?: -1) } ?: -1

            val x = l + (r - l)/2
            val y = t + (b - t)/2

            return Point(x, y)
        }

    /**
     * Searched from the root view on each access, with the first match used, so nothing is cached
     * between drags.
     */
    internal val playerView: MultiPlayerView?
        get() = rootView?.rootView?.getAllChildrenByType(MultiPlayerView::class)?.firstOrNull()

    private val markedSeekBar: MarkedSeekBar?
        get() = rootView?.rootView?.getAllChildrenByType(MarkedSeekBar::class)?.firstOrNull()

    /**
     * Starts with this view itself, and the forwarding methods skip it so notifying listeners does
     * not call back into itself endlessly.
     */
    private val onThumbnailTranslationListenerList = mutableListOf<TrickPlayView.OnThumbnailTranslationListener>(this)

    init {
        binding = TrickPlayViewBinding.inflate(LayoutInflater.from(context), this, true)
        setOnTouchListener(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        addViewObserver {
            val seekBar = markedSeekBar
            if (seekBar != null) {
                // Replaces whatever single change listener the seek bar already had.
                seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        if (fromUser) {
                            // Progress is treated as a percentage of the duration: progress 25
                            // with a duration of 120000 gives a seek time of 30000.
                            val percent = seekBar?.progress ?: -1
                            val playerView = playerView
                            val videoDuration = playerView?.videoDuration ?: -1L
                            val currentTime = (percent / 100f * videoDuration).roundToLong()
                            // Every link is null-safe, so a missing player, preview collection or
                            // entry leaves the previous bitmap shown while the card is still
                            // repositioned.
                            playerView
                                    ?.playVideoParams
                                    ?.videoData
                                    ?.previewThumbnailDataSourceCollection
                                    ?.getPreferredPreviewThumbnailDataSource()
                                    ?.getPreviewThumbnailDataEntryBySeekTime(currentTime)
                                    ?.loadBitmap { bitmap -> previewThumbnailImage?.setImageBitmap(bitmap) }
                            animateThumbnailTranslation()
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {
                        onStartThumbnailTranslation()
                        // Listeners are notified first, and the card is shown only when the
                        // preference allows.
                        isVisible = useTrickPlayView
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                        onStopThumbnailTranslation()
                        isVisible = false
                    }

                })
            }
        }
    }

    private val boundsMarginToRemove = 2

    internal fun animateThumbnailTranslation() {
        val location = markedSeekBarLocation
        val thumbLocation = markedSeekBarThumbLocation
        val thumbOffset = markedSeekBarThumbOffset

        // The card is shifted right by one and a half thumb offsets from centre, and the clamp
        // range widens on each side by a quarter offset plus the two-pixel margin.
        val offsetX = thumbOffset / 2
        val offsetY = thumbOffset / 4

        val originLeft = (if (location != null) location.x else -1) + (markedSeekBar?.paddingStart ?: -1)
        val originRight = (if (location != null) location.x else -1) + (markedSeekBar?.width ?: -1) - (markedSeekBar?.paddingEnd ?: -1)

        val w = previewThumbnailCardView?.width ?: -1
        val h = previewThumbnailCardView?.height ?: -1

        // With thumb centre x 300, card width 160 and thumb offset 16, this gives 300 - 80 + 16 +
        // 8 = 244. With thumb y 900 and card height 90, top is 900 - 90 - 32 = 778.
        var offsetThumb = ((thumbLocation.x - w / 2) + thumbOffset + offsetX).toFloat()
        val top = thumbLocation.y - h - thumbOffset - thumbOffset
        val left = originLeft - offsetY - boundsMarginToRemove
        val right = originRight - w + offsetY + boundsMarginToRemove

        // Clamped to the seek bar's padded track: with a track start of 16 and an offset of 16,
        // the lower bound is 16 - 4 - 2 = 10.
        previewThumbnailCardView?.x = when {
            offsetThumb < left -> left.toFloat()
            offsetThumb > right -> right.toFloat()
            else -> offsetThumb
        }

        previewThumbnailCardView?.y = top.toFloat()
        onUpdateThumbnailTranslation()
    }

    /**
     * Adds rather than replaces, and ignores null or already-registered listeners.
     */
    override fun setOnThumbnailTranslationListener(l: TrickPlayView.OnThumbnailTranslationListener?) {
        if (l != null && !onThumbnailTranslationListenerList.contains(l)) {
            onThumbnailTranslationListenerList.add(l)
        }
    }

    override fun removeOnThumbnailTranslationListener(l: TrickPlayView.OnThumbnailTranslationListener?) {
        if (l != null && onThumbnailTranslationListenerList.contains(l)) {
            onThumbnailTranslationListenerList.remove(l)
        }
    }

    override fun onStartThumbnailTranslation() {
        // Events are dropped entirely while the preference is off.
        if(!useTrickPlayView) return
        onThumbnailTranslationListenerList.forEach {
            if (it != this) it.onStartThumbnailTranslation()
        }
    }

    override fun onUpdateThumbnailTranslation() {
        if(!useTrickPlayView) return
        onThumbnailTranslationListenerList.forEach {
            if (it != this) it.onUpdateThumbnailTranslation()
        }
    }

    override fun onStopThumbnailTranslation() {
        if(!useTrickPlayView) return
        onThumbnailTranslationListenerList.forEach {
            if (it != this) it.onStopThumbnailTranslation()
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Returning false leaves touches unconsumed so they pass on to other handlers.
        return false
    }
}
