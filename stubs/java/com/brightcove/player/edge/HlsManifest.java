/*
 * Part of the video SDK stand-in (no registry serves the SDK): an HLS stream as the served player's playlist parser
 * reads it, for the renderer stand-in (duration, live window, tracks) and the offline catalog (files to copy).
 */
package com.brightcove.player.edge;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class HlsManifest {

    /** One selectable track: a video quality, an audio language or a subtitle language. */
    public static final class Track {
        public final String id;
        public final String language;
        public final String name;
        public final int width;
        public final int height;
        public final int bitrate;
        public final String url;

        Track(String id, String language, String name, int width, int height, int bitrate, String url) {
            this.id = id;
            this.language = language;
            this.name = name;
            this.width = width;
            this.height = height;
            this.bitrate = bitrate;
            this.url = url;
        }
    }

    public final String url;
    public final List<Track> videos = new ArrayList<>();
    public final List<Track> audios = new ArrayList<>();
    public final List<Track> subtitles = new ArrayList<>();
    /** Every playlist and segment URL of the stream, the multivariant playlist first. */
    public final Set<String> files = new LinkedHashSet<>();
    public long durationMs;
    public boolean isLive;
    /** For a live stream: the wall-clock-free start of the window, from the media sequence and target duration. */
    public long windowStartMs;

    private HlsManifest(String url) {
        this.url = url;
    }

    /** Loads the playlist at the URL and the media playlists it names (on the calling thread). */
    public static HlsManifest load(String url) throws IOException {
        HlsManifest manifest = new HlsManifest(url);
        HlsPlaylist playlist = parse(url);
        manifest.files.add(url);
        if (playlist instanceof HlsMultivariantPlaylist) {
            HlsMultivariantPlaylist multivariant = (HlsMultivariantPlaylist) playlist;
            boolean first = true;
            for (HlsMultivariantPlaylist.Variant variant : multivariant.variants) {
                Format format = variant.format;
                String variantUrl = variant.url.toString();
                manifest.videos.add(new Track(format.id, null, format.label, format.width, format.height,
                        format.bitrate, variantUrl));
                manifest.addMediaPlaylist(variantUrl, first);
                first = false;
            }
            for (HlsMultivariantPlaylist.Rendition audio : multivariant.audios) {
                manifest.audios.add(new Track(audio.format.id, audio.format.language, audio.name, -1, -1,
                        audio.format.bitrate, audio.url == null ? null : audio.url.toString()));
                if (audio.url != null) manifest.addMediaPlaylist(audio.url.toString(), false);
            }
            for (HlsMultivariantPlaylist.Rendition subtitle : multivariant.subtitles) {
                manifest.subtitles.add(new Track(subtitle.format.id, subtitle.format.language, subtitle.name, -1, -1,
                        0, subtitle.url == null ? null : subtitle.url.toString()));
                if (subtitle.url != null) manifest.addMediaPlaylist(subtitle.url.toString(), false);
            }
        } else {
            manifest.readMedia((HlsMediaPlaylist) playlist, true);
        }
        return manifest;
    }

    private void addMediaPlaylist(String mediaUrl, boolean main) throws IOException {
        files.add(mediaUrl);
        HlsPlaylist playlist = parse(mediaUrl);
        if (playlist instanceof HlsMediaPlaylist) readMedia((HlsMediaPlaylist) playlist, main);
    }

    private void readMedia(HlsMediaPlaylist media, boolean main) {
        for (HlsMediaPlaylist.Segment segment : media.segments) {
            files.add(java.net.URI.create(media.baseUri).resolve(segment.url).toString());
        }
        if (main) {
            durationMs = media.durationUs / 1000;
            isLive = !media.hasEndTag;
            windowStartMs = media.mediaSequence * (media.targetDurationUs / 1000);
        }
    }

    private static HlsPlaylist parse(String url) throws IOException {
        byte[] bytes = EdgeRequests.get(url, null);
        return new HlsPlaylistParser().parse(Uri.parse(url), new ByteArrayInputStream(bytes));
    }
}
