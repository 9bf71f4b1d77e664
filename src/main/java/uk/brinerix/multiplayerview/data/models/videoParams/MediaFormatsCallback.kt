/*
 * Once the catalog reports the downloadable formats, it picks the tracks to fetch and then
 * requests the download, with DownloadCallback reporting the outcome.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

import android.os.Bundle

import com.brightcove.player.model.Video
import com.brightcove.player.offline.MediaDownloadable

import uk.brinerix.multiplayerview.utils.BrightcoveDownloadUtil
import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView

internal class MediaFormatsCallback(
    private val params: BrightcovePlayVideoParams,
    private val video: Video,
    private val videoFeatureView: DownloadView,
    private val onResult: (Boolean) -> Unit
) : Function2<MediaDownloadable, Bundle, Unit> {
    override fun invoke(mediaDownloadable: MediaDownloadable, bundle: Bundle) {
        // Selection runs first, on the downloadable and bundle the catalog passed in, and only
        // then is the download requested.
        BrightcoveDownloadUtil.selectMediaFormatTracksAvailable(
            mediaDownloadable,
            bundle
        )
        // Without a catalog, no download starts and onResult is not called.
        params.offlineCatalog?.downloadVideo(
            video,
            DownloadCallback(params, videoFeatureView, onResult)
        )
    }

}
