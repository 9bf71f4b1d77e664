/*
 * Stand-in for the video SDK's video view (no registry serves the SDK), written from the library's callers: a
 * playlist of videos, the event bus, the renderer stand-in and the playback controller. Commands go out as events
 * (setVideo, play, pause, seekTo) so that components and the app can see or change them; the view's own default
 * listeners hand them to the renderer.
 */
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brightcove.player.controller.PlaybackController;
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.player.event.EventType;
import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseVideoView extends FrameLayout {
    protected final EventEmitterImpl eventEmitter = new EventEmitterImpl();
    protected final ExoPlayerVideoDisplayComponent videoDisplay = new ExoPlayerVideoDisplayComponent(eventEmitter);
    private final PlaybackController playbackController = new PlaybackController();
    private final List<Video> list = new ArrayList<>();
    private int currentIndex = -1;

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        eventEmitter.onDefault(EventType.SET_VIDEO, event -> videoDisplay.load((Video) event.properties.get("video")));
        eventEmitter.onDefault(EventType.PLAY, event -> videoDisplay.play());
        eventEmitter.onDefault(EventType.PAUSE, event -> videoDisplay.pause());
        eventEmitter.onDefault(EventType.STOP, event -> videoDisplay.stop());
        eventEmitter.onDefault(EventType.SEEK_TO, event -> videoDisplay.seekTo(seekPosition(event)));
    }

    private static long seekPosition(Event event) {
        return event.properties.containsKey("seekPositionLong")
                ? event.getLongProperty("seekPositionLong") : event.getIntegerProperty("seekPosition");
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public ExoPlayerVideoDisplayComponent getVideoDisplay() {
        return videoDisplay;
    }

    public PlaybackController getPlaybackController() {
        return playbackController;
    }

    public List<Video> getList() {
        return list;
    }

    /** Adds the video to the playlist; the first video of an empty playlist becomes the current one. */
    public void add(Video video) {
        list.add(video);
        if (currentIndex < 0) setCurrentIndex(0);
    }

    public void clear() {
        stopPlayback();
        list.clear();
        currentIndex = -1;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int index) {
        if (index < 0 || index >= list.size()) return;
        currentIndex = index;
        Map<String, Object> properties = new HashMap<>();
        properties.put("video", list.get(index));
        eventEmitter.emit(EventType.SET_VIDEO, properties);
    }

    public Video getCurrentVideo() {
        return currentIndex >= 0 && currentIndex < list.size() ? list.get(currentIndex) : null;
    }

    public void start() {
        eventEmitter.emit(EventType.PLAY);
    }

    public void pause() {
        eventEmitter.emit(EventType.PAUSE);
    }

    public void stopPlayback() {
        eventEmitter.emit(EventType.STOP);
    }

    public void seekTo(int position) {
        seekTo((long) position);
    }

    public void seekTo(long position) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("seekPosition", (int) position);
        properties.put("seekPositionLong", position);
        eventEmitter.emit(EventType.SEEK_TO, properties);
    }

    public boolean isPlaying() {
        return videoDisplay.isPlaying();
    }

    public long getCurrentPositionLong() {
        return videoDisplay.getCurrentPosition();
    }

    public long getDurationLong() {
        return videoDisplay.getDuration();
    }
}
