/*
 * Stand-in for the video SDK's download status (no registry serves the SDK): a status code (the library maps 0, 1,
 * -1, 2, 8, -4, -3 and the 1000+ error codes), progress in percent, bytes and a string resource that names the status.
 */
package com.brightcove.player.network;

import com.brightcove.player.R;

public class DownloadStatus {
    public static final int STATUS_NOT_QUEUED = 0;
    public static final int STATUS_PENDING = 1;
    public static final int STATUS_QUEUEING = -1;
    public static final int STATUS_DOWNLOADING = 2;
    public static final int STATUS_COMPLETE = 8;
    public static final int STATUS_PAUSED = -4;
    public static final int STATUS_DELETING = -3;
    public static final int ERROR_INSUFFICIENT_SPACE = 1006;
    public static final int ERROR_HTTP_DATA_ERROR = 1004;

    private final int code;
    private final int reason;
    private final long maxSize;
    private final long bytesDownloaded;

    public DownloadStatus(int code, int reason, long maxSize, long bytesDownloaded) {
        this.code = code;
        this.reason = reason;
        this.maxSize = maxSize;
        this.bytesDownloaded = bytesDownloaded;
    }

    public int getCode() {
        return code;
    }

    public int getReason() {
        return reason;
    }

    public long getMaxSize() {
        return maxSize;
    }

    public long getBytesDownloaded() {
        return bytesDownloaded;
    }

    /** Percent done, 0 while the size is unknown; a video that is not queued has no download, and no progress (-1). */
    public double getProgress() {
        if (code == STATUS_NOT_QUEUED) return -1.0;
        return maxSize > 0 ? bytesDownloaded * 100.0 / maxSize : 0.0;
    }

    public int getStatusMessage() {
        switch (code) {
            case STATUS_NOT_QUEUED: return R.string.odrm_download_status_not_queued;
            case STATUS_PENDING: return R.string.odrm_download_status_pending;
            case STATUS_QUEUEING: return R.string.odrm_download_status_queueing;
            case STATUS_DOWNLOADING: return R.string.odrm_download_status_downloading;
            case STATUS_COMPLETE: return R.string.odrm_download_status_complete;
            case STATUS_PAUSED: return R.string.odrm_download_status_paused;
            case STATUS_DELETING: return R.string.odrm_download_status_deleting;
            default: return R.string.odrm_download_status_failed;
        }
    }

    @Override
    public String toString() {
        return "DownloadStatus{code=" + code + ", reason=" + reason + ", " + bytesDownloaded + "/" + maxSize + "}";
    }
}
