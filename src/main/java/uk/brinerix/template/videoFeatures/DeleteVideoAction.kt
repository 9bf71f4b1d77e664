/*
 * Adapts deleting a video from a list into a (data, onNext) action, where onNext runs 350 ms after
 * the view's delete callback fires.
 */
package uk.brinerix.template.videoFeatures

import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.multiplayerview.data.models.PlaylistItemData

private class DeleteVideoAction(
    private val view: AppVideoFeaturesView,
    private val recyclerView: RecyclerView
) : (PlaylistItemData?, () -> Unit) -> Boolean {
    override fun invoke(data: PlaylistItemData?, onNext: () -> Unit): Boolean {
        view.deleteVideoFromRecyclerView(
            recyclerView,
            data,
            DelayedOnNextCallback(onNext)
        )
        // Always reports the action as handled, whatever the delete's outcome.
        return true
    }
}
