/*
 * Callbacks for the play, pause, resume and stop of a video.
 */
package uk.brinerix.multiplayerview.analytics

interface AnalyticsPlayerEvents {
    fun onPlayVideo()

    fun onPauseVideo()

    fun onResumeVideo()

    fun onStopVideo()
}
