/* Stand-in for the video SDK's event listener (no registry serves the SDK): one callback per emitted event. */
package com.brightcove.player.event;

public interface EventListener {
    void processEvent(Event event);
}
