/* Stand-in for the video SDK's preview thumbnail track (no registry serves the SDK): a WebVTT URI, image size, bandwidth. */
package com.brightcove.player.captioning;

import android.net.Uri;

public class PreviewThumbnailFormat {
    private final Uri uri;
    private final int width;
    private final int height;
    private final int bandwidth;

    public PreviewThumbnailFormat(Uri uri, int width, int height, int bandwidth) {
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.bandwidth = bandwidth;
    }

    public Uri getUri() {
        return uri;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getBandwidth() {
        return bandwidth;
    }
}
