/* Stand-in for the video SDK's event names (no registry serves the SDK): the names the library and this stand-in use. */
package com.brightcove.player.event;

/**
 * Holds only a subset of the SDK's event names as string constants; the SDK's own class defines
 * many more.
 */
public final class EventType {
    private EventType() {}

    public static final String SET_SOURCE = "setSource";
    public static final String DID_SET_SOURCE = "didSetSource";
    public static final String SET_VIDEO = "setVideo";
    public static final String DID_SET_VIDEO = "didSetVideo";
    public static final String PLAY = "play";
    public static final String DID_PLAY = "didPlay";
    public static final String PAUSE = "pause";
    public static final String DID_PAUSE = "didPause";
    public static final String SEEK_TO = "seekTo";
    public static final String DID_SEEK_TO = "didSeekTo";
    public static final String PROGRESS = "progress";
    public static final String BUFFERING_STARTED = "bufferingStarted";
    public static final String BUFFERING_COMPLETED = "bufferingCompleted";
    public static final String COMPLETED = "completed";
    public static final String STOP = "stop";
    public static final String ERROR = "error";
    public static final String VIDEO_DURATION_CHANGED = "videoDurationChanged";
    public static final String START_AD_BREAK = "startAdBreak";
    public static final String END_AD_BREAK = "endAdBreak";
    public static final String AD_PROGRESS = "adProgress";
}
