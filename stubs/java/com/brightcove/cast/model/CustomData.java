/* Stand-in for the cast plugin's custom data (no registry serves the SDK): what the receiver gets beside a video. */
package com.brightcove.cast.model;

import com.brightcove.player.model.Video;

import org.json.JSONObject;

public interface CustomData {
    JSONObject getCustomData(Video video);
}
