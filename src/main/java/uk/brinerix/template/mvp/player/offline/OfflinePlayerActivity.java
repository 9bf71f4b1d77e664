/*
 * Plays a video whose playlist item is fetched from local storage, full screen, with its own
 * overlay controls. onCreate looks up the item by the task id in the intent and finishes if
 * nothing is found; otherwise it starts the player, a once-a-second refresh of the seek bar and
 * time labels, and the title. Player events arrive through PlayerCallbacks and set the control
 * state, while touches, clicks and seek-bar drags drive the player. The overlay hides itself after
 * controlsTimeout, which is longer under touch exploration, and onDestroy stops the refresh and
 * the player.
 */
package uk.brinerix.template.mvp.player.offline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import uk.brinerix.analytics.models.AppIdentifiers;
import uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel;
import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.multiplayerview.data.models.PlaylistItemData;
import uk.brinerix.multiplayerview.settings.VideoSettings;
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ActivityOfflinePlayerBinding;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.TimeUtils;
import uk.brinerix.template.videoFeatures.AppVideoFeaturesActivity;

public class OfflinePlayerActivity extends AppVideoFeaturesActivity implements PlayerCallbacks, SeekBar.OnSeekBarChangeListener, View.OnClickListener, View.OnTouchListener {

    public static final String TAG = OfflinePlayerActivity.class.getSimpleName();
    /**
     * Intent extra key for the long task id that onCreate uses to fetch the playlist item;
     * createIntent does not set it, so callers add it themselves, and a missing extra is read as
     * 0.
     */
    public static final String ARG_TASK_ID = "ARG_TASK_ID";

    private ActivityOfflinePlayerBinding binding;
    /**
     * Start position handed to playVideo.
     */
    private long bookmark = 0;
    private FirebaseAnalytics mFirebaseAnalytics;
    private byte[] videoLicense;

    private long videoStartTimestamp;
    private long streamingTime;

    /**
     * Set in onPause to whether playback was running, so onResume only restarts a video the user
     * had not paused.
     */
    private boolean shouldResumePlayOnActivityResume = true;
    private MultiPlayerView playerView;
    private PlaylistItemData playlistItemData;
    private String videoUrl;
    private CrossDeviceResumeAnalyticsViewModel cdrAnalyticsViewModel;
    private static final long ONE_SECOND = 1000L;
    /**
     * Milliseconds before the overlay hides itself; reset once the player is set up to 3000, or
     * 60000 under touch exploration.
     */
    private long controlsTimeout = 3000L;
    /**
     * Created while the activity is constructed on the main thread, so the hide runnable runs on
     * the main looper.
     */
    private Handler controlsHandler = new Handler();
    private Handler uiHandler;
    /**
     * Hides the overlay only if it is still showing; showHideControllers(true) means hide, not
     * show.
     */
    private Runnable hideControlsRunnable = () -> {
        if (binding.topBar.getVisibility() == View.VISIBLE) {
            showHideControllers(true);
        }
    };

    // Refreshes the seek bar and time labels once per second
    private Runnable updateUI = new Runnable() {
        @Override
        public void run() {
            // The seek bar keeps its default max of 100, so progress is a percentage of the duration,
            // on the same scale as the buffered percentage and the seek handlers.
            long duration = playerView.getVideoDuration();
            // Example: position 30000 ms of a 120000 ms video gives 30000 * 100 / 120000 = 25; a
            // duration of 0 shows 0 instead of dividing by zero.
            binding.seekBar.setProgress(duration > 0 ? (int) (playerView.getPlaybackPosition() * 100 / duration) : 0);
            binding.seekBar.setSecondaryProgress(playerView.getBufferedPercentage());
            binding.currentTimeTv.setText(TimeUtils.convertMillisecondsToProgressFormatWith3((long) playerView.getPlaybackPosition(), !playerView.isAdRunning()));
            binding.totalTimeTv.setText(TimeUtils.convertMillisecondsToProgressFormatWith3((long) playerView.getVideoDuration(), !playerView.isAdRunning()));
            // Reschedules itself, so the refresh keeps running until a seek-bar drag or onDestroy
            // removes it.
            uiHandler.postDelayed(updateUI, ONE_SECOND);
        }
    };

