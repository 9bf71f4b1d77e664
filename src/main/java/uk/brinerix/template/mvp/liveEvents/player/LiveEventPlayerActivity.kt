/*
 * Plays a live event stream full screen and reacts to the event's changing status. onCreate reads
 * the asset fields from the launching intent, starts the player view and wires a
 * LiveEventsUpdateTracker. The tracker's listeners leave the screen, count failed polls, switch to
 * the recorded version, or ask the presenter for the status again. onStatusUpdated turns each
 * status string into an EventStatus, adjusts the player and the error overlay, and then hands the
 * status back to the tracker. Player callbacks feed the same path: a player error is replayed as a
 * default status, and a server stop sets a flag that the next status reads.
 */
package uk.brinerix.template.mvp.liveEvents.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import uk.brinerix.analytics.models.AppIdentifiers
import uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityLiveEventPlayerBinding
import uk.brinerix.template.extensions.descriptionOrDefault
import uk.brinerix.template.extensions.isVisible
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.managers.LiveEventsUpdateTracker
import uk.brinerix.template.managers.LiveEventsUpdateTracker.EventStatus
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.LiveEventStatusResponse
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.BaseLiveEventsPresenter
import uk.brinerix.template.mvp.liveEvents.liveEventsHandler.LiveEventsHandler
import uk.brinerix.template.mvp.player.PlayerActivity
import uk.brinerix.template.utils.ImageUtils

/**
 * Implements PlayerCallbacks itself, so the player view built in onCreate reports its events to
 * the callback methods of this activity.
 */
class LiveEventPlayerActivity : BaseActivity(), LiveEventPlayerView, PlayerCallbacks {

    @Inject
    override lateinit var liveEventsFactoryProvider: LiveEventsHandler.FactoryProvider
    override var liveEventsFactory: LiveEventsHandler.Factory<*>? = null
    override var liveEventsHandler: LiveEventsHandler? = null

    /**
     * Lazily created with this activity as its view; liveEventsPresenter returns this same
     * instance, so both names reach one object.
     */
    private val presenter by lazy { LiveEventPlayerPresenter(this) }

    override val liveEventsPresenter: BaseLiveEventsPresenter<*>
        get() = presenter

    /**
     * Obtained through the viewModels delegate, so it is scoped to this activity and outlives
     * configuration changes.
     */
    private val cdrAnalyticsViewModel by viewModels<CrossDeviceResumeAnalyticsViewModel>()

    private lateinit var binding: ActivityLiveEventPlayerBinding

    /**
     * All the lateinit strings below are assigned in onCreate, falling back to an empty string
     * when the extra is missing; reading them before onCreate throws.
     */
    private var assetId: Int = 0
    private lateinit var assetName: String
    private lateinit var castImageUrl: String
    private lateinit var portraitImageUrl : String
    private lateinit var landscapeImageUrl: String
    private lateinit var playlistId: String
    private lateinit var videoId: String

    /**
     * Stays null until onFetchAssetDetails runs, so cast background images set earlier resolve to
     * a null URL.
     */
    private var assetResponse: AssetResponse? = null

    /**
     * Cached so that a later "available" status can rebuild the stream after failures without a
     * new request.
     */
    private var videoInfo: VideoInfoResponse? = null
    /**
     * Non-null only while a hide timer is pending; restartControlsTimer treats null as "no timer
     * running".
     */
    private var controlsTimerDisposable: Disposable? = null

    /**
     * Shared by the DISCONNECTED and ERROR listeners, and reset to 0 only by the ALL listener.
     */
    private var disconnectedRetries = 0

    private lateinit var updateTracker: LiveEventsUpdateTracker

    private var isPlayerReady = false
    private var isLoadingVodStream = false
    private var isPlayBackStoppedFromServer = false
    private var playerHasError = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLiveEventPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        goFullScreen()

        // The default is the current assetId of 0, so a missing extra leaves 0 and the status and
        // asset requests use "0".
        assetId = intent?.getIntExtra(ARG_ASSET_ID, assetId) ?: assetId
        assetName = intent?.getStringExtra(ARG_ASSET_NAME) ?: ""
        castImageUrl = intent?.getStringExtra(ARG_ASSET_CAST_IMAGE_URL) ?: ""
        portraitImageUrl = intent?.getStringExtra(ARG_ASSET_PORTRAIT_IMAGE_URL) ?: ""
        landscapeImageUrl = intent?.getStringExtra(ARG_ASSET_LANDSCAPE_IMAGE_URL) ?: ""
        playlistId = intent?.getStringExtra(ARG_PLAYLIST_ID) ?: ""
        videoId = intent?.getStringExtra(ARG_VIDEO_ID) ?: ""

