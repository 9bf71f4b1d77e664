/* Stand-in for the SSAI plugin's choice of the ad pods a seek must play (no registry serves the SDK). */
package com.brightcove.ssai.seek;

import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.timeline.Timeline;

import java.util.Queue;

public interface AdSelectionStrategy {
    Queue<AdPod> selectAdPods(Timeline timeline, long from, long to);
}
