/* Stand-in for the video SDK's timed caption (no registry serves the SDK): begin and end in ms and the cue text. */
package com.brightcove.player.captioning;

public class BrightcoveClosedCaption {
    private final long beginTime;
    private final long endTime;
    private final String caption;

    public BrightcoveClosedCaption(long beginTime, long endTime, String caption) {
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.caption = caption;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getCaption() {
        return caption;
    }
}
