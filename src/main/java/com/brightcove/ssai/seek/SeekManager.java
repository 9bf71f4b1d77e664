/*
 * Intercepts seekTo events that have not been normalized yet and passes their target position to
 * registered SeekListeners instead of letting the seek go ahead. It also forwards didSeekTo as a
 * seek-end notice. A seekTo that already carries originalSeekPosition, such as the ones
 * TimelineManager.jumpTo emits, passes through untouched. This keeps the redirected seek from
 * being caught again. A seekTo that carries a restore position instead gets its content-relative
 * position added and continues. The listener set is shared by both handlers and cleared together
 * with the event listeners.
 */
package com.brightcove.ssai.seek;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.ssai.timeline.Timeline;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@Emits(events = "seekTo")
@ListensFor(events = { "seekTo", "didSeekTo" })
public class SeekManager extends AbstractComponent {

    // A single handler instance is registered for both event types and dispatches on the event
    // type.
    private class SeekHandler implements EventListener {

        @Override
        public void processEvent(Event event) {
            String type = event.getType();

            switch (type) {
                case "seekTo":
                    this.handleSeekToEvent(event);
                    break;

                case "didSeekTo":
                    notifySeekEnded();
                    break;
                default:
            }
        }

        /**
         * The restore position decides the path. When it equals -1, the event is cancelled and
         * only listeners react. Any other value is treated as an absolute position to restore, and
         * the event proceeds.
         */
        private void handleSeekToEvent(Event event) {
            Map<String, Object> properties = event.properties;
            boolean isNormalizedSeek = properties.containsKey("originalSeekPosition") ||
                    properties.containsKey("originalSeekPositionLong");

            // Already normalized events must not reach listeners again, or a listener that emits
            // seekTo would re-enter this handler.
            if (isNormalizedSeek) {
                return;
            }

            // -1 marks a seek that is not a restore.
            long defaultValue = -1l;
            long seekPosition;

            // The long property is preferred when present, so positions beyond the int range are
            // kept.
            if (properties.containsKey("restoreSeekPositionLong")) {
                seekPosition = event.getLongProperty("restoreSeekPositionLong");
            } else {
                seekPosition = event.getIntegerProperty("restoreSeekPosition");
            }

            if (seekPosition == defaultValue) {
                // The original seek is stopped here, and the listener decides where playback
                // actually goes.
                event.preventDefault();
                event.stopPropagation();

                if (event.properties.containsKey("seekPositionLong")) {
                    seekPosition = event.getLongProperty("seekPositionLong");
                } else {
                    seekPosition = event.getIntegerProperty("seekPosition");
                }

                notifySeekStarted(seekPosition);
            } else {
                restoreSeek(event, seekPosition);
            }
        }
    }

    private Timeline mTimeline;
    private Set<SeekListener> mSeekListeners;

    // Listens on the given emitter; the timeline is only used to turn restored absolute positions
    // into relative ones.
    public SeekManager(EventEmitter eventEmitter, Timeline timeline) {
        super(eventEmitter, SeekManager.class);
        mSeekListeners = new HashSet<SeekListener>();
        mTimeline = timeline;

        SeekHandler seekHandler = new SeekHandler();

        this.addListener("seekTo", seekHandler);
        this.addListener("didSeekTo", seekHandler);
    }

    // Seek listeners are dropped along with the event listeners, so nothing is notified after
    // teardown.
    @Override
    public void removeListeners() {
        super.removeListeners();
        removeAllSeekListeners();
    }

    // Backed by a HashSet, so adding the same listener twice has no effect and returns false. The
    // notification order is not defined.
    public boolean addSeekListener(SeekListener seekListener) {
        return mSeekListeners.add(seekListener);
    }

    public boolean removeSeekListener(SeekListener seekListener) {
        return mSeekListeners.remove(seekListener);
    }

    public void removeAllSeekListeners() {
        mSeekListeners.clear();
    }

    private void notifySeekStarted(long postion) {
        for (SeekListener seekListener : mSeekListeners) {
            seekListener.onSeekTo(postion);
        }
    }

    private void notifySeekEnded() {
        for (SeekListener seekListener : mSeekListeners) {
            seekListener.onSeekEnd();
        }
    }

    // Writes both the int-typed and long-typed keys with the same long value. After this, the
    // handler treats the event as normalized.
    private void restoreSeek(Event event, long seekPosition) {
        long originalSeekPosition = mTimeline.getRelativePlayheadPosition(seekPosition);

        event.properties.put("originalSeekPosition", originalSeekPosition);
        event.properties.put("originalSeekPositionLong", originalSeekPosition);
    }
}
