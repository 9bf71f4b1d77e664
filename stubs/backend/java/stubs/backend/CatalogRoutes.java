/*
 * Routes of the backend stand-in (see Backend) for the Catalog area: the video playback service that the video SDK
 * stand-in's catalog asks, and the media it streams, computed from data/catalog/videos.json.
 *   GET playback/v1/accounts/{account}/videos/{id}   a video (policy key in the "Policy-Key" header; an
 *                                                  ad_config_id query parameter adds server-side ads)
 *   GET playback/v1/media/{id}/master.m3u8         HLS multivariant playlist (renditions, audio languages)
 *   GET playback/v1/media/{id}/{track}.m3u8        HLS media playlist of 10 s segments; live streams slide with
 *                                                  the clock and have no end
 *   GET playback/v1/media/{id}/{track}_{n}.ts      one generated segment (bandwidth / 8 bytes a second)
 *   GET playback/v1/media/{id}/captions_{lang}.vtt WebVTT captions
 *   GET playback/v1/media/{id}/thumbnails.vtt      WebVTT preview thumbnail track (each image a data: URI)
 *   GET playback/v1/vmap/{id}                      VMAP of the video's ad breaks (inline VAST)
 */
package stubs.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Serves a video catalog entry and its HLS playlists, segments, WebVTT captions, thumbnail track
 * and VMAP, all computed from the catalog data parsed once in register and shared, read-only, by
 * every route. The master.m3u8 route is registered before the {file} route, which would also match
 * it, because the first matching route wins. A catalog answer points at the master playlist and
 * carries any ad_config_id on to it and its media playlists, where it lengthens a VOD stream by
 * the ads' seconds. An id "<video>-<asset>" resolves to a renamed copy of the source video.
 * Segments are repeated text lines, not MPEG transport stream data.
 */
final class CatalogRoutes {
    private CatalogRoutes() {}

    static final int SEGMENT_SECONDS = 10;
    private static final String BASE = "/playback/v1/";

    static void register(Backend backend) {
        JSONObject data = load();
        backend.on("GET", "playback/v1/accounts/{account}/videos/{id}", r -> video(data, r));
        backend.on("GET", "playback/v1/media/{id}/master.m3u8", r -> withVideo(data, r, v -> master(v, r)));
        backend.on("GET", "playback/v1/media/{id}/{file}", r -> withVideo(data, r, v -> mediaFile(v, r)));
        backend.on("GET", "playback/v1/vmap/{id}", r -> withVideo(data, r, CatalogRoutes::vmap));
    }

