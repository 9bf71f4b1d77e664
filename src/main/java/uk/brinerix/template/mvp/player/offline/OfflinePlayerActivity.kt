package uk.brinerix.template.mvp.player.offline

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong
import uk.brinerix.analytics.models.AppIdentifiers
import uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityOfflinePlayerBinding
import uk.brinerix.template.extensions.isVisible
import uk.brinerix.template.extensions.setVisible
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.TimeUtils
import uk.brinerix.template.videoFeatures.AppVideoFeaturesActivity

/**
 * Activity that presents a video player with several controls to allow interact with
 * the downloaded video
 */
class OfflinePlayerActivity : AppVideoFeaturesActivity(), PlayerCallbacks,
    SeekBar.OnSeekBarChangeListener, View.OnClickListener, View.OnTouchListener {

    /**
     * Instance of Firebase Analytics.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Starts true so the first onResume asks the player to resume. After that it holds whether
     * playback was running at the last onPause.
     */
    private var shouldResumePlayOnActivityResume: Boolean = true

    /**
     * Binding to the xml layout
     */
    private var binding: ActivityOfflinePlayerBinding? = null


    /**
     * View that is going to render the content
     */
    protected var playerView: MultiPlayerView? = null

    /**
     * Handler to post the messages for updating the UI
     */
    private var uiHandler: Handler? = null

    /**
     * Entity that is loaded from local storage and represents the downloaded content to be played
     */
    private var playlistItemData: PlaylistItemData? = null

    /**
     * Url of the video
     */
    private var videoUrl: String? = null

    /**
     * License of the video
     */
    private var videoLicense: ByteArray? = null

    /**
     * Bookmark of the video
     */
    private var bookmark: Long = 0

    private val controlsHandler = Handler()

    /**
     * ViewModel to send analytics
     */
    private var cdrAnalyticsViewModel: CrossDeviceResumeAnalyticsViewModel? = null

    /**
     * Time after which the controls are hidden
     */
    private var controlsTimeout = 3 * ONE_SECOND

    /**
     * Hides the controls; if they are already hidden they stay hidden.
     */
    private val hideControlsRunnable = Runnable {
        showHideControllers(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        cdrAnalyticsViewModel =
            ViewModelProvider(this).get(CrossDeviceResumeAnalyticsViewModel::class.java)
        val binding: ActivityOfflinePlayerBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_offline_player)
        binding.back = BasePresenter.getInstance().loadString(getString(R.string.back))
        binding.playPause = BasePresenter.getInstance().loadString(getString(R.string.play))
        binding.seekBar.setOnSeekBarChangeListener(this)
        binding.playPauseBt.setOnClickListener(this)
        binding.offlinePlayerView.setOnTouchListener(this)
        binding.bottomContainer.setOnTouchListener(this)
        binding.topBar.setOnTouchListener(this)
        binding.backBt.setOnClickListener{ onBackPressed() }
        this.binding = binding
        playerView = binding.offlinePlayerView

        // Defaults to 0 when the intent has no task id.
        val taskId = intent.getLongExtra(ARG_TASK_ID, 0)

        fetchPlaylistItemDataFromLocalStorage(taskId) {
            playlistItemData = it
            // Without a stored item the activity ends here, before the handler or the player is
            // set up.
            if (playlistItemData == null) {
                finish()
                return@fetchPlaylistItemDataFromLocalStorage
            }
            uiHandler = Handler()
            // The progress refresh only starts once the item is loaded. After that updateUI posts
            // itself again every second.
            uiHandler?.post(updateUI)

            val accessibilityManager =
                getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
            // Controls stay up for 60 seconds when touch exploration is on, or 3 seconds
            // otherwise. For example, 60 * 1000 gives 60000 ms.
            controlsTimeout = (if (accessibilityManager?.isTouchExplorationEnabled == true) {
                60
            } else {
                3
            }) * ONE_SECOND

            this.binding?.title?.text = playlistItemData?.name
            cdrAnalyticsViewModel?.forensicWMT = BasePresenter.getInstance().forensicWMT
            // The player view is created before any playVideo call on it.
            binding.offlinePlayerView.createPlayerView(this, this, null)
            // Copied into locals so the null checks hold. Playback starts at bookmark only when
            // both url and license are present; otherwise the view is created but nothing plays.
            val url = videoUrl
            val license = videoLicense
            if (url != null && license != null) {
                binding.offlinePlayerView.playVideo(url, null, bookmark, license)
            }
        }
    }

    fun goFullScreen() {
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    override fun onPause() {
        super.onPause()
        // Captured before pausing, so onResume restarts only what was playing.
        shouldResumePlayOnActivityResume = playerView?.isPlaying == true
        playerView?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Immersive flags are applied again on every resume, not just once.
        goFullScreen()
        if (shouldResumePlayOnActivityResume) {
            playerView?.resume()
        }

        val accessibilityManager =
            getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        // Only raises the timeout. Turning touch exploration off later does not lower it back to 3
        // seconds.
        if (accessibilityManager?.isTouchExplorationEnabled == true) {
            controlsTimeout = 60 * ONE_SECOND
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        uiHandler?.removeCallbacks(updateUI)
        playerView?.destroy()
    }

    /**
     * Wraps the base context with ViewPump so view inflation passes through its interceptors.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Listener method called when the player is initialized
     *
     */
    override fun onPlayerInitialized() {
        cdrAnalyticsViewModel?.sendAnalytics(
            AppIdentifiers(
                AppIdentifiers.Source.VOD_PLAYER,
                "example.videoapp"
            )
        )
    }

    /**
     * Listener method called when the player is ready to be used
     *
     * @param playOnReady indicates video is playing
     */
    override fun onPlayerReady(playOnReady: Boolean) {
        binding?.playPauseBt?.text =
            getString(if (playOnReady) R.string.fa_pause else R.string.fa_play)
        // Controls are hidden once playback starts. When paused they keep their current state.
        if (playOnReady) {
            showHideControllers(true)
        }

        binding?.playPause = BasePresenter.getInstance()
            .loadString(getString(if (playOnReady) R.string.pause else R.string.play))
    }

    /**
     * Listener method called when the video ended
     *
     */
    override fun onVideoEnded() {
        // The end of the video leaves the player the same way the back button does.
        onBackPressed()
    }

    /**
     * Listener method called when the player fails
     *
     * @param errorCode code of the error
     */
    override fun onPlayerError(errorCode: String?) {
        // Errors close the player only when there is no connection. Otherwise the activity stays
        // open.
        if (!AppUtils.hasInternet()) {
            onBackPressed()
        }
    }

    /**
     * Listener method called when the video starts buffering
     *
     */
    override fun onBuffering() {
    }

    /**
     * Listener method called when an ad break starts
     *
     */
    override fun onAdBreakStarted() {
    }

    /**
     * Listener method called when an ad break ends
     *
     */
    override fun onAdBreakEnded() {
    }

    /**
     * Listener method called when the ad marker list is loaded
     *
     */
    override fun onAdMarkerListLoaded(
        adMarkerTimeList: List<Long>,
        adMarkerPercentageList: List<Int>
    ) {
    }

    /**
     * Listener method called when the player options are ready to be shown
     *
     */
    override fun updateOptions(
        subtitlesOptions: ArrayList<VideoSettings>?,
        audioOptions: ArrayList<VideoSettings>?,
        videoOptions: ArrayList<VideoSettings>?
    ) {
    }

    /**
     * Listener method called when the playerView receives a DVR supported callback
     *
     */
    override fun onDvrStatusChanged(isDvrSupported: Boolean) {
    }

    /**
     * Listener method called when the live stream is stopped
     */
    override fun onServerStoppedStreamingError(message: String?) {
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            val percent = seekBar.progress / 100.0f
            val result = (percent * (playerView?.videoDuration ?: -1)).toLong()
            binding?.currentTimeTv?.text = TimeUtils.convertMillisecondsToProgressFormatWith3(
                result,
                playerView?.isAdRunning == false
            )
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // Periodic updates stop while dragging so they do not move the thumb under the finger.
        // onStopTrackingTouch posts them again.
        uiHandler?.removeCallbacks(updateUI)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        playerView?.apply {
            // Progress is read as a percentage of the duration. For example, 50 on a 600000 ms
            // video seeks to 300000 ms.
            val percent = seekBar.progress * 0.01
            seekTo((percent * this.videoDuration).roundToLong())
        }
        uiHandler?.post(updateUI)
    }

    override fun onClick(view: View) {
        // Any click restarts the countdown to the controls hiding.
        restartControlsTimer()
        when (view.id) {
            R.id.play_pause_bt -> {
                if (playerView?.isPaused == true) {
                    playerView?.resume()
                } else {
                    playerView?.pause()
                }
            }
        }
    }

    override fun onTouch(v: View, motionEvent: MotionEvent): Boolean {
        // A press cancels the pending hide so the controls do not change mid-touch.
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            cancelControlsTimer()
        }
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            // performClick is called by hand because this listener consumes the events itself.
            binding?.offlinePlayerView?.performClick()
            restartControlsTimer()
            val visible = binding?.topBar?.isVisible == true
            showHideControllers(visible)
        }
        // Consuming ACTION_DOWN is what makes this view receive the matching ACTION_UP.
        return true
    }

    private fun restartControlsTimer() {
        cancelControlsTimer()
        // Cancelling first keeps at most one pending toggle queued.
        controlsHandler.postDelayed(hideControlsRunnable, controlsTimeout)
    }

    private fun cancelControlsTimer() {
        controlsHandler.removeCallbacks(hideControlsRunnable)
    }


    private fun showHideControllers(hide: Boolean) {
        binding?.topBar?.setVisible(!hide)
        binding?.bottomContainer?.setVisible(!hide)
    }

    private val updateUI: Runnable = object : Runnable {
        override fun run() {
            val position = playerView?.playbackPosition ?: 0L
            val duration = playerView?.videoDuration?.toLong() ?: 0L
            binding?.seekBar?.progress =
                if (duration > 0) (position * 100 / duration).toInt() else 0
            binding?.seekBar?.secondaryProgress = playerView?.bufferedPercentage ?: -1
            binding?.currentTimeTv?.text =
                TimeUtils.convertMillisecondsToProgressFormatWith3(
                    playerView?.playbackPosition,
                    playerView?.isAdRunning == false
                )
            binding?.totalTimeTv?.text =
                TimeUtils.convertMillisecondsToProgressFormatWith3(
                    playerView?.videoDuration,
                    playerView?.isAdRunning == false
                )
            // Reschedules itself every second until onStartTrackingTouch removes it.
            uiHandler?.postDelayed(this, ONE_SECOND)
        }
    }


    companion object {
        fun createIntent(context: Context?): Intent {
            return Intent(context, OfflinePlayerActivity::class.java)
        }

        val TAG: Any = OfflinePlayerActivity::class.java.simpleName

        const val ARG_TASK_ID = "ARG_TASK_ID"

        private const val ONE_SECOND = 1000L
    }
}
