/*
 * Picks at most one ad pod that a seek jumps over: the last pod, in the timeline's pod order,
 * whose absolute start lies between the two seek positions. The two positions are checked against
 * the timeline and put in order before the pods are scanned.
 */
package com.brightcove.ssai.seek;

import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.timeline.Timeline;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Queue;

public class LastAdSeekStrategy implements AdSelectionStrategy {

    @Override
    public Queue<AdPod> selectAdPods(Timeline timeline, long from, long to) {
        Deque<AdPod> skippedAdPods = findSkippedAdPods(timeline, from, to);
        Deque<AdPod> adPods = new ArrayDeque<AdPod>();

        // If no pod is crossed, the queue stays empty.
        if (!skippedAdPods.isEmpty()) {
            adPods.add(skippedAdPods.getLast());
        }

        return adPods;
    }

    /**
     * Collects every pod whose start falls in the closed range between from and to, whichever is
     * larger. For example, from 60000 to 5000 with pods at 0, 30000 and 45000 collects the 30000
     * and 45000 pods. It returns an empty deque if either position is outside 0..totalLength or
     * the two are equal.
     */
    private Deque<AdPod> findSkippedAdPods(Timeline timeline, long from, long to) {
        Deque<AdPod> skippedAdPods = new ArrayDeque<AdPod>();
        long totalLength = timeline.getTotalLength();
        boolean validPositions = from >= 0 && from <= totalLength && to >= 0
                && to <= totalLength;
        boolean differentPositions = from != to;

        if (validPositions && differentPositions) {
            long start = from;
            long end = to;

            if (start > end) {
                start = to;
                end = from;
            }

            for (AdPod adPod : timeline.getAdPods()) {
                long startPosition = adPod.getAbsoluteStartPosition();

                if (startPosition >= start && startPosition <= end) {
                    skippedAdPods.add(adPod);
                }
            }
        }

        return skippedAdPods;
    }
}
