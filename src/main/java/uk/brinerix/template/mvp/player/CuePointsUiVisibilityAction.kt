/*
 * Computes right and bottom margins for the skip cue-point button from the current player layout,
 * then passes them with the new controls visibility to the activity's cue-points handler.
 */
package uk.brinerix.template.mvp.player

import android.util.Size
import kotlin.math.roundToInt
import uk.brinerix.template.R
import uk.brinerix.template.extensions.locationOnRootView
import uk.brinerix.template.mvp.cuePoints.SkipCuePointButtonsParams

private class CuePointsUiVisibilityAction(
    private val hidePlayerUI: Boolean,
    private val activity: PlayerActivity,
) : (Size) -> Unit {
    override fun invoke(rootViewSize: Size) {
        val horizontalSpace: Int?
        val verticalSpace: Int?
        if (!hidePlayerUI) {
            val seekBarView = activity.viewComponents?.bottomContainer
            val seekBarLocation = seekBarView?.locationOnRootView
            // A missing view or location counts as an edge at 0, so that side's gap becomes the
            // other view's full edge.
            val seekBarEnd = if (seekBarView != null && seekBarLocation != null) {
                seekBarLocation.x + seekBarView.width
            } else {
                0
            }
            val seekBarBottom = if (seekBarView != null && seekBarLocation != null) {
                seekBarLocation.y + seekBarView.height
            } else {
                0
            }

            val metaDataView = activity.viewComponents?.metadata
            val metaDataLocation = metaDataView?.locationOnRootView
            val metaDataEnd = if (metaDataView != null && metaDataLocation != null) {
                metaDataLocation.x + metaDataView.width
            } else {
                0
            }
            val metaDataBottom = if (metaDataView != null && metaDataLocation != null) {
                metaDataLocation.y + metaDataView.height
            } else {
                0
            }
            // Example: the bottom container ends at x 1800 and the metadata ends at 1500, giving a
            // right margin of 300.
            horizontalSpace = (seekBarEnd - metaDataEnd)
            verticalSpace = (seekBarBottom - metaDataBottom)
        } else {
            // With controls hidden, the right margin is the main margin dimension and the bottom
            // margin scales with root height, e.g. 1080 * 0.138 = 149.04, rounded to 149.
            horizontalSpace = activity.resources.getDimensionPixelSize(R.dimen.main_margin)
            verticalSpace = (rootViewSize.height * 0.138f).roundToInt()
        }
        // The skip button sits in the bottom right corner, so the spaces are its right and bottom
        // margins.
        activity.cuePointsHandler.updateCuePointsUIonChangingPlayerUIVisibility(
            isVisible = !hidePlayerUI,
            skipCuePointButtonsParams = SkipCuePointButtonsParams(
                rightMargin = horizontalSpace,
                bottomMargin = verticalSpace,
            ),
        )
    }
}
