/*
 * Rewrites the player's progress, completion and duration-change events so the seek bar follows
 * the SSAI timeline held by TimelineManager. The listeners are registered in the constructor and
 * edit each event's property map in place. Every value is written twice: as an int clamped by
 * NumberUtil.safeLongToInt, and as a long under the matching "Long" key. While an ad plays, the
 * progress event is stopped and its properties are re-emitted as "adProgress". The seek bar
 * maximum is reduced by the ad time still ahead of the minimum position.
 */
package com.brightcove.ssai.ui;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.util.NumberUtil;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.timeline.TimelineManager;

import java.util.List;

@Emits(events = { "adProgress" })
@ListensFor(events = { "progress", "completed", "videoDurationChanged" })
class ProgressUIHandler extends AbstractComponent {

    private final TimelineManager mTimelineManager;

    ProgressUIHandler(EventEmitter eventEmitter, TimelineManager timelineManager) {
        super(eventEmitter);
        mTimelineManager = timelineManager;
        addListener("progress", new ProgressEventHandler());
        addListener("completed", new CompletedEventHandler());
        addListener("videoDurationChanged", new VideoDurationChangedEventHandler());
    }

    // Long keys take precedence over the int keys. Example: max 600000, min 0, two pods of 30000
    // ms still ahead gives max 540000. The result is stored as an int and as a long under the matching keys.
    private void maybeUpdateSeekBarMax(Event event) {
        long originalMax;
        if (event.properties.containsKey("maxPositionLong")) {
            originalMax = event.getLongProperty("maxPositionLong");
        } else {
            originalMax = event.getIntegerProperty("maxPosition");
        }
        long startPosition;
        if (event.properties.containsKey("minPositionLong")) {
            startPosition = event.getLongProperty("minPositionLong");
        } else {
            startPosition = event.getIntegerProperty("minPosition");
        }
        // Events with a negative minimum or a non-positive maximum are left exactly as they
        // arrived; for example, a maximum of 0 writes no keys.
        if (startPosition >= 0 && originalMax > 0) { // Event is valid
            long modifiedMaxPosition = originalMax - getTotalAdsDurationFromPosition(startPosition);
            event.properties.put("maxPosition", NumberUtil.safeLongToInt(modifiedMaxPosition));
            event.properties.put("maxPositionLong", modifiedMaxPosition);
        }
    }

    /**
     * Calculates the total amount of ads duration remaining on current timeline based on the supplied position.
     *
     * @param position position from which to start the sum.
     * @return total duration of ads until the end of the content.
     */
    private long getTotalAdsDurationFromPosition(long position) {
        // Adds up the ad time still ahead of the position, pod by pod. Example with position
        // 10000: a pod from 5000 to 35000 adds 25000, a pod from 60000 to 90000 with duration
        // 30000 adds 30000, and a pod ending before 10000 adds nothing, for a total of 55000.
        long totalDuration = 0;
        List<AdPod> adPods = mTimelineManager.getTimeline().getAdPods();
        for (AdPod adPod : adPods) {
            long startPosition = adPod.getAbsoluteStartPosition();
            long endPosition = adPod.getAbsoluteEndPosition();
            if (position >= startPosition && position <= endPosition) { // adPod is currently playing.
                totalDuration += (endPosition - position); // add remaining duration till the end of the adPod
            } else if (position <= startPosition) { // adPod is in future of this position
                totalDuration += adPod.getDuration(); // add adPod total duration.
            }
        }
        return totalDuration;
    }

    private class ProgressEventHandler implements EventListener {

        @Override
        public void processEvent(Event event) {
            // Reads the long key when it is present and otherwise falls back to the int key,
            // matching how the other readers in this class work.
            long originalPlayheadPosition;
            if (event.properties.containsKey("playheadPositionLong")) {
                originalPlayheadPosition = event.getLongProperty("playheadPositionLong");
            } else {
                originalPlayheadPosition = event.getIntegerProperty("playheadPosition");
            }
            // Duration and playhead are replaced with the relative values from TimelineManager.
            // The raw playhead is kept under the originalPlayheadPosition keys so later listeners
            // can still read it.
            int currentRelativeDuration = NumberUtil.safeLongToInt(mTimelineManager.getCurrentRelativeDuration());
            event.properties.put("duration", currentRelativeDuration);
            event.properties.put("durationLong", mTimelineManager.getCurrentRelativeDuration());
            event.properties.put("originalPlayheadPosition", NumberUtil.safeLongToInt(originalPlayheadPosition));
            event.properties.put("originalPlayheadPositionLong", originalPlayheadPosition);
            int currentRelativePlayheadPosition = NumberUtil.safeLongToInt(mTimelineManager.getCurrentRelativePlayheadPosition());
            event.properties.put("progressBarPlayheadPosition", currentRelativePlayheadPosition);
            event.properties.put("progressBarPlayheadPositionLong", mTimelineManager.getCurrentRelativePlayheadPosition());
            // Runs after the playhead rewrite and reads the min and max position keys already
            // carried by the same event.
            maybeUpdateSeekBarMax(event);
            // During an ad, stopPropagation and preventDefault keep the ordinary progress event
            // from reaching later listeners and its default handling. The same enriched map is
            // sent as adProgress, with an empty id and title when no ad object is available.
            if (mTimelineManager.isPlayingAd()) {
                event.stopPropagation();
                event.preventDefault();
                Ad ad = mTimelineManager.getPlayingAd();
                event.properties.put("adId", ad == null ? "" : ad.getId());
                event.properties.put("adTitle", ad == null ? "" : ad.getTitle());
                eventEmitter.emit("adProgress", event.properties);
            }
        }
    }

    private class CompletedEventHandler implements EventListener {

        @Override
        public void processEvent(Event event) {
            // On completion, duration and playhead are both set to the timeline's content length,
            // so the bar shows as full.
            int contentDuration = NumberUtil.safeLongToInt(mTimelineManager.getContentLength());
            event.properties.put("duration", contentDuration);
            event.properties.put("durationLong", mTimelineManager.getContentLength());
            event.properties.put("progressBarPlayheadPosition", NumberUtil.safeLongToInt(mTimelineManager.getContentLength()));
            event.properties.put("progressBarPlayheadPositionLong", mTimelineManager.getContentLength());
        }
    }

    private class VideoDurationChangedEventHandler implements EventListener {

        @Override
        public void processEvent(Event event) {
            long originalDuration;
            if (event.properties.containsKey("durationLong")) {
                originalDuration = event.getLongProperty("durationLong");
            } else {
                originalDuration = event.getIntegerProperty("duration");
            }
            // A value of -1 marks an unknown duration. A known duration is replaced by the content
            // length, while an unknown one keeps its value and only the seek bar maximum is
            // remapped.
            if (originalDuration != -1L) { // duration is known
                long contentLength = mTimelineManager.getContentLength();
                event.properties.put("duration", NumberUtil.safeLongToInt(contentLength));
                event.properties.put("durationLong", contentLength);
            } else { // duration is unknown, remap the seek bar max instead.
                maybeUpdateSeekBarMax(event);
            }
        }
    }
}
