/*
 * Deletes the video through the offline catalog when the prior step succeeded with a video.
 * Otherwise it moves the video error into the delete error and reports failure.
 */
package uk.brinerix.multiplayerview.data.models.videoParams

import com.brightcove.player.model.Video

internal class DeleteVideoAction(
    private val success: Boolean,
    private val video: Video?,
    private val params: BrightcovePlayVideoParams,
    private val onResult: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(proceed: Boolean) {
        if (success && video != null) {
            // Without a catalog, onResult is never called.
            params.offlineCatalog?.deleteVideo(
                video,
                DeleteVideoCallback(params, onResult)
            )
        } else {
            params.deleteVideoError = params.videoError
            params.videoError = null
            onResult(false)
        }
    }
}
