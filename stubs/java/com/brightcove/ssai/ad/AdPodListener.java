/* Stand-in for the SSAI plugin's ad pod listener (no registry serves the SDK). */
package com.brightcove.ssai.ad;

public interface AdPodListener {
    void onAdPodStarted(AdPod adPod);

    void onAdPodEnded(AdPod adPod);
}