        // Missing start date becomes 0 and is passed straight to the tracker.
        val startTime = intent?.getLongExtra(ARG_ASSET_START_DATE, 0L) ?: 0L

        // Status is requested before the player view exists, so the first reply can arrive while
        // isPlayerReady is still false.
        presenter.getEventStatus(assetId.toString())
        // Copies the presenter's current value once, at creation; later changes on the presenter
        // are not copied again.
        cdrAnalyticsViewModel.forensicWMT = presenter.forensicWMT

        binding.brightcoveVideoViewSnippet.playerView.createPlayerView(this,this,null)
        // Returning true consumes every touch. Each touch shows the top bar and starts a hide
        // timer if none is pending; a touch during a pending timer does not extend it.
        binding.brightcoveVideoViewSnippet.playerView.setOnTouchListener { _, _ ->
            restartControlsTimer()
            true
        }

        binding.backArrow.setOnClickListener {
            onBackPressed()
        }

        // Bound to this activity's lifecycle, with the intent's start time.
        updateTracker = LiveEventsUpdateTracker(lifecycle, startTime, 0L)
        updateTracker.addListener(EventStatus.FINISHED) { loadVodStream(it) }
        // PROCESSING_VOD and ENDED both leave the screen at once, unlike FINISHED, which first
        // loads the recorded asset.
        updateTracker.addListener(EventStatus.PROCESSING_VOD) { onBackPressed() }
        updateTracker.addListener(EventStatus.ENDED) { onBackPressed() }
        // Both failure listeners add to one counter. Example: nine DISCONNECTED or ERROR
        // notifications without a reset, arriving while the player is not playing, leave the
        // screen on the ninth. If the player is still playing at the ninth, the count passes 9 and
        // neither listener exits until the ALL listener resets it.
        updateTracker.addListener(EventStatus.DISCONNECTED) {
            disconnectedRetries++
            if (!binding.brightcoveVideoViewSnippet.playerView.isPlaying && disconnectedRetries == 9) {
                onBackPressed()
            }
        }
        updateTracker.addListener(EventStatus.ERROR) {
            disconnectedRetries++
            if (!binding.brightcoveVideoViewSnippet.playerView.isPlaying && disconnectedRetries == 9) {
                onBackPressed()
            }
        }
        // Resets the failure count only when the status is neither ERROR nor DISCONNECTED and the
        // player is playing, then requests the status again, which keeps the polling going.
        updateTracker.addListener(EventStatus.ALL) {
            if ((it != EventStatus.ERROR && it != EventStatus.DISCONNECTED)
                && binding.brightcoveVideoViewSnippet.playerView?.isPlaying == true) disconnectedRetries = 0
            presenter.getEventStatus(assetId.toString())
        }

