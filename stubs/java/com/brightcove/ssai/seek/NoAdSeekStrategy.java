/* Stand-in for the SSAI plugin's seek strategy that plays no ad pod (no registry serves the SDK). */
package com.brightcove.ssai.seek;

import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.timeline.Timeline;

import java.util.ArrayDeque;
import java.util.Queue;

public class NoAdSeekStrategy implements AdSelectionStrategy {
    @Override
    public Queue<AdPod> selectAdPods(Timeline timeline, long from, long to) {
        return new ArrayDeque<>();
    }
}
