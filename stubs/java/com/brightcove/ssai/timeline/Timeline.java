/*
 * Stand-in for the SSAI plugin's timeline (no registry serves the SDK): content and stitched ad pods. Absolute
 * positions are positions in the stitched stream; relative (content) positions leave the ads out.
 */
package com.brightcove.ssai.timeline;

import com.brightcove.ssai.ad.AdPod;

import java.util.List;

public class Timeline {
    private final long contentLength;
    private final List<AdPod> adPods;

    public Timeline(long contentLength, List<AdPod> adPods) {
        this.contentLength = contentLength;
        this.adPods = adPods;
    }

    public long getContentLength() {
        return contentLength;
    }

    public long getTotalLength() {
        long total = contentLength;
        for (AdPod adPod : adPods) total += adPod.getDuration();
        return total;
    }

    public List<AdPod> getAdPods() {
        return adPods;
    }

    /** The pod playing at the absolute position, or null. */
    public AdPod getAdPodAt(long absolutePosition) {
        for (AdPod adPod : adPods) {
            if (absolutePosition >= adPod.getAbsoluteStartPosition() && absolutePosition < adPod.getAbsoluteEndPosition()) {
                return adPod;
            }
        }
        return null;
    }

    public boolean isPlayingAd(long absolutePosition) {
        return getAdPodAt(absolutePosition) != null;
    }

    /** The content position of an absolute one; inside a pod, the content position the pod interrupts. */
    public long getRelativePlayheadPosition(long absolutePosition) {
        long adsBefore = 0;
        for (AdPod adPod : adPods) {
            if (absolutePosition >= adPod.getAbsoluteEndPosition()) {
                adsBefore += adPod.getDuration();
            } else if (absolutePosition >= adPod.getAbsoluteStartPosition()) {
                return adPod.getRelativeStartPosition();
            }
        }
        return Math.max(0, absolutePosition - adsBefore);
    }

    /** The absolute position of a content position: pods that start before it come first. */
    public long getAbsolutePlayheadPosition(long relativePosition) {
        long absolute = relativePosition;
        for (AdPod adPod : adPods) {
            if (adPod.getRelativeStartPosition() < relativePosition) absolute += adPod.getDuration();
        }
        return absolute;
    }

    public long getContentPlayheadPosition(long absolutePosition) {
        return getRelativePlayheadPosition(absolutePosition);
    }
}
