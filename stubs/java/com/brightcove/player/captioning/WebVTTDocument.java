/* Stand-in for the video SDK's parsed WebVTT document (no registry serves the SDK): its cues in file order. */
package com.brightcove.player.captioning;

import java.util.List;

public class WebVTTDocument {
    private final List<BrightcoveClosedCaption> captions;

    public WebVTTDocument(List<BrightcoveClosedCaption> captions) {
        this.captions = captions;
    }

    public List<BrightcoveClosedCaption> getCaptions() {
        return captions;
    }
}
