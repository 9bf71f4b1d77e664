/*
 * Stand-in for the video SDK's offline catalog (no registry serves the SDK), written from the library's callers.
 * Downloads really copy a video's stream (every playlist and segment, and the chosen caption files) from the
 * service into the download folder, on a background thread, reporting progress and status to the download
 * listeners on the main thread; they can be paused, resumed and deleted, and a finished download plays from the
 * copy (findOfflineVideoById). Licences for protected videos are refused: this stand-in has no licence service.
 */
package com.brightcove.player.edge;

import android.content.Context;
import android.os.Bundle;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.model.Video;
import com.brightcove.player.network.DownloadStatus;
import com.brightcove.player.network.HttpRequestConfig;
import com.brightcove.player.offline.ExternalFileCreator;
import com.brightcove.player.offline.MediaDownloadable;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class OfflineCatalog extends Catalog implements MediaDownloadable {

    public interface SizeCallback {
        void onSize(long size);
    }

    public interface MediaFormatListener {
        void onResult(MediaDownloadable mediaDownloadable, Bundle tracks);
    }

    final Context context;
    final File downloadsFolder;
    final List<DownloadEventListener> listeners = new CopyOnWriteArrayList<>();
    private boolean mobileDownloadAllowed = true;
    private boolean meteredDownloadAllowed;
    private boolean roamingDownloadAllowed;
    Bundle configuration;

    OfflineCatalog(Context context, EventEmitter eventEmitter, String accountId, String baseUrl, String policy,
                   ExternalFileCreator creator) {
        super(eventEmitter, accountId, baseUrl, policy);
        this.context = context.getApplicationContext();
        this.downloadsFolder = new File((creator == null ? new ExternalFileCreator() : creator)
                .getDownloadsFolder(this.context), accountId == null || accountId.isEmpty() ? "default" : accountId);
        OfflineStore.register(this);
    }

    public static class Builder {
        private final Context context;
        private final EventEmitter eventEmitter;
        private final String accountId;
        private String baseUrl;
        private String policy;
        private ExternalFileCreator creator;

        public Builder(Context context, EventEmitter eventEmitter, String accountId) {
            this.context = context;
            this.eventEmitter = eventEmitter;
            this.accountId = accountId;
        }

        public Builder setBaseURL(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setPolicy(String policy) {
            this.policy = policy;
            return this;
        }

        public Builder setDownloadFileCreator(ExternalFileCreator creator) {
            this.creator = creator;
            return this;
        }

        public OfflineCatalog build() {
            return new OfflineCatalog(context, eventEmitter, accountId, baseUrl, policy, creator);
        }
    }

    public boolean isMobileDownloadAllowed() {
        return mobileDownloadAllowed;
    }

    public void setMobileDownloadAllowed(boolean allowed) {
        mobileDownloadAllowed = allowed;
    }

    public boolean isMeteredDownloadAllowed() {
        return meteredDownloadAllowed;
    }

    public void setMeteredDownloadAllowed(boolean allowed) {
        meteredDownloadAllowed = allowed;
    }

    public boolean isRoamingDownloadAllowed() {
        return roamingDownloadAllowed;
    }

    public void setRoamingDownloadAllowed(boolean allowed) {
        roamingDownloadAllowed = allowed;
    }

    public void addDownloadEventListener(DownloadEventListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeDownloadEventListener(DownloadEventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setConfigurationBundle(Bundle bundle) {
        configuration = bundle;
    }

    /** The finished copy of the video, played from the download folder; null when there is none. */
    public void findOfflineVideoById(String videoId, OfflineCallback<Video> callback) {
        EdgeRequests.background(() -> {
            try {
                Video video = OfflineStore.offlineVideo(this, videoId);
                EdgeRequests.main(() -> callback.onSuccess(video));
            } catch (Exception e) {
                EdgeRequests.main(() -> callback.onFailure(e));
            }
        });
    }

    /** Bytes the download would take, from the stream's bit rates and duration; -1 when it can't be told. */
    public void estimateSize(Video video, SizeCallback callback) {
        EdgeRequests.background(() -> {
            long size = OfflineStore.estimateSize(video, null);
            EdgeRequests.main(() -> callback.onSize(size));
        });
    }

    /** The stream's audio and caption languages, as a Bundle of MediaDownloadable keys. */
    public void getMediaFormatTracksAvailable(Video video, MediaFormatListener listener) {
        EdgeRequests.background(() -> {
            Bundle tracks = OfflineStore.tracks(video);
            EdgeRequests.main(() -> listener.onResult(this, tracks));
        });
    }

    public void downloadVideo(Video video, OfflineCallback<DownloadStatus> callback) {
        OfflineStore.download(this, video, callback);
    }

    public void pauseVideoDownload(Video video, OfflineCallback<Integer> callback) {
        OfflineStore.pause(this, video, callback);
    }

    public void resumeVideoDownload(Video video, OfflineCallback<Integer> callback) {
        OfflineStore.resume(this, video, callback);
    }

    public void deleteVideo(Video video, OfflineCallback<Boolean> callback) {
        OfflineStore.delete(this, video, callback);
    }

    public void getVideoDownloadStatus(Video video, OfflineCallback<DownloadStatus> callback) {
        EdgeRequests.background(() -> {
            DownloadStatus status = OfflineStore.status(this, video.getId());
            EdgeRequests.main(() -> callback.onSuccess(status));
        });
    }

    public void requestPurchaseLicense(Video video, EventListener listener) {
        refuseLicense(video, listener);
    }

    public void requestPurchaseLicense(Video video, EventListener listener, HttpRequestConfig config) {
        refuseLicense(video, listener);
    }

    public void requestRentalLicense(Video video, Date expiration, long playDuration, EventListener listener) {
        refuseLicense(video, listener);
    }

    public void requestRentalLicense(Video video, Date expiration, long playDuration, EventListener listener,
                                     HttpRequestConfig config) {
        refuseLicense(video, listener);
    }

    private void refuseLicense(Video video, EventListener listener) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("video", video);
        properties.put("error", "No licence service");
        EdgeRequests.main(() -> listener.processEvent(new Event("odrmLicenseError", properties)));
    }

    List<DownloadEventListener> listenersSnapshot() {
        return new ArrayList<>(listeners);
    }
}
