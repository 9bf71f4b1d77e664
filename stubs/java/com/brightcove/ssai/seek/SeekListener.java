/* Stand-in for the SSAI plugin's seek listener (no registry serves the SDK). */
package com.brightcove.ssai.seek;

public interface SeekListener {
    void onSeekTo(long seekPosition);

    void onSeekEnd();
}
