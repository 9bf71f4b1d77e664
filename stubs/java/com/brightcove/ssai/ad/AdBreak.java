/* Stand-in for the SSAI plugin's ad break (no registry serves the SDK): ads played one after another. */
package com.brightcove.ssai.ad;

import java.util.List;

public class AdBreak {
    private final List<Ad<?>> ads;

    public AdBreak(List<Ad<?>> ads) {
        this.ads = ads;
    }

    public List<Ad<?>> getAds() {
        return ads;
    }

    /** The ad playing at the absolute position, or null. */
    public Ad<?> getAdAt(long absolutePosition) {
        for (Ad<?> ad : ads) {
            if (absolutePosition >= ad.getAbsoluteStartPosition() && absolutePosition < ad.getAbsoluteEndPosition()) return ad;
        }
        return null;
    }
}
