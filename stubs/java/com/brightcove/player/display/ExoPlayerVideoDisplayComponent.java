/*
 * Stand-in for the video SDK's renderer (no registry serves the SDK; real decoding can't run here). It loads the
 * chosen source of a video, an HLS stream through the served player's playlist parser (duration, live window,
 * video qualities, audio and subtitle languages) or a progressive file (duration from the catalog), then keeps
 * position, duration and play state on the main thread's clock and emits the events the library listens for:
 * setSource, didSetSource, videoDurationChanged, didSetVideo, didPlay, didPause, didSeekTo, progress (twice a
 * second while playing), completed and error. A live stream's window moves on with the clock; its DVR is on when
 * the window is at least a minute long.
 */
package com.brightcove.player.display;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.brightcove.player.edge.EdgeRequests;
import com.brightcove.player.edge.HlsManifest;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExoPlayerVideoDisplayComponent {
    static final long PROGRESS_INTERVAL_MS = 500;
    static final long DVR_MIN_WINDOW_MS = 60_000;

    private final EventEmitter eventEmitter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;

    private Video video;
    private HlsManifest manifest;
    private boolean loaded;
    private boolean playWhenReady;
    private boolean playing;
    private boolean ended;
    private long durationMs;
    private boolean live;
    private long windowStartMs;
    private long loadedAt;
    private long positionMs;
    private long lastTick;
    private float volume = 1f;
    private float playbackSpeed = 1f;
    private String selectedVideoTrack;
    private String selectedAudioTrack;
    private int loadGeneration;

    public ExoPlayerVideoDisplayComponent(EventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
    }

    public boolean isLive() {
        return live;
    }

    public boolean hasDvr() {
        return live && durationMs >= DVR_MIN_WINDOW_MS;
    }

    public boolean isPlaying() {
        return playing;
    }

    public Video getVideo() {
        return video;
    }

    /** Duration in ms; for a live stream the length of its window. */
    public long getDuration() {
        return durationMs;
    }

    public long getCurrentPosition() {
        advance();
        return positionMs;
    }

    public long getMinPosition() {
        return live ? windowStartMs + elapsedSinceLoad() : 0;
    }

    public long getMaxPosition() {
        return live ? windowStartMs + elapsedSinceLoad() + durationMs : durationMs;
    }

    public List<HlsManifest.Track> getVideoTracks() {
        return manifest == null ? new ArrayList<>() : manifest.videos;
    }

    public List<HlsManifest.Track> getAudioTracks() {
        return manifest == null ? new ArrayList<>() : manifest.audios;
    }

    public List<HlsManifest.Track> getSubtitleTracks() {
        return manifest == null ? new ArrayList<>() : manifest.subtitles;
    }

    /** The chosen quality's id, null for automatic. */
    public String getSelectedVideoTrack() {
        return selectedVideoTrack;
    }

    public void selectVideoTrack(String id) {
        selectedVideoTrack = id;
    }

    public String getSelectedAudioTrack() {
        return selectedAudioTrack;
    }

    public void selectAudioTrack(String id) {
        selectedAudioTrack = id;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getPlaybackSpeed() {
        return playbackSpeed;
    }

    /** Playback rate: the position moves on by this many ms per ms of clock. */
    public void setPlaybackSpeed(float speed) {
        advance();
        playbackSpeed = speed;
    }

    private long elapsedSinceLoad() {
        return loaded ? SystemClock.uptimeMillis() - loadedAt : 0;
    }

    /** Loads the video's preferred source (HLS, else DASH, else a progressive file), from the next main-loop turn. */
    public void load(Video video) {
        stopTicking();
        loaded = false;
        playing = false;
        int generation = ++loadGeneration;
        handler.post(() -> {
            if (generation == loadGeneration) startLoading(video, generation);
        });
    }

    private void startLoading(Video video, int generation) {
        this.video = video;
        loaded = false;
        playing = false;
        ended = false;
        positionMs = 0;
        manifest = null;
        live = false;
        selectedAudioTrack = null;
        selectedVideoTrack = null;
        Source source = preferredSource(video);
        Map<String, Object> properties = new HashMap<>();
        properties.put("video", video);
        properties.put("source", source);
        eventEmitter.emit(EventType.SET_SOURCE, properties);
        if (source == null) {
            error(video, "onLoadError: sourceId: -1");
            return;
        }
        eventEmitter.emit(EventType.BUFFERING_STARTED, properties);
        EdgeRequests.background(() -> {
            try {
                HlsManifest loadedManifest = deliveryType(source) == DeliveryType.HLS
                        ? HlsManifest.load(source.getUrl()) : null;
                EdgeRequests.main(() -> {
                    if (generation == loadGeneration) ready(video, loadedManifest);
                });
            } catch (Exception e) {
                EdgeRequests.main(() -> {
                    if (generation == loadGeneration) error(video, "onLoadError: " + e.getMessage());
                });
            }
        });
    }

    private void ready(Video video, HlsManifest loadedManifest) {
        manifest = loadedManifest;
        if (loadedManifest != null) {
            durationMs = loadedManifest.durationMs;
            live = loadedManifest.isLive;
            // Positions in a live stream count from the start of its window when it loaded, as the served player
            // counts them (small values: the library's DVR percentage is a float).
            windowStartMs = 0;
        } else {
            durationMs = video.getDuration();
        }
        loaded = true;
        loadedAt = SystemClock.uptimeMillis();
        positionMs = live ? getMaxPosition() : 0;
        Map<String, Object> properties = new HashMap<>();
        properties.put("video", video);
        eventEmitter.emit(EventType.DID_SET_SOURCE, properties);
        Map<String, Object> duration = new HashMap<>(properties);
        duration.put("duration", (int) (live ? -1 : durationMs));
        duration.put("durationLong", live ? -1L : durationMs);
        duration.put("minPosition", (int) getMinPosition());
        duration.put("minPositionLong", getMinPosition());
        duration.put("maxPosition", (int) getMaxPosition());
        duration.put("maxPositionLong", getMaxPosition());
        eventEmitter.emit(EventType.VIDEO_DURATION_CHANGED, duration);
        eventEmitter.emit(EventType.BUFFERING_COMPLETED, properties);
        eventEmitter.emit(EventType.DID_SET_VIDEO, properties);
        if (playWhenReady) play();
    }

    private void error(Video video, String message) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("video", video);
        properties.put("errorMessage", message);
        eventEmitter.emit(EventType.ERROR, properties);
    }

    public void play() {
        playWhenReady = true;
        if (!loaded || playing) return;
        if (ended && !live) {
            positionMs = 0;
            ended = false;
        }
        playing = true;
        lastTick = SystemClock.uptimeMillis();
        eventEmitter.emit(EventType.DID_PLAY, positionProperties());
        handler.postDelayed(tick, PROGRESS_INTERVAL_MS);
    }

    public void pause() {
        playWhenReady = false;
        if (!playing) return;
        advance();
        playing = false;
        stopTicking();
        eventEmitter.emit(EventType.DID_PAUSE, positionProperties());
    }

    public void stop() {
        pause();
        loaded = false;
        ++loadGeneration;
    }

    public void seekTo(long position) {
        if (!loaded) return;
        advance();
        positionMs = Math.max(getMinPosition(), Math.min(position, getMaxPosition()));
        ended = false;
        Map<String, Object> properties = positionProperties();
        properties.put("seekPosition", (int) positionMs);
        properties.put("seekPositionLong", positionMs);
        eventEmitter.emit(EventType.DID_SEEK_TO, properties);
    }

    private void stopTicking() {
        handler.removeCallbacks(tick);
    }

    /** Moves the position on by the time played since the last look. */
    private void advance() {
        long now = SystemClock.uptimeMillis();
        if (playing) positionMs += Math.round((now - lastTick) * (double) playbackSpeed);
        lastTick = now;
        if (loaded) {
            positionMs = Math.max(positionMs, getMinPosition());
            positionMs = Math.min(positionMs, getMaxPosition());
        }
    }

    private void tick() {
        if (!playing) return;
        advance();
        eventEmitter.emit(EventType.PROGRESS, positionProperties());
        if (!live && positionMs >= durationMs) {
            playing = false;
            ended = true;
            playWhenReady = false;
            eventEmitter.emit(EventType.COMPLETED, positionProperties());
            return;
        }
        handler.postDelayed(tick, PROGRESS_INTERVAL_MS);
    }

    private Map<String, Object> positionProperties() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("video", video);
        properties.put("playheadPosition", (int) positionMs);
        properties.put("playheadPositionLong", positionMs);
        properties.put("duration", (int) (live ? -1 : durationMs));
        properties.put("durationLong", live ? -1L : durationMs);
        properties.put("minPosition", (int) getMinPosition());
        properties.put("minPositionLong", getMinPosition());
        properties.put("maxPosition", (int) getMaxPosition());
        properties.put("maxPositionLong", getMaxPosition());
        return properties;
    }

    /** The source's type; an unknown one is told from its URL, as the served player does. */
    static DeliveryType deliveryType(Source source) {
        DeliveryType type = source.getDeliveryType();
        return type == DeliveryType.UNKNOWN ? Video.detectDeliveryType(source.getUrl()) : type;
    }

    static Source preferredSource(Video video) {
        if (video == null) return null;
        Source best = null;
        int bestRank = Integer.MAX_VALUE;
        for (SourceCollection collection : video.getSourceCollections().values()) {
            for (Source source : collection.getSources()) {
                int rank = deliveryType(source).ordinal();
                if (source.getUrl() != null && rank < bestRank) {
                    best = source;
                    bestRank = rank;
                }
            }
        }
        return best;
    }
}
