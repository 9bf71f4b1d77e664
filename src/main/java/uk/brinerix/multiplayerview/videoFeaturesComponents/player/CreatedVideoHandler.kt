/*
 * Prepares a resolved Video and hands it either to the local view or to the cast session. It
 * stamps the forensic watermark token and ad targeting onto the video. It then clears the local
 * player or loads media on the cast manager, and adds the video to the playlist, or passes it to
 * the plugin when an HTTP request config is set. Finally it registers a one-shot listener that
 * applies the initial seek. The return value is the result of that once registration, or null when
 * the fragment has no event emitter.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player

import com.brightcove.player.model.Video
import com.brightcove.player.util.VideoUtil
import com.brightcove.player.view.BaseVideoView

import uk.brinerix.multiplayerview.data.models.videoParams.BrightcovePlayVideoParams
import uk.brinerix.multiplayerview.utils.extensions.addAdTargetingParameters

internal class CreatedVideoHandler(
    private val fragment: BrightcovePlayerFragment,
    private val videoParams: BrightcovePlayVideoParams,
    private val player: BaseVideoView,
    private val applyOnCastSession: Boolean
) : Function1<Video, Int?> {
    override operator fun invoke(video: Video): Int? {
        VideoUtil.addWatermarkingToken(video, fragment.cdrAnalyticsViewModel.forensicWMT)
        video.addAdTargetingParameters(videoParams)
        if (!fragment.isCastSessionAvailable) {
            player.clear()
        } else {
            fragment.brightcoveCastMediaManager?.loadMediaInfo(applyOnCastSession)
        }
        if (fragment.httpRequestConfig == null) {
            // The same id never enters the playlist twice; an existing entry is kept and the new
            // Video object is not added.
            val isVideoExists = player.list.any { it.id == video.id }
            if (!isVideoExists) {
                player.add(video)
            }
        } else {
            fragment.plugin?.processVideo(video)
        }
        val seekTime: Long = videoParams.seekTime
        return if (fragment.isCastSessionAvailable) {
            // On cast, the local view is pointed at the matching entry; an index of -1 means no
            // match, and currentIndex is left unchanged.
            val index = player.list.indexOfFirst { it.id == video.id }
            if (index != -1) {
                player.currentIndex = index
            }
            // The cast load waits for setSource; a seekTime of 0 or less loads without a position,
            // and 45000 loads at 45000.
            fragment.eventEmitter?.once("setSource") {
                if (seekTime > 0) {
                    fragment.brightcoveCastMediaManager?.loadMediaInfo(applyOnCastSession, seekTime)
                } else {
                    fragment.brightcoveCastMediaManager?.loadMediaInfo(applyOnCastSession)
                }
            }
        } else {
            // Locally, the seek runs only after didSetVideo, and playback starts after that seek
            // only while the fragment is visible.
            fragment.eventEmitter?.once("didSetVideo") {
                // Ads stay disabled while seeking to the initial position and are re-enabled once the seek is done
                fragment.eventEmitter?.once("seekTo") {
                    if (fragment.isFragmentVisible) {
                        if (seekTime > 0) {
                            fragment.playerView?.playbackController?.setAdsDisabled(false)
                        }
                        fragment.playerView?.start()
                    }
                }
                if (seekTime > 0) {
                    fragment.playerView?.playbackController?.setAdsDisabled(true)
                }
                // The seekTo listener is registered before this call, so the event this seek fires
                // is not missed; a seekTime of 0 still seeks to 0 and then starts.
                fragment.playerView?.seekTo(seekTime.toInt())
            }
        }
    }
}