        // isLoadingVodStream is still false here, so onFetchAssetDetails only stores this first
        // response.
        presenter.getAssetDetails(assetId.toString(), EventStatus.ALL.string, playlistId)
    }

    /**
     * The flag is set before the request, so repeated FINISHED notifications send one request;
     * onError clears it so a later FINISHED can retry. When the reply arrives with the flag set,
     * onFetchAssetDetails opens PlayerActivity and finishes.
     */
    private fun loadVodStream(eventStatus: EventStatus) {
        if (!isLoadingVodStream) {
            isLoadingVodStream = true
            presenter.getAssetDetails(assetId.toString(), eventStatus.string, playlistId)
        }
    }

    override fun onResume() {
        super.onResume()
        // The full-screen flags are applied again on every resume.
        goFullScreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.brightcoveVideoViewSnippet.playerView?.destroy()
        // Disposing here stops a pending doOnComplete from touching the top bar after the activity
        // is destroyed.
        controlsTimerDisposable?.dispose()
        controlsTimerDisposable = null
        presenter.detach()
    }

    override fun onDvrStatusChanged(isDvrSupported: Boolean) {
        // Not used
    }

    /**
     * Two mappings are applied. The first feeds the tracker, and any unknown string counts as
     * AVAILABLE there. The second drives the UI, where only "available", "disconnected" and
     * "error" have their own branch; for example "canceled" becomes CANCELLED for the tracker and
     * just hides the overlay.
     */
    override fun onStatusUpdated(liveEventStatusResponse: LiveEventStatusResponse) {
        updateEventStatus(liveEventStatusResponse)

        val currentStatus = when (liveEventStatusResponse.eventStatus) {
            "ended" -> EventStatus.ENDED
            "available" -> EventStatus.AVAILABLE
            "disconnected" -> EventStatus.DISCONNECTED
            "canceled" -> EventStatus.CANCELLED
            "error" -> EventStatus.ERROR
            "processing_vod" -> EventStatus.PROCESSING_VOD
            "finished" -> EventStatus.FINISHED
            else -> EventStatus.AVAILABLE
        }

        when (liveEventStatusResponse.eventStatus) {
            "available" -> {
                // Recovering after failures: clearing the play parameters forces onVideoInfo into
                // its first branch, which rebuilds the parameters from the cached stream.
                if (disconnectedRetries > 0 && videoInfo != null) {
                    binding.brightcoveVideoViewSnippet.playerView.pause()
                    binding.brightcoveVideoViewSnippet.playerView.setPlayVideoParams(null)
                    onVideoInfo(videoInfo!!)
                    displayLoading(true)
                }
                // A server-side stop is cleared here and answered with a fresh video info request.
                if (isPlayBackStoppedFromServer) {
                    isPlayBackStoppedFromServer = false
                    fetchVideoInfo()
                    displayLoading(true)
                }
                if (binding.brightcoveVideoViewSnippet.playerView.isPlaying) {
                    displayLoading(false)
                }
                binding.playerErrorOverlay.visibility = View.GONE
                playerHasError = false
            }
            "disconnected" -> {
                // Playing: playerHasError is cleared, so managePlayerErrorOverlay only hides the
                // overlay. Not playing but buffering or after earlier failures: the overlay is
                // shown. Otherwise a paused player is resumed. Player not ready: the error flag is
                // cleared and the overlay is at most hidden.
                if (isPlayerReady) {
                    if (binding.brightcoveVideoViewSnippet.playerView.isPlaying) {
                        playerHasError = false
                        managePlayerErrorOverlay(R.string.event_status_stream_disconnected)
                    } else {
                        if (binding.brightcoveVideoViewSnippet.playerView.isBuffering || disconnectedRetries > 0) {
                            playerHasError = true
                            managePlayerErrorOverlay(R.string.event_status_stream_disconnected)
                        } else {
                            if (binding.brightcoveVideoViewSnippet.playerView.isPaused) {
                                binding.brightcoveVideoViewSnippet.playerView.resume()
                            }
                        }
                    }
                } else {
                    playerHasError = false
                    managePlayerErrorOverlay(R.string.event_status_stream_disconnected)
                }
            }
            "error" -> {
                // After a server stop an error status leaves the screen; otherwise the overlay may
                // show, but only if playerHasError is already true.
                if (isPlayBackStoppedFromServer){
                    onBackPressed()
                }else {
                    managePlayerErrorOverlay(R.string.event_status_stream_error)
                }
            }
            else -> {
                binding.playerErrorOverlay.visibility = View.GONE
            }
        }

        // The tracker gets the status only after the UI has been updated for it.
        updateTracker.setCurrentStatus(currentStatus)
    }

    /**
     * Shows the overlay only if it is hidden and playerHasError is true, and replaces the loading
     * view with the message loaded through the presenter. Otherwise it hides the overlay only
     * while playing, so a visible overlay keeps its earlier text.
     */
    private fun managePlayerErrorOverlay(messageId: Int){
        val errorOverlay: View = binding.playerErrorOverlay
        if (!errorOverlay.isVisible && playerHasError) {
            errorOverlay.setVisible(true)
            binding.playerErrorMessage.text = presenter.loadString(getString(messageId))
            binding.playerLoadingContainer.setVisible(false)
        } else {
            if (binding.brightcoveVideoViewSnippet.playerView.isPlaying) {
                binding.playerErrorOverlay.setVisible(false)
            }
        }
    }

    /**
     * First call: play parameters are built from the stream, and null data or stream passes null
     * to playVideo. Later calls replay the existing parameters. Both paths pause before playing
     * and resume after.
     */
    override fun onVideoInfo(videoInfo: VideoInfoResponse) {
        this.videoInfo = videoInfo

        if (binding.brightcoveVideoViewSnippet.playerView.playVideoParams == null) {
            binding.brightcoveVideoViewSnippet.playerView.pause()
            binding.brightcoveVideoViewSnippet.playerView.playVideo(
                videoInfo.data?.stream?.createPlayVideoParams(
                    assetName,
                    assetId.toString(),
                    playlistId,
                    0,
                    castImageUrl,
                    portraitImageUrl,
                    landscapeImageUrl,
                    null
                )
            )
            binding.brightcoveVideoViewSnippet.playerView.resume()
        } else {
            binding.brightcoveVideoViewSnippet.playerView.pause()
            binding.brightcoveVideoViewSnippet.playerView.playVideo()
            binding.brightcoveVideoViewSnippet.playerView.resume()
        }
    }

    /**
     * The response is always stored, but navigation happens only while loadVodStream's request is
     * pending.
     */
    override fun onFetchAssetDetails(assetResponse: AssetResponse) {
        this.assetResponse = assetResponse
        if (isLoadingVodStream) {
            PlayerActivity.startActivity(this, assetResponse)
            finish()
        }
    }

    override fun displayLoading(isLoading: Boolean) {
        binding.playerLoadingContainer.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onError(error: Error?) {
        // Cleared before the lifecycle check, so even a background error allows a later FINISHED
        // to retry.
        isLoadingVodStream = false
        // Not resumed: no toast and no exit.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        Toast.makeText(this, error.descriptionOrDefault, Toast.LENGTH_SHORT).show()

        if (!binding.brightcoveVideoViewSnippet.playerView.isPlaying) {
            onBackPressed()
        }
    }

    override fun updateOptions(
        subtitlesOptions: ArrayList<VideoSettings>?,
        audioOptions: ArrayList<VideoSettings>?,
        videoOptions: ArrayList<VideoSettings>?
    ) {
        // Not used
    }

    /**
     * onStatusUpdated ends by setting the tracker status from the default response, after the
     * ERROR set here. playerHasError becomes true only after that call, so the overlay logic
     * inside it still sees the earlier value.
     */
    override fun onPlayerError(errorCode: String?) {
        updateTracker.setCurrentStatus(EventStatus.ERROR)
        onStatusUpdated(liveEventStatusResponse = LiveEventStatusResponse.defaultLiveEventResponse)
        playerHasError = true
    }

    override fun onServerStoppedStreamingError(message: String?) {
        // Read by the next status: "available" refetches video info, and "error" leaves the
        // screen.
        isPlayBackStoppedFromServer = true
        presenter.getEventStatus(assetId.toString())
    }

    //region View controllers

    override fun onPlayerInitialized() {
        // Analytics are sent before the video info request, which is made only once the player
        // reports initialization.
        cdrAnalyticsViewModel.sendAnalytics(presenter.getAccountToken(), "tv.watchnow")
        cdrAnalyticsViewModel.sendAnalytics(
            AppIdentifiers(
                AppIdentifiers.Source.LIVE_EVENT,
                "tv.watchnow"
            )
        )
        fetchVideoInfo()
    }

    override fun onPlayerReady(playOnReady: Boolean) {
        // Readiness follows playOnReady, so a player ready with playOnReady false is handled as
        // not ready by the disconnected branch.
        isPlayerReady = playOnReady
        Log.d(javaClass.simpleName.toString(), "onPlayerReady: $isPlayerReady")
        isPlayBackStoppedFromServer = false
    }

    override fun showTapToCast() {
        // Not used
    }

    override fun onAdBreakEnded() {
        // Not used
    }

    override fun onAdBreakStarted() {
        // Not used
    }

    override fun onBuffering() {
        // Not used
    }

    override fun onCastSessionStarted() {
        binding.brightcoveVideoViewSnippet.backgroundImage.visibility = View.VISIBLE
        // Uses the stored asset response, so the image URL is null if asset details have not
        // arrived yet.
        ImageUtils.setImage(binding.brightcoveVideoViewSnippet.backgroundImage, assetResponse?.dataAsset?.getImage()?.imageUrl)
    }

    override fun onCastSessionEnded() {
        binding.brightcoveVideoViewSnippet.backgroundImage.visibility = View.GONE
    }

    override fun onCastStreamLoading() {
        displayLoading(true)
        ImageUtils.setImage(binding.brightcoveVideoViewSnippet.backgroundImage, assetResponse?.dataAsset?.getImage()?.imageUrl)
    }

    override fun onCastStreamLoaded() {
        displayLoading(false)
        showExpandedController()
        // Once casting has loaded, the expanded controller is shown and this screen closes.
        finish()
    }

    override fun onVideoEnded() {
        onBackPressed()
    }

    override fun onAdMarkerListLoaded(
        adMarkerTimeList: List<Long>,
        adMarkerPercentageList: List<Int>
    ) {
        // Not used
    }

    //endregion

    private fun fetchVideoInfo() {
        // Also shows the top bar and starts its hide timer.
        restartControlsTimer()
        presenter.getVideoInfo(assetId.toString(), videoId, playlistId)
    }

    /**
     * Observable.empty completes at once, and delay pushes that completion back three seconds.
     * doOnComplete then runs on the main thread: it hides the bar with INVISIBLE, which keeps its
     * layout space, and nulls the disposable so the next touch can start a new timer.
     */
    private fun restartControlsTimer() {
        if (controlsTimerDisposable == null) {
            if (!binding.topBar.isVisible) {
                binding.topBar.visibility = View.VISIBLE
            }

            controlsTimerDisposable = Observable
                .empty<Any?>()
                .delay(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    binding.topBar.visibility = View.INVISIBLE
                    if (controlsTimerDisposable?.isDisposed == false) {
                        controlsTimerDisposable?.dispose()
                        controlsTimerDisposable = null
                    }
                }
                .subscribe()
        }
    }

    private fun goFullScreen() {
        val flags =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN)
        // The immersive sticky flag lets a swipe reveal the system bars briefly before they hide
        // again.
        window.decorView.systemUiVisibility = flags
    }

    companion object {
        private const val ARG_ASSET_ID = "ARG_ASSET_ID"
        private const val ARG_ASSET_NAME = "ARG_ASSET_NAME"
        private const val ARG_ASSET_CAST_IMAGE_URL = "ARG_ASSET_CAST_IMAGE_URL"
        private const val ARG_ASSET_PORTRAIT_IMAGE_URL = "ARG_ASSET_PORTRAIT_IMAGE_URL"
        private const val ARG_ASSET_LANDSCAPE_IMAGE_URL = "ARG_ASSET_LANDSCAPE_IMAGE_URL"
        private const val ARG_PLAYLIST_ID = "ARG_PLAYLIST_ID"
        private const val ARG_VIDEO_ID = "ARG_VIDEO_ID"
        private const val ARG_ASSET_START_DATE = "ARG_ASSET_START_DATE"

        @JvmStatic
        fun startActivity(context: Context?, assetResponse: AssetResponse?) {
            // Starts nothing when the context or response is null. When an asset field is null,
            // onCreate reads the extra back as 0, 0L or an empty string.
            if (context != null && assetResponse != null) {
                val intent = Intent(context, LiveEventPlayerActivity::class.java)

                intent.putExtra(ARG_ASSET_ID, assetResponse.dataAsset?.id)
                intent.putExtra(ARG_ASSET_NAME, assetResponse.dataAsset?.name)
                intent.putExtra(
                    ARG_ASSET_CAST_IMAGE_URL,
                    assetResponse.dataAsset?.castImageUrl
                )
                intent.putExtra(
                    ARG_ASSET_PORTRAIT_IMAGE_URL,
                    assetResponse.dataAsset?.posterImageUrl
                )
                intent.putExtra(
                    ARG_ASSET_LANDSCAPE_IMAGE_URL,
                    assetResponse.dataAsset?.wideBannerImageUrl
                )
                intent.putExtra(ARG_PLAYLIST_ID, assetResponse.dataAsset?.playlistId)
                // The id of the asset's "live" stream becomes the video id used in the video info
                // request.
                intent.putExtra(
                    ARG_VIDEO_ID,
                    assetResponse
                        .dataAsset
                        ?.getStreamFromType("live")
                        ?.id
                )
                intent.putExtra(
                    ARG_ASSET_START_DATE,
                    assetResponse.dataAsset?.eventStart
                )

                context.startActivity(intent)
            }
        }
    }
}
