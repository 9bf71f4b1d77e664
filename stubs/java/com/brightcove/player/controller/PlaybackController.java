/* Stand-in for the video SDK's playback controller (no registry serves the SDK): whether ad breaks may play. */
package com.brightcove.player.controller;

public class PlaybackController {
    private boolean adsDisabled;

    public void setAdsDisabled(boolean adsDisabled) {
        this.adsDisabled = adsDisabled;
    }

    public boolean isAdsDisabled() {
        return adsDisabled;
    }
}
