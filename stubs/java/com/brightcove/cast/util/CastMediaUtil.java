/* Stand-in for the cast plugin's media helper (no registry serves the SDK): a video's source as the Cast framework's MediaInfo. */
package com.brightcove.cast.util;

import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;

import org.json.JSONObject;

public final class CastMediaUtil {
    private CastMediaUtil() {}

    public static MediaInfo toMediaInfo(Video video, Source source, MediaMetadata metadata, JSONObject customData) {
        DeliveryType type = source.getDeliveryType();
        String contentType = type == DeliveryType.HLS ? "application/x-mpegURL"
                : type == DeliveryType.DASH ? "application/dash+xml" : "video/mp4";
        return new MediaInfo.Builder(source.getUrl())
                .setContentType(contentType)
                .setStreamType(video.getDuration() > 0 ? MediaInfo.STREAM_TYPE_BUFFERED : MediaInfo.STREAM_TYPE_LIVE)
                .setStreamDuration(video.getDuration() > 0 ? video.getDuration() : MediaInfo.UNKNOWN_DURATION)
                .setMetadata(metadata)
                .setCustomData(customData)
                .build();
    }
}
