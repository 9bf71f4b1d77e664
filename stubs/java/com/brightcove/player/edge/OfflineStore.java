/*
 * Part of the video SDK stand-in (no registry serves the SDK): the downloads of the offline catalogs. A download
 * lives in <download folder>/<account>/<video id>/: the copied stream files under their paths relative to the
 * stream's playlist, "status.json" (code, bytes) and, once complete, "video.json", the video with its sources and
 * captions pointing at the copies. Work runs on background threads; listeners hear of it on the main thread.
 */
package com.brightcove.player.edge;

import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;

import com.brightcove.player.captioning.BrightcoveCaptionFormat;
import com.brightcove.player.captioning.PreviewThumbnailFormat;
import com.brightcove.player.model.CuePoint;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;
import com.brightcove.player.network.DownloadStatus;
import com.brightcove.player.offline.MediaDownloadable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class OfflineStore {
    private OfflineStore() {}

    private static final List<OfflineCatalog> CATALOGS = new CopyOnWriteArrayList<>();
    private static final Map<String, Job> JOBS = new ConcurrentHashMap<>();

    /** One running or stopped download. */
    private static final class Job {
        final OfflineCatalog catalog;
        final Video video;
        final File folder;
        volatile boolean pauseRequested;
        volatile boolean cancelRequested;
        volatile boolean running;

        Job(OfflineCatalog catalog, Video video, File folder) {
            this.catalog = catalog;
            this.video = video;
            this.folder = folder;
        }
    }

    static void register(OfflineCatalog catalog) {
        CATALOGS.add(catalog);
    }

    private static File folder(OfflineCatalog catalog, String videoId) {
        return new File(catalog.downloadsFolder, videoId);
    }

    private static String key(OfflineCatalog catalog, String videoId) {
        return folder(catalog, videoId).getAbsolutePath();
    }

    // ---- status ----

    static DownloadStatus status(OfflineCatalog catalog, String videoId) {
        File file = new File(folder(catalog, videoId), "status.json");
        if (!file.isFile()) return new DownloadStatus(DownloadStatus.STATUS_NOT_QUEUED, 0, 0, 0);
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            return new DownloadStatus(json.getInt("code"), json.optInt("reason"), json.optLong("maxSize"),
                    json.optLong("bytes"));
        } catch (Exception e) {
            return new DownloadStatus(DownloadStatus.STATUS_NOT_QUEUED, 0, 0, 0);
        }
    }

    private static DownloadStatus writeStatus(File folder, int code, int reason, long maxSize, long bytes) {
        try {
            folder.mkdirs();
            JSONObject json = new JSONObject().put("code", code).put("reason", reason).put("maxSize", maxSize)
                    .put("bytes", bytes);
            Files.write(new File(folder, "status.json").toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception ignored) {
        }
        return new DownloadStatus(code, reason, maxSize, bytes);
    }

    // ---- events ----

    private interface Notice {
        void send(MediaDownloadable.DownloadEventListener listener);
    }

    /** Tells the listeners of every catalog of the same account, each listener once. */
    private static void notify(OfflineCatalog origin, Notice notice) {
        EdgeRequests.main(() -> {
            Set<MediaDownloadable.DownloadEventListener> listeners = new LinkedHashSet<>();
            for (OfflineCatalog catalog : CATALOGS) {
                if (catalog.downloadsFolder.equals(origin.downloadsFolder)) listeners.addAll(catalog.listenersSnapshot());
            }
            for (MediaDownloadable.DownloadEventListener listener : listeners) notice.send(listener);
        });
    }

    // ---- the stream ----

    private static Source preferredSource(Video video) {
        Source fallback = null;
        for (SourceCollection collection : video.getSourceCollections().values()) {
            for (Source source : collection.getSources()) {
                if (source.getDeliveryType() == DeliveryType.HLS) return source;
                if (fallback == null) fallback = source;
            }
        }
        return fallback;
    }

    @SuppressWarnings("unchecked")
    private static List<Pair<Uri, BrightcoveCaptionFormat>> captions(Video video) {
        Object value = video.getProperties().get(Video.Fields.CAPTION_SOURCES);
        List<Pair<Uri, BrightcoveCaptionFormat>> out = new ArrayList<>();
        if (value instanceof List) {
            for (Object item : (List<Object>) value) {
                if (item instanceof Pair && ((Pair<?, ?>) item).first instanceof Uri) {
                    out.add((Pair<Uri, BrightcoveCaptionFormat>) item);
                }
            }
        }
        return out;
    }

    static long estimateSize(Video video, HlsManifest loaded) {
        Source source = preferredSource(video);
        if (source == null) return -1;
        try {
            HlsManifest manifest = loaded != null ? loaded : HlsManifest.load(source.getUrl());
            long seconds = Math.max(manifest.durationMs, video.getDuration()) / 1000;
            long bitsPerSecond = 0;
            for (HlsManifest.Track track : manifest.videos) bitsPerSecond += Math.max(track.bitrate, 0);
            for (HlsManifest.Track track : manifest.audios) bitsPerSecond += Math.max(track.bitrate, 0);
            return bitsPerSecond > 0 && seconds > 0 ? bitsPerSecond / 8 * seconds : -1;
        } catch (Exception e) {
            return -1;
        }
    }

    static Bundle tracks(Video video) {
        Bundle bundle = new Bundle();
        ArrayList<String> audio = new ArrayList<>();
        ArrayList<String> roles = new ArrayList<>();
        ArrayList<String> captionLanguages = new ArrayList<>();
        Source source = preferredSource(video);
        try {
            if (source != null && source.getDeliveryType() == DeliveryType.HLS) {
                HlsManifest manifest = HlsManifest.load(source.getUrl());
                for (HlsManifest.Track track : manifest.audios) {
                    audio.add(track.language);
                    roles.add(audio.size() == 1 ? "main" : "alternate");
                }
            }
        } catch (Exception ignored) {
        }
        for (Pair<Uri, BrightcoveCaptionFormat> caption : captions(video)) captionLanguages.add(caption.second.language());
        bundle.putStringArrayList(MediaDownloadable.AUDIO_LANGUAGES, audio);
        bundle.putStringArrayList(MediaDownloadable.AUDIO_LANGUAGE_ROLES, roles);
        bundle.putStringArrayList(MediaDownloadable.CAPTIONS, captionLanguages);
        return bundle;
    }

    // ---- download, pause, resume, delete ----

    static void download(OfflineCatalog catalog, Video video, OfflineCallback<DownloadStatus> callback) {
        if (preferredSource(video) == null) {
            EdgeRequests.main(() -> callback.onFailure(new IllegalStateException("The video has no source")));
            return;
        }
        if (!video.isOfflinePlaybackAllowed()) {
            EdgeRequests.main(() -> callback.onFailure(new IllegalStateException("Offline playback is not allowed")));
            return;
        }
        // A protected video fails here, and no licence is requested. The SDK, by contrast, can
        // download protected videos once it holds an offline licence.
        if (!video.isClearContent()) {
            EdgeRequests.main(() -> callback.onFailure(new IllegalStateException("No licence for the video")));
            return;
        }
        String key = key(catalog, video.getId());
        Job running = JOBS.get(key);
        if (running != null && running.running) {
            EdgeRequests.main(() -> callback.onSuccess(status(catalog, video.getId())));
            return;
        }
        Job job = new Job(catalog, video, folder(catalog, video.getId()));
        JOBS.put(key, job);
        DownloadStatus queued = writeStatus(job.folder, DownloadStatus.STATUS_QUEUEING, 0, 0, 0);
        notify(catalog, l -> l.onDownloadRequested(video));
        EdgeRequests.main(() -> callback.onSuccess(queued));
        start(job);
    }

    static void pause(OfflineCatalog catalog, Video video, OfflineCallback<Integer> callback) {
        Job job = JOBS.get(key(catalog, video.getId()));
        if (job == null || !job.running) {
            EdgeRequests.main(() -> callback.onFailure(new IllegalStateException("No download in progress")));
            return;
        }
        job.pauseRequested = true;
        EdgeRequests.main(() -> callback.onSuccess(DownloadStatus.STATUS_PAUSED));
    }

    static void resume(OfflineCatalog catalog, Video video, OfflineCallback<Integer> callback) {
        String key = key(catalog, video.getId());
        Job job = JOBS.get(key);
        DownloadStatus status = status(catalog, video.getId());
        if (job != null && job.running) {
            EdgeRequests.main(() -> callback.onSuccess(DownloadStatus.STATUS_DOWNLOADING));
            return;
        }
        if (status.getCode() == DownloadStatus.STATUS_COMPLETE || status.getCode() == DownloadStatus.STATUS_NOT_QUEUED) {
            EdgeRequests.main(() -> callback.onFailure(new IllegalStateException("No download to resume")));
            return;
        }
        Job resumed = new Job(catalog, job != null ? job.video : video, folder(catalog, video.getId()));
        JOBS.put(key, resumed);
        writeStatus(resumed.folder, DownloadStatus.STATUS_QUEUEING, 0, status.getMaxSize(), status.getBytesDownloaded());
        EdgeRequests.main(() -> callback.onSuccess(DownloadStatus.STATUS_QUEUEING));
        start(resumed);
    }

    static void delete(OfflineCatalog catalog, Video video, OfflineCallback<Boolean> callback) {
        String key = key(catalog, video.getId());
        Job job = JOBS.remove(key);
        if (job != null) job.cancelRequested = true;
        EdgeRequests.background(() -> {
            File folder = folder(catalog, video.getId());
            boolean existed = folder.exists();
            synchronized (key.intern()) {
                deleteTree(folder);
            }
            if (existed) notify(catalog, l -> l.onDownloadDeleted(video));
            EdgeRequests.main(() -> callback.onSuccess(existed));
        });
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) deleteTree(child);
        file.delete();
    }

    /** The planned files of a job and how far it got. */
    private static final class Plan {
        final List<String> files = new ArrayList<>();
        final Map<String, String> localNames = new HashMap<>();
        String streamUrl;
        String base;
        long maxSize;
        long bytes;
    }

    /**
     * Runs a job as steps: the plan, then one file at a time. Each step runs in the background and the next one is
     * scheduled from the main thread once the listeners have heard of the last, so a pause or delete asked for in
     * between takes effect before the next file.
     */
    private static void start(Job job) {
        job.running = true;
        EdgeRequests.background(() -> {
            Plan plan = new Plan();
            try {
                plan(job, plan);
            } catch (Exception e) {
                fail(job, plan, e);
                return;
            }
            Map<String, Serializable> media = new HashMap<>();
            media.put("renditionMimeType", plan.streamUrl.contains(".m3u8") ? "application/x-mpegURL" : "video/mp4");
            long estimated = plan.maxSize;
            notify(job.catalog, l -> l.onDownloadStarted(job.video, estimated, media));
            EdgeRequests.main(() -> step(job, plan, 0));
        });
    }

    private static void plan(Job job, Plan plan) throws Exception {
        Source source = preferredSource(job.video);
        plan.streamUrl = source.getUrl();
        plan.base = plan.streamUrl.substring(0, plan.streamUrl.lastIndexOf('/') + 1);
        HlsManifest manifest = null;
        if (source.getDeliveryType() == DeliveryType.HLS) {
            manifest = HlsManifest.load(plan.streamUrl);
            plan.files.addAll(selected(manifest, job.catalog.configuration));
        } else {
            plan.files.add(plan.streamUrl);
        }
        for (Pair<Uri, BrightcoveCaptionFormat> caption : captions(job.video)) plan.files.add(caption.first.toString());
        plan.maxSize = Math.max(estimateSize(job.video, manifest), 0);
    }

    private static void step(Job job, Plan plan, int index) {
        if (job.cancelRequested) {
            job.running = false;
            return;
        }
        if (job.pauseRequested) {
            job.running = false;
            DownloadStatus paused = writeStatus(job.folder, DownloadStatus.STATUS_PAUSED, 0, plan.maxSize, plan.bytes);
            notify(job.catalog, l -> l.onDownloadPaused(job.video, paused));
            return;
        }
        EdgeRequests.background(() -> {
            try {
                synchronized (job.folder.getAbsolutePath().intern()) {
                    if (job.cancelRequested) return;
                    if (index == plan.files.size()) {
                        writeOfflineVideo(job.folder, job.video, plan.streamUrl, plan.localNames);
                        DownloadStatus complete = writeStatus(job.folder, DownloadStatus.STATUS_COMPLETE, 0, plan.bytes, plan.bytes);
                        job.running = false;
                        notify(job.catalog, l -> l.onDownloadCompleted(job.video, complete));
                        return;
                    }
                    plan.bytes += copy(job, plan, index);
                    plan.maxSize = Math.max(plan.maxSize, plan.bytes);
                    DownloadStatus progress = writeStatus(job.folder, DownloadStatus.STATUS_DOWNLOADING, 0, plan.maxSize, plan.bytes);
                    notify(job.catalog, l -> l.onDownloadProgress(job.video, progress));
                }
                EdgeRequests.main(() -> step(job, plan, index + 1));
            } catch (Exception e) {
                fail(job, plan, e);
            }
        });
    }

    /** Copies one file of the stream into the folder (a file already there is kept); its size. */
    private static long copy(Job job, Plan plan, int index) throws IOException {
        String url = plan.files.get(index);
        String name = url.startsWith(plan.base) ? Uri.parse(url.substring(plan.base.length())).getPath()
                : "extra/" + index + "_" + Uri.parse(url).getLastPathSegment();
        plan.localNames.put(url, name);
        File target = new File(job.folder, "media/" + name);
        if (!target.isFile()) {
            byte[] data = EdgeRequests.get(url, null);
            target.getParentFile().mkdirs();
            File part = new File(target.getPath() + ".part");
            try (FileOutputStream out = new FileOutputStream(part)) {
                out.write(data);
            }
            if (!part.renameTo(target)) throw new IOException("Cannot write " + target);
        }
        return target.length();
    }

    private static void fail(Job job, Plan plan, Exception e) {
        job.running = false;
        if (job.cancelRequested) return;
        int code = e instanceof IOException && String.valueOf(e.getMessage()).contains("ENOSPC")
                ? DownloadStatus.ERROR_INSUFFICIENT_SPACE : DownloadStatus.ERROR_HTTP_DATA_ERROR;
        DownloadStatus failed = writeStatus(job.folder, code, code, plan.maxSize, plan.bytes);
        notify(job.catalog, l -> l.onDownloadFailed(job.video, failed));
    }

    /** The stream's files less the audio renditions a configuration leaves out. */
    private static List<String> selected(HlsManifest manifest, Bundle configuration) {
        List<String> files = new ArrayList<>(manifest.files);
        ArrayList<String> audio = configuration == null ? null
                : configuration.getStringArrayList(MediaDownloadable.AUDIO_LANGUAGES);
        if (audio != null) {
            for (HlsManifest.Track track : manifest.audios) {
                if (track.url != null && !audio.contains(track.language)) files.remove(track.url);
            }
        }
        return files;
    }

    // ---- the offline copy ----

    private static void writeOfflineVideo(File folder, Video video, String streamUrl, Map<String, String> localNames)
            throws Exception {
        String local = Uri.fromFile(new File(folder, "media")).toString() + "/";
        JSONObject json = new JSONObject();
        json.put("id", video.getId());
        json.put("name", video.getName());
        json.put("duration", video.getDuration());
        json.put("offline_enabled", true);
        if (video.getStillImageUri() != null) json.put("poster", video.getStillImageUri().toString());
        json.put("sources", new JSONArray().put(new JSONObject().put("src", local + localNames.get(streamUrl))));
        JSONArray tracks = new JSONArray();
        for (Pair<Uri, BrightcoveCaptionFormat> caption : captions(video)) {
            String name = localNames.get(caption.first.toString());
            tracks.put(new JSONObject().put("src", name == null ? caption.first.toString() : local + name)
                    .put("srclang", caption.second.language()).put("label", caption.second.label())
                    .put("kind", "captions").put("default", caption.second.isDefault()));
        }
        List<PreviewThumbnailFormat> thumbnails = video.getPreviewThumbnailSources();
        if (thumbnails != null) {
            for (PreviewThumbnailFormat thumbnail : thumbnails) {
                tracks.put(new JSONObject().put("src", thumbnail.getUri().toString()).put("kind", "metadata")
                        .put("label", "thumbnails").put("width", thumbnail.getWidth())
                        .put("height", thumbnail.getHeight()).put("bandwidth", thumbnail.getBandwidth()));
            }
        }
        json.put("text_tracks", tracks);
        JSONArray cues = new JSONArray();
        for (CuePoint cue : video.getCuePoints()) {
            cues.put(new JSONObject().put("name", cue.getProperties().get("name"))
                    .put("time", cue.getPositionLong() / 1000.0).put("type", cue.getType()));
        }
        json.put("cue_points", cues);
        Files.write(new File(folder, "video.json").toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
    }

    static Video offlineVideo(OfflineCatalog catalog, String videoId) throws Exception {
        File file = new File(folder(catalog, videoId), "video.json");
        if (!file.isFile() || status(catalog, videoId).getCode() != DownloadStatus.STATUS_COMPLETE) return null;
        JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        Video video = VideoParser.parse(json, null);
        video.getProperties().put(Video.Fields.OFFLINE_COPY, true);
        return video;
    }
}
