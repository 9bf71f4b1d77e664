/* Stand-in for the SSAI plugin's playhead ticker observer (no registry serves the SDK). */
package com.brightcove.ssai.timeline.ticker;

public interface TickerObserver {
    void onTick(long id, long absolutePlayheadPosition);
}
