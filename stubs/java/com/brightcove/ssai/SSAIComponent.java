/*
 * Stand-in for the SSAI plugin's entry point (no registry serves the SDK), written from the library's callers. For a
 * video whose source names a VMAP document, it fetches and parses the document, lays the ad pods on a timeline
 * (content positions from the breaks' offsets, absolute positions counting the ads stitched in before them), and
 * runs the plugin's own timeline, seek and progress parts (TimelineManager, SeekManager, ProgressUIHandler) on the
 * view's event bus, telling the app of each ad break with startAdBreak / endAdBreak. The video is then put on the
 * view; a video without VMAP, or whose VMAP fails, plays without ads.
 */
package com.brightcove.ssai;

import android.content.Context;

import com.brightcove.iab.vmap.VMAP;
import com.brightcove.player.edge.EdgeRequests;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.AdBreak;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.ad.AdPodListener;
import com.brightcove.ssai.data.source.VmapXmlDataSource;
import com.brightcove.ssai.seek.SeekManager;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.TimelineManager;
import com.brightcove.ssai.ui.ProgressUI;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SSAIComponent extends AbstractComponent implements AdPodListener {
    private final BaseVideoView videoView;
    private Timeline timeline;
    private TimelineManager timelineManager;
    private SeekManager seekManager;
    private AbstractComponent progressUI;

    public SSAIComponent(Context context, BaseVideoView videoView) {
        super(videoView.getEventEmitter(), SSAIComponent.class);
        this.videoView = videoView;
        // Registered before the per-video parts, so the timeline knows the playhead before progress is rewritten.
        addListener(EventType.PROGRESS, this::onProgress);
        addListener(EventType.PLAY, event -> {
            if (timelineManager != null) timelineManager.onPlay(0);
        });
        addListener(EventType.PAUSE, event -> {
            if (timelineManager != null) timelineManager.onPause(0);
        });
        addListener(EventType.COMPLETED, event -> {
            if (timelineManager != null) timelineManager.onComplete(0);
        });
    }

    /** The ads of the video being played; null before a VMAP video is set up. */
    public Timeline getTimeline() {
        return timeline;
    }

    private void onProgress(Event event) {
        if (timelineManager == null) return;
        long position = event.properties.containsKey("playheadPositionLong")
                ? event.getLongProperty("playheadPositionLong") : event.getIntegerProperty("playheadPosition");
        timelineManager.onTick(0, position);
    }

    public void processVideo(Video video) {
        reset();
        String vmapUrl = vmapUrl(video);
        if (vmapUrl == null) {
            videoView.add(video);
            return;
        }
        EdgeRequests.background(() -> {
            Timeline loaded = null;
            try {
                String xml = new String(EdgeRequests.get(vmapUrl, null), StandardCharsets.UTF_8);
                loaded = timeline(new VmapXmlDataSource().getVmapXml(xml), video.getDuration());
            } catch (Exception ignored) {
                // Without its ads the video still plays.
            }
            Timeline result = loaded;
            EdgeRequests.main(() -> {
                if (result != null) setUp(result);
                videoView.add(video);
            });
        });
    }

    private void setUp(Timeline timeline) {
        this.timeline = timeline;
        timelineManager = new TimelineManager(videoView, timeline);
        timelineManager.addAdPodListener(this);
        seekManager = new SeekManager(eventEmitter, timeline);
        seekManager.addSeekListener(timelineManager.getSeekListener());
        progressUI = ProgressUI.attach(eventEmitter, timelineManager);
    }

    private void reset() {
        if (timelineManager != null) {
            timelineManager.reset();
            timelineManager.removeListeners();
        }
        if (seekManager != null) seekManager.removeListeners();
        if (progressUI != null) progressUI.removeListeners();
        timeline = null;
        timelineManager = null;
        seekManager = null;
        progressUI = null;
    }

    private static String vmapUrl(Video video) {
        for (SourceCollection collection : video.getSourceCollections().values()) {
            for (Source source : collection.getSources()) {
                String vmap = source.getStringProperty("vmap");
                if (vmap != null && !vmap.isEmpty()) return vmap;
            }
        }
        return null;
    }

    /** Lays the VMAP's breaks on the content: each pod starts after the content before it and the pods before it. */
    static Timeline timeline(VMAP vmap, long contentLength) {
        List<VMAP.AdBreak> breaks = new ArrayList<>(vmap.getAdBreaks());
        Collections.sort(breaks, (a, b) -> Long.compare(offset(a, contentLength), offset(b, contentLength)));
        List<AdPod> pods = new ArrayList<>();
        long adsBefore = 0;
        for (VMAP.AdBreak vmapBreak : breaks) {
            long relative = offset(vmapBreak, contentLength);
            long start = relative + adsBefore;
            long position = start;
            List<Ad<?>> ads = new ArrayList<>();
            for (VMAP.Ad vmapAd : vmapBreak.ads) {
                ads.add(new Ad<>(vmapAd.id, vmapAd.title, position, position + vmapAd.durationMs, vmapAd.clickThrough, vmapAd));
                position += vmapAd.durationMs;
            }
            if (ads.isEmpty()) continue;
            List<AdBreak> adBreaks = new ArrayList<>();
            adBreaks.add(new AdBreak(ads));
            pods.add(new AdPod(relative, start, adBreaks));
            adsBefore += position - start;
        }
        return new Timeline(contentLength, pods);
    }

    private static long offset(VMAP.AdBreak adBreak, long contentLength) {
        long offset = adBreak.getTimeOffsetMs();
        return offset < 0 ? contentLength : Math.min(offset, contentLength);
    }

    @Override
    public void onAdPodStarted(AdPod adPod) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("adPod", adPod);
        eventEmitter.emit(EventType.START_AD_BREAK, properties);
    }

    @Override
    public void onAdPodEnded(AdPod adPod) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("adPod", adPod);
        eventEmitter.emit(EventType.END_AD_BREAK, properties);
    }
}
