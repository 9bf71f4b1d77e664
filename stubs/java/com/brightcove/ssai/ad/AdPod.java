/*
 * Stand-in for the SSAI plugin's ad pod (no registry serves the SDK): the ad breaks stitched in at one content
 * position; absolute positions count ads, the relative start position is the content position it interrupts.
 */
package com.brightcove.ssai.ad;

import java.util.List;

public class AdPod {
    private final long relativeStartPosition;
    private final long absoluteStartPosition;
    private final List<AdBreak> adBreaks;

    public AdPod(long relativeStartPosition, long absoluteStartPosition, List<AdBreak> adBreaks) {
        this.relativeStartPosition = relativeStartPosition;
        this.absoluteStartPosition = absoluteStartPosition;
        this.adBreaks = adBreaks;
    }

    public long getRelativeStartPosition() {
        return relativeStartPosition;
    }

    public long getAbsoluteStartPosition() {
        return absoluteStartPosition;
    }

    public long getAbsoluteEndPosition() {
        long end = absoluteStartPosition;
        for (AdBreak adBreak : adBreaks) {
            for (Ad<?> ad : adBreak.getAds()) end = Math.max(end, ad.getAbsoluteEndPosition());
        }
        return end;
    }

    public long getDuration() {
        return getAbsoluteEndPosition() - absoluteStartPosition;
    }

    public List<AdBreak> getAdBreaks() {
        return adBreaks;
    }

    /** The break playing at the absolute position, or null. */
    public AdBreak getAdBreakAt(long absolutePosition) {
        for (AdBreak adBreak : adBreaks) {
            if (adBreak.getAdAt(absolutePosition) != null) return adBreak;
        }
        return null;
    }
}
