/*
 * Part of the video SDK stand-in (no registry serves the SDK): turns the catalog's JSON answer for one video into a
 * Video, resolving relative URLs against the answer's own URL.
 */
package com.brightcove.player.edge;

import android.net.Uri;
import android.util.Pair;

import com.brightcove.player.captioning.BrightcoveCaptionFormat;
import com.brightcove.player.captioning.PreviewThumbnailFormat;
import com.brightcove.player.model.CuePoint;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class VideoParser {
    private VideoParser() {}

    static Video parse(JSONObject json, String baseUrl) throws JSONException {
        Map<String, Object> properties = new HashMap<>();
        properties.put(Video.Fields.ID, json.getString("id"));
        properties.put(Video.Fields.NAME, json.optString("name", ""));
        properties.put(Video.Fields.DURATION, json.optInt("duration", 0));
        properties.put(Video.Fields.OFFLINE_PLAYBACK_ALLOWED, json.optBoolean("offline_enabled", false));
        String poster = resolve(baseUrl, json.optString("poster", null));
        if (poster != null) properties.put(Video.Fields.STILL_IMAGE_URI, URI.create(poster));
        String thumbnail = resolve(baseUrl, json.optString("thumbnail", null));
        if (thumbnail != null) properties.put("thumbnail", URI.create(thumbnail));
        Map<String, Object> customFields = new HashMap<>();
        JSONObject fields = json.optJSONObject("custom_fields");
        if (fields != null) {
            for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
                String key = keys.next();
                customFields.put(key, fields.get(key));
            }
        }
        properties.put("customFields", customFields);

        List<Pair<Uri, BrightcoveCaptionFormat>> captions = new ArrayList<>();
        List<PreviewThumbnailFormat> thumbnails = new ArrayList<>();
        JSONArray tracks = json.optJSONArray("text_tracks");
        for (int i = 0; tracks != null && i < tracks.length(); i++) {
            JSONObject track = tracks.getJSONObject(i);
            Uri uri = Uri.parse(resolve(baseUrl, track.getString("src")));
            if ("metadata".equals(track.optString("kind")) && "thumbnails".equals(track.optString("label"))) {
                thumbnails.add(new PreviewThumbnailFormat(uri, track.optInt("width", -1), track.optInt("height", -1),
                        track.optInt("bandwidth", 0)));
            } else {
                captions.add(new Pair<>(uri, BrightcoveCaptionFormat.builder()
                        .type(track.optString("mime_type", "text/vtt"))
                        .language(track.optString("srclang", null))
                        .label(track.optString("label", null))
                        .isDefault(track.optBoolean("default", false))
                        .build()));
            }
        }
        properties.put(Video.Fields.CAPTION_SOURCES, captions);
        properties.put(Video.Fields.PREVIEW_THUMBNAIL_SOURCES, thumbnails);

        Map<DeliveryType, Set<Source>> byType = new LinkedHashMap<>();
        JSONArray sources = json.optJSONArray("sources");
        for (int i = 0; sources != null && i < sources.length(); i++) {
            JSONObject sourceJson = sources.getJSONObject(i);
            Map<String, Object> sourceProperties = new HashMap<>();
            String url = resolve(baseUrl, sourceJson.getString("src"));
            sourceProperties.put("url", url);
            sourceProperties.put("deliveryType", Video.detectDeliveryType(url));
            String vmap = resolve(baseUrl, sourceJson.optString("vmap", null));
            if (vmap != null) sourceProperties.put("vmap", vmap);
            if (sourceJson.has("key_systems")) sourceProperties.put("keySystems", sourceJson.get("key_systems").toString());
            Source source = new Source(sourceProperties);
            byType.computeIfAbsent(source.getDeliveryType(), k -> new LinkedHashSet<>()).add(source);
        }
        Set<SourceCollection> collections = new LinkedHashSet<>();
        for (Map.Entry<DeliveryType, Set<Source>> e : byType.entrySet()) {
            collections.add(new SourceCollection(e.getValue(), e.getKey()));
        }

        List<CuePoint> cuePoints = new ArrayList<>();
        JSONArray cues = json.optJSONArray("cue_points");
        for (int i = 0; cues != null && i < cues.length(); i++) {
            JSONObject cue = cues.getJSONObject(i);
            Map<String, Object> cueProperties = new HashMap<>();
            cueProperties.put("name", cue.optString("name"));
            cuePoints.add(new CuePoint(Math.round(cue.optDouble("time", 0) * 1000), cue.optString("type", "CODE"),
                    cueProperties));
        }
        return new Video(properties, collections, cuePoints);
    }

    static String resolve(String baseUrl, String url) {
        if (url == null || url.isEmpty() || "null".equals(url)) return null;
        if (baseUrl == null) return url;
        return URI.create(baseUrl).resolve(url).toString();
    }
}
