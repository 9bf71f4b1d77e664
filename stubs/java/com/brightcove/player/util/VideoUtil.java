/* Stand-in for the video SDK's video helpers (no registry serves the SDK). */
package com.brightcove.player.util;

import android.net.Uri;

import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;

public final class VideoUtil {
    private VideoUtil() {}

    /** Adds the forensic watermarking token to the video and to each source URL; a null or empty token changes nothing. */
    public static void addWatermarkingToken(Video video, String token) {
        if (video == null || token == null || token.isEmpty()) return;
        video.getProperties().put(Video.Fields.WATERMARKING_TOKEN, token);
        for (SourceCollection collection : video.getSourceCollections().values()) {
            for (Source source : collection.getSources()) {
                String url = source.getUrl();
                if (url != null && Uri.parse(url).getQueryParameter("watermarking_token") == null) {
                    source.getProperties().put("url",
                            Uri.parse(url).buildUpon().appendQueryParameter("watermarking_token", token).build().toString());
                }
            }
        }
    }
}