    private static JSONObject load() {
        try (InputStream in = CatalogRoutes.class.getResourceAsStream("/backend-data/catalog/videos.json")) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read catalog data", e);
        }
    }

    private interface VideoHandler {
        Backend.Response handle(JSONObject video) throws Exception;
    }

    private static JSONObject findVideo(JSONObject data, String id) throws Exception {
        JSONArray videos = data.getJSONArray("videos");
        for (int i = 0; i < videos.length(); i++) {
            if (videos.getJSONObject(i).getString("id").equals(id)) return videos.getJSONObject(i);
        }
        // "<video id>-<asset id>": the asset's own video cut from that one, named as the asset, streaming its media.
        int cut = id.lastIndexOf('-');
        JSONObject source = cut > 0 ? findVideo(data, id.substring(0, cut)) : null;
        com.google.gson.JsonObject asset = cut > 0 ? CmsData.INSTANCE.asset(CmsRoutes.parse(id.substring(cut + 1))) : null;
        return source == null ? null : new JSONObject(source.toString()).put("id", id).put("media", source.getString("id"))
                .put("name", asset != null ? asset.get("name").getAsString() : source.getString("name"));
    }

    private static boolean contains(JSONArray array, String value) throws Exception {
        for (int i = 0; i < array.length(); i++) if (array.getString(i).equals(value)) return true;
        return false;
    }

    private static Backend.Response error(int status, String message) throws Exception {
        return Backend.Response.json(status, new JSONObject().put("message", message).toString());
    }

    private static Backend.Response text(String body, String type) throws Exception {
        return new Backend.Response(200, body, type);
    }

    private static Backend.Response withVideo(JSONObject data, Backend.Request r, VideoHandler handler) throws Exception {
        JSONObject video = findVideo(data, r.vars.get("id"));
        return video == null ? error(404, "VIDEO_NOT_FOUND") : handler.handle(video);
    }

    // ---- the catalog answer ----

    private static Backend.Response video(JSONObject data, Backend.Request r) throws Exception {
        JSONObject account = data.getJSONObject("accounts").optJSONObject(r.vars.get("account"));
        if (account == null) return error(404, "ACCOUNT_NOT_FOUND");
        if (!account.getString("policy_key").equals(r.headers.get("policy-key"))) return error(403, "INVALID_POLICY_KEY");
        JSONObject video = findVideo(data, r.vars.get("id"));
        if (video == null || !video.getString("account").equals(r.vars.get("account"))) return error(404, "VIDEO_NOT_FOUND");
        String adConfig = r.query.get("ad_config_id");
        boolean withAds = adConfig != null && !adConfig.isEmpty();
        if (withAds && !contains(data.getJSONArray("ad_configs"), adConfig)) return error(400, "Ad config not found");
        String id = video.getString("id");
        String media = BASE + "media/" + video.optString("media", id) + "/";
        String adQuery = withAds ? "?ad_config_id=" + adConfig : "";

        JSONObject out = new JSONObject();
        out.put("id", id);
        out.put("name", video.getString("name"));
        out.put("duration", video.optBoolean("live") ? -1 : video.getInt("duration"));
        out.put("offline_enabled", video.optBoolean("offline_enabled"));
        JSONObject source = new JSONObject().put("src", media + "master.m3u8" + adQuery).put("type", "application/x-mpegURL");
        if (withAds && video.has("ads")) source.put("vmap", BASE + "vmap/" + id + adQuery);
        out.put("sources", new JSONArray().put(source));
        JSONArray tracks = new JSONArray();
        JSONArray captions = video.optJSONArray("captions");
        for (int i = 0; captions != null && i < captions.length(); i++) {
            JSONObject caption = captions.getJSONObject(i);
            tracks.put(new JSONObject().put("src", media + "captions_" + caption.getString("language") + ".vtt")
                    .put("srclang", caption.getString("language")).put("label", caption.getString("label"))
                    .put("kind", "captions").put("default", caption.optBoolean("default")));
        }
        JSONObject thumbnails = video.optJSONObject("thumbnails");
        if (thumbnails != null) {
            tracks.put(new JSONObject().put("src", media + "thumbnails.vtt").put("kind", "metadata").put("label", "thumbnails")
                    .put("width", thumbnails.getInt("width")).put("height", thumbnails.getInt("height")).put("bandwidth", 0));
        }
        out.put("text_tracks", tracks);
        JSONArray cues = new JSONArray();
        JSONArray cuePoints = video.optJSONArray("cue_points");
        for (int i = 0; cuePoints != null && i < cuePoints.length(); i++) {
            JSONObject cue = cuePoints.getJSONObject(i);
            cues.put(new JSONObject().put("name", cue.getString("name")).put("time", cue.getDouble("time")).put("type", "CODE"));
        }
        out.put("cue_points", cues);
        out.put("custom_fields", new JSONObject());
        return Backend.Response.json(200, out.toString());
    }

    // ---- HLS ----

    private static Backend.Response master(JSONObject video, Backend.Request r) throws Exception {
        String query = r.query.containsKey("ad_config_id") ? "?ad_config_id=" + r.query.get("ad_config_id") : "";
        StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:4\n");
        JSONArray audio = video.optJSONArray("audio");
        for (int i = 0; audio != null && i < audio.length(); i++) {
            JSONObject a = audio.getJSONObject(i);
            m3u8.append(String.format(Locale.ROOT,
                    "#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"aud\",LANGUAGE=\"%s\",NAME=\"%s\",DEFAULT=%s,AUTOSELECT=YES,URI=\"audio_%s.m3u8%s\"\n",
                    a.getString("language"), a.getString("name"), i == 0 ? "YES" : "NO", a.getString("language"), query));
        }
        JSONArray renditions = video.getJSONArray("renditions");
        for (int i = 0; i < renditions.length(); i++) {
            JSONObject rendition = renditions.getJSONObject(i);
            m3u8.append(String.format(Locale.ROOT, "#EXT-X-STREAM-INF:BANDWIDTH=%d,RESOLUTION=%dx%d%s\nvideo_%d.m3u8%s\n",
                    rendition.getInt("bandwidth"), rendition.getInt("width"), rendition.getInt("height"),
                    audio != null ? ",AUDIO=\"aud\"" : "", rendition.getInt("height"), query));
        }
        return text(m3u8.toString(), "application/x-mpegURL");
    }

    private static Backend.Response mediaFile(JSONObject video, Backend.Request r) throws Exception {
        String file = r.vars.get("file");
        if (file.endsWith(".m3u8")) return mediaPlaylist(video, file.substring(0, file.length() - 5), r.query.containsKey("ad_config_id"));
        if (file.endsWith(".ts")) return segment(video, file);
        if (file.equals("thumbnails.vtt")) return thumbnails(video);
        if (file.startsWith("captions_") && file.endsWith(".vtt")) return captions(video, file.substring(9, file.length() - 4));
        return error(404, "NOT_FOUND");
    }

    /** Seconds of ads a stitched stream carries. */
    private static int adSeconds(JSONObject video) throws Exception {
        int seconds = 0;
        JSONArray breaks = video.optJSONArray("ads");
        for (int i = 0; breaks != null && i < breaks.length(); i++) {
            JSONArray ads = breaks.getJSONObject(i).getJSONArray("ads");
            for (int j = 0; j < ads.length(); j++) seconds += ads.getJSONObject(j).getInt("duration");
        }
        return seconds;
    }

    private static Backend.Response mediaPlaylist(JSONObject video, String track, boolean withAds) throws Exception {
        StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS + "\n");
        if (video.optBoolean("live")) {
            int count = video.getInt("window") / SEGMENT_SECONDS;
            long first = System.currentTimeMillis() / 1000 / SEGMENT_SECONDS - count;
            m3u8.append("#EXT-X-MEDIA-SEQUENCE:").append(first).append('\n');
            for (long n = first; n < first + count; n++) {
                m3u8.append("#EXTINF:").append(SEGMENT_SECONDS).append(".0,\n").append(track).append('_').append(n).append(".ts\n");
            }
            return text(m3u8.toString(), "application/x-mpegURL");
        }
        int seconds = video.getInt("duration") / 1000 + (withAds ? adSeconds(video) : 0);
        m3u8.append("#EXT-X-PLAYLIST-TYPE:VOD\n#EXT-X-MEDIA-SEQUENCE:0\n");
        for (int n = 0, left = seconds; left > 0; n++, left -= SEGMENT_SECONDS) {
            m3u8.append(String.format(Locale.ROOT, "#EXTINF:%d.0,\n%s_%d.ts\n", Math.min(left, SEGMENT_SECONDS), track, n));
        }
        return text(m3u8.append("#EXT-X-ENDLIST\n").toString(), "application/x-mpegURL");
    }

    /** A segment of the track: filler text of bandwidth / 8 bytes a second (nothing decodes it). */
    private static Backend.Response segment(JSONObject video, String file) throws Exception {
        String track = file.substring(0, file.lastIndexOf('_'));
        int bandwidth = 800;
        JSONArray renditions = video.getJSONArray("renditions");
        for (int i = 0; i < renditions.length(); i++) {
            if (track.equals("video_" + renditions.getJSONObject(i).getInt("height"))) bandwidth = renditions.getJSONObject(i).getInt("bandwidth");
        }
        String line = "segment " + video.getString("id") + " " + file + "\n";
        StringBuilder body = new StringBuilder();
        int size = bandwidth / 8 * SEGMENT_SECONDS;
        while (body.length() < size) body.append(line);
        body.setLength(size);
        return text(body.toString(), "video/mp2t");
    }

    private static String time(double seconds) throws Exception {
        long ms = Math.round(seconds * 1000);
        return String.format(Locale.ROOT, "%02d:%02d:%02d.%03d", ms / 3600000, ms / 60000 % 60, ms / 1000 % 60, ms % 1000);
    }

    private static Backend.Response captions(JSONObject video, String language) throws Exception {
        JSONArray captions = video.optJSONArray("captions");
        for (int i = 0; captions != null && i < captions.length(); i++) {
            JSONObject caption = captions.getJSONObject(i);
            if (!caption.getString("language").equals(language)) continue;
            StringBuilder vtt = new StringBuilder("WEBVTT\n\n");
            JSONArray cues = caption.getJSONArray("cues");
            for (int j = 0; j < cues.length(); j++) {
                JSONArray cue = cues.getJSONArray(j);
                vtt.append(time(cue.getDouble(0))).append(" --> ").append(time(cue.getDouble(1))).append('\n')
                        .append(cue.getString(2)).append("\n\n");
            }
            return text(vtt.toString(), "text/vtt");
        }
        return error(404, "NOT_FOUND");
    }

    private static Backend.Response thumbnails(JSONObject video) throws Exception {
        JSONObject thumbnails = video.optJSONObject("thumbnails");
        if (thumbnails == null) return error(404, "NOT_FOUND");
        int interval = thumbnails.getInt("interval");
        StringBuilder vtt = new StringBuilder("WEBVTT\n\n");
        int seconds = video.getInt("duration") / 1000;
        for (int start = 0, n = 0; start < seconds; start += interval, n++) {
            vtt.append(time(start)).append(" --> ").append(time(Math.min(start + interval, seconds))).append('\n')
                    .append(thumbnail(n)).append("\n\n");
        }
        return text(vtt.toString(), "text/vtt");
    }

    /** A small PNG, one solid colour per thumbnail, as a data: URI (the images travel inside the text track). */
    private static String thumbnail(int n) throws Exception {
        int w = 16, h = 9;
        int[] palette = {0x3E7CB1, 0xD9822B, 0x3FA34D, 0xB0413E, 0x7A5CC2, 0x2A9D8F};
        int rgb = palette[n % palette.length];
        java.io.ByteArrayOutputStream raw = new java.io.ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write((rgb >> 16) & 0xff);
                raw.write((rgb >> 8) & 0xff);
                raw.write(rgb & 0xff);
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0)
                .put((byte) 0).put((byte) 0).array());
        java.io.ByteArrayOutputStream idat = new java.io.ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream z = new java.util.zip.DeflaterOutputStream(idat)) {
            z.write(raw.toByteArray());
        }
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(png.toByteArray());
    }

    private static void chunk(java.io.ByteArrayOutputStream out, String type, byte[] data) throws Exception {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(typeBytes);
        out.write(data);
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- VMAP ----

    private static Backend.Response vmap(JSONObject video) throws Exception {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<vmap:VMAP xmlns:vmap=\"http://www.iab.net/videosuite/vmap\" version=\"1.0\">\n");
        JSONArray breaks = video.optJSONArray("ads");
        for (int i = 0; breaks != null && i < breaks.length(); i++) {
            JSONObject adBreak = breaks.getJSONObject(i);
            xml.append("  <vmap:AdBreak timeOffset=\"").append(adBreak.getString("offset")).append("\" breakType=\"linear\" breakId=\"break")
                    .append(i).append("\">\n    <vmap:AdSource id=\"source").append(i).append("\">\n      <vmap:VASTAdData>\n        <VAST version=\"3.0\">\n");
            JSONArray ads = adBreak.getJSONArray("ads");
            for (int j = 0; j < ads.length(); j++) {
                JSONObject ad = ads.getJSONObject(j);
                xml.append("          <Ad id=\"").append(ad.getString("id")).append("\"><InLine><AdTitle>").append(ad.getString("title"))
                        .append("</AdTitle><Creatives><Creative><Linear><Duration>").append(time(ad.getInt("duration")).substring(0, 8))
                        .append("</Duration>");
                if (ad.has("click")) xml.append("<VideoClicks><ClickThrough>").append(ad.getString("click")).append("</ClickThrough></VideoClicks>");
                xml.append("</Linear></Creative></Creatives></InLine></Ad>\n");
            }
            xml.append("        </VAST>\n      </vmap:VASTAdData>\n    </vmap:AdSource>\n  </vmap:AdBreak>\n");
        }
        return text(xml.append("</vmap:VMAP>\n").toString(), "application/xml");
    }
}
