/*
 * Maps player callbacks to analytics event keys and passes each key, with content read fresh from
 * the supplied lambda, to the subclass's sendVideoAnalytics, which also uses the timing fields
 * kept here.
 */
package uk.brinerix.template.analytics.player

import com.google.firebase.analytics.FirebaseAnalytics
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.base.BasePresenter

abstract class BaseAnalyticsPlayerFirebaseAnalyticsData constructor(
    final override val playerView: MultiPlayerView,
    override val getCurrentContent: () -> Contents?,
) : PlayerFirebaseAnalyticsData {
    /**
     * Created on first use, so the player view's context is first read when an event is logged.
     */
    override val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(playerView.context)
    }
    protected val presenter: BasePresenter by lazy {
        BasePresenter.getInstance()
    }
    /**
     * Evaluated on every read, so each event describes whatever the lambda returns at that moment.
     */
    protected val currentContent: Contents?
        get() = getCurrentContent.invoke()


    /**
     * Video analytics state. Used internally to compute the streaming_time value
     * sent with the video analytics events
     */
    protected var videoStartTimestamp: Long = 0
    /**
     * Milliseconds between the last recorded start and the pause or stop that followed it.
     */
    protected var streamingTime: Long = 0

    override fun onPlayVideo() {
        sendVideoAnalytics("video_start", currentContent)
    }

    /**
     * Resume sends the same key as play, so it also restarts the timing window.
     */
    override fun onResumeVideo() {
        sendVideoAnalytics("video_start", currentContent)
    }

    override fun onPauseVideo() {
        sendVideoAnalytics("video_pause", currentContent)
    }

    override fun onStopVideo() {
        sendVideoAnalytics("video_stop", currentContent)
    }
}
