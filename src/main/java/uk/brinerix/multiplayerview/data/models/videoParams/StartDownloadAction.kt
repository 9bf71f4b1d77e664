/*
 * Starts a download by asking the offline catalog for the video's available media format tracks,
 * and MediaFormatsCallback carries the flow on. Without a catalog nothing happens and onResult is
 * never called.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

import com.brightcove.player.model.Video

import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView

internal class StartDownloadAction(
    private val params: BrightcovePlayVideoParams,
    private val video: Video,
    private val videoFeatureView: DownloadView,
    private val onResult: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        params.offlineCatalog?.getMediaFormatTracksAvailable(
            video,
            MediaFormatsCallback(params, video, videoFeatureView, onResult)
        )
    }

}
