/* Part of the SSAI plugin stand-in (no registry serves the SDK): puts the plugin's progress rewriting (ProgressUIHandler) on an event bus. */
package com.brightcove.ssai.ui;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.ssai.timeline.TimelineManager;

public final class ProgressUI {
    private ProgressUI() {}

    public static AbstractComponent attach(EventEmitter eventEmitter, TimelineManager timelineManager) {
        return new ProgressUIHandler(eventEmitter, timelineManager);
    }
}
