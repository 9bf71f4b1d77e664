package uk.brinerix.multiplayerview.videoFeaturesComponents.player

import com.brightcove.player.model.Video

import uk.brinerix.multiplayerview.data.models.videoParams.BrightcovePlayVideoParams

internal class PlayVideoResultCallback(
    private val videoParams: BrightcovePlayVideoParams,
    private val onCreatedVideo: (Video) -> Int?,
    private val fragment: BrightcovePlayerFragment
) : Function1<Boolean, Unit> {
    override operator fun invoke(isSuccess: Boolean) {
        // A player removed while its lookup ran (the Live TV preview's, closed for the full-screen
        // player) drops the late answer.
        if (!fragment.isAdded) return
        val video = videoParams.video
        // A success without a video counts as failure and is reported as a player error with no
        // cause.
        if (isSuccess && video != null) {
            onCreatedVideo.invoke(video)
        } else {
            fragment.onPlayerError(null)
        }
    }
}