    public static Intent createIntent(Context context) {
        return new Intent(context, OfflinePlayerActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Scoped to this activity through ViewModelProvider, so the same instance comes back after
        // a configuration change.
        cdrAnalyticsViewModel = new ViewModelProvider(this).get(CrossDeviceResumeAnalyticsViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offline_player);

        binding.setBack(BasePresenter.getInstance().loadString(getString(R.string.back)));
        binding.setPlayPause(BasePresenter.getInstance().loadString(getString(R.string.play)));

        binding.seekBar.setOnSeekBarChangeListener(this);
        binding.playPauseBt.setOnClickListener(this);
        binding.offlinePlayerView.setOnTouchListener(this);
        binding.bottomContainer.setOnTouchListener(this);
        binding.topBar.setOnTouchListener(this);

        binding.backBt.setOnClickListener(v -> onBackPressed());

        // Without the extra the id is 0; a null item means nothing is stored for that id, and the
        // screen closes.
        fetchPlaylistItemDataFromLocalStorage(getIntent().getLongExtra(ARG_TASK_ID, 0L), playlistItemData -> {
            OfflinePlayerActivity.this.playlistItemData = playlistItemData;
            if (playlistItemData == null) {
                finish();
                return null;
            }

            // Player and refresh exist only after the item arrives, which is why onPause, onResume
            // and onDestroy null-check playerView and uiHandler.
            playerView = binding.offlinePlayerView;
            uiHandler = new Handler();
            uiHandler.post(updateUI);

            AccessibilityManager accessibilityManager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
            // Example: with touch exploration on, 60 * 1000 = 60000 ms; otherwise 3 * 1000 = 3000
            // ms.
            controlsTimeout = (accessibilityManager != null && accessibilityManager.isTouchExplorationEnabled() ? 60 : 3) * ONE_SECOND;
            binding.title.setText(OfflinePlayerActivity.this.playlistItemData.getName());
            cdrAnalyticsViewModel.setForensicWMT(BasePresenter.getInstance().getForensicWMT());

            // The player is created with this activity as its callbacks before playVideo starts
            // it.
            binding.offlinePlayerView.createPlayerView(OfflinePlayerActivity.this, OfflinePlayerActivity.this, null);
            binding.offlinePlayerView.playVideo(videoUrl, null, bookmark, videoLicense);
            return null;
        });
    }

    /**
     * Go full screen style for the entire phone
     */
    public void goFullScreen() {
        // Sticky immersive mode hides both system bars and shows them only briefly after an edge
        // swipe; the layout flags keep content laid out as if the bars were gone, so it does not
        // jump.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (playerView != null) {
            shouldResumePlayOnActivityResume = playerView.isPlaying();
            playerView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        goFullScreen();
        if (playerView != null && shouldResumePlayOnActivityResume) {
            playerView.resume();
        }
        AccessibilityManager accessibilityManager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Only raises the timeout to 60000 ms when touch exploration is on; otherwise the earlier
        // value stays.
        controlsTimeout = accessibilityManager != null && accessibilityManager.isTouchExplorationEnabled() ? 60000L : controlsTimeout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (uiHandler != null) {
            // Stops the self-rescheduling refresh so it no longer reads the destroyed player.
            uiHandler.removeCallbacks(updateUI);
        }
        if (playerView != null) {
            playerView.destroy();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Routes view inflation through ViewPump so its interceptors apply to this screen's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void updateOptions(@org.jetbrains.annotations.Nullable ArrayList<VideoSettings> subtitlesOptions, @org.jetbrains.annotations.Nullable ArrayList<VideoSettings> audioOptions, @org.jetbrains.annotations.Nullable ArrayList<VideoSettings> videoOptions) {

    }

    @Override
    public void onAdBreakStarted() {

    }

    @Override
    public void onAdBreakEnded() {

    }

    @Override
    public void onBuffering() {

    }

    @Override
    public void onPlayerInitialized() {
        // Reports to the cross-device resume analytics each time the player initialises, tagged
        // with the VOD player source.
        cdrAnalyticsViewModel.sendAnalytics(new AppIdentifiers(AppIdentifiers.Source.VOD_PLAYER, "tv.watchnow"));
    }

    @Override
    public void onPlayerReady(boolean playWhenReady) {
        // Shows pause while playback will run and play otherwise; the bound label below gets the
        // matching text.
        binding.playPauseBt.setText(getString(playWhenReady ? R.string.fa_pause : R.string.fa_play));
        if (playWhenReady) {
            // Starting playback hides the overlay, since true means hide.
            showHideControllers(true);
        }
        binding.setPlayPause(BasePresenter.getInstance().loadString(getString(playWhenReady ? R.string.pause : R.string.play)));
    }

    @Override
    public void onVideoEnded() {
        // Leaves the player when the video finishes.
        onBackPressed();
    }

    @Override
    public void onAdMarkerListLoaded(List<Long> mAdMarkerTimeList, List<Integer> mAdMarkerPercentageList) {

    }

    @Override
    public void onPlayerError(String message) {
        // Errors close the screen only when the device is offline; with a connection the activity
        // stays open.
        if (!AppUtils.hasInternet()) {
            onBackPressed();
        }
    }

    @Override
    public void onServerStoppedStreamingError(String message) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Previews the target time while dragging without seeking; e.g. progress 25 on a
            // 200000 ms video shows 25 / 100 * 200000 = 50000 ms.
            binding.currentTimeTv.setText(TimeUtils.convertMillisecondsToProgressFormatWith3((long) (seekBar.getProgress() / 100f * playerView.getVideoDuration()), !playerView.isAdRunning()));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Pauses the per-second refresh so it does not move the thumb out from under the finger.
        uiHandler.removeCallbacks(updateUI);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks once on release: progress 25 on a 200000 ms video seeks to round(25 * 0.01 *
        // 200000) = 50000 ms, and then the refresh restarts.
        playerView.seekTo((int) Math.round(seekBar.getProgress() * 0.01 * playerView.getVideoDuration()));
        uiHandler.post(updateUI);
    }

    @Override
    public void onClick(View v) {
        // Any click restarts the auto-hide countdown, so the controls stay up while they are used.
        restartControlsTimer();
        if (v.getId() == R.id.play_pause_bt) {
            if (playerView.isPaused()) {
                playerView.resume();
            } else {
                playerView.pause();
            }
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A finger held down stops the auto-hide countdown.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            cancelControlsTimer();
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Runs the player view's click handling, then toggles the overlay: a visible top bar
            // hides both bars, a hidden one shows them.
            binding.offlinePlayerView.performClick();
            restartControlsTimer();
            showHideControllers(binding.topBar.getVisibility() == View.VISIBLE);
        }
        // Consumes every touch on the player, top bar and bottom container, so these views get no
        // further touch handling of their own.
        return true;
    }


    private void restartControlsTimer() {
        cancelControlsTimer();
        // At most one hide is pending, because the previous one is removed first.
        controlsHandler.postDelayed(hideControlsRunnable, controlsTimeout);
    }

    private void cancelControlsTimer() {
        controlsHandler.removeCallbacks(hideControlsRunnable);
    }

    private void showHideControllers(boolean isVisible) {
        // isVisible is the current state: true hides both bars, false shows them.
        binding.topBar.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        binding.bottomContainer.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

}
