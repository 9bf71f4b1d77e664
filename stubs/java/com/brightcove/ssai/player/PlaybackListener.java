/* Stand-in for the SSAI plugin's playback listener (no registry serves the SDK). */
package com.brightcove.ssai.player;

public interface PlaybackListener {
    void onPlay(long id);

    void onPause(long id);

    void onComplete(long id);
}
